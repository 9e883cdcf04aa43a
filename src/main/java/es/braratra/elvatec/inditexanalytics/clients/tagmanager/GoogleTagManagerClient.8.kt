package es.braratra.elvatec.inditexanalytics.clients.tagmanager

import com.google.android.gms.tagmanager.DataLayer

import es.braratra.elvatec.constants.enums.AnalyticsTracker
import es.braratra.elvatec.data.bo.AddressBO
import es.braratra.elvatec.data.bo.CartItemBO
import es.braratra.elvatec.data.bo.CategoryBO
import es.braratra.elvatec.data.bo.CheckoutRequestBO
import es.braratra.elvatec.data.bo.PaymentDataBO
import es.braratra.elvatec.data.bo.ShippingBundleBO
import es.braratra.elvatec.data.bo.ShopCartBO
import es.braratra.elvatec.data.bo.UserBO
import es.braratra.elvatec.data.bo.WishCartBO
import es.braratra.elvatec.data.bo.product.ColorBO
import es.braratra.elvatec.data.bo.product.ProductBO
import es.braratra.elvatec.data.bo.product.ProductBundleBO
import es.braratra.elvatec.data.bo.product.SizeBO
import es.braratra.elvatec.inditexanalytics.AnalyticsUtils
import es.braratra.elvatec.inditexanalytics.PrivacyPolicyFrom
import es.braratra.elvatec.inditexanalytics.Trackeable
import es.braratra.elvatec.inditexanalytics.dto.ServerError
import es.braratra.elvatec.inditexanalytics.enums.ErrorField
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticClick
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticList
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsClubFeel
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsPayment
import es.braratra.elvatec.inditexanalytics.enums.ScreenClubFeel
import es.braratra.elvatec.inditexanalytics.enums.ScreenStoreStock
import es.braratra.elvatec.util.PartNumberUtils

/**
 * Implements Trackeable by turning each callback into Tag Manager section, page type, screen and
 * event values, and passing them to analyticsManager. brandId is only read to choose between the
 * wishlist and miniwishlist action names.
 */
open class GoogleTagManagerClient(private val brandId: String, private val analyticsManager: AnalyticsManager) : Trackeable {

/**
 * Section and page-type labels shared by several events. Changing one changes every event that
 * uses it.
 */
private companion object{
        private const val TAG_FICHA_PRODUCTO = "ficha_producto"
        private const val TAG_CHECKOUT = "checkout"
        private const val TAG_CATALOGO = "catalogo"
    }

    override fun onServerError(cf: String?, category: String?, errorCode: String?, errorDescription: String?) {
        val nullParams = mapOf(
            "cf" to cf,
            "category" to category,
            "errorCode" to errorCode,
            "errorDescription" to errorDescription)
        nullParamsCheck("onServerError", nullParams)

        // Null values are written out as the text "null". For example, code "500" with description
        // "timeout" gives "cod_500-desc_timeout", and a null code gives "cod_null-desc_timeout".
        // Only cf and category fall back to "undefined".
        val errorDesc = "cod_$errorCode-desc_$errorDescription"
        analyticsManager.trackEvent("datos_pago", cf?: "undefined", category?: "undefined", "error_servidor", errorDesc, "onServerError", null)
    }

    override fun onScreenBundleSetShown(productBundleBO: ProductBundleBO?, categoryFullPath: String?, procedence: ProcedenceAnalyticList?) {
        nullParamsCheck("onScreenBundleSetShown", mapOf("product" to productBundleBO))

        pushPageTypeAndSection("ficha_bundle", "catalogo")
        // When productBundleBO is null this still builds a path,
        // "null/compra_look/lista_articulos", because a nullable string plus text gives the text
        // "null". The screen is tracked either way.
        val product = productBundleBO?.reference+"/compra_look/lista_articulos"
        analyticsManager.trackScreen(product, null, DataLayer.mapOf("look", DataLayer.mapOf("bundleReference", productBundleBO?.reference)))
    }

    override fun onScreenProductStock(product: ProductBundleBO?, category: CategoryBO?, selectedSize: String?, address: AddressBO?,
                                      screen: ScreenStoreStock?, isPaymentUsedForWallet: Boolean, mustTrackListContext: Boolean) {
        // Both the size and the product must be non-null. If either is missing, no page type or
        // section is pushed and no screen is tracked.
        selectedSize?.let {
            product?.let {
                pushPageTypeAndSection("disponibilidad_en_tienda", "catalogo")
                analyticsManager.trackScreenProductStock(product, selectedSize, address, isPaymentUsedForWallet, mustTrackListContext)
            }
        }
    }

