/*
 * Sends one screen-shown analytics event each time the help and contact screen resumes.
 */
package es.braratra.elvatec.ui.user.viewmodel

import androidx.lifecycle.ViewModel
import es.braratra.elvatec.inditexanalytics.AnalyticsHelper

class HelpAndContactAnalyticsViewModel : ViewModel() {

    fun onResume() {
        onScreenShown()
    }

    private fun onScreenShown() {
        AnalyticsHelper.onScreenHelpContactShown()
    }
}
