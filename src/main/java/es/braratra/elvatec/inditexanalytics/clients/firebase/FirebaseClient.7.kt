package es.braratra.elvatec.inditexanalytics.clients.firebase

import android.os.Bundle
import es.braratra.elvatec.constants.enums.Gender
import es.braratra.elvatec.data.bo.CartItemBO
import es.braratra.elvatec.data.bo.ShopCartBO
import es.braratra.elvatec.data.bo.StoreBO
import es.braratra.elvatec.data.bo.WishCartBO
import es.braratra.elvatec.data.bo.product.ProductBO
import es.braratra.elvatec.data.bo.product.ProductBundleBO
import es.braratra.elvatec.inditexanalytics.AnalyticsUtils
import es.braratra.elvatec.inditexanalytics.Trackeable
import es.braratra.elvatec.inditexanalytics.clients.tagmanager.AnalyticsConstants
import es.braratra.elvatec.inditexanalytics.dto.ServerError
import es.braratra.elvatec.inditexanalytics.enums.AddressOpenedFrom
import es.braratra.elvatec.inditexanalytics.enums.ChatOpenedFrom
import es.braratra.elvatec.inditexanalytics.enums.ErrorField
import es.braratra.elvatec.inditexanalytics.enums.GiftCardType
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticList
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsCheckoutStep
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions
import es.braratra.elvatec.util.PartNumberUtils
import es.braratra.elvatec.util.SizeUtils

