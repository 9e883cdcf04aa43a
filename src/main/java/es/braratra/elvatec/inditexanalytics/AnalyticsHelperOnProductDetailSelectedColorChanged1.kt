/*
 * Pairs a product bundle with the chosen colour and, when invoked, reports the colour change to
 * the client through onProductDetailSelectedColorChanged, product first and colour second.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.data.bo.product.ColorBO
import es.braratra.elvatec.data.bo.product.ProductBundleBO

internal class AnalyticsHelperOnProductDetailSelectedColorChanged1(private val product: ProductBundleBO, private val color: ColorBO) : Function1<Trackeable, Unit> {

    override operator fun invoke(client: Trackeable): Unit = client.onProductDetailSelectedColorChanged(product, color)
}
