/*
 * Stateless singleton function; invoking it calls onMyTicketsShowTicketClicked on the given
 * Trackeable.
 */
package es.braratra.elvatec.inditexanalytics

object AnalyticsHelperOnMyTicketsShowTicketClicked : (Trackeable) -> Unit {
    override fun invoke(client: Trackeable) {
        client.onMyTicketsShowTicketClicked()
    }
}
