/*
 * Holds a registration server error's checkout flag, code and desc, forwarding all three unchanged
 * to the Trackeable.
 */
package es.braratra.elvatec.inditexanalytics

internal class AnalyticsHelperOnRegisterServerErrorLambda(
    private val isInCheckout: Boolean?,
    private val code: String?,
    private val desc: String?): (Trackeable) -> Unit  {
    override fun invoke(client: Trackeable) {
        client.onRegisterServerError(
            isInCheckout,
            code,
            desc
        )
    }

}
