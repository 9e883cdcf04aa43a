package es.braratra.elvatec.ui.lock.contract;

import es.braratra.elvatec.data.bo.MSpotItemBO;
import es.braratra.elvatec.ui.base.BaseContract;

public interface LockContract {

    interface Presenter extends BaseContract.Presenter<View> {

    }

    /**
     * Implemented by the lock screen, which receives the spot item to show while the app is
     * locked.
     */
    interface View extends BaseContract.View {
        void onLockSpotReceived(MSpotItemBO spot);
    }

    /**
     * Define the listener that will be called by parent to communicate the result of locks
     */
    interface LockListener {
        void onAppUnsopportedVersion();
        void onAppUnlocked();
        void onStoreUnavaible();
    }

    interface Lock {

        /**
         * Starts the lock check; results arrive later through the given listener, not as a return
         * value.
         */
        void onStart(LockListener listener);
    }
}
