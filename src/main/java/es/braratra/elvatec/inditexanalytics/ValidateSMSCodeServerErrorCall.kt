/*
 * Bundles the checkout flag with a server error code and description, all nullable, and passes the
 * three to the client in that order.
 */
package es.braratra.elvatec.inditexanalytics

internal class ValidateSMSCodeServerErrorCall(
    private val isInCheckout: Boolean?,
    private val code: String?,
    private val description: String?
) :
    (Trackeable) -> Unit {
    override fun invoke(client: Trackeable) {
        client.onValidateSMSCodeServerError(isInCheckout, code, description)
    }
}
