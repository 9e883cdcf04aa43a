package es.braratra.elvatec.inditexanalytics.clients.firebase

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import es.braratra.elvatec.data.bo.AddressBO
import es.braratra.elvatec.data.bo.CartItemBO
import es.braratra.elvatec.data.bo.CategoryBO
import es.braratra.elvatec.data.bo.ShopCartBO
import es.braratra.elvatec.data.bo.StoreBO
import es.braratra.elvatec.data.bo.product.ProductBO
import es.braratra.elvatec.data.bo.product.ProductBundleBO
import es.braratra.elvatec.inditexanalytics.AnalyticsUtils
import es.braratra.elvatec.inditexanalytics.Trackeable
import es.braratra.elvatec.inditexanalytics.clients.tagmanager.AnalyticsConstants
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticList
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsPromotion
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions
import es.braratra.elvatec.util.PartNumberUtils

open class FirebaseClient(private val brandId: String) : Trackeable {
    private var store: StoreBO? = null

    override fun onRelatedProductListScrolled(
        relatedProducts: List<ProductBundleBO>?,
        address: AddressBO?,
        isWalletSetUp: Boolean?,
        lastPositionTrack: Int?,
        procedence: ProcedenceAnalyticList?,
        category: CategoryBO?,
        product: ProductBundleBO?,
        hasStock: Boolean?
    ) {
        // Impressions are only sent when there is at least one related product and a tracked
        // position; otherwise no event is fired at all.
        if (relatedProducts != null && CollectionExtensions.isNotEmpty(relatedProducts) && lastPositionTrack != null) {
            // Clamps the upper bound to the list size so the range never runs past the last
            // related product; for example lastPositionTrack 30 with 20 items gives 20.
            val finalPosition =
                if (lastPositionTrack > relatedProducts.size) relatedProducts.size else lastPositionTrack
            val categoryFullPath: String? = getCategoryFullPath(category?.productCategoryFullPath)
            // Impressions for the last 15 positions up to the last tracked one
            val mappedPosition = (lastPositionTrack - 15 until finalPosition)
                .map {
                    // Each impression carries its list index as position; out-of-range indices
                    // reach this call with a null product.
                    getProductImpressionBundle(
                        relatedProducts.getOrNull(it),
                        categoryFullPath,
                        null,
                        it
                    )
                }
            // These product-detail dimensions describe the product whose detail screen shows the
            // related list, not the related items themselves.
            val params = Bundle()
            params.putString(
                "im_category_season",
                product?.season
            )
            params.putString(
                "im_product_reference",
                PartNumberUtils.getMocaca(product as ProductBO?)
            )
            params.putString(
                "im_photo_type",
                AnalyticsUtils.getPhotoType(product as ProductBO?)
            )
            params.putString(
                "im_product_color",
                product?.currentColorId
            )
            params.putString(
                "im_product_status",
                AnalyticsUtils.getProductState(product as ProductBO?)
            )
            params.putString(
                "im_product_gender",
                AnalyticsUtils.getGenderDimension(product?.productBO)
            )
            params.putString(
                "im_product_type",
                PartNumberUtils.getTypeReference(product?.productReference)
            )
            // Photo dimensions are sent explicitly as null through putSafeString rather than being
            // left out.
            params.putSafeString("im_photo_model", null)
            params.putSafeString("im_photo_light_type", null)
            params.putSafeString("im_photo_background", null)
            params.putString(
                "im_product_section",
                AnalyticsUtils.getCD108orCD109(
                    product as ProductBO?,
                    category?.productCategoryFullPath
                )
            )
            params.putString(
                "im_product_family",
                AnalyticsUtils.getCD110orCD111(
                    product as ProductBO?,
                    category?.productCategoryFullPath
                )
            )
            params.putString(
                "im_product_subfamily",
                AnalyticsUtils.getCD112orCD113(
                    product as ProductBO?,
                    category?.productCategoryFullPath
                )
            )
            params.putSafeString("im_photo_frame", null)
            // Brand-specific overrides run after the common dimensions, so any key they write
            // replaces the value set above.
            onScreenProductDetailShownParamsExceptionsBrands(
                params,
                category?.productCategoryFullPath,
                hasStock,
                product
            )

            val listNameProcedence = procedence?.getListName()
            // Impression entries are added last, once the shared params and brand overrides are in
            // place.
            addEcommerceImpressionsParams(
                params,
                mappedPosition,
                category?.productCategoryFullPath,
                listNameProcedence
            )

            // The screen is reported with the VIEW_ITEM_LIST event name, and the page title comes
            // from the product shown on the detail screen.
            onGenericAnalyticsScreenShow(
                "catalogo",
                "ficha_producto",
                AnalyticsConstants.PageTitleConstants.getScreenName(
                    store, brandId,
                    getPageTitleForProductDetail(product),
                    "catalogo",
                    "ficha_producto"
                ),
                params,
                "onRelatedProductListScrolled",
                FirebaseAnalytics.Event.VIEW_ITEM_LIST
            )
        }
    }

