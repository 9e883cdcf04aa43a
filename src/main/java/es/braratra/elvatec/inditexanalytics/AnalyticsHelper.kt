/*
 * Sends every analytics event to a set of tracking clients, so callers never deal with individual
 * clients. Clients come from a ClientConfig through createClient, get the config's application,
 * store, user, gender and flavor through onInitializeClient, and are kept in two id-keyed maps
 * that initializeClients and initializeDynamicClients refill independently. Each Trackeable
 * override wraps its call in a lambda and hands it to executeAnalyticMethod. That method merges
 * both maps, checks each id's privacy permission at that moment, runs the lambda on every allowed
 * client, and logs any Throwable so one failing client cannot stop the rest. An event sent before
 * either initialize call finds both maps empty and does nothing.
 */
package es.braratra.elvatec.inditexanalytics

import android.app.Application
import android.content.Context
import android.net.Uri

import es.braratra.elvatec.constants.enums.Gender
import es.braratra.elvatec.data.bo.AddressBO
import es.braratra.elvatec.data.bo.CartItemBO
import es.braratra.elvatec.data.bo.CategoryBO
import es.braratra.elvatec.data.bo.ShopCartBO
import es.braratra.elvatec.data.bo.StoreBO
import es.braratra.elvatec.data.bo.UserBO
import es.braratra.elvatec.data.bo.WalletOrderBO
import es.braratra.elvatec.data.bo.WishCartBO
import es.braratra.elvatec.data.bo.product.ProductBundleBO
import es.braratra.elvatec.data.bo.product.SizeBO
import es.braratra.elvatec.inditexanalytics.dto.OrderConfirmationParams
import es.braratra.elvatec.inditexanalytics.enums.ChatOpenedFrom
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticList
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsCheckoutStep
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsPurchase
import es.braratra.elvatec.inditexanalytics.enums.ScreenBookingStore
import es.braratra.elvatec.inditexanalytics.enums.ScreenInfo
import es.braratra.elvatec.inditexanalytics.enums.ScreenStoreStock
import es.braratra.elvatec.util.AppUtilsObjects

import java.util.HashMap

import kotlin.Pair
import es.braratra.elvatec.data.bo.CheckoutRequestBO
import es.braratra.elvatec.data.bo.DropPointBO
import es.braratra.elvatec.data.bo.StockManagerBO
import es.braratra.elvatec.data.bo.product.ProductBO
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsLocateStoreDropPoint
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsScan
import es.braratra.elvatec.inditexanalytics.enums.ShippingScreen
import es.braratra.elvatec.data.bo.AttributeBO
import es.braratra.elvatec.data.bo.PaymentDataBO
import es.braratra.elvatec.data.bo.ShippingBundleBO
import es.braratra.elvatec.data.bo.ShippingMethodBO
import es.braratra.elvatec.inditexanalytics.dto.ServerError
import es.braratra.elvatec.inditexanalytics.enums.ErrorField
import es.braratra.elvatec.inditexanalytics.enums.GiftCardScreenMode
import es.braratra.elvatec.inditexanalytics.enums.GiftCardType
import es.braratra.elvatec.inditexanalytics.enums.LoginType
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsMicrosite
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsPayment
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsPolicyPrivacy
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsPromotion
import es.braratra.elvatec.data.bo.RecentProductBO
import es.braratra.elvatec.data.dto.response.ColbensonUserSessionDTO
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsClubFeel
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsRecentProduct
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsRelatedList
import es.braratra.elvatec.inditexanalytics.enums.SocialNetworkField
import es.braratra.elvatec.data.bo.BookingBO
import es.braratra.elvatec.data.bo.contract.MyPurchaseItem
import es.braratra.elvatec.inditexanalytics.enums.AddressOpenedFrom
import es.braratra.elvatec.inditexanalytics.enums.PaymentAnalyticsType
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsBookings
import es.braratra.elvatec.inditexanalytics.enums.TabInfo
import es.braratra.elvatec.data.bo.product.ColorBO
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticClick
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsOnLoginSection
import es.braratra.elvatec.inditexanalytics.enums.ShortcutInfo
import es.braratra.elvatec.inditexanalytics.enums.CartType
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsBookingConfirmation
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsGift
import es.braratra.elvatec.inditexanalytics.enums.UserSearchType
import es.braratra.elvatec.data.bo.PhysicalStoreBO
import es.braratra.elvatec.inditexanalytics.dto.PixleeParams
import es.braratra.elvatec.inditexanalytics.enums.NewsletterScreenState
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsTicketless
import es.braratra.elvatec.inditexanalytics.enums.WebViewContent
import es.braratra.elvatec.inditexprivacy.PrivacyHelper

// Trackeable overrides that report user and screen events by handing each call to executeAnalyticMethod.
// Each tracking callback forwards the event to every tracker through executeAnalyticMethod.
// Every callback forwards the event to the same Trackeable method through executeAnalyticMethod.
/**
 * This single object fans every Trackeable event out to each registered client. It also implements
 * Trackeable itself, so callers use it exactly like one client. Clients live in two separate maps:
 * the fixed ones set by initializeClients and the dynamic ones set by initializeDynamicClients.
 *
 * Single shared entry point for analytics events. Each override hands its arguments, unchanged and
 * in the same order, to executeAnalyticMethod, which receives the target as a lambda parameter
 * named trackers. Adding a method to Trackeable means adding a matching forwarding override here,
 * or this object will not compile.
 *
 * Every override forwards its arguments unchanged, nulls included, to executeAnalyticMethod, with
 * a lambda that calls the same-named method on the receiver it is handed. No override reads,
 * checks or defaults any argument, so any null handling is left to that receiver.
 *
 * Implements Trackeable by forwarding every event through executeAnalyticMethod, which runs each
 * block with the receiver as it. No override here checks, filters or changes its arguments, so
 * nulls reach the receiver as given and any null handling belongs there.
 *
 * Single entry point for analytics. It implements Trackeable itself and forwards each callback
 * unchanged to every client the user has allowed. Screens call this object and never a client
 * directly.
 */
object AnalyticsHelper: Trackeable {
    /**
     * These ids are the shared keys for createClient, hasPermission and both client maps.
     * hasPermission returns true for an id outside these nine, so such an id passed to an
     * initialize method gets through the permission check and then makes createClient throw
     * IllegalArgumentException. A new client therefore needs its id added to both when
     * expressions.
     */
    const val CLIENT_APPS_FLYER = 1001
    const val CLIENT_COLBENSON = 1008
    const val CLIENT_CRITEO = 1004
    const val CLIENT_FACEBOOK = 1002
    const val CLIENT_FIREBASE = 1007
    const val CLIENT_GOOGLE_TAG_MANAGER = 1000
    const val CLIENT_MECCANO = 1006
    const val CLIENT_NOSTROMO = 1009
    const val CLIENT_PIXLEE = 1010
    /**
     * Holds the same text that executeAnalyticMethod writes out literally when it logs a client's
     * exception, so changing this value alone does not change the tag those logs use.
     */
    const val LOG_TAG = "Indilytics"

    /**
     * Clients keyed by the same numeric ids used in createClient and hasPermission. One id holds
     * at most one client, so adding a second one under that id replaces the first.
     *
     * Keyed by client id, so at most one client per id is held here. Access is not synchronized,
     * so initialization and dispatch are expected on the same thread.
     */
    private val clients: HashMap<Int, Trackeable> = HashMap()

    /**
     * This is the second client set. Only initializeDynamicClients refills it, and
     * initializeClients leaves it alone, so the two sets can be swapped separately. When both maps
     * hold the same id, executeAnalyticMethod sends events only to the client in this map. For
     * example, with clients {1007: A} and dynamicClients {1007: B}, only B gets events. A stays
     * registered and silent until the next initializeClients releases it.
     */
    private val dynamicClients: HashMap<Int, Trackeable> = HashMap()

    // Releases every registered client before emptying the map
    private fun clearClients(clients: HashMap<Int, Trackeable>) {
        // Only the two initialize methods call this, and each passes the map it is about to
        // refill, so every client in that map is told to release before a new set replaces it.
        clients.forEach {
            it.value?.onReleaseClient()
        }
        // The map is emptied after the loop, not during it, so forEach is not disturbed while it
        // walks the entries. From here until initializeIn stores new clients, events routed
        // through executeAnalyticMethod skip this set entirely.
        clients.clear()
    }

    // Creates and initializes each permitted client, registering it in the destination map
    private fun initializeIn(
        dst: HashMap<Int, Trackeable>,
        list: List<Int>,
        options: ClientConfig
    ) {
        // The callers remove duplicates first, so each id builds at most one client per call.
        // Permission is checked only at build time here. An id whose permission is off now is
        // never created, and turning that permission on later changes nothing for this set until
        // the matching initialize method runs again.
        list.forEach {
            if (hasPermission(it)) {
                // hasPermission lets ids it does not know through, and createClient then throws
                // for them. Nothing here catches that exception, so it ends the loop and skips the
                // log line below. Only the ids handled before the unknown one end up registered.
                val client = createClient(it, options)
                // In createClient, only the tag manager, AppsFlyer and Facebook branches are cast
                // to a nullable type. A null from one of those factories arrives here, and that id
                // is left out of the set with no error.
                if (client != null) {
                    // The client is initialized before it is stored. If onInitializeClient throws,
                    // the exception leaves this method and the client never enters the map. The
                    // values given are the config's values at this moment; onStoreChanged and
                    // onUserChanged carry the same kinds of values to clients afterwards.
                    client.onInitializeClient(
                        options.application,
                        options.store,
                        options.user,
                        options.gender,
                        options.flavor
                    )
                    // Both callers clear the map and pass distinct ids, so no earlier client
                    // exists under this key when the new one is stored.
                    dst[it] = client
                }
            }
        }

        // These keys are everything now in the destination map, which after the clear means only
        // the clients registered in this call. Ids held in the other map are not listed.
        val set = dst.keys
        // joinToString uses its default ", " separator and the HashMap's own order. For example,
        // ids 1000, 1007 and 1009 with Firebase permission off log 1000 and 1009, in whatever
        // order the map iterates, and leave out 1007.
        AppUtilsObjects.logI("Registered Analytics clients: ${set.joinToString()}")
    }

    /**
     * Replaces the whole fixed set. Every current fixed client is released first, then the given
     * ids are built afresh from these options. distinct drops repeats, so (1007, 1007, 1000)
     * builds two clients, not three. The dynamic set is untouched, and a call with no ids just
     * releases and removes all fixed clients.
     */
    fun initializeClients(options: ClientConfig, vararg clientIds: Int) {
        clearClients(clients)
        initializeIn(clients, clientIds.distinct(), options)
    }

    /**
     * Does the same replacement as initializeClients, but on the dynamic set and from a List.
     * Passing an empty list releases and removes every dynamic client, after which only the fixed
     * set gets events.
     */
    fun initializeDynamicClients(options: ClientConfig, clientIds: List<Int>) {
        clearClients(dynamicClients)
        initializeIn(dynamicClients, clientIds.distinct(), options)
    }

    /**
     * Carries the same kinds of values that clients first got through onInitializeClient, plus
     * isPro. Only application and isPro are non-null; the store, user, gender and flavor name may
     * each be null and are passed on as given.
     */
    override fun onStoreChanged(
        application: Application,
        store: StoreBO?,
        user: UserBO?,
        gender: Gender?,
        flavorName: String?,
        isPro: Boolean
    ) {
        executeAnalyticMethod { it.onStoreChanged(application, store, user, gender, flavorName, isPro) }
    }

    /**
     * Takes the same arguments as onStoreChanged except isPro. A null user is forwarded as a plain
     * user change. It does not trigger any of the logout events, which are separate methods below.
     */
    override fun onUserChanged(
        application: Application,
        store: StoreBO?,
        user: UserBO?,
        gender: Gender?,
        flavorName: String?
    ) {
        executeAnalyticMethod { it.onUserChanged(application, store, user, gender, flavorName) }
    }

    /**
     * This is one of several logout events here, along with onLogOut, onLogoutClicked and
     * onMyAccountLogout. Each goes only to the Trackeable method with its own name, so firing one
     * never fires the others.
     */
    override fun onLoggedOut() {
        executeAnalyticMethod { it.onLoggedOut() }
    }

    /**
     * The map pairs each bundle with a Kotlin Pair of a SizeBO and a Long, matching the Trackeable
     * signature. The map, cart and cart item are all handed to every allowed client as the same
     * references the caller passed in.
     */
    override fun addItemToCart(
        shopCart: ShopCartBO?,
        context: Context?,
        productListWithSize: Map<ProductBundleBO, Pair<SizeBO, Long>>?,
        store: StoreBO?,
        procedence: ProcedenceAnalyticList?,
        categoryFullPath: String?,
        cartItem: CartItemBO?
    ) {
        executeAnalyticMethod {
            // Seven values go out by position. The parameter names play no part, so the order here
            // has to match the order Trackeable declares.
            it.addItemToCart(shopCart, context, productListWithSize, store, procedence, categoryFullPath, cartItem)
        }
    }

    /**
     * quantity is an Int? here, while addItemToCart keeps its per-product number as a Long inside
     * the pair. Neither value is converted or checked before forwarding.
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
        executeAnalyticMethod {
            it.addBundleItemToCart(shopCart, context, addedProduct, size, store, quantity, procedence, categoryFullPath)
        }
    }

    /**
     * Every argument is nullable, including the four Boolean flags. A null flag is forwarded as
     * null and is not turned into false, so each client decides how to read a missing value.
     */
    override fun onRegisterSuccess(
        user: UserBO?,
        gender: Gender?,
        address: AddressBO?,
        isInCheckout: Boolean?,
        isNewsLetterChecked: Boolean?,
        isWalletSetUp: Boolean?,
        isWorldWide: Boolean?
    ) {
        executeAnalyticMethod {
            it.onRegisterSuccess(user, gender, address, isInCheckout, isNewsLetterChecked, isWalletSetUp, isWorldWide)
        }
    }

    /**
     * The four waiting-room events are independent calls. Nothing here records whether a start
     * came before a finish, so clients see exactly the order in which callers fire them.
     */
    override fun onScreenWaitingRoomShown() {
        executeAnalyticMethod { it.onScreenWaitingRoomShown() }
    }

    override fun onWaitingRoomStarted() {
        executeAnalyticMethod { it.onWaitingRoomStarted() }
    }

    override fun onWaitingRoomCloseClicked() {
        executeAnalyticMethod { it.onWaitingRoomCloseClicked() }
    }

    override fun onWaitingRoomFinished() {
        executeAnalyticMethod { it.onWaitingRoomFinished() }
    }

    /**
     * No gender argument is passed. The gender is implied by which of this pair, homeWomanClick or
     * homeManClick, the caller uses.
     */
    override fun homeWomanClick() {
        executeAnalyticMethod { it.homeWomanClick() }
    }

    override fun homeManClick() {
        executeAnalyticMethod { it.homeManClick() }
    }

    /**
     * position is a String? here, not a number, and isImage is a Boolean?. Both pass through
     * unparsed and unchecked.
     */
    override fun onHomeCategoryClicked(category: CategoryBO?, isImage: Boolean?, gender: Gender?, position: String?) {
        executeAnalyticMethod { it.onHomeCategoryClicked(category, isImage, gender, position) }
    }

    /**
     * onHomeProductClicked and onHomeBundleClicked take identical parameters, so calling the wrong
     * one compiles. The event then reaches clients under the other name.
     */
    override fun onHomeProductClicked(
        product: ProductBundleBO?,
        gender: Gender?,
        categoryFullPath: String?,
        procedence: ProcedenceAnalyticList?
    ) {
        executeAnalyticMethod { it.onHomeProductClicked(product, gender, categoryFullPath, procedence) }
    }

    override fun onHomeBundleClicked(
        product: ProductBundleBO?,
        gender: Gender?,
        categoryFullPath: String?,
        procedence: ProcedenceAnalyticList?
    ) {
        executeAnalyticMethod { it.onHomeBundleClicked(product, gender, categoryFullPath, procedence) }
    }

    /**
     * from records where the chat was opened. Both it and the product may be null and are
     * forwarded as given.
     */
    override fun onChatOpened(product: ProductBundleBO?, from: ChatOpenedFrom?) {
        executeAnalyticMethod { it.onChatOpened(product, from) }
    }

    /**
     * oldCartItem and cartItem share a type and go out by position. Swapping them at the call site
     * compiles and reports the change in the opposite direction.
     */
    override fun onCartColorSelected(
        oldCartItem: CartItemBO?,
        cartItem: CartItemBO?,
        shopCart: ShopCartBO?,
        isFromSummary: Boolean?,
        checkoutStep: ProcedenceAnalyticsCheckoutStep?
    ) {
        executeAnalyticMethod { it.onCartColorSelected(oldCartItem, cartItem, shopCart, isFromSummary, checkoutStep) }
    }

    /**
     * Same layout as onCartColorSelected, with the old item first, the new item second, and the
     * summary flag and checkout step last.
     */
    override fun onCartSizeSelected(
        oldCartItem: CartItemBO?,
        cartItem: CartItemBO?,
        shopCart: ShopCartBO?,
        isFromSummary: Boolean?,
        checkoutStep: ProcedenceAnalyticsCheckoutStep?
    ) {
        executeAnalyticMethod { it.onCartSizeSelected(oldCartItem, cartItem, shopCart, isFromSummary, checkoutStep) }
    }

    /**
     * reference is non-null, so Kotlin rejects a null at the call site before any client is
     * reached.
     */
    override fun stockSearchMapViewCreated(reference: String) {
        executeAnalyticMethod { it.stockSearchMapViewCreated(reference) }
    }

    /**
     * Every argument may be null. A cart click from a screen with no category, search term or
     * product still reaches clients, with those values as null.
     */
    override fun onToolbarCartClicked(
        genderType: Gender?,
        screen: ScreenInfo?,
        category: CategoryBO?,
        searchTerm: String?,
        product: ProductBundleBO?
    ) {
        executeAnalyticMethod { it.onToolbarCartClicked(genderType, screen, category, searchTerm, product) }
    }

    override fun onHomeScanEventClick(genderType: Gender?) {
        executeAnalyticMethod { it.onHomeScanEventClick(genderType) }
    }

    override fun showContactClick() {
        executeAnalyticMethod { it.showContactClick() }
    }

    /**
     * Each of the category events here takes only a CategoryBO?. They differ only in which
     * Trackeable method they reach, so picking the right one is up to the caller.
     */
    override fun onProductListCategoryClicked(category: CategoryBO?) {
        executeAnalyticMethod { it.onProductListCategoryClicked(category) }
    }

    override fun onProductListCategoryFilterClicked(category: CategoryBO?) {
        executeAnalyticMethod { it.onProductListCategoryFilterClicked(category) }
    }

    /**
     * Loading the next category and loading the previous one are separate events with the same
     * argument. Nothing here works out the direction; the caller does.
     */
    override fun onProductListNextCategoryLoaded(category: CategoryBO?) {
        executeAnalyticMethod { it.onProductListNextCategoryLoaded(category) }
    }

    override fun onProductListPreviousCategoryLoaded(category: CategoryBO?) {
        executeAnalyticMethod { it.onProductListPreviousCategoryLoaded(category) }
    }

    /**
     * Several nullable Int and Boolean values sit side by side, for example gridProducts and
     * maxPositionToTrack. Forwarding is by position, so the order must match Trackeable exactly,
     * and a mix-up between values of the same type compiles silently.
     */
    override fun onProductListViewCreated(
        products: List<ProductBundleBO>?,
        isSearchMode: Boolean?,
        gridProducts: Int?,
        category: CategoryBO?,
        searchTerm: String?,
        isFourColumns: Boolean?,
        shouldTrackHowScreenView: Boolean?,
        maxPositionToTrack: Int?
    ) {
        executeAnalyticMethod {
            it.onProductListViewCreated(
                products,
                isSearchMode,
                gridProducts,
                category,
                searchTerm,
                isFourColumns,
                shouldTrackHowScreenView,
                maxPositionToTrack
            )
        }
    }

    override fun onProductListChangeGrid(gridProducts: Int?, isFourColumns: Boolean?, category: CategoryBO?) {
        executeAnalyticMethod { it.onProductListChangeGrid(gridProducts, isFourColumns, category) }
    }

    /**
     * onScreenProductListShown and onProductListImpressionsShown take the same five values in the
     * same order. The flag is named isFourColumns here and fourColumns in the other, which makes
     * no difference because values are passed by position.
     */
    override fun onScreenProductListShown(
        category: CategoryBO?,
        size: Int?,
        isFourColumns: Boolean?,
        products: List<ProductBundleBO>?,
        maxPositionToTrack: Int?
    ) {
        executeAnalyticMethod {
            it.onScreenProductListShown(category, size, isFourColumns, products, maxPositionToTrack)
        }
    }

