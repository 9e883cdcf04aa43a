/*
 * Packages the cart-with-items screen data into a callable that hands it to any Trackeable client
 * it is invoked with.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.data.bo.ShopCartBO
import es.braratra.elvatec.data.bo.WishCartBO
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsCheckoutStep

class OnScreenCartWithItemsShown(
    val cartItemCount: Int?,
    val shopCart: ShopCartBO?,
    val wishCart: WishCartBO?,
    val isLogged: Boolean?,
    val isSummary: Boolean?,
    val checkoutStep: ProcedenceAnalyticsCheckoutStep?,
    val isFastSint: Boolean?
) : (Trackeable) -> Unit {
    /**
     * Forwards all seven values unchanged and in declaration order, nulls included, so the client
     * method's parameter order must match this list.
     */
    override fun invoke(client: Trackeable) = client.onScreenCartWithItemsShown(
        cartItemCount,
        shopCart,
        wishCart,
        isLogged,
        isSummary,
        checkoutStep,
        isFastSint
    )
}
