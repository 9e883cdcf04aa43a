package es.braratra.elvatec.inditexanalytics.clients.firebase

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import es.braratra.elvatec.data.bo.AddressBO
import es.braratra.elvatec.data.bo.CartItemBO
import es.braratra.elvatec.data.bo.CategoryBO
import es.braratra.elvatec.data.bo.RecentProductBO
import es.braratra.elvatec.data.bo.ShopCartBO
import es.braratra.elvatec.data.bo.StoreBO
import es.braratra.elvatec.data.bo.product.ProductBO
import es.braratra.elvatec.data.bo.product.ProductBundleBO
import es.braratra.elvatec.inditexanalytics.AnalyticsUtils
import es.braratra.elvatec.inditexanalytics.Trackeable
import es.braratra.elvatec.inditexanalytics.clients.tagmanager.AnalyticsConstants.PageTitleConstants.getScreenName
import es.braratra.elvatec.inditexanalytics.enums.LoginType
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticClick
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticList
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsRecentProduct
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsRelatedList
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions
import es.braratra.elvatec.inditexextensions.view.StringExtensions
import es.braratra.elvatec.util.PartNumberUtils

/**
 * Firebase analytics client: each tracking call builds a Bundle of "im_" parameters and sends it
 * through the generic screen or event helpers, with a screen name built from the current store,
 * brandId and a page title.
 */
open class FirebaseClient(private val brandId: String?) : Trackeable {

    /**
     * Passed to every getScreenName call. This class never assigns it, so it stays null unless
     * something outside these methods sets it.
     */
    private var store: StoreBO? = null

    /**
     * Page title for the detail of a pack (bundle): mocacoca followed by "/detalles_bundle"
     */
    private fun getPageTitleForProductDetailBundle(product: ProductBundleBO?): String {
        // A null product gives an empty mocacoca, so the title becomes "/detalles_bundle".
        val mocacoca = product?.let { PartNumberUtils.getMocacoca(it) } ?: ""
        return "$mocacoca/detalles_bundle"
    }

    /**
     * Tracking when a product list of type related is shown in product detail, cart or back soon page.
     *
     * @param productList
     * @param category
     * @param procedenceAnalyticList
     * @param searchTerm
     * @param product
     * @param partNumber : Used in pages like back soon and coming soon to pass the mocacoca
     * @param procedenceAnalyticsRelatedList  Used to know from which related product list the user is
     * coming from.
     */
    override fun onRelatedProductListImpressionsShown(
        productList: List<ProductBundleBO>?,
        category: CategoryBO?,
        procedenceAnalyticList: ProcedenceAnalyticList?,
        searchTerm: String?,
        product: ProductBundleBO?,
        partNumber: String?,
        procedenceAnalyticsRelatedList: ProcedenceAnalyticsRelatedList?
    ) {
        nullParamsCheck(
            "onRelatedProductListImpressionsShown",
            mapOf(
                "productList" to productList,
                "procedenceAnalyticList" to procedenceAnalyticList,
                "category" to category,
                "searchTerm" to searchTerm,
                "product" to product
            )
        )
        val categoryFullPath: String? = getCategoryFullPath(category?.productCategoryFullPath)
        val productBundle = getBundleProductForRelatedProductExceptionsBrands(
            productList,
            categoryFullPath,
            searchTerm
        )
        // Any other or null procedence leaves the page title null, and getScreenName still
        // receives it.
        var pageTitle: String?
        when (procedenceAnalyticsRelatedList) {
            ProcedenceAnalyticsRelatedList.PRODUCT_DETAIL -> pageTitle = getPageTitleForProductDetail(product)
            ProcedenceAnalyticsRelatedList.CART -> pageTitle = "lista_de_productos"
            // A null partNumber is written into the title as the text "null", as in
            // "null/back_soon".
            ProcedenceAnalyticsRelatedList.BACK_SOON -> pageTitle = partNumber + "/back_soon"
            ProcedenceAnalyticsRelatedList.COMING_SOON -> pageTitle = "$partNumber/coming_soon"
            // The search term is put into the title without encoding. A null term appears as
            // "q=null".
            ProcedenceAnalyticsRelatedList.SEARCHER -> pageTitle = "resultados/lista?q=$searchTerm"
            else -> pageTitle = null
        }
        val params = Bundle()
        addEcommerceImpressionsParams(
            params,
            productBundle,
            categoryFullPath,
            procedenceAnalyticList?.listName
        )
        // A null productList counts as one product for the brand-specific impression params.
        onImpressionsParamsExceptionsBrands(params, product, productList?.size ?: 1)
        onGenericAnalyticsScreenShow(
            procedenceAnalyticsRelatedList?.section,
            procedenceAnalyticsRelatedList?.pageType,
            getScreenName(
                store,
                brandId,
                pageTitle,
                procedenceAnalyticsRelatedList?.section ?: "",
                procedenceAnalyticsRelatedList?.pageType ?: ""
            ),
            params,
            "onRelatedProductListImpressionsShown",
            FirebaseAnalytics.Event.VIEW_ITEM_LIST
        )
    }

