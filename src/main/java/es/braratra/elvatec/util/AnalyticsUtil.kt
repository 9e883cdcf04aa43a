/*
 * Top-level helpers that read the current session, cart, wallet order and store state and turn it
 * into values for analytics events. Each helper reaches shared state through the `dependency`
 * getter, so results reflect whatever the session and cart hold at the moment of the call.
 * `generateOrderConfirmationParams` does most of the work: it combines address, wish cart, the
 * first checkout payment, formatted order prices and the delivery date into one parameter object.
 * Most other functions are pure `when` tables that map screen modes, login codes, bottom-bar
 * actions, shortcuts or widget data to analytics enums or labels, each with its own fallback for
 * unknown or null input.
 */
@file:JvmName("AnalyticsUtil")

package es.braratra.elvatec.util

import android.text.TextUtils

import es.braratra.elvatec.BrandConstants
import es.braratra.elvatec.constants.enums.Gender
import es.braratra.elvatec.constants.enums.NavigationFrom
import es.braratra.elvatec.data.TeenUserTypeEnum
import es.braratra.elvatec.data.bo.AddressBO
import es.braratra.elvatec.data.bo.CheckoutRequestBO
import es.braratra.elvatec.data.bo.FacetBO
import es.braratra.elvatec.data.bo.PaymentAffinityBO
import es.braratra.elvatec.data.bo.PaymentDataBO
import es.braratra.elvatec.data.bo.PaymentGiftCardBO
import es.braratra.elvatec.data.bo.PaymentMethodBO
import es.braratra.elvatec.data.bo.ShopCartBO
import es.braratra.elvatec.data.bo.StoreBO
import es.braratra.elvatec.data.bo.UseCaseErrorBO
import es.braratra.elvatec.data.bo.UserBO
import es.braratra.elvatec.data.bo.WalletOrderBO
import es.braratra.elvatec.data.bo.WishCartBO
import es.braratra.elvatec.data.bo.product.ProductBundleBO
import es.braratra.elvatec.data.dto.response.ColbensonUserSessionDTO
import es.braratra.elvatec.data.repository.CartRepository
import es.braratra.elvatec.dataobject.shippingunique.bo.DeliveryInfoBO
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.di.components.AppComponent
import es.braratra.elvatec.inditexanalytics.dto.OrderConfirmationParams
import es.braratra.elvatec.inditexanalytics.dto.ServerError
import es.braratra.elvatec.inditexanalytics.enums.LoginType
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsLocateStoreDropPoint
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsPayment
import es.braratra.elvatec.inditexanalytics.enums.ShippingScreen
import es.braratra.elvatec.inditexanalytics.enums.ShortcutInfo
import es.braratra.elvatec.inditexanalytics.enums.TabInfo
import es.braratra.elvatec.inditexextensions.view.isTrue
import es.braratra.elvatec.ui.order.adapter.DropPointDetailAdapter
import es.braratra.elvatec.ui.order.adapter.MapDetailAdapter
import es.braratra.elvatec.ui.order.adapter.PhysicalStoreDetailAdapter
import es.braratra.elvatec.ui.order.presenter.PaymentListPresenter
import es.braratra.elvatec.ui.widget.bottombar.BottomBarAction
import es.braratra.elvatec.ui.widget.home.data.bo.IWidgetBO
import es.braratra.elvatec.ui.widget.home.data.constant.WidgetType
import es.braratra.elvatec.ui.widget.shortcutsPanelView.data.Shortcut

import java.util.LinkedList

/**
 * Resolved on every access rather than cached, so callers always read the component that DIManager
 * currently holds.
 */
private val dependency: AppComponent
    get() {
        return DIManager.getAppComponent()
    }

//region Wallet
/**
 * Generate OrderConfirmationParams
 *
 * @param isPaymentUsedForWallet the cartManager payment used for wallet
 * @param order       The order wallet bo. It can be null
 * @param shopCart    The shopping cart
 * @return OrderConfirmationParams - the params to call to orderComfirmation event
 */
