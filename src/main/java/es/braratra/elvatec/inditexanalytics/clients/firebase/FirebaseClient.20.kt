package es.braratra.elvatec.inditexanalytics.clients.firebase

import android.os.Bundle
import es.braratra.elvatec.data.bo.CartItemBO
import es.braratra.elvatec.data.bo.CategoryBO
import es.braratra.elvatec.data.bo.ShopCartBO
import es.braratra.elvatec.data.bo.StoreBO
import es.braratra.elvatec.data.bo.product.ColorBO
import es.braratra.elvatec.data.bo.product.ProductBundleBO
import es.braratra.elvatec.inditexanalytics.Trackeable
import es.braratra.elvatec.inditexanalytics.clients.tagmanager.AnalyticsConstants.LabelConstants.getBundleReferenceWithMocacocaco
import es.braratra.elvatec.inditexanalytics.clients.tagmanager.AnalyticsConstants.PageTitleConstants.getPageTitle
import es.braratra.elvatec.inditexanalytics.clients.tagmanager.AnalyticsConstants.PageTitleConstants.getScreenName
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticList
import es.braratra.elvatec.inditexextensions.view.isNotEmpty
import es.braratra.elvatec.inditexextensions.view.toSnakeCase
import es.braratra.elvatec.util.PartNumberUtils.getMocaca
import es.braratra.elvatec.util.PartNumberUtils.getMocacoca
import es.braratra.elvatec.util.PartNumberUtils.getMocacotaca
import es.braratra.elvatec.util.SizeUtils.convertSizesToNumber

/**
 * Open so brand-specific subclasses can override the "ExceptionsBrands" hooks. The brandId given
 * here is passed into every screen name.
 */
open class FirebaseClient(private val brandId: String) : Trackeable {

    /**
     * Never assigned in the code here, so every getScreenName call gets its current value, null
     * unless it is set elsewhere.
     */
    private var store: StoreBO? = null
    override fun onScreenBundleSetShown(product: ProductBundleBO?, categoryFullPath: String?, procedence: ProcedenceAnalyticList?) {
        product?.let {
            val categoryShortPath = getCategoryFullPath(categoryFullPath)
            // The page title comes from the overridable hook, so it can differ per brand.
            val pageTitle = onBundleSetPageTitleParamsExceptionsBrands(it.reference)
            // A bundle with no product bundles reports an empty product list, and the event is
            // still sent.
            val bundleList = it.productBundles?.map { bundle -> getBundleProductForDetailEcommerce(bundle, categoryShortPath) } ?: emptyList()
            // Only lookbook visits get a list name built from the microsite name, in snake case.
            // Every other procedence falls back to its listName, which may be null.
            val list = if (procedence == ProcedenceAnalyticList.LOOKBOOK) "lookbook_${it.micrositeProcedenceName?.toSnakeCase()}" else null
            // A non-null lookbook name takes priority over the procedence list name.
            val procedenceName = list ?: procedence?.listName
            val params = Bundle().apply {
                addEcommerceProductDetailParams(this, bundleList, categoryShortPath, procedenceName)
                // Brand-specific extras are added after the common ecommerce params, so they can
                // overwrite keys that are already set.
                onScreenBundleSetShownParamsExceptionsBrands(this, it, categoryShortPath)
            }
            val screenName: String = getScreenName(store, brandId, pageTitle, "catalogo", "ficha_bundle")
            onGenericAnalyticsScreenShow("catalogo", "ficha_bundle", screenName, params, "onScreenBundleSetShown", "view_item")
        }
    }

    /**
     * Open so brand subclasses can change the page title. A null reference gives
     * "//compra_look/lista_articulos".
     */
    protected open fun onBundleSetPageTitleParamsExceptionsBrands(reference: String?): String = "${reference.orEmpty()}//compra_look/lista_articulos"

    override fun onShowRecentScansClicked(product: ProductBundleBO?) {
        val params = Bundle().apply {
            putString("im_product_reference", getMocaca(product?.productBO))
        }
        trackRecentScans("ver_producto", getMocacoca(product), params)
    }

    override fun onCleanRecentScansClicked() {
        trackRecentScans("limpiar", null, null)
    }

    override fun onScreenRecentScans(productList: List<ProductBundleBO>?) {
        val screenName: String = getScreenName(store, brandId, "etiquetas_recientes", "catalogo", "scan")
        // The list index becomes the impression position, starting at 0.
        val bundleList = productList?.mapIndexed { index, product -> getProductImpressionBundle(product, null, null, index) } ?: emptyList()
        val params = Bundle().apply {
            addEcommerceFirstImpressionsParams(this, bundleList, null, ProcedenceAnalyticList.SCANNER.listName)
        }
        onGenericAnalyticsScreenShow("catalogo", "scan", screenName, params, "onScreenRecentScans", "view_item_list")
    }

