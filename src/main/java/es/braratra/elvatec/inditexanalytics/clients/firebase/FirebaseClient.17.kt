package es.braratra.elvatec.inditexanalytics.clients.firebase

import android.os.Bundle
import es.braratra.elvatec.constants.enums.Gender
import es.braratra.elvatec.data.bo.StoreBO
import es.braratra.elvatec.data.bo.contract.MyPurchaseItem
import es.braratra.elvatec.inditexanalytics.AnalyticsUtils
import es.braratra.elvatec.inditexanalytics.Trackeable
import es.braratra.elvatec.inditexanalytics.clients.tagmanager.AnalyticsConstants.PageTitleConstants.getScreenName
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsPurchase
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceExceptionType
import es.braratra.elvatec.inditexanalytics.exceptions.MissingProcedenceAnalyticsValueException

/**
 * Every screen name is built from the current store and this brandId. Subclasses can override the
 * open hooks to change brand-specific titles, actions and params.
 */
open class FirebaseClient(private val brandId: String) : Trackeable {

    /**
     * Starts as null and is handed to getScreenName as it is, so screen names may be built with no
     * store.
     */
    private var store: StoreBO? = null

    //MY WALLET
    override fun onMyWalletShowMyCardsClicked() {
        processMyWalletEvent("ver_mis_tarjetas", "onMyWalletShowMyCardsClicked")
    }

    override fun onMyWalletShowMyTicketsClicked() {
        processMyWalletEvent("ver_mis_tickets", "onMyWalletShowMyTicketsClicked")
    }

    override fun onMyWalletReceiveTicketClicked() {
        processMyWalletEvent("recibir_ticket", "onMyWalletReceiveTicketClicked")
    }

    override fun onMyWalletScanTicketClicked() {
        processMyWalletEvent("scan_ticket", "onMyWalletScanTicketClicked")
    }

    override fun onMyWalletMakePaymentClicked() {
        processMyWalletEvent("realizar_pago", "onMyWalletMakePaymentClicked")
    }

    override fun onMyWalletActivateCardClicked() {
        processMyWalletEvent("activar_pago", "onMyWalletActivateCardClicked")
    }

    //MY CARDS
    override fun onMyCardsAddCardClicked() {
        processMyCardsEvent("anadir_tarjeta", methodName = "onMyCardsAddCardClicked")
    }

    override fun onMyCardsRemoveCardClicked(cardType: String?) {
        processMyCardsEvent("eliminar_tarjeta", cardType, "onMyCardsRemoveCardClicked")
    }

    override fun onMyCardsActivateCardClicked(cardType: String?) {
        processMyCardsEvent("activar_tarjeta", cardType, "onMyCardsActivateCardClicked")
    }

    //MY PURCHASES
    override fun onScreenMyPurchasesStatusShown() {
        // Page title "lista" names the list view. The detail events below use "detalles_pedido"
        // for the same category and page type.
        val screenName: String = getScreenName(store, brandId, "lista", "perfil_usuario", "pedidos_realizados")
        onGenericAnalyticsScreenShow("perfil_usuario", "pedidos_realizados", screenName,
                methodName = "onScreenMyPurchasesStatusShown")
    }

    private fun onMyPurchasesScreenShown() {
        // The page title comes from a brand-dependent hook, not a fixed string.
        onGenericAnalyticsScreenShow("perfil_usuario", "pedidos_realizados",
                getScreenName(store, brandId, onMyPurchasesScreenShownPageTitleExceptionBrands(), "perfil_usuario", "pedidos_realizados"),
                methodName = "onMyPurchasesScreenShown")
    }

    override fun onMyPurchasesTicketClicked(purchaseNumber: String?) {
        val params = Bundle()
        // The purchase number is sent twice: as the im_order_id param and as the event label
        // passed below.
        params.putString("im_order_id", purchaseNumber)
        val screenName: String = getScreenName(store, brandId, "detalles_pedido", "perfil_usuario", "pedidos_realizados")
        onGenericAnalyticsEvent("perfil_comprador", "pedidos_realizados", "perfil_usuario", "pedidos_realizados", screenName, "descargar_ticket_electronico",
                purchaseNumber, params, "onMyPurchasesTicketClicked")
    }

