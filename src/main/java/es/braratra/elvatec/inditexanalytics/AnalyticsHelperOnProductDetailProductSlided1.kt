/*
 * Keeps a product bundle and reports the product slide to whichever Trackeable client it is
 * invoked with.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.data.bo.product.ProductBundleBO

internal class AnalyticsHelperOnProductDetailProductSlided1(private val product: ProductBundleBO) : Function1<Trackeable, Unit> {

    override operator fun invoke(client: Trackeable): Unit = client.onProductDetailProductSlided(product)
}
