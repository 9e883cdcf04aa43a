/*
 * Carries a possibly null category into the campaign screen callback of the Trackeable passed to
 * invoke.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.data.bo.CategoryBO

class OnScreenCampaignShownLambda(
    private val category: CategoryBO?
) : (Trackeable) -> Unit {
    override fun invoke(client: Trackeable) {
        client.onScreenCampaignShown(
            category
        )
    }
}
