/*
 * A stateless singleton that, when invoked, calls the client's
 * onFastSintActivateFastSintModeClicked.
 */
package es.braratra.elvatec.inditexanalytics

internal object OnFastSintActivateFastSintModeClicked : (Trackeable) -> Unit {
    override fun invoke(client: Trackeable) {
        client.onFastSintActivateFastSintModeClicked()
    }
}