    /**
     * Builds the impression bundles of, at most, the first four products of the list.
     */
    open fun getBundleProductForRelatedProductExceptionsBrands(
        productList: List<ProductBundleBO>?,
        productCategoryFullPath: String?,
        searchTerm: String?,
    ): List<Bundle>? {
        val bundleList = mutableListOf<Bundle>()
        var limit: Int? = productList?.size
        // Caps the last index at 3, so at most four impressions are built. For a list of 6 the
        // indices are 0..3, and for a list of 2 they are 0..1.
        limit = if (limit != null && limit >= 4) {
            3
        } else {
            // An empty list gives -1, which the limit >= 0 check below skips. A null list leaves
            // limit null.
            limit?.minus(1)
        }
        // si limit es nulo no entra en el if
        if (CollectionExtensions.isNotEmpty(productList)) {
            // Both checks are needed. Without limit >= 0, an empty list would run 0..-1, which is
            // simply empty, but the null check is still required before the range can be built.
            if (limit != null && limit >= 0) {
                (0..limit).forEach { index ->
                    bundleList.add(
                        getProductImpressionBundle(
                            productList?.getOrNull(index),
                            productCategoryFullPath,
                            searchTerm,
                            index
                        )
                    )
                }
            }
        }
        return bundleList
    }

