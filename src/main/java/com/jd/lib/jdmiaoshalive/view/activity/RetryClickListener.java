/*
 * Retry handler for the error page built by ErrorCallback; it reaches the activity through that
 * callback and calls refresh.
 */
package com.jd.lib.jdmiaoshalive.view.activity;

import android.view.View;

final class RetryClickListener implements View.OnClickListener {
    final ErrorCallback errorCallback;

    RetryClickListener(ErrorCallback errorCallback) {
        this.errorCallback = errorCallback;
    }

    @Override
    public void onClick(View v) {
        errorCallback.activity.refresh();
    }
}
