package es.braratra.elvatec.inditexanalytics.clients.tagmanager

import com.google.android.gms.tagmanager.DataLayer
import es.braratra.elvatec.constants.enums.Gender
import es.braratra.elvatec.data.bo.CategoryBO
import es.braratra.elvatec.data.bo.StoreBO
import es.braratra.elvatec.data.bo.contract.MyPurchaseItem
import es.braratra.elvatec.data.bo.product.ProductBundleBO
import es.braratra.elvatec.inditexanalytics.AnalyticsUtils
import es.braratra.elvatec.inditexanalytics.Trackeable
import es.braratra.elvatec.inditexanalytics.enums.CartType
import es.braratra.elvatec.inditexanalytics.enums.ErrorField
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticList
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsLocateStoreDropPoint
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsPayment
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsPurchase
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsRecentProduct
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsRelatedList
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsTicketless
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceExceptionType
import es.braratra.elvatec.inditexanalytics.exceptions.MissingProcedenceAnalyticsValueException
import es.braratra.elvatec.util.PartNumberUtils

/**
 * The store is mutable and used for page titles and locate-store labels; brandId only feeds screen
 * names.
 */
open class GoogleTagManagerClient(
    private val brandId: String?,
    private var store: StoreBO?,
    private val analyticsManager: AnalyticsManager
) : Trackeable {

    override fun onCartGooglePayClicked() {
        analyticsManager
            .trackEvent(
                "lista_de_productos",
                "checkout",
                "minicesta",
                "google_pay",
                null,
                "onGooglePayClicked",
                null
            )
    }

    override fun onStorePurchasesClicked() {
        analyticsManager
            .trackEvent(
                "lista/online",
                "perfil_comprador",
                "pedidos_realizados",
                "ver_pedidos_tienda",
                null,
                "onStorePurchasesClicked",
                null
            )
    }

    override fun onStorePurchasesScreenShown(storePurchasesQuantity: Int?) {
        // Page type and section are pushed before the screen is tracked so the screen hit carries
        // them.
        pushPageTypeAndSection(
            "pedidos_realizados",
            "perfil_usuario"
        )
        analyticsManager
            .trackScreen(
                "lista/tienda",
                null,
                DataLayer.mapOf(
                    "user",
                    DataLayer.mapOf(
                        "eTicketTotal", storePurchasesQuantity.toString()
                    )
                )
            )
    }

    override fun onScreenGenericPurchasesShown(procedence: ProcedenceAnalyticsPurchase?) {
        when (procedence) {
            ProcedenceAnalyticsPurchase.USER_PROFILE -> onMyPurchasesScreenShown()
            // An unset procedence is treated as a programming error and throws rather than
            // tracking under a wrong page; null and any other value are silently ignored.
            ProcedenceAnalyticsPurchase.NOT_DEFINED_BY_DEVELOPER -> throw MissingProcedenceAnalyticsValueException(
                ProcedenceExceptionType.PURCHASE
            )
            else -> {}
        }
    }

    private fun onMyPurchasesScreenShown() {
        // Pushed before trackScreen so the screen hit carries this page type and section.
        pushPageTypeAndSection(
            "pedidos_realizados",
            "perfil_usuario"
        )
        analyticsManager.trackScreen("lista/online")
    }

    override fun onScreenGenericPurchaseDetailShown(procedence: ProcedenceAnalyticsPurchase?) {
        when (procedence) {
            ProcedenceAnalyticsPurchase.USER_PROFILE -> onScreenPurchaseDetailShown()
            // Only NOT_DEFINED_BY_DEVELOPER throws; null and other procedences track nothing.
            ProcedenceAnalyticsPurchase.NOT_DEFINED_BY_DEVELOPER -> throw MissingProcedenceAnalyticsValueException(
                ProcedenceExceptionType.PURCHASE
            )
            else -> {}
        }
    }

    private fun onScreenPurchaseDetailShown() {
        // Pushed before trackScreen so the screen hit carries this page type and section.
        pushPageTypeAndSection(
            "pedidos_realizados",
            "perfil_usuario"
        )
        analyticsManager.trackScreen("detalles_pedido")
    }

    override fun onMyPurchasesShowStatusClicked() {
        analyticsManager
            .trackEvent(
                "detalles_pedido",
                "perfil_comprador",
                "pedidos_realizados",
                "ver_seguimiento_pedido",
                null,
                "onMyPurchasesShowStatusClicked",
                null
            )
    }

    override fun onPurchaseDetailCancelOrderClicked(orderId: String?, orderStatus: String?) {
        analyticsManager
            .trackEvent(
                "detalles_pedido",
                "perfil_comprador",
                "pedidos_realizados",
                "cancelar_pedido",
                orderId,
                "onPurchaseDetailCancelOrderClicked",
                DataLayer.mapOf(
                    "order",
                    DataLayer.mapOf(
                        "orderId", orderId,
                        "orderState", orderStatus
                    )
                )
            )
    }

    override fun onMyPurchasesTicketClicked(purchaseNumber: String?) {
        analyticsManager
            .trackEvent(
                "detalles_pedido",
                "perfil_comprador",
                "pedidos_realizados",
                "descargar_ticket_electronico",
                purchaseNumber,
                "onMyPurchasesTicketClicked",
                DataLayer.mapOf(
                    "order",
                    DataLayer.mapOf(
                        "orderId", purchaseNumber
                    )
                )
            )
    }

    override fun onReturnOrderClicked(orderId: String?, procedence: ProcedenceAnalyticsPurchase?) {
        when (procedence) {
            // Unlike the screen handlers, anything but USER_PROFILE throws here, including null,
            // so every caller must pass USER_PROFILE.
            ProcedenceAnalyticsPurchase.USER_PROFILE -> onPurchaseDetailReturnOrderClicked(orderId)
            else -> throw MissingProcedenceAnalyticsValueException(ProcedenceExceptionType.PURCHASE)
        }
    }

    private fun onPurchaseDetailReturnOrderClicked(orderId: String?) {
        analyticsManager
            .trackEvent(
                "detalles_pedido",
                "perfil_comprador",
                "pedidos_realizados",
                "devolver_pedido",
                orderId,
                "onPurchaseDetailReturnOrderClicked",
                null
            )
    }

    override fun onPurchasesGenericShowDetailClicked(
        item: MyPurchaseItem?,
        procedence: ProcedenceAnalyticsPurchase?
    ) {
        when (procedence) {
            ProcedenceAnalyticsPurchase.USER_PROFILE -> onMyPurchasesShowDetailClicked(item)
            // Only NOT_DEFINED_BY_DEVELOPER throws; null and other procedences track nothing.
            ProcedenceAnalyticsPurchase.NOT_DEFINED_BY_DEVELOPER -> throw MissingProcedenceAnalyticsValueException(
                ProcedenceExceptionType.PURCHASE
            )
            else -> {}
        }
    }

    override fun onMyPurchasesShowDetailClicked(order: MyPurchaseItem?) {
        analyticsManager
            .trackEvent(
                "lista",
                "perfil_comprador",
                "pedidos_realizados",
                "ver_detalles_pedido",
                order?.purchaseNumber,
                "onMyPurchasesShowDetailClicked",
                DataLayer.mapOf(
                    "order",
                    DataLayer.mapOf(
                        "orderId", order?.purchaseNumber,
                        "orderState", AnalyticsUtils.getPurchaseStatus(order)
                    )
                )
            )
    }

    override fun onGenericSelectPaymentClicked(
        cardType: String?, isSaved: Boolean?,
        procedence: ProcedenceAnalyticsPayment?
    ) {
        // The procedence is ignored, so every payment selection is tracked as a cart payment event
        // regardless of where it came from.
        onCartSelectPaymentClicked(cardType, isSaved)
    }

    private fun onCartSelectPaymentClicked(cardType: String?, isSaved: Boolean?) {
        analyticsManager
            .trackEvent(
                "datos_pago",
                "checkout",
                "pago",
                getPaymentAction(isSaved),
                cardType,
                "onCartSelectPaymentClicked",
                DataLayer.mapOf(
                    "order", DataLayer.mapOf(
                        "payment", cardType
                    )
                )
            )
    }

    private fun getPaymentAction(savedData: Boolean?): String? {
        // Null counts as not saved, so an unknown state is reported as a new payment selection.
        return if (savedData == true) "seleccionar_pago_guardado" else "seleccionar_pago"
    }

    private val scanPageTitle: String
        /**
         * Reports the scan mode as it is when read, not when the scan started.
         */
        private get() = if (analyticsManager.isAutoScan) "automatico" else "manual"

    private fun getPageTitleForProductDetail(product: ProductBundleBO?): String {
        // A null product passes straight to getMocacoca; the suffix is always appended.
        return PartNumberUtils.getMocacoca(product) + "/detalles_producto"
    }

    private fun getPageTitleRelatedProduct(
        procedenceAnalyticsRelatedProduct: ProcedenceAnalyticsRelatedList?,
        partNumber: String? = null,
        product: ProductBundleBO? = null,
        searchTerm: String? = null
    ): String? {
        // Stays null for any procedence not listed below, including null, so callers may receive a
        // null page title.
        var pageTitle: String? = null
        when (procedenceAnalyticsRelatedProduct) {
            ProcedenceAnalyticsRelatedList.CART -> pageTitle =
                "lista_de_productos"
            ProcedenceAnalyticsRelatedList.PRODUCT_DETAIL -> pageTitle =
                getPageTitleForProductDetail(product)
            // A null partNumber yields "null/back_soon"; same for coming_soon below.
            ProcedenceAnalyticsRelatedList.BACK_SOON -> pageTitle =
                partNumber + "/back_soon"
            ProcedenceAnalyticsRelatedList.COMING_SOON -> pageTitle =
                partNumber + "/coming_soon"
            ProcedenceAnalyticsRelatedList.SEARCHER -> pageTitle =
                "resultados/lista?q=" + (searchTerm ?: "")
            else -> {}
        }
        return pageTitle
    }

    private fun getPageTitleRecentProduct(
        procedenceAnalyticsRecentProduct: ProcedenceAnalyticsRecentProduct?,
        product: ProductBundleBO? = null,
        searchTerm: String? = null
    ): String? {
        // Stays null for procedences not listed, including null.
        var pageTitle: String? = null
        when (procedenceAnalyticsRecentProduct) {
            ProcedenceAnalyticsRecentProduct.CART -> pageTitle =
                getPageTitleCart(CartType.PRODUCT_LIST)
            ProcedenceAnalyticsRecentProduct.CART_BUY_LATER -> pageTitle =
                getPageTitleCart(CartType.BUY_LATER)
            ProcedenceAnalyticsRecentProduct.EMPTY_CART -> pageTitle =
                getPageTitleCart(CartType.EMPTY_CART)
            ProcedenceAnalyticsRecentProduct.EMPTY_CART_BUY_LATER -> pageTitle =
                getPageTitleCart(CartType.EMPTY_CART_BUY_LATER)
            ProcedenceAnalyticsRecentProduct.PRODUCT_DETAIL -> pageTitle =
                getPageTitleForProductDetail(product)
            ProcedenceAnalyticsRecentProduct.SEARCHER -> pageTitle =
                "resultados/lista?q=" + (searchTerm ?: "")
            ProcedenceAnalyticsRecentProduct.NOT_RESULTS_SEARCHER -> pageTitle =
                "sin_resultados?q=" + (searchTerm ?: "")
            else -> {}
        }
        return pageTitle
    }

    private fun getPageTitleCart(cartType: CartType?): String? {
        return when (cartType) {
            // Every cart type other than these two, including both empty variants and null, maps
            // to "vacia".
            CartType.PRODUCT_LIST -> "lista_de_productos"
            CartType.BUY_LATER -> "productos_guardados"
            else -> "vacia"
        }
    }

    private fun onChatOpenedFromProductDetail(product: ProductBundleBO?) {
        // The check runs before tracking but the event is still sent when product is null.
        nullParamsCheck("onChatOpenedFromProductDetail", mapOf("product" to product))
        analyticsManager
            .trackEvent(
                getPageTitleForProductDetail(product),
                "ayuda",
                "ficha_producto",
                "abrir_chat",
                null,
                "onChatOpenedFromProductDetail",
                null
            )
    }

    private fun onChatOpenedFromMenu() {
        analyticsManager
            .trackEvent(
                "pagina_inicio",
                "ayuda",
                "menu_principal",
                "abrir_chat",
                null,
                "onChatOpenedFromMenu",
                null
            )
    }

    // The current store's country name, when known, takes the place of the given state
    private fun getLabelForLocateStore(
        procedence: ProcedenceAnalyticsLocateStoreDropPoint?,
        state: String?, searchTerm: String?, city: String?, zipCode: String?, partNumber: String?
    ): String {
        // Starts empty and is always overwritten by one of the two branches below; the result is
        // never null.
        var label = ""
        // Identity check on the enum constant: only STOCK appends the size reference of
        // partNumber, every other procedence, including null, gets the three-part label. Null
        // parts are concatenated as the text "null", e.g. country "Spain", searchTerm null,
        // zipCode "28001" gives "Spain-null-28001".
        label = if (ProcedenceAnalyticsLocateStoreDropPoint.STOCK === procedence) {
            (store?.countryName ?: state) + '-' + searchTerm + '-' + zipCode + '-' + PartNumberUtils.getSizeReference(partNumber)
        } else {
            (store?.countryName ?: state) + '-' + searchTerm + '-' + zipCode
        }
        return label
    }

    override fun onShowReturnsInfoClicked(product: ProductBundleBO?) {
        analyticsManager
            .trackEvent(
                getPageTitleForProductDetail(product),
                "ayuda",
                "ficha_producto",
                "ver_devolucion",
                if (product != null) PartNumberUtils.getMocacoca(product) else null,
                "onShowReturnsInfoClicked",
                null
            )
    }

    override fun onShowCompositionAndCaresClicked(product: ProductBundleBO?) {
        // With a null product nothing is tracked; otherwise two separate events are sent,
        // composition first, then cares.
        if (product != null) {
            onShowComposition(product)
            onShowCares(product)
        }
    }

    private fun onShowComposition(product: ProductBundleBO?) {
        analyticsManager
            .trackEvent(
                PartNumberUtils.getMocacoca(product) + "/more_info",
                "ayuda",
                "ficha_producto",
                "ver_composicion",
                PartNumberUtils.getMocacoca(product),
                "onShowComposition",
                null
            )
    }

    private fun onShowCares(product: ProductBundleBO?) {
        analyticsManager
            .trackEvent(
                PartNumberUtils.getMocacoca(product) + "/more_info",
                "ayuda",
                "ficha_producto",
                "ver_cuidados",
                PartNumberUtils.getMocacoca(product),
                "onShowCares",
                null
            )
    }

    override fun onShowShippingInfoClicked(product: ProductBundleBO?) {
        analyticsManager
            .trackEvent(
                PartNumberUtils.getMocacoca(product) + "/detalles_producto",
                "ayuda",
                "ficha_producto",
                "ver_envio",
                PartNumberUtils.getMocacoca(product),
                "onShowShippingInfoClicked",
                null
            )
    }

    override fun onProductDetailZoom(
        url: String?,
        product: ProductBundleBO?,
        verticalPosition: Int?
    ) {
        // Product and verticalPosition are not used; the position label comes from the manager,
        // and concatenating with "" turns it into text even when it is null.
        analyticsManager
            .trackEventAuxPhotoClick(
                "catalogo",
                "ficha_producto",
                "ver_zoom",
                "" + analyticsManager.getAuxPhotoPosition(),
                url
            )
    }

    override fun onPlayVideoClick(product: ProductBundleBO) {
        analyticsManager
            .trackProductDetail(
                product, "play_video", null,
                ProcedenceAnalyticList.HOME, null, "video", "campana"
            )
    }

    override fun onLoginFieldError(isInCheckout: Boolean?, errorField: ErrorField?) {
        nullParamsCheck(
            "onLoginFieldError",
            mapOf(
                "isInCheckout" to isInCheckout,
                "errorField" to errorField
            )
        )
        // Null isInCheckout is treated as outside checkout.
        val category: String
        category = if (isInCheckout == true) {
            "perfil_comprador"
        } else {
            "perfil_usuario"
        }
        analyticsManager
            .trackEvent(
                "login",
                category,
                "acceso_login",
                "error_login",
                errorField?.fieldName,
                "onLoginFieldError",
                null
            )
    }

    override fun onSelectLanguage(
        store: StoreBO?,
        isWorldWide: Boolean,
        isFromChangeCountry: Boolean?
    ) {
        nullParamsCheck(
            "onSelectLanguage",
            mapOf("isFromChangeCountry" to isFromChangeCountry)
        )
        // When coming from the change-country flow the page title is deliberately null; null or
        // false keeps the store selection title.
        val pageTitle: String? =
            if (isFromChangeCountry == true) null else "seleccion_tienda_e_idioma"
        analyticsManager
            .trackEvent(
                pageTitle,
                "configuracion",
                "worldwide",
                "seleccionar_idioma",
                if (store != null) store.getSelectedLanguageCode() else null,
                "onSelectLanguage",
                null
            )
    }

    override fun onSelectRegion(storeSelected: StoreBO?, isFromChangeCountry: Boolean?) {
        nullParamsCheck(
            "onSelectRegion",
            mapOf(
                "storeSelected" to storeSelected,
                "isFromChangeCountry" to isFromChangeCountry
            )
        )
        val pageTitle: String? =
            if (isFromChangeCountry == true) null else "seleccion_tienda_e_idioma"
        // Code is taken from the selected store, not the client's current store.
        val field = if (storeSelected != null) storeSelected.getCountryCode() else null
        analyticsManager
            .trackEvent(
                pageTitle,
                "configuracion",
                "worldwide",
                "seleccionar_region",
                field,
                "onSelectRegion",
                null
            )
    }

    override fun onSelectStoreSuccess(
        store: StoreBO?,
        isWorldWide: Boolean?,
        isFromChangeCountry: Boolean?
    ) {
        // The store parameter shadows the class property. Two events are always sent in this
        // order: region selection, then access confirmation; isWorldWide and isFromChangeCountry
        // do not affect them.
        nullParamsCheck("onSelectStoreSuccess", mapOf("store" to store))
        analyticsManager
            .trackEvent(
                "seleccion_tienda_e_idioma",
                "configuracion",
                "worldwide",
                "seleccionar_region",
                if (store != null) store.getCountryCode() else null,
                "onSelectStoreSuccess",
                null
            )
        analyticsManager
            .trackEvent(
                "seleccion_tienda_e_idioma",
                "configuracion",
                "worldwide",
                "acceder_ok",
                null,
                "onSelectStoreSuccess",
                null
            )
    }

    override fun onPixleeAlbumTabClicked(category: CategoryBO?) {
        // A null category sends nothing, since the category path is needed for the page title.
        if (category != null) {
            val categoryPathSlash: String = analyticsManager.getCategoryPathSlash(category)
            analyticsManager
                .trackEvent(
                    categoryPathSlash,
                    "catalogo",
                    "parrilla",
                    "repositorio_stradishoppers",
                    null,
                    "onPixleeAlbumTabClicked",
                    null
                )
        }
    }

    override fun onPixleeProductHeaderClicked(product: ProductBundleBO?, category: CategoryBO?) {
        nullParamsCheck("onPixleeProductHeaderClicked", mapOf("product" to product))
        // Checked for nulls first, but the product detail event is only sent when product is
        // present.
        if (product != null) {
            analyticsManager
                .trackProductDetail(
                    product,
                    "cabecera_stradishoppers",
                    null,
                    ProcedenceAnalyticList.CATEGORY_PATH,
                    category?.productCategoryFullPath,
                    "catalogo",
                    "parrilla"
                )
        }
    }

    override fun onPixleeHomeAlbumClicked() {
        // Built from the current store held by this client, which may be null.
        val screenName: String = AnalyticsConstants.PageTitleConstants.getScreenName(
            store,
            brandId,
            "stradishoppers",
            "catalogo",
            "lookbook"
        )
        analyticsManager
            .trackEvent(
                "pagina_inicio",
                "catalogo",
                "home",
                "Modulo_1_b",
                screenName,
                "onPixleeHomeAlbumClicked",
                null
            )
    }

    override fun onPixleeHomeVideoClicked(videoId: String?) {
        nullParamsCheck("onPixleeHomeVideoClicked", mapOf("videoId" to videoId))
        analyticsManager
            .trackEvent(
                "pagina_inicio",
                "catalogo",
                "home",
                "Modulo_1_a",
                "stradishoppers/" + videoId,
                "onPixleeHomeVideoClicked",
                null
            )
    }

    override fun onShowInvoiceFromOrderClicked(
        orderId: String?,
        procedence: ProcedenceAnalyticsPurchase?
    ) {
        when (procedence) {
            // Same rule as the return flow: any procedence other than USER_PROFILE, null included,
            // throws instead of tracking.
            ProcedenceAnalyticsPurchase.USER_PROFILE -> onPurchaseDetailShowInvoiceClicked(orderId)
            else -> throw MissingProcedenceAnalyticsValueException(ProcedenceExceptionType.PURCHASE)
        }
    }

    private fun onPurchaseDetailShowInvoiceClicked(orderId: String?) {
        analyticsManager
            .trackEvent(
                "pedidos_realizados",
                "perfil_comprador",
                "pedidos_realizados",
                "descargar_factura",
                orderId,
                "onPurchaseDetailShowInvoiceClicked",
                DataLayer.mapOf(
                    "order", DataLayer.mapOf(
                        "orderId", orderId
                    )
                )
            )
    }

    override fun onScreenRequestEticketShown() {
        // Pushed before trackScreen so the screen hit carries this page type and section.
        pushPageTypeAndSection("ticket_electronico", "perfil_usuario")
        analyticsManager.trackScreen("solicitar")
    }

    override fun onDownloadPkpassClicked() {
        analyticsManager
            .trackEvent(
                "solicitar",
                "perfil_comprador",
                "eticket",
                "descargar_pkpass",
                null,
                "onDownloadPkpassClicked",
                null
            )
    }

    override fun onReceiveEticketClicked(procedence: ProcedenceAnalyticsTicketless?) {
        // Category comes from the procedence itself, so without one nothing can be tracked; the
        // page title is left null.
        if (procedence != null) {
            analyticsManager
                .trackEvent(
                    null,
                    procedence.getCf(),
                    "menu_usuario",
                    "solicitar_ticket_electronico",
                    null,
                    "onMyAccountReceiveEticketClicked",
                    null
                )
        }
    }

    /**
     * Subclasses may override to vary the category by gender; the base ignores gender.
     */
    protected open fun getCategoryHomeAccordingGender(gender: Gender?): String {
        return "home"
    }

    /**
     * Subclasses may override to vary the title by gender; the base ignores gender.
     */
    protected open fun getTitleHomeAccordingGender(gender: Gender?): String {
        return "pagina_inicio"
    }

    /**
     * Open so brands can supply their own action name.
     */
    open fun onFastSintActivateClickedActionExceptionBrands(): String {
        return "ir_a_modo_tienda"
    }
}
