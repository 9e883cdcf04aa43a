/*
 * Tailors a shared Firebase analytics client to one brand by overriding its hook methods. Most
 * hooks receive a Bundle of event parameters and edit it in place: they remove keys, put a few
 * brand values, or hand null to putSafeString for four dimension keys. Where an override calls
 * super first and removes keys afterwards, that order matters, because the removals must come
 * after anything the base puts. Many screen and click hooks have empty bodies and don't call
 * super, so the base code for them does not run. Product impression lists are built by walking
 * item positions and expanding each bundle into a parent entry plus one entry per child.
 */
package es.braratra.elvatec.inditexanalytics.clients.firebase

import android.content.Context
import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics

import es.braratra.elvatec.data.bo.CartItemBO
import es.braratra.elvatec.data.bo.CategoryBO
import es.braratra.elvatec.data.bo.RecentProductBO
import es.braratra.elvatec.data.bo.ShopCartBO
import es.braratra.elvatec.data.bo.StoreBO
import es.braratra.elvatec.data.bo.UserBO
import es.braratra.elvatec.data.bo.product.ProductBO
import es.braratra.elvatec.data.bo.product.ProductBundleBO
import es.braratra.elvatec.data.bo.product.SizeBO
import es.braratra.elvatec.inditexanalytics.ClientConfig
import es.braratra.elvatec.inditexanalytics.dto.OrderConfirmationParams
import es.braratra.elvatec.inditexanalytics.enums.LoginType
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticList
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsLocateStoreDropPoint
import es.braratra.elvatec.inditexanalytics.enums.UserSearchType
import es.braratra.elvatec.inditexextensions.view.isNotEmpty
import es.braratra.elvatec.util.PartNumberUtils

/**
 * Every constructor argument comes from the one ClientConfig: application, brand id, store, flavor
 * and debug flag reach FirebaseClient unchanged.
 */
class ZHFirebaseClient(options: ClientConfig) : FirebaseClient(options.application, options.brandId, options.store, options.flavor, options.debug) {

    /**
     * Runs the base cleanup first and then sets im_language to the four-letter string "null", not
     * to a null value. If the base call also touched this property, doing it the other way round
     * would let the base value win.
     */
    override fun cleanUserPropiertiesExceptionsBrands(firebaseAnalytics: FirebaseAnalytics) {
        super.cleanUserPropiertiesExceptionsBrands(firebaseAnalytics)
        firebaseAnalytics.setUserProperty("im_language", "null")
    }

    /**
     * The body is empty and super is not called, so no base logic runs for this hook and the
     * category is ignored.
     */
    override fun addItemToCartParamsExceptionsBrands(params: Bundle, category: CategoryBO?) {
        //Override for other custom dimensions for another brands
    }

    /**
     * Drops product status and type from buy-later add-to-cart parameters. cartItem is not read.
     * Bundle.remove does nothing when a key is absent, so the result is the same whether or not
     * the key was set.
     */
    override fun onBuyLaterAddItemToCartParamsExceptionsBrands(cartItem: CartItemBO?, params: Bundle) {
        params.remove("im_product_status")
        params.remove("im_product_type")
    }

    override fun trackScreenOrderConfirmationExceptionsBrands(
        orderConfirmationParams: OrderConfirmationParams?,
        paramsOrder: Bundle
    ) {
        // Strips eight order keys from the confirmation parameters. orderConfirmationParams is
        // never read, so the same keys go for every order.
        paramsOrder.remove("im_full_amount_discount")
        paramsOrder.remove("im_gift_card_amount_payment")
        paramsOrder.remove("im_net_amount_payment")
        paramsOrder.remove("im_payment_affinity_type")
        paramsOrder.remove("im_user_client_type")
        paramsOrder.remove("im_discount_type")
        paramsOrder.remove("im_delivery_weekday")
        paramsOrder.remove("im_delivery_time")
    }

    /**
     * Quantity changes and removals from the cart both drop the same two cart-count keys. items,
     * shopCart and cartItem are not read, so the outcome never depends on what is in the cart.
     */
    override fun onProductQuantityChangedParamsExceptionsBrands(params: Bundle, items: List<CartItemBO>?) {
        params.remove("im_cart_items_number")
        params.remove("im_cart_items_number_no_stock")
    }

