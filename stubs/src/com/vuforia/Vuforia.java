// Stand-in for the Vuforia Engine SDK (proprietary, not served by Maven Central): the engine's start and pause state in memory; no camera or tracking.
package com.vuforia;

import android.app.Activity;

public final class Vuforia {
    private static final int INIT_SUCCESS = 100;

    private static boolean initialized;
    private static boolean paused;

    private Vuforia() {
    }

    public static void setInitParameters(Activity activity, int flags, String licenseKey) {
    }

    /** Returns the progress value of a finished start (100). */
    public static int init() {
        initialized = true;
        return INIT_SUCCESS;
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static void deinit() {
        initialized = false;
    }

    public static void onPause() {
        paused = true;
    }

    public static void onResume() {
        paused = false;
    }

    public static boolean requiresAlpha() {
        return false;
    }
}
