// Stand-in for the host platform's tracking: each event is written to the log under tag
// "JDMtaUtils".
package com.weltetia.jdsdk.mta;

import android.content.Context;
import android.util.Log;

public final class JDMtaUtils {
    public static final String TAG = "JDMtaUtils";

    public static void sendPagePv(Context context, String pageName, String pageParam, String pageId, String shopId) {
        Log.i(TAG, "pv " + pageName + " page=" + pageId + " param=" + pageParam);
    }

    public static void onClickWithPageId(Context context, String eventId, String pageName, String eventParam, String pageId) {
        Log.i(TAG, "click " + eventId + " page=" + pageId + " param=" + eventParam);
    }

    public static void onClickWithPageId(Context context, String eventId, String pageName, String pageId) {
        onClickWithPageId(context, eventId, pageName, "", pageId);
    }
}
