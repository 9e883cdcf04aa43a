/*
 * Stateless singleton that calls the client's onCleanRecentScansClicked when invoked.
 */
package es.braratra.elvatec.inditexanalytics

internal object CleanRecentScansClickedAction : Function1<Trackeable, Unit> {
    override fun invoke(client: Trackeable) {
        client.onCleanRecentScansClicked()
    }
}
