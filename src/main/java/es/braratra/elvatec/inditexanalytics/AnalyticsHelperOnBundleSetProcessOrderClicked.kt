/*
 * Holds a bundle product, and each invoke call forwards it once to the client's
 * onBundleSetProcessOrderClicked method.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.data.bo.product.ProductBundleBO

internal class AnalyticsHelperOnBundleSetProcessOrderClicked(
    private val product: ProductBundleBO
) : (Trackeable) -> Unit {
    override fun invoke(client: Trackeable) {
        client.onBundleSetProcessOrderClicked(product)
    }
}
