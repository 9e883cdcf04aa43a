/*
 * Stateless singleton; invoking it calls the client's onFastSintAvailableServicesClicked with no
 * arguments.
 */
package es.braratra.elvatec.inditexanalytics

internal object OnFastSintAvailableServicesClicked : (Trackeable) -> Unit {
    override fun invoke(client: Trackeable) {
        client.onFastSintAvailableServicesClicked()
    }
}