@JvmOverloads
fun generateOrderConfirmationParams(
    isPaymentUsedForWallet: Boolean = false,
    order: WalletOrderBO? = null,
    shopCart: ShopCartBO?,
    checkoutRequestBO: CheckoutRequestBO?
): OrderConfirmationParams {
    val address = getAddress()
    val cartRepository = getCartRepository()
    val wishCart = dependency.wishCartManager.wishCartBO
    val formatManager = getFormatManager()
    // Reads the first payment entry of the checkout request once, so both casts below act on the
    // same value; this local shadows the top-level `paymentData` property.
    val paymentData = paymentData
    // The payment method name is set only when the first payment is a PaymentAffinityBO; for any
    // other payment type it stays null.
    val paymentMethodName = (paymentData as? PaymentAffinityBO)?.paymentMode?.name
    // The order's total adjustment is truncated to Int before formatting; a missing order,
    // adjustment or format manager gives 0.0f.
    val shippingPrice =
        formatManager?.getFloatPrice(order?.totalAdjustment?.toInt()) ?: 0.0f
    // A negative adjustment is reported as its magnitude, so a formatted -5.0 becomes "5.0", while
    // 3.0 stays "3.0".
    val shipmentCost =
        if (shippingPrice < 0) (-1 * shippingPrice).toString() else shippingPrice.toString()
    // Uses the gift card amount only when the first payment is a gift card, otherwise 0; with no
    // format manager, toString() on the null result gives the text "null".
    val awardCodePrice =
        formatManager?.getFloatPrice((paymentData as? PaymentGiftCardBO)?.cardAmount?.toInt() ?: 0)
            .toString()
    val dateRangeInfoDTO = order?.orderTrackingBO?.deliveryInfo
    val deliveryDate = getDeliveryDate(dateRangeInfoDTO)
    // These price strings come from toString() on a nullable Float, so a missing formatter or
    // value turns into the text "null" rather than an empty string.
    val totalTaxes = formatManager?.getFloatPrice(order?.totalTax).toString()
    val shippingCosts =
        formatManager?.getFloatPrice(order?.shippingPrice).toString()
    val isFastSint = StoreUtils.isFastSintStoreSelected()
    val finalTotalOrderPrice: Double = getTotalPrice(order)
    val finalTotalProductsPrice = getFormattedTotalProductPrice(order)
    // The arguments are positional, so their order must match the OrderConfirmationParams
    // constructor exactly.
    return OrderConfirmationParams(
        address,
        isPaymentUsedForWallet,
        checkoutRequestBO,
        shopCart,
        wishCart,
        finalTotalOrderPrice,
        finalTotalProductsPrice,
        paymentMethodName,
        shipmentCost,
        awardCodePrice,
        totalTaxes,
        shippingCosts,
        deliveryDate,
        null,
        getUser(),
        order,
        isFastSint
    )
}

/**
 * Returns null when the delivery info is missing or carries no local date format; otherwise it
 * picks a date and reduces it to the ONLY_DAY template.
 */
fun getDeliveryDate(deliveryInfo: DeliveryInfoBO?): String? {
    var currentDeliveryDate: String? = null
    val deliveryDate = deliveryInfo?.deliveryDate
    val minimumDeliveryDate = deliveryInfo?.minimumGlobalDeliveryDate
    val dateFormat = deliveryInfo?.dateLocalFormat
    if (!dateFormat.isNullOrEmpty()) {
        currentDeliveryDate = getCurrentDeliveryDate(deliveryDate, minimumDeliveryDate)
        // Chains two DateUtils.format overloads: the inner call takes the picked date text with
        // the info's own local format, and its result is then formatted again with
        // Template.ONLY_DAY.
        currentDeliveryDate = DateUtils.format(
            DateUtils.format(
                currentDeliveryDate, dateFormat
            ), Template.ONLY_DAY.get()
        )
    }

    return currentDeliveryDate
}

/**
 * Falls back to the minimum global delivery date when no delivery date is set.
 */
private fun getCurrentDeliveryDate(
    deliveryDateInfo: String?, minimumGlobalDeliveryDate: String?
): String {
    // Starts as an empty string, so when both inputs are null or empty the result is "", never
    // null; for example (null, "X") returns "X", and ("Y", "X") returns "Y".
    var deliveryDate: String? = ""
    if (!deliveryDateInfo.isNullOrEmpty()) {
        deliveryDate = deliveryDateInfo
    } else if (!minimumGlobalDeliveryDate.isNullOrEmpty()) {
        deliveryDate = minimumGlobalDeliveryDate
    }
    return deliveryDate ?: ""
}

//endregion

fun getFormatManager(): FormatManager? {
    return dependency.formatManager
}

