/*
 * Reacts to connectivity-change broadcasts by checking whether an active network is connected or
 * connecting. Only on an offline-to-online change against the status stored in the application
 * does it ask the lock manager to run the launch service, then it stores the new status.
 */
package es.braratra.elvatec.task.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import es.braratra.elvatec.QuaravoApplication;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.ui.lock.controller.LockManager;

public class ConnectionReceiver extends BroadcastReceiver implements LockManager.Listener {

    @Override
    public void onReceive(Context context, Intent intent) {

        if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {

            ConnectivityManager cm = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);

            // Stays false when the service or active network is missing, which counts as offline.
            boolean status = false;

            if (cm != null) {

                NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

                if (activeNetwork != null && activeNetwork.isConnectedOrConnecting()) {
                    status = true;
                }
            }

            // Fires only on false-to-true; for example two online broadcasts in a row request the
            // service once.
            if (!QuaravoApplication.get().getLastConnectionStatus() && status) {

                DIManager.getAppComponent()
                         .getLockManager()
                         .requestLaunchService(DIManager.getAppComponent().getLaunchListener(), this);
            }

            QuaravoApplication.get().setLastConnectionStatus(status);
        }
    }

    @Override
    public void onStoreClosed(String s) {
    }

    @Override
    public void afterLaunchService() {
    }

    @Override
    public void onFinishRequests() {
    }
}
