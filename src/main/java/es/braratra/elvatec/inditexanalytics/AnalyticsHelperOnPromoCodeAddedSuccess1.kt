/*
 * Stores a promo code and its entry origin, both nullable, and reports them through the client's
 * onPromoCodeAddedSuccess each time it is invoked.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsPromotion

internal class AnalyticsHelperOnPromoCodeAddedSuccess1(
    private val procedenceAnalyticsPromotion: ProcedenceAnalyticsPromotion?,
    private val code: String?,
) : (Trackeable) -> Unit {

    override fun invoke(client: Trackeable) {
        client.onPromoCodeAddedSuccess(
            procedenceAnalyticsPromotion = procedenceAnalyticsPromotion,
            code = code
        )
    }
}
