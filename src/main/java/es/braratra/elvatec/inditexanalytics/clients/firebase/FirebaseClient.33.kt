package es.braratra.elvatec.inditexanalytics.clients.firebase

import android.net.Uri
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import es.braratra.elvatec.constants.enums.Gender
import es.braratra.elvatec.data.bo.AddressBO
import es.braratra.elvatec.data.bo.CartItemBO
import es.braratra.elvatec.data.bo.CategoryBO
import es.braratra.elvatec.data.bo.ShopCartBO
import es.braratra.elvatec.data.bo.UserBO
import es.braratra.elvatec.data.bo.product.ProductBundleBO
import es.braratra.elvatec.inditexanalytics.Trackeable
import es.braratra.elvatec.inditexanalytics.dto.OrderConfirmationParams
import es.braratra.elvatec.inditexanalytics.enums.LoginType
import es.braratra.elvatec.inditexanalytics.enums.NewsletterScreenState
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsCheckoutStep

/*
 * Helpers that fill bundles with category, cart and product values, plus the
 * overridable hooks that supply brand-specific analytics values.
 */
open class FirebaseClient : Trackeable {

    companion object

    /**
     * This reads the category's full path and delegates to the String overload. A null category is
     * treated the same as a null path.
     */
    protected fun Bundle.putCategories(category: CategoryBO?) {
        putCategories(category?.productCategoryFullPath)
    }

    // The first three segments of the "/"-separated path become main, sub and sub-sub category.
    protected open fun Bundle.putCategories(categoryFullPath: String?) {
        // A null path becomes an empty list, so all three lookups give null rather than failing. A
        // path such as "mujer/ropa/vestidos/largos" fills main, sub and sub-sub with "mujer",
        // "ropa" and "vestidos" and drops "largos".
        val list = categoryFullPath?.split("/") ?: emptyList()
        // split keeps empty segments, so a path with a leading "/" puts an empty string here and
        // moves each name one slot later.
        putSafeString("im_category_main", list.getOrNull(0))
        putSafeString("im_category_subcategory", list.getOrNull(1))
        putSafeString("im_category_subsubcategory", list.getOrNull(2))
    }

    /**
     * This reads the category's full path and delegates to the String overload that writes the
     * gender.
     */
    private fun Bundle.putCategoryGender(category: CategoryBO?) {
        putCategoryGender(category?.productCategoryFullPath)
    }

    // The gender is the first segment of the category path.
    private fun Bundle.putCategoryGender(categoryFullPath: String?) {
        // Unlike putCategories, this writes with the plain putString, so a missing path stores
        // null under "im_product_gender".
        val list = categoryFullPath?.split("/") ?: emptyList()
        putString("im_product_gender", list.getOrNull(0))
    }

    // Cart items as "reference,quantity" joined by ";", four per parameter and at most three parameters.
    protected fun Bundle.putCartContent(items: List<CartItemBO>?) {
        // chunked(4) turns five items into groups of four and one, so a cart of 13 items leaves
        // its last item out of every parameter. A null list leaves chunks null, and all three
        // slots get the null value that putSafeString receives.
        val chunks = items?.map { "${it.reference},${it.quantity}" }?.chunked(4)
        putSafeString("im_cart_items_first", chunks?.getOrNull(0)?.joinToString(";"))
        putSafeString("im_cart_items_second", chunks?.getOrNull(1)?.joinToString(";"))
        putSafeString("im_cart_items_third", chunks?.getOrNull(2)?.joinToString(";"))
    }

    open fun Bundle.putCategoriesFromCart(cartItem: CartItemBO?) {
        // The English section name comes first and the local name is used only when the English
        // one is null. Both use putString, so a null cart item writes null into all three keys.
        putString("im_category_main", cartItem?.sectionNameEN ?: cartItem?.sectionName)
        putString("im_category_subcategory", cartItem?.familyName)
        // The sub-family follows the same order, English first. The family name has no English
        // variant here.
        putString("im_category_subsubcategory", cartItem?.subFamilyNameEN ?: cartItem?.subFamilyName)
    }

    /**
     * Null is replaced by defaultValueIfNull, which is the literal text "null" by default, so the
     * property is always set to some value and never cleared.
     */
    private fun FirebaseAnalytics.putSafeProperty(
        name: String,
        value: String?,
        defaultValueIfNull: String = "null"
    ) {
        setUserProperty(name, value ?: defaultValueIfNull)
    }

    /**
     * Only a user whose buyer flag is true counts as "si". A null user or a null flag gives "no".
     */
    protected fun getUserStatus(user: UserBO?): String = if (user?.buyer == true) "si" else "no"

