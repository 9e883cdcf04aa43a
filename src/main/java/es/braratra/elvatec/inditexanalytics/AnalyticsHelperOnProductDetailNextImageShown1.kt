/*
 * Captures a product and an image position, then reports the next-image event to a client when
 * invoked.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.data.bo.product.ProductBundleBO

/**
 * A null verticalPosition is forwarded unchanged, since no default is applied here.
 */
internal class AnalyticsHelperOnProductDetailNextImageShown1(private val product: ProductBundleBO, private val verticalPosition: Int?) : Function1<Trackeable, Unit> {

    override operator fun invoke(client: Trackeable): Unit = client.onProductDetailNextImageShown(product, verticalPosition)
}