    /**
     * This is the shop-by-product version of the list screen event, without the size and column
     * values. Only the category, products and maximum tracked position go out.
     */
    override fun onScreenProductListShopByProductShown(
        category: CategoryBO?,
        products: List<ProductBundleBO>?,
        maxPositionToTrack: Int?
    ) {
        executeAnalyticMethod { it.onScreenProductListShopByProductShown(category, products, maxPositionToTrack) }
    }

    override fun onProductListImpressionsShown(
        category: CategoryBO?,
        size: Int?,
        fourColumns: Boolean?,
        products: List<ProductBundleBO>?,
        maxPositionToTrack: Int?
    ) {
        executeAnalyticMethod {
            it.onProductListImpressionsShown(category, size, fourColumns, products, maxPositionToTrack)
        }
    }

    /**
     * Takes the same three values as onScreenProductListShopByProductShown, but reaches a
     * different Trackeable method, so screen and impression events stay separate for clients.
     */
    override fun onProductListShopByProductImpressionsShown(
        category: CategoryBO?,
        products: List<ProductBundleBO>?,
        maxPositionToTrack: Int?
    ) {
        executeAnalyticMethod {
            it.onProductListShopByProductImpressionsShown(category, products, maxPositionToTrack)
        }
    }

    /**
     * changeScaleGrid is an Int? passed unchanged. Any mapping of that number to a layout happens
     * in the clients, not here.
     */
    override fun onChangedGridVisualization(changeScaleGrid: Int?, categoryBO: CategoryBO?) {
        executeAnalyticMethod { it.onChangedGridVisualization(changeScaleGrid, categoryBO) }
    }

    override fun onCategoryViewCreated(pageTitle: String) {
        executeAnalyticMethod { it.onCategoryViewCreated(pageTitle) }
    }

    /**
     * Both URIs may be null. The Uri objects themselves are handed on, so any reading of their
     * parts happens in each client.
     */
    override fun onDeepLinkMode(uriData: Uri?, uriReferrer: Uri?, isSearchBox: Boolean) {
        executeAnalyticMethod { it.onDeepLinkMode(uriData, uriReferrer, isSearchBox) }
    }

    /**
     * product is non-null, and isWalletSetUp and mustTrackListContext are plain Booleans, so a
     * caller must settle all three before calling. Only the address, price and list origin may be
     * left null.
     */
    override fun onProductView(
        product: ProductBundleBO,
        address: AddressBO?,
        isWalletSetUp: Boolean,
        mustTrackListContext: Boolean,
        price: Float?,
        procedenceAnalyticList: ProcedenceAnalyticList?
    ) {
        executeAnalyticMethod {
            it.onProductView(product, address, isWalletSetUp, mustTrackListContext, price, procedenceAnalyticList)
        }
    }

    override fun homeTrendingCategoryClick(category: CategoryBO) {
        executeAnalyticMethod { it.homeTrendingCategoryClick(category) }
    }

    override fun onMenuPageExpandIconsClicked(category: CategoryBO?) {
        executeAnalyticMethod { it.onMenuPageExpandIconsClicked(category) }
    }

    /**
     * All order data travels in one non-null OrderConfirmationParams object. A field added to that
     * type reaches every client without any change to this signature.
     */
    override fun trackScreenOrderConfirmation(params: OrderConfirmationParams) {
        executeAnalyticMethod { it.trackScreenOrderConfirmation(params) }
    }

    override fun onScreenSavePaymentShown() {
        executeAnalyticMethod { it.onScreenSavePaymentShown() }
    }

    /**
     * paymentType is a free String?, not an enum, so whatever text the caller passes reaches the
     * clients unchanged.
     */
    override fun onSavePaymentSuccess(user: UserBO?, paymentType: String?) {
        executeAnalyticMethod { it.onSavePaymentSuccess(user, paymentType) }
    }

    override fun onSaveConfirmationClicked(orderId: String?) {
        executeAnalyticMethod { it.onSaveConfirmationClicked(orderId) }
    }

    override fun onSendRatedSuccess() {
        executeAnalyticMethod { it.onSendRatedSuccess() }
    }

    override fun onSendSuggestionSuccess() {
        executeAnalyticMethod { it.onSendSuggestionSuccess() }
    }

    /**
     * cartItemCount is given separately from shopCart. Nothing here checks that the count matches
     * the items in the cart.
     */
    override fun onScreenCartWithItemsShown(
        cartItemCount: Int?,
        shopCart: ShopCartBO?,
        wishCart: WishCartBO?,
        isLogged: Boolean?,
        isSummary: Boolean?,
        checkoutStep: ProcedenceAnalyticsCheckoutStep?,
        isFastSint: Boolean?
    ) {
        executeAnalyticMethod {
            it.onScreenCartWithItemsShown(cartItemCount, shopCart, wishCart, isLogged, isSummary, checkoutStep, isFastSint)
        }
    }

    /**
     * onBuyLaterImpressionsScrolled, onWishCartImpressionsScrolled and
     * onWishListImpressionsScrolled all take a CartItemBO list, a list origin and a last tracked
     * position, in that order. The list parameter is named buyLaterList in all three, yet each
     * forwards to its own Trackeable method.
     */
    override fun onBuyLaterImpressionsScrolled(
        buyLaterList: List<CartItemBO>?,
        procedenceAnalyticList: ProcedenceAnalyticList?,
        lastPositionTrack: Int?
    ) {
        executeAnalyticMethod {
            it.onBuyLaterImpressionsScrolled(buyLaterList, procedenceAnalyticList, lastPositionTrack)
        }
    }

    /**
     * lastPositionTrack is an Int?. A null position is forwarded as null, not as zero, so the
     * client decides what a missing position means.
     */
    override fun onHomeProductListScrolled(list: List<ProductBundleBO>?, lastPositionTrack: Int?, gender: Gender?) {
        executeAnalyticMethod { it.onHomeProductListScrolled(list, lastPositionTrack, gender) }
    }

    override fun onHomeProductListImpressionsShown(dataList: List<ProductBundleBO>?, gender: Gender?) {
        executeAnalyticMethod { it.onHomeProductListImpressionsShown(dataList, gender) }
    }

    /**
     * Wish-cart counterpart of onBuyLaterImpressionsScrolled, with the same argument order.
     */
    override fun onWishCartImpressionsScrolled(
        buyLaterList: List<CartItemBO>?,
        procedenceAnalyticList: ProcedenceAnalyticList?,
        lastPositionTrack: Int?
    ) {
        executeAnalyticMethod {
            it.onWishCartImpressionsScrolled(buyLaterList, procedenceAnalyticList, lastPositionTrack)
        }
    }

    override fun onCartShowBackSoonClicked(cartItem: CartItemBO?) {
        executeAnalyticMethod { it.onCartShowBackSoonClicked(cartItem) }
    }

    /**
     * The address may be null, and this screen event carries no product. Any product context must
     * come from other events.
     */
    override fun trackScreenSearchStoreStock(address: AddressBO?) {
        executeAnalyticMethod { it.trackScreenSearchStoreStock(address) }
    }

    /**
     * Shop-by-product screen event with only an optional address. The click event
     * onShopByProductClicked, which follows, takes a non-null path String instead.
     */
    override fun trackScreenShopByProduct(address: AddressBO?) {
        executeAnalyticMethod { it.trackScreenShopByProduct(address) }
    }

    override fun onShopByProductClicked(path: String) {
        executeAnalyticMethod { it.onShopByProductClicked(path) }
    }

    /**
     * isPaymentUsedForWallet and mustTrackListContext are plain Booleans next to each other, so
     * swapping them compiles. Unlike the nullable values before them, both must always be given.
     */
    override fun onScreenProductStock(
        product: ProductBundleBO?,
        category: CategoryBO?,
        selectedSize: String?,
        address: AddressBO?,
        screen: ScreenStoreStock?,
        isPaymentUsedForWallet: Boolean,
        mustTrackListContext: Boolean
    ) {
        executeAnalyticMethod {
            it.onScreenProductStock(
                product,
                category,
                selectedSize,
                address,
                screen,
                isPaymentUsedForWallet,
                mustTrackListContext
            )
        }
    }

    /**
     * category here is a String?, while most other events take a CategoryBO?. The value passes
     * through with no lookup.
     */
    override fun onScreenBookingStoreShown(product: ProductBundleBO?, category: String?, screen: ScreenBookingStore?) {
        executeAnalyticMethod { it.onScreenBookingStoreShown(product, category, screen) }
    }

    /**
     * This event takes the whole WalletOrderBO, while the return and invoice events below take
     * only an order id String. Each follows the shape that its Trackeable method declares.
     */
    override fun onCancelOrderClicked(order: WalletOrderBO?, procedence: ProcedenceAnalyticsPurchase?) {
        executeAnalyticMethod { it.onCancelOrderClicked(order, procedence) }
    }


	override fun onReturnOrderClicked(orderId: String?, procedence: ProcedenceAnalyticsPurchase?) {
		executeAnalyticMethod { it.onReturnOrderClicked(orderId, procedence) }
	}

	override fun onShowInvoiceFromOrderClicked(orderId: String?, procedence: ProcedenceAnalyticsPurchase?) {
		executeAnalyticMethod { it.onShowInvoiceFromOrderClicked(orderId, procedence) }
	}

	/**
	 * orderId and orderStatus are both String?, so passing them in the wrong order compiles. The
	 * same pair and order appear in onConfirmationCancelOrderClicked and
	 * onMyTicketDetailCancelOrderClicked.
	 */
	override fun onPurchaseDetailCancelOrderClicked(orderId: String?, orderStatus: String?) {
		executeAnalyticMethod { it.onPurchaseDetailCancelOrderClicked(orderId, orderStatus) }
	}

	/**
	 * Both the product and the size are non-null, so this event cannot be sent without a chosen
	 * size.
	 */
	override fun trackEventProductStockColor(product: ProductBundleBO, sizeBO: SizeBO) {
		executeAnalyticMethod { it.trackEventProductStockColor(product, sizeBO) }
	}

	override fun onScreenQuickPurchaseShown() {
		executeAnalyticMethod { it.onScreenQuickPurchaseShown() }
	}

	override fun onScreenOrdersPlacedContactShown() {
		executeAnalyticMethod { it.onScreenOrdersPlacedContactShown() }
	}

	override fun onWishListImpressionsScrolled(buyLaterList: List<CartItemBO>?, procedenceAnalyticList: ProcedenceAnalyticList?, lastPositionTrack: Int?) {
		executeAnalyticMethod { it.onWishListImpressionsScrolled(buyLaterList, procedenceAnalyticList, lastPositionTrack) }
	}

	override fun onScreenContactShown() {
		executeAnalyticMethod { it.onScreenContactShown() }
	}

	override fun onProductStockSizeSelectedSize(product: ProductBundleBO?, sizeBO: SizeBO?) {
		executeAnalyticMethod { it.onProductStockSizeSelectedSize(product, sizeBO) }
	}

	/**
	 * This event takes a ProductBO, while most click events here take a ProductBundleBO.
	 * onSearchProductClicked further down is a separate method that also carries session and
	 * endpoint data.
	 */
	override fun onProductSearchProductClicked(product: ProductBO?, searchTerm: String?) {
		executeAnalyticMethod { it.onProductSearchProductClicked(product, searchTerm) }
	}

	override fun onProductSearchOpenListStoreClicked(searchTerm: String?, hasZeroResult: Boolean?) {
		executeAnalyticMethod { it.onProductSearchOpenListStoreClicked(searchTerm, hasZeroResult) }
	}

	/**
	 * The scan origin comes first and the gender last. hasZeroResult is a Boolean? forwarded as
	 * given, so null is different from false.
	 */
	override fun onProductSearchOpenScanClicked(procedenceAnalyticsScan: ProcedenceAnalyticsScan?, searchTerm: String?, hasZeroResult: Boolean?, gender: Gender?) {
		executeAnalyticMethod { it.onProductSearchOpenScanClicked(procedenceAnalyticsScan, searchTerm, hasZeroResult, gender) }
	}

	/**
	 * searchTerm and lastSearchTerm are both String?, so the current and previous terms must be
	 * given in this order. The trending-topic and recent-search events use the same layout.
	 */
	override fun onProductSearchByVoice(searchTerm: String?, isEmptyScreen: Boolean?, lastSearchTerm: String?) {
		executeAnalyticMethod { it.onProductSearchByVoice(searchTerm, isEmptyScreen, lastSearchTerm) }
	}

	override fun onSearchBundleClicked(product: ProductBundleBO?, searchTerm: String?) {
		executeAnalyticMethod { it.onSearchBundleClicked(product, searchTerm) }
	}

	/**
	 * storeNumber is an Int?, while other store events here take a storeId or id String. No
	 * conversion between the two forms happens in this object.
	 */
	override fun onScreenLocateStoreDropShown(shippingScreen: ShippingScreen?, procedenceAnalyticsLocateStoreDropPoint: ProcedenceAnalyticsLocateStoreDropPoint?, storeNumber: Int?, stockManager: StockManagerBO?, categoryFullPath: String?, partNumber: String?) {
		executeAnalyticMethod { it.onScreenLocateStoreDropShown(shippingScreen, procedenceAnalyticsLocateStoreDropPoint, storeNumber, stockManager, categoryFullPath, partNumber) }
	}

	override fun onLocateDropPointOpenMapClicked(dropPoint: DropPointBO?, procedenceAnalyticsLocateStoreDropPoint: ProcedenceAnalyticsLocateStoreDropPoint?, isEmpty: Boolean?) {
		executeAnalyticMethod { it.onLocateDropPointOpenMapClicked(dropPoint, procedenceAnalyticsLocateStoreDropPoint, isEmpty) }
	}

	/**
	 * state, zipCode, city and searchTerm are four String? values in a row, so a misordered call
	 * still compiles. Each value lands in the position that Trackeable declares.
	 */
	override fun onLocateDropPointSearched(state: String?, zipCode: String?, city: String?, searchTerm: String?, procedenceAnalyticsLocateStoreDropPoint: ProcedenceAnalyticsLocateStoreDropPoint?, isEmpty: Boolean?) {
		executeAnalyticMethod { it.onLocateDropPointSearched(state, zipCode, city, searchTerm, procedenceAnalyticsLocateStoreDropPoint, isEmpty) }
	}

	override fun onLocateStoreOpenMapClicked(storeId: String?, procedenceAnalyticsLocateStoreDropPoint: ProcedenceAnalyticsLocateStoreDropPoint?, isEmpty: Boolean?, partNumber: String?) {
		executeAnalyticMethod { it.onLocateStoreOpenMapClicked(storeId, procedenceAnalyticsLocateStoreDropPoint, isEmpty, partNumber) }
	}

	/**
	 * Store version of onLocateDropPointSearched. It has the same four strings, origin and empty
	 * flag, plus a trailing partNumber String?.
	 */
	override fun onLocateStoreSearched(state: String?, zipCode: String?, city: String?, searchTerm: String?, procedenceAnalyticsLocateStoreDropPoint: ProcedenceAnalyticsLocateStoreDropPoint?, isEmpty: Boolean?, partNumber: String?) {
		executeAnalyticMethod { it.onLocateStoreSearched(state, zipCode, city, searchTerm, procedenceAnalyticsLocateStoreDropPoint, isEmpty, partNumber) }
	}

	override fun onLocateStoreShowMapClicked(procedenceAnalyticsLocateStoreDropPoint: ProcedenceAnalyticsLocateStoreDropPoint?, isEmpty: Boolean?, partNumber: String?) {
		executeAnalyticMethod { it.onLocateStoreShowMapClicked(procedenceAnalyticsLocateStoreDropPoint, isEmpty, partNumber) }
	}

	override fun onScreenEmptyListDropPointShown(procedenceAnalyticsLocateStoreDropPoint: ProcedenceAnalyticsLocateStoreDropPoint?) {
		executeAnalyticMethod { it.onScreenEmptyListDropPointShown(procedenceAnalyticsLocateStoreDropPoint) }
	}

	/**
	 * onScreenEmptyListStoreShown and onScreenListStoreShown share an identical signature. Only
	 * the method name tells clients whether the store list was empty.
	 */
	override fun onScreenEmptyListStoreShown(procedenceAnalyticsLocateStoreDropPoint: ProcedenceAnalyticsLocateStoreDropPoint?, storeNumber: Int?, stockManager: StockManagerBO?, categoryFullPath: String?, partNumber: String?, isDefaultSearch: Boolean?) {
		executeAnalyticMethod { it.onScreenEmptyListStoreShown(procedenceAnalyticsLocateStoreDropPoint, storeNumber, stockManager, categoryFullPath, partNumber, isDefaultSearch) }
	}

	override fun onScreenListDropPointShown(procedenceAnalyticsLocateStoreDropPoint: ProcedenceAnalyticsLocateStoreDropPoint?) {
		executeAnalyticMethod { it.onScreenListDropPointShown(procedenceAnalyticsLocateStoreDropPoint) }
	}

	override fun onScreenListStoreShown(procedenceAnalyticsLocateStoreDropPoint: ProcedenceAnalyticsLocateStoreDropPoint?, storeNumber: Int?, stockManager: StockManagerBO?, categoryFullPath: String?, partNumber: String?, isDefaultSearch: Boolean?) {
		executeAnalyticMethod { it.onScreenListStoreShown(procedenceAnalyticsLocateStoreDropPoint, storeNumber, stockManager, categoryFullPath, partNumber, isDefaultSearch) }
	}

	override fun onScreenStoreSearcherShown() {
		executeAnalyticMethod { it.onScreenStoreSearcherShown() }
	}

	/**
	 * storesFound is an Int?, so a caller can send null when no count is known. A count of zero is
	 * forwarded as 0, with no special case.
	 */
	override fun onScreenStoreListShown(storesFound: Int?) {
		executeAnalyticMethod { it.onScreenStoreListShown(storesFound) }
	}

	override fun onScreenDropPointListShown() {
		executeAnalyticMethod { it.onScreenDropPointListShown() }
	}

	/**
	 * This variant also carries the shipping screen. onMapSelectedDropPoint and onMapSelectedStore
	 * below do not, and all three are separate events.
	 */
	override fun onMapSelectedStoreDropPoint(procedence: ProcedenceAnalyticsLocateStoreDropPoint?, shippingScreen: ShippingScreen?, id: String?, partNumber: String?) {
		executeAnalyticMethod { it.onMapSelectedStoreDropPoint(procedence, shippingScreen, id, partNumber) }
	}

	override fun onMapSelectedDropPoint(procedence: ProcedenceAnalyticsLocateStoreDropPoint?, id: String?, partNumber: String?) {
		executeAnalyticMethod { it.onMapSelectedDropPoint(procedence, id, partNumber) }
	}

	override fun onMapSelectedStore(procedence: ProcedenceAnalyticsLocateStoreDropPoint?, id: String?, partNumber: String?) {
		executeAnalyticMethod { it.onMapSelectedStore(procedence, id, partNumber) }
	}

	/**
	 * hasEcommerce and isFastSint are both Boolean?. They are forwarded unchanged, so null stays
	 * distinct from false.
	 */
	override fun onScreenCheckoutShippingShown(cartItemCount: Int?, shopCart: ShopCartBO?, wishCart: WishCartBO?, checkoutRequest: CheckoutRequestBO?, hasEcommerce: Boolean?, isFastSint: Boolean?) {
		executeAnalyticMethod { it.onScreenCheckoutShippingShown(cartItemCount, shopCart, wishCart, checkoutRequest, hasEcommerce, isFastSint) }
	}

	override fun onScreenCheckoutPaymentShown(cartItemCount: Int?, shopCart: ShopCartBO?, wishCart: WishCartBO?, isFastInt: Boolean?) {
		executeAnalyticMethod { it.onScreenCheckoutPaymentShown(cartItemCount, shopCart, wishCart, isFastInt) }
	}

	/**
	 * Both carts are non-null here, unlike the other cart screen events, so a caller needs a
	 * loaded cart and a loaded wish cart before calling.
	 */
	override fun trackScreenWishlist(shopCart: ShopCartBO, wishCart: WishCartBO) {
		executeAnalyticMethod { it.trackScreenWishlist(shopCart, wishCart) }
	}

	/**
	 * The store id is a Long?, and null is forwarded as given.
	 */
	override fun onFastSintMode(fastSintStoreId: Long?) {
		executeAnalyticMethod { it.onFastSintMode(fastSintStoreId) }
	}

	override fun onFastSintActivateClicked(isHome: Boolean?, gender: Gender?) {
		executeAnalyticMethod { it.onFastSintActivateClicked(isHome, gender) }
	}

	/**
	 * Most fast-sint events from here to onFastSintChangePhysicalStoreClicked take no arguments.
	 * Only onScreenFastSintShown and the related screen events tell clients which screen was
	 * shown; the others only tell them that the action happened.
	 */
	override fun onFastSintGoToShoppingCartClicked() {
		executeAnalyticMethod { it.onFastSintGoToShoppingCartClicked() }
	}