    override fun onProductStockSizeSelectedSize(product: ProductBundleBO?, sizeBO: SizeBO?) {
        analyticsManager.trackEventProductSizeColor(
                "disponibilidad_en_tienda", "disponibilidad_en_tienda", "seleccionar_talla",
                AnalyticsTracker.PRODUCT_SELECT_SIZE, product, sizeBO)
    }

    override fun trackEventProductStockColor(product: ProductBundleBO, sizeBO: SizeBO) {
        analyticsManager.trackEventProductSizeColor(
                "disponibilidad_en_tienda", "disponibilidad_en_tienda", "seleccionar_talla",
                AnalyticsTracker.PRODUCT_SELECT_SIZE, product, sizeBO)
    }

    override fun trackScreenSearchStoreStock(address: AddressBO?) {
        pushPageTypeAndSection("localizar", "localizador_tiendas")
        analyticsManager.trackScreenSearchStoreStock(address)
    }

    override fun onScreenComingSoonProductShown(product: ProductBundleBO?, category: CategoryBO?, size: SizeBO?, isComingSoon: Boolean) {
        product?.let { analyticsManager.trackScreenComingSoonProduct(product) }
    }

    override fun trackScreenShopByProduct(address: AddressBO?) {
        analyticsManager.trackScreenShopByProduct(address)
    }

    override fun onShopByProductClicked(categoryPath: String) {
        analyticsManager.onShopByProductClicked(categoryPath)
    }

    override fun onItemAddedToWishList(cartItem: CartItemBO?, procedenceAnalytic: ProcedenceAnalyticClick?, categoryFullPath: String?) {
        // Adding from the cart sends the same "ficha_producto" event as adding from product
        // detail. A null or any other procedence sends nothing.
        when(procedenceAnalytic){
            ProcedenceAnalyticClick.PRODUCT -> onWishlistItemAddedFromProductDetail(cartItem)
            ProcedenceAnalyticClick.GRID -> onWishlistItemAddedFromGrid(cartItem)
            ProcedenceAnalyticClick.CART -> onWishlistItemAddedFromProductDetail(cartItem)
            else -> Unit
        }
    }

    private fun onWishlistItemAddedFromProductDetail(cartItem: CartItemBO?){
        analyticsManager.trackEventProduct("wishlist", "ficha_producto", "anadir_producto_wishlist",
            PartNumberUtils.getMocacoca(cartItem?.reference),
            AnalyticsTracker.PRODUCT_ADD_TO_WISH, cartItem, null, null, null, null)
    }

    private fun onWishlistItemRemoveFromProductDetail(cartItem: CartItemBO?){
        analyticsManager.trackEventProduct("wishlist", "ficha_producto", "eliminar_producto_wishlist",
            PartNumberUtils.getMocacoca(cartItem?.reference),
            AnalyticsTracker.PRODUCT_DELETE_WISHLIST, cartItem, null, null, null, null)
    }

    private fun onWishlistItemAddedFromGrid(cartItem: CartItemBO?){
        analyticsManager.trackEventProduct("wishlist", "parrilla", "anadir_producto_wishlist",
            PartNumberUtils.getMocacoca(cartItem?.reference),
            AnalyticsTracker.PRODUCT_ADD_TO_WISH, cartItem, null, null, null, null)
    }

    override fun onItemRemovedFromWishList(cartItem: CartItemBO?, procedenceAnalytic: ProcedenceAnalyticClick, categoryFullPath: String?) {
        // Unlike adding, removing has no silent branch. Any procedence other than PRODUCT or GRID
        // is reported as a removal from the wishlist screen.
        when(procedenceAnalytic){
            ProcedenceAnalyticClick.WISHLIST -> onWishlistItemRemoveFromWishlist(cartItem)
            ProcedenceAnalyticClick.PRODUCT -> onWishlistItemRemoveFromProductDetail(cartItem)
            ProcedenceAnalyticClick.GRID -> onWishlistItemRemoveFromGrid(cartItem)
            else -> onWishlistItemRemoveFromWishlist(cartItem)
        }
    }

    private fun onWishlistItemRemoveFromGrid(cartItem: CartItemBO?){
        // The grid removal sends the raw cart item reference as the label. Removal from product
        // detail sends the reduced getMocacoca value instead, so the labels differ by origin.
        analyticsManager.trackEventProduct("wishlist", "parrilla", "eliminar_producto_wishlist", cartItem?.reference, AnalyticsTracker.PRODUCT_DELETE_WISHLIST, cartItem, null, null, null, null)
    }

