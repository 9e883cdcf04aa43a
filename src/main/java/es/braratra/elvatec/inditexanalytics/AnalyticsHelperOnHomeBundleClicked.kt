/*
 * Packages a home bundle click: the product, gender, category path string and
 * ProcedenceAnalyticList are captured once and forwarded in that order when applied to a
 * Trackeable.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.constants.enums.Gender
import es.braratra.elvatec.data.bo.product.ProductBundleBO
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticList

internal class AnalyticsHelperOnHomeBundleClicked(private val product: ProductBundleBO,
                                                  private val gender: Gender,
                                                  private val categoryFullPath: String,
                                                  private val procedence: ProcedenceAnalyticList) : (Trackeable) -> Unit {

    override operator fun invoke(client: Trackeable) {
        // categoryFullPath is passed as given; no path is built or checked here.
        client.onHomeBundleClicked(product, gender, categoryFullPath, procedence)
    }
}
