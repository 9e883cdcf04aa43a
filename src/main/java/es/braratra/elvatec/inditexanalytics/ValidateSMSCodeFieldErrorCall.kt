/*
 * Keeps the nullable checkout flag and the nullable error field together, handing both to the
 * client in that order on each invocation.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.inditexanalytics.enums.ErrorField

internal class ValidateSMSCodeFieldErrorCall(
    private val isInCheckout: Boolean?,
    private val errorField: ErrorField?
) :
    (Trackeable) -> Unit {
    override fun invoke(client: Trackeable) {
        client.onValidateSMSCodeFieldError(isInCheckout, errorField)
    }
}