    /**
     * Tracking when a recent product list is shown in any page.
     *
     * @param productList
     * @param procedenceAnalyticList
     * @param procedenceAnalyticsRecentProduct
     * @param product
     * @param searchTerm
     * @param category
     * @param shopCart
     * @param hasStock
     * @param isLogged
     */
    override fun onRecentProductImpressionsShown(
        productList: List<RecentProductBO>?,
        procedenceAnalyticList: ProcedenceAnalyticList?,
        procedenceAnalyticsRecentProduct: ProcedenceAnalyticsRecentProduct?,
        product: ProductBundleBO?,
        searchTerm: String?,
        category: CategoryBO?,
        shopCart: ShopCartBO?,
        hasStock: Boolean?,
        isLogged: Boolean?
    ) {
        nullParamsCheck(
            "onRecentProductImpressionsShown",
            mapOf(
                "productList" to productList,
                "procedenceAnalyticsList" to procedenceAnalyticList,
                "procedenceAnalyticsRecentProduct" to procedenceAnalyticsRecentProduct,
                "product" to product,
                "searchTerm" to searchTerm,
                "category" to category
            )
        )
        val pageTitle: String? = getPageTitleRecentProduct(
            procedenceAnalyticsRecentProduct,
            product,
        )
        val categoryFullPath = getCategoryFullPath(category?.productCategoryFullPath)
        val screenName: String = getScreenName(
            store,
            brandId,
            pageTitle,
            procedenceAnalyticsRecentProduct?.section ?: "",
            procedenceAnalyticsRecentProduct?.type ?: ""
        )
        // Recent products are bundled without category or search term. The list position is used
        // as the index.
        val productBundleList = productList?.mapIndexed { index, recentProduct ->
            getProductImpressionBundle(
                recentProduct,
                null,
                null,
                index
            )
        } ?: emptyList()
        val params = Bundle()
        addEcommerceImpressionsParams(
            params,
            productBundleList,
            categoryFullPath,
            procedenceAnalyticList?.listName
        )
        if (ProcedenceAnalyticsRecentProduct.PRODUCT_DETAIL == procedenceAnalyticsRecentProduct) {
            params.putString("im_category_season", product?.season)
            // This cast throws ClassCastException if product is a ProductBundleBO that is not a
            // ProductBO. A null product passes as null.
            val productBO = product as ProductBO?
            params.putString("im_product_reference", PartNumberUtils.getMocaca(productBO))
            params.putString("im_photo_type", AnalyticsUtils.getPhotoType(productBO))
            params.putString("im_product_color", product?.currentColorId)
            params.putString(
                "im_product_status",
                AnalyticsUtils.getProductState(productBO)
            )
            params.putString(
                "im_product_gender",
                AnalyticsUtils.getGenderDimension(product?.productBO)
            )
            params.putString(
                "im_product_type",
                PartNumberUtils.getTypeReference(product?.productReference)
            )
            // The photo dimensions below have no source here, so they are always sent as the
            // literal "undefined".
            params.putString("im_photo_model", "undefined")
            params.putString("im_photo_light_type", "undefined")
            params.putString("im_photo_background", "undefined")
            // Section, family and subfamily are derived from the product together with the raw
            // category full path, not the concatenated categoryFullPath used for the list.
            params.putString(
                "im_product_section",
                AnalyticsUtils.getCD108orCD109(productBO, category?.productCategoryFullPath)
            )
            params.putString(
                "im_product_family",
                AnalyticsUtils.getCD110orCD111(productBO, category?.productCategoryFullPath)
            )
            params.putString(
                "im_product_subfamily",
                AnalyticsUtils.getCD112orCD113(productBO, category?.productCategoryFullPath)
            )
            params.putString("im_photo_frame", "undefined")
            onScreenProductDetailShownParamsExceptionsBrands(
                params,
                category?.productCategoryFullPath,
                hasStock,
                product
            )
        } else if (ProcedenceAnalyticsRecentProduct.CART == procedenceAnalyticsRecentProduct) {
            // A null cart counts as zero items.
            val cartItemTotal = shopCart?.cartItemCount ?: 0
            params.putInt("im_cart_items_number", cartItemTotal)
            params.putInt("im_cart_items_number_no_stock", getProductsInCartWithoutStock(shopCart))
            onCartScreenShownParamsExceptionsBrands(
                params,
                shopCart?.items,
                isLogged ?: false,
                false
            )
        } else if (ProcedenceAnalyticsRecentProduct.SEARCHER == procedenceAnalyticsRecentProduct ||
            ProcedenceAnalyticsRecentProduct.NOT_RESULTS_SEARCHER == procedenceAnalyticsRecentProduct
        ) {
            // Recent products on a searcher page are reported with zero search results, even for
            // the plain SEARCHER procedence.
            params.putInt("im_search_results_number", 0)
            params.putSafeString("im_search_term", searchTerm)
        }
        onGenericAnalyticsScreenShow(
            procedenceAnalyticsRecentProduct?.section,
            procedenceAnalyticsRecentProduct?.type,
            screenName,
            params,
            "onRecentProductImpressionsShown",
            FirebaseAnalytics.Event.VIEW_ITEM_LIST
        )
    }

