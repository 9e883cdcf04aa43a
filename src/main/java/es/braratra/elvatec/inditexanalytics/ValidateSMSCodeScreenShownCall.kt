/*
 * Forwards the stored nullable checkout flag to the client's screen-shown handler on each
 * invocation.
 */
package es.braratra.elvatec.inditexanalytics

internal class ValidateSMSCodeScreenShownCall(
    private val isInCheckout: Boolean?
) :
    (Trackeable) -> Unit {
    override fun invoke(client: Trackeable) {
        client.onValidateSMSCodeScreenShown(isInCheckout)
    }
}
