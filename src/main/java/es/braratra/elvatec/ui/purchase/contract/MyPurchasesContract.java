/*
 * Declares the contract between the purchases list screen and its presenter. The view shows items,
 * refreshes single items and draws the filter buttons and panel. The presenter takes the filter,
 * mode and order updates and is told when the last list position is bound.
 */
package es.braratra.elvatec.ui.purchase.contract;

import es.braratra.elvatec.data.bo.contract.MyPurchaseItem;
import es.braratra.elvatec.ui.base.BaseContract;

import java.util.List;

public interface MyPurchasesContract {
    interface View extends BaseContract.LoadingView {
        void setVisiblePurchases(List<MyPurchaseItem> purchaseList);
        void updatePurchaseItem(MyPurchaseItem myPurchaseItem);
        void updateFilterButtons(int currentFilter);
        void setFilterPanelVisible(boolean visible);
    }

    interface Presenter extends BaseContract.Presenter<MyPurchasesContract.View> {
        void reorderNewDataMixedTypes(List<MyPurchaseItem> list);
        void onBindLastItemPosition();
        void setCurrentFilter(int newFilter);
        void setPurchaseMode(int purchaseMode);
        void updatePurchase(String orderNumber);
        void getCompleteOrderTeenPay(MyPurchaseItem item);
    }
}
