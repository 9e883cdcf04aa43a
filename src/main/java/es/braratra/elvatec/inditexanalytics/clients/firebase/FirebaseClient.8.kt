package es.braratra.elvatec.inditexanalytics.clients.firebase

import android.os.Bundle
import es.braratra.elvatec.data.bo.CartItemBO
import es.braratra.elvatec.data.bo.ShopCartBO
import es.braratra.elvatec.data.bo.StoreBO
import es.braratra.elvatec.data.bo.WishCartBO
import es.braratra.elvatec.inditexanalytics.AnalyticsUtils
import es.braratra.elvatec.inditexanalytics.CartEditionHelper
import es.braratra.elvatec.inditexanalytics.Trackeable
import es.braratra.elvatec.inditexanalytics.clients.tagmanager.AnalyticsConstants
import es.braratra.elvatec.inditexanalytics.dto.ServerError
import es.braratra.elvatec.inditexanalytics.enums.CartType
import es.braratra.elvatec.inditexanalytics.enums.ErrorField
import es.braratra.elvatec.inditexanalytics.enums.GiftCardScreenMode
import es.braratra.elvatec.inditexanalytics.enums.GiftCardType
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticList
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsCheckoutStep
import es.braratra.elvatec.util.CartExtensions
import es.braratra.elvatec.util.PartNumberUtils
import es.braratra.elvatec.util.SizeUtils

/**
 * Firebase implementation of Trackeable. Every event goes through onGenericAnalyticsEvent or
 * onGenericAnalyticsScreenShow, and the screen name is built from the current store and the brand
 * id. Open members let brand subclasses override titles, params and event names.
 */
open class FirebaseClient(private val brandId: String) : Trackeable {

    /**
     * Passed into every screen name build; while it is null the screen name is built without a
     * store.
     */
    private var store: StoreBO? = null

