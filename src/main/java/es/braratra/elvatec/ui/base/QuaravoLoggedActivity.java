package es.braratra.elvatec.ui.base;

import android.os.Bundle;

import es.braratra.elvatec.constants.enums.NavigationFrom;
import es.braratra.elvatec.di.DIManager;

/**
 * This class is used to provide an easy way to check the user is logged. If so then it initializes normally
 * the content view, if not, then it puts the user into the login scenario.
 */
public abstract class QuaravoLoggedActivity extends QuaravoActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Users who are not logged in are sent to the login screen before the subclass builds its
        // content.
        if (!DIManager.getAppComponent().getSessionData().isUserLogged()) {
            DIManager.getAppComponent().getNavigationManager().goToLoginHome((BaseContract.View) this, getNavigationFrom(), (Boolean) null);
            // The activity stays open only when the navigation origin asks for it, so it can still
            // be shown after login.
            if (!getNavigationFrom().isQuaravoLoggedActivity()) finish();
        }
    }

    public abstract NavigationFrom getNavigationFrom();
}
