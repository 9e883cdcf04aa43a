/*
 * Turns product-detail screen events into calls on AnalyticsHelper. initializeViewModel stores the
 * navigation Bundle. The lazy properties read the entry data from it on first access: clicked
 * position, procedence, category path, load mode, search term and video id. The screen pushes the
 * current product, category and category product list through the setters, and the tracking
 * methods read them later. trackPageViewAndProductClick decides whether a resume counts as a new
 * page view and reports the entry click at most once. Add-to-cart results get grid positions and a
 * search conversion call, while most other methods forward currentProduct with the event.
 */
package es.braratra.elvatec.ui.product.viewmodel

import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.ViewModel
import es.braratra.elvatec.BrandConstants
import es.braratra.elvatec.QuaravoApplication
import es.braratra.elvatec.R
import es.braratra.elvatec.constants.enums.Gender
import es.braratra.elvatec.data.Session
import es.braratra.elvatec.data.bo.AddressBO
import es.braratra.elvatec.data.bo.CartItemBO
import es.braratra.elvatec.data.bo.CategoryBO
import es.braratra.elvatec.data.bo.product.ColorBO
import es.braratra.elvatec.data.bo.product.ProductBundleBO
import es.braratra.elvatec.data.bo.product.SizeBO
import es.braratra.elvatec.data.repository.Resource
import es.braratra.elvatec.data.repository.Status
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.inditexanalytics.AnalyticsHelper
import es.braratra.elvatec.inditexanalytics.dto.ActionsProductByWishlist
import es.braratra.elvatec.inditexanalytics.dto.ProductsAddedToCart
import es.braratra.elvatec.inditexanalytics.enums.ChatOpenedFrom
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticClick
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticList
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsRelatedList
import es.braratra.elvatec.inditexextensions.view.isNotEmpty
import es.braratra.elvatec.ui.product.contract.ProductDetailContract.ProductDetailLoadMode
import es.braratra.elvatec.ui.widget.searchengine.controller.SearchManager
import es.braratra.elvatec.util.colbensonUserSession
import es.braratra.elvatec.util.colbensonEndpoint
import es.braratra.elvatec.util.getGender
import es.braratra.elvatec.util.getShopCart
import es.braratra.elvatec.util.getAddress
import es.braratra.elvatec.util.isWalletSetUp
import es.braratra.elvatec.util.AppUtils
import es.braratra.elvatec.util.ColbensonUtils
import es.braratra.elvatec.util.ProductUtils
import es.braratra.elvatec.util.ResourceUtil
import es.braratra.elvatec.util.StoreUtils

/**
 * A ViewModel survives configuration changes, so flags such as mustReportClick and
 * userHasNavigatedForward keep their values across rotation instead of reporting the click or page
 * view again.
 */
class ProductDetailAnalyticsViewModel : ViewModel() {

    /**
     * Read from the Bundle in initializeViewModel and set back to false at the end of every
     * trackProductClicked call, so the entry click is reported at most once per initialization.
     */
    private var mustReportClick = false
    private var arguments: Bundle? = null
    private var currentProduct: ProductBundleBO? = null
    private var currentCategory: CategoryBO? = null
    /**
     * Set to true by onNavigatingForward and cleared after a tracked resume that checks forward
     * navigation; mustBeTracked compares it with false, so null would also count as navigated.
     */
    private var userHasNavigatedForward: Boolean? = false
    /**
     * Latch for isInfoPanelFullyExpanded, so it reports the expansion once until
     * changedStateInfoPanel(false) rearms it.
     */
    private var infoPanelIsTotallyExpanded = false
    /**
     * Searched with indexOf in getProductGridPositionInCategory, so the match depends on
     * ProductBundleBO equality.
     */
    private var categoryProductList: List<ProductBundleBO>? = emptyList()
    /**
     * Lazy values are computed once: if any of these is read before initializeViewModel sets
     * arguments, null is cached for the life of the instance. Bundle.getInt returns 0 for a
     * missing key, so null here only means the Bundle itself was null.
     */
    private val originalClickedProductPositionInCategory: Int? by lazy { arguments?.getInt("POSITION") }
    private val procedenceValue: String? by lazy { arguments?.getString("KEY_PROCEDENCE_VALUE") }
    private val categoryFullPath: String? by lazy { arguments?.getString("KEY_CATEGORY_PATH") }
    /**
     * A missing key or a value of another type gives null; then trackProductClicked reports
     * nothing, and trackPageView treats the screen as not a list.
     */
    private val detailLoadMode: ProductDetailLoadMode? by lazy { arguments?.getSerializable("LOAD_MODE") as? ProductDetailLoadMode }
    private val searchTerm: String? by lazy { arguments?.getString("SEARCH_TERM") }
    private val procedenceAnalyticsList: ProcedenceAnalyticList? by lazy { arguments?.getSerializable("PROCEDENCE") as? ProcedenceAnalyticList }
    private val videoId: String? by lazy { arguments?.getString("KEY_VIDEO_ID") }
    /**
     * Starts true; onRelatedProductListImpressions resets it to true whenever it skips, so setting
     * it to false suppresses only the next call that has a non-empty list.
     */
    private var mustTrackImpressionWhenIsLoaded = true

