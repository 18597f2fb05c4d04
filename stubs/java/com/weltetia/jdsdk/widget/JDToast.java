// Stand-in for the host platform's toast: an Android Toast.
package com.weltetia.jdsdk.widget;

import android.content.Context;
import android.widget.Toast;

public final class JDToast {
    public static Toast makeText(Context context, String text, int duration) {
        return Toast.makeText(context, text, duration);
    }
}
