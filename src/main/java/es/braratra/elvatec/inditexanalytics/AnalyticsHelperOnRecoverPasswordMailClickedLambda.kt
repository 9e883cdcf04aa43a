/*
 * Stateless singleton that forwards the recover-password mail click to the Trackeable passed to
 * invoke.
 */
package es.braratra.elvatec.inditexanalytics

internal object AnalyticsHelperOnRecoverPasswordMailClickedLambda: (Trackeable) -> Unit  {
    override fun invoke(client: Trackeable) {
        client.onRecoverPasswordMailClicked()
    }

}
