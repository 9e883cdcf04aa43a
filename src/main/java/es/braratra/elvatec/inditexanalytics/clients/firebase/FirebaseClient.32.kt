package es.braratra.elvatec.inditexanalytics.clients.firebase

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import es.braratra.elvatec.data.bo.CartItemBO
import es.braratra.elvatec.data.bo.CategoryBO
import es.braratra.elvatec.data.bo.RecentProductBO
import es.braratra.elvatec.data.bo.ShippingMethodBO
import es.braratra.elvatec.data.bo.ShopCartBO
import es.braratra.elvatec.data.bo.StoreBO
import es.braratra.elvatec.data.bo.product.ProductBO
import es.braratra.elvatec.data.bo.product.ProductBundleBO
import es.braratra.elvatec.data.bo.product.SizeBO
import es.braratra.elvatec.inditexanalytics.AnalyticsUtils
import es.braratra.elvatec.inditexanalytics.Trackeable
import es.braratra.elvatec.inditexanalytics.clients.tagmanager.AnalyticsConstants
import es.braratra.elvatec.inditexanalytics.enums.CartType
import es.braratra.elvatec.inditexanalytics.enums.LoginType
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticList
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsLocateStoreDropPoint
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsRecentProduct
import es.braratra.elvatec.inditexanalytics.enums.ShippingScreen
import es.braratra.elvatec.inditexextensions.view.isNotEmpty
import es.braratra.elvatec.util.AppUtilsObjects
import es.braratra.elvatec.util.PartNumberUtils

