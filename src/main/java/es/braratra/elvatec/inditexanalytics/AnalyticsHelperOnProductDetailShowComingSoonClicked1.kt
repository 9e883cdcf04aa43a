/*
 * Captures a product and a size name, then reports the coming-soon click to the client when
 * invoked.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.data.bo.product.ProductBundleBO

/**
 * Mirrors the back-soon variant in shape; only the client method that receives the product and
 * size name differs.
 */
internal class AnalyticsHelperOnProductDetailShowComingSoonClicked1(private val product: ProductBundleBO, private val sizeName: String) : Function1<Trackeable, Unit> {

    override operator fun invoke(client: Trackeable): Unit = client.onProductDetailShowComingSoonClicked(product, sizeName)
}
