package es.braratra.elvatec.inditexanalytics.clients.firebase

import android.app.Application
import android.net.Uri
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import es.braratra.elvatec.constants.enums.Gender
import es.braratra.elvatec.data.bo.StoreBO
import es.braratra.elvatec.data.bo.UserBO
import es.braratra.elvatec.inditexanalytics.generateStoreIdToAnalytics
import es.braratra.elvatec.inditexanalytics.generateWorldWideStoreId
import es.braratra.elvatec.inditexanalytics.getAddressProcedence
import es.braratra.elvatec.inditexanalytics.getCD108orCD109
import es.braratra.elvatec.inditexanalytics.getCD110orCD111
import es.braratra.elvatec.inditexanalytics.getCD112orCD113
import es.braratra.elvatec.inditexanalytics.getDeviceName
import es.braratra.elvatec.inditexanalytics.getFilterLabels
import es.braratra.elvatec.inditexanalytics.getGenderDimension
import es.braratra.elvatec.inditexanalytics.getPageTitleStoreDropPoint
import es.braratra.elvatec.inditexanalytics.getPhotoType
import es.braratra.elvatec.inditexanalytics.getPrefix
import es.braratra.elvatec.inditexanalytics.getProductState
import es.braratra.elvatec.inditexanalytics.getPurchaseStatus
import es.braratra.elvatec.inditexanalytics.getServerErrorLabel
import es.braratra.elvatec.inditexanalytics.getShippingScreen
import es.braratra.elvatec.inditexanalytics.getStoreLanguage
import es.braratra.elvatec.inditexanalytics.getStoreStatus
import es.braratra.elvatec.inditexanalytics.getStyleFromReference
import es.braratra.elvatec.inditexanalytics.getUserAge
import es.braratra.elvatec.inditexanalytics.isFromShopByProduct
import es.braratra.elvatec.inditexanalytics.Trackeable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import android.content.Context
import es.braratra.elvatec.data.bo.AddressBO
import es.braratra.elvatec.data.bo.CartItemBO
import es.braratra.elvatec.data.bo.CategoryBO
import es.braratra.elvatec.data.bo.ShopCartBO
import es.braratra.elvatec.data.bo.product.ProductBO
import es.braratra.elvatec.data.bo.product.ProductBundleBO
import es.braratra.elvatec.data.bo.product.SizeBO
import es.braratra.elvatec.inditexanalytics.clients.tagmanager.AnalyticsConstants
import es.braratra.elvatec.inditexanalytics.clients.tagmanager.AnalyticsConstants.PageTitleConstants
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticList
import es.braratra.elvatec.util.AppUtilsObjects
import es.braratra.elvatec.util.PartNumberUtils
import es.braratra.elvatec.data.bo.RecentProductBO
import es.braratra.elvatec.inditexanalytics.clients.tagmanager.AnalyticsConstants.PageTitleConstants.getScreenName
import es.braratra.elvatec.inditexanalytics.enums.LoginType
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticClick
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsRecentProduct
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsRelatedList
import es.braratra.elvatec.inditexanalytics.dto.ServerError
import es.braratra.elvatec.inditexanalytics.enums.AddressOpenedFrom
import es.braratra.elvatec.inditexanalytics.enums.ErrorField
import es.braratra.elvatec.data.bo.product.ColorBO
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsCheckoutStep
import es.braratra.elvatec.util.SizeUtils
import es.braratra.elvatec.inditexanalytics.PrivacyPolicyFrom
import es.braratra.elvatec.inditexanalytics.dto.OrderConfirmationParams
import es.braratra.elvatec.inditexanalytics.enums.ScreenInfo
import es.braratra.elvatec.inditexextensions.view.toSnakeCase
import es.braratra.elvatec.data.bo.WishCartBO
import es.braratra.elvatec.inditexanalytics.enums.ChatOpenedFrom
import es.braratra.elvatec.inditexanalytics.enums.GiftCardType
import es.braratra.elvatec.inditexanalytics.CartEditionHelper
import es.braratra.elvatec.inditexanalytics.enums.CartType
import es.braratra.elvatec.inditexanalytics.enums.GiftCardScreenMode
import es.braratra.elvatec.util.getTotalQuantityProducts
import es.braratra.elvatec.inditexanalytics.enums.PaymentAnalyticsType
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsGift
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsPayment
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceExceptionType
import es.braratra.elvatec.inditexanalytics.exceptions.MissingProcedenceAnalyticsGiftValueException
import es.braratra.elvatec.inditexanalytics.exceptions.MissingProcedenceAnalyticsValueException
import es.braratra.elvatec.inditexanalytics.enums.NewsletterScreenState
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsLocateStoreDropPoint
import es.braratra.elvatec.inditexanalytics.enums.SocialNetworkField
import es.braratra.elvatec.inditexextensions.view.isNotEmpty
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsOnLoginSection
import es.braratra.elvatec.inditexanalytics.enums.WebViewContent
import es.braratra.elvatec.inditexanalytics.exceptions.MissingWebViewContentAnalyticsValueException
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsMicrosite
import es.braratra.elvatec.inditexanalytics.enums.ScreenBookingStore
import es.braratra.elvatec.inditexanalytics.enums.ScreenStoreStock
import es.braratra.elvatec.data.bo.ShippingBundleBO
import es.braratra.elvatec.data.bo.ShippingPickUpBO
import es.braratra.elvatec.data.dto.response.ColbensonUserSessionDTO
import es.braratra.elvatec.data.bo.BookingBO
import es.braratra.elvatec.data.bo.WalletOrderBO
import es.braratra.elvatec.data.bo.contract.MyPurchaseItem
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsBookings
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsPolicyPrivacy
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsPurchase
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsScan
import es.braratra.elvatec.inditexanalytics.enums.UserSearchType
import es.braratra.elvatec.data.bo.PhysicalStoreBO
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsTicketless
import es.braratra.elvatec.inditexanalytics.enums.ShortcutInfo
import es.braratra.elvatec.inditexanalytics.enums.TabInfo
import java.util.Collections
import es.braratra.elvatec.inditexanalytics.clients.tagmanager.AnalyticsConstants.LabelConstants.getBundleReferenceWithMocacocaco
import es.braratra.elvatec.inditexanalytics.clients.tagmanager.AnalyticsConstants.PageTitleConstants.getPageTitle
import es.braratra.elvatec.util.PartNumberUtils.getMocaca
import es.braratra.elvatec.util.PartNumberUtils.getMocacoca
import es.braratra.elvatec.util.PartNumberUtils.getMocacotaca
import es.braratra.elvatec.util.SizeUtils.convertSizesToNumber
import es.braratra.elvatec.data.bo.CheckoutRequestBO
import es.braratra.elvatec.data.bo.ShippingMethodBO
import es.braratra.elvatec.data.bo.StockManagerBO
import es.braratra.elvatec.inditexanalytics.AnalyticsHelper
import es.braratra.elvatec.inditexanalytics.enums.ShippingScreen
import es.braratra.elvatec.data.bo.AttributeBO
import es.braratra.elvatec.data.bo.DropPointBO
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsClubFeel
import es.braratra.elvatec.inditexanalytics.enums.ScreenClubFeel
import es.braratra.elvatec.inditexextensions.view.utils.logLongMessage
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsBookingConfirmation
import es.braratra.elvatec.inditexextensions.view.addNewLine
import es.braratra.elvatec.constants.enums.StockStatus
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsPromotion
import es.braratra.elvatec.util.NumberUtils

/*
 * Helpers that fill bundles with category, cart and product values, plus the
 * overridable hooks that supply brand-specific analytics values.
 */
/**
 * Firebase analytics client: each tracking call builds a Bundle of "im_" parameters and sends it
 * through the generic screen or event helpers, with a screen name built from the current store,
 * brandId and a page title.
 *
 * Every event and screen name built here takes brandId and the current store, so one instance
 * reports for a single brand. Brand-specific bundle keys are added through the overridable
 * *ParamsExceptionsBrands hooks.
 *
 * Tracks screen views and events for one brand; the store is mutable and nullable and is read when
 * each screen name is built.
 *
 * Firebase implementation of Trackeable. Each callback builds a screen name from store, brandId, a
 * page title, a section and a page type, then sends one generic event or screen view. Open hooks
 * let brand subclasses change page titles, categories or extra params without rewriting the
 * callbacks.
 *
 * Firebase implementation of Trackeable. Every event goes through onGenericAnalyticsEvent or
 * onGenericAnalyticsScreenShow, and the screen name is built from the current store and the brand
 * id. Open members let brand subclasses override titles, params and event names.
 *
 * This is the Trackeable implementation that builds Firebase screen and event bundles. The brand
 * id and the last non-null store from store selection feed every screen name.
 *
 * This is the Firebase implementation of Trackeable. Every event resolves its page name through
 * getScreenName with store and brandId, and open hooks let brand subclasses change titles, actions
 * and params.
 *
 * Every screen name is built from the current store and this brandId. Subclasses can override the
 * open hooks to change brand-specific titles, actions and params.
 *
 * Analytics client that turns UI callbacks into screen and event calls. Each title comes from
 * getScreenName(store, brandId, page, section, subsection), and the section and subsection passed
 * there match the last two category values of the event. Because store is a var, titles reflect
 * whatever store the instance holds at call time.
 *
 * Analytics client that turns catalog, cart, scan, lookbook and payment interactions into generic
 * analytics events; every screen name it builds combines the current store, brandId and a page
 * title, section and page type.
 *
 * Open so brand-specific subclasses can override the "ExceptionsBrands" hooks. The brandId given
 * here is passed into every screen name.
 *
 * Client to send analytics info to Firebase.
 *
 * Analytics client that turns store and drop-point map interactions, wallet card activation and
 * social link clicks into generic events and screen views. Every screen name is built from the
 * current store, the brandId given at construction and the page title, section and page type.
 *
 * Every screen name is built from brandId, which is fixed per instance, and from store, which may
 * still be null when an event fires. getScreenName receives that null as is.
 *
 * Firebase implementation of Trackeable. Each ecommerce helper fills a caller-supplied Bundle in
 * place, and every one of them writes the currency of the current store, or nothing when no store
 * or locale is set.
 *
 * Bundle builders for analytics product events. Each base builder fills the shared keys and then
 * calls an open *ExceptionsBrands hook with the same Bundle, so a subclass can override or add
 * keys last and its values win over the shared ones.
 *
 * Builds the Firebase Analytics parameter bundles for product impressions, clicks and add-to-cart
 * events. brandId selects the ITEM_BRAND prefix. store supplies the currency and stays null until
 * set, so CURRENCY is then passed as null.
 */
//region FIREBASE CLIENT
@Suppress("UnusedPrivateMember")
open class FirebaseClient(
    val application: Application,
    /**
     * Every screen name built here reads this, so any tracking call made before it is assigned
     * throws UninitializedPropertyAccessException.
     */
    val brandId: String,
    /**
     * Passed to every getScreenName call. This class never assigns it, so it stays null unless
     * something outside these methods sets it.
     *
     * Passed into every screen name build; while it is null the screen name is built without a
     * store.
     *
     * store starts out null, and every page name is computed with it. Any assignment happens
     * outside the methods shown.
     *
     * Starts as null and is handed to getScreenName as it is, so screen names may be built with no
     * store.
     *
     * Starts null and is passed as is to every getScreenName call, so screen names are built
     * without store data until a value is assigned.
     *
     * Never assigned in the code here, so every getScreenName call gets its current value, null
     * unless it is set elsewhere.
     *
     * Passed to getScreenName as is, so screen names are built even while no store is set.
     *
     * Store used to build the screen names.
     *
     * This is never assigned in this class, so currency reads null from here unless a subclass
     * sets it.
     *
     * The store is replaced by updateUserPropertiesAfterChangingStoreAndLanguage, and every label
     * and screen name reads this field rather than the constructor argument.
     */
    /* Fields */
    var store: StoreBO?,
    val flavor: String?,
    val isDebug: Boolean,
) : Trackeable {

    private val firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(application.applicationContext)

    private var isFirstEvent: Boolean = true
    private var isSearchBox: Boolean = false
    private var uriData: Uri? = null
    private var uriReferrer: Uri? = null
    protected var fastSintStoreId: Long? = null

    //endregion -----------------------
    companion object {
        const val PHOTO = "foto"
        const val PICKUP = "pickup"
        private const val MOCA = "moca"
        const val MOCACO = "mocaco"
        const val DROPPOINT = "droppoint"

        private const val BUNDLE = "bundle"
        private const val LOG_TAG = "Indilytics - Firebase"

        const val FIRST_MAX_IMPRESSIONS = 4
        const val MAX_IMPRESSIONS = 15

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

        /**
         * CHECKOUT is used as the section value. ACESO is the page type of every access event in
         * this class.
         */
        private val CHECKOUT = "checkout"
        private val ACCESO = "acceso"

        private const val ITEM_ID = "item_id"
        private const val ITEM_NAME = "item_name"
        private const val ITEM_CATEGORY = "item_category"
        private const val ITEM_BRAND = "item_brand"
        private const val ITEM_LIST = "item_list"
        private const val VALUE = "value"
        private const val PRICE = "price"
        private const val KEY = "key"
        private const val CURRENCY = "currency"
        private const val QUANTITY = "quantity"
        private const val IM_CART_ITEMS_NUMBER = "im_cart_items_number"
        private const val IM_CART_ITEMS_NUMBER_NO_STOCK = "im_cart_items_number_no_stock"
        private const val METRIC4 = "metric4"
        private const val DIMENSION29 = "dimension29"
        private const val DIMENSION96 = "dimension96"
        private const val DIMENSION97 = "dimension97"
        private const val DIMENSION107 = "dimension107"
        private const val DIMENSION109 = "dimension109"
        private const val DIMENSION111 = "dimension111"
        private const val DIMENSION113 = "dimension113"
        private const val DIMENSION114 = "dimension114"
        private const val DIMENSION115 = "dimension115"
        private const val DIMENSION116 = "dimension116"
        private const val DIMENSION118 = "dimension118"
        private const val DIMENSION121 = "dimension121"
        private const val DIMENSION123 = "dimension123"
        private const val DIMENSION134 = "dimension134"
        private const val DIMENSION144 = "dimension144"
        private const val DIMENSION190 = "dimension190"
        private const val COUPON = "coupon"
        private const val TRANSACTION_ID = "transaction_id"
        private const val TAX = "tax"
        private const val SHIPPING = "shipping"
        private const val CHECKOUT_STEP = "checkout_step"
        const val IM_EVENT_DATA_CATEGORY = "im_event_data_category"
        private const val IM_EVENT_DATA_CATEGORY_VALUE = "ecommerce"
        const val IM_EVENT_DATA_ACTION = "im_event_data_action"
        private const val IM_EVENT_DATA_ACTION_VALUE = "impression"

        private const val FIELD_ID = "im_product_reference"
        private const val FIELD_COLOR = "im_product_color"
        private const val FIELD_SIZE = "im_product_size"
        private const val FIELD_STATUS = "im_product_status"

        private const val FIELD_DROP_POINT = "im_drop_point"
        private const val FIELD_PHYSICAL_STORE_ID = "im_physical_store_id"

        private const val CATEGORY_CHECKOUT = "checkout"
            //endregion -----------------------
}

    /**
     * Keeps the given store, if any
     */
    override fun onInitializeClient(application: Application, store: StoreBO?, user: UserBO?, gender: Gender?, flavorName: String?) {
        // A null store leaves the previous store in place rather than clearing it, so the store id
        // reported for later events stays the last non-null one.
        store?.let {
            this.store = it
        }
    }

    /**
     * Keeps the given store, if any
     */
    override fun onStoreChanged(application: Application, store: StoreBO?, user: UserBO?, gender: Gender?, flavorName: String?, isPro: Boolean) {
        store?.let {
            this.store = it
        }
    }

    /**
     * Create a generic event
     * @param category
     * @param section
     * @param action
     */
    protected fun onGenericAnalyticsEvent(
        cf: String?,
        category: String?,
        section: String?,
        type: String?,
        pageName: String?,
        action: String?,
        label: String? = null,
        params: Bundle? = null,
        methodName: String,
        ecommerceEvent: String? = null,
    ) {
        // A caller-supplied bundle is filled in place, so the keys set here overwrite any of the
        // same name the caller put in params.
        val bundle = params ?: Bundle()
        bundle.putString("im_event_data_cf", cf)
        bundle.putString("im_event_data_category", category)
        bundle.putString("im_event_data_action", action)

        // With a null label the key is left out entirely, instead of being stored with a null
        // value like cf, category and action.
        label?.let {
            bundle.putString("im_event_data_label", label)
        }

        putCommonEventParams(bundle, section, type, pageName)

        // With no ecommerceEvent the name falls back to im_analytics_event; a given name replaces
        // it, while the params stay the same.
        sendEvent(bundle, ecommerceEvent ?: "im_analytics_event", methodName)
    }

    /**
     * Create a generic screen view event
     * @param section
     * @param type
     * @param name
     */
    protected fun onGenericAnalyticsScreenShow(
        section: String?,
        type: String?,
        name: String?,
        params: Bundle? = null,
        methodName: String,
        ecommerceEvent: String? = null
    ) {
        val bundle = params ?: Bundle()
        putCommonEventParams(bundle, section, type, name)
        sendEvent(bundle, ecommerceEvent ?: "im_screen_view", methodName)
    }

    private fun putCommonEventParams(
        bundle: Bundle,
        section: String?,
        type: String?,
        pageName: String?,
    ) {
        bundle.putString("im_local_store_id", generateStoreIdToAnalytics(store, brandId))
        bundle.putString("im_page_section", section)
        bundle.putString("im_page_type", type)
        putSafeString(bundle, "im_screen_name", pageName)

        // The timestamp is built at send time in the device's default time zone, to the second; 14
        // digits, e.g. 20240131235959 for 23:59:59 on that day.
        val timestampFormat = "yyyyMMddHHmmss"
        // A new formatter is made on every call, so no SimpleDateFormat instance is shared between
        // threads.
        val formatterT = SimpleDateFormat(timestampFormat, Locale.getDefault())
        val timestamp = formatterT.format(Date())
        bundle.putString("im_timestamp", timestamp)

        // This runs before the UTM step, so its keys are written first and the UTM params are
        // added after them.
        putCommonEventParamsExceptionsBrands(bundle, section, type, pageName)

        // UTM params are only added to the first event sent
        if (isFirstEvent) {
            bundle.putUtmParams(uriData, uriReferrer, isSearchBox)
            isFirstEvent = false
        }
    }

    /**
     * Keeps the deep link data, used for the UTM params of the first event
     */
    override fun onDeepLinkMode(uriData: Uri?, uriReferrer: Uri?, isSearchBox: Boolean) {
        this.uriData = uriData
        this.uriReferrer = uriReferrer
        this.isSearchBox = isSearchBox
    }

    override fun onFastSintMode(fastSintStoreId: Long?) {
        this.fastSintStoreId = fastSintStoreId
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
            getDeviceName()
        )
        // The token property is always set to the four-letter text null here, whatever the user or
        // store.
        firebaseAnalytics.setUserProperty(
            IM_USER_FB_TOKEN_KEY,
            "null"
        )
        firebaseAnalytics.setUserProperty(
            IM_LANGUAGE_KEY,
            getStoreLanguage(store)
        )
        firebaseAnalytics.setUserProperty(
            IM_STORE_ID_KEY,
            getStoreId(isWorldWide, store)
        )
        firebaseAnalytics.setUserProperty(
            IM_STORE_STATUS_KEY,
            getStoreStatus(store)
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
            getStoreLanguage(store)
        )
        firebaseAnalytics.setUserProperty(
            IM_STORE_STATUS_KEY,
            getStoreStatus(store)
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
            PartNumberUtils.getMocaca(product)
        )
        dimensions.putString(
            "im_photo_link_type",
            "foto"
        )
        dimensions.putString(
            "im_photo_type",
            getPhotoType(product)
        )
        dimensions.putString(
            "im_product_status",
            getProductState(product)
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
        productListWithSize: Map<ProductBundleBO, Pair<SizeBO, Long>>?,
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
            PartNumberUtils.getMocaca(addedProduct)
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
        params.putCategories(categoryFullPath)
    }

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
    ): List<Bundle> {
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
        if (productList.isNotEmpty()) {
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
            params.putString("im_photo_type", getPhotoType(productBO))
            params.putString("im_product_color", product?.currentColorId)
            params.putString(
                "im_product_status",
                getProductState(productBO)
            )
            params.putString(
                "im_product_gender",
                getGenderDimension(product?.productBO)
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
                getCD108orCD109(productBO, category?.productCategoryFullPath)
            )
            params.putString(
                "im_product_family",
                getCD110orCD111(productBO, category?.productCategoryFullPath)
            )
            params.putString(
                "im_product_subfamily",
                getCD112orCD113(productBO, category?.productCategoryFullPath)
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
        val listNameProduct: String? = when {
            searchTerm.isNotEmpty() -> ProcedenceAnalyticList.SEARCHER.listName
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
            params.putCategories(category)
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
            params.putCategories(category)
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

    /** ** START SOCIAL LOGIN EVENTS **** */


    override fun onSocialLoginSuccess(
        user: UserBO?,
        gender: Gender?,
        address: AddressBO?,
        isInCheckout: Boolean?,
        isWorldWide: Boolean?,
        loginType: LoginType?,
        isSubscribedNewsletter: Boolean?
    ) {
        // The listed values are checked under this method's name before any of them is used.
        // Gender and isSubscribedNewsletter are not in this list, so a null in either is not
        // reported by the check.
        nullParamsCheck(
            methodName = "onSocialLoginSuccess",
            nullParams = mapOf(
                "user" to user,
                "address" to address,
                "isInCheckout" to isInCheckout,
                "isWorldWide" to isWorldWide,
                "loginType" to loginType
            )
        )
        val userStatus = getUserStatus(user)
        val userQuickBuy = getUserQuickBuy(user)
        val userGender = getUserGender(gender)
        val userAge = getUserAge(address)
        val userClientType = getClientType(address)

        // User properties are updated before the event is sent, so the event goes out with the
        // refreshed profile.
        updateUserProperties(user, userStatus, userQuickBuy, userGender, userAge, isWorldWide, address)

        //Event
        val accessCF = getAccessCF(isInCheckout)
        val accessSection = getAccessSection(isInCheckout)
        val pageType = ACCESO
        val eventAction = "iniciar_sesion_ok"
        val bundle = Bundle()
        bundle.putString("im_user_type", "registrado")
        bundle.putString("im_user_quick_buy", userQuickBuy)
        bundle.putString("im_user_client_type", userClientType)
        // A null user or userId gives the text "null" here, not a missing key.
        bundle.putString("im_user_id", user?.userId.toString())
        bundle.putString("im_user_age", userAge)
        bundle.putString("im_user_gender", userGender)
        bundle.putString("im_user_login_type", getCD136(loginType))
        // The brand hook runs after the base keys are set. Bundle.putString replaces an existing
        // key, so a brand can override any of them as well as add new ones.
        onSocialLoginSuccessParamsExceptionsBrands(bundle, user)

        //Screen
        val pageTitle = AnalyticsConstants.PageTitleConstants.getScreenName(store,brandId, getPageTitleWhenIsSocialLogin(loginType), accessSection, pageType)

        onGenericAnalyticsEvent(
            cf = accessCF,
            category = loginType?.category,
            section = accessSection,
            type = pageType,
            pageName = pageTitle,
            action = eventAction,
            params = bundle,
            methodName = "onSocialLoginSuccess"
        )
    }

    /**
     * The failing field is sent as the component. A null errorField sends a null component.
     */
    override fun onSocialLoginFieldError(isInCheckout: Boolean?, errorField: ErrorField?, loginType: LoginType?) {
        //Event
        val accessCF = getAccessCF(isInCheckout)
        val accessSection = getAccessSection(isInCheckout)
        val pageType = ACCESO
        val eventAction = "error_login"

        //Screen
        val pageTitle = AnalyticsConstants.PageTitleConstants.getScreenName(store,brandId, getPageTitleWhenIsSocialLogin(loginType), accessSection, pageType)
        onGenericAnalyticsEvent(
            cf = accessCF,
            category = loginType?.category,
            section = accessSection,
            type = pageType,
            pageName = pageTitle,
            action = eventAction,
            label = errorField?.fieldName,
            methodName = "onSocialLoginFieldError"
        )
    }

    override fun onSocialLoginServerError(isInCheckout: Boolean?, serverError: ServerError?, loginType: LoginType?) {
        //Event
        val accessCF = getAccessCF(isInCheckout)
        val accessSection = getAccessSection(isInCheckout)
        val pageType = ACCESO
        // The server error is turned into a label and sent as the component of the event.
        val serverErrorLabel = getServerErrorLabel(serverError)
        val eventAction = "error_servidor_login"

        //Screen
        val pageTitle = AnalyticsConstants.PageTitleConstants.getScreenName(store,brandId, getPageTitleWhenIsSocialLogin(loginType), accessSection, pageType)
        onGenericAnalyticsEvent(
            cf = accessCF,
            category = loginType?.category,
            section = accessSection,
            type = pageType,
            pageName = pageTitle,
            action = eventAction,
            label = serverErrorLabel,
            methodName = "onSocialLoginServerError"
        )
    }

    /**
     * cf is fixed to "legal" rather than taken from the checkout flag. Only section and page title
     * vary with isInCheckout.
     */
    override fun onSocialLoginPrivacyPolicyClicked(isInCheckout: Boolean?, loginType: LoginType?) {
        //Event
        val cf = "legal"
        val accessSection = getAccessSection(isInCheckout)
        val pageType = ACCESO
        val eventAction = "ver_politica_privacidad"

        //Screen
        val pageTitle = AnalyticsConstants.PageTitleConstants.getScreenName(store,brandId, getPageTitleWhenIsSocialLogin(loginType), accessSection, pageType)
        onGenericAnalyticsEvent(
            cf = cf,
            category = loginType?.category,
            section = accessSection,
            type = pageType,
            pageName = pageTitle,
            action = eventAction,
            methodName = "onSocialLoginPrivacyPolicyClicked"
        )
    }

    /**
     * Sends "alta_fidelizacion_ok", while the register variant below sends "alta_newsletter_ok"
     * under the same "newsletter" cf.
     */
    override fun onSocialLoginSubscribeNewsletter(isInCheckout: Boolean?, loginType: LoginType?) {
        //Event
        val cf = "newsletter"
        val accessSection = getAccessSection(isInCheckout)
        val pageType = ACCESO
        val eventAction = "alta_fidelizacion_ok"

        //Screen
        val pageTitle = AnalyticsConstants.PageTitleConstants.getScreenName(store,brandId, getPageTitleWhenIsSocialLogin(loginType), accessSection, pageType)
        onGenericAnalyticsEvent(
            cf = cf,
            category = loginType?.category,
            section = accessSection,
            type = pageType,
            pageName = pageTitle,
            action = eventAction,
            methodName = "onSocialLoginSubscribeNewsletter"
        )
    }

    override fun onSocialLoginAccountBindingClicked(isInCheckout: Boolean?, loginType: LoginType?) {
        //Event
        val accessCF = getAccessCF(isInCheckout)
        val accessSection = getAccessSection(isInCheckout)
        val pageType = ACCESO
        val eventAction = "vincular_cuentas"

        //Screen
        val pageTitle = AnalyticsConstants.PageTitleConstants.getScreenName(store,brandId, getPageTitleWhenIsSocialLogin(loginType), accessSection, pageType)
        onGenericAnalyticsEvent(
            cf = accessCF,
            category = loginType?.category,
            section = accessSection,
            type = pageType,
            pageName = pageTitle,
            action = eventAction,
            methodName = "onSocialLoginAccountBindingClicked"
        )
    }

    /**
     * Screen view only, with no event action. The title depends on both loginType and
     * isInCheckout, unlike the social login screens.
     */
    override fun onScreenSocialLoginRegisterShown(isInCheckout: Boolean?, loginType: LoginType?) {
        val accessSection = getAccessSection(isInCheckout)
        val pageType = ACCESO

        //Screen
        val pageTitle = AnalyticsConstants.PageTitleConstants.getScreenName(store,brandId, getPageTitleRegisterWhenIsSocialLogin(loginType, isInCheckout), accessSection, pageType)
        onGenericAnalyticsScreenShow(
            section = accessSection,
            type = pageType,
            name = pageTitle,
            methodName = "onScreenSocialLoginRegisterShown"
        )
    }

    override fun onSocialLoginRegisterSuccess(
        user: UserBO?,
        gender: Gender?,
        address: AddressBO?,
        isInCheckout: Boolean?,
        isWorldWide: Boolean?,
        loginType: LoginType?,
        isSubscribedNewsletter: Boolean?  ) {
        // Unlike social login success, this check also covers isSubscribedNewsletter, because that
        // flag decides whether the newsletter event below is sent.
        nullParamsCheck(
            methodName = "onSocialLoginRegisterSuccess",
            nullParams = mapOf(
                "user" to user,
                "address" to address,
                "isInCheckout" to isInCheckout,
                "isWorldWide" to isWorldWide,
                "loginType" to loginType,
                "isSubscribedNewsletter" to isSubscribedNewsletter
            )
        )

        val userStatus = getUserStatus(user)
        val userQuickBuy = getUserQuickBuy(user)
        val userGender = getUserGender(gender)
        val userAge = getUserAge(address)
        val userClientType = getClientType(address)

        updateUserProperties(user, userStatus, userQuickBuy, userGender, userAge, isWorldWide, address)

        //Event
        val accessCF = getAccessCF(isInCheckout)
        val accessSection = getAccessSection(isInCheckout)
        val pageType = ACCESO
        val eventAction = "registrarse_ok"
        val bundle = Bundle()
        bundle.putString("im_user_type", "registrado")
        bundle.putString("im_user_quick_buy", userQuickBuy)
        bundle.putString("im_user_client_type", userClientType)
        bundle.putString("im_user_id", user?.userId.toString())
        bundle.putString("im_user_age", userAge)
        bundle.putString("im_user_gender", userGender)
        // Here the hook also receives loginType, because the base bundle has no im_user_login_type
        // key for registration.
        onSocialLoginRegisterSuccessParamsExceptionsBrands(bundle, user, loginType)

        //Screen
        val pageTitle = AnalyticsConstants.PageTitleConstants.getScreenName(store,brandId, getPageTitleRegisterWhenIsSocialLogin(loginType, isInCheckout), accessSection, pageType)

        onGenericAnalyticsEvent(
            cf = accessCF,
            category = loginType?.category,
            section = accessSection,
            type = pageType,
            pageName = pageTitle,
            action = eventAction,
            params = bundle,
            methodName = "onSocialLoginRegisterSuccess"
        )

        // The newsletter event goes out only after the registration event, and only when the flag
        // is exactly true. Null and false both skip it.
        if (isSubscribedNewsletter == true) {
            onSocialLoginRegisterSubscribeNewsletter(isInCheckout, loginType)
        }
    }

    override fun onSocialLoginRegisterFieldError(isInCheckout: Boolean?, errorField: ErrorField?, loginType: LoginType?) {
        //Event
        val accessCF = getAccessCF(isInCheckout)
        val accessSection = getAccessSection(isInCheckout)
        val pageType = ACCESO
        val eventAction = "error_registro"

        //Screen
        val pageTitle = AnalyticsConstants.PageTitleConstants.getScreenName(store,brandId, getPageTitleRegisterWhenIsSocialLogin(loginType, isInCheckout), accessSection, pageType)
        onGenericAnalyticsEvent(
            cf = accessCF,
            category = loginType?.category,
            section = accessSection,
            type = pageType,
            pageName = pageTitle,
            action = eventAction,
            label = errorField?.fieldName,
            methodName = "onSocialLoginRegisterFieldError"
        )
    }

    override fun onSocialLoginRegisterServerError(isInCheckout: Boolean?, serverError: ServerError?, loginType: LoginType?) {
        //Event
        val accessCF = getAccessCF(isInCheckout)
        val accessSection = getAccessSection(isInCheckout)
        val pageType = ACCESO
        val serverErrorLabel = getServerErrorLabel(serverError)
        val eventAction = "error_servidor_registro"

        //Screen
        val pageTitle = AnalyticsConstants.PageTitleConstants.getScreenName(store,brandId, getPageTitleRegisterWhenIsSocialLogin(loginType, isInCheckout), accessSection, pageType)
        onGenericAnalyticsEvent(
            cf = accessCF,
            category = loginType?.category,
            section = accessSection,
            type = pageType,
            pageName = pageTitle,
            action = eventAction,
            label = serverErrorLabel,
            methodName = "onSocialLoginRegisterServerError"
        )
    }

    override fun onSocialLoginRegisterPrivacyPolicyClicked(isInCheckout: Boolean?, loginType: LoginType?) {
        //Event
        val cf = "legal"
        val accessSection = getAccessSection(isInCheckout)
        val pageType = ACCESO
        val eventAction = "ver_politica_privacidad"

        //Screen
        val pageTitle = AnalyticsConstants.PageTitleConstants.getScreenName(store,brandId, getPageTitleRegisterWhenIsSocialLogin(loginType, isInCheckout), accessSection, pageType)
        onGenericAnalyticsEvent(
            cf = cf,
            category = loginType?.category,
            section = accessSection,
            type = pageType,
            pageName = pageTitle,
            action = eventAction,
            methodName = "onSocialLoginRegisterPrivacyPolicyClicked"
        )
    }

    /**
     * Called from onSocialLoginRegisterSuccess when the user subscribed. It uses the same register
     * page title, so both events share one screen name.
     */
    override fun onSocialLoginRegisterSubscribeNewsletter(isInCheckout: Boolean?, loginType: LoginType?) {
        //Event
        val cf = "newsletter"
        val accessSection = getAccessSection(isInCheckout)
        val pageType = ACCESO
        val eventAction = "alta_newsletter_ok"

        //Screen
        val pageTitle = AnalyticsConstants.PageTitleConstants.getScreenName(store,brandId, getPageTitleRegisterWhenIsSocialLogin(loginType, isInCheckout), accessSection, pageType)
        onGenericAnalyticsEvent(
            cf = cf,
            category = loginType?.category,
            section = accessSection,
            type = pageType,
            pageName = pageTitle,
            action = eventAction,
            methodName = "onSocialLoginRegisterSubscribeNewsletter"
        )
    }

    /** ********************************** */
    /** *** START LOGIN EVENTS ** */

    override fun onLoginSuccess(
        user: UserBO?,
        gender: Gender?,
        address: AddressBO?,
        isInCheckout: Boolean?,
        isWorldWide: Boolean?,
        loginType: LoginType?  ) {
        nullParamsCheck(
            methodName = "onLoginSuccess",
            nullParams = mapOf(
                "user" to user,
                "address" to address,
                "isInCheckout" to isInCheckout,
                "isWorldWide" to isWorldWide,
                "loginType" to loginType
            )
        )

        // Enum constants are single instances, so === matches == here. Any other login type,
        // including null, takes the social-login path in the else branch.
        if(loginType === LoginType.DEFAULT) {
            val userStatus = getUserStatus(user)
            val userQuickBuy = getUserQuickBuy(user)
            val userGender = getUserGender(gender)
            val userAge = getUserAge(address)
            val userClientType = getClientType(address)

            updateUserProperties(user, userStatus, userQuickBuy, userGender, userAge, isWorldWide, address)

            //Event
            val accessCF = getAccessCF(isInCheckout)
            val accessSection = getAccessSection(isInCheckout)
            val pageType = ACCESO
            val eventAction = "iniciar_sesion_ok"
            val label = "acceso_login"
            val bundle = Bundle()
            bundle.putString("im_user_type", "registrado")
            bundle.putString("im_user_quick_buy", userQuickBuy)
            bundle.putString("im_user_client_type", userClientType)
            bundle.putString("im_user_status", userStatus)
            // The same userId string is written under both im_user_id and im_user_client_id.
            putSafeString(bundle,"im_user_id", user?.userId.toString())
            putSafeString(bundle,"im_user_client_id", user?.userId.toString())
            putSafeString(bundle,"im_user_age", userAge)
            putSafeString(bundle,"im_user_gender", userGender)
            // The login type is fixed to the standard label, because only LoginType.DEFAULT
            // reaches this branch.
            bundle.putString("im_user_login_type", "login_estandar")

            // This hook is passed isInCheckout, not the user, unlike the social login hook.
            onLoginSuccessParamsExceptionsBrands(bundle, isInCheckout)

            //Screen
            val pageTitle = AnalyticsConstants.PageTitleConstants.getScreenName(store,brandId, "login", accessSection, pageType)

            onGenericAnalyticsEvent(
                cf = accessCF,
                category = label,
                section = accessSection,
                type = pageType,
                pageName = pageTitle,
                action = eventAction,
                params = bundle,
                methodName = "onLoginSuccess"
            )
        } else {
            // Non-default and null login types are reported as social login, with the social page
            // title and the loginType's category. isSubscribedNewsletter is not passed from here.
            onSocialLoginSuccess(user, gender, address, isInCheckout, isWorldWide, loginType)
        }
    }

    /** * END LOGIN EVENTS ** */
    /** ********************************** */

    /** ****************************************** */
    /** *** START REGISTER EVENTS ** */

    override fun onRegisterSuccess(user: UserBO?, gender: Gender?, address: AddressBO?, isInCheckout: Boolean?, isNewsLetterChecked: Boolean?, isWalletSetUp: Boolean?, isWorldWide: Boolean?) {
        nullParamsCheck(
            methodName = "onRegisterSuccess",
            nullParams = mapOf(
                "user" to user,
                "address" to address,
                "isInCheckout" to isInCheckout,
                "isNewsLetterChecked" to isNewsLetterChecked,
                "isWorldWide" to isWorldWide
            )
        )

        val userStatus = getUserStatus(user)
        val userQuickBuy = getUserQuickBuy(user)
        val userGender = getUserGender(gender)
        val userAge = getUserAge(address)
        val userClientType = getClientType(address)

        updateUserProperties(user, userStatus, userQuickBuy, userGender, userAge, isWorldWide, address)

        //Event
        val accessCF = getAccessCF(isInCheckout)
        val accessSection = getAccessSection(isInCheckout)
        val pageType = ACCESO
        val eventAction = "registrarse_ok"
        val label = "acceso_registro"
        val bundle = Bundle()
        bundle.putString("im_user_type", "registrado")
        bundle.putString("im_user_quick_buy", userQuickBuy)
        bundle.putString("im_user_client_type", userClientType)
        bundle.putString("im_user_status", userStatus)
        putSafeString(bundle,"im_user_id", user?.userId.toString())
        putSafeString(bundle,"im_user_age", userAge)
        putSafeString(bundle,"im_user_gender", userGender)
        // Registration through this method always reports the standard login type.
        bundle.putString("im_user_login_type", "login_estandar")

        onRegisterSuccessParamsExceptionsBrands(bundle, isInCheckout)
        //Screen
        val pageTitle = AnalyticsConstants.PageTitleConstants.getScreenName(store,brandId, "registro", accessSection, pageType)

        onGenericAnalyticsEvent(
            cf = accessCF,
            category = label,
            section = accessSection,
            type = pageType,
            pageName = pageTitle,
            action = eventAction,
            params = bundle,
            methodName = "onRegisterSuccess"
        )

        // Same rule as the social flow: the newsletter event follows the registration event and
        // fires only on true. A null flag sends nothing extra.
        if (isNewsLetterChecked == true) {
            onRegisterNewsletterSubscription(isInCheckout)
        }
    }

    /**
     * Category is always "acceso_registro" and the title is always "registro", whatever the
     * checkout flag.
     */
    override fun onRegisterNewsletterSubscription(isInCheckout: Boolean?) {
        //Event
        val accessCF = "newsletter"
        val accessSection = getAccessSection(isInCheckout)
        val pageType = ACCESO
        val eventAction = "alta_newsletter_ok"
        val label = "acceso_registro"

        //Screen
        val pageTitle = AnalyticsConstants.PageTitleConstants.getScreenName(store,brandId, "registro", accessSection, pageType)

        onGenericAnalyticsEvent(
            cf = accessCF,
            category = label,
            section = accessSection,
            type = pageType,
            pageName = pageTitle,
            action = eventAction,
            methodName = "onRegisterNewsletterSubscription"
        )
    }

    override fun onRegisterFieldError(addressProcedence: AddressOpenedFrom?, errorField: ErrorField?) {
        // A null origin is treated as the registration form. Its cf, category, section, page type
        // and page title then come from AddressOpenedFrom.REGISTER.
        val addressProcedenceVal = addressProcedence?: AddressOpenedFrom.REGISTER
        val pageTitle = AnalyticsConstants.PageTitleConstants.getScreenName(store,brandId, addressProcedenceVal.pageTitle, addressProcedenceVal.section, addressProcedenceVal.pageType)

        onGenericAnalyticsEvent(
            cf = addressProcedenceVal.cf,
            category = addressProcedenceVal.category,
            section = addressProcedenceVal.section,
            type = addressProcedenceVal.pageType,
            pageName = pageTitle,
            action = "error_registro",
            label = errorField?.fieldName,
            methodName = "onRegisterFieldError"
        )
    }

    override fun onRegisterPolicyClicked(isInCheckout: Boolean?) {
        //Event
        val cf = "legal"
        // Section is chosen inline: checkout when the flag is true, otherwise "perfil_usuario". A
        // null flag counts as outside checkout.
        val accessSection = if (isInCheckout == true) CHECKOUT else "perfil_usuario"
        val pageType = ACCESO
        val eventAction = "ver_politica_privacidad"
        val label = "acceso_registro"
        val pageTitle = AnalyticsConstants.PageTitleConstants.getScreenName(store,brandId, "registro", accessSection, pageType)

        onGenericAnalyticsEvent(
            cf = cf,
            category = label,
            section = accessSection,
            type = pageType,
            pageName = pageTitle,
            action = eventAction,
            methodName = "onRegisterPolicyClicked"
        )
    }


    override fun onRegisterServerError(isInCheckout: Boolean?, code: String?, desc: String?) {
        //Event
        val accessCF = getAccessCF(isInCheckout)
        val accessSection = getAccessSection(isInCheckout)
        val pageType = ACCESO
        val label = "acceso_registro"
        // Code and description are passed separately to this overload rather than as a
        // ServerError.
        val serverErrorLabel = getServerErrorLabel(code, desc)
        val eventAction = "error_servidor_registro"
        val pageTitle = AnalyticsConstants.PageTitleConstants.getScreenName(store,brandId, "registro", accessSection, pageType)

        onGenericAnalyticsEvent(
            cf = accessCF,
            category = label,
            section = accessSection,
            type = pageType,
            pageName = pageTitle,
            action = eventAction,
            label = serverErrorLabel,
            methodName = "onRegisterServerError"
        )
    }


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
            putString("im_product_reference", PartNumberUtils.getMocaca(product))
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
                putString("im_product_reference", PartNumberUtils.getMocaca(product))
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
            putSafeString("im_product_reference", PartNumberUtils.getMocaca(product))
            putSafeString("im_photo_link_type", "foto")
            putSafeString("im_photo_type", getPhotoType(product))
            putSafeString("im_product_status", getProductState(product))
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
            putString("im_product_reference", PartNumberUtils.getMocaca(product))
            putString("im_photo_link_type", "foto")
            putString("im_photo_type", getPhotoType(product))
            putString("im_product_status", getProductState(product))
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
            putString("im_photo_type", getPhotoType(product))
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
            putString("im_photo_type", getPhotoType(product))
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
            putString("im_product_reference", PartNumberUtils.getMocaca(product))
            putString("im_photo_type", getPhotoType(product))
            putString("im_product_status", getProductState(product))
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
            putString("im_product_reference", PartNumberUtils.getMocaca(product))
            putString("im_photo_type", getPhotoType(product))
            putString("im_product_status", getProductState(product))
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


    override fun onProductDetailShowInfoClicked(product: ProductBundleBO?) {
        val screenName =  AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, getPageTitleForProductDetail(product), "catalogo", "ficha_producto")
        onGenericAnalyticsEvent("catalogo", "ficha_producto", "catalogo", "ficha_producto", screenName, "ver_informacion", PartNumberUtils.getMocacoca(product), null, "onProductDetailShowInfoClicked")
    }

    override fun onProductDetailShowComingSoonClicked(product: ProductBundleBO?, sizeName: String?) {
        val bundle = Bundle()
        // The bundle repeats the product reference, colour and size as separate params. The size
        // goes through SizeUtils.convertSizesToNumber, while the event label below is built from
        // the raw sizeName.
        bundle.putString("im_product_reference", PartNumberUtils.getMocaca(product))
        bundle.putString("im_product_color", product?.currentColorId)
        bundle.putString("im_product_size", SizeUtils.convertSizesToNumber(sizeName))
        val screenName =  AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, getPageTitleForProductDetail(product), "catalogo", "ficha_producto")
        // The label combines detailReference, the current colour and the raw size, unlike the
        // show-info click, which uses getMocacoca on the whole product.
        onGenericAnalyticsEvent("catalogo", "ficha_producto", "catalogo", "ficha_producto", screenName, "ver_coming_soon", PartNumberUtils.getMocacocata(product?.detailReference, product?.currentColorId, sizeName), bundle, "onProductDetailShowComingSoonClicked")
    }

    override fun onProductDetailShowBackSoonClicked(product: ProductBundleBO?, sizeName: String?) {
        val bundle = Bundle()
        // Same params as coming soon. Only the action name differs, so the two can be told apart.
        bundle.putString("im_product_reference", PartNumberUtils.getMocaca(product))
        bundle.putString("im_product_color", product?.currentColorId)
        bundle.putString("im_product_size", SizeUtils.convertSizesToNumber(sizeName))
        val screenName =  AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, getPageTitleForProductDetail(product), "catalogo", "ficha_producto")
        onGenericAnalyticsEvent("catalogo", "ficha_producto", "catalogo", "ficha_producto", screenName, "ver_back_soon", PartNumberUtils.getMocacocata(product?.detailReference, product?.currentColorId, sizeName), bundle, "onProductDetailShowBackSoonClicked")
    }

    override fun onSearchScanEventCLick() {
        val screenName =  AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, "automatico", "catalogo", "scan")
        // The event category comes from a brand hook, while section and page type stay fixed as
        // catalogo/scan.
        onGenericAnalyticsEvent("catalogo", onSearchScanEventClickCategoryExceptionBrands(), "catalogo", "scan", screenName, "ir_a_scan", null, null, "onSearchScanEventCLick")
    }

    override fun onShowSizeGuide(product: ProductBundleBO?) {
        // Runs the shared null-argument check first. The event is still sent afterwards, so a null
        // product gives null page-title parts rather than skipping the event.
        nullParamsCheck("onShowSizeGuide", mapOf("product" to product))
        val screenName =  AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, onShowSizeGuidePageTitleExceptionBrands(product?.productReference, product?.currentColorId), "catalogo", "ficha_producto")
        onGenericAnalyticsEvent("ayuda", "ficha_producto", "catalogo", "ficha_producto", screenName, "ver_guia_tallas", null, null, "onShowSizeGuide")
    }

    /**
     * Brand hook for the size guide page title. By default it is the same "more info" title used
     * for composition and cares.
     */
    protected open fun onShowSizeGuidePageTitleExceptionBrands(product: String?, currentColorId: String?): String? {
        return getPageTitleProductDetailMoreInfo(product, currentColorId)
    }

    override fun onBundleShowSizeGuide(product: ProductBundleBO?) {
        nullParamsCheck("onBundleShowSizeGuide", mapOf("product" to product))
        val screenName =  AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, getPageTitleForBundleDetail(product), "catalogo", "ficha_bundle")
        onGenericAnalyticsEvent("ayuda", "ficha_bundle", "catalogo", "ficha_bundle", screenName, "ver_guia_tallas", null, null, "onBundleShowSizeGuide")
    }

    override fun onBundleShowSizeZaldeNexGuide(product: ProductBundleBO?) {
        nullParamsCheck("onBundleShowSizeZaldeNexGuide", mapOf("product" to product))
        val screenName =  AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, getPageTitleForBundleDetail(product), "catalogo", "ficha_bundle")
        onGenericAnalyticsEvent("ayuda", "ficha_bundle", "catalogo", "ficha_bundle", screenName, "ver_guia_tallas_true_fit", PartNumberUtils.getMocacoca(product), null, "onBundleShowSizeZaldeNexGuide")
    }

    override fun onProductDetailShowBuyGuideClicked(product: ProductBundleBO?) {
        val screenName =  AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, getPageTitleProductDetailMoreInfo(product?.productReference, product?.currentColorId), "catalogo", "ficha_producto")
        onGenericAnalyticsEvent("ayuda", "ficha_producto", "catalogo", "ficha_producto", screenName, "ver_guia_compra", null, null, "onProductDetailShowBuyGuideClicked")
    }

    override fun trackScreenOrderConfirmation(params: OrderConfirmationParams) {
        val screenName =  AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, "datos_pedido", "checkout", "confirmacion")
        val bundle = Bundle()
        // Uses the cart id when present and falls back to the order id, so the purchase is still
        // identified when only one of them is available.
        bundle.putSafeString("im_order_id", params.shopCart?.id?.toString() ?: params.order?.id?.toString())
        bundle.putSafeString("im_shipping_type", params.checkoutRequest?.shippingBundle?.kind)
        bundle.putSafeString("im_payment_type", params.checkoutRequest?.paymentKind)
        bundle.putSafeString("im_payment_saved_data", toConfirmationConstant(params.isPaymentUsedForWallet))
        bundle.putSafeString("im_user_status", getUserStatus(params.user))
        bundle.putSafeString("im_full_amount_discount", params.totalAdjustment)
        bundle.putString("im_gift_card_amount_payment", params.totalGiftCardAmount)
        bundle.putDouble("im_net_amount_payment", params.cartManagerTotal)
        bundle.putSafeString("im_payment_affinity_type", params.instalmentsType)
        // The client type is derived from the shipping address's isCompany flag.
        bundle.putString("im_user_client_type", getUserType(params.checkoutRequest?.shippingBundle?.shippingData?.addressBO?.isCompany))
        bundle.putSafeString("im_discount_type", params.totalAdjustment)
        bundle.putSafeString("im_delivery_weekday", params.date)
        bundle.putSafeString("im_delivery_time", params.time)
        // Purchase params are added after the common keys.
        addEcommercePurchaseParams(bundle, params)
        // The brand hook runs after every generic key is set, so a subclass can overwrite any of
        // them or add its own before the bundle is sent.
        trackScreenOrderConfirmationExceptionsBrands(params, bundle)
        // Sent as a screen view that also carries the "ecommerce_purchase" name, so the purchase
        // data is attached to the confirmation screen.
        onGenericAnalyticsScreenShow("checkout", "confirmacion", screenName, bundle, "trackScreenOrderConfirmation", "ecommerce_purchase")
    }

    override fun onSaveConfirmationClicked(orderId: String?) {
        val screenName =  AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, "datos_pedido", "checkout", "confirmacion")
        onGenericAnalyticsEvent("checkout", "confirmacion", "checkout", "confirmacion", screenName, "guardar_confirmacion", orderId, null, "onSaveConfirmationClicked")
    }


    override fun onScreenPrivacyPolicyShown() {
        val screenName =  AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, "politica_privacidad", "legal", "politicas")
        onGenericAnalyticsScreenShow("legal", "politicas", screenName, null, "onScreenPrivacyPolicyShown")
    }

    override fun onSendSuggestionSuccess() {
        // Sent with the checkout confirmation screen name and section, because this rating prompt
        // is reached from order confirmation even though the category is perfil_comprador.
        val screenName =  AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, "datos_pedido", "checkout", "confirmacion")
        onGenericAnalyticsEvent("perfil_comprador", "confirmacion", "checkout", "confirmacion", screenName, "enviar_sugerencia_ok", null, null, "onSendSuggestionSuccess")
    }

    override fun onSendRatedSuccess() {
        val screenName =  AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, "datos_pedido", "checkout", "confirmacion")
        onGenericAnalyticsEvent("perfil_comprador", "confirmacion", "checkout", "confirmacion", screenName, "puntuar_app", null, null, "onSendRatedSuccess")
    }

    override fun onSavePaymentSuccess(user: UserBO?, paymentType: String?) {
        val screenName =  AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, "guardar_datos_pago", "checkout", "confirmacion")
        val bundle = Bundle()
        // The quick-buy status of the user goes in the bundle. The payment type is sent as the
        // event label.
        bundle.putString("im_user_quick_buy", getUserQuickBuy(user))
        onGenericAnalyticsEvent("checkout", "confirmacion", "checkout", "confirmacion", screenName, "guardar_datos_pago", paymentType, bundle, "onSavePaymentSuccess")
    }

    override fun onScreenSavePaymentShown() {
        val screenName =  AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, "guardar_datos_pago", "checkout", "confirmacion")
        onGenericAnalyticsScreenShow("checkout", "confirmacion", screenName, null, "onScreenSavePaymentShown")
    }

    override fun onScreenQuickPurchaseShown() {
        // A null page title is passed on to getScreenName as-is.
        val screenName =  AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, null, "perfil_usuario", "compra_rapida")
        onGenericAnalyticsScreenShow("perfil_usuario", "compra_rapida", screenName, null, "onScreenQuickPurchaseShown")
    }

    override fun onScreenContactShown() {
        val screenName =  AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, "", "ayuda", "contacto")
        onGenericAnalyticsScreenShow("ayuda", "contacto", screenName, null, "onScreenContactShown")
    }

    override fun onScreenOrdersPlacedContactShown() {
        val screenName =  AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, "lista", "perfil_usuario", "pedidos_realizados")
        onGenericAnalyticsScreenShow("perfil_usuario", "pedidos_realizados", screenName, null, "onScreenOrdersPlacedContactShown")
    }

    override fun onProccessOrderClicked(product: ProductBundleBO?) {
        val screenName =  AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, getPageTitleForProductDetail(product), "catalogo", "ficha_producto")
        onGenericAnalyticsEvent("checkout", "ficha_producto", "catalogo", "ficha_producto", screenName, "tramitar_pedido", PartNumberUtils.getMocacoca(product), null,  "onProccessOrderClicked")
    }

    // Builds a snake_case "root/.../category" path by walking up the parent categories
    private fun getFullPathCategory(category: CategoryBO, categoryPath: String? = null): String {
        // Walks up to the root category and prepends each ancestor's snake_case name. For example,
        // "Camisas" under "Hombre" under root "Mujer" gives "camisas" after the first pass,
        // "hombre/camisas" after the second, and then "mujer/hombre/camisas" once the loop stops
        // at the root. A categoryPath passed in stays at the tail.
        var auxCategory = category
        var completePath = categoryPath

        // The root has no parent, so it is never added inside the loop. It is added by the return
        // below, which makes it the first segment.
        while (auxCategory.parentCategory != null) {
            completePath = if (completePath != null) {
                "${auxCategory.name?.toSnakeCase()}/${completePath.toSnakeCase()}"
            } else {
                auxCategory.name?.toSnakeCase()
            }
            auxCategory = auxCategory.parentCategory
        }
        // A category with no parent and no categoryPath returns just its own name, or "" when the
        // name is null.
        return if (completePath != null){
            "${auxCategory.name?.toSnakeCase()}/${completePath.toSnakeCase()}"
        } else {
            auxCategory.name?.toSnakeCase() ?: ""
        }

    }

    override fun onToolbarCartClicked(genderType: Gender?, screen: ScreenInfo?, category: CategoryBO?, searchTerm: String?, product: ProductBundleBO?) {
        // The screen name is only built when a page title can be worked out for the current
        // screen. Otherwise the event is still sent, with a null screen name.
        val screenName =  getPageTitleAccordingToScreen(screen, genderType, category, searchTerm, product)?.let {
            AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, it, screen?.section.toString(), screen?.pageType.toString())
        }
        onGenericAnalyticsEvent("checkout", "header", screen?.section, screen?.pageType, screenName, "ir_a_cesta", null, null, "onToolbarCartClicked")
    }

    override fun onProductDetailGoToCartClicked(product: ProductBundleBO?) {
        val screenName =  AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, getPageTitleForProductDetail(product), "catalogo", "ficha_producto")
        onGenericAnalyticsEvent("checkout", "ficha_producto", "catalogo", "ficha_producto", screenName, "ir_a_cesta", null, null, "onProductDetailGoToCartClicked")
    }

    override fun onHomeScanEventClick(genderType: Gender?) {
        // Same rule as the toolbar cart: with no gender-based home title, screenName stays null
        // and the event is still sent.
        val screenName =  getPageTitleHomeAccordingToGender(genderType)?.let {
            AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, it, "entrada", "home")
        }
        onGenericAnalyticsEvent("catalogo", "header", "entrada", "home", screenName, "ir_a_scan", null, null, "onHomeScanEventClick")
    }

    override fun onScreenMoreInfoShown(product: ProductBundleBO?) {
        // The reference is written with putSafeString before the screen view, so a null product
        // still produces a screen view.
        nullParamsCheck("onScreenMoreInfoShown", mapOf("product" to product))
        val bundle = Bundle()
        bundle.putSafeString("im_product_reference", PartNumberUtils.getMocaca(product))
        val screenName =  AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, getPageTitleProductDetailMoreInfo(product?.productReference, product?.currentColorId), "catalogo", "ficha_producto")
        onGenericAnalyticsScreenShow("catalogo", "ficha_producto", screenName, bundle, "onScreenMoreInfoShown")
    }

    override fun onShowCompositionAndCaresClicked(product: ProductBundleBO?) {
        nullParamsCheck("onShowCompositionAndCaresClicked", mapOf("product" to product))
        // One click produces two events, composition first and then cares. Each goes through an
        // open method, so subclasses can change or drop either one on its own.
        onShowComposition(product)
        onShowCares(product)
    }

    protected open fun onShowComposition(product: ProductBundleBO?) {
        val mockacoca = PartNumberUtils.getMocacoca(product)
        val screenName =  AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, getPageTitleProductDetailMoreInfo(product?.productReference,product?.currentColorId), "catalogo", "ficha_producto")
        onGenericAnalyticsEvent("ayuda", "ficha_producto", "catalogo", "ficha_producto", screenName, "ver_composicion", mockacoca, null, "onShowComposition")
    }

    protected open fun onShowCares(product: ProductBundleBO?) {
        val mockacoca = PartNumberUtils.getMocacoca(product)
        val screenName =  AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, getPageTitleProductDetailMoreInfo(product?.productReference,product?.currentColorId), "catalogo", "ficha_producto")
        onGenericAnalyticsEvent("ayuda", "ficha_producto", "catalogo", "ficha_producto", screenName, "ver_cuidados", mockacoca, null, "onShowCares")
    }

    override fun onPrivacyPolicyClicked(from: PrivacyPolicyFrom?, isInCheckout: Boolean?) {
        // Runs before the switch and does not stop it, so null arguments still reach the branching
        // below.
        nullParamsCheck(
            methodName = "onPrivacyPolicyClicked",
            nullParams = mapOf("from" to from, "isInCheckout" to isInCheckout)
        )
        // Each known origin has its own tracking method. NOT_SET_BY_DEVELOPER only logs an error
        // and sends no event. A null origin, or any value not listed, sends nothing and logs
        // nothing.
        when (from) {
            PrivacyPolicyFrom.FROM_REGISTER ->
                privacyPolicyClickedFromRegister(isInCheckout)
            PrivacyPolicyFrom.FROM_COMING_SOON ->
                privacyPolicyClickedFromComingSoon()
            PrivacyPolicyFrom.FROM_NEWSLETTER ->
                privacyPolicyClickedFromNewsletter()
            PrivacyPolicyFrom.NOT_SET_BY_DEVELOPER ->
                AppUtilsObjects.logE("Indilytics", "Method \"${::onPrivacyPolicyClicked.name}\" has received no valid value has been provided for param PrivacyPolicyFrom")
            else -> {
            }
        }
    }


    /**
     * Private and not part of Trackeable, so it runs only when called from inside this client.
     */
    private fun privacyPolicyClickedFromRegister(isInCheckout: Boolean?) {
        // Only an explicit true counts as checkout; null and false both map to the user profile
        // section.
        val section = if (isInCheckout == true) "checkout" else "perfil_usuario"
        val screenName: String = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, "registro", section, "acceso")
        onGenericAnalyticsEvent("legal", "acceso_login", section, "acceso", screenName,
            "ver_politica_privacidad", methodName = "privacyPolicyClickedFromRegister")
    }
	
	override fun onCMSHomePrivacyPolicyClicked() {
        trackExternalLink("ver_politica_privacidad")
    }
    override fun onCMSHomePurchaseConditionsClicked() {
        trackExternalLink("ver_condiciones_compra")
    }
    
    /**
     * Private helper reached only from within this client.
     */
    private fun privacyPolicyClickedFromComingSoon() {
        onGenericAnalyticsEvent("legal", "coming_soon", "catalogo",
            "ficha_producto", AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, "coming_soon", "catalogo", "ficha_producto"),
            "ver_politica_privacidad", methodName = "privacyPolicyClickedFromComingSoon")
    }
    
    /**
     * Fires two separate events, shipping first and then returns, both with the same product.
     */
    override fun onShowShippingAndReturnsClicked(product: ProductBundleBO?) {
        nullParamsCheck("onShowShippingAndReturnsClicked",
            mapOf("product" to product)
        )
        onShowShippingInfoClicked(product)
        onShowReturnsInfoClicked(product)
    }

    override fun onShowReturnsInfoClicked(product: ProductBundleBO?) {

        val screenName: String = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, onShowShipingAndReturnsInfoClickedPageTitleExceptionBrands(product),
            "catalogo", "ficha_producto")
        onGenericAnalyticsEvent("ayuda", "ficha_producto", "catalogo", "ficha_producto",
            screenName, "ver_devolucion", PartNumberUtils.getMocacoca(product), methodName = "onShowReturnsInfoClicked")
    }

    override fun onShowShippingInfoClicked(product: ProductBundleBO?) {

        val screenName: String = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, onShowShipingAndReturnsInfoClickedPageTitleExceptionBrands(product),
            "catalogo", "ficha_producto")
        onGenericAnalyticsEvent("ayuda", "ficha_producto", "catalogo", "ficha_producto",
            screenName, "ver_envio", PartNumberUtils.getMocacoca(product), methodName = "onShowShippingInfoClicked")
    }
	
	/**
     * Can be overridden by custom clients
     */
    protected open fun onShowShipingAndReturnsInfoClickedPageTitleExceptionBrands(product: ProductBundleBO?): String {
        return getPageTitleForProductDetail(product)
    }

    override fun onShowStockAvailavilityClicked(product: ProductBundleBO?) {
        nullParamsCheck("onShowStockAvailavilityClicked",
            mapOf("product" to product)
        )
		
		val bundle = Bundle().apply {
			// The product is cast to ProductBO, so a bundle that is not a ProductBO makes this
			// cast throw.
			putSafeString("im_product_reference", PartNumberUtils.getMocaca(product as ProductBO?))
		}
		
		val screenName = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, getPageTitleProductDetailMoreInfo(product?.productReference, product?.currentColorId),
            "catalogo", "ficha_producto")
        onGenericAnalyticsEvent("disponibilidad_en_tienda", "ficha_producto", "catalogo",
            "ficha_producto", screenName, "ver_disponibilidad_tienda", PartNumberUtils.getMocacoca(product) ?: getNotAvailableParamValue(),
			bundle, "onShowStockAvailavilityClicked")
    }
	
	override fun onChatOpened(product: ProductBundleBO?, from: ChatOpenedFrom?) {
        // A null origin sends nothing, and origins without a branch here are ignored too.
        from?.let {
            when(it) {
                ChatOpenedFrom.PRODUCT_DETAIL -> onChatOpenedFromProductDetail(product)
                ChatOpenedFrom.MENU -> onChatOpenedFromMenu()
                ChatOpenedFrom.CART -> onChatOpenedFromCart()
                ChatOpenedFrom.CONTACT -> onChatOpenedFromContact()
                else -> {}
            }
        }
    }

    override fun onSelectedAddress() {
		val screenName: String = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, "direccion/lista", "checkout", "envio")
        onGenericAnalyticsEvent("checkout", "envio", "checkout", "envio",
            screenName, "seleccionar_direccion", methodName = "onSelectedAddress")
    }

    override fun onScreenSelectAddressShown() {
        val screenName: String = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, "direccion/lista", "checkout", "envio")
        onGenericAnalyticsScreenShow("checkout", "envio", screenName, methodName = "onScreenSelectAddressShown")
    }

    override fun onModifyAddressClicked() {
        val screenName: String = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, "direccion/lista", "checkout", "envio")
        onGenericAnalyticsEvent("perfil_comprador", "envio", "checkout", "envio",
            screenName, "modificar_direccion", methodName = "onModifyAddressClicked")
    }

    override fun onAddNewAddressClicked() {
        val screenName: String = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, "direccion/lista", "checkout", "envio")
        onGenericAnalyticsEvent("perfil_comprador", "envio", "checkout", "envio",
            screenName, "anadir_direccion", methodName = "onAddNewAddressClicked")
    }
	
	override fun onUseMyCurrentPositionToFillAddressClicked(procedence: AddressOpenedFrom?) {
        nullParamsCheck("onUseMyCurrentPositionToFillAddressClicked",
            mapOf("procedence" to procedence)
        )
		
		// A null origin still sends an event, with empty section and page type for the screen name
		// and null for the other fields.
		val pageTitle: String = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, procedence?.pageTitle, procedence?.section ?: "", procedence?.pageType ?: "")
		
        onGenericAnalyticsEvent(procedence?.cf, procedence?.category, procedence?.section, procedence?.pageType, pageTitle,
            "usar_posicion", methodName = "onUseMyCurrentPositionToFillAddressClicked")
    }
	
	override fun onScreenCartWithItemsShown(cartItemCount: Int?, shopCart: ShopCartBO?, wishCart: WishCartBO?, isLogged: Boolean?, isSummary: Boolean?, checkoutStep: ProcedenceAnalyticsCheckoutStep?, isFastSint: Boolean?) {
        nullParamsCheck("onScreenCartWithItemsShown",
            mapOf("wishCart" to wishCart, "shopCart" to shopCart, "isLogged" to isLogged, "isSummary" to isSummary, "checkoutStep" to checkoutStep)
        )
		
		var params: Bundle? = null
        // A null cart or null items list counts as empty.
        val cartHasArticles = shopCart?.items?.isNotEmpty() ?:false
        var state = "vacia"
        val numProductsNoStock = getProductsInCartWithoutStock(shopCart)
        val pageType = getPageTypeOnCartExceptionBrands(isSummary, checkoutStep)

        // Item counts and checkout-step ecommerce params go only with a non-empty cart; an empty
        // cart keeps the "vacia" state and sends the screen with null params.
        if (cartHasArticles) {
            state = getPageTitleOnCartExceptionBrands(isSummary)
			
            params = Bundle().apply {
                // A null count is sent as 0 rather than dropped.
                putInt("im_cart_items_number", cartItemCount?: 0)
                putInt("im_cart_items_number_no_stock", numProductsNoStock)
				
				// The cart screen always reports checkout step 1, whatever checkoutStep was
				// passed; checkoutStep only shapes the page type.
				addEcommerceCheckoutStepParams(this, shopCart, 1, isFastSint)
				onCartScreenShownParamsExceptionsBrands(this, shopCart?.items, isLogged, isFastSint)
            }
        }
        // Enviamos al screen
        val pageTitle = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, state, "checkout", pageType)
        // The cart screen carries the event name from getCheckoutStepToCartEvent, so it is also
        // recorded as a checkout-step event.
        onGenericAnalyticsScreenShow("checkout", pageType, pageTitle,
            params, "onScreenCartWithItemsShown", getCheckoutStepToCartEvent())
    }
	
	/**
     * Can be overridden by custom clients
     */
    open fun onCartScreenShownParamsExceptionsBrands(params: Bundle, items: List<CartItemBO>?, isLogged: Boolean?, isFastSint: Boolean?) {
        // Anything but an explicit true, including null, is reported as "no_logueado".
        params.putString("im_user_logged", if (isLogged == true) "logueado" else "no_logueado")
    }
	
	
	override fun onCartShowBackSoonClicked(cartItem: CartItemBO?) {
        // A null cart item sends nothing.
        cartItem?.let {

            val params = Bundle().apply {
                putString("im_product_reference", PartNumberUtils.getMocaca(it))
                putString("im_product_color", it.colorId)
                putString("im_product_size", SizeUtils.convertSizesToNumber(it.size))
            }

            val screenName = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, "lista_de_productos", "checkout", "cesta")
            onGenericAnalyticsEvent("checkout", "cesta", "checkout", "cesta",
                screenName, "ver_back_soon", PartNumberUtils.getMocacotaca(it.reference, it.colorId, it.size), params,
                "onCartShowBackSoonClicked")
        }
    }

    //region home
	override fun onHomeProductListScrolled(productList: List<ProductBundleBO>?, lastPositionTrack: Int?, gender: Gender?) {
        nullParamsCheck("onHomeProductListScrolled",
            mapOf("productList" to productList, "lastPositionTrack" to lastPositionTrack)
        )
		
		var auxPosition = productList?.size ?: 0
        // Nothing is sent when the list is null or empty or no position has been tracked yet.
        if(productList.isNotEmpty() && lastPositionTrack != null) {
			
			// startFrom is not clamped to zero here, so the window can begin at a negative index
			// when fewer than 15 positions have been tracked.
			val startFrom = lastPositionTrack - MAX_IMPRESSIONS
			// Only lastPositionTrack values within the list size move the end of the window;
			// larger values leave it at the list size, so no index past the end is generated.
			if(lastPositionTrack <= auxPosition) {
				auxPosition = lastPositionTrack
			}
			val pageTitle = getPageTitleHomeAccordingToGender(gender)
			val category = getCategoryHomeAccordingGender(gender)
			val screenName: String = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, pageTitle,
				"entrada", "home")
			// Impressions run from lastPositionTrack - 15 up to min(lastPositionTrack, list size),
			// exclusive. For lastPositionTrack 20 and a list of 30 that is positions 5..19; with a
			// list of 12 it is 5..11. A start below zero, as with lastPositionTrack 10, gives
			// negative indices whose products come back null from getOrNull.
			val productsBundle = (startFrom until auxPosition).map {
				getProductImpressionBundle(productList?.getOrNull(it), null, null, it)
			}
			val bundle = Bundle().apply {
				addEcommerceImpressionsParams(this, productsBundle, null, category)
			}
			
			onGenericAnalyticsScreenShow("entrada", "home",
				screenName, bundle, "onHomeProductListScrolled", "view_item_list")
        }
    }

	override fun onHomeProductListImpressionsShown(dataList: List<ProductBundleBO>?, gender: Gender?) {
        nullParamsCheck("onHomeProductListImpressionsShown",
            mapOf("productList" to dataList)
        )
		// An empty or null list sends no screen event.
		if(dataList.isNotEmpty()) {
			val maxImpressions = FIRST_MAX_IMPRESSIONS
			// Works on a list copy of dataList, so the indices below refer to that snapshot.
			val productsList = dataList?.asSequence()?.toList()

			// The first home impressions send at most four products; a list of 2 sends positions 0
			// and 1, a list of 10 sends 0..3.
			val auxPosition = minOf(maxImpressions, productsList?.size ?: 0)
			val pageTitle = getPageTitleHomeAccordingToGender(gender)
			val category = getCategoryHomeAccordingGender(gender)
			val screenName: String = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, pageTitle,
				"entrada", "home")
			val productsBundle = (0 until auxPosition).map {
				getProductImpressionBundle(productsList?.getOrNull(it), null, null, it)
			}
			val params = Bundle().apply {
				addEcommerceFirstImpressionsParams(this, productsBundle, null, category)
			}

			onGenericAnalyticsScreenShow("entrada", "home", screenName, params,
				"onHomeProductListImpressionsShown", "view_item_list")
		}
    }
	//endregion
	
	//region Gift card
    override fun onScreenGiftCardShown() {
        onGenericAnalyticsScreenShow("catalogo", "gift_card",
            AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, "", "catalogo", "gift_card"),
            methodName = "onScreenGiftCardShown")
    }

    override fun onGiftCardActivateCardClicked() {
        onGenericAnalyticsEvent("gift_card", "gift_card", "catalogo", "gift_card",
            AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, "", "catalogo", "gift_card"),
            "activar_tarjeta", methodName = "onGiftCardActivateCardClicked")
    }

    override fun onGiftCardCheckBalanceClicked() {
        onGenericAnalyticsEvent("gift_card", "gift_card", "catalogo", "gift_card",
            AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, "", "catalogo", "gift_card"),
            "consultar_saldo", methodName = "onGiftCardCheckBalanceClicked")
    }

    override fun onGiftCardBuyCardClicked(cardType: GiftCardType) {
        onGenericAnalyticsEvent("gift_card", "gift_card", "catalogo", "gift_card",
            AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, "", "catalogo", "gift_card"),
            "comprar_gift_card", cardType.pageTitle, methodName = "onGiftCardBuyCardClicked")
    }

    override fun onScreenGiftCardBuyShown(cardType: GiftCardType, giftCard: ProductBundleBO?) {
        nullParamsCheck("onScreenGiftCardBuyShown",
            mapOf("giftCard" to giftCard)
        )
        val screenName: String = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, cardType.pageTitle, "catalogo", "gift_card")
        onGenericAnalyticsScreenShow("catalogo", "gift_card",
            screenName, Bundle().apply {
				// The gift card is sent as a single-item product detail under the gift card list
				// name, tagged as a view_item event.
				val product = getBundleProductForDetailEcommerce(giftCard, null, null)
				addEcommerceProductDetailParams(this, listOf(product), null, ProcedenceAnalyticList.GIFT_CARD.listName)
			}, "onScreenGiftCardBuyShown", "view_item")
    }

    override fun onGiftCardBuyFieldError(cardType: GiftCardType, error: ErrorField?) {
        nullParamsCheck("onGiftCardBuyFieldError",
            mapOf("errorField" to error)
        )
        onGenericAnalyticsEvent("checkout", "gift_card", "catalogo", "gift_card",
            AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, cardType.pageTitle, "catalogo", "gift_card"),
            "error_compra_gift_card", error?.fieldName, methodName = "onGiftCardBuyFieldError")
    }

    override fun onGiftCardBuyServerError(cardType: GiftCardType, error: ServerError?) {
        nullParamsCheck("onGiftCardBuyServerError",
            mapOf("serverError" to error)
        )
        onGenericAnalyticsEvent("checkout", "gift_card", "catalogo", "gift_card",
            AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, cardType.pageTitle, "catalogo", "gift_card"),
            "error_servidor_compra_gift_card", getServerErrorLabel(error), methodName = "onGiftCardBuyServerError")
    }

    override fun onGiftCardBuyShowGiftCardTerms(cardType: GiftCardType) {
        onGenericAnalyticsEvent("legal", "gift_card", "catalogo", "gift_card",
            AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, cardType.pageTitle, "catalogo", "gift_card"),
            "ver_condiciones_uso_gift_card", methodName = "onGiftCardBuyShowGiftCardTerms")
    }

    override fun onGiftCardBuyShowPurchaseTerms(cardType: GiftCardType) {
        onGenericAnalyticsEvent(
            "legal", "gift_card", "catalogo", "gift_card",
            AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, cardType.pageTitle, "catalogo", "gift_card"), "ver_condiciones_compra",
            methodName = "onGiftCardBuyShowPurchaseTerms"
        )
    }

    override fun onScreenGiftCardActivationBalanceShown(screenMode: GiftCardScreenMode) {
        onGenericAnalyticsScreenShow(
            "catalogo", "gift_card", AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, screenMode.pageTitle, "catalogo",
                "gift_card"), methodName = "onScreenGiftCardActivationBalanceShown"
        )
    }

    override fun onGiftCardActivationBalanceActivateCardSuccess(balance: String?) {
        // The null check runs before the event, but a null balance still goes through, and both
        // amount keys are then sent as null.
        nullParamsCheck("onGiftCardActivationBalanceActivateCardSuccess", mapOf("balance" to balance))

        val params: Bundle = Bundle().apply {
            // The same balance fills both the virtual and the physical amount keys, so the card
            // type is not told apart in the params.
            putString("im_virtual_gift_card_amount", balance)
            putString("im_physical_gift_card_amount", balance)
        }

        onGenericAnalyticsEvent(
            "gift_card", "gift_card", "catalogo", "gift_card",
            AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, "activacion", "catalogo", "gift_card"), "activar_tarjeta_ok",
            params = params, methodName = "onGiftCardActivationBalanceActivateCardSuccess"
        )
    }

    override fun onGiftCardActivationBalanceShowBalanceSuccess(balance: String?) {
        nullParamsCheck("onGiftCardActivationBalanceShowBalanceSuccess", mapOf("balance" to balance))

        val params: Bundle = Bundle().apply {
            putString("im_virtual_gift_card_amount", balance)
            putString("im_physical_gift_card_amount", balance)
        }

        onGenericAnalyticsEvent(
            "gift_card", "gift_card", "catalogo", "gift_card",
            AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, "consulta_saldo", "catalogo", "gift_card"), "consultar_saldo_ok",
            params = params, methodName = "onGiftCardActivationBalanceShowBalanceSuccess"
        )
    }

    override fun onGiftCardActivationBalanceFieldError(screenMode: GiftCardScreenMode, error: ErrorField?) {
        nullParamsCheck("onGiftCardActivationBalanceFieldError", mapOf("errorField" to error))

        // The when must cover every GiftCardScreenMode value; adding a mode stops this from
        // compiling until it gets its own action.
        val action: String? = when (screenMode) {
            GiftCardScreenMode.ACTIVATION -> "error_activacion_gift_card"
            GiftCardScreenMode.BALANCE -> "error_balance_gift_card"
        }

        onGenericAnalyticsEvent(
            "gift_card", "gift_card", "catalogo", "gift_card",
            AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, screenMode.pageTitle, "catalogo", "gift_card"), action, error?.fieldName,
            methodName = "onGiftCardActivationBalanceFieldError"
        )
    }

    override fun onGiftCardActivationBalanceServerError(screenMode: GiftCardScreenMode, error: ServerError?) {
        nullParamsCheck("onGiftCardActivationBalanceServerError", mapOf("serverError" to error))

        // Server errors use their own action names, kept apart from the field error actions above,
        // so the two kinds of failure stay separate in reports.
        val action: String? = when (screenMode) {
            GiftCardScreenMode.ACTIVATION -> "error_servidor_activacion_gift_card"
            GiftCardScreenMode.BALANCE -> "error_servidor_balance_gift_card"
        }

        onGenericAnalyticsEvent(
            "gift_card", "gift_card", "catalogo", "gift_card",
            AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, screenMode.pageTitle, "catalogo", "gift_card"), action, getServerErrorLabel(
                error
            ),
            methodName = "onGiftCardActivationBalanceServerError"
        )
    }

    override fun trackChangesInCart(
        helper: CartEditionHelper?, shopCart: ShopCartBO?, cartItemCount: Int?, wishCart: WishCartBO?,
        isFromSummary: Boolean?, checkoutStep: ProcedenceAnalyticsCheckoutStep?
    ) {
        // Nothing is tracked unless both the helper and the cart are present; a missing cart drops
        // the whole edition silently, even when the helper has changes.
        helper?.takeIf { shopCart != null }?.let {
            val editedItems: List<CartItemBO> = it.itemsAfterEdition
            // Each reference recorded before the edition is compared against the items after it,
            // so items added during the edition and absent from this map produce no event here.
            for ((reference, quantityBeforeEdition) in it.itemRefsAndAmountsBeforeEdition) {
                val itemAfterEdition: CartItemBO? = editedItems.find { it.reference == reference }
                if (itemAfterEdition != null) {
                    // A quantity of zero after the edition counts as a removal, not as a negative
                    // quantity change.
                    if (itemAfterEdition.quantity == 0L) {
                        onProductRemovedFromCart(itemAfterEdition, null, shopCart, false, checkoutStep)
                    } else {
                        // Positive when units were added, negative when removed: 3 after and 5
                        // before gives -2. The before amount is cast to Number first, and this
                        // line throws if the edited item's quantity is null or the stored amount
                        // is not a Number.
                        val quantityDifference = itemAfterEdition.quantity!! - (quantityBeforeEdition as Number).toLong()
                        onProductQuantityChanged(
                            itemAfterEdition, quantityDifference, shopCart, isFromSummary, checkoutStep
                        )
                    }
                } else {
                    // The item is no longer in the cart after the edition
                    val itemBeforeEdition = it.itemsBeforeEdition.find { it.reference == reference }
                    // A reference found in neither the after list nor the before list is skipped
                    // without an event.
                    if (itemBeforeEdition != null) {
                        onProductRemovedFromCart(itemBeforeEdition, null, shopCart, false, checkoutStep)
                    }
                }
            }
        }
    }

    override fun onAllProductRemovedFromCart(cartItems: List<CartItemBO>?, cartItemCount: Int?, shopCart: ShopCartBO?) {
        nullParamsCheck("onAllProductRemovedFromCart", mapOf("cartItems" to cartItems, "shopCart" to shopCart, "cartItemCount" to cartItemCount))

        // A null list becomes an empty ecommerce list, so the remove_from_cart event is still sent
        // with no products.
        val ecommerceParams = cartItems?.map { cartItem ->
            getBundleProductForAddToCartEcommerce(cartItem)
        } ?: emptyList()

        val productParams: Bundle = Bundle().apply {
            // The item count is only put when the cart reports one, while the out-of-stock count
            // is always put.
            shopCart?.cartItemCount?.let { putInt("im_cart_items_number", it)}
            putInt("im_cart_items_number_no_stock", getProductsInCartWithoutStock(shopCart))
        }

        addEcommerceToRemoveFromCart(productParams, ecommerceParams)

        val screenName: String = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, "lista_de_productos", "checkout", "cesta")

        onGenericAnalyticsEvent(
            "checkout", "cesta", "checkout", "cesta",
            screenName, "eliminar_todo",
            params = productParams, methodName = "onAllProductRemovedFromCart", ecommerceEvent = "remove_from_cart"
        );
    }

    override fun onProductRemovedFromCart(cartItem: CartItemBO?, cartItemCount: Int?, shopCart: ShopCartBO?, isFromSummary : Boolean?, checkoutStep: ProcedenceAnalyticsCheckoutStep?) {
        nullParamsCheck("onProductRemovedFromCart", mapOf("cartItem" to cartItem, "shopCart" to shopCart, "isFromSummary" to isFromSummary))

        // A single product is wrapped in a list so it uses the same ecommerce helper as the bulk
        // removal.
        val ecommerceParams: List<Bundle> = listOf(getBundleProductForRemoveToCartEcommerce(cartItem, null, shopCart))

        val parms = Bundle().apply {
            putString("im_product_reference", PartNumberUtils.getMocaca(cartItem))
            shopCart?.cartItemCount?.let { putInt("im_cart_items_number", it) }
            putInt("im_cart_items_number_no_stock", getProductsInCartWithoutStock(shopCart))
        }

        addEcommerceToRemoveFromCart(parms, ecommerceParams)
        // Brand subclasses may add or change params here. This must run before the event is sent,
        // because the same bundle is passed on.
        onProductRemovedFromCartParamsExceptionsBrands(
            parms, shopCart, cartItem, shopCart?.items
        )

        // The checkout step is passed along, but the default split only looks at isFromSummary.
        val (pageTitle, pageType, category) = getConstantsFromSummaryOrCart(isFromSummary, checkoutStep)

        onGenericAnalyticsEvent(
            "checkout", category, "checkout", pageType, AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, pageTitle, "checkout", pageType),
            "eliminar", cartItem?.reference, parms, "onProductRemovedFromCart", "remove_from_cart"
        )
    }

    override fun onProductRemovedFromCartFromSwipe(cartItem: CartItemBO?, shopCart: ShopCartBO?) {
        // A swipe with a missing item or cart sends nothing; there is no null check here, unlike
        // the other handlers.
        if( cartItem != null && shopCart != null){
            // The count is taken from the cart without the swiped item, matched by id, so it
            // reflects the cart after the removal even if shopCart has not been updated yet.
            val cartItems = shopCart.items?.filter { it -> it.id != cartItem.id  }

           val ecommerceParams: List<Bundle> = listOf(getBundleProductForRemoveToCartEcommerce(cartItem, null, shopCart))

            val parms = Bundle().apply {
                putString("im_product_reference", PartNumberUtils.getMocaca(cartItem))
                putInt("im_cart_items_number", cartItems.getTotalQuantityProducts())
                putInt("im_cart_items_number_no_stock", getProductsInCartWithoutStock(shopCart))
            }
            addEcommerceToRemoveFromCart(parms, ecommerceParams)
            onProductRemovedFromCartParamsExceptionsBrands(
                parms, shopCart, cartItem, cartItems
            )

            onGenericAnalyticsEvent(
                "checkout", "cesta", "checkout", "cesta",
                AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, "lista_de_productos", "checkout", "cesta"),
                "eliminar", cartItem.reference, parms, "onProductRemovedFromCartFromSwipe", "remove_from_cart"
            )
        }
    }

    // Returns the page title, page type and category for the summary or the cart screen
    open fun getConstantsFromSummaryOrCart(isFromSummary: Boolean?, checkoutStep: ProcedenceAnalyticsCheckoutStep?) : Triple<String, String, String>{
        var pageTitle: String
        var pageType: String
        var category: String

        // Only an explicit true selects the summary screen; null and false both fall back to the
        // cart.
        if( isFromSummary == true){
            pageTitle = "datos_pedido"
            pageType = "resumen_compra"
            category = "resumen_compra"

        } else {
            pageTitle = "lista_de_productos"
            pageType = "cesta"
            category = "cesta"
        }
        return Triple(pageTitle, pageType, category)
    }

    override fun onCartItemMovedToWishList(cartItem: CartItemBO?, shopCart: ShopCartBO?, isSummary: Boolean?, checkoutStep: ProcedenceAnalyticsCheckoutStep?) {
        nullParamsCheck("onCartItemMovedToWishList", mapOf("cartItem" to cartItem, "isSummary" to isSummary, "checkoutStep" to checkoutStep))
        // Title, type and category come from brand-overridable helpers, so they may be null and
        // this event can differ per brand.
        val pageTitle: String? = getPageTitleOnCartExceptionBrands(isSummary)
        val pageType: String? = getPageTypeOnCartExceptionBrands(isSummary, checkoutStep)
        val category: String? =  getCategoryOnCartExceptionBrands(isSummary, checkoutStep)

        val params: Bundle = Bundle().apply {
            putString("im_product_reference", PartNumberUtils.getMocaca(cartItem))
        }
        onCartItemMovedToWishListParamsExceptionsBrands(params, cartItem)

        // The event name comes from a brand hook, so the ecommerce event may differ from
        // remove_from_cart.
        onGenericAnalyticsEvent(
            "wishlist", category, "checkout", pageType,
            AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, pageTitle, "checkout", pageType), "anadir_producto_wishlist", PartNumberUtils.getMocacoca(cartItem),
            params, "onCartItemMovedToWishList", onCartItemMovedToWishListEventExceptionsBrands()
        )
    }

    /**
     * The default treats moving an item to the wishlist as a removal from the cart in ecommerce
     * terms.
     */
    open fun onCartItemMovedToWishListParamsExceptionsBrands(params: Bundle, cartItem: CartItemBO?) {
        addEcommerceToRemoveFromCart(params, listOf(getBundleProductForRemoveToCartEcommerce(cartItem)))
    }

    override fun onCartWishListItemMovedToCart(cartItem: CartItemBO?, hasItems: Boolean?) {
        nullParamsCheck("onCartWishListItemMovedToCart", mapOf("cartItem" to cartItem, "hasItems" to hasItems))
        val productEcommerce: Bundle = getBundleProductForAddToCartEcommerce(cartItem)

        val productParms: Bundle = Bundle().apply {
            putString("im_product_reference", PartNumberUtils.getMocaca(cartItem))
            putString("im_product_color", cartItem?.colorId)
            putString("im_product_size", SizeUtils.convertSizesToNumber(cartItem?.size))
            putString("im_product_status", getProductState(cartItem?.isOnSpecial))
            putString("im_product_type", PartNumberUtils.getTypeReference(cartItem?.reference))
        }

        // The product is listed as coming from the wishlist, and a null is passed in the slot
        // after the product list.
        addEcommerceToAddToCart(
            productParms, listOf(productEcommerce), null, ProcedenceAnalyticList.WISHLIST.listName
        )

        // The screen title depends on whether the cart still has items; a null hasItems is treated
        // as an empty cart.
        val pageTitle: String? = if (hasItems == true) "lista_de_productos" else "vacia"

        onGenericAnalyticsEvent(
            "wishlist", "cesta", "checkout", "cesta",
            AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, pageTitle, "checkout", "cesta"), "anadir_producto_wishlist_cesta",
            PartNumberUtils.getMocacoca(cartItem), productParms, "onCartWishListItemMovedToCart", "add_to_cart"
        )
    }

    override fun onCartItemClicked(cartItem: CartItemBO?, isBuyLater: Boolean?) {
        nullParamsCheck("onCartItemClicked", mapOf("cartItem" to cartItem, "isBuyLater" to isBuyLater))

        val params: Bundle = getParamsCartItem(cartItem, isBuyLater)

        val pageTitle: String? = if (isBuyLater == true) "productos_guardados" else "lista_de_productos"

        val screenName: String = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, pageTitle, "checkout", "cesta")

        onGenericAnalyticsEvent(
            "checkout", "cesta", "checkout", "cesta",
            screenName, "ver_producto", PartNumberUtils.getMocacoca(cartItem),
            params, "onCartItemClicked"
        )
    }

    override  fun onCartNextClicked() {
        val screenName: String = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, "lista_de_productos", "checkout", "cesta")

        // Both the action and the ecommerce event come from brand hooks, so this event is defined
        // per brand.
        onGenericAnalyticsEvent(
            "checkout", "cesta", "checkout", "cesta",
            screenName,
            onCartNextClickedActionException(), methodName = "onCartNextClicked", ecommerceEvent = onCartNextClickedEcommerceException()
        )
    }

    override  fun onCartSavedProductClicked(cartType: CartType?) {
        val pageTitle: String? = getPageTitleCart(cartType)

        val screenName: String = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, pageTitle, "checkout", "cesta")

        onGenericAnalyticsEvent(
            "checkout", "cesta", "checkout", "cesta",
            screenName,
            "ver_productos_guardados", methodName = "onCartSavedProductClicked"
        )
    }

    override  fun onCartShowSizeGuide(productReference: String?, currentColorId: String?) {
        nullParamsCheck("onCartShowSizeGuide", mapOf("productReference" to productReference, "currentColorId" to currentColorId))

        val params: Bundle = Bundle().apply {
            // Unlike the cart item events, the reference is passed here as a plain string, not as
            // an item.
            putString("im_product_reference", PartNumberUtils.getMocaca(productReference))
            putString("im_product_color", currentColorId)
        }

        onGenericAnalyticsEvent(
            "ayuda", "cesta", "checkout", "cesta",
            AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, "lista_de_productos", "checkout", "cesta"), "ver_guia_tallas",
            params = params, methodName = "onCartShowSizeGuide"
        )
    }

    override fun onCartShowZaldeNexSizeGuide(productReference: String?, currentColorId: String?) {
        nullParamsCheck("onCartShowZaldeNexSizeGuide", mapOf("productReference" to productReference, "currentColorId" to currentColorId))

        val params: Bundle = Bundle().apply {
            putString("im_product_reference", PartNumberUtils.getMocaca(productReference))
            putString("im_product_color", currentColorId)
        }

        // Same params as the plain size guide, but with its own action and a label, so the two
        // guides can be told apart.
        onGenericAnalyticsEvent(
            "ayuda", "cesta", "checkout", "cesta",
            AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, "lista_de_productos", "checkout", "cesta"),
            "ver_guia_tallas_true_fit", PartNumberUtils.getMocacoca(productReference), params, "onCartShowZaldeNexSizeGuide"
        )
    }


    // Parameters
    private val storeBo: StoreBO? get() = store

    private fun onChatOpenedFromCart() {
        // Chat from the cart is always reported with the product-list page title, whether or not
        // the cart has items.
        val pageTitle:String = PageTitleConstants.getScreenName(this.storeBo, this.brandId, "lista_de_productos", "checkout", "cesta")

        onGenericAnalyticsEvent("checkout", "cesta", "checkout", "cesta", pageTitle, "abrir_chat", methodName = "onChatOpenedFromCart")
    }

    // Cart ----------------------------------------------------------------------------------------
    override fun onRecentProductClicked(
        recentProduct: RecentProductBO,
        currencyCode: String?,
        gender: Gender?,
        procedenceAnalyticsRecentProduct: ProcedenceAnalyticsRecentProduct?,
        product: ProductBundleBO?,
        searchTerm: String?,
        category: CategoryBO?,
        shopCart: ShopCartBO?) {

        // Passes the optional inputs to nullParamsCheck by name; the event is still built
        // afterwards even when some are null.
        nullParamsCheck(
            "onRecentProductClicked",
            mapOf(
                "procedenceAnalyticsRecentProduct" to procedenceAnalyticsRecentProduct,
                "searchTerm" to searchTerm,
                "category" to category
            )
        )

        val categoryFullPath: String? = getCategoryFullPath(category?.productCategoryFullPath)

        val productBundle: Bundle? = getBundleProductForEcommerceClick(recentProduct, categoryFullPath, searchTerm)
        val productBundles: List<Bundle?> = listOf(productBundle)

        val pageTitle: String? = getPageTitleRecentProduct(procedenceAnalyticsRecentProduct, product, searchTerm)
        val listName: String? = getListNameForRecentProduct(procedenceAnalyticsRecentProduct)

        // Null procedence falls back to empty section and type so getScreenName always gets
        // non-null strings.
        val pageTitleFinal: String = PageTitleConstants.getScreenName(this.storeBo, this.brandId, pageTitle, procedenceAnalyticsRecentProduct?.section?:"", procedenceAnalyticsRecentProduct?.type?:"")

        val bundleCustomDimensions = Bundle()
        val imProductReference: String? = PartNumberUtils.getMocaca(recentProduct.productDetailReference)
        // putSafeString is used for values that may be null here, unlike the cart variant below,
        // which writes them with putString.
        bundleCustomDimensions.putSafeString("im_product_reference", imProductReference)
        bundleCustomDimensions.putString(
            "im_product_status",
            getProductState(recentProduct.isOnSpecial)
        )
        val imProductType: String? = PartNumberUtils.getTypeReference(recentProduct.productDetailReference)
        bundleCustomDimensions.putSafeString("im_product_type", imProductType)

        bundleCustomDimensions.putString("im_photo_link_type", "foto")
        bundleCustomDimensions.putSafeString("im_photo_type", recentProduct.photoType)
        bundleCustomDimensions.putString(
            "im_category_cross_type",
            "vistos_recientemente"
        )

        addEcommerceProductClickedParams(bundleCustomDimensions, productBundles, categoryFullPath, listName)

        val event: String? = getProductClickedEvent()
        onGenericAnalyticsEvent(procedenceAnalyticsRecentProduct?.cf, procedenceAnalyticsRecentProduct?.category, procedenceAnalyticsRecentProduct?.section, procedenceAnalyticsRecentProduct?.type, pageTitleFinal, "ver_producto_cross", null, bundleCustomDimensions, "onRecentProductClicked", event)
    }

    override fun onCartRecentProductClicked(recentProduct: RecentProductBO?, cartType: CartType?) {
        // A null product ends the call silently, so no event is sent; other parameters may still
        // be null.
        if (recentProduct == null) return
        val pageTitle: String? = getPageTitleCart(cartType)
        val pageTitleFinal: String = PageTitleConstants.getScreenName(this.storeBo, this.brandId, pageTitle, "checkout", "cesta")

        val productBundle: Bundle? = getBundleProductForEcommerceClick(recentProduct)
        val productBundles: List<Bundle?> = listOf(productBundle)

        val bundleCustomDimensions = Bundle()
        bundleCustomDimensions.putString(
            "im_product_reference",
            PartNumberUtils.getMocaca(recentProduct.productDetailReference)
        )
        bundleCustomDimensions.putString(
            "im_product_status",
            getProductState(recentProduct.isOnSpecial)
        )
        bundleCustomDimensions.putString(
            "im_product_type",
            PartNumberUtils.getTypeReference(recentProduct.productDetailReference)
        )

        bundleCustomDimensions.putString("im_photo_link_type", "foto")
        bundleCustomDimensions.putString(
            "im_photo_type",
            recentProduct.photoType ?: "undefined"
        )
        bundleCustomDimensions.putString("im_category_cross_type", "cesta")

        // Cart clicks have no category path and use a fixed list name instead of one derived from
        // a procedence.
        addEcommerceProductClickedParams(bundleCustomDimensions, productBundles, null, "vistos_recientemente_cesta")

        val event: String? = getProductClickedEvent()
        onGenericAnalyticsEvent("checkout", "cesta", "checkout", "cesta", pageTitleFinal, "ver_producto_cross", PartNumberUtils.getMocacoca(recentProduct), bundleCustomDimensions, "onCartRecentProductClicked", event)
    }

    override fun onCartShowHelpClicked() {
        val pageTitle:String = PageTitleConstants.getScreenName(this.storeBo, this.brandId, "lista_de_productos", "checkout", "cesta")

        onGenericAnalyticsEvent("ayuda", "cesta", "checkout", "cesta", pageTitle, "abrir_chat", methodName = "onCartShowHelpClicked")
    }

    override fun onCartShowGiftOptionClicked() {
        val pageTitle:String = PageTitleConstants.getScreenName(this.storeBo, this.brandId, "lista_de_productos", "checkout", "cesta")

        onGenericAnalyticsEvent("checkout", "cesta", "checkout", "cesta", pageTitle, "ver_opciones_regalo", methodName = "onCartShowGiftOptionClicked")
    }

    override fun onCartServerError(code: String?, description: String?) {
        // Null parts become empty, so code "500" with no description gives "cod_500-desc_".
        val label: String = "cod_" + (code?:"") + "-desc_" + (description?:"")

        val pageTitle:String = PageTitleConstants.getScreenName(this.storeBo, this.brandId, "lista_de_productos", "checkout", "cesta")

        onGenericAnalyticsEvent("checkout", "cesta", "checkout", "cesta", pageTitle, "error_servidor", label, methodName = "onCartServerError")
    }

    override fun onCartModifyClicked() {
        val pageTitle:String = PageTitleConstants.getScreenName(this.storeBo, this.brandId, "lista_de_productos", "checkout", "cesta")

        onGenericAnalyticsEvent("checkout", "cesta", "checkout", "cesta", pageTitle, "modificar_cesta", methodName = "onCartModifyClicked")
    }

    /**
     * @param hasItems Checks if the cart is empty or not
     */
    override fun onCartLoginClicked(hasItems: Boolean?) {
        nullParamsCheck(
            "onCartLoginClicked",
            mapOf("hasItems" to hasItems)
        )

        // Null hasItems is treated like false and reports the empty-cart page title.
        val pageTitle: String = if (hasItems == true) "lista_de_productos" else "vacia"

        onGenericAnalyticsEvent("checkout", "cesta", "checkout", "cesta", PageTitleConstants.getScreenName(this.storeBo, this.brandId, pageTitle, "checkout", "cesta"), "iniciar_sesion", methodName = "onCartLoginClicked")
    }

    /**
     * @param shouldIncludeGiftTicket indicates if the gift includes a gift ticket
     * @param shouldIncludeMessage indicates if the gift includes a message
     */
    override fun onAddGiftClicked(shouldIncludeGiftTicket: Boolean?, shouldIncludeMessage: Boolean?, procedenceAnalytics: ProcedenceAnalyticsGift?) {
        nullParamsCheck(
            "onAddGiftClicked",
            mapOf(
                "shouldIncludeGiftTicket" to shouldIncludeGiftTicket,
                "shouldIncludeMessage" to shouldIncludeMessage,
                "procedenceAnalytics" to procedenceAnalytics
            )
        )

        // Check if mandatory procedenceAnalytics was not set
        if (ProcedenceAnalyticsGift.NOT_SPECIFIED_BY_DEVELOPER == procedenceAnalytics) {
            // Throws rather than logs, so a caller that leaves the gift procedence at the unset
            // value fails at run time instead of sending an untagged event.
            throw MissingProcedenceAnalyticsGiftValueException("No valid value has been provided for param ProcedenceAnalyticsGift")
        }

        var label: String? = null
        var category: String? = null
        // SUMMARY is the only procedence that yields the "datos_pedido" page title and the ticket
        // action by default.
        val isFrom_DATOS_PEDIDO: Boolean = (procedenceAnalytics == ProcedenceAnalyticsGift.SUMMARY)

        val pageTitle: String = if (isFrom_DATOS_PEDIDO) "datos_pedido" else "regalo"
        var action: String = if (isFrom_DATOS_PEDIDO) "anadir_ticket_regalo" else "anadir_mensaje"
        var bundlePurshaseParams: Bundle? = null

        // The message label is only set when coming from SUMMARY; from other procedences the label
        // stays null.
        if (isFrom_DATOS_PEDIDO) {
            label = if (shouldIncludeMessage == true) "con_mensaje" else "sin_mensaje"
        }

        // A gift ticket overrides the action from the message branch and adds the gift ticket
        // dimension; without a ticket no purchase bundle is sent.
        if(shouldIncludeGiftTicket == true) {
            action = "anadir_ticket_regalo"
            bundlePurshaseParams = Bundle()
            bundlePurshaseParams.putString("im_payment_gift_ticket", "si")
        }

        category = procedenceAnalytics?.pageType

        // The page type falls back to "cesta" for the type and screen name, but the category keeps
        // a null page type as is.
        onGenericAnalyticsEvent("checkout", category, "checkout", procedenceAnalytics?.pageType?:"cesta", PageTitleConstants.getScreenName(this.storeBo, this.brandId, pageTitle, "checkout", procedenceAnalytics?.pageType?:"cesta"), action, label, bundlePurshaseParams, "onAddGiftClicked")
    }

    override fun onScreenBuyLaterShown(buyLaterList: List<CartItemBO>?) {
        val pageTitle: String = PageTitleConstants.getScreenName(this.storeBo, this.brandId, "productos_guardados", "checkout", "cesta")

        // A null list counts as zero items, so the impression list is empty and the screen event
        // is still sent.
        val n: Int = if (buyLaterList != null) buyLaterList.size else 0
        // Only the first four items are reported as impressions
        val productBundles = (0 until minOf(n, FIRST_MAX_IMPRESSIONS)).map { index ->
            getCartItemImpressionBundle(buyLaterList?.getOrNull(index), index)
        }

        val bundle = Bundle()
        addEcommerceFirstImpressionsParams(bundle, productBundles, null, ProcedenceAnalyticList.CART_BUY_LATER.listName)
        onGenericAnalyticsScreenShow("checkout", "cesta", pageTitle, bundle, "onScreenBuyLaterShown", "view_item_list")
    }

    override fun onScreenGiftOptionsShown() {
        // No extra bundle and no ecommerce event name are sent for this screen.
        onGenericAnalyticsScreenShow("checkout", "cesta", PageTitleConstants.getScreenName(this.storeBo, this.brandId, "regalo", "checkout", "cesta"), null, "onScreenGiftOptionsShown", null)
    }

    override fun onBuyLaterAddItemToCart(
        cartItem: CartItemBO?,
        procedence: ProcedenceAnalyticList?
    ) {
        // Only cartItem is checked; the bundles below still read it through safe calls, so a null
        // item yields null dimensions.
        nullParamsCheck("onBuyLaterAddItemToCart", mapOf("cartItem" to cartItem));

        val bundle: Bundle = getBundleProductForAddToCartEcommerce(cartItem)

        val screenName: String = PageTitleConstants.getScreenName(this.storeBo, this.brandId, "productos_guardados", "checkout", "cesta")

        val bundleCustomDimensions: Bundle = Bundle()
        bundleCustomDimensions.putString("im_product_reference", PartNumberUtils.getMocaca(cartItem))
        bundleCustomDimensions.putString("im_product_color", cartItem?.colorId);
        bundleCustomDimensions.putString(
            "im_product_size",
            PartNumberUtils.getSizeReference(cartItem?.reference)
        );
        bundleCustomDimensions.putString(
            "im_product_status",
            getProductState(cartItem?.isOnSpecial)
        );
        bundleCustomDimensions.putString(
            "im_product_type",
            PartNumberUtils.getTypeReference(cartItem?.reference)
        );

        addEcommerceToAddToCart(bundleCustomDimensions, listOf(bundle), null, procedence?.listName);

        // Runs after the shared dimensions are set, so brand-specific values it writes into
        // bundleCustomDimensions go out with the event.
        onBuyLaterAddItemToCartParamsExceptionsBrands(cartItem, bundleCustomDimensions);

        onGenericAnalyticsEvent(
            "checkout",
            "cesta",
            "checkout",
            "cesta",
            screenName,
            "anadir_producto_guardado_cesta",
            cartItem?.getReference(),
            bundleCustomDimensions,
            "onBuyLaterAddItemToCart",
            "add_to_cart"
        );
    }

    override fun onBuyLaterDeleteProduct(cartItem: CartItemBO?) {
        // Nothing is tracked for a null item, which lets the label below read the item without
        // safe calls.
        if (cartItem == null) return

        val pageTitle: String = PageTitleConstants.getScreenName(this.storeBo, this.brandId, "productos_guardados", "checkout", "cesta")

        val bundleCustomDimensions = Bundle()
        bundleCustomDimensions.putString("im_product_reference", PartNumberUtils.getMocaca(cartItem))

        // The label joins reference, colour and size of the deleted item, while the reference
        // dimension uses getMocaca.
        onGenericAnalyticsEvent("checkout", "cesta", "checkout", "cesta", pageTitle, "eliminar_producto_guardado", PartNumberUtils.getMocacotaca(cartItem.getReference(), cartItem.getColorId(), cartItem.getSize()), bundleCustomDimensions, "onBuyLaterDeleteProduct")
    }

    override fun onPaymentMethodServerError(
        paymentAnalyticsType: PaymentAnalyticsType?,
        procedenceAnalyticsPayment: ProcedenceAnalyticsPayment?,
        serverError: ServerError?,
        paymentType: String?,
        shippingType: String?,
        isRepay: Boolean?) {

        val pageTitle: String? = getPageTitlePayment(paymentAnalyticsType, procedenceAnalyticsPayment)

        val label: String? = getServerErrorLabel(serverError)

        // A repay always reports category "repago", whatever the procedence; otherwise the
        // procedence page type, or "" when it is null.
        val category: String = if(isRepay == true) "repago" else procedenceAnalyticsPayment?.pageType?:""

        val screenName: String = PageTitleConstants.getScreenName(this.storeBo, this.brandId, pageTitle, procedenceAnalyticsPayment?.section?:"", category)

        val tagName: String? = paymentAnalyticsType?.errorServer

        onGenericAnalyticsEvent(
            procedenceAnalyticsPayment?.cf,
            category,
            procedenceAnalyticsPayment?.section,
            procedenceAnalyticsPayment?.pageType,
            screenName,
            tagName,
            label, methodName = "onPaymentMethodServerError"
        )
    }

    override fun onSelectPaymentSuccess(
        procedenceAnalyticsPayment: ProcedenceAnalyticsPayment?,
        paymentAnalyticsType: PaymentAnalyticsType?,
        paymentName: String?,
        isSaved: Boolean?
    ) {
        // Null and the unset value both throw, which lets the rest of the method read section,
        // pageType and cf without null checks.
        if(procedenceAnalyticsPayment == null || ProcedenceAnalyticsPayment.NOT_DEFINED_BY_DEVELOPER == procedenceAnalyticsPayment) {
            throw MissingProcedenceAnalyticsValueException(ProcedenceExceptionType.PAYMENT)
        }

        val pageTitle: String = PageTitleConstants.getScreenName(this.storeBo, this.brandId, getPageTitlePayment(paymentAnalyticsType, procedenceAnalyticsPayment), procedenceAnalyticsPayment.section, procedenceAnalyticsPayment.pageType)

        // Any value other than true, including null, reports "no".
        val customDimensionSaved: String = (if(isSaved == true) "si" else "no")

        val customDimensions = Bundle()
        customDimensions.putString(
            "im_payment_saved_data",
            customDimensionSaved
        )

        onGenericAnalyticsEvent(
            procedenceAnalyticsPayment.cf,
            procedenceAnalyticsPayment.pageType,
            procedenceAnalyticsPayment.section,
            procedenceAnalyticsPayment.pageType,
            pageTitle,
            "seleccionar_pago",
            paymentName,
            customDimensions,
            "onSelectPaymentSuccess"
        )
    }

    override fun onPaymentFormCvvClicked(
        paymentAnalyticsType: PaymentAnalyticsType?,
        procedenceAnalyticsPayment: ProcedenceAnalyticsPayment?
    ) {
        // Same guard as onSelectPaymentSuccess: null or the unset procedence throws before any
        // event is built.
        if(procedenceAnalyticsPayment == null || ProcedenceAnalyticsPayment.NOT_DEFINED_BY_DEVELOPER == procedenceAnalyticsPayment) {
            throw MissingProcedenceAnalyticsValueException(ProcedenceExceptionType.PAYMENT)
        }

        val pageTitle: String = PageTitleConstants.getScreenName(this.storeBo, this.brandId, getPageTitlePayment(paymentAnalyticsType, procedenceAnalyticsPayment), procedenceAnalyticsPayment.section, procedenceAnalyticsPayment.pageType)

        onGenericAnalyticsEvent("ayuda", procedenceAnalyticsPayment.pageType, procedenceAnalyticsPayment.section, procedenceAnalyticsPayment.pageType, pageTitle, "ver_cvv2", methodName = "onPaymentFormCvvClicked")
    }

    //**********************************************
    // region - PAYMENT
    //**********************************************
    override fun onPaymentErrorField(paymentAnalyticsType: PaymentAnalyticsType?, procedenceAnalyticsPayment: ProcedenceAnalyticsPayment?, errorField: ErrorField?, isRepay: Boolean?) {
        // A null or NOT_DEFINED_BY_DEVELOPER procedence is a programming error. Throwing stops an
        // event from being sent without its cf, section and page type.
        if (procedenceAnalyticsPayment == null || procedenceAnalyticsPayment == ProcedenceAnalyticsPayment.NOT_DEFINED_BY_DEVELOPER) {
            throw MissingProcedenceAnalyticsValueException(ProcedenceExceptionType.PAYMENT)
        }

        val pageTitlePayment = getPageTitlePayment(paymentAnalyticsType, procedenceAnalyticsPayment)
        // A null isRepay counts as false. A repayment overrides the procedence page type with
        // "repago", and that value is used as category, type and screen-name page type alike.
        val pageType = if (isRepay == true) "repago" else procedenceAnalyticsPayment.pageType
        val screenName = AnalyticsConstants.PageTitleConstants.getScreenName(
            store,
            brandId, pageTitlePayment, procedenceAnalyticsPayment.section, pageType
        )
        onGenericAnalyticsEvent(
            cf = procedenceAnalyticsPayment.cf,
            category = pageType,
            section = procedenceAnalyticsPayment.section,
            type = pageType,
            pageName = screenName,
            action = paymentAnalyticsType?.errorField,
            label = errorField?.fieldName,
            methodName = "onPaymentErrorField"
        )
    }

    override fun onPaymentAddSuccess(paymentAnalyticsType: PaymentAnalyticsType?, procedenceAnalyticsPayment: ProcedenceAnalyticsPayment?, paymentName: String?, isSaved: Boolean?) {
        // Unlike the other payment callbacks, a missing or undefined procedence is ignored
        // silently here instead of throwing.
        if (procedenceAnalyticsPayment == null || procedenceAnalyticsPayment == ProcedenceAnalyticsPayment.NOT_DEFINED_BY_DEVELOPER) {
            return
        }

        val pageTitlePayment = getPageTitlePayment(paymentAnalyticsType, procedenceAnalyticsPayment)
        // Gift cards added from the wallet get their own action. Every other type, including a
        // null type, falls back to the generic card-added action.
        val action = when (paymentAnalyticsType) {
            PaymentAnalyticsType.AFFINITY_PAYMENT -> "affinity_anadida_ok"
            PaymentAnalyticsType.GIFT_CARD -> {
                if (procedenceAnalyticsPayment == ProcedenceAnalyticsPayment.WALLET) {
                    "anadir_gift_card_ok"
                } else {
                    "tarjeta_anadida_ok"
                }
            }
            else -> "tarjeta_anadida_ok"
        }

        val pageName = AnalyticsConstants.PageTitleConstants.getScreenName(
            store,
            brandId, pageTitlePayment, procedenceAnalyticsPayment.section, procedenceAnalyticsPayment.pageType
        )

        // SUMMARY and CHECKOUT also send the selection event, before the generic one. The other
        // defined procedences (wallet, user profile, repay) send only the generic event below.
        when (procedenceAnalyticsPayment) {
            ProcedenceAnalyticsPayment.SUMMARY, ProcedenceAnalyticsPayment.CHECKOUT -> {
                onSelectPaymentSuccess(procedenceAnalyticsPayment, paymentAnalyticsType, paymentName, isSaved)
            }
            else -> {}
        }
        onGenericAnalyticsEvent(
            cf = procedenceAnalyticsPayment.cf,
            category = procedenceAnalyticsPayment.pageType,
            section = procedenceAnalyticsPayment.section,
            type = procedenceAnalyticsPayment.pageType,
            pageName = pageName,
            action = action,
            label = paymentName,
            methodName = "onPaymentAddSuccess"
        )
    }

    override fun onScanPaymentSuccess(paymentAnalyticsType: PaymentAnalyticsType?, procedenceAnalyticsPayment: ProcedenceAnalyticsPayment?, paymentName: String?) {
        // A missing or undefined procedence throws, as for the error-field event.
        if (procedenceAnalyticsPayment == null || procedenceAnalyticsPayment == ProcedenceAnalyticsPayment.NOT_DEFINED_BY_DEVELOPER) {
            throw MissingProcedenceAnalyticsValueException(ProcedenceExceptionType.PAYMENT)
        }

        val pageTitlePayment = getPageTitlePayment(paymentAnalyticsType, procedenceAnalyticsPayment)
        val pageName = AnalyticsConstants.PageTitleConstants.getScreenName(
            store,
            brandId, pageTitlePayment, procedenceAnalyticsPayment.section, procedenceAnalyticsPayment.pageType
        )
        onGenericAnalyticsEvent(
            cf = procedenceAnalyticsPayment.cf,
            category = procedenceAnalyticsPayment.pageType,
            section = procedenceAnalyticsPayment.section,
            type = procedenceAnalyticsPayment.pageType,
            pageName = pageName,
            action = "scan_tarjeta_ok",
            label = paymentName,
            methodName = "onScanPaymentSuccess"
        )
    }

    override fun onScreenPaymentFormShown(paymentAnalyticsType: PaymentAnalyticsType?, procedenceAnalyticsPayment: ProcedenceAnalyticsPayment?) {
        // The screen view needs the procedence's section and page type, so a missing value throws
        // before any screen name is built.
        if (procedenceAnalyticsPayment == null || procedenceAnalyticsPayment == ProcedenceAnalyticsPayment.NOT_DEFINED_BY_DEVELOPER) {
            throw MissingProcedenceAnalyticsValueException(ProcedenceExceptionType.PAYMENT)
        }
        val pageTitlePayment = getPageTitlePayment(paymentAnalyticsType, procedenceAnalyticsPayment)
        val screenName = AnalyticsConstants.PageTitleConstants.getScreenName(
            store,
            brandId, pageTitlePayment, procedenceAnalyticsPayment.section, procedenceAnalyticsPayment.pageType
        )
        onGenericAnalyticsScreenShow(procedenceAnalyticsPayment.section, procedenceAnalyticsPayment.pageType, screenName, methodName = "onScreenPaymentFormShown")
    }
    //endregion

    //**********************************************
    // region - WISHLIST
    //**********************************************
    override fun onCartItemAddedToBuyLater(cartItem: CartItemBO?) {
        if (cartItem == null) {
            return
        }
        // The item moved to buy-later is reported as a remove_from_cart ecommerce event, because
        // it leaves the cart.
        val productBundle = listOf(getBundleProductForRemoveToCartEcommerce(cartItem))
        val params = Bundle()
        // The product reference is added to the same bundle that carries the ecommerce items, so
        // both travel in one event.
        params.putString("im_product_reference", PartNumberUtils.getMocaca(cartItem))

        addEcommerceToRemoveFromCart(params, productBundle)

        val screenName = AnalyticsConstants.PageTitleConstants.getScreenName(
            store,
            brandId,
            "lista_de_productos",
            "checkout",
            "cesta"
        )

        onGenericAnalyticsEvent(
            cf = "checkout",
            section = "checkout",
            pageName = screenName,
            type = "cesta",
            category = "cesta",
            action = "guardar_producto",
            label = cartItem.reference,
            params = params,
            ecommerceEvent = "remove_from_cart",
            methodName = "onCartItemAddedToBuyLater"
        )
    }

    override fun onBuyLaterImpressionsScrolled(buyLaterList: List<CartItemBO>?, procedence: ProcedenceAnalyticList?, lastPositionTrack: Int?) {
        // Impressions are sent only when there is at least one item and a scroll position.
        // Otherwise the call does nothing.
        if (buyLaterList.isNotEmpty() && lastPositionTrack != null) {
            val listSize = buyLaterList?.size
            // Clamps the end of the window to the list size so a scroll position past the last
            // item does not index beyond it. For example, position 30 with 20 items gives 20.
            val finalPosition = if (lastPositionTrack > listSize ?: 0) listSize else lastPositionTrack

            // The screen name is fixed to the saved-products list within checkout/cart, whatever
            // the procedence.
            val fpv = AnalyticsConstants.PageTitleConstants.getScreenName(
                store,
                brandId,
                "productos_guardados",
                "checkout",
                "cesta"
            )

            val items = mutableListOf<Bundle>()
            // Emits a window of up to 15 positions ending at finalPosition. With lastPositionTrack
            // 30 and 20 items, i runs 15 until 20, so 5 bundles. With lastPositionTrack 10 and 40
            // items, i runs -5 until 10, and getOrNull yields null for the negative indices, so
            // those null items still become bundles.
            for (i in lastPositionTrack - MAX_IMPRESSIONS until (finalPosition ?: lastPositionTrack)) {
                val bundle = getCartItemImpressionBundle(buyLaterList?.getOrNull(i), i)
                items.add(bundle)
            }

            val paramsEcommerce = Bundle()
            // The list name comes from the procedence and is null when no procedence is given.
            addEcommerceImpressionsParams(paramsEcommerce, items, null, procedence?.listName)

            onGenericAnalyticsScreenShow(
                section = "checkout",
                type = "cesta",
                name = fpv,
                params = paramsEcommerce,
                ecommerceEvent = "view_item_list",
                methodName = "onBuyLaterImpressionsScrolled"
            )
        }
    }

    override fun onWishCartImpressionsScrolled(wishCartItemList: List<CartItemBO>?, procedenceAnalyticList: ProcedenceAnalyticList?, lastPositionTrack: Int?) {
        if (wishCartItemList.isNotEmpty() && lastPositionTrack != null) {
            // No page title is passed, so the wishlist screen name is built from the section and
            // page type only.
            val fpv = AnalyticsConstants.PageTitleConstants.getScreenName(
                store,
                brandId,
                null,
                "catalogo",
                "wishlist"
            )

            val listSize = wishCartItemList?.size
            // Same clamp as the buy-later impressions: a position beyond the list size is cut down
            // to the size. The window below starts 15 before the unclamped position.
            val finalPosition = if (lastPositionTrack > listSize ?: 0) listSize else lastPositionTrack
            val items = mutableListOf<Bundle>()
            // Window of up to 15 positions ending at finalPosition. Indices below zero or past the
            // end reach getOrNull and produce bundles for a null item.
            for (i in lastPositionTrack - MAX_IMPRESSIONS until (finalPosition ?: lastPositionTrack)) {
                val bundle = getCartItemImpressionBundle(wishCartItemList?.getOrNull(i), i)
                items.add(bundle)
            }

            val paramsEcommerce = Bundle()
            addEcommerceImpressionsParams(paramsEcommerce, items, null, procedenceAnalyticList?.listName)

            onGenericAnalyticsScreenShow(
                section = "catalogo",
                type = "wishlist",
                name = fpv,
                params = paramsEcommerce,
                ecommerceEvent = "view_item_list",
                methodName = "onWishCartImpressionsScrolled"
            )
        }
    }
    //endregion

    override fun onLoginSocialId(socialId: String) {
        // A Firebase user property persists on the device and is attached to later events, not
        // only to this one.
        firebaseAnalytics.setUserProperty("im_user_fb_token", socialId)
    }

    override fun onScreenCampaignShown(category: CategoryBO?) {

        if (category != null) {

            // The label is computed before the params so that the brand-specific step below can
            // still adjust the bundle before the screen view is sent.
            val categoryLabel = AnalyticsConstants.LabelConstants.getCategoryLabel(category)

            val params = Bundle()
            params.putSafeString("im_category_season", null)
            onScreenCampaignShownBundleParamsExceptionBrands(params, category)
            onGenericAnalyticsScreenShow(
                    "catalogo",
                    "campana",
                    AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, categoryLabel, "catalogo", "campana"),
                    params,
                    "onScreenCampaignShown")
        }
    }

    override fun onScreenHelpContactShown() {
        // An empty page title is passed for the help-contact screen name.
        val screenName = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, "", "ayuda", "contacto")
        onGenericAnalyticsScreenShow("ayuda", "contacto", screenName, methodName = "onScreenHelpContactShown")
    }

    override fun onScreenNearbyStoresSearcherShown() {
        val screenName = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, "buscador", "localizador_tiendas", "localizar")
        onGenericAnalyticsScreenShow("localizador_tiendas", "localizar", screenName, methodName = "onScreenNearbyStoresSearcherShown")
    }

    override fun onScreenNearbyStoresListShown(storeListSize: Int?) {
        val params = Bundle()

        // A null result count is reported as 0, so the parameter is always present.
        params.putInt("im_store_results_number", storeListSize ?: 0)
        val screenName = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, "lista", "localizador_tiendas", "localizar")
        onGenericAnalyticsScreenShow("localizador_tiendas", "localizar", screenName, params, "onScreenNearbyStoresListShown")
    }

    override fun onScreenNearbyStoresMapShown(procedence: ProcedenceAnalyticsLocateStoreDropPoint?) {
        nullParamsCheck("onScreenNearbyStoresMapShown", mapOf("procedence" to procedence))
        // The last argument asks for the store-locator variant of the shipping screen. No shipping
        // method is passed.
        val shippingScreen = getShippingScreen(procedence, null, true)
        // Calling toString on a null procedence yields the text "null", so section and page type
        // are never Kotlin null here.
        val section: String = procedence?.section.toString()
        val pageType: String = procedence?.pageType.toString()
        val category = getPageTitleStoreDropPoint(procedence, shippingScreen, null)
        val screenName = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, category, section, pageType)
        onGenericAnalyticsScreenShow(section, pageType, screenName, methodName = "onScreenNearbyStoresMapShown")
    }

    /**
     * Shared by all newsletter screen views. The section depends on the brand, and the page type
     * is always "newsletter".
     */
    private fun onScreensNewslettersShown(pageTitle: String?) {

        val section = onNewsletterSectionExceptionBrands()

        val screenName = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, pageTitle, section, "newsletter")
        onGenericAnalyticsScreenShow(section, "newsletter", screenName, methodName = "onScreensNewslettersShown")
    }

    override fun onScreenSubNewsletterShown() {
        onScreensNewslettersShown(onNewsletterPageTitleExceptionBrands(NewsletterScreenState.NEWSLETTER_SUBSCRIBE))
    }

    override fun onScreenDropNewsletterShown() {
        onScreensNewslettersShown(onNewsletterPageTitleExceptionBrands(NewsletterScreenState.NEWSLETTER_UNSUBSCRIBE))
    }

    override fun onScreenConfirmationSubNewsletterShown() {
        // Confirmation screens use fixed titles instead of the brand-dependent title used by the
        // form screens.
        onScreensNewslettersShown("alta/confirmacion")
    }

    override fun onScreenConfirmationDropNewsletterShown() {
        onScreensNewslettersShown("baja/confirmacion")
    }

    override fun onSubscriptionNewsletterOK(genderType: String?) {

        val section = onNewsletterSectionExceptionBrands()
        // Subscription and drop-out share the same brand-dependent label built from the gender
        // type.
        val label = onSubscriptionOrDropOutNewsletterOKLabelExceptionBrands(genderType)

        val screenName = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, onNewsletterPageTitleExceptionBrands(NewsletterScreenState.NEWSLETTER_SUBSCRIBE), section, "newsletter")
        onGenericAnalyticsEvent(
                "newsletter",
                "newsletter",
                section,
                "newsletter",
                screenName,
                "alta_newsletter_ok",
                label,
                methodName = "onSubscriptionNewsletterOK")
    }

    override fun onDropOutNewsletterOK(genderType: String?) {

        val section = onNewsletterSectionExceptionBrands()
        // Only the drop-out event takes a brand-dependent category. The subscription event always
        // uses "newsletter".
        val category = onDropOutNewsletterCategoryExceptionBrands()
        val label = onSubscriptionOrDropOutNewsletterOKLabelExceptionBrands(genderType)

        val screenName = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, onNewsletterPageTitleExceptionBrands(NewsletterScreenState.NEWSLETTER_UNSUBSCRIBE), section, "newsletter")
        onGenericAnalyticsEvent(
                "newsletter",
                category,
                section,
                "newsletter",
                screenName,
                "baja_newsletter_ok",
                label,
                methodName = "onDropOutNewsletterOK")
    }

    override fun onNewsletterFormError(error: String?, state: NewsletterScreenState?) {

        val section = onNewsletterSectionExceptionBrands()

        // The page title follows the screen state, so the same error is reported under the
        // subscribe or unsubscribe page.
        val screenName = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, onNewsletterPageTitleExceptionBrands(state), section, "newsletter")
        onGenericAnalyticsEvent(
                "newsletter",
                "newsletter",
                section,
                "newsletter",
                screenName,
                "error_newsletter",
                error,
                methodName = "onNewsletterFormError")
    }

    override fun onNewsletterServerError(error: ServerError?, state: NewsletterScreenState?) {

        val section = onNewsletterSectionExceptionBrands()

        val screenName = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, onNewsletterPageTitleExceptionBrands(state), section, "newsletter")
        onGenericAnalyticsEvent(
                "newsletter",
                "newsletter",
                section,
                "newsletter",
                screenName,
                "error_servidor_newsletter",
                getServerErrorLabel(error),
                methodName = "onNewsletterServerError")
    }

    override fun onNewsletterGoToSocialNetwork(socialNetwork: SocialNetworkField?, state: NewsletterScreenState?) {
        // This event always uses the "perfil_usuario" section instead of the brand-dependent
        // newsletter section.
        val screenName = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, onNewsletterPageTitleExceptionBrands(state), "perfil_usuario", "newsletter")
        onGenericAnalyticsEvent(
                "social",
                "newsletter",
                "perfil_usuario",
                "newsletter",
                screenName,
                getActionGoToSocialNetwork(socialNetwork),
                methodName = "onNewsletterGoToSocialNetwork")
    }

    override fun onMyAccountSubNewsletterClicked(genderType: String?) {
        val screenName = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, null, "perfil_usuario", "menu_usuario")
        // Reported with the success action from the account menu. The gender type is used directly
        // as the label, without the brand-specific label mapping.
        onGenericAnalyticsEvent(
                "newsletter",
                "menu_usuario",
                "perfil_usuario",
                "menu_usuario",
                screenName,
                "alta_newsletter_ok",
                genderType,
                methodName = "onMyAccountSubNewsletterClicked")
    }

    override fun onMyAccountDropNewsletterClicked(genderType: String?) {
        val screenName = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, null, "perfil_usuario", "menu_usuario")
        onGenericAnalyticsEvent(
                "newsletter",
                "menu_usuario",
                "perfil_usuario",
                "menu_usuario",
                screenName,
                "baja_newsletter_ok",
                genderType,
                methodName = "onMyAccountDropNewsletterClicked")
    }

    // endregion ===============================================================

    // region ====== Wish List ==================================================

    override fun onScreenWishListShown(wishList: List<CartItemBO>?) {
        // Methods THOR section
        val pageTitle = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, null, "catalogo", "wishlist")
        // Collect at most four impression bundles for the first positions: a size of 4 or more
        // gives indices 0..3, a size of 2 gives 0..1, and an empty or null list gives -1, which
        // the takeIf below drops so no impressions are added.
        val impressionsBundles = mutableListOf<Bundle>()
        ((wishList?.size ?: 0)
            .let { if (it >= 4) 3 else it - 1 })
            .takeIf {
                it >= 0
            }
            ?.let {
                (0..it)
                    .forEach {
                        // getOrNull keeps the lookup in range even if the list is null, and the
                        // position passed on is the zero-based index.
                        impressionsBundles.add(getCartItemImpressionBundle(wishList?.getOrNull(it), it))
                    }
            }

        val bundleParams = Bundle()
            .apply {
                addEcommerceFirstImpressionsParams(this, impressionsBundles, null, ProcedenceAnalyticList.WISHLIST.listName)
            }

        // Generic action OMNI section
        onGenericAnalyticsScreenShow("catalogo", "wishlist", pageTitle, bundleParams,
            "onScreenWishListShown", "view_item_list")
    }

    override fun onScreenMultipleWishListShown() {
        // Methods THOR section
        val pageTitle = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, null, "catalogo", "wishlist")

        // Generic action OMNI section
        onGenericAnalyticsScreenShow("catalogo", "wishlist", pageTitle,
            methodName = "onScreenMultipleWishListShown")
    }

    override fun onWishListProductClicked(product: ProductBundleBO?) {
        // Analytics Crash
        val methodName = "onWishListProductClicked"
        nullParamsCheck(methodName, mapOf(
            "product" to product
        ))

        val bundleParams = Bundle()
            .apply {
                putString("im_product_reference", PartNumberUtils.getMocaca(product))
            }

        // Generic action OMNI section
        val pageName = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, "", "catalogo", "wishlist")
        val mocacoca = PartNumberUtils.getMocacoca(product)
        onGenericAnalyticsEvent("catalogo", "wishlist", "catalogo", "wishlist",
            pageName, "ver_producto", mocacoca, bundleParams, methodName)
    }

    override fun onWishListShareListClicked() {
        // Generic action OMNI section
        val pageName = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, "", "catalogo", "wishlist")
        onGenericAnalyticsEvent("social", "wishlist", "catalogo", "wishlist",
            pageName, "compartir_email", methodName = "onWishListShareListClicked")
    }

    override fun onWishListLoginClicked() {
        // Generic action section
        val pageName = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, "", "catalogo", "wishlist")
        onGenericAnalyticsEvent("perfil_comprador", "wishlist", "catalogo", "wishlist",
            pageName, "login", methodName = "onWishListLoginClicked")
    }

    // endregion ===============================================================

    // region ====== Select Store ===============================================

    override fun onScreenSelectStoreShown(store: StoreBO?, isFromChangeCountry: Boolean?) {
        onScreenSelectStoreShown(store, isFromChangeCountry, "onScreenSelectStoreShown")
    }

    override fun onScreenSelectStoreShown(store: StoreBO?, isFromChangeCountry: Boolean?, methodName: String) {
        // Analytics Crash
        nullParamsCheck(methodName, mapOf(
            "isFromChangeCountry" to isFromChangeCountry
        ))

        // User properties are cleared before the store is read, on every call, whichever branch
        // follows.
        cleanUserPropierties()
        // A null store keeps the previously held one, so later screens keep using the last
        // non-null store seen.
        store?.let { this.store = it }

        // Methods THOR strategy
        val pageTitleMethodThor = onScreenSelectStoreShownPageTitleExceptionBrands(isFromChangeCountry)

        // The page title from the hook is null here by default, so the change-country screen name
        // is built without an explicit title.
        if (isFromChangeCountry == true) {
            // Analytics Crash
            nullParamsCheck(methodName, mapOf(
                "store" to store
            ))
            // Generic action OMNI section
            val pageName = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, pageTitleMethodThor, "perfil_usuario",
                "idioma_region")
            onGenericAnalyticsScreenShow("perfil_usuario", "idioma_region", pageName, methodName = methodName)
        }
        else {
            val bundle = Bundle().apply { onScreenSelectStoreShownParamsExceptionsBrands(this) }

            // Generic action OMNI section
            val pageTitle = AnalyticsConstants.PageTitleConstants.getScreenName(null, brandId, pageTitleMethodThor, "entrada", "worldwide")
            onGenericAnalyticsScreenShow("entrada", "worldwide", pageTitle, bundle, methodName)
        }
    }

    /**
     * This is open so subclasses can replace the default title of the store selection screen.
     */
    protected open fun onScreenSelectStoreShownPageTitleExceptionBrands(isFromChangeCountry: Boolean?): String? =
            if (isFromChangeCountry == true) null else "seleccion_tienda_e_idioma"

    // endregion ===============================================================

    // region ====== Register ===================================================

    override fun onRegisterScreenShown(isInCheckout: Boolean?) {
        val section = if (isInCheckout == true) "checkout" else "perfil_usuario"

        // Generic action OMNI section
        val pageName = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, "registro", section, "acceso")
        // The method name reported here is "trackScreenRegister", not the override's own name.
        onGenericAnalyticsScreenShow(section, "acceso", pageName, methodName = "trackScreenRegister")
    }

    // endregion ===============================================================

    // region ====== Bundle Detail ===============================================

    override fun onScreenBundleDetailShown(product: ProductBundleBO?, categoryFullPath: String?, isWalletSetUp: Boolean?,
                                           procedenceAnalyticList: ProcedenceAnalyticList?) {
        // With no product nothing is tracked at all, not even the null check report used by other
        // methods.
        product ?: return
        val categoryFullPathMethodThor = getCategoryFullPath(categoryFullPath)

        // Section methods THOR
        val ecommerce = "view_item"
        // A missing bundle list yields an empty product list rather than skipping the event.
        val bundles = product.productBundles?.map { getBundleProductForDetailEcommerce(it, null,
            categoryFullPathMethodThor) } ?: emptyList()
        val bundleParams = Bundle().apply {
            putCategories(categoryFullPath)
            putString("im_category_season", product.season)
            putString("im_bundle_reference", product.reference)
            putString("im_product_gender", getGenderDimension(product.productBO))
            // This is added last so the ecommerce params are applied after the category and bundle
            // fields.
            addEcommerceProductDetailParams(this, bundles, categoryFullPathMethodThor, procedenceAnalyticList?.listName)
        }

        // Generic action OMNI section
        val pageTitle = AnalyticsConstants.PageTitleConstants.getPageTitle(product.reference, "detalles_bundle")
        val screenName = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, pageTitle, "catalogo", "ficha_bundle")
        onGenericAnalyticsScreenShow("catalogo", "ficha_bundle", screenName, bundleParams,
            "onScreenBundleDetailShown", ecommerce)
    }

    // endregion ====================================

    // region ====== Product List ===============================================

    override fun onSortByClicked(category : CategoryBO?) {
        val methodName = "onSortByClicked"

        // Sort params section
        val categoryFullPathMethodThor = getCategoryFullPath(category?.productCategoryFullPath)
        val bundleParams = Bundle()
            .apply {
                putSafeString("im_sort_by", "precio")
            }

        // Generic action OMNI section
        val pageName = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, categoryFullPathMethodThor, "catalogo", "parrilla")
        onGenericAnalyticsEvent("catalogo", "parrilla", "catalogo", "parrilla",
            pageName, "ordenar_por", "precio", bundleParams, methodName)
    }

    // endregion ====================================

    // region ====== Product Details ============================================

    override fun trackScreenProductMoreInfo(product: ProductBO?) {
        // Analytics Crash
        val methodName = "trackScreenProductMoreInfo"
        nullParamsCheck(methodName, mapOf(
            "product" to product
        ))

        // Section methods THOR
        val productOnSaleOrWishlistMethodThor = Bundle()
            .apply {
                putSafeString("im_product_reference", PartNumberUtils.getMocaca(product))
            }

        // Generic action OMNI section
        val pageTitleMethodThor = trackScreenProductMoreInfoPageTitleExceptionBrands(product)
        val screenName = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, pageTitleMethodThor, "catalogo", "ficha_producto")
        onGenericAnalyticsScreenShow("catalogo", "ficha_producto", screenName,
            productOnSaleOrWishlistMethodThor, methodName)
    }

    override fun onMostSearchedProductListImpressionsShown(items: List<ProductBundleBO>?, procedence: ProcedenceAnalyticList?,
                                                           searchTerm: String?, isEmptyList: Boolean?) {
        val productsCount = items?.size ?: 0
        // Index at which the accumulated product count reaches 15, or 0 when it never does
        var lastIndex = 0
        var accumulatedProducts = 0
        // The range is inclusive of productsCount, one past the last item, and getOrNull yields
        // null there, so the loop stays in bounds. For example, bundles counting 5, 5 and 5
        // products reach 15 at index 2, so lastIndex is 2. If the total never reaches 15,
        // lastIndex stays 0.
        for (index in 0..productsCount) {
            accumulatedProducts += getCountProducts(items?.getOrNull(index))
            if (accumulatedProducts >= 15) {
                lastIndex = index
                break
            }
        }
        // The count passed in is the raw number of items, not the accumulated product count. The
        // range handed over is 0..lastIndex.
        val productBundleList = getBundleProductListForEcommerceExceptionsBrands(items, productsCount, 0,
            lastIndex, true, null, searchTerm)

        // Generic action OMNI section
        val bundle = Bundle().apply {
            putString("im_search_term", searchTerm)
            putInt("im_search_results_number", items?.size ?: 0)
            addEcommerceFirstImpressionsParams(this, productBundleList, null, procedence?.listName)
        }
        // The search term goes into the title unencoded, and a null term yields the literal text
        // "null".
        val pageTitle = if (isEmptyList == true) "sin_resultados?q=$searchTerm"
        else "resultados/lista?q=$searchTerm"
        val screenName = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, pageTitle, "catalogo", "buscador")
        onGenericAnalyticsScreenShow("catalogo", "buscador", screenName, bundle,
            methodName = "onMostSearchedProductListImpressionsShown", ecommerceEvent = "view_item_list")
    }

    override fun trackScreenProductComposition(product: ProductBO?) {
        // Product composition section
        if(product != null) {
            val productReferenceBundle = Bundle().apply {
                putString("im_product_reference", PartNumberUtils.getMocaca(product))
            }

            // Generic action OMNI section
            val subsectionAux = PartNumberUtils.getMocacoca(product) + "/more_info/composicion_cuidado"
            val screenName = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, subsectionAux, "catalogo", "ficha_producto")
            onGenericAnalyticsScreenShow("catalogo", "ficha_producto", screenName,
                productReferenceBundle, methodName = "trackScreenProductComposition")
        }
    }

    override fun onProductListViewCreated(products: List<ProductBundleBO>?, isSearchMode: Boolean?, gridProducts: Int?,
                                          category: CategoryBO?, searchTerm: String?, isFourColumns: Boolean?,
                                          shouldTrackHowScreenView: Boolean?, maxPositionToTrack: Int?) {
        // Analytics Crash
        nullParamsCheck("onProductListViewCreated", mapOf(
            "category" to category
        ))

        // There are four paths: a full screen view or impressions only, each split by whether the
        // category comes from shop-by-product.
        if (shouldTrackHowScreenView == true) {
            if (isFromShopByProduct(category)) {
                onScreenProductListShopByProductShown(category, products, maxPositionToTrack)
            } else {
                onScreenProductListShown(category, products?.size, isFourColumns, products, maxPositionToTrack)
            }
        } else {
            if (isFromShopByProduct(category)) {
                onProductListShopByProductImpressionsShown(category, products, maxPositionToTrack)
            } else {
                onProductListImpressionsShown(category, products?.size, isFourColumns, products, maxPositionToTrack)
            }
        }
    }

    override fun onProductListImpressionsShown(category: CategoryBO?, size: Int?, fourColumns: Boolean?,
                                               products: List<ProductBundleBO>?, maxPositionToTrack: Int?) {
        val categoryFullPath = getCategoryFullPath(category?.productCategoryFullPath)
        val productBundleList = getProductBundleListImpressionsExceptionsBrands(products, categoryFullPath, null,
            maxPositionToTrack)
        // getCategoryFullPath is applied a second time to its own result, and that second result
        // only feeds the screen name.
        val categoryFullPathMethodThor = getCategoryFullPath(categoryFullPath)

        // Section methods THOR
        val bundle = Bundle().apply {
            putCategories(category)
            onScreenProductListShownParamsExceptionsBrands(this, size, fourColumns, products)
            addEcommerceImpressionsParams(this, productBundleList, categoryFullPath, ProcedenceAnalyticList.CATEGORY_PATH.listName)
        }

        // Generic action OMNI section
        val screenName = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, categoryFullPathMethodThor, "catalogo", "parrilla")
        onGenericAnalyticsScreenShow("catalogo", "parrilla", screenName, bundle,
            methodName = "onProductListImpressionsShown", ecommerceEvent = "view_item_list")
    }

    override fun onProductListShopByProductImpressionsShown(category: CategoryBO?, products: List<ProductBundleBO>?,
                                                            maxPositionToTrack: Int?) {
        val categoryFullPathMethodThor = getCategoryFullPath(category?.productCategoryFullPath)
        val impressionsBundles = mutableListOf<Bundle>()
        ((products?.size ?: 0)
            .let {
                // This differs from the wish list version. An empty list maps to 0 instead of -1,
                // so the range 0..0 still runs once with a null product from getOrNull. Four or
                // more products are capped at indices 0..3.
                if (it >= 4) 3 else if (it != 0) it - 1 else it
            })
            .takeIf {
                it >= 0
            }
            ?.let {
                (0..it)
                    .forEach {
                        impressionsBundles.add(getProductImpressionBundle(products?.getOrNull(it),
                            categoryFullPathMethodThor, null, it))
                    }
            }

        // Section methods THOR
        val bundleTracking = Bundle().apply {
            putCategories(category)
            putString("im_category_main", category?.nameEn)
            putInt("im_category_items_number", products?.size ?: 0)
            putString("im_product_gender", getGenderDimension(products?.getOrNull(0)?.productBO))
            addEcommerceImpressionsParams(this, impressionsBundles, categoryFullPathMethodThor,
                ProcedenceAnalyticList.CATEGORY_SHOP_BY_PRODUCT.listName)
        }

        // Generic action OMNI section
        val screenName = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, categoryFullPathMethodThor, "catalogo", "parrilla")
        onGenericAnalyticsScreenShow("catalogo", "parrilla", screenName, bundleTracking,
            methodName = "onProductListShopByProductImpressionsShown", ecommerceEvent = "view_item_list")
    }

    override fun onProductListChangeGrid(gridProducts: Int?, isFourColumns: Boolean?, category: CategoryBO?) {
        // Section methods THOR
        val bundle = Bundle().apply { putString("im_category_view_type", getCD19(isFourColumns)) }
        // Unlike the other list methods, the path is converted to snake case before
        // getCategoryFullPath.
        val categoryFullPathMethodThor = category?.productCategoryFullPath?.toSnakeCase()
            .let(::getCategoryFullPath)

        // Generic action OMNI section
        val pageName = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, categoryFullPathMethodThor, "catalogo", "parrilla")
        onGenericAnalyticsEvent("catalogo", "parrilla", "catalogo", "parrilla",
            pageName, "cambio_vista", gridProducts?.toString(), bundle, methodName = "onProductListChangeGrid")
    }

    // endregion ====================================

    // region ====== Recover Password ===========================================

    override fun onRecoverPasswordFieldError(isInCheckout: Boolean?, errorField: ErrorField?) {
        val section : String
        val subSection : String

        // In checkout the section and subsection differ, while outside checkout both are
        // "perfil_usuario".
        if (isInCheckout == true) {
            section = "perfil_comprador"
            subSection = "checkout"
        }
        else {
            subSection = "perfil_usuario"
            section = "perfil_usuario"
        }

        // Generic action OMNI section
        val pageName = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, "recuperar_contrasena", subSection, "acceso")
        onGenericAnalyticsEvent(section, "recuperar_contrasena", subSection, "acceso",
            pageName, "error_recuperar_contrasena", errorField?.fieldName, methodName = "onRecoverPasswordFieldError")
    }

    override fun onWishListImpressionsScrolled(wishItemList: List<CartItemBO>?, procedenceAnalyticList: ProcedenceAnalyticList?,
            lastPositionTrack: Int?) {
        val pageName = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, null, "catalogo", "wishlist")

        // Track the block of up to 15 positions preceding the last tracked one
        if (wishItemList?.isNotEmpty() == true && lastPositionTrack != null) {
            // Clamp the end to the list size so the window never runs past the last item. For
            // example, lastPositionTrack 20 with 18 items gives the range 5 until 18.
            val lastItemIndex = if (lastPositionTrack > wishItemList.size) wishItemList.size else lastPositionTrack
            // This start is not clamped. When lastPositionTrack is below 15 it is negative, and
            // getOrNull returns null for those indices.
            val startPosition = lastPositionTrack - MAX_IMPRESSIONS
            val productImpressionsList = (startPosition until lastItemIndex).map { getCartItemImpressionBundle(wishItemList.getOrNull(it), it) }

            // Generic action OMNI section
            val bundle = Bundle().apply {
                addEcommerceImpressionsParams(this, productImpressionsList, null, procedenceAnalyticList?.listName)
            }
            onGenericAnalyticsScreenShow("catalogo", "wishlist", pageName, bundle,
                methodName = "onWishListImpressionsScrolled", ecommerceEvent = "view_item_list")
        }
    }

    override fun onRecoverPasswordServerError(isInCheckout: Boolean?, code: String?, description: String?) {
        val section : String
        val subSection : String

        // This mirrors onRecoverPasswordFieldError, so keep the two mappings in step.
        if (isInCheckout == true) {
            section = "perfil_comprador"
            subSection = "checkout"
        }
        else {
            subSection = "perfil_usuario"
            section = "perfil_usuario"
        }

        val errorServerLabel = getServerErrorLabel(code, description)

        // Generic action OMNI section
        val pageName = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, "recuperar_contrasena", subSection, "acceso")
        onGenericAnalyticsEvent(section, "recuperar_contrasena", subSection, "acceso",
            pageName, "error_servidor_recuperar_contrasena", errorServerLabel, methodName = "onRecoverPasswordServerError")
    }

    override fun onScreenRecoverPasswordShown(procedence: ProcedenceAnalyticsOnLoginSection?) {
        // Without a procedence the screen is not tracked, since the section comes from it.
        if (procedence != null) {
            // Generic action OMNI section
            val pageName = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, "recuperar_contrasena",
                procedence.section, "acceso")
            onGenericAnalyticsScreenShow(procedence.section, "acceso", pageName, methodName = "onScreenRecoverPasswordShown")
        }
    }

    override fun onRecoverPasswordMailClicked() {
        val section = "perfil_usuario"
        val subSection = "recuperar_contrasena"

        // Generic action OMNI section
        val pageName = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, subSection, section, "acceso")
        onGenericAnalyticsEvent(section, subSection, section, "acceso",
            pageName, "recuperar_contrasena_email", methodName = "onRecoverPasswordMailClicked")
    }

    override fun onRecoverPasswordSMSClicked() {
        val section = "perfil_usuario"
        val subSection = "recuperar_contrasena"

        // Generic action OMNI section
        val pageName = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, subSection, section, "acceso")
        onGenericAnalyticsEvent(section, subSection, section, "acceso",
            pageName, "recuperar_contrasena_sms", methodName = "onRecoverPasswordSMSClicked")
    }

    override fun onRecoverPasswordSuccess(isInCheckout: Boolean?, isSuccessForSMS: Boolean?) {
        // Section and flow change together: in checkout the section is "perfil_comprador" and the
        // flow "checkout", otherwise both are "perfil_usuario". A null isInCheckout counts as not
        // in checkout. The password recovery and SMS code handlers below all follow this rule.
        var section = "perfil_usuario"
        val flow = if (isInCheckout == true) {
            section = "perfil_comprador"
            "checkout"
        } else {
            "perfil_usuario"
        }

        // The page here is "recuperar_contrasena", while the SMS screen handlers use
        // "recuperar_contrasena/sms". The page decides the screen name sent with the event.
        val page = "recuperar_contrasena"
        val pageTitle =
            AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, page, flow, "acceso")
        onGenericAnalyticsEvent(
            section,
            "recuperar_contrasena",
            flow,
            "acceso",
            pageTitle,
            "recuperar_contrasena_ok",
            methodName = ::onRecoverPasswordSuccess.name
        )
    }

    override fun onValidateSMSCodeScreenShown(isInCheckout: Boolean?) {
        val flow = if (isInCheckout == true) {
            "checkout"
        } else {
            "perfil_usuario"
        }

        val page = "recuperar_contrasena/sms"
        val pageTitle =
            AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, page, flow, "acceso")
        onGenericAnalyticsScreenShow(
            flow,
            "acceso",
            pageTitle,
            methodName = ::onValidateSMSCodeScreenShown.name
        )
    }

    override fun onValidateSMSCodeFieldError(isInCheckout: Boolean?, errorField: ErrorField?) {
        var section = "perfil_usuario"
        val flow = if (isInCheckout == true) {
            section = "perfil_comprador"
            "checkout"
        } else {
            "perfil_usuario"
        }

        val page = "recuperar_contrasena/sms"
        val pageTitle =
            AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, page, flow, "acceso")

        onGenericAnalyticsEvent(
            section,
            "recuperar_contrasena",
            flow,
            "acceso",
            pageTitle,
            "error_recuperar_contrasena",
            label = errorField?.fieldName,
            methodName = ::onValidateSMSCodeFieldError.name
        )
    }

    override fun onValidateSMSCodeRegisterClicked(isInCheckout: Boolean?) {
        var section = "perfil_usuario"
        val flow = if (isInCheckout == true) {
            section = "perfil_comprador"
            "checkout"
        } else {
            "perfil_usuario"
        }

        val page = "recuperar_contrasena/sms"
        val pageTitle =
            AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, page, flow, "acceso")

        onGenericAnalyticsEvent(
            section,
            "recuperar_contrasena",
            flow,
            "acceso",
            pageTitle,
            "registrarse",
            methodName = ::onValidateSMSCodeRegisterClicked.name
        )
    }

    override fun onValidateSMSCodeServerError(
        isInCheckout: Boolean?,
        code: String?,
        description: String?
    ) {
        var section = "perfil_usuario"
        val flow = if (isInCheckout == true) {
            section = "perfil_comprador"
            "checkout"
        } else {
            "perfil_usuario"
        }

        // The code and description are merged into one label that is sent as the event label.
        val serverErrorLabel = getServerErrorLabel(code, description)
        val page = "recuperar_contrasena/sms"
        val pageTitle =
            AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, page, flow, "acceso")

        onGenericAnalyticsEvent(
            section,
            "recuperar_contrasena",
            flow,
            "acceso",
            pageTitle,
            "error_servidor_recuperar_contrasena",
            serverErrorLabel,
            methodName = ::onValidateSMSCodeServerError.name
        )
    }

    override fun onValidateSMSCodeShowContactClicked(isInCheckout: Boolean?) {
        var section = "perfil_usuario"
        val flow = if (isInCheckout == true) {
            section = "perfil_comprador"
            "checkout"
        } else {
            "perfil_usuario"
        }

        val page = "recuperar_contrasena/sms"
        val pageTitle =
            AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, page, flow, "acceso")

        onGenericAnalyticsEvent(
            section,
            "recuperar_contrasena",
            flow,
            "acceso",
            pageTitle,
            "ver_contacto",
            methodName = ::onValidateSMSCodeShowContactClicked.name
        )
    }

    override fun onValidateSMSCodeRecoverPassClicked(isInCheckout: Boolean?) {
        var section = "perfil_usuario"
        val flow = if (isInCheckout == true) {
            section = "perfil_comprador"
            "checkout"
        } else {
            "perfil_usuario"
        }

        val page = "recuperar_contrasena/sms"
        val pageTitle =
            AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, page, flow, "acceso")

        onGenericAnalyticsEvent(
            section,
            "recuperar_contrasena",
            flow,
            "acceso",
            pageTitle,
            "validar_codigo_sms_ok",
            methodName = ::onValidateSMSCodeRecoverPassClicked.name
        )
    }

    override fun onValidateSMSCodeSuccess(isInCheckout: Boolean?, isSuccessForSMS: Boolean?) {
        var section = "perfil_usuario"
        val flow = if (isInCheckout == true) {
            section = "perfil_comprador"
            "checkout"
        } else {
            "perfil_usuario"
        }

        // A null isSuccessForSMS counts as false and sends the generic "recuperar_contrasena_ok"
        // event.
        val eventName =
            if (isSuccessForSMS == true) "recuperar_contrasena_sms_ok" else "recuperar_contrasena_ok"
        val page = "recuperar_contrasena/sms"
        val pageTitle =
            AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, page, flow, "acceso")
        onGenericAnalyticsEvent(
            section,
            "recuperar_contrasena",
            flow,
            "acceso",
            pageTitle,
            eventName,
            methodName = ::onValidateSMSCodeSuccess.name
        )
    }

    /**
     * Requesting a new code sends "recuperar_contrasena_sms_ok", the same name used for SMS
     * success, so the two cannot be told apart by event name.
     */
    override fun onValidateSMSCodeNewCodeClicked(isInCheckout: Boolean?) {
        var section = "perfil_usuario"
        val flow = if (isInCheckout == true) {
            section = "perfil_comprador"
            "checkout"
        } else {
            "perfil_usuario"
        }

        val page = "recuperar_contrasena/sms"
        val pageTitle =
            AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, page, flow, "acceso")

        onGenericAnalyticsEvent(
            section,
            "recuperar_contrasena",
            flow,
            "acceso",
            pageTitle,
            "recuperar_contrasena_sms_ok",
            methodName = ::onValidateSMSCodeNewCodeClicked.name
        )
    }

    /**
     * This sends "recuperar_contrasena_ok", the same event name as a password recovery success.
     */
    override fun onValidateSMSCodeNewEmailClicked(isInCheckout: Boolean?) {
        var section = "perfil_usuario"
        val flow = if (isInCheckout == true) {
            section = "perfil_comprador"
            "checkout"
        } else {
            "perfil_usuario"
        }

        val page = "recuperar_contrasena/sms"
        val pageTitle =
            AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, page, flow, "acceso")

        onGenericAnalyticsEvent(
            section,
            "recuperar_contrasena",
            flow,
            "acceso",
            pageTitle,
            "recuperar_contrasena_ok",
            methodName = ::onValidateSMSCodeNewEmailClicked.name
        )
    }

    override fun onScreenProductListShown(
        category: CategoryBO?,
        size: Int?,
        isFourColumns: Boolean?,
        products: List<ProductBundleBO>?,
        maxPositionToTrack: Int?
    ) {
        // A null maxPositionToTrack sends no screen event at all, not even a view with no
        // impressions. It is passed on as the impression limit, but the list builder shown here
        // ignores it and always stops at four.
        maxPositionToTrack?.let { maxPosition ->
            val pageTitle = getCategoryFullPath(category?.productCategoryFullPath)
            val impressionsProducts = getProductBundleListImpressionsExceptionsBrands(
                products, pageTitle, null, maxPosition
            )

            // The Bundle is filled before the brand-specific hook runs, so an override can read or
            // overwrite categories and impressions already in params.
            val params = Bundle().apply {
                putCategories(pageTitle)
                addEcommerceFirstImpressionsParams(
                    this,
                    impressionsProducts,
                    pageTitle,
                    ProcedenceAnalyticList.CATEGORY_PATH.listName
                )
            }

            onScreenProductListShownParamsExceptionsBrands(
                params,
                size,
                isFourColumns,
                products
            )

            var section = "catalogo"
            // This local shadows the category parameter. From here on, category is the fixed
            // subsection "parrilla" and not the CategoryBO.
            val category = "parrilla"
            val screenName =
                AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, pageTitle, section, category)
            // "view_item_list" is passed as the event name, so this screen view also carries the
            // ecommerce list impressions built above.
            onGenericAnalyticsScreenShow(
                section,
                category,
                screenName,
                params,
                ::onScreenProductListShown.name,
                "view_item_list"
            )
        }
    }

    open fun getProductBundleListImpressionsExceptionsBrands(
        productList: List<ProductBundleBO>?,
        productCategoryFullPath: String?,
        searchTerm: String?,
        maxPositionToTrack: Int?
    ): List<Bundle> {
        val bundleList = arrayListOf<Bundle>()
        val size = productList?.size ?: 0
        // only the first four products are tracked
        var lastPosition = if (size >= 4) 3 else size - 1
        if (productList.isNotEmpty() && lastPosition >= 0) {
            // The range is inclusive, so lastPosition is the last index written. getOrNull keeps
            // an index past the end from throwing, and the index i is passed on as the impression
            // position.
            for (i in 0..lastPosition) {
                bundleList.add(
                    getProductImpressionBundle(
                        productList?.getOrNull(i), productCategoryFullPath, searchTerm, i

                    )
                )
            }
        }
        return bundleList
    }

    override fun onScreenProductDetailShown(
        product: ProductBundleBO?,
        categoryFullPath: String?,
        hasStock: Boolean?,
        searchTerm: String?,
        procedence: ProcedenceAnalyticList?
    ) {
        //check required params
        nullParamsCheck(
            methodName = ::onScreenProductDetailShown.name,
            mapOf(
                "product" to product,
                "procedence" to procedence
            )
        )

        val pagePath = getCategoryFullPath(categoryFullPath)
        // This is a single-item list, the form addEcommerceProductDetailParams expects for the
        // detail product.
        val ecommerceProductBundle = listOf(
            getBundleProductForDetailEcommerce(
                product,
                searchTerm,
                pagePath
            )
        )

        val params = Bundle().apply {
            putSafeString("im_category_season", product?.season)
            putSafeString("im_product_reference", PartNumberUtils.getMocaca(product))
            // putString is used here and for section, family and subfamily, unlike the
            // putSafeString calls around them, so these keys are written even when the value is
            // null.
            putString("im_photo_type", getPhotoType(product))
            putSafeString("im_product_color", product?.currentColorId)
            putSafeString(
                "im_product_status",
                getProductState(product)
            )
            putSafeString(
                "im_product_gender",
                getGenderDimension(product?.productBO)
            )

            putSafeString(
                "im_product_type",
                PartNumberUtils.getTypeReference(product?.productReference)
            )
            putString("im_product_section", getCD108orCD109(product, pagePath))
            putString("im_product_family", getCD110orCD111(product, pagePath))
            putString(
                "im_product_subfamily",
                getCD112orCD113(product, pagePath)
            )
            addEcommerceProductDetailParams(
                this,
                ecommerceProductBundle,
                pagePath,
                procedence?.listName
            )
        }

        // The brand hook runs after the common keys are set. By default it only adds categories,
        // so an override that skips super drops them.
        onScreenProductDetailShownParamsExceptionsBrands(
            params, pagePath, hasStock, product
        )

        var section = "catalogo"
        val category = "ficha_producto"
        val screenName = AnalyticsConstants.PageTitleConstants.getScreenName(
            store,
            brandId,
            getPageTitleForProductDetail(product),
            section,
            category
        )
        // The screen name is built from the product's page title, not from pagePath, but pagePath
        // is still used for the ecommerce parameters.
        onGenericAnalyticsScreenShow(
            section,
            category,
            screenName,
            params,
            ::onScreenProductDetailShown.name,
            "view_item"
        )
    }

    /**
     * This is the default brand behaviour: it only adds the category path. hasStock and product
     * are unused here and exist for overrides.
     */
    open fun onScreenProductDetailShownParamsExceptionsBrands(
        params: Bundle,
        categoryFullPath: String?,
        hasStock: Boolean?,
        product: ProductBundleBO? = null
    ) {
        params.putCategories(categoryFullPath)
    }

    /**
     * A null changeCountry is treated as no change.
     */
    open fun affectsCountryChange(changeCountry: Boolean?): Boolean {
        return changeCountry == true
    }

    override fun onScreenLookBookShown(
        categoryName: String?,
        categoryFullPath: String?,
        categoryKey: String?
    ) {
        //check required params
        nullParamsCheck(
            ::onScreenLookBookShown.name,
            mapOf(
                "categoryName" to categoryName,
                "categoryFullPath" to categoryFullPath,
                "categoryKey" to categoryKey
            )
        )

        // Null parameters are reported but not rejected, so a missing name falls back to the
        // not-available value, which then appears in the page path.
        val pageTitle = categoryName ?: getNotAvailableParamValue()
        val params = Bundle().apply {
            putCategories(categoryFullPath)
            onScreenLookBookShownBundleParamsExceptionBrands(
                this, categoryName, categoryFullPath, categoryKey
            )
        }

        val subSection = "lookbook"
        // For example, a category "mujer" gives the page "mujer/parrilla_looks".
        val page = "$pageTitle/parrilla_looks"
        val screenName =
            AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, page, "catalogo", subSection)
        onGenericAnalyticsScreenShow(
            "catalogo",
            subSection,
            screenName,
            params,
            ::onScreenLookBookShown.name
        )
    }

    override fun onLookbookScrolled(category: CategoryBO?, scrolledPercentage: Int?) {
        //check required params
        nullParamsCheck(
            methodName = ::onLookbookScrolled.name,
            mapOf(
                "category" to category,
                "scrolledPercentage" to scrolledPercentage
            )
        )

        // The page title reaches the event in the flow position, while screen name is built
        // separately with "catalogo"/"lookbook".
        val pageTitle =
            (category?.name ?: getNotAvailableParamValue()) + "/parrilla_looks"
        onGenericAnalyticsEvent(
            "navegacion",
            "lookbook",
            pageTitle,
            "lookbook",
            AnalyticsConstants.PageTitleConstants.getScreenName(
                store,
                brandId,
                pageTitle,
                "catalogo",
                "lookbook"
            ),
            "scroll",
            scrolledPercentage?.toString(),
            methodName = ::onLookbookScrolled.name
        )
    }

    override fun onLookBookEndOfPage(categoryName: String?) {
        //check required params
        nullParamsCheck(::onLookBookEndOfPage.name, mapOf("categoryName" to categoryName))

        val subSection = "final_pagina"
        // The category name goes in snake case as the label. The screen name uses the fixed
        // "parrilla_lookbooks"/"ficha_look" values, not this category.
        onGenericAnalyticsEvent(
            "navegacion",
            "lookbook",
            "catalogo",
            "lookbook",
            AnalyticsConstants.PageTitleConstants.getScreenName(
                store,
                brandId,
                "parrilla_lookbooks",
                "catalogo",
                "ficha_look"
            ),
            subSection,
            categoryName?.toSnakeCase(),
            methodName = ::onLookBookEndOfPage.name
        )
    }

    private fun onScreensBookAddressShown(pageTitle: String?) {
        var section = "perfil_usuario"
        // A null title sends nothing. An empty string is non-null and still sends the event, as
        // onScreenBookAddressShown does.
        if (pageTitle != null) {
            val subSection = "libro_direcciones"
            val screenName =
                AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, pageTitle, section, subSection)
            onGenericAnalyticsScreenShow(
                section,
                subSection,
                screenName,
                methodName = ::onScreensBookAddressShown.name
            )
        }
    }

    override fun onScreenAccordingToWebViewShown(
        category: CategoryBO?,
        webViewContent: WebViewContent?
    ) {
        // NOT_SPECIFIED_BY_DEVELOPER throws, so the caller must choose a content type. A null
        // value or any other type is ignored on purpose.
        when (webViewContent) {
            WebViewContent.LOOKBOOK -> {
                onScreenLookBookShown(
                    category?.name, category?.productCategoryFullPath,
                    category?.key
                )
            }
            WebViewContent.CONTACT -> {
                onScreenContactShown()
            }
            WebViewContent.NOT_SPECIFIED_BY_DEVELOPER -> throw MissingWebViewContentAnalyticsValueException(
                "No valid value has been provided for param \"WebViewContent\""
            )
            else -> {
            }
        }
    }

    override fun onScreenBookAddressShown() {
        onScreensBookAddressShown("")
    }

    override fun onScreenAddBookAddressShown() {
        onScreensBookAddressShown("anadir")
    }

    override fun onScreenModifyBookAddressShown() {
        onScreensBookAddressShown("modificar")
    }

    /**
     * Unlike the address book version, a null pageTitle is not filtered out here and is passed
     * straight to getScreenName.
     */
    private fun onScreensShippingAddressShown(pageTitle: String?) {
        var section = "checkout"
        val subSection = "envio"
        val screenName =
            AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, pageTitle, section, subSection)
        onGenericAnalyticsScreenShow(
            section,
            subSection,
            screenName,
            methodName = ::onScreensShippingAddressShown.name
        )
    }

    override fun onScreenAddShippingAddressShown() {
        onScreensShippingAddressShown("direccion/anadir")
    }

    override fun onScreenModifyShippingAddressShown() {
        onScreensShippingAddressShown("direccion/modificar")
    }


    override fun onScreenFavoriteStoresShown(isScreenMap: Boolean, storeListSize: Int?) {
        // Only the map view has a page path. The list view passes an empty string.
        val pageTitle = if (isScreenMap) "localizador_tiendas/mapa" else ""
        var section = "perfil_usuario"
        val subSection = "tiendas_favoritas"
        val screenName =
            AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, pageTitle, section, subSection)
        val params = Bundle().apply {
            // A null storeListSize is sent as 0, so an unknown count looks the same as an empty
            // result.
            putInt(
                "im_store_results_number", storeListSize ?: 0
            )
        }
        onGenericAnalyticsScreenShow(
            section,
            subSection,
            screenName,
            params,
            ::onScreenFavoriteStoresShown.name
        )
    }

    override fun onScreenProductListShopByProductShown(
            category: CategoryBO?,
            products: List<ProductBundleBO>?,
            maxPositionToTrack: Int?
    ) {
        // The whole screen view is skipped when category is null. Products alone are not enough to
        // track this list.
        category?.also {
            val categoryFullPath : String? = getCategoryFullPath(categoryFullPath = category.productCategoryFullPath)

            // Impressions use the same categoryFullPath as the page title, so list and screen stay
            // consistent. maxPositionToTrack is passed through to limit how many products are
            // included.
            val productImpressionsBundle = getProductBundleListImpressionsExceptionsBrands(products, categoryFullPath, null, maxPositionToTrack);

            val bundle = Bundle().also { p ->
                p.putCategories(category)
                p.putString("im_category_main", category.nameEn)
                // A null product list counts as 0 items.
                p.putInt("im_category_items_number", products?.size ?: 0)
                // Gender is taken from the first product only. It is null for an empty or null
                // list.
                p.putString("im_product_gender", getGenderDimension(products?.getOrNull(0)?.productBO))
            }

            // The first-impression parameters go into the same bundle as the category keys above,
            // so they are sent in one view_item_list event.
            addEcommerceFirstImpressionsParams(eParams = bundle, products = productImpressionsBundle, procedence = ProcedenceAnalyticList.CATEGORY_SHOP_BY_PRODUCT.listName, categoryName = categoryFullPath)

            onGenericAnalyticsScreenShow(
                    section = "catalogo",
                    type = "parrilla",
                    name = AnalyticsConstants.PageTitleConstants.getScreenName(
                            store,
                            brandId,
                            categoryFullPath,
                            "catalogo",
                            "parrilla"
                    ),
                    params = bundle,
                    methodName = "onScreenProductListShopByProductShown",
                    ecommerceEvent = "view_item_list"
            )
        }
    }

    override fun onScreenPixleeAlbumShown() {
        // The album screen uses the fixed path "stradishoppers". Video screens extend it with
        // "/videoId".
        val pixleeFullPath = "stradishoppers"
        onGenericAnalyticsScreenShow(
                section = "catalogo",
                type = "lookbook",
                name = AnalyticsConstants.PageTitleConstants.getScreenName(
                        store,
                        brandId,
                        pixleeFullPath,
                        "catalogo",
                        "lookbook"
                ),
                methodName = "onScreenPixleeAlbumShown"
        )
    }

    override fun onScreenPixleeVideoShown(videoId: String?) {
        nullParamsCheck("onScreenPixleeVideoShown",
                mapOf("videoId" to videoId)
        )
        // videoId is placed into the path as is, so the album path and this video path share the
        // "stradishoppers" prefix.
        val pixleeFullPath = "stradishoppers/$videoId"
        onGenericAnalyticsScreenShow(
                section = "catalogo",
                type = "lookbook",
                name = AnalyticsConstants.PageTitleConstants.getScreenName(
                        store,
                        brandId,
                        pixleeFullPath,
                        "catalogo",
                        "lookbook"
                ),
                methodName = "onScreenPixleeVideoShown"
        )
    }

    override fun onProductPixleeClicked(
            product: ProductBundleBO?,
            category: CategoryBO?,
            videoId: String?
    ) {

        nullParamsCheck("onProductPixleeClicked",
                mapOf(
                        "product" to product,
                        "category" to category,
                        "videoId" to videoId
                )
        )

        val categoryFullPath : String? = getCategoryFullPath(categoryFullPath = category?.productCategoryFullPath)
        // A single-element list, because the ecommerce click helper takes a list of products.
        val productsBundle = listOf(getBundleProductForEcommerceClick(product, categoryFullPath, null))

        val pixleeFullPath = "stradishoppers/$videoId"
        // Example: videoId "abc" and product id 42 give the label "stradishoppers_abc_42". The
        // list name below is suffixed with the same videoId so click and list can be matched.
        val actionField = "stradishoppers_${videoId}_${product?.id}"

        val bundle = Bundle().also { p ->
            addEcommerceProductClickedParams(
                    eParams = p,
                    products = productsBundle,
                    procedence = "${ProcedenceAnalyticList.PIXLEE.listName}_$videoId",
                    categoryName = categoryFullPath
            )
        }
        onGenericAnalyticsEvent(
                cf = "catalogo",
                category = "parrilla",
                section = "catalogo",
                type = "lookbook",
                pageName = AnalyticsConstants.PageTitleConstants.getScreenName(
                        store,
                        brandId,
                        pixleeFullPath,
                        "catalogo",
                        "lookbook"
                ),
                action = "ver_producto",
                label = actionField,
                params = bundle,
                methodName = "onProductPixleeClicked",
                ecommerceEvent = getProductClickedEvent()
        )
    }

    override fun onSocialLoginSuccess(
            user: UserBO?,
            gender: Gender?,
            address: AddressBO?,
            isInCheckout: Boolean?,
            isWorldWide: Boolean?,
            loginType: LoginType?
    ) {
        nullParamsCheck("onSocialLoginSuccess",
                mapOf("user" to user,
                        "address" to address,
                        "isInCheckout" to isInCheckout,
                        "isWorldWide" to isWorldWide,
                        "loginType" to loginType)
        )
        // All derived user values are computed once, before updateUserProperties. The user
        // properties and the event bundle therefore carry identical values.
        val sectionCategory = getAccessCF(isInCheckout)
        val accessSection = getAccessSection(isInCheckout)
        val userStatus = getUserStatus(user = user)
        val userQuickBuy = getUserQuickBuy(user = user)
        val clientType = getClientType(address = address)
        val userGender = getUserGender(gender)
        val userAge = getUserAge(address)

        updateUserProperties(user = user,
                userStatus = userStatus,
                userQuickBuy = userQuickBuy,
                userGender = userGender,
                userAge = userAge,
                isWorldWide = isWorldWide,
                address = address
        )

        val bundle = Bundle().also {
            it.putString("im_user_type", "registrado")
            it.putString("im_user_quick_buy", userQuickBuy)
            it.putString("im_user_client_type", clientType)
            it.putString("im_user_status", userStatus)
            it.putString("im_user_id", user?.userId.toString())
            it.putString("im_user_age", userAge)
            it.putString("im_user_gender", userGender)
            // putSafeString is used for the login type because loginType may be null.
            it.putSafeString("im_user_login_type", loginType?.category)
            // The brand hook runs after the common keys are set, so a brand can add keys or
            // replace these.
            onSocialLoginSuccessParamsExceptionsBrands(it)
        }

        // The page title uses the access section, which depends on isInCheckout, so checkout and
        // regular logins are reported under different screens.
        val pageTitle = AnalyticsConstants.PageTitleConstants.getScreenName(
                store,
                brandId,
                "login",
                accessSection,
                "acceso"
        )
        onGenericAnalyticsEvent(
                cf = sectionCategory,
                category = loginType?.category,
                section = accessSection,
                type = "acceso",
                pageName = pageTitle,
                action = "iniciar_sesion_ok",
                label = null,
                params = bundle,
                methodName = "onSocialLoginSuccess"
        )
    }

    override fun trackScreenShopByProduct(address: AddressBO?) {
        onGenericAnalyticsScreenShow(
                section = "catalogo",
                type = "menu",
                name = AnalyticsConstants.PageTitleConstants.getScreenName(
                        store,
                        brandId,
                        "shop_by_product",
                        "catalogo",
                        "menu"
                ),
                methodName = "trackScreenShopByProduct"
        )
    }

    override fun onScreenStoreStockShown(product: ProductBundleBO?, categoryFullPath: String?,
                                         selectedSize: String?, screen: ScreenStoreStock?) {
        // The null check covers only categoryFullPath and product. selectedSize and screen may be
        // null without being reported.
        nullParamsCheck("onScreenStoreStockShown", mapOf("categoryFullPath" to categoryFullPath, "product" to product))
        var storeStockPath: String? = null
        // The when lists every ScreenStoreStock value, so a non-null screen other than NOT_SET gets
        // a path ending in consulta_stock, consulta_stock/lista or consulta_stock/map.
        screen?.also { g ->
            storeStockPath = when(g) {
                ScreenStoreStock.STORE_STOCK_MENU -> "${PartNumberUtils.getMocacoca(product = product)}/consulta_stock"
                ScreenStoreStock.STORE_STOCK_LIST -> "${PartNumberUtils.getMocacoca(product = product)}/consulta_stock/lista"
                ScreenStoreStock.STORE_STOCK_MAP -> "${PartNumberUtils.getMocacoca(product = product)}/consulta_stock/map"
                ScreenStoreStock.NOT_SET -> null
            }
        }
        // Only the menu and list screens send product dimensions. The map screen, and a null
        // screen, send the screen view with no bundle. For a null screen storeStockPath also stays
        // null.
        if(screen==ScreenStoreStock.STORE_STOCK_MENU||screen==ScreenStoreStock.STORE_STOCK_LIST){
            val bundle:Bundle = Bundle().also { b ->
                b.putString("im_category_season", product?.season)
                // The "as ProductBO?" casts pass null through. A non-null product that is not a
                // ProductBO would throw ClassCastException here and in the matching casts below.
                b.putString("im_product_reference", PartNumberUtils.getMocaca(product as ProductBO?))
                b.putString("im_product_color", product?.currentColorId)
                b.putString("im_product_size", SizeUtils.convertSizesToNumber(selectedSize))
                b.putString("im_product_section", getCD108orCD109(product as ProductBO?, categoryFullPath))
                b.putString("im_product_family",getCD110orCD111(product as ProductBO?, categoryFullPath))
                b.putString("im_product_subfamily", getCD112orCD113(product as ProductBO?, categoryFullPath))
                b.putCategories(categoryFullPath)
            }
            onGenericAnalyticsScreenShow(
                    section = "catalogo",
                    type = "disponibilidad_en_tienda",
                    name = AnalyticsConstants.PageTitleConstants.getScreenName(
                            store,
                            brandId,
                            storeStockPath,
                            "catalogo",
                            "disponibilidad_en_tienda"
                    ),
                    params = bundle,
                    methodName = "onScreenStoreStockShown"
            )
        } else {
            onGenericAnalyticsScreenShow(
                    section = "catalogo",
                    type = "disponibilidad_en_tienda",
                    name = AnalyticsConstants.PageTitleConstants.getScreenName(
                            store,
                            brandId,
                            storeStockPath,
                            "catalogo",
                            "disponibilidad_en_tienda"
                    ),
                    methodName = "onScreenStoreStockShown"
            )
        }
    }

    override fun onScreenMicrositeShown(procedenceAnalyticsMicrosite: ProcedenceAnalyticsMicrosite?,
                                        categoryFullPath : String?, categoryName: String?, categoryKeySafe : String?) {
        nullParamsCheck("onScreenMicrositeShown",
                mapOf("ProcedenceAnalyticsMicrosite" to procedenceAnalyticsMicrosite)
        )
        // Nothing is tracked for NOT_SPECIFIED_BY_DEVELOPER. A null origin is not equal to it, so
        // null still gets tracked and takes the non-lookbook ("campana") path below.
        if(ProcedenceAnalyticsMicrosite.NOT_SPECIFIED_BY_DEVELOPER != procedenceAnalyticsMicrosite) {
            val isLookbook = (ProcedenceAnalyticsMicrosite.LOOKBOOK == procedenceAnalyticsMicrosite)
            val pageTitle = if(isLookbook) "lookbook" else "campana"

            // The path is the lowercased (default locale), snake-cased category name, not
            // categoryFullPath. categoryFullPath only feeds the lookbook bundle dimensions.
            var modifiedFullPath: String? = categoryName?.lowercase(Locale.getDefault())?.toSnakeCase()

            // Lookbook screens get the extra "/parrilla_looks" segment. Campaign screens keep the
            // bare name.
            if(ProcedenceAnalyticsMicrosite.LOOKBOOK == procedenceAnalyticsMicrosite)
                modifiedFullPath = "${modifiedFullPath}/parrilla_looks"

            // Lookbook sends category and gender dimensions derived from the full path. Campaigns
            // send season and collection name instead.
            val bundle = if(ProcedenceAnalyticsMicrosite.LOOKBOOK == procedenceAnalyticsMicrosite)
                Bundle().also { b ->
                    b.putCategories(categoryFullPath)
                    b.putCategoryGender(categoryFullPath)
                }
            else
                Bundle().also { b ->
                    b.putString("im_category_season", categoryKeySafe?.split("_")?.find { s ->  s.contains("SS", true)})
                    b.putString("m_collection_reference", categoryName)
                }

            onGenericAnalyticsScreenShow(
                    section = "catalogo",
                    type = pageTitle,
                    name = AnalyticsConstants.PageTitleConstants.getScreenName(
                            store,
                            brandId,
                            modifiedFullPath,
                            "catalogo",
                            pageTitle
                    ),
                    params = bundle,
                    methodName = "onScreenMicrositeShown"
            )
        }
    }

    override fun onScreenBookingStoreShown(product: ProductBundleBO?, categoryFullPath: String?, screen: ScreenBookingStore?) {
        // A null screen sends nothing. Both ScreenBookingStore values are covered, so the path is
        // always set otherwise.
        screen?.also { c ->
            var bookingStorePath: String =
            when (c) {
                ScreenBookingStore.MENU ->"${PartNumberUtils.getMocacoca(product = product)}/reserva"
                // The confirmation path is built with getMocacotaca, while the menu path uses
                // getMocacoca. The two screens therefore use different product identifiers in
                // their titles.
                ScreenBookingStore.FINISH_STORE_CONFIRMATION -> "${PartNumberUtils.getMocacotaca(product = product as ProductBO?)}/confirmacion"
            }
            val bundle: Bundle = Bundle().also { b ->
                b.putString("im_category_season", product?.season)
                b.putString("im_product_reference", PartNumberUtils.getMocaca(product as ProductBO?))
                b.putString("im_product_color", product?.currentColorId)
                b.putString("im_product_section", getCD108orCD109(product as ProductBO?, categoryFullPath))
                b.putString("im_product_family",getCD110orCD111(product as ProductBO?, categoryFullPath))
                b.putString("im_product_subfamily", getCD112orCD113(product as ProductBO?, categoryFullPath))
                b.putCategories(categoryFullPath)
            }
            onGenericAnalyticsScreenShow(
                    section = "catalogo",
                    type = "reserva_en_tienda",
                    name = AnalyticsConstants.PageTitleConstants.getScreenName(
                            store,
                            brandId,
                            bookingStorePath,
                            "catalogo",
                            "reserva_en_tienda"
                    ),
                    params = bundle,
                    methodName = "onScreenBookingStoreShown"
            )
        }
    }

    override fun onProductStockSizeSelectedSize(product: ProductBundleBO?, sizeBO: SizeBO?) {
        nullParamsCheck("onProductStockSizeSelectedSize",
                mapOf("product" to product, "sizeBO" to sizeBO))
        val storeStockPath= "${PartNumberUtils.getMocacoca(product = product)}/consulta_stock"
        // This is a plain let, not ?.let, so convertSizesToNumber is also called when the size
        // name is null. The converted value is used both in the bundle and in the event label, so
        // the two always match.
        val sizeOrginalName: String? = sizeBO?.name.let { n -> SizeUtils.convertSizesToNumber(n) }
        val bundle: Bundle = Bundle().also { b ->
            b.putSafeString("im_product_reference", PartNumberUtils.getMocaca(product))
            b.putSafeString("im_product_size", sizeOrginalName)
        }

        onGenericAnalyticsEvent(
                cf = "disponibilidad_en_tienda",
                category = "disponibilidad_en_tienda",
                section = "catalogo",
                type = "disponibilidad_en_tienda",
                pageName = AnalyticsConstants.PageTitleConstants.getScreenName(
                        store,
                        brandId,
                        storeStockPath,
                        "catalogo",
                        "disponibilidad_en_tienda"
                ),
                action = "seleccionar_talla",
                label = "${PartNumberUtils.getMocacoca(product = product)}-talla_${sizeOrginalName}",
                params = bundle,
                methodName = "onProductStockSizeSelectedSize"
        )
    }

    override fun onProductDetailFitAnalyticsClicked(product: ProductBundleBO?) {
        nullParamsCheck("onProductDetailFitAnalyticsClicked", mapOf("product" to product))
        onGenericAnalyticsEvent(
                cf = "ayuda",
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
                action = onProductDetailFitAnalyticsClickedActionExceptionBrands(),
                label = PartNumberUtils.getMocacoca(product = product),
                methodName = "onProductDetailFitAnalyticsClicked"
        )
    }

    override fun onProductDetailShareProductClicked(appName: String?, productReference: String?, colorId: String?) {
        nullParamsCheck("onProductDetailShareProductClicked",
                mapOf("appName" to appName, "productReference" to productReference,
                        "colorId" to colorId))
        val bundle = Bundle()
        // The brand hook fills the bundle before the event is sent. It may leave the bundle empty.
        onProductDetailShareProductClickedParamsExceptionsBrands(bundle, productReference)
        onGenericAnalyticsEvent(
                cf = "social",
                category = "ficha_producto",
                section = "catalogo",
                type = "ficha_producto",
                pageName = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId,
                        onProductDetailShareProductClickedPageTitleExceptionBrands(productReference, colorId),
                        "catalogo", "ficha_producto"),
                action = "compartir_${appName}".lowercase(Locale.getDefault()),
                label = PartNumberUtils.getMocacoca(productReference),
                params = bundle,
                methodName = "onProductDetailShareProductClicked"
        )
    }

    /**
     * Override point for brands that build the share page title differently. By default it uses
     * the product-detail "more info" title.
     */
    open fun onProductDetailShareProductClickedPageTitleExceptionBrands(productReference: String?, colorId: String?): String? {
        return getPageTitleProductDetailMoreInfo(productReference, colorId)
    }

    override fun trackScreenPurchaseBySet(product: ProductBundleBO?) {
        product?.also { p ->
            val modifiedFullPath = "${p.reference}/compra_set/lista_articulos"
            val bundle = Bundle()
            bundle.putString("im_bundle_reference", p.reference )
            onGenericAnalyticsScreenShow(
                    section = "catalogo",
                    type = "ficha_bundle",
                    name = AnalyticsConstants.PageTitleConstants.getScreenName(
                            store,
                            brandId,
                            modifiedFullPath,
                            "catalogo",
                            "ficha_bundle"
                    ),
                    params = bundle,
                    methodName = "trackScreenPurchaseBySet"
            )
        }
    }

    override fun onSuccessStoreReservation(product: ProductBundleBO?, storeId: Long?) {
        // The reservation event needs both a product and a store id. If either is null, nothing is
        // sent.
        product?.also { p ->
            storeId?.also {s ->
                val storeStockPath = "${PartNumberUtils.getMocacoca(product = product)}/reserva"
                val bundle:Bundle = Bundle().also { b ->
                    b.putString("im_product_reference", PartNumberUtils.getMocaca(product))
                }
                onGenericAnalyticsEvent(
                        cf = "reserva_en_tienda",
                        category = "reserva_en_tienda",
                        section = "catalogo",
                        type = "reserva_en_tienda",
                        pageName = AnalyticsConstants.PageTitleConstants.getScreenName(
                                store,
                                brandId,
                                storeStockPath,
                                "catalogo",
                                "reserva_en_tienda"
                        ),
                        action = "reserva_ok",
                        label = s.toString(),
                        params = bundle,
                        methodName = "onSuccessStoreReservation"
                )
            }
        }
    }

    override fun onGiftCardBuyAddCardToCartSuccess(amount: String?, cardType: GiftCardType, giftCard: ProductBundleBO?) {
        nullParamsCheck("onGiftCardBuyAddCardToCartSuccess",
                mapOf("giftCard" to giftCard, "amount" to amount))
        val pageTitle = AnalyticsConstants.PageTitleConstants.getScreenName(
                store, brandId, cardType.pageTitle,
                "catalogo",
                "gift_card"
        )

        val bundle = Bundle().also { b ->
            b.putString("im_virtual_gift_card_amount", amount)
            b.putString("im_physical_gift_card_amount", amount)
            // Add-to-cart parameters are added to the same bundle, with no category path because
            // gift cards have none.
            addEcommerceToAddToCart(
                    params = b,
                    productBundle = listOf(getBundleProductForAddToCartEcommerce(product = giftCard)),
                    listNameProcedence = ProcedenceAnalyticList.GIFT_CARD.listName,
                    categoryFullPath = null
            )
        }

        onGenericAnalyticsEvent(
                cf = "checkout",
                category = "gift_card",
                section = "catalogo",
                type = "gift_card",
                pageName = pageTitle,
                action = "anadir_gift_card_cesta",
                label = cardType.pageTitle+"-"+amount,
                params = bundle,
                methodName = "onGiftCardBuyAddCardToCartSuccess",
                ecommerceEvent = "add_to_cart"
        )
    }

    override fun onFailedStoreReservation(product: ProductBundleBO?, error: String?) {
        // The failure event needs both a product and an error text. The error text becomes the
        // label.
        product?.also { p ->
            error?.also {e ->
                val storeStockPath = "${PartNumberUtils.getMocacoca(product = product)}/reserva"
                onGenericAnalyticsEvent(
                        cf = "reserva_en_tienda",
                        category = "reserva_en_tienda",
                        section = "catalogo",
                        type = "reserva_en_tienda",
                        pageName = AnalyticsConstants.PageTitleConstants.getScreenName(
                                store,
                                brandId,
                                storeStockPath,
                                "catalogo",
                                "reserva_en_tienda"
                        ),
                        action = "error_servidor_reserva",
                        label = error,
                        methodName = "onFailedStoreReservation"
                )
            }
        }
    }

    override fun trackScreenConfirmationSetPurchase(product: ProductBundleBO?) {
        nullParamsCheck("trackScreenConfirmationSetPurchase", mapOf("product" to product))

        val bundleReference = product?.productReference

        val params = Bundle().apply { putSafeString("im_bundle_reference", bundleReference) }

        onGenericAnalyticsScreenShow(section = "catalogo",
                type = "ficha_bundle",
                name = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, "$bundleReference/compra_set/confirmacion",
                        "catalogo", "ficha_bundle"),
                params = params,
                methodName = "trackScreenConfirmationSetPurchase")
    }

    override fun onSetAddedToCart(product: ProductBundleBO?, cartItemRequestList: List<CartItemBO>?, procedence: ProcedenceAnalyticList?, categoryFullPath: String?, bundleReference: String?) {
        nullParamsCheck("onSetAddedToCart",
                mapOf("product" to product, "cartItemRequestList" to cartItemRequestList, "procedence" to procedence, "categoryFullPath" to categoryFullPath, "bundleReference" to bundleReference))

        // The resolved path feeds the per-item products, while the raw categoryFullPath is passed
        // to addEcommerceToAddToCart below. Both values are used.
        val resolvedCategoryFullPath = getCategoryFullPath(categoryFullPath)
        // The page title comes from an overridable hook. By default it uses product.reference,
        // while the label and params use the separate bundleReference argument.
        val pageTitle = onSetAddedToCartExceptionsPageTitle(product, bundleReference)

        // Each cart item becomes one ecommerce product with the resolved category path. A null
        // list yields an empty product list, so the event is still sent.
        val bundlesProductsForEcommerceEvent = cartItemRequestList?.map { getBundleProductForAddToCartEcommerce(it, resolvedCategoryFullPath) } ?: emptyList()

        val params = Bundle().apply {
            putSafeString("im_bundle_reference", bundleReference)
            addEcommerceToAddToCart(this, bundlesProductsForEcommerceEvent, categoryFullPath, procedence?.listName)
        }

        onGenericAnalyticsEvent(cf = "checkout",
                category = "ficha_bundle",
                section = "catalogo",
                type = "ficha_bundle",
                pageName = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, pageTitle, "catalogo", "ficha_bundle"),
                action = getActionConstantsOnSetAddedToCart(),
                label = bundleReference,
                params = params,
                ecommerceEvent = "add_to_cart",
                methodName = "onSetAddedToCart")
    }

    /**
     * This is the default add-to-cart page title, overridable per brand. A null product produces
     * "null/compra_set/confirmacion".
     */
    open fun onSetAddedToCartExceptionsPageTitle(product: ProductBundleBO?, bundleReference: String?) = "${product?.reference}/compra_set/confirmacion"

    override fun onBundleSetProcessOrderClicked(product: ProductBundleBO?) {
        // A null product sends nothing at all, unlike the other bundle events that still track
        // with null parts.
        product?.let {
            val pageTitle = "${it.reference}/compra_look/lista_articulos"
            onGenericAnalyticsEvent(cf = "checkout",
                    category = "ficha_bundle",
                    section = "catalogo",
                    type = "ficha_bundle",
                    pageName = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, pageTitle, "catalogo", "ficha_bundle"),
                    action = "tramitar_pedido",
                    methodName = "onBundleSetProcessOrderClicked")
        }
    }

    override fun onBundleSetSizeSelected(product: ProductBundleBO?, selectedSize: SizeBO?, bundleReference: String?) {
        // Nothing is tracked unless both the product and the selected size are present.
        // bundleReference alone may be null.
        if (product != null && selectedSize != null) {
            val pageTitle = onBundleSetPageTitleParamsExceptionsBrands(bundleReference)
            // The label joins bundle reference, product code and numeric size. For example, bundle
            // "B1", code "X" and size "8" give "B1-X-talla_8". A null bundleReference appears as
            // the text "null".
            val action = "${bundleReference}-${PartNumberUtils.getMocacoca(product)}-talla_${SizeUtils.convertSizesToNumber(selectedSize.name)}"

            val params = Bundle().apply {
                // This casts the bundle to ProductBO to read the reference. Only the size and
                // bundle reference go through putSafeString.
                putString("im_product_reference", PartNumberUtils.getMocaca(product as ProductBO))
                putSafeString("im_product_size", SizeUtils.convertSizesToNumber(selectedSize.name))
                putSafeString("im_bundle_reference", bundleReference)
            }

            onGenericAnalyticsEvent(cf = "checkout",
                    category = "ficha_bundle",
                    section = "catalogo",
                    type = "ficha_bundle",
                    pageName = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, pageTitle, "catalogo", "ficha_bundle"),
                    action = "seleccionar_talla",
                    label = action,
                    params = params,
                    methodName = "onBundleSetSizeSelected")
        }
    }

    override fun onLoginScreenShown(procedence: ProcedenceAnalyticsOnLoginSection?, storeId: Long?) {
        // A null procedence sends nothing, because the cf and the screen name both depend on its
        // section.
        if (procedence != null) {
            onGenericAnalyticsScreenShow(section = procedence.section,
                    type = "acceso",
                    name = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, "login", procedence.section, "acceso"),
                    methodName = "onLoginScreenShown")
        }
    }

    override fun onMyAccountLoginFacebookClicked(isInCheckout: Boolean?) {
        // cf and section both derive from the same isInCheckout flag, so the login events in one
        // flow share a context.
        val cf = getAccessCF(isInCheckout)
        val section = getAccessSection(isInCheckout)

        onGenericAnalyticsEvent(cf = cf,
                category = "acceso",
                section = section,
                type = "acceso",
                pageName = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, null, section, "acceso"),
                action = onMyAccountLoginFacebookClickedActionExceptionBrands(),
                label = null,
                methodName = "onMyAccountLoginFacebookClicked")
    }

    override fun onLoginHomeScreenShown(isInCheckout: Boolean?) {
        val section = getAccessSection(isInCheckout)

        onGenericAnalyticsScreenShow(section = section,
                type = "acceso",
                name = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, null, section, "acceso"),
                methodName = "onLoginHomeScreenShown")
    }

    override fun onMyAccountLoginClicked(isInCheckout: Boolean?) {
        val cf = getAccessCF(isInCheckout)
        val section = getAccessSection(isInCheckout)

        onGenericAnalyticsEvent(cf = cf,
                category = "acceso",
                section = section,
                type = "acceso",
                pageName = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, null, section, "acceso"),
                action = "login",
                label = null,
                methodName = "onMyAccountLoginClicked")
    }

    override fun onMyAccountRegisterClicked(isInCheckout: Boolean?) {
        val cf = getAccessCF(isInCheckout)
        val section = getAccessSection(isInCheckout)

        onGenericAnalyticsEvent(cf = cf,
                category = "acceso",
                section = section,
                type = "acceso",
                pageName = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, null, section, "acceso"),
                action = "registrarse",
                label = null,
                methodName = "onMyAccountRegisterClicked")
    }

    override fun onLoginFieldError(isInCheckout: Boolean?, errorField: ErrorField?) {
        val cf = getAccessCF(isInCheckout)
        val section = getAccessSection(isInCheckout)

        onGenericAnalyticsEvent(cf = cf,
                category = "acceso_login",
                section = section,
                type = "acceso",
                pageName = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, "login", section, "acceso"),
                action = "error_login",
                label = errorField?.fieldName,
                methodName = "onLoginFieldError")
    }

    override fun onLoginServerError(isInCheckout: Boolean?, serverError: ServerError?, loginType: LoginType?) {
        val cf = getAccessCF(isInCheckout)
        val section = getAccessSection(isInCheckout)

        // Kotlin templates print null as the text "null". With no serverError the label becomes
        // "cod_null-desc_null". loginType is accepted but never read.
        val label = "cod_${serverError?.code}-desc_${serverError?.key}"

        onGenericAnalyticsEvent(cf = cf,
                category = "acceso_login",
                section = section,
                type = "acceso",
                pageName = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, "login", section, "acceso"),
                action = "error_servidor_login",
                label = label,
                methodName = "onLoginServerError")
    }

    override fun onLoginRecoverPasswordClicked(isInCheckout: Boolean?) {
        val cf = getAccessCF(isInCheckout)
        val section = getAccessSection(isInCheckout)

        onGenericAnalyticsEvent(cf = cf,
                category = "acceso_login",
                section = section,
                type = "acceso",
                pageName = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, "login", section, "acceso"),
                action = "recuperar_contrasena",
                methodName = "onLoginRecoverPasswordClicked")
    }

    override fun onLoginCreateAccountClicked(isInCheckout: Boolean?) {
        val cf = getAccessCF(isInCheckout)
        val section = getAccessSection(isInCheckout)

        onGenericAnalyticsEvent(cf = cf,
                category = "acceso_login",
                section = section,
                type = "acceso",
                pageName = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, "login", section, "acceso"),
                action = "registrarse",
                methodName = "onLoginCreateAccountClicked")
    }

    override fun onSocialLoginTypeClicked(isInCheckout: Boolean?, loginType: LoginType?) {
        val cf = getAccessCF(isInCheckout)
        val section = getAccessSection(isInCheckout)

        onGenericAnalyticsEvent(cf = cf,
                category = "acceso_login",
                section = section,
                type = "acceso",
                pageName = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, "login", section, "acceso"),
                action = "login_facebook",
                methodName = "onSocialLoginTypeClicked")
    }

    override fun onEditAddressScreenShown(address: AddressBO?, gender: Gender?, isFromCheckout: Boolean?, isFullAddressMask: Boolean?) {
        nullParamsCheck("onEditAddressScreenShown",
                mapOf("address" to address, "gender" to gender, "isFromCheckout" to isFromCheckout, "isFullAddressMask" to isFullAddressMask))

        // Only an explicit true counts as checkout. Both null and false use the profile section
        // from the overridable hook and the "perfil_usuario" cf.
        val section = if (isFromCheckout == true) "envio" else onEditAddressScreenShownPageType()
        val cf = if (isFromCheckout == true) "checkout" else "perfil_usuario"
        val pageTitle: String?

        val bundle = when (isFromCheckout) {
            true -> {
                // In checkout, an existing address counts as modified unless isFullAddressMask is
                // explicitly false, so a null mask still gives "direccion/modificar". Only a null
                // address or a false mask gives "direccion/anadir". No extra params are sent on
                // this path.
                pageTitle = if (address != null && isFullAddressMask != false) "direccion/modificar" else "direccion/anadir"
                null
            }
            else -> {
                // Brand-specific params are only sent when adding a new address
                if (address != null && isFullAddressMask != false) {
                    // Same rule as the checkout branch: a non-null address with a mask that is not
                    // false counts as a modification and sends no params.
                    pageTitle = "modificar"
                    null
                } else {
                    pageTitle = "anadir_direccion"
                    // The Bundle is built empty and filled only by the overridable hook, so
                    // subclasses decide what address or gender data, if any, goes with this
                    // screen.
                    Bundle().apply { onEditAddressScreenShownParamsExceptionsBrands(this, address, gender) }
                }
            }
        }

        onGenericAnalyticsScreenShow(section = cf,
                type = section,
                name = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, pageTitle, cf, section),
                params = bundle,
                methodName = "onEditAddressScreenShown")
    }

    override fun onMyAccountPurchasesClicked() {
        // Each My Account entry differs only in its section and action. All of them share
        // trackMyAccountClicked.
        trackMyAccountClicked("perfil_comprador", "ver_pedidos")
    }

    override fun onMyAccountReturnsClicked() {
        trackMyAccountClicked("perfil_comprador", "ver_devolucion")
    }

    override fun onMyAccountContactClicked() {
        trackMyAccountClicked("ayuda", "ver_contacto")
    }

    override fun onMyAccountPaymentClicked() {
        trackMyAccountClicked("perfil_comprador", "ver_compra_rapida")
    }

    override fun onMyAccountRateAppClicked() {
        trackMyAccountClicked("corporativo", "puntuar_app")
    }

    override fun onMyAccountShareAppClicked() {
        trackMyAccountClicked("social", "recomendar_app")
    }

    override fun onMyAccountLogout() {
        trackMyAccountClicked("perfil_usuario", "desconectar")
    }

    override fun onMyAccountConfiguration() {
        trackMyAccountClicked("configuracion", "ver_configuracion")
    }

    override fun onMyAccountWallet() {
        trackMyAccountClicked("perfil_comprador", "ver_wallet")
    }

    override fun onMyAccountNewsletter() {
        trackMyAccountClicked("perfil_usuario", "ver_newsletter")
    }

    override fun onScreenModifyPasswordShown() {
        val cf = "perfil_usuario"
        val section = "datos_acceso"

        onGenericAnalyticsScreenShow(section = cf,
                type = section,
                name = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, "modificar_contrasena", cf, section),
                methodName = "onScreenModifyPasswordShown")
    }

    override fun onModifyPasswordSuccess() {
        val cf = "perfil_usuario"
        val section = "datos_acceso"

        // In these profile events, category takes the section and section takes the cf, the
        // reverse of the getScreenName argument order. Keep this pairing consistent when adding
        // events.
        onGenericAnalyticsEvent(cf = cf,
                category = section,
                section = cf,
                type = section,
                pageName = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, "modificar_contrasena", cf, section),
                action = "modificar_contrasena_ok",
                methodName = "onModifyPasswordSuccess")
    }

    override fun onModifyPasswordError(errorField: ErrorField?) {
        val cf = "perfil_usuario"
        val section = "datos_acceso"

        onGenericAnalyticsEvent(cf = cf,
                category = section,
                section = cf,
                type = section,
                pageName = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, "modificar_contrasena", cf, section),
                action = "error_modificar_contrasena",
                label = errorField?.fieldName,
                methodName = "onModifyPasswordError")
    }

    override fun onModifyPasswordServerError(code: String?, desc: String?) {
        val cf = "perfil_usuario"
        val section = "datos_acceso"

        // Nulls become empty strings here, so a missing code and desc yield "cod_-desc_". This
        // differs from onLoginServerError, which prints "null".
        val errorCode = code ?: ""
        val errorDesc = desc ?: ""
        val label = "cod_${errorCode}-desc_${errorDesc}"

        onGenericAnalyticsEvent(cf = cf,
                category = section,
                section = cf,
                type = section,
                pageName = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, "modificar_contrasena", cf, section),
                action = "error_servidor_modificar_contrasena",
                label = label,
                methodName = "onModifyPasswordServerError")
    }

    override fun onScreenModifyMailShown() {
        val cf = "perfil_usuario"
        val section = "datos_acceso"

        onGenericAnalyticsScreenShow(section = cf,
                type = section,
                name = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, "modificar_email", cf, section),
                methodName = "onScreenModifyMailShown")
    }

    override fun onModifyMailSuccess() {
        val cf = "perfil_usuario"
        val section = "datos_acceso"

        onGenericAnalyticsEvent(cf = cf,
                category = section,
                section = cf,
                type = section,
                pageName = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, "modificar_email", cf, section),
                action = "modificar_email_ok",
                methodName = "onModifyMailSuccess")
    }

    override fun onModifyMailError(errorField: ErrorField?) {
        val cf = "perfil_usuario"
        val section = "datos_acceso"

        onGenericAnalyticsEvent(cf = cf,
                category = section,
                section = cf,
                type = section,
                pageName = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, "modificar_email", cf, section),
                action = "error_modificar_email",
                label = errorField?.fieldName,
                methodName = "onModifyMailError")
    }

    override fun onModifyMailServerError(code: String?, desc: String?) {
        val cf = "perfil_usuario"
        val section = "datos_acceso"

        // Same null handling as the password variant: both parts missing gives "cod_-desc_".
        val errorCode = code ?: ""
        val errorDesc = desc ?: ""
        val label = "cod_${errorCode}-desc_${errorDesc}"

        onGenericAnalyticsEvent(cf = cf,
                category = section,
                section = cf,
                type = section,
                pageName = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, "modificar_email", cf, section),
                action = "error_servidor_modificar_email",
                label = label,
                methodName = "onModifyMailServerError")
    }

    override fun onSummaryCodeAddedSuccess(code: String?, discountType: String?) {
        val section = "resumen_compra"
        val cf = "checkout"

        val params = Bundle().apply {
            // putString stores a null discountType as a null entry, unlike the putSafeString calls
            // elsewhere.
            putString("im_discount_type", discountType)
        }

        onGenericAnalyticsEvent(cf = cf,
                category = section,
                section = cf,
                type = section,
                pageName = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, "datos_pedido", cf, section),
                action = "validar_codigo_ok",
                label = code,
                params = params,
                methodName = "onSummaryCodeAddedSuccess")
    }

    override fun onCartPromoCodeAddedSuccess(code: String?, discountType: String?) {
        val section = "cesta"
        val cf = "checkout"

        val params = Bundle().apply {
            // This uses the same discount-type param as the summary code event, so both promo-code
            // paths report alike.
            putString("im_discount_type", discountType)
        }

        onGenericAnalyticsEvent(cf = cf,
                category = section,
                section = cf,
                type = section,
                pageName = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, "lista_de_productos", cf, section),
                action = "validar_codigo_ok",
                label = code,
                params = params,
                methodName = "onSummaryCodeAddedSuccess")
    }

    override fun onEditAddressSuccess(address: AddressBO?, gender: Gender?, isNewAddress: Boolean?, isFromCheckout: Boolean?, isFullAddressMask: Boolean?) {
        // Brands override the hook below to widen what counts as a new address; by default only an
        // explicit true for isNewAddress does.
        val isNewAddressException = onEditAddressSuccessIsNewAddressExceptionBrands(isNewAddress, isFullAddressMask)
        // Passes the adjusted flag instead of the raw isNewAddress, so page type and section
        // follow the same add-or-modify choice as the action.
        val addressProcedence = getAddressProcedence(isFromCheckout == true, false, isNewAddressException)

        val label: String?
        val bundle: Bundle
        val action: String

        // Three outcomes: a new address, an edit from checkout with the zip code, or a personal
        // data edit with client type, age and gender and no label.
        if (isNewAddressException) {
            action = "anadir_direccion_ok"
            label = address?.zipCode
            bundle = Bundle().apply { putString("im_store_zip_code", address?.zipCode ?: null) }
        } else {
            if (isFromCheckout == true) {
                action = "modificar_direccion_ok"
                label = address?.zipCode ?: null
                bundle = Bundle().apply { putString("im_store_zip_code", address?.zipCode) }
            } else {
                action = "modificar_datos_personales_ok"
                label = null
                bundle = Bundle().apply {
                    putString("im_user_client_type", getClientType(address))
                    putString("im_user_age", getUserAge(address))
                    putString("im_user_gender", getUserGender(gender))
                }
            }
        }

        onGenericAnalyticsEvent(
            addressProcedence.cf,
            addressProcedence.category,
            addressProcedence.section,
            addressProcedence.pageType,
            PageTitleConstants.getScreenName(store, brandId, addressProcedence.pageTitle, addressProcedence.section, addressProcedence.pageType),
            action,
            label,
            bundle,
            ::onEditAddressSuccess.name
        )
    }

    protected open fun onEditAddressSuccessIsNewAddressExceptionBrands(isNewAddress: Boolean?, isFullAddressMask: Boolean?): Boolean = isNewAddress == true

    override fun onEditAddressFieldError(addressProcedence: AddressOpenedFrom?, errorField: ErrorField?) {
        addressProcedence?.let { addressOpenedFrom ->
            val action: String = when (addressOpenedFrom) {
                AddressOpenedFrom.MODIFY_ADDRESS -> "error_modificar_direccion_usuario"
                AddressOpenedFrom.ADD_ADDRESS -> "error_anadir_direccion_usuario"
                AddressOpenedFrom.CHECKOUT_MODIFY_ADDRESS -> "error_modificar_direccion_envio"
                AddressOpenedFrom.CHECKOUT_ADD_ADDRESS -> "error_anadir_direccion_envio"
                else -> ""
            }
            val label = errorField?.fieldName ?: null

            onGenericAnalyticsEvent(
                addressOpenedFrom.cf,
                addressOpenedFrom.category,
                addressOpenedFrom.section,
                addressOpenedFrom.pageType,
                PageTitleConstants.getScreenName(store, brandId, addressOpenedFrom.pageTitle, addressOpenedFrom.section, addressOpenedFrom.pageType),
                action,
                label,
                methodName = ::onEditAddressFieldError.name
            )
        }
    }

    override fun onEditAddressServerError(code: String?, desc: String?, isNewAddress: Boolean?, isFromCheckout: Boolean?) {
        // A null isNewAddress is treated as an edit, and a null isFromCheckout as outside
        // checkout.
        val addressProcedence = getAddressProcedence(isFromCheckout == true, false, isNewAddress ?: false)

        // In checkout the action names end in "usuario" and outside checkout in "envio", the
        // reverse of the pairing used for field errors.
        val address = if (isFromCheckout == true) {
            if (isNewAddress == true) "error_servidor_anadir_direccion_usuario"
            else "error_servidor_modificar_direccion_usuario"
        } else {
            if (isNewAddress == true) "error_servidor_anadir_direccion_envio"
            else "error_servidor_modificar_direccion_envio"
        }

        onGenericAnalyticsEvent(
            addressProcedence.cf,
            addressProcedence.category,
            addressProcedence.section,
            addressProcedence.pageType,
            PageTitleConstants.getScreenName(store, brandId, addressProcedence.pageTitle, addressProcedence.section, addressProcedence.pageType),
            address,
            getServerErrorLabel(code, desc),
            methodName = ::onEditAddressServerError.name
        )
    }

    override fun onSearchProductClicked(product: ProductBundleBO?, searchTerm: String?, userSession: ColbensonUserSessionDTO?, colbensonEndpoint: String?, lang: String?) {
        // Only reports nulls; the event is still sent with whatever values are present.
        nullParamsCheck(::onSearchProductClicked.name, mapOf("product" to product, "searchTerm" to searchTerm))

        val listProduct = listOf(getBundleProductForEcommerceClick(product, null, searchTerm))

        val bundle = Bundle().apply {
            putSafeString("im_category_season", PartNumberUtils.getSeason(product))
            // The cast fails with ClassCastException when product is a ProductBundleBO that is not
            // also a ProductBO; a null product passes through as null.
            putSafeString("im_product_reference", PartNumberUtils.getMocaca(product as ProductBO?))
        }

        // Brand-specific keys are added before the ecommerce params, so the ecommerce step runs on
        // the bundle that already holds them.
        onSearchProductClickedParamsExceptionsBrands(bundle, product)

        addEcommerceProductClickedParams(bundle, listProduct, null, ProcedenceAnalyticList.SEARCHER.listName)

        onGenericAnalyticsEvent(
            "catalogo",
            "buscador",
            "catalogo",
            "buscador",
            PageTitleConstants.getScreenName(store, brandId, "resultados/lista?q=$searchTerm", "catalogo", "buscador"),
            "ver_producto",
            PartNumberUtils.getMocacoca(product),
            bundle,
            ::onSearchProductClicked.name,
            getProductClickedEvent()
        )
    }

    override fun onSummaryAuthorizePaymentClicked(hasGiftTicket: Boolean?, paymentType: String?, shippingType: String?, isRepay: Boolean?) {
        // All four parameters are reported when null, though each is then given a default or
        // skipped below.
        nullParamsCheck(::onSummaryAuthorizePaymentClicked.name, mapOf("hasGiftTicket" to hasGiftTicket, "paymentType" to paymentType, "shippingType" to shippingType, "isRepay" to isRepay))

        // Title, page type and section switch together between the repay and summary screens.
        val title = if (isRepay == true) "datos_pago" else "datos_pedido"
        val pageType = if (isRepay == true) "repago" else "resumen_compra"
        val section = if (isRepay == true) "repago" else "resumen_compra"

        val screenName: String = PageTitleConstants.getScreenName(store, brandId, title, "checkout", pageType)

        val bundle = Bundle().apply {
            putString("im_payment_gift_ticket", toConfirmationConstant(hasGiftTicket ?: false))
        }

        onGenericAnalyticsEvent(
            "checkout",
            section,
            "checkout",
            pageType,
            screenName,
            "autorizar_pago",
            paymentType,
            bundle,
            ::onSummaryAuthorizePaymentClicked.name
        )

        // Only an explicit false triggers the follow-up events; a null isRepay sends neither the
        // payment nor the shipping selection.
        if (isRepay == false) {
            // Runs after the authorize event, so the payment and shipping selections are always
            // logged after "autorizar_pago".
            onSummarySelectedPaymentMethod(paymentType)
            onSummarySelectedShipping(shippingType)
        }
    }

    override fun onSummaryErrorField(errorField: ErrorField?, discountType: String?, isRepay: Boolean?) {
        val title = if (isRepay == true) "datos_pago" else "datos_pedido"
        val pageType = if (isRepay == true) "repago" else "resumen_compra"
        val section = if (isRepay == true) "repago" else "resumen_compra"

        val screenName: String = PageTitleConstants.getScreenName(store, brandId, title, "checkout", pageType)
        val action = "error_resumen_compra"
        val label = errorField?.fieldName

        val bundle = Bundle().apply {
            // The discount type is sent only on the repay screen.
            if (isRepay == true) {
                putSafeString("im_discount_type", discountType)
            }
        }

        onGenericAnalyticsEvent("checkout", section, "checkout", pageType, screenName, action, label, bundle, ::onSummaryErrorField.name)
    }

    override fun onSummaryFormServerError(code: String?, key: String?, discountType: String?) {
        val title = "datos_pedido"
        val section = "resumen_compra"
        val pageType = "resumen_compra"
        // Passes the section where other calls pass pageType; both hold "resumen_compra" here, so
        // the screen name is unchanged.
        val screenName: String = PageTitleConstants.getScreenName(store, brandId, title, "checkout", section)
        val action = "error_servidor_resumen_compra"
        // Missing parts become empty text; for example code "500" and key null give
        // "cod_500-desc_".
        val label = "cod_${code ?: ""}-desc_${key ?: ""}"

        val bundle = Bundle().apply {
            // Uses putString, so a null discountType still adds the key with a null value, unlike
            // putSafeString above.
            putString("im_discount_type", discountType)
        }

        onGenericAnalyticsEvent("checkout", section, "checkout", pageType, screenName, action, label, bundle, ::onSummaryFormServerError.name)
    }

    override fun onBuyLaterAddAllToCartClicked(cartItemList: List<CartItemBO>?, procedence: ProcedenceAnalyticList?) {
        val screenName: String = PageTitleConstants.getScreenName(store, brandId, "productos_guardados", "checkout", "cesta")
        val action = "anadir_todo_cesta"
        // Passed as the ecommerce event name so this click is also counted as add_to_cart.
        val eventEcommerce = "add_to_cart"

        // A null list sends an add-to-cart event with an empty product list instead of skipping
        // it.
        val listProducts = cartItemList?.map { getBundleProductForAddToCartEcommerce(it) } ?: emptyList()

        val bundle = Bundle()
        addEcommerceToAddToCart(bundle, listProducts, null, procedence?.listName)

        onGenericAnalyticsEvent("checkout", "cesta", "checkout", "cesta", screenName, action, null, bundle, ::onBuyLaterAddAllToCartClicked.name, eventEcommerce)
    }

    override fun onSummaryModifyPaymentClicked() {
        val screenName: String = PageTitleConstants.getScreenName(store, brandId, "datos_pedido", "checkout", "resumen_compra")
        val action = "modificar_pago"

        onGenericAnalyticsEvent("checkout", "resumen_compra", "checkout", "resumen_compra", screenName, action, methodName = ::onSummaryModifyPaymentClicked.name)
    }

    override fun onSummaryModifyShippingClicked() {
        val screenName: String = PageTitleConstants.getScreenName(store, brandId, "datos_pedido", "checkout", "resumen_compra")
        val action = "modificar_envio"

        onGenericAnalyticsEvent("checkout", "resumen_compra", "checkout", "resumen_compra", screenName, action, methodName = ::onSummaryModifyShippingClicked.name)
    }

    override fun onSummaryModifyShippingDataClicked() {
        val screenName: String = PageTitleConstants.getScreenName(store, brandId, "datos_pedido", "checkout", "resumen_compra")
        val action = "modificar_datos_envio"

        onGenericAnalyticsEvent("checkout", "resumen_compra", "checkout", "resumen_compra", screenName, action, methodName = ::onSummaryModifyShippingDataClicked.name)
    }

    override fun onSummaryRequestInvoiceSuccess() {
        val screenName: String = PageTitleConstants.getScreenName(store, brandId, "datos_pedido", "checkout", "resumen_compra")
        val action = "solicitar_factura"

        onGenericAnalyticsEvent("checkout", "resumen_compra","checkout", "resumen_compra", screenName, action, methodName = ::onSummaryRequestInvoiceSuccess.name)
    }

    override fun onScreenSummaryShown(user: UserBO?, isPaymentUsedForWallet: Boolean?, isSaved: Boolean?, shippingBundleBO: ShippingBundleBO?,
                                      cartItemCount: Int?, shopCart: ShopCartBO?, wishCart: WishCartBO?) {
        val screenName: String = PageTitleConstants.getScreenName(store, brandId, "datos_pedido", "checkout", "resumen_compra")

        val bundle = Bundle().apply {
            // A null count is sent as the text "null" because toString on a nullable Int never
            // returns null.
            putString("im_cart_items_number", cartItemCount.toString())
            putString("im_user_quick_buy", getUserQuickBuy(user))
            putString("im_payment_saved_data", toConfirmationConstant(isSaved ?: false))
            putSafeString("im_store_zip_code", shippingBundleBO?.shippingData?.zipCode)
            putSafeString("im_physical_store_id", getStoreId(shippingBundleBO))
        }

        onGenericAnalyticsScreenShow("checkout", "resumen_compra", screenName, bundle, ::onScreenSummaryShown.name)
    }

    // Falls back to the pick-up store id when the shipping data carries no store id
    private fun getStoreId(shippingBundleBO: ShippingBundleBO?): String = if (shippingBundleBO?.shippingData?.storeId != null)
        /**
         * Smart cast does not reach through shippingData, hence the second safe call; the non-null
         * check above means this branch always yields the store id as text.
         */
        shippingBundleBO.shippingData?.storeId.toString()
    else (shippingBundleBO?.shippingData as? ShippingPickUpBO)?.physicalStoreId.toString()

    override fun onScreenCheckoutEmptyCartShown() {
        val screenName: String = PageTitleConstants.getScreenName(store, brandId, "vacia", "checkout", "cesta")

        // The empty cart screen sends no extra parameters.
        onGenericAnalyticsScreenShow("checkout", "cesta", screenName, null, ::onScreenCheckoutEmptyCartShown.name)
    }

    override fun onSummarySelectedPaymentMethod(paymentType: String?) {
        val screenName: String = PageTitleConstants.getScreenName(store, brandId, "datos_pedido", "checkout", "resumen_compra")
        val action = "seleccionar_pago"

        onGenericAnalyticsEvent("checkout", "resumen_compra", "checkout", "resumen_compra", screenName, action, label = paymentType, methodName = ::onSummarySelectedPaymentMethod.name)
    }

    override fun onSummarySelectedShipping(shippingType: String?) {
        val screenName: String = PageTitleConstants.getScreenName(store, brandId, "datos_pedido", "checkout", "resumen_compra")
        val action = "seleccionar_envio"

        onGenericAnalyticsEvent("checkout", "resumen_compra", "checkout", "resumen_compra", screenName, action, label = shippingType, methodName = ::onSummarySelectedShipping.name)
    }

    override fun onScreenRepayShown(user: UserBO?, isSaved: Boolean?, cartItemCount: Int?) {
        val screenName: String = PageTitleConstants.getScreenName(store, brandId, "datos_pago", "checkout", "repago")

        val bundle = Bundle().apply {
            // As on the summary screen, a null cartItemCount becomes the text "null" rather than
            // an omitted key.
            putString("im_cart_items_number", cartItemCount.toString())
            putString("im_user_quick_buy", getUserQuickBuy(user))
            putString("im_payment_saved_data", toConfirmationConstant(isSaved ?: false))
        }

        onGenericAnalyticsScreenShow("checkout", "repago", screenName, bundle, ::onScreenRepayShown.name)
    }
    //endregion

    //region EVENT
    override fun onSummaryServerError(isRepay: Boolean?, serverError: ServerError?, paymentType: String?, deliveryType: String?) {

        // Reports which arguments were null under the method name; the event is still sent with
        // whatever values are present.
        nullParamsCheck(
            "onSummaryServerError",
            mapOf("isRepay" to isRepay, "serverError" to serverError, "paymentType" to paymentType, "deliveryType" to deliveryType)
        )

        val bundleParams = Bundle()
        bundleParams.putSafeString("im_error_payment_type", paymentType)
        bundleParams.putSafeString("im_error_delivery_type", deliveryType)
        // Brand hook runs after the shared params so a subclass can add or overwrite keys before
        // the event is sent.
        onSummaryServerErrorParamsExceptionsBrands(bundleParams)

        // The repay flag decides both title and page type, and null is treated like false, the
        // normal order summary.
        val pageTitle = if (isRepay == true) "datos_pago" else "datos_pedido"
        val pageType = if (isRepay == true) "repago" else "resumen_compra"

        onGenericAnalyticsEvent(
            "checkout",
            pageType,
            "checkout",
            pageType,
            AnalyticsConstants.PageTitleConstants.getScreenName(
                this.store,
                brandId,
                pageTitle,
                "checkout",
                pageType
            ),
            "error_servidor_autorizar_compra",
            getServerErrorLabel(serverError),
            bundleParams,
            "onSummaryServerError"
        )
    }
    //endregion

    //region EVENT
    override fun onSummaryShowGiftOptionsClicked() {
        onGenericAnalyticsEvent(
            "checkout",
            "resumen_compra",
            "checkout",
            "resumen_compra",
            AnalyticsConstants.PageTitleConstants.getScreenName(
                this.store,
                brandId,
                "datos_pedido",
                "checkout",
                "resumen_compra"
            ),
            "ver_opciones_regalo",
            methodName = "onSummaryShowGiftOptionsClicked"
        )
    }
    //endregion

    //region EVENT
    override fun onShowPrivacyPolicyClicked(procedence: ProcedenceAnalyticsPolicyPrivacy?, productReference: String?) {
        // Nothing is sent for a null or NOT_SPECIFIED_BY_DEVELOPER procedence, because the
        // procedence supplies every category and section field of the event.
        if (procedence != null && procedence != ProcedenceAnalyticsPolicyPrivacy.NOT_SPECIFIED_BY_DEVELOPER) {
            // Back soon / coming soon screens prefix the page title with the product reference
            val pageTitle = if (productReference != null &&
                (ProcedenceAnalyticsPolicyPrivacy.BACK_SOON == procedence || ProcedenceAnalyticsPolicyPrivacy.COMING_SOON == procedence)
            ) {
                // For example, reference "1234" with page title "aviso" becomes "1234/aviso";
                // without a reference the plain page title is used.
                productReference + "/" + procedence.pageTitle
            } else {
                procedence.pageTitle
            }

            onGenericAnalyticsEvent(
                procedence.cf,
                procedence.category,
                procedence.section,
                procedence.type,
                AnalyticsConstants.PageTitleConstants.getScreenName(
                    this.store,
                    brandId,
                    pageTitle,
                    procedence.section,
                    procedence.type
                ),
                "ver_politica_privacidad",
                methodName = "onShowPrivacyPolicyClicked"
            )
        }
    }
    //endregion

    //region EVENT
    override fun onSummaryShowPurchaseConditionsClicked() {
        onGenericAnalyticsEvent(
            "legal",
            "resumen_compra",
            "checkout",
            "resumen_compra",
            AnalyticsConstants.PageTitleConstants.getScreenName(
                this.store,
                brandId,
                "datos_pedido",
                "checkout",
                "resumen_compra"
            ),
            "ver_condiciones_compra",
            methodName = "onSummaryShowPurchaseConditionsClicked"
        )
    }
    //endregion

    //region EVENT
    override fun onConfirmationContinueShoppingClicked() { 
        onGenericAnalyticsEvent(
            "checkout",
            "confirmacion",
            "checkout",
            "confirmacion",
            AnalyticsConstants.PageTitleConstants.getScreenName(
                this.store,
                brandId,
                "datos_pedido",
                "checkout",
                "confirmacion"
            ),
            "seguir_comprando",
            methodName = "onConfirmationContinueShoppingClicked"
        )
    }
    //endregion
    
    //region EVENT
    override fun onConfirmationMyPurchasesClicked() { 
        onGenericAnalyticsEvent(
            "checkout",
            "confirmacion",
            "checkout",
            "confirmacion",
            AnalyticsConstants.PageTitleConstants.getScreenName(
                this.store,
                brandId,
                "datos_pedido",
                "checkout",
                "confirmacion"
            ),
            "ver_pedidos",
            methodName = "onConfirmationMyPurchasesClicked"
        )
    }
    //endregion
    
    //region EVENT
    override fun onConfirmationCancelOrderClicked(orderId: String?, orderStatus: String?) { 

        // The event is still sent even when the check finds nulls; the order id doubles as the
        // event label.
        nullParamsCheck("onConfirmationCancelOrderClicked", mapOf("orderId" to orderId, "orderStatus" to orderStatus))
        
        val bundleParams = Bundle()
        bundleParams.putSafeString("im_order_id", orderId)
        // The raw status goes through a brand hook first, so each brand may report its own state
        // value.
        bundleParams.putSafeString("im_order_state", getOrderStatusParamsExceptionsBrands(orderStatus))
        
        onGenericAnalyticsEvent(
            "perfil_comprador",
            "confirmacion",
            "checkout",
            "confirmacion",
            AnalyticsConstants.PageTitleConstants.getScreenName(
                this.store,
                brandId,
                "datos_pedido",
                "checkout",
                "confirmacion"
            ),
            "cancelar_pedido",
            orderId,
            bundleParams,
            "onConfirmationCancelOrderClicked"
        )
    }
    //endregion
    
    //region EVENT
    override fun onConfirmationProductClicked(product: ProductBundleBO?, gender: Gender?, categoryFullPath: String?, procedence: ProcedenceAnalyticList?) { 

        nullParamsCheck(
            "onConfirmationProductClicked",
            mapOf("product" to product, "gender" to gender, "categoryFullPath" to categoryFullPath, "procedence" to procedence)
        )

        // The corrected path is used both for the product entry and for the list, so both report
        // the same category.
        val fixedCategoryFullPath = getCategoryFullPath(categoryFullPath)

        val parameter = Bundle()
        // The cast assumes the bundle is a ProductBO; any other non-null ProductBundleBO subtype
        // throws ClassCastException here.
        parameter.putString("im_product_reference", PartNumberUtils.getMocaca(product as ProductBO?))
        parameter.putString("im_product_color", product?.currentColorId)
        parameter.putString("im_product_status", getProductState(product))
        parameter.putString("im_product_type", PartNumberUtils.getTypeReference(product?.reference))
        addEcommerceProductClickedParams(
            parameter,
            listOf(
                getBundleProductForEcommerceClick(product, fixedCategoryFullPath, null)
            ),
            fixedCategoryFullPath,
            procedence?.listName
        )
        
        onGenericAnalyticsEvent(
            "checkout",
            "confirmacion",
            "checkout",
            "confirmacion",
            AnalyticsConstants.PageTitleConstants.getScreenName(
                this.store,
                brandId,
                "datos_pedido",
                "checkout",
                "confirmacion"
            ),
            "ver_producto",
            PartNumberUtils.getMocacoca(product),
            parameter,
            "onConfirmationProductClicked",
            "select_content"
        )
    }
    //endregion

    //region EVENT
    override fun onProductSearchedResultsObtained(searchTerm: String?, hasZeroResults: Boolean?, searchType: UserSearchType?, lastSearchTerm: String?, lastSearchHadZeroResults: Boolean?) { 

        // lastSearchTerm and lastSearchHadZeroResults are left out of the check because they may
        // legitimately be null on a first search.
        nullParamsCheck(
            "onProductSearchedResultsObtained",
            mapOf("searchTerm" to searchTerm, "hasZeroResults" to hasZeroResults, "searchType" to searchType)
        )

        val parameter = Bundle()
        parameter.putSafeString("im_search_term", searchTerm)
        // Brand hook may add keys after the search term is set and before the list event is built.
        onProductSearchedResultsObtainedParamsExceptionsBrands(parameter)

        val conditionToLastSearch =
            onProductSearchedResultsObtainedConditionExceptionBrands(
                hasZeroResults,
                lastSearchHadZeroResults
            )
        processProductSearchListEvent(searchTerm, "buscar", conditionToLastSearch, searchTerm, parameter, lastSearchTerm, "onProductSearchedResultsObtained")
    }

    open fun onProductSearchedResultsObtainedConditionExceptionBrands(hasZeroResults: Boolean?, lastSearchHadZeroResults: Boolean?): Boolean {
        // A null hasZeroResults counts as true here, so only an explicit false makes the condition
        // false; lastSearchHadZeroResults is ignored by this default but is passed so brand
        // overrides can use it.
        return hasZeroResults != false
    }

    override fun onProductSearchZeroResultsFound(searchTerm: String?) { 

        nullParamsCheck("onProductSearchZeroResultsFound", mapOf("searchTerm" to searchTerm))
        
        // A zero-results search always passes true as the condition and reuses the current term as
        // the last term.
        processProductSearchListEvent(searchTerm, "cero_resultados", true, searchTerm, lastSearchTerm = searchTerm, methodName = "onProductSearchZeroResultsFound")
    }
    //endregion
    
    //region EVENT
    override fun onProductSearchOpenScanClicked(procedenceAnalyticsScan: ProcedenceAnalyticsScan?, searchTerm: String?, hasZeroResult: Boolean?, gender: Gender?) { 

        nullParamsCheck("onProductSearchOpenScanClicked", mapOf("ProcedenceAnalyticsScan" to procedenceAnalyticsScan))
        
        // A null procedence is neither NOT_SPECIFIED_BY_DEVELOPER nor SEARCH, so it reaches the
        // home scan event.
        if (ProcedenceAnalyticsScan.NOT_SPECIFIED_BY_DEVELOPER != procedenceAnalyticsScan) {
            if (ProcedenceAnalyticsScan.SEARCH == procedenceAnalyticsScan) {
                // Only the search screen logs a list event; every other origin is reported as a
                // home scan click with the gender.
                processProductSearchListEvent(searchTerm, "ir_a_scan", hasZeroResult, lastSearchTerm = searchTerm, methodName = "onProductSearchOpenScanClicked")
            } else {
                onHomeScanEventClick(gender)
            }
        }
    }
    //endregion
    
    //region EVENT
    override fun onProductSearchByVoice(searchTerm: String?, isEmptyScreen: Boolean?, lastSearchTerm: String?) { 

        nullParamsCheck("onProductSearchByVoice", mapOf("searchTerm" to searchTerm))

        val parameter = Bundle()
        // Unlike the text search, this uses putString, so a null term is stored as a null value
        // rather than going through putSafeString.
        parameter.putString("im_search_term", searchTerm)
        onProductSearchByVoiceParamsExceptionsBrands(parameter)
        
        processProductSearchListEvent(searchTerm, "buscar_audio", isEmptyScreen, searchTerm, parameter, lastSearchTerm, "onProductSearchByVoice")
    }
    //endregion

    protected open fun onProductDetailSelectedColorChangedPageTitleExceptionBrands(product: ProductBundleBO?): String? {
        // Default page title is the product detail one; brands override this to report a different
        // title on colour change.
        return getPageTitleForProductDetail(product)
    }

    //region EVENT
    override fun onProductSearchOpenListStoreClicked(searchTerm: String?, hasZeroResult: Boolean?) {
        // No null check and no extra params, so this event carries only the term and the
        // zero-results flag.
        processProductSearchListEvent(searchTerm, "ir_a_localizador_tiendas", hasZeroResult, methodName = "onProductSearchOpenListStoreClicked")
    }
    //endregion

    //region EVENT
    override fun onMyInfoScreenShown() {
        onGenericAnalyticsScreenShow(
            "perfil_usuario",
            "datos_personales",
            AnalyticsConstants.PageTitleConstants.getScreenName(
                this.store,
                brandId,
                null,
                "perfil_usuario",
                "datos_personales"
            ),
            methodName = "onMyInfoScreenShown"
        )
    }
    //endregion

    //region EVENT
    override fun onMyInfoEditPrimaryAddressClicked() {
        onGenericAnalyticsEvent(
            "perfil_usuario",
            "datos_personales",
            "perfil_usuario",
            "datos_personales",
            AnalyticsConstants.PageTitleConstants.getScreenName(
                this.store,
                brandId,
                null,
                "perfil_usuario",
                "datos_personales"
            ),
            "modificar_datos_personales",
            methodName = "onMyInfoEditPrimaryAddressClicked"
        )
    }
    //endregion

    //region EVENT
    override fun onMyInfoEditMailClicked() {
        onGenericAnalyticsEvent(
            "perfil_usuario",
            "datos_personales",
            "perfil_usuario",
            "datos_personales",
            AnalyticsConstants.PageTitleConstants.getScreenName(
                this.store,
                brandId,
                null,
                "perfil_usuario",
                "datos_personales"
            ),
            "modificar_email",
            methodName = "onMyInfoEditMailClicked"
        )
    }
    //endregion

    //region EVENT
    override fun onMyInfoEditPasswordClicked() {
        onGenericAnalyticsEvent(
            "perfil_usuario",
            "datos_personales",
            "perfil_usuario",
            "datos_personales",
            AnalyticsConstants.PageTitleConstants.getScreenName(
                this.store,
                brandId,
                null,
                "perfil_usuario",
                "datos_personales"
            ),
            "modificar_contrasena",
            methodName = "onMyInfoEditPasswordClicked"
        )
    }
    //endregion

    //region EVENT
    override fun onMyInfoAllBookingsClicked() {
        onGenericAnalyticsEvent(
            "perfil_usuario",
            "datos_personales",
            "perfil_usuario",
            "datos_personales",
            AnalyticsConstants.PageTitleConstants.getScreenName(
                this.store,
                brandId,
                null,
                "perfil_usuario",
                "datos_personales"
            ),
            "ver_reservas_en_tienda",
            methodName = "onMyInfoAllBookingsClicked"
        )
    }
    //endregion

    //region EVENT
    override fun onBookingDetailClicked(booking: BookingBO?, procedence: ProcedenceAnalyticsBookings?) {

        nullParamsCheck("onBookingDetailClicked", mapOf("booking" to booking, "procedence" to procedence))

        val mocaca: String?
        var zipCode: String? = null
        // Only the first booking item feeds the reference and zip code; an empty or null item list
        // leaves both null.
        if (booking?.bookingStoreItems?.isNotEmpty() == true) {
            val product = booking?.bookingStoreItems?.get(0)?.catentry
            mocaca = PartNumberUtils.getMocaca(product)
            zipCode = booking?.bookingStoreItems?.get(0)?.bamStore?.zipCode
        } else {
            mocaca = null
        }

        // The ecommerce id joins the reference and the store zip code with a hyphen, e.g.
        // "ABC123-28001"; if the zip code is null the result ends in "-null", and with no
        // reference no id is sent at all.
        val ecommerceId = if (mocaca != null) {
            "$mocaca-$zipCode"
        } else {
            null
        }

        // Any procedence other than BOOKING_STORE, including null, falls back to the PERSONAL_DATA
        // page type.
        val screenName = if (procedence == ProcedenceAnalyticsBookings.BOOKING_STORE) {
            ProcedenceAnalyticsBookings.BOOKING_STORE.pageType
        } else {
            ProcedenceAnalyticsBookings.PERSONAL_DATA.pageType
        }

        val bundle = Bundle()
        bundle.putString("im_product_reference", mocaca)
        bundle.putString("im_store_zip_code", zipCode)

        onGenericAnalyticsEvent(
            "perfil_usuario",
            "datos_personales",
            "perfil_usuario",
            screenName,
            AnalyticsConstants.PageTitleConstants.getScreenName(
                this.store,
                brandId,
                null,
                "perfil_usuario",
                screenName
            ),
            "ver_detalle_reserva",
            ecommerceId,
            bundle,
            methodName = "onBookingDetailClicked"
        )
    }
    //endregion

    //region FACADE
    override fun onScreenGenericPurchasesShown(procedence: ProcedenceAnalyticsPurchase?) {
        // A null procedence falls to the empty else branch and sends nothing, while
        // NOT_DEFINED_BY_DEVELOPER throws, so a caller that forgot to set the value fails loudly
        // but an absent one stays silent.
        when (procedence) {
            ProcedenceAnalyticsPurchase.WALLET -> onScreenMyTicketsShown()
            ProcedenceAnalyticsPurchase.USER_PROFILE -> onMyPurchasesScreenShown()
            ProcedenceAnalyticsPurchase.NOT_DEFINED_BY_DEVELOPER -> throw MissingProcedenceAnalyticsValueException(ProcedenceExceptionType.PURCHASE)
            else -> {}
        }
    }

    /**
     * Routes by procedence as in onScreenGenericPurchasesShown: WALLET and USER_PROFILE map to
     * their own events, NOT_DEFINED_BY_DEVELOPER throws and null sends nothing.
     */
    override fun onPurchasesGenericShowDetailClicked(item: MyPurchaseItem?, procedence: ProcedenceAnalyticsPurchase?) {
        when (procedence) {
            ProcedenceAnalyticsPurchase.WALLET -> onMyTicketsShowTicketClicked()
            ProcedenceAnalyticsPurchase.USER_PROFILE -> onMyPurchasesShowDetailClicked(item)
            ProcedenceAnalyticsPurchase.NOT_DEFINED_BY_DEVELOPER -> throw MissingProcedenceAnalyticsValueException(ProcedenceExceptionType.PURCHASE)
            else -> {}
        }
    }

    /**
     * Same routing rule as the other purchase facades: null sends nothing,
     * NOT_DEFINED_BY_DEVELOPER throws.
     */
    override fun onScreenGenericPurchaseDetailShown(procedence: ProcedenceAnalyticsPurchase?) {
        when (procedence) {
            ProcedenceAnalyticsPurchase.WALLET -> onScreenMyTicketDetailShown()
            ProcedenceAnalyticsPurchase.USER_PROFILE -> onScreenPurchaseDetailShown()
            ProcedenceAnalyticsPurchase.NOT_DEFINED_BY_DEVELOPER -> throw MissingProcedenceAnalyticsValueException(ProcedenceExceptionType.PURCHASE)
            else -> {}
        }
    }

    /**
     * Unlike the other purchase facades, a null procedence also throws here, because the else
     * branch covers null as well as NOT_DEFINED_BY_DEVELOPER; only WALLET and USER_PROFILE produce
     * an event.
     */
    override fun onCancelOrderClicked(order: WalletOrderBO?, procedence: ProcedenceAnalyticsPurchase?) {
        when (procedence) {
            ProcedenceAnalyticsPurchase.WALLET -> onMyTicketDetailCancelOrderClicked(order?.purchaseNumber, order?.status)
            ProcedenceAnalyticsPurchase.USER_PROFILE -> onPurchaseDetailCancelOrderClicked(order?.purchaseNumber, order?.status)
            else -> throw MissingProcedenceAnalyticsValueException(ProcedenceExceptionType.PURCHASE)
        }
    }

    //MY WALLET
    override fun onMyWalletShowMyCardsClicked() {
        processMyWalletEvent("ver_mis_tarjetas", "onMyWalletShowMyCardsClicked")
    }

    override fun onMyWalletShowMyTicketsClicked() {
        processMyWalletEvent("ver_mis_tickets", "onMyWalletShowMyTicketsClicked")
    }

    override fun onMyWalletReceiveTicketClicked() {
        processMyWalletEvent("recibir_ticket", "onMyWalletReceiveTicketClicked")
    }

    override fun onMyWalletScanTicketClicked() {
        processMyWalletEvent("scan_ticket", "onMyWalletScanTicketClicked")
    }

    override fun onMyWalletMakePaymentClicked() {
        processMyWalletEvent("realizar_pago", "onMyWalletMakePaymentClicked")
    }

    override fun onMyWalletActivateCardClicked() {
        processMyWalletEvent("activar_pago", "onMyWalletActivateCardClicked")
    }

    //MY CARDS
    override fun onMyCardsAddCardClicked() {
        processMyCardsEvent("anadir_tarjeta", methodName = "onMyCardsAddCardClicked")
    }

    override fun onMyCardsRemoveCardClicked(cardType: String?) {
        processMyCardsEvent("eliminar_tarjeta", cardType, "onMyCardsRemoveCardClicked")
    }

    override fun onMyCardsActivateCardClicked(cardType: String?) {
        processMyCardsEvent("activar_tarjeta", cardType, "onMyCardsActivateCardClicked")
    }

    //MY PURCHASES
    override fun onScreenMyPurchasesStatusShown() {
        // Page title "lista" names the list view. The detail events below use "detalles_pedido"
        // for the same category and page type.
        val screenName: String = getScreenName(store, brandId, "lista", "perfil_usuario", "pedidos_realizados")
        onGenericAnalyticsScreenShow("perfil_usuario", "pedidos_realizados", screenName,
                methodName = "onScreenMyPurchasesStatusShown")
    }

    private fun onMyPurchasesScreenShown() {
        // The page title comes from a brand-dependent hook, not a fixed string.
        onGenericAnalyticsScreenShow("perfil_usuario", "pedidos_realizados",
                getScreenName(store, brandId, onMyPurchasesScreenShownPageTitleExceptionBrands(), "perfil_usuario", "pedidos_realizados"),
                methodName = "onMyPurchasesScreenShown")
    }

    override fun onMyPurchasesTicketClicked(purchaseNumber: String?) {
        val params = Bundle()
        // The purchase number is sent twice: as the im_order_id param and as the event label
        // passed below.
        params.putString("im_order_id", purchaseNumber)
        val screenName: String = getScreenName(store, brandId, "detalles_pedido", "perfil_usuario", "pedidos_realizados")
        onGenericAnalyticsEvent("perfil_comprador", "pedidos_realizados", "perfil_usuario", "pedidos_realizados", screenName, "descargar_ticket_electronico",
                purchaseNumber, params, "onMyPurchasesTicketClicked")
    }

    override fun onMyPurchasesStatusShowDetailClicked(item: MyPurchaseItem?) {
        // The page title depends on the brand hook, while onMyPurchasesShowStatusClicked fixes it
        // to "detalles_pedido" for the same action.
        val screenName: String = getScreenName(store, brandId, onMyPurchasesStatusShowDetailClickedPageTitleExceptionBrands(), "perfil_usuario", "pedidos_realizados")
        onGenericAnalyticsEvent("perfil_comprador", "pedidos_realizados", "perfil_usuario", "pedidos_realizados", screenName, "ver_seguimiento_pedido",
                methodName = "onMyPurchasesStatusShowDetailClicked")
    }

    override fun onMyPurchasesShowStatusClicked() {
        val screenName: String = getScreenName(store, brandId, "detalles_pedido", "perfil_usuario", "pedidos_realizados")
        onGenericAnalyticsEvent("perfil_comprador", "pedidos_realizados",
                "perfil_usuario", "pedidos_realizados", screenName,
                "ver_seguimiento_pedido", methodName = "onMyPurchasesShowStatusClicked")
    }

    override fun onMyPurchasesShowDetailClicked(order: MyPurchaseItem?) {
        val params = Bundle()
        params.putString("im_order_id", order?.purchaseNumber)
        // The order state is derived from the whole item, which may be null. The order id uses a
        // safe call, so a null order puts null under im_order_id.
        params.putString("im_order_state", getPurchaseStatus(order))
        onGenericAnalyticsEvent("perfil_comprador", "pedidos_realizados", "perfil_usuario", "pedidos_realizados",
                getScreenName(store, brandId, "lista", "perfil_usuario", "pedidos_realizados"), "ver_detalles_pedido",
                order?.purchaseNumber, params, "onMyPurchasesShowDetailClicked")
    }

    override fun onMyPurchasesScanTicketClicked() {
        onGenericAnalyticsEvent("perfil_comprador", "pedidos_realizados", "perfil_usuario", "pedidos_realizados",
                getScreenName(store, brandId, "lista", "perfil_usuario", "pedidos_realizados"), "scan_ticket",
                methodName = "onMyPurchasesScanTicketClicked")
    }

    override fun onReturnOrderClicked(orderId: String?, procedence: ProcedenceAnalyticsPurchase?) {
        // Only WALLET and USER_PROFILE are routed. A null or any other procedence throws
        // MissingProcedenceAnalyticsValueException, so callers must always pass one of these two
        // values.
        when (procedence) {
            ProcedenceAnalyticsPurchase.WALLET -> onMyTicketDetailReturnOrderClicked(orderId)
            ProcedenceAnalyticsPurchase.USER_PROFILE -> onPurchaseDetailReturnOrderClicked(orderId)
            else -> throw MissingProcedenceAnalyticsValueException(ProcedenceExceptionType.PURCHASE)
        }

    }

    override fun onShowInvoiceFromOrderClicked(orderId: String?, procedence: ProcedenceAnalyticsPurchase?) {
        // Same routing rule as onReturnOrderClicked: null or any value other than WALLET or
        // USER_PROFILE throws instead of tracking.
        when (procedence) {

            ProcedenceAnalyticsPurchase.WALLET -> onMyTicketDetailShowInvoiceClicked(orderId)
            ProcedenceAnalyticsPurchase.USER_PROFILE -> onPurchaseDetailShowInvoiceClicked(orderId)
            else -> throw MissingProcedenceAnalyticsValueException(ProcedenceExceptionType.PURCHASE)
        }

    }

    //PURCHASE DETAIL
    private fun onScreenPurchaseDetailShown() {
        val screenName: String = getScreenName(store, brandId, "detalles_pedido", "perfil_usuario", "pedidos_realizados")
        onGenericAnalyticsScreenShow("perfil_usuario", "pedidos_realizados", screenName, methodName = "onScreenPurchaseDetailShown")
    }

    private fun onPurchaseDetailReturnOrderClicked(orderId: String?) {
        processPurchaseDetailEvent("devolver_pedido", orderId, fromMethodName = "onPurchaseDetailReturnOrderClicked")
    }

    private fun onPurchaseDetailShowInvoiceClicked(orderId: String?) {
        val params = Bundle()
        params.putString("im_order_id", orderId)
        // The action name is brand-dependent. The order id goes both in the bundle and as the
        // label.
        processPurchaseDetailEvent(onPurchaseDetailShowInvoiceClickedActionExceptionBrands(), orderId, params,
                "onPurchaseDetailShowInvoiceClicked")
    }

    override fun onPurchaseDetailCancelOrderClicked(orderId: String?, orderStatus: String?) {
        val params = Bundle()
        params.putString("im_order_id", orderId)
        // Id and status are stored as given, including null.
        params.putString("im_order_state", orderStatus)
        processPurchaseDetailEvent("cancelar_pedido", orderId, params, "onPurchaseDetailCancelOrderClicked")
    }

    //MY INFO

    override fun onMyInfoAddAddressClicked() {
        // A null page title is passed here, while other screens pass "" or a name. The two are
        // kept as written.
        val pageName: String = getScreenName(store, brandId, null, "perfil_usuario", "datos_personales")
        // Category and page type are reused for both the event pair and the screen pair, so the
        // four values always match.
        val category = "perfil_usuario"
        val pageType = "datos_personales"
        onGenericAnalyticsEvent(category, pageType,
                category,
                pageType,
                pageName,
                "anadir_direccion",
                methodName = "onMyInfoAddAddressClicked")
    }

    override fun onMyInfoServerErrorThrown(code: String?, desc: String?) {
        // Null parts become empty text, so the label is always built. For example, code "500" with
        // desc null gives "cod_500-desc_".
        val errorDesc = "cod_" + (code ?: "") + "-desc_" + (desc ?: "")
        val pageName: String = getScreenName(store, brandId, null, "perfil_usuario", "datos_personales")
        val category = "perfil_usuario"
        val pageType = "datos_personales"
        onGenericAnalyticsEvent(category, pageType,
                category,
                pageType,
                pageName,
                "error_servidor_datos_personales",
                errorDesc,
                methodName = "onMyInfoServerErrorThrown")
    }

    //DEVOLUCIÓN
    override fun onScreenReturnShown() {
        // An empty page title marks the section root. Compare "detalle_reserva" for the
        // reservation detail.
        val pageName = getScreenName(store, brandId, "", "perfil_usuario", "devolucion")
        onGenericAnalyticsScreenShow("perfil_usuario", "devolucion", pageName,
                methodName = "onScreenReturnShown")
    }

    //RESERVA EN TIENDA

    override fun onScreenMyOrdersShown() {
        val pageName = getScreenName(store, brandId, "", "perfil_usuario", "reserva_en_tienda")
        onGenericAnalyticsScreenShow("perfil_usuario", "reserva_en_tienda", pageName,
                methodName = "onScreenMyOrdersShown")
    }

    override fun onScreenMyOrdersDetailsShown() {
        val pageName = getScreenName(store, brandId, "detalle_reserva", "perfil_usuario", "reserva_en_tienda")
        onGenericAnalyticsScreenShow("perfil_usuario", "reserva_en_tienda", pageName,
                methodName = "onScreenMyOrdersDetailsShown")
    }

    //IDIOMA Y REGION

    override fun onScreenCountryAndLanguageShown() {
        val pageName = getScreenName(store, brandId, "", "perfil_usuario", "idioma_region")
        onGenericAnalyticsScreenShow("perfil_usuario", "idioma_region",
                pageName, methodName = "onScreenCountryAndLanguageShown")
    }

    //MY WALLET
    protected open fun onScreensWalletsShown(pageTitle: String?) {
        // A null title sends no screen event at all. An empty string is still tracked, as
        // onScreenMyWalletShown does.
        if (pageTitle != null) {
            val screenName: String = getScreenName(store, brandId, pageTitle, "perfil_usuario", "wallet")
            onGenericAnalyticsScreenShow("perfil_usuario", "wallet",
                    screenName, methodName = "onScreensWalletsShown")
        }
    }

    override fun onScreenMyWalletShown() {
        // The empty title marks the wallet root screen. It is not null, so the event is still
        // sent.
        onScreensWalletsShown("")
    }

    override fun onScreenMyCardsShown() {
        onScreensWalletsShown("mis_tarjetas")
    }

    //FAST & SINT


    override fun onScreenFastSintShown() {
        // Screen events in this section pass null for the fourth argument and name the method
        // explicitly.
        val screenName: String = getScreenName(store, brandId, null, "catalogo", "tienda_fisica")
        onGenericAnalyticsScreenShow("catalogo", "tienda_fisica", screenName, null,
                "onScreenFastSintShown")
    }

    override fun onScreenFastSintScheduleShown() {
        val pageType = "tienda_fisica"
        val pageName = "horarios"
        // Only the page title varies between these store-mode screens. Category and page type stay
        // "catalogo"/"tienda_fisica".
        val screenName: String = getScreenName(store, brandId, pageName, "catalogo", pageType)
        onGenericAnalyticsScreenShow("catalogo", "tienda_fisica", screenName, null,
                "onScreenFastSintScheduleShown")
    }

    override fun onScreenFastSintAvailableServicesShown() {
        val pageType = "tienda_fisica"
        val pageName = "servicios_disponibles"
        val screenName: String = getScreenName(store, brandId, pageName, "catalogo", pageType)
        onGenericAnalyticsScreenShow("catalogo", "tienda_fisica", screenName, null,
                "onScreenFastSintAvailableServicesShown")
    }

    override fun onScreenFastSintMoreInfoShown() {
        val pageType = "tienda_fisica"
        val pageName = "more_info"
        val screenName: String = getScreenName(store, brandId, pageName, "catalogo", pageType)
        onGenericAnalyticsScreenShow("catalogo", "tienda_fisica", screenName, null,
                "onScreenFastSintAvailableServicesShown")
    }

    override fun onFastSintShowScheduleClicked() {
        // All of these store-mode clicks share the null-title page name and pass null label and
        // bundle. Only the action differs.
        val pageName: String = getScreenName(store, brandId, null, "catalogo", "tienda_fisica")
        onGenericAnalyticsEvent("catalogo",
                "tienda_fisica",
                "catalogo",
                "tienda_fisica",
                pageName,
                "ver_horario",
                null, null,
                "onFastSintShowScheduleClicked")
    }

    override fun onFastSintGoToCatalogClicked() {
        val pageName: String = getScreenName(store, brandId, null, "catalogo", "tienda_fisica")
        onGenericAnalyticsEvent("catalogo",
                "tienda_fisica",
                "catalogo",
                "tienda_fisica",
                pageName,
                "ir_a_catalogo",
                null, null,
                "onFastSintGoToCatalogClicked")
    }

    override fun onFastSintDisableFastSintModeClicked() {
        val pageName: String = getScreenName(store, brandId, null, "catalogo", "tienda_fisica")
        onGenericAnalyticsEvent("catalogo",
                "tienda_fisica",
                "catalogo",
                "tienda_fisica",
                pageName,
                "desactivar_modo_tienda",
                null, null,
                "onFastSintDisableFastSintModeClicked")
    }

    override fun onFastSintBookingProductsClicked() {
        val pageName: String = getScreenName(store, brandId, null, "catalogo", "tienda_fisica")
        onGenericAnalyticsEvent("catalogo",
                "tienda_fisica",
                "catalogo",
                "tienda_fisica",
                pageName,
                "reservar_articulos",
                null, null,
                "onFastSintBookingProductsClicked")
    }

    override fun onFastSintBackOnlineShopClicked() {
        val pageName: String = getScreenName(store, brandId, null, "catalogo", "tienda_fisica")
        onGenericAnalyticsEvent("catalogo",
                "tienda_fisica",
                "catalogo",
                "tienda_fisica",
                pageName,
                "volver_tienda_online",
                null, null,
                "onFastSintBackOnlineShopClicked")
    }

    override fun onFastSintAvailableServicesClicked() {
        val pageName: String = getScreenName(store, brandId, null, "catalogo", "tienda_fisica")
        onGenericAnalyticsEvent("catalogo",
                "tienda_fisica",
                "catalogo",
                "tienda_fisica",
                pageName,
                "servicios_disponibles",
                null, null,
                "onFastSintAvailableServicesClicked")
    }

    override fun onFastSintGoToShoppingCartClicked() {
        val pageName: String = getScreenName(store, brandId, null, "catalogo", "tienda_fisica")
        onGenericAnalyticsEvent("catalogo",
                "tienda_fisica",
                "catalogo",
                "tienda_fisica",
                pageName,
                "tramitar_pedido_fisico",
                null, null,
                "onFastSintGoToShoppingCartClicked")
    }

    override fun onFastSintMakeAnAppointmentClicked() {
        val pageName: String = getScreenName(store, brandId, null, "catalogo", "tienda_fisica")
        onGenericAnalyticsEvent("catalogo",
                "tienda_fisica",
                "catalogo",
                "tienda_fisica",
                pageName,
                "pedir_cita",
                null, null,
                "onFastSintMakeAnAppointmentClicked")
    }

    override fun onFastSintActivateClicked(isHome: Boolean?, gender: Gender?) {
        // The null check runs before the branch. Past it, only isHome == true takes the home path.
        // Both false and null fall through to the my-account path.
        nullParamsCheck("onFastSintActivateClicked", mapOf("isHome" to isHome, "gender" to gender))
        if (isHome == true) {
            val screenName: String = getScreenName(store, brandId, "pagina_inicio", "entrada", "home")
            val params = Bundle()
            // The brand-specific hook fills this bundle before it is sent, so any params it adds
            // travel with the home event.
            onFastSintActivateInHomeParamsExceptionsBrands(params)
            // The second category depends on gender, unlike the fixed
            // "perfil_comprador"/"catalogo" categories used elsewhere. The action comes from the
            // same brand hook used in the else branch.
            onGenericAnalyticsEvent("navegacion", getCategoryHomeAccordingGender(gender), "entrada", "home", screenName, onFastSintActivateClickedActionExceptionBrands(), params = params,
                    methodName = "onFastSintActivateClicked")
        } else
            trackMyAccountClicked("navegacion", onFastSintActivateClickedActionExceptionBrands())

    }

    override fun onFastSintActivateFastSintModeClicked() {
        // Activation and checkout are tracked from the "more_info" page title, not the null-title
        // page used by the other store-mode clicks.
        val pageName: String = getScreenName(store, brandId, "more_info", "catalogo", "tienda_fisica")
        onGenericAnalyticsEvent("catalogo",
                "tienda_fisica",
                "catalogo",
                "tienda_fisica",
                pageName,
                "activar_modo_tienda",
                null, null,
                "onFastSintActivateFastSintModeClicked")
    }

    override fun onFastSintCheckoutClicked() {
        val pageName: String = getScreenName(store, brandId, "more_info", "catalogo", "tienda_fisica")
        onGenericAnalyticsEvent("catalogo",
                "tienda_fisica",
                "catalogo",
                "tienda_fisica",
                pageName,
                "tramitar_pedido_fisico",
                null, null,
                "onFastSintCheckoutClicked")
    }


    /**
     * Screen shown when the physical store locator can't be used. It shares the
     * catalogo/tienda_fisica section with the searcher below, and only the page segment differs.
     */
    override fun onScreenFastSintNotAvailableShown() {
        val title: String = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId,
                "localizador_no_disponible", "catalogo", "tienda_fisica")
        onGenericAnalyticsScreenShow("catalogo", "tienda_fisica", title, null, "onScreenFastSintNotAvailableShown")
    }

    override fun onScreenFastSintSearcherShown() {
        val title: String = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, "buscador", "catalogo", "tienda_fisica")
        onGenericAnalyticsScreenShow("catalogo", "tienda_fisica", title, null, "onScreenFastSintSearcherShown")
    }

    override fun onFastSintChangePhysicalStoreClicked() {
        // Passing null as the page makes the title carry only section and subsection, because the
        // change-store click has no specific page.
        val title: String = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, null, "catalogo", "tienda_fisica")
        onGenericAnalyticsEvent("catalogo", "tienda_fisica", "catalogo",
                "tienda_fisica", title, "cambiar_tienda_fisica", null, null, "onFastSintChangePhysicalStoreClicked")
    }

    override fun onFastSintStoreSelected(physicalStore: PhysicalStoreBO?) {
        val params = Bundle()
        // physicalStore or its id may be null. putSafeString is used here, unlike putString
        // elsewhere, so a missing id goes through that helper's handling.
        params.putSafeString("im_physical_store_id", physicalStore?.id?.toString())
        val title: String = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, "seleccionar_tienda", "checkout", "tienda_fisica")
        onGenericAnalyticsEvent("checkout", "tienda_fisica", "checkout",
                "tienda_fisica", title, "seleccionar_tienda", physicalStore?.name, params, "onFastSintStoreSelected")
    }

    override fun onScreenMakePaymentShown() {
        onScreensWalletsShown("realizar_pago")
    }


    /**
     * The first argument is "perfil_comprador" while the title section is "perfil_usuario". Both
     * values are sent, so dashboards filtering on either field keep matching.
     */
    override fun onMakePaymentSelectPayment(cardType: String?) {
        val title = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, "realizar_pago", "perfil_usuario", "wallet")
        onGenericAnalyticsEvent("perfil_comprador", "wallet", "perfil_usuario",
                "wallet", title, "seleccionar_pago", cardType, methodName = "onMakePaymentSelectPayment")
    }

    override fun onScreenMakePaymentConfirmationShown() {
        onScreensWalletsShown("realizar_pago/confirmacion")
    }

    override fun onScreenWalletPurchaseDetailShown() {
        onScreensWalletsShown("Detalle_compra")
    }

    override fun onScreenAddChosenCardShown() {
        onScreensWalletsShown("anadir_tarjeta/seleccionar_tipo_tarjeta")
    }

    /**
     * Private and not an override, so nothing in this class calls it. It tracks card-type
     * selection under the wallet subsection.
     */
    private fun onAddChosenCardTypeSelected(cardType: String?) {
        val title = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, "anadir_tarjeta/seleccionar_tipo_tarjeta", "perfil_usuario", "wallet")
        onGenericAnalyticsEvent("perfil_comprador", "wallet", "perfil_usuario",
                "wallet", title, "seleccionar_tipo_tarjeta", cardType, methodName = "onAddChosenCardTypeSelected")
    }

    /**
     * Same page as onAddChosenCardTypeSelected, but under "compra_rapida", so quick-purchase card
     * additions are kept apart from wallet ones.
     */
    private fun onQuickPurchaseAddCard(cardType: String?) {
        val title: String = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, "anadir_tarjeta/seleccionar_tipo_tarjeta", "perfil_usuario", "compra_rapida")
        onGenericAnalyticsEvent("perfil_comprador", "compra_rapida", "perfil_usuario",
                "compra_rapida", title, "seleccionar_tipo_tarjeta", cardType, methodName = "onQuickPurchaseAddCard")
    }

    override fun onScreenAddCardByScanShown() {
        onScreensWalletsShown("anadir_tarjeta/scan")
    }

    /**
     * A gift-card scan started from checkout is reported as the checkout payment screen, with a
     * null item count. Any other origin, including null, counts as a wallet screen.
     */
    override fun onScreenAddGiftCardByScanShown(procedence: ProcedenceAnalyticsPayment?) {
        if (procedence == ProcedenceAnalyticsPayment.CHECKOUT) onScreenCheckoutPayment(null)
        else onScreensWalletsShown("anadir_tarjeta/gift_card")
    }

    /**
     * totalItemCart is not used. The title is always the fixed gift_card page under checkout/pago.
     */
    override fun onScreenCheckoutPayment(totalItemCart: Int?) {
        val title: String = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, "gift_card", "checkout", "pago")
        onGenericAnalyticsScreenShow("checkout", "pago", title, methodName = "onScreenCheckoutPayment")
    }

    override fun onScreenMyTicketsShown() {
        onScreensWalletsShown("mis_tickets")
    }

    /**
     * The method names and action labels don't line up here: the scan row sends "scan_ticket", the
     * show row sends "anadir_ticket", and the show-ticket button sends "ver_ticket". Keep the
     * labels as they are, since reports key on them.
     */
    override fun onScanTicketRowClicked() {
        val title = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, "mis_tickets", "perfil_usuario", "wallet")
        onGenericAnalyticsEvent("perfil_comprador", "wallet", "perfil_usuario",
                "wallet", title, "scan_ticket", methodName = "onScanTicketRowClicked")
    }

    override fun onShowTicketRowClicked() {
        val title = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, "mis_tickets", "perfil_usuario", "wallet")
        onGenericAnalyticsEvent("perfil_comprador", "wallet", "perfil_usuario",
                "wallet", title, "anadir_ticket", methodName = "onShowTicketRowClicked")
    }

    override fun onMyTicketsShowTicketClicked() {
        val title = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, "mis_tickets", "perfil_usuario", "wallet")
        onGenericAnalyticsEvent("perfil_comprador", "wallet", "perfil_usuario",
                "wallet", title, "ver_ticket", methodName = "onMyTicketsShowTicketClicked")
    }

    private fun onScreenMyTicketDetailShown() {
        onScreensWalletsShown("mis_tickets/detalles_ticket")
    }

    /**
     * The order id goes to processMyTicketDetailEvent without an im_order_id param, unlike the
     * cancel and invoice handlers below.
     */
    private fun onMyTicketDetailReturnOrderClicked(orderId: String?) {
        processMyTicketDetailEvent("devolver_pedido", orderId, fromMethodName = "onMyTicketDetailReturnOrderClicked")
    }

    /**
     * orderId is sent twice, once as an argument and once inside params as im_order_id, so both
     * the label and the custom dimension carry it.
     */
    override fun onMyTicketDetailCancelOrderClicked(orderId: String?, orderStatus: String?) {
        val params = Bundle()
        params.putString("im_order_id", orderId)
        params.putString("im_order_state", orderStatus)
        processMyTicketDetailEvent("cancelar_pedido", orderId, params, "onMyTicketDetailCancelOrderClicked")
    }

    override fun onMyTicketDetailShowInvoiceClicked(orderId: String?) {
        val params = Bundle()
        params.putString("im_order_id", orderId)
        processMyTicketDetailEvent("ver_factura", orderId, params, "onMyTicketDetailShowInvoiceClicked")
    }

    override fun onScreenScanTicketShown() {
        onScreensWalletsShown("scan_ticket")
    }

    override fun onScanTicketSuccess() {
        val title = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, "scan_ticket", "perfil_usuario", "wallet")
        onGenericAnalyticsEvent("perfil_comprador", "wallet", "perfil_usuario",
                "wallet", title, "scan_ticket_ok", methodName = "onScanTicketSuccess")
    }

    override fun onScanTicketError() {
        val title = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, "scan_ticket", "perfil_usuario", "wallet")
        onGenericAnalyticsEvent("perfil_comprador", "wallet", "perfil_usuario",
                "wallet", title, "scan_ticket_error", methodName = "onScanTicketError")
    }

    override fun onScreenReceiveTicketShown() {
        onScreensWalletsShown("recibir_ticket")
    }

    override fun onScreenRequestEticketShown() {
        val title = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, "solicitar", "perfil_usuario", "ticket_electronico")
        onGenericAnalyticsScreenShow("perfil_usuario", "ticket_electronico", title, methodName = "onScreenRequestEticketShown")
    }

    override fun onDownloadPkpassClicked() {
        val title = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, "solicitar", "perfil_usuario", "ticket_electronico")
        onGenericAnalyticsEvent("perfil_comprador", "eticket", "perfil_usuario",
                "ticket_electronico", title, "descargar_pkpass", methodName = "onDownloadPkpassClicked")
    }

    /**
     * The first category comes from the procedence, and a null procedence sends null. The
     * methodName string differs from the override name, so logs show
     * "onMyAccountReceiveEticketClicked".
     */
    override fun onReceiveEticketClicked(procedence: ProcedenceAnalyticsTicketless?) {
        val title: String = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, null, "perfil_usuario", "menu_usuario")
        onGenericAnalyticsEvent(procedence?.cf, "menu_usuario", "perfil_usuario",
                "menu_usuario", title, "solicitar_ticket_electronico", methodName = "onMyAccountReceiveEticketClicked")
    }

    override fun onStorePurchasesClicked() {
        val title: String = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, "lista/online", "perfil_usuario", "pedidos_realizados")
        onGenericAnalyticsEvent("perfil_comprador", "pedidos_realizados", "perfil_usuario",
                "pedidos_realizados", title, "ver_pedidos_tienda", methodName = "onStorePurchasesClicked")
    }

    override fun onStorePurchasesScreenShown(storePurchasesQuantity: Int?) {
        val params = Bundle()
        // storePurchasesQuantity.toString() on a null Int gives the literal "null", not an absent
        // key.
        params.putString("im_eticket_total", storePurchasesQuantity.toString())
        val title = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, "lista/tienda", "perfil_usuario", "pedidos_realizados")
        onGenericAnalyticsScreenShow("perfil_usuario", "pedidos_realizados", title, params,
                "onStorePurchasesScreenShown")
    }

    override fun onScreenShippingStoreSearcherShown() {
        val title: String = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, "localizador_tiendas/localizar/buscador", "checkout", "envio")
        onGenericAnalyticsScreenShow("checkout", "envio", title, methodName = "onScreenShippingStoreSearcherShown")
    }

    /**
     * nullParamsCheck only reports a null searchTerm. The event is still sent with a null label
     * and parameter.
     */
    override fun onHomeSearchClicked(searchTerm: String?) {
        nullParamsCheck("onHomeSearchClicked", mapOf("searchTerm" to searchTerm))
        val title: String = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, "pagina_inicio", "entrada", "home")
        val params = Bundle()
        params.putString("im_search_term", searchTerm)
        onGenericAnalyticsEvent("catalogo", "buscador", "entrada",
                "home", title, "buscar", searchTerm, params, "onHomeSearchClicked")
    }

    override fun homeTrendingCategoryClick(category: CategoryBO) {
        val title = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, "pagina_inicio", "entrada", "home")
        onGenericAnalyticsEvent("navegacion", "menu_principal", "entrada",
                "home", title, "click_categoria_icono", category.productCategoryFullPath, null, "homeTrendingCategoryClick")
    }

    override fun onLogOut() {
        cleanUserPropierties()
    }

    /**
     * 3 is the ecommerce checkout step number for the payment data screen. A null cartItemCount is
     * reported as 0. The brand-specific exception params are added before the generic ecommerce
     * step params, so any keys both write end up with the ecommerce values.
     */
    override fun onScreenCheckoutPaymentShown(cartItemCount: Int?, shopCart: ShopCartBO?, wishCart: WishCartBO?, isFastSint: Boolean?) {
        nullParamsCheck("onScreenCheckoutPaymentShown", mapOf("shopCart" to shopCart, "wishCart" to wishCart))
        val params = Bundle()
        params.putInt("im_cart_items_number", cartItemCount ?: 0)
        onScreenCheckoutPaymentParamsExceptionsBrands(params, shopCart?.items, isFastSint)
        addEcommerceCheckoutStepParams(params, shopCart,3, isFastSint)
        trackScreenCheckout("datos_pago", params, getCheckoutStepToPaymentEvent())
    }

    /**
     * Categories detected as shop-by-product override the caller's procedence with
     * CATEGORY_SHOP_BY_PRODUCT. Any other case, including a null category, keeps the given
     * procedence.
     */
    override fun onProductClicked(product: ProductBundleBO?, gender: Gender?, procedence: ProcedenceAnalyticList?, category: CategoryBO?, action: String?) {
        if (category != null && isFromShopByProduct(category)) trackProductClickedOnShopByProduct(product, category, ProcedenceAnalyticList.CATEGORY_SHOP_BY_PRODUCT, action)
        else trackProductClicked(product, category, procedence, action)
    }

    override fun onCompleteYourLookProductClicked(product: ProductBundleBO?) {
        nullParamsCheck("onCompleteYourLookProductClicked", mapOf("product" to product))
        // The click is sent as a one-element product list for the ecommerce payload.
        val bundleProductClicked = listOf(getBundleProductForEcommerceClick(product))
        val params = Bundle()
        params.putSafeString("im_category_season", product?.season)
        // The casts to ProductBO? need a ProductBundleBO to be a ProductBO. A null product passes
        // through the nullable cast.
        params.putSafeString("im_product_reference", PartNumberUtils.getMocaca(product as ProductBO?))
        params.putString("im_photo_link_type", "foto")
        params.putSafeString("im_photo_type", getPhotoType(product as ProductBO?))
        params.putSafeString("im_product_status", getProductState(product as ProductBO?))
        params.putSafeString("im_product_type", PartNumberUtils.getTypeReference(product?.productReference))
        // Photo attributes are always null here. Writing them through putSafeString keeps the key
        // set the same as the other product-click events.
        params.putSafeString("im_photo_model", null)
        params.putSafeString("im_photo_light_type", null)
        params.putSafeString("im_photo_background", null)
        params.putSafeString("im_photo_frame", null)
        params.putString("im_category_cross_type", "productos_relacionados")
        // The list name is always COMPLETE_YOUR_LOOK, whatever screen the product was shown on,
        // and the category path is null.
        addEcommerceProductClickedParams(params, bundleProductClicked, null, ProcedenceAnalyticList.COMPLETE_YOUR_LOOK.listName)
        onRelatedProductClickedParamsExceptionsBrands(params, product)
        val title = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, getPageTitleForProductDetail(product), "catalogo", "ficha_producto")
        onGenericAnalyticsEvent("catalogo", "ficha_producto", "catalogo", "ficha_producto", title,
                "ver_producto_cross", PartNumberUtils.getMocacoca(product), params, "onCompleteYourLookProductClicked", getProductClickedEvent())
    }

    override fun onBundleBuySetProductClicked(selectedProduct: ProductBundleBO?, currentProduct: ProductBundleBO?, procedence: ProcedenceAnalyticList?, categoryFullPath: String?) {
        val categoryFullPathFinal = getCategoryFullPath(categoryFullPath)
        // Label is "<current reference>-<selected mocacoca>". For example, current reference 123
        // and selected mocacoca 456 give "123-456". A null on either side is written as "null".
        val label = "${currentProduct?.reference}-${PartNumberUtils.getMocacoca(selectedProduct)}"
        val originalPageTitle = "${currentProduct?.reference}/compra_look/lista_articulos"
        val photoType = if (selectedProduct != null && selectedProduct.hasPhotoType()) {
            // Only the first colour's first image type is used. hasPhotoType() is checked first,
            // and any null along the chain falls back to an empty string.
            selectedProduct.productDetail?.colors?.get(0)?.image?.type?.get(0) ?: ""
        } else ""
        val bundleProductClicked = listOf(getBundleProductForEcommerceClick(selectedProduct, categoryFullPathFinal, null))
        val params = Bundle()
        params.putString("im_category_season", selectedProduct?.season)
        // Unlike onCompleteYourLookProductClicked, these use plain putString, so null values are
        // stored as null entries instead of going through putSafeString.
        params.putString("im_product_reference", PartNumberUtils.getMocaca(selectedProduct?.productBO))
        params.putString("im_photo_link_type", "foto")
        params.putString("im_photo_type", photoType)
        // A cast, not a field access. It will fail if the runtime ProductBundleBO is not a
        // ProductBO, while a null product passes.
        params.putString("im_product_status", getProductState(selectedProduct as ProductBO?))
        params.putString("im_product_type", PartNumberUtils.getTypeReference(selectedProduct?.reference))
        params.putSafeString("im_photo_model", null)
        params.putSafeString("im_photo_light_type", null)
        params.putSafeString("im_photo_background", null)
        params.putSafeString("im_photo_frame", null)
        // The generic ecommerce params are written before the brand-specific exceptions, so the
        // exceptions handler can overwrite them.
        addEcommerceProductClickedParams(params, bundleProductClicked, categoryFullPathFinal, procedence?.listName)
        onProductClickedParamsExceptionsBrands(params, selectedProduct, bundleProductClicked, categoryFullPathFinal, procedence?.listName)
        val title = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, originalPageTitle, "catalogo", "ficha_bundle")
        onGenericAnalyticsEvent("catalogo", "ficha_bundle", "catalogo",
                "ficha_bundle", title, "ver_producto", label, params, "onBundleBuySetProductClicked", getProductClickedEvent())
    }

    override fun onProductWishListClicked(product: ProductBundleBO?) {
        nullParamsCheck("onProductWishListClicked", mapOf("product" to product))
        val bundle = Bundle()
        bundle.putString("im_product_reference", PartNumberUtils.getMocaca(product?.productBO))
        this@FirebaseClient.addEcommerceProductClickedParams(bundle, listOf(this@FirebaseClient.getBundleProductForEcommerceClick(product)), null, ProcedenceAnalyticList.WISHLIST.listName)
        this@FirebaseClient.onGenericAnalyticsEvent(
            "catalogo", onWishlistCategoryExceptionBrands(), "catalogo", "parrilla", AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, "", "catalogo", "wishlist"), "ver_producto",
            PartNumberUtils.getMocacoca(product), bundle, "onProductWishListClicked", getProductClickedEvent()
        )
    }

    override fun trackProductClicked(product: ProductBundleBO?, category: CategoryBO?, procedence: ProcedenceAnalyticList?, action: String?) {
        nullParamsCheck("trackProductClicked", mapOf("product" to product, "category" to category, "procedence" to procedence))
        val categoryFullPath = this@FirebaseClient.getCategoryFullPath(category?.productCategoryFullPath)
        val photoType: String = if (product?.hasPhotoType() == true) {
            // Only the first color and the first image type are read; the whole chain is null-safe
            // and falls back to an empty string, so a product whose colors or types are empty or
            // missing never stops the event.
            product.productDetail?.colors?.get(0)?.image?.type?.get(0) ?: ""
        } else {
            ""
        }
        val listBundleGTM = listOf(this@FirebaseClient.getBundleProductForEcommerceClick(product, categoryFullPath, null))
        val bundleGTM = Bundle()
        bundleGTM.putSafeString("im_category_season", product?.season)
        bundleGTM.putSafeString("im_product_reference", PartNumberUtils.getMocaca(product?.productBO))
        bundleGTM.putSafeString("im_photo_link_type", "foto")
        bundleGTM.putSafeString("im_photo_type", photoType)
        // The safe cast yields null when the bundle is not a ProductBO, so getProductState
        // receives null rather than the call failing.
        bundleGTM.putSafeString("im_product_status", getProductState(product as? ProductBO))
        bundleGTM.putSafeString("im_product_type", PartNumberUtils.getTypeReference(product?.reference))
        this@FirebaseClient.addEcommerceProductClickedParams(bundleGTM, listBundleGTM, categoryFullPath, procedence?.listName)
        // Runs after the common ecommerce params are in place, so a subclass can add to or
        // override keys already written in bundleGTM.
        this@FirebaseClient.onProductClickedParamsExceptionsBrands(bundleGTM, product, listBundleGTM, categoryFullPath, procedence?.listName)
        this@FirebaseClient.onGenericAnalyticsEvent(
            "catalogo",
            "parrilla",
            "catalogo",
            "parrilla",
            AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, categoryFullPath, "catalogo", "parrilla"),
            action ?: "ver_producto",
            PartNumberUtils.getMocacoca(product),
            bundleGTM, "trackProductClicked", getProductClickedEvent()
        )
    }

    override fun trackProductClickedOnShopByProduct(product: ProductBundleBO?, category: CategoryBO?, procedence: ProcedenceAnalyticList?, action: String?) {
        nullParamsCheck("trackProductClickedOnShopByProduct", mapOf("product" to product, "category" to category, "procedence" to procedence))
        val categoryFullPath = this@FirebaseClient.getCategoryFullPath(category?.productCategoryFullPath)
        val listBundleGTM = listOf(this@FirebaseClient.getBundleProductForEcommerceClick(product, categoryFullPath, null))
        val componentBundle = Bundle()
        componentBundle.putSafeString("im_category_season", product?.season)
        componentBundle.putSafeString("im_product_reference", PartNumberUtils.getMocaca(product?.productBO))
        this@FirebaseClient.addEcommerceProductClickedParams(componentBundle, listBundleGTM, categoryFullPath, procedence?.listName)
        this@FirebaseClient.onGenericAnalyticsEvent(
            "catalogo", "parrilla_shop_by_product", "catalogo", "parrilla", AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, categoryFullPath, "catalogo", "parrilla"), action ?: "ver_producto",
            PartNumberUtils.getMocacoca(product), componentBundle, "trackProductClickedOnShopByProduct", getProductClickedEvent()
        )
    }

    override fun onCartProductClicked(product: ProductBundleBO?) {
        nullParamsCheck("onCartProductClicked", mapOf("product" to product))
        val products = listOf(this@FirebaseClient.getBundleProductForEcommerceClick(product, null, null))
        val bundle = Bundle()
        // Unlike the other handlers, this casts the bundle itself to ProductBO instead of reading
        // productBO, so the reference is computed from null when the bundle is not a ProductBO.
        bundle.putSafeString("im_product_reference", PartNumberUtils.getMocaca(product as? ProductBO))
        this@FirebaseClient.addEcommerceProductClickedParams(bundle, products, null, ProcedenceAnalyticList.CART.listName)
        this@FirebaseClient.onGenericAnalyticsEvent(
            "checkout",
            "cesta",
            "checkout",
            "cesta",
            AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, "lista_de_productos", "checkout", "cesta"),
            "ver_producto",
            PartNumberUtils.getMocacoca(product),
            bundle,
            "onCartProductClicked", getProductClickedEvent()
        )
    }

    override fun onCartGooglePayClicked() {
        this.onGenericAnalyticsEvent(
            "checkout", "minicesta", "checkout", "minicesta",
            AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, "lista_de_productos", "checkout", "minicesta"),
            "google_pay",
            null, null, "onGooglePayClicked", null
        )
    }

    override fun onHomeMenuCategoryClicked(category: CategoryBO?, gender: Gender?) {
        nullParamsCheck("onHomeMenuCategoryClicked", mapOf("category" to category))
        val categoryFullPath = this@FirebaseClient.getCategoryFullPath(category?.productCategoryFullPath)
        val pageName = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, "pagina_inicio", "entrada", "home")
        this@FirebaseClient.onGenericAnalyticsEvent(
            "navegacion", "menu_principal", "entrada", "home", pageName, "click_categoria", categoryFullPath, methodName = "onHomeMenuCategoryClicked"
        )
    }

    /**
     * Shared by the footer and wallet handlers; only the category string differs between them.
     * When the origin has no page title, the gender-based home title is used, and a missing
     * section or page type becomes an empty string.
     */
    private fun trackNavigationToMajorSection(destinationTabInfo: TabInfo?, originTabInfo: TabInfo?, gender: Gender?, category: String) {
        nullParamsCheck("trackNavigationToMajorSection", mapOf("destinationTabInfo" to destinationTabInfo, "originTabInfo" to originTabInfo))
        val cf = destinationTabInfo?.cf
        val section = originTabInfo?.section
        val type = originTabInfo?.pageType
        val pageName = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId,
                originTabInfo?.pageTitle ?: getPageTitleHomeAccordingToGender(gender), originTabInfo?.section
                ?: "", originTabInfo?.pageType ?: "")
        this@FirebaseClient.onGenericAnalyticsEvent(
            cf, category, section, type, pageName, destinationTabInfo?.action, methodName = "trackNavigationToMajorSection"
        )
    }

    override fun onFooterTabClicked(destinationTabInfo: TabInfo?, originTabInfo: TabInfo?, gender: Gender?) {
        // gender is passed on only here; the wallet path passes null, so its fallback page title
        // comes from getPageTitleHomeAccordingToGender(null).
        this@FirebaseClient.trackNavigationToMajorSection(destinationTabInfo, originTabInfo, gender, "footer")
    }

    override fun onWalletClicked(destinationTabInfo: TabInfo?, originTabInfo: TabInfo?) {
        this@FirebaseClient.trackNavigationToMajorSection(destinationTabInfo, originTabInfo, null, "wallet")
    }

    override fun onShortcutClicked(shortcut: ShortcutInfo?, originTabInfo: TabInfo?) {
        // The check runs before the early return, so null inputs are still reported even though no
        // event is sent for them.
        nullParamsCheck("onShortcutClicked", mapOf("originTabInfo" to originTabInfo, "shortcutInfo" to shortcut))
        if (shortcut == null || originTabInfo == null) {
            return
        }
        val cf = shortcut.cf
        val category = "footer"
        val section = originTabInfo.section
        val type = originTabInfo.pageType


        val name = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId,
            this@FirebaseClient.onShortcutClickedPageTitleExceptionBrands(originTabInfo), originTabInfo.section
                ?: "", originTabInfo.pageType ?: "")

        this@FirebaseClient.onGenericAnalyticsEvent(
            cf, category, section, type, name, shortcut.action, methodName = "onShortcutClicked"
        )

    }

    /**
     * Hook for subclasses to change the page title used for shortcut clicks; by default it returns
     * the origin tab's pageTitle, which may be null.
     */
    protected open fun onShortcutClickedPageTitleExceptionBrands(originTabInfo: TabInfo?): String? = originTabInfo?.pageTitle


    override fun onSwitchedToManualScan() {
        // Passes true to getScanTypeTitle while the automatic switch below passes false; this
        // appears to describe the mode being left rather than the one being entered.
        val scanType = this@FirebaseClient.getScanTypeTitle(true)
        this@FirebaseClient.trackScanClickedResult(
            scanType, "hacer_scan_etiqueta_manual", null, null
        )
    }

    override fun onRecentScans(isAutomatic: Boolean?) {
        // A null mode sends nothing, because the scan type title cannot be built without it.
        isAutomatic?.let {
            val scanType = this@FirebaseClient.getScanTypeTitle(it)
            this@FirebaseClient.trackScanClickedResult(
                scanType, "ver_etiquetas_escaneadas_recientemente", scanType, null
            )
        }
    }

    override fun onSwitchedToAutomaticScan() {
        val scanType = this@FirebaseClient.getScanTypeTitle(false)
        this@FirebaseClient.trackScanClickedResult(
            scanType, "hacer_scan_etiqueta_automatico", null, null
        )
    }

    override fun onScanScreenShown(isAutomatic: Boolean) {
        val scanType = this@FirebaseClient.getScanTypeTitle(isAutomatic)
        this@FirebaseClient.trackScanScreenResult(scanType)
    }

    override fun onScanLabelSuccess(product: ProductBundleBO?, isAutomatic: Boolean?, procedence: ProcedenceAnalyticList?) {
        product?.let {
            // A null isAutomatic is treated as manual, unlike onRecentScans, which skips the
            // event; a null product sends nothing.
            this@FirebaseClient.onScanLabelOk(it, isAutomatic ?: false, procedence?.listName, "onScanLabelSuccess")
        }
    }

    override fun onScanError(isAutomatic: Boolean?, scanCode: String?, isNotFound: Boolean?) {
        val scanType = isAutomatic?.let {
            this@FirebaseClient.getScanTypeTitle(it)
        }
        val action = isNotFound?.let {
            this@FirebaseClient.errorAction(it)
        }
        // The event is sent only when both the mode and the not-found flag are known. The label is
        // "<scanType>-<scanCode>", so a null code shows up as the literal text "null".
        if (scanType != null && action != null) {
            this@FirebaseClient.trackScanClickedResult(
                scanType, action, scanType + "-" + scanCode, null
            )
        }
    }

    override fun onBundleClicked(product: ProductBundleBO?, procedence: ProcedenceAnalyticList?, categoryFullPath: String?) {
        if (isFromShopByProduct(categoryFullPath)) {
            // Shop-by-product bundles always report CATEGORY_SHOP_BY_PRODUCT and ignore the
            // procedence passed in.
            this@FirebaseClient.trackBundleClickedOnShopByProduct(product, categoryFullPath, ProcedenceAnalyticList.CATEGORY_SHOP_BY_PRODUCT)
        } else {
            this@FirebaseClient.trackBundleClicked(product, categoryFullPath, procedence)
        }
    }

    override fun onLookBookProductClicked(product: ProductBundleBO?, category: CategoryBO?, procedenceMicrositeName: String?) {
        nullParamsCheck("onLookBookProductClicked", mapOf("product" to product, "category" to category))
        val categoryPath = this@FirebaseClient.getCategoryFullPath(category?.productCategoryFullPath)
        // The look label is "L" plus the reference; a null product gives "Lnull". The event label
        // adds "-" and the mocacoca, for example "L123-<mocacoca>".
        val looklabel = "L" + product?.reference
        val listBundlesGTM = listOf(this@FirebaseClient.getBundleProductForEcommerceClick(product, categoryPath))
        val looklabelWithMocacoca = looklabel + "-" + PartNumberUtils.getMocacoca(product)

        // Page type is chosen per brand and is used both as the event's page type and inside the
        // screen name.
        val pageType = this@FirebaseClient.onLookBookProductClickedPageTypeExceptionBrands()

        val bundle = Bundle()
        bundle.putSafeString("im_product_reference", product?.reference)
        bundle.putString("im_lookbook_reference", looklabel)
        this@FirebaseClient.addEcommerceProductClickedParams(bundle, listBundlesGTM, categoryPath, ProcedenceAnalyticList.LOOKBOOK.listName)

        val pageName = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, this@FirebaseClient.getPageTitleForLookBookQuickView(category, looklabel, procedenceMicrositeName), "catalogo",
                pageType)

        this@FirebaseClient.onGenericAnalyticsEvent("catalogo", "lookbook_vista_rapida_look", "catalogo",
                pageType,
                pageName,
                "ver_producto",
                looklabelWithMocacoca,
                bundle, "onLookBookProductClicked")
    }

    override fun onBundleLookBookClicked(product: ProductBundleBO?) {
        nullParamsCheck("onBundleLookBookClicked", mapOf("product" to product))
        val micrositeNameSnakeCase = product?.micrositeProcedenceName?.toSnakeCase()
        // Builds one ecommerce entry per child product of the bundle; missing children give an
        // empty list.
        val listBundlesGTM = product?.productBundles?.map { this@FirebaseClient.getBundleProductForEcommerceClick(it, null, null) }
                ?: emptyList()

        val bundle = Bundle()
        bundle.putString("im_bundle_reference", product?.reference)
        // The list name embeds the microsite name in snake case, for example
        // "lookbook_<microsite>". A null name becomes "lookbook_null", and the same applies to the
        // label and page title below.
        this@FirebaseClient.addEcommerceProductClickedParams(bundle, listBundlesGTM, null, "lookbook_$micrositeNameSnakeCase")
        val label = micrositeNameSnakeCase + "-" + product?.reference

        val pageTitle = micrositeNameSnakeCase + "/parrilla_looks"
        val pageName = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, pageTitle, "catalogo", "lookbook")
        this@FirebaseClient.onGenericAnalyticsEvent("catalogo", "lookbook", "catalogo", "lookbook", pageName,
                "ver_bundle", label.toString(), bundle, "onBundleLookBookClicked", getProductClickedEvent())
    }

    override fun onGenericSelectPaymentClicked(cardType: String?, isSaved: Boolean?, procedence: ProcedenceAnalyticsPayment?) {
        // A missing or placeholder procedence throws instead of being tracked, so every caller
        // must pass an explicit payment origin.
        if (procedence == null || procedence == ProcedenceAnalyticsPayment.NOT_DEFINED_BY_DEVELOPER) {
            throw MissingProcedenceAnalyticsValueException(ProcedenceExceptionType.PAYMENT)
        }
        when (procedence) {
            ProcedenceAnalyticsPayment.WALLET -> this@FirebaseClient.onAddChosenCardTypeSelected(cardType)
            ProcedenceAnalyticsPayment.USER -> this@FirebaseClient.onQuickPurchaseAddCard(cardType)
            else -> this@FirebaseClient.onCartSelectPaymentClicked(cardType, isSaved)
        }
    }

    private fun onCartSelectPaymentClicked(cardType: String?, isSaved: Boolean?) {
        val bundleParams = Bundle()
        // Records whether saved payment data was used; isSaved also selects the event action
        // below.
        bundleParams.putString("im_payment_saved_data", toConfirmationConstant(isSaved))

        // Brand hook; it runs before the event is sent, so anything it adds goes out with that
        // event.
        this@FirebaseClient.onCartSelectPaymentClickedParamsExceptionsBrands(bundleParams)
        this@FirebaseClient.onGenericAnalyticsEvent("checkout", "pago", "checkout", "pago",
                AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, "datos_pago", "checkout",
                        "pago"), getPaymentAction(isSaved),
                cardType, bundleParams, "onCartSelectPaymentClicked")
    }

    override fun onScreenSelectPaymentShown() {
        val actionToken = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, "anadir_tarjeta/seleccionar_tipo_tarjeta", "perfil_usuario", "compra_rapida")
        // The value named actionToken is actually the screen name passed to the screen-show event.
        this@FirebaseClient.onGenericAnalyticsScreenShow("perfil_usuario", "compra_rapida", actionToken, methodName = "onScreenSelectPaymentShown")
    }

    override fun onBundleDetailProductClicked(product: ProductBundleBO?, categoryFullPath: String?, procedence: ProcedenceAnalyticList?) {
        nullParamsCheck("onBundleDetailProductClicked", mapOf("product" to product, "categoryFullPath" to categoryFullPath, "procedence" to procedence))
        val listBundle = Collections.singletonList(this@FirebaseClient.getBundleProductForEcommerceClick(product, categoryFullPath))
        val paramsComponent = Bundle()
        paramsComponent.putSafeString("im_category_season", product?.season)
        // A blank mocacoca becomes null so putSafeString gets null instead of an empty reference.
        paramsComponent.putSafeString("im_product_reference", PartNumberUtils.getMocaca(product?.productBO)?.takeIf { it.isNotBlank() })
        paramsComponent.putSafeString("im_bundle_reference", product?.reference)
        this@FirebaseClient.addEcommerceProductClickedParams(paramsComponent, listBundle, categoryFullPath, procedence?.listName)

        val name = product?.let {
            AnalyticsConstants.LabelConstants.getBundleReferenceWithMocacoca(it)
        } ?: this@FirebaseClient.getNotAvailableParamValue()

        // The page title is "<reference>/detalles_bundle"; a null product gives
        // "null/detalles_bundle".
        val pageName = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, "${product?.reference}/detalles_bundle", "catalogo", "ficha_bundle")
        this@FirebaseClient.onGenericAnalyticsEvent("catalogo", "ficha_bundle", "catalogo",
                "ficha_bundle", pageName, "ver_producto", name, paramsComponent, "onBundleDetailProductClicked", getProductClickedEvent())
    }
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
        // The window starts 15 before the raw lastPositionToTrack (at -15 when it is null) and
        // ends at the clamped value, so the clamped and unclamped values can differ here.
        val list = getBundleProductListForEcommerceExceptionsBrands(items, lastPositionTrack, (lastPositionToTrack ?: 0) - 15, maxPositionToTrack ?: 0, true, null, searchTerm)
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

    override fun onComingSoonServerError(serverError: ServerError?, product: ProductBundleBO?, isComingSoon: Boolean?) {
        val pageTitle: String = getPageTitleComingSoon(isComingSoon, product)
        val category: String = getCategoryComingSoon(isComingSoon)
        val label: String = getServerErrorLabel(serverError)
        // The action and page title switch on isComingSoon. A null value is treated as the
        // back-soon case.
        val action = if (isComingSoon == true) "error_servidor_coming_soon" else "error_servidor_back_soon"
        onGenericAnalyticsEvent("checkout", category, "catalogo", "ficha_producto", AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, pageTitle, "catalogo", "ficha_producto"), action, label, null, "onComingSoonServerError")
    }

    override fun onComingSoonFormError(errorField: ErrorField?, product: ProductBundleBO?, isComingSoon: Boolean?) {
        val pageTitle: String = getPageTitleComingSoon(isComingSoon, product)
        val category: String = getCategoryComingSoon(isComingSoon)
        val action = if (isComingSoon == true) "error_coming_soon" else "error_back_soon"
        // Null when no field is given, so the event is sent without a label.
        val label: String? = errorField?.fieldName
        onGenericAnalyticsEvent("checkout", category, "catalogo", "ficha_producto", AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, pageTitle, "catalogo", "ficha_producto"), action, label, null, "onComingSoonFormError")
    }

    override fun onSearchBundleClicked(product: ProductBundleBO?, searchTerm: String?) {
        nullParamsCheck("onSearchBundleClicked", mapOf("product" to product, "searchTerm" to searchTerm))
        // A product without bundles, or a null product, still sends the click event, just with an
        // empty ecommerce list.
        val bundleProducts: List<ProductBundleBO> = product?.getProductBundles() ?: emptyList()
        val ecommerceParams: MutableList<Bundle> = ArrayList(bundleProducts.size)
        for (productBundle in bundleProducts) ecommerceParams.add(getBundleProductForEcommerceClick(productBundle, null, searchTerm))
        val additionalParams = Bundle()
        additionalParams.putSafeString("im_bundle_reference", if (product != null) product!!.getReference() else null)
        addEcommerceProductClickedParams(additionalParams, ecommerceParams, null, ProcedenceAnalyticList.SEARCHER.listName)
        val category = "catalogo"
        val section = "buscador"
        val category2 = "catalogo"
        val section2 = "buscador"
        // The search term is concatenated raw, so a null term becomes the literal text "null" in
        // the page title.
        val pageTitle = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, "resultados/lista?q=" + searchTerm, category2, section2)
        val action = "ver_bundle"
        val label: String? = if (product != null) product!!.getReference() else null
        onGenericAnalyticsEvent(category, section, category2, section2, pageTitle, action, label, additionalParams, "onSearchBundleClicked", getProductClickedEvent())
    }

    override fun onScreenCheckoutShippingShown(cartItemCount: Int?, shopCart: ShopCartBO?, wishCart: WishCartBO?, checkoutRequest: CheckoutRequestBO?, hasEcommerce: Boolean?, isFastSint: Boolean?) {
        val params = Bundle()
        // A null count is reported as zero so the integer parameter is always present.
        params.putInt("im_cart_items_number", cartItemCount ?: 0)
        var ecommerceEvent: String? = null
        // Brand-specific extra params are added before the ecommerce step params, so they can be
        // extended by those params.
        onScreenCheckoutShippingShownParamsExceptionsBrands(params, if (shopCart != null) shopCart!!.getItems() else null)
        if (hasEcommerce == true) {
            // Shipping is reported as checkout step 2. Both the step params and the ecommerce
            // event are only attached when hasEcommerce is true, and null counts as false.
            addEcommerceCheckoutStepParams(params, shopCart, 2L, isFastSint)
        }
        if (hasEcommerce == true) {
            ecommerceEvent = getCheckoutStepToShippingEvent()
        }
        val category = "checkout"
        val section = "envio"
        val category2 = "checkout"
        val section2 = "envio"
        val pageTitle = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, "datos_envio", category2, section2)
        onGenericAnalyticsScreenShow(category, section, pageTitle, params, "onScreenCheckoutShippingShown", ecommerceEvent)
    }

    override fun onShippingMethodSelected(shippingMethod: ShippingMethodBO?) {
        val shippingType: String? = getShippingType(shippingMethod)
        val category2 = "checkout"
        val section2 = "envio"
        val pageTitle = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, "datos_envio", category2, section2)
        onGenericAnalyticsEvent("checkout", "envio", "checkout", "envio", pageTitle, "seleccionar_envio", shippingType, null, "onShippingMethodSelected")
    }

    override fun onShippingMethodsClicked(shippingMethod: ShippingMethodBO?) {
        // A click is tracked exactly like a selection, with the same event and label.
        onShippingMethodSelected(shippingMethod)
    }

    override fun onScreenLocateStoreDropShown(shippingScreen: ShippingScreen?, procedenceAnalyticsLocateStoreDropPoint: ProcedenceAnalyticsLocateStoreDropPoint?, storeNumber: Int?, stockManager: StockManagerBO?, categoryFullPath: String?, partNumber: String?) {
        nullParamsCheck("onScreenLocateStoreDropShown", mapOf("shippingScreen" to shippingScreen, "procedenceAnalyticsLocateStoreDropPoint" to procedenceAnalyticsLocateStoreDropPoint))
        // Both the procedence and the screen must be specified; if either is the
        // NOT_SPECIFIED_BY_DEVELOPER value, nothing is tracked and only an error is logged. The
        // comparison is by identity, so a null argument passes this check and reaches the tracking
        // code below.
        if (ProcedenceAnalyticsLocateStoreDropPoint.NOT_SPECIFIED_BY_DEVELOPER !== procedenceAnalyticsLocateStoreDropPoint && ShippingScreen.NOT_SPECIFIED_BY_DEVELOPER !== shippingScreen) {
            val pageTitle: String? = getPageTitleStoreDropPoint(procedenceAnalyticsLocateStoreDropPoint, shippingScreen, PartNumberUtils.getReference(stockManager?.getReference()))
            var params: Bundle? = null
            // Only the STOCK procedence sends product dimensions, and SHIPPING_STORE sends only
            // the result count. Any other procedence leaves params null, so the screen is tracked
            // with no extra parameters.
            if (ProcedenceAnalyticsLocateStoreDropPoint.STOCK === procedenceAnalyticsLocateStoreDropPoint) {
                nullParamsCheck("onScreenLocateStoreDropShown", mapOf("storeNumber" to storeNumber, "stockManager" to stockManager, "categoryFullPath" to categoryFullPath, "partNumber" to partNumber))
                params = Bundle()
                params.putInt("im_store_results_number", if (storeNumber != null) storeNumber!! else 0)
                params.putSafeString("im_category_season", if (stockManager != null) stockManager!!.getSeason() else null)
                params.putCategories(categoryFullPath)
                params.putSafeString("im_product_reference", PartNumberUtils.getMocaca(stockManager?.getReference()))
                params.putSafeString("im_product_color", if (stockManager != null) stockManager!!.getColor() else null)
                params.putSafeString("im_product_section", getCD108orCD109(stockManager, categoryFullPath))
                params.putSafeString("im_product_family", getCD110orCD111(stockManager, categoryFullPath))
                params.putSafeString("im_product_subfamily", getCD112orCD113(stockManager, categoryFullPath))
                params.putSafeString("im_product_size", PartNumberUtils.getSizeReference(partNumber))
                // The stock flag is always sent as confirmed here, whatever the stock manager
                // holds.
                params.putSafeString("im_product_stock", toConfirmationConstant(true))
                // A missing stock manager is reported as not online-only rather than left out.
                params.putSafeString("im_product_online_only", toConfirmationConstant(if (stockManager != null) stockManager!!.isOnlyOnline() else false))
                params.putSafeString("im_product_type", PartNumberUtils.getTypeReference(stockManager?.getReference()))
                params.putSafeString("im_product_gender", getGenderDimension(stockManager?.getSection()))
                params.putSafeString("im_product_status", getProductState(if (stockManager != null) stockManager.isOnSpecial() else null))
                onScreenLocateStoreDropShownBundleParamsExceptionBrands(params)
            } else if (ProcedenceAnalyticsLocateStoreDropPoint.SHIPPING_STORE === procedenceAnalyticsLocateStoreDropPoint) {
                nullParamsCheck("onScreenLocateStoreDropShown", mapOf("storeNumber" to storeNumber))
                params = Bundle()
                params.putInt("im_store_results_number", if (storeNumber != null) storeNumber!! else 0)
                onScreenLocateStoreDropShownParamsWhenShippingExceptionsBrands(params)
            }
            // Category and section both come from the procedence, and the same pair builds the
            // screen name. Null values fall back to empty strings only for the screen name, not
            // for the screen call.
            val category = procedenceAnalyticsLocateStoreDropPoint?.section
            val section = procedenceAnalyticsLocateStoreDropPoint?.pageType
            val category2 = procedenceAnalyticsLocateStoreDropPoint?.section
            val section2 = procedenceAnalyticsLocateStoreDropPoint?.pageType
            val pageTitle2 = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, pageTitle, category2 ?: "", section2 ?: "")
            onGenericAnalyticsScreenShow(category, section, pageTitle2, params, "onScreenLocateStoreDropShown")
        } else {
            logErrorMessageShipping(procedenceAnalyticsLocateStoreDropPoint, shippingScreen, "onScreenLocateStoreDropShown")
        }
    }

    override fun onScreenListStoreShown(procedenceAnalyticsLocateStoreDropPoint: ProcedenceAnalyticsLocateStoreDropPoint?, storeNumber: Int?, stockManager: StockManagerBO?, categoryFullPath: String?, partNumber: String?, isDefaultSearch: Boolean?) {
        // The screen depends on the procedence and on a brand-overridable flag derived from
        // isDefaultSearch. The result then goes through the same NOT_SPECIFIED check as every
        // other locate screen.
        onScreenLocateStoreDropShown(getShippingScreen(procedenceAnalyticsLocateStoreDropPoint, onScreenListStoreShownDefaultDataParamExceptionBrands(isDefaultSearch)), procedenceAnalyticsLocateStoreDropPoint, storeNumber, stockManager, categoryFullPath, partNumber)
    }

    override fun onScreenListDropPointShown(procedenceAnalyticsLocateStoreDropPoint: ProcedenceAnalyticsLocateStoreDropPoint?) {
        // Drop-point lists have no stock data, so every product argument is null. A non-empty list
        // is signalled by passing false.
        onScreenLocateStoreDropShown(getShippingScreen(procedenceAnalyticsLocateStoreDropPoint, false), procedenceAnalyticsLocateStoreDropPoint, null, null, null, null)
    }

    override fun onScreenEmptyListStoreShown(procedenceAnalyticsLocateStoreDropPoint: ProcedenceAnalyticsLocateStoreDropPoint?, storeNumber: Int?, stockManager: StockManagerBO?, categoryFullPath: String?, partNumber: String?, isDefaultSearch: Boolean?) {
        onScreenLocateStoreDropShown(getShippingScreen(procedenceAnalyticsLocateStoreDropPoint, onScreenEmptyListStoreShownDefaultDataParamExceptionBrands(isDefaultSearch)), procedenceAnalyticsLocateStoreDropPoint, storeNumber, stockManager, categoryFullPath, partNumber)
    }

    override fun onScreenEmptyListDropPointShown(procedenceAnalyticsLocateStoreDropPoint: ProcedenceAnalyticsLocateStoreDropPoint?) {
        // The empty drop-point list passes true so the helper resolves the empty-list screen
        // variant.
        onScreenLocateStoreDropShown(getShippingScreen(procedenceAnalyticsLocateStoreDropPoint, true), procedenceAnalyticsLocateStoreDropPoint, null, null, null, null)
    }

    override fun onLocateStoreSearched(state: String?, zipCode: String?, city: String?, searchTerm: String?, procedenceAnalyticsLocateStoreDropPoint: ProcedenceAnalyticsLocateStoreDropPoint?, isEmpty: Boolean?, partNumber: String?) {
        val shippingScreen = getShippingScreen(procedenceAnalyticsLocateStoreDropPoint, isEmpty)
        // This runs after the screen is resolved so the check covers the raw inputs, including
        // isEmpty, before the guard below. It only reports nulls and does not stop tracking.
        nullParamsCheck("onLocateStoreSearched", mapOf("procedenceAnalyticsLocateStoreDropPoint" to procedenceAnalyticsLocateStoreDropPoint, "state" to state, "zipCode" to zipCode, "city" to city, "searchTerm" to searchTerm, "isEmpty" to isEmpty, "partNumber" to partNumber))
        if (ProcedenceAnalyticsLocateStoreDropPoint.NOT_SPECIFIED_BY_DEVELOPER !== procedenceAnalyticsLocateStoreDropPoint && ShippingScreen.NOT_SPECIFIED_BY_DEVELOPER !== shippingScreen) {
            val pageTitle: String? = getPageTitleStoreDropPoint(procedenceAnalyticsLocateStoreDropPoint, shippingScreen, PartNumberUtils.getReference(partNumber))
            val params = Bundle()
            params.putSafeString("im_store_zip_code", zipCode)
            // The product reference is only meaningful when the search started from a product
            // stock lookup.
            if (ProcedenceAnalyticsLocateStoreDropPoint.STOCK === procedenceAnalyticsLocateStoreDropPoint) {
                params.putSafeString("im_product_reference", PartNumberUtils.getMocaca(partNumber))
            }
            val label: String = getLabelForLocateStore(procedenceAnalyticsLocateStoreDropPoint, state, searchTerm, city, zipCode, partNumber)
            val category = procedenceAnalyticsLocateStoreDropPoint?.category
            val section = procedenceAnalyticsLocateStoreDropPoint?.section
            val category2 = procedenceAnalyticsLocateStoreDropPoint?.section
            val section2 = procedenceAnalyticsLocateStoreDropPoint?.pageType
            val pageTitle2: String = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, pageTitle, category2 ?: "", section2 ?: "")
            // Unlike the screen calls, the first two arguments are the procedence's cf and
            // category, and section2 is passed where the event's page type is expected.
            onGenericAnalyticsEvent(procedenceAnalyticsLocateStoreDropPoint?.cf, category, section, section2, pageTitle2, "localizar_tiendas", label, params, "onLocateStoreSearched")
        } else {
            logErrorMessageShipping(procedenceAnalyticsLocateStoreDropPoint, shippingScreen, "onLocateStoreSearched")
        }
    }

    override fun onLocateDropPointSearched(state: String?, zipCode: String?, city: String?, searchTerm: String?, procedenceAnalyticsLocateStoreDropPoint: ProcedenceAnalyticsLocateStoreDropPoint?, isEmpty: Boolean?) {
        val shippingScreen = getShippingScreen(procedenceAnalyticsLocateStoreDropPoint, isEmpty)
        nullParamsCheck("onLocateDropPointSearched", mapOf("procedenceAnalyticsLocateStoreDropPoint" to procedenceAnalyticsLocateStoreDropPoint, "state" to state, "zipCode" to zipCode, "city" to city, "searchTerm" to searchTerm, "isEmpty" to isEmpty))
        // Unlike store searches, only the procedence is checked here, so an unspecified screen
        // still produces an event.
        if (ProcedenceAnalyticsLocateStoreDropPoint.NOT_SPECIFIED_BY_DEVELOPER !== procedenceAnalyticsLocateStoreDropPoint) {
            // Drop-point titles carry no product reference, so null is passed where store searches
            // pass the reference.
            val pageTitle: String? = getPageTitleStoreDropPoint(procedenceAnalyticsLocateStoreDropPoint, shippingScreen, null)
            val params = Bundle()
            params.putSafeString("im_store_zip_code", zipCode)
            val label: String = getLabelForLocateDropPoint(procedenceAnalyticsLocateStoreDropPoint, state, searchTerm, city, zipCode)
            val category = procedenceAnalyticsLocateStoreDropPoint?.category
            val section = procedenceAnalyticsLocateStoreDropPoint?.section
            val category2 = procedenceAnalyticsLocateStoreDropPoint?.section
            val section2 = procedenceAnalyticsLocateStoreDropPoint?.pageType
            val pageTitle2: String = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, pageTitle, category2 ?: "", section2 ?: "")
            onGenericAnalyticsEvent(procedenceAnalyticsLocateStoreDropPoint?.cf, category, section, section2, pageTitle2, "localizar_droppoint", label, params, "onLocateDropPointSearched")
            // Each search is followed by the matching list screen view. That call goes through
            // AnalyticsHelper rather than this instance, so every registered client gets it, not
            // just this one.
            if (isEmpty == true) {
                AnalyticsHelper.onScreenEmptyListDropPointShown(procedenceAnalyticsLocateStoreDropPoint)
            } else {
                AnalyticsHelper.onScreenListDropPointShown(procedenceAnalyticsLocateStoreDropPoint)
            }
        } else {
            logErrorMessageShipping(procedenceAnalyticsLocateStoreDropPoint, shippingScreen, "onLocateDropPointSearched")
        }
    }
    /**
     * Sends the "desplegar_mapa" event for a drop point, using the drop point id as the label and
     * the im_drop_point param.
     */
    override fun onLocateDropPointOpenMapClicked(dropPoint: DropPointBO?, procedenceAnalyticsLocateStoreDropPoint: ProcedenceAnalyticsLocateStoreDropPoint?, isEmpty: Boolean?) {
        val shippingScreen = getShippingScreen(procedenceAnalyticsLocateStoreDropPoint, isEmpty)
        // Runs before the guard below, so it sees the arguments even when the call ends in the
        // error log instead of an event.
        nullParamsCheck("onLocateDropPointOpenMapClicked", mapOf("dropPoint" to dropPoint, "procedenceAnalyticsLocateStoreDropPoint" to procedenceAnalyticsLocateStoreDropPoint, "isEmpty" to isEmpty))
        // Only the procedence is checked here. A NOT_SPECIFIED_BY_DEVELOPER shipping screen still
        // sends the event, unlike the store variants below.
        if (ProcedenceAnalyticsLocateStoreDropPoint.NOT_SPECIFIED_BY_DEVELOPER != procedenceAnalyticsLocateStoreDropPoint) {
            val pageTitle = getPageTitleStoreDropPoint(procedenceAnalyticsLocateStoreDropPoint, shippingScreen,  /* reference= */null)
            val params = Bundle()
            params.putSafeString("im_drop_point", dropPoint?.stringId)
            onGenericAnalyticsEvent(procedenceAnalyticsLocateStoreDropPoint?.cf,
                    procedenceAnalyticsLocateStoreDropPoint?.category, procedenceAnalyticsLocateStoreDropPoint?.section, procedenceAnalyticsLocateStoreDropPoint?.pageType,
                    AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, pageTitle, procedenceAnalyticsLocateStoreDropPoint?.section ?: "", procedenceAnalyticsLocateStoreDropPoint?.pageType ?: ""),
                    "desplegar_mapa", dropPoint?.stringId, params, "onLocateDropPointOpenMapClicked")
        } else {
            // A missing procedence is logged, not tracked, so no event goes out.
            logErrorMessageShipping(procedenceAnalyticsLocateStoreDropPoint, shippingScreen, "onLocateDropPointOpenMapClicked")
        }
    }

    /**
     * Store counterpart of the drop point method. The guard also needs a specified shipping
     * screen, and the part number feeds the reference in the page title.
     */
    override fun onLocateStoreOpenMapClicked(storeId: String?, procedenceAnalyticsLocateStoreDropPoint: ProcedenceAnalyticsLocateStoreDropPoint?, isEmpty: Boolean?, partNumber: String?) {
        val shippingScreen = getShippingScreen(procedenceAnalyticsLocateStoreDropPoint, isEmpty)
        nullParamsCheck("onLocateStoreOpenMapClicked", mapOf("storeId" to storeId, "procedenceAnalyticsLocateStoreDropPoint" to procedenceAnalyticsLocateStoreDropPoint, "isEmpty" to isEmpty, "partNumber" to partNumber))
        if (ProcedenceAnalyticsLocateStoreDropPoint.NOT_SPECIFIED_BY_DEVELOPER != procedenceAnalyticsLocateStoreDropPoint && ShippingScreen.NOT_SPECIFIED_BY_DEVELOPER != shippingScreen) {
            val pageTitle = getPageTitleStoreDropPoint(procedenceAnalyticsLocateStoreDropPoint, shippingScreen, PartNumberUtils.getReference(partNumber))
            val params = Bundle()
            params.putSafeString("im_physical_store_id", storeId)
            onGenericAnalyticsEvent(procedenceAnalyticsLocateStoreDropPoint?.cf,
                    procedenceAnalyticsLocateStoreDropPoint?.category,
                    procedenceAnalyticsLocateStoreDropPoint?.section, procedenceAnalyticsLocateStoreDropPoint?.pageType,
                    AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, pageTitle, procedenceAnalyticsLocateStoreDropPoint?.section ?: "", procedenceAnalyticsLocateStoreDropPoint?.pageType ?: ""),
                    (if (ProcedenceAnalyticsLocateStoreDropPoint.FAST_SINT == procedenceAnalyticsLocateStoreDropPoint) "seleccionar_tienda" else null)
                            ?: "desplegar_mapa", storeId, params, "onLocateStoreOpenMapClicked")
        } else {
            logErrorMessageShipping(procedenceAnalyticsLocateStoreDropPoint, shippingScreen, "onLocateStoreOpenMapClicked")
        }
    }

    /**
     * Sends no label and no params, only the screen-level data.
     */
    override fun onLocateStoreShowMapClicked(procedenceAnalyticsLocateStoreDropPoint: ProcedenceAnalyticsLocateStoreDropPoint?, isEmpty: Boolean?, partNumber: String?) {
        val shippingScreen = getShippingScreen(procedenceAnalyticsLocateStoreDropPoint, isEmpty)
        nullParamsCheck("onLocateStoreShowMapClicked", mapOf("partNumber" to partNumber, "isEmpty" to isEmpty, "procedenceAnalyticsLocateStoreDropPoint" to procedenceAnalyticsLocateStoreDropPoint))
        if (ProcedenceAnalyticsLocateStoreDropPoint.NOT_SPECIFIED_BY_DEVELOPER != procedenceAnalyticsLocateStoreDropPoint && ShippingScreen.NOT_SPECIFIED_BY_DEVELOPER != shippingScreen) {
            val pageTitle = getPageTitleStoreDropPoint(procedenceAnalyticsLocateStoreDropPoint, shippingScreen, PartNumberUtils.getReference(partNumber))
            // The cf value comes from an overridable per-brand hook instead of procedence.cf, so
            // subclasses can change it for this event alone.
            onGenericAnalyticsEvent(getCfSearchStoreExceptionBrand(procedenceAnalyticsLocateStoreDropPoint),
                    procedenceAnalyticsLocateStoreDropPoint?.category, procedenceAnalyticsLocateStoreDropPoint?.section, procedenceAnalyticsLocateStoreDropPoint?.pageType,
                    AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, pageTitle, procedenceAnalyticsLocateStoreDropPoint?.section ?: "", procedenceAnalyticsLocateStoreDropPoint?.pageType ?: ""),
                    (if (ProcedenceAnalyticsLocateStoreDropPoint.FAST_SINT != procedenceAnalyticsLocateStoreDropPoint) "ver_mapa" else null)
                            ?: "desplegar_mapa", null, null, "onLocateStoreShowMapClicked")
        } else {
            logErrorMessageShipping(procedenceAnalyticsLocateStoreDropPoint, shippingScreen, "onLocateStoreShowMapClicked")
        }
    }

    /**
     * Page title, section and page type are fixed, so this screen always reports as
     * checkout/envio.
     */
    override fun onScreenStoreSearcherShown() {
        onGenericAnalyticsScreenShow("checkout", "envio",
                AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, "localizador_tiendas/localizar/buscador", "checkout", "envio"), null, "onScreenStoreSearcherShown")
    }

    override fun onScreenStoreListShown(storesFound: Int?) {
        nullParamsCheck("onScreenStoreListShown", mapOf("storesFound" to storesFound))
        val params = Bundle()
        // A null count is sent as 0, so it cannot be told apart from a search that found no
        // stores.
        params.putInt("im_store_results_number", storesFound ?: 0)
        onGenericAnalyticsScreenShow("checkout", "envio",
                AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, "localizador_tiendas/localizar/lista", "checkout", "envio"), params, "onScreenStoreListShown")
    }

    override fun onScreenDropPointListShown() {
        onGenericAnalyticsScreenShow("checkout", "envio",
                AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, "localizador_droppoint/localizar/lista", "checkout", "envio"), null, "onScreenDropPointListShown")
    }

    /**
     * isComingSoon only picks the page title suffix. The params are the same for coming soon and
     * back soon.
     */
    override fun onScreenComingSoonProductShown(product: ProductBundleBO?, category: CategoryBO?, size: SizeBO?,  isComingSoon : Boolean) {
        nullParamsCheck("onScreenComingSoonProductShown", mapOf("product" to product, "category" to category, "size" to size))
        val categoryFullPath = getCategoryFullPath(category?.productCategoryFullPath)
        // Set product params
        val params = Bundle()
        params.putString("im_category_season", product?.season)
        // The cast throws ClassCastException for a non-null ProductBundleBO that is not a
        // ProductBO. A null product passes through as null.
        params.putString("im_product_reference", PartNumberUtils.getMocaca(product as ProductBO?))
        params.putString("im_product_color", product?.currentColorId)
        params.putString("im_product_status", getProductState(product))
        params.putString("im_product_gender", getGenderDimension(product))
        // With a null size or product, a null flag is passed to toConfirmationConstant.
        params.putString("im_product_stock", toConfirmationConstant(size?.hasStock()))
        params.putString("im_product_online_only", toConfirmationConstant(product?.isOnlyOnline))
        params.putString("im_product_type", PartNumberUtils.getTypeReference(product?.productReference))
        params.putString("im_product_section", getCD108orCD109(product, categoryFullPath))
        params.putString("im_product_family", getCD110orCD111(product, categoryFullPath))
        params.putString("im_product_subfamily", getCD112orCD113(product, categoryFullPath))
        // Extra params
        onScreenComingSoonProductShownParamsExceptionsBrands(params, product, size, categoryFullPath)
        // The suffix is the getMocacotaca value plus "/coming_soon" when isComingSoon is true,
        // otherwise "/back_soon".
        val pageTitleSuffix = if (isComingSoon) PartNumberUtils.getMocacotaca(product, size) + "/coming_soon" else  PartNumberUtils.getMocacotaca(product, size)  + "/back_soon"
        onGenericAnalyticsScreenShow("catalogo", "ficha_producto",
                AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, pageTitleSuffix, "catalogo", "ficha_producto"), params, "onScreenComingSoonProductShown")
    }

    /**
     * Default adds only the category params. An override that does not call super drops them.
     */
    open fun onScreenComingSoonProductShownParamsExceptionsBrands(params: Bundle, product: ProductBundleBO?, size: SizeBO?, categoryFullPath: String?) {
        params.putCategories(categoryFullPath)
    }

    override fun onProductSearchScreenShown(searchTerm: String?, searchedProducts: List<ProductBundleBO>?, category: CategoryBO?, maxPositionToTrack: Int?) {
        nullParamsCheck("onProductSearchScreenShown", mapOf("searchTerm" to searchTerm, "searchedProducts" to searchedProducts))
        val categoryFullPath = getCategoryFullPath(category?.productCategoryFullPath)
        // Set params
        val params = Bundle()
        params.putSafeString("im_search_term", searchTerm)
        // A null result list counts as 0 results, the same as an empty one.
        params.putInt("im_search_results_number", if (searchedProducts != null) searchedProducts.size else 0)
        // Add specific params
        onProductSearchScreenShownBundleParams(params, searchTerm, searchedProducts, categoryFullPath, maxPositionToTrack)
        // The raw term is appended unencoded. With a null term, Kotlin string concatenation gives
        // "resultados/lista?q=null".
        val pageTitleSuffix =  "resultados/lista?q="
        // Sent under the "view_item_list" name besides the screen show, unlike the other screen
        // methods here.
        onGenericAnalyticsScreenShow("catalogo", "buscador", AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, pageTitleSuffix + searchTerm, "catalogo", "buscador"), params, "onProductSearchScreenShown", "view_item_list")
    }

    /**
     * Impressions are built by a per-brand hook and limited by maxPositionToTrack, then tagged
     * with the searcher list name.
     */
    protected open fun onProductSearchScreenShownBundleParams(params: Bundle, searchTerm: String?, searchedProducts: List<ProductBundleBO>?, categoryFullPath: String?, maxPositionToTrack: Int?) {
        nullParamsCheck("onProductSearchScreenShownBundleParams", mapOf("maxPositionToTrack" to maxPositionToTrack))
        val productBundleList: List<Bundle> = getProductBundleListImpressionsExceptionsBrands(searchedProducts, categoryFullPath, searchTerm, maxPositionToTrack)
        addEcommerceFirstImpressionsParams(params, productBundleList, categoryFullPath, ProcedenceAnalyticList.SEARCHER.listName)
    }


    /**
     * The label is null, so only the category path in the screen name tells grids apart.
     */
    override fun onCatalogGridScrollEndOfPage(category: CategoryBO?) {
        nullParamsCheck("onCatalogGridScrollEndOfPage", mapOf("category" to category))
        onGenericAnalyticsEvent("navegacion", "parrilla", "catalogo", "parrilla", AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, getCategoryFullPath(category?.productCategoryFullPath), "catalogo", "parrilla"), "final_pagina", null, null, "onCatalogGridScrollEndOfPage")
    }

    override fun onProductListFilterClicked(category: CategoryBO?) {
        // Without a category nothing is sent, and no null check is logged either.
        if (category != null) {
            processProductListEvent(category, "abrir_filtro", null, null, "onProductListFilterClicked")
        }
    }

    /**
     * Sends one "aplicar_filtro" event per filter label, then one more for the sort when present.
     * A null label list and a null sort send nothing.
     */
    override fun onProductListAddFilterClicked(selectedFilters: List<AttributeBO>?, category: CategoryBO?, selectedSort: String?) {
        nullParamsCheck("onProductListAddFilterClicked", mapOf("selectedFilters" to selectedFilters, "category" to category, "selectedSort" to selectedSort))
        // Show event for each filter selected
        val labels = getFilterLabels(selectedFilters)
        if (labels != null) {
            // A separate Bundle per event keeps one filter's im_filter_type from leaking into the
            // next event.
            for (label in labels) {
                val params = Bundle()
                params.putString("im_filter_type", label)
                processProductListEvent(category, "aplicar_filtro", label, params, "onProductListAddFilterClicked")
            }
        }
        if (selectedSort != null) {
            val params = Bundle()
            params.putString("im_filter_type", selectedSort)
            processProductListEvent(category, "aplicar_filtro", selectedSort, params, "onProductListAddFilterClicked")
        }
    }

    override fun onProductListCleanFilterClicked(selectedFilters: List<AttributeBO>?, category: CategoryBO?, selectedSort: String?) {
        nullParamsCheck("onProductListCleanFilterClicked", mapOf("selectedFilters" to selectedFilters, "category" to category, "selectedSort" to selectedSort))
        // Show event for each filter selected
        val labels = getFilterLabels(selectedFilters)
        // This is the same fan-out as applying filters, but without params, so only the label
        // carries the filter.
        if (labels != null) {
            for (label in labels) {
                processProductListEvent(category, "limpiar_filtro", label, null, "onProductListCleanFilterClicked")
            }
        }
        if (selectedSort != null) {
            processProductListEvent(category, "limpiar_filtro", selectedSort, null, "onProductListCleanFilterClicked")
        }
    }

    override fun onProductListCategoryClicked(category: CategoryBO?) {
        // The English category name is the label, so a null category or name gives a null label.
        processProductListEvent(category, "click_categoria", category?.nameEn, null, "onProductListCategoryClicked")
    }

    override fun onProductListCategoryFilterClicked(category: CategoryBO?) {
        nullParamsCheck("onProductListCategoryFilterClickedParamsExceptionsBrands", mapOf("category" to category))
        val params = Bundle()
        // The brand hook fills params before the shared event helper sends them.
        onProductListCategoryFilterClickedParamsExceptionsBrands(params, category)
        processProductListEvent(category, "click_categoria_filtro", category?.nameEn, params, "onProductListCategoryFilterClicked")
    }

    override fun onProductListNextCategoryLoaded(category: CategoryBO?) {
        // The label is the full category path rather than the name, so it matches the grid screen
        // name.
        processProductListEvent(category, "cargar_parrilla_siguiente", getCategoryFullPath(category?.productCategoryFullPath), null, "onProductListNextCategoryLoaded")
    }

    override fun onProductListPreviousCategoryLoaded(category: CategoryBO?) {
        processProductListEvent(category, "cargar_parrilla_anterior", getCategoryFullPath(category?.productCategoryFullPath), null, "onProductListPreviousCategoryLoaded")
    }

    override fun onSearchedScrollEndOfPage(searchTerm: String?) {
        // A null term ends up as "q=null" in the screen name, the same as in the search screen.
        onGenericAnalyticsEvent("navegacion", "buscador", "catalogo", "buscador", AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, "resultados/lista?q=" + searchTerm, "catalogo", "buscador"), "final_pagina", null, null, "onSearchedScrollEndOfPage")
    }

    override fun onMapSelectedDropPoint(procedence: ProcedenceAnalyticsLocateStoreDropPoint?, id: String?, partNumber: String?) {
        // isScreenMap = true is passed so the shipping screen is resolved for the map context. Drop
        // point and store selection then share one path.
        val shippingScreen = getShippingScreen(procedence, isScreenMap = true)
        onMapSelectedStoreDropPoint(procedence, shippingScreen, id, partNumber)
    }

    override fun onMapSelectedStore(procedence: ProcedenceAnalyticsLocateStoreDropPoint?, id: String?, partNumber: String?) {
        // Same as the drop point variant. Both pass the id through unchanged, so the caller
        // decides what kind of id it is.
        val shippingScreen = getShippingScreen(procedence, isScreenMap = true)
        onMapSelectedStoreDropPoint(procedence, shippingScreen, id, partNumber)
    }

    override fun onMapSelectedStoreDropPoint(procedence: ProcedenceAnalyticsLocateStoreDropPoint?, shippingScreen: ShippingScreen?, id: String?, partNumber: String?) {
        val methodName = "onMapSelectedStoreDropPoint"
        val nullParams = mapOf("shippingScreen" to shippingScreen, "procedence" to procedence)
        nullParamsCheck(methodName, nullParams)
        // The event is sent only when both procedence and shippingScreen were set by the caller. A
        // null value is neither NOT_SPECIFIED_BY_DEVELOPER marker, so it passes this check and
        // reaches the event with null fields. In that case the preceding nullParamsCheck is the
        // only place that flags it.
        if(ProcedenceAnalyticsLocateStoreDropPoint.NOT_SPECIFIED_BY_DEVELOPER != procedence && ShippingScreen.NOT_SPECIFIED_BY_DEVELOPER != shippingScreen) {

            val map: Bundle?
            val action: String
            val label: String?
            val reference: String? = PartNumberUtils.getReference(partNumber)
            val pageTitle: String? = getPageTitleStoreDropPoint(procedence, shippingScreen, reference)

            // For a stock lookup the label is the full partNumber and the bundle carries the
            // reduced product reference. Every other procedence labels the event with the store or
            // drop-point id.
            if(ProcedenceAnalyticsLocateStoreDropPoint.STOCK == procedence){

                map = Bundle()
                map.putString("im_product_reference", PartNumberUtils.getMocaca(partNumber))
                map.putString("im_physical_store_id", id)

                when(shippingScreen){
                    // On the store map the same stock selection is reported as a reservation,
                    // while any other screen counts as a drop-point choice.
                    ShippingScreen.STORE_MAP -> action = "reservar"
                    else -> action = "seleccionar_droppoint"
                }
                label = partNumber

            }else {
                map = getParamsMap(shippingScreen, id)

                when(shippingScreen){
                    ShippingScreen.STORE_MAP -> action = "seleccionar_tienda"
                    else -> action = "seleccionar_droppoint"
                }
                label = id
            }

            // The section and pageType fall back to "" only for building the screen name. The raw
            // nullable values are still passed on as separate event fields.
            onGenericAnalyticsEvent(procedence?.cf,
                procedence?.category,
                procedence?.section,
                procedence?.pageType,
                AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, pageTitle, procedence?.section ?: "", procedence?.pageType ?: ""),
                action,
                label,
                map,
                methodName)
        }else
            logErrorMessageShipping(procedence, shippingScreen, methodName)
    }

    override fun onScreenMapShown(procedence: ProcedenceAnalyticsLocateStoreDropPoint?, shippingScreen: ShippingScreen?, id: String?, partNumber: String?, stockManager: StockManagerBO?, categoryFullPath: String?) {
        val methodName = "onScreenMapShown"
        val nullParams = mapOf("procedence" to procedence, "shippingScreen" to shippingScreen, "id" to id)
        nullParamsCheck(methodName, nullParams)

        // Screens are tracked only when both markers were specified. Otherwise the error is logged
        // and no screen view is sent.
        if(ProcedenceAnalyticsLocateStoreDropPoint.NOT_SPECIFIED_BY_DEVELOPER != procedence && ShippingScreen.NOT_SPECIFIED_BY_DEVELOPER != shippingScreen) {
            val reference: String? = PartNumberUtils.getReference(partNumber)
            val pageTitle: String? = getPageTitleStoreDropPoint(procedence, shippingScreen, reference)

            // This stays null for any procedence other than STOCK, SHIPPING_STORE or SEARCHER, so
            // the screen view is sent without extra parameters.
            var params: Bundle? = null

            if(ProcedenceAnalyticsLocateStoreDropPoint.STOCK == procedence) {
                // The extra null check runs only for STOCK, the only branch that reads partNumber,
                // stockManager and categoryFullPath.
                nullParamsCheck(methodName, mapOf("partNumber" to partNumber, "stockManager" to stockManager, "categoryFullPath" to categoryFullPath))
                params = Bundle()
                params.putSafeString("im_physical_store_id", id)
                params.putSafeString("im_category_season", stockManager?.season)
                params.putCategories(categoryFullPath)
                // The product reference comes from stockManager here, while the size is taken from
                // partNumber below. The two sources must describe the same product.
                params.putSafeString("im_product_reference", PartNumberUtils.getMocaca(stockManager?.reference))
                params.putSafeString("im_product_color", stockManager?.color)
                params.putSafeString("im_product_section", getCD108orCD109(stockManager, categoryFullPath))
                params.putSafeString("im_product_family", getCD110orCD111(stockManager, categoryFullPath))
                params.putSafeString("im_product_subfamily", getCD112orCD113(stockManager, categoryFullPath))
                params.putSafeString("im_product_size", PartNumberUtils.getSizeReference(partNumber))
                // Stock is always reported as present on this screen, whatever stockManager holds.
                params.putSafeString("im_product_stock", toConfirmationConstant(true))
                // A null stockManager or a null isOnlyOnline flag is reported as not online-only.
                params.putSafeString("im_product_online_only", toConfirmationConstant(stockManager?.isOnlyOnline ?: false))
                params.putSafeString("im_product_type", PartNumberUtils.getTypeReference(stockManager?.reference))
                params.putSafeString("im_product_gender", getGenderDimension(stockManager?.section))
                params.putSafeString("im_product_status", getProductState(stockManager?.isOnSpecial))
                // This runs after all common keys are set, so it can add to or overwrite them for
                // specific brands.
                onScreenMapShownForStockParamsBundleExceptionBrands(params)

            }else if(ProcedenceAnalyticsLocateStoreDropPoint.SHIPPING_STORE == procedence || ProcedenceAnalyticsLocateStoreDropPoint.SEARCHER == procedence) {
                params = Bundle()
                params.putSafeString("im_physical_store_id", id)
            }

            onGenericAnalyticsScreenShow(procedence?.section, procedence?.pageType,
                AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, pageTitle, procedence?.section ?: "", procedence?.pageType ?: ""),
                params, methodName)
        }else
            logErrorMessageShipping(procedence, shippingScreen, methodName)
    }

    override fun onScreenDropPointMapDetail(procedence: ProcedenceAnalyticsLocateStoreDropPoint?) {
        // Detail screens carry no id, part number or stock data, so on these screens only the
        // non-STOCK branches of onScreenMapShown can add parameters.
        val shippingScreen: ShippingScreen = getShippingScreen(procedence, null, true)
        // The fourth argument is null here, which is one of the names nullParamsCheck is given
        // inside onScreenMapShown.
        onScreenMapShown(procedence, shippingScreen, null, null, null, null)
    }

    override fun onScreenStoreMapDetail(procedence: ProcedenceAnalyticsLocateStoreDropPoint?, id: String?, partNumber: String?, stockManager: StockManagerBO?, categoryFullPath: String?) {
        val shippingScreen: ShippingScreen = getShippingScreen(procedence, null, true)
        onScreenMapShown(procedence, shippingScreen, id, partNumber, stockManager, categoryFullPath)
    }

    override fun onMapOpenMapClicked(storeId: String?, procedence: ProcedenceAnalyticsLocateStoreDropPoint?, partNumber: String?) {
        val shippingScreen: ShippingScreen = getShippingScreen(procedence, null, true)
        val methodName = "onMapOpenMapClicked"
        val nullParams = mapOf("procedence" to procedence, "storeId" to storeId, "partNumber" to partNumber)
        nullParamsCheck(methodName, nullParams)
        if(ProcedenceAnalyticsLocateStoreDropPoint.NOT_SPECIFIED_BY_DEVELOPER != procedence && ShippingScreen.NOT_SPECIFIED_BY_DEVELOPER != shippingScreen) {
            // No part-number reference is passed, so this page title never includes a product
            // reference, unlike the other map events.
            val pageTitle: String? = getPageTitleStoreDropPoint(procedence, shippingScreen, null)
            val map = getParamsMap(shippingScreen, storeId)
            onGenericAnalyticsEvent(procedence?.cf,
                procedence?.category,
                procedence?.section,
                procedence?.pageType,
                AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, pageTitle, procedence?.section ?: "", procedence?.pageType ?: ""),
                "desplegar_mapa",
                storeId,
                map,
                methodName)
        }else
            logErrorMessageShipping(procedence, shippingScreen, methodName)
    }

    override fun onMapAddFavouriteClicked(storeId: String?, procedence: ProcedenceAnalyticsLocateStoreDropPoint?, partNumber: String?, isScreenMap: Boolean?) {
        // The null second argument is passed before isScreenMap, matching the three-argument form
        // the other handlers use.
        val shippingScreen: ShippingScreen = getShippingScreen(procedence, null, isScreenMap)
        val methodName = "onMapAddFavouriteClicked"
        val nullParams = mapOf("procedence" to procedence, "storeId" to storeId, "partNumber" to partNumber)

        nullParamsCheck(methodName, nullParams)
        if(ProcedenceAnalyticsLocateStoreDropPoint.NOT_SPECIFIED_BY_DEVELOPER != procedence && ShippingScreen.NOT_SPECIFIED_BY_DEVELOPER != shippingScreen) {
            val reference: String? = PartNumberUtils.getReference(partNumber)
            val pageTitle: String? = getPageTitleStoreDropPoint(procedence, shippingScreen, reference)
            val map = Bundle()
            map.putSafeString("im_physical_store_id", storeId)
            // Favourite changes are always tracked under the "perfil_comprador" flow rather than
            // procedence?.cf, because they belong to the buyer profile whatever screen they come
            // from.
            onGenericAnalyticsEvent("perfil_comprador",
                procedence?.category,
                procedence?.section,
                procedence?.pageType,
                AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, pageTitle, procedence?.section ?: "", procedence?.pageType ?: ""),
                "anadir_tienda_favorita",
                storeId,
                map,
                methodName)
        }else
            logErrorMessageShipping(procedence, shippingScreen, methodName)
    }

    override fun onMapDropFavouriteClicked(storeId: String?, procedence: ProcedenceAnalyticsLocateStoreDropPoint?, partNumber: String?, isScreenMap: Boolean?) {
        // Unlike the add-favourite path, this uses the two-argument getShippingScreen overload.
        // The resolved screen and page title may therefore differ between adding and removing a
        // favourite from the same screen.
        val shippingScreen: ShippingScreen = getShippingScreen(procedence, isScreenMap)
        val methodName = "onMapDropFavouriteClicked"
        val nullParams = mapOf("procedence" to procedence, "storeId" to storeId, "partNumber" to partNumber)

        nullParamsCheck(methodName, nullParams)
        if(ProcedenceAnalyticsLocateStoreDropPoint.NOT_SPECIFIED_BY_DEVELOPER != procedence && ShippingScreen.NOT_SPECIFIED_BY_DEVELOPER != shippingScreen) {
            val reference: String? = PartNumberUtils.getReference(partNumber)
            val pageTitle: String? = getPageTitleStoreDropPoint(procedence, shippingScreen, reference)
            val map = Bundle()
            map.putSafeString("im_physical_store_id", storeId)
            onGenericAnalyticsEvent("perfil_comprador",
                procedence?.category,
                procedence?.section,
                procedence?.pageType,
                AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, pageTitle, procedence?.section ?: "", procedence?.pageType ?: ""),
                "eliminar_tienda_favorita",
                storeId,
                map,
                methodName)
        }else
            logErrorMessageShipping(procedence, shippingScreen, methodName)
    }

    override fun onMapCallToStoreClicked(storeId: String?, procedence: ProcedenceAnalyticsLocateStoreDropPoint?, partNumber: String?) {
        val shippingScreen: ShippingScreen = getShippingScreen(procedence, null, true)
        val methodName = "onMapCallToStoreClicked"
        val nullParams = mapOf("procedence" to procedence, "storeId" to storeId, "partNumber" to partNumber)

        nullParamsCheck(methodName, nullParams)
        if(ProcedenceAnalyticsLocateStoreDropPoint.NOT_SPECIFIED_BY_DEVELOPER != procedence && ShippingScreen.NOT_SPECIFIED_BY_DEVELOPER != shippingScreen) {
            val reference: String? = PartNumberUtils.getReference(partNumber)
            val pageTitle: String? = getPageTitleStoreDropPoint(procedence, shippingScreen, reference)
            val map = Bundle()
            map.putSafeString("im_physical_store_id", storeId)
            onGenericAnalyticsEvent(procedence?.cf,
                procedence?.category,
                procedence?.section,
                procedence?.pageType,
                AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, pageTitle, procedence?.section ?: "", procedence?.pageType ?: ""),
                "llamar_tienda",
                storeId,
                map,
                methodName)
        }else
            logErrorMessageShipping(procedence, shippingScreen, methodName)
    }

    override fun onMapHowToGoClicked(storeId: String?, procedence: ProcedenceAnalyticsLocateStoreDropPoint?, partNumber: String?) {
        val shippingScreen: ShippingScreen = getShippingScreen(procedence, null, true)
        val methodName = "onMapHowToGoClicked"
        val nullParams = mapOf("storeId" to storeId, "procedence" to procedence, "partNumber" to partNumber)
        nullParamsCheck(methodName, nullParams)

        if(ProcedenceAnalyticsLocateStoreDropPoint.NOT_SPECIFIED_BY_DEVELOPER != procedence && ShippingScreen.NOT_SPECIFIED_BY_DEVELOPER != shippingScreen) {
            val reference: String? = PartNumberUtils.getReference(partNumber)
            val pageTitle: String? = getPageTitleStoreDropPoint(procedence, shippingScreen, reference)
            val map = getParamsMap(shippingScreen, storeId)
            onGenericAnalyticsEvent(procedence?.cf,
                procedence?.category,
                procedence?.section,
                procedence?.pageType,
                AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, pageTitle, procedence?.section ?: "", procedence?.pageType ?: ""),
                "ver_ruta",
                storeId,
                map,
                methodName)
        }else
            logErrorMessageShipping(procedence, shippingScreen, methodName)
    }

    /**
     * Wallet events use a fixed section and page type and an empty page title, so they do not
     * depend on any map state. A null error is reported and then sent with a null label.
     */
    override fun onActivateCardErrorForm(error: ErrorField?) {
        nullParamsCheck("onActivateCardErrorForm", mapOf("error" to error))
        onGenericAnalyticsEvent("perfil_comprador",
            "wallet",
            "perfil_usuario",
            "wallet",
            AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, "", "perfil_usuario", "wallet"),
            "error_tarjeta_credito",
            error?.fieldName,
            null,
            "onActivateCardErrorForm"
            )
    }

    override fun onActivateCardServerError(serverError: ServerError?) {
        nullParamsCheck("onActivateCardServerError", mapOf("serverError" to serverError))
        onGenericAnalyticsEvent("perfil_comprador",
            "wallet",
            "perfil_usuario",
            "wallet",
            AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, "", "perfil_usuario", "wallet"),
            "error_servidor_tarjeta_credito",
            getServerErrorLabel(serverError),
            null,
            "onActivateCardServerError"
        )
    }

    override fun onActivateCardSuccess(cardType: String?) {
        nullParamsCheck("onActivateCardSuccess", mapOf("cardType" to cardType))
        onGenericAnalyticsEvent("perfil_comprador",
            "wallet",
            "perfil_usuario",
            "wallet",
            AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, "", "perfil_usuario", "wallet"),
            "tarjeta_anadida_ok",
            cardType,
            null,
            "onActivateCardSuccess"
        )
    }

    /**
     * No null check is made here. The gender only selects the home category and page title, and
     * brand exceptions decide the action name.
     */
    override fun onSocialNetworkLinkClicked(gender: Gender?, socialNetwork: SocialNetworkField?) {
        onGenericAnalyticsEvent("social",
            getCategoryHomeAccordingGender(gender),
            "entrada",
            "home",
            AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, getPageTitleHomeAccordingToGender(gender), "entrada", "home"),
            onSocialNetworkLinkClickedActionExceptionBrands(socialNetwork),
            null,
            null,
            "onSocialNetworkLinkClicked"
        )
    }

    ///////////////////////////////////////////////////////////////////////////
    // ClubFeel
    ///////////////////////////////////////////////////////////////////////////

    /** Action for a click on a social network link. */
    open fun onSocialNetworkLinkClickedActionExceptionBrands(socialNetwork: SocialNetworkField?): String? {
        // This returns the action text rather than sending an event, so the caller decides where
        // to use it.
        return getActionGoToSocialNetwork(socialNetwork)
    }

    /**
     * This shares the home page title and "entrada"/"home" path with onHelpedLinkClicked; only the
     * label ("empresa") tells the two apart.
     */
    override fun onCompanyLinkClicked(gender: Gender?) {
        onGenericAnalyticsEvent(
            "social",
            getCategoryHomeAccordingGender(gender),
            "entrada",
            "home",
            AnalyticsConstants.PageTitleConstants.getScreenName(
                store,
                this@FirebaseClient.brandId,
                getPageTitleHomeAccordingToGender(gender),
                "entrada",
                "home"
            ),
            "empresa",
            methodName = "onCompanyLinkClicked")
    }

    /**
     * The label "ver_ayuda" is the only difference from onCompanyLinkClicked.
     */
    override fun onHelpedLinkClicked(gender: Gender?) {
        onGenericAnalyticsEvent(
            "social",
            getCategoryHomeAccordingGender(gender),
            "entrada",
            "home",
            AnalyticsConstants.PageTitleConstants.getScreenName(
                store,
                this@FirebaseClient.brandId,
                getPageTitleHomeAccordingToGender(gender),
                "entrada",
                "home"
            ),
            "ver_ayuda",
            methodName = "onHelpedLinkClicked")
    }

    /** **ACTION:** click on the club feel entry from the account section. */
    override fun onClubFeelMyAccountClicked() {
        trackMyAccountClicked("perfil_usuario", "ver_fidelizacion")
    }

    /** **ACTION:** click on the e-ticket entry from the account section. */
    override fun onElectronicTicketClicked() {
        trackMyAccountClicked("perfil_usuario", "ver_ticket_electronico")
    }

    override fun onMyInfoClicked(procedence: ProcedenceAnalyticsClubFeel?) {
        // HOME and LOGIN_OR_REGISTER share "newsletter", and only MY_ACCOUNT maps to
        // "perfil_usuario". A null or other origin gives a null content focus.
        val cf: String? = when (procedence) {
            ProcedenceAnalyticsClubFeel.MY_ACCOUNT -> "perfil_usuario"
            ProcedenceAnalyticsClubFeel.HOME -> "newsletter"
            ProcedenceAnalyticsClubFeel.LOGIN_OR_REGISTER -> "newsletter"
            else -> null
        }
        // The club feel origin is passed through unchanged next to the derived content focus, so a
        // null origin sends nulls for both.
        genericClubFeelEvent(procedence, cf, "ver_datos_personales", null, ScreenClubFeel.FEEL_DETAILS.title)
    }

    override fun onClubFeelHowToUseClicked(procedence: ProcedenceAnalyticsClubFeel?) {
        val cf: String? = when (procedence) {
            ProcedenceAnalyticsClubFeel.MY_ACCOUNT -> "perfil_usuario"
            ProcedenceAnalyticsClubFeel.HOME -> "newsletter"
            ProcedenceAnalyticsClubFeel.LOGIN_OR_REGISTER -> "newsletter"
            else -> null
        }
        genericClubFeelEvent(procedence, cf, "ver_tarjeta_fidelizacion", null, ScreenClubFeel.FEEL_CARD.title)
    }

    override fun onClubFeelUnsuscribeClicked(procedence: ProcedenceAnalyticsClubFeel?) {
        val cf: String? = when (procedence) {
            ProcedenceAnalyticsClubFeel.MY_ACCOUNT -> "perfil_usuario"
            ProcedenceAnalyticsClubFeel.HOME -> "newsletter"
            ProcedenceAnalyticsClubFeel.LOGIN_OR_REGISTER -> "newsletter"
            else -> null
        }
        genericClubFeelEvent(procedence, cf, "baja_fidelizacion", null, ScreenClubFeel.FEEL_DETAILS.title)
    }

    override fun onClubFeelSubscribe(procedence: ProcedenceAnalyticsClubFeel?) {
        // Only LOGIN_OR_REGISTER selects the bonus terms title; null and every other origin use
        // FEEL_TERMS.
        val title = when (procedence) {
            ProcedenceAnalyticsClubFeel.LOGIN_OR_REGISTER -> ScreenClubFeel.BONUS__FEEL_TERMS.title
            else -> ScreenClubFeel.FEEL_TERMS.title
        }
        // The reported origin is always MY_ACCOUNT with content focus "newsletter", whatever
        // procedence is passed; procedence only chooses between the bonus and the regular terms
        // title.
        genericClubFeelEvent(ProcedenceAnalyticsClubFeel.MY_ACCOUNT, "newsletter", "alta_fidelizacion_ok", null, title)
    }

    override fun onClubFeelBenefitsMoreInfoClick(procedence: ProcedenceAnalyticsClubFeel?, tag: String?) {
        // The content focus is fixed to "perfil_usuario" whatever the origin. The tag goes out as
        // the label and may be null.
        genericClubFeelEvent(procedence, "perfil_usuario", "ver_informacion", tag, ScreenClubFeel.FEEL_DETAILS.title)
    }

    override fun onClubFeelBenefitsContactWhatsappClick(procedence: ProcedenceAnalyticsClubFeel?) {
        genericClubFeelEvent(procedence, "perfil_usuario", "contacto_whatsapp", null, ScreenClubFeel.FEEL_DETAILS.title)
    }

    override fun onClubFeelBenefitsEnablePaperlessClick(procedence: ProcedenceAnalyticsClubFeel?) {
        genericClubFeelEvent(procedence, "perfil_usuario", "activar_paperless", null, ScreenClubFeel.FEEL_DETAILS.title)
    }

    override fun onClubFeelBenefitsDisablePaperlessClick(procedence: ProcedenceAnalyticsClubFeel?) {
        genericClubFeelEvent(procedence, "perfil_usuario", "desactivar_paperless", null, ScreenClubFeel.FEEL_DETAILS.title)
    }

    override fun onClubFeelGoToSuscribeClicked(procedence: ProcedenceAnalyticsClubFeel?) {
        val cf: String? = when (procedence) {
            ProcedenceAnalyticsClubFeel.MY_ACCOUNT -> "perfil_usuario"
            ProcedenceAnalyticsClubFeel.HOME -> "newsletter"
            ProcedenceAnalyticsClubFeel.LOGIN_OR_REGISTER -> "newsletter"
            else -> null
        }
        // Coming from login or register uses the bonus variant of the home title; every other
        // origin, including null, uses the regular one.
        val title =
            if (procedence == ProcedenceAnalyticsClubFeel.LOGIN_OR_REGISTER) ScreenClubFeel.BONUS__FEEL_HOME.title
            else ScreenClubFeel.FEEL_HOME.title
        genericClubFeelEvent(procedence, cf, "unir_programa", null, title)
    }

    override fun onClubFeelGoToHomeFeelClicked(procedence: ProcedenceAnalyticsClubFeel?) {
        // Only MY_ACCOUNT and HOME are mapped here, so LOGIN_OR_REGISTER falls into else and sends
        // a null content focus, unlike the other club feel actions.
        val cf: String? = when (procedence) {
            ProcedenceAnalyticsClubFeel.MY_ACCOUNT -> "perfil_usuario"
            ProcedenceAnalyticsClubFeel.HOME -> "newsletter"
            else -> null
        }
        genericClubFeelEvent(procedence, cf, "ir_a_fidelizacion", null, ScreenClubFeel.FEEL_HOME.title)
    }

    /** **ACTION:** click to see the user's purchases from the club feel card screen. */
    override fun onClubFeelMyPurchasesClicked(procedence: ProcedenceAnalyticsClubFeel?) {
        // As above, LOGIN_OR_REGISTER is not mapped and gives a null content focus.
        val cf: String? = when (procedence) {
            ProcedenceAnalyticsClubFeel.MY_ACCOUNT -> "perfil_usuario"
            ProcedenceAnalyticsClubFeel.HOME -> "newsletter"
            else -> null
        }
        genericClubFeelEvent(procedence, cf, "ver_pedidos", null, ScreenClubFeel.FEEL_CARD.title)
    }

    override fun onClubFeelServerError(serverError: ServerError?, procedence: ProcedenceAnalyticsClubFeel?) {
        val title =
            if (procedence == ProcedenceAnalyticsClubFeel.LOGIN_OR_REGISTER) ScreenClubFeel.BONUS__FEEL_TERMS.title
            else ScreenClubFeel.FEEL_TERMS.title
        // As in onClubFeelSubscribe, the origin and content focus are fixed, and procedence only
        // picks the terms title. The label comes from the server error, so a null error still
        // sends the event with whatever label getServerErrorLabel returns.
        genericClubFeelEvent(ProcedenceAnalyticsClubFeel.MY_ACCOUNT, "newsletter", "error_servidor_newsletter",
            getServerErrorLabel(serverError), title)
    }

    override fun onScreenFeelSettingsShown(procedence: ProcedenceAnalyticsClubFeel?) {
        genericClubFeelScreenShown(procedence, ScreenClubFeel.FEEL_DETAILS.title)
    }

    override fun onScreenFeelWelcomeShown(procedence: ProcedenceAnalyticsClubFeel?) {
        genericClubFeelScreenShown(procedence, ScreenClubFeel.FEEL_CARD.title)
    }

    /**
     * The screen title follows the same rule as onClubFeelGoToSuscribeClicked: the bonus home
     * title applies only for LOGIN_OR_REGISTER.
     */
    override fun onScreenFeelHomeShown(procedence: ProcedenceAnalyticsClubFeel?) {
        genericClubFeelScreenShown(procedence,
            if (procedence == ProcedenceAnalyticsClubFeel.LOGIN_OR_REGISTER) ScreenClubFeel.BONUS__FEEL_HOME.title
            else ScreenClubFeel.FEEL_HOME.title)
    }

    /**
     * The terms screen uses the same bonus/regular split as onClubFeelSubscribe.
     */
    override fun onScreenFeelTermsShown(procedence: ProcedenceAnalyticsClubFeel?) {
        genericClubFeelScreenShown(procedence,
            if (procedence == ProcedenceAnalyticsClubFeel.LOGIN_OR_REGISTER) ScreenClubFeel.BONUS__FEEL_TERMS.title
            else ScreenClubFeel.FEEL_TERMS.title)
    }

    ///////////////////////////////////////////////////////////////////////////
    // MyAccount
    ///////////////////////////////////////////////////////////////////////////

    override fun onScreenMyAccountShown() {
        // No page title segment is passed, so the screen name comes only from store, brand and the
        // "perfil_usuario"/"menu_usuario" path.
        onGenericAnalyticsScreenShow(
            section = "perfil_usuario",
            type = "menu_usuario",
            methodName = "onScreenMyAccountShown",
            name = PageTitleConstants.getScreenName(
                store,
                brandId,
                null,
                "perfil_usuario",
                "menu_usuario"
            )
        )
    }

    override fun onContactCallClicked(phone: String?) {
        // Only the call action carries a value (the phone); chat and FAQ pass null.
        processContactEvent("llamar_tfno", phone, "onContactCallClicked")
    }

    override fun onContactChatClicked() {
        processContactEvent("abrir_chat", null, "onContactChatClicked")
    }

    override fun onContactFaqClicked() {
        processContactEvent("ver_faq", null, "onContactFaqClicked")
    }

    override fun onAddCardClicked() {
        // The section is "perfil_usuario" while the content focus is "perfil_comprador". The page
        // title uses the section and page type, not the content focus.
        onGenericAnalyticsEvent(
            cf = "perfil_comprador",
            category = "compra_rapida",
            section = "perfil_usuario",
            type = "compra_rapida",
            pageName = PageTitleConstants.getScreenName(
                store,
                brandId,
                null,
                "perfil_usuario",
                "compra_rapida"
            ),
            action = "anadir_tarjeta",
            methodName = "onAddCardClicked"
        )
    }

    ///////////////////////////////////////////////////////////////////////////
    // PRODUCTS SEARCH
    ///////////////////////////////////////////////////////////////////////////

    override fun onGoToProductSearchClicked() {
        // Content focus and category come from the ExceptionBrands hooks, so they can vary per
        // brand. The page title always uses "pagina_inicio".
        onGenericAnalyticsEvent(
            cf = onGoToProductSearchClickedCFExceptionBrands(),
            category = onGoToProductSearchClickedCategoryExceptionBrands(),
            section = "entrada",
            type = "home",
            pageName = PageTitleConstants.getScreenName(
                store,
                this@FirebaseClient.brandId,
                "pagina_inicio",
                "entrada",
                "home"
            ),
            action = "ir_a_buscador",
            methodName = "onGoToProductSearchClicked")
    }

    /** **SCREEN:** store stock availability of the product */
    override fun onScreenProductStockSizeShown(categoryFullPath: String?, product: ProductBO?, sizes: List<SizeBO>?) {
        // This checks which inputs are null before the bundle is built. The lookups below use safe
        // calls, so a null product or path still produces a bundle with absent values.
        nullParamsCheck(
            methodName = "onScreenProductStockSizeShown",
            nullParams = mapOf("categoryFullPath" to categoryFullPath, "product" to product, "sizes" to sizes)
        )
        val customParams = Bundle()
        customParams.putString("im_category_season", product?.season)
        customParams.putCategories(categoryFullPath)
        customParams.putSafeString("im_product_reference", product?.productDetail?.reference)
        customParams.putSafeString("im_product_color", product?.currentColorId)
        customParams.putSafeString(
            "im_product_section",
            getCD108orCD109(product, categoryFullPath)
        )
        customParams.putSafeString(
            "im_product_family",
            getCD110orCD111(product, categoryFullPath)
        )
        customParams.putString(
            "im_product_subfamily",
            getCD112orCD113(product, categoryFullPath)
        )

        onGenericAnalyticsScreenShow(
            section = "catalogo",
            type = "disponibilidad_en_tienda",
            name = PageTitleConstants.getScreenName(
                store,
                brandId,
                PartNumberUtils.getMocacoca(product) + "/" + "consulta_stock",
                "catalogo",
                "disponibilidad_en_tienda"
            ),
            params = customParams,
            methodName = "onScreenProductStockSizeShown"
        )
    }

    /** **ACTION:** select the size of the product */
    override fun onProductStoreStockSelectedSize(categoryFullPath: String?, product: ProductBundleBO?, size: SizeBO?) {
        // This uses the same page title as onScreenProductStockSizeShown
        // ("<mocacoca>/consulta_stock"), so the size selection is tied to the stock screen.
        val pageTitle = PageTitleConstants.getScreenName(
            store,
            brandId,
            PartNumberUtils.getMocacoca(product) + "/" + "consulta_stock",
            "catalogo",
            "disponibilidad_en_tienda"
        )
        // Label: the product's mocacoca + '-talla' + the selected size as a number.
        val label = PartNumberUtils.getMocacoca(product) + "-talla" + SizeUtils.convertSizesToNumber(size?.mastersSizeId)
        val customParams = Bundle()
        customParams.putString("im_category_season", product?.season)
        customParams.putCategories(categoryFullPath)
        // Here the reference is cut down by getMocaca, while the stock screen sends
        // product.productDetail.reference in full.
        customParams.putString(
            "im_product_reference", PartNumberUtils.getMocaca(product?.productDetail?.reference)
        )
        customParams.putString("im_product_color", product?.currentColorId)
        customParams.putString("im_product_section", getCD108orCD109(product, categoryFullPath))
        customParams.putString("im_product_family", getCD110orCD111(product, categoryFullPath))
        customParams.putString("im_product_subfamily", getCD112orCD113(product, categoryFullPath))
        customParams.putString("im_product_size", size?.mastersSizeId)
        // A null size counts as having stock, so the event reports stock when the size is unknown.
        customParams.putString("im_product_stock", toConfirmationConstant(size?.hasStock() ?: true))
        // A null product counts as not online-only.
        customParams.putString("im_product_online_only", toConfirmationConstant(product?.isOnlyOnline ?: false))
        customParams.putString("im_product_type", PartNumberUtils.getTypeReference(product?.productReference))
        customParams.putString("im_product_gender", getGenderDimension(product))
        customParams.putString("im_product_status", getProductState(product))
        onGenericAnalyticsEvent(
            cf = "disponibilidad_en_tienda",
            category = "disponibilidad_en_tienda",
            section = "catalogo",
            type = "disponibilidad_en_tienda",
            pageName = pageTitle,
            action = "seleccionar_talla",
            label = label,
            params = customParams,
            methodName = "onProductStoreStockSelectedSize"
        )
    }

    /** **SCREEN:** product search with zero results */
    override fun onProductSearchZeroResultsScreenShown(searchTerm: String?) {
        nullParamsCheck(methodName = "onProductSearchZeroResultsScreenShown", nullParams = mapOf("searchTerm" to searchTerm))
        val customParams = Bundle()
        customParams.putString("im_search_term", searchTerm)
        // This screen is only shown for searches with no results, so the count is fixed at 0.
        customParams.putInt("im_search_results_number", 0)

        // The raw term goes into the title as a query, e.g. "sin_resultados?q=jeans". A null term
        // is rendered by the string template as "q=null".
        onGenericAnalyticsScreenShow(
            section = "catalogo",
            type = "buscador",
            name = PageTitleConstants.getScreenName(
                store,
                brandId,
                "sin_resultados?q=$searchTerm",
                "catalogo",
                "buscador"
            ),
            params = customParams,
            methodName = "onProductSearchZeroResultsScreenShown"
        )
    }

    /** **ACTION:** click on the show top searches button of the zero results search screen. */
    override fun onProductSearchShowTopSearchClicked(searchTerm: String?) {
        nullParamsCheck("onProductSearchShowTopSearchClicked", mapOf("searchTerm" to searchTerm))
        onGenericAnalyticsEvent(
            cf = "catalogo",
            category = "buscador",
            section = "catalogo",
            type = "buscador",
            pageName = PageTitleConstants.getScreenName(
                store,
                brandId,
                "sin_resultados?q=$searchTerm",
                "catalogo",
                "buscador"
            ),
            action = "ver_mas_buscados",
            methodName = "onProductSearchShowTopSearchClicked")
    }

    /** **ACTION:** on trending topics pressed to search them */
    override fun onProductSearchTrendingTopicClicked(searchTerm: String?, isEmptyScreen: Boolean?, lastSearchTerm: String?) {
        // This checks all three inputs before building the event. The values are still passed on
        // below as they are, nullable.
        nullParamsCheck("onProductSearchTrendingTopicClicked", mapOf("searchTerm" to searchTerm, "isEmptyScreen" to isEmptyScreen, "lastSearchTerm" to lastSearchTerm))
        val customParams = Bundle()
        customParams.putSafeString("im_search_term", searchTerm)
        customParams.putString("im_search_type", "trending")

        processProductSearchListEvent(
            searchTerm = searchTerm,
            action = "busquedas_populares",
            isEmptyScreen = isEmptyScreen,
            label = searchTerm,
            params = customParams,
            lastSearchTerm = lastSearchTerm,
            methodName = "onProductSearchTrendingTopicClicked"
        )
    }

    /** **ACTION:** on last searches pressed to search them */
    override fun onProductSearchRecentSearchClicked(searchTerm: String?, isEmptyList: Boolean?, lastSearchTerm: String?) {
        // Only searchTerm is checked here. onProductSearchTrendingTopicClicked also checks the
        // screen flag and the last term.
        nullParamsCheck("onProductSearchRecentSearchClicked", mapOf("searchTerm" to searchTerm))
        val customParams = Bundle()
        customParams.putSafeString("im_search_term", searchTerm)
        customParams.putString("im_search_type", "ultimas_busquedas")

        processProductSearchListEvent(
            searchTerm = searchTerm,
            action = "ultimas_busquedas",
            isEmptyScreen = isEmptyList,
            label = searchTerm,
            params = customParams,
            lastSearchTerm = lastSearchTerm,
            methodName = "onProductSearchRecentSearchClicked"
        )
    }

    ///////////////////////////////////////////////////////////////////////////
    // Home tracking
    ///////////////////////////////////////////////////////////////////////////

    /** Tracking method for 'click_module' events */
    override fun trackClickedOnWidgetFromHome(label: String, row: Int, column: Int, isManSelected: Boolean) {
        // The gender category is used both as the event category and as the page title segment, so
        // both always agree.
        val category = getCategoryGender(isManSelected)
        // Row and column go into the action, e.g. row 2, column 3 gives "click_module_2_3". The
        // widget's own label is sent as the label.
        onGenericAnalyticsEvent(
            cf = "catalogo",
            category = getCategoryGender(isManSelected),
            section = "entrada",
            type = "home",
            pageName = AnalyticsConstants.PageTitleConstants.getScreenName(
                store,
                brandId,
                category,
                "entrada",
                "home"
            ),
            action = "click_module" + "_$row" + "_$column",
            label = label, methodName = "trackClickedOnWidgetFromHome")
    }


    /* Implementation */

    override fun onProductQuantityChanged(
        cartItem: CartItemBO?,
        changedQuantity: Long?,
        shopCart: ShopCartBO?,
        isFromSummary: Boolean?,
        checkoutStep: ProcedenceAnalyticsCheckoutStep?
    ) {

        // The null check does not stop execution; every value below is still read with safe calls
        // and defaults.
        nullParamsCheck(
            "onProductQuantityChanged",
            mapOf(
                "cartItem" to cartItem,
                "changedQuantity" to changedQuantity,
                "shopCart" to shopCart,
                "isFromSummary" to isFromSummary
            )
        )

        // A null changedQuantity sends nothing, since add and remove cannot be told apart without
        // it.
        if (changedQuantity != null) {
            // A positive changedQuantity is an add, a negative one a removal sent with its
            // absolute value (e.g. -2 reports quantity 2), and zero yields an all-null triple so
            // no event is sent.
            val (eventName, action, products) = if (changedQuantity > 0) {
                val product = getBundleProductForAddToCartEcommerce(cartItem, shopCart = shopCart, changedQuantity = changedQuantity)
                Triple("add_to_cart", "incrementar", listOf(product))
            } else if (changedQuantity < 0) {
                val product = getBundleProductForRemoveToCartEcommerce(cartItem, shopCart = shopCart, newQuantity = changedQuantity * -1)
                Triple("remove_from_cart","decrementar" , listOf(product))
            } else {
                Triple(null, null, null)
            }

            // A null isFromSummary is treated as false, i.e. the cart rather than the summary.
            val (pageTitle, pageType, category) = getConstantsFromSummaryOrCart(isFromSummary == true, checkoutStep)

            // Only the zero-quantity branch leaves action and products null, so this check is what
            // suppresses tracking when the quantity did not change.
            if (action != null && products != null) {

                val params = Bundle().apply {
                    putString("im_product_reference", PartNumberUtils.getMocaca(cartItem))
                    // A missing cart reports zero items instead of omitting the key.
                    putInt("im_cart_items_number", shopCart?.cartItemCount ?: 0)
                    putInt("im_cart_items_number_no_stock", getProductsInCartWithoutStock(shopCart))
                    // Brand-specific extras are added before the ecommerce block, so a key written
                    // by both ends up with the ecommerce value.
                    onProductQuantityChangedParamsExceptionsBrands(this, shopCart?.items)
                    // eventName is compared rather than action because it is the value also passed
                    // on as the ecommerce event.
                    if ("add_to_cart" == eventName) {
                        addEcommerceToAddToCart(this, products, null, ProcedenceAnalyticList.CART.listName, true)
                    } else {
                        addEcommerceToRemoveFromCart(this, products)
                    }
                }

                val screenName = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, pageTitle, "checkout", pageType)
                // This runs after the bundle is built so brand-specific removal params can
                // override or extend the ones set above.
                onProductRemovedFromCartParamsExceptionsBrands(params, shopCart, cartItem, shopCart?.items)

                onGenericAnalyticsEvent(
                    cf = "checkout",
                    category = category,
                    section = "checkout",
                    type = pageType,
                    pageName = screenName,
                    action =  action,
                    label = cartItem?.reference,
                    params = params,
                    "onProductQuantityChanged",
                    ecommerceEvent = eventName
                )
            }

        }

    }

    /**
     * Page type, category and title go through brand-exception helpers, so the same click can map
     * to different pages per brand.
     */
    override fun onCartItemEditClicked(isSummary: Boolean?, checkoutStep: ProcedenceAnalyticsCheckoutStep?) {
        nullParamsCheck("onCartItemEditClicked", mapOf("isSummary" to isSummary, "checkoutStep" to checkoutStep))

        val pageType = getPageTypeOnCartExceptionBrands(isSummary, checkoutStep)
        val category = getCategoryOnCartExceptionBrands(isSummary, checkoutStep)
        val pageTitle = getPageTitleOnCartExceptionBrands(isSummary)
        val screenName = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, pageTitle, "checkout", pageType)

        onGenericAnalyticsEvent(
            cf = "checkout",
            category = category,
            section = "checkout",
            type = pageType,
            pageName = screenName,
            action = "modificar_cesta",
            methodName = """onCartItemEditClicked"""
        )
    }

    override fun onSearchPhysicalStoreZeroResults() {
        val section = "checkout"
        val category = "envio"
        val pageTitle = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, "localizador_tiendas/localizar/buscador", section, category)
        onGenericAnalyticsScreenShow(section, category, pageTitle, methodName = """onSearchPhysicalStoreZeroResults""")
    }

    /**
     * Each bundle child becomes one clicked product; a bundle without children sends an empty
     * product list rather than skipping the event.
     */
    private fun trackBundleClicked(
        product: ProductBundleBO?,
        categoryPath: String?,
        procedence: ProcedenceAnalyticList?,
    ) {

        val section = "catalogo"

        nullParamsCheck(
            "trackBundleClicked",
            mapOf("product" to product, "categoryPath" to categoryPath, "procedence" to procedence)
        )

        val products = product?.productBundles?.map {
            getBundleProductForEcommerceClick(it, categoryPath, null)
        } ?: emptyList()

        val paramsToGA: Bundle = Bundle()
        // The bundle reference goes in its own key because the product entries describe the
        // children, not the bundle itself.
        paramsToGA.putSafeString("im_bundle_reference", product?.reference)
        addEcommerceProductClickedParams(paramsToGA, products, categoryPath, procedence?.listName)

        onGenericAnalyticsEvent(
                cf = "catalogo",
                category = "parrilla",
                section = "catalogo",
                type = "parrilla",
                pageName = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, categoryPath, section, "parrilla"),
                action = "ver_bundle",
                label = product?.reference,
                params = paramsToGA,
                "trackBundleClicked",
                ecommerceEvent = getProductClickedEvent()
        )
    }


    /**
     * Firebase receives the event first; the debug dump runs afterwards and does not affect what
     * is sent.
     */
    private fun sendEvent(event: Bundle, eventType: String, method: String) {
        firebaseAnalytics.logEvent(eventType, event)
        logEvent(event,eventType, method)
    }

    private fun trackMostSearchedElementClicked(params: Bundle, action: String, category: String?, label: String?){
        val CF = "catalogo"
        val section = "catalogo"
        val type = "buscador"

        val pageTitle = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, category, CF, type)

        onGenericAnalyticsEvent(
                cf = CF,
                category = type,
                section = section,
                type = type,
                pageName = pageTitle,
                action = action,
                label = label,
                params = params,
                methodName = "trackMostSearchedElementClicked",
                ecommerceEvent = getProductClickedEvent()
        )
    }

    /**
     * Only debug builds log, one line per bundle key, via logLongMessage so long dumps are not cut
     * short.
     */
    private fun logEvent(event: Bundle, eventType: String, method: String) {
        if (isDebug) {
            val title = "EVENTO: $method - TIPO: ${getEventTypeForDisplay(eventType)} ($eventType)"
            val str =
                    StringBuilder().apply {
                        this.append(title).addNewLine()
                        event.keySet().forEach { key ->
                            this.append("\u25a0 $key -> ${event[key]}").addNewLine()
                        }
                    }
            logLongMessage("Indilytics - Firebase", str.toString())
        }
    }

    /**
     * Maps internal event types to short labels for the debug log; any other type is assumed to be
     * ecommerce.
     */
    private fun getEventTypeForDisplay(eventType: String): String =
            when (eventType) {
                "im_analytics_event" -> "evento"
                "im_screen_view" -> "pantalla"
                else -> "eCommerce"
            }

    /**
     * Same as trackBundleClicked except the category path is snake-cased for the page name and the
     * category marks the shop-by-product grid.
     */
    private fun trackBundleClickedOnShopByProduct(
        product: ProductBundleBO?,
        categoryPath: String?,
        procedence: ProcedenceAnalyticList?,
    ) {

        val section = "catalogo"

        nullParamsCheck(
            "trackBundleClickedOnShopByProduct",
            mapOf("product" to product, "categoryPath" to categoryPath, "procedence" to procedence)
        )

        val products = product?.productBundles?.map {
            getBundleProductForEcommerceClick(
               it,
                categoryPath,
                null
            )
        } ?: emptyList()

        val paramsToGA: Bundle = Bundle()
        paramsToGA.putSafeString("im_bundle_reference", product?.reference)
        addEcommerceProductClickedParams(paramsToGA, products, categoryPath, procedence?.listName)

        onGenericAnalyticsEvent(
                cf = "catalogo",
                category = "parrilla_shop_by_product",
                section = "catalogo",
                type = "parrilla",
                pageName = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, categoryPath?.toSnakeCase(), section, "parrilla"),
                action = "ver_bundle",
                label = product?.reference,
                params = paramsToGA,
                methodName = "trackBundleClickedOnShopByProduct",
                ecommerceEvent = getProductClickedEvent()
        )
    }

    /**
     * category is not used here; the page name is built only from the selected size reference.
     */
    override fun onBookingFormServerError(
            stockManager: StockManagerBO?,
            category: CategoryBO?,
            serverError: ServerError?
    ) {
        // Size selected reference is sent as part of pageName
        val ref: String = String.format("%s%s", PartNumberUtils.getReference(stockManager?.sizeSelected), "/reserva")
        val catalogType = "catalogo"

        val pageName = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, ref, catalogType, "reserva_en_tienda")

        // The server error becomes the event label, so each error type can be told apart in
        // reports.
        onGenericAnalyticsEvent("reserva_en_tienda", "reserva_en_tienda", catalogType, "reserva_en_tienda", pageName, "error_servidor_reserva", getServerErrorLabel(serverError), methodName = """onBookingFormServerError""")
    }

    override fun onBookingFormConfirmBooking(stockManager: StockManagerBO?, category: CategoryBO?) {
        // Size selected reference is sent as part of pageName
        val ref: String = String.format("%s%s",PartNumberUtils.getReference(stockManager?.sizeSelected), "/reserva")
        val catalogType = "catalogo"

        val pageName = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, ref, catalogType, "reserva_en_tienda")

        // Page CF: reserva_en_tienda, Page Category: reserva_en_tienda, Section: catalogo, Type: reserva_en_tienda
        // Action: reserva_ok Label: id_reserva
        val params = Bundle().apply {
            putString("im_product_reference",PartNumberUtils.getMocaca(stockManager?.reference)
            )
        }
        // bamId is turned into text with toString, so a missing stock manager or id sends the text
        // "null" as the label.
        onGenericAnalyticsEvent("reserva_en_tienda", "reserva_en_tienda", catalogType, "reserva_en_tienda", pageName, "reserva_ok", stockManager?.bamId.toString(), params, """onBookingFormConfirmBooking""")
    }

    /**
     * The page name ends in "/reserva", e.g. a size reference R becomes "R/reserva".
     */
    override fun onScreenBookingFormShown(stockManager: StockManagerBO?, category: CategoryBO?) {
        nullParamsCheck(
            "onScreenBookingFormShown",
            mapOf("stockManager" to stockManager, "category" to category)
        )

        // Size selected reference is sent as part of pageName
        val ref: String = String.format("%s%s",PartNumberUtils.getReference(stockManager?.sizeSelected), "/reserva")
        val catalogType = "catalogo"

        val pageName = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, ref, catalogType, "reserva_en_tienda")
        val params = Bundle().apply {
            putString("im_category_season", stockManager?.season)
            putString("im_product_reference",PartNumberUtils.getMocaca(stockManager?.reference)
            )
            putString("im_product_color", stockManager?.color)
            putString("im_product_status", getProductState(stockManager?.isOnSpecial))
            putString("im_product_gender", getGenderDimension(stockManager?.section))
            // Missing stock data counts as in stock, and a missing online-only flag as not
            // online-only.
            putString("im_product_stock", toConfirmationConstant(stockManager?.hasStock ?: true))
            putString("im_product_online_only", toConfirmationConstant(stockManager?.isOnlyOnline ?: false))
            putString("im_product_type", PartNumberUtils.getTypeReference(stockManager?.reference))
            putString("im_product_section", stockManager?.section)
            putString("im_product_family", stockManager?.family)
            putString("im_product_subfamily", stockManager?.subFamily)
        }
        // Category params are added after the product fields, so a clashing key takes the category
        // value.
        params.putCategories(category)
        onGenericAnalyticsScreenShow("catalogo", "reserva_en_tienda", pageName, params, """onScreenBookingFormShown""")
    }

    override fun onScreenBookingConfirmationShown(
            procedence: ProcedenceAnalyticsBookingConfirmation?,
            stockManager: StockManagerBO?,
            category: CategoryBO?
    ) {


        // Nothing is sent when the caller gives no real origin, because section and page type come
        // from it.
        if (procedence != null && ProcedenceAnalyticsBookingConfirmation.NOT_SPECIFIED_BY_DEVELOPER != procedence) {
            // Size selected reference is sent as part of pageName
            val ref: String = String.format("%s%s",PartNumberUtils.getReference(stockManager?.sizeSelected), "/confirmacion")

            val pageName = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, ref, procedence.section, procedence.pageType)

            val params = Bundle().apply {
                putString("im_category_season", stockManager?.season)
                putString("im_product_reference",PartNumberUtils.getMocaca(stockManager?.reference)
                )
                putString("im_product_color", stockManager?.color)
                putString("im_product_status",  getProductState(stockManager?.isOnSpecial))
                putString("im_product_gender",  getGenderDimension(stockManager?.section))
                putString("im_product_stock", toConfirmationConstant(stockManager?.hasStock ?: true))
                putString( "im_product_online_only", toConfirmationConstant(stockManager?.isOnlyOnline ?: false))
                putString("im_product_type", PartNumberUtils.getTypeReference(stockManager?.reference))
                putString("im_product_section", stockManager?.section)
                putString("im_product_family", stockManager?.family)
                putString("im_product_subfamily", stockManager?.subFamily)
            }
            params.putCategories(category)

            onGenericAnalyticsScreenShow(procedence.section, procedence.pageType, pageName, params, """onScreenBookingConfirmationShown""")
        }
    }

    /**
     * The same origin rule applies: an unspecified origin sends no screen view.
     */
    override fun onScreenBookingDetailsShown(procedence: ProcedenceAnalyticsBookingConfirmation?) {

        if (procedence != null && ProcedenceAnalyticsBookingConfirmation.NOT_SPECIFIED_BY_DEVELOPER != procedence) {
            val ref =  "detalle_reserva"
            val pageName = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, ref, procedence.section, procedence.pageType)

            onGenericAnalyticsScreenShow(procedence.section, procedence.pageType, pageName, methodName = """onScreenBookingDetailsShown""")
        }
    }

    override fun onBookingDetailsCancelClicked(booking: BookingBO?) {

        val ref: String = "detalle_reserva"

        val pageName = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, ref, "catalogo", "reserva_en_tienda")

        // Only the first booked item is reported; an empty or missing list leaves the reference
        // and store id unset.
        val bookingStoreItem = booking?.bookingStoreItems?.getOrNull(0)

        val params = Bundle().apply {
            putString("im_product_reference",PartNumberUtils.getMocaca(bookingStoreItem?.catentry)
            )
            // bamStoreId is stringified, so a missing item reports "null" instead of leaving the
            // key out.
            putString("im_physical_store_id", bookingStoreItem?.bamStoreId.toString())
        }

        // The profile CF and section are used because cancelling happens from the user's booking
        // details, not the catalogue.
        onGenericAnalyticsEvent(cf = "perfil_comprador", category = "reserva_en_tienda", section = "perfil_usuario", type = "reserva_en_tienda", pageName = pageName, action = "cancelar_reserva_tienda", label = bookingStoreItem?.bamStoreId.toString(), params = params, methodName = """onBookingDetailsCancelClicked""")
    }


    //region PUBLIC METHODS
    override fun onBookingDetailsCancelBookServerError(serverError: ServerError?) {
        // The page title is built with the catalogue section, but the event is sent under the user
        // profile section. The two are set on their own and do not depend on each other.
        val pageTitle = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId,
                "detalle_reserva", "catalogo", "reserva_en_tienda")
        onGenericAnalyticsEvent("perfil_comprador", "reserva_en_tienda",
                "perfil_usuario", "reserva_en_tienda", pageTitle, "error_servidor_reserva",
                getServerErrorLabel(serverError), methodName = "onBookingDetailsCancelBookServerError")
    }

    /**
     * Delegates with a null argument, so the newsletter screen is tracked with no screen state.
     */
    override fun onNewsletterScreenShown() {
        onScreensNewslettersShown(null)
    }


    //endregion

    protected fun getProductsInCartWithoutStock(shopCart: ShopCartBO?): Int {
        // A null cart and a cart with null items both count as 0. Only items marked OUT_OF_STOCK
        // are counted.
        return if (shopCart == null) {
            0
        } else shopCart.items?.filter { bo -> bo.availability == StockStatus.OUT_OF_STOCK }?.size ?: 0
    }

    protected fun getPageTitleForProductDetail(product: ProductBundleBO?): String {
        // If no reference can be read from the product, the title is an empty string, not
        // "/detalles_producto".
        val reference = PartNumberUtils.getReference(product) ?: return ""

        return getPageTitleForProductDetail(reference) ?: ""
    }

    protected fun getPageTitleForProductDetail(productReference: String?): String {
        // A null reference still gives a title, with an empty prefix: "/detalles_producto".
        val mocaca = productReference?.let { PartNumberUtils.getMocacoca(it) } ?: ""
        return mocaca + "/detalles_producto"
    }

    private fun getPageTitleForBundleDetail(product: ProductBundleBO?): String {
        // A null product gives the text "null/detalles_bundle", because Kotlin turns a null
        // receiver into "null" when concatenating.
        return product?.reference + "/detalles_bundle"
    }

    open fun getPageTitleProductDetailMoreInfo(productReference: String?, colorId: String?): String {
        return PartNumberUtils.getMocacoca(productReference, colorId) + "/more_info"
    }

    private fun getPageTitleAccordingToScreen(screen: ScreenInfo?, genderType: Gender?, category: CategoryBO?, searchTerm: String?, product: ProductBundleBO?): String? {
        var pageTitle: String? = null

        // Any screen not listed here, and a null screen, returns null. The grid screen also
        // returns null when no category is given.
        when (screen?.pageTitle) {
            "pagina_inicio" -> pageTitle = getPageTitleHomeAccordingToGender(genderType)
            "parrilla" -> if (category != null) {
                pageTitle = getFullPathCategory(category)
            }
            "buscador" -> pageTitle = "resultados/lista?q=" + searchTerm
            "detalles_producto" -> pageTitle = getPageTitleForProductDetail(product)
        }

        return pageTitle
    }

    /**
     * Returns null for any gender other than MALE, FEMALE or KID, so callers must handle a missing
     * label.
     */
    open fun getGenderLabelAccordingStore(gender: Gender): String? {
        var genderLabel: String? = null

        when (gender) {
            Gender.MALE -> genderLabel = "man"
            Gender.FEMALE -> genderLabel = "woman"
            Gender.KID -> genderLabel = "boys&girls"
            else -> {}
        }
        return genderLabel
    }

    /**
     * Uses the same labels as getGenderLabelAccordingStore with a "home_" prefix, for example
     * FEMALE gives "home_woman". A null gender, or any other value, gives plain "home".
     */
    open fun getCategoryHomeAccordingGender(gender: Gender?): String {
        var categoryHome = "home"
        if (gender != null) {
            when (gender) {
                Gender.MALE -> categoryHome = "home_" + "man"
                Gender.FEMALE -> categoryHome = "home_" + "woman"
                Gender.KID -> categoryHome = "home_" + "boys&girls"
                else -> {}
            }
        }
        return categoryHome
    }

    private fun cleanUserPropierties() {
        firebaseAnalytics.setUserProperty("im_code_version", AppUtilsObjects.getVersionName(application.applicationContext))
        firebaseAnalytics.setUserProperty("im_device", getDeviceName())
        firebaseAnalytics.setUserProperty("im_store_id", generateStoreIdToAnalytics(store, brandId))
        // The client and user ids are set to the four-character string "null", not cleared.
        // Reports will show that literal value after the user logs out.
        firebaseAnalytics.setUserProperty("im_user_client_id", "null")
        firebaseAnalytics.setUserProperty("im_user_id", "null")

        // The logged state is forced back to the anonymous value here, so it always agrees with
        // the blanked ids set above.
        firebaseAnalytics.setUserProperty("im_user_logged", "no_logueado")

        // Brand-specific properties are reset last, so a brand can override any of the common
        // values written above.
        cleanUserPropiertiesExceptionsBrands(firebaseAnalytics)
    }

    private fun onChatOpenedFromProductDetail(product: ProductBundleBO?) {
        onGenericAnalyticsEvent("ayuda", "ficha_producto", "catalogo",
                "ficha_producto", AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, getPageTitleForProductDetail(product),
                "catalogo", "ficha_producto"), "abrir_chat", null, methodName = "onChatOpenedFromProductDetail")
    }

    private fun trackScanClickedResult(title: String?, action: String?, label: String?, params: Bundle?, ecommerceEvent: String? = null) {
        val pageTitle = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId,
                title, "catalogo", "scan")
        onGenericAnalyticsEvent("catalogo", "scan", "catalogo",
                "scan", pageTitle, action, label, params, "trackScanClickedResult", ecommerceEvent)
    }

    private fun trackScanScreenResult(title: String?) {
        val pageTitle = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId,
                title, "catalogo", "scan")
        onGenericAnalyticsScreenShow("catalogo", "scan", pageTitle, null, "trackScanScreenResult")
    }

    private fun getRangePrice(price: Float?, oldPrice: Float?): String? {
        return if (oldPrice != null && oldPrice <= 0) {
            "$price-$oldPrice"
        } else null

    }

    private fun onScanLabelOk(product: ProductBundleBO, isAutomatic: Boolean, listName: String?, methodName: String) {

        // The product is wrapped in a list of one, so the scan is reported with the same ecommerce
        // click parameters used for a list of products.
        val productsBundle = listOf(getBundleProductForEcommerceClick(product))

        val params = Bundle().apply {
            putString("im_product_reference", PartNumberUtils.getMocaca(product))
            addEcommerceProductClickedParams(this, productsBundle, null, listName)
        }

        // The scan type title is used twice: once as the page title and once as the label prefix,
        // for example "<type>-<mocacoca>".
        trackScanClickedResult(getScanTypeTitle(isAutomatic), "scan_etiqueta_ok",
                getScanTypeTitle(isAutomatic) + "-" + PartNumberUtils.getMocacoca(product), params, getProductClickedEvent())
    }

    private fun onChatOpenedFromMenu() {
        onGenericAnalyticsEvent("ayuda", "menu_principal", "catalogo", "menu",
                AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, "pagina_inicio",
                "catalogo", "menu"), "abrir_chat", null, methodName = "onChatOpenedFromMenu")
    }

    private fun trackRecentScans(action: String?, label: String?, params: Bundle?) {
        val pageTitle = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId,
                "etiquetas_recientes", "catalogo", "scan")

        onGenericAnalyticsEvent("catalogo", "scan", "catalogo",
                "scan", pageTitle, action, label, params, "trackRecentScans")
    }

    private fun trackScreenCheckout(pageTitle: String?, params: Bundle?, ecommerceEvent: String? = null) {
        val newPageTitle = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, pageTitle,
                "checkout", "pago")
        onGenericAnalyticsScreenShow("checkout", "pago", newPageTitle, params, "trackScreenCheckout", ecommerceEvent)
    }

    /**
     * Only true gives "si". Both false and null report "no".
     */
    protected fun toConfirmationConstant(value: Boolean?): String {
        return if (value == true) "si" else "no"
    }

    /**
     * A null flag counts as not saved.
     */
    private fun getPaymentAction(savedData: Boolean?): String {
        return if (savedData == true) "seleccionar_pago_guardado" else "seleccionar_pago"
    }

    open fun trackMyAccountClicked(cf: String, action: String) {
        val pageTitle = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, null,
                "perfil_usuario", "menu_usuario"
        )
        onGenericAnalyticsEvent(cf, "menu_usuario", "perfil_usuario", "menu_usuario", pageTitle, action,
                methodName = "trackMyAccountClicked")
    }

    private fun genericClubFeelEvent(procedence: ProcedenceAnalyticsClubFeel?, cf: String?, action: String?, label: String?, title: String?) {
        // The event is dropped when the origin is null, because section and type come from it. The
        // null check only reports the missing value.
        nullParamsCheck("genericClubFeelEvent", mapOf("procedence" to procedence))
        procedence?.let {
            val pageTitle = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId,
                    title, it.section, it.type)
            onGenericAnalyticsEvent(cf, "fidelizacion", it.section, it.type, pageTitle,
                    action, label, methodName = "genericClubFeelEvent")
        }
    }

    private fun genericClubFeelScreenShown(procedence: ProcedenceAnalyticsClubFeel?, title: String?) {
        // As with the event above, no screen is tracked without an origin.
        nullParamsCheck("genericClubFeelScreenShown", mapOf("procedence" to procedence))
        procedence?.let {
            val pageTitle = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId,
                    title, it.section, it.type)
            onGenericAnalyticsScreenShow(it.section, it.type, pageTitle, methodName = "genericClubFeelScreenShown")
        }
    }


    private fun trackExternalLink(action: String?) {
        val pageTitle = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, "pagina_inicio",
                "entrada", "home")

        onGenericAnalyticsEvent("legal", "home", "entrada",
                "home", pageTitle, action, null, null,
                "trackExternalLink")
    }

    private fun onChatOpenedFromContact() {
        // An empty title is passed on purpose, so the screen name is built from the section
        // "ayuda" and type "contacto" alone.
        val pageTitle = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, "",
                "ayuda", "contacto")
        onGenericAnalyticsEvent("ayuda", "chat", "ayuda", "contacto",
                pageTitle, "abrir_chat", null,
                methodName = "onChatOpenedFromContact")
    }

    private fun privacyPolicyClickedFromNewsletter() {
        // The section is worked out once and used both as the event section and for the screen
        // name, so the two always match.
        val section = onNewsletterSectionExceptionBrands()
        onGenericAnalyticsEvent("legal", "newsletter", section, "newsletter",
                AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, onNewsletterPageTitleExceptionBrands(NewsletterScreenState.NEWSLETTER_SUBSCRIBE), section,
                "newsletter"), "ver_politica_privacidad",
                methodName = "privacyPolicyClickedFromNewsletter")
    }

    override fun onScreenSearchDropPointShown(shippingScreen: ShippingScreen?, procedenceAnalyticsLocateStoreDropPoint: ProcedenceAnalyticsLocateStoreDropPoint?, partNumber: String?) {
        // The null check only reports the missing values. A null origin or screen still falls
        // through to the NOT_SPECIFIED test and then to the page title lookup.
        nullParamsCheck("onScreenSearchDropPointShown", mapOf(
                Pair("shippingScreen", shippingScreen),
                Pair("procedecenceAnalyticsLocateStoreDropPoint", procedenceAnalyticsLocateStoreDropPoint),
                Pair("partNumber", partNumber)))

        // Tracking stops here when either enum is still NOT_SPECIFIED_BY_DEVELOPER: the mismatch
        // is logged through logErrorMessageShipping and no screen event is sent, so no page title
        // is ever built from an unset origin or screen.
        if (ProcedenceAnalyticsLocateStoreDropPoint.NOT_SPECIFIED_BY_DEVELOPER == procedenceAnalyticsLocateStoreDropPoint ||
                ShippingScreen.NOT_SPECIFIED_BY_DEVELOPER == shippingScreen) {
            logErrorMessageShipping(procedenceAnalyticsLocateStoreDropPoint, shippingScreen, "onScreenSearchDropPointShown")
            return
        }

        val pageTitle = getPageTitleStoreDropPoint(procedenceAnalyticsLocateStoreDropPoint, shippingScreen,
                PartNumberUtils.getReference(partNumber))

        val newPageTitle = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, pageTitle,
                "checkout", "envio")

        onGenericAnalyticsScreenShow("checkout", "envio", newPageTitle, null, "onScreenSearchDropPointShown")
    }

    override fun onCartItemSizeChanged(cartItem: CartItemBO, shopCart: ShopCartBO?) {
        val params = Bundle().apply {
            putString("im_product_reference", PartNumberUtils.getMocaca(cartItem))
            // A null cart reports 0 items here, the same as an empty cart.
            putInt("im_cart_items_number", shopCart?.cartItemCount ?: 0)
            putInt("im_cart_items_number_no_stock", getProductsInCartWithoutStock(shopCart))
        }
        val pageTitle = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, "lista_de_productos",
                "checkout", "cesta")
        onGenericAnalyticsEvent("checkout", "cesta", "checkout", "cesta",
                pageTitle, "modificar_talla",
                PartNumberUtils.getMocacoca(cartItem) + "-" + cartItem.oldSizeSelected.name + "-" + cartItem.size, params, "onCartItemSizeChanged")
    }

    override fun onCartItemSizeTypeChanged(cartItem: CartItemBO, shopCart: ShopCartBO?) {
        val params = Bundle().apply {
            putString("im_product_reference", PartNumberUtils.getMocaca(cartItem))
            putInt("im_cart_items_number", shopCart?.cartItemCount ?: 0)
            putInt("im_cart_items_number_no_stock", getProductsInCartWithoutStock(shopCart))
        }
        val pageTitle = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, "lista_de_productos",
                "checkout", "cesta")
        onGenericAnalyticsEvent("checkout", "cesta", "checkout", "cesta",
                pageTitle, "modificar_largo",
                PartNumberUtils.getMocacoca(cartItem) + "-" + cartItem.oldSizeSelected.sizeType + "-" + cartItem.sizeType, params, "onCartItemSizeTypeChanged")
    }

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
        if (relatedProducts != null && relatedProducts.isNotEmpty() && lastPositionTrack != null) {
            // Clamps the upper bound to the list size so the range never runs past the last
            // related product; for example lastPositionTrack 30 with 20 items gives 20.
            val finalPosition =
                if (lastPositionTrack > relatedProducts.size) relatedProducts.size else lastPositionTrack
            val categoryFullPath: String? = getCategoryFullPath(category?.productCategoryFullPath)
            // Impressions for the last 15 positions up to the last tracked one
            val mappedPosition = (lastPositionTrack - MAX_IMPRESSIONS until finalPosition)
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
                getPhotoType(product as ProductBO?)
            )
            params.putString(
                "im_product_color",
                product?.currentColorId
            )
            params.putString(
                "im_product_status",
                getProductState(product as ProductBO?)
            )
            params.putString(
                "im_product_gender",
                getGenderDimension(product?.productBO)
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
                getCD108orCD109(
                    product as ProductBO?,
                    category?.productCategoryFullPath
                )
            )
            params.putString(
                "im_product_family",
                getCD110orCD111(
                    product as ProductBO?,
                    category?.productCategoryFullPath
                )
            )
            params.putString(
                "im_product_subfamily",
                getCD112orCD113(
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

            val listNameProcedence = procedence?.listName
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

    private fun processContactEvent(action: String?, label: String?, fromMethodName: String) {
        // The contact screen name has no subsection. Events are sent under the help/contact
        // category and section.
        val contactScreen: String = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, null, "ayuda", "contacto")
        onGenericAnalyticsEvent("ayuda", "contacto", "ayuda", "contacto", contactScreen, action, label, methodName = fromMethodName)
    }

    protected open fun processMyWalletEvent(action: String?, methodName: String) {
        onGenericAnalyticsEvent("perfil_comprador", "wallet", "perfil_usuario", "wallet", AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, null, "perfil_usuario", "wallet"), action, methodName = methodName)
    }

    protected open fun processMyCardsEvent(action: String?, label: String? = null, methodName: String) {
        // This shares the wallet category with processMyWalletEvent, but the screen name adds the
        // cards subsection.
        onGenericAnalyticsEvent("perfil_comprador", "wallet", "perfil_usuario", "wallet", AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, "mis_tarjetas", "perfil_usuario", "wallet"), action, label, methodName = methodName)
    }

    private fun processMyTicketDetailEvent(action: String?, label: String? = null, params: Bundle? = null, fromMethodName: String) {
        // Ticket detail events use the wallet section, with a nested subsection path in the screen
        // name.
        val screen = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, "mis_tickets/detalles_ticket", "perfil_usuario", "wallet")
        onGenericAnalyticsEvent("perfil_comprador", "wallet", "perfil_usuario", "wallet", screen, action, label, params, fromMethodName)
    }

    private fun processPurchaseDetailEvent(action: String?, label: String? = null, params: Bundle? = null, fromMethodName: String) {
        // Purchase detail events are grouped under the orders-placed section of the user profile.
        val screen = AnalyticsConstants.PageTitleConstants.getScreenName(store, brandId, "detalles_pedido", "perfil_usuario", "pedidos_realizados")
        onGenericAnalyticsEvent("perfil_comprador", "pedidos_realizados", "perfil_usuario", "pedidos_realizados", screen, action, label, params, fromMethodName)
    }

    private fun addEcommerceToRemoveFromCart(eParams: Bundle, products: List<Bundle>, procedence: String? = ProcedenceAnalyticList.CART.listName) {
        eParams.apply {
            // The products are copied into an ArrayList, as putParcelableArrayList requires.
            putParcelableArrayList(getItemsParam(), ArrayList(products))
            putSafeString(CURRENCY, store?.locale?.currencyCode)
        }
    }

    protected fun addEcommerceToAddToCart(params: Bundle, productBundle: List<Bundle>, categoryFullPath: String?, listNameProcedence: String?, isInCart: Boolean = false) {
        params.apply {
            putParcelableArrayList(getItemsParam(), ArrayList(productBundle))
            // The list name is left out when the product is already in the cart. The origin list
            // only applies when the product is added from a listing.
            if (!isInCart) putSafeString(ITEM_LIST, getListName(listNameProcedence, categoryFullPath))
            putSafeString(CURRENCY, store?.locale?.currencyCode)
        }
    }

    private fun addEcommerceImpressionsParams(eParams: Bundle, products: List<Bundle>, categoryName: String?, procedence: String?) {
        eParams.apply {
            // Only impressions add the fixed event category and action pair. The other ecommerce
            // helpers write items, list and currency only.
            putString(IM_EVENT_DATA_CATEGORY, IM_EVENT_DATA_CATEGORY_VALUE)
            putString(IM_EVENT_DATA_ACTION, IM_EVENT_DATA_ACTION_VALUE)
            putParcelableArrayList(getItemsParam(), ArrayList(products))
            putSafeString(ITEM_LIST, getListName(procedence, categoryName))
            putSafeString(CURRENCY, store?.locale?.currencyCode)
        }
    }

    private fun addEcommerceFirstImpressionsParams(eParams: Bundle, products: List<Bundle>, categoryName: String?, procedence: String?) {
        eParams.apply {
            putParcelableArrayList(getItemsParam(), ArrayList(products))
            putSafeString(ITEM_LIST, getListName(procedence, categoryName))
            putSafeString(CURRENCY, store?.locale?.currencyCode)
        }
    }

    /**
     * Método encargado de añadir los productos del carrito a los parámetros del paso de checkout
     */
    open fun addEcommerceCheckoutStepParams(params: Bundle, shopCart: ShopCartBO?, step: Long, isFastSint: Boolean?) {
        params.apply {
            // Only the item at index 0 is flagged as the first item, which later feeds getCM4. A
            // null cart, or a cart with null items, produces an empty list rather than skipping
            // the items key.
            val productsList = shopCart?.items?.mapIndexed { index, cartItemBO ->
                getBundleProductForCheckout(
                    cartItemBO,
                    index == 0,
                    isFastSint
                )
            } ?: emptyList()
            // putParcelableArrayList requires an ArrayList, so the list is copied into one.
            putParcelableArrayList(getItemsParam(), productsList.let { ArrayList(it) })
            putLong(CHECKOUT_STEP, step)
            // With no cart, the item count is sent as 0.
            putInt(IM_CART_ITEMS_NUMBER, shopCart?.getCartItemCount() ?: 0)
            // The out-of-stock count is sent only on checkout step 1. Later steps carry just the
            // total item count, so moving this check changes what every other step reports.
            if (1L == step)
                putInt(IM_CART_ITEMS_NUMBER_NO_STOCK, getProductsInCartWithoutStock(shopCart))
            putSafeString(CURRENCY, store?.locale?.currencyCode)
        }
    }

    private fun addEcommercePurchaseParams(eParams: Bundle, orderConfirmationParams: OrderConfirmationParams?) {
        eParams.apply {
            // This is null when there is no order or item list. It is passed unchanged to every
            // item bundle, so each item receives the same count.
            val itemsCount = orderConfirmationParams?.order?.items?.size
            val productsList = orderConfirmationParams?.order?.items?.map {
                getBundleProductForCheckoutPurchase(
                    it,
                    itemsCount,
                    orderConfirmationParams.isFastSint
                )
            } ?: emptyList()
            // An order without items still sends an empty items list.
            putParcelableArrayList(getItemsParam(), productsList.let { ArrayList(it) })
            putSafeString(TRANSACTION_ID, orderConfirmationParams?.order?.id.toString())
            // Each amount is converted through its string form, with 0.0 given as the fallback. A
            // missing or unparsable total is therefore reported as zero rather than failing the
            // event.
            putDouble(VALUE, NumberUtils.asDouble(orderConfirmationParams?.cartManagerTotal.toString(), 0.0))
            putDouble(TAX, NumberUtils.asDouble(orderConfirmationParams?.order?.totalTax?.toString(), 0.0))
            putDouble(SHIPPING, NumberUtils.asDouble(orderConfirmationParams?.totalShipping.toString(), 0.0))
            putSafeString(CURRENCY, store?.locale?.currencyCode)
            // Only the first promotion code is sent. getOrNull keeps an empty promotion list from
            // throwing and leaves the coupon unset.
            putSafeString(COUPON, orderConfirmationParams?.order?.promotion?.getOrNull(0)?.code)
        }
    }

    private fun addEcommerceProductClickedParams(eParams: Bundle, products: List<Bundle?>, categoryName: String?, procedence: String?) {
        eParams.apply {
            putParcelableArrayList(getItemsParam(), ArrayList(products))
            putSafeString(ITEM_LIST, getListName(procedence, categoryName))
            putSafeString(CURRENCY, store?.locale?.currencyCode)
        }
    }

    private fun addEcommerceProductDetailParams(eParams: Bundle, products: List<Bundle>, categoryName: String?, procedence: String?) {
        eParams.apply {
            putParcelableArrayList(getItemsParam(), ArrayList(products))
            putSafeString(ITEM_LIST, getListName(procedence, categoryName))
            putSafeString(CURRENCY, store?.locale?.currencyCode)
        }
    }

    /**
     * Método encargado de obtener el nombre de la lista en snake case para la generación del json de analytics.
     *
     * @param listNameProcedence tipo de lista a la que pertenece la búsqueda. Este campo puede contener uno de los
     *                           siguientes valores: ProcedenceAnalyticList
     * @param categoryFullPath   nombre de familia/categoría de producto
     * @return nombre de la lista
     */
    protected open fun getListName(listNameProcedence: String?, categoryFullPath: String?): String? {
        // Grid origins keep the category path as a suffix. For example, CATEGORY_PATH with "mujer"
        // gives "parrilla_mujer". The related and look groups collapse to one shared name each,
        // and any other origin is snake-cased. A null origin gives a null list name.
        var itemList: String? = null
        when (listNameProcedence) {
            ProcedenceAnalyticList.CATEGORY_PATH.listName -> itemList = "parrilla_" + categoryFullPath
            ProcedenceAnalyticList.CATEGORY_SHOP_BY_PRODUCT.listName -> itemList = "parrilla_shop_by_product_" + categoryFullPath
            // The related group is returned exactly as RELATED's listName, without snake-casing.
            // The look group, by contrast, is snake-cased.
            ProcedenceAnalyticList.RELATED.listName,
            ProcedenceAnalyticList.SEARCHER__WIDE_EYES.listName,
            ProcedenceAnalyticList.PRODUCT_RELATED__WIDE_EYES.listName,
            ProcedenceAnalyticList.PRODUCT_DETAIL__WIDE_EYES.listName,
            ProcedenceAnalyticList.COMING_SOON__WIDE_EYES.listName,
            ProcedenceAnalyticList.CART__WIDE_EYES_BUY_LATER.listName,
            ProcedenceAnalyticList.BACK_SOON__WIDE_EYES.listName,
            ProcedenceAnalyticList.CART__WIDE_EYES.listName -> itemList = ProcedenceAnalyticList.RELATED.listName
            ProcedenceAnalyticList.COMPLETE_YOUR_LOOK.listName,
            ProcedenceAnalyticList.PRODUCT_RELATED__LOOK.listName,
            ProcedenceAnalyticList.PRODUCT_DETAIL__LOOK.listName -> itemList = ProcedenceAnalyticList.COMPLETE_YOUR_LOOK.listName?.toSnakeCase()
            else -> itemList = listNameProcedence?.toSnakeCase()
        }

        return itemList
    }

    private fun getBundleProductForCheckout(cartItem: CartItemBO?,
                                                    isFirstItem: Boolean,
                                                    isFastSint: Boolean?): Bundle {
        // These three values are computed once because they feed both the item category and
        // dimensions 109, 111 and 113.
        val cd108orCD109: String? = getCD108orCD109(cartItem)
        val cd110orCD111: String? = getCD110orCD111(cartItem)
        val cd112orCD113: String? = getCD112orCD113(cartItem)

        return Bundle().apply {
            putSafeString(ITEM_ID, PartNumberUtils.getMocaca(cartItem))
            putSafeString(ITEM_NAME, getItemNameFromCartItemBO(cartItem))
            putString(ITEM_CATEGORY, getEcommerceProductCategory(cd108orCD109, cd110orCD111, cd112orCD113))
            putSafeString(ITEM_BRAND, getPrefix(brandId))
            // A cart item with no price is reported as 0.0.
            putDouble(PRICE, cartItem?.formattedPrice?.toString()?.toDouble() ?: 0.0)
            putSafeString(CURRENCY, store?.locale?.currencyCode)
            // A missing quantity counts as one unit, so a null cart item still represents a single
            // product.
            putLong(QUANTITY, cartItem?.quantity ?: 1)
            putSafeString(KEY, cartItem?.id.toString())
            putSafeString(DIMENSION96, cartItem?.colorId)
            putSafeString(DIMENSION97, PartNumberUtils.getSizeReference(cartItem?.reference))
            putSafeString(DIMENSION107, getCD107(cartItem?.reference))
            putString(DIMENSION109, cd108orCD109)
            putString(DIMENSION111, cd110orCD111)
            putString(DIMENSION113, cd112orCD113)
            // This runs last so that a subclass override can replace any key written above,
            // because a later put on the same Bundle key overwrites the earlier value.
            getBundleProductForCheckoutExceptionsBrands(this, cartItem, isFirstItem, isFastSint)
        }
    }

    /**
     * Método encargado de añadir al bundle del producto las dimensiones de checkout que cada marca puede redefinir
     *
     * @param params      bundle del producto
     * @param cartItem    producto del carrito
     * @param isFirstItem indica si es el primer producto del carrito
     */
    open fun getBundleProductForCheckoutExceptionsBrands(params: Bundle, cartItem: CartItemBO?, isFirstItem: Boolean, isFastSint: Boolean?) {
        // Open so each brand can redefine these checkout dimensions. The base version writes every
        // key, even those with no value, so overrides know the full set.
        val style = getStyleFromReference(cartItem?.reference)
        params.apply {
            putSafeString(DIMENSION29, toConfirmationConstant(cartItem?.isCustomizableProduct))
            putSafeString(DIMENSION114, null)
            putSafeString(DIMENSION115, null)
            putSafeString(DIMENSION116, null)
            putSafeString(DIMENSION118, null)
            putSafeString(DIMENSION121, getCD121(cartItem))
            putSafeString(DIMENSION123, getCD123(cartItem))
            putSafeString(DIMENSION134, getCD134(cartItem))
            putSafeString(DIMENSION144, "foto")
            putSafeString(DIMENSION190, style)
            putSafeString(METRIC4, getCM4(isFirstItem))
        }
    }

    private fun getBundleProductForCheckoutPurchase(cartItem: CartItemBO?, cartItemSize: Int?, isFastSint: Boolean?): Bundle {
        // The values for keys 108, 110 and 112 are computed once. They feed both item_category and
        // the dimension109, 111 and 113 keys, so those stay consistent with each other.
        val cd108 = getCD108orCD109(cartItem)
        val cd110 = getCD110orCD111(cartItem)
        val cd112 = getCD112orCD113(cartItem)
        val itemCategory = getEcommerceProductCategory(cd108, cd110, cd112)
        val productBundle = Bundle().apply {
            putSafeString(
                "item_id",
                PartNumberUtils.getMocaca(cartItem)
            )
            putSafeString(
                "item_name",
                getItemNameFromCartItemBO(cartItem)
            )
            // putString is used here, not putSafeString, so the key is written even when the
            // category is null.
            putString(
                "item_category",
                itemCategory
            )
            putSafeString(
                "item_brand",
                getPrefix(brandId)
            )
            putDouble(
                "price",
                cartItem?.formattedPrice?.toString()?.toDouble() ?: 0.0
            )
            putSafeString(
                "currency",
                store?.locale?.currencyCode
            )
            putLong(
                "quantity",
                cartItem?.quantity ?: 1
            )
            putSafeString(
                "key",
                cartItem?.id.toString()
            )
            putSafeString(
                "dimension96",
                cartItem?.colorId
            )
            putSafeString(
                "dimension97",
                PartNumberUtils.getSizeReference(cartItem?.reference)
            )
            putSafeString(
                "dimension107",
                getCD107(cartItem?.reference)
            )
            putString(
                "dimension109",
                cd108
            )
            putString(
                "dimension111",
                cd110
            )
            putString(
                "dimension113",
                cd112
            )
            getBundleProductForCheckoutPurchaseExceptionsBrands(
                this,
                cartItem,
                cartItemSize,
                isFastSint
            )
        }

        return productBundle
    }

    /**
     * This is an override point for subclasses. It runs inside the base apply block after the
     * shared keys are written. metric4 is put as a String here, while quantity is put as a Long.
     */
    open fun getBundleProductForCheckoutPurchaseExceptionsBrands(params: Bundle, cartItem: CartItemBO?, size: Int?, isFastSint: Boolean?) {
        val style = getStyleFromReference(cartItem?.reference)
        // metric4 is 1 only when the purchase has exactly one item. Any other size, including null
        // or zero, sends 0.
        val quantity = if (size == 1) 1 else 0
        params.apply {
            putSafeString(
                "dimension29",
                toConfirmationConstant(cartItem?.isCustomizableProduct)
            )
            // The four dimensions 114, 115, 116 and 118 are passed null explicitly. Whatever
            // putSafeString does with null applies to each of them, and subclasses can replace
            // them.
            putSafeString("dimension114", null)
            putSafeString("dimension115", null)
            putSafeString("dimension116", null)
            putSafeString("dimension118", null)
            putSafeString("dimension121", getCD121(cartItem))
            putSafeString("dimension123", getCD123(cartItem))
            putSafeString("dimension134", getCD134(cartItem))
            // This is a constant value sent for every product in these events.
            putSafeString("dimension144", "foto")
            putSafeString("dimension190", style)
            putSafeString("metric4", quantity.toString())
        }
    }

    private fun getCartItemImpressionBundle(cartItem: CartItemBO?, cartItemIndex: Int): Bundle {
        val cartItemPrice = cartItem?.formattedPrice ?: 0.0F
        val cartItemId = cartItem?.id.toString()
        val cd108 = getCD108orCD109(cartItem)
        val cd110 = getCD110orCD111(cartItem)
        val cd112 = getCD112orCD113(cartItem)
        val itemCategory = getEcommerceProductCategory(cd108, cd110, cd112)
        val impressionBundle = Bundle().apply {
            putSafeString(
                "item_id",
                PartNumberUtils.getMocaca(cartItem)
            )
            putSafeString(
                "item_name",
                getItemNameFromCartItemBO(cartItem)
            )
            putString(
                "item_category",
                itemCategory
            )
            putSafeString(
                "item_brand",
                getPrefix(brandId)
            )
            // A null price was already replaced by 0.0F above, so this line always has a value to
            // parse.
            putDouble("price", cartItemPrice.toString().toDouble())
            putSafeString("currency", store?.locale?.currencyCode)
            // The index is sent 1-based. A cartItemIndex of 0 becomes 1. The string round trip
            // through NumberUtils.asLong has 0 as its fallback, which would give 1.
            putLong("index", NumberUtils.asLong(cartItemIndex.toString(), 0L) + 1)
            putSafeString("key", cartItemId)
            putSafeString("dimension96", cartItem?.colorId)
            putSafeString(
                "dimension107",
                getCD107(cartItem?.reference)
            )
            putString(
                "dimension109",
                cd108
            )
            putString(
                "dimension111",
                cd110
            )
            putString(
                "dimension113",
                cd112
            )
            // The hook receives the index already shifted to 1-based, so metric5 matches the
            // "index" key above.
            getCartItemImpressionBundleExceptionsBrands(this, cartItem, cartItemIndex + 1)
        }
        return impressionBundle
    }

    /**
     * This is an override point for the cart impression bundle. index arrives 1-based.
     */
    open fun getCartItemImpressionBundleExceptionsBrands(params: Bundle, cartItem: CartItemBO?, index: Int) {
        val style = getStyleFromReference(cartItem?.reference)
        params.apply {
            putSafeString(
                "dimension29",
                toConfirmationConstant(cartItem?.isCustomizableProduct)
            )
            putSafeString("dimension114", null)
            putSafeString("dimension115", null)
            putSafeString("dimension116", null)
            putSafeString("dimension118", null)
            putSafeString("dimension121", getCD121(cartItem))
            putSafeString("dimension123", getCD123(cartItem))
            putSafeString("dimension144", "foto")
            putSafeString("dimension190", style)
            putSafeString("metric5", index.toString())
        }
    }

    private fun getBundleProductForRemoveToCartEcommerce(cartItemBO: CartItemBO?,
                                                         categoryFullPath: String? = null,
                                                         shopCart: ShopCartBO? = null,
                                                         searchQuery: String? = null,
                                                         newQuantity: Long? = null): Bundle {
        val cd108 = getCD108orCD109(cartItemBO, categoryFullPath)
        val cd110 = getCD110orCD111(cartItemBO, categoryFullPath)
        val cd112 = getCD112orCD113(cartItemBO, categoryFullPath)
        // The current quantity only counts when positive; otherwise the original one is used
        val quantity = newQuantity ?: cartItemBO?.quantity?.takeIf { it > 0L } ?: cartItemBO?.originalQuantity
        val itemCategory = getEcommerceProductCategory(cd108, cd110, cd112)
        val productBundle = Bundle().apply {
            putSafeString(
                "item_id",
                PartNumberUtils.getMocaca(cartItemBO)
            )
            putSafeString(
                "item_name",
                getItemNameFromCartItemBO(cartItemBO)
            )
            putString(
                "item_category",
                itemCategory
            )
            putSafeString("item_brand", getPrefix(brandId))
            putDouble(
                "price",
                cartItemBO?.formattedPrice?.toString()?.toDouble() ?: 0.0
            )
            putSafeString("currency", store?.locale?.currencyCode)
            putLong("quantity", quantity ?: 1L)
            putSafeString("key", cartItemBO?.id?.toString())
            putSafeString("dimension96", cartItemBO?.colorId)
            putSafeString(
                "dimension97",
                PartNumberUtils.getSizeReference(cartItemBO?.reference)
            )
            putSafeString(
                "dimension107",
                getCD107(cartItemBO?.reference)
            )
            putString(
                "dimension109",
                cd108
            )
            putString(
                "dimension111",
                cd110
            )
            putString(
                "dimension113",
                cd112
            )
            getBundleProductForRemoveToCartEcommerceExceptionsBrands(
                this,
                cartItemBO,
                categoryFullPath,
                shopCart,
                searchQuery
            )
        }

        return productBundle
    }

    /**
     * This is an override point for remove-from-cart. categoryFull and searchTerm are accepted but
     * not read here. metric4 comes from getCM4 with the cart rather than from a size check.
     */
    open fun getBundleProductForRemoveToCartEcommerceExceptionsBrands(params: Bundle,
                                                                      cartItemBO: CartItemBO?,
                                                                      categoryFull: String? = null,
                                                                      shopCart: ShopCartBO? = null,
                                                                      searchTerm: String? = null) {
        val style = getStyleFromReference(cartItemBO?.reference)
        params.apply {
            putSafeString(
                "dimension29",
                toConfirmationConstant(cartItemBO?.isCustomizableProduct)
            )
            putSafeString("dimension114", null)

            putSafeString("dimension115", null)
            putSafeString("dimension116", null)
            putSafeString("dimension118", null)
            putSafeString(
                "dimension121",
                getCD121(cartItemBO)
            )
            putSafeString(
                "dimension123",
                getCD123(cartItemBO)
            )
            putSafeString(
                "dimension134",
                getCD134(cartItemBO)
            )
            putSafeString("dimension144", "foto")
            putSafeString("dimension190", style)
            putSafeString("metric4", getCM4(shopCart, cartItemBO))
        }
    }

    protected fun getBundleProductForAddToCartEcommerce(cartItem: CartItemBO?,
                                                        categoryFull: String? = null,
                                                        shopCart: ShopCartBO? = null,
                                                        searchTerm: String? = null,
                                                        changedQuantity: Long? = null): Bundle {
        val cd108 = getCD108orCD109(cartItem, categoryFull)
        val cd110 = getCD110orCD111(cartItem, categoryFull)
        val cd112 = getCD112orCD113(cartItem, categoryFull)
        // An explicit changedQuantity takes precedence, then the item quantity, then 1. Unlike
        // remove-from-cart, a zero item quantity is kept.
        val quantity = changedQuantity ?: cartItem?.quantity ?: 1L
        val itemCategory = getEcommerceProductCategory(cd108, cd110, cd112)
        val productBundle = Bundle().apply {
            putSafeString("item_id", PartNumberUtils.getMocaca(cartItem))
            putSafeString("item_name", getItemNameFromCartItemBO(cartItem))
            putString("item_category", itemCategory)
            putSafeString("item_brand", getPrefix(brandId))
            putDouble(
                "price",
                cartItem?.formattedPrice?.toString()?.toDouble() ?: 0.0
            )
            putSafeString("currency", store?.locale?.currencyCode)
            putLong("quantity", quantity)
            putSafeString("key", cartItem?.id?.toString())
            putSafeString("dimension96", cartItem?.colorId)
            // Add-to-cart derives dimension97 from the item size through SizeUtils. The other
            // builders derive it from the reference through PartNumberUtils.
            putSafeString(
                "dimension97",
                SizeUtils.convertSizesToNumber(cartItem?.size)
            )
            putSafeString("dimension107", getCD107((cartItem?.reference)))
            putString("dimension109", cd108)
            putString("dimension111", cd110)
            putString("dimension113", cd112)
            getBundleProductForAddToCartEcommerceExceptionsBrands(
                this,
                cartItem,
                categoryFull,
                shopCart,
                searchTerm
            )
        }

        return productBundle
    }

    /**
     * This is an override point for add-to-cart. Unlike the remove hook, it passes categoryFull to
     * the CD121 and CD123 helpers.
     */
    open fun getBundleProductForAddToCartEcommerceExceptionsBrands(params: Bundle,
                                                                   cartItem: CartItemBO?,
                                                                   categoryFull: String? = null,
                                                                   shopCart: ShopCartBO? = null,
                                                                   searchTerm: String? = null) {
        val style = getStyleFromReference(cartItem?.reference)
        params.apply {
            putSafeString(
                "dimension29",
                toConfirmationConstant(cartItem?.isCustomizableProduct)
            )
            putSafeString("dimension114", null)

            putSafeString("dimension115", null)
            putSafeString("dimension116", null)
            putSafeString("dimension118", null)
            putSafeString(
                "dimension121",
                getCD121(cartItem, categoryFull)
            )
            putSafeString(
                "dimension123",
                getCD123(cartItem, categoryFull)
            )
            putSafeString(
                "dimension134",
                getCD134(cartItem)
            )
            putSafeString("dimension144", "foto")
            putSafeString("dimension190", style)
            putSafeString("metric4", getCM4(shopCart, cartItem))
        }
    }

    /**
     * Only an explicit true counts as checkout. Both null and false give "perfil_usuario".
     */
    private fun getAccessSection(isInCheckout: Boolean?): String {
        return if (isInCheckout == true) "checkout" else "perfil_usuario"
    }

    /**
     * Null and false are treated alike here too.
     */
    private fun getAccessCF(isInCheckout: Boolean?): String {
        return if (isInCheckout == true) "perfil_comprador" else "perfil_usuario"
    }

    /**
     * A null address counts as "particular".
     */
    protected fun getClientType(address: AddressBO?): String =
        if (address != null && address.isCompany) "empresa" else "particular"

    /**
     * A null user or a null walletUser both give "no".
     */
    private fun getUserQuickBuy(user: UserBO?): String =
        if (user?.walletUser == true) "si" else "no"

    /**
     * Any gender other than MALE or FEMALE, and null, gives null, so callers must handle an absent
     * value.
     */
    protected fun getUserGender(gender: Gender?): String? {
        return when(gender){
            Gender.MALE -> "hombre"
            Gender.FEMALE -> "mujer"
            else -> null
        }
    }

	open fun getCD109(cartItem: CartItemBO?,
					  categoryFullPath: String? = null) =
		getCD108orCD109(cartItem, categoryFullPath)

	protected open fun getCD113(cartItemBO: CartItemBO?,
								categoryFullPath: String? = null): String =
		getCD112orCD113(cartItemBO, categoryFullPath)

	protected fun getCD121(product: ProductBO?, subCategory: String?): String? {
		// Null when the family code is missing; otherwise the family code joined to the English
		// family name, else the second segment of the category path, else "undefined", then
		// snake-cased.
		return if (product?.productDetail?.familyInfoBO?.familyCode != null) {
			"${product.productDetail?.familyInfoBO?.familyCode}_${product.familyNameEn ?: subCategory?.getCategoryOrNull(1) ?: "undefined"}".toSnakeCase()
		} else {
			null
		}
	}

	protected fun getCD123(product: ProductBO?, subCategory: String?): String? {
		// For subfamilies the category path's third segment wins over the subfamily name, the
		// reverse of the family order above.
		return if (product?.productDetail?.subFamilyInfo?.subFamilyCode != null) {
			"${product.productDetail?.subFamilyInfo?.subFamilyCode}_${subCategory?.getCategoryOrNull(2) ?: product.productDetail?.subFamilyInfo?.subFamilyName ?: "undefined"}".toSnakeCase()
		} else {
			null
		}
	}

	protected fun getCD121(product: RecentProductBO?, subCategory: String?): String? {
		val productFamilyCode = product?.familyCode
		return if (productFamilyCode != null) {
			"${product?.familyCode}_${product?.familyName ?: subCategory?.getCategoryOrNull(1) ?: "undefined"}".toSnakeCase()
		} else {
			null
		}
	}

	protected fun getCD123(product: RecentProductBO?, subCategory: String?): String? {
		val productSubFamilyCode = product?.subFamilyCode
		// Unlike the product version, the stored subfamily name is preferred over the third
		// category segment.
		return if (productSubFamilyCode != null) {
			"${product?.subFamilyCode}_${product?.subFamilyName ?: subCategory?.getCategoryOrNull(2) ?: "undefined"}".toSnakeCase()
		} else {
			null
		}
	}

	protected fun getCD16(categoryFullPath: String?): String? {
		return categoryFullPath?.getCategoryOrNull(0)
	}

	private fun getCD107(reference: String?): String? {
		val reference = PartNumberUtils.getReference(reference)
		// Keeps the first four characters of the reference; shorter or empty references give null
		// rather than a partial prefix.
		return if (reference.isNotEmpty() && reference!!.length >= 4) reference.substring(0, 4) else null
	}

	private fun getUserType(isCompany: Boolean?): String {
		return if (isCompany == true)
			"compania"
		else
			"particular"
	}

	private fun getPageTitleCart(cartType: CartType?): String {
		return when (cartType) {
			CartType.PRODUCT_LIST -> "lista_de_productos"
			CartType.BUY_LATER -> "productos_guardados"
			else -> "vacia"
		}
	}

	private fun getCountProducts(productBundle: ProductBundleBO?): Int {
		return if (productBundle?.hasSeveralProductBundles() == true) {
			// A bundle counts itself plus each contained product, so three inner products give 4.
			productBundle.productBundles.size + 1
		} else {
			1
		}
	}

	private fun getParamsCartItem(cartItem: CartItemBO?, isBuyLater: Boolean?): Bundle {
		// A buy-later item reports the photo type; any other item, including a null flag, reports
		// the product reference.
		return if (isBuyLater == true) Bundle().apply {
			putString("im_photo_type", getPhotoType(cartItem))
		} else Bundle().apply {
			putString("im_product_reference", PartNumberUtils.getMocaca(cartItem))
		}
	}

	/**
	 * Gets the page title for the tabs when you enter inside them.
	 * @param tabInfo Tab for which it gets the name.
	 * @param gender Gender for choose static and menswear tab.
	 */
	open fun getPageTitleHome(tabInfo: TabInfo?, gender: Gender?): String? {
		// On the home tab any gender other than MALE falls to the woman title; other tabs, or a
		// null gender, use the tab's own title.
		return if (tabInfo == TabInfo.HOME_TAB && gender != null) {
			var result: String? = null
			if (Gender.MALE == gender)
				result = "pagina_inicio_man"
			if (result == null) {
				result = "pagina_inicio_woman"
			}
			result
		} else {
			tabInfo?.pageTitle
		}
	}

	/**
	 * Gets the page title for the payment type you go inside.
	 * @param paymentAnalyticsType Payment for which it gets the name.
	 * @param procedenceAnalyticsPayment Indicates the procedence to get a correct page title (adds to this tile "datos_tarjeta") in case the user wants to add one.
	 */
	private fun getPageTitlePayment(paymentAnalyticsType: PaymentAnalyticsType?, procedenceAnalyticsPayment: ProcedenceAnalyticsPayment?): String? {
		// Summary and checkout give the bare payment name, while wallet prefixes it with the
		// add-card path; user entries are always the card form.
		return when (procedenceAnalyticsPayment) {
			ProcedenceAnalyticsPayment.SUMMARY, ProcedenceAnalyticsPayment.CHECKOUT -> when (paymentAnalyticsType) {
				PaymentAnalyticsType.AFFINITY_PAYMENT -> "affinity"
				PaymentAnalyticsType.GIFT_CARD -> "gift_card"
				else -> "tarjeta_credito"
			}
			ProcedenceAnalyticsPayment.WALLET -> when (paymentAnalyticsType) {
				PaymentAnalyticsType.AFFINITY_PAYMENT -> "anadir_tarjeta/datos_affinity"
				PaymentAnalyticsType.GIFT_CARD -> "anadir_tarjeta/gift_card"
				else -> "anadir_tarjeta/datos_tarjeta"
			}
			ProcedenceAnalyticsPayment.USER -> "anadir_tarjeta/datos_tarjeta"
			else -> null
		}
	}

	/**
	 * Returns "ir_a_" + socialNetwork's type, or null without a social network.
	 */
	private fun getActionGoToSocialNetwork(socialNetwork: SocialNetworkField?): String? {
		// takeIf keeps the literal "ir_a_null" from being returned when there is no social
		// network.
		return "ir_a_${socialNetwork?.type}".takeIf { socialNetwork != null }
	}

	protected open fun getCD134(product: ProductBundleBO?): String =
		when {
			// Several bundles outrank the mocaco flag, so a multi-bundle product is always
			// "bundle".
			product?.hasSeveralProductBundles() == true -> "bundle"
			product?.isMocaco == true -> "mocaco"
			else -> "moca"
		}

	open fun getCD134(cartItem: CartItemBO?): String =
		if ("BundleBean" == cartItem?.productType && cartItem.isOnSpecial)
			"mocaco"
		else
			"moca"

	protected fun getBundleProductForAddToCartEcommerce(product: ProductBundleBO?,
														categoryFull: String? = null,
														shopCart: ShopCartBO? = null,
														searchTerm: String? = null,
														sizeBO: SizeBO? = null): Bundle {
		// Only the first size of the first colour is priced; with no colour or size the price is
		// 0.
		val price = product?.productColors?.getOrNull(0)?.sizes?.getOrNull(0)?.formattedPrice ?: 0f
		val cd112 = getCD108orCD109(product, categoryFull)
		val cd113 = getCD110orCD111(product, categoryFull)
		val cd114 = getCD112orCD113(product, categoryFull)
		val category = getEcommerceProductCategory(cd112, cd113, cd114)
		val itemBundle = Bundle()
		itemBundle.putSafeString("item_id", PartNumberUtils.getMocaca(product?.productBO))
		itemBundle.putSafeString("item_name", getNameForItemNameExceptionsBrands(product))
		itemBundle.putSafeString("item_category", category)
		itemBundle.putSafeString("item_brand", getPrefix(brandId))
		// The float goes through its string form before becoming a double, so 12.9f is sent as
		// 12.9 rather than a widened binary value like 12.899999618530273.
		itemBundle.putDouble("price", price.toString().toDouble())
		itemBundle.putInt("quantity", 1)
		itemBundle.putSafeString("currency", store?.takeIf { store != null }?.locale?.currencyCode)
		// Grid position is zero-based; the reported index is one-based, so position 0 gives 1 and
		// a missing position also gives 1.
		itemBundle.putLong("index", NumberUtils.asLong(product?.gridPosition?.toString(), 0L) + 1)
		itemBundle.putSafeString("key", product?.id?.toString())
		itemBundle.putSafeString("dimension96", product?.currentColorId ?: product?.defaultColorId)
		itemBundle.putSafeString("dimension107", getCD107(product?.productReference))
		itemBundle.putString("dimension109", cd112)
		itemBundle.putString("dimension111", cd113)
		itemBundle.putString("dimension113", cd114)
		// 1 when the cart holds a single item, 0 otherwise
		itemBundle.putSafeString("metric4", (if (shopCart?.items?.size == 1) 1 else 0).toString())
		// Runs last so overrides can add fields or replace the standard ones already written.
		getBundleProductForAddToCartEcommerceExceptionsBrands(itemBundle, product, categoryFull, shopCart, searchTerm, sizeBO)
		return itemBundle
	}

	private fun getBundleProductForDetailEcommerce(productBundle: ProductBundleBO?,
												   searchTerm: String? = null,
												   categoryPath: String? = null): Bundle {
		// Falls back from the first size of the first colour to the detail's minimum price, and to
		// 0 when neither exists.
		val price = productBundle?.productColors?.getOrNull(0)?.sizes?.getOrNull(0)?.formattedPrice ?: productBundle?.productDetail?.minPrice ?: 0f
		val oldPrice = productBundle?.productColors?.getOrNull(0)?.sizes?.getOrNull(0)?.formattedOldPrice
		val cD108 = getCD108orCD109(productBundle, categoryPath)
		val cD110 = getCD110orCD111(productBundle, categoryPath)
		val cD112 = getCD112orCD113(productBundle, categoryPath, null)
		val category = getEcommerceProductCategory(cD108, cD110, cD112)
		val itemBundle = Bundle()
		// A null gridPosition becomes the string "null", which asLong turns into 0, so index is 1;
		// positions are zero-based in the grid and reported one-based.
		val listPosition = NumberUtils.asLong(productBundle?.gridPosition.toString(), 0L) + 1
		itemBundle.putSafeString("item_id", PartNumberUtils.getMocaca(productBundle?.productBO))
		itemBundle.putSafeString("item_name", getNameForItemNameExceptionsBrands(productBundle))
		itemBundle.putString("item_category", category)
		itemBundle.putSafeString("item_brand", getPrefix(brandId))
		// The float goes through its string form before becoming a double, so the price keeps its
		// printed decimals.
		itemBundle.putDouble("price", price.toString().toDouble())
		itemBundle.putSafeString("currency", store?.takeIf { store != null }?.locale?.currencyCode)
		itemBundle.putLong("index", listPosition)
		itemBundle.putSafeString("key", productBundle?.id.toString())
		itemBundle.putSafeString("dimension96", productBundle?.currentColorId ?: productBundle?.defaultColorId)
		itemBundle.putSafeString("dimension107", getCD107(productBundle?.productReference))
		itemBundle.putString("dimension109", cD108)
		itemBundle.putString("dimension111", cD110)
		itemBundle.putString("dimension113", cD112)
		getBundleProductForDetailEcommerceExceptionsBrands(itemBundle, productBundle, searchTerm, categoryPath, listPosition)
		return itemBundle
	}

	open fun getBundleProductForDetailEcommerceExceptionsBrands(params: Bundle,
																productBundle: ProductBundleBO?,
																searchTerm: String? = null,
																categoryFullPath: String? = null,
																gridProsition: Long) {
		val styleFromReference = getStyleFromReference(productBundle?.productReference)
		params.putSafeString("dimension29", toConfirmationConstant(productBundle?.isCustomizable))
		params.putSafeString("dimension121", getCD121(productBundle, categoryFullPath))
		params.putSafeString("dimension123", getCD123(productBundle, categoryFullPath))
		params.putSafeString("dimension134", getCD134(productBundle))
		params.putSafeString("dimension144", "foto")
		params.putSafeString("dimension190", styleFromReference)
		// Repeats the one-based grid position as a string metric, so position 0 becomes "1".
		params.putSafeString("metric5", (NumberUtils.asLong(productBundle?.gridPosition.toString(), 0L) + 1).toString())
	}

    /**
     * Adds the brand-specific custom dimensions for an add-to-cart item into params, which the
     * caller owns. Dimensions 114 to 118 are passed null explicitly, so an override can change
     * them without leaving stale keys behind.
     */
    open fun getBundleProductForAddToCartEcommerceExceptionsBrands(params: Bundle, product: ProductBundleBO?,
                                                                   categoryFull: String? = null, shopCart: ShopCartBO? = null, searchTerm: String? = null,
                                                                   sizeBO: SizeBO? = null) {
        val styleFromReference = getStyleFromReference(product?.productReference)

        params.putSafeString("dimension29", toConfirmationConstant(product?.isCustomizable))
        params.putSafeString("dimension97", SizeUtils.convertSizesToNumber(sizeBO?.name))
        params.putSafeString("dimension114", null)
        params.putSafeString("dimension115", null)
        params.putSafeString("dimension116", null)
        params.putSafeString("dimension118", null)
        params.putSafeString("dimension121", getCD121(product as ProductBO?, categoryFull))
        params.putSafeString("dimension123", getCD123(product as ProductBO?, categoryFull))
        // If sizeBO is null this becomes the string "null", because toString() is applied to the
        // nullable price.
        params.putSafeString("dimension131", sizeBO?.formattedPrice.toString())
        params.putSafeString("dimension132", toConfirmationConstant(hasDiscount(product)))
        params.putSafeString("dimension134", getCD134(product))
        params.putSafeString("dimension144", "foto")
        params.putSafeString("dimension145", product?.categoryId.toString())
        params.putSafeString("dimension146", searchTerm)
        params.putSafeString("dimension172", product?.imageUrl)
        params.putSafeString("dimension190", styleFromReference)

        // gridPosition is zero-based; metric5 is sent one-based, so a null or unparseable position
        // becomes "1", and position 4 becomes "5".
        val position = (NumberUtils.asLong(product?.gridPosition?.toString(), 0L) + 1L).toString()
        params.putSafeString("metric5", position)
    }

    protected fun hasDiscount(product: ProductBundleBO?): Boolean {
        // Only the first size of the first colour is inspected, so a discount on any other colour
        // or size is not reported.
        val color = product?.productColors?.firstOrNull()
        val size = color?.sizes?.firstOrNull()
        val price = size?.formattedPrice ?: 0.0f
        val priceOld = size?.formattedOldPrice ?: 0.0f
        // A discount exists only when both prices are non-negative and the old price is strictly
        // above the current one. For example, old 39.95 and current 29.95 give a discount of 10.0;
        // equal prices, or a missing old price that defaults to 0, give none.
        val discount = if (price < 0 || priceOld < 0 || priceOld <= price) 0.0f else priceOld - price
        return discount > 0
    }

    protected fun getProductImpressionBundle(product: ProductBundleBO?, categoryFullPath: String? = null, searchTerm: String? = null,
                                             position: Int = 0): Bundle {
        val price = product?.productColors?.getOrNull(0)?.sizes?.getOrNull(0)?.formattedPrice ?: 0f
        // When the first size has no price, the detail's minimum price is used. A real price of
        // exactly 0 is treated the same as a missing one.
        val priceNumber = if (price == 0f && product?.productDetail?.minPrice?.let { true } == true) {
            product?.productDetail?.minPrice ?: 0f
        } else {
            price
        }

        val cd108 = getCD108orCD109(product as ProductBO?, categoryFullPath)
        val cd110 = getCD110orCD111(product as ProductBO?, categoryFullPath)
        val cd112 = getCD112orCD113(product as ProductBO?, categoryFullPath)
        val category = getEcommerceProductCategory(cd108, cd110, cd112)

        val productImpression = Bundle()
        productImpression.putSafeString(FirebaseAnalytics.Param.ITEM_ID, PartNumberUtils.getMocaca(product?.productBO))
        productImpression.putSafeString(FirebaseAnalytics.Param.ITEM_NAME, getNameForItemNameExceptionsBrands(product))
        // ITEM_CATEGORY and the 109/111/113 dimensions use plain putString, so they are written
        // even when the value is null. This differs from the putSafeString calls around them.
        productImpression.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, category)
        productImpression.putSafeString(FirebaseAnalytics.Param.ITEM_BRAND, getPrefix(brandId))
        productImpression.putDouble(FirebaseAnalytics.Param.PRICE, priceNumber.toString().toDouble())
        productImpression.putSafeString(FirebaseAnalytics.Param.CURRENCY, store?.locale?.currencyCode)
        // The caller's index is zero-based and Firebase INDEX is one-based. The same one-based
        // value is passed on as metric5 below.
        productImpression.putLong(FirebaseAnalytics.Param.INDEX, position + 1L)

        // Calling toString() on a null id yields the text "null" rather than a missing value, so
        // "key" is always present.
        productImpression.putSafeString("key", product?.id.toString())
        // The current colour wins over the default colour; with a null product the colour id is
        // null.
        var colorId : String? = product?.let { product.currentColorId?: product.getDefaultColorId()}
        productImpression.putSafeString("dimension96", colorId)
        productImpression.putSafeString("dimension107", getCD107(product?.productReference))
        productImpression.putString("dimension109", cd108)
        productImpression.putString("dimension111", cd110)
        productImpression.putSafeString("dimension113", cd112)

        // The brand-specific dimensions are written last, so an override can replace any key set
        // above in the same bundle.
        getProductImpressionBundleExceptionsBrands(productImpression, product, categoryFullPath, position + 1)
        return productImpression
    }

    /**
     * Impression bundle for a recently viewed product. It mirrors the ProductBundleBO version, but
     * the price comes straight from the item, with no fallback to a minimum price.
     */
    private fun getProductImpressionBundle(product: RecentProductBO?, categoryFullPath: String?,
                                           searchTerm: String?, position: Int = 0): Bundle {
        val priceNumber = (product?.price ?: 0f)
        val oldPriceNumber = product?.priceOld?.toFloat() ?: 0f

        val cd108 = getCD108orCD109(product, categoryFullPath)
        val cd110 = getCD110orCD111(product, categoryFullPath)
        val cd112 = getCD112orCD113(product, categoryFullPath)
        val category = getEcommerceProductCategory(cd108, cd110, cd112)

        val productImpression = Bundle()
        productImpression.putSafeString(FirebaseAnalytics.Param.ITEM_ID, PartNumberUtils.getMocaca(product?.productDetailReference))
        productImpression.putSafeString(FirebaseAnalytics.Param.ITEM_NAME, getItemNameFromRecentProductBO(product))
        productImpression.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, category)
        productImpression.putSafeString(FirebaseAnalytics.Param.ITEM_BRAND, getPrefix(brandId))
        productImpression.putDouble(FirebaseAnalytics.Param.PRICE, priceNumber.toString().toDouble())
        productImpression.putSafeString(FirebaseAnalytics.Param.CURRENCY, store?.locale?.currencyCode)
        productImpression.putLong(FirebaseAnalytics.Param.INDEX, position + 1L)

        productImpression.putSafeString("key", product?.id.toString())
        productImpression.putSafeString("dimension96", product?.selectedColor)
        productImpression.putSafeString("dimension107", getCD107(product?.productDetailReference))
        productImpression.putString("dimension109", cd108)
        productImpression.putString("dimension111", cd110)
        productImpression.putString("dimension113", cd112)

        getProductImpressionBundleExceptionsBrands(productImpression, product, categoryFullPath, position + 1)
        return productImpression
    }

    /**
     * Recent-product variant of the brand dimensions. dimension134 is always null here because it
     * has no source, and metric5 receives the position unchanged, already one-based.
     */
    open fun getProductImpressionBundleExceptionsBrands(params: Bundle, product: RecentProductBO?, categoryFullPath: String?,
                                                        position: Int = 0) {
        val styleFromReference = getStyleFromReference(product?.productDetailReference)

        params.putSafeString("dimension29", toConfirmationConstant(product?.isCustomizable))
        params.putSafeString("dimension114", null)
        params.putSafeString("dimension115", null)
        params.putSafeString("dimension116", null)
        params.putSafeString("dimension118", null)
        params.putSafeString("dimension134", null)
        params.putSafeString("dimension121", getCD121(product, categoryFullPath))
        params.putSafeString("dimension123", getCD123(product, categoryFullPath))
        params.putSafeString("dimension144", "foto")
        params.putSafeString("dimension190", styleFromReference)

        params.putSafeString("metric5", position.toString())
    }

    /**
     * metric5 is written as given. Callers in this class already add 1 to the zero-based position.
     */
    open fun getProductImpressionBundleExceptionsBrands(params: Bundle, product: ProductBundleBO?, categoryFullPath: String?,
                                                        position: Int = 0) {
        val styleFromReference = getStyleFromReference(product?.productReference)

        params.putSafeString("dimension29", toConfirmationConstant(product?.isCustomizable))
        params.putSafeString("dimension114", null)
        params.putSafeString("dimension115", null)
        params.putSafeString("dimension116", null)
        params.putSafeString("dimension118", null)
        params.putSafeString("dimension134", getCD134(product))
        params.putSafeString("dimension121", getCD121(product as ProductBO?, categoryFullPath))
        params.putSafeString("dimension123", getCD123(product as ProductBO?, categoryFullPath))
        params.putSafeString("dimension144", "foto")
        params.putSafeString("dimension190", styleFromReference)

        params.putSafeString("metric5", position.toString())
    }

    /**
     * Click bundle for a grid product. The position comes from gridPosition, so any position
     * argument is ignored. A null or unparseable gridPosition gives index 1.
     */
    private fun getBundleProductForEcommerceClick(product: ProductBundleBO?, categoryPath: String? = null,
                                                  searchTerm: String? = null): Bundle {
        val priceNumber = product?.productColors?.getOrNull(0)?.sizes?.getOrNull(0)?.formattedPrice ?: 0f

        val cd108 = getCD108orCD109(product as ProductBO?, categoryPath)
        val cd110 = getCD110orCD111(product as ProductBO?, categoryPath)
        val cd112 = getCD112orCD113(product as ProductBO?, categoryPath)
        val category = getEcommerceProductCategory(cd108, cd110, cd112)

        val productClick = Bundle()
        productClick.putSafeString(FirebaseAnalytics.Param.ITEM_ID, PartNumberUtils.getMocaca(product?.productBO))
        productClick.putSafeString(FirebaseAnalytics.Param.ITEM_NAME, getNameForItemNameExceptionsBrands(product))
        productClick.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, category)
        productClick.putSafeString(FirebaseAnalytics.Param.ITEM_BRAND, getPrefix(brandId))
        productClick.putDouble(FirebaseAnalytics.Param.PRICE, priceNumber.toString().toDouble())
        productClick.putSafeString(FirebaseAnalytics.Param.CURRENCY, store?.locale?.currencyCode)
        // A null gridPosition becomes the string "null", which asLong maps to the default 0,
        // giving index 1.
        productClick.putLong(FirebaseAnalytics.Param.INDEX,
                NumberUtils.asLong(product?.gridPosition.toString(), 0) + 1L)

        productClick.putSafeString(
                "key", product?.id.toString())
        var colorId : String? = product?.let { product.currentColorId?: product.getDefaultColorId()}
        productClick.putSafeString(
                "dimension96", colorId)
        productClick.putSafeString("dimension107",
                getCD107(product?.productReference))
        productClick.putString(
                "dimension109", cd108)
        productClick.putString(
                "dimension111", cd110)
        productClick.putString(
                "dimension113", cd112)

        // The position is computed again with asInteger rather than reusing the Long index. The
        // two values agree as long as gridPosition fits in an Int.
        getBundleProductForEcommerceClickExceptionsBrands(productClick, product, categoryPath, searchTerm, NumberUtils.asInteger(product?.gridPosition.toString(), 0) + 1)
        return productClick
    }

    /**
     * Click bundle for a recent product. It follows the same layout as the grid version, so that
     * reports for both sources line up key for key.
     */
    private fun getBundleProductForEcommerceClick(product: RecentProductBO?,
                                                  categoryPath: String? = null, searchTerm: String? = null): Bundle {
        val priceNumber = (product?.price ?: 0f)
        val oldPrice = ((product?.priceOld ?: 0f))

        val cd108 = getCD108orCD109(product, categoryPath)
        val cd110 = getCD110orCD111(product, categoryPath)
        val cd112 = getCD112orCD113(product, categoryPath)
        val category = getEcommerceProductCategory(cd108, cd110, cd112)

        val productClick = Bundle()
        productClick.putSafeString(FirebaseAnalytics.Param.ITEM_ID, PartNumberUtils.getMocaca(product?.productDetailReference))
        productClick.putSafeString(FirebaseAnalytics.Param.ITEM_NAME, getItemNameFromRecentProductBO(product))
        productClick.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, category)
        productClick.putSafeString(FirebaseAnalytics.Param.ITEM_BRAND, getPrefix(brandId))
        productClick.putDouble(FirebaseAnalytics.Param.PRICE, priceNumber.toString().toDouble())
        productClick.putSafeString(FirebaseAnalytics.Param.CURRENCY, store?.locale?.currencyCode)
        productClick.putLong(FirebaseAnalytics.Param.INDEX, NumberUtils.asLong(product?.gridPosition.toString(), 0) + 1L)

        productClick.putSafeString("key", product?.id.toString())
        productClick.putSafeString("dimension96", product?.selectedColor)
        productClick.putSafeString("dimension107", getCD107(product?.productDetailReference))
        productClick.putString("dimension109", cd108)
        productClick.putString("dimension111", cd110)
        productClick.putString("dimension113", cd112)

        getBundleProductForEcommerceClickExceptionsBrands(productClick, product, categoryPath, searchTerm, NumberUtils.asInteger(product?.gridPosition.toString(), 0) + 1)
        return productClick
    }


    open fun getBundleProductForEcommerceClickExceptionsBrands(
        params: Bundle,
        product: RecentProductBO?,
        categoryPath: String? = null,
        searchTerm: String? = null,
        position: Int
    ) {
        // A null product passes a null reference to the style helper.
        val style = getStyleFromReference(product?.productDetailReference)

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
        val style = getStyleFromReference(product?.productReference)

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
    private fun getEcommerceProductCategory(section: String?, family: String?, subFamily: String?) =
        "$section/$family/$subFamily"

    private fun getEcommerceProductCategory(
        cartItem: CartItemBO,
        categoryFullPath: String? = null
    ): String {
        // The result always has exactly two "/" separators, whatever each part holds. For example,
        // "a" + "b" + "c" gives "a/b/c".
        return getCD108orCD109(cartItem, categoryFullPath) + "/" +
                getCD110orCD111(cartItem, categoryFullPath) + "/" +
                getCD112orCD113(cartItem, categoryFullPath)
    }

    private fun getEcommerceProductCategory(
        product: ProductBundleBO,
        categoryFullPath: String? = null
    ): String {
        return getCD108orCD109(product, categoryFullPath) + "/" +
                getCD110orCD111(product, categoryFullPath) + "/" +
                getCD112orCD113(product, categoryFullPath)
    }

    private fun getEcommerceProductCategory(
        recentProduct: RecentProductBO,
        categoryFullPath: String? = null
    ): String {
        return getCD108orCD109(recentProduct, categoryFullPath) + "/" +
                getCD110orCD111(recentProduct, categoryFullPath) + "/" +
                getCD112orCD113(recentProduct, categoryFullPath)
    }

    private fun getParamsMap(shippingScreen: ShippingScreen?, id: String?): Bundle {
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
        bundle.putSafeString(FIELD_STATUS, getProductState(product as? ProductBO))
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
        firebaseAnalytics.setUserProperty("im_store_status", getStoreStatus(store))
        firebaseAnalytics.setUserProperty("im_language", getStoreLanguage(store))
    }

    /**
     * For worldwide, the store argument is ignored and the id depends on brandId alone.
     */
    protected open fun getStoreId(isWorldWide: Boolean?, store: StoreBO?) =
        if (isWorldWide == true) generateWorldWideStoreId(brandId)
        else generateStoreIdToAnalytics(store, brandId)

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

    protected fun putSafeString(bundle: Bundle, key: String, value: String?) = bundle.putSafeString(key, value)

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
    protected fun getCD121(cartItemBO: CartItemBO?, categoryFullPath: String? = null): String? = null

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
        categoryFullPath: String? = null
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

    open fun onCartItemMovedToWishListEventExceptionsBrands(): String? = "remove_from_cart"

    open fun onProductSearchedResultsObtainedParamsExceptionsBrands(params: Bundle) {
    }

    open fun onProductSearchByVoiceParamsExceptionsBrands(params: Bundle) {
    }

    open fun getPageTitleHomeAccordingToGender(genderType: Gender?): String? = "pagina_inicio"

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
	//endregion
    // endregion ====================================
    //endregion
}
//endregion ------------------
