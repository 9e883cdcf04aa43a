/*
 * Function value that stores a possibly null list of home products plus a Gender and replays both
 * onto the Trackeable it is applied to.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.data.bo.product.ProductBundleBO
import es.braratra.elvatec.constants.enums.Gender

/**
 * Forwards the shown home products to each client.
 */
internal class AnalyticsHelperOnHomeProductListImpressionsShown(private val dataList: List<ProductBundleBO>?,
                                                                private val gender: Gender) : (Trackeable) -> Unit {

    override operator fun invoke(client: Trackeable) {
        // A null or empty dataList is passed on as is; no filtering happens here.
        client.onHomeProductListImpressionsShown(dataList, gender)
    }
}
