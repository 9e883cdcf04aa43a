/*
 * Reports a successful order cancellation to analytics, passing the order id as a string together
 * with its status.
 */
package es.braratra.elvatec.ui.purchase.viewmodel

import androidx.lifecycle.ViewModel

import es.braratra.elvatec.data.bo.WalletOrderBO
import es.braratra.elvatec.inditexanalytics.AnalyticsHelper

class CancelPurchaseConfirmationAnalyticsViewModel : ViewModel() {

    fun onCancelOrderSuccess(order: WalletOrderBO) {
        AnalyticsHelper.onPurchaseDetailCancelOrderClicked(order.id.toString(), order.status)
    }
}