    override fun onMyPurchasesStatusShowDetailClicked(item: MyPurchaseItem?) {
        // The page title depends on the brand hook, while onMyPurchasesShowStatusClicked fixes it
        // to "detalles_pedido" for the same action.
        val screenName: String = getScreenName(store, brandId, onMyPurchasesStatusShowDetailClickedPageTitleExceptionBrands(), "perfil_usuario", "pedidos_realizados")
        onGenericAnalyticsEvent("perfil_comprador", "pedidos_realizados", "perfil_usuario", "pedidos_realizados", screenName, "ver_seguimiento_pedido",
                methodName = "onMyPurchasesStatusShowDetailClicked")
    }

    override fun onMyPurchasesShowStatusClicked() {
        val screenName: String = getScreenName(store, brandId, "detalles_pedido", "perfil_usuario", "pedidos_realizados")
        onGenericAnalyticsEvent("perfil_comprador", "pedidos_realizados",
                "perfil_usuario", "pedidos_realizados", screenName,
                "ver_seguimiento_pedido", methodName = "onMyPurchasesShowStatusClicked")
    }

    override fun onMyPurchasesShowDetailClicked(order: MyPurchaseItem?) {
        val params = Bundle()
        params.putString("im_order_id", order?.purchaseNumber)
        // The order state is derived from the whole item, which may be null. The order id uses a
        // safe call, so a null order puts null under im_order_id.
        params.putString("im_order_state", AnalyticsUtils.getPurchaseStatus(order))
        onGenericAnalyticsEvent("perfil_comprador", "pedidos_realizados", "perfil_usuario", "pedidos_realizados",
                getScreenName(store, brandId, "lista", "perfil_usuario", "pedidos_realizados"), "ver_detalles_pedido",
                order?.purchaseNumber, params, "onMyPurchasesShowDetailClicked")
    }

    override fun onMyPurchasesScanTicketClicked() {
        onGenericAnalyticsEvent("perfil_comprador", "pedidos_realizados", "perfil_usuario", "pedidos_realizados",
                getScreenName(store, brandId, "lista", "perfil_usuario", "pedidos_realizados"), "scan_ticket",
                methodName = "onMyPurchasesScanTicketClicked")
    }

    override fun onReturnOrderClicked(orderId: String?, procedence: ProcedenceAnalyticsPurchase?) {
        // Only WALLET and USER_PROFILE are routed. A null or any other procedence throws
        // MissingProcedenceAnalyticsValueException, so callers must always pass one of these two
        // values.
        when (procedence) {
            ProcedenceAnalyticsPurchase.WALLET -> onMyTicketDetailReturnOrderClicked(orderId)
            ProcedenceAnalyticsPurchase.USER_PROFILE -> onPurchaseDetailReturnOrderClicked(orderId)
            else -> throw MissingProcedenceAnalyticsValueException(ProcedenceExceptionType.PURCHASE)
        }

    }

    override fun onShowInvoiceFromOrderClicked(orderId: String?, procedence: ProcedenceAnalyticsPurchase?) {
        // Same routing rule as onReturnOrderClicked: null or any value other than WALLET or
        // USER_PROFILE throws instead of tracking.
        when (procedence) {

            ProcedenceAnalyticsPurchase.WALLET -> onMyTicketDetailShowInvoiceClicked(orderId)
            ProcedenceAnalyticsPurchase.USER_PROFILE -> onPurchaseDetailShowInvoiceClicked(orderId)
            else -> throw MissingProcedenceAnalyticsValueException(ProcedenceExceptionType.PURCHASE)
        }

    }

