/*
 * Forwards privacy-policy and purchase-conditions clicks to AnalyticsHelper and keeps no state, so
 * each call reports exactly one event.
 */
package es.braratra.elvatec.ui.order.viewmodel

import androidx.lifecycle.ViewModel
import es.braratra.elvatec.inditexanalytics.AnalyticsHelper
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsPolicyPrivacy

class RgpdPolicyViewModel : ViewModel() {
    /**
     * Both arguments may be null and are passed on unchanged.
     */
    fun trackPrivacyPolicyClick(procedence: ProcedenceAnalyticsPolicyPrivacy?, productReference: String?) {
        AnalyticsHelper.onShowPrivacyPolicyClicked(procedence, productReference)
    }

    fun trackPurchasesConditionsClick() {
        AnalyticsHelper.onSummaryShowPurchaseConditionsClicked()
    }
}
