/*
 * Reports checkout shipping analytics for the shipping-method groups screen and holds no injected
 * state. Each onResume reads the current cart, wish cart and checkout request and sends a
 * screen-shown event. Selection events are forwarded to AnalyticsHelper unchanged.
 */
package es.braratra.elvatec.ui.order.viewmodel

import androidx.lifecycle.ViewModel
import es.braratra.elvatec.data.bo.ShippingMethodBO
import es.braratra.elvatec.inditexanalytics.AnalyticsHelper
import es.braratra.elvatec.util.getCheckoutRequest
import es.braratra.elvatec.util.getShopCart
import es.braratra.elvatec.util.getWishCart
import es.braratra.elvatec.util.StoreUtils

class ShippingMethodGroupsAnalyticsViewModel : ViewModel() {

    fun onResume() {
        val shopCartBO = getShopCart()
        val checkoutRequestBO = getCheckoutRequest()
        val wishCartBO = getWishCart()
        // Unlike trackPageView in ShippingMethodsAnalyticsViewModel, this passes null carts or
        // requests through and fixes the flag at true.
        AnalyticsHelper.onScreenCheckoutShippingShown(shopCartBO?.cartItemCount, shopCartBO, wishCartBO, checkoutRequestBO, true, StoreUtils.isFastSintStoreSelected())
    }

    fun onShippingMethodSelected(selectedShippingMethod: ShippingMethodBO?) {
        AnalyticsHelper.onShippingMethodSelected(selectedShippingMethod)
    }

    fun onStorePickupShippingSelected() {
        AnalyticsHelper.onStorePickupShippingSelected()
    }
}
