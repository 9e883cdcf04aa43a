package es.braratra.elvatec.util.vuforia.objects;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import java.lang.ref.WeakReference;

/**
 * Shows (message 1) or hides (message 0) the loading indicator of an AR screen, from any thread.
 */
public class LoadingDialogHandler extends Handler {

    public static final int HIDE_LOADING_DIALOG = 0;
    public static final int SHOW_LOADING_DIALOG = 1;

    private final WeakReference<Activity> activityReference;

    /**
     * The indicator to show and hide; the screen sets it once its layout exists.
     */
    public View mLoadingDialogContainer;

    public LoadingDialogHandler(Activity activity) {
        super(Looper.getMainLooper());
        activityReference = new WeakReference<>(activity);
    }

    @Override
    public void handleMessage(Message message) {
        Activity activity = activityReference.get();
        if (activity == null || mLoadingDialogContainer == null) {
            return;
        }
        if (message.what == SHOW_LOADING_DIALOG) {
            mLoadingDialogContainer.setVisibility(View.VISIBLE);
        } else if (message.what == HIDE_LOADING_DIALOG) {
            mLoadingDialogContainer.setVisibility(View.GONE);
        }
    }
}
