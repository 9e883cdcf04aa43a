/*
 * Captures the user and payment type of a saved payment and forwards both to the Trackeable when
 * invoked.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.data.bo.UserBO

internal class AnalyticsHelperOnSavePaymentSuccessLambda(
    private val user: UserBO?,
    private val paymentType: String?): (Trackeable) -> Unit  {
    override fun invoke(client: Trackeable) {
        client.onSavePaymentSuccess(
            user,
            paymentType
        )
    }

}
