/*
 * Pairs a stock manager with a category for the booking form event and delivers both to the
 * Trackeable passed to invoke.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.data.bo.CategoryBO
import es.braratra.elvatec.data.bo.StockManagerBO

class OnScreenBookingFormShownLambda(
    private val stockManager: StockManagerBO?,
    private val category: CategoryBO?
) : (Trackeable) -> Unit {
    override fun invoke(client: Trackeable) {
        client.onScreenBookingFormShown(
            stockManager,
            category
        )
    }
}
