/*
 * Forwards the my-tickets screen's resume and its two row taps to matching AnalyticsHelper events;
 * it holds no state, so each call logs exactly one event.
 */
package es.braratra.elvatec.ui.ticket

import androidx.lifecycle.ViewModel

import es.braratra.elvatec.inditexanalytics.AnalyticsHelper

class ElectronicTicketAnalyticsViewModel : ViewModel() {

    fun onResume() {
        AnalyticsHelper.onScreenMyTicketsShown()
    }

    fun onScanTicketRowClicked() {
        AnalyticsHelper.onScanTicketRowClicked()
    }

    fun onShowTicketRowClicked() {
        AnalyticsHelper.onShowTicketRowClicked()
    }
}