    override fun onProductRemovedFromCartParamsExceptionsBrands(
        params: Bundle,
        shopCart: ShopCartBO?,
        cartItem: CartItemBO?,
        items: List<CartItemBO>?
    ) {
        params.remove("im_cart_items_number")
        params.remove("im_cart_items_number_no_stock")
    }

    /**
     * This overload puts im_user_status from getUserStatus(user). The one-argument overload below
     * removes other user keys but leaves im_user_status alone.
     */
    override fun onSocialLoginSuccessParamsExceptionsBrands(params: Bundle, user: UserBO?) {
        params.putString("im_user_status", getUserStatus(user))
    }

    override fun onSocialLoginSuccessParamsExceptionsBrands(params: Bundle) {
        //Override for other custom dimensions for another brands
        params.remove("im_user_type")
        params.remove("im_user_client_type")
        params.remove("im_user_age")
        params.remove("im_user_gender")
        params.remove("im_user_login_type")
    }

    /**
     * Puts both user status and login type. With a null loginType, the stored value is whatever
     * getCD136 yields for null.
     */
    override fun onSocialLoginRegisterSuccessParamsExceptionsBrands(params: Bundle, user: UserBO?, loginType: LoginType?) {
        params.putString("im_user_status", getUserStatus(user))
        params.putString("im_user_login_type", getCD136(loginType))
    }

    override fun onRelatedProductClickedParamsExceptionsBrands(params: Bundle, product: ProductBundleBO?) {
        //Override for other custom dimensions for another brands
        params.remove("im_category_season")
        params.remove("im_photo_link_type")
        params.remove("im_photo_type")
        params.remove("im_product_status")
        params.remove("im_product_type")
        params.remove("im_photo_model")
        params.remove("im_photo_light_type")
        params.remove("im_photo_background")
        params.remove("im_photo_frame")
        params.remove("im_category_cross_type")
    }

    /**
     * Returns the same title for true, false and null isFromChangeCountry.
     */
    override fun onScreenSelectStoreShownPageTitleExceptionBrands(isFromChangeCountry: Boolean?): String? {
        return "seleccion_tienda"
    }

    override fun onScreenSelectStoreShown(store: StoreBO?, isFromChangeCountry: Boolean?) {
        // Always forwards false instead of the caller's flag, so a true or null value never
        // reaches the base implementation.
        super.onScreenSelectStoreShown(store, false)
    }

    override fun onScreenCampaignShownBundleParamsExceptionBrands(params: Bundle, category: CategoryBO?) {
        //Override for other custom dimensions for another brands
        putSafeString(params, "m_collection_reference", category?.nameEn)
    }

    /**
     * This hook and the three after it have empty bodies and don't call super. Most-searched
     * clicks and back-soon or coming-soon clicks therefore run no base code for this client.
     */
    override fun onMostSearchedProductClicked(searchTerm: String?, product: ProductBundleBO?) {
    }

    override fun onMostSearchedBundleClicked(searchTerm: String?, productBundle: ProductBundleBO?) {
    }

    override fun onProductDetailShowBackSoonClicked(product: ProductBundleBO?, sizeName: String?) {
    }

    override fun onProductDetailShowComingSoonClicked(product: ProductBundleBO?, sizeName: String?) {
    }

    override fun onShowWishlistClickedCf(): String {
        return "perfil_usuario"
    }

    override fun getProductClickedEvent(): String {
        return "select_content"
    }

    override fun getActionConstantsOnSetAddedToCart(): String {
        return "anadir_set_cesta"
    }

    /**
     * Region selection returns the same title string that the store selection screen uses above.
     */
    override fun getPageTitleOnSelectRegion(): String {
        return "seleccion_tienda"
    }

    /**
     * The flag is ignored and the title is fixed.
     */
    override fun getPageTitleOnSelectLanguage(isFromChangeCountry: Boolean?): String {
        return "seleccion_idioma"
    }

    override fun getPageTitleOnSelectStoreSuccess(): String {
        return "seleccion_idioma"
    }

    /**
     * The three checkout-step getters return one event name, so the cart, shipping and payment
     * steps all report begin_checkout here.
     */
    override fun getCheckoutStepToCartEvent(): String {
        return "begin_checkout"
    }

    override fun getCheckoutStepToShippingEvent(): String {
        return "begin_checkout"
    }

