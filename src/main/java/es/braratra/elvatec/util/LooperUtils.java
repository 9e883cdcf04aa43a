package es.braratra.elvatec.util;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Moves work between the main (UI) thread and one background thread.
 */
public class LooperUtils {

    private static final Handler UI_HANDLER = new Handler(Looper.getMainLooper());

    /**
     * One thread, so background work runs in the order it was handed in: a delete queued before an
     * insert is done before it.
     */
    private static final Executor BACKGROUND = Executors.newSingleThreadExecutor();

    private LooperUtils() {
    }

    public static boolean isUi() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /**
     * Runs right away when already on the UI thread, otherwise posts to it.
     */
    public static void runOnUi(Runnable runnable) {
        if (isUi()) {
            runnable.run();
        } else {
            UI_HANDLER.post(runnable);
        }
    }

    public static void runOnUiDelayed(Runnable runnable, long delayMillis) {
        UI_HANDLER.postDelayed(runnable, delayMillis);
    }

    /**
     * Runs off the calling thread, on the background thread.
     */
    public static void run(Runnable runnable) {
        BACKGROUND.execute(runnable);
    }
}
