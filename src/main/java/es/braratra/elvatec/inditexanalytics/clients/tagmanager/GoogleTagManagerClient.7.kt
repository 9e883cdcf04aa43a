package es.braratra.elvatec.inditexanalytics.clients.tagmanager

import es.braratra.elvatec.constants.enums.AnalyticsTracker
import es.braratra.elvatec.constants.enums.Gender
import es.braratra.elvatec.data.bo.AddressBO
import es.braratra.elvatec.data.bo.CartItemBO
import es.braratra.elvatec.data.bo.CategoryBO
import es.braratra.elvatec.data.bo.CheckoutRequestBO
import es.braratra.elvatec.data.bo.RecentProductBO
import es.braratra.elvatec.data.bo.ShopCartBO
import es.braratra.elvatec.data.bo.StoreBO
import es.braratra.elvatec.data.bo.WishCartBO
import es.braratra.elvatec.data.bo.product.ProductBundleBO
import es.braratra.elvatec.inditexanalytics.AnalyticsUtils
import es.braratra.elvatec.inditexanalytics.CartEditionHelper
import es.braratra.elvatec.inditexanalytics.Trackeable
import es.braratra.elvatec.inditexanalytics.dto.OrderConfirmationParams
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticList
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsCheckoutStep
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsRecentProduct
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsRelatedList
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions
import es.braratra.elvatec.inditexextensions.view.StringExtensions
import es.braratra.elvatec.util.AppUtilsObjects
import es.braratra.elvatec.util.PartNumberUtils

