/*
 * Stores a section and hands it to the client's pushSection on invoke.
 */
package es.braratra.elvatec.inditexanalytics

internal class PushSectionAction(private val section: String) : (Trackeable) -> Unit {
    override fun invoke(client: Trackeable) {
        client.pushSection(section)
    }
}