fun getGender(): Gender? {
    return dependency.sessionData.userGender
}

fun getUser(): UserBO? {
    return dependency.sessionData.getUser()
}

fun getStore(): StoreBO? {
    return dependency.sessionData.store
}

fun getAddress(): AddressBO? {
    return dependency.sessionData.address
}

fun isWalletSetUp(): Boolean {
    return dependency.cartManager.isPaymentUsedForWallet
}

fun getCurrencyCode(): String? {
    return StoreUtils.getCurrencyCode()
}

/**
 * Reads the repository's current item count value; it does not trigger a fresh cart load.
 */
fun getCartItemCount(): Int {
    val cartRepository = getCartRepository()

    return cartRepository.shopCartItemCountValue
}

fun getShopCart(): ShopCartBO? {
    val cartRepository = getCartRepository()

    return cartRepository.shoppingCartValue
}

fun getCheckoutRequest(): CheckoutRequestBO? {
    val cartRepository = getCartRepository()

    return cartRepository.chekoutRequestValue
}

fun getWishCart(): WishCartBO? {
    return dependency.wishCartManager.wishCartBO
}

/**
 * Compares by identity against the enum constant, so a null gender gives false.
 */
val isManSelected: Boolean
    get() = getGender() === Gender.MALE

/**
 * Only the two teen user types have a label; every other type maps to null.
 */
fun getTeenProfileType(userType: TeenUserTypeEnum): String? {
    return when (userType) {
        TeenUserTypeEnum.TEEN_USER -> "teen"
        TeenUserTypeEnum.TEEN_SPONSOR_USER -> "padrino"
        else -> null
    }
}

/**
 * Builds the list in a fixed order (sms, email, push) and joins it with "|"; for example, SMS and
 * push enabled give "sms|push", and nothing enabled gives "".
 */
fun getTeenEnabledNotificationTypes(
    isSmsEnabled: Boolean, isEmailEnabled: Boolean, isPushEnabled: Boolean
): String {
    val typesEnabled = LinkedList<String>()

    if (isSmsEnabled) {
        typesEnabled.add(NOTIFICATION_SMS)
    }

    if (isEmailEnabled) {
        typesEnabled.add(NOTIFICATION_EMAIL)
    }

    if (isPushEnabled) {
        typesEnabled.add(NOTIFICATION_PUSH)
    }

    return typesEnabled.joinToString(separator = NOTIFICATION_SEPARATOR)
}

/**
 * Takes the first facet key whose urlEbTagging is non-empty, in the map's iteration order; returns
 * "" when no key has one.
 */
fun getColbensonUrlToTrack(facetBOListHashMap: Map<FacetBO, List<ProductBundleBO>>): String {
    var itemToTrack = ""

    facetBOListHashMap.keys
        .firstOrNull {
            !TextUtils.isEmpty(it.urlEbTagging)
        }?.let {
            itemToTrack = it.urlEbTagging ?: ""
        }

    return itemToTrack
}

/**
 * Looks up the "all" facet by matching against ProductUtils.buildFacetAll(); a missing facet or a
 * count of zero or less falls back to the size of allProducts.
 */
fun getAllSearchResultsIfPossibleElseGetLimitedSearchCount(
    facetProductsMaps: Map<FacetBO, List<ProductBundleBO>>, allProducts: List<ProductBundleBO>
): Int {
    val facetAll = MapUtils.getKeyFromMap(facetProductsMaps, ProductUtils.buildFacetAll())
    var count = facetAll?.count?.takeIf { it > 0 } ?: 0
    // For example, an all-facet count of 0 with 12 products gives 12; a count of 30 gives 30
    // whatever the list size; an empty list keeps 0.
    if (count == 0 && allProducts.isNullOrEmpty().not()) {
        count = allProducts.size
    }
    return count
}

/**
 * When the error or its code is null, toString() produces the text "null" for the code.
 */
fun getServerError(useCaseError: UseCaseErrorBO?): ServerError {
    return ServerError(useCaseError?.code.toString(), useCaseError?.key)
}

/**
 * Reads the cart manager's shop cart directly; a null repay flag counts as false.
 */
val isRepay: Boolean
    get() {
        val cartManager = dependency.cartManager
        val shopCart = cartManager.shopCart
        return shopCart.repay ?: false
    }