    private fun onWishlistItemRemoveFromWishlist(cartItem: CartItemBO?){
        // Pull brands report the removal as "eliminar_producto_miniwishlist". All other brands use
        // "eliminar_producto_wishlist".
        val name = if(!AnalyticsUtils.isPull(brandId)) "eliminar_producto_wishlist" else "eliminar_producto_miniwishlist"
        analyticsManager.trackEventProduct("wishlist", "wishlist", name, cartItem?.reference, AnalyticsTracker.PRODUCT_DELETE_WISHLIST, cartItem, null, null, null, null)
    }

    override fun onWishSizeSelected(sizeBO: SizeBO?, colorId: String?) {
        analyticsManager.trackEventProduct("catalogo", "wishlist", "seleccionar_talla", PartNumberUtils.getMocacocacota(sizeBO?.partnumber, colorId), AnalyticsTracker.WISHLIST_SELECT_SIZE, sizeBO, null, null, null, null)
    }

    override fun onComingSoonAndBackSoonNotification(sku: String?, productReference: String?, productColorId: String?, productSize: String?, isComingSoon: Boolean?) {
        // The notify-availability event is sent only when a sku is present. The other arguments
        // are not read here.
        sku?.let { analyticsManager.trackEventNotifyAvailability(sku) }
    }

    override fun onPrivacyPolicyClicked(from: PrivacyPolicyFrom?, isInCheckout: Boolean?) {
        from?.let{
            // Only register and coming-soon origins are tracked. Every other origin, and a null
            // origin, sends nothing.
            when(from){
                PrivacyPolicyFrom.FROM_REGISTER -> privacyPolicyClickedFromRegister()
                PrivacyPolicyFrom.FROM_COMING_SOON -> privacyPolicyClickedFromComingSoon()
                else -> Unit
            }
        }
    }

    private fun privacyPolicyClickedFromComingSoon() {
        analyticsManager.trackPolicyPrivacyClick()
    }

    private fun privacyPolicyClickedFromRegister() {
        analyticsManager.trackEvent("registro", "legal", "acceso_login", "ver_politica_privacidad", null, "privacyPolicyClickedFromRegister", null)
    }

    override fun onComingSoonFormError(errorField: ErrorField?, product: ProductBundleBO?, isComingSoon: Boolean?) {
        // A null field or field name is sent as an empty string, so the event is still tracked.
        analyticsManager.trackComingSoonFormError(errorField?.fieldName?: "")
    }

    override fun onComingSoonServerError(serverError: ServerError?, product: ProductBundleBO?, isComingSoon: Boolean?) {
        // A missing server error or missing code or key is sent as empty strings.
        analyticsManager.trackComingSoonFormServerError(serverError?.code?: "", serverError?.key?: "")
    }

    override fun trackServerErrorNookUrl(isRepay: Boolean, serverError: ServerError?, label: String?, checkoutRequest: CheckoutRequestBO?) {
        val screen = if (isRepay) "repago" else "resumen_compra"
        // A null serverError or code produces the label "error_servidor-null".
        val errorCode = "error_servidor-${serverError?.code}"
        analyticsManager.trackEventError(TAG_CHECKOUT, screen, errorCode, label, checkoutRequest)
    }

    override fun trackScreenConfirmationSetPurchase(product: ProductBundleBO?) {
        product?.let { product -> analyticsManager.trackScreenConfirmationSetPurchase(product) }
    }

    override fun onScreenSummaryShown(user: UserBO?, isPaymentUsedForWallet: Boolean?, isSaved: Boolean?, shippingBundleBO: ShippingBundleBO?,
                                      cartItemCount: Int?, shopCart: ShopCartBO?, wishCart: WishCartBO?) {
        // Section and page type are pushed before the checkout screen hit, in the same order used
        // by the other screen methods here.
        analyticsManager.pushSection(TAG_CHECKOUT)
        analyticsManager.pushPageType("resumen_compra")
        analyticsManager.trackScreenCheckout("datos_pedido", AnalyticsTracker.STEP2, cartItemCount, shopCart, wishCart, null, null)
    }

    override fun onEditSetClicked() {
        analyticsManager.trackEventSetEdition()
    }

    override fun onSetAddedToCart(product: ProductBundleBO?, cartItemRequestList: List<CartItemBO>?, procedence: ProcedenceAnalyticList?, categoryFullPath: String?, bundleReference: String?) {
        // Both the product and the item list are required. If either is null, nothing is sent.
        if(product != null && cartItemRequestList != null) analyticsManager.trackEventSetAddedToCart(product, cartItemRequestList)
    }

    override fun trackScreenPurchaseBySet(product: ProductBundleBO?) {
        product?.let { analyticsManager.trackScreenSetPurchase(product) } }

