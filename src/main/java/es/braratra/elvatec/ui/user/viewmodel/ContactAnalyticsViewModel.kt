/*
 * Sends contact screen analytics to AnalyticsHelper: a screen view on resume, and one event each
 * for call, chat and FAQ taps, with the phone number passed for calls.
 */
package es.braratra.elvatec.ui.user.viewmodel

import androidx.lifecycle.ViewModel
import es.braratra.elvatec.inditexanalytics.AnalyticsHelper

class ContactAnalyticsViewModel : ViewModel() {

    fun onResume() {
        AnalyticsHelper.onScreenContactShown()
    }

    fun onCallClicked(phone: String?) {
        AnalyticsHelper.onContactCallClicked(phone)
    }

    fun onChatClicked() {
        AnalyticsHelper.onContactChatClicked()
    }

    fun onFaqClicked() {
        AnalyticsHelper.onContactFaqClicked()
    }
}
