/*
 * Stores a product and an error text, and invoking it with a Trackeable client reports
 * onFailedStoreReservation with both.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.data.bo.product.ProductBundleBO

internal class OnFailedStoreReservation(
    private val product: ProductBundleBO,
    private val error: String,
) : (Trackeable) -> Unit {
    override fun invoke(client: Trackeable) {
        client.onFailedStoreReservation(product, error)
    }
}
