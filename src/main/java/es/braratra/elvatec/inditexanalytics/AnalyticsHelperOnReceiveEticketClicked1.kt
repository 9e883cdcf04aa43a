/*
 * Holds the nullable origin of an e-ticket request and reports it through the client's
 * onReceiveEticketClicked each time it is invoked.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsTicketless

internal class AnalyticsHelperOnReceiveEticketClicked1(
    private val procedence: ProcedenceAnalyticsTicketless?,
) : (Trackeable) -> Unit {

    override fun invoke(client: Trackeable) {
        client.onReceiveEticketClicked(procedence = procedence)
    }
}
