/*
 * Defers an onScreenProductStockSizeShown call: the category path, product and size list given at
 * construction are passed straight to the Trackeable when the helper is invoked.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.data.bo.product.ProductBO
import es.braratra.elvatec.data.bo.product.SizeBO

internal class AnalyticsHelperOnScreenProductStockSizeShown(private val categoryFullPath: String?, private val product: ProductBO?, private val sizes: List<SizeBO>?) : (Trackeable) -> Unit {

    override fun invoke(client: Trackeable) {
        client.onScreenProductStockSizeShown(categoryFullPath, product, sizes)
    }
}
