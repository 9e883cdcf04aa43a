package es.braratra.elvatec.inditexanalytics.clients.firebase

import android.os.Bundle
import es.braratra.elvatec.data.bo.AttributeBO
import es.braratra.elvatec.data.bo.CategoryBO
import es.braratra.elvatec.data.bo.DropPointBO
import es.braratra.elvatec.data.bo.StoreBO
import es.braratra.elvatec.data.bo.product.ProductBO
import es.braratra.elvatec.data.bo.product.ProductBundleBO
import es.braratra.elvatec.data.bo.product.SizeBO
import es.braratra.elvatec.inditexanalytics.AnalyticsUtils
import es.braratra.elvatec.inditexanalytics.Trackeable
import es.braratra.elvatec.inditexanalytics.clients.tagmanager.AnalyticsConstants
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticList
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsLocateStoreDropPoint
import es.braratra.elvatec.inditexanalytics.enums.ShippingScreen
import es.braratra.elvatec.util.PartNumberUtils

/**
 * Client to send analytics info to Firebase.
 */
open class FirebaseClient @JvmOverloads constructor() : Trackeable {
    /**
     * Every screen name built here reads this, so any tracking call made before it is assigned
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var brandId: String
    /**
     * Passed to getScreenName as is, so screen names are built even while no store is set.
     */
    private var store: StoreBO? = null
    /**
     * Sends the "desplegar_mapa" event for a drop point, using the drop point id as the label and
     * the im_drop_point param.
     */
    override fun onLocateDropPointOpenMapClicked(dropPoint: DropPointBO?, procedenceAnalyticsLocateStoreDropPoint: ProcedenceAnalyticsLocateStoreDropPoint?, isEmpty: Boolean?) {
        val shippingScreen = AnalyticsUtils.getShippingScreen(procedenceAnalyticsLocateStoreDropPoint, isEmpty)
        // Runs before the guard below, so it sees the arguments even when the call ends in the
        // error log instead of an event.
        nullParamsCheck("onLocateDropPointOpenMapClicked", mapOf("dropPoint" to dropPoint, "procedenceAnalyticsLocateStoreDropPoint" to procedenceAnalyticsLocateStoreDropPoint, "isEmpty" to isEmpty))
        // Only the procedence is checked here. A NOT_SPECIFIED_BY_DEVELOPER shipping screen still
        // sends the event, unlike the store variants below.
        if (ProcedenceAnalyticsLocateStoreDropPoint.NOT_SPECIFIED_BY_DEVELOPER != procedenceAnalyticsLocateStoreDropPoint) {
            val pageTitle = AnalyticsUtils.getPageTitleStoreDropPoint(procedenceAnalyticsLocateStoreDropPoint, shippingScreen,  /* reference= */null)
            val params = Bundle()
            params.putSafeString("im_drop_point", dropPoint?.stringId)
            onGenericAnalyticsEvent(procedenceAnalyticsLocateStoreDropPoint?.cf,
                    procedenceAnalyticsLocateStoreDropPoint?.category, procedenceAnalyticsLocateStoreDropPoint?.section, procedenceAnalyticsLocateStoreDropPoint?.pageType,
                    AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, pageTitle, procedenceAnalyticsLocateStoreDropPoint?.section ?: "", procedenceAnalyticsLocateStoreDropPoint?.pageType ?: ""),
                    "desplegar_mapa", dropPoint?.stringId, params, "onLocateDropPointOpenMapClicked")
        } else {
            // A missing procedence is logged, not tracked, so no event goes out.
            logErrorMessageShipping(procedenceAnalyticsLocateStoreDropPoint, shippingScreen, "onLocateDropPointOpenMapClicked")
        }
    }

    /**
     * Store counterpart of the drop point method. The guard also needs a specified shipping
     * screen, and the part number feeds the reference in the page title.
     */
    override fun onLocateStoreOpenMapClicked(storeId: String?, procedenceAnalyticsLocateStoreDropPoint: ProcedenceAnalyticsLocateStoreDropPoint?, isEmpty: Boolean?, partNumber: String?) {
        val shippingScreen = AnalyticsUtils.getShippingScreen(procedenceAnalyticsLocateStoreDropPoint, isEmpty)
        nullParamsCheck("onLocateStoreOpenMapClicked", mapOf("storeId" to storeId, "procedenceAnalyticsLocateStoreDropPoint" to procedenceAnalyticsLocateStoreDropPoint, "isEmpty" to isEmpty, "partNumber" to partNumber))
        if (ProcedenceAnalyticsLocateStoreDropPoint.NOT_SPECIFIED_BY_DEVELOPER != procedenceAnalyticsLocateStoreDropPoint && ShippingScreen.NOT_SPECIFIED_BY_DEVELOPER != shippingScreen) {
            val pageTitle = AnalyticsUtils.getPageTitleStoreDropPoint(procedenceAnalyticsLocateStoreDropPoint, shippingScreen, PartNumberUtils.getReference(partNumber))
            val params = Bundle()
            params.putSafeString("im_physical_store_id", storeId)
            onGenericAnalyticsEvent(procedenceAnalyticsLocateStoreDropPoint?.cf,
                    procedenceAnalyticsLocateStoreDropPoint?.category,
                    procedenceAnalyticsLocateStoreDropPoint?.section, procedenceAnalyticsLocateStoreDropPoint?.pageType,
                    AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, pageTitle, procedenceAnalyticsLocateStoreDropPoint?.section ?: "", procedenceAnalyticsLocateStoreDropPoint?.pageType ?: ""),
                    (if (ProcedenceAnalyticsLocateStoreDropPoint.FAST_SINT == procedenceAnalyticsLocateStoreDropPoint) "seleccionar_tienda" else null)
                            ?: "desplegar_mapa", storeId, params, "onLocateStoreOpenMapClicked")
        } else {
            logErrorMessageShipping(procedenceAnalyticsLocateStoreDropPoint, shippingScreen, "onLocateStoreOpenMapClicked")
        }
    }

    /**
     * Sends no label and no params, only the screen-level data.
     */
    override fun onLocateStoreShowMapClicked(procedenceAnalyticsLocateStoreDropPoint: ProcedenceAnalyticsLocateStoreDropPoint?, isEmpty: Boolean?, partNumber: String?) {
        val shippingScreen = AnalyticsUtils.getShippingScreen(procedenceAnalyticsLocateStoreDropPoint, isEmpty)
        nullParamsCheck("onLocateStoreShowMapClicked", mapOf("partNumber" to partNumber, "isEmpty" to isEmpty, "procedenceAnalyticsLocateStoreDropPoint" to procedenceAnalyticsLocateStoreDropPoint))
        if (ProcedenceAnalyticsLocateStoreDropPoint.NOT_SPECIFIED_BY_DEVELOPER != procedenceAnalyticsLocateStoreDropPoint && ShippingScreen.NOT_SPECIFIED_BY_DEVELOPER != shippingScreen) {
            val pageTitle = AnalyticsUtils.getPageTitleStoreDropPoint(procedenceAnalyticsLocateStoreDropPoint, shippingScreen, PartNumberUtils.getReference(partNumber))
            // The cf value comes from an overridable per-brand hook instead of procedence.cf, so
            // subclasses can change it for this event alone.
            onGenericAnalyticsEvent(getCfSearchStoreExceptionBrand(procedenceAnalyticsLocateStoreDropPoint),
                    procedenceAnalyticsLocateStoreDropPoint?.category, procedenceAnalyticsLocateStoreDropPoint?.section, procedenceAnalyticsLocateStoreDropPoint?.pageType,
                    AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, pageTitle, procedenceAnalyticsLocateStoreDropPoint?.section ?: "", procedenceAnalyticsLocateStoreDropPoint?.pageType ?: ""),
                    (if (ProcedenceAnalyticsLocateStoreDropPoint.FAST_SINT != procedenceAnalyticsLocateStoreDropPoint) "ver_mapa" else null)
                            ?: "desplegar_mapa", null, null, "onLocateStoreShowMapClicked")
        } else {
            logErrorMessageShipping(procedenceAnalyticsLocateStoreDropPoint, shippingScreen, "onLocateStoreShowMapClicked")
        }
    }

    /**
     * Page title, section and page type are fixed, so this screen always reports as
     * checkout/envio.
     */
    override fun onScreenStoreSearcherShown() {
        onGenericAnalyticsScreenShow("checkout", "envio",
                AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, "localizador_tiendas/localizar/buscador", "checkout", "envio"), null, "onScreenStoreSearcherShown")
    }

    override fun onScreenStoreListShown(storesFound: Int?) {
        nullParamsCheck("onScreenStoreListShown", mapOf("storesFound" to storesFound))
        val params = Bundle()
        // A null count is sent as 0, so it cannot be told apart from a search that found no
        // stores.
        params.putInt("im_store_results_number", storesFound ?: 0)
        onGenericAnalyticsScreenShow("checkout", "envio",
                AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, "localizador_tiendas/localizar/lista", "checkout", "envio"), params, "onScreenStoreListShown")
    }

    override fun onScreenDropPointListShown() {
        onGenericAnalyticsScreenShow("checkout", "envio",
                AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, "localizador_droppoint/localizar/lista", "checkout", "envio"), null, "onScreenDropPointListShown")
    }

    /**
     * isComingSoon only picks the page title suffix. The params are the same for coming soon and
     * back soon.
     */
    override fun onScreenComingSoonProductShown(product: ProductBundleBO?, category: CategoryBO?, size: SizeBO?,  isComingSoon : Boolean) {
        nullParamsCheck("onScreenComingSoonProductShown", mapOf("product" to product, "category" to category, "size" to size))
        val categoryFullPath = getCategoryFullPath(category?.productCategoryFullPath)
        // Set product params
        val params = Bundle()
        params.putString("im_category_season", product?.season)
        // The cast throws ClassCastException for a non-null ProductBundleBO that is not a
        // ProductBO. A null product passes through as null.
        params.putString("im_product_reference", PartNumberUtils.getMocaca(product as ProductBO?))
        params.putString("im_product_color", product?.currentColorId)
        params.putString("im_product_status", AnalyticsUtils.getProductState(product))
        params.putString("im_product_gender", AnalyticsUtils.getGenderDimension(product))
        // With a null size or product, a null flag is passed to toConfirmationConstant.
        params.putString("im_product_stock", toConfirmationConstant(size?.hasStock()))
        params.putString("im_product_online_only", toConfirmationConstant(product?.isOnlyOnline))
        params.putString("im_product_type", PartNumberUtils.getTypeReference(product?.productReference))
        params.putString("im_product_section", AnalyticsUtils.getCD108orCD109(product, categoryFullPath))
        params.putString("im_product_family", AnalyticsUtils.getCD110orCD111(product, categoryFullPath))
        params.putString("im_product_subfamily", AnalyticsUtils.getCD112orCD113(product, categoryFullPath))
        // Extra params
        onScreenComingSoonProductShownParamsExceptionsBrands(params, product, size, categoryFullPath)
        // The suffix is the getMocacotaca value plus "/coming_soon" when isComingSoon is true,
        // otherwise "/back_soon".
        val pageTitleSuffix = if (isComingSoon) PartNumberUtils.getMocacotaca(product, size) + "/coming_soon" else  PartNumberUtils.getMocacotaca(product, size)  + "/back_soon"
        onGenericAnalyticsScreenShow("catalogo", "ficha_producto",
                AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, pageTitleSuffix, "catalogo", "ficha_producto"), params, "onScreenComingSoonProductShown")
    }

    /**
     * Default adds only the category params. An override that does not call super drops them.
     */
    open fun onScreenComingSoonProductShownParamsExceptionsBrands(params: Bundle, product: ProductBundleBO?, size: SizeBO?, categoryFullPath: String?) {
        putCategories(params, categoryFullPath)
    }

    override fun onProductSearchScreenShown(searchTerm: String?, searchedProducts: List<ProductBundleBO>?, category: CategoryBO?, maxPositionToTrack: Int?) {
        nullParamsCheck("onProductSearchScreenShown", mapOf("searchTerm" to searchTerm, "searchedProducts" to searchedProducts))
        val categoryFullPath = getCategoryFullPath(category?.productCategoryFullPath)
        // Set params
        val params = Bundle()
        params.putSafeString("im_search_term", searchTerm)
        // A null result list counts as 0 results, the same as an empty one.
        params.putInt("im_search_results_number", if (searchedProducts != null) searchedProducts.size else 0)
        // Add specific params
        onProductSearchScreenShownBundleParams(params, searchTerm, searchedProducts, categoryFullPath, maxPositionToTrack)
        // The raw term is appended unencoded. With a null term, Kotlin string concatenation gives
        // "resultados/lista?q=null".
        val pageTitleSuffix =  "resultados/lista?q="
        // Sent under the "view_item_list" name besides the screen show, unlike the other screen
        // methods here.
        onGenericAnalyticsScreenShow("catalogo", "buscador", AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, pageTitleSuffix + searchTerm, "catalogo", "buscador"), params, "onProductSearchScreenShown", "view_item_list")
    }

    /**
     * Impressions are built by a per-brand hook and limited by maxPositionToTrack, then tagged
     * with the searcher list name.
     */
    protected open fun onProductSearchScreenShownBundleParams(params: Bundle, searchTerm: String?, searchedProducts: List<ProductBundleBO>?, categoryFullPath: String?, maxPositionToTrack: Int?) {
        nullParamsCheck("onProductSearchScreenShownBundleParams", mapOf("maxPositionToTrack" to maxPositionToTrack))
        val productBundleList: List<Bundle> = getProductBundleListImpressionsExceptionsBrands(searchedProducts, categoryFullPath, searchTerm, maxPositionToTrack)
        addEcommerceFirstImpressionsParams(params, productBundleList, categoryFullPath, ProcedenceAnalyticList.SEARCHER.listName)
    }


    /**
     * The label is null, so only the category path in the screen name tells grids apart.
     */
    override fun onCatalogGridScrollEndOfPage(category: CategoryBO?) {
        nullParamsCheck("onCatalogGridScrollEndOfPage", mapOf("category" to category))
        onGenericAnalyticsEvent("navegacion", "parrilla", "catalogo", "parrilla", AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, getCategoryFullPath(category?.productCategoryFullPath), "catalogo", "parrilla"), "final_pagina", null, null, "onCatalogGridScrollEndOfPage")
    }

    override fun onProductListFilterClicked(category: CategoryBO?) {
        // Without a category nothing is sent, and no null check is logged either.
        if (category != null) {
            processProductListEvent(category, "abrir_filtro", null, null, "onProductListFilterClicked")
        }
    }

    /**
     * Sends one "aplicar_filtro" event per filter label, then one more for the sort when present.
     * A null label list and a null sort send nothing.
     */
    override fun onProductListAddFilterClicked(selectedFilters: List<AttributeBO>?, category: CategoryBO?, selectedSort: String?) {
        nullParamsCheck("onProductListAddFilterClicked", mapOf("selectedFilters" to selectedFilters, "category" to category, "selectedSort" to selectedSort))
        // Show event for each filter selected
        val labels = AnalyticsUtils.getFilterLabels(selectedFilters)
        if (labels != null) {
            // A separate Bundle per event keeps one filter's im_filter_type from leaking into the
            // next event.
            for (label in labels) {
                val params = Bundle()
                params.putString("im_filter_type", label)
                processProductListEvent(category, "aplicar_filtro", label, params, "onProductListAddFilterClicked")
            }
        }
        if (selectedSort != null) {
            val params = Bundle()
            params.putString("im_filter_type", selectedSort)
            processProductListEvent(category, "aplicar_filtro", selectedSort, params, "onProductListAddFilterClicked")
        }
    }

    override fun onProductListCleanFilterClicked(selectedFilters: List<AttributeBO>?, category: CategoryBO?, selectedSort: String?) {
        nullParamsCheck("onProductListCleanFilterClicked", mapOf("selectedFilters" to selectedFilters, "category" to category, "selectedSort" to selectedSort))
        // Show event for each filter selected
        val labels = AnalyticsUtils.getFilterLabels(selectedFilters)
        // This is the same fan-out as applying filters, but without params, so only the label
        // carries the filter.
        if (labels != null) {
            for (label in labels) {
                processProductListEvent(category, "limpiar_filtro", label, null, "onProductListCleanFilterClicked")
            }
        }
        if (selectedSort != null) {
            processProductListEvent(category, "limpiar_filtro", selectedSort, null, "onProductListCleanFilterClicked")
        }
    }

    override fun onProductListCategoryClicked(category: CategoryBO?) {
        // The English category name is the label, so a null category or name gives a null label.
        processProductListEvent(category, "click_categoria", category?.nameEn, null, "onProductListCategoryClicked")
    }

    override fun onProductListCategoryFilterClicked(category: CategoryBO?) {
        nullParamsCheck("onProductListCategoryFilterClickedParamsExceptionsBrands", mapOf("category" to category))
        val params = Bundle()
        // The brand hook fills params before the shared event helper sends them.
        onProductListCategoryFilterClickedParamsExceptionsBrands(params, category)
        processProductListEvent(category, "click_categoria_filtro", category?.nameEn, params, "onProductListCategoryFilterClicked")
    }

    override fun onProductListNextCategoryLoaded(category: CategoryBO?) {
        // The label is the full category path rather than the name, so it matches the grid screen
        // name.
        processProductListEvent(category, "cargar_parrilla_siguiente", getCategoryFullPath(category?.productCategoryFullPath), null, "onProductListNextCategoryLoaded")
    }

    override fun onProductListPreviousCategoryLoaded(category: CategoryBO?) {
        processProductListEvent(category, "cargar_parrilla_anterior", getCategoryFullPath(category?.productCategoryFullPath), null, "onProductListPreviousCategoryLoaded")
    }

    override fun onSearchedScrollEndOfPage(searchTerm: String?) {
        // A null term ends up as "q=null" in the screen name, the same as in the search screen.
        onGenericAnalyticsEvent("navegacion", "buscador", "catalogo", "buscador", AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, "resultados/lista?q=" + searchTerm, "catalogo", "buscador"), "final_pagina", null, null, "onSearchedScrollEndOfPage")
    }

    override fun onMapSelectedDropPoint(procedence: ProcedenceAnalyticsLocateStoreDropPoint?, id: String?, partNumber: String?) {
        // fromMap = true is passed so the shipping screen is resolved for the map context. Drop
        // point and store selection then share one path.
        val shippingScreen = AnalyticsUtils.getShippingScreen(procedence, fromMap = true)
        onMapSelectedStoreDropPoint(procedence, shippingScreen, id, partNumber)
    }

    override fun onMapSelectedStore(procedence: ProcedenceAnalyticsLocateStoreDropPoint?, id: String?, partNumber: String?) {
        // Same as the drop point variant. Both pass the id through unchanged, so the caller
        // decides what kind of id it is.
        val shippingScreen = AnalyticsUtils.getShippingScreen(procedence, fromMap = true)
        onMapSelectedStoreDropPoint(procedence, shippingScreen, id, partNumber)
    }

}
