/*
 * Stateless singleton that forwards the recover-password SMS click to the Trackeable passed to
 * invoke.
 */
package es.braratra.elvatec.inditexanalytics

internal object AnalyticsHelperOnRecoverPasswordSMSClickedLambda: (Trackeable) -> Unit  {
    override fun invoke(client: Trackeable) {
        client.onRecoverPasswordSMSClicked()
    }

}
