/*
 * Stateless singleton that calls showContactClick on whichever client it is invoked with.
 */
package es.braratra.elvatec.inditexanalytics

internal object ShowContactClickAction : (Trackeable) -> Unit {
    override fun invoke(client: Trackeable) {
        client.showContactClick()
    }
}