    override fun onSearchProductListScrolled(firstVisible: Int?, items: List<ProductBundleBO>?, lastPositionToTrack: Int?, searchTerm: String?, maxPositionToTrack: Int?) {
        nullParamsCheck("onSearchProductListScrolled", mapOf("items" to items, "lastPositionToTrack" to lastPositionToTrack, "searchTerm" to searchTerm, "maxPositionToTrack" to maxPositionToTrack))
        val size = items?.size ?: 0
        // Clamps the tracked end to the list size; a null lastPositionToTrack counts as 0.
        // Example: 30 items with lastPositionToTrack 40 gives 30, and with 12 gives 12.
        val lastPositionTrack = if ((lastPositionToTrack ?: 0) <= size) lastPositionToTrack ?: 0 else size
        // The raw lastPositionToTrack goes in as a separate argument, with -15 used when it is
        // null, so the clamped and unclamped values can differ here.
        val list = getBundleProductListForEcommerceExceptionsBrands(items, lastPositionTrack, lastPositionToTrack ?: -15, maxPositionToTrack ?: 0, true, null, searchTerm)
        val params = Bundle().apply {
            addEcommerceImpressionsParams(this, list, null, ProcedenceAnalyticList.SEARCHER.listName)
        }
        val screenName = getScreenName(store, brandId, "resultados/lista?q=$searchTerm", "catalogo", "buscador")
        onGenericAnalyticsScreenShow("catalogo", "buscador", screenName, params, "onSearchProductListScrolled", "view_item_list")
    }

    override fun onShowWishlistClicked(list: List<CartItemBO>?) {
        val screenName: String = getScreenName(store, brandId, null, "catalogo", "wishlist")
        val bundleList = mutableListOf<Bundle>()
        list?.let {
            if (list.isNotEmpty()) {
                // Only the first four wishlist items are reported. A list of 10 gives indices
                // 0..3; a list of 2 gives 0..1. The isNotEmpty guard keeps end from becoming -1.
                val end = if (it.size >= 4) 3 else it.size - 1
                for (index in 0..end) {
                    // getOrNull never goes out of range here, because end is at most size - 1.
                    bundleList.add(getCartItemImpressionBundle(list.getOrNull(index), index))
                }
            }
        }
        val params = Bundle().apply {
            addEcommerceImpressionsParams(this, bundleList, null, ProcedenceAnalyticList.WISHLIST.listName)
        }
        onGenericAnalyticsEvent(onShowWishlistClickedCf(), "wishlist", "catalogo", "wishlist", screenName, "ver_wishlist", null, params, "onShowWishlistClicked", "view_item_list")
    }

    override fun onBundleDetailSelectedColorChanged(product: ProductBundleBO?, color: ColorBO?) {
        if (product != null && color != null) {
            val params = Bundle().apply {
                putString("im_product_reference", getMocaca(product.productBO))
                putString("im_product_color", color.id)
                putString("im_bundle_reference", product.reference)
            }
            onGenericAnalyticsEvent("catalogo", "ficha_bundle", "catalogo", "ficha_bundle",
                    getScreenName(store, brandId, getPageTitle(product.reference, "detalles_bundle"), "catalogo", "ficha_bundle"), "seleccionar_color",
                    getBundleReferenceWithMocacocaco(product, color), params, "onBundleDetailSelectedColorChanged")
        }
    }

    override fun onSearchPhysicalStoreListed() {
        onGenericAnalyticsScreenShow("checkout", "envio",
                getScreenName(store, brandId, "localizador_tiendas/localizar/lista", "checkout", "envio"),
                methodName = "onSearchPhysicalStoreListed")
    }

    override fun onMostSearchedProductClicked(searchTerm: String?, product: ProductBundleBO?) {
        trackMostSearchedProductClicked(searchTerm, product, ProcedenceAnalyticList.SEARCHER__WIDE_EYES.listName)
    }

    /**
     * Shared by the plain and the zero-result most-searched flows. Only categoryCrossType changes
     * between them, and the null check is always reported under the name
     * "onMostSearchedProductClicked".
     */
    private fun trackMostSearchedProductClicked(searchTerm: String?, product: ProductBundleBO?, categoryCrossType: String?) {
        nullParamsCheck("onMostSearchedProductClicked", mapOf("searchTerm" to searchTerm, "product" to product))
        val list = listOf(getBundleProductForEcommerceClick(product, null, searchTerm))
        val params = Bundle().apply {
            putString("im_product_reference", getMocaca(product))
            // Brand extras are written before the ecommerce click params, so any keys they share
            // with those params end up with the ecommerce values.
            onMostSearchedProductClickedParamsExceptionsBrands(this, product)
            addEcommerceProductClickedParams(this, list, null, categoryCrossType)
        }
        onGenericAnalyticsEvent("catalogo", "buscador", "catalogo", "buscador",
                getScreenName(store, brandId, "sin_resultados?q=$searchTerm", "catalogo", "buscador"), "ver_producto_cross",
                getMocacoca(product), params, "onMostSearchedProductClicked", getProductClickedEvent())
    }

