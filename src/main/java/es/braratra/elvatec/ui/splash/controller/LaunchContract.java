package es.braratra.elvatec.ui.splash.controller;

import es.braratra.elvatec.ui.base.BaseContract;

/**
 * Contract of the launch (splash) screen.
 */
public interface LaunchContract {

    interface View extends BaseContract.LoadingView {

        /**
         * The launch checks are done: the app can go on to its home.
         */
        void goToHome();
    }
}
