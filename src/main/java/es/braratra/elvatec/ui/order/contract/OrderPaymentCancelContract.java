/*
 * Declares the payment-cancelled screen, whose presenter only leads back home.
 */
package es.braratra.elvatec.ui.order.contract;

import es.braratra.elvatec.ui.base.BaseContract;

public interface OrderPaymentCancelContract {

    interface Presenter extends BaseContract.Presenter<View> {

        void navigateToHome();
    }

    /**
     * Adds nothing to the loading view.
     */
    interface View extends BaseContract.LoadingView {

    }

    interface ActivityView {
    }

}
