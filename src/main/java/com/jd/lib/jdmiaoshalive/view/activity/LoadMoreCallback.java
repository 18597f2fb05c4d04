/*
 * Runs when a further page arrives on the "loadMore" channel. The page is appended to the existing
 * rows and the list is redrawn, and paging ends when the page is short or null.
 */
package com.jd.lib.jdmiaoshalive.view.activity;

import com.weltetia.common.listui.AListItem;
import com.weltetia.common.listui.Observable;
import com.weltetia.common.listui.ReqStatus;

import java.util.List;

final class LoadMoreCallback implements Observable.Action<List<AListItem>> {
    final MiaoshaLiveListActivity activity;

    LoadMoreCallback(MiaoshaLiveListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(List<AListItem> data) {
        if (activity.listView != null) {
            if (data != null) {
                activity.listView.addList(data);
                activity.listView.notifyDataSetChanged();
                // a page shorter than 15 items is the last one
                if (data.size() < 15 && activity.loadMoreView != null) {
                    activity.loadMoreView.setStatus(ReqStatus.NOMORE);
                }
            } else {
                // A null result adds no rows and still ends paging.
                if (activity.loadMoreView != null) {
                    activity.loadMoreView.setStatus(ReqStatus.NOMORE);
                }
            }
        }
    }
}
