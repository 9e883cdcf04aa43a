/*
 * Records an analytics screen event for the available-services view each time onResume is called.
 */
package es.braratra.elvatec.ui.fastsint.viewmodel

import androidx.lifecycle.ViewModel
import es.braratra.elvatec.inditexanalytics.AnalyticsHelper

class FastSintServiceAvailableAnalyticsViewModel : ViewModel() {

    fun onResume() {
        AnalyticsHelper.onScreenFastSintAvailableServicesShown()
    }
}
