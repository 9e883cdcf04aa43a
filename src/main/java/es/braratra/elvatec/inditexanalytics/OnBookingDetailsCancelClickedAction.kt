/*
 * Holds the booking whose cancel was clicked and passes it to onBookingDetailsCancelClicked.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.data.bo.BookingBO

internal class OnBookingDetailsCancelClickedAction(
    private val booking: BookingBO
) : (Trackeable) -> Unit {
    override fun invoke(client: Trackeable) =
        client.onBookingDetailsCancelClicked(booking)
}
