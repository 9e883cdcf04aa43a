/*
 * Turns purchase-list screen events into AnalyticsHelper calls and holds no state. onResume picks
 * the event by purchase type: 1 goes through onMyPurchasesLoaded to the store-purchases event with
 * the quantity, and any other value, null included, sends the generic screen event with its
 * procedence.
 */
package es.braratra.elvatec.ui.purchase.viewmodel

import androidx.lifecycle.ViewModel

import es.braratra.elvatec.data.bo.contract.MyPurchaseItem
import es.braratra.elvatec.inditexanalytics.AnalyticsHelper
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsPurchase

class MyPurchasesAnalyticsViewModel : ViewModel() {

    fun onResume(procedence: ProcedenceAnalyticsPurchase, purchaseType: Int?, purchasesQuantity: Int?) {
        if (purchaseType != 1) {
            AnalyticsHelper.onScreenGenericPurchasesShown(procedence)
        } else {
            onMyPurchasesLoaded(purchaseType, purchasesQuantity)
        }
    }

    fun onShowDetailClicked(item: MyPurchaseItem?, procedence: ProcedenceAnalyticsPurchase) {
        AnalyticsHelper.onPurchasesGenericShowDetailClicked(item, procedence)
    }

    fun onShowStatusClicked() {
        AnalyticsHelper.onMyPurchasesShowStatusClicked()
    }

    fun onScanTicketClicked() {
        AnalyticsHelper.onMyPurchasesScanTicketClicked()
    }

    /**
     * Does nothing unless the type is 1, so a caller may pass any type after loading.
     */
    fun onMyPurchasesLoaded(purchaseType: Int?, purchasesQuantity: Int?) {

        if (purchaseType == 1) {
            AnalyticsHelper.onStorePurchasesScreenShown(purchasesQuantity)
        }
    }
}