    /**
     * Must run before any tracking call, because the lazy properties above capture whatever
     * arguments holds when they are first read. A missing MUST_REPORT_CLICK key reads as false.
     */
    fun initializeViewModel(arguments: Bundle?) {
        this.arguments = arguments
        mustReportClick = arguments?.getBoolean("MUST_REPORT_CLICK") ?: false
    }

    fun onResume(oldProduct: ProductBundleBO?, newProduct: ProductBundleBO?, mustCheckForwardNavigation: Boolean) {
        trackPageViewAndProductClick(oldProduct, newProduct, mustCheckForwardNavigation)
    }

    /**
     * The order matters because both steps write gridPosition on the same newProduct. Example: the
     * product was opened from position 5 and sits at index 2 in categoryProductList, so the click
     * is reported with 5 and the page view with 2.
     */
    fun trackPageViewAndProductClick(
            oldProduct: ProductBundleBO?,
            newProduct: ProductBundleBO?,
            mustCheckForwardNavigation: Boolean
    ) {
        if (mustBeTracked(oldProduct, newProduct, mustCheckForwardNavigation)) {
            if (mustReportClick()) {
                newProduct?.gridPosition = originalClickedProductPositionInCategory ?: 0
                trackProductClicked(newProduct, currentCategory)
            }
            newProduct?.gridPosition = getProductGridPositionInCategory(newProduct)
            trackPageView(newProduct, currentCategory)

            // Clearing the flag means later resumes that check forward navigation are ignored
            // until onNavigatingForward is called again.
            if (mustCheckForwardNavigation && userHasNavigatedForward == true) {
                userHasNavigatedForward = false
            }
        }
    }


    /**
     * Example: the list is [A, B, C] and product B has a categoryId, giving 1. A product not in
     * the list gives indexOf's -1. With no categoryId or an empty list, the position from the
     * Bundle is returned (0 if absent).
     */
    fun getProductGridPositionInCategory(product: ProductBundleBO?): Int {
        var gridPosition = originalClickedProductPositionInCategory ?: 0
        if (product?.categoryId != null && categoryProductList.isNotEmpty()) {
            gridPosition = categoryProductList?.indexOf(product) ?: 0
        }
        return gridPosition
    }

    fun setCurrentProduct(product: ProductBundleBO?) {
        this.currentProduct = product
    }

    fun setCurrentCategory(category: CategoryBO?) {
        this.currentCategory = category
    }

    fun setCategoryProductList(productList: List<ProductBundleBO>?) {
        this.categoryProductList = productList
    }

    fun onNavigatingForward() {
        userHasNavigatedForward = true
    }