val colbensonUserSession: ColbensonUserSessionDTO?
    get() {
        // Which session key holds the user session depends on the BrandConstants.NEW_COLBENSON
        // flag.
        val key = if (BrandConstants.NEW_COLBENSON) {
            "COLBENSON_ID"
        } else {
            "USER_COLBENSON"
        }
        return dependency.sessionData
            .getData(key, ColbensonUserSessionDTO::class.java)
    }

/**
 * Always reads the legacy key, whatever the brand flag says.
 */
val oldColbensonUserSession: ColbensonUserSessionDTO?
    get() = dependency.sessionData.getData(
        "USER_COLBENSON", ColbensonUserSessionDTO::class.java
    )

/**
 * Matches the MODE_* constants below; a null or unknown mode maps to NOT_SPECIFIED_BY_DEVELOPER.
 */
fun getDeliveryPointProcedence(mode: String?): ProcedenceAnalyticsLocateStoreDropPoint {
    return when (mode) {
        MODE_FAVOURITE_STORES -> ProcedenceAnalyticsLocateStoreDropPoint.FAVORITES
        MODE_STOCK -> ProcedenceAnalyticsLocateStoreDropPoint.STOCK
        MODE_SHIPPING_DROPPOINT -> ProcedenceAnalyticsLocateStoreDropPoint.SHIPPING_DROPPOINT
        MODE_SHIPPING_STORE -> ProcedenceAnalyticsLocateStoreDropPoint.SHIPPING_STORE
        MODE_FAST_SINT -> ProcedenceAnalyticsLocateStoreDropPoint.FAST_SINT
        MODE_STORE_LOCATOR -> ProcedenceAnalyticsLocateStoreDropPoint.SEARCHER
        else -> ProcedenceAnalyticsLocateStoreDropPoint.NOT_SPECIFIED_BY_DEVELOPER
    }
}

/**
 * Maps single-letter login codes; null or any other code gives LoginType.DEFAULT.
 */
fun getLoginType(loginType: String?): LoginType {
    return when (loginType) {
        "F" -> LoginType.FACEBOOK
        "W" -> LoginType.WE_CHAT
        "G" -> LoginType.GOOGLE
        "I" -> LoginType.INSTAGRAM
        "N" -> LoginType.NAVER
        else -> LoginType.DEFAULT
    }
}

/**
 * Only these three cart-related origins count as checkout; null or any other origin gives false.
 */
fun isInCheckout(from: NavigationFrom?): Boolean {
    return from === NavigationFrom.CART_BUY_LATER || from === NavigationFrom.CART || from === NavigationFrom.ERROR_CRED_CART
}

val colbensonEndpoint: String
    get() = StoreUtils.getColbensonEndpoint()

/**
 * Returns 0.0 early when there is no order or no total, so the formatter is only called with a
 * real value.
 */
private fun getTotalPrice(order: WalletOrderBO?): Double {
    val price = order?.totalOrder ?: return 0.0
    return dependency.formatManager.getDoublePrice(price)
}

/**
 * The product total is truncated to Int before formatting; a null formatted result becomes 0.0f.
 */
private fun getFormattedTotalProductPrice(order: WalletOrderBO?): Float {
    val price = order?.totalProduct ?: return 0.0f
    val debuggedValue = dependency.formatManager.getFloatPrice(price.toInt())
    return debuggedValue ?: 0.0f
}

private fun getCartRepository(): CartRepository {
    return dependency.cartRepository
}

/**
 * Any action not listed explicitly falls back to HOME_TAB.
 */
fun getAnalyticsTabInfo(action: BottomBarAction): TabInfo {
    return when (action) {
        BottomBarAction.MENU -> TabInfo.MENU_TAB
        BottomBarAction.HOME -> TabInfo.HOME_TAB
        BottomBarAction.WISHLIST -> TabInfo.WISHLIST_TAB
        BottomBarAction.MY_ACCOUNT -> TabInfo.MY_ACCOUNT_TAB
        BottomBarAction.NEAR_STORES -> TabInfo.NEARBY_TAB
        BottomBarAction.WALLET -> TabInfo.WALLET_TAB
        BottomBarAction.DISCOVER -> TabInfo.DISCOVER_TAB
        BottomBarAction.NONE -> TabInfo.NONE_TAB
        else -> TabInfo.HOME_TAB
    }
}

/**
 * A null shortcut or one not listed yields null rather than a default.
 */