    override fun onSelectItemsFromCartClicked() {
        val screenName: String = AnalyticsConstants.PageTitleConstants.getScreenName(
            store, brandId,
            "lista_de_productos",
            "checkout",
            "cesta"
        )
        onGenericAnalyticsEvent(
            "checkout",
            "cesta",
            "checkout",
            "cesta",
            screenName,
            "seleccionar",
            null,
            null,
            "onSelectItemsFromCartClicked"
        )
    }

    override fun onUndoItemDeletedFromCart(cartItem: CartItemBO, shopCart: ShopCartBO?) {
        var params = Bundle()
        params.putString(
            "im_product_reference",
            PartNumberUtils.getMocaca(cartItem)
        )
        // A null cart reports zero items rather than skipping the parameter.
        params.putInt("im_cart_items_number", shopCart?.cartItemCount ?: 0)
        params.putInt(
            "im_cart_items_number_no_stock",
            getProductsInCartWithoutStock(shopCart)
        )
        onGenericAnalyticsEvent(
            "checkout",
            "cesta",
            "checkout",
            "cesta",
            AnalyticsConstants.PageTitleConstants.getScreenName(
                store, brandId,
                "lista_de_productos",
                "checkout",
                "cesta"
            ),
            "deshacer_eliminar",
            PartNumberUtils.getMocacoca(cartItem),
            params,
            "onUndoItemDeletedFromCart"
        )
    }

    override fun onUndoCartItemSizeChanged(cartItem: CartItemBO, shopCart: ShopCartBO?) {
        var params = Bundle()
        params.putString(
            "im_product_reference",
            PartNumberUtils.getMocaca(cartItem)
        )
        // The label is the part number, the old size name and the new size separated by dashes;
        // oldSizeSelected is dereferenced without a null check.
        var oldSizeSelected = cartItem.oldSizeSelected
        params.putInt("im_cart_items_number", shopCart?.cartItemCount ?: 0)
        params.putInt(
            "im_cart_items_number_no_stock",
            getProductsInCartWithoutStock(shopCart)
        )
        onGenericAnalyticsEvent(
            "checkout",
            "cesta",
            "checkout",
            "cesta",
            AnalyticsConstants.PageTitleConstants.getScreenName(
                store, brandId,
                "lista_de_productos",
                "checkout",
                "cesta"
            ),
            "deshacer_modificar_talla",
            PartNumberUtils.getMocacoca(cartItem) + "-" + oldSizeSelected.name + "-" + cartItem.size,
            params,
            "onUndoCartItemSizeChanged"
        )
    }

    override fun onUndoCartItemSizeTypeChanged(cartItem: CartItemBO, shopCart: ShopCartBO?) {
        var params = Bundle()
        params.putString(
            "im_product_reference",
            PartNumberUtils.getMocaca(cartItem)
        )
        // Same label shape as the size undo, but built from size types instead of size names.
        var oldSizeSelected = cartItem.oldSizeSelected
        params.putInt("im_cart_items_number", shopCart?.cartItemCount ?: 0)
        params.putInt(
            "im_cart_items_number_no_stock",
            getProductsInCartWithoutStock(shopCart)
        )
        onGenericAnalyticsEvent(
            "checkout",
            "cesta",
            "checkout",
            "cesta",
            AnalyticsConstants.PageTitleConstants.getScreenName(
                store, brandId,
                "lista_de_productos",
                "checkout",
                "cesta"
            ),
            "deshacer_modificar_largo",
            PartNumberUtils.getMocacoca(cartItem) + "-" + oldSizeSelected.sizeType + "-" + cartItem.sizeType,
            params,
            "onUndoCartItemSizeTypeChanged"
        )
    }

