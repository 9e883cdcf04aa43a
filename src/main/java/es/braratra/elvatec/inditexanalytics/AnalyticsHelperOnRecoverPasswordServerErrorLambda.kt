/*
 * Holds a recover-password server error's checkout flag, code and description, then reports them
 * to a Trackeable when invoked.
 */
package es.braratra.elvatec.inditexanalytics

internal class AnalyticsHelperOnRecoverPasswordServerErrorLambda(
    private val isInCheckout: Boolean?,
    private val code: String?,
    private val description: String?): (Trackeable) -> Unit  {
    override fun invoke(client: Trackeable) {
        client.onRecoverPasswordServerError(
            isInCheckout,
            code,
            description
        )
    }

}
