/*
 * Forwards purchase-detail screen events to AnalyticsHelper, one call per method with no stored
 * state, so each can be called whenever its event happens. Several events carry the purchase
 * number, and most carry the procedence the screen was opened from, so the same detail screen
 * reports separately for each entry point.
 */
package es.braratra.elvatec.ui.purchase.viewmodel

import androidx.lifecycle.ViewModel

import es.braratra.elvatec.data.bo.WalletOrderBO
import es.braratra.elvatec.inditexanalytics.AnalyticsHelper
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsPurchase

class PurchaseDetailAnalyticsViewModel : ViewModel() {

    fun onResume(procedence: ProcedenceAnalyticsPurchase) {
        AnalyticsHelper.onScreenGenericPurchaseDetailShown(procedence)
    }

    fun onElectronicTicketClicked(purchaseNumber: String) {
        AnalyticsHelper.onMyPurchasesTicketClicked(purchaseNumber)
    }

    fun onRepaySelected() {
        AnalyticsHelper.onRepaySelected()
    }

    fun onReturnOrderClicked(purchaseNumber: String, procedence: ProcedenceAnalyticsPurchase) {
        AnalyticsHelper.onReturnOrderClicked(purchaseNumber, procedence)
    }

    /**
     * Passes the whole order, not just its number, to the cancel event along with the procedence.
     */
    fun onCancelOrderSuccess(order: WalletOrderBO, procedence: ProcedenceAnalyticsPurchase) {
        AnalyticsHelper.onCancelOrderClicked(order, procedence)
    }

    fun onShowInvoiceClicked(purchaseNumber: String, procedence: ProcedenceAnalyticsPurchase) {
        AnalyticsHelper.onShowInvoiceFromOrderClicked(purchaseNumber, procedence)
    }

    fun onShowStatusClicked() {
        AnalyticsHelper.onMyPurchasesShowStatusClicked()
    }

}
