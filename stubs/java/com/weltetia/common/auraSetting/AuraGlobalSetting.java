// Stand-in for the host platform's start-up setting: it keeps the application for the other
// host stand-ins (inflating, screen size, reminder store).
package com.weltetia.common.auraSetting;

import android.app.Application;

public final class AuraGlobalSetting {
    private static Application application;

    public static void initJdMallBaseApplication(Application app) {
        application = app;
    }

    public static Application getApplication() {
        return application;
    }
}
