/*
 * Wraps a bundle product so that invoke can hand it to any Trackeable client's
 * onBundleLookBookClicked method.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.data.bo.product.ProductBundleBO

internal class AnalyticsHelperOnBundleLookBookClicked(
    private val product: ProductBundleBO
) : (Trackeable) -> Unit {
    override fun invoke(client: Trackeable) {
        client.onBundleLookBookClicked(product)
    }
}