	override fun onFastSintMakeAnAppointmentClicked() {
		executeAnalyticMethod { it.onFastSintMakeAnAppointmentClicked() }
	}

	override fun onFastSintAvailableServicesClicked() {
		executeAnalyticMethod { it.onFastSintAvailableServicesClicked() }
	}

	override fun onFastSintBackOnlineShopClicked() {
		executeAnalyticMethod { it.onFastSintBackOnlineShopClicked() }
	}

	override fun onFastSintBookingProductsClicked() {
		executeAnalyticMethod { it.onFastSintBookingProductsClicked() }
	}

	override fun onFastSintDisableFastSintModeClicked() {
		executeAnalyticMethod { it.onFastSintDisableFastSintModeClicked() }
	}

	override fun onFastSintGoToCatalogClicked() {
		executeAnalyticMethod { it.onFastSintGoToCatalogClicked() }
	}

	override fun onFastSintShowScheduleClicked() {
		executeAnalyticMethod { it.onFastSintShowScheduleClicked() }
	}

	override fun onScreenFastSintScheduleShown() {
		executeAnalyticMethod { it.onScreenFastSintScheduleShown() }
	}

	override fun onScreenFastSintShown() {
		executeAnalyticMethod { it.onScreenFastSintShown() }
	}

	override fun onScreenFastSintAvailableServicesShown() {
		executeAnalyticMethod { it.onScreenFastSintAvailableServicesShown() }
	}

	override fun onFastSintCheckoutClicked() {
		executeAnalyticMethod { it.onFastSintCheckoutClicked() }
	}

	override fun onFastSintActivateFastSintModeClicked() {
		executeAnalyticMethod { it.onFastSintActivateFastSintModeClicked() }
	}

	override fun onScreenFastSintMoreInfoShown() {
		executeAnalyticMethod { it.onScreenFastSintMoreInfoShown() }
	}

	override fun onScreenFastSintNotAvailableShown() {
		executeAnalyticMethod { it.onScreenFastSintNotAvailableShown() }
	}

	override fun onScreenFastSintSearcherShown() {
		executeAnalyticMethod { it.onScreenFastSintSearcherShown() }
	}

	override fun onFastSintChangePhysicalStoreClicked() {
		executeAnalyticMethod { it.onFastSintChangePhysicalStoreClicked() }
	}

	/**
	 * hasStock is a Boolean?, so a product screen where stock is not yet known can be reported
	 * with null instead of false.
	 */
	override fun onScreenProductDetailShown(product: ProductBundleBO?, categoryFullPath: String?, hasStock: Boolean?, searchTerm: String?, procedence: ProcedenceAnalyticList?) {
		executeAnalyticMethod { it.onScreenProductDetailShown(product, categoryFullPath, hasStock, searchTerm, procedence) }
	}

	override fun onProductDetailFitAnalyticsClicked(product: ProductBundleBO?) {
		executeAnalyticMethod { it.onProductDetailFitAnalyticsClicked(product) }
	}

	override fun onScreenBundleSetShown(product: ProductBundleBO?, categoryFullPath: String?, procedence: ProcedenceAnalyticList?) {
		executeAnalyticMethod { it.onScreenBundleSetShown(product, categoryFullPath, procedence) }
	}

	override fun onScreenBundleDetailShown(product: ProductBundleBO?, categoryFullPath: String?, isWalletSetUp: Boolean?, procedenceAnalyticList: ProcedenceAnalyticList?) {
		executeAnalyticMethod { it.onScreenBundleDetailShown(product, categoryFullPath, isWalletSetUp, procedenceAnalyticList) }
	}

	/**
	 * bundleReference is a separate String? from the product. Nothing here checks that the two
	 * belong together.
	 */
	override fun onBundleSetSizeSelected(product: ProductBundleBO?, selectedSize: SizeBO?, bundleReference: String?) {
		executeAnalyticMethod { it.onBundleSetSizeSelected(product, selectedSize, bundleReference) }
	}

	/**
	 * firstVisible, lastPositionToTrack and maxPositionToTrack are all Int?. The list sits between
	 * the first two, but the last two are both Int? and could be swapped without a compile error.
	 */
	override fun onSearchProductListScrolled(firstVisible: Int?, itemList: List<ProductBundleBO>?, lastPositionToTrack: Int?, searchTerm: String?, maxPositionToTrack: Int?) {
		executeAnalyticMethod { it.onSearchProductListScrolled(firstVisible, itemList, lastPositionToTrack, searchTerm, maxPositionToTrack) }
	}

	/**
	 * The two product info screen events take a ProductBO?, not a bundle. A null product is
	 * forwarded as null.
	 */
	override fun trackScreenProductMoreInfo(product: ProductBO?) {
		executeAnalyticMethod { it.trackScreenProductMoreInfo(product) }
	}

	override fun trackScreenProductComposition(product: ProductBO?) {
		executeAnalyticMethod { it.trackScreenProductComposition(product) }
	}

	/**
	 * Here the items come first and the search term third. The click events for the same
	 * most-searched list put the term first.
	 */
	override fun onMostSearchedProductListImpressionsShown(items: List<ProductBundleBO>?, procedence: ProcedenceAnalyticList?, searchTerm: String?, isEmptyList: Boolean?) {
		executeAnalyticMethod { it.onMostSearchedProductListImpressionsShown(items, procedence, searchTerm, isEmptyList) }
	}

	/**
	 * isComingSoon is a plain Boolean here, so the caller must always state which case applies.
	 * The product, category and size may be null.
	 */
	override fun onScreenComingSoonProductShown(product: ProductBundleBO?, category: CategoryBO?, size: SizeBO?, isComingSoon: Boolean) {
		executeAnalyticMethod { it.onScreenComingSoonProductShown(product, category, size, isComingSoon) }
	}

	/**
	 * maxPositionToTrack goes out with the searched list, so clients receive the limit itself, not
	 * a list cut down to it.
	 */
	override fun onProductSearchScreenShown(searchTerm: String?, searchedProducts: List<ProductBundleBO>?, category: CategoryBO?, maxPositionToTrack: Int?) {
		executeAnalyticMethod { it.onProductSearchScreenShown(searchTerm, searchedProducts, category, maxPositionToTrack) }
	}

	override fun onProductSearchZeroResultsScreenShown(searchTerm: String?) {
		executeAnalyticMethod { it.onProductSearchZeroResultsScreenShown(searchTerm) }
	}

	override fun onProductSearchShowTopSearchClicked(searchTerm: String?) {
		executeAnalyticMethod { it.onProductSearchShowTopSearchClicked(searchTerm) }
	}

	override fun onProductSearchTrendingTopicClicked(searchTerm: String?, isEmptyScreen: Boolean?, lastSearchTerm: String?) {
		executeAnalyticMethod { it.onProductSearchTrendingTopicClicked(searchTerm, isEmptyScreen, lastSearchTerm) }
	}

	override fun onProductSearchRecentSearchClicked(searchTerm: String?, isEmptyList: Boolean?, lastSearchTerm: String?) {
		executeAnalyticMethod { it.onProductSearchRecentSearchClicked(searchTerm, isEmptyList, lastSearchTerm) }
	}

	/**
	 * The one isComingSoon flag separates the two cases, so there is no separate back-soon variant
	 * of this event. Four String? values come before it in a fixed order.
	 */
	override fun onComingSoonAndBackSoonNotification(sku: String?, productReference: String?, productColorId: String?, productSize: String?, isComingSoon: Boolean?) {
		executeAnalyticMethod { it.onComingSoonAndBackSoonNotification(sku, productReference, productColorId, productSize, isComingSoon) }
	}

	override fun onComingSoonAndBackSoonNewsLetterOk(productReference: String?, productColorId: String?, productSize: String?, isComingSoon: Boolean?) {
		executeAnalyticMethod { it.onComingSoonAndBackSoonNewsLetterOk(productReference, productColorId, productSize, isComingSoon) }
	}

	/**
	 * categoryName, categoryFullPath and categoryKey are three Strings in a row, passed by
	 * position.
	 */
	override fun onScreenLookBookShown(categoryName: String?, categoryFullPath: String?, categoryKey: String?) {
		executeAnalyticMethod { it.onScreenLookBookShown(categoryName, categoryFullPath, categoryKey) }
	}


     /**
      * This block names the lambda parameter trackers instead of using it. Both forms mean one
      * receiver, a single client per call, not a list of clients.
      */
     override fun onLookbookScrolled(category: CategoryBO?, scrolledPercentage: Int?) {
          executeAnalyticMethod { trackers -> trackers.onLookbookScrolled(category, scrolledPercentage) }
     }

     /**
      * Only a category name is sent, while onLookbookScrolled above takes the whole CategoryBO.
      */
     override fun onLookBookEndOfPage(categoryName: String?) {
          executeAnalyticMethod { trackers -> trackers.onLookBookEndOfPage(categoryName) }
     }

     /**
      * The size list is nullable, so an empty list and a null list both reach the receiver as
      * they are.
      */
     override fun onScreenProductStockSizeShown(categoryFullPath: String?, product: ProductBO?, sizes: List<SizeBO>?){
          executeAnalyticMethod { trackers -> trackers.onScreenProductStockSizeShown(categoryFullPath,product,sizes) }
     }

     override fun onProductStoreStockSelectedSize(categoryFullPath: String?, product: ProductBundleBO?, size: SizeBO?){
          executeAnalyticMethod { trackers -> trackers.onProductStoreStockSelectedSize(categoryFullPath,product,size) }
     }

      /**
       * categoryKeySafe is forwarded as the caller gives it. No conversion of the key happens
       * here.
       */
      override fun onScreenMicrositeShown(procedenceAnalyticsMicrosite: ProcedenceAnalyticsMicrosite?, categoryFullPath: String?, categoryName: String?, categoryKeySafe: String?){
          executeAnalyticMethod { trackers -> trackers.onScreenMicrositeShown(procedenceAnalyticsMicrosite, categoryFullPath, categoryName, categoryKeySafe) }
      }

     override fun onScreenCampaignShown(category: CategoryBO?) {
         executeAnalyticMethod { trackers -> trackers.onScreenCampaignShown(category) }
     }

     /**
      * isPaymentUsedForWallet is a plain Boolean, while the other four values may be null.
      * onPaymentAcceptedAddingGiftTicket below takes the same values except paymentData.
      */
     override fun onPaymentAccepted(procedenceAnalyticsPayment: ProcedenceAnalyticsPayment?, paymentData: PaymentDataBO?, checkoutRequest: CheckoutRequestBO?, isPaymentUsedForWallet: Boolean, shopCart: ShopCartBO?) {
          executeAnalyticMethod { trackers -> trackers.onPaymentAccepted(procedenceAnalyticsPayment,paymentData, checkoutRequest, isPaymentUsedForWallet, shopCart) }
     }

     override fun onScreenGiftCardShown() {
         executeAnalyticMethod { trackers -> trackers.onScreenGiftCardShown() }
     }

     override fun onGiftCardCheckBalanceClicked() {
          executeAnalyticMethod { trackers -> trackers.onGiftCardCheckBalanceClicked() }
     }

     override fun onGiftCardActivateCardClicked() {
          executeAnalyticMethod { trackers -> trackers.onGiftCardActivateCardClicked() }
     }

     /**
      * cardType is non-null in every gift-card buy event, so none of them can be sent without a
      * card type. The product and error objects may still be null.
      */
     override fun onGiftCardBuyCardClicked(cardType: GiftCardType) {
          executeAnalyticMethod { trackers -> trackers.onGiftCardBuyCardClicked(cardType) }
     }

     override fun onScreenGiftCardBuyShown(cardType: GiftCardType, giftCard: ProductBundleBO?) {
          executeAnalyticMethod { trackers -> trackers.onScreenGiftCardBuyShown(cardType, giftCard) }
     }

     /**
      * Field errors arrive as an ErrorField?, while onGiftCardBuyServerError next takes a
      * ServerError?. The two failure kinds therefore reach clients through separate methods.
      */
     override fun onGiftCardBuyFieldError(cardType: GiftCardType, error: ErrorField?) {
          executeAnalyticMethod { trackers -> trackers.onGiftCardBuyFieldError(cardType, error) }
     }

     override fun onGiftCardBuyServerError(cardType: GiftCardType, error: ServerError?) {
          executeAnalyticMethod { trackers -> trackers.onGiftCardBuyServerError(cardType, error) }
     }

     override fun onGiftCardBuyShowGiftCardTerms(cardType: GiftCardType) {
          executeAnalyticMethod { trackers -> trackers.onGiftCardBuyShowGiftCardTerms(cardType) }
     }

     override fun onGiftCardBuyShowPurchaseTerms(cardType: GiftCardType) {
          executeAnalyticMethod { trackers -> trackers.onGiftCardBuyShowPurchaseTerms(cardType) }
     }

     /**
      * screenMode is non-null, so the activation/balance events always say which mode the screen
      * was in.
      */
     override fun onScreenGiftCardActivationBalanceShown(screenMode: GiftCardScreenMode) {
          executeAnalyticMethod { trackers -> trackers.onScreenGiftCardActivationBalanceShown(screenMode) }
     }

     /**
      * balance is a String?, not a number, so it reaches clients in whatever format the caller
      * used.
      */
     override fun onGiftCardActivationBalanceActivateCardSuccess(balance: String?) {
		  executeAnalyticMethod { trackers -> trackers.onGiftCardActivationBalanceActivateCardSuccess(balance) }
     }

     override fun onGiftCardActivationBalanceShowBalanceSuccess(balance: String?) {
          executeAnalyticMethod { trackers -> trackers.onGiftCardActivationBalanceShowBalanceSuccess(balance) }
     }

     override fun onGiftCardActivationBalanceFieldError(screenMode: GiftCardScreenMode, error: ErrorField?) {
          executeAnalyticMethod { trackers -> trackers.onGiftCardActivationBalanceFieldError(screenMode, error) }
     }

     override fun onGiftCardActivationBalanceServerError(screenMode: GiftCardScreenMode, error: ServerError?) {
          executeAnalyticMethod { trackers -> trackers.onGiftCardActivationBalanceServerError(screenMode, error) }
     }

     /**
      * Same values as onPaymentAccepted without paymentData. This is a separate event, not a call
      * into onPaymentAccepted.
      */
     override fun onPaymentAcceptedAddingGiftTicket(procedenceAnalyticsPayment: ProcedenceAnalyticsPayment?, checkoutRequest: CheckoutRequestBO?, isPaymentUsedForWallet: Boolean, shopCart: ShopCartBO?) {
		  executeAnalyticMethod { trackers -> trackers.onPaymentAcceptedAddingGiftTicket(procedenceAnalyticsPayment,checkoutRequest, isPaymentUsedForWallet, shopCart) }
     }

	 override fun onScreenRepayShown(user: UserBO?, isSaved: Boolean?, cartItemCount: Int?) {
	  executeAnalyticMethod { trackers -> trackers.onScreenRepayShown(user,isSaved,cartItemCount) }
	 }

	 /**
	  * code and discountType are both String?, and the cart version onCartPromoCodeAddedSuccess
	  * uses the same order. Mixing them up compiles.
	  */
	 override fun onSummaryCodeAddedSuccess(code: String?, discountType: String?) {
		 executeAnalyticMethod { trackers -> trackers.onSummaryCodeAddedSuccess(code,discountType) }
	 }

	 override fun onCartPromoCodeAddedSuccess(code: String?, discountType: String?) {
		 executeAnalyticMethod { trackers -> trackers.onCartPromoCodeAddedSuccess(code,discountType) }
	 }

	 /**
	  * Two Boolean? flags sit at each end of the call and two payment strings in the middle, all
	  * passed by position.
	  */
	 override fun onSummaryAuthorizePaymentClicked(hasGiftTicket: Boolean?, paymentType: String?, shippingType: String?, isRepay: Boolean?) {
		 executeAnalyticMethod { trackers -> trackers.onSummaryAuthorizePaymentClicked(hasGiftTicket,paymentType,shippingType,isRepay) }
	 }

	 override fun onSummaryErrorField(errorField: ErrorField?, discountType: String?, isRepay: Boolean?) {
		 executeAnalyticMethod { trackers -> trackers.onSummaryErrorField(errorField,discountType,isRepay) }
	 }

	 /**
	  * The origin comes first and the code second. The success counterpart onPromoCodeAddedSuccess
	  * uses the same order.
	  */
	 override fun onPromoCodeAddedError(procedenceAnalyticsPromotion: ProcedenceAnalyticsPromotion?, code: String?) {
		 executeAnalyticMethod { trackers -> trackers.onPromoCodeAddedError(procedenceAnalyticsPromotion,code) }
	 }

	 override fun onPromoCodeAddedSuccess(procedenceAnalyticsPromotion: ProcedenceAnalyticsPromotion?, code: String?) {
		 executeAnalyticMethod { trackers -> trackers.onPromoCodeAddedSuccess(procedenceAnalyticsPromotion,code) }
	 }

	 /**
	  * code, key and discountType are three String? values in that order. Nothing here checks
	  * them.
	  */
	 override fun onSummaryFormServerError(code: String?, key: String?, discountType: String?) {
		 executeAnalyticMethod { trackers -> trackers.onSummaryFormServerError(code,key,discountType) }
	 }

	 override fun onSummaryModifyPaymentClicked() {
		 executeAnalyticMethod { trackers -> trackers.onSummaryModifyPaymentClicked() }
	 }

	 override fun onSummaryModifyShippingClicked() {
		 executeAnalyticMethod { trackers -> trackers.onSummaryModifyShippingClicked() }
	 }

	 override fun onSummaryModifyShippingDataClicked() {
		 executeAnalyticMethod { trackers -> trackers.onSummaryModifyShippingDataClicked() }
	 }

	 override fun onSummaryRequestInvoiceSuccess() {
		 executeAnalyticMethod { trackers -> trackers.onSummaryRequestInvoiceSuccess() }
	 }

     /**
      * Seven values go out, including both carts and a separate cartItemCount. The count is not
      * derived from the carts here.
      */
     override fun onScreenSummaryShown(user: UserBO?, isPaymentUsedForWallet: Boolean?, isSaved: Boolean?, shippingBundleBO: ShippingBundleBO?, cartItemCount: Int?, shopCart: ShopCartBO?, wishCart: WishCartBO?) {
		executeAnalyticMethod { trackers -> trackers.onScreenSummaryShown(user,isPaymentUsedForWallet,isSaved,shippingBundleBO,cartItemCount,shopCart,wishCart) }
	}

	 override fun onSummarySelectedPaymentMethod(paymentType: String?) {
		 executeAnalyticMethod { trackers -> trackers.onSummarySelectedPaymentMethod(paymentType) }
	 }

	 override fun onSummarySelectedShipping(shippingType: String?) {
		 executeAnalyticMethod { trackers -> trackers.onSummarySelectedShipping(shippingType) }
	 }

	 /**
	  * The ServerError may be null. The payment and delivery types are plain strings that sit
	  * after it.
	  */
	 override fun onSummaryServerError(isRepay: Boolean?, serverError: ServerError?, paymentType: String?, deliveryType: String?) {
		 executeAnalyticMethod { trackers -> trackers.onSummaryServerError(isRepay,serverError,paymentType,deliveryType) }
	 }

	 override fun onSummaryShowGiftOptionsClicked() {
		 executeAnalyticMethod { trackers -> trackers.onSummaryShowGiftOptionsClicked() }
	 }

	 /**
	  * Several privacy-policy events exist here: this one, onPrivacyPolicyClicked,
	  * onCMSHomePrivacyPolicyClicked, onScreenPrivacyPolicyShown and the social-login ones. Each
	  * reaches only its own Trackeable method.
	  */
	 override fun onShowPrivacyPolicyClicked(procedence: ProcedenceAnalyticsPolicyPrivacy?, productReference: String?) {
		 executeAnalyticMethod { trackers -> trackers.onShowPrivacyPolicyClicked(procedence,productReference) }
	 }

	 override fun onSummaryShowPurchaseConditionsClicked() {
		 executeAnalyticMethod { trackers -> trackers.onSummaryShowPurchaseConditionsClicked() }
	 }

	 override fun onConfirmationContinueShoppingClicked() {
		 executeAnalyticMethod { trackers -> trackers.onConfirmationContinueShoppingClicked() }
	 }

	 override fun onConfirmationMyPurchasesClicked() {
		 executeAnalyticMethod { trackers -> trackers.onConfirmationMyPurchasesClicked() }
	 }

	 /**
	  * Confirmation-screen version of the cancel event. Its orderId and orderStatus strings are in
	  * the same order as onPurchaseDetailCancelOrderClicked.
	  */
	 override fun onConfirmationCancelOrderClicked(orderId: String?, orderStatus: String?) {
		 executeAnalyticMethod { trackers -> trackers.onConfirmationCancelOrderClicked(orderId,orderStatus) }
	 }