fun getAnalyticsShortcutInfo(shortcut: Shortcut?): ShortcutInfo? {
    return when (shortcut) {
        Shortcut.STORE -> ShortcutInfo.STORE_SHORTCUT
        Shortcut.CONFIGURATION -> ShortcutInfo.CONFIGURATION_SHORTCUT
        Shortcut.GIFT_CARD -> ShortcutInfo.GIFT_CARD_SHORTCUT
        Shortcut.HELP -> ShortcutInfo.HELP_SHORTCUT
        Shortcut.RATE -> ShortcutInfo.RATE_SHORTCUT
        Shortcut.SHARE -> ShortcutInfo.SHARE_SHORTCUT
        else -> null
    }
}

/**
 * The label is type, optional one-based position, "_cta_" and the lowercased widget type name; for
 * example, an IMAGE_SLIDER at index 2 gives "slider_3_cta_image_slider", and a null widget with no
 * position gives "null_cta_image" through string templating.
 */
fun createLabelForTracking(widgetBO: IWidgetBO?, selectedPositionInSlider: Int?): String? {
    val dataLayerType = widgetBO?.let { getDataLayerType(it) }
    val widgetType = widgetBO?.type?.name?.lowercase() ?: "image"
    val selectedPositionInSliderString =
        createSelectedPositionInSliderString(selectedPositionInSlider)

    return "$dataLayerType" + "$selectedPositionInSliderString" + "_cta_" + widgetType
}

/**
 * Converts the zero-based index to one-based, so index 0 becomes "_1"; a null index adds nothing.
 */
private fun createSelectedPositionInSliderString(selectedPositionInSlider: Int?): String {
    return selectedPositionInSlider?.let {
        "_" + (it + 1)
    } ?: ""
}

/**
 * Only IMAGE_SLIDER widgets are labelled "slider"; every other type counts as "image".
 */
private fun getDataLayerType(widgetBO: IWidgetBO): String {
    return if (widgetBO.type === WidgetType.IMAGE_SLIDER) "slider" else "image"
}

/**
 * Physical store and nearby store share the summary and fast-sint logic; an unrecognised type is
 * decided by pickupType alone.
 */
fun getProcedenceAnalyticsLocateStoreDropPointToMap(
    type: String,
    isFromSummary: Boolean,
    isFastSintModeEnabled: Boolean,
    pickupType: Int
): ProcedenceAnalyticsLocateStoreDropPoint {
    return when (type) {
        "TYPE_PHYSICAL_STOCK" -> ProcedenceAnalyticsLocateStoreDropPoint.STOCK
        "TYPE_PHYSICAL_STORE" -> getProcedenceAnalyticsLocateStoreDropPoint(
            isFromSummary, isFastSintModeEnabled
        )
        "TYPE_DROP_POINT" -> ProcedenceAnalyticsLocateStoreDropPoint.SHIPPING_DROPPOINT
        "TYPE_PHYSICAL_STORE_NEARBY" -> getProcedenceAnalyticsLocateStoreDropPoint(
            isFromSummary, isFastSintModeEnabled
        )
        else -> {
            // For example, pickupType 6 (PICKUP_TYPE_DROP) gives SHIPPING_DROPPOINT, and any other
            // value gives SHIPPING_STORE.
            if (pickupType == PICKUP_TYPE_DROP) {
                ProcedenceAnalyticsLocateStoreDropPoint.SHIPPING_DROPPOINT
            } else {
                ProcedenceAnalyticsLocateStoreDropPoint.SHIPPING_STORE
            }
        }
    }
}

fun getProcedenceAnalyticsLocateStoreDropPoint(
    isFromSummary: Boolean, isFastSintModeEnabled: Boolean
): ProcedenceAnalyticsLocateStoreDropPoint {
    // Fast-sint mode takes priority over isFromSummary; after that, summary gives SHIPPING_STORE
    // and anything else falls back to SEARCHER.
    return if (isFastSintModeEnabled) {
        ProcedenceAnalyticsLocateStoreDropPoint.FAST_SINT
    } else {
        var procedenceAnalyticsLocateStoreDropPoint: ProcedenceAnalyticsLocateStoreDropPoint? = null

        if (isFromSummary) {
            procedenceAnalyticsLocateStoreDropPoint = ProcedenceAnalyticsLocateStoreDropPoint.SHIPPING_STORE
        }

        procedenceAnalyticsLocateStoreDropPoint ?: ProcedenceAnalyticsLocateStoreDropPoint.SEARCHER
    }
}

