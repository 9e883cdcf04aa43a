/*
 * Records the booking confirmation's origin, stock manager and category when built, then sends all
 * three to the Trackeable passed to invoke.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.data.bo.CategoryBO
import es.braratra.elvatec.data.bo.StockManagerBO
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsBookingConfirmation

class OnScreenBookingConfirmationShownLambda(
    private val procedence: ProcedenceAnalyticsBookingConfirmation?,
    private val stockManager: StockManagerBO?,
    private val category: CategoryBO?
) : (Trackeable) -> Unit {
    /**
     * Nothing is validated here, so null fields reach the client unchanged.
     */
    override fun invoke(client: Trackeable) {
        client.onScreenBookingConfirmationShown(
            procedence,
            stockManager,
            category
        )
    }
}