    /**
     * Tracking when a empty search is shown.
     * @param productList
     * @param procedence
     * @param procedenceRecent
     * @param searchTerm
     */
    override fun onEmptySearchedImpressionsShown(
        productList: List<ProductBundleBO>?,
        procedence: ProcedenceAnalyticList?,
        procedenceRecent: ProcedenceAnalyticsRecentProduct?,
        searchTerm: String?
    ) {
        nullParamsCheck(
            "onEmptySearchedImpressionsShown",
            mapOf(
                "productList" to productList,
                "procedence" to procedence,
                "procedenceRecent" to procedenceRecent,
                "searchTerm" to searchTerm
            )
        )
        val pageTitle: String? =
            getPageTitleRecentProduct(procedenceRecent, null, searchTerm)
        val screenName: String =
            getScreenName(
                store,
                brandId,
                pageTitle,
                procedenceRecent?.section ?: "",
                procedenceRecent?.type ?: ""
            )
        val productBundleList = productList?.mapIndexed { index, product ->
            getProductImpressionBundle(
                product,
                null,
                searchTerm,
                index
            )
        } ?: emptyList()
        val params = Bundle()
        // Empty-search impressions carry no category path.
        addEcommerceImpressionsParams(
            params,
            productBundleList,
            null,
            procedence?.listName
        )
        // Only the no-results procedence adds the result count and term. Unlike the
        // recent-products path, putString is used here, so a null term is stored as null.
        if (ProcedenceAnalyticsRecentProduct.NOT_RESULTS_SEARCHER == procedenceRecent) {
            params.putInt("im_search_results_number", 0)
            params.putString(
                "im_search_term", searchTerm
            )
        }
        onGenericAnalyticsScreenShow(
            procedenceRecent?.section,
            procedenceRecent?.type,
            screenName,
            params,
            "onEmptySearchedImpressionsShown",
            FirebaseAnalytics.Event.VIEW_ITEM_LIST
        )
    }

    /**
     * Gathers analytics information when an empty search is finished
     *
     * @param productList
     * @param procedence
     * @param procedenceRecent
     * @param searchTerm
     */
    override fun onEmptySearchFinished(
        productList: List<ProductBundleBO>?,
        procedence: ProcedenceAnalyticList?,
        procedenceRecent: ProcedenceAnalyticsRecentProduct?,
        searchTerm: String?
    ) {
        // The impressions are sent first, then the zero-results search event, so one empty search
        // produces two events.
        onEmptySearchedImpressionsShown(
            productList,
            procedence,
            procedenceRecent,
            searchTerm
        )
        onProductSearchZeroResultsFound(searchTerm)
    }

