/*
 * Forwards waiting-room events to AnalyticsHelper: the screen-shown event on every resume, plus
 * start, close click and finish, with no state kept between calls.
 */
package es.braratra.elvatec.ui.cart.viewmodel

import androidx.lifecycle.ViewModel
import es.braratra.elvatec.inditexanalytics.AnalyticsHelper

class WaitingRoomAnalyticsViewModel : ViewModel() {

    fun onResume() {
        AnalyticsHelper.onScreenWaitingRoomShown()
    }

    fun onWaitingRoomStarted() {
        AnalyticsHelper.onWaitingRoomStarted()
    }

    fun onWaitingRoomCloseButtonClicked() {
        AnalyticsHelper.onWaitingRoomCloseClicked()
    }

    fun onWaitingRoomFinished() {
        AnalyticsHelper.onWaitingRoomFinished()
    }

}
