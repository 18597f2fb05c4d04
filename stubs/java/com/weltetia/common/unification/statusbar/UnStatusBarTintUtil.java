// Stand-in for the host platform's status bar helper: the system's status bar height.
package com.weltetia.common.unification.statusbar;

import android.app.Activity;

public final class UnStatusBarTintUtil {
    public static int getStatusBarHeight(Activity activity) {
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id == 0 ? 0 : activity.getResources().getDimensionPixelSize(id);
    }
}
