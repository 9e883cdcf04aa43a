/*
 * Holds a product, a category name given as text, and a booking store screen value, and replays
 * all three on the Trackeable passed to invoke.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.data.bo.product.ProductBundleBO
import es.braratra.elvatec.inditexanalytics.enums.ScreenBookingStore

class OnScreenBookingStoreShownLambda(
    private val product: ProductBundleBO?,
    private val category: String?,
    private val screen: ScreenBookingStore?
) : (Trackeable) -> Unit {
    override fun invoke(client: Trackeable) {
        client.onScreenBookingStoreShown(
            product,
            category,
            screen
        )
    }
}
