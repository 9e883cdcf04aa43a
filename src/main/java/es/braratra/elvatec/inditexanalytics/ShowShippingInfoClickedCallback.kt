/*
 * Holds a ProductBundleBO and forwards it to onShowShippingInfoClicked on the Trackeable it
 * receives.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.data.bo.product.ProductBundleBO

class ShowShippingInfoClickedCallback(
    private val product: ProductBundleBO
) : (Trackeable) -> Unit {
    override fun invoke(client: Trackeable) {
        client.onShowShippingInfoClicked(product)
    }
}
