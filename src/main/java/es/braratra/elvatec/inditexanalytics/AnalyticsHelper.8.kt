package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.data.bo.CartItemBO
import es.braratra.elvatec.data.bo.CategoryBO
import es.braratra.elvatec.data.bo.PhysicalStoreBO
import es.braratra.elvatec.data.bo.ShopCartBO
import es.braratra.elvatec.data.bo.product.ProductBundleBO
import es.braratra.elvatec.inditexanalytics.dto.PixleeParams
import es.braratra.elvatec.inditexanalytics.dto.ServerError
import es.braratra.elvatec.inditexanalytics.enums.GiftCardType
import es.braratra.elvatec.inditexanalytics.enums.NewsletterScreenState
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticList
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsCheckoutStep
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsClubFeel
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsLocateStoreDropPoint
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsTicketless
import es.braratra.elvatec.inditexanalytics.enums.ScreenStoreStock
import es.braratra.elvatec.inditexanalytics.enums.SocialNetworkField
import es.braratra.elvatec.inditexanalytics.enums.WebViewContent
import es.braratra.elvatec.inditexprivacy.PrivacyHelper
import es.braratra.elvatec.util.AppUtilsObjects

/**
 * Single entry point for analytics. It implements Trackeable itself and forwards each callback
 * unchanged to every client the user has allowed. Screens call this object and never a client
 * directly.
 */
object AnalyticsHelper : Trackeable {
    /**
     * Clients keyed by the same numeric ids used in createClient and hasPermission. One id holds
     * at most one client, so adding a second one under that id replaces the first.
     */
    private val clients: HashMap<Int, Trackeable> = HashMap()

    /**
     * Kept apart from clients, but merged with it on every event. An entry here takes priority
     * over an entry in clients with the same id.
     */
    private val dynamicClients: HashMap<Int, Trackeable> = HashMap()


    /**
     * Every override below follows the same pattern: arguments are passed through as they are,
     * including nulls. Null handling is left to each client, and no value is checked or changed
     * here.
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

    override fun onNewsletterFormError(error: String?, state: NewsletterScreenState?) {
        executeAnalyticMethod {
            it.onNewsletterFormError(error, state)
        }
    }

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
     * All five arguments are nullable and are passed through unchanged. A client may receive a
     * null quantity or a null cart and must cope with it.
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
     * cartItem is non-null in this and the following cart callbacks, while shopCart may be null.
     * Callers must supply the item even when no cart is available.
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
     * reference is non-null and is passed through unchanged. An empty string is not rejected here.
     */
    override fun onSuccessComingSoonNotificationFromCart(reference: String, shopCart: ShopCartBO?) {
        executeAnalyticMethod {
            it.onSuccessComingSoonNotificationFromCart(reference, shopCart)
        }
    }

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
     * cartItemCount is passed separately from cartItems and is not checked against the list size.
     * The two can disagree if the caller sends inconsistent values.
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

    override fun onFastSintToolbarStoreSearch(searchTerm: String?) {
        executeAnalyticMethod {
            it.onFastSintToolbarStoreSearch(searchTerm)
        }
    }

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

    override fun onPixleeProductClicked(albumPhotoId: String?, url: String?, params: PixleeParams?) {
        executeAnalyticMethod {
            it.onPixleeProductClicked(albumPhotoId, url, params)
        }
    }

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
     * Builds the tracker for a numeric client id through the factory carried in the options. Valid
     * ids are 1000, 1001, 1002, 1004, 1006, 1007, 1008, 1009 and 1010. 1003 and 1005 are not
     * accepted, and any other id throws IllegalArgumentException. The ids must stay in step with
     * those in hasPermission. An id added here but not there would always be allowed, whatever the
     * user's consent.
     */
    private fun createClient(clientId: Int, options: ClientConfig): Trackeable {
        return (when (clientId) {
            // The cast throws ClassCastException if the factory returns an object that does not
            // implement Trackeable. So every factory getter must return a Trackeable even though
            // its declared type is not used here.
            1000 -> options.clientFactory.getTagManagerClient(options) as Trackeable
            1001 -> options.clientFactory.getAppFlyerClient(options) as Trackeable
            1002 -> options.clientFactory.getFacebookClient(options) as Trackeable
            1004 -> options.clientFactory.getCriteoClient(options) as Trackeable
            1006 -> options.clientFactory.getMeccanoClient(options) as Trackeable
            1007 -> options.clientFactory.getFirebaseClient(options) as Trackeable
            1008 -> options.clientFactory.getColbensonClient(options) as Trackeable
            1009 -> options.clientFactory.getNostromoClient(options) as Trackeable
            1010 -> options.clientFactory.getPixleeClient(options) as Trackeable
            else -> throw IllegalArgumentException("Analytic ClientId not found, please verify you code")
        })
    }

    /**
     * Fans one event out to every registered client. A new map is built on each call: static
     * clients go in first, then dynamic ones, so a dynamic client registered under the same id
     * replaces the static one for this call. The maps are keyed by HashMap, so the order in which
     * clients receive an event is not fixed and callers must not rely on it.
     */
    private fun executeAnalyticMethod(analyticMethod: (Trackeable) -> Unit) {
        // Events are sent to this fresh copy, not to the live maps. The copy decides which clients
        // receive the event, so a client added or removed while the event is being sent is not
        // seen until the next call.
        mutableMapOf<Int, Trackeable>().apply {
            putAll(clients)
            putAll(dynamicClients)
        }.forEach { entry ->
            if (hasPermission(entry.key)) {
                // Each client is wrapped on its own, so an exception from one client is logged and
                // the remaining clients still receive the event. Because Throwable is caught,
                // errors as well as exceptions are swallowed here and never reach the calling
                // screen.
                try {
                    (entry.value)?.let {
                        analyticMethod(it)
                    }
                } catch (e: Throwable) {
                    // The tag "Indilytics" is the only trace of a failing client. The event is not
                    // retried, so that client misses it.
                    AppUtilsObjects.log("Indilytics", e)
                }
            }
        }
    }

    // Clients without a privacy permission of their own are always allowed
    private fun hasPermission(clientId: Int) =
        when (clientId) {
            // Each id maps to the PrivacyHelper permission of the same client that createClient
            // builds for it. For example, 1007 is built by getFirebaseClient and gated by
            // hasFirebasePermission.
            1000 -> PrivacyHelper.hasGoogleTagManagerPermission()
            1001 -> PrivacyHelper.hasAppsFlyerPermission()
            1002 -> PrivacyHelper.hasFacebookPermission()
            1004 -> PrivacyHelper.hasCriteoPermission()
            1006 -> PrivacyHelper.hasMeccanoPermission()
            1007 -> PrivacyHelper.hasFirebasePermission()
            1008 -> PrivacyHelper.hasColbensonPermission()
            1009 -> PrivacyHelper.hasNostromoPermission()
            1010 -> PrivacyHelper.hasPixleePermission()
            else -> true
        }
}
