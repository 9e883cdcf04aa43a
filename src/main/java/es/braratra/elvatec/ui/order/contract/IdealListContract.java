/*
 * Declares the bank list screen: the view receives a list of banks, and the presenter handles the
 * selection and moves on to the order summary.
 */
package es.braratra.elvatec.ui.order.contract;

import es.braratra.elvatec.data.bo.PaymentDataBO;
import es.braratra.elvatec.data.dto.object.BankDTO;
import es.braratra.elvatec.ui.base.BaseContract;

import java.util.List;

public interface IdealListContract {

    interface Presenter extends BaseContract.Presenter<View> {

        void onItemClick();

        void onPaymentSelected(PaymentDataBO paymentSelected);

        void navigateToOrderSummary();
    }

    /**
     * Empty type used only to stand for the hosting activity.
     */
    interface ActivityView {}

    interface View extends BaseContract.LoadingView {

        void setInfo(List<BankDTO> listIdeal);
    }
}
