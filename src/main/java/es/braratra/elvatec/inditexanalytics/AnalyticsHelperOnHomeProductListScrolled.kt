/*
 * Holds a nullable product list, last tracked position and gender, and passes them unchanged, in
 * that order, to onHomeProductListScrolled of the Trackeable it is invoked with.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.data.bo.product.ProductBundleBO
import es.braratra.elvatec.constants.enums.Gender

class AnalyticsHelperOnHomeProductListScrolled(
    private val list: List<ProductBundleBO>?,
    private val lastPositionTrack: Int?,
    private val gender: Gender?
) : (Trackeable) -> Unit {
    override fun invoke(client: Trackeable) {
        client.onHomeProductListScrolled(list, lastPositionTrack, gender)
    }
}
