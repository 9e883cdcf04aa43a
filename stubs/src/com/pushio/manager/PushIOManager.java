// Stand-in for the Oracle Responsys PushIO SDK (proprietary download, not served by Maven Central): keeps registration and preferences in memory and sends nothing.
package com.pushio.manager;

import android.content.Context;
import android.content.Intent;

import com.pushio.manager.exception.ValidationException;
import com.pushio.manager.preferences.PushIOPreference;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the user id, the engagement id and the declared preferences in memory only; registration
 * and tracking calls do nothing here, whereas the PushIO SDK sends them to its servers.
 */
public class PushIOManager {
    public static final String PUSHIO_ENGAGEMENTID_KEY = "ei";

    private static PushIOManager instance;

    private final Map<String, PushIOPreference.Type> declaredPreferences = new HashMap<>();
    private final Map<String, String> preferences = new HashMap<>();
    private boolean inAppFetchEnabled;
    private String userId;
    private String engagementId;

    private PushIOManager() {
    }

    public static synchronized PushIOManager getInstance(Context context) {
        if (instance == null) {
            instance = new PushIOManager();
        }
        return instance;
    }

    public static void setLoggingEnabled(boolean enabled) {
    }

    public static void setLogLevel(int level) {
    }

    /**
     * This is a fixed string here, unlike the SDK, which reports its own version.
     */
    public static String getLibVersion() {
        return "stand-in";
    }

    public void setInAppFetchEnabled(boolean enabled) {
        inAppFetchEnabled = enabled;
    }

    public void registerApp(boolean useLocation) {
    }

    public void registerUserId(String userId) {
        this.userId = userId;
    }

    public void unregisterUserId() {
        userId = null;
    }

    public void trackEvent(String eventName) {
    }

    public void setEngagementId(Intent intent) {
        if (intent != null && intent.hasExtra(PUSHIO_ENGAGEMENTID_KEY)) {
            engagementId = intent.getStringExtra(PUSHIO_ENGAGEMENTID_KEY);
        }
    }

    public void trackEngagement(int engagementType) {
    }

    public void resetEID() {
        engagementId = null;
    }

    public void trackEmailConversion(Intent intent) {
    }

    public void declarePreference(String key, String label, PushIOPreference.Type type) throws ValidationException {
        if (key == null || key.isEmpty() || type == null) {
            throw new ValidationException("Preference key and type are required");
        }
        declaredPreferences.put(key, type);
    }

    public void setPreference(String key, String value) throws ValidationException {
        if (!declaredPreferences.containsKey(key)) {
            throw new ValidationException("Preference " + key + " is not declared");
        }
        preferences.put(key, value);
    }
}
