/*
 * Keeps the checkout flag of a registration policy click and passes it to the Trackeable on
 * invoke.
 */
package es.braratra.elvatec.inditexanalytics

internal class AnalyticsHelperOnRegisterPolicyClickedLambda(
    private val isInCheckout: Boolean?): (Trackeable) -> Unit  {
    override fun invoke(client: Trackeable) {
        client.onRegisterPolicyClicked(
            isInCheckout
        )
    }

}