open class FirebaseClient(
    context: Context,
    private val brandId: String,
    store: StoreBO?
) : Trackeable {

    companion object {
        private const val FIELD_ID = "im_product_reference"
        private const val FIELD_COLOR = "im_product_color"
        private const val FIELD_SIZE = "im_product_size"
        private const val FIELD_STATUS = "im_product_status"

        private const val FIELD_DROP_POINT = "im_drop_point"
        private const val FIELD_PHYSICAL_STORE_ID = "im_physical_store_id"

        private const val CATEGORY_CHECKOUT = "checkout"
    }

    /**
     * The store is replaced by updateUserPropertiesAfterChangingStoreAndLanguage, and every label
     * and screen name reads this field rather than the constructor argument.
     */
    private var store: StoreBO? = store
    private val firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(context)


    open fun getBundleProductForEcommerceClickExceptionsBrands(
        params: Bundle,
        product: RecentProductBO?,
        categoryPath: String? = null,
        searchTerm: String? = null,
        position: Int
    ) {
        // A null product passes a null reference to the style helper.
        val style = AnalyticsUtils.getStyleFromReference(product?.productDetailReference)

        params.putSafeString(
            key = "dimension29",
            value = toConfirmationConstant(product?.isCustomizable)
        )

        // Passing null still writes the key, holding the not-available value. Every dimension in
        // this list is therefore present in the bundle.
        params.putSafeString(
            key = "dimension114",
            value = null
        )
        params.putSafeString(
            key = "dimension115",
            value = null
        )
        params.putSafeString(
            key = "dimension116",
            value = null
        )

        params.putSafeString(
            key = "dimension118",
            value = null
        )

        params.putSafeString(
            key = "dimension121",
            value = getCD121(product, categoryPath)
        )

        params.putSafeString(
            key = "dimension123",
            value = getCD123(product, categoryPath)
        )
        params.putSafeString(
            key = "dimension144",
            value = "foto"
        )
        params.putSafeString(
            key = "dimension190",
            value = style
        )
        // The count is fixed at "1" here, unlike the ProductBundleBO overload, which uses
        // position.
        params.putSafeString(
            key = "metric5",
            value = "1"
        )

    }

    open fun getBundleProductForEcommerceClickExceptionsBrands(
        params: Bundle,
        product: ProductBundleBO?,
        categoryPath: String? = null,
        searchTerm: String? = null,
        position: Int
    ) {
        val style = AnalyticsUtils.getStyleFromReference(product?.productReference)

        params.putSafeString(
            key = "dimension29",
            value = toConfirmationConstant(product?.isCustomizable)
        )

        params.putSafeString(
            key = "dimension114",
            value = null
        )
        params.putSafeString(
            key = "dimension115",
            value = null
        )
        params.putSafeString(
            key = "dimension116",
            value = null
        )

        params.putSafeString(
            key = "dimension118",
            value = null
        )

        // A ProductBundleBO that is not a ProductBO becomes null here, so getCD121 and getCD123
        // receive null instead of a bundle.
        params.putSafeString(
            key = "dimension121",
            value = getCD121(product as? ProductBO, categoryPath)
        )

        params.putSafeString(
            key = "dimension123",
            value = getCD123(product as? ProductBO, categoryPath)
        )
        params.putSafeString(
            key = "dimension134",
            value = getCD134(product)
        )
        params.putSafeString(
            key = "dimension144",
            value = "foto"
        )
        params.putSafeString(
            key = "dimension190",
            value = style
        )
        // This overload reports the caller's position. The RecentProductBO overload always sends
        // "1" and ignores its position argument.
        params.putSafeString(
            key = "metric5",
            value = position.toString()
        )

    }

    /**
     * The name is preferred, and the detail name is used only when the name is null.
     */
    protected open fun getNameForItemNameExceptionsBrands(product: ProductBundleBO?): String? =
        product?.name ?: product?.detailName

    protected open fun getItemNameFromCartItemBO(cartItemBO: CartItemBO?): String? = cartItemBO?.name

    protected open fun getItemNameFromRecentProductBO(product: RecentProductBO?): String? = product?.name


    //=======
    // HELPERS
    //=======
    private fun getEcommerceProductCategory(section: String, family: String, subFamily: String) =
        "$section/$family/$subFamily"

    private fun getEcommerceProductCategory(
        cartItem: CartItemBO,
        categoryFullPath: String? = null
    ): String {
        // The result always has exactly two "/" separators, whatever each part holds. For example,
        // "a" + "b" + "c" gives "a/b/c".
        return AnalyticsUtils.getCD108orCD109(cartItem, categoryFullPath) + "/" +
                AnalyticsUtils.getCD110orCD111(cartItem, categoryFullPath) + "/" +
                AnalyticsUtils.getCD112orCD113(cartItem, categoryFullPath)
    }

    private fun getEcommerceProductCategory(
        product: ProductBundleBO,
        categoryFullPath: String? = null
    ): String {
        return AnalyticsUtils.getCD108orCD109(product, categoryFullPath) + "/" +
                AnalyticsUtils.getCD110orCD111(product, categoryFullPath) + "/" +
                AnalyticsUtils.getCD112orCD113(product, categoryFullPath)
    }

    private fun getEcommerceProductCategory(
        recentProduct: RecentProductBO,
        categoryFullPath: String? = null
    ): String {
        return AnalyticsUtils.getCD108orCD109(recentProduct, categoryFullPath) + "/" +
                AnalyticsUtils.getCD110orCD111(recentProduct, categoryFullPath) + "/" +
                AnalyticsUtils.getCD112orCD113(recentProduct, categoryFullPath)
    }

    private fun getParamsMap(shippingScreen: ShippingScreen, id: String): Bundle {
        // Only STORE_MAP uses the physical store key. Every other screen, including
        // NOT_SPECIFIED_BY_DEVELOPER, is reported as a drop point.
        return if (shippingScreen == ShippingScreen.STORE_MAP) Bundle().apply {
            putString(FIELD_PHYSICAL_STORE_ID, id)
        } else Bundle().apply {
            putString(FIELD_DROP_POINT, id)
        }
    }


    private fun addItemToCartFromDetail(
        shopCart: ShopCartBO?,
        context: Context?,
        product: ProductBundleBO?,
        size: SizeBO?,
        store: StoreBO?,
        quantity: Int?,
        procedence: ProcedenceAnalyticList?,
        categoryFullPath: String?
    ) {
        nullParamsCheck(
            methodName = "addItemToCartFromDetail",
            nullParams = mapOf(
                "shopCart" to shopCart,
                "product" to product,
                "size" to size,
                "store" to store,
                "quantity" to quantity,
                "procedence" to procedence,
                "categoryFullPath" to categoryFullPath,
            )
        )

        // Every later step gets the updated path rather than the raw argument, so the category,
        // list name and exception params all agree.
        val categoryFullPathUpdated: String? = getCategoryFullPath(categoryFullPath)

        val bundleProductForAddToCartEcommerce: Bundle = getBundleProductForAddToCartEcommerce(
            product,
            categoryFullPathUpdated,
            shopCart,
            null,
            size
        )
        val screenName =
            AnalyticsConstants.PageTitleConstants.getScreenName(
                this.store,
                brandId,
                getPageTitleForProductDetail(product),
                "catalogo",
                "ficha_producto"
            )

        // The event bundle is filled in this order: product fields, then ecommerce items, then
        // brand exception params. A later put with the same key overwrites an earlier one.
        val bundle = Bundle()

        // Non-ProductBO bundles reach PartNumberUtils as null, so their reference and status come
        // from whatever those helpers return for null.
        bundle.putSafeString(FIELD_ID, PartNumberUtils.getMocaca(product as? ProductBO))
        bundle.putSafeString(FIELD_COLOR, product?.currentColorId)
        bundle.putSafeString(FIELD_SIZE, size?.mastersSizeId)
        bundle.putSafeString(FIELD_STATUS, AnalyticsUtils.getProductState(product as? ProductBO))
        bundle.putSafeString("im_product_type", PartNumberUtils.getTypeReference(product?.productReference))
        addEcommerceToAddToCart(
            bundle,
            listOf(bundleProductForAddToCartEcommerce),
            categoryFullPathUpdated,
            procedence?.listName
        )
        addToItemCartExceptionsParams(
            params = bundle,
            shopCart = shopCart,
            context = context,
            product = product,
            size = size,
            store = store,
            quantity = quantity,
            procedence = procedence,
            categoryFullPath = categoryFullPathUpdated
        )

        // CATEGORY_CHECKOUT is the event category. The label is the reference built from the
        // master size id.
        onGenericAnalyticsEvent(
            CATEGORY_CHECKOUT,
            "ficha_producto",
            "catalogo",
            "ficha_producto",
            screenName,
            "anadir_producto_cesta",
            PartNumberUtils.getMocacotacaUsingMasterSizeId(product as? ProductBO),
            bundle,
            "addItemToCartFromDetail",
            "add_to_cart"
        )
    }

    protected open fun getLabelForLocateStore(
        procedence: ProcedenceAnalyticsLocateStoreDropPoint?,
        state: String?,
        searchTerm: String?,
        city: String?,
        zipCode: String?,
        partNumber: String?,
    ): String {
        // The country of the current store wins over the state argument. StringBuilder writes a
        // null part as "null", so with stateName "X", searchTerm null and zipCode "1" the label is
        // "X-null-1".
        val stateName: String? = this.store?.countryName ?: state
        // Only the STOCK procedence appends a fourth part, derived from partNumber.
        return if (ProcedenceAnalyticsLocateStoreDropPoint.STOCK == procedence)
            StringBuilder().append(stateName).append('-').append(searchTerm).append('-')
                .append(zipCode).append('-')
                .append(PartNumberUtils.getSizeReference(partNumber)).toString()
        else StringBuilder().append(stateName).append('-').append(searchTerm).append('-')
            .append(zipCode).toString()

    }

    protected open fun getLabelForLocateDropPoint(
        procedence: ProcedenceAnalyticsLocateStoreDropPoint?,
        state: String?,
        searchTerm: String?,
        city: String?,
        zipCode: String?
    ): String {
        // Same rule as the store label: the store country is preferred, and null parts are written
        // as "null".
        val stateName: String? = store?.countryName ?: state
        return StringBuilder().append(stateName).append('-').append(searchTerm).append('-')
            .append(zipCode).toString()
    }

    private fun isFromShopByProduct(categoryFullPath: String?): Boolean {
        // The whole segment must equal "SHOP BY PRODUCT". "A/SHOP BY PRODUCT/B" matches, but
        // "A/SHOP BY PRODUCTS" does not.
        val categoryListArray = categoryFullPath?.split("/")

        return if (categoryListArray.isNullOrEmpty()) {
            false
        } else categoryListArray.contains("SHOP BY PRODUCT")
    }

    private fun getCategoryComingSoon(isComingSoon: Boolean?): String {
        // Null and false are both reported as "back_soon".
        return if (isComingSoon == true) "coming_soon"
        else "back_soon"
    }

    /**
     * Only these two list procedences map to a recent-product procedence. Any other, and null,
     * give null.
     */
    private fun getProcedenceRecentProductByProcedenceList(procedence: ProcedenceAnalyticList?): ProcedenceAnalyticsRecentProduct? =
        when (procedence) {
            ProcedenceAnalyticList.CART__WIDE_EYES -> ProcedenceAnalyticsRecentProduct.EMPTY_CART
            ProcedenceAnalyticList.SEARCHER__WIDE_EYES -> ProcedenceAnalyticsRecentProduct.SEARCHER
            else -> null
        }

    private fun getPageTitleRecentProduct(
        procedenceAnalyticsRecentProduct: ProcedenceAnalyticsRecentProduct?,
        product: ProductBundleBO? = null,
        searchTerm: String? = null
    ): String? =
        when (procedenceAnalyticsRecentProduct) {
            ProcedenceAnalyticsRecentProduct.CART -> getPageTitleCart(CartType.PRODUCT_LIST)
            ProcedenceAnalyticsRecentProduct.EMPTY_CART -> getPageTitleCart(CartType.EMPTY_CART)
            ProcedenceAnalyticsRecentProduct.PRODUCT_DETAIL -> getPageTitleForProductDetail(
                product
            )
            // A null search term leaves an empty query, giving "resultados/lista?q=".
            ProcedenceAnalyticsRecentProduct.SEARCHER -> StringBuilder().append("resultados/lista?q=")
                .append(searchTerm ?: "").toString()
            ProcedenceAnalyticsRecentProduct.NOT_RESULTS_SEARCHER -> StringBuilder().append("sin_resultados?q=")
                .append(searchTerm ?: "").toString()
            ProcedenceAnalyticsRecentProduct.CART_BUY_LATER -> getPageTitleCart(CartType.BUY_LATER)
            ProcedenceAnalyticsRecentProduct.EMPTY_CART_BUY_LATER -> getPageTitleCart(CartType.EMPTY_CART_BUY_LATER)
            else -> null
        }

    private fun getListNameForRecentProduct(procedenceAnalyticsRecentProduct: ProcedenceAnalyticsRecentProduct?): String? =
        when (procedenceAnalyticsRecentProduct) {
            ProcedenceAnalyticsRecentProduct.CART -> "vistos_recientemente_cesta"
            ProcedenceAnalyticsRecentProduct.PRODUCT_DETAIL -> "vistos_recientemente_detalle_producto"
            ProcedenceAnalyticsRecentProduct.EMPTY_CART -> "vistos_recientemente_cesta_vacia"
            ProcedenceAnalyticsRecentProduct.SEARCHER -> "vistos_recientemente_buscador"
            else -> null
        }

    private fun getPageTitleComingSoon(isComingSoon: Boolean?, product: ProductBundleBO?): String {
        val productReference = PartNumberUtils.getMocacotaca(product as? ProductBO)
        // Null is treated as back soon. For example, a reference "R" gives "R/back_soon".
        return if (isComingSoon == true) "$productReference/coming_soon"
        else "$productReference/back_soon"
    }

    protected open fun getPageTitleForLookBookQuickView(
        category: CategoryBO?,
        lookBookReference: String?,
        micrositeProcedence: String?
    ) = StringBuilder()
        .append(category?.name)
        .append("/parrilla_looks")
        .toString()

    private fun getPageTitleWhenIsSocialLogin(loginType: LoginType?) =
        when (loginType) {
            LoginType.FACEBOOK -> "login_facebook"
            LoginType.GOOGLE -> "login_google"
            LoginType.NAVER -> "login_naver"
            LoginType.INSTAGRAM -> "login_instagram"
            LoginType.WE_CHAT -> "login_we_chat"
            else -> null
        }

    private fun logErrorMessageShipping(
        procedence: ProcedenceAnalyticsLocateStoreDropPoint?,
        shippingScreen: ShippingScreen?,
        methodName: String
    ) {
        // The message names both params when neither equals NOT_SPECIFIED_BY_DEVELOPER. It names
        // only procedence when just procedence differs, and names shippingScreen in every other
        // case.
        AppUtilsObjects.logE(
            "Indilytics",
            "Method \"$methodName\" has received no valid value for params ${
                when {
                    ProcedenceAnalyticsLocateStoreDropPoint.NOT_SPECIFIED_BY_DEVELOPER != procedence && ShippingScreen.NOT_SPECIFIED_BY_DEVELOPER != shippingScreen -> "procedence and shippingScreen"
                    ProcedenceAnalyticsLocateStoreDropPoint.NOT_SPECIFIED_BY_DEVELOPER != procedence -> "procedence"
                    else -> "shippingScreen"
                }
            }"
        )
    }

    /**
     * Only the CATEGORY_PATH list name is rewritten. A null path produces "parrilla_null", and any
     * other value is returned unchanged.
     */
    private fun getEcommerceListName(listNameProcedence: String?, categoryFullPath: String?) =
        if (ProcedenceAnalyticList.CATEGORY_PATH.listName == listNameProcedence)
            "parrilla_$categoryFullPath"
        else listNameProcedence

    protected fun getCD19(isFourColumns: Boolean?): String {
        return if (isFourColumns == true) "cat_4" else "cat_2"
    }

    /**
     * This returns a Boolean, not a String, so callers must convert it before putting it into a
     * bundle.
     */
    protected fun getCD132(size: SizeBO?): Boolean {
        val oldPrice: CharSequence? = size?.oldPrice
        // True only when the size has a non-empty old price. A null size or a null price gives
        // false.
        return !(oldPrice == null || oldPrice.isEmpty())
    }

    open fun getCfSearchStoreExceptionBrand(procedence: ProcedenceAnalyticsLocateStoreDropPoint?) =
        procedence?.cf

    protected fun updateUserPropertiesAfterChangingStoreAndLanguage(
        store: StoreBO?,
        isWorldWide: Boolean
    ) {
        // The new store is kept before the user properties are sent, so later screen names and
        // labels read it.
        this.store = store

        firebaseAnalytics.setUserProperty(
            "im_store_id",
            getStoreId(isWorldWide, store)
        )
        firebaseAnalytics.setUserProperty("im_store_status", AnalyticsUtils.getStoreStatus(store))
        firebaseAnalytics.setUserProperty("im_language", AnalyticsUtils.getStoreLanguage(store))
    }

    /**
     * For worldwide, the store argument is ignored and the id depends on brandId alone.
     */
    protected open fun getStoreId(isWorldWide: Boolean?, store: StoreBO?) =
        if (isWorldWide == true) AnalyticsUtils.generateWorldWideStoreId(brandId)
        else AnalyticsUtils.generateStoreIdToAnalytics(store, brandId)

    protected open fun trackScreenProductMoreInfoPageTitleExceptionBrands(product: ProductBO?) =
        PartNumberUtils.getMocacoca(product) + "/more_info"

    open fun getPageTitleRegisterWhenIsSocialLogin(loginType: LoginType?, isInCheckout: Boolean?) =
        when (loginType) {
            LoginType.FACEBOOK -> "registro_facebook"
            LoginType.GOOGLE -> "registro_google"
            LoginType.INSTAGRAM -> "registro_instagram"
            LoginType.NAVER -> "registro_naver"
            LoginType.WE_CHAT -> "registro_we_chat"
            else -> null
        }


    protected open fun getShippingType(shippingMethod: ShippingMethodBO?): String? =
        shippingMethod?.kind



    /**
     * Puts [value] into this bundle under [key].
     * A null value, or an empty one unless [isValidIfEmpty], is replaced by [getNotAvailableParamValue].
     */
    protected open fun Bundle.putSafeString(
        key: String,
        value: String?,
        isValidIfEmpty: Boolean = false
    ) {
        // Null is always replaced by the not-available value. An empty string is replaced too
        // unless isValidIfEmpty is true. The `&&` binds tighter than `||`, so the empty check only
        // applies when the value is non-null.
        val safeValue: String = if (value == null || !isValidIfEmpty && !value.isNotEmpty())
            getNotAvailableParamValue() else value

        putString(key, safeValue)
    }

    protected fun String.getCategoryOrNull(index: Int): String? {
        val categoryList = split("/")

        // Indexes past the last segment give null. So do empty segments and the literal text
        // "null", which appears when a null was interpolated into the path. For example,
        // "MUJER//null" gives null for index 1 and index 2.
        return categoryList.getOrNull(index)?.let { category ->
            if (!category.isNotEmpty() || category == "null")
                null
            else category
        }

    }

}
