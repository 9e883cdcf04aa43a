/*
 * Reports the privacy policy screen as shown each time onResume is called.
 */
package es.braratra.elvatec.ui.user.viewmodel

import androidx.lifecycle.ViewModel
import es.braratra.elvatec.inditexanalytics.AnalyticsHelper

class PolicyAnalyticsViewModel : ViewModel() {

    fun onResume() {
        AnalyticsHelper.onScreenPrivacyPolicyShown()
    }
}
