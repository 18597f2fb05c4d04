/*
 * Error-page retry handler set in onResume; each click calls the activity's refresh, which clears
 * the saved status and reloads.
 */
package com.jd.lib.jdmiaoshalive.view.activity;

import android.view.View;

final class RefreshClickListener implements View.OnClickListener {
    final MiaoshaLiveListActivity activity;

    RefreshClickListener(MiaoshaLiveListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.refresh();
    }
}