    override fun onUndoAddToWishlistFromCart(cartItem: CartItemBO, shopCart: ShopCartBO?) {
        var params = Bundle()
        params.putString(
            "im_product_reference",
            PartNumberUtils.getMocaca(cartItem)
        )
        params.putInt("im_cart_items_number", shopCart?.cartItemCount ?: 0)
        params.putInt(
            "im_cart_items_number_no_stock",
            getProductsInCartWithoutStock(shopCart)
        )
        onGenericAnalyticsEvent(
            "checkout",
            "cesta",
            "checkout",
            "cesta",
            AnalyticsConstants.PageTitleConstants.getScreenName(
                store, brandId,
                "lista_de_productos",
                "checkout",
                "cesta"
            ),
            "deshacer_anadir_wishlist",
            PartNumberUtils.getMocacoca(cartItem),
            params,
            "onUndoAddToWishlistFromCart"
        )
    }

    override fun onStorePickupShippingSelected() {
        onGenericAnalyticsEvent(
            "localizador",
            "envio",
            "checkout",
            "checkout_envio",
            AnalyticsConstants.PageTitleConstants.getScreenName(
                store, brandId,
                "datos_envio",
                "checkout",
                "envio"
            ),
            "ir_a_localizador_tiendas",
            null,
            null,
            "onStorePickupShippingSelected"
        )
    }

    /**
     * Store and drop-point navigation send the same screen name and differ only in category,
     * action and label.
     */
    protected fun onShippingNavigateToStoresSelected() {
        onGenericAnalyticsEvent(
            "localizador_tiendas",
            "envio",
            "checkout",
            "envio",
            AnalyticsConstants.PageTitleConstants.getScreenName(
                store, brandId,
                "datos_envio",
                "checkout",
                "envio"
            ),
            "ir_a_localizador_tiendas",
            "delivery",
            null,
            "onShippingNavigateToStoresSelected"
        )
    }

    protected fun onShippingNavigateToDropPointsSelected() {
        onGenericAnalyticsEvent(
            "localizador_droppoint",
            "envio",
            "checkout",
            "envio",
            AnalyticsConstants.PageTitleConstants.getScreenName(
                store, brandId,
                "datos_envio",
                "checkout",
                "envio"
            ),
            "ir_a_localizador_droppoint",
            "droppoint",
            null,
            "onShippingNavigateToDropPointsSelected"
        )
    }

    /**
     * Only cart and order summary sources are tracked; a null or other source sends nothing.
     */
    override fun onPromoCodeAddedSuccess(
        procedenceAnalyticsPromotion: ProcedenceAnalyticsPromotion?,
        code: String?
    ) {
        when (procedenceAnalyticsPromotion) {
            // Passes null as the second argument, so no extra data accompanies the success event.
            ProcedenceAnalyticsPromotion.CART -> onCartPromoCodeAddedSuccess(code, null)
            ProcedenceAnalyticsPromotion.ORDER_SUMMARY -> onSummaryCodeAddedSuccess(code, null)
            else -> {}
        }
    }

    /**
     * Mirrors onPromoCodeAddedSuccess: unknown or null sources are ignored.
     */
    override fun onPromoCodeAddedError(
        procedenceAnalyticsPromotion: ProcedenceAnalyticsPromotion?,
        code: String?
    ) {
        when (procedenceAnalyticsPromotion) {
            ProcedenceAnalyticsPromotion.CART -> onValidatePromoCodeErrorFromCart(code)
            ProcedenceAnalyticsPromotion.ORDER_SUMMARY -> onValidatePromoCodeErrorFromSummaryOrder(
                code
            )

            else -> {}
        }
    }

    override fun onValidatePromoCodeErrorFromCart(code: String?) {
        onGenericAnalyticsEvent(
            "checkout",
            "cesta",
            "checkout",
            "cesta",
            AnalyticsConstants.PageTitleConstants.getScreenName(
                store, brandId,
                "lista_de_productos",
                "checkout",
                "cesta"
            ),
            onValidatePromoCodeErrorActionExceptionBrands(),
            code,
            null,
            "onValidatePromoCodeErrorFromCart"
        )
    }

