/*
 * Forwards the same my-info helper calls as MyInfoAnalyticsViewModel, for the screen shown and the
 * edit mail, address and password taps, with no state of its own.
 */
package es.braratra.elvatec.ui.user.viewmodel

import androidx.lifecycle.ViewModel
import es.braratra.elvatec.inditexanalytics.AnalyticsHelper

class PersonalDataAnalyticsViewModel : ViewModel() {

    fun onMyInfoScreenShown() {
        AnalyticsHelper.onMyInfoScreenShown()
    }

    fun onMyInfoEditMailClicked() {
        AnalyticsHelper.onMyInfoEditMailClicked()
    }

    fun onMyInfoEditPrimaryAddressClicked() {
        AnalyticsHelper.onMyInfoEditPrimaryAddressClicked()
    }

    fun onMyInfoEditPasswordClicked() {
        AnalyticsHelper.onMyInfoEditPasswordClicked()
    }
}
