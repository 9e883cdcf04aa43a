package es.braratra.elvatec.inditexanalytics.clients.firebase

import android.os.Bundle
import es.braratra.elvatec.constants.enums.Gender
import es.braratra.elvatec.data.bo.CategoryBO
import es.braratra.elvatec.data.bo.StoreBO
import es.braratra.elvatec.data.bo.UserBO
import es.braratra.elvatec.data.bo.product.ProductBundleBO
import es.braratra.elvatec.inditexanalytics.PrivacyPolicyFrom
import es.braratra.elvatec.inditexanalytics.Trackeable
import es.braratra.elvatec.inditexanalytics.clients.tagmanager.AnalyticsConstants
import es.braratra.elvatec.inditexanalytics.dto.OrderConfirmationParams
import es.braratra.elvatec.inditexanalytics.enums.ScreenInfo
import es.braratra.elvatec.inditexextensions.view.toSnakeCase
import es.braratra.elvatec.util.AppUtilsObjects
import es.braratra.elvatec.util.PartNumberUtils
import es.braratra.elvatec.util.SizeUtils

/**
 * Firebase implementation of Trackeable. Each callback builds a screen name from store, brandId, a
 * page title, a section and a page type, then sends one generic event or screen view. Open hooks
 * let brand subclasses change page titles, categories or extra params without rewriting the
 * callbacks.
 */
open class FirebaseClient : Trackeable {

    private var store: StoreBO? = null
    private val brandId: String? =""


