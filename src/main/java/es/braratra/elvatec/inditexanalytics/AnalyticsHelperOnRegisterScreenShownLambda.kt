/*
 * Captures whether the register screen was shown in checkout and reports it on invoke.
 */
package es.braratra.elvatec.inditexanalytics

internal class AnalyticsHelperOnRegisterScreenShownLambda(
    private val isInCheckout: Boolean?): (Trackeable) -> Unit  {
    override fun invoke(client: Trackeable) {
        client.onRegisterScreenShown(
            isInCheckout
        )
    }

}
