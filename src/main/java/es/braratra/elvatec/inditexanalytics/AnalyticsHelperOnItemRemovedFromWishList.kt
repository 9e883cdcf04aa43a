/*
 * Forwards a nullable cart item, a non-nullable procedence value and a nullable category path to
 * onItemRemovedFromWishList on the Trackeable passed to invoke, so construction requires a
 * procedence.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.data.bo.CartItemBO
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticClick

class AnalyticsHelperOnItemRemovedFromWishList(
    private val cartItem: CartItemBO?,
    private val procedenceAnalytic: ProcedenceAnalyticClick,
    private val categoryFullPath: String?
) : (Trackeable) -> Unit {
    override fun invoke(client: Trackeable) {
        client.onItemRemovedFromWishList(cartItem, procedenceAnalytic, categoryFullPath)
    }
}
