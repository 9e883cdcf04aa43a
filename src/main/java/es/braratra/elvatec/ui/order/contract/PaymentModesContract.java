/*
 * Declares the payment modes screen: the presenter starts with a request, the selected payment
 * data and a wallet flag, and the view gets the resulting list of modes.
 */
package es.braratra.elvatec.ui.order.contract;

import es.braratra.elvatec.data.bo.PaymentDataBO;
import es.braratra.elvatec.data.bo.PaymentModeBO;
import es.braratra.elvatec.data.bo.PaymentModeRequestBO;
import es.braratra.elvatec.ui.base.BaseContract;

import java.util.List;

public interface PaymentModesContract {

    interface Presenter extends BaseContract.Presenter<PaymentModesContract.View> {

        PaymentDataBO getPaymentData();

        /**
         * The selected payment may later be replaced through setPaymentSelected and read back
         * through getPaymentData.
         */
        void onCreate(PaymentModeRequestBO paymentModeRequestBO, PaymentDataBO paymentSelected, boolean isWallet);

        void setPaymentSelected(PaymentDataBO paymentDataBO);
    }

    interface View extends BaseContract.LoadingView {

        void onPaymentModesReceived(List<PaymentModeBO> paymentModeBOList);

    }

}
