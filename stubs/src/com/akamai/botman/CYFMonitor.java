// Stand-in for the Akamai Bot Manager mobile SDK (proprietary, not served by Maven Central): collects no sensor data.
package com.akamai.botman;

import android.app.Application;

public final class CYFMonitor {
    private CYFMonitor() {
    }

    public static void setLogLevel(int level) {
    }

    public static void initialize(Application application) {
    }

    /** No sensor is running, so there is no data to send. */
    public static String getSensorData() {
        return "";
    }
}
