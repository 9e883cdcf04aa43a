package es.braratra.elvatec.ui.widget.warning.contract;

import es.braratra.elvatec.ui.base.BaseContract;

public interface WarningContract {

    /**
     * Callers drive the warning only through these two calls.
     */
    interface View extends BaseContract.View {

        /**
         * Show or hide warning layout
         */
        void showWarningView(Boolean warningVisibility);

        /**
         * Set warning message
         */
        void setWarningMessage(String warningMessage);
    }

}