    override fun getCheckoutStepToPaymentEvent(): String {
        return "begin_checkout"
    }

    override fun addToItemCartExceptionsParams(
        params: Bundle, shopCart: ShopCartBO?, context: Context?,
        product: ProductBundleBO?, size: SizeBO?, store: StoreBO?,
        quantity: Int?, procedence: ProcedenceAnalyticList?, categoryFullPath: String?
    ) {
        // super runs first so that the two removals below act on whatever the base put in params.
        // Removing before super could let the base put them back.
        super.addToItemCartExceptionsParams(params, shopCart, context, product, size, store, quantity, procedence, categoryFullPath)
        //Override for other custom dimensions for another brands
        params.remove("im_product_status")
        params.remove("im_product_type")
    }

    override fun trackScreenProductMoreInfoPageTitleExceptionBrands(product: ProductBO?): String {
        // The title is the value of PartNumberUtils.getMocaca(product) followed by /more_info. If
        // that call returns null, string interpolation writes the text null before the suffix.
        return "${PartNumberUtils.getMocaca(product)}/more_info"
    }

    override fun getCartItemImpressionBundleExceptionsBrands(
        params: Bundle,
        cartItem: CartItemBO?,
        index: Int
    ) {
        // Every impression, add-to-cart, remove, detail, click and checkout hook below hands null
        // to putSafeString for the same four keys: dimension114, 115, 116 and 118. None of these
        // hooks read their other arguments, so the effect is identical for every product, cart
        // item, path and position.
        putSafeString(params, "dimension114", null)
        putSafeString(params, "dimension115", null)
        putSafeString(params, "dimension116", null)
        putSafeString(params, "dimension118", null)
    }

    override fun getProductImpressionBundleExceptionsBrands(
        params: Bundle,
        product: ProductBundleBO?,
        categoryFullPath: String?,
        position: Int
    ) {
        putSafeString(params, "dimension114", null)
        putSafeString(params, "dimension115", null)
        putSafeString(params, "dimension116", null)
        putSafeString(params, "dimension118", null)
    }

    override fun getProductImpressionBundleExceptionsBrands(
        params: Bundle,
        product: RecentProductBO?,
        categoryFullPath: String?,
        position: Int
    ) {
        // The RecentProductBO overload gets the same four-key treatment, so recently viewed items
        // match the ProductBundleBO impressions above.
        putSafeString(params, "dimension114", null)
        putSafeString(params, "dimension115", null)
        putSafeString(params, "dimension116", null)
        putSafeString(params, "dimension118", null)
    }

    override fun getBundleProductForAddToCartEcommerceExceptionsBrands(
        params: Bundle,
        cartItem: CartItemBO?,
        categoryFull: String?,
        shopCart: ShopCartBO?,
        searchTerm: String?
    ) {
        putSafeString(params, "dimension114", null)
        putSafeString(params, "dimension115", null)
        putSafeString(params, "dimension116", null)
        putSafeString(params, "dimension118", null)
    }

    override fun getBundleProductForAddToCartEcommerceExceptionsBrands(
        params: Bundle,
        product: ProductBundleBO?,
        categoryFull: String?,
        shopCart: ShopCartBO?,
        searchTerm: String?,
        sizeBO: SizeBO?
    ) {
        putSafeString(params, "dimension114", null)
        putSafeString(params, "dimension115", null)
        putSafeString(params, "dimension116", null)
        putSafeString(params, "dimension118", null)
    }

    override fun getBundleProductForRemoveToCartEcommerceExceptionsBrands(
        params: Bundle,
        cartItemBO: CartItemBO?,
        categoryFull: String?,
        shopCart: ShopCartBO?,
        searchTerm: String?
    ) {
        putSafeString(params, "dimension114", null)
        putSafeString(params, "dimension115", null)
        putSafeString(params, "dimension116", null)
        putSafeString(params, "dimension118", null)
    }

    override fun getBundleProductForDetailEcommerceExceptionsBrands(
        params: Bundle,
        productBundle: ProductBundleBO?,
        searchTerm: String?,
        categoryFullPath: String?,
        gridPosition: Long
    ) {
        putSafeString(params, "dimension114", null)
        putSafeString(params, "dimension115", null)
        putSafeString(params, "dimension116", null)
        putSafeString(params, "dimension118", null)
    }

