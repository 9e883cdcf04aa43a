/*
 * Stateless singleton function that calls onShowTicketRowClicked on the Trackeable it receives.
 */
package es.braratra.elvatec.inditexanalytics

object ShowTicketRowClickedCallback : (Trackeable) -> Unit {
    override fun invoke(client: Trackeable) {
        client.onShowTicketRowClicked()
    }
}
