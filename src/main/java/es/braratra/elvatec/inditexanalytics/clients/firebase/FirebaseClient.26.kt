package es.braratra.elvatec.inditexanalytics.clients.firebase

import android.app.Application
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import es.braratra.elvatec.constants.enums.Gender
import es.braratra.elvatec.constants.enums.StockStatus
import es.braratra.elvatec.data.bo.CartItemBO
import es.braratra.elvatec.data.bo.CategoryBO
import es.braratra.elvatec.data.bo.ShopCartBO
import es.braratra.elvatec.data.bo.StoreBO
import es.braratra.elvatec.data.bo.product.ProductBundleBO
import es.braratra.elvatec.inditexanalytics.AnalyticsUtils
import es.braratra.elvatec.inditexanalytics.Trackeable
import es.braratra.elvatec.inditexanalytics.clients.tagmanager.AnalyticsConstants
import es.braratra.elvatec.inditexanalytics.dto.ServerError
import es.braratra.elvatec.inditexanalytics.enums.NewsletterScreenState
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsClubFeel
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsLocateStoreDropPoint
import es.braratra.elvatec.inditexanalytics.enums.ScreenInfo
import es.braratra.elvatec.inditexanalytics.enums.ShippingScreen
import es.braratra.elvatec.util.AppUtilsObjects
import es.braratra.elvatec.util.PartNumberUtils