    override fun getBundleProductForEcommerceClickExceptionsBrands(
        params: Bundle,
        product: ProductBundleBO?,
        categoryPath: String?,
        searchTerm: String?,
        position: Int
    ) {
        putSafeString(params, "dimension114", null)
        putSafeString(params, "dimension115", null)
        putSafeString(params, "dimension116", null)
        putSafeString(params, "dimension118", null)
    }

    override fun getBundleProductForEcommerceClickExceptionsBrands(
        params: Bundle,
        product: RecentProductBO?,
        categoryPath: String?,
        searchTerm: String?,
        position: Int
    ) {
        putSafeString(params, "dimension114", null)
        putSafeString(params, "dimension115", null)
        putSafeString(params, "dimension116", null)
        putSafeString(params, "dimension118", null)
    }

    override fun getBundleProductForCheckoutExceptionsBrands(
        params: Bundle,
        cartItem: CartItemBO?,
        isFirstItem: Boolean,
        isFastSint: Boolean?
    ) {
        // Both checkout overloads ignore isFirstItem, size and isFastSint; the first item is
        // handled exactly like the rest.
        putSafeString(params, "dimension114", null)
        putSafeString(params, "dimension115", null)
        putSafeString(params, "dimension116", null)
        putSafeString(params, "dimension118", null)
    }

    override fun getBundleProductForCheckoutPurchaseExceptionsBrands(
        params: Bundle,
        cartItem: CartItemBO?,
        size: Int?,
        isFastSint: Boolean?
    ) {
        putSafeString(params, "dimension114", null)
        putSafeString(params, "dimension115", null)
        putSafeString(params, "dimension116", null)
        putSafeString(params, "dimension118", null)
    }

    /**
     * Login removes six user keys, one more than the social-login hook (im_user_client_id).
     * isInCheckout is not read.
     */
    override fun onLoginSuccessParamsExceptionsBrands(params: Bundle, isInCheckout: Boolean?) {
        //Override for other custom dimensions for another brands
        params.remove("im_user_type")
        params.remove("im_user_client_type")
        params.remove("im_user_age")
        params.remove("im_user_gender")
        params.remove("im_user_login_type")
        params.remove("im_user_client_id")
    }

    override fun onRegisterSuccessParamsExceptionsBrands(params: Bundle, isInCheckout: Boolean?) {
        //Override for other custom dimensions for another brands
        if (isInCheckout == true) {
            params.remove("im_user_type")
            params.remove("im_user_client_type")
            params.remove("im_user_age")
            params.remove("im_user_gender")
        }
        params.remove("im_user_login_type")
    }

    /**
     * The elvis operator binds tighter than ||, so the return reads (isFullAddressMask ?: false)
     * || (isNewAddress ?: false). It is true if either flag is true, and nulls count as false. For
     * example, null and true gives true, while null and null gives false.
     */
    override fun onEditAddressSuccessIsNewAddressExceptionBrands(
        isNewAddress: Boolean?,
        isFullAddressMask: Boolean?
    ): Boolean {
        //Override in other brands
        return isFullAddressMask ?: false || isNewAddress ?: false
    }

    /**
     * Expands one item into impression bundles. A bundle item (isBundle == true) gives its own
     * entry first, then one per child in productBundles order, all at the same position. For
     * example, a bundle with three children at position 2 gives four bundles, each at position 2.
     * A non-bundle or null item gives exactly one entry, so each position walked by a caller adds
     * at least one bundle.
     */
    private fun getProductBundleImpressionsForEcommerce(
        productBundle: ProductBundleBO?,
        productCategoryFullPath: String?,
        searchTerm: String?,
        position: Int
    ): MutableList<Bundle> {
        val productBundleImpressionList = mutableListOf<Bundle>()
        if (productBundle?.isBundle == true) {
            productBundleImpressionList.add(
                getProductImpressionBundle(
                    productBundle,
                    productCategoryFullPath,
                    searchTerm,
                    position
                )
            )
            // The index from forEachIndexed is discarded, so children reuse the parent's position
            // rather than their own index. A null productBundles adds no children, leaving only
            // the parent entry.
            productBundle.productBundles?.forEachIndexed { _, product ->
                productBundleImpressionList.add(getProductImpressionBundle(product, productCategoryFullPath, searchTerm, position))
            }
        } else {
            // A null productBundle also lands here, because null?.isBundle == true is false.
            // getProductImpressionBundle is then called with null.
            productBundleImpressionList.add(getProductImpressionBundle(productBundle, productCategoryFullPath, searchTerm, position))
        }
        return productBundleImpressionList
    }

