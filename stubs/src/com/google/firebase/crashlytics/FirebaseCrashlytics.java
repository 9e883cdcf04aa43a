// Stand-in for Firebase Crashlytics (not served by Maven Central): sends nothing; recorded exceptions go to Logcat.
package com.google.firebase.crashlytics;

public final class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void setCrashlyticsCollectionEnabled(boolean enabled) {
    }

    public void recordException(Throwable throwable) {
        android.util.Log.w("Crashlytics", "non-fatal", throwable);
    }

    /**
     * The message is dropped, whereas Crashlytics keeps it to attach to the next report.
     */
    public void log(String message) {
    }

    public void setCustomKey(String key, boolean value) {
    }

    public void setCustomKey(String key, double value) {
    }

    public void setCustomKey(String key, float value) {
    }

    public void setCustomKey(String key, int value) {
    }

    public void setCustomKey(String key, String value) {
    }
}