    override fun onContinueSetPurchaseClicked(product: ProductBundleBO) {
        analyticsManager.trackSelectItemsFromSet(product)
    }

    override fun onClubFeelSubscribe(procedence: ProcedenceAnalyticsClubFeel?) {
        // The category is the fixed text "fidelizacion/condiciones". The procedence argument is
        // ignored.
        analyticsManager.trackEvent("fidelizacion/" + "condiciones", "newsletter", "fidelizacion", "alta_fidelizacion_ok", null, "onClubFeelSubscribe", null)
    }

    override fun onScreenFeelSettingsShown(procedence: ProcedenceAnalyticsClubFeel?) {
        // A null procedence pushes null section and page type before the club-feel details screen
        // is tracked.
        analyticsManager.pushSection(procedence?.section)
        analyticsManager.pushPageType(procedence?.type)
        analyticsManager.trackScreen(ScreenClubFeel.FEEL_DETAILS.title)
    }

    override fun onClubFeelBenefitsMoreInfoClick(procedence: ProcedenceAnalyticsClubFeel?, tag:String?) {
        analyticsManager.pushSection(procedence?.section)
        analyticsManager.pushPageType(procedence?.type)
        analyticsManager.trackEvent(ScreenClubFeel.FEEL_DETAILS.title, "perfil_usuario", "fidelizacion", "ver_informacion",tag, "onClubFeelBenefitsMoreInfoClick", null)
    }

    override fun onClubFeelBenefitsContactWhatsappClick(procedence: ProcedenceAnalyticsClubFeel?) {
        analyticsManager.pushSection(procedence?.section)
        analyticsManager.pushPageType(procedence?.type)
        analyticsManager.trackEvent(ScreenClubFeel.FEEL_DETAILS.title, "perfil_usuario", "fidelizacion", "contacto_whatsapp", null, "onClubFeelBenefitsContactWhatsappClick", null)
    }

    override fun onClubFeelBenefitsEnablePaperlessClick(procedence: ProcedenceAnalyticsClubFeel?) {
        analyticsManager.pushSection(procedence?.section)
        analyticsManager.pushPageType(procedence?.type)
        analyticsManager.trackEvent(ScreenClubFeel.FEEL_DETAILS.title, "perfil_usuario", "fidelizacion", "activar_paperless", null, "onClubFeelBenefitsEnablePaperlessClick", null)
    }

    override fun onClubFeelBenefitsDisablePaperlessClick(procedence: ProcedenceAnalyticsClubFeel?) {
        analyticsManager.pushSection(procedence?.section)
        analyticsManager.pushPageType(procedence?.type)
        analyticsManager.trackEvent(ScreenClubFeel.FEEL_DETAILS.title, "perfil_usuario", "fidelizacion", "desactivar_paperless", null, "onClubFeelBenefitsDisablePaperlessClick", null)
    }

    override fun onClubFeelUnsuscribeClicked(procedence: ProcedenceAnalyticsClubFeel?) {
        analyticsManager.pushSection(procedence?.section)
        analyticsManager.pushPageType(procedence?.type)
        analyticsManager.trackEvent(ScreenClubFeel.FEEL_DETAILS.title, "perfil_usuario", "fidelizacion", "baja_fidelizacion", null, "onClubFeelUnsuscribeClicked", null)
    }

    override fun trackProductListScrollEnd(isSearch: Boolean, searchTerm: String?) {
        // The page type stays null for grid scrolling and for searches without a term. A search
        // for "shirt" gives "resultados/lista?q=shirt" with section "buscador".
        var pageTypeLabel: String? = null
        val sectionLabel = if (isSearch) {
            pageTypeLabel = if(searchTerm != null) "resultados/lista?q=$searchTerm" else null
             "buscador"
        } else {
            "parrilla"
        }

        analyticsManager.trackEvent(pageTypeLabel, "navegacion", sectionLabel, "final_pagina", null, "trackProductListScrollEnd", null)
    }

    override fun trackSearchProduct(searchTerm: String, itemsCount: Int) {
        // The related flag is cleared and search mode switched on before the search event is sent.
        // Both settings stay on analyticsManager after this call returns.
        analyticsManager.isRelatedSelected = false
        analyticsManager.setSearchMode(true)
        // The search term is passed twice: once as the label and once as the term argument.
        analyticsManager.trackEventSearchProduct(TAG_CATALOGO, "buscador", "buscar", searchTerm, searchTerm, itemsCount)
    }

    override fun onSearchScanEventCLick() {
        analyticsManager.trackEvent("automatico", "catalogo", "buscador", "ir_a_scan", null, "onSearchScanEventCLick", null)
    }

