/*
 * Handles a first-page result on the "refresh" channel. It ends the pull-to-refresh animation,
 * replaces the whole list with the new page and redraws it.
 */
package com.jd.lib.jdmiaoshalive.view.activity;

import com.weltetia.common.listui.AListItem;
import com.weltetia.common.listui.Observable;
import com.weltetia.common.listui.ReqStatus;

import java.util.List;

final class RefreshCallback implements Observable.Action<List<AListItem>> {
    final MiaoshaLiveListActivity activity;

    RefreshCallback(MiaoshaLiveListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(List<AListItem> data) {
        if (activity.listView != null) {
            activity.listView.onRefreshComplete();
            // A null result leaves the current rows and footer as they were.
            if (data != null) {
                activity.listView.setList(data);
                activity.listView.notifyDataSetChanged();
                // a page shorter than 15 items is the last one
                if (data.size() < 15) {
                    if (activity.loadMoreView != null) {
                        activity.loadMoreView.setStatus(ReqStatus.NOMORE);
                    }
                    // The footer is attached only for a short page, so a page of 15 or more items
                    // gets no footer here.
                    activity.listView.addFootView(activity.loadMoreView);
                }
            }
        }
    }
}