open class FirebaseClient(
        private val application: Application,
        private val brandId: String?,
        private var store: StoreBO?,
        private val firebaseAnalytics: FirebaseAnalytics
) : Trackeable {

    //region PUBLIC METHODS
    override fun onBookingDetailsCancelBookServerError(serverError: ServerError?) {
        // The page title is built with the catalogue section, but the event is sent under the user
        // profile section. The two are set on their own and do not depend on each other.
        val pageTitle = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId,
                "detalle_reserva", "catalogo", "reserva_en_tienda")
        onGenericAnalyticsEvent("perfil_comprador", "reserva_en_tienda",
                "perfil_usuario", "reserva_en_tienda", pageTitle, "error_servidor_reserva",
                AnalyticsUtils.getServerErrorLabel(serverError), methodName = "onBookingDetailsCancelBookServerError")
    }

    /**
     * Delegates with a null argument, so the newsletter screen is tracked with no screen state.
     */
    override fun onNewsletterScreenShown() {
        onScreensNewslettersShown(null)
    }


    //endregion

    protected fun getProductsInCartWithoutStock(shopCart: ShopCartBO?): Int {
        // A null cart and a cart with null items both count as 0. Only items marked OUT_OF_STOCK
        // are counted.
        return if (shopCart == null) {
            0
        } else shopCart.items?.filter { bo -> bo.availability == StockStatus.OUT_OF_STOCK }?.size ?: 0
    }

    protected fun getPageTitleForProductDetail(product: ProductBundleBO?): String {
        // If no reference can be read from the product, the title is an empty string, not
        // "/detalles_producto".
        val reference = PartNumberUtils.getReference(product) ?: return ""

        return getPageTitleForProductDetail(reference) ?: ""
    }

    protected fun getPageTitleForProductDetail(productReference: String?): String {
        // A null reference still gives a title, with an empty prefix: "/detalles_producto".
        val mocaca = productReference?.let { PartNumberUtils.getMocacoca(it) } ?: ""
        return mocaca + "/detalles_producto"
    }

    private fun getPageTitleForBundleDetail(product: ProductBundleBO?): String {
        // A null product gives the text "null/detalles_bundle", because Kotlin turns a null
        // receiver into "null" when concatenating.
        return product?.reference + "/detalles_bundle"
    }

    open fun getPageTitleProductDetailMoreInfo(productReference: String?, colorId: String?): String {
        return PartNumberUtils.getMocacoca(productReference, colorId) + "/more_info"
    }

    private fun getPageTitleAccordingToScreen(screen: ScreenInfo?, genderType: Gender?, category: CategoryBO?, searchTerm: String?, product: ProductBundleBO?): String? {
        var pageTitle: String? = null

        // Any screen not listed here, and a null screen, returns null. The grid screen also
        // returns null when no category is given.
        when (screen?.pageTitle) {
            "pagina_inicio" -> pageTitle = getPageTitleHomeAccordingToGender(genderType)
            "parrilla" -> if (category != null) {
                pageTitle = getFullPathCategory(category)
            }
            "buscador" -> pageTitle = "resultados/lista?q=" + searchTerm
            "detalles_producto" -> pageTitle = getPageTitleForProductDetail(product)
        }

        return pageTitle
    }

    /**
     * Returns null for any gender other than MALE, FEMALE or KID, so callers must handle a missing
     * label.
     */
    open fun getGenderLabelAccordingStore(gender: Gender): String? {
        var genderLabel: String? = null

        when (gender) {
            Gender.MALE -> genderLabel = "man"
            Gender.FEMALE -> genderLabel = "woman"
            Gender.KID -> genderLabel = "boys&girls"
            else -> {}
        }
        return genderLabel
    }

    /**
     * Uses the same labels as getGenderLabelAccordingStore with a "home_" prefix, for example
     * FEMALE gives "home_woman". A null gender, or any other value, gives plain "home".
     */
    open fun getCategoryHomeAccordingGender(gender: Gender?): String {
        var categoryHome = "home"
        if (gender != null) {
            when (gender) {
                Gender.MALE -> categoryHome = "home_" + "man"
                Gender.FEMALE -> categoryHome = "home_" + "woman"
                Gender.KID -> categoryHome = "home_" + "boys&girls"
                else -> {}
            }
        }
        return categoryHome
    }

    private fun cleanUserPropierties() {
        firebaseAnalytics.setUserProperty("im_code_version", AppUtilsObjects.getVersionName(application.applicationContext))
        firebaseAnalytics.setUserProperty("im_device", AnalyticsUtils.getDeviceName())
        firebaseAnalytics.setUserProperty("im_store_id", AnalyticsUtils.generateStoreIdToAnalytics(store, brandId))
        // The client and user ids are set to the four-character string "null", not cleared.
        // Reports will show that literal value after the user logs out.
        firebaseAnalytics.setUserProperty("im_user_client_id", "null")
        firebaseAnalytics.setUserProperty("im_user_id", "null")

        // The logged state is forced back to the anonymous value here, so it always agrees with
        // the blanked ids set above.
        firebaseAnalytics.setUserProperty("im_user_logged", "no_logueado")

        // Brand-specific properties are reset last, so a brand can override any of the common
        // values written above.
        cleanUserPropiertiesExceptionsBrands(firebaseAnalytics)
    }

    private fun onChatOpenedFromProductDetail(product: ProductBundleBO?) {
        onGenericAnalyticsEvent("ayuda", "ficha_producto", "catalogo",
                "ficha_producto", AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, getPageTitleForProductDetail(product),
                "catalogo", "ficha_producto"), "abrir_chat", null, methodName = "onChatOpenedFromProductDetail")
    }

    private fun trackScanClickedResult(title: String?, action: String?, label: String?, params: Bundle?, ecommerceEvent: String? = null) {
        val pageTitle = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId,
                title, "catalogo", "scan")
        onGenericAnalyticsEvent("catalogo", "scan", "catalogo",
                "scan", pageTitle, action, label, params, "trackScanClickedResult", ecommerceEvent)
    }

    private fun trackScanScreenResult(title: String?) {
        val pageTitle = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId,
                title, "catalogo", "scan")
        onGenericAnalyticsScreenShow("catalogo", "scan", pageTitle, null, "trackScanScreenResult")
    }

    private fun getRangePrice(price: Float?, oldPrice: Float?): String? {
        return if (oldPrice != null && oldPrice <= 0) {
            "$price-$oldPrice"
        } else null

    }

    private fun onScanLabelOk(product: ProductBundleBO, isAutomatic: Boolean, listName: String?, methodName: String) {

        // The product is wrapped in a list of one, so the scan is reported with the same ecommerce
        // click parameters used for a list of products.
        val productsBundle = listOf(getBundleProductForEcommerceClick(product))

        val params = Bundle().apply {
            putString("im_product_reference", PartNumberUtils.getMocaca(product))
            addEcommerceProductClickedParams(this, productsBundle, null, listName)
        }

        // The scan type title is used twice: once as the page title and once as the label prefix,
        // for example "<type>-<mocacoca>".
        trackScanClickedResult(getScanTypeTitle(isAutomatic), "scan_etiqueta_ok",
                getScanTypeTitle(isAutomatic) + "-" + PartNumberUtils.getMocacoca(product), params, getProductClickedEvent())
    }

    private fun onChatOpenedFromMenu() {
        onGenericAnalyticsEvent("ayuda", "menu_principal", "catalogo", "menu",
                AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, "pagina_inicio",
                "catalogo", "menu"), "abrir_chat", null, methodName = "onChatOpenedFromMenu")
    }

    private fun trackRecentScans(action: String?, label: String?, params: Bundle?) {
        val pageTitle = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId,
                "etiquetas_recientes", "catalogo", "scan")

        onGenericAnalyticsEvent("catalogo", "scan", "catalogo",
                "scan", pageTitle, action, label, params, "trackRecentScans")
    }

    private fun trackScreenCheckout(pageTitle: String?, params: Bundle?, ecommerceEvent: String? = null) {
        val newPageTitle = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, pageTitle,
                "checkout", "pago")
        onGenericAnalyticsScreenShow("checkout", "pago", newPageTitle, params, "trackScreenCheckout", ecommerceEvent)
    }

    /**
     * Only true gives "si". Both false and null report "no".
     */
    protected fun toConfirmationConstant(value: Boolean?): String {
        return if (value == true) "si" else "no"
    }

    /**
     * A null flag counts as not saved.
     */
    private fun getPaymentAction(savedData: Boolean?): String {
        return if (savedData == true) "seleccionar_pago_guardado" else "seleccionar_pago"
    }

    open fun trackMyAccountClicked(cf: String, action: String) {
        val pageTitle = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, null,
                "perfil_usuario", "menu_usuario"
        )
        onGenericAnalyticsEvent(cf, "menu_usuario", "perfil_usuario", "menu_usuario", pageTitle, action,
                methodName = "trackMyAccountClicked")
    }

    private fun genericClubFeelEvent(procedence: ProcedenceAnalyticsClubFeel?, cf: String?, action: String?, label: String?, title: String?) {
        // The event is dropped when the origin is null, because section and type come from it. The
        // null check only reports the missing value.
        nullParamsCheck("genericClubFeelEvent", mapOf("procedence" to procedence))
        procedence?.let {
            val pageTitle = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId,
                    title, it.section, it.type)
            onGenericAnalyticsEvent(cf, "fidelizacion", it.section, it.type, pageTitle,
                    action, label, methodName = "genericClubFeelEvent")
        }
    }

    private fun genericClubFeelScreenShown(procedence: ProcedenceAnalyticsClubFeel?, title: String?) {
        // As with the event above, no screen is tracked without an origin.
        nullParamsCheck("genericClubFeelScreenShown", mapOf("procedence" to procedence))
        procedence?.let {
            val pageTitle = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId,
                    title, it.section, it.type)
            onGenericAnalyticsScreenShow(it.section, it.type, pageTitle, methodName = "genericClubFeelScreenShown")
        }
    }


    private fun trackExternalLink(action: String?) {
        val pageTitle = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, "pagina_inicio",
                "entrada", "home")

        onGenericAnalyticsEvent("legal", "home", "entrada",
                "home", pageTitle, action, null, null,
                "trackExternalLink")
    }

    private fun onChatOpenedFromContact() {
        // An empty title is passed on purpose, so the screen name is built from the section
        // "ayuda" and type "contacto" alone.
        val pageTitle = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, "",
                "ayuda", "contacto")
        onGenericAnalyticsEvent("ayuda", "chat", "ayuda", "contacto",
                pageTitle, "abrir_chat", null,
                methodName = "onChatOpenedFromContact")
    }

    private fun privacyPolicyClickedFromNewsletter() {
        // The section is worked out once and used both as the event section and for the screen
        // name, so the two always match.
        val section = onNewsletterSectionExceptionBrands()
        onGenericAnalyticsEvent("legal", "newsletter", section, "newsletter",
                AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, onNewsletterPageTitleExceptionBrands(NewsletterScreenState.NEWSLETTER_SUBSCRIBE), section,
                "newsletter"), "ver_politica_privacidad",
                methodName = "privacyPolicyClickedFromNewsletter")
    }

    override fun onScreenSearchDropPointShown(shippingScreen: ShippingScreen?, procedenceAnalyticsLocateStoreDropPoint: ProcedenceAnalyticsLocateStoreDropPoint?, partNumber: String?) {
        // The null check only reports the missing values. A null origin or screen still falls
        // through to the NOT_SPECIFIED test and then to the page title lookup.
        nullParamsCheck("onScreenSearchDropPointShown", mapOf(
                Pair("shippingScreen", shippingScreen),
                Pair("procedecenceAnalyticsLocateStoreDropPoint", procedenceAnalyticsLocateStoreDropPoint),
                Pair("partNumber", partNumber)))

        // Tracking stops here when either enum is still NOT_SPECIFIED_BY_DEVELOPER: the mismatch
        // is logged through logErrorMessageShipping and no screen event is sent, so no page title
        // is ever built from an unset origin or screen.
        if (ProcedenceAnalyticsLocateStoreDropPoint.NOT_SPECIFIED_BY_DEVELOPER == procedenceAnalyticsLocateStoreDropPoint ||
                ShippingScreen.NOT_SPECIFIED_BY_DEVELOPER == shippingScreen) {
            logErrorMessageShipping(procedenceAnalyticsLocateStoreDropPoint, shippingScreen, "onScreenSearchDropPointShown")
            return
        }

        val pageTitle = AnalyticsUtils.getPageTitleStoreDropPoint(procedenceAnalyticsLocateStoreDropPoint, shippingScreen,
                PartNumberUtils.getReference(partNumber))

        val newPageTitle = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, pageTitle,
                "checkout", "envio")

        onGenericAnalyticsScreenShow("checkout", "envio", newPageTitle, null, "onScreenSearchDropPointShown")
    }

    override fun onCartItemSizeChanged(cartItem: CartItemBO, shopCart: ShopCartBO?) {
        val params = Bundle().apply {
            putString("im_product_reference", PartNumberUtils.getMocaca(cartItem))
            // A null cart reports 0 items here, the same as an empty cart.
            putInt("im_cart_items_number", shopCart?.cartItemCount ?: 0)
            putInt("im_cart_items_number_no_stock", getProductsInCartWithoutStock(shopCart))
        }
        val pageTitle = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, "lista_de_productos",
                "checkout", "cesta")
        onGenericAnalyticsEvent("checkout", "cesta", "checkout", "cesta",
                pageTitle, "modificar_talla",
                PartNumberUtils.getMocacoca(cartItem) + "-" + cartItem.oldSizeSelected.name + "-" + cartItem.size, params, "onCartItemSizeChanged")
    }

    override fun onCartItemSizeTypeChanged(cartItem: CartItemBO, shopCart: ShopCartBO?) {
        val params = Bundle().apply {
            putString("im_product_reference", PartNumberUtils.getMocaca(cartItem))
            putInt("im_cart_items_number", shopCart?.cartItemCount ?: 0)
            putInt("im_cart_items_number_no_stock", getProductsInCartWithoutStock(shopCart))
        }
        val pageTitle = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, "lista_de_productos",
                "checkout", "cesta")
        onGenericAnalyticsEvent("checkout", "cesta", "checkout", "cesta",
                pageTitle, "modificar_largo",
                PartNumberUtils.getMocacoca(cartItem) + "-" + cartItem.oldSizeSelected.sizeType + "-" + cartItem.sizeType, params, "onCartItemSizeTypeChanged")
    }
}
