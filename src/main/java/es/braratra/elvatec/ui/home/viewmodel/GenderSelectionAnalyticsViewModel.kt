/*
 * Forwards gender-selector screen events to AnalyticsHelper with one call per method, and keeps no
 * state of its own.
 */
package es.braratra.elvatec.ui.home.viewmodel

import androidx.lifecycle.ViewModel
import es.braratra.elvatec.inditexanalytics.AnalyticsHelper

class GenderSelectionAnalyticsViewModel : ViewModel() {

    fun trackScreenView() {
        AnalyticsHelper.onGenderSelectorScreenShow()
    }

    fun onManClick() {
        AnalyticsHelper.homeManClick()
    }

    fun onWomanClick() {
        AnalyticsHelper.homeWomanClick()
    }
}
