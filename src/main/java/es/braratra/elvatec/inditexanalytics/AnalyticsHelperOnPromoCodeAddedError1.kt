/*
 * Stores where a promo code was entered and the code itself, both nullable, and forwards them to
 * onPromoCodeAddedError on a Trackeable client.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsPromotion

internal class AnalyticsHelperOnPromoCodeAddedError1(
    private val procedenceAnalyticsPromotion: ProcedenceAnalyticsPromotion?,
    private val code: String?,
) : (Trackeable) -> Unit {

    override fun invoke(client: Trackeable) {
        client.onPromoCodeAddedError(
            procedenceAnalyticsPromotion = procedenceAnalyticsPromotion,
            code = code
        )
    }
}