    /**
     * Tracking when the product list is scrolled, sending the impressions of the newly tracked positions
     * @param firstVisible
     * @param items
     * @param currentCategoryProductList
     * @param category
     * @param address
     * @param isWalletSetUp
     * @param lastPositionToTrack
     * @param isDownScroll
     * @param searchTerm
     * @param isFourColumns
     * @param lastPositionTrackWithBundle
     */
    override fun onProductListScrolled(
        firstVisible: Int?,
        items: List<ProductBundleBO>?,
        currentCategoryProductList: List<ProductBundleBO>?,
        category: CategoryBO?,
        address: AddressBO?,
        isWalletSetUp: Boolean?,
        lastPositionToTrack: Int?,
        isDownScroll: Boolean?,
        searchTerm: String?,
        isFourColumns: Boolean?,
        lastPositionTrackWithBundle: Int?
    ) {
        val categoryFullPath =
            getCategoryFullPath(category?.productCategoryFullPath)
        val totalProducts = items?.size ?: 0
        val listNameProduct: String = when {
            StringExtensions.isNotEmpty(searchTerm) -> ProcedenceAnalyticList.SEARCHER.listName
            else -> ProcedenceAnalyticList.CATEGORY_PATH.listName
        }
        var bundlesListForEcommerce = emptyList<Bundle>()
        // A null direction or a null target sends nothing.
        if (isDownScroll == true && lastPositionToTrack != null) {
            // On down scroll the end is clamped to the list size, but the start is
            // lastPositionToTrack - 15 and is not clamped. For a target of 10 the range starts at
            // -5, and getOrNull passes null for those positions.
            val finalPosition =
                if (lastPositionToTrack > totalProducts) totalProducts else lastPositionToTrack
            bundlesListForEcommerce =
                getBundleProductListForEcommerceExceptionsBrands(
                    items,
                    finalPosition,
                    lastPositionToTrack - 15,
                    lastPositionTrackWithBundle ?: 0,
                    true,
                    categoryFullPath,
                    searchTerm
                )
            val params = Bundle()
            putCategories(params, category)
            addEcommerceImpressionsParams(
                params,
                bundlesListForEcommerce,
                categoryFullPath,
                listNameProduct
            )
            onScreenProductListShownParamsExceptionsBrands(
                params,
                totalProducts,
                isFourColumns,
                items
            )

            onGenericAnalyticsScreenShow(
                "catalogo",
                "parrilla",
                getScreenName(
                    store,
                    brandId,
                    getCategoryFullPathForEcommerce(categoryFullPath, category?.id),
                    "catalogo",
                    "parrilla"
                ),
                params,
                "onProductListScrolled",
                FirebaseAnalytics.Event.VIEW_ITEM_LIST
            )
        } else if (isDownScroll == false && lastPositionToTrack != null) {
            val finalPosition =
                if (lastPositionToTrack < 0) 0 else lastPositionToTrack
            bundlesListForEcommerce =
                getBundleProductListForEcommerceExceptionsBrands(
                    items,
                    finalPosition,
                    lastPositionToTrack + 15,
                    lastPositionTrackWithBundle ?: 0,
                    false,
                    categoryFullPath,
                    searchTerm
                )
            val params = Bundle()
            putCategories(params, category)
            addEcommerceImpressionsParams(
                params,
                bundlesListForEcommerce,
                categoryFullPath,
                listNameProduct
            )
            onScreenProductListShownParamsExceptionsBrands(
                params,
                totalProducts,
                isFourColumns,
                items
            )
            onGenericAnalyticsScreenShow(
                "catalogo",
                "parrilla",
                getScreenName(
                    store,
                    brandId,
                    categoryFullPath,
                    "catalogo",
                    "parrilla"
                ),
                params,
                "onProductListScrolled",
                FirebaseAnalytics.Event.VIEW_ITEM_LIST
            )
        }
    }

    /**
     * Builds the impression bundles from positionTrack up to size (exclusive) on down scroll,
     * or from positionTrack down to size on up scroll.
     */
    open fun getBundleProductListForEcommerceExceptionsBrands(
        items: List<ProductBundleBO>?,
        size: Int,
        positionTrack: Int,
        lastPositionTrackToBundle: Int,
        isDownScroll: Boolean,
        categoryFullPath: String?,
        searchTerm: String?
    ): List<Bundle> {
        val bundleProductList: List<Bundle>
        if (isDownScroll) {
            // until excludes size, while downTo below includes it. Up scroll from 20 to 5
            // therefore yields 16 impressions, 20 through 5.
            bundleProductList = (positionTrack until size).map {
                // Out-of-range positions are not skipped. getProductImpressionBundle receives null
                // for them and still adds a bundle.
                getProductImpressionBundle(items?.getOrNull(it), categoryFullPath, searchTerm, it)
            }
        } else {
            bundleProductList = (positionTrack downTo size).map {
                getProductImpressionBundle(items?.getOrNull(it), categoryFullPath, searchTerm, it)
            }
        }
        return bundleProductList
    }

