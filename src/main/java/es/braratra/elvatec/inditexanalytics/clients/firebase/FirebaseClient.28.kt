package es.braratra.elvatec.inditexanalytics.clients.firebase

import android.os.Bundle
import es.braratra.elvatec.data.bo.CartItemBO
import es.braratra.elvatec.data.bo.ShopCartBO
import es.braratra.elvatec.data.bo.StoreBO
import es.braratra.elvatec.inditexanalytics.AnalyticsUtils
import es.braratra.elvatec.inditexanalytics.Trackeable
import es.braratra.elvatec.inditexanalytics.clients.tagmanager.AnalyticsConstants
import es.braratra.elvatec.inditexanalytics.dto.OrderConfirmationParams
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticList
import es.braratra.elvatec.inditexextensions.view.toSnakeCase
import es.braratra.elvatec.util.NumberUtils
import es.braratra.elvatec.util.PartNumberUtils

/**
 * Firebase implementation of Trackeable. Each ecommerce helper fills a caller-supplied Bundle in
 * place, and every one of them writes the currency of the current store, or nothing when no store
 * or locale is set.
 */
open class FirebaseClient : Trackeable {

    companion object {
        private const val ITEM_ID = "item_id"
        private const val ITEM_NAME = "item_name"
        private const val ITEM_CATEGORY = "item_category"
        private const val ITEM_BRAND = "item_brand"
        private const val ITEM_LIST = "item_list"
        private const val VALUE = "value"
        private const val PRICE = "price"
        private const val KEY = "key"
        private const val CURRENCY = "currency"
        private const val QUANTITY = "quantity"
        private const val IM_CART_ITEMS_NUMBER = "im_cart_items_number"
        private const val IM_CART_ITEMS_NUMBER_NO_STOCK = "im_cart_items_number_no_stock"
        private const val METRIC4 = "metric4"
        private const val DIMENSION29 = "dimension29"
        private const val DIMENSION96 = "dimension96"
        private const val DIMENSION97 = "dimension97"
        private const val DIMENSION107 = "dimension107"
        private const val DIMENSION109 = "dimension109"
        private const val DIMENSION111 = "dimension111"
        private const val DIMENSION113 = "dimension113"
        private const val DIMENSION114 = "dimension114"
        private const val DIMENSION115 = "dimension115"
        private const val DIMENSION116 = "dimension116"
        private const val DIMENSION118 = "dimension118"
        private const val DIMENSION121 = "dimension121"
        private const val DIMENSION123 = "dimension123"
        private const val DIMENSION134 = "dimension134"
        private const val DIMENSION144 = "dimension144"
        private const val DIMENSION190 = "dimension190"
        private const val COUPON = "coupon"
        private const val TRANSACTION_ID = "transaction_id"
        private const val TAX = "tax"
        private const val SHIPPING = "shipping"
        private const val CHECKOUT_STEP = "checkout_step"
        const val IM_EVENT_DATA_CATEGORY = "im_event_data_category"
        private const val IM_EVENT_DATA_CATEGORY_VALUE = "ecommerce"
        const val IM_EVENT_DATA_ACTION = "im_event_data_action"
        private const val IM_EVENT_DATA_ACTION_VALUE = "impression"
    }

    private val brandId: String
    private var store: StoreBO? = null

