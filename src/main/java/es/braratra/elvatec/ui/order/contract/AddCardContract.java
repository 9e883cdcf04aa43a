/*
 * Declares the three roles of the add-card screen: a presenter, the form view it drives, and a
 * marker type for the hosting activity. The presenter receives the payment method and any saved
 * data, then asks for the card to be added and reports analytics on form errors, the scan page and
 * the chosen method. The view takes field values through setters and reports results through its
 * callbacks.
 */
package es.braratra.elvatec.ui.order.contract;

import androidx.annotation.NonNull;

import es.braratra.elvatec.data.bo.PaymentDataBO;
import es.braratra.elvatec.data.bo.PaymentMethodBO;
import es.braratra.elvatec.inditexanalytics.enums.ErrorField;
import es.braratra.elvatec.inditexanalytics.enums.PaymentAnalyticsType;
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsPayment;
import es.braratra.elvatec.ui.base.BaseContract;
import es.braratra.elvatec.ui.order.presenter.PaymentListPresenter;

public interface AddCardContract {

    /**
     * Bound to this contract's own View type through BaseContract.Presenter, and also implements
     * screen tracking.
     */
    interface Presenter extends BaseContract.Presenter<AddCardContract.View>,BaseContract.TrackScreen {

        void requestAddWalletCard(PaymentDataBO paymentDataBO);

        void notifyCCVEventClick();

        /**
         * The second argument is the saved payment data already selected; the method is paired
         * with a getter for the payment method.
         */
        void setPaymentMethodBO(PaymentMethodBO paymentMethodBO, PaymentDataBO paymentDataSelected);

        PaymentMethodBO getPaymentMethodBO();

        String getUrlIconPaymentMethod();

        void trackFormError(String textField, ErrorField errorField);

        void trackScanPageView();

        void trackPaymentMethod(String paymentMethod, PaymentDataBO paymentDataBO);

        /**
         * Takes the same two objects as setPaymentMethodBO plus the analytics type and origin that
         * the tracking calls use.
         */
        void init(PaymentMethodBO paymentMethodBO, PaymentDataBO paymentDataSelected, PaymentAnalyticsType paymentAnalyticsType, ProcedenceAnalyticsPayment procedenceAnalyticsPayment);

        /**
         * The activity is passed only as the empty ActivityView type, so the presenter can hold it
         * without depending on a concrete activity class.
         */
        void initializeActivityView(@NonNull AddCardContract.ActivityView activityView);
    }

    interface View extends BaseContract.LoadingView, BaseContract.AccessibilityFormView {

        void onCardAddedToWallet();

        void setCVV(String cvv);

        void setCardNumber(String cardNumber);

        /**
         * Written as android.view.View in full because the nested interface named View hides the
         * Android class inside this contract.
         */
        void setCardNumberFocusListener(android.view.View.OnFocusChangeListener focusChangeListener);

        void setHolder(String name);

        void setNifNie(String nifNie);

        /**
         * Month and year are boxed Integers, so an implementation must expect null values.
         */
        void setExpireDate(Integer month, Integer year);

        void onCardSuccessfulAdded(PaymentAnalyticsType paymentAnalyticsType, PaymentListPresenter.PaymentMode paymentMode, PaymentMethodBO paymentMethodBO);

    }

    /**
     * Has no methods; it serves only as a type for initializeActivityView.
     */
    interface ActivityView {

    }

}
