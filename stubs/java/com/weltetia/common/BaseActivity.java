// Stand-in for the host platform's base activity: the request pool, the content frame and the
// page-view switch that the screen uses.
package com.weltetia.common;

import android.app.Activity;
import android.widget.FrameLayout;

import com.weltetia.jdsdk.network.toolbox.HttpGroup;

public class BaseActivity extends Activity {
    private final HttpGroup httpGroup = new HttpGroup();
    private boolean useBasePV = true;

    public void setUseBasePV(boolean useBasePV) {
        this.useBasePV = useBasePV;
    }

    public HttpGroup getHttpGroupaAsynPool() {
        return httpGroup;
    }

    public FrameLayout getRootFrameLayout() {
        return (FrameLayout) findViewById(android.R.id.content);
    }

    public Activity getThisActivity() {
        return this;
    }
}
