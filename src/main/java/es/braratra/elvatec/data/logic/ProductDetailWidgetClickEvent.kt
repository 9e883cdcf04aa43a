/*
 * Defines the closed set of click events a product detail widget can emit. Each event carries a
 * caller-supplied type string plus the data its handler needs, so a when over the subclasses can
 * be exhaustive.
 */
package es.braratra.elvatec.data.logic

import es.braratra.elvatec.data.bo.RecentProductBO
import es.braratra.elvatec.data.bo.product.ColorBO
import es.braratra.elvatec.data.bo.product.ProductBundleBO

sealed class ProductDetailWidgetClickEvent(val type: String) {
    class MoreInfoClick(type:String,
                        val page:Int,
                        val productBundleBO: ProductBundleBO? = null): ProductDetailWidgetClickEvent(type)
    class AddRecentToCartClick(type: String, val recent: RecentProductBO): ProductDetailWidgetClickEvent(type)
    class BookingClick(type: String): ProductDetailWidgetClickEvent(type)
    class ShareEvent(type: String): ProductDetailWidgetClickEvent(type)
    /**
     * Unlike the other events, type is the last constructor parameter here.
     */
    class OnColorClick(val color: ColorBO, val position:Int,  type: String): ProductDetailWidgetClickEvent(type)
    class OnOpenGlobalStore(type:String) : ProductDetailWidgetClickEvent(type)

    class ZoomImageEvent(type: String,val url:String) : ProductDetailWidgetClickEvent(type)

    /**
     * action is a plain string. The companion constants list the values named here, but nothing
     * restricts action to them.
     */
    class ProductActionEvent(type: String,
                               val action: String,
                               val productBundleBO: ProductBundleBO? = null): ProductDetailWidgetClickEvent(type) {
        companion object {
            const val ACTION_ADD_TO_CART = "ACTION_ADD_TO_CART"
            const val ACTION_OPEN_DETAIL = "ACTION_OPEN_DETAIL"
            const val ACTION_ADD_TO_WISHLIST = "ACTION_ADD_TO_WISHLIST"
            const val ACTION_OPEN_SIZE_SELECTOR = "ACTION_OPEN_SIZE_SELECTOR"
        }
    }
}
