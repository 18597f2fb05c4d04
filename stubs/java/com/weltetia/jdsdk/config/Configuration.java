// Stand-in for the host platform's configuration: the portal host comes from the system
// property "portal.host", on this machine by default.
package com.weltetia.jdsdk.config;

public final class Configuration {
    public static String getPortalHost() {
        return System.getProperty("portal.host", "127.0.0.1:8080");
    }
}
