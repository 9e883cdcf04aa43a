/*
 * Captures the booking details screen's origin and forwards it, possibly null, to the Trackeable
 * passed to invoke.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsBookingConfirmation

class OnScreenBookingDetailsShownLambda(
    private val procedence: ProcedenceAnalyticsBookingConfirmation?
) : (Trackeable) -> Unit {
    override fun invoke(client: Trackeable) {
        client.onScreenBookingDetailsShown(
            procedence
        )
    }
}
