/*
 * Sends fast-sint intro analytics, logging the more-info screen on each onResume and a click event
 * when fast-sint mode is activated.
 */
package es.braratra.elvatec.ui.fastsint.viewmodel

import androidx.lifecycle.ViewModel
import es.braratra.elvatec.inditexanalytics.AnalyticsHelper

class FastSintIntroAnalyticsViewModel : ViewModel() {

    fun onResume() {
        AnalyticsHelper.onScreenFastSintMoreInfoShown()
    }

    fun onActivateFastSintModeClicked() {
        AnalyticsHelper.onFastSintActivateFastSintModeClicked()
    }
}
