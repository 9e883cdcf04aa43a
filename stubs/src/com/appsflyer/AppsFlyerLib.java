// Stand-in for the AppsFlyer SDK (not served by Maven Central): keeps the tracking state in memory and sends nothing.
package com.appsflyer;

import android.app.Application;
import android.content.Context;

import java.util.Map;

public class AppsFlyerLib {
    private static final AppsFlyerLib INSTANCE = new AppsFlyerLib();

    private boolean trackingStopped;

    private AppsFlyerLib() {
    }

    public static AppsFlyerLib getInstance() {
        return INSTANCE;
    }

    public boolean isTrackingStopped() {
        return trackingStopped;
    }

    public void stopTracking(boolean stopped, Context context) {
        trackingStopped = stopped;
    }

    public void startTracking(Application application, String devKey) {
    }

    public void trackEvent(Context context, String eventName, Map<String, Object> eventValues) {
    }
}
