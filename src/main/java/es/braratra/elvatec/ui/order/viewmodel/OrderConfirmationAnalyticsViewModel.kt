/*
 * Forwards order-confirmation screen views and button clicks to AnalyticsHelper. It holds no
 * state, so each call depends only on its arguments and the shared helper functions it reads.
 */
package es.braratra.elvatec.ui.order.viewmodel

import androidx.lifecycle.ViewModel

import es.braratra.elvatec.data.bo.CheckoutRequestBO
import es.braratra.elvatec.data.bo.ShopCartBO
import es.braratra.elvatec.data.bo.WalletOrderBO
import es.braratra.elvatec.inditexanalytics.AnalyticsHelper
import es.braratra.elvatec.util.generateOrderConfirmationParams
import es.braratra.elvatec.util.isWalletSetUp

class OrderConfirmationAnalyticsViewModel : ViewModel() {

    /**
     * The screen parameters combine the current isWalletSetUp() result with the order, cart and
     * checkout request.
     */
    fun onOrderReceived(
            order: WalletOrderBO? = null,
            shopCart: ShopCartBO?,
            checkoutRequestBO: CheckoutRequestBO?
    ) = AnalyticsHelper.trackScreenOrderConfirmation(
            generateOrderConfirmationParams(
                    isWalletSetUp(), order, shopCart, checkoutRequestBO))

    /**
     * Lets positional callers skip the leading order argument, since a default placed before
     * required parameters can't be omitted by position.
     */
    fun onOrderReceived(shopCart: ShopCartBO?, checkoutRequestBO: CheckoutRequestBO?) =
            this.onOrderReceived(null, shopCart, checkoutRequestBO)

    fun onContinueShoppingButtonClicked() = AnalyticsHelper.onConfirmationContinueShoppingClicked()

    /**
     * The cart id is sent as a string, or as null when the cart or its id is null.
     */
    fun onSaveButtonClicked(shopCart: ShopCartBO?) =
            AnalyticsHelper.onSaveConfirmationClicked(shopCart?.id?.toString())

    fun onCancelButtonClicked(shopCart: ShopCartBO?) =
            AnalyticsHelper.onConfirmationCancelOrderClicked(shopCart?.id?.toString(),
                    shopCart?.status)

    fun onMyPurchasesButtonClicked() = AnalyticsHelper.onConfirmationMyPurchasesClicked()

    fun onFastSintGoToCartClicked() = AnalyticsHelper.onFastSintGoToShoppingCartClicked()

}