    /**
     * Picks one AnalyticsHelper event from the load mode and, within some modes, from the
     * procedence. A null detailLoadMode reports nothing but still clears mustReportClick.
     */
    fun trackProductClicked(product: ProductBundleBO?, category: CategoryBO?) {
        val gender: Gender? = getGender()
        detailLoadMode?.let { loadMode ->
            when (loadMode) {
                ProductDetailLoadMode.SINGLE_PRODUCT_MODE -> {
                    // The first matching branch wins: the explicit procedences are checked before
                    // isRelatedProduct, and any other procedence falls through to the generic
                    // product click.
                    when {
                        ProcedenceAnalyticList.WISHLIST == procedenceAnalyticsList -> AnalyticsHelper.onProductWishListClicked(product)
                        ProcedenceAnalyticList.CART == procedenceAnalyticsList -> AnalyticsHelper.onCartProductClicked(product)
                        ProcedenceAnalyticList.HOME == procedenceAnalyticsList ->
                            if (product?.hasSeveralProductBundles() == true) {
                                AnalyticsHelper.onHomeBundleClicked(
                                        product,
                                        gender,
                                        category?.productCategoryFullPath,
                                        procedenceAnalyticsList
                                )
                            } else {
                                AnalyticsHelper.onHomeProductClicked(
                                        product,
                                        gender,
                                        category?.productCategoryFullPath,
                                        procedenceAnalyticsList
                                )
                            }
                        ProcedenceAnalyticList.LOOKBOOK == procedenceAnalyticsList -> AnalyticsHelper.onLookBookProductClicked(product, category, procedenceValue)
                        ProcedenceAnalyticList.CONFIRMATION == procedenceAnalyticsList -> AnalyticsHelper.onConfirmationProductClicked(product, gender, category?.productCategoryFullPath, procedenceAnalyticsList)
                        ProcedenceAnalyticList.BUY_LATER == procedenceAnalyticsList -> AnalyticsHelper.onBuyLaterProductClicked(product, procedenceAnalyticsList)
                        ProcedenceAnalyticList.PIXLEE == procedenceAnalyticsList -> AnalyticsHelper.onProductPixleeClicked(product, category, videoId)
                        this.isRelatedProduct() -> AnalyticsHelper.onRelatedProductClicked(product, procedenceAnalyticsList, category?.productCategoryFullPath, searchTerm)
                        else -> AnalyticsHelper.onProductClicked(product, gender, procedenceAnalyticsList, category, null)
                    }
                }
                ProductDetailLoadMode.CATEGORY_MODE -> {
                    // A product counts as a bundle here if it has several product bundles or is
                    // itself marked as a bundle; the search branch below uses the same test.
                    if (product?.hasSeveralProductBundles() == true || product?.isBundle == true) {
                        AnalyticsHelper.onBundleClicked(product, procedenceAnalyticsList, category?.productCategoryFullPath)
                    } else {
                        AnalyticsHelper.onProductClicked(product, gender, procedenceAnalyticsList, category, null)
                    }
                }
                ProductDetailLoadMode.SEARCH_MODE -> {
                    if (product?.hasSeveralProductBundles() == true || product?.isBundle == true) {
                        AnalyticsHelper.onSearchBundleClicked(product, searchTerm)
                    } else {
                        // Besides the term, the search click carries the search user session, the
                        // endpoint and a language derived from the store's selected language code.
                        AnalyticsHelper.onSearchProductClicked(
                                product,
                                searchTerm,
                                colbensonUserSession,
                                colbensonEndpoint,
                                ColbensonUtils.getLanguageForColbenson(StoreUtils.getStore().selectedLanguageCode)
                        )
                    }
                }
                ProductDetailLoadMode.RELATED_MODE -> {
                    if (ProcedenceAnalyticList.COMPLETE_YOUR_LOOK == procedenceAnalyticsList) {
                        AnalyticsHelper.onCompleteYourLookProductClicked(product)
                    } else {
                        AnalyticsHelper.onRelatedProductClicked(
                                product,
                                procedenceAnalyticsList,
                                category?.productCategoryFullPath,
                                searchTerm
                        )
                    }
                }
                // Unlike the other modes, bundle mode falls back to the category path from the
                // Bundle when no current category is set.
                ProductDetailLoadMode.BUNDLE_MODE -> AnalyticsHelper.onBundleClicked(
                        product,
                        procedenceAnalyticsList,
                        category?.productCategoryFullPath ?: categoryFullPath
                )
                // Opening from the recent products list sends no click event.
                ProductDetailLoadMode.RECENT_MODE -> Unit
            }
        }
        mustReportClick = false
    }

