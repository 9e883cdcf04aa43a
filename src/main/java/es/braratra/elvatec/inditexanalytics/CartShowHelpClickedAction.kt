/*
 * A stateless singleton action that reports the help click to a client.
 */
package es.braratra.elvatec.inditexanalytics

internal object CartShowHelpClickedAction : (Trackeable) -> Unit {
    override fun invoke(client: Trackeable) {
        client.onCartShowHelpClicked()
    }
}
