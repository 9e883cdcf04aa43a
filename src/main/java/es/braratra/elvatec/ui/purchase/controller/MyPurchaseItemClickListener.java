/*
 * Routes a tap on a purchases list row to either the status tracking screen or the detail screen,
 * based on the item's type and status.
 */
package es.braratra.elvatec.ui.purchase.controller;

import android.app.Activity;
import android.view.View;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.bo.contract.MyPurchaseItem;
import es.braratra.elvatec.ui.base.RecyclerBaseAdapter;
import es.braratra.elvatec.ui.purchase.activity.PurchaseDetailActivity;
import es.braratra.elvatec.ui.purchase.activity.PurchaseStatusActivity;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.purchase.PurchaseUtils;
import es.braratra.elvatec.util.wallet.WalletUtils;

public class MyPurchaseItemClickListener implements RecyclerBaseAdapter.OnItemClickListener<MyPurchaseItem> {
    private Activity activity;

    public MyPurchaseItemClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClickListener(View viewParam, int position, MyPurchaseItem item) {

        // Type and status are derived from the item by WalletUtils; a null type means the row
        // cannot be routed, so the tap does nothing.
        String purchaseStatus = WalletUtils.getPurchaseStatus(item);
        Integer purchaseType = WalletUtils.getPurchaseType(item);

        if (purchaseType != null) {
            // The status screen is chosen only when the boolean resource enables it and the item
            // is neither a movement nor cancelled; every other typed item opens the detail screen.
            if (ResourceUtil.getBoolean(R.bool.purchase_status_activity_navigation_enabled) && !PurchaseUtils.isMovementType(item) &&
                    !PurchaseUtils.isCancelled(purchaseStatus)) {
                PurchaseStatusActivity.startActivity(activity, purchaseType, item.getPurchaseNumber());
            } else {
                PurchaseDetailActivity.startActivity(activity, purchaseType, item.getPurchaseNumber());
            }
        }
    }
}
