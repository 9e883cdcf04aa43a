/*
 * Reports select-address screen events to AnalyticsHelper. Because onResume logs a page view, one
 * is recorded each time the screen resumes, and each button callback logs one event per call.
 */
package es.braratra.elvatec.ui.order.viewmodel

import androidx.lifecycle.ViewModel
import es.braratra.elvatec.inditexanalytics.AnalyticsHelper

class SelectAddressAnalyticsViewModel : ViewModel() {
    fun onResume() {
        trackPageView()
    }

    fun onAddNewAddressButtonClicked() {
        AnalyticsHelper.onAddNewAddressClicked()
    }

    fun onModifyAddressButtonClicked() {
        AnalyticsHelper.onModifyAddressClicked()
    }

    fun onAddressSelected() {
        AnalyticsHelper.onSelectedAddress()
    }

    private fun trackPageView() {
        AnalyticsHelper.onScreenSelectAddressShown()
    }
}
