package es.braratra.elvatec.inditexanalytics.clients.firebase

import android.os.Bundle
import es.braratra.elvatec.data.bo.CartItemBO
import es.braratra.elvatec.data.bo.CategoryBO
import es.braratra.elvatec.data.bo.StoreBO
import es.braratra.elvatec.data.bo.product.ProductBO
import es.braratra.elvatec.data.bo.product.ProductBundleBO
import es.braratra.elvatec.inditexanalytics.AnalyticsUtils
import es.braratra.elvatec.inditexanalytics.Trackeable
import es.braratra.elvatec.inditexanalytics.clients.tagmanager.AnalyticsConstants
import es.braratra.elvatec.inditexanalytics.enums.ErrorField
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticList
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsOnLoginSection
import es.braratra.elvatec.inditexextensions.view.toSnakeCase
import es.braratra.elvatec.util.PartNumberUtils

/**
 * This is the Trackeable implementation that builds Firebase screen and event bundles. The brand
 * id and the last non-null store from store selection feed every screen name.
 */
open class FirebaseClient(private val brandId: String) : Trackeable {

    // region ====== Properties =================================================

    private var store : StoreBO? = null

    // endregion ===============================================================

    // region ====== Wish List ==================================================

    override fun onScreenWishListShown(wishList: List<CartItemBO>?) {
        // Methods THOR section
        val pageTitle = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, null, "catalogo", "wishlist")
        // Collect at most four impression bundles for the first positions: a size of 4 or more
        // gives indices 0..3, a size of 2 gives 0..1, and an empty or null list gives -1, which
        // the takeIf below drops so no impressions are added.
        val impressionsBundles = mutableListOf<Bundle>()
        ((wishList?.size ?: 0)
            .let { if (it >= 4) 3 else it - 1 })
            .takeIf {
                it >= 0
            }
            ?.let {
                (0..it)
                    .forEach {
                        // getOrNull keeps the lookup in range even if the list is null, and the
                        // position passed on is the zero-based index.
                        impressionsBundles.add(getCartItemImpressionBundle(wishList?.getOrNull(it), it))
                    }
            }

        val bundleParams = Bundle()
            .apply {
                addEcommerceFirstImpressionsParams(this, impressionsBundles, null, ProcedenceAnalyticList.WISHLIST.listName)
            }