	 override fun onConfirmationProductClicked(product: ProductBundleBO?, gender: Gender?, categoryFullPath: String?, procedence: ProcedenceAnalyticList?) {
		 executeAnalyticMethod { trackers -> trackers.onConfirmationProductClicked(product,gender,categoryFullPath,procedence) }
	 }

     /**
      * Selection event for a shipping method. onShippingMethodsClicked further down takes the same
      * argument but is a different event.
      */
     override fun onShippingMethodSelected(shippingMethod: ShippingMethodBO?) {
          executeAnalyticMethod { trackers -> trackers.onShippingMethodSelected(shippingMethod) }
     }

     /**
      * The four most-searched click events put the search term first. The bundle and product
      * variants, and the after-zero-results variants, are all separate methods.
      */
     override fun onMostSearchedBundleClicked(searchTerm: String?, productBundle: ProductBundleBO?) {
          executeAnalyticMethod { trackers -> trackers.onMostSearchedBundleClicked(searchTerm, productBundle) }
     }

     override fun onMostSearchedProductClicked(searchTerm: String?, product: ProductBundleBO?) {
          executeAnalyticMethod { trackers -> trackers.onMostSearchedProductClicked(searchTerm, product) }
     }

     override fun onMostSearchedProductClickedAfterZeroResultSearch(searchTerm: String?, product: ProductBundleBO?) {
          executeAnalyticMethod { trackers -> trackers.onMostSearchedProductClickedAfterZeroResultSearch(searchTerm, product) }
     }

     override fun onMostSearchedBundleClickedAfterZeroResultSearch(searchTerm: String?, productBundle: ProductBundleBO?) {
          executeAnalyticMethod { trackers -> trackers.onMostSearchedBundleClickedAfterZeroResultSearch(searchTerm, productBundle) }
     }

     /**
      * Sent to whatever clients exist when it is called. If it fires before either initialize
      * method, both maps are empty and no client records the start.
      */
     override fun onAppStart() {
          executeAnalyticMethod { trackers -> trackers.onAppStart() }
     }

     /**
      * All three arguments are non-null here, unlike onScreenCartWithItemsShown, so the count and
      * both carts must be present.
      */
     override fun onCartViewShown(cartItemCount: Int, shopCart: ShopCartBO, wishCart: WishCartBO) {
          executeAnalyticMethod { trackers -> trackers.onCartViewShown(cartItemCount, shopCart, wishCart) }
     }

     override fun onProductListFilterClicked(category: CategoryBO?) {
          executeAnalyticMethod { trackers -> trackers.onProductListFilterClicked(category) }
     }

     /**
      * The selected filters list and sort string are forwarded as given. Adding a filter and
      * cleaning filters are separate events with the same arguments.
      */
     override fun onProductListAddFilterClicked(selectedFilters: List<AttributeBO>?, category: CategoryBO?, selectedSort: String?) {
          executeAnalyticMethod { trackers -> trackers.onProductListAddFilterClicked(selectedFilters, category, selectedSort) }
     }

     override fun onProductListCleanFilterClicked(selectedFilters: List<AttributeBO>?, category: CategoryBO?, selectedSort: String?) {
          executeAnalyticMethod { trackers -> trackers.onProductListCleanFilterClicked(selectedFilters, category, selectedSort) }
     }

     /**
      * productBundle is non-null, so a scan click cannot be reported without the scanned product.
      */
     override fun onProductScanClicked(productBundle: ProductBundleBO) {
          executeAnalyticMethod { trackers -> trackers.onProductScanClicked(productBundle) }
     }

     /**
      * All the social login events carry isInCheckout and loginType. Field errors and server
      * errors use the separate ErrorField and ServerError types.
      */
     override fun onSocialLoginFieldError(isInCheckout: Boolean?, errorField: ErrorField?, loginType: LoginType?) {
		  executeAnalyticMethod { trackers -> trackers.onSocialLoginFieldError(isInCheckout, errorField, loginType) }
     }

     override fun onSocialLoginPrivacyPolicyClicked(isInCheckout: Boolean?, loginType: LoginType?) {
		  executeAnalyticMethod { trackers -> trackers.onSocialLoginPrivacyPolicyClicked(isInCheckout, loginType) }
     }

     override fun onScreenSocialLoginShown(isInCheckout: Boolean?, loginType: LoginType?) {
		  executeAnalyticMethod { trackers -> trackers.onScreenSocialLoginShown(isInCheckout, loginType) }
     }

     override fun onSocialLoginServerError(isInCheckout: Boolean?, serverError: ServerError?, loginType: LoginType?) {
		  executeAnalyticMethod { trackers -> trackers.onSocialLoginServerError(isInCheckout, serverError, loginType) }
     }

     /**
      * There are two onSocialLoginSuccess overloads, and this one has the extra
      * isSubscribedNewsletter. Kotlin picks an overload by its arguments, and each forwards to the
      * Trackeable overload with matching parameters.
      */
     override fun onSocialLoginSuccess(user: UserBO?, gender: Gender?, address: AddressBO?, isInCheckout: Boolean?, isWorldWide: Boolean?, loginType: LoginType?, isSubscribedNewsletter: Boolean?) {
		  executeAnalyticMethod { trackers -> trackers.onSocialLoginSuccess(user, gender, address, isInCheckout, isWorldWide, loginType, isSubscribedNewsletter) }
     }

     override fun onSocialLoginSubscribeNewsletter(isInCheckout: Boolean?, loginType: LoginType?) {
		  executeAnalyticMethod { trackers -> trackers.onSocialLoginSubscribeNewsletter(isInCheckout, loginType) }
     }

     override fun onSocialLoginAccountBindingClicked(isInCheckout: Boolean?, loginType: LoginType?) {
		  executeAnalyticMethod { trackers -> trackers.onSocialLoginAccountBindingClicked(isInCheckout, loginType) }
     }

     override fun onSocialLoginRegisterFieldError(isInCheckout: Boolean?, errorField: ErrorField?, loginType: LoginType?) {
		  executeAnalyticMethod { trackers -> trackers.onSocialLoginRegisterFieldError(isInCheckout, errorField, loginType) }
     }

     override fun onSocialLoginRegisterPrivacyPolicyClicked(isInCheckout: Boolean?, loginType: LoginType?) {
		  executeAnalyticMethod { trackers -> trackers.onSocialLoginRegisterPrivacyPolicyClicked(isInCheckout, loginType) }
     }

     override fun onScreenSocialLoginRegisterShown(isInCheckout: Boolean?, loginType: LoginType?) {
		  executeAnalyticMethod { trackers -> trackers.onScreenSocialLoginRegisterShown(isInCheckout, loginType) }
     }

     /**
      * This is the six-argument overload. The call in its lambda resolves to the six-argument
      * Trackeable method, not to the seven-argument one above.
      */
     override fun onSocialLoginSuccess(userBO: UserBO?, gender: Gender?, address: AddressBO?, inCheckout: Boolean?, worldWide: Boolean?, loginType: LoginType?) {
		  executeAnalyticMethod { trackers -> trackers.onSocialLoginSuccess(userBO, gender, address, inCheckout, worldWide, loginType) }
     }

     override fun onSocialLoginRegisterServerError(isInCheckout: Boolean?, serverError: ServerError?, loginType: LoginType?) {
		  executeAnalyticMethod { trackers -> trackers.onSocialLoginRegisterServerError(isInCheckout, serverError, loginType) }
     }

     /**
      * The register success event mirrors the seven-argument login success, with the newsletter
      * flag last.
      */
     override fun onSocialLoginRegisterSuccess(user: UserBO?, gender: Gender?, address: AddressBO?, isInCheckout: Boolean?, isWorldWide: Boolean?, loginType: LoginType?, isSubscribedNewsletter: Boolean?) {
		  executeAnalyticMethod { trackers -> trackers.onSocialLoginRegisterSuccess(user, gender, address, isInCheckout, isWorldWide, loginType, isSubscribedNewsletter) }
     }

     override fun onSocialLoginRegisterSubscribeNewsletter(isInCheckout: Boolean?, loginType: LoginType?) {
		  executeAnalyticMethod { trackers -> trackers.onSocialLoginRegisterSubscribeNewsletter(isInCheckout, loginType) }
     }

	/**
	 * isFromChangeCountry is a Boolean?, and null is forwarded as given.
	 */
	override fun onScreenSelectStoreShown(
			store: StoreBO?,
			isFromChangeCountry: Boolean?
	) {
		executeAnalyticMethod { trackers ->
			trackers.onScreenSelectStoreShown(store, isFromChangeCountry)
		}
	}


    override fun onScreenSelectLanguageShown(store: StoreBO?, isFromChangeCountry: Boolean?) {
        executeAnalyticMethod { it.onScreenSelectLanguageShown(store, isFromChangeCountry) }
    }

    /**
     * The cart may be null. Nothing here blocks the event when the cart is empty or missing.
     */
    override fun onCheckOutFlowStarted(shopCart: ShopCartBO?) {
        executeAnalyticMethod { it.onCheckOutFlowStarted(shopCart) }
    }

    override fun onShowRecentScansClicked(product: ProductBundleBO?) {
        executeAnalyticMethod { it.onShowRecentScansClicked(product) }
    }

    override fun onCleanRecentScansClicked() {
        executeAnalyticMethod { it.onCleanRecentScansClicked() }
    }

    override fun onScreenRecentScans(productList: List<ProductBundleBO>?) {
        executeAnalyticMethod { it.onScreenRecentScans(productList) }
    }

    override fun onShowWishlistClicked(list: List<CartItemBO>?) {
        executeAnalyticMethod { it.onShowWishlistClicked(list) }
    }