    /**
     * Only a non-null resource with SUCCESS status is tracked. If data or its product list is
     * null, addItemToCart receives a null map and no conversion calls run.
     */
    fun onProductAddedToCart(productsAddedToCartResource: Resource<ProductsAddedToCart>?) {
        if (productsAddedToCartResource != null && Status.SUCCESS == productsAddedToCartResource.status) {
            val productListWithSize = productsAddedToCartResource.data?.productListWithSize
            val productListWithPositionAndSize = if (productsAddedToCartResource.data != null && productListWithSize != null) {
                // A LinkedHashMap keeps the source's iteration order, so the analytics call and
                // the conversion loop see products in the same order. Each key gets its category
                // grid position before it is copied.
                val productListWithPositionAndSizeAux = LinkedHashMap<ProductBundleBO, Pair<SizeBO, Long>>(productListWithSize.size)
                productListWithSize.iterator().forEach { entry ->
                    entry.key?.gridPosition = getProductGridPositionInCategory(entry.key)
                    productListWithPositionAndSizeAux[entry.key] = entry.value
                }
                productListWithPositionAndSizeAux
            } else null
            // The category path comes from the current category, else from the Bundle's
            // KEY_CATEGORY_PATH.
            AnalyticsHelper.addItemToCart(getShopCart(), QuaravoApplication.get().applicationContext, productListWithPositionAndSize, Session.store(), procedenceAnalyticsList, currentCategory?.productCategoryFullPath ?: this.categoryFullPath, productsAddedToCartResource.data?.cartItem)
            // Sends one search conversion per added product after the cart event.
            productListWithPositionAndSize?.entries?.iterator()?.forEachRemaining { entry -> trackColbensonConversion(entry.key) }

        }
    }

    /**
     * This method and the forwarders below send currentProduct, which stays null until
     * setCurrentProduct is called.
     */
    fun onProductDetailSelectedColorChanged(item: ColorBO?) {
        AnalyticsHelper.onProductDetailSelectedColorChanged(currentProduct, item)
    }

    fun onProccessOrderClicked() {
        AnalyticsHelper.onProccessOrderClicked(currentProduct)
    }

    fun onShowStockAvailavilityClicked() {
        AnalyticsHelper.onShowStockAvailavilityClicked(currentProduct)
    }

    fun onProductDetailSelectedSizeClicked(size: SizeBO?) {
        AnalyticsHelper.onProductDetailSelectedSizeClicked(currentProduct, size)
    }

    fun onProductDetailProductSlided() {
        AnalyticsHelper.onProductDetailProductSlided(currentProduct)
    }

    fun trackOnShowSizeGuide() {
        AnalyticsHelper.onShowSizeGuide(currentProduct)
    }

    fun trackProccessOrderClicked() {
        AnalyticsHelper.onProccessOrderClicked(currentProduct)
    }

    fun trackScreenProductComposition() {
        AnalyticsHelper.trackScreenProductComposition(currentProduct)
    }

    fun trackScreenProductMoreInfo() {
        AnalyticsHelper.trackScreenProductMoreInfo(currentProduct)
    }

    fun trackOnProductDetailZoom(url: String?, position: Int) {
        AnalyticsHelper.onProductDetailZoom(url, currentProduct, position)
    }

    fun trackOnProductDetailNextImageShown(position: Int) {
        AnalyticsHelper.onProductDetailNextImageShown(currentProduct, position)
    }

    fun trackOnFitAnalyticsClicked() {
        AnalyticsHelper.onProductDetailFitAnalyticsClicked(currentProduct)
    }

    fun trackOnProductDetailShowInfo() {
        AnalyticsHelper.onProductDetailShowInfoClicked(currentProduct)
    }

    fun trackOnShowCompositionAndCaresClicked() {
        AnalyticsHelper.onShowCompositionAndCaresClicked(currentProduct)
    }

    fun trackOnShowShippingInfoClicked() {
        AnalyticsHelper.onShowShippingInfoClicked(currentProduct)
    }

    fun trackOnProductDetailGoToCart() {
        AnalyticsHelper.onProductDetailGoToCartClicked(currentProduct)
    }

    fun trackOnProductDetailShowComingSoonClicked(sizeName: String?) {
        AnalyticsHelper.onProductDetailShowComingSoonClicked(currentProduct, sizeName)
    }

