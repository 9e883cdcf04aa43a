/*
 * Snapshots the user, the payment flags, the shipping bundle, the item count and both carts for a
 * summary screen event. They are delivered when the object is invoked with a Trackeable client.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.data.bo.ShippingBundleBO
import es.braratra.elvatec.data.bo.ShopCartBO
import es.braratra.elvatec.data.bo.UserBO
import es.braratra.elvatec.data.bo.WishCartBO

internal class OnScreenSummaryShownTracking(
        val user: UserBO?,
        val isPaymentUsedForWallet: Boolean?,
        val isSaved: Boolean?,
        val shippingBundleBO: ShippingBundleBO?,
        val cartItemCount: Int?,
        val shopCart: ShopCartBO?,
        val wishCart: WishCartBO?
) : Function1<Trackeable, Unit> {
    /**
     * Arguments are forwarded in constructor order with no null checks or defaults, so a missing
     * cart or count reaches the client as null.
     */
    override operator fun invoke(client: Trackeable) {
        client.onScreenSummaryShown(
                this.user,
                this.isPaymentUsedForWallet,
                this.isSaved,
                this.shippingBundleBO,
                this.cartItemCount,
                this.shopCart,
                this.wishCart
        )
    }
}
