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

/**
 * This single object fans every Trackeable event out to each registered client. It also implements
 * Trackeable itself, so callers use it exactly like one client. Clients live in two separate maps:
 * the fixed ones set by initializeClients and the dynamic ones set by initializeDynamicClients.
 */
object AnalyticsHelper: Trackeable {
    /**
     * Client ids used as map keys. Each value must stay unique: duplicate ids would make two
     * clients share one slot, and the later one would replace the earlier. The numbers must also
     * match whatever hasPermission and createClient expect.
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
    const val LOG_TAG = "Indilytics"

    /**
     * Keyed by client id, so at most one client per id is held here. Access is not synchronized,
     * so initialization and dispatch are expected on the same thread.
     */
    private val clients = HashMap<Int, Trackeable>()

    private val dynamicClients = HashMap<Int, Trackeable>()

    // Releases every registered client before emptying the map
    private fun clearClients(clients: HashMap<Int, Trackeable>) {
        // onReleaseClient runs on every client before the map is emptied, so each one gets a
        // chance to free its resources. Clearing first would lose the references without releasing
        // them.
        clients.forEach {
            it.value?.onReleaseClient()
        }
        clients.clear()
    }

    // Creates and initializes each permitted client, registering it in the destination map
    private fun initializeIn(
        dst: HashMap<Int, Trackeable>,
        list: List<Int>,
        options: ClientConfig
    ) {
        // An id that is not permitted, or for which createClient returns null, is skipped without
        // any log. Such an id never reaches dst and so never appears in the "Registered" log line
        // below.
        list.forEach {
            if (hasPermission(it)) {
                val client = createClient(it, options)
                if (client != null) {
                    // Each client is initialized with the store, user, gender and flavor read at
                    // this moment. Later changes reach it only through onStoreChanged and
                    // onUserChanged.
                    client.onInitializeClient(
                        options.getApplication(),
                        options.getStore(),
                        options.getUser(),
                        options.getGender(),
                        options.getFlavor()
                    )
                    // The client is stored only after onInitializeClient returns. If
                    // initialization throws, the exception leaves this loop, so later ids in the
                    // list are not registered either.
                    dst[it] = client
                }
            }
        }

        // The log lists every key in dst after the loop, not only the ids added by this call.
        // Because callers clear dst first, that is the same set in practice.
        val set = dst.keys
        AppUtilsObjects.logI("Registered Analytics clients: ${set.joinToString()}")
    }

    /**
     * Any clients registered by an earlier call are released and dropped first, so calling this
     * again replaces the set instead of adding to it. distinct() keeps a repeated id from creating
     * and initializing a second client that would then overwrite the first in the map.
     */
    fun initializeClients(options: ClientConfig, vararg clientIds: Int) {
        clearClients(clients)
        initializeIn(clients, clientIds.distinct(), options)
    }

    /**
     * Same replace-not-add rule as initializeClients, applied only to the dynamic map. The static
     * clients stay untouched, so the same id may be registered in both maps and then receives
     * every event twice.
     */
    fun initializeDynamicClients(options: ClientConfig, clientIds: List<Int>) {
        clearClients(dynamicClients)
        initializeIn(dynamicClients, clientIds.distinct(), options)
    }

    /**
     * Forwards the new store and user to every client, which lets them refresh the context they
     * captured in onInitializeClient.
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
     * Forwards the changed user together with the current store, gender and flavor, so each client
     * can rebuild its state from the full context rather than from the user alone.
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
     * Fans out to every client. Each client decides what to clear on logout.
     */
    override fun onLoggedOut() {
        executeAnalyticMethod { it.onLoggedOut() }
    }