/**
 * Stock, store and nearby store types open the store map, while delivery and drop point types open
 * the drop-point map.
 */
fun getShippingLocateState(type: String): ShippingScreen {
    return when (type) {
        "TYPE_DELIVERY_POINT" -> ShippingScreen.DROPPOINT_MAP
        "TYPE_PHYSICAL_STOCK" -> ShippingScreen.STORE_MAP
        "TYPE_PHYSICAL_STORE" -> ShippingScreen.STORE_MAP
        "TYPE_DROP_POINT" -> ShippingScreen.DROPPOINT_MAP
        "TYPE_PHYSICAL_STORE_NEARBY" -> ShippingScreen.STORE_MAP
        else -> ShippingScreen.NOT_SPECIFIED_BY_DEVELOPER
    }
}

fun isPaymentWallet(paymentMethod: PaymentMethodBO?): Boolean {
    // Compares ignoring case, with the literal as receiver, so a null payment method or kind
    // simply gives false.
    return "walletcard".equals(paymentMethod?.kind, ignoreCase = true)
}

/**
 * The first payment data entry of the current checkout request; null when the request, bundle or
 * list is missing or the list is empty.
 */
val paymentData: PaymentDataBO?
    get() = getCheckoutRequest()?.paymentBundle?.paymentData?.getOrNull(0)

@JvmOverloads
fun getProcedencePayment(
    paymentMode: PaymentListPresenter.PaymentMode?, isFromSummary: Boolean = false
): ProcedenceAnalyticsPayment {
    // A null or any other payment mode falls back to WALLET.
    return when (paymentMode) {
        PaymentListPresenter.PaymentMode.BOTH -> ProcedenceAnalyticsPayment.CHECKOUT
        PaymentListPresenter.PaymentMode.USER_CARDS -> ProcedenceAnalyticsPayment.USER
        else -> ProcedenceAnalyticsPayment.WALLET
    }
}

/**
 * The adapter's concrete type decides whether a selected store or drop point supplies the id;
 * other adapters and null give null.
 */
fun getStoreDropPointId(detailAdapter: MapDetailAdapter?): String? {
    return when (detailAdapter) {
        is PhysicalStoreDetailAdapter -> detailAdapter.selectStore.stringId
        is DropPointDetailAdapter -> detailAdapter.selectedDropPoint.stringId
        else -> null
    }
}

/**
 * Same case-insensitive test as isPaymentWallet(PaymentMethodBO), but applied to the first
 * checkout payment's method kind.
 */
val isPaymentWallet: Boolean
    get() = "walletcard".equals(paymentData?.paymentMethodKind, ignoreCase = true)

fun hasGiftTicket(): Boolean {
    // A missing cart or gift-ticket flag counts as false.
    return getShopCart()?.giftTicket?.isTrue() ?: false
}

const val DEFAULT_PRODUCT_QUANTITY = 1
/**
 * The MODE_* values are matched in getDeliveryPointProcedence; a mode string outside this set maps
 * to NOT_SPECIFIED_BY_DEVELOPER.
 */
const val MODE_FAVOURITE_STORES = "MODE_FAVOURITE"
const val MODE_STOCK = "MODE_STOCK"
const val MODE_SHIPPING_DROPPOINT = "MODE_DROPPOINT"
const val MODE_STORE_LOCATOR = "MODE_LOCATION"
const val MODE_SHIPPING_STORE = "MODE_SELECTOR"
const val MODE_FAST_SINT = "MODE_FAST_SINT"
const val KEY_PROCEDENCE_ANALYTICS = "key_procedence_analytics"
/**
 * Compared against pickupType for location types that are not matched by name.
 */
const val PICKUP_TYPE_DROP = 6
const val KEY_ANALYTICS_BUNDLE = "ANALYTICS_BUNDLE"
const val FIRST_NUMBER_IMPRESSIONS = 4
const val MAX_NUMBER_IMPRESSIONS = 15

/**
 * Joins the enabled notification types in getTeenEnabledNotificationTypes.
 */
private const val NOTIFICATION_SEPARATOR = "|"
private const val NOTIFICATION_SMS = "sms"
private const val NOTIFICATION_EMAIL = "email"
private const val NOTIFICATION_PUSH = "push"
