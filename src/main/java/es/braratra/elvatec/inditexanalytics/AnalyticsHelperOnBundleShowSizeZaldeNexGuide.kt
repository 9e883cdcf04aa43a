/*
 * Stores a ProductBundleBO and, on invoke, passes it to the client's onBundleShowSizeZaldeNexGuide
 * method without any other argument.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.data.bo.product.ProductBundleBO

internal class AnalyticsHelperOnBundleShowSizeZaldeNexGuide(
    private val product: ProductBundleBO
) : (Trackeable) -> Unit {
    override fun invoke(client: Trackeable) {
        client.onBundleShowSizeZaldeNexGuide(product)
    }
}
