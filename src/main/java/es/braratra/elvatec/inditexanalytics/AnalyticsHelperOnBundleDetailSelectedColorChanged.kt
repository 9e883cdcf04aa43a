/*
 * Stores a bundle product and a color and, when invoked with a Trackeable client, reports both
 * through its onBundleDetailSelectedColorChanged method.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.data.bo.product.ColorBO
import es.braratra.elvatec.data.bo.product.ProductBundleBO

internal class AnalyticsHelperOnBundleDetailSelectedColorChanged(
    private val product: ProductBundleBO,
    private val color: ColorBO
) : (Trackeable) -> Unit {
    override fun invoke(client: Trackeable) {
        client.onBundleDetailSelectedColorChanged(product, color)
    }
}
