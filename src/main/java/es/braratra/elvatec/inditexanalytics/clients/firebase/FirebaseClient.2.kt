package es.braratra.elvatec.inditexanalytics.clients.firebase

import android.app.Application
import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import es.braratra.elvatec.constants.enums.Gender
import es.braratra.elvatec.data.bo.AddressBO
import es.braratra.elvatec.data.bo.CartItemBO
import es.braratra.elvatec.data.bo.CategoryBO
import es.braratra.elvatec.data.bo.ShopCartBO
import es.braratra.elvatec.data.bo.StoreBO
import es.braratra.elvatec.data.bo.UserBO
import es.braratra.elvatec.data.bo.product.ProductBO
import es.braratra.elvatec.data.bo.product.ProductBundleBO
import es.braratra.elvatec.data.bo.product.SizeBO
import es.braratra.elvatec.inditexanalytics.AnalyticsUtils
import es.braratra.elvatec.inditexanalytics.Trackeable
import es.braratra.elvatec.inditexanalytics.clients.tagmanager.AnalyticsConstants
import es.braratra.elvatec.inditexanalytics.clients.tagmanager.AnalyticsConstants.PageTitleConstants
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticList
import es.braratra.elvatec.util.AppUtilsObjects
import es.braratra.elvatec.util.PartNumberUtils