    /**
     * Any login type not listed here, and a null one, is reported as a standard login.
     */
    protected fun getCD136(loginType: LoginType?): String = when (loginType) {
        LoginType.FACEBOOK -> "login_facebook"
        LoginType.GOOGLE -> "login_google"
        LoginType.INSTAGRAM -> "login_instagram"
        LoginType.NAVER -> "login_naver"
        LoginType.WE_CHAT -> "login_we_chat"
        else -> "login_estandar"
    }

    /**
     * Returns "1" only when the item sits at index 0 of the cart's items; an item that is missing
     * gives index -1 and, like a null cart, yields "0". The lookup goes through indexOf, so it
     * finds the first item equal to cartItem by equals.
     */
    private fun getCM4(shopCart: ShopCartBO?, cartItem: CartItemBO?): String =
        if (shopCart?.items?.indexOf(cartItem) == 0) "1" else "0"

    private fun errorAction(isNotFound: Boolean) =
        if (isNotFound) "scan_etiqueta_no_encontrado" else "scan_etiqueta_error"

    /**
     * This variant takes the first-item test already worked out by the caller and maps it to the
     * same "1"/"0" values as the cart-based getCM4.
     */
    private fun getCM4(isFirstItem: Boolean): String = "1".takeIf { isFirstItem } ?: "0"

    private fun getCategoryGender(isManSelected: Boolean) = if (isManSelected) "home_man" else "home_woman"

    private fun getScanTypeTitle(isAutomatic: Boolean) = if (isAutomatic) "automatico" else "manual"

    protected open fun cleanUserPropiertiesExceptionsBrands(firebaseAnalytics: FirebaseAnalytics) {
    }

    protected open fun getActionForNextProductEventExceptionBrands() = "ver_siguiente"

    protected open fun getActionForPreviousProductEventExceptionBrands() = "ver_anterior"

    /**
     * This always returns null, whatever arguments it gets, and it is not open, so subclasses
     * cannot override it.
     */
    protected fun getCD121(cartItemBO: CartItemBO?, categoryFullPath: String?): String? = null

    open fun onCartItemClickedParamsExceptionsBrands(params: Bundle) {
    }

    protected open fun getPageTitleOnCartExceptionBrands(isSummary: Boolean?): String =
        "lista_de_productos"

    protected open fun getPageTypeOnCartExceptionBrands(
        isSummary: Boolean?,
        checkoutStep: ProcedenceAnalyticsCheckoutStep?
    ): String {
        return "cesta"
    }

    protected open fun onScreenCampaignShownBundleParamsExceptionBrands(
        params: Bundle,
        category: CategoryBO?
    ) {

    }

    /**
     * By default a non-empty store list reports false for default data, whatever value
     * isDefaultSearch has.
     */
    protected open fun onScreenListStoreShownDefaultDataParamExceptionBrands(isDefaultSearch: Boolean?): Boolean =
        false

    /**
     * By default an empty store list reports true, whatever value isDefaultSearch has.
     */
    protected open fun onScreenEmptyListStoreShownDefaultDataParamExceptionBrands(isDefaultSearch: Boolean?) =
        true

    protected open fun onScreenLocateStoreDropShownParamsWhenShippingExceptionsBrands(params: Bundle) {
    }

    protected open fun onScreenLocateStoreDropShownBundleParamsExceptionBrands(params: Bundle) {

    }

    protected open fun onScreenMapShownForStockParamsBundleExceptionBrands(params: Bundle) {

    }

    protected open fun onSearchProductClickedParamsExceptionsBrands(
        params: Bundle,
        product: ProductBundleBO?
    ) {
    }

    protected open fun getCfForNextAndPreviousProductEventExceptionBrands() = "navegacion"

    protected open fun onSearchScanEventClickCategoryExceptionBrands() = "buscador"

    protected open fun onMyPurchasesScreenShownPageTitleExceptionBrands() = "lista"

    protected open fun onMyPurchasesStatusShowDetailClickedPageTitleExceptionBrands() =
        "estado_pedido"

    protected open fun onLookBookProductClickedPageTypeExceptionBrands() =
        "lookbook_vista_rapida_look"

    protected open fun onPurchaseDetailShowInvoiceClickedActionExceptionBrands() = "ver_factura"

    protected open fun onEditAddressScreenShownPageType() = "datos_personales"

    protected open fun onEditAddressScreenShownParamsExceptionsBrands(
        params: Bundle,
        address: AddressBO?,
        gender: Gender?
    ) {

    }

    protected open fun onShowWishlistClickedCf() = "perfil_comprador"

    protected open fun onScreenLookBookShownBundleParamsExceptionBrands(
        params: Bundle,
        categoryName: String?,
        categoryFullPath: String?,
        categoryKey: String?
    ) {

    }

