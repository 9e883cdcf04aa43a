/*
 * Captures the booking that was opened and the ProcedenceAnalyticsBookings value telling where the
 * click came from, and forwards both, non-null, to onBookingDetailClicked.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.data.bo.BookingBO
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsBookings

internal class OnBookingDetailClickedAction(
    private val booking: BookingBO,
    private val procedence: ProcedenceAnalyticsBookings
) : (Trackeable) -> Unit {
    override fun invoke(client: Trackeable) =
        client.onBookingDetailClicked(booking, procedence)
}