    override fun onValidatePromoCodeErrorFromSummaryOrder(code: String?) {
        onGenericAnalyticsEvent(
            "checkout",
            "resumen_compra",
            "checkout",
            "resumen_compra",
            AnalyticsConstants.PageTitleConstants.getScreenName(
                store, brandId,
                "datos_pedido",
                "checkout",
                "resumen_compra"
            ),
            onValidatePromoCodeErrorActionExceptionBrands(),
            code,
            null,
            "onValidatePromoCodeErrorFromSummaryOrder"
        )
    }

    override fun onYouPayClickedFromCart() {
        onGenericAnalyticsEvent(
            "checkout",
            "cesta",
            "checkout",
            "cesta",
            AnalyticsConstants.PageTitleConstants.getScreenName(
                store, brandId,
                "lista_de_productos",
                "checkout",
                "cesta"
            ),
            "youpay",
            null,
            null,
            "onYouPayClickedFromCart"
        )
    }

    override fun onSuccessComingSoonNotificationFromCart(
        reference: String,
        shopCart: ShopCartBO?
    ) {
        var params = Bundle()
        params.putString("im_product_reference", reference)
        params.putInt("im_cart_items_number", shopCart?.cartItemCount ?: 0)
        params.putInt(
            "im_cart_items_number_no_stock",
            getProductsInCartWithoutStock(shopCart)
        )
        onGenericAnalyticsEvent(
            "checkout",
            "cesta",
            "checkout",
            "cesta",
            AnalyticsConstants.PageTitleConstants.getScreenName(
                store, brandId,
                "lista_de_productos",
                "checkout",
                "cesta"
            ),
            "coming_soon",
            reference,
            params,
            "onSuccessComingSoonNotificationFromCart"
        )
    }

    override fun onPixleeAlbumTabClicked(category: CategoryBO?) {
        val categoryFullPath = getCategoryFullPath(category?.productCategoryFullPath)
        onGenericAnalyticsEvent(
            "catalogo",
            "parrilla",
            "catalogo",
            "parrilla",
            AnalyticsConstants.PageTitleConstants.getScreenName(
                store, brandId,
                categoryFullPath,
                "catalogo",
                "parrilla"
            ),
            "repositorio_stradishoppers",
            null,
            null,
            "onPixleeAlbumTabClicked"
        )
    }

    override fun onFastSintToolbarCartShow() {
        // Passes false to the brand-specific page title hook; the three fast delivery toolbar
        // events share this title.
        val pageTitleOnCart = getPageTitleOnCartExceptionBrands(false)
        onGenericAnalyticsEvent(
            "checkout",
            "cesta",
            "checkout",
            "cesta",
            AnalyticsConstants.PageTitleConstants.getScreenName(
                store, brandId,
                pageTitleOnCart, "checkout",
                "cesta"
            ),
            "prueba_entrega_rapida",
            null,
            null,
            "onFastSintToolbarCartShow"
        )
    }

    override fun onFastSintToolbarCartClick() {
        val pageTitleOnCart = getPageTitleOnCartExceptionBrands(false)
        onGenericAnalyticsEvent(
            "checkout",
            "cesta",
            "checkout",
            "cesta",
            AnalyticsConstants.PageTitleConstants.getScreenName(
                store, brandId,
                pageTitleOnCart, "checkout",
                "cesta"
            ),
            "ir_entrega_rapida",
            null,
            null,
            "onFastSintToolbarCartClick"
        )
    }

    override fun onFastSintToolbarStoreSearch(searchTerm: String?) {
        val pageTitleOnCart = getPageTitleOnCartExceptionBrands(false)
        onGenericAnalyticsEvent(
            "checkout",
            "cesta",
            "checkout",
            "cesta",
            AnalyticsConstants.PageTitleConstants.getScreenName(
                store, brandId,
                pageTitleOnCart, "checkout",
                "cesta"
            ),
            "prueba_entrega_rapida",
            searchTerm,
            null,
            "onFastSintToolbarStoreSearch"
        )
    }

    /**
     * The screen name points at the confirmation page while the event category pair reports the
     * cart.
     */
    override fun onFastSintGoToCartClicked() {
        val screenName: String = AnalyticsConstants.PageTitleConstants.getScreenName(
            store, brandId,
            "datos_pedido",
            "checkout",
            "confirmacion"
        )
        onGenericAnalyticsEvent(
            "navegacion",
            "confirmacion",
            "checkout",
            "cesta",
            screenName,
            "llevame_a_mi_cesta",
            null,
            null,
            "onFastSintGoToCartClicked"
        )
    }