open class FirebaseClient(
    private val brandId: String?,
    private var store: StoreBO?) : Trackeable {

    /**
     * Private and not part of Trackeable, so it runs only when called from inside this client.
     */
    private fun privacyPolicyClickedFromRegister(isInCheckout: Boolean?) {
        // Only an explicit true counts as checkout; null and false both map to the user profile
        // section.
        val section = if (isInCheckout == true) "checkout" else "perfil_usuario"
        val screenName: String = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, "registro", section, "acceso")
        onGenericAnalyticsEvent("legal", "acceso_login", section, "acceso", screenName,
            "ver_politica_privacidad", methodName = "privacyPolicyClickedFromRegister")
    }
	
	override fun onCMSHomePrivacyPolicyClicked() {
        trackExternalLink("ver_politica_privacidad")
    }
    override fun onCMSHomePurchaseConditionsClicked() {
        trackExternalLink("ver_condiciones_compra")
    }
    
    /**
     * Private helper reached only from within this client.
     */
    private fun privacyPolicyClickedFromComingSoon() {
        onGenericAnalyticsEvent("legal", "coming_soon", "catalogo",
            "ficha_producto", AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, "coming_soon", "catalogo", "ficha_producto"),
            "ver_politica_privacidad", methodName = "privacyPolicyClickedFromComingSoon")
    }
    
    /**
     * Fires two separate events, shipping first and then returns, both with the same product.
     */
    override fun onShowShippingAndReturnsClicked(product: ProductBundleBO?) {
        nullParamsCheck("onShowShippingAndReturnsClicked",
            mapOf("product" to product)
        )
        onShowShippingInfoClicked(product)
        onShowReturnsInfoClicked(product)
    }

    override fun onShowReturnsInfoClicked(product: ProductBundleBO?) {

        val screenName: String = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, onShowShipingAndReturnsInfoClickedPageTitleExceptionBrands(product),
            "catalogo", "ficha_producto")
        onGenericAnalyticsEvent("ayuda", "ficha_producto", "catalogo", "ficha_producto",
            screenName, "ver_devolucion", PartNumberUtils.getMocacoca(product), methodName = "onShowReturnsInfoClicked")
    }

    override fun onShowShippingInfoClicked(product: ProductBundleBO?) {

        val screenName: String = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, onShowShipingAndReturnsInfoClickedPageTitleExceptionBrands(product),
            "catalogo", "ficha_producto")
        onGenericAnalyticsEvent("ayuda", "ficha_producto", "catalogo", "ficha_producto",
            screenName, "ver_envio", PartNumberUtils.getMocacoca(product), methodName = "onShowShippingInfoClicked")
    }
	
	/**
     * Can be overridden by custom clients
     */
    protected open fun onShowShipingAndReturnsInfoClickedPageTitleExceptionBrands(product: ProductBundleBO?): String {
        return getPageTitleForProductDetail(product)
    }

    override fun onShowStockAvailavilityClicked(product: ProductBundleBO?) {
        nullParamsCheck("onShowStockAvailavilityClicked",
            mapOf("product" to product)
        )
		
		val bundle = Bundle().apply {
			// The product is cast to ProductBO, so a bundle that is not a ProductBO makes this
			// cast throw.
			putSafeString("im_product_reference", PartNumberUtils.getMocaca(product as ProductBO?))
		}
		
		val screenName = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, getPageTitleProductDetailMoreInfo(product?.productReference, product?.currentColorId),
            "catalogo", "ficha_producto")
        onGenericAnalyticsEvent("disponibilidad_en_tienda", "ficha_producto", "catalogo",
            "ficha_producto", screenName, "ver_disponibilidad_tienda", PartNumberUtils.getMocacoca(product) ?: getNotAvailableParamValue(),
			bundle, "onShowStockAvailavilityClicked")
    }
	
	override fun onChatOpened(product: ProductBundleBO?, from: ChatOpenedFrom?) {
        // A null origin sends nothing, and origins without a branch here are ignored too.
        from?.let {
            when(it) {
                ChatOpenedFrom.PRODUCT_DETAIL -> onChatOpenedFromProductDetail(product)
                ChatOpenedFrom.MENU -> onChatOpenedFromMenu()
                ChatOpenedFrom.CART -> onChatOpenedFromCart()
                ChatOpenedFrom.CONTACT -> onChatOpenedFromContact()
                else -> {}
            }
        }
    }

    override fun onSelectedAddress() {
		val screenName: String = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, "direccion/lista", "checkout", "envio")
        onGenericAnalyticsEvent("checkout", "envio", "checkout", "envio",
            screenName, "seleccionar_direccion", methodName = "onSelectedAddress")
    }

    override fun onScreenSelectAddressShown() {
        val screenName: String = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, "direccion/lista", "checkout", "envio")
        onGenericAnalyticsScreenShow("checkout", "envio", screenName, methodName = "onScreenSelectAddressShown")
    }

    override fun onModifyAddressClicked() {
        val screenName: String = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, "direccion/lista", "checkout", "envio")
        onGenericAnalyticsEvent("perfil_comprador", "envio", "checkout", "envio",
            screenName, "modificar_direccion", methodName = "onModifyAddressClicked")
    }

    override fun onAddNewAddressClicked() {
        val screenName: String = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, "direccion/lista", "checkout", "envio")
        onGenericAnalyticsEvent("perfil_comprador", "envio", "checkout", "envio",
            screenName, "anadir_direccion", methodName = "onAddNewAddressClicked")
    }
	
	override fun onUseMyCurrentPositionToFillAddressClicked(procedence: AddressOpenedFrom?) {
        nullParamsCheck("onUseMyCurrentPositionToFillAddressClicked",
            mapOf("procedence" to procedence)
        )
		
		// A null origin still sends an event, with empty section and page type for the screen name
		// and null for the other fields.
		val pageTitle: String = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, procedence?.pageTitle, procedence?.section ?: "", procedence?.pageType ?: "")
		
        onGenericAnalyticsEvent(procedence?.cf, procedence?.category, procedence?.section, procedence?.pageType, pageTitle,
            "usar_posicion", methodName = "onUseMyCurrentPositionToFillAddressClicked")
    }
	
	override fun onScreenCartWithItemsShown(cartItemCount: Int?, shopCart: ShopCartBO?, wishCart: WishCartBO?, isLogged: Boolean?, isSummary: Boolean?, checkoutStep: ProcedenceAnalyticsCheckoutStep?, isFastSint: Boolean?) {
        nullParamsCheck("onScreenCartWithItemsShown",
            mapOf("wishCart" to wishCart, "shopCart" to shopCart, "isLogged" to isLogged, "isSummary" to isSummary, "checkoutStep" to checkoutStep)
        )
		
		var params: Bundle? = null
        // A null cart or null items list counts as empty.
        val cartHasArticles = shopCart?.items?.isNotEmpty() ?:false
        var state = "vacia"
        val numProductsNoStock = getProductsInCartWithoutStock(shopCart)
        val pageType = getPageTypeOnCartExceptionBrands(isSummary, checkoutStep)

        // Item counts and checkout-step ecommerce params go only with a non-empty cart; an empty
        // cart keeps the "vacia" state and sends the screen with null params.
        if (cartHasArticles) {
            state = getPageTitleOnCartExceptionBrands(isSummary)
			
            params = Bundle().apply {
                // A null count is sent as 0 rather than dropped.
                putInt("im_cart_items_number", cartItemCount?: 0)
                putInt("im_cart_items_number_no_stock", numProductsNoStock)
				
				// The cart screen always reports checkout step 1, whatever checkoutStep was
				// passed; checkoutStep only shapes the page type.
				addEcommerceCheckoutStepParams(this, shopCart, 1, isFastSint)
				onCartScreenShownParamsExceptionsBrands(this, shopCart?.items, isLogged, isFastSint)
            }
        }
        // Enviamos al screen
        val pageTitle = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, state, "checkout", pageType)
        // The cart screen carries the event name from getCheckoutStepToCartEvent, so it is also
        // recorded as a checkout-step event.
        onGenericAnalyticsScreenShow("checkout", pageType, pageTitle,
            params, "onScreenCartWithItemsShown", getCheckoutStepToCartEvent())
    }
	
	/**
     * Can be overridden by custom clients
     */
    open fun onCartScreenShownParamsExceptionsBrands(params: Bundle, items: List<CartItemBO>?, isLogged: Boolean?, isFastSint: Boolean?) {
        // Anything but an explicit true, including null, is reported as "no_logueado".
        params.putString("im_user_logged", if (isLogged == true) "logueado" else "no_logueado")
    }
	
	
	override fun onCartShowBackSoonClicked(cartItem: CartItemBO?) {
        // A null cart item sends nothing.
        cartItem?.let {

            val params = Bundle().apply {
                putString("im_product_reference", PartNumberUtils.getMocaca(it))
                putString("im_product_color", it.colorId)
                putString("im_product_size", SizeUtils.convertSizesToNumber(it.size))
            }

            val screenName = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, "lista_de_productos", "checkout", "cesta")
            onGenericAnalyticsEvent("checkout", "cesta", "checkout", "cesta",
                screenName, "ver_back_soon", PartNumberUtils.getMocacotaca(it.reference, it.colorId, it.size), params,
                "onCartShowBackSoonClicked")
        }
    }

    //region home
	override fun onHomeProductListScrolled(productList: List<ProductBundleBO>?, lastPositionTrack: Int?, gender: Gender?) {
        nullParamsCheck("onHomeProductListScrolled",
            mapOf("productList" to productList, "lastPositionTrack" to lastPositionTrack)
        )
		
		var auxPosition = productList?.size ?: 0
        // Nothing is sent when the list is null or empty or no position has been tracked yet.
        if(CollectionExtensions.isNotEmpty(productList) && lastPositionTrack != null) {
			
			// startFrom is not clamped to zero here, so the window can begin at a negative index
			// when fewer than 15 positions have been tracked.
			val startFrom = lastPositionTrack - 15
			// Only lastPositionTrack values within the list size move the end of the window;
			// larger values leave it at the list size, so no index past the end is generated.
			if(lastPositionTrack <= auxPosition) {
				auxPosition = lastPositionTrack
			}
			val pageTitle = getPageTitleHomeAccordingToGender(gender)
			val category = getCategoryHomeAccordingGender(gender)
			val screenName: String = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, pageTitle,
				"entrada", "home")
			// Impressions run from lastPositionTrack - 15 up to min(lastPositionTrack, list size),
			// exclusive. For lastPositionTrack 20 and a list of 30 that is positions 5..19; with a
			// list of 12 it is 5..11. A start below zero, as with lastPositionTrack 10, gives
			// negative indices whose products come back null from getOrNull.
			val productsBundle = (startFrom until auxPosition).map {
				getProductImpressionBundle(productList?.getOrNull(it), null, null, it)
			}
			val bundle = Bundle().apply {
				addEcommerceImpressionsParams(this, productsBundle, null, category)
			}
			
			onGenericAnalyticsScreenShow("entrada", "home",
				screenName, bundle, "onHomeProductListScrolled", "view_item_list")
        }
    }

	override fun onHomeProductListImpressionsShown(dataList: List<ProductBundleBO>?, gender: Gender?) {
        nullParamsCheck("onHomeProductListImpressionsShown",
            mapOf("productList" to dataList)
        )
		// An empty or null list sends no screen event.
		if(CollectionExtensions.isNotEmpty(dataList)) {
			val maxImpressions = 4
			// Works on a list copy of dataList, so the indices below refer to that snapshot.
			val productsList = dataList?.asSequence()?.toList()

			// The first home impressions send at most four products; a list of 2 sends positions 0
			// and 1, a list of 10 sends 0..3.
			val auxPosition = minOf(maxImpressions, productsList?.size ?: 0)
			val pageTitle = getPageTitleHomeAccordingToGender(gender)
			val category = getCategoryHomeAccordingGender(gender)
			val screenName: String = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, pageTitle,
				"entrada", "home")
			val productsBundle = (0 until auxPosition).map {
				getProductImpressionBundle(productsList?.getOrNull(it), null, null, it)
			}
			val params = Bundle().apply {
				addEcommerceFirstImpressionsParams(this, productsBundle, null, category)
			}

			onGenericAnalyticsScreenShow("entrada", "home", screenName, params,
				"onHomeProductListImpressionsShown", "view_item_list")
		}
    }
	//endregion
	
	//region Gift card
    override fun onScreenGiftCardShown() {
        onGenericAnalyticsScreenShow("catalogo", "gift_card",
            AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, "", "catalogo", "gift_card"),
            methodName = "onScreenGiftCardShown")
    }

    override fun onGiftCardActivateCardClicked() {
        onGenericAnalyticsEvent("gift_card", "gift_card", "catalogo", "gift_card",
            AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, "", "catalogo", "gift_card"),
            "activar_tarjeta", methodName = "onGiftCardActivateCardClicked")
    }

    override fun onGiftCardCheckBalanceClicked() {
        onGenericAnalyticsEvent("gift_card", "gift_card", "catalogo", "gift_card",
            AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, "", "catalogo", "gift_card"),
            "consultar_saldo", methodName = "onGiftCardCheckBalanceClicked")
    }

    override fun onGiftCardBuyCardClicked(cardType: GiftCardType) {
        onGenericAnalyticsEvent("gift_card", "gift_card", "catalogo", "gift_card",
            AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, "", "catalogo", "gift_card"),
            "comprar_gift_card", cardType.pageTitle, methodName = "onGiftCardBuyCardClicked")
    }

    override fun onScreenGiftCardBuyShown(cardType: GiftCardType, giftCard: ProductBundleBO?) {
        nullParamsCheck("onScreenGiftCardBuyShown",
            mapOf("giftCard" to giftCard)
        )
        val screenName: String = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, cardType.pageTitle, "catalogo", "gift_card")
        onGenericAnalyticsScreenShow("catalogo", "gift_card",
            screenName, Bundle().apply {
				// The gift card is sent as a single-item product detail under the gift card list
				// name, tagged as a view_item event.
				val product = getBundleProductForDetailEcommerce(giftCard, null, null)
				addEcommerceProductDetailParams(this, listOf(product), null, ProcedenceAnalyticList.GIFT_CARD.listName)
			}, "onScreenGiftCardBuyShown", "view_item")
    }

    override fun onGiftCardBuyFieldError(cardType: GiftCardType, error: ErrorField?) {
        nullParamsCheck("onGiftCardBuyFieldError",
            mapOf("errorField" to error)
        )
        onGenericAnalyticsEvent("checkout", "gift_card", "catalogo", "gift_card",
            AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, cardType.pageTitle, "catalogo", "gift_card"),
            "error_compra_gift_card", error?.fieldName, methodName = "onGiftCardBuyFieldError")
    }

    override fun onGiftCardBuyServerError(cardType: GiftCardType, error: ServerError?) {
        nullParamsCheck("onGiftCardBuyServerError",
            mapOf("serverError" to error)
        )
        onGenericAnalyticsEvent("checkout", "gift_card", "catalogo", "gift_card",
            AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, cardType.pageTitle, "catalogo", "gift_card"),
            "error_servidor_compra_gift_card", AnalyticsUtils.getServerErrorLabel(error), methodName = "onGiftCardBuyServerError")
    }

    override fun onGiftCardBuyShowGiftCardTerms(cardType: GiftCardType) {
        onGenericAnalyticsEvent("legal", "gift_card", "catalogo", "gift_card",
            AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, cardType.pageTitle, "catalogo", "gift_card"),
            "ver_condiciones_uso_gift_card", methodName = "onGiftCardBuyShowGiftCardTerms")
    }
	//endregion
	
}
