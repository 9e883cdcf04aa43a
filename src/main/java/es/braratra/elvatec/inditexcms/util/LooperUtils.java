package es.braratra.elvatec.inditexcms.util;

import android.os.Looper;

public class LooperUtils {

    private LooperUtils() {
    }

    /**
     * True on the main (UI) thread.
     */
    public static boolean isUi() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