    /**
     * recentProduct is the only non-null value. A recent item can be reported even when the screen
     * has no product, search term, category or cart.
     */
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
        executeAnalyticMethod {
            it.onRecentProductClicked(
                recentProduct,
                currencyCode,
                gender,
                procedenceAnalyticsRecentProduct,
                product,
                searchTerm,
                category,
                shopCart
            )
        }
    }

    override fun onSearchPhysicalStoreListed() {
        executeAnalyticMethod { it.onSearchPhysicalStoreListed() }
    }

    /**
     * socialNetwork may be null, so a click can be reported without saying which network was
     * chosen.
     */
    override fun onSocialNetworkLinkClicked(gender: Gender?, socialNetwork: SocialNetworkField?) {
        executeAnalyticMethod { it.onSocialNetworkLinkClicked(gender, socialNetwork) }
    }

    override fun onCompanyLinkClicked(gender: Gender?) {
        executeAnalyticMethod { it.onCompanyLinkClicked(gender) }
    }

    override fun onHelpedLinkClicked(gender: Gender?) {
        executeAnalyticMethod { it.onHelpedLinkClicked(gender) }
    }

    /**
     * cardType is a free String?, and isSaved a Boolean? that stays null if the caller does not
     * know it.
     */
    override fun onGenericSelectPaymentClicked(
        cardType: String?,
        isSaved: Boolean?,
        procedence: ProcedenceAnalyticsPayment?
    ) {
        executeAnalyticMethod { it.onGenericSelectPaymentClicked(cardType, isSaved, procedence) }
    }

    /**
     * action is a free String? passed as given. trackProductClicked below takes similar values,
     * but with category before procedence and no gender.
     */
    override fun onProductClicked(
        product: ProductBundleBO?,
        gender: Gender?,
        procedence: ProcedenceAnalyticList?,
        category: CategoryBO?,
        action: String?
    ) {
        executeAnalyticMethod { it.onProductClicked(product, gender, procedence, category, action) }
    }

    override fun onProductWishListClicked(product: ProductBundleBO?) {
        executeAnalyticMethod { it.onProductWishListClicked(product) }
    }

    /**
     * selectedProduct and currentProduct share a type, so swapping them at the call site compiles.
     */
    override fun onBundleBuySetProductClicked(
        selectedProduct: ProductBundleBO?,
        currentProduct: ProductBundleBO?,
        procedence: ProcedenceAnalyticList?,
        categoryFullPath: String?
    ) {
        executeAnalyticMethod {
            it.onBundleBuySetProductClicked(
                selectedProduct,
                currentProduct,
                procedence,
                categoryFullPath
            )
        }
    }

    override fun onSearchPhysicalStoreZeroResults() {
        executeAnalyticMethod { it.onSearchPhysicalStoreZeroResults() }
    }

    override fun onScreenSearchDropPointShown(
        shippingScreen: ShippingScreen?,
        procedenceAnalyticsLocateStoreDropPoint: ProcedenceAnalyticsLocateStoreDropPoint?,
        partNumber: String?
    ) {
        executeAnalyticMethod {
            it.onScreenSearchDropPointShown(
                shippingScreen,
                procedenceAnalyticsLocateStoreDropPoint,
                partNumber
            )
        }
    }

    /**
     * storeId and partNumber are adjacent String? values passed by position, so mixing them up
     * compiles.
     */
    override fun onScreenMapShown(
        procedence: ProcedenceAnalyticsLocateStoreDropPoint?,
        shippingScreen: ShippingScreen?,
        storeId: String?,
        partNumber: String?,
        stockManager: StockManagerBO?,
        categoryFullPath: String?
    ) {
        executeAnalyticMethod {
            it.onScreenMapShown(
                procedence,
                shippingScreen,
                storeId,
                partNumber,
                stockManager,
                categoryFullPath
            )
        }
    }

    override fun onScreenDropPointMapDetail(procedence: ProcedenceAnalyticsLocateStoreDropPoint?) {
        executeAnalyticMethod { it.onScreenDropPointMapDetail(procedence) }
    }

    /**
     * The id, part number and category path are all String?. The stock manager may be null as
     * well.
     */
    override fun onScreenStoreMapDetail(
        procedence: ProcedenceAnalyticsLocateStoreDropPoint?,
        id: String?,
        partNumber: String?,
        stockManager: StockManagerBO?,
        categoryFullPath: String?
    ) {
        executeAnalyticMethod {
            it.onScreenStoreMapDetail(
                procedence,
                id,
                partNumber,
                stockManager,
                categoryFullPath
            )
        }
    }

    override fun onMapCallToStoreClicked(
        storeId: String?,
        procedence: ProcedenceAnalyticsLocateStoreDropPoint?,
        partNumber: String?
    ) {
        executeAnalyticMethod { it.onMapCallToStoreClicked(storeId, procedence, partNumber) }
    }

    /**
     * isScreenMap is a Boolean? telling whether the map screen was showing. The drop-favourite
     * event next uses the same four values in the same order.
     */
    override fun onMapAddFavouriteClicked(
        storeId: String?,
        procedence: ProcedenceAnalyticsLocateStoreDropPoint?,
        partNumber: String?,
        isScreenMap: Boolean?
    ) {
        executeAnalyticMethod {
            it.onMapAddFavouriteClicked(
                storeId,
                procedence,
                partNumber,
                isScreenMap
            )
        }
    }

    override fun onMapDropFavouriteClicked(
        storeId: String?,
        procedence: ProcedenceAnalyticsLocateStoreDropPoint?,
        partNumber: String?,
        isScreenMap: Boolean?
    ) {
        executeAnalyticMethod {
            it.onMapDropFavouriteClicked(
                storeId,
                procedence,
                partNumber,
                isScreenMap
            )
        }
    }

    /**
     * The how-to-go and open-map events take the same three values in the same order.
     */
    override fun onMapHowToGoClicked(
        storeId: String?,
        procedence: ProcedenceAnalyticsLocateStoreDropPoint?,
        partNumber: String?
    ) {
        executeAnalyticMethod { it.onMapHowToGoClicked(storeId, procedence, partNumber) }
    }

    override fun onMapOpenMapClicked(
        storeId: String?,
        procedence: ProcedenceAnalyticsLocateStoreDropPoint?,
        partNumber: String?
    ) {
        executeAnalyticMethod { it.onMapOpenMapClicked(storeId, procedence, partNumber) }
    }

    /**
     * Search end-of-page event carrying only the term. The catalog version below carries only the
     * category.
     */
    override fun onSearchedScrollEndOfPage(searchTerm: String?) {
        executeAnalyticMethod { it.onSearchedScrollEndOfPage(searchTerm) }
    }

    override fun onCatalogGridScrollEndOfPage(category: CategoryBO?) {
        executeAnalyticMethod { it.onCatalogGridScrollEndOfPage(category) }
    }

    /**-------------------------------ClubFeelAnalytics---------------------**/

    override fun onNewsletterPolicyView() {
        // First of the club events. They carry at most an origin enum or a server error, apart
        // from onClubFeelBenefitsMoreInfoClick, which adds a tag.
        executeAnalyticMethod { it.onNewsletterPolicyView() }
    }

    override fun onNewsletterScreenShown() {
        executeAnalyticMethod { it.onNewsletterScreenShown() }
    }

    override fun onClubFeelMyAccountClicked() {
        executeAnalyticMethod { it.onClubFeelMyAccountClicked() }
    }

    override fun onClubFeelHowToUseClicked(procedence: ProcedenceAnalyticsClubFeel?) {
        executeAnalyticMethod { it.onClubFeelHowToUseClicked(procedence) }
    }

    override fun onElectronicTicketClicked() {
        executeAnalyticMethod { it.onElectronicTicketClicked() }
    }

    override fun onLogoutClicked() {
        executeAnalyticMethod { it.onLogoutClicked() }
    }

    override fun onScreenFeelSettingsShown(procedence: ProcedenceAnalyticsClubFeel?) {
        executeAnalyticMethod { it.onScreenFeelSettingsShown(procedence) }
    }

    override fun onClubFeelMyInfoClicked() {
        executeAnalyticMethod { it.onClubFeelMyInfoClicked() }
    }

    /**
     * procedence may be null and is forwarded as given, as in the other club events.
     */
    override fun onClubFeelUnsuscribeClicked(procedence: ProcedenceAnalyticsClubFeel?) {
        executeAnalyticMethod { it.onClubFeelUnsuscribeClicked(procedence) }
    }

    override fun onClubFeelGoToHomeFeelClicked(procedence: ProcedenceAnalyticsClubFeel?) {
        executeAnalyticMethod { it.onClubFeelGoToHomeFeelClicked(procedence) }
    }

    override fun onClubFeelGoToSuscribeClicked(procedence: ProcedenceAnalyticsClubFeel?) {
        executeAnalyticMethod { it.onClubFeelGoToSuscribeClicked(procedence) }
    }

    /**
     * The server error comes first and the origin second, both nullable.
     */
    override fun onClubFeelServerError(
        serverError: ServerError?,
        procedence: ProcedenceAnalyticsClubFeel?
    ) {
        executeAnalyticMethod { it.onClubFeelServerError(serverError, procedence) }
    }

    /**--------------------------------HelpAnalytics---------------------------**/

    override fun onContactCallClicked(phone: String?) {
        // The phone value goes to every client whose permission allows it. Nothing here strips or
        // shortens it.
        executeAnalyticMethod { it.onContactCallClicked(phone) }
    }

    override fun onContactChatClicked() {
        executeAnalyticMethod { it.onContactChatClicked() }
    }

    override fun onContactFaqClicked() {
        executeAnalyticMethod { it.onContactFaqClicked() }
    }

    /**---------------------------AVCGiftTokens-------------------------------**/

    override fun onAddCardClicked() {
        executeAnalyticMethod { it.onAddCardClicked() }
    }

    /**
     * The card activation events split into field errors, success with a card type String, and
     * server errors, each through its own method.
     */
    override fun onActivateCardErrorForm(error: ErrorField?) {
        executeAnalyticMethod { it.onActivateCardErrorForm(error) }
    }

    override fun onActivateCardSuccess(cardType: String?) {
        executeAnalyticMethod { it.onActivateCardSuccess(cardType) }
    }

    override fun onActivateCardServerError(serverError: ServerError?) {
        executeAnalyticMethod { it.onActivateCardServerError(serverError) }
    }

    /**----------------------------AVC--------------------------------------**/
    override fun onGoToProductSearchClicked() {
        executeAnalyticMethod { it.onGoToProductSearchClicked() }
    }

    /**
     * Takes product, category, procedence and action, in that order. onProductClicked above puts
     * gender and procedence before category.
     */
    override fun trackProductClicked(
        product: ProductBundleBO?,
        category: CategoryBO?,
        procedence: ProcedenceAnalyticList?,
        action: String?
    ) {
        executeAnalyticMethod { it.trackProductClicked(product, category, procedence, action) }
    }

    /**
     * This event takes only a total item count. onScreenCheckoutPaymentShown above takes the carts
     * as well, and the two are separate events.
     */
    override  fun onScreenCheckoutPayment(totalItemCart: Int?) {
        executeAnalyticMethod { it.onScreenCheckoutPayment(totalItemCart) }
    }

    /**
     * Same four values and order as trackProductClicked, but it reaches a separate shop-by-product
     * method.
     */
    override fun trackProductClickedOnShopByProduct(
        product: ProductBundleBO?,
        category: CategoryBO?,
        procedence: ProcedenceAnalyticList?,
        action: String?
    ) {
        executeAnalyticMethod {
            it.trackProductClickedOnShopByProduct(
                product, category, procedence, action
            )
        }
    }

    override fun onCartProductClicked(product: ProductBundleBO?) {
        executeAnalyticMethod { it.onCartProductClicked(product) }
    }

    override fun onBundleClicked(product: ProductBundleBO?, procedence: ProcedenceAnalyticList?, categoryFullPath: String?) {
        executeAnalyticMethod { it.onBundleClicked(product, procedence, categoryFullPath) }
    }

    override fun onBundleSetProcessOrderClicked(product: ProductBundleBO?) {
        executeAnalyticMethod { it.onBundleSetProcessOrderClicked(product) }
    }

    override fun onBundleLookBookClicked(product: ProductBundleBO?) {
        executeAnalyticMethod { it.onBundleLookBookClicked(product) }
    }

    override fun onBundleDetailProductClicked(
        product: ProductBundleBO?,
        categoryFullPath: String?,
        procedence: ProcedenceAnalyticList?
    ) {
        executeAnalyticMethod { it.onBundleDetailProductClicked(product, categoryFullPath, procedence) }
    }

    override fun onRelatedProductClicked(
        product: ProductBundleBO?,
        procedenceList: ProcedenceAnalyticList?,
        categoryFullPath: String?,
        searchTerm: String?
    ) {
        executeAnalyticMethod {
            it.onRelatedProductClicked(
                product,
                procedenceList,
                categoryFullPath,
                searchTerm
            )
        }
    }

    override fun onBundleRelatedProductClicked(productBundle: ProductBundleBO?) {
        executeAnalyticMethod { it.onBundleRelatedProductClicked(productBundle) }
    }

    override fun onCompleteYourLookProductClicked(product: ProductBundleBO?) {
        executeAnalyticMethod { it.onCompleteYourLookProductClicked(product) }
    }

    /**
     * The product and term go out with a ColbensonUserSessionDTO, an endpoint string and a
     * language. Every allowed client gets all five, not only the Colbenson one.
     */
    override fun onSearchProductClicked(
        product: ProductBundleBO?,
        searchTerm: String?,
        userSession: ColbensonUserSessionDTO?,
        colbensonEndpoint: String?,
        lang: String?
    ) {
        executeAnalyticMethod {
            it.onSearchProductClicked(
                product,
                searchTerm,
                userSession,
                colbensonEndpoint,
                lang
            )
        }
    }

    /**
     * Eleven values go out by position. firstVisible, lastPositionToTrack and
     * lastPositionTrackWithBundle are all Int?, so reordering any of them compiles silently.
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
        executeAnalyticMethod {
            it.onProductListScrolled(
                firstVisible,
                items,
                currentCategoryProductList,
                category,
                address,
                isWalletSetUp,
                lastPositionToTrack,
                isDownScroll,
                searchTerm,
                isFourColumns,
                lastPositionTrackWithBundle
            )
        }
    }

    /**
     * Nine values in a fixed order, ending with two Boolean? flags. Any of them may be null.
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
        executeAnalyticMethod {
            it.onRecentProductImpressionsShown(
                productList,
                procedenceAnalyticList,
                procedenceAnalyticsRecentProduct,
                product,
                searchTerm,
                category,
                shopCart,
                hasStock,
                isLogged
            )
        }
    }

    /**
     * onEmptySearchedImpressionsShown and onEmptySearchFinished share the same four values and
     * order. Only the method name tells the impression apart from the finish.
     */
    override fun onEmptySearchedImpressionsShown(
        productList: List<ProductBundleBO>?,
        procedence: ProcedenceAnalyticList?,
        procedenceRecent: ProcedenceAnalyticsRecentProduct?,
        searchTerm: String?
    ) {
        executeAnalyticMethod {
            it.onEmptySearchedImpressionsShown(
                productList,
                procedence,
                procedenceRecent,
                searchTerm
            )
        }
    }

    override fun onEmptySearchFinished(
        productList: List<ProductBundleBO>?,
        procedence: ProcedenceAnalyticList?,
        procedenceRecent: ProcedenceAnalyticsRecentProduct?,
        searchTerm: String?
    ) {
        executeAnalyticMethod {
            it.onEmptySearchFinished(
                productList,
                procedence,
                procedenceRecent,
                searchTerm
            )
        }
    }

    /**
     * partNumber and the related-list origin are the last two values. The searched term sits
     * between the list origin and the product.
     */
    override fun onRelatedProductListImpressionsShown(
        productList: List<ProductBundleBO>?,
        category: CategoryBO?,
        procedenceAnalyticList: ProcedenceAnalyticList?,
        searchTerm: String?,
        product: ProductBundleBO?,
        partNumber: String?,
        procedenceAnalyticsRelated: ProcedenceAnalyticsRelatedList?
    ) {
        executeAnalyticMethod {
            it.onRelatedProductListImpressionsShown(
                productList,
                category,
                procedenceAnalyticList,
                searchTerm,
                product,
                partNumber,
                procedenceAnalyticsRelated
            )
        }
    }

    /**
     * Eight values. hasStock is last and lastPositionTrack fourth, both nullable.
     */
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
        executeAnalyticMethod {
            it.onRelatedProductListScrolled(
                relatedProducts,
                address,
                isWalletSetUp,
                lastPositionTrack,
                procedence,
                category,
                product,
                hasStock
            )
        }
    }

    /**
     * The list, position and wallet flag are non-null here, unlike most scroll events, so a caller
     * must supply them.
     */
    override fun onWishListScrolled(
        cartItems: List<CartItemBO>,
        position: Int,
        address: AddressBO?,
        isWalletSetUp: Boolean
    ) {
        executeAnalyticMethod { it.onWishListScrolled(cartItems, position, address, isWalletSetUp) }
    }

    /**
     * products is a non-null list. An empty list is still forwarded, because nothing here checks
     * its size.
     */
    override fun trackProductListImpressions(
        products: List<ProductBundleBO>,
        address: AddressBO?,
        isWalletSetUp: Boolean
    ) {
        executeAnalyticMethod {
            it.trackProductListImpressions(
                products,
                address,
                isWalletSetUp
            )
        }
    }

    override fun onProductDetailShowBuyGuideClicked(product: ProductBundleBO?) {
        executeAnalyticMethod { it.onProductDetailShowBuyGuideClicked(product) }
    }

    /**
     * The CartEditionHelper is passed on as is. This object never reads it, so what the helper
     * records matters only to the clients.
     */
    override fun trackChangesInCart(
        helper: CartEditionHelper?,
        shopCart: ShopCartBO?,
        cartItemCount: Int?,
        wishCart: WishCartBO?,
        isFromSummary: Boolean?,
        checkoutStep: ProcedenceAnalyticsCheckoutStep?
    ) {
        executeAnalyticMethod {
            it.trackChangesInCart(
                helper,
                shopCart,
                cartItemCount,
                wishCart,
                isFromSummary,
                checkoutStep
            )
        }
    }

    /**
     * The teen pay events take non-null Strings, apart from the error code and description in
     * trackTeenPayServerError.
     */
    override fun trackTeenPayLinkedUserPage(teenProfileType: String) {
        executeAnalyticMethod { it.trackTeenPayLinkedUserPage(teenProfileType) }
    }

    /**
     * formName and fieldName are both Strings, so swapping them compiles.
     */
    override fun trackTeenPayFormValidationError(formName: String, fieldName: String) {
        executeAnalyticMethod { it.trackTeenPayFormValidationError(formName, fieldName) }
    }


    /**
     * The removal reports the item, a count and the cart separately, along with the summary flag
     * and checkout step.
     */
    override fun onProductRemovedFromCart(cartItem: CartItemBO?, cartItemCount: Int?, shopCart: ShopCartBO?, isFromSummary: Boolean?, checkoutStep: ProcedenceAnalyticsCheckoutStep?) {
        executeAnalyticMethod { it.onProductRemovedFromCart(cartItem, cartItemCount, shopCart, isFromSummary, checkoutStep) }
    }

    /**
     * Swipe removal is its own event. It carries only the item and the cart, not the count or
     * checkout context.
     */
    override fun onProductRemovedFromCartFromSwipe(cartItem: CartItemBO?, shopCart: ShopCartBO?) {
        executeAnalyticMethod { it.onProductRemovedFromCartFromSwipe(cartItem, shopCart) }
    }

    override fun onRecentScans(isAutomatic: Boolean?) {
        executeAnalyticMethod { it.onRecentScans(isAutomatic) }
    }

    /**
     * There are two onCartItemMovedToWishList overloads. This one takes nullable values and a
     * checkout step; the next takes a non-null item, count and cart. Kotlin picks one by the
     * argument types at the call site.
     */
    override fun onCartItemMovedToWishList(cartItem: CartItemBO?, shopCart: ShopCartBO?, isSummary: Boolean?, checkoutStep: ProcedenceAnalyticsCheckoutStep?) {
        executeAnalyticMethod { it.onCartItemMovedToWishList(cartItem, shopCart, isSummary, checkoutStep) }
    }

    /**
     * This overload requires all three values to be non-null and forwards to the matching
     * three-argument Trackeable method.
     */
    override fun onCartItemMovedToWishList(cartItem: CartItemBO, cartItemCount: Int, shopCart: ShopCartBO) {
        executeAnalyticMethod { it.onCartItemMovedToWishList(cartItem, cartItemCount, shopCart) }
    }

    override fun onCartWishListItemMovedToCart(cartItem: CartItemBO?, hasItems: Boolean?) {
        executeAnalyticMethod { it.onCartWishListItemMovedToCart(cartItem, hasItems) }
    }

    override fun onCartItemClicked(cartItem: CartItemBO?, isBuyLater: Boolean?) {
        executeAnalyticMethod { it.onCartItemClicked(cartItem, isBuyLater) }
    }

    override fun onCartItemAddedToBuyLater(cartItem: CartItemBO?) {
        executeAnalyticMethod { it.onCartItemAddedToBuyLater(cartItem) }
    }

    /**
     * The destination tab comes before the origin tab here and in onFooterTabClicked, so both
     * events read in the same order.
     */
    override fun onWalletClicked(destinationTabInfo: TabInfo?, originTabInfo: TabInfo?) {
        executeAnalyticMethod { it.onWalletClicked(destinationTabInfo, originTabInfo) }
    }

    override fun onWishListItemMovedToCart(cartItem: CartItemBO?, shopCart: ShopCartBO?) {
        executeAnalyticMethod { it.onWishListItemMovedToCart(cartItem, shopCart) }
    }

    /**
     * The list is passed on as the same reference, and this method adds nothing to it.
     */
    override fun onWishListAddAllToCart(cartItemList: List<CartItemBO>?, procedence: ProcedenceAnalyticList?) {
        executeAnalyticMethod { it.onWishListAddAllToCart(cartItemList, procedence) }
    }

    override fun onTeenPayLinkResultOk(profileType: String, enabledNotificationTypes: String) {
        executeAnalyticMethod { it.onTeenPayLinkResultOk(profileType, enabledNotificationTypes) }
    }

    /**
     * formName is the only non-null value. The error code and description may be null.
     */
    override fun trackTeenPayServerError(errorCode: String?, errorDescription: String?, formName: String) {
        executeAnalyticMethod { it.trackTeenPayServerError(errorCode, errorDescription, formName) }
    }

    /**
     * pushSection and pushPageType each carry one String. pushPageTypeAndSection carries both,
     * page type first, and is a single event, not the two single ones made in a row.
     */
    override fun pushSection(section: String) {
        executeAnalyticMethod { it.pushSection(section) }
    }

    override fun pushPageType(pageType: String) {
        executeAnalyticMethod { it.pushPageType(pageType) }
    }

    override fun pushPageTypeAndSection(pageType: String, section: String) {
        executeAnalyticMethod { it.pushPageTypeAndSection(pageType, section) }
    }

    override fun onNewsLetter() {
        executeAnalyticMethod { it.onNewsLetter() }
    }

    override fun onRegisterNewsletterSubscription(isInCheckout: Boolean?) {
        executeAnalyticMethod { it.onRegisterNewsletterSubscription(isInCheckout) }
    }

    /**
     * This is the plain login success event. It matches the six-argument social login success in
     * layout but reaches a different Trackeable method.
     */
    override fun onLoginSuccess(user: UserBO?, gender: Gender?, address: AddressBO?, isInCheckout: Boolean?, isWorldWide: Boolean?, loginType: LoginType?) {
        executeAnalyticMethod { it.onLoginSuccess(user, gender, address, isInCheckout, isWorldWide, loginType) }
    }

    override fun onContactView() {
        executeAnalyticMethod { it.onContactView() }
    }

    override fun onCheckoutShipping() {
        executeAnalyticMethod { it.onCheckoutShipping() }
    }

    override fun onCheckoutSummary() {
        executeAnalyticMethod { it.onCheckoutSummary() }
    }

    /**
     * The payment type enum comes first here and in the other payment form events.
     * onSelectPaymentSuccess puts the origin first instead.
     */
    override fun onPaymentAddSuccess(paymentAnalyticsType: PaymentAnalyticsType?, procedenceAnalyticsPayment: ProcedenceAnalyticsPayment?, paymentName: String?, isSaved: Boolean?) {
        executeAnalyticMethod { it.onPaymentAddSuccess(paymentAnalyticsType, procedenceAnalyticsPayment, paymentName, isSaved) }
    }

    override fun onPaymentErrorField(paymentAnalyticsType: PaymentAnalyticsType?, procedenceAnalyticsPayment: ProcedenceAnalyticsPayment?, errorField: ErrorField?, isRepay: Boolean?) {
        executeAnalyticMethod { it.onPaymentErrorField(paymentAnalyticsType, procedenceAnalyticsPayment, errorField, isRepay) }
    }

    override fun onPaymentFormCvvClicked(paymentAnalyticsType: PaymentAnalyticsType?, procedenceAnalyticsPayment: ProcedenceAnalyticsPayment?) {
        executeAnalyticMethod { it.onPaymentFormCvvClicked(paymentAnalyticsType, procedenceAnalyticsPayment) }
    }

    /**
     * Six values: two enums, the server error, two type strings and the repay flag. The strings
     * are adjacent and can be swapped without a compile error.
     */
    override fun onPaymentMethodServerError(paymentAnalyticsType: PaymentAnalyticsType?, procedenceAnalyticsPayment: ProcedenceAnalyticsPayment?, serverError: ServerError?, paymentType: String?, shippingType: String?, isRepay: Boolean?) {
        executeAnalyticMethod { it.onPaymentMethodServerError(paymentAnalyticsType, procedenceAnalyticsPayment, serverError, paymentType, shippingType, isRepay) }
    }

    override fun onScreenPaymentFormShown(paymentAnalyticsType: PaymentAnalyticsType?, procedenceAnalyticsPayment: ProcedenceAnalyticsPayment?) {
        executeAnalyticMethod { it.onScreenPaymentFormShown(paymentAnalyticsType, procedenceAnalyticsPayment) }
    }

    override fun onScanPaymentSuccess(paymentAnalyticsType: PaymentAnalyticsType?, procedenceAnalyticsPayment: ProcedenceAnalyticsPayment?, paymentName: String?) {
        executeAnalyticMethod { it.onScanPaymentSuccess(paymentAnalyticsType, procedenceAnalyticsPayment, paymentName) }
    }

    /**
     * Note the order here: procedence before paymentAnalyticsType, the reverse of
     * onPaymentAddSuccess. Different enum types keep a swap from compiling.
     */
    override fun onSelectPaymentSuccess(procedenceAnalyticsPayment: ProcedenceAnalyticsPayment?, paymentAnalyticsType: PaymentAnalyticsType?, paymentName: String?, isSaved: Boolean?) {
        executeAnalyticMethod { it.onSelectPaymentSuccess(procedenceAnalyticsPayment, paymentAnalyticsType, paymentName, isSaved) }
    }

    override fun onScreenSelectAddressShown() {
        executeAnalyticMethod { it.onScreenSelectAddressShown() }
    }

    override fun onAddNewAddressClicked() {
        executeAnalyticMethod { it.onAddNewAddressClicked() }
    }

    override fun onModifyAddressClicked() {
        executeAnalyticMethod { it.onModifyAddressClicked() }
    }

    override fun onSelectedAddress() {
        executeAnalyticMethod { it.onSelectedAddress() }
    }

    override fun onMyInfoScreenShown() {
        executeAnalyticMethod { it.onMyInfoScreenShown() }
    }

    override fun onMyInfoEditPrimaryAddressClicked() {
        executeAnalyticMethod { it.onMyInfoEditPrimaryAddressClicked() }
    }

    override fun onMyInfoEditMailClicked() {
        executeAnalyticMethod { it.onMyInfoEditMailClicked() }
    }

    override fun onMyInfoEditPasswordClicked() {
        executeAnalyticMethod { it.onMyInfoEditPasswordClicked() }
    }

    override fun onMyInfoAddAddressClicked() {
        executeAnalyticMethod { it.onMyInfoAddAddressClicked() }
    }

    /**
     * code and desc are both String?, and the password and mail server error events below use the
     * same order.
     */
    override fun onMyInfoServerErrorThrown(code: String?, desc: String?) {
        executeAnalyticMethod { it.onMyInfoServerErrorThrown(code, desc) }
    }

    override fun onScreenGenericPurchasesShown(procedence: ProcedenceAnalyticsPurchase?) {
        executeAnalyticMethod { it.onScreenGenericPurchasesShown(procedence) }
    }

    /**
     * The purchase item is passed as a MyPurchaseItem?. The item and the origin may both be null.
     */
    override fun onPurchasesGenericShowDetailClicked(item: MyPurchaseItem?, procedence: ProcedenceAnalyticsPurchase?) {
        executeAnalyticMethod { it.onPurchasesGenericShowDetailClicked(item, procedence) }
    }

    override fun onScreenGenericPurchaseDetailShown(procedence: ProcedenceAnalyticsPurchase?) {
        executeAnalyticMethod { it.onScreenGenericPurchaseDetailShown(procedence) }
    }

    override fun onMyInfoAllBookingsClicked() {
        executeAnalyticMethod { it.onMyInfoAllBookingsClicked() }
    }

    /**
     * The booking may be null, so a detail click can be reported even when the booking was not
     * loaded.
     */
    override fun onBookingDetailClicked(booking: BookingBO?, procedence: ProcedenceAnalyticsBookings?) {
        executeAnalyticMethod { it.onBookingDetailClicked(booking, procedence) }
    }

    override fun onScreenMyPurchasesStatusShown() {
        executeAnalyticMethod { it.onScreenMyPurchasesStatusShown() }
    }

    override fun onMyPurchasesShowDetailClicked(order: MyPurchaseItem?) {
        executeAnalyticMethod { it.onMyPurchasesShowDetailClicked(order) }
    }

    override fun onMyPurchasesShowStatusClicked() {
        executeAnalyticMethod { it.onMyPurchasesShowStatusClicked() }
    }

    override fun onMyPurchasesStatusShowDetailClicked(item: MyPurchaseItem?) {
        executeAnalyticMethod { it.onMyPurchasesStatusShowDetailClicked(item) }
    }

    override fun onMyPurchasesScanTicketClicked() {
        executeAnalyticMethod { it.onMyPurchasesScanTicketClicked() }
    }

    /**
     * purchaseNumber is a String? passed as given.
     */
    override fun onMyPurchasesTicketClicked(purchaseNumber: String?) {
        executeAnalyticMethod { it.onMyPurchasesTicketClicked(purchaseNumber) }
    }

    override fun onMyAccount() {
        executeAnalyticMethod { it.onMyAccount() }
    }

    /**
     * This event uses the club origin enum even though it is named for my info.
     */
    override fun onMyInfoClicked(procedence: ProcedenceAnalyticsClubFeel?) {
        executeAnalyticMethod { it.onMyInfoClicked(procedence) }
    }

    override fun onMyAccountNewsletter() {
        executeAnalyticMethod { it.onMyAccountNewsletter() }
    }

    override fun onMyAccountReturnsClicked() {
        executeAnalyticMethod { it.onMyAccountReturnsClicked() }
    }

    override fun onMyAccountPurchasesClicked() {
        executeAnalyticMethod { it.onMyAccountPurchasesClicked() }
    }

    override fun onMyAccountRateAppClicked() {
        executeAnalyticMethod { it.onMyAccountRateAppClicked() }
    }

    override fun onMyAccountShareAppClicked() {
        executeAnalyticMethod { it.onMyAccountShareAppClicked() }
    }

    override fun onMyAccountLogout() {
        executeAnalyticMethod { it.onMyAccountLogout() }
    }

    override fun onMyAccountConfiguration() {
        executeAnalyticMethod { it.onMyAccountConfiguration() }
    }

    override fun onMyAccountWallet() {
        executeAnalyticMethod { it.onMyAccountWallet() }
    }

    override fun onScreenModifyPasswordShown() {
        executeAnalyticMethod { it.onScreenModifyPasswordShown() }
    }

    override fun onModifyPasswordSuccess() {
        executeAnalyticMethod { it.onModifyPasswordSuccess() }
    }

    /**
     * Field errors and server errors for the password change are separate events. The field error
     * takes an ErrorField?; the server error takes two strings.
     */
    override fun onModifyPasswordError(errorField: ErrorField?) {
        executeAnalyticMethod { it.onModifyPasswordError(errorField) }
    }

    override fun onModifyPasswordServerError(code: String?, desc: String?) {
        executeAnalyticMethod { it.onModifyPasswordServerError(code, desc) }
    }

    override fun onScreenModifyMailShown() {
        executeAnalyticMethod { it.onScreenModifyMailShown() }
    }

    override fun onModifyMailSuccess() {
        executeAnalyticMethod { it.onModifyMailSuccess() }
    }

    override fun onModifyMailError(errorField: ErrorField?) {
        executeAnalyticMethod { it.onModifyMailError(errorField) }
    }

    override fun onModifyMailServerError(code: String?, desc: String?) {
        executeAnalyticMethod { it.onModifyMailServerError(code, desc) }
    }

    /**
     * This mail server error event takes no arguments, unlike onModifyMailServerError above.
     */
    override fun onModifyMailServerErrorType() {
        executeAnalyticMethod { it.onModifyMailServerErrorType() }
    }

    /**
     * isFromCheckout and isFullAddressMask are both Boolean?. They go out by position after the
     * address and gender.
     */
    override fun onEditAddressScreenShown(address: AddressBO?, gender: Gender?, isFromCheckout: Boolean?, isFullAddressMask: Boolean?) {
        executeAnalyticMethod { it.onEditAddressScreenShown(address, gender, isFromCheckout, isFullAddressMask) }
    }

    override fun onEditAddressSuccess(address: AddressBO?, gender: Gender?, isNewAddress: Boolean?, isFromCheckout: Boolean?, isFullAddressMask: Boolean?) {
        executeAnalyticMethod { it.onEditAddressSuccess(address, gender, isNewAddress, isFromCheckout, isFullAddressMask) }
    }

    /**
     * The field error event takes where the address form was opened from, not the checkout flag
     * used by the success and server error events.
     */
    override fun onEditAddressFieldError(addressProcedence: AddressOpenedFrom?, errorField: ErrorField?) {
        executeAnalyticMethod { it.onEditAddressFieldError(addressProcedence, errorField) }
    }

    /**
     * Four values: two strings, then two Boolean? flags that can be swapped without a compile
     * error.
     */
    override fun onEditAddressServerError(code: String?, desc: String?, isNewAddress: Boolean?, isFromCheckout: Boolean?) {
        executeAnalyticMethod { it.onEditAddressServerError(code, desc, isNewAddress, isFromCheckout) }
    }

    override fun onSearchFocused() {
        executeAnalyticMethod { it.onSearchFocused() }
    }

    override fun onResetPassword() {
        executeAnalyticMethod { it.onResetPassword() }
    }

    override fun onPurchaseConfirmation() {
        executeAnalyticMethod { it.onPurchaseConfirmation() }
    }

    override fun onRepaySelected() {
        executeAnalyticMethod { it.onRepaySelected() }
    }

    override fun onReturnPurchase() {
        executeAnalyticMethod { it.onReturnPurchase() }
    }

    override fun onSfiReturn() {
        executeAnalyticMethod { it.onSfiReturn() }
    }

    override fun onStoreSearch() {
        executeAnalyticMethod { it.onStoreSearch() }
    }

    override fun onDroppointSearch() {
        executeAnalyticMethod { it.onDroppointSearch() }
    }

    override fun onPhysicalGiftCard() {
        executeAnalyticMethod { it.onPhysicalGiftCard() }
    }

    /**
     * Same argument as onShippingMethodSelected but a separate event, so clients can tell the two
     * apart.
     */
    override fun onShippingMethodsClicked(shippingMethod: ShippingMethodBO?) {
        executeAnalyticMethod { it.onShippingMethodsClicked(shippingMethod) }
    }

    override fun onStorePickupShippingSelected() {
        executeAnalyticMethod { it.onStorePickupShippingSelected() }
    }

    override fun onVirtualGiftCard() {
        executeAnalyticMethod { it.onVirtualGiftCard() }
    }


    override fun onBalanceGiftCard() {
        // Trackeable::onBalanceGiftCard is a function reference of type (Trackeable) -> Unit,
        // which is exactly what executeAnalyticMethod takes, so it works the same as the lambda
        // form used elsewhere.
        executeAnalyticMethod(Trackeable::onBalanceGiftCard)
    }
    override fun onActivateGiftCard() {
        executeAnalyticMethod(Trackeable::onActivateGiftCard)
    }

    override fun onWorldWide() {
        executeAnalyticMethod(Trackeable::onWorldWide)
    }

    /**
     * cf, category, errorCode and errorDescription are four String? values in the order Trackeable
     * declares. The lambda spells out its parameter type, which changes nothing at runtime.
     */
    override fun onServerError(cf: String?, category: String?, errorCode: String?, errorDescription: String?) {
        executeAnalyticMethod { trackeable: Trackeable -> trackeable.onServerError(cf, category, errorCode, errorDescription) }
    }

    /**
     * Adding an item takes a nullable click origin.
     */
    override fun onItemAddedToWishList(cartItem: CartItemBO?, procedenceAnalytic: ProcedenceAnalyticClick?, categoryFullPath: String?) {
        executeAnalyticMethod { trackeable: Trackeable -> trackeable.onItemAddedToWishList(cartItem, procedenceAnalytic, categoryFullPath) }
    }
    /**
     * Removal requires a non-null ProcedenceAnalyticClick, so a caller must give an origin when it
     * removes an item.
     */
    override fun onItemRemovedFromWishList(cartItem: CartItemBO?, procedenceAnalytic: ProcedenceAnalyticClick, categoryFullPath: String?) {
        executeAnalyticMethod { trackeable: Trackeable -> trackeable.onItemRemovedFromWishList(cartItem, procedenceAnalytic, categoryFullPath) }
    }
    override fun onShowStockAvailavilityClicked(product: ProductBundleBO?) {
        executeAnalyticMethod { trackeable: Trackeable -> trackeable.onShowStockAvailavilityClicked(product) }
    }
    override fun onMenuPageView() {
        executeAnalyticMethod(Trackeable::onMenuPageView)
    }

    override fun onHomeMenuCategoryClicked(category: CategoryBO?, gender: Gender?) {
        executeAnalyticMethod { trackeable: Trackeable -> trackeable.onHomeMenuCategoryClicked(category, gender) }
    }

    /**
     * from may be null, as may isInCheckout, and both are forwarded unchanged.
     */
    override fun onPrivacyPolicyClicked(from: PrivacyPolicyFrom?, isInCheckout: Boolean?) {
        executeAnalyticMethod { trackeable: Trackeable -> trackeable.onPrivacyPolicyClicked(from, isInCheckout) }
    }
    /**
     * The coming-soon form error and server error events take the error first, then the product
     * and the flag.
     */
    override fun onComingSoonFormError(errorField: ErrorField?, product: ProductBundleBO?, isComingSoon: Boolean?) {
        executeAnalyticMethod { trackeable: Trackeable -> trackeable.onComingSoonFormError(errorField, product, isComingSoon) }
    }
    override fun onComingSoonServerError(serverError: ServerError?, product: ProductBundleBO?, isComingSoon: Boolean?) {
        executeAnalyticMethod { trackeable: Trackeable -> trackeable.onComingSoonServerError(serverError, product, isComingSoon) }
    }
    override fun onCMSHomePrivacyPolicyClicked() {
        executeAnalyticMethod(Trackeable::onCMSHomePrivacyPolicyClicked)
    }
    override fun onCMSHomePurchaseConditionsClicked() {
        executeAnalyticMethod(Trackeable::onCMSHomePurchaseConditionsClicked)
    }
    /**
     * isRepay is a plain Boolean here, while the error, label and checkout request may be null.
     */
    override fun trackServerErrorNookUrl(isRepay: Boolean, serverError: ServerError?, label: String?, checkoutRequest: CheckoutRequestBO?) {
        executeAnalyticMethod { trackeable: Trackeable -> trackeable.trackServerErrorNookUrl(isRepay, serverError, label, checkoutRequest) }
    }
    override fun trackScreenConfirmationSetPurchase(product: ProductBundleBO?) {
        executeAnalyticMethod { trackeable: Trackeable -> trackeable.trackScreenConfirmationSetPurchase(product) }
    }
    override fun onEditSetClicked() {
        executeAnalyticMethod(Trackeable::onEditSetClicked)
    }
    /**
     * The product, the list of cart items and bundleReference go out separately. Nothing here
     * checks that they describe the same set.
     */
    override fun onSetAddedToCart(product: ProductBundleBO?, cartItemRequestList: List<CartItemBO>?, procedence: ProcedenceAnalyticList?, categoryFullPath: String?, bundleReference: String?) {
        executeAnalyticMethod { trackeable: Trackeable -> trackeable.onSetAddedToCart(product, cartItemRequestList, procedence, categoryFullPath, bundleReference) }
    }
    override fun trackScreenPurchaseBySet(product: ProductBundleBO?) {
        executeAnalyticMethod { trackeable: Trackeable -> trackeable.trackScreenPurchaseBySet(product) }
    }
    override fun onRecoverPasswordFieldError(isInCheckout: Boolean?, errorField: ErrorField?) {
        executeAnalyticMethod { trackeable: Trackeable -> trackeable.onRecoverPasswordFieldError(isInCheckout, errorField) }
    }
    override fun onScreenRecoverPasswordShown(procedence: ProcedenceAnalyticsOnLoginSection?) {
        executeAnalyticMethod { trackeable: Trackeable -> trackeable.onScreenRecoverPasswordShown(procedence) }
    }
    override fun onRecoverPasswordMailClicked() {
        executeAnalyticMethod(Trackeable::onRecoverPasswordMailClicked)
    }
    override fun onRecoverPasswordSMSClicked() {
        executeAnalyticMethod(Trackeable::onRecoverPasswordSMSClicked)
    }
    /**
     * The recover-password and validate-SMS server errors both take the checkout flag, a code and
     * a description, in that order.
     */
    override fun onRecoverPasswordServerError(isInCheckout: Boolean?, code: String?, description: String?) {
        executeAnalyticMethod { trackeable: Trackeable -> trackeable.onRecoverPasswordServerError(isInCheckout, code, description) }
    }
    /**
     * isSuccessForSMS is a second nullable flag forwarded beside isInCheckout. The validate-SMS
     * success event uses the same pair.
     */
    override fun onRecoverPasswordSuccess(isInCheckout: Boolean?, isSuccessForSMS: Boolean?) {
        executeAnalyticMethod { trackeable: Trackeable -> trackeable.onRecoverPasswordSuccess(isInCheckout, isSuccessForSMS) }
    }
    override fun onValidateSMSCodeFieldError(isInCheckout: Boolean?, errorField: ErrorField?) {
        executeAnalyticMethod { trackeable: Trackeable -> trackeable.onValidateSMSCodeFieldError(isInCheckout, errorField) }
    }
    override fun onValidateSMSCodeRecoverPassClicked(isInCheckout: Boolean?) {
        executeAnalyticMethod { trackeable: Trackeable -> trackeable.onValidateSMSCodeRecoverPassClicked(isInCheckout) }
    }
    override fun onValidateSMSCodeRegisterClicked(isInCheckout: Boolean?) {
        executeAnalyticMethod { trackeable: Trackeable -> trackeable.onValidateSMSCodeRegisterClicked(isInCheckout) }
    }
    override fun onValidateSMSCodeScreenShown(isInCheckout: Boolean?) {
        executeAnalyticMethod { trackeable: Trackeable -> trackeable.onValidateSMSCodeScreenShown(isInCheckout) }
    }
    override fun onValidateSMSCodeServerError(isInCheckout: Boolean?, code: String?, description: String?) {
        executeAnalyticMethod { trackeable: Trackeable -> trackeable.onValidateSMSCodeServerError(isInCheckout, code, description) }
    }
    override fun onValidateSMSCodeShowContactClicked(isInCheckout: Boolean?) {
        executeAnalyticMethod { trackeable: Trackeable -> trackeable.onValidateSMSCodeShowContactClicked(isInCheckout) }
    }
    override fun onValidateSMSCodeSuccess(isInCheckout: Boolean?, isSuccessForSMS: Boolean?) {
        executeAnalyticMethod { trackeable: Trackeable -> trackeable.onValidateSMSCodeSuccess(isInCheckout, isSuccessForSMS) }
    }
    override fun onValidateSMSCodeNewCodeClicked(isInCheckout: Boolean?) {
        executeAnalyticMethod { trackeable: Trackeable -> trackeable.onValidateSMSCodeNewCodeClicked(isInCheckout) }
    }
    override fun onValidateSMSCodeNewEmailClicked(isInCheckout: Boolean?) {
        executeAnalyticMethod { trackeable: Trackeable -> trackeable.onValidateSMSCodeNewEmailClicked(isInCheckout) }
    }
    /**
     * The product is non-null, so this event needs a product to be sent.
     */
    override fun onContinueSetPurchaseClicked(product: ProductBundleBO) {
        executeAnalyticMethod { trackeable: Trackeable -> trackeable.onContinueSetPurchaseClicked(product) }
    }
    /**
     * scanCode is a String? forwarded as scanned. isNotFound is a separate Boolean?, not derived
     * from the code here.
     */
    override fun onScanError(isAutomatic: Boolean?, scanCode: String?, isNotFound: Boolean?) {
        executeAnalyticMethod { trackeable: Trackeable -> trackeable.onScanError(isAutomatic, scanCode, isNotFound) }
    }
    /**
     * isSearch is a plain Boolean and searchTerm may be null. Nothing here checks that a term is
     * present when isSearch is true.
     */
    override fun trackProductListScrollEnd(isSearch: Boolean, searchTerm: String?) {
        executeAnalyticMethod { trackeable: Trackeable -> trackeable.trackProductListScrollEnd(isSearch, searchTerm) }
    }
    override fun onGenderSelectorScreenShow() {
        executeAnalyticMethod(Trackeable::onGenderSelectorScreenShow)
    }
    /**
     * isManSelected is a plain Boolean, so every gender selector event states a choice.
     */
    override fun onGenderSelectorEvent(isManSelected: Boolean) {
        executeAnalyticMethod { trackeable: Trackeable -> trackeable.onGenderSelectorEvent(isManSelected) }
    }
    /**
     * isWorldWide is nullable here.
     */
    override fun onSelectStoreSuccess(store: StoreBO?, isWorldWide: Boolean?, isFromChangeCountry: Boolean?) {
        executeAnalyticMethod { trackeable: Trackeable -> trackeable.onSelectStoreSuccess(store, isWorldWide, isFromChangeCountry) }
    }
    /**
     * In onSelectLanguage, isWorldWide is a plain Boolean, so the two events differ in whether it
     * can be left null.
     */
    override fun onSelectLanguage(store: StoreBO?, isWorldWide: Boolean, isFromChangeCountry: Boolean?) {
        executeAnalyticMethod { trackeable: Trackeable -> trackeable.onSelectLanguage(store, isWorldWide, isFromChangeCountry) }
    }
    override fun onSelectRegion(storeSelected: StoreBO?, isFromChangeCountry: Boolean?) {
        executeAnalyticMethod { trackeable: Trackeable -> trackeable.onSelectRegion(storeSelected, isFromChangeCountry) }
    }
    override fun onHomeScreenShown(gender: Gender?, store: StoreBO?, address: AddressBO?) {
        executeAnalyticMethod { trackeable: Trackeable -> trackeable.onHomeScreenShown(gender, store, address) }
    }
    override fun onHomeScrollEnd(gender: Gender?) {
        executeAnalyticMethod { trackeable: Trackeable -> trackeable.onHomeScrollEnd(gender) }
    }
    override fun onBuyLaterProductClicked(product: ProductBundleBO?, procedence: ProcedenceAnalyticList?) {
        executeAnalyticMethod { trackeable: Trackeable -> trackeable.onBuyLaterProductClicked(product, procedence) }
    }
    override fun onHomeNewsLetterClicked(genderType: Gender?) {
        executeAnalyticMethod { trackeable: Trackeable -> trackeable.onHomeNewsLetterClicked(genderType) }
    }
    override fun onHomeGoToSearcherClicked() {
        executeAnalyticMethod(Trackeable::onHomeGoToSearcherClicked)
    }
    /**
     * quickBuy is a non-null Boolean forwarded as given.
     */
    override fun onUserQuickBuy(quickBuy: Boolean) {
        executeAnalyticMethod { trackeable: Trackeable -> trackeable.onUserQuickBuy(quickBuy) }
    }
    /**
     * socialId is non-null and goes to every client whose permission allows it. Only hasPermission
     * decides which clients see it.
     */
    override fun onLoginSocialId(socialId: String) {
        executeAnalyticMethod { trackeable: Trackeable -> trackeable.onLoginSocialId(socialId) }
    }
    override fun onLogOut() {
        executeAnalyticMethod(Trackeable::onLogOut)
    }
    override fun onClubFeelSubscribe(procedence: ProcedenceAnalyticsClubFeel?) {
        executeAnalyticMethod { trackeable: Trackeable -> trackeable.onClubFeelSubscribe(procedence) }
    }

    /**
     * The club more-info click is the only club event with a tag String alongside the origin.
     */
    override fun onClubFeelBenefitsMoreInfoClick(procedence: ProcedenceAnalyticsClubFeel?, tag: String?) {
        executeAnalyticMethod { trackeable: Trackeable -> trackeable.onClubFeelBenefitsMoreInfoClick(procedence,tag) }
    }

    override fun onClubFeelBenefitsContactWhatsappClick(procedence: ProcedenceAnalyticsClubFeel?) {
        executeAnalyticMethod { trackeable: Trackeable -> trackeable.onClubFeelBenefitsContactWhatsappClick(procedence) }
    }

    override fun onClubFeelBenefitsEnablePaperlessClick(procedence: ProcedenceAnalyticsClubFeel?) {
        executeAnalyticMethod { trackeable: Trackeable -> trackeable.onClubFeelBenefitsEnablePaperlessClick(procedence) }
    }

    override fun onClubFeelBenefitsDisablePaperlessClick(procedence: ProcedenceAnalyticsClubFeel?) {
        executeAnalyticMethod { trackeable: Trackeable -> trackeable.onClubFeelBenefitsDisablePaperlessClick(procedence) }
    }

    /**
     * itemsCount is a plain Int. A search with no results is forwarded as 0 with no special
     * handling here.
     */
    override fun trackSearchProduct(searchTerm: String, itemsCount: Int) {
        executeAnalyticMethod { trackeable: Trackeable -> trackeable.trackSearchProduct(searchTerm, itemsCount) }
    }
    override fun onSearchScanEventCLick() {
        executeAnalyticMethod(Trackeable::onSearchScanEventCLick)
    }
    override fun onProccessOrderClicked(product: ProductBundleBO?) {
        executeAnalyticMethod { trackeable: Trackeable -> trackeable.onProccessOrderClicked(product) }
    }

    /**
     * Both of these product events take a non-null ProductBO, not a bundle.
     */
    override fun onProductShared(product: ProductBO) {
        executeAnalyticMethod { trackeable: Trackeable -> trackeable.onProductShared(product) }
    }
    override fun onShowReturnAndShippingConditions(product: ProductBO) {
        executeAnalyticMethod { trackeable: Trackeable -> trackeable.onShowReturnAndShippingConditions(product) }
    }
    override fun onShowSizeGuide(product: ProductBundleBO?) {
        executeAnalyticMethod { trackeable: Trackeable -> trackeable.onShowSizeGuide(product) }
    }
    override fun onBundleShowSizeGuide(product: ProductBundleBO?) {
        executeAnalyticMethod { trackeable: Trackeable -> trackeable.onBundleShowSizeGuide(product) }
    }
    override fun onBundleShowSizeZaldeNexGuide(product: ProductBundleBO?) {
        executeAnalyticMethod { trackeable: Trackeable -> trackeable.onBundleShowSizeZaldeNexGuide(product) }
    }

    override fun onProductDetailSelectedColorChanged(product: ProductBundleBO?, color: ColorBO?) {
        executeAnalyticMethod { trackeable: Trackeable -> trackeable.onProductDetailSelectedColorChanged(product, color) }
    }
    override fun onProductDetailSelectedSizeClicked(product: ProductBundleBO?, size: SizeBO?) {
        executeAnalyticMethod { trackeable: Trackeable -> trackeable.onProductDetailSelectedSizeClicked(product, size) }
    }
    override fun onBundleDetailSelectedColorChanged(product: ProductBundleBO?, color: ColorBO?) {
        executeAnalyticMethod { trackeable: Trackeable -> trackeable.onBundleDetailSelectedColorChanged(product, color) }
    }
    /**
     * The url, product and vertical position are all nullable. The next-image event takes only the
     * product and position.
     */
    override fun onProductDetailZoom(url: String?, product: ProductBundleBO?, verticalPosition: Int?) {
        executeAnalyticMethod { trackeable: Trackeable -> trackeable.onProductDetailZoom(url, product, verticalPosition) }
    }
    override fun onProductDetailNextImageShown(product: ProductBundleBO?, verticalPosition: Int?) {
        executeAnalyticMethod { trackeable: Trackeable -> trackeable.onProductDetailNextImageShown(product, verticalPosition) }
    }
    override fun onProductDetailShowInfoClicked(product: ProductBundleBO?) {
        executeAnalyticMethod { trackeable: Trackeable -> trackeable.onProductDetailShowInfoClicked(product) }
    }
    /**
     * The next and previous product events take the same three values in the same order.
     */
    override fun onProductDetailShowNextProduct(product: ProductBundleBO?, category: CategoryBO?, procedence: ProcedenceAnalyticList?) {
        executeAnalyticMethod { trackeable: Trackeable -> trackeable.onProductDetailShowNextProduct(product, category, procedence) }
    }
    override fun onProductDetailShowPreviousProduct(product: ProductBundleBO?, category: CategoryBO?, procedence: ProcedenceAnalyticList?) {
        executeAnalyticMethod { trackeable: Trackeable -> trackeable.onProductDetailShowPreviousProduct(product, category, procedence) }
    }
    override fun onProductDetailGoToCartClicked(product: ProductBundleBO?) {
        executeAnalyticMethod { trackeable: Trackeable -> trackeable.onProductDetailGoToCartClicked(product) }
    }
    /**
     * appName, productReference and colorId are three String? values. A swap among them compiles.
     */
    override fun onProductDetailShareProductClicked(appName: String?, productReference: String?, colorId: String?) {
        executeAnalyticMethod { trackeable: Trackeable -> trackeable.onProductDetailShareProductClicked(appName, productReference, colorId) }
    }
    /**
     * The coming-soon and back-soon clicks on the detail screen each take the product and a size
     * name String.
     */
    override fun onProductDetailShowComingSoonClicked(product: ProductBundleBO?, sizeName: String?) {
        executeAnalyticMethod { trackeable: Trackeable -> trackeable.onProductDetailShowComingSoonClicked(product, sizeName) }
    }
    override fun onProductDetailShowBackSoonClicked(product: ProductBundleBO?, sizeName: String?) {
        executeAnalyticMethod { trackeable: Trackeable -> trackeable.onProductDetailShowBackSoonClicked(product, sizeName) }
    }
    /**
     * The product is non-null, so a video play needs the product it belongs to.
     */
    override fun onPlayVideoClick(product: ProductBundleBO) {
        executeAnalyticMethod { trackeable: Trackeable -> trackeable.onPlayVideoClick(product) }
    }
    override fun onRegisterScreenShown(isInCheckout: Boolean?) {
        executeAnalyticMethod { trackeable: Trackeable -> trackeable.onRegisterScreenShown(isInCheckout) }
    }
    /**
     * onTunnelStarted and onTunnelFinished are independent. Nothing here pairs a start with a
     * finish.
     */
    override fun onTunnelStarted() {
        executeAnalyticMethod { trackeable: Trackeable -> trackeable.onTunnelStarted() }
    }
    override fun onTunnelFinished() {
        executeAnalyticMethod { trackeable: Trackeable -> trackeable.onTunnelFinished() }
    }
    /**
     * Destination tab first, then the origin tab, then the gender.
     */
    override fun onFooterTabClicked(destinationTabInfo: TabInfo?, originTabInfo: TabInfo?, gender: Gender?) {
        executeAnalyticMethod { trackeable: Trackeable -> trackeable.onFooterTabClicked(destinationTabInfo, originTabInfo, gender) }
    }
    override fun onShortcutClicked(shortcut: ShortcutInfo?, originTabInfo: TabInfo?) {
        executeAnalyticMethod { trackeable: Trackeable -> trackeable.onShortcutClicked(shortcut, originTabInfo) }
    }
    override fun onHomeSearchClicked(searchTerm: String?) {
        executeAnalyticMethod { trackeable: Trackeable -> trackeable.onHomeSearchClicked(searchTerm) }
    }

    override fun onSelectGenderClicked(gender: Gender?) {
        executeAnalyticMethod { trackeable: Trackeable -> trackeable.onSelectGenderClicked(gender) }
    }

    /**
     * code is a String? forwarded as given.
     */
    override fun onPaymentStarted(code: String?) {
        executeAnalyticMethod { trackeable: Trackeable -> trackeable.onPaymentStarted(code) }
    }
    override fun onBuyLaterAddItemToCart(cartItem: CartItemBO?, procedence: ProcedenceAnalyticList?) {
        executeAnalyticMethod { trackeable: Trackeable -> trackeable.onBuyLaterAddItemToCart(cartItem, procedence) }
    }
    override fun onBuyLaterDeleteProduct(cartItem: CartItemBO?) {
        executeAnalyticMethod { trackeable: Trackeable -> trackeable.onBuyLaterDeleteProduct(cartItem) }
    }

    /**
     * Written as an expression body. executeAnalyticMethod returns Unit, so this override still
     * returns Unit as Trackeable requires, and this style behaves the same as the block bodies
     * above.
     */
    override fun onAddGiftClicked(
        shouldIncludeGiftTicket: Boolean?,
        shouldIncludeMessage: Boolean?,
        procedenceAnalytics: ProcedenceAnalyticsGift?
    ) = executeAnalyticMethod {
        it.onAddGiftClicked(shouldIncludeGiftTicket, shouldIncludeMessage, procedenceAnalytics)
    }

    override fun onCartModifyClicked() = executeAnalyticMethod {
        it.onCartModifyClicked()
    }

    override fun onCartNextClicked() = executeAnalyticMethod {
        it.onCartNextClicked()
    }

    /**
     * cartType is a nullable enum. The same enum appears in onCartSavedProductClicked.
     */
    override fun onCartRecentProductClicked(recentProduct: RecentProductBO?, cartType: CartType?) = executeAnalyticMethod {
        it.onCartRecentProductClicked(recentProduct, cartType)
    }

    override fun onCartServerError(code: String?, description: String?) = executeAnalyticMethod {
        it.onCartServerError(code, description)
    }

    override fun onScreenBuyLaterShown(buyLaterList: List<CartItemBO>?) = executeAnalyticMethod {
        it.onScreenBuyLaterShown(buyLaterList)
    }

    override fun onCartShowGiftOptionClicked() = executeAnalyticMethod {
        it.onCartShowGiftOptionClicked()
    }

    override fun onCartShowHelpClicked() = executeAnalyticMethod {
        it.onCartShowHelpClicked()
    }

    override fun onScreenGiftOptionsShown() = executeAnalyticMethod {
        it.onScreenGiftOptionsShown()
    }

    override fun onCartSavedProductClicked(cartType: CartType?) = executeAnalyticMethod {
        it.onCartSavedProductClicked(cartType)
    }

    /**
     * productReference and currentColorId are both String?. The ZaldeNex size-guide event uses the
     * same order.
     */
    override fun onCartShowSizeGuide(productReference: String?, currentColorId: String?) = executeAnalyticMethod {
        it.onCartShowSizeGuide(productReference, currentColorId)
    }

    override fun onCartShowZaldeNexSizeGuide(productReference: String?, currentColorId: String?) = executeAnalyticMethod {
        it.onCartShowZaldeNexSizeGuide(productReference, currentColorId)
    }

    override fun onCartLoginClicked(hasItems: Boolean?) = executeAnalyticMethod {
        it.onCartLoginClicked(hasItems)
    }

    /**
     * This register field error takes where the form was opened from, not the checkout flag used
     * by onRegisterServerError next.
     */
    override fun onRegisterFieldError(addressProcedence: AddressOpenedFrom?, errorField: ErrorField?) = executeAnalyticMethod {
        it.onRegisterFieldError(addressProcedence, errorField)
    }

    override fun onRegisterServerError(isInCheckout: Boolean?, code: String?, desc: String?) = executeAnalyticMethod {
        it.onRegisterServerError(isInCheckout, code, desc)
    }

    /**
     * storeId is a Long? here, while store events elsewhere take a String id or a StoreBO.
     */
    override fun onLoginScreenShown(procedence: ProcedenceAnalyticsOnLoginSection?, storeId: Long?) = executeAnalyticMethod {
        it.onLoginScreenShown(procedence, storeId)
    }

    override fun onLoginHomeScreenShown(isInCheckout: Boolean?) = executeAnalyticMethod {
        it.onLoginHomeScreenShown(isInCheckout)
    }

    override fun onMyAccountLoginClicked(isInCheckout: Boolean?) = executeAnalyticMethod {
        it.onMyAccountLoginClicked(isInCheckout)
    }

    override fun onMyAccountLoginFacebookClicked(isInCheckout: Boolean?) = executeAnalyticMethod {
        it.onMyAccountLoginFacebookClicked(isInCheckout)
    }

    override fun onMyAccountRegisterClicked(isInCheckout: Boolean?) = executeAnalyticMethod {
        it.onMyAccountRegisterClicked(isInCheckout)
    }

    override fun onRegisterPolicyClicked(isInCheckout: Boolean?) = executeAnalyticMethod {
        it.onRegisterPolicyClicked(isInCheckout)
    }

    override fun onLoginFieldError(isInCheckout: Boolean?, errorField: ErrorField?) = executeAnalyticMethod {
        it.onLoginFieldError(isInCheckout, errorField)
    }

    /**
     * The login server error carries a ServerError object and the login type. The field error
     * above takes only an ErrorField.
     */
    override fun onLoginServerError(isInCheckout: Boolean?, serverError: ServerError?, loginType: LoginType?) = executeAnalyticMethod {
        it.onLoginServerError(isInCheckout, serverError, loginType)
    }

    override fun onUseMyCurrentPositionToFillAddressClicked(procedence: AddressOpenedFrom?) = executeAnalyticMethod {
        it.onUseMyCurrentPositionToFillAddressClicked(procedence)
    }

    override fun onLoginRecoverPasswordClicked(isInCheckout: Boolean?) = executeAnalyticMethod {
        it.onLoginRecoverPasswordClicked(isInCheckout)
    }

    override fun onLoginCreateAccountClicked(isInCheckout: Boolean?) = executeAnalyticMethod {
        it.onLoginCreateAccountClicked(isInCheckout)
    }

    override fun onScreenPrivacyPolicyShown() = executeAnalyticMethod {
        it.onScreenPrivacyPolicyShown()
    }
    override fun onSocialLoginTypeClicked(isInCheckout: Boolean?, loginType: LoginType?) = executeAnalyticMethod {
        it.onSocialLoginTypeClicked(isInCheckout, loginType)
    }

    /**
     * row and column are plain Ints next to each other, so swapping them compiles. The label and
     * the gender flag are non-null as well.
     */
    override fun trackClickedOnWidgetFromHome(label: String, row: Int, column: Int, isManSelected: Boolean) = executeAnalyticMethod {
        it.trackClickedOnWidgetFromHome(label, row, column, isManSelected)
    }

    override fun onWishSizeSelected(sizeBO: SizeBO?, colorId: String?) = executeAnalyticMethod {
        it.onWishSizeSelected(sizeBO, colorId)
    }

    override fun onShowShippingAndReturnsClicked(product: ProductBundleBO?) = executeAnalyticMethod {
        it.onShowShippingAndReturnsClicked(product)
    }

    override fun onShowReturnsInfoClicked(product: ProductBundleBO?) = executeAnalyticMethod {
        it.onShowReturnsInfoClicked(product)
    }

    override fun onVisualFilterClicked(category: CategoryBO?) = executeAnalyticMethod {
        it.onVisualFilterClicked(category)
    }

    override fun onSwitchedToManualScan() = executeAnalyticMethod {
        it.onSwitchedToManualScan()
    }

    /**
     * isAutomatic is a plain Boolean on the scan screen, while onScanLabelSuccess takes it as
     * Boolean?.
     */
    override fun onScanScreenShown(isAutomatic: Boolean) = executeAnalyticMethod {
        it.onScanScreenShown(isAutomatic)
    }

    override fun onScanLabelSuccess(product: ProductBundleBO?, isAutomatic: Boolean?, procedence: ProcedenceAnalyticList?) = executeAnalyticMethod {
        it.onScanLabelSuccess(product, isAutomatic, procedence)
    }

    override fun onSwitchedToAutomaticScan() = executeAnalyticMethod {
        it.onSwitchedToAutomaticScan()
    }

    override fun onScreenBookingFormShown(stockManager: StockManagerBO?, category: CategoryBO?) = executeAnalyticMethod {
        it.onScreenBookingFormShown(stockManager, category)
    }

    /**
     * The expression body starts on the line after the parameters. This is still an expression
     * body returning Unit, the same as the one-line forms.
     */
    override fun onScreenBookingConfirmationShown(
        procedence: ProcedenceAnalyticsBookingConfirmation?,
        stockManager: StockManagerBO?,
        category: CategoryBO?
    )
        = executeAnalyticMethod {
        it.onScreenBookingConfirmationShown(procedence, stockManager, category)
    }

    override fun onScreenBookingDetailsShown(procedence: ProcedenceAnalyticsBookingConfirmation?) = executeAnalyticMethod {
        it.onScreenBookingDetailsShown(procedence)
    }

    override fun onBookingDetailsCancelBookServerError(serverError: ServerError?) = executeAnalyticMethod {
        it.onBookingDetailsCancelBookServerError(serverError)
    }

    override fun onBookingDetailsCancelClicked(booking: BookingBO?) = executeAnalyticMethod {
        it.onBookingDetailsCancelClicked(booking)
    }

    /**
     * The stock manager, category and server error are all nullable and passed in that order.
     */
    override fun onBookingFormServerError(stockManager: StockManagerBO?, category: CategoryBO?, serverError: ServerError?) = executeAnalyticMethod {
        it.onBookingFormServerError(stockManager, category, serverError)
    }

    override fun onBookingFormConfirmBooking(stockManager: StockManagerBO?, category: CategoryBO?) = executeAnalyticMethod {
        it.onBookingFormConfirmBooking(stockManager, category)
    }

    override fun onShowCompositionAndCaresClicked(product: ProductBundleBO?) = executeAnalyticMethod {
        it.onShowCompositionAndCaresClicked(product)
    }

    override fun onShowShippingInfoClicked(product: ProductBundleBO?) = executeAnalyticMethod {
        it.onShowShippingInfoClicked(product)
    }

    override fun onMyAccountContactClicked() = executeAnalyticMethod {
        it.onMyAccountContactClicked()
    }

    override fun onMyAccountPaymentClicked() = executeAnalyticMethod {
        it.onMyAccountPaymentClicked()
    }

    override fun onProductDetailProductSlided(product: ProductBundleBO?) = executeAnalyticMethod {
        it.onProductDetailProductSlided(product)
    }

    /**
     * A successful reservation carries a storeId Long?. A failed one carries an error String?
     * instead.
     */
    override fun onSuccessStoreReservation(product: ProductBundleBO?, storeId: Long?) = executeAnalyticMethod {
        it.onSuccessStoreReservation(product, storeId)
    }

    override fun onFailedStoreReservation(product: ProductBundleBO?, error: String?) = executeAnalyticMethod {
        it.onFailedStoreReservation(product, error)
    }


    override fun onScreenBookAddressShown() = executeAnalyticMethod {
        it.onScreenBookAddressShown()
    }

    override fun onScreenAddBookAddressShown() = executeAnalyticMethod {
        it.onScreenAddBookAddressShown()
    }

    override fun onScreenModifyBookAddressShown() = executeAnalyticMethod {
        it.onScreenModifyBookAddressShown()
    }

    override fun onScreenAddShippingAddressShown() = executeAnalyticMethod {
        it.onScreenAddShippingAddressShown()
    }

    override fun onScreenModifyShippingAddressShown() = executeAnalyticMethod {
        it.onScreenModifyShippingAddressShown()
    }

    /**
     * isScreenMap is a plain Boolean here, while the favourite add and drop events take it as
     * Boolean?.
     */
    override fun onScreenFavoriteStoresShown(isScreenMap: Boolean, storeListSize: Int?) = executeAnalyticMethod {
        it.onScreenFavoriteStoresShown(isScreenMap, storeListSize)
    }

    /**
     * Two term and zero-result pairs, current then last, wrap the search type. Swapping the
     * current and last values compiles.
     */
    override fun onProductSearchedResultsObtained(
        searchTerm: String?,
        hasZeroResults: Boolean?,
        searchType: UserSearchType?,
        lastSearchTerm: String?,
        lastSearchHadZeroResults: Boolean?
    ) = executeAnalyticMethod {
        it.onProductSearchedResultsObtained(searchTerm, hasZeroResults, searchType, lastSearchTerm, lastSearchHadZeroResults)
    }

    override fun onProductSearchZeroResultsFound(searchTerm: String?) = executeAnalyticMethod {
        it.onProductSearchZeroResultsFound(searchTerm)
    }

    override fun onScreenReturnShown() = executeAnalyticMethod {
        it.onScreenReturnShown()
    }

    override fun onScreenMyOrdersShown() = executeAnalyticMethod {
        it.onScreenMyOrdersShown()
    }

    override fun onScreenMyOrdersDetailsShown() = executeAnalyticMethod {
        it.onScreenMyOrdersDetailsShown()
    }

    override fun onScreenCountryAndLanguageShown() = executeAnalyticMethod {
        it.onScreenCountryAndLanguageShown()
    }

    override fun onScreenMyWalletShown() = executeAnalyticMethod {
        it.onScreenMyWalletShown()
    }

    override fun onMyWalletShowMyCardsClicked() = executeAnalyticMethod {
        it.onMyWalletShowMyCardsClicked()
    }

    override fun onMyWalletShowMyTicketsClicked() = executeAnalyticMethod {
        it.onMyWalletShowMyTicketsClicked()
    }

    override fun onMyWalletReceiveTicketClicked() = executeAnalyticMethod {
        it.onMyWalletReceiveTicketClicked()
    }

    override fun onMyWalletScanTicketClicked() = executeAnalyticMethod {
        it.onMyWalletScanTicketClicked()
    }

    override fun onMyWalletMakePaymentClicked() = executeAnalyticMethod {
        it.onMyWalletMakePaymentClicked()
    }

    override fun onScanTicketRowClicked() = executeAnalyticMethod {
        it.onScanTicketRowClicked()
    }

    override fun onShowTicketRowClicked() = executeAnalyticMethod {
        it.onShowTicketRowClicked()
    }
    override fun onMyWalletActivateCardClicked() = executeAnalyticMethod {
        it.onMyWalletActivateCardClicked()
    }

    /**
     * orderId may be null, so a tracking screen can be reported before an order id is known.
     */
    override fun onScreenOrderTrackingShown(orderId: String?) = executeAnalyticMethod {
        it.onScreenOrderTrackingShown(orderId)
    }

    override fun onScreenMyCardsShown() = executeAnalyticMethod {
        it.onScreenMyCardsShown()
    }

    override fun onMyCardsAddCardClicked() = executeAnalyticMethod {
        it.onMyCardsAddCardClicked()
    }

    /**
     * The card remove and activate events both take a card type String?. Nothing here checks it.
     */
    override fun onMyCardsRemoveCardClicked(cardType: String?) = executeAnalyticMethod {
        it.onMyCardsRemoveCardClicked(cardType)
    }

    override fun onMyCardsActivateCardClicked(cardType: String?) = executeAnalyticMethod {
        it.onMyCardsActivateCardClicked(cardType)
    }

    override fun onScreenMakePaymentShown() = executeAnalyticMethod {
        it.onScreenMakePaymentShown()
    }

    override fun onMakePaymentSelectPayment(cardType: String?) = executeAnalyticMethod {
        it.onMakePaymentSelectPayment(cardType)
    }

    override fun onScreenMakePaymentConfirmationShown() = executeAnalyticMethod {
        it.onScreenMakePaymentConfirmationShown()
    }

    override fun onScreenWalletPurchaseDetailShown() = executeAnalyticMethod {
        it.onScreenWalletPurchaseDetailShown()
    }

    override fun onScreenAddChosenCardShown() = executeAnalyticMethod {
        it.onScreenAddChosenCardShown()
    }

    override fun onScreenAddCardByScanShown() = executeAnalyticMethod {
        it.onScreenAddCardByScanShown()
    }

    override fun onScreenAddGiftCardByScanShown(procedence: ProcedenceAnalyticsPayment?) = executeAnalyticMethod {
        it.onScreenAddGiftCardByScanShown(procedence)
    }

    override fun onScreenMyTicketsShown() = executeAnalyticMethod {
        it.onScreenMyTicketsShown()
    }

    override fun onMyTicketsShowTicketClicked() = executeAnalyticMethod {
        it.onMyTicketsShowTicketClicked()
    }

    /**
     * This is the third event with the orderId and orderStatus pair, in the same order as the
     * others.
     */
    override fun onMyTicketDetailCancelOrderClicked(orderId: String?, orderStatus: String?) = executeAnalyticMethod {
        it.onMyTicketDetailCancelOrderClicked(orderId, orderStatus)
    }

    override fun onMyTicketDetailShowInvoiceClicked(orderId: String?) = executeAnalyticMethod {
        it.onMyTicketDetailShowInvoiceClicked(orderId)
    }

    override fun onScreenScanTicketShown() = executeAnalyticMethod {
        it.onScreenScanTicketShown()
    }

    /**
     * Ticket scan success and error carry no details. Only the method name tells clients the
     * outcome.
     */
    override fun onScanTicketSuccess() = executeAnalyticMethod {
        it.onScanTicketSuccess()
    }

    override fun onScanTicketError() = executeAnalyticMethod {
        it.onScanTicketError()
    }

    override fun onScreenReceiveTicketShown() = executeAnalyticMethod {
        it.onScreenReceiveTicketShown()
    }

    override fun onScreenHelpContactShown() = executeAnalyticMethod {
        it.onScreenHelpContactShown()
    }

    override fun onScreenNearbyStoresSearcherShown() = executeAnalyticMethod {
        it.onScreenNearbyStoresSearcherShown()
    }

    /**
     * storeListSize is an Int?, and an empty list is forwarded as 0 or as null, whichever the
     * caller passes.
     */
    override fun onScreenNearbyStoresListShown(storeListSize: Int?) = executeAnalyticMethod {
        it.onScreenNearbyStoresListShown(storeListSize)
    }


    /**
     * From here the overrides go back to block bodies. The forwarding behaves exactly as it does
     * in the expression-body ones above.
     */
    override fun onScreenNearbyStoresMapShown(procedence: ProcedenceAnalyticsLocateStoreDropPoint?) {
        executeAnalyticMethod {
            it.onScreenNearbyStoresMapShown(procedence)
        }
    }

    override fun onScreenWishListShown(wishList: List<CartItemBO>?) {
        executeAnalyticMethod {
            it.onScreenWishListShown(wishList)
        }
    }

    override fun onScreenMultipleWishListShown() {
        executeAnalyticMethod {
            it.onScreenMultipleWishListShown()
        }
    }

    override fun onWishListProductClicked(product: ProductBundleBO?) {
        executeAnalyticMethod {
            it.onWishListProductClicked(product)
        }
    }

    override fun onWishListShareListClicked() {
        executeAnalyticMethod {
            it.onWishListShareListClicked()
        }
    }

    override fun onWishListLoginClicked() {
        executeAnalyticMethod {
            it.onWishListLoginClicked()
        }
    }

    /**
     * genderType is a String? here, not the Gender enum used by most other events, and it is
     * forwarded without conversion.
     */
    override fun onSubscriptionNewsletterOK(genderType: String?) {
        executeAnalyticMethod {
            it.onSubscriptionNewsletterOK(genderType)
        }
    }

    override fun onDropOutNewsletterOK(genderType: String?) {
        executeAnalyticMethod {
            it.onDropOutNewsletterOK(genderType)
        }
    }

    /**
     * The newsletter form error takes a String? error, while the server error event below takes a
     * ServerError? object.
     */
    override fun onNewsletterFormError(error: String?, state: NewsletterScreenState?) {
        executeAnalyticMethod {
            it.onNewsletterFormError(error, state)
        }
    }

    /**
     * amount is a String? and cardType is non-null, in keeping with the other gift card buy
     * events.
     */
    override fun onGiftCardBuyAddCardToCartSuccess(amount: String?, cardType: GiftCardType, giftCard: ProductBundleBO?) {
        executeAnalyticMethod {
            it.onGiftCardBuyAddCardToCartSuccess(amount, cardType, giftCard)
        }
    }

    override fun onNewsletterServerError(error: ServerError?, state: NewsletterScreenState?) {
        executeAnalyticMethod {
            it.onNewsletterServerError(error, state)
        }
    }

    override fun onNewsletterGoToSocialNetwork(socialNetwork: SocialNetworkField?, state: NewsletterScreenState?) {
        executeAnalyticMethod {
            it.onNewsletterGoToSocialNetwork(socialNetwork, state)
        }
    }

    override fun onScreenSubNewsletterShown() {
        executeAnalyticMethod {
            it.onScreenSubNewsletterShown()
        }
    }

    override fun onScreenMoreInfoShown(product: ProductBundleBO?) {
        executeAnalyticMethod {
            it.onScreenMoreInfoShown(product)
        }
    }

    override fun onScreenDropNewsletterShown() {
        executeAnalyticMethod {
            it.onScreenDropNewsletterShown()
        }
    }

    /**
     * The whole list goes out as one event with the same reference. No per-item event is made
     * here.
     */
    override fun onBuyLaterAddAllToCartClicked(cartList: List<CartItemBO>?, procedence: ProcedenceAnalyticList?) {
        executeAnalyticMethod {
            it.onBuyLaterAddAllToCartClicked(cartList, procedence)
        }
    }

    override fun onScreenConfirmationDropNewsletterShown() {
        executeAnalyticMethod {
            it.onScreenConfirmationDropNewsletterShown()
        }
    }

    override fun onScreenConfirmationSubNewsletterShown() {
        executeAnalyticMethod {
            it.onScreenConfirmationSubNewsletterShown()
        }
    }

    /**
     * changedQuantity is a Long?, while addBundleItemToCart takes an Int quantity. Neither is
     * converted.
     */
    override fun onProductQuantityChanged(
        cartItem: CartItemBO?,
        changedQuantity: Long?,
        shopCart: ShopCartBO?,
        isFromSummary: Boolean?,
        checkoutStep: ProcedenceAnalyticsCheckoutStep?
    ) {
        executeAnalyticMethod {
            it.onProductQuantityChanged(cartItem, changedQuantity, shopCart, isFromSummary, checkoutStep)
        }
    }


    override fun onScreenCheckoutEmptyCartShown() {
        executeAnalyticMethod {
            it.onScreenCheckoutEmptyCartShown()
        }
    }

    /**
     * Both values may be null, so an edit click can be reported without knowing the checkout step.
     */
    override fun onCartItemEditClicked(
        isSummary: Boolean?,
        checkoutStep: ProcedenceAnalyticsCheckoutStep?
    ) {
        executeAnalyticMethod {
            it.onCartItemEditClicked(isSummary, checkoutStep)
        }
    }

    override fun onScreenShippingStoreSearcherShown() {
        executeAnalyticMethod {
            it.onScreenShippingStoreSearcherShown()
        }
    }

    override fun onScreenMyAccountShown() {
        executeAnalyticMethod {
            it.onScreenMyAccountShown()
        }
    }

    override fun onScreenFeelWelcomeShown(procedence: ProcedenceAnalyticsClubFeel?) {
        executeAnalyticMethod {
            it.onScreenFeelWelcomeShown(procedence)
        }
    }

    override fun onScreenFeelHomeShown(procedence: ProcedenceAnalyticsClubFeel?) {
        executeAnalyticMethod {
            it.onScreenFeelHomeShown(procedence)
        }
    }

    override fun onScreenFeelTermsShown(procedence: ProcedenceAnalyticsClubFeel?) {
        executeAnalyticMethod {
            it.onScreenFeelTermsShown(procedence)
        }
    }

    override fun onClubFeelMyPurchasesClicked(procedence: ProcedenceAnalyticsClubFeel?) {
        executeAnalyticMethod {
            it.onClubFeelMyPurchasesClicked(procedence)
        }
    }

    override fun onMyAccountSubNewsletterClicked(genderType: String?) {
        executeAnalyticMethod {
            it.onMyAccountSubNewsletterClicked(genderType)
        }
    }

    override fun onMyAccountDropNewsletterClicked(genderType: String?) {
        executeAnalyticMethod {
            it.onMyAccountDropNewsletterClicked(genderType)
        }
    }

    override fun onScreenSelectPaymentShown() {
        executeAnalyticMethod {
            it.onScreenSelectPaymentShown()
        }
    }

    /**
     * cartItem is non-null while the cart may be null. The same holds for the size-type change and
     * the undo events below.
     */
    override fun onCartItemSizeChanged(cartItem: CartItemBO, shopCart: ShopCartBO?) {
        executeAnalyticMethod {
            it.onCartItemSizeChanged(cartItem, shopCart)
        }
    }

    override fun onCartItemSizeTypeChanged(cartItem: CartItemBO, shopCart: ShopCartBO?) {
        executeAnalyticMethod {
            it.onCartItemSizeTypeChanged(cartItem, shopCart)
        }
    }

    override fun onSelectItemsFromCartClicked() {
        executeAnalyticMethod {
            it.onSelectItemsFromCartClicked()
        }
    }

    /**
     * Each undo event mirrors an earlier change event and takes the same item and optional cart.
     */
    override fun onUndoItemDeletedFromCart(cartItem: CartItemBO, shopCart: ShopCartBO?) {
        executeAnalyticMethod {
            it.onUndoItemDeletedFromCart(cartItem, shopCart)
        }
    }

    override fun onUndoCartItemSizeChanged(cartItem: CartItemBO, shopCart: ShopCartBO?) {
        executeAnalyticMethod {
            it.onUndoCartItemSizeChanged(cartItem, shopCart)
        }
    }

    override fun onUndoCartItemSizeTypeChanged(cartItem: CartItemBO, shopCart: ShopCartBO?) {
        executeAnalyticMethod {
            it.onUndoCartItemSizeTypeChanged(cartItem, shopCart)
        }
    }

    override fun onUndoAddToWishlistFromCart(cartItem: CartItemBO, shopCart: ShopCartBO?) {
        executeAnalyticMethod {
            it.onUndoAddToWishlistFromCart(cartItem, shopCart)
        }
    }

    /**
     * The cart and summary versions of a promo code error each take only the code, as separate
     * events.
     */
    override fun onValidatePromoCodeErrorFromCart(code: String?) {
        executeAnalyticMethod {
            it.onValidatePromoCodeErrorFromCart(code)
        }
    }

    override fun onValidatePromoCodeErrorFromSummaryOrder(code: String?) {
        executeAnalyticMethod {
            it.onValidatePromoCodeErrorFromSummaryOrder(code)
        }
    }

    override fun onYouPayClickedFromCart() {
        executeAnalyticMethod {
            it.onYouPayClickedFromCart()
        }
    }

    /**
     * reference is non-null and the cart optional, so a notification is reported even without a
     * cart.
     */
    override fun onSuccessComingSoonNotificationFromCart(reference: String, shopCart: ShopCartBO?) {
        executeAnalyticMethod {
            it.onSuccessComingSoonNotificationFromCart(reference, shopCart)
        }
    }

    /**
     * procedenceMicrositeName is a free String?, not the microsite origin enum used by
     * onScreenMicrositeShown.
     */
    override fun onLookBookProductClicked(product: ProductBundleBO?, category: CategoryBO?, procedenceMicrositeName: String?) {
        executeAnalyticMethod {
            it.onLookBookProductClicked(product, category, procedenceMicrositeName)
        }
    }

    override fun onScreenAccordingToWebViewShown(category: CategoryBO?, webViewContent: WebViewContent?) {
        executeAnalyticMethod {
            it.onScreenAccordingToWebViewShown(category, webViewContent)
        }
    }

    /**
     * selectedSize is a String? here, while other stock events take a SizeBO.
     */
    override fun onScreenStoreStockShown(
        product: ProductBundleBO?,
        categoryFullPath: String?,
        selectedSize: String?,
        screen: ScreenStoreStock?
    ) {
        executeAnalyticMethod {
            it.onScreenStoreStockShown(product, categoryFullPath, selectedSize, screen)
        }
    }

    override fun onApplyFeaturedCategoryClicked(category: CategoryBO?) {
        executeAnalyticMethod {
            it.onApplyFeaturedCategoryClicked(category)
        }
    }

    override fun onDeleteFeaturedCategoryClicked(category: CategoryBO?) {
        executeAnalyticMethod {
            it.onDeleteFeaturedCategoryClicked(category)
        }
    }

    override fun onSortByClicked(category: CategoryBO?) {
        executeAnalyticMethod {
            it.onSortByClicked(category)
        }
    }

    /**
     * Reports the removed list, a count and the cart together, as one event instead of one removal
     * per item.
     */
    override fun onAllProductRemovedFromCart(cartItems: List<CartItemBO>?, cartItemCount: Int?, shopCart: ShopCartBO?) {
        executeAnalyticMethod {
            it.onAllProductRemovedFromCart(cartItems, cartItemCount, shopCart)
        }
    }

    override fun onFastSintToolbarCartShow() {
        executeAnalyticMethod {
            it.onFastSintToolbarCartShow()
        }
    }

    override fun onFastSintToolbarCartClick() {
        executeAnalyticMethod {
            it.onFastSintToolbarCartClick()
        }
    }

    /**
     * searchTerm may be null, so an empty search from the toolbar is still forwarded.
     */
    override fun onFastSintToolbarStoreSearch(searchTerm: String?) {
        executeAnalyticMethod {
            it.onFastSintToolbarStoreSearch(searchTerm)
        }
    }

    /**
     * The physical store may be null and is forwarded as given.
     */
    override fun onFastSintStoreSelected(store: PhysicalStoreBO?) {
        executeAnalyticMethod {
            it.onFastSintStoreSelected(store)
        }
    }

    override fun onFastSintGoToCartClicked() {
        executeAnalyticMethod {
            it.onFastSintGoToCartClicked()
        }
    }

    override fun onScreenPixleeAlbumShown() {
        executeAnalyticMethod {
            it.onScreenPixleeAlbumShown()
        }
    }

    override fun onScreenPixleeVideoShown(videoId: String?) {
        executeAnalyticMethod {
            it.onScreenPixleeVideoShown(videoId)
        }
    }

    /**
     * videoId is a String? and goes out alongside the product and category.
     */
    override fun onProductPixleeClicked(product: ProductBundleBO?, category: CategoryBO?, videoId: String?) {
        executeAnalyticMethod {
            it.onProductPixleeClicked(product, category, videoId)
        }
    }

    override fun onPixleeAlbumTabClicked(category: CategoryBO?) {
        executeAnalyticMethod {
            it.onPixleeAlbumTabClicked(category)
        }
    }

    override fun onPixleeProductHeaderClicked(product: ProductBundleBO?, category: CategoryBO?) {
        executeAnalyticMethod {
            it.onPixleeProductHeaderClicked(product, category)
        }
    }

    override fun onSaleBannerClicked(category: CategoryBO?) {
        executeAnalyticMethod {
            it.onSaleBannerClicked(category)
        }
    }

    override fun onPixleeHomeAlbumClicked() {
        executeAnalyticMethod {
            it.onPixleeHomeAlbumClicked()
        }
    }

    override fun onPixleeHomeVideoClicked(videoId: String?) {
        executeAnalyticMethod {
            it.onPixleeHomeVideoClicked(videoId)
        }
    }

    override fun onScreenRequestEticketShown() {
        executeAnalyticMethod {
            it.onScreenRequestEticketShown()
        }
    }

    override fun onDownloadPkpassClicked() {
        executeAnalyticMethod {
            it.onDownloadPkpassClicked()
        }
    }

    override fun onReceiveEticketClicked(procedence: ProcedenceAnalyticsTicketless?) {
        executeAnalyticMethod {
            it.onReceiveEticketClicked(procedence)
        }
    }

    override fun onStorePurchasesClicked() {
        executeAnalyticMethod {
            it.onStorePurchasesClicked()
        }
    }

    override fun onStorePurchasesScreenShown(storePurchasesQuantity: Int?) {
        executeAnalyticMethod {
            it.onStorePurchasesScreenShown(storePurchasesQuantity)
        }
    }

    /**
     * albumPhotoId and url are both String?, with the Pixlee params object last. Those params may
     * be null.
     */
    override fun onPixleeProductClicked(albumPhotoId: String?, url: String?, params: PixleeParams?) {
        executeAnalyticMethod {
            it.onPixleeProductClicked(albumPhotoId, url, params)
        }
    }

    /**
     * albumPage is an Int? and may be null when no page is known.
     */
    override fun onPixleePageChanged(albumPage: Int?, params: PixleeParams?) {
        executeAnalyticMethod {
            it.onPixleePageChanged(albumPage, params)
        }
    }

    override fun onProductDetailWorldWideButtonClicked(product: ProductBundleBO?) {
        executeAnalyticMethod {
            it.onProductDetailWorldWideButtonClicked(product)
        }
    }

    /**
     * Maps an id to a client made by the config's factory, building it through the factory on each
     * initialize call. An id outside the nine constants throws IllegalArgumentException, and no
     * client is built for it.
     */
    private fun createClient(clientId: Int, options: ClientConfig): Trackeable? {
        return (when (clientId) {
            // The first three branches cast to Trackeable?, so a null from those factory methods
            // becomes a null result that initializeIn skips. The remaining branches cast to the
            // non-null type.
            CLIENT_GOOGLE_TAG_MANAGER -> options.clientFactory.getTagManagerClient(options) as Trackeable?
            CLIENT_APPS_FLYER -> options.clientFactory.getAppFlyerClient(options) as Trackeable?
            CLIENT_FACEBOOK -> options.clientFactory.getFacebookClient(options) as Trackeable?
            CLIENT_CRITEO -> options.clientFactory.getCriteoClient(options) as Trackeable
            CLIENT_MECCANO -> options.clientFactory.getMeccanoClient(options) as Trackeable
            CLIENT_FIREBASE -> options.clientFactory.getFirebaseClient(options) as Trackeable
            CLIENT_COLBENSON -> options.clientFactory.getColbensonClient(options) as Trackeable
            CLIENT_NOSTROMO -> options.clientFactory.getNostromoClient(options) as Trackeable
            CLIENT_PIXLEE -> options.clientFactory.getPixleeClient(options) as Trackeable
            else -> throw IllegalArgumentException("Analytic ClientId not found, please verify you code")
        })
    }

    /**
     * Every override in this object dispatches through here. It builds a fresh map for each event,
     * first the fixed clients and then the dynamic ones, so a dynamic client replaces a fixed one
     * with the same id. Because the loop runs over this copy, a client that triggers an initialize
     * call while handling an event does not disturb the loop already running.
     */
    private fun executeAnalyticMethod(analyticMethod: (Trackeable) -> Unit) {
        // mutableMapOf returns a LinkedHashMap, so clients run in copy order: fixed ones in the
        // HashMap's order, then dynamic ones with new ids. A dynamic client whose id is already
        // present takes the fixed client's place in that order.
        mutableMapOf<Int, Trackeable>().apply {
            putAll(clients)
            putAll(dynamicClients)
        }.forEach { entry ->
            if (hasPermission(entry.key)) {
                // Catching Throwable per client means an exception in one client's handler is
                // logged and the loop moves on, so the clients after it still get the event.
                // Nothing is rethrown to the caller.
                try {
                    (entry.value)?.let {
                        analyticMethod(it)
                    }
                } catch (e: Throwable) {
                    // The caller is never told that a client failed. This log entry is the only
                    // trace of the error.
                    AppUtilsObjects.log("Indilytics", e)
                }
            }
        }
    }

    // Clients without a privacy permission of their own are always allowed
    private fun hasPermission(clientId: Int) =
        when (clientId) {
            // Each answer comes from PrivacyHelper at the moment of the call. Nothing is cached in
            // this object, which is what lets executeAnalyticMethod follow consent changes between
            // events.
            CLIENT_GOOGLE_TAG_MANAGER -> PrivacyHelper.hasGoogleTagManagerPermission()
            CLIENT_APPS_FLYER -> PrivacyHelper.hasAppsFlyerPermission()
            CLIENT_FACEBOOK -> PrivacyHelper.hasFacebookPermission()
            CLIENT_CRITEO -> PrivacyHelper.hasCriteoPermission()
            CLIENT_MECCANO -> PrivacyHelper.hasMeccanoPermission()
            CLIENT_FIREBASE -> PrivacyHelper.hasFirebasePermission()
            CLIENT_COLBENSON -> PrivacyHelper.hasColbensonPermission()
            CLIENT_NOSTROMO -> PrivacyHelper.hasNostromoPermission()
            CLIENT_PIXLEE -> PrivacyHelper.hasPixleePermission()
            else -> true
        }

}
