/*
 * Holds a product and, when invoked with a Trackeable client, passes it to
 * trackScreenProductComposition.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.data.bo.product.ProductBO

internal class AnalyticsHelperTrackScreenProductComposition(private val product: ProductBO) : Function1<Trackeable, Unit> {
    override fun invoke(client: Trackeable) {
        client.trackScreenProductComposition(product)
    }
}