    protected open fun onValidatePromoCodeErrorActionExceptionBrands() = "promo_code"

    protected open fun onCartProductClickedParamsExceptionsBrands(
        params: Bundle,
        product: ProductBundleBO?
    ) {
    }

    protected open fun onCartNextClickedActionException() = "siguiente_paso"

    protected open fun onCartSelectPaymentClickedParamsExceptionsBrands(params: Bundle) {
    }

    protected open fun onCartNextClickedEcommerceException(): String? = null

    protected open fun onMyAccountLoginFacebookClickedActionExceptionBrands() = "login_facebook"

    protected open fun onUserQuickBuyExceptionsBrands(
        isUserQuickBuy: Boolean,
        firebaseAnalytics: FirebaseAnalytics
    ) {
    }

    open fun onScreenSelectStoreShownParamsExceptionsBrands(params: Bundle) {
    }

    protected open fun onProductListCategoryFilterClickedParamsExceptionsBrands(
        params: Bundle,
        category: CategoryBO?
    ) {
    }

    open fun onScreenProductListShownParamsExceptionsBrands(
        params: Bundle,
        size: Int?,
        isFourColumns: Boolean?,
        products: List<ProductBundleBO>?
    ) {
    }

    protected open fun getPageTitleOnSelectRegion() = "seleccion_tienda_e_idioma"

    open fun getPageTitleOnSelectStoreSuccess() = "seleccion_tienda_e_idioma"

    open fun getActionConstantsOnSetAddedToCart() = "anadir_bundle_cesta"

    protected open fun onRegisterSuccessParamsExceptionsBrands(
        params: Bundle,
        isInCheckout: Boolean?
    ) {
    }

    /**
     * Like getCD121, this always returns null and cannot be overridden.
     */
    protected fun getCD123(
        cartItemBO: CartItemBO?,
        categoryFullPath: String?
    ): String? = null

    protected open fun putCommonEventParamsExceptionsBrands(
        params: Bundle,
        section: String?,
        type: String?,
        name: String?
    ) {
    }

    open fun onSummaryServerErrorParamsExceptionsBrands(params: Bundle) {
    }

    protected open fun onFastSintActivateInHomeParamsExceptionsBrands(params: Bundle) {
    }

    protected open fun updateUserPropertiesExceptionsBrands(
        firebaseAnalytics: FirebaseAnalytics,
        address: AddressBO?
    ) {
    }

    /**
     * This does nothing by default, so no UTM values are added unless a subclass overrides it.
     */
    protected open fun Bundle.putUtmParams(uri: Uri?, uriReferrer: Uri?, isQuickSearchBox: Boolean) {
    }

    protected open fun getCategoryOnCartExceptionBrands(
        isSummary: Boolean?,
        checkoutStep: ProcedenceAnalyticsCheckoutStep?
    ) = "cesta"

    open fun onFastSintActivateClickedActionExceptionBrands() = "ir_a_modo_tienda"

    open fun onProductClickedParamsExceptionsBrands(
        params: Bundle,
        product: ProductBundleBO?,
        productBundle: List<Bundle>,
        categoryFullPath: String?,
        listNameProcedence: String?
    ) {
    }

    open fun onMostSearchedProductClickedParamsExceptionsBrands(
        params: Bundle,
        product: ProductBundleBO?
    ) {
    }

    open fun onItemAddedToWishListParamsExceptionsBrands(
        params: Bundle,
        cartItem: CartItemBO?,
        categoryFullPath: String?
    ) {
    }

    /**
     * By default the path passes through unchanged and categoryId is ignored.
     */
    open fun getCategoryFullPathForEcommerce(
        categoryFullPath: String?,
        categoryId: Long?
    ) = categoryFullPath

    open fun onScreenCheckoutShippingShownParamsExceptionsBrands(
        params: Bundle,
        items: List<CartItemBO>?
    ) {
    }

    open fun onScreenCheckoutPaymentParamsExceptionsBrands(
        params: Bundle,
        items: List<CartItemBO>?,
        isFastInt: Boolean?
    ) {
    }

    open fun getCheckoutStepToShippingEvent() = "add_shipping_info"

    open fun getCheckoutStepToPaymentEvent() = "add_payment_info"

    open fun getCheckoutStepToCartEvent() = "view_cart"

    open fun onRelatedProductClickedParamsExceptionsBrands(
        params: Bundle,
        product: ProductBundleBO?
    ) {
    }

    open fun onWishlistCategoryExceptionBrands() = "parrilla"

    open fun addItemToCartParamsExceptionsBrands(params: Bundle, category: CategoryBO?) {
    }

    open fun getItemsParam() = "items"