    override fun onProductShared(product: ProductBO) {
        analyticsManager.trackEventProduct("social", "ficha_producto", "compartir_", PartNumberUtils.getMocacoca(product), AnalyticsTracker.PRODUCT_AVIABILITY, product, null, null, null, null)
    }

    override  fun onShowReturnAndShippingConditions(product: ProductBO) {
        val mocacoca = PartNumberUtils.getMocacoca(product)
        // One tap sends two events, shipping then returns, both labelled with the same mocacoca.
        analyticsManager.trackEvent(null, "ayuda", "ficha_producto", "ver_envio", mocacoca, "onShowReturnAndShippingConditions", null)
        analyticsManager.trackEvent(null, "ayuda", "ficha_producto", "ver_devolucion", mocacoca, "onShowReturnAndShippingConditions", null)
    }

    override fun onPaymentAccepted(procedenceAnalyticsPayment: ProcedenceAnalyticsPayment?,
                                paymentData: PaymentDataBO?,
                                checkoutRequest: CheckoutRequestBO?,
                                isPaymentUsedForWallet: Boolean,
                                shopCart: ShopCartBO?) {
        analyticsManager.trackEventPaymentAccepted(procedenceAnalyticsPayment, paymentData, checkoutRequest, isPaymentUsedForWallet, shopCart)
    }

    override fun onPaymentAcceptedAddingGiftTicket(procedenceAnalyticsPayment: ProcedenceAnalyticsPayment?,
                                                checkoutRequest: CheckoutRequestBO?,
                                                isPaymentUsedForWallet: Boolean,
                                                shopCart: ShopCartBO?) {
        analyticsManager.trackEventPaymentAcceptedAddingGiftTicket(procedenceAnalyticsPayment, checkoutRequest, isPaymentUsedForWallet, shopCart)
    }

    override fun onShowStockAvailavilityClicked(product: ProductBundleBO?) {
        val mocacoca = PartNumberUtils.getMocacoca(product)
        // The label is built as "<mocacoca>/more_info" and the mocacoca itself is sent as the
        // value.
        analyticsManager.trackEvent("$mocacoca/more_info","disponibilidad_en_tienda",TAG_FICHA_PRODUCTO,"ver_disponibilidad_tienda",mocacoca, "onShowStockAvailavilityClicked", null)
    }

    override fun onCheckOutFlowStarted(shopCart: ShopCartBO?) {
        analyticsManager.trackEventCheckout(shopCart)
    }

    override fun onProductDetailSelectedColorChanged(product: ProductBundleBO?, color: ColorBO?) {
        analyticsManager.trackEventProduct(TAG_CATALOGO, TAG_FICHA_PRODUCTO, "seleccionar_color", PartNumberUtils.getMocacocaco(product, color), AnalyticsTracker.PRODUCT_SELECT_COLOR, product, null, null, null, null)
    }

    override fun onBundleSetSizeSelected(product: ProductBundleBO?, selectedSize: SizeBO?, bundleReference: String?) {
        // Size events are still sent when product or size is null. The map only names the
        // parameters for nullParamsCheck.
        nullParamsCheck("onBundleSetSizeSelected", mapOf("product" to product, "selectedSize" to selectedSize))

        analyticsManager.trackEventProduct(TAG_CATALOGO, "ficha_bundle", "seleccionar_talla", PartNumberUtils.getMocacocata(product, selectedSize), AnalyticsTracker.BUNDLE_SELECT_SIZE, selectedSize, null, null, null, null)
    }

    override fun onProductDetailSelectedSizeClicked(product: ProductBundleBO?, size: SizeBO?) {
        nullParamsCheck("onProductDetailSelectedSizeClicked", mapOf("product" to product, "size" to size))

        // Products that hold several bundles send no size event. A null product also sends
        // nothing.
        if (product != null && !product.hasSeveralProductBundles()) {
            analyticsManager.trackEventProduct(TAG_CATALOGO, TAG_FICHA_PRODUCTO, "seleccionar_talla", PartNumberUtils.getMocacocata(product, size), AnalyticsTracker.PRODUCT_SELECT_SIZE, size, null, null, null, null)
        }
    }

    override fun onProccessOrderClicked(product: ProductBundleBO?) {
        val mocacoca = PartNumberUtils.getMocacoca(product)
        // Label example: mocacoca "ABC" gives "ABC/detalles_bundle".
        val label = "$mocacoca/detalles_bundle"
        analyticsManager.trackEvent(label,"checkout", TAG_FICHA_PRODUCTO, "tramitar_pedido",mocacoca, "onProccessOrderClicked", null)
    }
}
