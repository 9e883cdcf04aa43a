/*
 * Holds an order id and reports the save-confirmation click for it on invoke.
 */
package es.braratra.elvatec.inditexanalytics

internal class AnalyticsHelperOnSaveConfirmationClickedLambda(
    private val orderId: String?): (Trackeable) -> Unit  {
    override fun invoke(client: Trackeable) {
        client.onSaveConfirmationClicked(
            orderId
        )
    }

}
