/*
 * Forwards events from the bookings list to AnalyticsHelper. It keeps no state, so each call
 * reports once: screen shown on resume, or a detail click with its booking and origin.
 */
package es.braratra.elvatec.ui.book.fragment

import androidx.lifecycle.ViewModel
import es.braratra.elvatec.data.bo.BookingBO
import es.braratra.elvatec.inditexanalytics.AnalyticsHelper
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsBookings

class BookingListAnalyticsViewModel : ViewModel() {
    fun onResume() {
        AnalyticsHelper.onScreenMyOrdersShown()
    }

    fun onShowDetailButtonClicked(booking: BookingBO, procedence: ProcedenceAnalyticsBookings) {
        AnalyticsHelper.onBookingDetailClicked(booking, procedence)
    }
}
