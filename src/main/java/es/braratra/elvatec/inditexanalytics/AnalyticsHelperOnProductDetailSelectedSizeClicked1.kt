/*
 * Pairs a product bundle with the tapped size and, when invoked, reports the size click to the
 * client through onProductDetailSelectedSizeClicked, product first and size second.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.data.bo.product.ProductBundleBO
import es.braratra.elvatec.data.bo.product.SizeBO

internal class AnalyticsHelperOnProductDetailSelectedSizeClicked1(private val product: ProductBundleBO, private val size: SizeBO) : Function1<Trackeable, Unit> {

    override operator fun invoke(client: Trackeable): Unit = client.onProductDetailSelectedSizeClicked(product, size)
}
