/*
 * Stateless singleton that just calls onScreenReceiveTicketShown on the Trackeable passed in.
 */
package es.braratra.elvatec.inditexanalytics

internal object AnalyticsHelperOnScreenReceiveTicketShown : (Trackeable) -> Unit {

    override fun invoke(client: Trackeable) {
        client.onScreenReceiveTicketShown()
    }
}
