/*
 * Holds a product bundle so that, when invoked with a Trackeable client, it reports the play-video
 * click for that product.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.data.bo.product.ProductBundleBO

internal class AnalyticsHelperOnPlayVideoClick1(private val product: ProductBundleBO) : Function1<Trackeable, Unit> {

    override operator fun invoke(client: Trackeable): Unit = client.onPlayVideoClick(product)
}
