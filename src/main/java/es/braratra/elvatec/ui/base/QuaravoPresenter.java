/*
 * Presenter that runs the startup lock requests and reacts to a closed store. onStart asks
 * LockManager to launch its service with this presenter as the listener. afterLaunchService then
 * requests the configuration services. Both steps run only while the view's activity exists and is
 * not finishing.
 */
package es.braratra.elvatec.ui.base;

import android.app.Activity;
import android.view.View;

import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.task.usecases.CallWsLogoutUC;
import es.braratra.elvatec.ui.lock.contract.LockContract;
import es.braratra.elvatec.ui.lock.controller.LockManager;
import es.braratra.elvatec.util.DialogUtils;

import javax.inject.Inject;

public class QuaravoPresenter extends BasePresenter<QuaravoContract.View> implements QuaravoContract.Presenter, LockManager.Listener {

    @Inject
    LockManager lockManager;

    @Inject
    CallWsLogoutUC callWsLogoutUC;

    @Inject
    NavigationManager navigationManager;

    @Override
    public void onStart(LockContract.LockListener listener) {
        if (view != null && view.getActivity() != null && !view.getActivity().isFinishing()) {
            lockManager.requestLaunchService(DIManager.getAppComponent().getLaunchListener(), this);
        }
    }

    @Override
    public void afterLaunchService() {
        if (view != null && view.getActivity() != null && !view.getActivity().isFinishing()) {
            // Uses the same launch listener from the app component as onStart.
            lockManager.requestConfigurationServices(DIManager.getAppComponent().getLaunchListener());
        }
    }

    @Override
    public void onFinishRequests() {

    }

    @Override
    public void onStoreClosed(String message) {
        // The activity is captured so that the dialog's click handler uses the same one.
        final Activity activity = view.getActivity();
        if (activity != null) {
            DialogUtils.createOkDialog(activity, message, false, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // App data is cleared first, and then store selection opens without a
                        // bundle and with false as the last flag.
                        callWsLogoutUC.clearAppData();
                        navigationManager.goToSelectStore(activity, null, false);
                    }
            }).show();
        }
    }

}
