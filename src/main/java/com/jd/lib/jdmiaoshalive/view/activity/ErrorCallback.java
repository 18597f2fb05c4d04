/*
 * Handles a failed list request sent on the activity's "error" channel. It first ends any
 * pull-to-refresh. If the list is empty, it replaces the page with a full error view that has a
 * retry button. If items are already shown, it puts the error on the load-more footer instead.
 */
package com.jd.lib.jdmiaoshalive.view.activity;

import com.weltetia.common.listui.Observable;
import com.weltetia.common.listui.ReqStatus;

final class ErrorCallback implements Observable.Action<ReqStatus> {
    final MiaoshaLiveListActivity activity;

    ErrorCallback(MiaoshaLiveListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(ReqStatus error) {
        if (activity.listView != null) {
            if (activity.listView.isPullRefresh()) {
                activity.listView.onRefreshComplete();
            }
            if (activity.listView.getList() != null && activity.listView.getList().size() == 0) {
                activity.listView.removeError();
                // The second argument is 1 for DATA_EMPTY and 0 for every other status.
                activity.listView.showError(null,
                        error == ReqStatus.DATA_EMPTY ? 1 : 0,
                        new RetryClickListener(this));
                // Remembered so that onResume can rebuild this error page, and only for the
                // empty-list case.
                activity.status = error;
            } else {
                if (activity.loadMoreView != null) {
                    activity.loadMoreView.setStatus(error);
                }
            }
        }
    }
}
