/*
 * Wraps one product bundle and hands it to trackScreenConfirmationSetPurchase each time it is
 * invoked.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.data.bo.product.ProductBundleBO

internal class TrackScreenConfirmationSetPurchaseAction(
    private val product: ProductBundleBO,
) : (Trackeable) -> Unit {
    override fun invoke(client: Trackeable) {
        client.trackScreenConfirmationSetPurchase(product)
    }
}