    fun trackOnProductDetailShowBackSoonClicked(sizeName: String?) {
        AnalyticsHelper.onProductDetailShowBackSoonClicked(currentProduct, sizeName)
    }

    /**
     * The passed product only chooses between the bundle and product events; the event itself
     * always carries currentProduct.
     */
    fun onColorClicked(product: ProductBundleBO?, color: ColorBO?) {
        if (product?.isBundle == true) {
            AnalyticsHelper.onBundleDetailSelectedColorChanged(currentProduct, color)
        } else {
            AnalyticsHelper.onProductDetailSelectedColorChanged(currentProduct, color)
        }
    }

    fun onBundleDetailProductClicked(clickedProduct: ProductBundleBO?, s: String?, procedence: ProcedenceAnalyticList?) {
        AnalyticsHelper.onBundleDetailProductClicked(clickedProduct, s, procedence)
    }

    fun onShowReturnsInfoClicked() {
        AnalyticsHelper.onShowReturnsInfoClicked(currentProduct)
    }

    fun onChatOpened() {
        AnalyticsHelper.onChatOpened(currentProduct, ChatOpenedFrom.PRODUCT_DETAIL)
    }

    fun trackOnProductDetailShareProduct(appName: String?, reference: String?, colorId: String?) {
        AnalyticsHelper.onProductDetailShareProductClicked(appName, reference, colorId)
    }

    /**
     * Reports only when the resource, its data and a SUCCESS status are all present; anything else
     * is silently ignored.
     */
    fun trackOnItemRemovedFromWishList(actionsProductByWishlistResource: Resource<ActionsProductByWishlist>?) {
        if (actionsProductByWishlistResource != null && actionsProductByWishlistResource.data != null && Status.SUCCESS == actionsProductByWishlistResource.status) {
            onItemRemovedFromWishList(actionsProductByWishlistResource.data.cartItemBO, actionsProductByWishlistResource.data.procedenceAnalyticClick)
        }
    }

    fun onItemRemovedFromWishList(cartItem: CartItemBO?, procedenceAnalyticClick: ProcedenceAnalyticClick) {
        // The remove event passes no category path, while the add event below passes the current
        // or Bundle category path.
        AnalyticsHelper.onItemRemovedFromWishList(cartItem, procedenceAnalyticClick, null)
    }

    fun trackOnItemAddedToWishList(actionsProductByWishlistResource: Resource<ActionsProductByWishlist>?) {
        if (actionsProductByWishlistResource != null && actionsProductByWishlistResource.data != null && Status.SUCCESS == actionsProductByWishlistResource.status) {
            onItemAddedToWishList(actionsProductByWishlistResource.data.cartItemBO, actionsProductByWishlistResource.data.procedenceAnalyticClick)
        }
    }

    fun onItemAddedToWishList(cartItem: CartItemBO?, procedenceAnalyticClick: ProcedenceAnalyticClick) {
        AnalyticsHelper.onItemAddedToWishList(cartItem, procedenceAnalyticClick, currentCategory?.productCategoryFullPath ?: this.categoryFullPath)
    }


    /**
     * isList is true only in CATEGORY_MODE and BUNDLE_MODE. Prices are computed on an empty
     * ProductBundleBO when product is null, so calculatePrices always receives an object.
     */
    fun trackPageView(
            product: ProductBundleBO?,
            category: CategoryBO?
    ) {
        val address: AddressBO? = getAddress()
        val walletSetUp = isWalletSetUp()
        val isList = ProductDetailLoadMode.CATEGORY_MODE == detailLoadMode || ProductDetailLoadMode.BUNDLE_MODE == detailLoadMode
        val productPrices = ProductUtils.calculatePrices(product ?: ProductBundleBO())
        // Fills in the procedence value from the Bundle only when the product has none, changing
        // the product object itself.
        if (product?.micrositeProcedenceName.isNullOrEmpty() && product != null) {
            product.micrositeProcedenceName = procedenceValue
        }
        // A multi-bundle product gets only the bundle screen event. Otherwise the product screen
        // event is sent, plus a product view with the minimum price when product is non-null.
        if (product?.hasSeveralProductBundles() == true) {
            AnalyticsHelper.onScreenBundleDetailShown(product, category?.productCategoryFullPath ?: categoryFullPath, walletSetUp, procedenceAnalyticsList)
        } else {
            AnalyticsHelper.onScreenProductDetailShown(product, category?.productCategoryFullPath ?: categoryFullPath, ProductUtils.hasStockInSameSize(product), searchTerm, procedenceAnalyticsList)
            product?.let {
                AnalyticsHelper.onProductView(it, address, walletSetUp, isList, productPrices.minPrice, procedenceAnalyticsList)
            }
        }
    }


