/*
 * Holds a product bundle and, when invoked with a client, passes it to trackScreenPurchaseBySet.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.data.bo.product.ProductBundleBO

internal class AnalyticsHelperTrackScreenPurchaseBySet(private val product: ProductBundleBO) : Function1<Trackeable, Unit> {
    override fun invoke(client: Trackeable) {
        client.trackScreenPurchaseBySet(product)
    }
}
