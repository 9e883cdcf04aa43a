package es.braratra.elvatec.inditexanalytics.clients.tagmanager

import com.google.android.gms.tagmanager.DataLayer
import es.braratra.elvatec.constants.enums.Gender
import es.braratra.elvatec.data.bo.AttributeBO
import es.braratra.elvatec.data.bo.CategoryBO
import es.braratra.elvatec.data.bo.StockManagerBO
import es.braratra.elvatec.data.bo.StoreBO
import es.braratra.elvatec.data.bo.product.ProductBundleBO
import es.braratra.elvatec.data.dto.response.ColbensonUserSessionDTO
import es.braratra.elvatec.inditexanalytics.AnalyticsUtils
import es.braratra.elvatec.inditexanalytics.Trackeable
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticList
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsLocateStoreDropPoint
import es.braratra.elvatec.inditexanalytics.enums.ShippingScreen
import es.braratra.elvatec.util.PartNumberUtils

/**
 * flavor is read only to build the store-and-language page title. All tracking goes through
 * analyticsManager.
 */
class GoogleTagManagerClient(
        private val flavor: String,
        private val analyticsManager: AnalyticsManager) : Trackeable {

    override fun onMostSearchedProductClicked(searchTerm: String?, product: ProductBundleBO?) {
        nullParamsCheck("onMostSearchedProductClicked",
                mapOf("product" to product, "searchTerm" to searchTerm))

        product?.let {
            analyticsManager.trackRelatedProductDetail(it, ProcedenceAnalyticList.SEARCHER__RECENT)
        }
    }

    override fun onProductSearchScreenShown(searchTerm: String?, searchedProducts: List<ProductBundleBO>?, category: CategoryBO?, maxPositionToTrack: Int?) {
        nullParamsCheck("onProductSearchScreenShown",
                mapOf("searchTerm" to searchTerm, "searchedProducts" to searchedProducts))

        val sectionValue = "catalogo"
        val categoryValue = "buscador"

        // When searchTerm is null, string concatenation produces "resultados/lista?q=null" rather
        // than failing. The same title is built again in onSearchProductClicked, so the search
        // screen and a click from it report matching titles.
        val callPageTitleSearch = "resultados/lista?q=" + searchTerm

        // Page type and section are pushed before the screen is tracked, so the screen hit is sent
        // after they have been set. The click handlers that call this keep the same order.
        pushPageTypeAndSection(categoryValue, sectionValue)

        val valuesCategory = DataLayer.mapOf("searchTerm", searchTerm,
                "searchResultNr", searchedProducts?.size.toString())
        val values = DataLayer.mapOf("searchEngine", valuesCategory)
        analyticsManager.trackScreen(callPageTitleSearch, null, values)
    }

    override fun onScreenPixleeAlbumShown() {
        val pageType = "lookbook"
        val pageSection = "catalogo"
        val pageTitle = "stradishoppers"

        pushPageTypeAndSection(pageType, pageSection)
        analyticsManager.trackScreen(pageTitle)
    }

    override fun onScreenPixleeVideoShown(videoId: String?) {
        nullParamsCheck("onScreenPixleeVideoShown", mapOf("videoId" to videoId))

        // A null videoId yields "stradishoppers/null" as the page title, because string templates
        // print null literally.
        val pageTitle = "stradishoppers/$videoId"
        val pageType = "lookbook"
        val pageSection = "catalogo"

        pushPageTypeAndSection(pageType, pageSection)
        analyticsManager.trackScreen(pageTitle)
    }

    override fun onProductPixleeClicked(product: ProductBundleBO?, category: CategoryBO?, videoId: String?) {
        nullParamsCheck("onProductPixleeClicked", mapOf("product" to product, "category" to category, "videoId" to videoId))

        val pageTitle = "stradishoppers/$videoId"
        // With a null videoId or product the label still gets built, with "null" in place of the
        // missing part. Only the tracking call below is skipped when product is null.
        val labelValue = "stradishoppers_" + videoId + "_" + product?.id
        val pageSection = "catalogo"
        val pageType = "lookbook"

        pushPageTypeAndSection(pageType, pageSection)
        product?.let {
            analyticsManager.trackProductDetailWithLabel(it, "ver_producto",
                null, ProcedenceAnalyticList.PIXLEE,
                pageTitle, pageSection, "parrilla", labelValue)
        }
    }

    override fun onSearchProductClicked(product: ProductBundleBO?, searchTerm: String?, userSession: ColbensonUserSessionDTO?, colbensonEndpoint: String?, lang: String?) {
        nullParamsCheck("onSearchProductClicked",
                mapOf("product" to product, "searchTerm" to searchTerm))

        val sectionValue = "catalogo"
        val categoryValue = "buscador"
        val eventActionValue = "ver_producto"

        pushPageTypeAndSection(categoryValue, sectionValue)

        // Only nulls are skipped here: first() throws NoSuchElementException if the colors or
        // sizes list is present but empty, so this line expects at least one color with at least
        // one size whenever those lists exist.
        val stockManagerBO = product?.productDetail?.colors?.first()?.sizes?.first()
        // The three PartNumberUtils reads all take the same first-color, first-size entry, so the
        // label, season and reference always describe one stock item, which may be null when the
        // product has no detail.
        val eventLabelRef = PartNumberUtils.getMocacoca(stockManagerBO)

        val extraParams = DataLayer.mapOf("category", DataLayer.mapOf("season", PartNumberUtils.getSeason(stockManagerBO)),
                "product", DataLayer.mapOf("reference", PartNumberUtils.getMocaca(stockManagerBO)))

        val callPageTitleSearch = "resultados/lista?q=" + searchTerm
        analyticsManager.trackEvent(callPageTitleSearch, sectionValue, categoryValue, eventActionValue, eventLabelRef, "onSearchProductClicked", extraParams)
    }

    override fun onProductListAddFilterClicked(selectedFilters: List<AttributeBO>?, category: CategoryBO?, selectedSort: String?) {
        val eventAction = "aplicar_filtro"
        val eventCategory = "parrilla"
        val sectionName = "catalogo"

        // A null filter list sends no event at all. An empty list is still forwarded. The category
        // and sort parameters are not used.
        selectedFilters?.let { filters ->
            analyticsManager.trackEventPutFilter(sectionName, eventCategory, eventAction, filters)
        }
    }

    override fun onVisualFilterClicked(category: CategoryBO?) {
        val sectionName = "catalogo"

        // Nothing is tracked when category is null.
        category?.let {
            analyticsManager.onVisualFilterClicked(sectionName, it)
        }
    }

    override fun onProductListCleanFilterClicked(selectedFilters: List<AttributeBO>?, category: CategoryBO?, selectedSort: String?) {
        val eventAction = "limpiar_filtro"
        val eventCategory = "parrilla"
        val sectionName = "catalogo"

        // Like the add-filter case, only a null list is skipped. The category and sort parameters
        // are not used.
        selectedFilters?.let {
            analyticsManager.trackEventCleanFilter(sectionName, eventCategory, eventAction, it)
        }
    }

    override fun onProductScanClicked(productBundle: ProductBundleBO) {
        // The scan flag is set on the manager before trackEventScan runs, so the flag is already
        // true when that call reads manager state.
        analyticsManager.isScanProduct = true
        analyticsManager.trackEventScan("catalogo", "scan", "ver_producto", getScanPageTitle(), productBundle)
    }

    override fun onFastSintActivateClicked(isHome: Boolean?, gender: Gender?) {
        nullParamsCheck("onFastSintActivateClicked", mapOf("category" to isHome, "gender" to gender))

        // Only an explicit true takes the home branch. Both null and false fall through to the
        // user-menu branch, so a missing isHome is reported as a menu click.
        if (isHome == true) {
            val categoryHome = getTitleHomeAccordingGender(gender)
            val sectionName = "home"
            val eventCategory = "navegacion"
            val eventAction = onFastSintActivateClickedActionExceptionBrands()
            val extra = DataLayer.mapOf("photo", DataLayer.mapOf("foto", "banner"))
            // The section name and event category are passed in the opposite order to the else
            // branch, so each branch fills those two positions differently.
            analyticsManager.trackEvent(categoryHome, eventCategory, sectionName, eventAction, null, "onFastSintActivateClicked", extra)

        } else {
            // Only this branch pushes page type and section. The home branch passes a gender-based
            // title as the first argument instead.
            pushPageTypeAndSection("perfil_usuario", "menu_usuario")
            val sectionName = "menu_usuario"
            val eventCategory = "navegacion"
            val eventAction = onFastSintActivateClickedActionExceptionBrands()
            val extra = DataLayer.mapOf("photo", DataLayer.mapOf("foto", "banner"))
            analyticsManager.trackEvent(null, eventCategory, sectionName, eventAction, null, "onFastSintActivateClicked", extra)
        }
    }

    override fun onFastSintActivateFastSintModeClicked() {
        val eventLabelValue = "tienda_fisica"
        val eventCategoryValue = "catalogo"
        val pageTitle = "more_info"
        val eventActionValue = "servicios_disponibles"

        // pageTitle is the only difference from onFastSintAvailableServicesClicked, which sends
        // the same action with a null title.
        analyticsManager.trackEvent(pageTitle, eventCategoryValue, eventLabelValue, eventActionValue, null, "onFastSintActivateFastSintModeClicked", null)
    }

    override fun onFastSintChangePhysicalStoreClicked() {
        val eventCategoryValue = "catalogo"
        val eventLabelValue = "tienda_fisica"
        val eventActionValue = "cambiar_tienda_fisica"

        analyticsManager.trackEvent(null, eventCategoryValue, eventLabelValue, eventActionValue, null, "onFastSintChangePhysicalStoreClicked", null)
    }

    override fun onFastSintCheckoutClicked() {
        val pageTitle = "more_info"
        val eventCategoryValue = "catalogo"
        val eventLabelValue = "tienda_fisica"
        val eventActionValue = "tramitar_pedido_fisico"

        // This sends the same action as onFastSintGoToShoppingCartClicked, and only this one
        // carries a page title.
        analyticsManager.trackEvent(pageTitle, eventCategoryValue, eventLabelValue, eventActionValue, null, "onFastSintCheckoutClicked", null)
    }

    override fun onScreenFastSintMoreInfoShown() {
        pushPageTypeAndSection("tienda_fisica", "catalogo")
        analyticsManager.trackScreen("more_info")
    }

    override fun onScreenFastSintNotAvailableShown() {
        // Type and section come in the reverse order from the "more_info" screen. Both the
        // not-available screen and the searcher screen use "catalogo" as the type.
        pushPageTypeAndSection("catalogo", "tienda_fisica")
        analyticsManager.trackScreen("localizador_no_disponible")
    }

    override fun onScreenFastSintSearcherShown() {
        pushPageTypeAndSection("catalogo", "tienda_fisica")
        analyticsManager.trackScreen("buscador")
    }

    override fun onFastSintMakeAnAppointmentClicked() {
        val eventCategoryValue = "catalogo"
        val eventLabelValue = "tienda_fisica"
        val eventActionValue = "pedir_cita"

        analyticsManager.trackEvent(null, eventCategoryValue, eventLabelValue, eventActionValue, null, "onFastSintMakeAnAppointmentClicked", null)
    }

    override fun onFastSintAvailableServicesClicked() {
        val eventCategoryValue = "catalogo"
        val eventLabelValue = "tienda_fisica"
        val eventActionValue = "servicios_disponibles"

        analyticsManager.trackEvent(null, eventCategoryValue, eventLabelValue, eventActionValue, null, "onFastSintAvailableServicesClicked", null)
    }

    override fun onFastSintBackOnlineShopClicked() {
        val eventCategoryValue = "catalogo"
        val eventLabelValue = "tienda_fisica"
        val eventActionValue = "volver_tienda_online"

        analyticsManager.trackEvent(null, eventCategoryValue, eventLabelValue, eventActionValue, null, "onFastSintBackOnlineShopClicked", null)
    }

    override fun onFastSintBookingProductsClicked() {
        val eventCategoryValue = "catalogo"
        val eventLabelValue = "tienda_fisica"
        val eventActionValue = "reservar_articulos"

        analyticsManager.trackEvent(null, eventCategoryValue, eventLabelValue, eventActionValue, null, "onFastSintBookingProductsClicked", null)
    }

    override fun onFastSintDisableFastSintModeClicked() {
        val eventCategoryValue = "catalogo"
        val eventLabelValue = "tienda_fisica"
        val eventActionValue = "desactivar_modo_tienda"

        analyticsManager.trackEvent(null, eventCategoryValue, eventLabelValue, eventActionValue, null, "onFastSintDisableFastSintModeClicked", null)
    }

    override fun onFastSintGoToCatalogClicked() {
        val eventCategoryValue = "catalogo"
        val eventLabelValue = "tienda_fisica"
        val eventActionValue = "ir_a_catalogo"

        analyticsManager.trackEvent(null, eventCategoryValue, eventLabelValue, eventActionValue, null, "onFastSintGoToCatalogClicked", null)
    }

    override fun onFastSintShowScheduleClicked() {
        val eventCategoryValue = "catalogo"
        val eventLabelValue = "tienda_fisica"
        val eventActionValue = "ver_horario"

        analyticsManager.trackEvent(null, eventCategoryValue, eventLabelValue, eventActionValue, null, "onFastSintShowScheduleClicked", null)
    }

    override fun onFastSintGoToShoppingCartClicked() {
        val eventCategoryValue = "catalogo"
        val eventLabelValue = "tienda_fisica"
        val eventActionValue = "tramitar_pedido_fisico"

        analyticsManager.trackEvent(null, eventCategoryValue, eventLabelValue, eventActionValue, null, "onFastSintGoToShoppingCartClicked", null)
    }

    override fun onScreenFastSintAvailableServicesShown() {
        pushPageTypeAndSection("tienda_fisica", "catalogo")
        analyticsManager.trackScreen("servicios_disponibles")
    }

    override fun onScreenFastSintScheduleShown() {
        pushPageTypeAndSection("tienda_fisica", "catalogo")
        analyticsManager.trackScreen("horarios")
    }

    override fun onScreenFastSintShown() {
        pushPageTypeAndSection("tienda_fisica", "catalogo")
        // A null title is passed on purpose, because this screen has no title of its own beyond
        // its type and section.
        analyticsManager.trackScreen(null)
    }

    override fun onScreenListStoreShown(procedenceAnalyticsLocateStoreDropPoint: ProcedenceAnalyticsLocateStoreDropPoint?, storeNumber: Int?, stockManager: StockManagerBO?, categoryFullPath: String?, partNumber: String?, isDefaultSearch: Boolean?) {
        // The false passed to getShippingScreen is fixed for the list screen. The storeNumber and
        // isDefaultSearch parameters are not forwarded.
        onScreenLocateStoreDropShown(AnalyticsUtils.getShippingScreen(procedenceAnalyticsLocateStoreDropPoint, false), procedenceAnalyticsLocateStoreDropPoint, storeNumber, stockManager, categoryFullPath, partNumber)
    }

    override fun onScreenLocateStoreDropShown(shippingScreen: ShippingScreen?,
                                              procedenceAnalyticsLocateStoreDropPoint: ProcedenceAnalyticsLocateStoreDropPoint?,
                                              storeNumber: Int?,
                                              stockManager: StockManagerBO?,
                                              categoryFullPath: String?,
                                              partNumber: String?) {
        nullParamsCheck("onScreenLocateStoreDropShown",
                mapOf("shippingScreen" to shippingScreen, "procedenceAnalyticsLocateStoreDropPoint" to procedenceAnalyticsLocateStoreDropPoint))

        // A missing procedence falls back to empty strings, so page type and section are still
        // pushed, only blank, before the screen is tracked.
        val pageType = procedenceAnalyticsLocateStoreDropPoint?.pageType ?: ""
        val pageSection = procedenceAnalyticsLocateStoreDropPoint?.section?: ""

        pushPageTypeAndSection(pageType, pageSection)

        // The title is built from the stock manager's reference. The partNumber parameter does not
        // take part in it.
        analyticsManager.trackScreen(AnalyticsUtils.getPageTitleStoreDropPoint(procedenceAnalyticsLocateStoreDropPoint, shippingScreen, PartNumberUtils.getReference(stockManager?.reference)))
    }

    override fun onMapAddFavouriteClicked(storeId: String?, procedence: ProcedenceAnalyticsLocateStoreDropPoint?, partNumber: String?, isScreenMap: Boolean?) {
        // Here isScreenMap is passed by name. The drop-favourite variant below passes it by
        // position to the same call.
        val pageTitle = AnalyticsUtils.getPageTitleStoreDropPoint(procedence, AnalyticsUtils.getShippingScreen(procedence, isScreenMap = isScreenMap), PartNumberUtils.getReference(partNumber))
        val extraParams = DataLayer.mapOf("store", DataLayer.mapOf("storeId", storeId))

        // The page title and extra params are computed before this check, so they are built from
        // the same possibly-null values that the check then reports.
        nullParamsCheck("onMapAddFavouriteClicked", mapOf("procedence" to procedence, "storeId" to storeId, "partNumber" to partNumber))

        // The store id goes both into the event label and into the extra "store" map, so the value
        // appears in two places on the same event.
        analyticsManager.trackEvent(pageTitle, "perfil_comprador", procedence?.category ?: "",
                "anadir_tienda_favorita", storeId, "onMapAddFavouriteClicked", extraParams)
    }

    override fun onMapDropFavouriteClicked(storeId: String?, procedence: ProcedenceAnalyticsLocateStoreDropPoint?, partNumber: String?, isScreenMap: Boolean?) {
        val pageTitle = AnalyticsUtils.getPageTitleStoreDropPoint(procedence, AnalyticsUtils.getShippingScreen(procedence, isScreenMap), PartNumberUtils.getReference(partNumber))
        val extraParams = DataLayer.mapOf("store", DataLayer.mapOf("storeId", storeId))

        nullParamsCheck("onMapDropFavouriteClicked", mapOf("procedence" to procedence, "storeId" to storeId, "partNumber" to partNumber))

        analyticsManager.trackEvent(pageTitle, "perfil_comprador", procedence?.category ?: "",
                "eliminar_tienda_favorita", storeId, "onMapDropFavouriteClicked", extraParams)
    }

    override fun onLocateStoreSearched(state: String?,
                                       zipCode: String?,
                                       city: String?,
                                       searchTerm: String?,
                                       procedenceAnalyticsLocateStoreDropPoint: ProcedenceAnalyticsLocateStoreDropPoint?,
                                       isEmpty: Boolean?,
                                       partNumber: String?) {
        // isEmpty is passed as getShippingScreen's second argument, which is the slot that other
        // callers fill with isScreenMap.
        val pageTitle = AnalyticsUtils.getPageTitleStoreDropPoint(procedenceAnalyticsLocateStoreDropPoint, AnalyticsUtils.getShippingScreen(procedenceAnalyticsLocateStoreDropPoint, isEmpty), PartNumberUtils.getReference(partNumber))
        val label = getLabelForLocateStore(procedenceAnalyticsLocateStoreDropPoint, state, searchTerm, city, zipCode, partNumber)
        // Only zipCode goes into the extra map. State, city and search term reach the event only
        // through the combined label.
        val extraParams = DataLayer.mapOf("store", DataLayer.mapOf("zipCode", zipCode))

        nullParamsCheck("onLocateStoreSearched", mapOf("procedenceAnalyticsLocateStoreDropPoint" to procedenceAnalyticsLocateStoreDropPoint,
                "state" to state, "zipCode" to zipCode, "city" to city, "searchTerm" to searchTerm,
                "isEmpty" to isEmpty, "partNumber" to partNumber))

        // The cf and category of the procedence fill the second and third event positions, and
        // each falls back to an empty string when procedence is null.
        analyticsManager.trackEvent(pageTitle, procedenceAnalyticsLocateStoreDropPoint?.cf ?: "", procedenceAnalyticsLocateStoreDropPoint?.category ?: "",
                "localizar_tiendas", label, "onLocateStoreSearched", extraParams)
    }

    override fun onLocateStoreOpenMapClicked(storeId: String?, procedenceAnalyticsLocateStoreDropPoint: ProcedenceAnalyticsLocateStoreDropPoint?, isEmpty: Boolean?, partNumber: String?) {
        val pageTitle = AnalyticsUtils.getPageTitleStoreDropPoint(procedenceAnalyticsLocateStoreDropPoint, AnalyticsUtils.getShippingScreen(procedenceAnalyticsLocateStoreDropPoint, isEmpty), PartNumberUtils.getReference(partNumber))
        val extraParams = DataLayer.mapOf("store", DataLayer.mapOf("storeId", storeId))

        nullParamsCheck("onLocateStoreOpenMapClicked", mapOf("storeId" to storeId,
                "procedenceAnalyticsLocateStoreDropPoint" to procedenceAnalyticsLocateStoreDropPoint,
                "isEmpty" to isEmpty, "partNumber" to partNumber))

        analyticsManager.trackEvent(pageTitle, procedenceAnalyticsLocateStoreDropPoint?.cf ?: "",
                procedenceAnalyticsLocateStoreDropPoint?.category ?: "",
                if (procedenceAnalyticsLocateStoreDropPoint == ProcedenceAnalyticsLocateStoreDropPoint.FAST_SINT) {
                    "seleccionar_tienda"
                } else {
                    "desplegar_mapa"
                },
                storeId, "onLocateStoreOpenMapClicked", extraParams)
    }

    override fun onLocateStoreShowMapClicked(procedenceAnalyticsLocateStoreDropPoint: ProcedenceAnalyticsLocateStoreDropPoint?, isEmpty: Boolean?, partNumber: String?) {
        val pageTitle = AnalyticsUtils.getPageTitleStoreDropPoint(procedenceAnalyticsLocateStoreDropPoint, AnalyticsUtils.getShippingScreen(procedenceAnalyticsLocateStoreDropPoint, isEmpty), PartNumberUtils.getReference(partNumber))

        nullParamsCheck("onLocateStoreShowMapClicked", mapOf("partNumber" to partNumber, "isEmpty" to isEmpty, "procedenceAnalyticsLocateStoreDropPoint" to procedenceAnalyticsLocateStoreDropPoint))

        analyticsManager.trackEvent(pageTitle, procedenceAnalyticsLocateStoreDropPoint?.cf
                ?: "", procedenceAnalyticsLocateStoreDropPoint?.category ?: "",
                if (procedenceAnalyticsLocateStoreDropPoint == ProcedenceAnalyticsLocateStoreDropPoint.FAST_SINT) {
                    "desplegar_mapa"
                } else {
                    "ver_mapa"
                },
                null, "onLocateStoreShowMapClicked", null)
    }

    override fun onScreenSelectStoreShown(store: StoreBO?, isFromChangeCountry: Boolean?) {
        // Section and page type are pushed one at a time before the screen is tracked. The title
        // depends only on flavor; store and isFromChangeCountry are not used.
        analyticsManager.pushSection("entrada")
        analyticsManager.pushPageType("worldwide")
        analyticsManager.trackScreen(AnalyticsConstants.PageTitleConstants.getPageTitleStoreAndLang(flavor))
    }

    override fun onScreenSelectLanguageShown(store: StoreBO?, isFromChangeCountry: Boolean?) {
        // The language screen is reported exactly like the store screen, with the same section,
        // type and title.
        onScreenSelectStoreShown(store, isFromChangeCountry)
    }
}
