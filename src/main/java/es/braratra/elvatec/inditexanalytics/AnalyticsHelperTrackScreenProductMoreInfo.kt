/*
 * Holds a product and, when invoked with a Trackeable client, passes it to
 * trackScreenProductMoreInfo.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.data.bo.product.ProductBO

internal class AnalyticsHelperTrackScreenProductMoreInfo(private val product: ProductBO) : Function1<Trackeable, Unit> {
    override fun invoke(client: Trackeable) {
        client.trackScreenProductMoreInfo(product)
    }
}
