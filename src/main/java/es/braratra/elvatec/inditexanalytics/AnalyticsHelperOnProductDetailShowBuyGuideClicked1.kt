/*
 * Defers a buy-guide click report: invoking it with a client calls
 * onProductDetailShowBuyGuideClicked with the captured product.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.data.bo.product.ProductBundleBO

internal class AnalyticsHelperOnProductDetailShowBuyGuideClicked1(private val product: ProductBundleBO) : Function1<Trackeable, Unit> {

    override operator fun invoke(client: Trackeable): Unit = client.onProductDetailShowBuyGuideClicked(product)
}