//region FIREBASE CLIENT
open class FirebaseClient(
    private val application: Application,
    private val brandId: String?,
    private var store: StoreBO?,
    private val firebaseAnalytics: FirebaseAnalytics
) : //region FIREBASE CLIENT CONSTRUCTOR
    Trackeable {
    //endregion -----------------------

    companion object {
        //region --- FIREBASE CLIENT ANALYTICS PROPERTIES ---
        // User Properties
        private const val IM_USER_ID_KEY = "im_user_id"
        private const val IM_USER_CLIENT_ID_KEY = "im_user_client_id"
        private const val IM_USER_TYPE_KEY = "im_user_type"
        private const val IM_USER_TYPE_VALUE = "registrado"
        private const val IM_USER_LOGGED_KEY = "im_user_logged"
        private const val IM_USER_LOGGED_VALUE = "logueado"
        private const val IM_USER_AGE_KEY = "im_user_age"
        private const val IM_USER_GENDER_KEY = "im_user_gender"
        private const val IM_USER_QUICK_BUY_KEY = "im_user_quick_buy"
        private const val IM_USER_STATUS_KEY = "im_user_status"

        private const val IM_USER_FB_TOKEN_KEY = "im_user_fb_token"
        private const val IM_LANGUAGE_KEY = "im_language"
        private const val IM_STORE_ID_KEY = "im_store_id"
        private const val IM_CODE_VERSION_KEY = "im_code_version"
        private const val IM_DEVICE_KEY = "im_device"
        private const val IM_STORE_STATUS_KEY = "im_store_status"
        //endregion -----------------------
    }

    private fun updateUserProperties(
        user: UserBO?,
        userStatus: String?,
        userQuickBuy: String?,
        userGender: String?,
        userAge: String?,
        isWorldWide: Boolean?,
        address: AddressBO?
    ) {//region UPDATE USER PROPERTIES
        firebaseAnalytics.setUserProperty(
            IM_CODE_VERSION_KEY,
            AppUtilsObjects.getVersionName(application.applicationContext)
        )
        firebaseAnalytics.setUserProperty(
            IM_DEVICE_KEY,
            AnalyticsUtils.getDeviceName()
        )
        // The token property is always set to the four-letter text null here, whatever the user or
        // store.
        firebaseAnalytics.setUserProperty(
            IM_USER_FB_TOKEN_KEY,
            "null"
        )
        firebaseAnalytics.setUserProperty(
            IM_LANGUAGE_KEY,
            AnalyticsUtils.getStoreLanguage(store)
        )
        firebaseAnalytics.setUserProperty(
            IM_STORE_ID_KEY,
            getStoreId(isWorldWide, store)
        )
        firebaseAnalytics.setUserProperty(
            IM_STORE_STATUS_KEY,
            AnalyticsUtils.getStoreStatus(store)
        )
        firebaseAnalytics.putSafeProperty(IM_USER_AGE_KEY, userAge)
        firebaseAnalytics.setUserProperty(
            IM_USER_CLIENT_ID_KEY,
            user?.userId.toString()
        )
        firebaseAnalytics.putSafeProperty(IM_USER_GENDER_KEY, userGender)
        // Kotlin's toString on a null receiver gives the text "null", so this value is never null
        // even when user is null. The same holds for the client id written just above.
        firebaseAnalytics.putSafeProperty(
            IM_USER_ID_KEY,
            user?.userId.toString()
        )
        firebaseAnalytics.setUserProperty(IM_USER_LOGGED_KEY, IM_USER_LOGGED_VALUE)
        firebaseAnalytics.putSafeProperty(
            IM_USER_QUICK_BUY_KEY,
            userQuickBuy
        )
        firebaseAnalytics.putSafeProperty(IM_USER_STATUS_KEY, userStatus)
        firebaseAnalytics.setUserProperty(IM_USER_TYPE_KEY, IM_USER_TYPE_VALUE)
        // The brand-specific extras run after all the common properties above have been written.
        updateUserPropertiesExceptionsBrands(firebaseAnalytics, address)
    }//endregion----------------------

    /**
     * Quick-buy handling is left entirely to the brand-specific hook. No common property is
     * written here.
     */
    override fun onUserQuickBuy(isUserQuickBuy: Boolean) {
        onUserQuickBuyExceptionsBrands(isUserQuickBuy, firebaseAnalytics)
    }

    private fun updateStoreProperties(store: StoreBO?, isWorldWide: Boolean) {
        // The new store is assigned to the field before any property is written, so later events
        // built from this.store use it as well.
        this.store = store
        firebaseAnalytics.setUserProperty(
            IM_STORE_ID_KEY,
            getStoreId(isWorldWide, store)
        )
        firebaseAnalytics.setUserProperty(
            IM_LANGUAGE_KEY,
            AnalyticsUtils.getStoreLanguage(store)
        )
        firebaseAnalytics.setUserProperty(
            IM_STORE_STATUS_KEY,
            AnalyticsUtils.getStoreStatus(store)
        )
    }

    override fun onGenderSelectorScreenShow() {
        onGenericAnalyticsScreenShow(
            "entrada",
            "entrada",
            PageTitleConstants.getScreenName(
                this.store,
                brandId,
                "pagina_inicio",
                "entrada",
                "home"
            ),
            null,
            "onGenderSelectorScreenShow"
        )
    }

    /**
     * The order id goes into the screen bundle as given. A null id is put as a null value.
     */
    override fun onScreenOrderTrackingShown(orderId: String?) {//Screen show
        val screenName = PageTitleConstants.getScreenName(
            this.store,
            brandId,
            "datos_pedido",
            "checkout",
            "seguimiento"
        )

        val data = Bundle()
        data.putString("im_order_id", orderId)

        onGenericAnalyticsScreenShow(
            "checkout",
            "seguimiento",
            screenName,
            data,
            "onScreenOrderTrackingShown"
        )
    }

    override fun onGenderSelectorEvent(isManSelected: Boolean) {
        onGenericAnalyticsEvent(
            "navegacion",
            "home",
            "entrada",
            "home",
            PageTitleConstants.getScreenName(
                this.store,
                brandId,
                "pagina_inicio",
                "entrada",
                "home"
            ),
            "click_image",
            if (isManSelected) "home_man" else "home_woman",
            null,
            "onGenderSelectorEvent"
        )
    }

    override fun onSelectGenderClicked(gender: Gender?) {
        if (gender != null) {
            // A null gender sends no event at all.
            val language = getGenderLabelAccordingStore(gender)
            onGenericAnalyticsEvent(
                "navegacion",
                "home",
                "entrada",
                "home",
                PageTitleConstants.getScreenName(
                    this.store, brandId,
                    "pagina_inicio", "entrada",
                    "home"
                ),
                "click_categoria",
                language,
                null,
                "onSelectGenderClicked"
            )
        }
    }

    override fun onSelectStoreSuccess(
        store: StoreBO?,
        isWorldWide: Boolean?,
        isFromChangeCountry: Boolean?
    ) {
        // The null check covers only store and isWorldWide. isFromChangeCountry may be null and is
        // then handled by the != true test below.
        nullParamsCheck(
            "onSelectStoreSuccess",
            mapOf("store" to store, "isWorldWide" to isWorldWide)
        )
        // Only an explicit true skips this block, so both false and a null flag log the entry-flow
        // event. The store is then stored only on this path.
        if (isFromChangeCountry != true) {
            onGenericAnalyticsEvent(
                "configuracion",
                "worldwide",
                "entrada",
                "worldwide",
                PageTitleConstants.getScreenName(
                    null,
                    brandId,
                    getPageTitleOnSelectStoreSuccess(),
                    "entrada",
                    "worldwide"
                ),
                "acceder_ok",
                null,
                null,
                "onSelectStoreSuccess"
            )
            // Store properties change only when both the store and the worldwide flag are present.
            // If either is null, the event is still logged but the stored store is left unchanged.
            store?.let {
                isWorldWide?.let { it1 ->
                    updateStoreProperties(
                        it,
                        it1
                    )
                }
            }
        }
    }

    override fun onProductDetailWorldWideButtonClicked(product: ProductBundleBO?) {
        // The product is checked for null but still passed on unchanged, so the page title helper
        // receives it even when it is null.
        nullParamsCheck("onProductDetailWorldWideButtonClicked", mapOf("product" to product))
        onGenericAnalyticsEvent(
            "configuracion",
            "ficha_producto",
            "catalogo",
            "ficha_producto",
            PageTitleConstants.getScreenName(
                this.store, brandId, getPageTitleForProductDetail(product),
                "catalogo", "ficha_producto"
            ),
            "worldwide", "acceder_ok", null,
            "onProductDetailWorldWideButtonClicked"
        )
    }

    override fun onSelectLanguage(
        store: StoreBO?,
        isWorldWide: Boolean,
        isFromChangeCountry: Boolean?
    ) { // Worldwide flow when switching language
        nullParamsCheck(
            "onSelectLanguage",
            mapOf("store" to store, "isFromChangeCountry" to isFromChangeCountry)
        )
        // The label is computed once before branching, so both events carry the same language
        // value. A null store falls back to the not-available value.
        val selectedLanguageNameParamExceptionBrands =
            getSelectedLanguageNameParamExceptionBrands(store)
        if (affectsCountryChange(isFromChangeCountry)) {
            onGenericAnalyticsEvent(
                "configuracion",
                "menu_usuario",
                "perfil_usuario",
                "idioma_region",
                PageTitleConstants.getScreenName(
                    this.store,
                    brandId,
                    getPageTitleOnSelectLanguage(isFromChangeCountry),
                    "perfil_usuario",
                    "idioma_region"
                ),
                "cambiar_idioma",
                selectedLanguageNameParamExceptionBrands,
                null,
                "onSelectLanguage"
            )
            // Properties are refreshed only on the country-change path. The entry-flow branch
            // below sends its event without touching user properties.
            updateUserPropertiesAfterChangingStoreAndLanguage(store, isWorldWide)
        } else {
            onGenericAnalyticsEvent(
                "configuracion",
                "worldwide",
                "entrada",
                "worldwide",
                PageTitleConstants.getScreenName(
                    null,
                    brandId,
                    getPageTitleOnSelectLanguage(isFromChangeCountry),
                    "entrada",
                    "worldwide"
                ),
                "seleccionar_idioma",
                selectedLanguageNameParamExceptionBrands,
                null,
                "onSelectLanguage"
            )
        }
    }

    protected open fun getPageTitleOnSelectLanguage(isFromChangeCountry: Boolean?): String? {
        // Returns null for true and "seleccion_tienda_e_idioma" for false or null, matching the
        // two branches of onSelectLanguage.
        return if (isFromChangeCountry == true) null else "seleccion_tienda_e_idioma"
    }

    override fun onSelectRegion(storeSelected: StoreBO?, isFromChangeCountry: Boolean?) {
        nullParamsCheck(
            "onSelectRegion",
            mapOf("isFromChangeCountry" to isFromChangeCountry)
        )
        val selectedStoreNameParamExceptionBrands =
            getSelectedStoreNameParamExceptionBrands(storeSelected)
        if (affectsCountryChange(
                isFromChangeCountry
            )
        ) {
            // The selected store is checked for null only on the country-change path. The entry
            // flow accepts a missing store and labels it with the not-available value.
            nullParamsCheck(
                "onSelectRegion",
                mapOf("storeSelected" to storeSelected)
            )
            onGenericAnalyticsEvent(
                "configuracion",
                "menu_usuario",
                "perfil_usuario",
                "idioma_region",
                PageTitleConstants.getScreenName(
                    this.store,
                    brandId,
                    null,
                    "perfil_usuario",
                    "idioma_region"
                ),
                "cambiar_region",
                selectedStoreNameParamExceptionBrands,
                null,
                "onSelectRegion"
            )
        } else {
            onGenericAnalyticsEvent(
                "configuracion",
                "worldwide",
                "entrada",
                "worldwide",
                PageTitleConstants.getScreenName(
                    null,
                    brandId,
                    getPageTitleOnSelectRegion(),
                    "entrada",
                    "worldwide"
                ),
                "seleccionar_region",
                selectedStoreNameParamExceptionBrands,
                null,
                "onSelectRegion"
            )
        }
    }

    protected open fun getSelectedStoreNameParamExceptionBrands(storeSelected: StoreBO?): String? {
        // A missing store or country code becomes the not-available value instead of null, so the
        // event label is never left empty by this default.
        return storeSelected?.countryCode ?: getNotAvailableParamValue()
    }

    protected open fun getSelectedLanguageNameParamExceptionBrands(store: StoreBO?): String? {
        // Same fallback as the region label, keyed on the store's selected language code.
        return store?.selectedLanguageCode ?: getNotAvailableParamValue()
    }

    override fun onHomeCategoryClicked(
        category: CategoryBO?,
        isImage: Boolean?,
        gender: Gender?,
        position: String?
    ) {
        nullParamsCheck("onHomeCategoryClicked", mapOf("category" to category))
        // When isImage is null, no event is sent at all, even though the category was checked
        // above.
        isImage?.let {
            val action = onHomeCategoryClickedActionExceptionBrands(isImage, position)
            val label = onHomeCategoryClickedLabelExceptionBrands(category)
            onGenericAnalyticsEvent(
                "catalogo",
                "home",
                "entrada",
                "home",
                PageTitleConstants.getScreenName(
                    this.store,
                    brandId,
                    getPageTitleHomeAccordingToGender(gender),
                    "entrada", "home"
                ),
                action,
                label,
                null,
                "onHomeCategoryClicked"
            )
        }
    }

    open fun onHomeCategoryClickedLabelExceptionBrands(category: CategoryBO?): String? {
        // A null category gives a null label rather than the not-available value.
        return category?.let { AnalyticsConstants.LabelConstants.getCategoryLabel(it) }
    }

    override fun onHomeProductClicked(
        product: ProductBundleBO?,
        gender: Gender?,
        categoryFullPath: String?,
        procedence: ProcedenceAnalyticList?
    ) {
        nullParamsCheck(
            "onHomeProductClicked",
            mapOf("product" to product, "gender" to gender)
        )

        val categoryPathParsed = getCategoryFullPath(categoryFullPath)
        val categoryLabel = getCategoryHomeAccordingGender(gender)

        // A single-product click is still sent as a one-element list, the same shape the bundle
        // click uses.
        val collection = java.util.ArrayList<Bundle?>()
        collection.add(
            getBundleProductForEcommerceClick(
                product,
                categoryPathParsed,
                null
            )
        )

        val dimensions = Bundle()
        dimensions.putString("im_category_season", product?.season)
        dimensions.putString(
            "im_product_reference",
            PartNumberUtils.getMocaca(product as ProductBO?)
        )
        dimensions.putString(
            "im_photo_link_type",
            "foto"
        )
        dimensions.putString(
            "im_photo_type",
            AnalyticsUtils.getPhotoType(product)
        )
        dimensions.putString(
            "im_product_status",
            AnalyticsUtils.getProductState(product)
        )
        dimensions.putString(
            "im_product_type",
            PartNumberUtils.getTypeReference(product?.productReference)
        )

        // This call receives the raw categoryFullPath, while getBundleProductForEcommerceClick
        // above received the parsed path.
        addEcommerceProductClickedParams(
            dimensions,
            collection,
            categoryFullPath,
            categoryLabel
        )

        val pageTitle = PageTitleConstants.getScreenName(
            this.store, brandId,
            "pagina_inicio", "entrada", "home"
        )
        onGenericAnalyticsEvent(
            "catalogo", categoryLabel, "entrada",
            "home", pageTitle, "ver_producto",
            PartNumberUtils.getMocacoca(product), dimensions, "onHomeProductClicked", getProductClickedEvent()
        )
    }

    override fun onHomeBundleClicked(
        product: ProductBundleBO?,
        gender: Gender?,
        categoryFullPath: String?,
        procedence: ProcedenceAnalyticList?
    ) {
        nullParamsCheck(
            "onHomeBundleClicked",
            mapOf("product" to product, "categoryFullPath" to categoryFullPath)
        )
        val categoryLabel = getCategoryHomeAccordingGender(gender)
        val categoryPathParsed = getCategoryFullPath(categoryFullPath)

        // products stays null when product or its productBundles is null. The check below replaces
        // that with an empty list, so the ecommerce params always get a list.
        var products: List<Bundle?>? = null
        val productBundles = product?.productBundles
        if (product != null) {
            productBundles?.let {
                // Each bundle member becomes one ecommerce entry, in the order of productBundles.
                // For example, three members give three entries, each with the same parsed
                // category path.
                val bundleList = java.util.ArrayList<Bundle?>(it.size)
                for (productItem in it) {
                    bundleList.add(
                        getBundleProductForEcommerceClick(
                            productItem,
                            categoryPathParsed,
                            null
                        )
                    )
                }
                products = bundleList
            }
        }
        if (products == null) {
            products = emptyList()
        }

        val dimensions = Bundle()
        dimensions.putSafeString("im_bundle_reference", product?.reference)
        addEcommerceProductClickedParams(
            dimensions,
            products!!,
            categoryPathParsed,
            categoryLabel
        )

        onGenericAnalyticsEvent(
            "catalogo", categoryLabel,
            "entrada", "home",
            PageTitleConstants.getScreenName(
                this.store,
                brandId,
                "pagina_inicio", "entrada", "home"
            ),
            "ver_bundle",
            PartNumberUtils.getMocacoca(product),
            dimensions,
            "onHomeBundleClicked",
            getProductClickedEvent()
        )
    }

    override fun onHomeScreenShown(gender: Gender?, store: StoreBO?, addressBO: AddressBO?) {
        // The store passed in replaces the field before the screen name is built, so this screen
        // and later events use the new store even when it is null.
        this.store = store
        val pageTitle: String? = getPageTitleHomeAccordingToGender(gender)
        onGenericAnalyticsScreenShow(
            "entrada",
            "home",
            PageTitleConstants.getScreenName(
                this.store,
                brandId,
                pageTitle,
                "entrada",
                "home"
            ),
            null,
            "onHomeScreenShown"
        )
    }

    override fun onHomeScrollEnd(gender: Gender?) {
        val pageTitle: String? = getPageTitleHomeAccordingToGender(gender)
        val genderLabel = getCategoryHomeAccordingGender(gender)

        onGenericAnalyticsEvent(
            "navegacion",
            genderLabel,
            "entrada",
            "home",
            PageTitleConstants.getScreenName(
                this.store,
                brandId,
                pageTitle,
                "entrada",
                "home"
            ),
            "final_pagina",
            null,
            null,
            "onHomeScrollEnd"
        )
    }

    override fun onBuyLaterProductClicked(
        product: ProductBundleBO?,
        procedence: ProcedenceAnalyticList?
    ) { //ECOMMERCE
        // Only the product reference dimension is set here. The category path passed below is
        // null, and the list name comes from BUY_LATER instead of the procedence argument.
        val dimensions = Bundle()
        dimensions.putString(
            "im_product_reference",
            PartNumberUtils.getMocaca(product?.productBO)
        )

        val collection = java.util.ArrayList<Bundle?>()
        // The overload with only the product is used, so no category path is attached to this
        // entry.
        collection.add(
            getBundleProductForEcommerceClick(
                product
            )
        )

        addEcommerceProductClickedParams(
            dimensions,
            collection,
            null,
            ProcedenceAnalyticList.BUY_LATER.listName
        )

        val pageTitle = PageTitleConstants.getScreenName(
            this.store,
            brandId,
            "productos_guardados",
            "checkout",
            "cesta"
        )

        onGenericAnalyticsEvent(
            "catalogo",
            "cesta",
            "checkout",
            "cesta",
            pageTitle,
            "ver_producto",
            PartNumberUtils.getMocacoca(product),
            dimensions,
            "onBuyLaterProductClicked",
            getProductClickedEvent()
        )
    }

    override fun onHomeNewsLetterClicked(genderType: Gender?) {
        val genderLabel = getCategoryHomeAccordingGender(genderType)

        // The first event field comes from an overridable hook rather than a fixed value, unlike
        // the other home events.
        onGenericAnalyticsEvent(
            onHomeNewsletterClickedCfExceptionBrands(),
            genderLabel,
            "entrada",
            "home",
            PageTitleConstants.getScreenName(
                this.store,
                brandId,
                getPageTitleHomeAccordingToGender(genderType),
                "entrada",
                "home"
            ),
            "ver_newsletter",
            null,
            null,
            "onHomeNewsLetterClicked"
        )
    }

    override fun addItemToCart(
        shopCart: ShopCartBO?,
        context: Context?,
        productListWithSize: Map<ProductBundleBO?, Pair<SizeBO?, Long?>>?,
        store: StoreBO?,
        procedence: ProcedenceAnalyticList?,
        categoryFullPath: String?,
        cartItem: CartItemBO?
    ) { //Ecommerce
        nullParamsCheck(
            "addItemToCart",
            mapOf(
                "shopCart" to shopCart,
                "context" to context,
                "productListWithSize" to productListWithSize,
                "store" to store,
                "procedence" to procedence,
                "categoryFullPath" to categoryFullPath
            )
        )
        // One add-to-cart event is sent per map entry. A null or empty map sends nothing.
        productListWithSize?.let {
            for ((product, sizePair) in it) {
                val size = sizePair.first
                // Long.toInt keeps only the low 32 bits, so a quantity above Int.MAX_VALUE wraps
                // around. A null quantity stays null.
                val quantity = sizePair.second?.toInt()
                val isBundle = product?.isBundle
                val productItem = product?.let {
                    // The bundle item is looked up by the cart item's sku. Without a cartItem or
                    // sku, productItem is null and the bundle path gets a null product.
                    cartItem?.sku?.let { it1 -> product.getProductBySku(it1) }
                }

                // A null isBundle is treated as a normal product and goes to the detail path.
                if (isBundle == true) {
                    addBundleItemToCart(
                        shopCart, context, productItem,
                        size, store, quantity, procedence, categoryFullPath
                    )
                } else {
                    addItemToCartFromDetail(
                        shopCart, context, product, size,
                        store, quantity, procedence, categoryFullPath
                    )
                }
            }
        }
    }

    /**
     * Sends the add_to_cart event for one member of a bundle. The screen name is built from the
     * store argument, not from this.store.
     */
    override fun addBundleItemToCart(
        shopCart: ShopCartBO?,
        context: Context?,
        addedProduct: ProductBundleBO?,
        size: SizeBO?,
        store: StoreBO?,
        quantity: Int?,
        procedence: ProcedenceAnalyticList?,
        categoryFullPath: String?
    ) {
        nullParamsCheck(
            "addBundleItemToCart",
            mapOf(
                "addedProduct" to addedProduct,
                "shopCart" to shopCart,
                "context" to context,
                "addedProduct" to addedProduct,
                "size" to size,
                "store" to store,
                "quantity" to quantity,
                "procedence" to procedence,
                "categoryFullPath" to categoryFullPath
            )
        )
        val categoryPathParsed = getCategoryFullPath(categoryFullPath)
        // A single ecommerce bundle is built with the parsed path and wrapped in a one-element
        // list below.
        val productForEcommerce =
            getBundleProductForAddToCartEcommerce(
                addedProduct, categoryPathParsed, shopCart, null, size
            )

        val dimensions = Bundle()
        dimensions.putSafeString(
            "im_product_reference",
            PartNumberUtils.getMocaca(addedProduct as ProductBO?)
        )
        dimensions.putSafeString(
            "im_product_color",
            addedProduct?.currentColorId
        )
        dimensions.putSafeString("im_product_size", size?.mastersSizeId)
        addEcommerceToAddToCart(
            dimensions,
            listOf(productForEcommerce),
            categoryPathParsed,
            procedence?.listName
        )

        // The store argument is used here, so the page title follows the store passed in even if
        // the field holds a different one.
        val pageTitle = PageTitleConstants.getScreenName(
            store,
            brandId,
            getPageTitleForProductDetailBundle(addedProduct),
            "catalogo",
            "ficha_bundle"
        )
        onGenericAnalyticsEvent(
            "checkout", "ficha_bundle",
            "catalogo", "ficha_bundle", pageTitle,
            "anadir_producto_cesta",
            PartNumberUtils.getMocacotacaUsingMasterSizeId(addedProduct as ProductBO?),
            dimensions,
            "addBundleItemToCart",
            "add_to_cart"
        )
    }

    /**
     * Hook for brand-specific add-to-cart params. The default only writes the category params from
     * categoryFullPath and ignores the other arguments. Overrides that replace it should still
     * call putCategories if they want the category params kept.
     */
    protected open fun addToItemCartExceptionsParams(
        params: Bundle,
        shopCart: ShopCartBO?,
        context: Context?,
        product: ProductBundleBO?,
        size: SizeBO?,
        store: StoreBO?,
        quantity: Int?,
        procedence: ProcedenceAnalyticList?,
        categoryFullPath: String?
    ) {
        putCategories(params, categoryFullPath)
    }

}
//endregion ------------------
