/*
 * Captures the product, the chosen SizeBO and the bundle reference string, then on invoke passes
 * all three unchanged and in that order to onBundleSetSizeSelected.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.data.bo.product.ProductBundleBO
import es.braratra.elvatec.data.bo.product.SizeBO

internal class AnalyticsHelperOnBundleSetSizeSelected(
    private val product: ProductBundleBO,
    private val selectedSize: SizeBO,
    private val bundleReference: String
) : (Trackeable) -> Unit {
    override fun invoke(client: Trackeable) {
        client.onBundleSetSizeSelected(product, selectedSize, bundleReference)
    }
}
