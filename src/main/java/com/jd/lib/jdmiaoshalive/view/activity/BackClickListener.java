/*
 * Click handler for the title bar's left button; it forwards each click to the owning activity's
 * onBackPressed.
 */
package com.jd.lib.jdmiaoshalive.view.activity;

import android.view.View;

final class BackClickListener implements View.OnClickListener {
    final MiaoshaLiveListActivity activity;

    BackClickListener(MiaoshaLiveListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
