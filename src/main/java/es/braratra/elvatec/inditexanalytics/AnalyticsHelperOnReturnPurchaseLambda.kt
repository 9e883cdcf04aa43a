/*
 * Stateless singleton reporting a purchase return to the supplied Trackeable.
 */
package es.braratra.elvatec.inditexanalytics

internal object AnalyticsHelperOnReturnPurchaseLambda: (Trackeable) -> Unit  {
    override fun invoke(client: Trackeable) {
        client.onReturnPurchase()
    }

}