    /**
     * These empty overrides, through the one before
     * getBundleProductListForEcommerceExceptionsBrands, don't call super, so the base code for
     * those screens and clicks does not run for this client.
     */
    override fun onScreenConfirmationSubNewsletterShown() {
        //Override for other new analythics constants for this brand
    }

    override fun onScreenConfirmationDropNewsletterShown() {
        //Override for other new analythics constants for this brand
    }

    override fun onScreenMakePaymentConfirmationShown() {
    }

    override fun onScreenBundleSetShown(
        product: ProductBundleBO?,
        categoryFullPath: String?,
        procedence: ProcedenceAnalyticList?
    ) {
    }

    override fun onLocateStoreOpenMapClicked(
            storeId: String?,
            procedenceAnalyticsLocateStoreDropPoint: ProcedenceAnalyticsLocateStoreDropPoint?,
            isEmpty: Boolean?,
            partNumber: String?
    ) {
        //Override for other new analythics constants for this brand
    }

    override fun onProductStockSizeSelectedSize(product: ProductBundleBO?, sizeBO: SizeBO?) {
        //Override for other new analythics constants for this brand
    }

    override fun onProductSearchZeroResultsFound(searchTerm: String?) {
        //Override for other new analythics constants for this brand
    }

    override fun onProductSearchScreenShownBundleParams(
        params: Bundle,
        searchTerm: String?,
        searchedProducts: List<ProductBundleBO>?,
        categoryFullPath: String?,
        maxPositionToTrack: Int?
    ) {
        // Returns before super when the list is null or empty, leaving params exactly as received.
        // The null test comes first, so the isNotEmpty extension only sees a non-null list.
        if (searchedProducts == null || !searchedProducts.isNotEmpty()) return
        super.onProductSearchScreenShownBundleParams(
            params,
            searchTerm,
            searchedProducts,
            categoryFullPath,
            maxPositionToTrack
        )
    }

    override fun onShowStockAvailavilityClicked(product: ProductBundleBO?) {
        //Override for other new analythics constants for this brand
    }

    override fun onProductListNextCategoryLoaded(category: CategoryBO?) {
    }

    override fun onProductListPreviousCategoryLoaded(category: CategoryBO?) {
    }

    override fun onProductSearchedResultsObtained(
        searchTerm: String?,
        hasZeroResults: Boolean?,
        searchType: UserSearchType?,
        lastSearchTerm: String?,
        lastSearchHadZeroResults: Boolean?
    ) {
    }

    override fun onRegisterPolicyClicked(isInCheckout: Boolean?) {
        //Override for other new analythics constants for this brand
    }

    override fun onRegisterNewsletterSubscription(isInCheckout: Boolean?) {
        //Override for other new analythics constants for this brand
    }

    override fun onSavePaymentSuccess(user: UserBO?, paymentType: String?) {
        //Override for other new analythics constants for this brand
    }

    /**
     * Gathers impressions over a range of item positions, taking the scroll direction into
     * account. A down scroll walks from positionTrack up to, but not including,
     * min(lastPositionTrackWithBundle, size). An up scroll walks from positionTrack down to
     * max(lastPositionTrackWithBundle, 0), inclusive.
     */
    override fun getBundleProductListForEcommerceExceptionsBrands(
        items: List<ProductBundleBO>?,
        size: Int,
        positionTrack: Int,
        lastPositionTrackWithBundle: Int,
        isDownScroll: Boolean,
        categoryFullPath: String?,
        searchTerm: String?
    ): MutableList<Bundle> {
        val productBundleList = mutableListOf<Bundle>()
        if (isDownScroll) {
            // Caps the exclusive end at size. For example, positionTrack 4,
            // lastPositionTrackWithBundle 10 and size 8 give positions 4 to 7. If positionTrack is
            // already at or past the limit, the range is empty and nothing is added.
            val trackLimit = when {
                (lastPositionTrackWithBundle <= size) -> lastPositionTrackWithBundle
                else -> size
            }
            (positionTrack until trackLimit).forEach { position ->
                productBundleList.addAll(getProductBundleImpressionsForEcommerce(items?.getOrNull(position), categoryFullPath, searchTerm, position))
            }
        } else {
            // Clamps the lower bound at 0 so the walk never goes below the first position. For
            // example, positionTrack 5 with lastPositionTrackWithBundle -3 walks 5, 4, 3, 2, 1, 0.
            // A null items list or a position past its end gives getOrNull null, and that still
            // adds one entry through the non-bundle branch.
            val trackLimit = when {
                (lastPositionTrackWithBundle < 0) -> 0
                else -> lastPositionTrackWithBundle
            }
            (positionTrack downTo trackLimit).forEach { position ->
                productBundleList.addAll(getProductBundleImpressionsForEcommerce(items?.getOrNull(position), categoryFullPath, searchTerm, position))
            }
        }
        return productBundleList
    }

