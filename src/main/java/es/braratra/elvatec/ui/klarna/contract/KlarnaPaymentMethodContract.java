/*
 * Declares the View and Presenter roles for the Klarna payment form: the presenter receives the
 * payment method, the entered personal data and the gender code, and the view loads gender choices
 * and goes back.
 */
package es.braratra.elvatec.ui.klarna.contract;

import es.braratra.elvatec.data.bo.PaymentMethodBO;
import es.braratra.elvatec.ui.base.BaseContract;

/**
 * Defines the contract between the Klarna payment method view and its presenter.
 */
public interface KlarnaPaymentMethodContract {

    interface View extends BaseContract.LoadingView, BaseContract.AccessibilityFormView {

        void loadGenders();

        void back();
    }

    interface Presenter extends BaseContract.Presenter<KlarnaPaymentMethodContract.View> {

        void onOkClick(PaymentMethodBO paymentMethodBO,String birthDatePersonalNumber, String genderSelectedCode);

        /**
         * The fragment puts this value into each Klarna conditions and consent URL it opens.
         */
        String getParameterNeeded();
    }
}
