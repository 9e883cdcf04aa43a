/*
 * Captures the zoomed image url, the product and an optional position, and reports the zoom to a
 * client when invoked.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.data.bo.product.ProductBundleBO

internal class AnalyticsHelperOnProductDetailZoom1(
        private val url: String,
        private val product: ProductBundleBO,
        private val verticalPosition: Int?) : Function1<Trackeable, Unit> {

    /**
     * url goes to the client first, ahead of the product, and a null verticalPosition is forwarded
     * as null.
     */
    override operator fun invoke(client: Trackeable): Unit = client.onProductDetailZoom(url, product, verticalPosition)
}