    //PURCHASE DETAIL
    private fun onScreenPurchaseDetailShown() {
        val screenName: String = getScreenName(store, brandId, "detalles_pedido", "perfil_usuario", "pedidos_realizados")
        onGenericAnalyticsScreenShow("perfil_usuario", "pedidos_realizados", screenName, methodName = "onScreenPurchaseDetailShown")
    }

    private fun onPurchaseDetailReturnOrderClicked(orderId: String?) {
        processPurchaseDetailEvent("devolver_pedido", orderId, methodName = "onPurchaseDetailReturnOrderClicked")
    }

    private fun onPurchaseDetailShowInvoiceClicked(orderId: String?) {
        val params = Bundle()
        params.putString("im_order_id", orderId)
        // The action name is brand-dependent. The order id goes both in the bundle and as the
        // label.
        processPurchaseDetailEvent(onPurchaseDetailShowInvoiceClickedActionExceptionBrands(), orderId, params,
                "onPurchaseDetailShowInvoiceClicked")
    }

    override fun onPurchaseDetailCancelOrderClicked(orderId: String?, orderStatus: String?) {
        val params = Bundle()
        params.putString("im_order_id", orderId)
        // Id and status are stored as given, including null.
        params.putString("im_order_state", orderStatus)
        processPurchaseDetailEvent("cancelar_pedido", orderId, params, "onPurchaseDetailCancelOrderClicked")
    }

    //MY INFO

    override fun onMyInfoAddAddressClicked() {
        // A null page title is passed here, while other screens pass "" or a name. The two are
        // kept as written.
        val pageName: String = getScreenName(store, brandId, null, "perfil_usuario", "datos_personales")
        // Category and page type are reused for both the event pair and the screen pair, so the
        // four values always match.
        val category = "perfil_usuario"
        val pageType = "datos_personales"
        onGenericAnalyticsEvent(category, pageType,
                category,
                pageType,
                pageName,
                "anadir_direccion",
                methodName = "onMyInfoAddAddressClicked")
    }

    override fun onMyInfoServerErrorThrown(code: String?, desc: String?) {
        // Null parts become empty text, so the label is always built. For example, code "500" with
        // desc null gives "cod_500-desc_".
        val errorDesc = "cod_" + (code ?: "") + "-desc_" + (desc ?: "")
        val pageName: String = getScreenName(store, brandId, null, "perfil_usuario", "datos_personales")
        val category = "perfil_usuario"
        val pageType = "datos_personales"
        onGenericAnalyticsEvent(category, pageType,
                category,
                pageType,
                pageName,
                "error_servidor_datos_personales",
                errorDesc,
                methodName = "onMyInfoServerErrorThrown")
    }

    //DEVOLUCIÓN
    override fun onScreenReturnShown() {
        // An empty page title marks the section root. Compare "detalle_reserva" for the
        // reservation detail.
        val pageName = getScreenName(store, brandId, "", "perfil_usuario", "devolucion")
        onGenericAnalyticsScreenShow("perfil_usuario", "devolucion", pageName,
                methodName = "onScreenReturnShown")
    }

    //RESERVA EN TIENDA

    override fun onScreenMyOrdersShown() {
        val pageName = getScreenName(store, brandId, "", "perfil_usuario", "reserva_en_tienda")
        onGenericAnalyticsScreenShow("perfil_usuario", "reserva_en_tienda", pageName,
                methodName = "onScreenMyOrdersShown")
    }

    override fun onScreenMyOrdersDetailsShown() {
        val pageName = getScreenName(store, brandId, "detalle_reserva", "perfil_usuario", "reserva_en_tienda")
        onGenericAnalyticsScreenShow("perfil_usuario", "reserva_en_tienda", pageName,
                methodName = "onScreenMyOrdersDetailsShown")
    }

    //IDIOMA Y REGION

    override fun onScreenCountryAndLanguageShown() {
        val pageName = getScreenName(store, brandId, "", "perfil_usuario", "idioma_region")
        onGenericAnalyticsScreenShow("perfil_usuario", "idioma_region",
                pageName, methodName = "onScreenCountryAndLanguageShown")
    }

