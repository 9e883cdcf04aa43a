/*
 * Captures the gift card scan screen's payment origin and forwards it, possibly null, to the
 * Trackeable passed to invoke.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsPayment

class OnScreenAddGiftCardByScanShownLambda(
    private val procedence: ProcedenceAnalyticsPayment?
) : (Trackeable) -> Unit {
    override fun invoke(client: Trackeable) {
        client.onScreenAddGiftCardByScanShown(
            procedence
        )
    }
}
