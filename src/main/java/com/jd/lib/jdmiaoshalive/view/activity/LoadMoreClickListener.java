/*
 * Retry handler for the load-more footer; each click asks the activity to load the next page
 * again.
 */
package com.jd.lib.jdmiaoshalive.view.activity;

import android.view.View;

final class LoadMoreClickListener implements View.OnClickListener {
    final MiaoshaLiveListActivity activity;

    LoadMoreClickListener(MiaoshaLiveListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.loadMore();
    }
}