    //MY WALLET
    protected open fun onScreensWalletsShown(pageTitle: String?) {
        // A null title sends no screen event at all. An empty string is still tracked, as
        // onScreenMyWalletShown does.
        if (pageTitle != null) {
            val screenName: String = getScreenName(store, brandId, pageTitle, "perfil_usuario", "wallet")
            onGenericAnalyticsScreenShow("perfil_usuario", "wallet",
                    screenName, methodName = "onScreensWalletsShown")
        }
    }

    override fun onScreenMyWalletShown() {
        // The empty title marks the wallet root screen. It is not null, so the event is still
        // sent.
        onScreensWalletsShown("")
    }

    override fun onScreenMyCardsShown() {
        onScreensWalletsShown("mis_tarjetas")
    }

    //FAST & SINT


    override fun onScreenFastSintShown() {
        // Screen events in this section pass null for the fourth argument and name the method
        // explicitly.
        val screenName: String = getScreenName(store, brandId, null, "catalogo", "tienda_fisica")
        onGenericAnalyticsScreenShow("catalogo", "tienda_fisica", screenName, null,
                "onScreenFastSintShown")
    }

    override fun onScreenFastSintScheduleShown() {
        val pageType = "tienda_fisica"
        val pageName = "horarios"
        // Only the page title varies between these store-mode screens. Category and page type stay
        // "catalogo"/"tienda_fisica".
        val screenName: String = getScreenName(store, brandId, pageName, "catalogo", pageType)
        onGenericAnalyticsScreenShow("catalogo", "tienda_fisica", screenName, null,
                "onScreenFastSintScheduleShown")
    }

    override fun onScreenFastSintAvailableServicesShown() {
        val pageType = "tienda_fisica"
        val pageName = "servicios_disponibles"
        val screenName: String = getScreenName(store, brandId, pageName, "catalogo", pageType)
        onGenericAnalyticsScreenShow("catalogo", "tienda_fisica", screenName, null,
                "onScreenFastSintAvailableServicesShown")
    }

    override fun onScreenFastSintMoreInfoShown() {
        val pageType = "tienda_fisica"
        val pageName = "more_info"
        val screenName: String = getScreenName(store, brandId, pageName, "catalogo", pageType)
        onGenericAnalyticsScreenShow("catalogo", "tienda_fisica", screenName, null,
                "onScreenFastSintAvailableServicesShown")
    }

    override fun onFastSintShowScheduleClicked() {
        // All of these store-mode clicks share the null-title page name and pass null label and
        // bundle. Only the action differs.
        val pageName: String = getScreenName(store, brandId, null, "catalogo", "tienda_fisica")
        onGenericAnalyticsEvent("catalogo",
                "tienda_fisica",
                "catalogo",
                "tienda_fisica",
                pageName,
                "ver_horario",
                null, null,
                "onFastSintShowScheduleClicked")
    }

    override fun onFastSintGoToCatalogClicked() {
        val pageName: String = getScreenName(store, brandId, null, "catalogo", "tienda_fisica")
        onGenericAnalyticsEvent("catalogo",
                "tienda_fisica",
                "catalogo",
                "tienda_fisica",
                pageName,
                "ir_a_catalogo",
                null, null,
                "onFastSintGoToCatalogClicked")
    }

    override fun onFastSintDisableFastSintModeClicked() {
        val pageName: String = getScreenName(store, brandId, null, "catalogo", "tienda_fisica")
        onGenericAnalyticsEvent("catalogo",
                "tienda_fisica",
                "catalogo",
                "tienda_fisica",
                pageName,
                "desactivar_modo_tienda",
                null, null,
                "onFastSintDisableFastSintModeClicked")
    }