    /**
     * Tracking add item to wishlist, check if the product belongs to the brand exceptions.
     * @param cartItem
     * @param procedenceAnalytic
     * @param categoryFullPath
     */
    override fun onItemAddedToWishList(
        cartItem: CartItemBO?,
        procedenceAnalytic: ProcedenceAnalyticClick?,
        categoryFullPath: String?
    ) {
        // The concatenated path is computed before the null check, so it is built even when the
        // inputs are reported as missing.
        val concatenatedCategoryFullPath: String? = getCategoryFullPath(categoryFullPath)
        nullParamsCheck(
            "onItemAddedToWishList",
            mapOf(
                "cartItem" to cartItem,
                "categoryFullPath" to categoryFullPath
            )
        )
        var pageTitle = concatenatedCategoryFullPath
        val screenTypeProduct = "ficha_producto"
        val screenTypeGrid = "parrilla"
        val params = Bundle()
        // The brand hook runs before "im_product_reference" is written, so that key always ends up
        // holding the mocaca value from this method.
        onItemAddedToWishListParamsExceptionsBrands(
            params,
            cartItem,
            concatenatedCategoryFullPath
        )
        params.putString("im_product_reference", PartNumberUtils.getMocaca(cartItem))
        val mocacoca = PartNumberUtils.getMocacoca(cartItem)
        // Any procedence other than GRID, including null, is treated as the product detail. In
        // that case the title is replaced with mocacoca + "/detalles_producto".
        val screenType =
            if (ProcedenceAnalyticClick.GRID == procedenceAnalytic) screenTypeGrid else {
                pageTitle = mocacoca + "/detalles_producto"
                screenTypeProduct
            }
        onGenericAnalyticsEvent(
            "wishlist",
            screenType,
            "catalogo",
            screenType,
            getScreenName(store, brandId, pageTitle, "catalogo", screenType),
            "anadir_producto_wishlist",
            mocacoca,
            params,
            "onItemAddedToWishList"
        )
    }

    /**
     * Tracking removes item to wishlist.
     * @param cartItem
     * @param procedenceAnalytic
     * @param categoryFullPath
     */
    override fun onItemRemovedFromWishList(
        cartItem: CartItemBO?,
        procedenceAnalytic: ProcedenceAnalyticClick,
        categoryFullPath: String?
    ) {
        val concatenatedCategoryFullPath: String? = getCategoryFullPath(categoryFullPath)
        nullParamsCheck(
            "onItemRemovedFromWishList",
            mapOf(
                "cartItem" to cartItem,
                "categoryFullPath" to categoryFullPath
            )
        )
        var pageTitle = concatenatedCategoryFullPath
        val screenTypeProduct = "ficha_producto"
        val screenTypeGrid = "parrilla"
        val params = Bundle()
        params.putString("im_product_reference", PartNumberUtils.getMocaca(cartItem))
        // Unlike the add path, the mocacoca is built from the reference and colorId rather than
        // from the cart item itself.
        val mocacoca = PartNumberUtils.getMocacoca(
            cartItem?.reference,
            cartItem?.colorId
        )
        // procedenceAnalytic is non-null here, so only GRID maps to the grid screen type.
        val screenType = when (procedenceAnalytic) {
            ProcedenceAnalyticClick.GRID -> screenTypeGrid
            else -> {
                pageTitle = mocacoca + "/detalles_producto"
                screenTypeProduct
            }
        }
        onGenericAnalyticsEvent(
            "wishlist",
            screenType,
            "catalogo",
            screenType,
            getScreenName(store, brandId, pageTitle, "catalogo", screenType),
            "eliminar_producto_wishlist",
            mocacoca,
            params,
            "onItemRemovedFromWishList"
        )
    }

    /**
     * Tracking when the social login screen is shown.
     * @param isInCheckout
     * @param loginType
     */
    override fun onScreenSocialLoginShown(
        isInCheckout: Boolean?,
        loginType: LoginType?
    ) {
        val section = getAccessSection(isInCheckout)
        onGenericAnalyticsScreenShow(
            section,
            "acceso",
            getScreenName(store, brandId, "login_facebook", section, "acceso"),
            methodName = "onScreenSocialLoginShown"
        )
    }
}
