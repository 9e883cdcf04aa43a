/*
 * Binds a bundle product to onBundleShowSizeGuide, so the event can be sent to any Trackeable
 * client through invoke.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.data.bo.product.ProductBundleBO

internal class AnalyticsHelperOnBundleShowSizeGuide(
    private val product: ProductBundleBO
) : (Trackeable) -> Unit {
    override fun invoke(client: Trackeable) {
        client.onBundleShowSizeGuide(product)
    }
}
