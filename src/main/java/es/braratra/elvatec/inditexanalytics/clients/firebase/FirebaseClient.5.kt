package es.braratra.elvatec.inditexanalytics.clients.firebase

import android.os.Bundle
import es.braratra.elvatec.data.bo.CartItemBO
import es.braratra.elvatec.data.bo.CategoryBO
import es.braratra.elvatec.data.bo.ShopCartBO
import es.braratra.elvatec.data.bo.StoreBO
import es.braratra.elvatec.data.bo.product.ColorBO
import es.braratra.elvatec.data.bo.product.ProductBO
import es.braratra.elvatec.data.bo.product.ProductBundleBO
import es.braratra.elvatec.data.bo.product.SizeBO
import es.braratra.elvatec.inditexanalytics.AnalyticsUtils
import es.braratra.elvatec.inditexanalytics.Trackeable
import es.braratra.elvatec.inditexanalytics.clients.tagmanager.AnalyticsConstants
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticList
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsCheckoutStep
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsRecentProduct
import es.braratra.elvatec.util.PartNumberUtils
import es.braratra.elvatec.util.SizeUtils

/**
 * Tracks screen views and events for one brand; the store is mutable and nullable and is read when
 * each screen name is built.
 */
open class FirebaseClient(
    private val brandId: String,
    private var store: StoreBO?
) : Trackeable {

    override fun onEditSetClicked() {
        onGenericAnalyticsEvent(
                cf = "catalogo",
                category = "ficha_bundle",
                section = "catalogo",
                type = "ficha_bundle",
                pageName = AnalyticsConstants.PageTitleConstants.getScreenName(
                        store,
                        brandId,
                        "catalogo",
                        "ficha_bundle",
                        "detalles_bundle"
                ),
                action = "modificar_set",
                methodName = "onEditSetClicked"
        )
    }

    override fun onScreenWaitingRoomShown() {
        // Page type and title come from overridable hooks so brands can report the waiting room
        // under their own naming.
        onGenericAnalyticsScreenShow(
                "checkout",
                onWaitingRoomPageTypeExceptionBrands(),
                AnalyticsConstants.PageTitleConstants.getScreenName(
                        store,
                        brandId,
                        onWaitingRoomPageTitleExceptionBrands(),
                        "checkout",
                        "waiting_room"
                ),
                methodName = "onScreenWaitingRoomShown"
        )
    }

    override fun onWaitingRoomStarted() {
        // Start and finish always use the fixed "waiting_room" title, while the close click uses
        // the brand hook, so the three events can disagree for brands that override it.
        val screenName: String = AnalyticsConstants.PageTitleConstants.getScreenName(
                store,
                brandId,
                "waiting_room",
                "checkout",
                "waiting_room"
        )
        onGenericAnalyticsEvent(
                cf = "checkout",
                category = "checkout",
                section = "checkout",
                type = "waiting_room",
                pageName = screenName,
                action = "waiting_room",
                label = "start",
                methodName = "onWaitingRoomStarted"
        )
    }

    override fun onWaitingRoomCloseClicked() {
        val screenName: String = AnalyticsConstants.PageTitleConstants.getScreenName(
                store,
                brandId,
                onWaitingRoomPageTitleExceptionBrands(),
                "checkout",
                "waiting_room"
        )
        onGenericAnalyticsEvent(
                cf = "checkout",
                category = "checkout",
                section = "checkout",
                type = "waiting_room",
                pageName = screenName,
                action = "waiting_room",
                label = "close",
                methodName = "onWaitingRoomCloseClicked"
        )
    }

    override fun onWaitingRoomFinished() {
        val screenName: String = AnalyticsConstants.PageTitleConstants.getScreenName(
                store,
                brandId,
                "waiting_room",
                "checkout",
                "waiting_room"
        )
        onGenericAnalyticsEvent(
                cf = "checkout",
                category = "checkout",
                section = "checkout",
                type = "waiting_room",
                pageName = screenName,
                action = "waiting_room",
                label = "finish",
                methodName = "onWaitingRoomFinished"
        )
    }

    /**
     * The page title refers to the man home page because the woman link is clicked from there;
     * homeManClick mirrors this.
     */
    override fun homeWomanClick() {
        onGenericAnalyticsEvent(
                cf = "navegacion",
                category = "menu_principal",
                section = "entrada",
                type = "home",
                pageName = AnalyticsConstants.PageTitleConstants.getScreenName(
                        store,
                        brandId,
                        "pagina_inicio_man",
                        "entrada",
                        "home"
                ),
                action = "click_enlace_home",
                label = "home_woman",
                methodName = "homeWomanClick"
        )
    }

    override fun homeManClick() {
        onGenericAnalyticsEvent(
                cf = "navegacion",
                category = "menu_principal",
                section = "entrada",
                type = "home",
                pageName = AnalyticsConstants.PageTitleConstants.getScreenName(
                        store,
                        brandId,
                        "pagina_inicio_woman",
                        "entrada",
                        "home"
                ),
                action = "click_enlace_home",
                label = "home_man",
                methodName = "homeManClick"
        )
    }

    override fun onCartColorSelected(oldCartItem: CartItemBO?, cartItem: CartItemBO?, shopCart: ShopCartBO?, isFromSummary: Boolean?, checkoutStep: ProcedenceAnalyticsCheckoutStep?) {
        nullParamsCheck("onCartColorSelected", mapOf("oldCartItem" to oldCartItem, "cartItem" to cartItem, "shopCart" to shopCart, "isFromSummary" to isFromSummary))
        // The old item is reported as removed from the cart, because changing colour replaces the
        // line; the new cartItem is only passed to the null check and is not tracked here.
        val productBundles = listOf(getBundleProductForRemoveToCartEcommerce(oldCartItem, null, shopCart))
        val params = Bundle().apply {
            putString("im_product_reference", PartNumberUtils.getMocaca(oldCartItem))
            putString("im_product_color", oldCartItem?.colorId)
        }
        addEcommerceToRemoveFromCart(params, productBundles)
        // A null isFromSummary is treated as false, so the cart-page constants are used unless the
        // flag is explicitly true.
        val (pageTitle, pageType, category) = getConstantsFromSummaryOrCart(isFromSummary == true, checkoutStep)
        onGenericAnalyticsEvent(
                cf = "checkout",
                category = category,
                section = "checkout",
                type = pageType,
                pageName = AnalyticsConstants.PageTitleConstants.getScreenName(
                        store,
                        brandId,
                        pageTitle,
                        "checkout",
                        pageType
                ),
                action = "seleccionar_color",
                label = PartNumberUtils.getMocacocaco(oldCartItem?.reference, oldCartItem?.colorId),
                params = params,
                methodName = "onCartColorSelected",
                ecommerceEvent = "remove_from_cart"
        )
    }

    override fun onCartSizeSelected(oldCartItem: CartItemBO?, cartItem: CartItemBO?, shopCart: ShopCartBO?, isFromSummary: Boolean?, checkoutStep: ProcedenceAnalyticsCheckoutStep?) {
        nullParamsCheck("onCartSizeSelected", mapOf("oldCartItem" to oldCartItem, "cartItem" to cartItem, "shopCart" to shopCart, "isFromSummary" to isFromSummary))
        // As with a colour change, the previous line is reported as removed; the size reference
        // comes from the old item's reference, not the new one.
        val productBundles = listOf(getBundleProductForRemoveToCartEcommerce(oldCartItem, null, shopCart))
        // Computed once because it feeds both the size param and the event label, keeping the two
        // consistent.
        val sizeReference = PartNumberUtils.getSizeReference(oldCartItem?.reference)
        val params = Bundle().apply {
            putString("im_product_reference", PartNumberUtils.getMocaca(oldCartItem))
            putString("im_product_size", sizeReference)
        }
        addEcommerceToRemoveFromCart(params, productBundles)
        val (pageTitle, pageType, category) = getConstantsFromSummaryOrCart(isFromSummary == true, checkoutStep)
        onGenericAnalyticsEvent(
                cf = "checkout",
                category = category,
                section = "checkout",
                type = pageType,
                pageName = AnalyticsConstants.PageTitleConstants.getScreenName(
                        store,
                        brandId,
                        pageTitle,
                        "checkout",
                        pageType
                ),
                action = "seleccionar_talla",
                label = PartNumberUtils.getMocacocata(oldCartItem?.reference, oldCartItem?.colorId, sizeReference),
                params = params,
                methodName = "onCartSizeSelected",
                ecommerceEvent = "remove_from_cart"
        )
    }

    override fun onProductDetailSelectedColorChanged(product: ProductBundleBO?, color: ColorBO?) {
        val params = Bundle().apply {
            putString("im_product_reference", PartNumberUtils.getMocaca(product as ProductBO?))
            putString("im_product_color", color?.id)
        }
        onGenericAnalyticsEvent(
                cf = "catalogo",
                category = "ficha_producto",
                section = "catalogo",
                type = "ficha_producto",
                pageName = AnalyticsConstants.PageTitleConstants.getScreenName(
                        store,
                        brandId,
                        onProductDetailSelectedColorChangedPageTitleExceptionBrands(product),
                        "catalogo",
                        "ficha_producto"
                ),
                action = "seleccionar_color",
                label = PartNumberUtils.getMocacocaco(product as ProductBO?, color),
                params = params,
                methodName = "onProductDetailSelectedColorChanged"
        )
    }

    override fun onProductDetailSelectedSizeClicked(product: ProductBundleBO?, size: SizeBO?) {
        // A product, colour or size list that is null counts as a single size, so the event is
        // skipped rather than sent with unknown data.
        val sizesCount = product?.currentColor?.sizes?.size ?: 1
        // The size name is compared with its converted form below, so an unchanged value signals a
        // size with no numeric conversion.
        val sizeNumber = SizeUtils.convertSizesToNumber(size?.name)
        // Only tracked when the current colour offers more than one size
        if (sizesCount > 1) {
            // Sizes without a numeric form are reported by their master size id
            val sizeId = if (sizeNumber == size?.name) size?.mastersSizeId else sizeNumber
            val params = Bundle().apply {
                putString("im_product_reference", PartNumberUtils.getMocaca(product as ProductBO?))
                putString("im_product_size", sizeId)
            }
            onGenericAnalyticsEvent(
                    cf = "catalogo",
                    category = "ficha_producto",
                    section = "catalogo",
                    type = "ficha_producto",
                    pageName = AnalyticsConstants.PageTitleConstants.getScreenName(
                            store,
                            brandId,
                            getPageTitleForProductDetail(product),
                            "catalogo",
                            "ficha_producto"
                    ),
                    action = "seleccionar_talla",
                    label = PartNumberUtils.getMocacocata(product as ProductBO?, size),
                    params = params,
                    methodName = "onProductDetailSelectedSizeClicked"
            )
        }
    }

    override fun onRelatedProductClicked(product: ProductBundleBO?, procedenceList: ProcedenceAnalyticList?, categoryFullPath: String?, searchTerm: String?) {
        nullParamsCheck("onRelatedProductClicked", mapOf("product" to product, "procedenceList" to procedenceList, "categoryFullPath" to categoryFullPath, "searchTerm" to searchTerm))
        val path = getCategoryFullPath(categoryFullPath)
        // Without a recognised list the click is attributed to the product detail page, which also
        // decides the cf, category, section and type sent below.
        val procedence = getProcedenceRecentProductByProcedenceList(procedenceList)
                ?: ProcedenceAnalyticsRecentProduct.PRODUCT_DETAIL
        val pageTitle = getPageTitleRecentProduct(procedence, product)
        val productBundles = listOf(getBundleProductForEcommerceClick(product, path, null))
        // putSafeString is used here, unlike other events, because several values are explicitly
        // null and the category path may be absent.
        val params = Bundle().apply {
            putSafeString("im_category_season", product?.season)
            putSafeString("im_product_reference", PartNumberUtils.getMocaca(product as ProductBO?))
            putSafeString("im_photo_link_type", "foto")
            putSafeString("im_photo_type", AnalyticsUtils.getPhotoType(product as ProductBO?))
            putSafeString("im_product_status", AnalyticsUtils.getProductState(product as ProductBO?))
            putSafeString("im_product_type", PartNumberUtils.getTypeReference(product?.productReference))
            putSafeString("im_photo_model", null)
            putSafeString("im_photo_light_type", null)
            putSafeString("im_photo_background", null)
            putSafeString("im_photo_frame", null)
            putSafeString("im_category_cross_type", categoryFullPath)
            // Brand-specific params are added before the ecommerce params, so the ecommerce block
            // can set its keys last.
            onRelatedProductClickedParamsExceptionsBrands(this, product)
            addEcommerceProductClickedParams(this, productBundles, path, procedenceList?.listName)
        }
        onGenericAnalyticsEvent(
                cf = procedence.cf,
                category = procedence.category,
                section = procedence.section,
                type = procedence.type,
                pageName = AnalyticsConstants.PageTitleConstants.getScreenName(
                        store,
                        brandId,
                        pageTitle,
                        procedence.section,
                        procedence.type
                ),
                action = "ver_producto_cross",
                label = PartNumberUtils.getMocacoca(product),
                params = params,
                methodName = "onRelatedProductClicked",
                ecommerceEvent = getProductClickedEvent()
        )
    }

    /**
     * Subclasses override this to give a brand-specific page title for related-product events; by
     * default it matches the product detail title.
     */
    open fun getRelatedPageTitleExceptionBrands(product: ProductBundleBO?): String? = getPageTitleForProductDetail(product)

    override fun onProductDetailProductSlided(product: ProductBundleBO?) {
        nullParamsCheck("onProductDetailProductSlided", mapOf("product" to product))
        val params = Bundle().apply {
            putString("im_category_season", product?.season)
            putString("im_product_reference", PartNumberUtils.getMocaca(product as ProductBO?))
            putString("im_photo_link_type", "foto")
            putString("im_photo_type", AnalyticsUtils.getPhotoType(product as ProductBO?))
            putString("im_product_status", AnalyticsUtils.getProductState(product as ProductBO?))
            putString("im_product_type", PartNumberUtils.getTypeReference(product?.productReference))
            // Photo attributes are not known here, so the not-available marker is sent instead of
            // leaving the keys out.
            putString("im_photo_model", getNotAvailableParamValue())
            putString("im_photo_light_type", getNotAvailableParamValue())
            putString("im_photo_background", getNotAvailableParamValue())
            putString("im_photo_frame", getNotAvailableParamValue())
        }
        onGenericAnalyticsEvent(
                cf = "catalogo",
                category = "ficha_producto",
                section = "catalogo",
                type = "ficha_producto",
                pageName = AnalyticsConstants.PageTitleConstants.getScreenName(
                        store,
                        brandId,
                        getPageTitleForProductDetail(product),
                        "catalogo",
                        "ficha_producto"
                ),
                action = "ver_producto",
                label = PartNumberUtils.getMocacoca(product),
                params = params,
                methodName = "onProductDetailProductSlided"
        )
    }

    override fun onProductDetailZoom(url: String?, product: ProductBundleBO?, verticalPosition: Int?) {
        val params = Bundle().apply {
            putString("im_photo_type", AnalyticsUtils.getPhotoType(product as ProductBO?))
            putString("im_photo_light_type", getNotAvailableParamValue())
            putString("im_photo_background", getNotAvailableParamValue())
            putString("im_photo_frame", getNotAvailableParamValue())
        }
        onGenericAnalyticsEvent(
                cf = "catalogo",
                category = "ficha_producto",
                section = "catalogo",
                type = "ficha_producto",
                pageName = AnalyticsConstants.PageTitleConstants.getScreenName(
                        store,
                        brandId,
                        getPageTitleForProductDetail(product),
                        "catalogo",
                        "ficha_producto"
                ),
                action = "ver_zoom",
                // Negative positions are reported as an empty label
                label = (verticalPosition?.takeIf { it > -1 } ?: "").toString(),
                params = params,
                methodName = "onProductDetailZoom"
        )
    }

    override fun onProductDetailNextImageShown(product: ProductBundleBO?, verticalPosition: Int?) {
        val params = Bundle().apply {
            putString("im_photo_type", AnalyticsUtils.getPhotoType(product as ProductBO?))
            putString("im_photo_light_type", getNotAvailableParamValue())
            putString("im_photo_background", getNotAvailableParamValue())
            putString("im_photo_frame", getNotAvailableParamValue())
        }
        // A null position becomes an empty label; unlike onProductDetailZoom, negative positions
        // are passed through as their number.
        val label = (verticalPosition ?: "").toString()
        val mocacoca = PartNumberUtils.getMocacoca(product)
        // A product without a derived reference still gets a page title, using the literal
        // "undefined".
        val pageTitle: String = AnalyticsConstants.PageTitleConstants.getPageTitle(mocacoca ?: "undefined", "detalles_producto")
        onGenericAnalyticsEvent(
                cf = "catalogo",
                category = "ficha_producto",
                section = "catalogo",
                type = "ficha_producto",
                pageName = AnalyticsConstants.PageTitleConstants.getScreenName(
                        store,
                        brandId,
                        pageTitle,
                        "catalogo",
                        "ficha_producto"
                ),
                action = "ver_foto_auxiliar",
                label = label,
                params = params,
                methodName = "onProductDetailNextImageShown"
        )
    }

    override fun onProductDetailShowNextProduct(product: ProductBundleBO?, category: CategoryBO?, procedence: ProcedenceAnalyticList?) {
        nullParamsCheck("onProductDetailShowNextProduct", mapOf("product" to product, "category" to category, "procedenceAnalyticList" to procedence))

        val categoryFullPath = getCategoryFullPath(category?.productCategoryFullPath)
        // Moving to another product is reported as an ecommerce product click on the same category
        // path used for the params.
        val productBundles = listOf(getBundleProductForEcommerceClick(product, categoryFullPath))
        val params = Bundle().apply {
            putString("im_product_reference", PartNumberUtils.getMocaca(product as ProductBO?))
            putString("im_photo_type", AnalyticsUtils.getPhotoType(product as ProductBO?))
            putString("im_product_status", AnalyticsUtils.getProductState(product as ProductBO?))
            putString("im_product_type", PartNumberUtils.getTypeReference(product?.detailReference))
            putString("im_photo_light_type", getNotAvailableParamValue())
            putString("im_photo_background", getNotAvailableParamValue())
            putString("im_photo_frame", getNotAvailableParamValue())
            // Season is added only through the brand hook, so brands decide whether and under
            // which key it is reported.
            getSeasonParamsExceptionBrands(this, product?.season)
            addEcommerceProductClickedParams(this, productBundles, categoryFullPath, procedence?.listName)
        }

        val mocaca = PartNumberUtils.getMocacoca(product)
        // Unlike onProductDetailNextImageShown, no "undefined" fallback is applied to a missing
        // reference here.
        val pageTitle: String = AnalyticsConstants.PageTitleConstants.getPageTitle(mocaca, "detalles_producto")

        onGenericAnalyticsEvent(
                cf = getCfForNextAndPreviousProductEventExceptionBrands(),
                category = "ficha_producto",
                section = "catalogo",
                type = "ficha_producto",
                pageName = AnalyticsConstants.PageTitleConstants.getScreenName(
                        store,
                        brandId,
                        pageTitle,
                        "catalogo",
                        "ficha_producto"
                ),
                action = getActionForNextProductEventExceptionBrands(),
                label = mocaca,
                params = params,
                methodName = "onProductDetailShowNextProduct",
                ecommerceEvent = "select_content"
        )
    }

    /**
     * Mirrors onProductDetailShowNextProduct step for step; only the action hook differs, so
     * changes to one usually belong in both.
     */
    override fun onProductDetailShowPreviousProduct(product: ProductBundleBO?, category: CategoryBO?, procedence: ProcedenceAnalyticList?) {
        nullParamsCheck("onProductDetailShowPreviousProduct", mapOf("product" to product, "category" to category, "procedenceAnalyticList" to procedence))

        val categoryFullPath = getCategoryFullPath(category?.productCategoryFullPath)
        val productBundles = listOf(getBundleProductForEcommerceClick(product, categoryFullPath))
        val params = Bundle().apply {
            putString("im_product_reference", PartNumberUtils.getMocaca(product as ProductBO?))
            putString("im_photo_type", AnalyticsUtils.getPhotoType(product as ProductBO?))
            putString("im_product_status", AnalyticsUtils.getProductState(product as ProductBO?))
            putString("im_product_type", PartNumberUtils.getTypeReference(product?.detailReference))
            putString("im_photo_light_type", getNotAvailableParamValue())
            putString("im_photo_background", getNotAvailableParamValue())
            putString("im_photo_frame", getNotAvailableParamValue())
            getSeasonParamsExceptionBrands(this, product?.season)
            addEcommerceProductClickedParams(this, productBundles, categoryFullPath, procedence?.listName)
        }

        val mocaca = PartNumberUtils.getMocacoca(product)
        val pageTitle: String = AnalyticsConstants.PageTitleConstants.getPageTitle(mocaca, "detalles_producto")

        onGenericAnalyticsEvent(
                cf = getCfForNextAndPreviousProductEventExceptionBrands(),
                category = "ficha_producto",
                section = "catalogo",
                type = "ficha_producto",
                pageName = AnalyticsConstants.PageTitleConstants.getScreenName(
                        store,
                        brandId,
                        pageTitle,
                        "catalogo",
                        "ficha_producto"
                ),
                action = getActionForPreviousProductEventExceptionBrands(),
                label = mocaca,
                params = params,
                methodName = "onProductDetailShowPreviousProduct",
                ecommerceEvent = "select_content"
        )
    }
}
