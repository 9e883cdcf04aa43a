package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.data.bo.product.ProductBO

/**
 * Forwards the shared product to each client.
 */
internal class AnalyticsHelperOnProductShared1(private val product: ProductBO) :
    (Trackeable) -> Unit {

    override fun invoke(client: Trackeable) {
        client.onProductShared(product = product)
    }
}
