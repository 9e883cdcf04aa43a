/*
 * Defers a go-to-cart click report: invoking it with a client calls onProductDetailGoToCartClicked
 * with the captured product bundle.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.data.bo.product.ProductBundleBO

internal class AnalyticsHelperOnProductDetailGoToCartClicked1(private val product: ProductBundleBO) : Function1<Trackeable, Unit> {

    override operator fun invoke(client: Trackeable): Unit = client.onProductDetailGoToCartClicked(product)
}
