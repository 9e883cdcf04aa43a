/*
 * Captures a recover-password field error so it can be replayed later against any Trackeable
 * client.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.inditexanalytics.enums.ErrorField

internal class AnalyticsHelperOnRecoverPasswordFieldErrorLambda(
    private val isInCheckout: Boolean?,
    private val errorField: ErrorField?): (Trackeable) -> Unit  {
    override fun invoke(client: Trackeable) {
        // Nulls pass through unchanged.
        client.onRecoverPasswordFieldError(
            isInCheckout,
            errorField
        )
    }

}
