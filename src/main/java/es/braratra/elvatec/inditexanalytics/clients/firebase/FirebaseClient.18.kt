package es.braratra.elvatec.inditexanalytics.clients.firebase

import android.os.Bundle
import es.braratra.elvatec.constants.enums.Gender
import es.braratra.elvatec.data.bo.CategoryBO
import es.braratra.elvatec.data.bo.PhysicalStoreBO
import es.braratra.elvatec.data.bo.ShopCartBO
import es.braratra.elvatec.data.bo.StoreBO
import es.braratra.elvatec.data.bo.WishCartBO
import es.braratra.elvatec.data.bo.product.ProductBO
import es.braratra.elvatec.data.bo.product.ProductBundleBO
import es.braratra.elvatec.inditexanalytics.AnalyticsUtils
import es.braratra.elvatec.inditexanalytics.Trackeable
import es.braratra.elvatec.inditexanalytics.clients.tagmanager.AnalyticsConstants
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticList
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsPayment
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsTicketless
import es.braratra.elvatec.util.PartNumberUtils

/**
 * Analytics client that turns UI callbacks into screen and event calls. Each title comes from
 * getScreenName(store, brandId, page, section, subsection), and the section and subsection passed
 * there match the last two category values of the event. Because store is a var, titles reflect
 * whatever store the instance holds at call time.
 */
