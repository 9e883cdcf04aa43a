/*
 * Defers an info click report: invoking it with a client calls onProductDetailShowInfoClicked with
 * the captured product bundle.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.data.bo.product.ProductBundleBO

internal class AnalyticsHelperOnProductDetailShowInfoClicked1(private val product: ProductBundleBO) : Function1<Trackeable, Unit> {

    override operator fun invoke(client: Trackeable): Unit = client.onProductDetailShowInfoClicked(product)
}