open class GoogleTagManagerClient (
    private val brandId: String?,
    private var store: StoreBO?,
    private val analyticsManager: AnalyticsManager)
    : Trackeable {

    /**
     * The section and page type are pushed first so the screen event that follows carries them.
     */
    override fun trackScreenOrderConfirmation(params: OrderConfirmationParams) {
        analyticsManager.pushSection("checkout")
        analyticsManager.pushPageType("confirmacion")
        analyticsManager.trackScreenOrderConfirmation("datos_pedido", params)
    }

    override fun onScreenCartWithItemsShown(
            cartItemCount: Int?,
            shopCart: ShopCartBO?,
            wishCart: WishCartBO?,
            isLogged: Boolean?,
            isSummary: Boolean?,
            checkoutStep: ProcedenceAnalyticsCheckoutStep?,
            isFastSint: Boolean?) {

        // Null carts are checked here but still passed on to trackScreenCheckout; this check does
        // not stop the event.
        nullParamsCheck("onScreenCartWithItemsShown", mapOf(
                "wishCart" to wishCart,
                "shopCart" to shopCart))

        analyticsManager.pushSection("checkout")
        analyticsManager.pushPageType("cesta")
        analyticsManager.trackScreenCheckout("lista_de_productos",
                AnalyticsTracker.STEP1, cartItemCount, shopCart, wishCart, null, null)
    }

    override fun onScreenCheckoutEmptyCartShown() {
        analyticsManager.pushSection("checkout")
        analyticsManager.pushPageType("cesta")
        analyticsManager.trackScreenCheckout("vacia",
                AnalyticsTracker.STEP1, null, null, null, null, null)
    }

    override fun onScreenBuyLaterShown(buyLaterList: List<CartItemBO>?) {
        // The list size is passed as the item count, so a null list sends a null count instead of
        // zero.
        nullParamsCheck("onScreenBuyLaterShown", mapOf("buyLaterList" to buyLaterList))
        analyticsManager.pushSection("checkout")
        analyticsManager.pushPageType("cesta")
        analyticsManager.trackScreenCheckout("productos_guardados",
                AnalyticsTracker.STEP1, buyLaterList?.size, null, null, null, buyLaterList)
    }

    override fun onScreenCheckoutShippingShown(cartItemCount: Int?, shopCart: ShopCartBO?,
                                               wishCart: WishCartBO?, checkoutRequest: CheckoutRequestBO?,
                                               hasEcommerce: Boolean?, isFastSint: Boolean?) {
        // Unlike the payment screen, section and page type are pushed even when a cart is null;
        // only the screen event itself is skipped.
        analyticsManager.pushSection("checkout")
        analyticsManager.pushPageType("envio")
        if (shopCart != null && wishCart != null) {
            analyticsManager.trackScreenCheckout("datos_envio",
                    AnalyticsTracker.STEP2, cartItemCount, shopCart, wishCart, checkoutRequest, null)
        }
    }

    override fun onScreenCheckoutPaymentShown(cartItemCount: Int?, shopCart: ShopCartBO?,
                                              wishCart: WishCartBO?, isFastSint: Boolean?) {
        // Section and page type are pushed only together with the screen event, so a null cart
        // leaves the previous section and page type in place.
        if (shopCart != null && wishCart != null) {
            analyticsManager.pushSection("checkout")
            analyticsManager.pushPageType("pago")
            analyticsManager.trackScreenCheckout("datos_pago",
                    AnalyticsTracker.STEP3, cartItemCount, shopCart, wishCart, null, null)
        }
    }

    override fun trackScreenWishlist(shopCart: ShopCartBO, wishCart: WishCartBO) {
        analyticsManager.pushSection("catalogo")
        analyticsManager.pushPageType("wishlist")
        analyticsManager.trackScreenWishlist(shopCart, wishCart, store)
    }

    override fun onCartViewShown(cartItemCount: Int, shopCart: ShopCartBO, wishCart: WishCartBO) {

        // A null item list sends no event at all. An empty list is tracked as the "vacia" step,
        // and a non-empty one as "lista_de_productos".
        shopCart.items?.let {
            val stepName = if (CollectionExtensions.isNotEmpty(it)) "lista_de_productos" else "vacia"
            analyticsManager.pushSection("checkout")
            analyticsManager.pushPageType("cesta")
            analyticsManager.trackScreenCheckout(stepName, AnalyticsTracker.STEP1, cartItemCount, shopCart, wishCart, null, null)
        }
    }

    override fun onCartProductClicked(product: ProductBundleBO?) {
        nullParamsCheck("onCartProductClicked", mapOf("product" to product))
        product?.let { prod ->
                analyticsManager.trackProductDetail(prod, "ver_producto",
                        null, ProcedenceAnalyticList.CART, "lista_de_productos",
                        "checkout", "cesta")
            }
    }

    override fun onCartItemAddedToBuyLater(cartItem: CartItemBO?) {
        nullParamsCheck("onCartItemAddedToBuyLater", mapOf("cartItem" to cartItem))
        analyticsManager.trackEventProduct("checkout", "cesta",
                "guardar_producto", cartItem?.reference, AnalyticsTracker.PRODUCT_ADD_TO_WISH,
                cartItem, null, null, null, null)
    }

    override fun onBuyLaterAddItemToCart(cartItem: CartItemBO?, procedence: ProcedenceAnalyticList?) {
        nullParamsCheck("onBuyLaterAddItemToCart", mapOf("cartItem" to cartItem, "procedence" to procedence))
        analyticsManager.trackEventProduct("checkout", "cesta",
                "anadir_producto_guardado_cesta", cartItem?.reference, AnalyticsTracker.PRODUCT_ADD_FROM_WISH,
                cartItem, null, null, null, null)
    }

    override fun onHomeScreenShown(gender: Gender?, store: StoreBO?, address: AddressBO?) {
        // This replaces the store kept by the client, even with null, so later calls such as
        // trackScreenWishlist report the store from the most recent home screen.
        this.store = store
        analyticsManager.pushSection("entrada")
        analyticsManager.pushPageType("home")

        // Only pull brands get the fixed man or woman titles. Every gender other than MALE, null
        // included, falls to the woman title. Other brands take the title from
        // getTitleHomeAccordingGender.
        val title = if(AnalyticsUtils.isPull(brandId)) {
            if (gender == Gender.MALE) {
                "pagina_inicio_man"
            } else {
                "pagina_inicio_woman"
            }
        } else {
            getTitleHomeAccordingGender(gender)
        }
        analyticsManager.trackScreen(title, address)
    }

    override fun homeTrendingCategoryClick(category: CategoryBO) {

        val categoryPath: String = analyticsManager.getCategoryPathSlashFull(category)
        analyticsManager.trackEvent(category.productCategoryFullPath,
                "navegacion", "menu_principal",
                "click_categoria_icono", categoryPath,
                "homeTrendingCategoryClick", null)
    }

    override fun onMenuPageExpandIconsClicked(category: CategoryBO?) {
        nullParamsCheck("onMenuPageExpandIconsClicked", mapOf("category" to category))
        analyticsManager.trackEvent(category?.productCategoryFullPath,
                "navegacion", "menu_principal",
                "desplegar_iconos", null,
                "onMenuPageExpandIconsClicked", null)
    }

    override fun onRecentProductClicked(
            recentProduct: RecentProductBO,
            currencyCode: String?,
            gender: Gender?,
            procedenceAnalyticsRecentProduct: ProcedenceAnalyticsRecentProduct?,
            product: ProductBundleBO?,
            searchTerm: String?,
            category: CategoryBO?,
            shopCart: ShopCartBO?
    ) {
        try {
            // Products without an analytics reference are skipped. Any exception from the
            // reference lookup or the tracking is logged and swallowed, so a click never fails
            // because of analytics.
            if (recentProduct.analyticsReference != null) {
                analyticsManager.trackEventProduct("catalogo", "parrilla", "ver_producto", PartNumberUtils.getMocacoca(recentProduct),
                        AnalyticsTracker.PRODUCT_RECENTLY, recentProduct, gender, null, null, null)
            }
        } catch (ex: Exception) {
            AppUtilsObjects.log(ex)
        }
    }

    override fun onProductClicked(product: ProductBundleBO?, gender: Gender?, procedence: ProcedenceAnalyticList?,
                                  category: CategoryBO?, action: String?) {
        // Tracking needs a product, a detail reference and a procedence; if any is null, no event
        // is sent. A null action falls back to "ver_producto".
        product?.let { prod ->
            prod.detailReference?.let {
                procedence?.let {
                    analyticsManager.trackProductDetail(prod, action ?: "ver_producto", gender, it,
                            category?.productCategoryFullPath, "catalogo", null)
                }
            }
        }
    }

    override fun onBundleClicked(product: ProductBundleBO?,
                                 procedence: ProcedenceAnalyticList?,
                                 categoryFullPath: String?) {
        nullParamsCheck("onBundleClicked", mapOf("product" to product, "procedence" to procedence))
        pushPageTypeAndSection("parrilla", "catalogo")
        // Only bundles with several product bundles are tracked, but the section and page type
        // above are pushed in every case.
        procedence?.let { proced ->
            if (product != null && product.hasSeveralProductBundles()) {
                analyticsManager.trackOnBundleClicked(product, proced, "parrilla", categoryFullPath)
            }
        }
    }

    override fun onBundleBuySetProductClicked(selectedProduct: ProductBundleBO?, currentProduct: ProductBundleBO?, procedence: ProcedenceAnalyticList?, categoryFullPath:String?) {
        nullParamsCheck("onBundleBuySetProductClicked", mapOf("selectedProduct" to selectedProduct ))
        selectedProduct?.let {
            // The procedence and path are fixed to the lookbook here, whatever procedence and
            // categoryFullPath are passed in.
            analyticsManager.trackProductDetail(it, "ver_producto", null, ProcedenceAnalyticList.LOOKBOOK, "/compra_look/lista_articulos", "catalogo", "ficha_bundle")
        }
    }

    override fun onRelatedProductClicked(product: ProductBundleBO?, procedenceList: ProcedenceAnalyticList?, categoryFullPath: String?, searchTerm: String?) {
        product?.let {
            if (it.detailReference != null) {
                analyticsManager.trackRelatedProductDetail(it, ProcedenceAnalyticList.RELATED)
            }
        }
    }

    override fun onRelatedProductListImpressionsShown(
            productList: List<ProductBundleBO>?,
            category: CategoryBO?,
            procedenceAnalyticList: ProcedenceAnalyticList?,
            searchTerm: String?,
            product: ProductBundleBO?,
            partNumber: String?,
            procedenceAnalyticsRelated: ProcedenceAnalyticsRelatedList?
    ) {
        nullParamsCheck("onRelatedProductListImpressionsShown", mapOf("productList" to productList, "procedenceAnalyticList" to procedenceAnalyticList, "procedenceAnalyticsRelated" to procedenceAnalyticsRelated))
        // Section and page type come from the related-list procedence. When it is null, whatever
        // was pushed before stays in effect, while the impressions below are still sent.
        procedenceAnalyticsRelated?.let {
            pushPageTypeAndSection(it.pageType, it.section)
        }

        productList?.let { prodList ->
            val pageTitle = getPageTitleRelatedProduct(procedenceAnalyticsRelated, partNumber, product, searchTerm)
            analyticsManager.trackProductDetailImpressions(prodList,null, false, category?.id, pageTitle, procedenceAnalyticList?.listName)
        }
    }

    override fun onRecentProductImpressionsShown(productList: List<RecentProductBO>?, procedenceAnalyticList: ProcedenceAnalyticList?,
                                                 procedenceAnalyticsRecentProduct: ProcedenceAnalyticsRecentProduct?,
                                                 product: ProductBundleBO?, searchTerm: String?, category: CategoryBO?, shopCart: ShopCartBO?,
                                                 hasStock: Boolean?, isLogged: Boolean?) {

        nullParamsCheck("onRecentProductImpressionsShown", mapOf("productList" to productList, "procedenceAnalyticList" to procedenceAnalyticList,
                "procedenceAnalyticsRelated" to procedenceAnalyticsRecentProduct))
        // The same applies here: a null procedence keeps the earlier section and page type, but
        // the impressions are still tracked.
        procedenceAnalyticsRecentProduct?.let {
            pushPageTypeAndSection(it.type, it.section)
        }

        productList?.let { prodList ->
            val pageTitle = getPageTitleRecentProduct(procedenceAnalyticsRecentProduct, product, searchTerm)
            analyticsManager.trackRecentProductImpressions(prodList,null, false, category?.id, pageTitle, procedenceAnalyticList?.listName)
        }
    }

    override fun onMostSearchedProductListImpressionsShown(items: List<ProductBundleBO?>?,
                                                           procedence: ProcedenceAnalyticList?,
                                                           searchTerm: String?,
                                                           isEmptyView: Boolean?) {
        nullParamsCheck("onMostSearchedProductListImpressionsShown", mapOf("items" to items, "procedence" to procedence))
        pushPageTypeAndSection("buscador", "catalogo")
        items?.let { itemsList ->
            val title = if (StringExtensions.isNotEmpty(searchTerm)) {
                if (isEmptyView == true) "sin_resultados?q=$searchTerm" else "resultados/lista?q=$searchTerm"
            } else null
            // The list name is always the recent-searcher one, regardless of the procedence
            // argument.
            analyticsManager.trackProductDetailImpressions(itemsList,null, false, null, title, ProcedenceAnalyticList.SEARCHER__RECENT.listName)
        }
    }

    override fun onCompleteYourLookProductClicked(product: ProductBundleBO?){
        product?.let {
            analyticsManager.trackCompleteYourLookProductDetail(product)
        }
    }

    override fun onProductListScrolled(
            firstVisible: Int?,
            items:List<ProductBundleBO>?,
            currentCategoryProductList:  List<ProductBundleBO>?,
            category: CategoryBO?,
            address: AddressBO?, isWalletSetUp: Boolean?,
            lastPositionToTrack: Int?,
            isDownScroll: Boolean?, searchTerm: String?,
            isFourColumns: Boolean?,
            lastPositionTrackWithBundle: Int?
    ) {
        try {
            // Impressions are sent only when a category and an address are present and
            // lastPositionToTrack is null; a non-null last position skips the event entirely.
            if (category != null && address != null && lastPositionToTrack == null) {
                // Missing values get neutral defaults here: no first visible index counts as
                // position 0, absent lists as empty, and an unknown wallet state as false.
                analyticsManager.trackImpressionsOnProductListScrolled(firstVisible ?: 0,
                        items ?: listOf(),
                        currentCategoryProductList ?: listOf(),
                        category,
                        address,
                        isWalletSetUp ?: false)
            }
        } catch (thr: Throwable) {
            throw thr
        }
    }

    override fun onRelatedProductListScrolled(relatedProducts: List<ProductBundleBO>?,
                                              address: AddressBO?,
                                              isWalletSetUp: Boolean?,
                                              lastPositionTrack: Int?,
                                              procedence: ProcedenceAnalyticList?,
                                              category: CategoryBO?,
                                              product: ProductBundleBO?,
                                              hasStock: Boolean?
    ) {
        // All four conditions must hold together: a related list, a known wallet state, no last
        // tracked position and no procedence. If any one differs, nothing is sent.
        if (relatedProducts != null && isWalletSetUp != null && lastPositionTrack == null && procedence == null) {
            analyticsManager.trackImpressionsOnRelatedProductListScrolled(relatedProducts, address, isWalletSetUp)
        }
    }

    override fun onWishListScrolled(cartItems: List<CartItemBO>, position: Int, address: AddressBO?, isWalletSetUp: Boolean) {
        analyticsManager.trackImpressionsOnWishListScrolled(cartItems, position, address, isWalletSetUp)
    }

    override fun trackProductListImpressions(products: List<ProductBundleBO>, address: AddressBO?, isWalletSetUp: Boolean) {
        analyticsManager.trackProductListImpressions(products, address, isWalletSetUp, null)
    }

    override fun trackChangesInCart(helper: CartEditionHelper?,
                                    shopCart: ShopCartBO?,
                                    cartItemCount: Int?,
                                    wishCart: WishCartBO?,
                                    isFromSummary: Boolean?,
                                    checkoutStep: ProcedenceAnalyticsCheckoutStep?) {

        // Without both a helper and a cart there is nothing to diff, so the change is dropped
        // silently.
        if (helper != null && shopCart != null) {
            analyticsManager.onChangeCartItem(helper, shopCart, cartItemCount, wishCart)
        }
    }

    override fun onProductRemovedFromCart(cartItem: CartItemBO?,
                                          cartItemCount: Int?,
                                          shopCart: ShopCartBO?,
                                          isFromSummary: Boolean?,
                                          checkoutStep: ProcedenceAnalyticsCheckoutStep?) {

        // The product event is sent first, followed by a generic "modificar_cesta" event. The path
        // is "datos_pedido" only when isFromSummary is exactly true; null counts as false.
        nullParamsCheck("onProductRemovedFromCart", mapOf("cartItem" to cartItem, "cartItemCount" to cartItemCount, "shopCart" to shopCart, "isFromSummary" to isFromSummary))

        val path = if (isFromSummary == true) "datos_pedido" else "lista_de_productos"
        analyticsManager.trackEventProduct("checkout", "cesta",
                "eliminar", cartItem?.reference, AnalyticsTracker.PRODUCT_DELETE_CART_SLIDE,
                cartItem, null, cartItemCount, shopCart, null)

        analyticsManager.trackEvent(path, "checkout",
                "cesta", "modificar_cesta",
                null, "onProductRemovedFromCart", null)
    }

    override fun onCartItemMovedToWishList(cartItem: CartItemBO, cartItemCount: Int, shopCart: ShopCartBO) {

        analyticsManager.trackEventProduct("checkout", "cesta",
                "guardar_producto", cartItem.reference, AnalyticsTracker.PRODUCT_ADD_TO_WISH,
                cartItem, null, cartItemCount, shopCart, null)
    }

    override fun onWishListItemMovedToCart(cartItem: CartItemBO?, shopCart: ShopCartBO?) {
        // A null item sends nothing and leaves the section and page type untouched. Note that the
        // event itself is filed under "checkout" while the page pushed is "catalogo".
        cartItem?.let { nnCartItem ->
            analyticsManager.pushSection("catalogo")
            analyticsManager.pushPageType("wishlist")
            analyticsManager.trackEventProduct("checkout", "wishlist",
                    "anadir_producto_cesta", nnCartItem.reference, AnalyticsTracker.PRODUCT_ADD_FROM_WISH,
                    nnCartItem, null, null, null, null)
        }
    }

    override fun trackTeenPayLinkedUserPage(teenProfileType: String) {
        pushPageTypeAndSection("cuenta_compartida", "perfil_usuario")
        analyticsManager.trackTeenPayLinkedUserPage(teenProfileType)
    }

    override fun onTeenPayLinkResultOk(profileType: String, enabledNotificationTypes: String) {
        // The link result is tracked before the enabled notification types, so the two events
        // arrive in that order.
        analyticsManager.onTeenPayLinkResultOk(profileType)
        analyticsManager.trackTeenPayNotificationsEnabled(enabledNotificationTypes)
    }

    override fun trackTeenPayFormValidationError(formName: String, fieldName: String) {
        analyticsManager.trackTeenPayFormValidationError(formName, fieldName)
    }

    override fun trackTeenPayServerError(errorCode: String?, errorDescription: String?, formName: String) {
        analyticsManager.trackTeenPayServerError(errorCode, errorDescription, formName)
    }

    override fun pushSection(section: String) {
        analyticsManager.pushSection(section)
    }

    override fun pushPageType(pageType: String) {
        analyticsManager.pushPageType(pageType)
    }

    /**
     * Section is pushed before page type; every call site in this class relies on this order
     * through this helper.
     */
    override fun pushPageTypeAndSection(pageType: String, section: String) {
        analyticsManager.pushSection(section)
        analyticsManager.pushPageType(pageType)
    }
}