    override fun onProductDetailShowInfoClicked(product: ProductBundleBO?) {
        val screenName =  AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, getPageTitleForProductDetail(product), "catalogo", "ficha_producto")
        onGenericAnalyticsEvent("catalogo", "ficha_producto", "catalogo", "ficha_producto", screenName, "ver_informacion", PartNumberUtils.getMocacoca(product), null, "onProductDetailShowInfoClicked")
    }

    override fun onProductDetailShowComingSoonClicked(product: ProductBundleBO?, sizeName: String?) {
        val bundle = Bundle()
        // The bundle repeats the product reference, colour and size as separate params. The size
        // goes through SizeUtils.convertSizesToNumber, while the event label below is built from
        // the raw sizeName.
        bundle.putString("im_product_reference", PartNumberUtils.getMocaca(product))
        bundle.putString("im_product_color", product?.currentColorId)
        bundle.putString("im_product_size", SizeUtils.convertSizesToNumber(sizeName))
        val screenName =  AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, getPageTitleForProductDetail(product), "catalogo", "ficha_producto")
        // The label combines detailReference, the current colour and the raw size, unlike the
        // show-info click, which uses getMocacoca on the whole product.
        onGenericAnalyticsEvent("catalogo", "ficha_producto", "catalogo", "ficha_producto", screenName, "ver_coming_soon", PartNumberUtils.getMocacocata(product?.detailReference, product?.currentColorId, sizeName), bundle, "onProductDetailShowComingSoonClicked")
    }

    override fun onProductDetailShowBackSoonClicked(product: ProductBundleBO?, sizeName: String?) {
        val bundle = Bundle()
        // Same params as coming soon. Only the action name differs, so the two can be told apart.
        bundle.putString("im_product_reference", PartNumberUtils.getMocaca(product))
        bundle.putString("im_product_color", product?.currentColorId)
        bundle.putString("im_product_size", SizeUtils.convertSizesToNumber(sizeName))
        val screenName =  AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, getPageTitleForProductDetail(product), "catalogo", "ficha_producto")
        onGenericAnalyticsEvent("catalogo", "ficha_producto", "catalogo", "ficha_producto", screenName, "ver_back_soon", PartNumberUtils.getMocacocata(product?.detailReference, product?.currentColorId, sizeName), bundle, "onProductDetailShowBackSoonClicked")
    }

    override fun onSearchScanEventCLick() {
        val screenName =  AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, "automatico", "catalogo", "scan")
        // The event category comes from a brand hook, while section and page type stay fixed as
        // catalogo/scan.
        onGenericAnalyticsEvent("catalogo", onSearchScanEventClickCategoryExceptionBrands(), "catalogo", "scan", screenName, "ir_a_scan", null, null, "onSearchScanEventCLick")
    }

    override fun onShowSizeGuide(product: ProductBundleBO?) {
        // Runs the shared null-argument check first. The event is still sent afterwards, so a null
        // product gives null page-title parts rather than skipping the event.
        nullParamsCheck("onShowSizeGuide", mapOf("product" to product))
        val screenName =  AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, onShowSizeGuidePageTitleExceptionBrands(product?.productReference, product?.currentColorId), "catalogo", "ficha_producto")
        onGenericAnalyticsEvent("ayuda", "ficha_producto", "catalogo", "ficha_producto", screenName, "ver_guia_tallas", null, null, "onShowSizeGuide")
    }

    /**
     * Brand hook for the size guide page title. By default it is the same "more info" title used
     * for composition and cares.
     */
    protected open fun onShowSizeGuidePageTitleExceptionBrands(product: String?, currentColorId: String?): String? {
        return getPageTitleProductDetailMoreInfo(product, currentColorId)
    }

    override fun onBundleShowSizeGuide(product: ProductBundleBO?) {
        nullParamsCheck("onBundleShowSizeGuide", mapOf("product" to product))
        val screenName =  AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, getPageTitleForBundleDetail(product), "catalogo", "ficha_bundle")
        onGenericAnalyticsEvent("ayuda", "ficha_bundle", "catalogo", "ficha_bundle", screenName, "ver_guia_tallas", null, null, "onBundleShowSizeGuide")
    }

    override fun onBundleShowSizeZaldeNexGuide(product: ProductBundleBO?) {
        nullParamsCheck("onBundleShowSizeZaldeNexGuide", mapOf("product" to product))
        val screenName =  AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, getPageTitleForBundleDetail(product), "catalogo", "ficha_bundle")
        onGenericAnalyticsEvent("ayuda", "ficha_bundle", "catalogo", "ficha_bundle", screenName, "ver_guia_tallas_true_fit", PartNumberUtils.getMocacoca(product), null, "onBundleShowSizeZaldeNexGuide")
    }

    override fun onProductDetailShowBuyGuideClicked(product: ProductBundleBO?) {
        val screenName =  AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, getPageTitleProductDetailMoreInfo(product?.productReference, product?.currentColorId), "catalogo", "ficha_producto")
        onGenericAnalyticsEvent("ayuda", "ficha_producto", "catalogo", "ficha_producto", screenName, "ver_guia_compra", null, null, "onProductDetailShowBuyGuideClicked")
    }

    override fun trackScreenOrderConfirmation(params: OrderConfirmationParams) {
        val screenName =  AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, "datos_pedido", "checkout", "confirmacion")
        val bundle = Bundle()
        // Uses the cart id when present and falls back to the order id, so the purchase is still
        // identified when only one of them is available.
        bundle.putSafeString("im_order_id", params.shopCart?.id?.toString() ?: params.order?.id?.toString())
        bundle.putSafeString("im_shipping_type", params.checkoutRequest?.shippingBundle?.kind)
        bundle.putSafeString("im_payment_type", params.checkoutRequest?.paymentKind)
        bundle.putSafeString("im_payment_saved_data", toConfirmationConstant(params.isPaymentUsedForWallet))
        bundle.putSafeString("im_user_status", getUserStatus(params.user))
        bundle.putSafeString("im_full_amount_discount", params.totalAdjustment)
        bundle.putString("im_gift_card_amount_payment", params.totalGiftCardAmount)
        bundle.putDouble("im_net_amount_payment", params.cartManagerTotal)
        bundle.putSafeString("im_payment_affinity_type", params.instalmentsType)
        // The client type is derived from the shipping address's isCompany flag.
        bundle.putString("im_user_client_type", getUserType(params.checkoutRequest?.shippingBundle?.shippingData?.addressBO?.isCompany))
        bundle.putSafeString("im_discount_type", params.totalAdjustment)
        bundle.putSafeString("im_delivery_weekday", params.date)
        bundle.putSafeString("im_delivery_time", params.time)
        // Purchase params are added after the common keys.
        addEcommercePurchaseParams(bundle, params)
        // The brand hook runs after every generic key is set, so a subclass can overwrite any of
        // them or add its own before the bundle is sent.
        trackScreenOrderConfirmationExceptionsBrands(params, bundle)
        // Sent as a screen view that also carries the "ecommerce_purchase" name, so the purchase
        // data is attached to the confirmation screen.
        onGenericAnalyticsScreenShow("checkout", "confirmacion", screenName, bundle, "trackScreenOrderConfirmation", "ecommerce_purchase")
    }

    override fun onSaveConfirmationClicked(orderId: String?) {
        val screenName =  AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, "datos_pedido", "checkout", "confirmacion")
        onGenericAnalyticsEvent("checkout", "confirmacion", "checkout", "confirmacion", screenName, "guardar_confirmacion", orderId, null, "onSaveConfirmationClicked")
    }


    override fun onScreenPrivacyPolicyShown() {
        val screenName =  AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, "politica_privacidad", "legal", "politicas")
        onGenericAnalyticsScreenShow("legal", "politicas", screenName, null, "onScreenPrivacyPolicyShown")
    }

    override fun onSendSuggestionSuccess() {
        // Sent with the checkout confirmation screen name and section, because this rating prompt
        // is reached from order confirmation even though the category is perfil_comprador.
        val screenName =  AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, "datos_pedido", "checkout", "confirmacion")
        onGenericAnalyticsEvent("perfil_comprador", "confirmacion", "checkout", "confirmacion", screenName, "enviar_sugerencia_ok", null, null, "onSendSuggestionSuccess")
    }

    override fun onSendRatedSuccess() {
        val screenName =  AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, "datos_pedido", "checkout", "confirmacion")
        onGenericAnalyticsEvent("perfil_comprador", "confirmacion", "checkout", "confirmacion", screenName, "puntuar_app", null, null, "onSendRatedSuccess")
    }

    override fun onSavePaymentSuccess(user: UserBO?, paymentType: String?) {
        val screenName =  AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, "guardar_datos_pago", "checkout", "confirmacion")
        val bundle = Bundle()
        // The quick-buy status of the user goes in the bundle. The payment type is sent as the
        // event label.
        bundle.putString("im_user_quick_buy", getUserQuickBuy(user))
        onGenericAnalyticsEvent("checkout", "confirmacion", "checkout", "confirmacion", screenName, "guardar_datos_pago", paymentType, bundle, "onSavePaymentSuccess")
    }

    override fun onScreenSavePaymentShown() {
        val screenName =  AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, "guardar_datos_pago", "checkout", "confirmacion")
        onGenericAnalyticsScreenShow("checkout", "confirmacion", screenName, null, "onScreenSavePaymentShown")
    }

    override fun onScreenQuickPurchaseShown() {
        // A null page title is passed on to getScreenName as-is.
        val screenName =  AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, null, "perfil_usuario", "compra_rapida")
        onGenericAnalyticsScreenShow("perfil_usuario", "compra_rapida", screenName, null, "onScreenQuickPurchaseShown")
    }

    override fun onScreenContactShown() {
        val screenName =  AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, "", "ayuda", "contacto")
        onGenericAnalyticsScreenShow("ayuda", "contacto", screenName, null, "onScreenContactShown")
    }

    override fun onScreenOrdersPlacedContactShown() {
        val screenName =  AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, "lista", "perfil_usuario", "pedidos_realizados")
        onGenericAnalyticsScreenShow("perfil_usuario", "pedidos_realizados", screenName, null, "onScreenOrdersPlacedContactShown")
    }

    override fun onProccessOrderClicked(product: ProductBundleBO?) {
        val screenName =  AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, getPageTitleForProductDetail(product), "catalogo", "ficha_producto")
        onGenericAnalyticsEvent("checkout", "ficha_producto", "catalogo", "ficha_producto", screenName, "tramitar_pedido", PartNumberUtils.getMocacoca(product), null,  "onProccessOrderClicked")
    }

    // Builds a snake_case "root/.../category" path by walking up the parent categories
    private fun getFullPathCategory(category: CategoryBO, categoryPath: String? = null): String {
        // Walks up to the root category and prepends each ancestor's snake_case name. For example,
        // "Camisas" under "Hombre" under root "Mujer" gives "camisas" after the first pass,
        // "hombre/camisas" after the second, and then "mujer/hombre/camisas" once the loop stops
        // at the root. A categoryPath passed in stays at the tail.
        var auxCategory = category
        var completePath = categoryPath

        // The root has no parent, so it is never added inside the loop. It is added by the return
        // below, which makes it the first segment.
        while (auxCategory.parentCategory != null) {
            completePath = if (completePath != null) {
                "${auxCategory.name?.toSnakeCase()}/${completePath.toSnakeCase()}"
            } else {
                auxCategory.name?.toSnakeCase()
            }
            auxCategory = auxCategory.parentCategory
        }
        // A category with no parent and no categoryPath returns just its own name, or "" when the
        // name is null.
        return if (completePath != null){
            "${auxCategory.name?.toSnakeCase()}/${completePath.toSnakeCase()}"
        } else {
            auxCategory.name?.toSnakeCase() ?: ""
        }

    }

    override fun onToolbarCartClicked(genderType: Gender?, screen: ScreenInfo?, category: CategoryBO?, searchTerm: String?, product: ProductBundleBO?) {
        // The screen name is only built when a page title can be worked out for the current
        // screen. Otherwise the event is still sent, with a null screen name.
        val screenName =  getPageTitleAccordingToScreen(screen, genderType, category, searchTerm, product)?.let {
            AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, it, screen?.section.toString(), screen?.pageType.toString())
        }
        onGenericAnalyticsEvent("checkout", "header", screen?.section, screen?.pageType, screenName, "ir_a_cesta", null, null, "onToolbarCartClicked")
    }

    override fun onProductDetailGoToCartClicked(product: ProductBundleBO?) {
        val screenName =  AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, getPageTitleForProductDetail(product), "catalogo", "ficha_producto")
        onGenericAnalyticsEvent("checkout", "ficha_producto", "catalogo", "ficha_producto", screenName, "ir_a_cesta", null, null, "onProductDetailGoToCartClicked")
    }

    override fun onHomeScanEventClick(genderType: Gender?) {
        // Same rule as the toolbar cart: with no gender-based home title, screenName stays null
        // and the event is still sent.
        val screenName =  getPageTitleHomeAccordingToGender(genderType)?.let {
            AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, it, "entrada", "home")
        }
        onGenericAnalyticsEvent("catalogo", "header", "entrada", "home", screenName, "ir_a_scan", null, null, "onHomeScanEventClick")
    }

    override fun onScreenMoreInfoShown(product: ProductBundleBO?) {
        // The reference is written with putSafeString before the screen view, so a null product
        // still produces a screen view.
        nullParamsCheck("onScreenMoreInfoShown", mapOf("product" to product))
        val bundle = Bundle()
        bundle.putSafeString("im_product_reference", PartNumberUtils.getMocaca(product))
        val screenName =  AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, getPageTitleProductDetailMoreInfo(product?.productReference, product?.currentColorId), "catalogo", "ficha_producto")
        onGenericAnalyticsScreenShow("catalogo", "ficha_producto", screenName, bundle, "onScreenMoreInfoShown")
    }

    override fun onShowCompositionAndCaresClicked(product: ProductBundleBO?) {
        nullParamsCheck("onShowCompositionAndCaresClicked", mapOf("product" to product))
        // One click produces two events, composition first and then cares. Each goes through an
        // open method, so subclasses can change or drop either one on its own.
        onShowComposition(product)
        onShowCares(product)
    }

    protected open fun onShowComposition(product: ProductBundleBO?) {
        val mockacoca = PartNumberUtils.getMocacoca(product)
        val screenName =  AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, getPageTitleProductDetailMoreInfo(product?.productReference,product?.currentColorId), "catalogo", "ficha_producto")
        onGenericAnalyticsEvent("ayuda", "ficha_producto", "catalogo", "ficha_producto", screenName, "ver_composicion", mockacoca, null, "onShowComposition")
    }

    protected open fun onShowCares(product: ProductBundleBO?) {
        val mockacoca = PartNumberUtils.getMocacoca(product)
        val screenName =  AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, getPageTitleProductDetailMoreInfo(product?.productReference,product?.currentColorId), "catalogo", "ficha_producto")
        onGenericAnalyticsEvent("ayuda", "ficha_producto", "catalogo", "ficha_producto", screenName, "ver_cuidados", mockacoca, null, "onShowCares")
    }

    override fun onPrivacyPolicyClicked(from: PrivacyPolicyFrom?, isInCheckout: Boolean?) {
        // Runs before the switch and does not stop it, so null arguments still reach the branching
        // below.
        nullParamsCheck(
            methodName = "onPrivacyPolicyClicked",
            nullParams = mapOf("from" to from, "isInCheckout" to isInCheckout)
        )
        // Each known origin has its own tracking method. NOT_SET_BY_DEVELOPER only logs an error
        // and sends no event. A null origin, or any value not listed, sends nothing and logs
        // nothing.
        when (from) {
            PrivacyPolicyFrom.FROM_REGISTER ->
                privacyPolicyClickedFromRegister(isInCheckout)
            PrivacyPolicyFrom.FROM_COMING_SOON ->
                privacyPolicyClickedFromComingSoon()
            PrivacyPolicyFrom.FROM_NEWSLETTER ->
                privacyPolicyClickedFromNewsletter()
            PrivacyPolicyFrom.NOT_SET_BY_DEVELOPER ->
                AppUtilsObjects.logE("Indilytics", "Method \"${::onPrivacyPolicyClicked.name}\" has received no valid value has been provided for param PrivacyPolicyFrom")
            else -> {
            }
        }
    }

}
