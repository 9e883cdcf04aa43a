/*
 * Pairs the booking form's stock manager and category, both nullable, with the non-null
 * ServerError it received, and delivers all three to onBookingFormServerError in that order.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.data.bo.CategoryBO
import es.braratra.elvatec.data.bo.StockManagerBO
import es.braratra.elvatec.inditexanalytics.dto.ServerError

internal class OnBookingFormServerErrorAction(
    private val stockManager: StockManagerBO?,
    private val category: CategoryBO?,
    private val serverError: ServerError
) : (Trackeable) -> Unit {
    override fun invoke(client: Trackeable) =
        client.onBookingFormServerError(stockManager, category, serverError)
}
