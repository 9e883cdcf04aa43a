/*
 * Holds two nullable flags, checkout and SMS success, and forwards them in declaration order to
 * the client's success handler.
 */
package es.braratra.elvatec.inditexanalytics

internal class ValidateSMSCodeSuccessCall(
    private val isInCheckout: Boolean?,
    private val isSuccessForSMS: Boolean?
) :
    (Trackeable) -> Unit {
    override fun invoke(client: Trackeable) {
        client.onValidateSMSCodeSuccess(isInCheckout, isSuccessForSMS)
    }
}
