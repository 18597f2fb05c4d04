// Stand-in for the host platform's core library start: the flag turns its debug log on.
package com.weltetia.corelib;

import com.weltetia.corelib.utils.Log;

public final class CoreLibGateWay {
    public static void init(boolean debug) {
        Log.D = debug;
        Log.E = debug;
    }
}
