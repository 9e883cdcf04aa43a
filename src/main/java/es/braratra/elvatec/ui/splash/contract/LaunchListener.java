package es.braratra.elvatec.ui.splash.contract;

import android.app.Activity;

import es.braratra.elvatec.QuaravoApplication;
import es.braratra.elvatec.ui.lock.activity.LockActivity;
import es.braratra.elvatec.ui.lock.contract.LockContract;
import es.braratra.elvatec.util.LooperUtils;

/**
 * Receives the results of the launch check (version, maintenance, store) wherever it was requested
 * from and hands them to the screen on top, which decides where to go. It also keeps the HTML the
 * lock screen shows.
 */
public class LaunchListener implements LockContract.LockListener {

    private String html;

    public static LaunchListener newInstance() {
        return new LaunchListener();
    }

    public String getHtml() {
        return html;
    }

    public void setHtml(String html) {
        this.html = html;
    }

    @Override
    public void onAppUnsopportedVersion() {
        LooperUtils.runOnUi(() -> {
            LockContract.LockListener listener = getCurrentListener();
            Activity activity = QuaravoApplication.get().getCurrentActivity();
            if (listener != null) {
                listener.onAppUnsopportedVersion();
            } else if (activity != null) {
                // A screen that takes no lock results itself (the launch screen) gives way to the lock.
                LockActivity.startActivity(activity);
            }
        });
    }

    @Override
    public void onAppUnlocked() {
        LooperUtils.runOnUi(() -> {
            LockContract.LockListener listener = getCurrentListener();
            if (listener != null) {
                listener.onAppUnlocked();
            }
        });
    }

    @Override
    public void onStoreUnavaible() {
        LooperUtils.runOnUi(() -> {
            LockContract.LockListener listener = getCurrentListener();
            if (listener != null) {
                listener.onStoreUnavaible();
            }
        });
    }

    private LockContract.LockListener getCurrentListener() {
        Activity activity = QuaravoApplication.get().getCurrentActivity();
        return activity instanceof LockContract.LockListener ? (LockContract.LockListener) activity : null;
    }
}
