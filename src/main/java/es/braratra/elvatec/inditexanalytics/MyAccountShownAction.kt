/*
 * Stateless singleton function that forwards to the client's onScreenMyAccountShown hook.
 */
package es.braratra.elvatec.inditexanalytics

internal object MyAccountShownAction: (Trackeable) -> Unit {
    override fun invoke(client: Trackeable) {
        client.onScreenMyAccountShown()
    }
}
