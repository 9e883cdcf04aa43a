/*
 * Holds a list of cart items with their procedence and, on invoke, forwards the whole list to
 * onBuyLaterAddAllToCartClicked, passing an empty list through as is.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.data.bo.CartItemBO
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticList

internal class AnalyticsHelperOnBuyLaterAddAllToCartClicked(
    private val cartList: List<CartItemBO>,
    private val procedence: ProcedenceAnalyticList
) : (Trackeable) -> Unit {
    override fun invoke(client: Trackeable) {
        client.onBuyLaterAddAllToCartClicked(cartList, procedence)
    }
}