        // Generic action OMNI section
        onGenericAnalyticsScreenShow("catalogo", "wishlist", pageTitle, bundleParams,
            "onScreenWishListShown", "view_item_list")
    }

    override fun onScreenMultipleWishListShown() {
        // Methods THOR section
        val pageTitle = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, null, "catalogo", "wishlist")

        // Generic action OMNI section
        onGenericAnalyticsScreenShow("catalogo", "wishlist", pageTitle,
            methodName = "onScreenMultipleWishListShown")
    }

    override fun onWishListProductClicked(product: ProductBundleBO?) {
        // Analytics Crash
        val methodName = "onWishListProductClicked"
        nullParamsCheck(methodName, mapOf(
            "product" to product
        ))

        val bundleParams = Bundle()
            .apply {
                putString("im_product_reference", PartNumberUtils.getMocaca(product as ProductBO?))
            }

        // Generic action OMNI section
        val pageName = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, "", "catalogo", "wishlist")
        val mocacoca = PartNumberUtils.getMocacoca(product)
        onGenericAnalyticsEvent("catalogo", "wishlist", "catalogo", "wishlist",
            pageName, "ver_producto", mocacoca, bundleParams, methodName)
    }

    override fun onWishListShareListClicked() {
        // Generic action OMNI section
        val pageName = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, "", "catalogo", "wishlist")
        onGenericAnalyticsEvent("social", "wishlist", "catalogo", "wishlist",
            pageName, "compartir_email", methodName = "onWishListShareListClicked")
    }

    override fun onWishListLoginClicked() {
        // Generic action section
        val pageName = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, "", "catalogo", "wishlist")
        onGenericAnalyticsEvent("perfil_comprador", "wishlist", "catalogo", "wishlist",
            pageName, "login", methodName = "onWishListLoginClicked")
    }

    // endregion ===============================================================

    // region ====== Select Store ===============================================

    override fun onScreenSelectStoreShown(store: StoreBO?, isFromChangeCountry: Boolean?) {
        onScreenSelectStoreShown(store, isFromChangeCountry, "onScreenSelectStoreShown")
    }

    override fun onScreenSelectStoreShown(store: StoreBO?, isFromChangeCountry: Boolean?, methodName: String) {
        // Analytics Crash
        nullParamsCheck(methodName, mapOf(
            "isFromChangeCountry" to isFromChangeCountry
        ))

        // User properties are cleared before the store is read, on every call, whichever branch
        // follows.
        cleanUserPropierties()
        // A null store keeps the previously held one, so later screens keep using the last
        // non-null store seen.
        store?.let { this.store = it }

        // Methods THOR strategy
        val pageTitleMethodThor = onScreenSelectStoreShownPageTitleExceptionBrands(isFromChangeCountry)

        // The page title from the hook is null here by default, so the change-country screen name
        // is built without an explicit title.
        if (isFromChangeCountry == true) {
            // Analytics Crash
            nullParamsCheck(methodName, mapOf(
                "store" to store
            ))
            // Generic action OMNI section
            val pageName = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, pageTitleMethodThor, "perfil_usuario",
                "idioma_region")
            onGenericAnalyticsScreenShow("perfil_usuario", "idioma_region", pageName, methodName = methodName)
        }
        else {
            val bundle = Bundle().apply { onScreenSelectStoreShownParamsExceptionsBrands(this) }

            // Generic action OMNI section
            val pageTitle = AnalyticsConstants.PageTitleConstants.getScreenName(null, brandId, pageTitleMethodThor, "entrada", "worldwide")
            onGenericAnalyticsScreenShow("entrada", "worldwide", pageTitle, bundle, methodName)
        }
    }

    /**
     * This is open so subclasses can replace the default title of the store selection screen.
     */
    protected open fun onScreenSelectStoreShownPageTitleExceptionBrands(isFromChangeCountry: Boolean?): String? =
            if (isFromChangeCountry == true) null else "seleccion_tienda_e_idioma"

    // endregion ===============================================================

    // region ====== Register ===================================================

    override fun onRegisterScreenShown(isInCheckout: Boolean?) {
        val section = if (isInCheckout == true) "checkout" else "perfil_usuario"

        // Generic action OMNI section
        val pageName = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, "registro", section, "acceso")
        // The method name reported here is "trackScreenRegister", not the override's own name.
        onGenericAnalyticsScreenShow(section, "acceso", pageName, methodName = "trackScreenRegister")
    }

    // endregion ===============================================================

    // region ====== Bundle Detail ===============================================

    override fun onScreenBundleDetailShown(product: ProductBundleBO?, categoryFullPath: String?, isWalletSetUp: Boolean?,
                                           procedenceAnalyticList: ProcedenceAnalyticList?) {
        // With no product nothing is tracked at all, not even the null check report used by other
        // methods.
        product ?: return
        val categoryFullPathMethodThor = getCategoryFullPath(categoryFullPath)

        // Section methods THOR
        val ecommerce = "view_item"
        // A missing bundle list yields an empty product list rather than skipping the event.
        val bundles = product.productBundles?.map { getBundleProductForDetailEcommerce(it, null,
            categoryFullPathMethodThor) } ?: emptyList()
        val bundleParams = Bundle().apply {
            putCategories(this, categoryFullPath)
            putString("im_category_season", product.season)
            putString("im_bundle_reference", product.reference)
            putString("im_product_gender", AnalyticsUtils.getGenderDimension(product.productBO))
            // This is added last so the ecommerce params are applied after the category and bundle
            // fields.
            addEcommerceProductDetailParams(this, bundles, categoryFullPathMethodThor, procedenceAnalyticList?.listName)
        }

        // Generic action OMNI section
        val pageTitle = AnalyticsConstants.PageTitleConstants.getPageTitle(product.reference, "detalles_bundle")
        val screenName = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, pageTitle, "catalogo", "ficha_bundle")
        onGenericAnalyticsScreenShow("catalogo", "ficha_bundle", screenName, bundleParams,
            "onScreenBundleDetailShown", ecommerce)
    }

    // endregion ====================================

    // region ====== Product List ===============================================

    override fun onSortByClicked(category : CategoryBO?) {
        val methodName = "onSortByClicked"

        // Sort params section
        val categoryFullPathMethodThor = getCategoryFullPath(category?.productCategoryFullPath)
        val bundleParams = Bundle()
            .apply {
                putSafeString("im_sort_by", "precio")
            }

        // Generic action OMNI section
        val pageName = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, categoryFullPathMethodThor, "catalogo", "parrilla")
        onGenericAnalyticsEvent("catalogo", "parrilla", "catalogo", "parrilla",
            pageName, "ordenar_por", "precio", bundleParams, methodName)
    }

    // endregion ====================================

    // region ====== Product Details ============================================

    override fun trackScreenProductMoreInfo(product: ProductBO?) {
        // Analytics Crash
        val methodName = "trackScreenProductMoreInfo"
        nullParamsCheck(methodName, mapOf(
            "product" to product
        ))

        // Section methods THOR
        val productOnSaleOrWishlistMethodThor = Bundle()
            .apply {
                putSafeString("im_product_reference", PartNumberUtils.getMocaca(product))
            }

        // Generic action OMNI section
        val pageTitleMethodThor = trackScreenProductMoreInfoPageTitleExceptionBrands(product)
        val screenName = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, pageTitleMethodThor, "catalogo", "ficha_producto")
        onGenericAnalyticsScreenShow("catalogo", "ficha_producto", screenName,
            productOnSaleOrWishlistMethodThor, methodName)
    }

    override fun onMostSearchedProductListImpressionsShown(items: List<ProductBundleBO>?, procedence: ProcedenceAnalyticList?,
                                                           searchTerm: String?, isEmptyList: Boolean?) {
        val productsCount = items?.size ?: 0
        // Index at which the accumulated product count reaches 15, or 0 when it never does
        var lastIndex = 0
        var accumulatedProducts = 0
        // The range is inclusive of productsCount, one past the last item, and getOrNull yields
        // null there, so the loop stays in bounds. For example, bundles counting 5, 5 and 5
        // products reach 15 at index 2, so lastIndex is 2. If the total never reaches 15,
        // lastIndex stays 0.
        for (index in 0..productsCount) {
            accumulatedProducts += getCountProducts(items?.getOrNull(index))
            if (accumulatedProducts >= 15) {
                lastIndex = index
                break
            }
        }
        // The count passed in is the raw number of items, not the accumulated product count. The
        // range handed over is 0..lastIndex.
        val productBundleList = getBundleProductListForEcommerceExceptionsBrands(items, productsCount, 0,
            lastIndex, true, null, searchTerm)

        // Generic action OMNI section
        val bundle = Bundle().apply {
            putString("im_search_term", searchTerm)
            putInt("im_search_results_number", items?.size ?: 0)
            addEcommerceFirstImpressionsParams(this, productBundleList, null, procedence?.listName)
        }
        // The search term goes into the title unencoded, and a null term yields the literal text
        // "null".
        val pageTitle = if (isEmptyList == true) "sin_resultados?q=$searchTerm"
        else "resultados/lista?q=$searchTerm"
        val screenName = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, pageTitle, "catalogo", "buscador")
        onGenericAnalyticsScreenShow("catalogo", "buscador", screenName, bundle,
            methodName = "onMostSearchedProductListImpressionsShown", ecommerceEvent = "view_item_list")
    }

    override fun trackScreenProductComposition(product: ProductBO?) {
        // Product composition section
        if(product != null) {
            val productReferenceBundle = Bundle().apply {
                putString("im_product_reference", PartNumberUtils.getMocaca(product))
            }

            // Generic action OMNI section
            val subsectionAux = PartNumberUtils.getMocacoca(product) + "/more_info/composicion_cuidado"
            val screenName = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, subsectionAux, "catalogo", "ficha_producto")
            onGenericAnalyticsScreenShow("catalogo", "ficha_producto", screenName,
                productReferenceBundle, methodName = "trackScreenProductComposition")
        }
    }

    override fun onProductListViewCreated(products: List<ProductBundleBO>?, isSearchMode: Boolean?, gridProducts: Int?,
                                          category: CategoryBO?, searchTerm: String?, isFourColumns: Boolean?,
                                          shouldTrackHowScreenView: Boolean?, maxPositionToTrack: Int?) {
        // Analytics Crash
        nullParamsCheck("onProductListViewCreated", mapOf(
            "category" to category
        ))

        // There are four paths: a full screen view or impressions only, each split by whether the
        // category comes from shop-by-product.
        if (shouldTrackHowScreenView == true) {
            if (AnalyticsUtils.isFromShopByProduct(category)) {
                onScreenProductListShopByProductShown(category, products, maxPositionToTrack)
            } else {
                onScreenProductListShown(category, products?.size, isFourColumns, products, maxPositionToTrack)
            }
        } else {
            if (AnalyticsUtils.isFromShopByProduct(category)) {
                onProductListShopByProductImpressionsShown(category, products, maxPositionToTrack)
            } else {
                onProductListImpressionsShown(category, products?.size, isFourColumns, products, maxPositionToTrack)
            }
        }
    }

    override fun onProductListImpressionsShown(category: CategoryBO?, size: Int?, fourColumns: Boolean?,
                                               products: List<ProductBundleBO>?, maxPositionToTrack: Int?) {
        val categoryFullPath = getCategoryFullPath(category?.productCategoryFullPath)
        val productBundleList = getProductBundleListImpressionsExceptionsBrands(products, categoryFullPath, null,
            maxPositionToTrack)
        // getCategoryFullPath is applied a second time to its own result, and that second result
        // only feeds the screen name.
        val categoryFullPathMethodThor = getCategoryFullPath(categoryFullPath)

        // Section methods THOR
        val bundle = Bundle().apply {
            putCategories(this, category)
            onScreenProductListShownParamsExceptionsBrands(this, size, fourColumns, products)
            addEcommerceImpressionsParams(this, productBundleList, categoryFullPath, ProcedenceAnalyticList.CATEGORY_PATH.listName)
        }

        // Generic action OMNI section
        val screenName = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, categoryFullPathMethodThor, "catalogo", "parrilla")
        onGenericAnalyticsScreenShow("catalogo", "parrilla", screenName, bundle,
            methodName = "onProductListImpressionsShown", ecommerceEvent = "view_item_list")
    }

    override fun onProductListShopByProductImpressionsShown(category: CategoryBO?, products: List<ProductBundleBO>?,
                                                            maxPositionToTrack: Int?) {
        val categoryFullPathMethodThor = getCategoryFullPath(category?.productCategoryFullPath)
        val impressionsBundles = mutableListOf<Bundle>()
        ((products?.size ?: 0)
            .let {
                // This differs from the wish list version. An empty list maps to 0 instead of -1,
                // so the range 0..0 still runs once with a null product from getOrNull. Four or
                // more products are capped at indices 0..3.
                if (it >= 4) 3 else if (it != 0) it - 1 else it
            })
            .takeIf {
                it >= 0
            }
            ?.let {
                (0..it)
                    .forEach {
                        impressionsBundles.add(getProductImpressionBundle(products?.getOrNull(it),
                            categoryFullPathMethodThor, null, it))
                    }
            }

        // Section methods THOR
        val bundleTracking = Bundle().apply {
            putCategories(this, category)
            putString("im_category_main", category?.nameEn)
            putInt("im_category_items_number", products?.size ?: 0)
            putString("im_product_gender", AnalyticsUtils.getGenderDimension(products?.getOrNull(0)?.productBO))
            addEcommerceImpressionsParams(this, impressionsBundles, categoryFullPathMethodThor,
                ProcedenceAnalyticList.CATEGORY_SHOP_BY_PRODUCT.listName)
        }

        // Generic action OMNI section
        val screenName = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, categoryFullPathMethodThor, "catalogo", "parrilla")
        onGenericAnalyticsScreenShow("catalogo", "parrilla", screenName, bundleTracking,
            methodName = "onProductListShopByProductImpressionsShown", ecommerceEvent = "view_item_list")
    }

    override fun onProductListChangeGrid(gridProducts: Int?, isFourColumns: Boolean?, category: CategoryBO?) {
        // Section methods THOR
        val bundle = Bundle().apply { putString("im_category_view_type", getCD19(isFourColumns)) }
        // Unlike the other list methods, the path is converted to snake case before
        // getCategoryFullPath.
        val categoryFullPathMethodThor = category?.productCategoryFullPath?.toSnakeCase()
            .let(::getCategoryFullPath)

        // Generic action OMNI section
        val pageName = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, categoryFullPathMethodThor, "catalogo", "parrilla")
        onGenericAnalyticsEvent("catalogo", "parrilla", "catalogo", "parrilla",
            pageName, "cambio_vista", gridProducts?.toString(), bundle, methodName = "onProductListChangeGrid")
    }

    // endregion ====================================

    // region ====== Recover Password ===========================================

    override fun onRecoverPasswordFieldError(isInCheckout: Boolean?, errorField: ErrorField?) {
        val section : String
        val subSection : String

        // In checkout the section and subsection differ, while outside checkout both are
        // "perfil_usuario".
        if (isInCheckout == true) {
            section = "perfil_comprador"
            subSection = "checkout"
        }
        else {
            subSection = "perfil_usuario"
            section = "perfil_usuario"
        }

        // Generic action OMNI section
        val pageName = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, "recuperar_contrasena", subSection, "acceso")
        onGenericAnalyticsEvent(section, "recuperar_contrasena", subSection, "acceso",
            pageName, "error_recuperar_contrasena", errorField?.fieldName, methodName = "onRecoverPasswordFieldError")
    }

    override fun onWishListImpressionsScrolled(wishItemList: List<CartItemBO>?, procedenceAnalyticList: ProcedenceAnalyticList?,
            lastPositionTrack: Int?) {
        val pageName = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, null, "catalogo", "wishlist")

        // Track the block of up to 15 positions preceding the last tracked one
        if (wishItemList?.isNotEmpty() == true && lastPositionTrack != null) {
            // Clamp the end to the list size so the window never runs past the last item. For
            // example, lastPositionTrack 20 with 18 items gives the range 5 until 18.
            val lastItemIndex = if (lastPositionTrack > wishItemList.size) wishItemList.size else lastPositionTrack
            // This start is not clamped. When lastPositionTrack is below 15 it is negative, and
            // getOrNull returns null for those indices.
            val startPosition = lastPositionTrack - 15
            val productImpressionsList = (startPosition until lastItemIndex).map { getCartItemImpressionBundle(wishItemList.getOrNull(it), it) }

            // Generic action OMNI section
            val bundle = Bundle().apply {
                addEcommerceImpressionsParams(this, productImpressionsList, null, procedenceAnalyticList?.listName)
            }
            onGenericAnalyticsScreenShow("catalogo", "wishlist", pageName, bundle,
                methodName = "onWishListImpressionsScrolled", ecommerceEvent = "view_item_list")
        }
    }

    override fun onRecoverPasswordServerError(isInCheckout: Boolean?, code: String?, description: String?) {
        val section : String
        val subSection : String

        // This mirrors onRecoverPasswordFieldError, so keep the two mappings in step.
        if (isInCheckout == true) {
            section = "perfil_comprador"
            subSection = "checkout"
        }
        else {
            subSection = "perfil_usuario"
            section = "perfil_usuario"
        }

        val errorServerLabel = AnalyticsUtils.getServerErrorLabel(code, description)

        // Generic action OMNI section
        val pageName = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, "recuperar_contrasena", subSection, "acceso")
        onGenericAnalyticsEvent(section, "recuperar_contrasena", subSection, "acceso",
            pageName, "error_servidor_recuperar_contrasena", errorServerLabel, methodName = "onRecoverPasswordServerError")
    }

    override fun onScreenRecoverPasswordShown(procedence: ProcedenceAnalyticsOnLoginSection?) {
        // Without a procedence the screen is not tracked, since the section comes from it.
        if (procedence != null) {
            // Generic action OMNI section
            val pageName = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, "recuperar_contrasena",
                procedence.section, "acceso")
            onGenericAnalyticsScreenShow(procedence.section, "acceso", pageName, methodName = "onScreenRecoverPasswordShown")
        }
    }

    override fun onRecoverPasswordMailClicked() {
        val section = "perfil_usuario"
        val subSection = "recuperar_contrasena"

        // Generic action OMNI section
        val pageName = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, subSection, section, "acceso")
        onGenericAnalyticsEvent(section, subSection, section, "acceso",
            pageName, "recuperar_contrasena_email", methodName = "onRecoverPasswordMailClicked")
    }

    override fun onRecoverPasswordSMSClicked() {
        val section = "perfil_usuario"
        val subSection = "recuperar_contrasena"

        // Generic action OMNI section
        val pageName = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, subSection, section, "acceso")
        onGenericAnalyticsEvent(section, subSection, section, "acceso",
            pageName, "recuperar_contrasena_sms", methodName = "onRecoverPasswordSMSClicked")
    }

    // endregion ====================================

}
