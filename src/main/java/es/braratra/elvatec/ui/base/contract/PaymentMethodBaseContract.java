/*
 * Defines what the shared payment-method screens expect. The activity view, the generic view and
 * the presenter are kept apart, and the presenter is given the activity view through its own
 * initialisation call.
 */
package es.braratra.elvatec.ui.base.contract;

import es.braratra.android.project.common.android.util.SharedElementsTransition;
import es.braratra.elvatec.data.bo.PaymentDataBO;
import es.braratra.elvatec.data.bo.PaymentMethodBO;
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsPayment;
import es.braratra.elvatec.task.events.PaymentMethodEvent;
import es.braratra.elvatec.task.events.PaymentSelectedEvent;
import es.braratra.elvatec.ui.base.BaseContract;
import es.braratra.elvatec.ui.order.presenter.PaymentListPresenter;

public interface PaymentMethodBaseContract {

    /**
     * Stands outside BaseContract.View, so an activity can implement it alongside whatever view
     * its screen attaches.
     */
    interface ActivityView {
        void updateToolbar();
        void goToInformation(PaymentMethodBO paymentMethodSelected);
        void onPaymentRowClick(PaymentMethodBO paymentMethod,
                               PaymentDataBO paymentData,
                               ProcedenceAnalyticsPayment procedence,
                               SharedElementsTransition sharedElementsTransition);
        void setPaymentDataVisible(boolean show);
    }

    interface View extends BaseContract.View {
    }

    /**
     * The type parameter lets each payment screen attach a narrower view type than the base View.
     */
    interface Presenter<T extends View> extends BaseContract.Presenter<T> {
        boolean isNotAvailablePayWithKlarnaCompanyUsers();
        boolean shippingAddressIsDroppoint();
        boolean thereAreVirtualGiftCards();
        boolean payWithGiftCardAndEmployeeCard();
        void onPaymentSelected(PaymentSelectedEvent event);
        void onPaymentMethodsReceivedEvent(PaymentMethodEvent event);
        public PaymentListPresenter.PaymentMode getPaymentMode();
        public void setPaymentMode(PaymentListPresenter.PaymentMode paymentMode);
        /**
         * Returns the payment data to use for the clicked row; the activity-side onPaymentRowClick
         * takes the same method and data, plus analytics procedence and a shared-element
         * transition.
         */
        PaymentDataBO onPaymentRowClick(PaymentMethodBO paymentMethod, PaymentDataBO paymentData);

        /**
         * Separate from view attachment, so it must be called to give the presenter its activity
         * callbacks.
         */
        void initializeAcitivityView(ActivityView view);
    }
}