    override fun onFastSintBookingProductsClicked() {
        val pageName: String = getScreenName(store, brandId, null, "catalogo", "tienda_fisica")
        onGenericAnalyticsEvent("catalogo",
                "tienda_fisica",
                "catalogo",
                "tienda_fisica",
                pageName,
                "reservar_articulos",
                null, null,
                "onFastSintBookingProductsClicked")
    }

    override fun onFastSintBackOnlineShopClicked() {
        val pageName: String = getScreenName(store, brandId, null, "catalogo", "tienda_fisica")
        onGenericAnalyticsEvent("catalogo",
                "tienda_fisica",
                "catalogo",
                "tienda_fisica",
                pageName,
                "volver_tienda_online",
                null, null,
                "onFastSintBackOnlineShopClicked")
    }

    override fun onFastSintAvailableServicesClicked() {
        val pageName: String = getScreenName(store, brandId, null, "catalogo", "tienda_fisica")
        onGenericAnalyticsEvent("catalogo",
                "tienda_fisica",
                "catalogo",
                "tienda_fisica",
                pageName,
                "servicios_disponibles",
                null, null,
                "onFastSintAvailableServicesClicked")
    }

    override fun onFastSintGoToShoppingCartClicked() {
        val pageName: String = getScreenName(store, brandId, null, "catalogo", "tienda_fisica")
        onGenericAnalyticsEvent("catalogo",
                "tienda_fisica",
                "catalogo",
                "tienda_fisica",
                pageName,
                "tramitar_pedido_fisico",
                null, null,
                "onFastSintGoToShoppingCartClicked")
    }

    override fun onFastSintMakeAnAppointmentClicked() {
        val pageName: String = getScreenName(store, brandId, null, "catalogo", "tienda_fisica")
        onGenericAnalyticsEvent("catalogo",
                "tienda_fisica",
                "catalogo",
                "tienda_fisica",
                pageName,
                "pedir_cita",
                null, null,
                "onFastSintMakeAnAppointmentClicked")
    }

    override fun onFastSintActivateClicked(isHome: Boolean?, gender: Gender?) {
        // The null check runs before the branch. Past it, only isHome == true takes the home path.
        // Both false and null fall through to the my-account path.
        nullParamsCheck("onFastSintActivateClicked", mapOf("isHome" to isHome, "gender" to gender))
        if (isHome == true) {
            val screenName: String = getScreenName(store, brandId, "pagina_inicio", "entrada", "home")
            val params = Bundle()
            // The brand-specific hook fills this bundle before it is sent, so any params it adds
            // travel with the home event.
            onFastSintActivateInHomeParamsExceptionsBrands(params)
            // The second category depends on gender, unlike the fixed
            // "perfil_comprador"/"catalogo" categories used elsewhere. The action comes from the
            // same brand hook used in the else branch.
            onGenericAnalyticsEvent("navegacion", getCategoryHomeAccordingGender(gender), "entrada", "home", screenName, onFastSintActivateClickedActionExceptionBrands(), bundle = params,
                    methodName = "onFastSintActivateClicked")
        } else
            trackMyAccountClicked("navegacion", onFastSintActivateClickedActionExceptionBrands())

    }

    override fun onFastSintActivateFastSintModeClicked() {
        // Activation and checkout are tracked from the "more_info" page title, not the null-title
        // page used by the other store-mode clicks.
        val pageName: String = getScreenName(store, brandId, "more_info", "catalogo", "tienda_fisica")
        onGenericAnalyticsEvent("catalogo",
                "tienda_fisica",
                "catalogo",
                "tienda_fisica",
                pageName,
                "activar_modo_tienda",
                null, null,
                "onFastSintActivateFastSintModeClicked")
    }

    override fun onFastSintCheckoutClicked() {
        val pageName: String = getScreenName(store, brandId, "more_info", "catalogo", "tienda_fisica")
        onGenericAnalyticsEvent("catalogo",
                "tienda_fisica",
                "catalogo",
                "tienda_fisica",
                pageName,
                "tramitar_pedido_fisico",
                null, null,
                "onFastSintCheckoutClicked")
    }
}