    override fun onMostSearchedBundleClicked(searchTerm: String?, productBundle: ProductBundleBO?) {
        trackMostSearchedBundleClicked(searchTerm, productBundle, ProcedenceAnalyticList.RELATED.listName)
    }

    /**
     * Shared by the plain and the zero-result bundle flows. The null check is always reported
     * under "onMostSearchedBundleClicked", whichever entry point was used.
     */
    private fun trackMostSearchedBundleClicked(searchTerm: String?, productBundle: ProductBundleBO?, categoryCrossType: String?) {
        nullParamsCheck("onMostSearchedBundleClicked", mapOf("searchTerm" to searchTerm, "productBundle" to productBundle, "categoryCrossType" to categoryCrossType))
        val list = productBundle?.productBundles?.map { getBundleProductForEcommerceClick(it, null, searchTerm) } ?: emptyList()
        val params = Bundle().apply {
            putString("im_bundle_reference", productBundle?.reference)
            putString("im_category_cross_type", categoryCrossType)
            addEcommerceProductClickedParams(this, list, null, categoryCrossType)
        }
        trackMostSearchedElementClicked(params, "ver_bundle_cross", "sin_resultados?q=$searchTerm", productBundle?.reference)
    }

    override fun onMostSearchedProductClickedAfterZeroResultSearch(searchTerm: String?, product: ProductBundleBO?) {
        trackMostSearchedProductClicked(searchTerm, product, ProcedenceAnalyticList.SEARCHER_SUGGESTIONS.listName)
    }

    override fun onMostSearchedBundleClickedAfterZeroResultSearch(searchTerm: String?, productBundle: ProductBundleBO?) {
        trackMostSearchedBundleClicked(searchTerm, productBundle, ProcedenceAnalyticList.SEARCHER_SUGGESTIONS.listName)
    }

    override fun onBundleRelatedProductClicked(productBundle: ProductBundleBO?) {
        nullParamsCheck("onBundleRelatedProductClicked", mapOf("productBundle" to productBundle))
        val list = productBundle?.productBundles?.map { getBundleProductForEcommerceClick(it) } ?: emptyList()
        val params = Bundle().apply {
            // putSafeString is used here, not putString, for a reference that may be null.
            putSafeString("im_bundle_reference", productBundle?.reference)
            addEcommerceProductClickedParams(this, list, null, ProcedenceAnalyticList.RELATED.listName)
        }
        val pageTitle = getPageTitleForProductDetail(productBundle)
        val mocacoca = getMocacoca(productBundle)
        onGenericAnalyticsEvent("catalogo", "ficha_producto", "catalogo", "ficha_producto",
                getScreenName(store, brandId, pageTitle, "catalogo", "buscador"), "ver_bundle_cross",
                mocacoca, params, "onBundleRelatedProductClicked", getProductClickedEvent())
    }

    override fun onComingSoonAndBackSoonNotification(sku: String?, productReference: String?, productColorId: String?, productSize: String?, isComingSoon: Boolean?) {
        // The size is converted once and reused, so the SKU and the im_product_size param always
        // carry the same value.
        val size = convertSizesToNumber(productSize)
        val outOfStockSku = getMocacotaca(productReference, productColorId, size)
        val params = Bundle().apply {
            putString("im_product_reference", getMocaca(productReference))
            putString("im_product_color", productColorId)
            putString("im_product_size", size)
        }
        // A null isComingSoon is treated as back_soon.
        val screenId = if (isComingSoon == true) "coming_soon" else "back_soon"
        val funnel = if (isComingSoon == true) "coming_soon" else "back_soon"
        // The page name joins the out-of-stock SKU and the screen id, e.g. "<sku>/coming_soon".
        val pageName = "$outOfStockSku/$screenId"
        onGenericAnalyticsEvent("checkout", funnel, "catalogo", "ficha_producto",
                getScreenName(store, brandId, pageName, "catalogo", "ficha_producto"), "crear_notificacion",
                outOfStockSku, params, "onComingSoonAndBackSoonNotification")
    }

