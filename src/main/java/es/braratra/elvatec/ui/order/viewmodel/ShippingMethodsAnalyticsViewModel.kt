/*
 * Sends shipping-methods analytics through AnalyticsHelper: a screen-shown event on each resume
 * and a click event when a method is picked. The screen event needs the shop cart, wish cart and
 * checkout request, all read fresh from the util getters at that moment.
 */
package es.braratra.elvatec.ui.order.viewmodel

import androidx.lifecycle.ViewModel
import es.braratra.elvatec.R
import es.braratra.elvatec.data.bo.ShippingMethodBO
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.inditexanalytics.AnalyticsHelper
import es.braratra.elvatec.manager.AnalyticsManager
import es.braratra.elvatec.util.getCheckoutRequest
import es.braratra.elvatec.util.getShopCart
import es.braratra.elvatec.util.getWishCart
import es.braratra.elvatec.util.ResourceUtil
import es.braratra.elvatec.util.StoreUtils
import javax.inject.Inject

class ShippingMethodsAnalyticsViewModel : ViewModel() {
    @Inject
    lateinit var analyticsManager: AnalyticsManager

    init {
        DIManager.getAppComponent().inject(this)
    }

    fun onResume() {
        trackPageView()
    }

    private fun trackPageView() {
        val shopCartBO = getShopCart()
        val wishCartBO = getWishCart()
        val checkoutRequestBO = getCheckoutRequest()
        // If the cart, wish cart or checkout request is null, no page view is sent at all.
        if (shopCartBO != null && wishCartBO != null && checkoutRequestBO != null) {
            // The item count comes from the same shop cart that is passed alongside it.
            AnalyticsHelper.onScreenCheckoutShippingShown(
                shopCartBO.cartItemCount,
                shopCartBO,
                wishCartBO,
                checkoutRequestBO,
                ResourceUtil.getBoolean(R.bool.need_ecommerce_for_shipping_step),
                StoreUtils.isFastSintStoreSelected()
            )
        }
    }

    fun trackShippingSelected(shippingMethodBO: ShippingMethodBO?) {
        // A null method is forwarded as it is.
        AnalyticsHelper.onShippingMethodsClicked(shippingMethodBO)
    }
}
