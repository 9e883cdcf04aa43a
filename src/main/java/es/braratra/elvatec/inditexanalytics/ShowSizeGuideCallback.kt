/*
 * Holds a ProductBundleBO and forwards it to onShowSizeGuide when applied to a Trackeable.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.data.bo.product.ProductBundleBO

class ShowSizeGuideCallback(
    private val product: ProductBundleBO
) : (Trackeable) -> Unit {
    override fun invoke(client: Trackeable) {
        client.onShowSizeGuide(product)
    }
}
