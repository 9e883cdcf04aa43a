/*
 * Declares a payment summary whose presenter handles payment-method events and whose view sets up
 * the summary from the cart.
 */
package es.braratra.elvatec.ui.order.contract;

import es.braratra.elvatec.data.bo.ShopCartBO;
import es.braratra.elvatec.task.events.PaymentMethodEvent;
import es.braratra.elvatec.ui.base.BaseContract;
import es.braratra.elvatec.ui.base.contract.PaymentMethodBaseContract;

public interface PaymentSummaryContract {

    interface Presenter extends BaseContract.Presenter<PaymentSummaryContract.View> {

        void onPaymentMethodsReceivedEvent(PaymentMethodEvent event);
    }

    /**
     * Extends the shared payment-method view instead of LoadingView directly, so it inherits that
     * contract's methods.
     */
    interface View extends PaymentMethodBaseContract.View {

        void setupSummaryView(ShopCartBO shopCartBO);
    }
}
