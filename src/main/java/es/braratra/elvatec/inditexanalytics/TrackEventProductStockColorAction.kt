/*
 * Pairs a product bundle with a size and passes both to trackEventProductStockColor when invoked
 * with a client.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.data.bo.product.ProductBundleBO
import es.braratra.elvatec.data.bo.product.SizeBO

internal class TrackEventProductStockColorAction(
    private val product: ProductBundleBO,
    private val sizeBO: SizeBO,
) : (Trackeable) -> Unit {
    override fun invoke(client: Trackeable) {
        client.trackEventProductStockColor(product, sizeBO)
    }
}
