/*
 * Captures a cart item, a procedence value and a category path, all nullable, and forwards them
 * unchanged to onItemAddedToWishList when invoked with a Trackeable.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.data.bo.CartItemBO
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticClick

class AnalyticsHelperOnItemAddedToWishList(
    private val cartItem: CartItemBO?,
    private val procedenceAnalytic: ProcedenceAnalyticClick?,
    private val categoryFullPath: String?
) : (Trackeable) -> Unit {
    override fun invoke(client: Trackeable) {
        client.onItemAddedToWishList(cartItem, procedenceAnalytic, categoryFullPath)
    }
}
