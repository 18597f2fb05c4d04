// Stand-in for the host platform's inflater helper; the form without a context uses the
// application's.
package com.weltetia.common.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.weltetia.common.auraSetting.AuraGlobalSetting;

public final class ImageUtil {

    public static View inflate(int layoutId, ViewGroup root) {
        return inflate(AuraGlobalSetting.getApplication(), layoutId, root);
    }

    public static View inflate(Context context, int layoutId, ViewGroup root) {
        return LayoutInflater.from(context).inflate(layoutId, root);
    }
}