open class FirebaseClient(private val brandId: String,
                     private var store: StoreBO?) : Trackeable {

    /**
     * Screen shown when the physical store locator can't be used. It shares the
     * catalogo/tienda_fisica section with the searcher below, and only the page segment differs.
     */
    override fun onScreenFastSintNotAvailableShown() {
        val title: String = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId,
                "localizador_no_disponible", "catalogo", "tienda_fisica")
        onGenericAnalyticsScreenShow("catalogo", "tienda_fisica", title, null, "onScreenFastSintNotAvailableShown")
    }

    override fun onScreenFastSintSearcherShown() {
        val title: String = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, "buscador", "catalogo", "tienda_fisica")
        onGenericAnalyticsScreenShow("catalogo", "tienda_fisica", title, null, "onScreenFastSintSearcherShown")
    }

    override fun onFastSintChangePhysicalStoreClicked() {
        // Passing null as the page makes the title carry only section and subsection, because the
        // change-store click has no specific page.
        val title: String = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, null, "catalogo", "tienda_fisica")
        onGenericAnalyticsEvent("catalogo", "tienda_fisica", "catalogo",
                "tienda_fisica", title, "cambiar_tienda_fisica", null, null, "onFastSintChangePhysicalStoreClicked")
    }

    override fun onFastSintStoreSelected(physicalStore: PhysicalStoreBO?) {
        val params = Bundle()
        // physicalStore or its id may be null. putSafeString is used here, unlike putString
        // elsewhere, so a missing id goes through that helper's handling.
        params.putSafeString("im_physical_store_id", physicalStore?.id?.toString())
        val title: String = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, "seleccionar_tienda", "checkout", "tienda_fisica")
        onGenericAnalyticsEvent("checkout", "tienda_fisica", "checkout",
                "tienda_fisica", title, "seleccionar_tienda", physicalStore?.name, params, "onFastSintStoreSelected")
    }

    override fun onScreenMakePaymentShown() {
        onScreensWalletsShown("realizar_pago")
    }


    /**
     * The first argument is "perfil_comprador" while the title section is "perfil_usuario". Both
     * values are sent, so dashboards filtering on either field keep matching.
     */
    override fun onMakePaymentSelectPayment(cardType: String?) {
        val title = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, "realizar_pago", "perfil_usuario", "wallet")
        onGenericAnalyticsEvent("perfil_comprador", "wallet", "perfil_usuario",
                "wallet", title, "seleccionar_pago", cardType, methodName = "onMakePaymentSelectPayment")
    }

    override fun onScreenMakePaymentConfirmationShown() {
        onScreensWalletsShown("realizar_pago/confirmacion")
    }

    override fun onScreenWalletPurchaseDetailShown() {
        onScreensWalletsShown("Detalle_compra")
    }

    override fun onScreenAddChosenCardShown() {
        onScreensWalletsShown("anadir_tarjeta/seleccionar_tipo_tarjeta")
    }

    /**
     * Private and not an override, so nothing in this class calls it. It tracks card-type
     * selection under the wallet subsection.
     */
    private fun onAddChosenCardTypeSelected(cardType: String?) {
        val title = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, "anadir_tarjeta/seleccionar_tipo_tarjeta", "perfil_usuario", "wallet")
        onGenericAnalyticsEvent("perfil_comprador", "wallet", "perfil_usuario",
                "wallet", title, "seleccionar_tipo_tarjeta", cardType, methodName = "onAddChosenCardTypeSelected")
    }

    /**
     * Same page as onAddChosenCardTypeSelected, but under "compra_rapida", so quick-purchase card
     * additions are kept apart from wallet ones.
     */
    private fun onQuickPurchaseAddCard(cardType: String?) {
        val title: String = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, "anadir_tarjeta/seleccionar_tipo_tarjeta", "perfil_usuario", "compra_rapida")
        onGenericAnalyticsEvent("perfil_comprador", "compra_rapida", "perfil_usuario",
                "compra_rapida", title, "seleccionar_tipo_tarjeta", cardType, methodName = "onQuickPurchaseAddCard")
    }

    override fun onScreenAddCardByScanShown() {
        onScreensWalletsShown("anadir_tarjeta/scan")
    }

    /**
     * A gift-card scan started from checkout is reported as the checkout payment screen, with a
     * null item count. Any other origin, including null, counts as a wallet screen.
     */
    override fun onScreenAddGiftCardByScanShown(procedence: ProcedenceAnalyticsPayment?) {
        if (procedence == ProcedenceAnalyticsPayment.CHECKOUT) onScreenCheckoutPayment(null)
        else onScreensWalletsShown("anadir_tarjeta/gift_card")
    }

    /**
     * totalItemCart is not used. The title is always the fixed gift_card page under checkout/pago.
     */
    override fun onScreenCheckoutPayment(totalItemCart: Int?) {
        val title: String = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, "gift_card", "checkout", "pago")
        onGenericAnalyticsScreenShow("checkout", "pago", title, methodName = "onScreenCheckoutPayment")
    }

    override fun onScreenMyTicketsShown() {
        onScreensWalletsShown("mis_tickets")
    }

    /**
     * The method names and action labels don't line up here: the scan row sends "scan_ticket", the
     * show row sends "anadir_ticket", and the show-ticket button sends "ver_ticket". Keep the
     * labels as they are, since reports key on them.
     */
    override fun onScanTicketRowClicked() {
        val title = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, "mis_tickets", "perfil_usuario", "wallet")
        onGenericAnalyticsEvent("perfil_comprador", "wallet", "perfil_usuario",
                "wallet", title, "scan_ticket", methodName = "onScanTicketRowClicked")
    }

    override fun onShowTicketRowClicked() {
        val title = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, "mis_tickets", "perfil_usuario", "wallet")
        onGenericAnalyticsEvent("perfil_comprador", "wallet", "perfil_usuario",
                "wallet", title, "anadir_ticket", methodName = "onShowTicketRowClicked")
    }

    override fun onMyTicketsShowTicketClicked() {
        val title = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, "mis_tickets", "perfil_usuario", "wallet")
        onGenericAnalyticsEvent("perfil_comprador", "wallet", "perfil_usuario",
                "wallet", title, "ver_ticket", methodName = "onMyTicketsShowTicketClicked")
    }

    private fun onScreenMyTicketDetailShown() {
        onScreensWalletsShown("mis_tickets/detalles_ticket")
    }

    /**
     * The order id goes to processMyTicketDetailEvent without an im_order_id param, unlike the
     * cancel and invoice handlers below.
     */
    private fun onMyTicketDetailReturnOrderClicked(orderId: String?) {
        processMyTicketDetailEvent("devolver_pedido", orderId, methodName = "onMyTicketDetailReturnOrderClicked")
    }

    /**
     * orderId is sent twice, once as an argument and once inside params as im_order_id, so both
     * the label and the custom dimension carry it.
     */
    override fun onMyTicketDetailCancelOrderClicked(orderId: String?, orderStatus: String?) {
        val params = Bundle()
        params.putString("im_order_id", orderId)
        params.putString("im_order_state", orderStatus)
        processMyTicketDetailEvent("cancelar_pedido", orderId, params, "onMyTicketDetailCancelOrderClicked")
    }

    override fun onMyTicketDetailShowInvoiceClicked(orderId: String?) {
        val params = Bundle()
        params.putString("im_order_id", orderId)
        processMyTicketDetailEvent("ver_factura", orderId, params, "onMyTicketDetailShowInvoiceClicked")
    }

    override fun onScreenScanTicketShown() {
        onScreensWalletsShown("scan_ticket")
    }

    override fun onScanTicketSuccess() {
        val title = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, "scan_ticket", "perfil_usuario", "wallet")
        onGenericAnalyticsEvent("perfil_comprador", "wallet", "perfil_usuario",
                "wallet", title, "scan_ticket_ok", methodName = "onScanTicketSuccess")
    }

    override fun onScanTicketError() {
        val title = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, "scan_ticket", "perfil_usuario", "wallet")
        onGenericAnalyticsEvent("perfil_comprador", "wallet", "perfil_usuario",
                "wallet", title, "scan_ticket_error", methodName = "onScanTicketError")
    }

    override fun onScreenReceiveTicketShown() {
        onScreensWalletsShown("recibir_ticket")
    }

    override fun onScreenRequestEticketShown() {
        val title = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, "solicitar", "perfil_usuario", "ticket_electronico")
        onGenericAnalyticsScreenShow("perfil_usuario", "ticket_electronico", title, methodName = "onScreenRequestEticketShown")
    }

    override fun onDownloadPkpassClicked() {
        val title = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, "solicitar", "perfil_usuario", "ticket_electronico")
        onGenericAnalyticsEvent("perfil_comprador", "eticket", "perfil_usuario",
                "ticket_electronico", title, "descargar_pkpass", methodName = "onDownloadPkpassClicked")
    }

    /**
     * The first category comes from the procedence, and a null procedence sends null. The
     * methodName string differs from the override name, so logs show
     * "onMyAccountReceiveEticketClicked".
     */
    override fun onReceiveEticketClicked(procedence: ProcedenceAnalyticsTicketless?) {
        val title: String = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, null, "perfil_usuario", "menu_usuario")
        onGenericAnalyticsEvent(procedence?.cf, "menu_usuario", "perfil_usuario",
                "menu_usuario", title, "solicitar_ticket_electronico", methodName = "onMyAccountReceiveEticketClicked")
    }

    override fun onStorePurchasesClicked() {
        val title: String = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, "lista/online", "perfil_usuario", "pedidos_realizados")
        onGenericAnalyticsEvent("perfil_comprador", "pedidos_realizados", "perfil_usuario",
                "pedidos_realizados", title, "ver_pedidos_tienda", methodName = "onStorePurchasesClicked")
    }

    override fun onStorePurchasesScreenShown(storePurchasesQuantity: Int?) {
        val params = Bundle()
        // storePurchasesQuantity.toString() on a null Int gives the literal "null", not an absent
        // key.
        params.putString("im_eticket_total", storePurchasesQuantity.toString())
        val title = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, "lista/tienda", "perfil_usuario", "pedidos_realizados")
        onGenericAnalyticsScreenShow("perfil_usuario", "pedidos_realizados", title, params,
                "onStorePurchasesScreenShown")
    }

    override fun onScreenShippingStoreSearcherShown() {
        val title: String = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, "localizador_tiendas/localizar/buscador", "checkout", "envio")
        onGenericAnalyticsScreenShow("checkout", "envio", title, methodName = "onScreenShippingStoreSearcherShown")
    }

    /**
     * nullParamsCheck only reports a null searchTerm. The event is still sent with a null label
     * and parameter.
     */
    override fun onHomeSearchClicked(searchTerm: String?) {
        nullParamsCheck("onHomeSearchClicked", mapOf("searchTerm" to searchTerm))
        val title: String = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, "pagina_inicio", "entrada", "home")
        val params = Bundle()
        params.putString("im_search_term", searchTerm)
        onGenericAnalyticsEvent("catalogo", "buscador", "entrada",
                "home", title, "buscar", searchTerm, params, "onHomeSearchClicked")
    }

    override fun homeTrendingCategoryClick(category: CategoryBO) {
        val title = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, "pagina_inicio", "entrada", "home")
        onGenericAnalyticsEvent("navegacion", "menu_principal", "entrada",
                "home", title, "click_categoria_icono", category.productCategoryFullPath, null, "homeTrendingCategoryClick")
    }

    override fun onLogOut() {
        cleanUserPropierties()
    }

    /**
     * 3 is the ecommerce checkout step number for the payment data screen. A null cartItemCount is
     * reported as 0. The brand-specific exception params are added before the generic ecommerce
     * step params, so any keys both write end up with the ecommerce values.
     */
    override fun onScreenCheckoutPaymentShown(cartItemCount: Int?, shopCart: ShopCartBO?, wishCart: WishCartBO?, isFastSint: Boolean?) {
        nullParamsCheck("onScreenCheckoutPaymentShown", mapOf("shopCart" to shopCart, "wishCart" to wishCart))
        val params = Bundle()
        params.putInt("im_cart_items_number", cartItemCount ?: 0)
        onScreenCheckoutPaymentParamsExceptionsBrands(params, shopCart?.items, isFastSint)
        addEcommerceCheckoutStepParams(params, shopCart,3, isFastSint)
        trackScreenCheckout("datos_pago", params, getCheckoutStepToPaymentEvent())
    }

    /**
     * Categories detected as shop-by-product override the caller's procedence with
     * CATEGORY_SHOP_BY_PRODUCT. Any other case, including a null category, keeps the given
     * procedence.
     */
    override fun onProductClicked(product: ProductBundleBO?, gender: Gender?, procedence: ProcedenceAnalyticList?, category: CategoryBO?, action: String?) {
        if (category != null && AnalyticsUtils.isFromShopByProduct(category)) trackProductClickedOnShopByProduct(product, category, ProcedenceAnalyticList.CATEGORY_SHOP_BY_PRODUCT, action)
        else trackProductClicked(product, category, procedence, action)
    }

    override fun onCompleteYourLookProductClicked(product: ProductBundleBO?) {
        nullParamsCheck("onCompleteYourLookProductClicked", mapOf("product" to product))
        // The click is sent as a one-element product list for the ecommerce payload.
        val bundleProductClicked = listOf(getBundleProductForEcommerceClick(product))
        val params = Bundle()
        params.putSafeString("im_category_season", product?.season)
        // The casts to ProductBO? need a ProductBundleBO to be a ProductBO. A null product passes
        // through the nullable cast.
        params.putSafeString("im_product_reference", PartNumberUtils.getMocaca(product as ProductBO?))
        params.putString("im_photo_link_type", "foto")
        params.putSafeString("im_photo_type", AnalyticsUtils.getPhotoType(product as ProductBO?))
        params.putSafeString("im_product_status", AnalyticsUtils.getProductState(product as ProductBO?))
        params.putSafeString("im_product_type", PartNumberUtils.getTypeReference(product?.productReference))
        // Photo attributes are always null here. Writing them through putSafeString keeps the key
        // set the same as the other product-click events.
        params.putSafeString("im_photo_model", null)
        params.putSafeString("im_photo_light_type", null)
        params.putSafeString("im_photo_background", null)
        params.putSafeString("im_photo_frame", null)
        params.putString("im_category_cross_type", "productos_relacionados")
        // The list name is always COMPLETE_YOUR_LOOK, whatever screen the product was shown on,
        // and the category path is null.
        addEcommerceProductClickedParams(params, bundleProductClicked, null, ProcedenceAnalyticList.COMPLETE_YOUR_LOOK.listName)
        onRelatedProductClickedParamsExceptionsBrands(params, product)
        val title = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, getPageTitleForProductDetail(product), "catalogo", "ficha_producto")
        onGenericAnalyticsEvent("catalogo", "ficha_producto", "catalogo", "ficha_producto", title,
                "ver_producto_cross", PartNumberUtils.getMocacoca(product), params, "onCompleteYourLookProductClicked", getProductClickedEvent())
    }

    override fun onBundleBuySetProductClicked(selectedProduct: ProductBundleBO?, currentProduct: ProductBundleBO?, procedence: ProcedenceAnalyticList?, categoryFullPath: String?) {
        val categoryFullPathFinal = getCategoryFullPath(categoryFullPath)
        // Label is "<current reference>-<selected mocacoca>". For example, current reference 123
        // and selected mocacoca 456 give "123-456". A null on either side is written as "null".
        val label = "${currentProduct?.reference}-${PartNumberUtils.getMocacoca(selectedProduct)}"
        val originalPageTitle = "${currentProduct?.reference}/compra_look/lista_articulos"
        val photoType = if (selectedProduct != null && selectedProduct.hasPhotoType()) {
            // Only the first colour's first image type is used. hasPhotoType() is checked first,
            // and any null along the chain falls back to an empty string.
            selectedProduct.productDetail?.colors?.get(0)?.image?.type?.get(0) ?: ""
        } else ""
        val bundleProductClicked = listOf(getBundleProductForEcommerceClick(selectedProduct, categoryFullPathFinal, null))
        val params = Bundle()
        params.putString("im_category_season", selectedProduct?.season)
        // Unlike onCompleteYourLookProductClicked, these use plain putString, so null values are
        // stored as null entries instead of going through putSafeString.
        params.putString("im_product_reference", PartNumberUtils.getMocaca(selectedProduct?.productBO))
        params.putString("im_photo_link_type", "foto")
        params.putString("im_photo_type", photoType)
        // A cast, not a field access. It will fail if the runtime ProductBundleBO is not a
        // ProductBO, while a null product passes.
        params.putString("im_product_status", AnalyticsUtils.getProductState(selectedProduct as ProductBO?))
        params.putString("im_product_type", PartNumberUtils.getTypeReference(selectedProduct?.reference))
        params.putSafeString("im_photo_model", null)
        params.putSafeString("im_photo_light_type", null)
        params.putSafeString("im_photo_background", null)
        params.putSafeString("im_photo_frame", null)
        // The generic ecommerce params are written before the brand-specific exceptions, so the
        // exceptions handler can overwrite them.
        addEcommerceProductClickedParams(params, bundleProductClicked, categoryFullPathFinal, procedence?.listName)
        onProductClickedParamsExceptionsBrands(params, selectedProduct, bundleProductClicked, categoryFullPathFinal, procedence?.listName)
        val title = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, originalPageTitle, "catalogo", "ficha_bundle")
        onGenericAnalyticsEvent("catalogo", "ficha_bundle", "catalogo",
                "ficha_bundle", title, "ver_producto", label, params, "onBundleBuySetProductClicked", getProductClickedEvent())
    }

}
