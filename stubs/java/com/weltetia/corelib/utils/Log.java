// Stand-in for the host platform's log: D and E switch debug and error output on.
package com.weltetia.corelib.utils;

public final class Log {
    public static boolean D;
    public static boolean E;

    public static void d(String tag, String msg) {
        android.util.Log.d(tag, msg);
    }
}