    override fun getBundleProductForRelatedProductExceptionsBrands(
        productList: List<ProductBundleBO>?,
        productCategoryFullPath: String?,
        searchTerm: String?
    ): MutableList<Bundle> {
        val productBundleList = mutableListOf<Bundle>()
        // Tracks at most four positions, and the value held is a last index, not a count. Size 6
        // gives 3 (positions 0 to 3) and size 2 gives 1 (positions 0 and 1). Size 0 or a null list
        // gives -1, which the guard below turns into an empty result.
        var maxPositionToTrack = productList?.size ?: 0
        // Only the first four products are tracked
        maxPositionToTrack = if (maxPositionToTrack >= 4) {
            3
        } else {
            maxPositionToTrack - 1
        }

        // maxPositionToTrack >= 0 already fails for empty or null lists. The loop range is
        // inclusive, matching the last-index meaning above.
        if (productList.isNotEmpty() && maxPositionToTrack >= 0) {

            for (position in 0..maxPositionToTrack) {
                productBundleList.addAll(getProductBundleImpressionsForEcommerce(productList?.getOrNull(position), productCategoryFullPath, searchTerm, position))
            }
        }
        return productBundleList
    }

    override fun getProductBundleListImpressionsExceptionsBrands(
        productList: List<ProductBundleBO>?,
        productCategoryFullPath: String?,
        searchTerm: String?,
        maxPositionToTrack: Int?,
    ): MutableList<Bundle> {
        val productBundleList = mutableListOf<Bundle>()
        // The same cap of four positions as the related-products method; an empty or null list
        // starts at -1.
        var positionToTrack = productList?.size ?: 0
        // Only the first four products are tracked
        positionToTrack = if (positionToTrack >= 4) {
            3
        } else {
            positionToTrack - 1
        }

        // Further limits the result by the caller's maxPositionToTrack, reading null as 0. For
        // example, six products and a cap of 1 give positions 0 and 1, and a null cap gives only
        // position 0. A computed -1 is never raised, so empty lists still yield nothing. A
        // negative cap also yields nothing: 3 > -2 selects -2.
        positionToTrack =
            if (positionToTrack > (maxPositionToTrack ?: 0)) maxPositionToTrack ?: 0 else positionToTrack

        if (productList.isNotEmpty() && positionToTrack >= 0) {

            for (position in 0..positionToTrack) {
                productBundleList.addAll(
                    getProductBundleImpressionsForEcommerce(
                        productList?.getOrNull(position),
                        productCategoryFullPath,
                        searchTerm,
                        position
                    )
                )
            }
        }
        return productBundleList
    }

    override fun getPageTitleRegisterWhenIsSocialLogin(loginType: LoginType?, isInCheckout: Boolean?): String? {
        // In each social branch, isInCheckout == true picks the login_ title, and otherwise the
        // inner when gives null and the elvis falls back to the registro_ title. So false and null
        // both give registro_; for example, GOOGLE with null gives registro_google. Any other
        // login type, or a null one, returns null.
        return when (loginType) {
            LoginType.FACEBOOK -> {
                when {
                    isInCheckout == true -> "login_facebook"
                    else -> null
                } ?: "registro_facebook"
            }

            LoginType.GOOGLE -> {
                when {
                    isInCheckout == true -> "login_google"
                    else -> null
                } ?: "registro_google"
            }

            LoginType.INSTAGRAM -> {
                when {
                    isInCheckout == true -> "login_instagram"
                    else -> null
                } ?: "registro_instagram"
            }

            LoginType.NAVER -> {
                when {
                    isInCheckout == true -> "login_naver"
                    else -> null
                } ?: "registro_naver"
            }

            LoginType.WE_CHAT -> {
                when {
                    isInCheckout == true -> "login_we_chat"
                    else -> null
                } ?: "registro_we_chat"
            }

            else -> null
        }
    }