    /**
     * Pure pass-through. Nullable arguments reach clients unchanged, so each client must handle
     * nulls itself.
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
            it.addItemToCart(shopCart, context, productListWithSize, store, procedence, categoryFullPath, cartItem)
        }
    }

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

    override fun homeWomanClick() {
        executeAnalyticMethod { it.homeWomanClick() }
    }

    override fun homeManClick() {
        executeAnalyticMethod { it.homeManClick() }
    }

    override fun onHomeCategoryClicked(category: CategoryBO?, isImage: Boolean?, gender: Gender?, position: String?) {
        executeAnalyticMethod { it.onHomeCategoryClicked(category, isImage, gender, position) }
    }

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

    override fun onChatOpened(product: ProductBundleBO?, from: ChatOpenedFrom?) {
        executeAnalyticMethod { it.onChatOpened(product, from) }
    }

    override fun onCartColorSelected(
        oldCartItem: CartItemBO?,
        cartItem: CartItemBO?,
        shopCart: ShopCartBO?,
        isFromSummary: Boolean?,
        checkoutStep: ProcedenceAnalyticsCheckoutStep?
    ) {
        executeAnalyticMethod { it.onCartColorSelected(oldCartItem, cartItem, shopCart, isFromSummary, checkoutStep) }
    }

    override fun onCartSizeSelected(
        oldCartItem: CartItemBO?,
        cartItem: CartItemBO?,
        shopCart: ShopCartBO?,
        isFromSummary: Boolean?,
        checkoutStep: ProcedenceAnalyticsCheckoutStep?
    ) {
        executeAnalyticMethod { it.onCartSizeSelected(oldCartItem, cartItem, shopCart, isFromSummary, checkoutStep) }
    }

    override fun stockSearchMapViewCreated(reference: String) {
        executeAnalyticMethod { it.stockSearchMapViewCreated(reference) }
    }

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

    override fun onProductListCategoryClicked(category: CategoryBO?) {
        executeAnalyticMethod { it.onProductListCategoryClicked(category) }
    }

    override fun onProductListCategoryFilterClicked(category: CategoryBO?) {
        executeAnalyticMethod { it.onProductListCategoryFilterClicked(category) }
    }

    override fun onProductListNextCategoryLoaded(category: CategoryBO?) {
        executeAnalyticMethod { it.onProductListNextCategoryLoaded(category) }
    }

    override fun onProductListPreviousCategoryLoaded(category: CategoryBO?) {
        executeAnalyticMethod { it.onProductListPreviousCategoryLoaded(category) }
    }

    /**
     * maxPositionToTrack and shouldTrackHowScreenView are passed through untouched. Any limit on
     * how many positions get reported is applied inside each client, not here.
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

    override fun onProductListShopByProductImpressionsShown(
        category: CategoryBO?,
        products: List<ProductBundleBO>?,
        maxPositionToTrack: Int?
    ) {
        executeAnalyticMethod {
            it.onProductListShopByProductImpressionsShown(category, products, maxPositionToTrack)
        }
    }

    override fun onChangedGridVisualization(changeScaleGrid: Int?, categoryBO: CategoryBO?) {
        executeAnalyticMethod { it.onChangedGridVisualization(changeScaleGrid, categoryBO) }
    }

    override fun onCategoryViewCreated(pageTitle: String) {
        executeAnalyticMethod { it.onCategoryViewCreated(pageTitle) }
    }

    /**
     * Both URIs may be null, for example when there is no referrer, and they are forwarded as they
     * are.
     */
    override fun onDeepLinkMode(uriData: Uri?, uriReferrer: Uri?, isSearchBox: Boolean) {
        executeAnalyticMethod { it.onDeepLinkMode(uriData, uriReferrer, isSearchBox) }
    }

    /**
     * product is non-null here, unlike most events, so every client may rely on it being present.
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
     * All order-confirmation data travels as one params object, so adding a field does not change
     * this signature or any client's method signature.
     */
    override fun trackScreenOrderConfirmation(params: OrderConfirmationParams) {
        executeAnalyticMethod { it.trackScreenOrderConfirmation(params) }
    }

    override fun onScreenSavePaymentShown() {
        executeAnalyticMethod { it.onScreenSavePaymentShown() }
    }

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

    override fun onBuyLaterImpressionsScrolled(
        buyLaterList: List<CartItemBO>?,
        procedenceAnalyticList: ProcedenceAnalyticList?,
        lastPositionTrack: Int?
    ) {
        executeAnalyticMethod {
            it.onBuyLaterImpressionsScrolled(buyLaterList, procedenceAnalyticList, lastPositionTrack)
        }
    }

    override fun onHomeProductListScrolled(list: List<ProductBundleBO>?, lastPositionTrack: Int?, gender: Gender?) {
        executeAnalyticMethod { it.onHomeProductListScrolled(list, lastPositionTrack, gender) }
    }

    override fun onHomeProductListImpressionsShown(dataList: List<ProductBundleBO>?, gender: Gender?) {
        executeAnalyticMethod { it.onHomeProductListImpressionsShown(dataList, gender) }
    }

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

    override fun trackScreenSearchStoreStock(address: AddressBO?) {
        executeAnalyticMethod { it.trackScreenSearchStoreStock(address) }
    }

    override fun trackScreenShopByProduct(address: AddressBO?) {
        executeAnalyticMethod { it.trackScreenShopByProduct(address) }
    }

    override fun onShopByProductClicked(path: String) {
        executeAnalyticMethod { it.onShopByProductClicked(path) }
    }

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

    override fun onScreenBookingStoreShown(product: ProductBundleBO?, category: String?, screen: ScreenBookingStore?) {
        executeAnalyticMethod { it.onScreenBookingStoreShown(product, category, screen) }
    }

    override fun onCancelOrderClicked(order: WalletOrderBO?, procedence: ProcedenceAnalyticsPurchase?) {
        executeAnalyticMethod { it.onCancelOrderClicked(order, procedence) }
    }

}
