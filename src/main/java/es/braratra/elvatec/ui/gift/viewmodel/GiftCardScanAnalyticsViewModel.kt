/*
 * Reports to AnalyticsHelper that the add-gift-card-by-scan screen is shown, passing along the
 * given procedence value.
 */
package es.braratra.elvatec.ui.gift.viewmodel

import androidx.lifecycle.ViewModel

import es.braratra.elvatec.inditexanalytics.AnalyticsHelper
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsPayment

class GiftCardScanAnalyticsViewModel : ViewModel() {

    fun onResume(procedence: ProcedenceAnalyticsPayment) {
        AnalyticsHelper.onScreenAddGiftCardByScanShown(procedence)
    }
}
