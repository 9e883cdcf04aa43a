/*
 * Pairs a product bundle with the chosen size and passes both, either of which may be null, to the
 * client's onProductStockSizeSelectedSize when invoked.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.data.bo.product.ProductBundleBO
import es.braratra.elvatec.data.bo.product.SizeBO

internal class AnalyticsHelperOnProductStockSizeSelectedSize1(
    private val product: ProductBundleBO?,
    private val sizeBO: SizeBO?,
) : (Trackeable) -> Unit {

    override fun invoke(client: Trackeable) {
        client.onProductStockSizeSelectedSize(product = product, sizeBO = sizeBO)
    }
}