    fun trackInfoBuyGuideClicked() {
        AnalyticsHelper.onProductDetailShowBuyGuideClicked(currentProduct)
    }

    /**
     * Tracks only when the list is non-empty and the flag is set. Example: after
     * setMustTrackImpressionWhenIsLoaded(false), the next call with items is skipped and rearms
     * the flag, so the call after that is tracked.
     */
    fun onRelatedProductListImpressions(
            relatedProductList: List<ProductBundleBO>?,
            procedence: ProcedenceAnalyticList,
            procedenceAnalyticsRelatedList: ProcedenceAnalyticsRelatedList?,
            partNumber: String?
    ) {
        if (relatedProductList.isNotEmpty() && mustTrackImpressionWhenIsLoaded) {
            AnalyticsHelper.onRelatedProductListImpressionsShown(relatedProductList, currentCategory, procedence, searchTerm, currentProduct, partNumber, procedenceAnalyticsRelatedList)
        } else {
            mustTrackImpressionWhenIsLoaded = true
        }
    }

    fun setMustTrackImpressionWhenIsLoaded(mustTrackImpressionWhenIsLoaded: Boolean) {
        this.mustTrackImpressionWhenIsLoaded = mustTrackImpressionWhenIsLoaded
    }

    /**
     * A null cart item or a null quantity both give 1.
     */
    private fun getQuantity(cartItemBO: CartItemBO?): Int {
        return if (cartItemBO == null || cartItemBO.quantity == null) {
            1
        } else cartItemBO.quantity?.toInt() ?: 1

    }

    /**
     * Looks up the SearchManager on each call and acts only when a search term is active. Any
     * exception is logged and swallowed, so a failure here cannot break the cart tracking in
     * onProductAddedToCart.
     */
    private fun trackColbensonConversion(productBundleBO: ProductBundleBO?) {
        try {
            val searchManager: SearchManager = DIManager.getAppComponent().searchManager
            if (productBundleBO != null && !TextUtils.isEmpty(searchManager.searchTerm)) {
                // Tagging endpoints use the product's add-to-cart tag instead of its id
                val addToCartId: String? = if (!ResourceUtil.getBoolean(R.bool.use_colbenson_tagging_endpoints) && !BrandConstants.NEW_COLBENSON) {
                    productBundleBO.id.toString()
                } else {
                    productBundleBO.ebTaggingDTO?.add2cart
                }
                searchManager.trackingConversionProductsByColbenson(
                        searchManager.searchTerm,
                        productBundleBO.name,
                        addToCartId,
                        "0"
                )
            }
        } catch (e: Exception) {
            AppUtils.log(e)
        }


    }

    /**
     * The forward-navigation check passes when it is not requested or the user has navigated
     * forward. Example: old id 10 without detailReference and new id 10 with one is tracked,
     * because the details just loaded. Old and new both id 10 with a reference is not tracked. New
     * id 11 is tracked.
     */
    private fun mustBeTracked(
            oldProduct: ProductBundleBO?,
            newProduct: ProductBundleBO?,
            mustCheckForwardNavigation: Boolean
    ): Boolean {
        return (!mustCheckForwardNavigation || userHasNavigatedForward != false)
                && newProduct != null
                && newProduct.detailReference != null
                && (oldProduct == null
                || (oldProduct.id == newProduct.id && oldProduct.detailReference == null)
                || oldProduct.id != newProduct.id)
    }

