/*
 * Stateless singleton that calls onWorldWide on the client it receives.
 */
package es.braratra.elvatec.inditexanalytics

internal object WorldWideAction : (Trackeable) -> Unit {
    override fun invoke(client: Trackeable) {
        client.onWorldWide()
    }
}
