/*
 * Captures a category path, product bundle and selected size for a store-stock size pick, and
 * forwards them unchanged to onProductStoreStockSelectedSize on a Trackeable client.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.data.bo.product.ProductBundleBO
import es.braratra.elvatec.data.bo.product.SizeBO

internal class AnalyticsHelperOnProductStoreStockSelectedSize1(
    private val categoryFullPath: String?,
    private val product: ProductBundleBO?,
    private val size: SizeBO?,
) : (Trackeable) -> Unit {

    override fun invoke(client: Trackeable) {
        client.onProductStoreStockSelectedSize(
            categoryFullPath = categoryFullPath,
            product = product,
            size = size
        )
    }
}
