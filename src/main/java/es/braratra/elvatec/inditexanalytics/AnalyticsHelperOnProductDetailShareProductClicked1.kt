/*
 * Reports a share click from three plain strings rather than a product bundle, passing them in the
 * order appName, productReference, colorId.
 */
package es.braratra.elvatec.inditexanalytics

internal class AnalyticsHelperOnProductDetailShareProductClicked1(private val appName: String, private val productReference: String, private val colorId: String) : Function1<Trackeable, Unit> {

    override operator fun invoke(client: Trackeable): Unit = client.onProductDetailShareProductClicked(appName, productReference, colorId)
}
