// Stand-in for the host platform's screen helper, from the application's display metrics.
package com.weltetia.jdsdk.utils;

import android.util.DisplayMetrics;

import com.weltetia.common.auraSetting.AuraGlobalSetting;

public final class DPIUtil {

    private static DisplayMetrics metrics() {
        return AuraGlobalSetting.getApplication().getResources().getDisplayMetrics();
    }

    public static int getWidth() {
        return metrics().widthPixels;
    }

    public static int getHeight() {
        return metrics().heightPixels;
    }

    public static int dip2px(float dp) {
        return (int) (dp * metrics().density + 0.5f);
    }

    /** A size on a 720-pixel-wide design, scaled to this screen's width. */
    public static int getWidthByDesignValue720(int value) {
        return value * getWidth() / 720;
    }
}