    override fun onGiftCardBuyShowPurchaseTerms(cardType: GiftCardType) {
        onGenericAnalyticsEvent(
            "legal", "gift_card", "catalogo", "gift_card",
            AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, cardType.pageTitle, "catalogo", "gift_card"), "ver_condiciones_compra",
            methodName = "onGiftCardBuyShowPurchaseTerms"
        )
    }

    override fun onScreenGiftCardActivationBalanceShown(screenMode: GiftCardScreenMode) {
        onGenericAnalyticsScreenShow(
            "catalogo", "gift_card", AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, screenMode.pageTitle, "catalogo",
                "gift_card"), methodName = "onScreenGiftCardActivationBalanceShown"
        )
    }

    override fun onGiftCardActivationBalanceActivateCardSuccess(balance: String?) {
        // The null check runs before the event, but a null balance still goes through, and both
        // amount keys are then sent as null.
        nullParamsCheck("onGiftCardActivationBalanceActivateCardSuccess", mapOf("balance" to balance))

        val params: Bundle = Bundle().apply {
            // The same balance fills both the virtual and the physical amount keys, so the card
            // type is not told apart in the params.
            putString("im_virtual_gift_card_amount", balance)
            putString("im_physical_gift_card_amount", balance)
        }

        onGenericAnalyticsEvent(
            "gift_card", "gift_card", "catalogo", "gift_card",
            AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, "activacion", "catalogo", "gift_card"), "activar_tarjeta_ok",
            params = params, methodName = "onGiftCardActivationBalanceActivateCardSuccess"
        )
    }

    override fun onGiftCardActivationBalanceShowBalanceSuccess(balance: String?) {
        nullParamsCheck("onGiftCardActivationBalanceShowBalanceSuccess", mapOf("balance" to balance))

        val params: Bundle = Bundle().apply {
            putString("im_virtual_gift_card_amount", balance)
            putString("im_physical_gift_card_amount", balance)
        }

        onGenericAnalyticsEvent(
            "gift_card", "gift_card", "catalogo", "gift_card",
            AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, "consulta_saldo", "catalogo", "gift_card"), "consultar_saldo_ok",
            params = params, methodName = "onGiftCardActivationBalanceShowBalanceSuccess"
        )
    }

    override fun onGiftCardActivationBalanceFieldError(screenMode: GiftCardScreenMode, error: ErrorField?) {
        nullParamsCheck("onGiftCardActivationBalanceFieldError", mapOf("errorField" to error))

        // The when must cover every GiftCardScreenMode value; adding a mode stops this from
        // compiling until it gets its own action.
        val action: String? = when (screenMode) {
            GiftCardScreenMode.ACTIVATION -> "error_activacion_gift_card"
            GiftCardScreenMode.BALANCE -> "error_balance_gift_card"
        }

        onGenericAnalyticsEvent(
            "gift_card", "gift_card", "catalogo", "gift_card",
            AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, screenMode.pageTitle, "catalogo", "gift_card"), action, error?.fieldName,
            methodName = "onGiftCardActivationBalanceFieldError"
        )
    }

    override fun onGiftCardActivationBalanceServerError(screenMode: GiftCardScreenMode, error: ServerError?) {
        nullParamsCheck("onGiftCardActivationBalanceServerError", mapOf("serverError" to error))

        // Server errors use their own action names, kept apart from the field error actions above,
        // so the two kinds of failure stay separate in reports.
        val action: String? = when (screenMode) {
            GiftCardScreenMode.ACTIVATION -> "error_servidor_activacion_gift_card"
            GiftCardScreenMode.BALANCE -> "error_servidor_balance_gift_card"
        }

        onGenericAnalyticsEvent(
            "gift_card", "gift_card", "catalogo", "gift_card",
            AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, screenMode.pageTitle, "catalogo", "gift_card"), action, AnalyticsUtils.getServerErrorLabel(
                error
            ),
            methodName = "onGiftCardActivationBalanceServerError"
        )
    }

    override fun trackChangesInCart(
        helper: CartEditionHelper?, shopCart: ShopCartBO?, cartItemCount: Int?, wishCart: WishCartBO?,
        isFromSummary: Boolean?, checkoutStep: ProcedenceAnalyticsCheckoutStep?
    ) {
        // Nothing is tracked unless both the helper and the cart are present; a missing cart drops
        // the whole edition silently, even when the helper has changes.
        helper?.takeIf { shopCart != null }?.let {
            val editedItems: List<CartItemBO> = it.itemsAfterEdition
            // Each reference recorded before the edition is compared against the items after it,
            // so items added during the edition and absent from this map produce no event here.
            for ((reference, quantityBeforeEdition) in it.itemRefsAndAmountsBeforeEdition) {
                val itemAfterEdition: CartItemBO? = editedItems.find { it.reference == reference }
                if (itemAfterEdition != null) {
                    // A quantity of zero after the edition counts as a removal, not as a negative
                    // quantity change.
                    if (itemAfterEdition.quantity == 0L) {
                        onProductRemovedFromCart(itemAfterEdition, null, shopCart, false, checkoutStep)
                    } else {
                        // Positive when units were added, negative when removed: 3 after and 5
                        // before gives -2. The before amount is cast to Number first, and this
                        // line throws if the edited item's quantity is null or the stored amount
                        // is not a Number.
                        val quantityDifference = itemAfterEdition.quantity!! - (quantityBeforeEdition as Number).toLong()
                        onProductQuantityChanged(
                            itemAfterEdition, quantityDifference, shopCart, isFromSummary, checkoutStep
                        )
                    }
                } else {
                    // The item is no longer in the cart after the edition
                    val itemBeforeEdition = it.itemsBeforeEdition.find { it.reference == reference }
                    // A reference found in neither the after list nor the before list is skipped
                    // without an event.
                    if (itemBeforeEdition != null) {
                        onProductRemovedFromCart(itemBeforeEdition, null, shopCart, false, checkoutStep)
                    }
                }
            }
        }
    }

    override fun onAllProductRemovedFromCart(cartItems: List<CartItemBO?>?, cartItemCount: Int?, shopCart: ShopCartBO?) {
        nullParamsCheck("onAllProductRemovedFromCart", mapOf("cartItems" to cartItems, "shopCart" to shopCart, "cartItemCount" to cartItemCount))

        // A null list becomes an empty ecommerce list, so the remove_from_cart event is still sent
        // with no products.
        val ecommerceParams = cartItems?.map { cartItem ->
            getBundleProductForAddToCartEcommerce(cartItem)
        } ?: emptyList()

        val productParams: Bundle = Bundle().apply {
            // The item count is only put when the cart reports one, while the out-of-stock count
            // is always put.
            shopCart?.cartItemCount?.let { putInt("im_cart_items_number", it)}
            putInt("im_cart_items_number_no_stock", getProductsInCartWithoutStock(shopCart))
        }

        addEcommerceToRemoveFromCart(productParams, ecommerceParams)

        val screenName: String = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, "lista_de_productos", "checkout", "cesta")

        onGenericAnalyticsEvent(
            "checkout", "cesta", "checkout", "cesta",
            screenName, "eliminar_todo",
            params = productParams, methodName = "onAllProductRemovedFromCart", ecommerceEvent = "remove_from_cart"
        );
    }

    override fun onProductRemovedFromCart(cartItem: CartItemBO?, cartItemCount: Int?, shopCart: ShopCartBO?, isFromSummary : Boolean?, checkoutStep: ProcedenceAnalyticsCheckoutStep?) {
        nullParamsCheck("onProductRemovedFromCart", mapOf("cartItem" to cartItem, "shopCart" to shopCart, "isFromSummary" to isFromSummary))

        // A single product is wrapped in a list so it uses the same ecommerce helper as the bulk
        // removal.
        val ecommerceParams: List<Bundle> = listOf(getBundleProductForRemoveToCartEcommerce(cartItem, null, shopCart))

        val parms = Bundle().apply {
            putString("im_product_reference", PartNumberUtils.getMocaca(cartItem))
            shopCart?.cartItemCount?.let { putInt("im_cart_items_number", it) }
            putInt("im_cart_items_number_no_stock", getProductsInCartWithoutStock(shopCart))
        }

        addEcommerceToRemoveFromCart(parms, ecommerceParams)
        // Brand subclasses may add or change params here. This must run before the event is sent,
        // because the same bundle is passed on.
        onProductRemovedFromCartParamsExceptionsBrands(
            parms, shopCart, cartItem, shopCart?.items
        )

        // The checkout step is passed along, but the default split only looks at isFromSummary.
        val (pageTitle, pageType, category) = getConstantsFromSummaryOrCart(isFromSummary, checkoutStep)

        onGenericAnalyticsEvent(
            "checkout", category, "checkout", pageType, AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, pageTitle, "checkout", pageType),
            "eliminar", cartItem?.reference, parms, "onProductRemovedFromCart", "remove_from_cart"
        )
    }

    override fun onProductRemovedFromCartFromSwipe(cartItem: CartItemBO?, shopCart: ShopCartBO?) {
        // A swipe with a missing item or cart sends nothing; there is no null check here, unlike
        // the other handlers.
        if( cartItem != null && shopCart != null){
            // The count is taken from the cart without the swiped item, matched by id, so it
            // reflects the cart after the removal even if shopCart has not been updated yet.
            val cartItems = shopCart.items?.filter { it -> it.id != cartItem.id  }

           val ecommerceParams: List<Bundle> = listOf(getBundleProductForRemoveToCartEcommerce(cartItem, null, shopCart))

            val parms = Bundle().apply {
                putString("im_product_reference", PartNumberUtils.getMocaca(cartItem))
                putInt("im_cart_items_number", CartExtensions.getTotalQuantityProducts(cartItems))
                putInt("im_cart_items_number_no_stock", getProductsInCartWithoutStock(shopCart))
            }
            addEcommerceToRemoveFromCart(parms, ecommerceParams)
            onProductRemovedFromCartParamsExceptionsBrands(
                parms, shopCart, cartItem, cartItems
            )

            onGenericAnalyticsEvent(
                "checkout", "cesta", "checkout", "cesta",
                AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, "lista_de_productos", "checkout", "cesta"),
                "eliminar", cartItem.reference, parms, "onProductRemovedFromCartFromSwipe", "remove_from_cart"
            )
        }
    }

    // Returns the page title, page type and category for the summary or the cart screen
    open fun getConstantsFromSummaryOrCart(isFromSummary: Boolean?, checkoutStep: ProcedenceAnalyticsCheckoutStep?) : Triple<String, String, String>{
        var pageTitle: String
        var pageType: String
        var category: String

        // Only an explicit true selects the summary screen; null and false both fall back to the
        // cart.
        if( isFromSummary == true){
            pageTitle = "datos_pedido"
            pageType = "resumen_compra"
            category = "resumen_compra"

        } else {
            pageTitle = "lista_de_productos"
            pageType = "cesta"
            category = "cesta"
        }
        return Triple(pageTitle, pageType, category)
    }

    override fun onCartItemMovedToWishList(cartItem: CartItemBO?, shopCart: ShopCartBO?, isSummary: Boolean?, checkoutStep: ProcedenceAnalyticsCheckoutStep?) {
        nullParamsCheck("onCartItemMovedToWishList", mapOf("cartItem" to cartItem, "isSummary" to isSummary, "checkoutStep" to checkoutStep))
        // Title, type and category come from brand-overridable helpers, so they may be null and
        // this event can differ per brand.
        val pageTitle: String? = getPageTitleOnCartExceptionBrands(isSummary)
        val pageType: String? = getPageTypeOnCartExceptionBrands(isSummary, checkoutStep)
        val category: String? =  getCategoryOnCartExceptionBrands(isSummary, checkoutStep)

        val params: Bundle = Bundle().apply {
            putString("im_product_reference", PartNumberUtils.getMocaca(cartItem))
        }
        onCartItemMovedToWishListParamsExceptionsBrands(params, cartItem)

        // The event name comes from a brand hook, so the ecommerce event may differ from
        // remove_from_cart.
        onGenericAnalyticsEvent(
            "wishlist", category, "checkout", pageType,
            AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, pageTitle, "checkout", pageType), "anadir_producto_wishlist", PartNumberUtils.getMocacoca(cartItem),
            params, "onCartItemMovedToWishList", onCartItemMovedToWishListEventExceptionsBrands()
        )
    }

    /**
     * The default treats moving an item to the wishlist as a removal from the cart in ecommerce
     * terms.
     */
    open fun onCartItemMovedToWishListParamsExceptionsBrands(params: Bundle, cartItem: CartItemBO?) {
        addEcommerceToRemoveFromCart(params, listOf(getBundleProductForRemoveToCartEcommerce(cartItem)))
    }

    override fun onCartWishListItemMovedToCart(cartItem: CartItemBO?, hasItems: Boolean?) {
        nullParamsCheck("onCartWishListItemMovedToCart", mapOf("cartItem" to cartItem, "hasItems" to hasItems))
        val productEcommerce: Bundle = getBundleProductForAddToCartEcommerce(cartItem)

        val productParms: Bundle = Bundle().apply {
            putString("im_product_reference", PartNumberUtils.getMocaca(cartItem))
            putString("im_product_color", cartItem?.colorId)
            putString("im_product_size", SizeUtils.convertSizesToNumber(cartItem?.size))
            putString("im_product_status", AnalyticsUtils.getProductState(cartItem?.isOnSpecial))
            putString("im_product_type", PartNumberUtils.getTypeReference(cartItem?.reference))
        }

        // The product is listed as coming from the wishlist, and a null is passed in the slot
        // after the product list.
        addEcommerceToAddToCart(
            productParms, listOf(productEcommerce), null, ProcedenceAnalyticList.WISHLIST.listName
        )

        // The screen title depends on whether the cart still has items; a null hasItems is treated
        // as an empty cart.
        val pageTitle: String? = if (hasItems == true) "lista_de_productos" else "vacia"

        onGenericAnalyticsEvent(
            "wishlist", "cesta", "checkout", "cesta",
            AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, pageTitle, "checkout", "cesta"), "anadir_producto_wishlist_cesta",
            PartNumberUtils.getMocacoca(cartItem), productParms, "onCartWishListItemMovedToCart", "add_to_cart"
        )
    }

    override fun onCartItemClicked(cartItem: CartItemBO?, isBuyLater: Boolean?) {
        nullParamsCheck("onCartItemClicked", mapOf("cartItem" to cartItem, "isBuyLater" to isBuyLater))

        val params: Bundle = getParamsCartItem(cartItem, isBuyLater)

        val pageTitle: String? = if (isBuyLater == true) "productos_guardados" else "lista_de_productos"

        val screenName: String = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, pageTitle, "checkout", "cesta")

        onGenericAnalyticsEvent(
            "checkout", "cesta", "checkout", "cesta",
            screenName, "ver_producto", PartNumberUtils.getMocacoca(cartItem),
            params, "onCartItemClicked"
        )
    }

    override  fun onCartNextClicked() {
        val screenName: String = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, "lista_de_productos", "checkout", "cesta")

        // Both the action and the ecommerce event come from brand hooks, so this event is defined
        // per brand.
        onGenericAnalyticsEvent(
            "checkout", "cesta", "checkout", "cesta",
            screenName,
            onCartNextClickedActionException(), methodName = "onCartNextClicked", ecommerceEvent = onCartNextClickedEcommerceException()
        )
    }

    override  fun onCartSavedProductClicked(cartType: CartType?) {
        val pageTitle: String? = getPageTitleCart(cartType)

        val screenName: String = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, pageTitle, "checkout", "cesta")

        onGenericAnalyticsEvent(
            "checkout", "cesta", "checkout", "cesta",
            screenName,
            "ver_productos_guardados", methodName = "onCartSavedProductClicked"
        )
    }

    override  fun onCartShowSizeGuide(productReference: String?, currentColorId: String?) {
        nullParamsCheck("onCartShowSizeGuide", mapOf("productReference" to productReference, "currentColorId" to currentColorId))

        val params: Bundle = Bundle().apply {
            // Unlike the cart item events, the reference is passed here as a plain string, not as
            // an item.
            putString("im_product_reference", PartNumberUtils.getMocaca(productReference))
            putString("im_product_color", currentColorId)
        }

        onGenericAnalyticsEvent(
            "ayuda", "cesta", "checkout", "cesta",
            AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, "lista_de_productos", "checkout", "cesta"), "ver_guia_tallas",
            params = params, methodName = "onCartShowSizeGuide"
        )
    }

    override fun onCartShowZaldeNexSizeGuide(productReference: String?, currentColorId: String?) {
        nullParamsCheck("onCartShowZaldeNexSizeGuide", mapOf("productReference" to productReference, "currentColorId" to currentColorId))

        val params: Bundle = Bundle().apply {
            putString("im_product_reference", PartNumberUtils.getMocaca(productReference))
            putString("im_product_color", currentColorId)
        }

        // Same params as the plain size guide, but with its own action and a label, so the two
        // guides can be told apart.
        onGenericAnalyticsEvent(
            "ayuda", "cesta", "checkout", "cesta",
            AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, "lista_de_productos", "checkout", "cesta"),
            "ver_guia_tallas_true_fit", PartNumberUtils.getMocacoca(productReference), params, "onCartShowZaldeNexSizeGuide"
        )
    }

}
