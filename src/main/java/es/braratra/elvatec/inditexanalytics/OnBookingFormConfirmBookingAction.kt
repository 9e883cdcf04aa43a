/*
 * Forwards the stock manager and category of a confirmed booking form to
 * onBookingFormConfirmBooking; either may be null and is passed on unchecked.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.data.bo.CategoryBO
import es.braratra.elvatec.data.bo.StockManagerBO

internal class OnBookingFormConfirmBookingAction(
    private val stockManager: StockManagerBO?,
    private val category: CategoryBO?
) : (Trackeable) -> Unit {
    override fun invoke(client: Trackeable) =
        client.onBookingFormConfirmBooking(stockManager, category)
}
