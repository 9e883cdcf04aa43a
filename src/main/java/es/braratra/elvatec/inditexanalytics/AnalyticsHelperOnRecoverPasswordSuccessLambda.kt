/*
 * Stores the checkout and SMS flags of a recover-password success and hands both to the given
 * Trackeable.
 */
package es.braratra.elvatec.inditexanalytics

internal class AnalyticsHelperOnRecoverPasswordSuccessLambda(
    private val isInCheckout: Boolean?,
    private val isSuccessForSMS: Boolean?): (Trackeable) -> Unit  {
    override fun invoke(client: Trackeable) {
        client.onRecoverPasswordSuccess(
            isInCheckout,
            isSuccessForSMS
        )
    }

}
