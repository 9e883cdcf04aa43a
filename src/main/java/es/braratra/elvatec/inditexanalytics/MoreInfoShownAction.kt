/*
 * Holds an optional product bundle and hands it, even if null, to onScreenMoreInfoShown.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.data.bo.product.ProductBundleBO

internal class MoreInfoShownAction(private val product: ProductBundleBO?) : (Trackeable) -> Unit {
    override fun invoke(client: Trackeable) {
        client.onScreenMoreInfoShown(product)
    }
}
