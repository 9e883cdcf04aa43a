// Stand-in for the Vuforia Engine SDK (proprietary, not served by Maven Central): the camera's focus mode, kept in memory.
package com.vuforia;

public final class CameraDevice {
    private static final CameraDevice INSTANCE = new CameraDevice();

    private int focusMode = FOCUS_MODE.FOCUS_MODE_NORMAL;

    private CameraDevice() {
    }

    public static CameraDevice getInstance() {
        return INSTANCE;
    }

    public boolean init(int camera) {
        return true;
    }

    public boolean start() {
        return true;
    }

    public boolean stop() {
        return true;
    }

    public boolean deinit() {
        return true;
    }

    public boolean setFocusMode(int mode) {
        focusMode = mode;
        return true;
    }

    public static final class FOCUS_MODE {
        public static final int FOCUS_MODE_NORMAL = 0;
        public static final int FOCUS_MODE_TRIGGERAUTO = 1;
        public static final int FOCUS_MODE_CONTINUOUSAUTO = 2;

        private FOCUS_MODE() {
        }
    }
}
