/*
 * Reports the purchase-status screen's display and its detail taps to AnalyticsHelper and holds no
 * state; the tapped item may be null.
 */
package es.braratra.elvatec.ui.purchase.viewmodel

import androidx.lifecycle.ViewModel

import es.braratra.elvatec.data.bo.contract.MyPurchaseItem
import es.braratra.elvatec.inditexanalytics.AnalyticsHelper

class PurchaseStatusAnalyticsViewModel: ViewModel() {

    fun onResume() {
        AnalyticsHelper.onScreenMyPurchasesStatusShown()
    }

    fun onShowDetailClicked(item: MyPurchaseItem?) {
        AnalyticsHelper.onMyPurchasesStatusShowDetailClicked(item)
    }
}