    private fun processContactEvent(action: String?, label: String?, fromMethodName: String?) {
        // The contact screen name has no subsection. Events are sent under the help/contact
        // category and section.
        val contactScreen: String = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, null, "ayuda", "contacto")
        onGenericAnalyticsEvent("ayuda", "contacto", "ayuda", "contacto", contactScreen, action, label, fromMethodName = fromMethodName)
    }

    protected open fun processMyWalletEvent(action: String?, methodName: String) {
        onGenericAnalyticsEvent("perfil_comprador", "wallet", "perfil_usuario", "wallet", AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, null, "perfil_usuario", "wallet"), action, fromMethodName = methodName)
    }

    protected open fun processMyCardsEvent(action: String?, label: String? = null, methodName: String) {
        // This shares the wallet category with processMyWalletEvent, but the screen name adds the
        // cards subsection.
        onGenericAnalyticsEvent("perfil_comprador", "wallet", "perfil_usuario", "wallet", AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, "mis_tarjetas", "perfil_usuario", "wallet"), action, label, fromMethodName = methodName)
    }

    private fun processMyTicketDetailEvent(action: String?, label: String? = null, params: Bundle? = null, fromMethodName: String?) {
        // Ticket detail events use the wallet section, with a nested subsection path in the screen
        // name.
        val screen = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, "mis_tickets/detalles_ticket", "perfil_usuario", "wallet")
        onGenericAnalyticsEvent("perfil_comprador", "wallet", "perfil_usuario", "wallet", screen, action, label, params, fromMethodName)
    }

    private fun processPurchaseDetailEvent(action: String?, label: String? = null, params: Bundle? = null, fromMethodName: String?) {
        // Purchase detail events are grouped under the orders-placed section of the user profile.
        val screen = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, "detalles_pedido", "perfil_usuario", "pedidos_realizados")
        onGenericAnalyticsEvent("perfil_comprador", "pedidos_realizados", "perfil_usuario", "pedidos_realizados", screen, action, label, params, fromMethodName)
    }

    private fun addEcommerceToRemoveFromCart(eParams: Bundle, products: List<Bundle>, procedence: String? = ProcedenceAnalyticList.CART.listName) {
        eParams.apply {
            // The products are copied into an ArrayList, as putParcelableArrayList requires.
            putParcelableArrayList(getItemsParam(), ArrayList(products))
            putSafeString(CURRENCY, store?.locale?.currencyCode)
        }
    }

    protected fun addEcommerceToAddToCart(params: Bundle, productBundle: List<Bundle>, categoryFullPath: String?, listNameProcedence: String?, isInCart: Boolean = false) {
        params.apply {
            putParcelableArrayList(getItemsParam(), ArrayList(productBundle))
            // The list name is left out when the product is already in the cart. The origin list
            // only applies when the product is added from a listing.
            if (!isInCart) putSafeString(ITEM_LIST, getListName(listNameProcedence, categoryFullPath))
            putSafeString(CURRENCY, store?.locale?.currencyCode)
        }
    }

    private fun addEcommerceImpressionsParams(eParams: Bundle, products: List<Bundle>, categoryName: String?, procedence: String?) {
        eParams.apply {
            // Only impressions add the fixed event category and action pair. The other ecommerce
            // helpers write items, list and currency only.
            putString(IM_EVENT_DATA_CATEGORY, IM_EVENT_DATA_CATEGORY_VALUE)
            putString(IM_EVENT_DATA_ACTION, IM_EVENT_DATA_ACTION_VALUE)
            putParcelableArrayList(getItemsParam(), ArrayList(products))
            putSafeString(ITEM_LIST, getListName(procedence, categoryName))
            putSafeString(CURRENCY, store?.locale?.currencyCode)
        }
    }

    private fun addEcommerceFirstImpressionsParams(eParams: Bundle, products: List<Bundle>, categoryName: String?, procedence: String?) {
        eParams.apply {
            putParcelableArrayList(getItemsParam(), ArrayList(products))
            putSafeString(ITEM_LIST, getListName(procedence, categoryName))
            putSafeString(CURRENCY, store?.locale?.currencyCode)
        }
    }

    /**
     * Método encargado de añadir los productos del carrito a los parámetros del paso de checkout
     */
    open fun addEcommerceCheckoutStepParams(params: Bundle, shopCart: ShopCartBO?, step: Long, isFastSint: Boolean?) {
        params.apply {
            // Only the item at index 0 is flagged as the first item, which later feeds getCM4. A
            // null cart, or a cart with null items, produces an empty list rather than skipping
            // the items key.
            val productsList = shopCart?.items?.mapIndexed { index, cartItemBO ->
                getBundleProductForCheckout(
                    cartItemBO,
                    index == 0,
                    isFastSint
                )
            } ?: emptyList()
            // putParcelableArrayList requires an ArrayList, so the list is copied into one.
            putParcelableArrayList(getItemsParam(), productsList.let { ArrayList(it) })
            putLong(CHECKOUT_STEP, step)
            // With no cart, the item count is sent as 0.
            putInt(IM_CART_ITEMS_NUMBER, shopCart?.getCartItemCount() ?: 0)
            // The out-of-stock count is sent only on checkout step 1. Later steps carry just the
            // total item count, so moving this check changes what every other step reports.
            if (1L == step)
                putInt(IM_CART_ITEMS_NUMBER_NO_STOCK, getProductsInCartWithoutStock(shopCart))
            putSafeString(CURRENCY, store?.locale?.currencyCode)
        }
    }

    private fun addEcommercePurchaseParams(eParams: Bundle, orderConfirmationParams: OrderConfirmationParams?) {
        eParams.apply {
            // This is null when there is no order or item list. It is passed unchanged to every
            // item bundle, so each item receives the same count.
            val itemsCount = orderConfirmationParams?.order?.items?.size
            val productsList = orderConfirmationParams?.order?.items?.map {
                getBundleProductForCheckoutPurchase(
                    it,
                    itemsCount,
                    orderConfirmationParams.isFastSint
                )
            } ?: emptyList()
            // An order without items still sends an empty items list.
            putParcelableArrayList(getItemsParam(), productsList.let { ArrayList(it) })
            putSafeString(TRANSACTION_ID, orderConfirmationParams?.order?.id.toString())
            // Each amount is converted through its string form, with 0.0 given as the fallback. A
            // missing or unparsable total is therefore reported as zero rather than failing the
            // event.
            putDouble(VALUE, NumberUtils.asDouble(orderConfirmationParams?.cartManagerTotal.toString(), 0.0))
            putDouble(TAX, NumberUtils.asDouble(orderConfirmationParams?.order?.totalTax?.toString(), 0.0))
            putDouble(SHIPPING, NumberUtils.asDouble(orderConfirmationParams?.totalShipping.toString(), 0.0))
            putSafeString(CURRENCY, store?.locale?.currencyCode)
            // Only the first promotion code is sent. getOrNull keeps an empty promotion list from
            // throwing and leaves the coupon unset.
            putSafeString(COUPON, orderConfirmationParams?.order?.promotion?.getOrNull(0)?.code)
        }
    }

    private fun addEcommerceProductClickedParams(eParams: Bundle, products: List<Bundle>, categoryName: String?, procedence: String?) {
        eParams.apply {
            putParcelableArrayList(getItemsParam(), ArrayList(products))
            putSafeString(ITEM_LIST, getListName(procedence, categoryName))
            putSafeString(CURRENCY, store?.locale?.currencyCode)
        }
    }

    private fun addEcommerceProductDetailParams(eParams: Bundle, products: List<Bundle>, categoryName: String?, procedence: String?) {
        eParams.apply {
            putParcelableArrayList(getItemsParam(), ArrayList(products))
            putSafeString(ITEM_LIST, getListName(procedence, categoryName))
            putSafeString(CURRENCY, store?.locale?.currencyCode)
        }
    }

    /**
     * Método encargado de obtener el nombre de la lista en snake case para la generación del json de analytics.
     *
     * @param listNameProcedence tipo de lista a la que pertenece la búsqueda. Este campo puede contener uno de los
     *                           siguientes valores: ProcedenceAnalyticList
     * @param categoryFullPath   nombre de familia/categoría de producto
     * @return nombre de la lista
     */
    protected open fun getListName(listNameProcedence: String?, categoryFullPath: String?): String? {
        // Grid origins keep the category path as a suffix. For example, CATEGORY_PATH with "mujer"
        // gives "parrilla_mujer". The related and look groups collapse to one shared name each,
        // and any other origin is snake-cased. A null origin gives a null list name.
        var itemList: String? = null
        when (listNameProcedence) {
            ProcedenceAnalyticList.CATEGORY_PATH.listName -> itemList = "parrilla_" + categoryFullPath
            ProcedenceAnalyticList.CATEGORY_SHOP_BY_PRODUCT.listName -> itemList = "parrilla_shop_by_product_" + categoryFullPath
            // The related group is returned exactly as RELATED's listName, without snake-casing.
            // The look group, by contrast, is snake-cased.
            ProcedenceAnalyticList.RELATED.listName,
            ProcedenceAnalyticList.SEARCHER__WIDE_EYES.listName,
            ProcedenceAnalyticList.PRODUCT_RELATED__WIDE_EYES.listName,
            ProcedenceAnalyticList.PRODUCT_DETAIL__WIDE_EYES.listName,
            ProcedenceAnalyticList.COMING_SOON__WIDE_EYES.listName,
            ProcedenceAnalyticList.CART__WIDE_EYES_BUY_LATER.listName,
            ProcedenceAnalyticList.BACK_SOON__WIDE_EYES.listName,
            ProcedenceAnalyticList.CART__WIDE_EYES.listName -> itemList = ProcedenceAnalyticList.RELATED.listName
            ProcedenceAnalyticList.COMPLETE_YOUR_LOOK.listName,
            ProcedenceAnalyticList.PRODUCT_RELATED__LOOK.listName,
            ProcedenceAnalyticList.PRODUCT_DETAIL__LOOK.listName -> itemList = ProcedenceAnalyticList.COMPLETE_YOUR_LOOK.listName?.toSnakeCase()
            else -> itemList = listNameProcedence?.toSnakeCase()
        }

        return itemList
    }

    private fun getBundleProductForCheckout(cartItem: CartItemBO?,
                                                    isFirstItem: Boolean,
                                                    isFastSint: Boolean?): Bundle {
        // These three values are computed once because they feed both the item category and
        // dimensions 109, 111 and 113.
        val cd108orCD109: String? = AnalyticsUtils.getCD108orCD109(cartItem)
        val cd110orCD111: String? = AnalyticsUtils.getCD110orCD111(cartItem)
        val cd112orCD113: String? = AnalyticsUtils.getCD112orCD113(cartItem)

        return Bundle().apply {
            putSafeString(ITEM_ID, PartNumberUtils.getMocaca(cartItem))
            putSafeString(ITEM_NAME, getItemNameFromCartItemBO(cartItem))
            putString(ITEM_CATEGORY, getEcommerceProductCategory(cd108orCD109, cd110orCD111, cd112orCD113))
            putSafeString(ITEM_BRAND, AnalyticsUtils.getPrefix(brandId))
            // A cart item with no price is reported as 0.0.
            putDouble(PRICE, cartItem?.formattedPrice?.toString()?.toDouble() ?: 0.0)
            putSafeString(CURRENCY, store?.locale?.currencyCode)
            // A missing quantity counts as one unit, so a null cart item still represents a single
            // product.
            putLong(QUANTITY, cartItem?.quantity ?: 1)
            putSafeString(KEY, cartItem?.id.toString())
            putSafeString(DIMENSION96, cartItem?.colorId)
            putSafeString(DIMENSION97, PartNumberUtils.getSizeReference(cartItem?.reference))
            putSafeString(DIMENSION107, getCD107(cartItem?.reference))
            putString(DIMENSION109, cd108orCD109)
            putString(DIMENSION111, cd110orCD111)
            putString(DIMENSION113, cd112orCD113)
            // This runs last so that a subclass override can replace any key written above,
            // because a later put on the same Bundle key overwrites the earlier value.
            getBundleProductForCheckoutExceptionsBrands(this, cartItem, isFirstItem, isFastSint)
        }
    }

    /**
     * Método encargado de añadir al bundle del producto las dimensiones de checkout que cada marca puede redefinir
     *
     * @param params      bundle del producto
     * @param cartItem    producto del carrito
     * @param isFirstItem indica si es el primer producto del carrito
     */
    open fun getBundleProductForCheckoutExceptionsBrands(params: Bundle, cartItem: CartItemBO?, isFirstItem: Boolean, isFastSint: Boolean?) {
        // Open so each brand can redefine these checkout dimensions. The base version writes every
        // key, even those with no value, so overrides know the full set.
        val style = AnalyticsUtils.getStyleFromReference(cartItem?.reference)
        params.apply {
            putSafeString(DIMENSION29, toConfirmationConstant(cartItem?.isCustomizableProduct))
            putSafeString(DIMENSION114, null)
            putSafeString(DIMENSION115, null)
            putSafeString(DIMENSION116, null)
            putSafeString(DIMENSION118, null)
            putSafeString(DIMENSION121, getCD121(cartItem))
            putSafeString(DIMENSION123, getCD123(cartItem))
            putSafeString(DIMENSION134, getCD134(cartItem))
            putSafeString(DIMENSION144, "foto")
            putSafeString(DIMENSION190, style)
            putSafeString(METRIC4, getCM4(isFirstItem))
        }
    }

}
