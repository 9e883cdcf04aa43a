/*
 * Declares the return summary contract. The presenter answers two visibility questions, confirms a
 * return for an AddressBO and navigates to a transfer step. The view gets refund text, the chosen
 * address and a charge label.
 */
package es.braratra.elvatec.ui.order.contract;

import es.braratra.elvatec.data.bo.AddressBO;
import es.braratra.elvatec.ui.base.BaseContract;

public interface ReturnSumaryContract {

    interface Presenter extends BaseContract.Presenter<View> {

        void onPolicyEventClick();

        void setRefundChinaData();

        void selectAddress();

        void confirmReturn(AddressBO addressBO);

        boolean shouldShowReturnBankDataForm();

        boolean getIsPaymentRefundVisible();

        void navigateToTransfer();

    }

    interface View extends BaseContract.LoadingView {

        /**
         * Both flags are boxed Boolean, so an implementation that unboxes them must handle null.
         */
        void setupViewVisibility(Boolean isChargeMsgVisible, Boolean isPaymentVisible);

        void setRefundData(String refundData);

        void setSelectedAddress(AddressBO addressDTO);

        void showReturnChargeLabelWith(String priceAndCurrency);
    }

}
