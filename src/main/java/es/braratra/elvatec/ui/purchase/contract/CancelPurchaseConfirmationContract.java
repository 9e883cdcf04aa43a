/*
 * Defines the two sides of the purchase-cancellation confirmation screen.
 * CancelPurchaseConfirmationFragment implements View, receives its presenter by injection, hands
 * it the purchase identifiers and forwards the confirm tap. The presenter pushes footer totals,
 * item lists, analytics and navigation back to it.
 */
package es.braratra.elvatec.ui.purchase.contract;

import es.braratra.elvatec.data.bo.WalletOrderBO;
import es.braratra.elvatec.ui.base.BaseContract;

public interface CancelPurchaseConfirmationContract {

    interface View extends BaseContract.LoadingView{
        void setFooter(Long amount);
        void updateOrderDetails(WalletOrderBO order);
        void setEmptyDetailPanelVisibility(int visibility);
        void setDetailRecyclerVisibility(int visibility);
        void onCancelOrderSuccess(WalletOrderBO order);
        void goToOrderSummary();
        void goBack();
    }

    interface ActivityView{
        void setSubtitle(String subtitle, int orderStateResourceIndex);
    }

    interface Presenter extends BaseContract.Presenter<CancelPurchaseConfirmationContract.View>{
        /**
         * The fragment passes suborderId from its arguments, with 0 when none was stored.
         */
        void setPurchaseId(int purchaseType, String purchaseNumber, long suborderId);
        void confirmButtonClick();
        boolean getDataChanged();
    }
}
