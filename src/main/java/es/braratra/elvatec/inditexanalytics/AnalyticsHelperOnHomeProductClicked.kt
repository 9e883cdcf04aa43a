/*
 * Mirrors the home bundle click but calls onHomeProductClicked: product, gender, category path and
 * ProcedenceAnalyticList are fixed at construction and passed in that order.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.constants.enums.Gender
import es.braratra.elvatec.data.bo.product.ProductBundleBO
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticList

internal class AnalyticsHelperOnHomeProductClicked(private val product: ProductBundleBO,
                                                   private val gender: Gender,
                                                   private val categoryFullPath: String,
                                                   private val procedence: ProcedenceAnalyticList) : (Trackeable) -> Unit {

    override operator fun invoke(client: Trackeable) {
        // The instance keeps only vals, so applying it to several Trackeable clients sends each
        // the same arguments.
        client.onHomeProductClicked(product, gender, categoryFullPath, procedence)
    }
}
