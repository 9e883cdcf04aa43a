package es.braratra.elvatec.ui.splash.presenter;

import android.app.Activity;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.ui.base.QuaravoPresenter;
import es.braratra.elvatec.ui.lock.controller.LockManager;
import es.braratra.elvatec.ui.splash.controller.LaunchContract;
import es.braratra.elvatec.util.ViewUtils;

import javax.inject.Inject;

/**
 * Runs the launch checks of the splash screen: the launch service (version and maintenance, which
 * may lock the app), then the configurations and the store detail, and finally sends the app home.
 * Without a store chosen yet, the user is sent to choose one first.
 */
public class LaunchPresenter extends QuaravoPresenter {

    @Inject
    LockManager lockManager;

    @Inject
    SessionData sessionData;

    @Inject
    NavigationManager mNavigationManager;

    private LaunchContract.View launchView;

    /**
     * Starts the checks; the retry of the launch screen calls it again.
     */
    public void onCreate(LaunchContract.View launchView) {
        this.launchView = launchView;
        if (sessionData.getStore() == null) {
            Activity activity = launchView.getActivity();
            if (ViewUtils.canUse(activity)) {
                mNavigationManager.goToSelectStore(activity);
                activity.finish();
            }
        } else {
            launchView.setLoading(true);
            lockManager.requestLaunchService(DIManager.getAppComponent().getLaunchListener(), this);
        }
    }

    @Override
    public void afterLaunchService() {
        if (isLaunchViewUsable()) {
            lockManager.requestConfigurationServices(DIManager.getAppComponent().getLaunchListener());
        }
    }

    @Override
    public void onFinishRequests() {
        if (isLaunchViewUsable()) {
            launchView.setLoading(false);
            launchView.goToHome();
        }
    }

    /**
     * The saved store no longer exists: a new one has to be chosen.
     */
    @Override
    public void onStoreClosed(String message) {
        if (isLaunchViewUsable()) {
            launchView.setLoading(false);
            mNavigationManager.goToSelectStore(launchView.getActivity(), null, false);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        launchView = null;
    }

    private boolean isLaunchViewUsable() {
        return launchView != null && ViewUtils.canUse(launchView.getActivity());
    }
}