    /**
     * The flag alone is not enough: the procedence must be one of the listed values, so a null
     * procedence never reports the click.
     */
    private fun mustReportClick(): Boolean {
        return (mustReportClick
                && listOf(
                ProcedenceAnalyticList.RELATED,
                ProcedenceAnalyticList.COMPLETE_YOUR_LOOK,
                ProcedenceAnalyticList.CART,
                ProcedenceAnalyticList.LOOKBOOK,
                ProcedenceAnalyticList.CATEGORY_PATH,
                ProcedenceAnalyticList.SEARCHER,
                ProcedenceAnalyticList.WISHLIST,
                ProcedenceAnalyticList.MICROSITE,
                ProcedenceAnalyticList.CONFIRMATION,
                ProcedenceAnalyticList.BUY_LATER,
                ProcedenceAnalyticList.BACK_SOON__WIDE_EYES,
                ProcedenceAnalyticList.CART__WIDE_EYES,
                ProcedenceAnalyticList.CART__WIDE_EYES_BUY_LATER,
                ProcedenceAnalyticList.COMING_SOON__WIDE_EYES,
                ProcedenceAnalyticList.PRODUCT_DETAIL__LOOK,
                ProcedenceAnalyticList.PRODUCT_DETAIL__WIDE_EYES,
                ProcedenceAnalyticList.PRODUCT_RELATED__LOOK,
                ProcedenceAnalyticList.SEARCHER__WIDE_EYES,
                ProcedenceAnalyticList.PRODUCT_RELATED__WIDE_EYES,
                ProcedenceAnalyticList.LOOKBOOK,
                ProcedenceAnalyticList.PIXLEE
        )
                .contains(procedenceAnalyticsList))
    }

    /**
     * Only these two procedences reach the related-product click in single-product mode.
     */
    private fun isRelatedProduct(): Boolean =
            listOf(
                    ProcedenceAnalyticList.SEARCHER__WIDE_EYES,
                    ProcedenceAnalyticList.CART__WIDE_EYES
            ).contains(procedenceAnalyticsList)

    /**
     * A size that is coming soon takes precedence; a size that is neither coming soon nor back
     * soon sends nothing.
     */
    fun onRequestStockNotification(size: SizeBO) {
        if (size.isComingSoon) {
            this.trackOnProductDetailShowComingSoonClicked(size.name)
        } else if (size.isBackSoon) {
            this.trackOnProductDetailShowBackSoonClicked(size.name)
        }
    }

    /**
     * The direction comes from comparing the indexes: a larger new index reports next and a
     * smaller one reports previous. Equal indexes or any null argument send nothing.
     */
    fun onIndexChanged(product: ProductBundleBO?, category: CategoryBO?, procedence: ProcedenceAnalyticList?, currentIndex: Int?, newIndex: Int?) {
        if (product != null && currentIndex != null && newIndex != null) {
            when {
                currentIndex < newIndex -> AnalyticsHelper.onProductDetailShowNextProduct(product, category, procedence)
                newIndex < currentIndex -> AnalyticsHelper.onProductDetailShowPreviousProduct(product, category, procedence)
            }
        }
    }

    fun onProductDetailFitAnalyticsClicked(product: ProductBundleBO?) {
        AnalyticsHelper.onProductDetailFitAnalyticsClicked(product)
    }

    fun onProductDetailShareProductClicked(appName: String?, productReference: String?, colorId: String?) {
        AnalyticsHelper.onProductDetailShareProductClicked(appName, productReference, colorId)
    }

    fun onProductDetailShowInfoClicked(product: ProductBundleBO?) {
        AnalyticsHelper.onProductDetailShowInfoClicked(product)
    }

    /**
     * Example: with height 800, scrollY 900 returns true the first time and false on later calls
     * until changedStateInfoPanel(false). A scrollY of exactly 800 returns false because the
     * comparison is strict.
     */
    fun isInfoPanelFullyExpanded(scrollY: Int, height: Int): Boolean {
        return if (scrollY > height && !infoPanelIsTotallyExpanded) {
            changedStateInfoPanel(true)
            true
        } else {
            false
        }
    }

    fun changedStateInfoPanel(isExpanded: Boolean) {
        infoPanelIsTotallyExpanded = isExpanded
    }

    fun onProductDetailWorldWideButtonClicked(product: ProductBundleBO) {
        AnalyticsHelper.onProductDetailWorldWideButtonClicked(product)
    }
}