    override fun onPixleeProductHeaderClicked(
        product: ProductBundleBO?,
        category: CategoryBO?
    ) {
        // Reuses the generic product click tracking with a category-path list origin and a fixed
        // label.
        val label = "cabecera_stradishoppers"
        onProductClicked(
            product,
            null,
            ProcedenceAnalyticList.CATEGORY_PATH,
            category,
            label
        )
    }

    override fun onPixleeHomeAlbumClicked() {
        val pageTitle: String =
            AnalyticsConstants.PageTitleConstants.getScreenName(
                store, brandId,
                "pagina_inicio",
                "entrada",
                "home"
            )
        val eventLabel: String = AnalyticsConstants.PageTitleConstants.getScreenName(
            store, brandId,
            "stradishoppers",
            "catalogo",
            "lookbook"
        )
        // The method name passed here is "onPixleeHomeVideoClicked", so this album event is
        // reported under the video method's name.
        onGenericAnalyticsEvent(
            "catalogo",
            "home",
            "entrada",
            "lookbook",
            pageTitle,
            "Modulo_1_b",
            eventLabel,
            null,
            "onPixleeHomeVideoClicked"
        )
    }

    override fun onPixleeHomeVideoClicked(videoId: String?) {
        // Only reports a null videoId; execution continues, and a null id produces the label
        // "stradishoppers/null".
        nullParamsCheck("onPixleeHomeVideoClicked", mapOf("videoId" to videoId))
        val pageTitle: String = AnalyticsConstants.PageTitleConstants.getScreenName(
            store, brandId,
            "pagina_inicio",
            "entrada",
            "home"
        )
        val eventLabel = "stradishoppers/" + videoId
        onGenericAnalyticsEvent(
            "catalogo",
            "home",
            "entrada",
            "home",
            pageTitle,
            "Modulo_1_a",
            eventLabel,
            null,
            "onPixleeHomeVideoClicked"
        )
    }

    /**
     * Shared sender for product grid events; all of them use the catalogue grid category, action
     * and screen.
     */
    protected fun processProductListEvent(
        category: CategoryBO?,
        action: String,
        label: String? = null,
        params: Bundle? = null,
        methodName: String
    ) {
        // A null category is reported but not rejected; the full path then resolves from null.
        nullParamsCheck(methodName, mapOf("category" to category))

        val fullPath: String? = getCategoryFullPath(category?.productCategoryFullPath)
        onGenericAnalyticsEvent(
            "catalogo",
            "parrilla",
            "catalogo",
            "parrilla",
            AnalyticsConstants.PageTitleConstants.getScreenName(
                store, brandId, fullPath, "catalogo", "parrilla"
            ),
            action,
            label,
            params,
            methodName
        )
    }

    //endregion
    //region Search
    private fun processProductSearchListEvent(
        searchTerm: String?,
        action: String,
        isEmptyScreen: Boolean?,
        label: String? = null,
        params: Bundle? = null,
        lastSearchTerm: String? = null,
        methodName: String
    ) {
        // The page title path comes from an overridable hook so brands can change the search title
        // format.
        val fullPath: String? = onGenericProductSearchPageTitleExceptionBrands(
            searchTerm, lastSearchTerm, isEmptyScreen
        )
        onGenericAnalyticsEvent(
            "catalogo",
            "buscador",
            "catalogo",
            "buscador",
            AnalyticsConstants.PageTitleConstants.getScreenName(
                store, brandId, fullPath, "catalogo", "buscador"
            ),
            action,
            label,
            params,
            methodName
        )
    }

    /**
     * Open so subclasses can change the search page path. A true isEmptyScreen gives
     * "sin_resultados?q=" plus the term, and false or null gives the results list path; a null
     * searchTerm becomes the text "null". lastSearchTerm is ignored here.
     */
    protected open fun onGenericProductSearchPageTitleExceptionBrands(
        searchTerm: String?,
        lastSearchTerm: String?,
        isEmptyScreen: Boolean?
    ): String? {
        return if (isEmptyScreen == true) "sin_resultados?q=" + searchTerm
        else "resultados/lista?q=" + searchTerm
    }
}
