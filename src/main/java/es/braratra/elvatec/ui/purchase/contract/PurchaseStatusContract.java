/*
 * Declares the order status tracking contract. The presenter is given a purchase id and pushes the
 * order, its address parts and the tracking link to the View. Its helpers map an order to an
 * OrderStatus, that status to a PurchaseStatusView.Status step, and a step to its tracking entry,
 * date and description.
 */
package es.braratra.elvatec.ui.purchase.contract;

import es.braratra.elvatec.data.bo.OrderTrackingBO;
import es.braratra.elvatec.data.bo.StatusTrackingBO;
import es.braratra.elvatec.data.bo.WalletOrderBO;
import es.braratra.elvatec.data.enumeration.OrderStatus;
import es.braratra.elvatec.ui.base.BaseContract;
import es.braratra.elvatec.ui.widget.order.PurchaseStatusView;

public interface PurchaseStatusContract {

    /**
     * Extends both the base View and LoadingView, whereas the other purchase contracts here extend
     * only LoadingView.
     */
    interface View extends BaseContract.View, BaseContract.LoadingView {
        void onOrderReceived(WalletOrderBO order);
        void onAddressReceived(String shipping, String city, String state, String country);
        void setTrackingInfo(String trackingUrl, String trackingMsg);
    }

    interface Presenter extends BaseContract.Presenter<PurchaseStatusContract.View> {
        void getOrderDetails(View view);
        void setPurchaseId(String purchaseId);
        String getArrivedDesc(StatusTrackingBO statusTracking, PurchaseStatusView.Status currentState, String date);
        String getDate(StatusTrackingBO statusTracking);
        String getDesc(StatusTrackingBO statusTracking, PurchaseStatusView.Status status);
        OrderStatus getPurchaseStatus(WalletOrderBO order);
        StatusTrackingBO getTracking(PurchaseStatusView.Status status, OrderTrackingBO orderTrackingBO);
        PurchaseStatusView.Status getCurrentStatus(OrderStatus orderStatus);
        void getDeliveredInfoList(StatusTrackingBO orderTrackingBO, PurchaseStatusView.Status currentState, WalletOrderBO orderBO);
    }
}