    override fun onWishListItemMovedToCart(cartItem: CartItemBO?, shopCart: ShopCartBO?) {
        nullParamsCheck("onWishListItemMovedToCart", mapOf("cartItem" to cartItem))
        val list = listOf(getBundleProductForAddToCartEcommerce(cartItem))
        val params = Bundle().apply {
            putString("im_product_reference", getMocaca(cartItem))
            putString("im_product_color", cartItem?.colorId)
            putString("im_product_size", convertSizesToNumber(cartItem?.size))
            addEcommerceToAddToCart(this, list, null, ProcedenceAnalyticList.WISHLIST.listName)
            // Brand extras can use the shop cart. They run after the add-to-cart params, so they
            // may overwrite those keys.
            onWishListItemMovedToCartParamsExceptionsBrands(this, cartItem, shopCart)
        }
        // An empty page title is passed here, while onShowWishlistClicked passes null for the same
        // wishlist screen.
        val screenName: String = getScreenName(store, brandId, "", "catalogo", "wishlist")
        onGenericAnalyticsEvent("checkout", "wishlist", "catalogo", "wishlist", screenName,
                "anadir_producto_cesta", cartItem?.reference, params, "onWishListItemMovedToCart", "add_to_cart")
    }

    override fun onWishListAddAllToCart(cartItemList: List<CartItemBO>?, procedence: ProcedenceAnalyticList?) {
        // A null list sends an add_to_cart event with no products, and it is still tracked.
        val list = cartItemList?.map { getBundleProductForAddToCartEcommerce(it) } ?: emptyList()
        val params = Bundle().apply {
            addEcommerceToAddToCart(this, list, null, procedence?.listName)
        }
        onGenericAnalyticsEvent("checkout", "wishlist", "catalogo", "wishlist",
                getScreenName(store, brandId, null, "catalogo", "wishlist"), "anadir_todo_cesta",
                params = params, methodName = "onWishListAddAllToCart", ecommerceEvent = "add_to_cart")
    }

    override fun onApplyFeaturedCategoryClicked(category: CategoryBO?) {
        val categoryPath = getCategoryFullPath(category?.productCategoryFullPath)
        val params = Bundle().apply {
            // A null category gives "categoryFilter-null".
            putString("im_filter_type", "categoryFilter-${category?.name}")
            putString("im_photo_link_type", "foto")
        }
        onGenericAnalyticsEvent("catalogo", "parrilla", "catalogo", "parrilla", getScreenName(store, brandId, categoryPath, "catalogo", "parrilla"),
                "aplicar_filtro_destacado", "categoryFilter", params, "onApplyFeaturedCategoryClicked")
    }

    override fun onSaleBannerClicked(category: CategoryBO?) {
        nullParamsCheck("onSaleBannerClicked", mapOf("category" to category))
        val categoryPath = getCategoryFullPath(category?.productCategoryFullPath)
        // The event action carries the category name. A null category shows up as "null" inside
        // both the action and the label strings.
        onGenericAnalyticsEvent("catalogo", "parrilla", "catalogo", "parrilla",
                getScreenName(store, brandId, categoryPath, "catalogo", "parrilla"), "aplicar_filtro_rebajas_${category?.name}",
                "category-${category?.productCategoryFullPath}__${category?.id}", null, "onSaleBannerClicked")
    }

    override fun onDeleteFeaturedCategoryClicked(category: CategoryBO?) {
        val categoryPath = getCategoryFullPath(category?.productCategoryFullPath)
        val params = Bundle().apply {
            putString("im_filter_type", "categoryFilter-${category?.name}")
            putString("im_photo_link_type", "foto")
        }
        onGenericAnalyticsEvent("catalogo", "parrilla", "catalogo", "parrilla", getScreenName(store, brandId, categoryPath, "catalogo", "parrilla"),
                "eliminar_filtro_destacado", "categoryFilter", params, "onDeleteFeaturedCategoryClicked")
    }

    override fun onComingSoonAndBackSoonNewsLetterOk(productReference: String?, productColorId: String?, productSize: String?, isComingSoon: Boolean?) {
        // Nothing is tracked unless all three strings are non-empty and the flag is set. This also
        // lets isComingSoon be used below as a non-null Boolean.
        if (productReference.isNotEmpty() && productColorId.isNotEmpty() && productSize.isNotEmpty() && isComingSoon != null) {
            val size = convertSizesToNumber(productSize)
            val outOfStockSku = getMocacotaca(productReference, productColorId, size)
            val screenIdFuel = if (isComingSoon) "coming_soon" else "back_soon"
            val pageName = "$outOfStockSku/$screenIdFuel"
            onGenericAnalyticsEvent("checkout", "newsletter", "catalogo", "ficha_producto",
                    getScreenName(store, brandId, pageName, "catalogo", "ficha_producto"),
                    "alta_newsletter_ok", outOfStockSku, methodName = "onComingSoonAndBackSoonNewsLetterOk")
        }
    }
}
