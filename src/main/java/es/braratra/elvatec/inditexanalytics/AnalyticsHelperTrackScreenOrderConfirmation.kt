/*
 * Holds order confirmation parameters and, when invoked with a client, passes them to
 * trackScreenOrderConfirmation.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.inditexanalytics.dto.OrderConfirmationParams

internal class AnalyticsHelperTrackScreenOrderConfirmation(private val params: OrderConfirmationParams):Function1<Trackeable, Unit> {
    override fun invoke(client: Trackeable) {
        client.trackScreenOrderConfirmation(params)
    }

}