    open fun addEcommerceCheckoutStepParamsExceptionsBrands(
        params: Bundle,
        shopCart: ShopCartBO?
    ) {
    }

    open fun onWaitingRoomPageTypeExceptionBrands() = "waiting_room"

    open fun onWaitingRoomPageTitleExceptionBrands() = "waiting_room"

    open fun onWishListItemMovedToCartParamsExceptionsBrands(
        params: Bundle,
        cartItem: CartItemBO?,
        shopCart: ShopCartBO?
    ) {
    }

    open fun onLoginSuccessParamsExceptionsBrands(
        params: Bundle,
        isInCheckout: Boolean?
    ) {
    }

    open fun onProductQuantityChangedParamsExceptionsBrands(
        params: Bundle,
        items: List<CartItemBO>?
    ) {
    }

    /**
     * By default this returns sizeType as it is and ignores sizeName.
     */
    open fun getProductSizeParamExceptionsBrands(sizeType: String?, sizeName: String?) = sizeType

    open fun onImpressionsParamsExceptionsBrands(
        params: Bundle,
        product: ProductBundleBO?,
        itemNumber: Int
    ) {
    }

    open fun onSocialLoginSuccessParamsExceptionsBrands(
        params: Bundle,
        user: UserBO?
    ) {
    }

    open fun onSocialLoginSuccessParamsExceptionsBrands(params: Bundle) {
    }

    open fun onSocialLoginRegisterSuccessParamsExceptionsBrands(
        params: Bundle,
        user: UserBO?,
        loginType: LoginType?
    ) {
    }

    open fun onCartItemMovedToWishListEventExceptionsBrands() = "remove_from_cart"

    open fun onProductSearchedResultsObtainedParamsExceptionsBrands(params: Bundle) {
    }

    open fun onProductSearchByVoiceParamsExceptionsBrands(params: Bundle) {
    }

    open fun getPageTitleHomeAccordingToGender(genderType: Gender?) = "pagina_inicio"

    /**
     * By default the order status passes through as it is, including null.
     */
    open fun getOrderStatusParamsExceptionsBrands(orderStatus: String?): String? {
        return orderStatus
    }

    /**
     * By default this reports the product reference and ignores the bundle reference.
     */
    open fun getReferenceParamExceptionsBrands(
        productRef: String?,
        bundleReference: String?
    ) = productRef

    /**
     * This default matches the "null" text that putSafeProperty writes, so missing values read the
     * same in both places.
     */
    open fun getNotAvailableParamValue() = "null"

    open fun onProductRemovedFromCartParamsExceptionsBrands(
        params: Bundle,
        shopCart: ShopCartBO?,
        cartItem: CartItemBO?,
        items: List<CartItemBO>?
    ) {
    }

    open fun onProductDetailShareProductClickedParamsExceptionsBrands(
        params: Bundle,
        productReference: String?
    ) {
    }

    protected open fun getSeasonParamsExceptionBrands(bundle: Bundle, season: String?) {
    }

    protected open fun onScreenBundleSetShownParamsExceptionsBrands(
        params: Bundle,
        product: ProductBundleBO?,
        categoryPath: String?
    ) {
    }

    open fun onBuyLaterAddItemToCartParamsExceptionsBrands(
        cartItem: CartItemBO?,
        params: Bundle
    ) {
    }

    open fun onGoToProductSearchClickedCategoryExceptionBrands() = "home"

    open fun onNewsletterSectionExceptionBrands() = "corporativo"

    open fun onGoToProductSearchClickedCFExceptionBrands() = "catalogo"

    open fun onDropOutNewsletterCategoryExceptionBrands() = "newsletter"

    /**
     * By default this depends only on isImage, and position is ignored.
     */
    open fun onHomeCategoryClickedActionExceptionBrands(
        isImage: Boolean,
        position: String?
    ): String = if (isImage) "click_image" else "click_button"

    /**
     * By default the label is the gender type as given, which may be null.
     */
    open fun onSubscriptionOrDropOutNewsletterOKLabelExceptionBrands(genderType: String?) = genderType

    open fun onHomeNewsletterClickedCfExceptionBrands() = "navegacion"

    open fun onProductDetailFitAnalyticsClickedActionExceptionBrands() = "ver_guia_tallas_fit"

    open fun getProductClickedEvent() = "select_item"

    /**
     * By default there is no title for any newsletter state, so callers get null.
     */
    open fun onNewsletterPageTitleExceptionBrands(state: NewsletterScreenState?): String? {
        return null
    }

    open fun getCategoryFullPath(categoryFullPath: String?) = categoryFullPath

    open fun trackScreenOrderConfirmationExceptionsBrands(
        orderConfirmationParams: OrderConfirmationParams?,
        paramsOrder: Bundle
    ) {
    }
}
