/*
 * Keeps the category behind a sale banner click and passes it, possibly null, to the Trackeable.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.data.bo.CategoryBO

internal class AnalyticsHelperOnSaleBannerClickedLambda(
    private val category: CategoryBO?): (Trackeable) -> Unit  {
    override fun invoke(client: Trackeable) {
        client.onSaleBannerClicked(
            category
        )
    }

}
