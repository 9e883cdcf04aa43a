/*
 * Keeps a product bundle and, each time it is invoked, passes it to the given client's
 * onProccessOrderClicked method.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.data.bo.product.ProductBundleBO

internal class AnalyticsHelperOnProccessOrderClicked1(private val product: ProductBundleBO) : Function1<Trackeable, Unit> {

    override operator fun invoke(client: Trackeable): Unit = client.onProccessOrderClicked(product)
}