    override fun onProductClickedParamsExceptionsBrands(params: Bundle, product: ProductBundleBO?, productBundle: List<Bundle>, categoryFullPath: String?, listNameProcedence: String?) {
        //Override for other new analythics constants for this brand
        params.remove("im_photo_link_type")
        params.remove("im_photo_type")
        params.remove("im_product_status")
        params.remove("im_product_type")
    }

    override fun onScreenProductDetailShownParamsExceptionsBrands(
        params: Bundle,
        categoryFullPath: String?,
        hasStock: Boolean?,
        product: ProductBundleBO?
    ) {
        // super runs first so the eight removals below apply to whatever the base put for the
        // product detail screen.
        super.onScreenProductDetailShownParamsExceptionsBrands(
            params,
            categoryFullPath,
            hasStock,
            product
        )
        //Override for other new analythics constants for this brand
        params.remove("im_photo_type")
        params.remove("im_product_status")
        params.remove("im_product_gender")
        params.remove("im_product_type")
        params.remove("im_photo_model")
        params.remove("im_photo_light_type")
        params.remove("im_photo_background")
        params.remove("im_photo_frame")
    }

    override fun onProductListCategoryClicked(category: CategoryBO?) {
        // Passes the category through nullParamsCheck before tracking, then reports
        // click_categoria with the category's full path. A null category still reaches
        // processProductListEvent, with a null path.
        nullParamsCheck("onProductListCategoryClicked", mapOf(Pair("category", category)))
        processProductListEvent(category,
            "click_categoria",
            category?.productCategoryFullPath,
            methodName = "onProductListCategoryClicked")
    }

    /**
     * Store-drop screens in the shipping flow lose only the results count. The other store-drop
     * hook below also drops five product keys.
     */
    override fun onScreenLocateStoreDropShownParamsWhenShippingExceptionsBrands(params: Bundle) {
        //Override for other new analythics constants for this brand
        params.remove("im_store_results_number")
    }

    override fun onScreenLocateStoreDropShownBundleParamsExceptionBrands(params: Bundle) {
        //Override for other new analythics constants for this brand
        params.remove("im_store_results_number")
        params.remove("im_product_status")
        params.remove("im_product_gender")
        params.remove("im_product_stock")
        params.remove("im_product_online_only")
        params.remove("im_product_type")
    }

    override fun onScreenMapShownForStockParamsBundleExceptionBrands(params: Bundle) {
        //Override for other new analythics constants for this brand
        params.remove("im_product_status")
        params.remove("im_product_gender")
        params.remove("im_product_stock")
        // The stock map screen drops six keys, among them the physical store id, which the
        // store-drop hooks leave in place.
        params.remove("im_physical_store_id")
        params.remove("im_product_online_only")
        params.remove("im_product_type")
    }

    override fun onScreenLookBookShownBundleParamsExceptionBrands(
        params: Bundle,
        categoryName: String?,
        categoryFullPath: String?,
        categoryKey: String?
    ) {
        //Override for other new analythics constants for this brand
        val gender = when {
            // Any key containing kids, in any letter case, maps to kids; for example, KIDS_SUMMER.
            // Every other key, including null, falls through the elvis to woman. categoryName and
            // categoryFullPath are not read.
            categoryKey?.contains("kids", ignoreCase = true) == true -> "kids"
            else -> null
        } ?: "woman"
        putSafeString(params, "im_product_gender", gender)

    }

    /**
     * Empty, and super is not called, so moving a cart item to the wishlist adds or removes
     * nothing here.
     */
    override fun onCartItemMovedToWishListParamsExceptionsBrands(
        params: Bundle,
        cartItem: CartItemBO?
    ) {
        //Override for other new analythics constants for this brand
    }

    /**
     * Returns null as the event name; what a null name leads to is decided by the calling code.
     */
    override fun onCartItemMovedToWishListEventExceptionsBrands(): String? {
        //Override for other new analythics constants for this brand
        return null
    }

}
