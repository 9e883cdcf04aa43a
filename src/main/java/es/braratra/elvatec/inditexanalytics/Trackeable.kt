/*
 * Defines the listener contract that screens and flows call to report user actions, screen views,
 * errors and analytics-client lifecycle changes. Each call passes domain objects such as products,
 * carts, users and stores, plus enum values that record where the action came from. Apart from
 * nullParamsCheck, every member has an empty default body, so an implementer overrides only the
 * events it reports, and a call to any other member does nothing. nullParamsCheck is the one
 * shared helper: an implementation can hand it argument names mapped to values and get a log line
 * naming those that arrived null. The interface holds no state, and the code here requires no
 * order between calls.
 */
package es.braratra.elvatec.inditexanalytics

import android.app.Application
import android.content.Context
import android.net.Uri

import es.braratra.elvatec.constants.enums.Gender
import es.braratra.elvatec.data.bo.AddressBO
import es.braratra.elvatec.data.bo.AttributeBO
import es.braratra.elvatec.data.bo.BookingBO
import es.braratra.elvatec.data.bo.CartItemBO
import es.braratra.elvatec.data.bo.CategoryBO
import es.braratra.elvatec.data.bo.CheckoutRequestBO
import es.braratra.elvatec.data.bo.DropPointBO
import es.braratra.elvatec.data.bo.PaymentDataBO
import es.braratra.elvatec.data.bo.PhysicalStoreBO
import es.braratra.elvatec.data.bo.RecentProductBO
import es.braratra.elvatec.data.bo.ShippingBundleBO
import es.braratra.elvatec.data.bo.ShippingMethodBO
import es.braratra.elvatec.data.bo.ShopCartBO
import es.braratra.elvatec.data.bo.StockManagerBO
import es.braratra.elvatec.data.bo.StoreBO
import es.braratra.elvatec.data.bo.UserBO
import es.braratra.elvatec.data.bo.WalletOrderBO
import es.braratra.elvatec.data.bo.WishCartBO
import es.braratra.elvatec.data.bo.contract.MyPurchaseItem
import es.braratra.elvatec.data.bo.product.ColorBO
import es.braratra.elvatec.data.bo.product.ProductBO
import es.braratra.elvatec.data.bo.product.ProductBundleBO
import es.braratra.elvatec.data.bo.product.SizeBO
import es.braratra.elvatec.data.dto.response.ColbensonUserSessionDTO
import es.braratra.elvatec.inditexanalytics.dto.OrderConfirmationParams
import es.braratra.elvatec.inditexanalytics.dto.PixleeParams
import es.braratra.elvatec.inditexanalytics.dto.ServerError
import es.braratra.elvatec.inditexanalytics.enums.AddressOpenedFrom
import es.braratra.elvatec.inditexanalytics.enums.CartType
import es.braratra.elvatec.inditexanalytics.enums.ChatOpenedFrom
import es.braratra.elvatec.inditexanalytics.enums.ErrorField
import es.braratra.elvatec.inditexanalytics.enums.GiftCardScreenMode
import es.braratra.elvatec.inditexanalytics.enums.GiftCardType
import es.braratra.elvatec.inditexanalytics.enums.LoginType
import es.braratra.elvatec.inditexanalytics.enums.NewsletterScreenState
import es.braratra.elvatec.inditexanalytics.enums.PaymentAnalyticsType
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticClick
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticList
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsBookingConfirmation
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsBookings
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsCheckoutStep
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsClubFeel
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsGift
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsLocateStoreDropPoint
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsMicrosite
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsOnLoginSection
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsPayment
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsPolicyPrivacy
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsPromotion
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsPurchase
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsRecentProduct
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsRelatedList
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsScan
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsTicketless
import es.braratra.elvatec.inditexanalytics.enums.ScreenBookingStore
import es.braratra.elvatec.inditexanalytics.enums.ScreenInfo
import es.braratra.elvatec.inditexanalytics.enums.ScreenStoreStock
import es.braratra.elvatec.inditexanalytics.enums.ShippingScreen
import es.braratra.elvatec.inditexanalytics.enums.ShortcutInfo
import es.braratra.elvatec.inditexanalytics.enums.SocialNetworkField
import es.braratra.elvatec.inditexanalytics.enums.TabInfo
import es.braratra.elvatec.inditexanalytics.enums.UserSearchType
import es.braratra.elvatec.inditexanalytics.enums.WebViewContent
import es.braratra.elvatec.util.AppUtilsObjects

/**
 * Because every member has a body, a class can implement this with no overrides at all. If a class
 * also inherits the same signature from another interface, Kotlin makes it override that member
 * explicitly, since both inherited defaults would clash.
 */
interface Trackeable {

    /**
     * The home gender clicks are two separate no-argument members rather than one call with a
     * gender argument, unlike onHomeNewsLetterClicked and onHomeScanEventClick, which take a
     * nullable Gender.
     */
    fun homeManClick() {

    }

    fun homeWomanClick() {

    }

    /**
     * The category here is non-null, so a Kotlin caller must have a resolved CategoryBO before
     * reporting. Most other members that take a category accept null instead.
     */
    fun homeTrendingCategoryClick(category: CategoryBO) {

    }

    /**
     * All five context arguments are nullable, so a toolbar on any screen can report the click
     * with whatever it has: gender, screen, category, search term or product, passing null for the
     * rest.
     */
    fun onToolbarCartClicked(genderType: Gender?, screen: ScreenInfo?,
                             category: CategoryBO?, searchTerm: String?, product: ProductBundleBO?) {

    }

    fun onGoToProductSearchClicked() {

    }

    fun onWorldWide() {

    }

    fun showContactClick() {

    }

    /**
     * The cart is nullable, so the start of checkout can be reported before a cart has loaded; an
     * implementation must handle the null case itself because the default does nothing.
     */
    fun onCheckOutFlowStarted(shopCart: ShopCartBO?) {
    }

    /**
     * The product and the two Boolean flags are non-null. Only address, price and list procedence
     * can be omitted by passing null. Price is a Float? separate from the product, so the caller
     * chooses which price is reported.
     */
    fun onProductView(product: ProductBundleBO, address: AddressBO?, isWalletSetUp: Boolean,
                      mustTrackListContext: Boolean, price: Float?,
                      procedenceAnalyticList: ProcedenceAnalyticList?) {
    }

    /**
     * The action is a free String? rather than an enum, so an implementation cannot rely on a
     * fixed set of values. trackProductClicked and trackProductClickedOnShopByProduct take an
     * action of the same form.
     */
    fun onProductClicked(product: ProductBundleBO?, gender: Gender?,
                         procedence: ProcedenceAnalyticList?, category: CategoryBO?, action: String?) {
    }

    /**
     * The add and remove wishlist members differ in nullability: here the click procedence may be
     * null, while in onItemRemovedFromWishList it must be supplied. Callers that share code
     * between the two must respect the stricter signature.
     */
    fun onItemAddedToWishList(cartItem: CartItemBO?, procedenceAnalytic: ProcedenceAnalyticClick?,
                              categoryFullPath: String?) {
    }

    /**
     * The procedence is non-null, unlike in onItemAddedToWishList, so a Kotlin caller cannot
     * report a removal without a ProcedenceAnalyticClick.
     */
    fun onItemRemovedFromWishList(cartItem: CartItemBO?, procedenceAnalytic: ProcedenceAnalyticClick,
                                  categoryFullPath: String?) {
    }

    /**
     * The social id is a non-null String, one of the few login-related members whose input cannot
     * be null.
     */
    fun onLoginSocialId(socialId: String) {
    }

    /**
     * One set of members covers both coming-soon and back-soon products. The isComingSoon flag is
     * the only argument that separates the two cases, and here it is a plain Boolean, so it must
     * always be given.
     */
    fun onScreenComingSoonProductShown(product: ProductBundleBO?, category: CategoryBO?,
                                       size: SizeBO?, isComingSoon: Boolean) {
    }

    /**
     * Unlike the screen event above, the flag here is a Boolean?, so an implementation sees three
     * states (true, false, null). Product reference, color and size are passed as separate strings
     * rather than as a product object.
     */
    fun onComingSoonAndBackSoonNewsLetterOk(productReference: String?, productColorId: String?,
                                            productSize: String?, isComingSoon: Boolean?) {
    }

    /**
     * The bundle detail screen takes the category as a full-path string rather than a CategoryBO,
     * and the wallet flag here is nullable, unlike in onProductView.
     */
    fun onScreenBundleDetailShown(product: ProductBundleBO?, categoryFullPath: String?,
                                  isWalletSetUp: Boolean?, procedenceAnalyticList: ProcedenceAnalyticList?) {
    }

    /**
     * maxPositionToTrack is passed next to the searched list, so an implementation can limit which
     * list positions it reports; null leaves that choice to the implementation.
     */
    fun onProductSearchScreenShown(searchTerm: String?, searchedProducts: List<ProductBundleBO>?,
                                   category: CategoryBO?,
                                   maxPositionToTrack: Int?) {
    }

    /**
     * Seven arguments, of which only the two trailing Booleans are non-null. The ScreenStoreStock
     * value identifies which stock screen variant was shown.
     */
    fun onScreenProductStock(product: ProductBundleBO?, category: CategoryBO?,
                             selectedSize: String?, address: AddressBO?,
                             screen: ScreenStoreStock?, isPaymentUsedForWallet: Boolean,
                             mustTrackListContext: Boolean) {
    }

    fun onScreenShippingStoreSearcherShown() {
    }

    fun onScreenStoreSearcherShown() {
    }

    /**
     * A search-result click carries the search session DTO, the search endpoint and the language
     * alongside the product and term, so an implementation has what it needs to report the click
     * back to the search service. All five arguments may be null.
     */
    fun onSearchProductClicked(product: ProductBundleBO?, searchTerm: String?, userSession: ColbensonUserSessionDTO?,
                               colbensonEndpoint: String?, lang: String?) {
    }

    /**
     * This parameter list is identical to onEmptySearchFinished, and the two are separate members,
     * so overriding one has no effect on calls made to the other.
     */
    fun onEmptySearchedImpressionsShown(productList: List<ProductBundleBO>?,
                                        procedence: ProcedenceAnalyticList?,
                                        procedenceRecent: ProcedenceAnalyticsRecentProduct?,
                                        searchTerm: String?) {
    }

    /**
     * The gift-ticket variant below takes the same arguments minus paymentData. An implementation
     * that wants both acceptance paths reported must override both members.
     */
    fun onPaymentAccepted(procedenceAnalyticsPayment: ProcedenceAnalyticsPayment?,
                          paymentData: PaymentDataBO?, checkoutRequest: CheckoutRequestBO?,
                          isPaymentUsedForWallet: Boolean, shopCart: ShopCartBO?) {
    }

    /**
     * Reported instead of, or in addition to, onPaymentAccepted according to the caller. The
     * wallet flag is a non-null Boolean in both.
     */
    fun onPaymentAcceptedAddingGiftTicket(procedenceAnalyticsPayment: ProcedenceAnalyticsPayment?,
                                          checkoutRequest: CheckoutRequestBO?, isPaymentUsedForWallet: Boolean,
                                          shopCart: ShopCartBO?) {
    }

    fun onPaymentStarted(code: String?) {
    }

    /**
     * Argument order here is type, procedence, name, isSaved, while onSelectPaymentSuccess takes
     * procedence first. Both enums are distinct types, so swapping them positionally fails to
     * compile rather than misreporting.
     */
    fun onPaymentAddSuccess(paymentAnalyticsType: PaymentAnalyticsType?,
                            procedenceAnalyticsPayment: ProcedenceAnalyticsPayment?,
                            paymentName: String?, isSaved: Boolean?) {
    }

    /**
     * The payment type is a String here, not a PaymentAnalyticsType, so this member cannot be fed
     * the enum used by the other payment events without converting it.
     */
    fun onSavePaymentSuccess(user: UserBO?, paymentType: String?) {
    }

    /**
     * onScreenEmptyListStoreShown takes exactly these six arguments, so the caller picks the
     * member by whether the store list came back empty rather than by passing a count of zero.
     */
    fun onScreenListStoreShown(procedenceAnalyticsLocateStoreDropPoint: ProcedenceAnalyticsLocateStoreDropPoint?,
                               storeNumber: Int?, stockManager: StockManagerBO?,
                               categoryFullPath: String?, partNumber: String?,
                               isDefaultSearch: Boolean?) {
    }

    /**
     * The drop-point list events carry only the procedence, with no count or stock data, unlike
     * the store list events above.
     */
    fun onScreenListDropPointShown(procedenceAnalyticsLocateStoreDropPoint: ProcedenceAnalyticsLocateStoreDropPoint?) {
    }

    /**
     * Album paging and product clicks share one PixleeParams argument. albumPage is nullable, so a
     * page-change event can arrive without a page number.
     */
    fun onPixleePageChanged(albumPage: Int?, params: PixleeParams?) {
    }

    fun onPixleeAlbumTabClicked(category: CategoryBO?) {
    }

    fun onPixleeProductClicked(albumPhotoId: String?, url: String?, params: PixleeParams?) {
    }

    /**
     * The account menu events from here down take no arguments, so the implementation that reports
     * them cannot tell which user or screen state triggered them from the call alone.
     */
    fun onMyAccount() {
    }

    fun onMyAccountConfiguration() {
    }

    fun onMyAccountNewsletter() {
    }

    fun onMyAccountPurchasesClicked() {
    }

    fun onMyAccountReturnsClicked() {
    }

    fun onMyAccountWallet() {
    }

    fun onMyAccountPaymentClicked() {
    }

    fun onMyAccountShareAppClicked() {
    }

    fun onMyAccountRateAppClicked() {
    }

    /**
     * Several members carry logout in their names: onMyAccountLogout, onLogOut, onLogoutClicked
     * and onLoggedOut. Each is independent, so overriding one leaves calls to the others as
     * no-ops.
     */
    fun onMyAccountLogout() {
    }

    fun onLogOut() {

    }

    fun onMyAccountContactClicked() {
    }

    /**
     * Gender reaches the newsletter members as a String?, not the Gender enum used by the home and
     * login events, so values cannot be passed across without mapping.
     */
    fun onMyAccountSubNewsletterClicked(genderType: String?) {
    }

    fun onMyAccountDropNewsletterClicked(genderType: String?) {
    }

    /**
     * A form error arrives as a String?, while a server error arrives as a ServerError. Both carry
     * the NewsletterScreenState so the same error can be told apart by screen state.
     */
    fun onNewsletterFormError(error: String?, state: NewsletterScreenState?) {
    }

    fun onNewsletterPolicyView() {
    }

    fun onNewsletterServerError(error: ServerError?, state: NewsletterScreenState?) {
    }

    fun onNewsletterGoToSocialNetwork(socialNetwork: SocialNetworkField?,
                                      state: NewsletterScreenState?) {
    }

    /**
     * isInCheckout is a Boolean? throughout the login and register members, so null is a third
     * state distinct from false. An implementation that treats it as a flag must choose how null
     * is read.
     */
    fun onMyAccountRegisterClicked(isInCheckout: Boolean?) {
    }

    fun onMyAccountLoginClicked(isInCheckout: Boolean?) {
    }

    fun onMyAccountLoginFacebookClicked(isInCheckout: Boolean?) {
    }

    /**
     * A validation failure reports only which field failed through ErrorField, with no message
     * text.
     */
    fun onLoginFieldError(isInCheckout: Boolean?, errorField: ErrorField?) {
    }

    fun onLoginRecoverPasswordClicked(isInCheckout: Boolean?) {
    }

    fun onLoginCreateAccountClicked(isInCheckout: Boolean?) {
    }

    /**
     * LoginType separates the kinds of login that report server errors through this one member.
     * The social-login flow also has its own onSocialLoginServerError with the same three
     * arguments.
     */
    fun onLoginServerError(isInCheckout: Boolean?, serverError: ServerError?,
                           loginType: LoginType?) {
    }

    /**
     * A successful login passes the user, gender and address together with the checkout and
     * worldwide flags, all nullable, so a partial profile can still be reported.
     */
    fun onLoginSuccess(user: UserBO?,
                       gender: Gender?, address: AddressBO?, isInCheckout: Boolean?,
                       isWorldWide: Boolean?, loginType: LoginType?) {
    }

    /**
     * Register field errors take an AddressOpenedFrom instead of the isInCheckout flag used by the
     * other register members, so the procedence comes from the address form's origin.
     */
    fun onRegisterFieldError(addressProcedence: AddressOpenedFrom?,
                             errorField: ErrorField?) {
    }

    /**
     * Register server errors are passed as a separate code and description pair rather than a
     * ServerError, unlike onLoginServerError.
     */
    fun onRegisterServerError(isInCheckout: Boolean?, code: String?,
                              desc: String?) {
    }

    fun onRegisterPolicyClicked(isInCheckout: Boolean?) {
    }

    fun onRegisterNewsletterSubscription(isInCheckout: Boolean?) {
    }

    /**
     * Registration success adds the newsletter and wallet flags to the login success arguments.
     * All seven are nullable.
     */
    fun onRegisterSuccess(user: UserBO?,
                          gender: Gender?, address: AddressBO?, isInCheckout: Boolean?,
                          isNewsLetterChecked: Boolean?, isWalletSetUp: Boolean?,
                          isWorldWide: Boolean?) {
    }

    /**
     * Same arguments as onScreenListStoreShown; the storeNumber argument is still passed even
     * though this member reports the empty list.
     */
    fun onScreenEmptyListStoreShown(procedenceAnalyticsLocateStoreDropPoint: ProcedenceAnalyticsLocateStoreDropPoint?, storeNumber: Int?
                                    , stockManager: StockManagerBO?, categoryFullPath: String?,
                                    partNumber: String?, isDefaultSearch: Boolean?) {
    }

    fun onScreenEmptyListDropPointShown(procedenceAnalyticsLocateStoreDropPoint: ProcedenceAnalyticsLocateStoreDropPoint?) {
    }

    fun onMostSearchedProductClicked(searchTerm: String?, product: ProductBundleBO?) {
    }

    /**
     * isEmptyView marks whether the most-searched list was shown on the empty search view. The
     * same list can therefore be reported from two places through one member.
     */
    fun onMostSearchedProductListImpressionsShown(items: List<ProductBundleBO>?,
                                                  procedence: ProcedenceAnalyticList?,
                                                  searchTerm: String?, isEmptyView: Boolean?) {
    }

    /**
     * Two members report a wishlist item moving to the cart. This one carries the ShopCartBO,
     * while onCartWishListItemMovedToCart carries only a hasItems flag.
     */
    fun onWishListItemMovedToCart(cartItem: CartItemBO?, shopCart: ShopCartBO?) {
    }

    fun onCartWishListItemMovedToCart(cartItem: CartItemBO?, hasItems: Boolean?) {
    }

    fun onWishListLoginClicked() {
    }

    fun onWishListShareListClicked() {
    }

    /**
     * The whole list moved to the cart is reported in one call, not one call per item, so an
     * implementation iterating it sees every item at once.
     */
    fun onWishListAddAllToCart(cartItemList: List<CartItemBO>?, procedence: ProcedenceAnalyticList?) {
    }

    /**
     * Both gift options are Boolean? flags, so a call can report ticket and message choices
     * separately; ProcedenceAnalyticsGift records where the options were opened.
     */
    fun onAddGiftClicked(shouldIncludeGiftTicket: Boolean?, shouldIncludeMessage: Boolean?, procedenceAnalytics: ProcedenceAnalyticsGift?) {
    }

    /**
     * The notification event adds the sku to the product reference, color and size passed to
     * onComingSoonAndBackSoonNewsLetterOk.
     */
    fun onComingSoonAndBackSoonNotification(sku: String?, productReference: String?, productColorId: String?,
                                            productSize: String?,
                                            isComingSoon: Boolean?) {
    }

    fun onCompanyLinkClicked(gender: Gender?) {
    }

    fun onHelpedLinkClicked(gender: Gender?) {
    }

    fun onSocialNetworkLinkClicked(gender: Gender?, socialNetwork: SocialNetworkField?) {
    }

    /**
     * PrivacyPolicyFrom is used without an import, so Kotlin resolves it from this same package.
     */
    fun onPrivacyPolicyClicked(from: PrivacyPolicyFrom?, isInCheckout: Boolean?) {
    }

    fun onHomeScrollEnd(gender: Gender?) {
    }

    /**
     * Recent scans are reported as a full product list in one call; null and an empty list are
     * different inputs here.
     */
    fun onScreenRecentScans(productList: List<ProductBundleBO>?) {
    }

    fun onProductStockSizeSelectedSize(product: ProductBundleBO?, sizeBO: SizeBO?) {
    }

    /**
     * Two separate members mark a zero-result search: one when the result is found and one when
     * the zero-results screen is shown. A caller may report both for one search.
     */
    fun onProductSearchZeroResultsFound(searchTerm: String?) {
    }

    fun onProductSearchZeroResultsScreenShown(searchTerm: String?) {
    }

    /**
     * The gift card type is non-null on every gift-card buy member, so each buy event is tied to a
     * GiftCardType.
     */
    fun onGiftCardBuyFieldError(cardType: GiftCardType, error: ErrorField?) {
    }

    /**
     * Activation and balance screens share one set of members, told apart only by the non-null
     * GiftCardScreenMode.
     */
    fun onGiftCardActivationBalanceFieldError(screenMode: GiftCardScreenMode,
                                              error: ErrorField?) {
    }

    fun onComingSoonServerError(serverError: ServerError?,
                                product: ProductBundleBO?, isComingSoon: Boolean?) {
    }

    fun onGiftCardBuyShowPurchaseTerms(cardType: GiftCardType) {
    }

    fun onGiftCardBuyShowGiftCardTerms(cardType: GiftCardType) {
    }

    fun onGiftCardBuyServerError(cardType: GiftCardType, error: ServerError?) {
    }

    fun onGiftCardActivationBalanceServerError(screenMode: GiftCardScreenMode,
                                               error: ServerError?) {
    }

    fun onComingSoonFormError(errorField: ErrorField?, product: ProductBundleBO?,
                              isComingSoon: Boolean?) {
    }

    /**
     * The balance arrives as a String?, so any formatting is already applied by the caller and the
     * implementation receives no numeric amount.
     */
    fun onGiftCardActivationBalanceActivateCardSuccess(balance: String?) {
    }

    fun onGiftCardActivationBalanceShowBalanceSuccess(balance: String?) {
    }

    /**
     * isAutomatic is nullable here, while onScanScreenShown takes it as a plain Boolean, so the
     * screen view must say which scan mode is in use but a scan result may not.
     */
    fun onScanLabelSuccess(product: ProductBundleBO?, isAutomatic: Boolean?,
                           procedence: ProcedenceAnalyticList?) {
    }

    fun onScanError(isAutomatic: Boolean?, scanCode: String?,
                    isNotFound: Boolean?) {
    }

    fun onScanScreenShown(isAutomatic: Boolean) {
    }

    /**
     * Switching between manual and automatic scan is two separate no-argument members, not one
     * call with a mode flag.
     */
    fun onSwitchedToManualScan() {
    }

    fun onSwitchedToAutomaticScan() {
    }

    fun onScanPaymentSuccess(paymentAnalyticsType: PaymentAnalyticsType?, procedenceAnalyticsPayment: ProcedenceAnalyticsPayment?,
                             paymentName: String?) {
    }

    /**
     * The map action members share the store id, procedence and partNumber triple. The store id is
     * a String? here, while onSuccessStoreReservation takes a store id as Long?.
     */
    fun onMapHowToGoClicked(storeId: String?, procedence: ProcedenceAnalyticsLocateStoreDropPoint?,
                            partNumber: String?) {
    }

    fun onMapCallToStoreClicked(storeId: String?,
                                procedence: ProcedenceAnalyticsLocateStoreDropPoint?,
                                partNumber: String?) {
    }

    /**
     * Adding and dropping a favourite also take isScreenMap, letting one member cover the action
     * from the map screen and from elsewhere.
     */
    fun onMapAddFavouriteClicked(storeId: String?,
                                 procedence: ProcedenceAnalyticsLocateStoreDropPoint?,
                                 partNumber: String?, isScreenMap: Boolean?) {
    }

    fun onMapDropFavouriteClicked(storeId: String?,
                                  procedence: ProcedenceAnalyticsLocateStoreDropPoint?,
                                  partNumber: String?, isScreenMap: Boolean?) {
    }

    fun onMapOpenMapClicked(storeId: String?,
                            procedence: ProcedenceAnalyticsLocateStoreDropPoint?,
                            partNumber: String?) {
    }

    /**
     * Three members report a map selection: a combined store-or-drop-point one that also takes the
     * ShippingScreen, and one each for store and drop point. Which is called is the caller's
     * choice.
     */
    fun onMapSelectedStoreDropPoint(procedence: ProcedenceAnalyticsLocateStoreDropPoint?,
                                    shippingScreen: ShippingScreen?, id: String?,
                                    partNumber: String?) {
    }

    fun onMapSelectedStore(procedence: ProcedenceAnalyticsLocateStoreDropPoint?, id: String?,
                           partNumber: String?) {
    }

    fun onMapSelectedDropPoint(procedence: ProcedenceAnalyticsLocateStoreDropPoint?, id: String?,
                               partNumber: String?) {
    }

    fun onScreenMapShown(procedence: ProcedenceAnalyticsLocateStoreDropPoint?, shippingScreen: ShippingScreen?,
                         id: String?, partNumber: String?, stockManager: StockManagerBO?,
                         categoryFullPath: String?) {
    }

    fun onScreenSearchDropPointShown(shippingScreen: ShippingScreen?, procedenceAnalyticsLocateStoreDropPoint: ProcedenceAnalyticsLocateStoreDropPoint?,
                                     partNumber: String?) {
    }

    /**
     * The screen-map flag is a non-null Boolean here, while the favourite add and drop members
     * take it as Boolean?.
     */
    fun onScreenFavoriteStoresShown(isScreenMap: Boolean, storeListSize: Int?) {
    }

    fun onScreenLocateStoreDropShown(shippingScreen: ShippingScreen?, procedenceAnalyticsLocateStoreDropPoint: ProcedenceAnalyticsLocateStoreDropPoint?,
                                     storeNumber: Int?, stockManager: StockManagerBO?, categoryFullPath: String?,
                                     partNumber: String?) {
    }

    fun onScreenStoreListShown(storesFound: Int?) {
    }

    fun onScreenDropPointMapDetail(procedence: ProcedenceAnalyticsLocateStoreDropPoint?) {
    }

    fun onScreenStoreMapDetail(procedence: ProcedenceAnalyticsLocateStoreDropPoint?, id: String?,
                               partNumber: String?, stockManager: StockManagerBO?, categoryFullPath: String?) {
    }

    /**
     * Location searches pass the state, zip code, city and free search term separately, plus
     * isEmpty for whether nothing was found. Store searches also take a partNumber; drop-point
     * searches do not.
     */
    fun onLocateDropPointSearched(state: String?, zipCode: String?,
                                  city: String?, searchTerm: String?,
                                  procedenceAnalyticsLocateStoreDropPoint: ProcedenceAnalyticsLocateStoreDropPoint?, isEmpty: Boolean?) {
    }

    fun onLocateStoreSearched(state: String?, zipCode: String?,
                              city: String?, searchTerm: String?,
                              procedenceAnalyticsLocateStoreDropPoint: ProcedenceAnalyticsLocateStoreDropPoint?, isEmpty: Boolean?,
                              partNumber: String?) {
    }

    /**
     * A drop point is passed as a DropPointBO, while the store variant below passes only a store
     * id string.
     */
    fun onLocateDropPointOpenMapClicked(dropPoint: DropPointBO?,
                                        procedenceAnalyticsLocateStoreDropPoint: ProcedenceAnalyticsLocateStoreDropPoint?, isEmpty: Boolean?) {
    }

    fun onLocateStoreOpenMapClicked(storeId: String?, procedenceAnalyticsLocateStoreDropPoint: ProcedenceAnalyticsLocateStoreDropPoint?,
                                    isEmpty: Boolean?, partNumber: String?) {
    }

    fun onLocateStoreShowMapClicked(procedenceAnalyticsLocateStoreDropPoint: ProcedenceAnalyticsLocateStoreDropPoint?,
                                    isEmpty: Boolean?,
                                    partNumber: String?) {
    }

    fun onScreenNearbyStoresSearcherShown() {
    }

    fun onScreenNearbyStoresMapShown(procedence: ProcedenceAnalyticsLocateStoreDropPoint?) {
    }

    fun onScreenNearbyStoresListShown(storeListSize: Int?) {
    }

    /**
     * Purchase detail and status detail clicks both take a MyPurchaseItem, so an implementation
     * can read the same item type for either.
     */
    fun onMyPurchasesShowDetailClicked(order: MyPurchaseItem?) {
    }

    fun onMyPurchasesStatusShowDetailClicked(item: MyPurchaseItem?) {
    }

    fun onShowPrivacyPolicyClicked(procedence: ProcedenceAnalyticsPolicyPrivacy?,
                                   productReference: String?) {
    }

    /**
     * Every argument is non-null and the count is a plain Int, so a Kotlin caller must have the
     * cart, wishlist and count before reporting this view.
     */
    fun onCartViewShown(cartItemCount: Int, shopCart: ShopCartBO, wishCart: WishCartBO) {
    }

    /**
     * The summary screen takes the same cart, wishlist and count as onCartViewShown, but all
     * nullable, plus the user, saved-payment flag and shipping bundle.
     */
    fun onScreenSummaryShown(user: UserBO?,
                             isPaymentUsedForWallet: Boolean?,
                             isSaved: Boolean?, shippingBundleBO: ShippingBundleBO?,
                             cartItemCount: Int?, shopCart: ShopCartBO?, wishCart: WishCartBO?) {
    }

    fun onCartSavedProductClicked(cartType: CartType?) {
    }

    fun onCartLoginClicked(hasItems: Boolean?) {
    }

    fun onCartNextClicked() {
    }

    fun onYouPayClickedFromCart() {
    }

    fun onCartRecentProductClicked(recentProduct: RecentProductBO?, cartType: CartType?) {
    }

    fun onCartProductClicked(product: ProductBundleBO?) {
    }

    /**
     * changedQuantity is a Long?, wider than the Int quantity in addBundleItemToCart.
     * isFromSummary and the checkout step show whether the change happened on the cart or on the
     * summary.
     */
    fun onProductQuantityChanged(cartItem: CartItemBO?, changedQuantity: Long?, shopCart: ShopCartBO?,
                                 isFromSummary: Boolean?, checkoutStep: ProcedenceAnalyticsCheckoutStep?) {
    }

    fun onUserQuickBuy(isUserQuickBuy: Boolean) {
    }

    fun onScreenGiftOptionsShown() {
    }

    fun onProductRemovedFromCartFromSwipe(cartItem: CartItemBO?, shopCart: ShopCartBO?) {
    }

    /**
     * The undo members take a non-null CartItemBO, unlike most cart events, so an undo can only be
     * reported for a known item.
     */
    fun onUndoItemDeletedFromCart(cartItem: CartItemBO, shopCart: ShopCartBO?) {
    }

    fun onUndoAddToWishlistFromCart(cartItem: CartItemBO, shopCart: ShopCartBO?) {
    }

    fun onUndoCartItemSizeChanged(cartItem: CartItemBO, shopCart: ShopCartBO?) {
    }

    fun onUndoCartItemSizeTypeChanged(cartItem: CartItemBO, shopCart: ShopCartBO?) {
    }

    /**
     * The reference is a non-null String and the cart is optional, so the notification can be
     * reported from the cart even before the cart has loaded.
     */
    fun onSuccessComingSoonNotificationFromCart(reference: String, shopCart: ShopCartBO?) {
    }

    fun onCartModifyClicked() {
    }

    /**
     * Colour and size changes pass both the old and the new cart item, so an implementation can
     * report the item before and after the change in a single call.
     */
    fun onCartColorSelected(oldCartItem: CartItemBO?, cartItem: CartItemBO?,
                            shopCart: ShopCartBO?, isFromSummary: Boolean?, checkoutStep: ProcedenceAnalyticsCheckoutStep?) {
    }

    /**
     * The cart has two size guide members with the same arguments, this one and
     * onCartShowSizeGuide. Which one fires depends on the caller.
     */
    fun onCartShowZaldeNexSizeGuide(productReference: String?, currentColorId: String?) {

    }

    fun onCartSizeSelected(oldCartItem: CartItemBO?, cartItem: CartItemBO?,
                           shopCart: ShopCartBO?, isFromSummary: Boolean?, checkoutStep: ProcedenceAnalyticsCheckoutStep?) {
    }

    fun onCartShowBackSoonClicked(cartItem: CartItemBO?) {
    }

    fun onCartItemSizeChanged(cartItem: CartItemBO, shopCart: ShopCartBO?) {
    }

    fun onCartItemSizeTypeChanged(cartItem: CartItemBO, shopCart: ShopCartBO?) {
    }

    fun onAllProductRemovedFromCart(cartItems: List<CartItemBO>?, cartItemCount: Int?,
                                    shopCart: ShopCartBO?) {
    }

    /**
     * The default makes isBuyLater false when omitted. An implementer overriding this member must
     * not restate the default value; the interface's default applies to all calls.
     */
    fun onCartItemClicked(cartItem: CartItemBO?, isBuyLater: Boolean? = false) {
    }

    fun onCartShowGiftOptionClicked() {
    }

    fun onCartShowHelpClicked() {
    }

    fun onCartShowSizeGuide(productReference: String?, currentColorId: String?) {
    }

    /**
     * Page type and section can be pushed together or one at a time through the two members below.
     * All take non-null strings.
     */
    fun pushPageTypeAndSection(pageType: String, section: String) {
    }

    fun pushSection(section: String) {
    }

    fun pushPageType(pageType: String) {
    }

    /**
     * This is one of two onCartItemMovedToWishList overloads. Kotlin picks by argument types: this
     * one takes a nullable item with summary and step data, the other a non-null item, an Int
     * count and a non-null cart.
     */
    fun onCartItemMovedToWishList(cartItem: CartItemBO?, shopCart: ShopCartBO?,
                                  isSummary: Boolean?, checkoutStep: ProcedenceAnalyticsCheckoutStep?) {
    }

    fun onAddCardClicked() {
    }

    fun onAddNewAddressClicked() {
    }

    fun onCMSHomePrivacyPolicyClicked() {
    }

    fun onCMSHomePurchaseConditionsClicked() {
    }

    fun onCatalogGridScrollEndOfPage(category: CategoryBO?) {
    }

    /**
     * The title is a non-null String, one of the few screen events that cannot receive null.
     */
    fun onCategoryViewCreated(pageTitle: String) {
    }

    /**
     * The grid scale is an Int? with no bounds in the signature; onProductListChangeGrid reports
     * grid changes through a separate member with a four-columns flag.
     */
    fun onChangedGridVisualization(changeScaleGrid: Int?, categoryBO: CategoryBO?) {
    }

    /**
     * ChatOpenedFrom records which screen opened the chat; the product is null when the chat is
     * opened without one.
     */
    fun onChatOpened(product: ProductBundleBO?, from: ChatOpenedFrom?) {
    }

    fun onCheckoutShipping() {
    }

    fun onCheckoutSummary() {
    }

    fun onStorePurchasesClicked() {
    }

    fun onStorePurchasesScreenShown(storePurchasesQuantity: Int?) {
    }

    /**
     * Every Club Feel member from here takes the same nullable ProcedenceAnalyticsClubFeel, except
     * the My Account and My Info clicks, which take nothing.
     */
    fun onClubFeelServerError(serverError: ServerError?, procedence: ProcedenceAnalyticsClubFeel?) {
    }

    fun onClubFeelSubscribe(procedence: ProcedenceAnalyticsClubFeel?) {
    }

    fun onClubFeelUnsuscribeClicked(procedence: ProcedenceAnalyticsClubFeel?) {
    }

    /**
     * The tag is a free String? identifying which benefit the more-info click was for.
     */
    fun onClubFeelBenefitsMoreInfoClick(procedence: ProcedenceAnalyticsClubFeel?, tag : String?) {
    }

    fun onClubFeelBenefitsEnablePaperlessClick(procedence: ProcedenceAnalyticsClubFeel?) {
    }

    fun onClubFeelBenefitsDisablePaperlessClick(procedence: ProcedenceAnalyticsClubFeel?) {
    }

    fun onClubFeelBenefitsContactWhatsappClick(procedence: ProcedenceAnalyticsClubFeel?) {
    }

    fun onClubFeelGoToSuscribeClicked(procedence: ProcedenceAnalyticsClubFeel?) {
    }

    fun onClubFeelHowToUseClicked(procedence: ProcedenceAnalyticsClubFeel?) {
    }

    fun onClubFeelGoToHomeFeelClicked(procedence: ProcedenceAnalyticsClubFeel?) {
    }

    fun onClubFeelMyAccountClicked() {
    }

    fun onClubFeelMyInfoClicked() {
    }

    fun onClubFeelMyPurchasesClicked(procedence: ProcedenceAnalyticsClubFeel?) {
    }

    fun onCleanRecentScansClicked() {
    }

    fun onCompleteYourLookProductClicked(product: ProductBundleBO?) {
    }

    fun onProductDetailFitAnalyticsClicked(product: ProductBundleBO?) {
    }

    /**
     * Order cancellation is reported through several members with matching arguments: this one,
     * onMyTicketDetailCancelOrderClicked and onPurchaseDetailCancelOrderClicked take id and status
     * strings, while onCancelOrderClicked takes a WalletOrderBO.
     */
    fun onConfirmationCancelOrderClicked(orderId: String?, orderStatus: String?) {
    }

    fun onBundleBuySetProductClicked(selectedProduct: ProductBundleBO?, currentProduct: ProductBundleBO?,
                                     procedence: ProcedenceAnalyticList?, categoryFullPath: String?) {
    }

    /**
     * The product is non-null, so continuing a set purchase can only be reported once the set
     * product is known.
     */
    fun onContinueSetPurchaseClicked(product: ProductBundleBO) {
    }

    fun onCartGooglePayClicked() {
    }

    fun onContactFaqClicked() {
    }

    /**
     * The phone number is passed as a String?, so an implementation receives the number exactly as
     * the caller holds it.
     */
    fun onContactCallClicked(phone: String?) {
    }

    fun onContactChatClicked() {
    }

    fun onContactView() {
    }

    fun onElectronicTicketClicked() {
    }

    fun onEditSetClicked() {
    }

    fun onPhysicalGiftCard() {
    }

    fun onVirtualGiftCard() {
    }

    fun onMyWalletScanTicketClicked() {
    }

    fun onMyWalletReceiveTicketClicked() {
    }

    fun onMyWalletShowMyTicketsClicked() {
    }

    fun onMyWalletShowMyCardsClicked() {
    }

    fun onMyWalletMakePaymentClicked() {
    }

    fun onMyWalletActivateCardClicked() {
    }

    fun onBalanceGiftCard() {
    }

    fun onActivateGiftCard() {
    }

    fun onHomeGoToSearcherClicked() {
    }

    /**
     * position is a String?, not an Int, so home category positions reach the implementation as
     * text.
     */
    fun onHomeCategoryClicked(category: CategoryBO?, isImage: Boolean?, gender: Gender?,
                               position: String?) {
    }

    fun onHomeMenuCategoryClicked(category: CategoryBO?, gender: Gender?) {
    }

    fun onMenuPageView() {
    }

    fun onMenuPageExpandIconsClicked(category: CategoryBO?) {
    }

    /**
     * Removal reports the remaining count, cart, and whether it happened on the summary and at
     * which checkout step. onAllProductRemovedFromCart covers removing several items in one call.
     */
    fun onProductRemovedFromCart(cartItem: CartItemBO?, cartItemCount: Int?, shopCart: ShopCartBO?,
                                 isFromSummary: Boolean?, checkoutStep: ProcedenceAnalyticsCheckoutStep?) {
    }

    fun onHomeNewsLetterClicked(genderType: Gender?) {
    }

    fun onHomeScanEventClick(genderType: Gender?) {
    }

    fun onModifyAddressClicked() {
    }

    fun onModifyMailSuccess() {
    }

    fun onModifyMailError(errorField: ErrorField?) {
    }

    fun onModifyMailServerError(code: String?, desc: String?) {
    }

    fun onModifyPasswordSuccess() {
    }

    fun onModifyPasswordError(errorField: ErrorField?) {
    }

    fun onModifyPasswordServerError(code: String?, desc: String?) {
    }

    fun onLogoutClicked() {
    }

    fun onDropOutNewsletterOK(genderType: String?) {
    }

    fun onSubscriptionNewsletterOK(genderType: String?) {
    }

    fun onMyInfoAddAddressClicked() {
    }

    fun onMyCardsAddCardClicked() {
    }

    fun onMyCardsActivateCardClicked(cardType: String?) {
    }

    fun onMyCardsRemoveCardClicked(cardType: String?) {
    }

    /**
     * Cancel order and return order events carry a ProcedenceAnalyticsPurchase, recording which
     * purchase list the action came from.
     */
    fun onCancelOrderClicked(order: WalletOrderBO?, procedence: ProcedenceAnalyticsPurchase?) {
    }

    fun onReturnPurchase() {
    }

    fun onMostSearchedBundleClickedAfterZeroResultSearch(searchTerm: String?, productBundle: ProductBundleBO?) {
    }

    fun onMostSearchedProductClickedAfterZeroResultSearch(searchTerm: String?, product: ProductBundleBO?) {
    }

    /**
     * Three members take an identical scrolled-list argument set: onWishListImpressionsScrolled,
     * onBuyLaterImpressionsScrolled and onWishCartImpressionsScrolled. lastPositionTrack lets the
     * caller pass the last position already reported.
     */
    fun onWishListImpressionsScrolled(buyLaterList: List<CartItemBO>?, procedenceAnalyticList: ProcedenceAnalyticList?, lastPositionTrack: Int?) {
    }

    fun onFastSintBackOnlineShopClicked() {
    }

    fun onFastSintGoToCartClicked() {
    }

    fun onFastSintGoToShoppingCartClicked() {
    }

    fun onFastSintCheckoutClicked() {
    }

    /**
     * The Fast Sint store id is a Long?, so null can be passed when no store is selected.
     */
    fun onFastSintMode(fastSintStoreId: Long?) {
    }

    fun onFastSintToolbarStoreSearch(searchTerm: String?) {
    }

    fun onFastSintToolbarCartShow() {
    }

    fun onFastSintToolbarCartClick() {
    }

    fun onFastSintActivateFastSintModeClicked() {
    }

    fun onFastSintDisableFastSintModeClicked() {
    }

    /**
     * Activation reports whether it came from home and the gender; the other Fast Sint members
     * mostly take no arguments.
     */
    fun onFastSintActivateClicked(isHome: Boolean?, gender: Gender?) {
    }

    fun onFastSintChangePhysicalStoreClicked() {
    }

    fun onFastSintStoreSelected(store: PhysicalStoreBO?) {
    }

    fun onFastSintAvailableServicesClicked() {
    }

    fun onFastSintGoToCatalogClicked() {
    }

    fun onFastSintBookingProductsClicked() {
    }

    fun onFastSintShowScheduleClicked() {
    }

    fun onFastSintMakeAnAppointmentClicked() {
    }

    /**
     * Tab changes pass destination before origin, both nullable TabInfo, so a missing origin can
     * be reported as null.
     */
    fun onFooterTabClicked(destinationTabInfo: TabInfo?, originTabInfo: TabInfo?, gender: Gender?) {
    }

    /**
     * Promo code success and error share one signature, so the member chosen is the only thing
     * that says whether the code was accepted.
     */
    fun onPromoCodeAddedSuccess(procedenceAnalyticsPromotion: ProcedenceAnalyticsPromotion?, code: String?) {
    }

    fun onPromoCodeAddedError(procedenceAnalyticsPromotion: ProcedenceAnalyticsPromotion?, code: String?) {
    }

    fun onShippingMethodsClicked(shippingMethod: ShippingMethodBO?) {
    }

    fun onMyInfoClicked(procedence: ProcedenceAnalyticsClubFeel?) {
    }

    fun onUseMyCurrentPositionToFillAddressClicked(procedence: AddressOpenedFrom?) {
    }

    /**
     * isFullAddressMask is passed with the address, so an implementation can tell which address
     * form layout was shown.
     */
    fun onEditAddressScreenShown(address: AddressBO?, gender: Gender?, isFromCheckout: Boolean?, isFullAddressMask: Boolean?) {
    }

    fun onMyInfoServerErrorThrown(code: String?, desc: String?) {
    }

    fun onMyPurchasesShowStatusClicked() {
    }

    fun onShowInvoiceFromOrderClicked(orderId: String?, procedence: ProcedenceAnalyticsPurchase?) {
    }

    fun onReturnOrderClicked(orderId: String?, procedence: ProcedenceAnalyticsPurchase?) {
    }

    fun onMyTicketDetailCancelOrderClicked(orderId: String?, orderStatus: String?) {
    }

    fun onMyTicketDetailShowInvoiceClicked(orderId: String?) {
    }

    /**
     * Shortcut clicks carry the tab they came from, like onFooterTabClicked and onWalletClicked.
     */
    fun onShortcutClicked(shortcut: ShortcutInfo?, originTabInfo: TabInfo?) {
    }

    fun onGenderSelectorEvent(isManSelected: Boolean) {
    }

    fun onGenderSelectorScreenShow() {
    }

    fun onShippingMethodSelected(shippingMethod: ShippingMethodBO?) {
    }

    fun onProductListCategoryFilterClicked(category: CategoryBO?) {
    }

    fun onProductListFilterClicked(category: CategoryBO?) {
    }

    fun onSortByClicked(category: CategoryBO?) {
    }

    fun onProductListCategoryClicked(category: CategoryBO?) {
    }

    fun onVisualFilterClicked(category: CategoryBO?) {
    }

    /**
     * gridProducts and isFourColumns are both passed, so the grid can be described by count or by
     * the four-column flag.
     */
    fun onProductListChangeGrid(gridProducts: Int?, isFourColumns: Boolean?, category: CategoryBO?) {
    }

    fun onLookBookEndOfPage(categoryName: String?) {
    }

    fun onProductSearchShowTopSearchClicked(searchTerm: String?) {
    }

    /**
     * Trending, recent and voice searches each pass the new term, whether the screen or list was
     * empty, and the previous term, so an implementation can relate consecutive searches.
     */
    fun onProductSearchTrendingTopicClicked(searchTerm: String?, isEmptyScreen: Boolean?, lastSearchTerm: String?) {
    }

    fun onProductSearchRecentSearchClicked(searchTerm: String?, isEmptyList: Boolean?, lastSearchTerm: String?) {
    }

    fun onProductSearchOpenScanClicked(procedenceAnalyticsScan: ProcedenceAnalyticsScan?, searchTerm: String?, hasZeroResult: Boolean?, gender: Gender?) {
    }

    fun onProductSearchOpenListStoreClicked(searchTerm: String?, hasZeroResult: Boolean?) {
    }

    fun onProductSearchByVoice(searchTerm: String?, isEmptyScreen: Boolean?, lastSearchTerm: String?) {
    }

    /**
     * Beyond the term and zero-result flag, this passes the previous term and whether that
     * previous search also had zero results, letting two failed searches in a row be reported
     * together.
     */
    fun onProductSearchedResultsObtained(searchTerm: String?, hasZeroResults: Boolean?, searchType: UserSearchType?, lastSearchTerm: String?, lastSearchHadZeroResults: Boolean?) {
    }

    /**
     * The recent product itself is non-null; the other seven arguments give the surrounding
     * context and may be null.
     */
    fun onRecentProductClicked(recentProduct: RecentProductBO,
                               currencyCode: String?, gender: Gender?, procedenceAnalyticsRecentProduct: ProcedenceAnalyticsRecentProduct?,
                               product: ProductBundleBO?, searchTerm: String?, category: CategoryBO?, shopCart: ShopCartBO?
    ) {

    }

    /**
     * hasStock and isLogged are both Boolean?, so the caller may leave out stock or login state
     * when reporting recent-product impressions.
     */
    fun onRecentProductImpressionsShown(productList: List<RecentProductBO>?,
                                        procedenceAnalyticList: ProcedenceAnalyticList?,
                                        procedenceAnalyticsRecentProduct:ProcedenceAnalyticsRecentProduct?,
                                        product: ProductBundleBO?, searchTerm: String?,
                                        category: CategoryBO?, shopCart: ShopCartBO?,
                                        hasStock: Boolean?, isLogged: Boolean?){

    }

    /**
     * This is reached from the cart and the summary alike; isSummary, the checkout step and
     * isFastSint give the context.
     */
    fun onScreenCartWithItemsShown(cartItemCount: Int?, shopCart: ShopCartBO?, wishCart: WishCartBO?, isLogged: Boolean?, isSummary: Boolean?, checkoutStep: ProcedenceAnalyticsCheckoutStep?, isFastSint: Boolean?) {
    }

    fun onProductDetailZoom(url: String?, product: ProductBundleBO?, verticalPosition: Int?) {
    }

    fun onSearchFocused() {
    }

    /**
     * Both arguments are non-null and itemsCount is a plain Int, so zero is a valid count to
     * report.
     */
    fun trackSearchProduct(searchTerm: String, itemsCount: Int) {
    }

    /**
     * A generic server error carries a category and the error code and description as strings,
     * plus the cf string.
     */
    fun onServerError(cf: String?, category: String?, errorCode: String?, errorDescription: String?) {
    }

    fun onReceiveEticketClicked(procedence: ProcedenceAnalyticsTicketless?) {
    }

    fun onHomeProductListScrolled(list: List<ProductBundleBO>?, lastPositionTrack: Int?, gender: Gender?) {
    }

    fun onGiftCardActivateCardClicked() {
    }

    fun onGiftCardCheckBalanceClicked() {
    }

    fun onScreenSocialLoginShown(isInCheckout: Boolean?, loginType: LoginType?) {
    }

    /**
     * This is one of two onSocialLoginSuccess overloads. A call with six arguments resolves here,
     * and a call adding isSubscribedNewsletter resolves to the seven-argument one, so an
     * implementation wanting both paths must override both.
     */
    fun onSocialLoginSuccess(userBO: UserBO?, gender: Gender?,
                             address: AddressBO?, inCheckout: Boolean?,
                             worldWide: Boolean?, loginType: LoginType?) {
    }

    fun onSocialLoginServerError(isInCheckout: Boolean?, serverError: ServerError?, loginType: LoginType?) {
    }

    fun onSocialLoginSubscribeNewsletter(isInCheckout: Boolean?, loginType: LoginType?) {
    }

    fun onSocialLoginFieldError(isInCheckout: Boolean?, errorField: ErrorField?, loginType: LoginType?) {
    }

    fun onSocialLoginPrivacyPolicyClicked(isInCheckout: Boolean?, loginType: LoginType?) {
    }

    fun onScreenSocialLoginRegisterShown(isInCheckout: Boolean?, loginType: LoginType?) {
    }

    /**
     * Social registration success differs from social login success only by the extra newsletter
     * flag.
     */
    fun onSocialLoginRegisterSuccess(user: UserBO?, gender: Gender?,
                                     address: AddressBO?, isInCheckout: Boolean?,
                                     isWorldWide: Boolean?, loginType: LoginType?,
                                     isSubscribedNewsletter: Boolean?) {
    }

    fun onSocialLoginRegisterServerError(isInCheckout: Boolean?,
                                         serverError: ServerError?, loginType: LoginType?) {
    }

    fun onSocialLoginRegisterSubscribeNewsletter(
            isInCheckout: Boolean?, loginType: LoginType?) {
    }

    fun onSocialLoginRegisterPrivacyPolicyClicked(isInCheckout: Boolean?, loginType: LoginType?) {
    }

    fun onSocialLoginRegisterFieldError(isInCheckout: Boolean?,
                                        errorField: ErrorField?, loginType: LoginType?) {
    }

    /**
     * Every argument is non-null except the address; position is a plain Int, so a scroll event
     * always reports a position.
     */
    fun onWishListScrolled(cartItems: List<CartItemBO>, position: Int, address: AddressBO?, isWalletSetUp: Boolean) {
    }

    fun onHomeProductClicked(product: ProductBundleBO?,
                             gender: Gender?, categoryFullPath: String?, procedence: ProcedenceAnalyticList?) {
    }

    /**
     * This takes the same five arguments, in the same order, as onProductListImpressionsShown; the
     * two are still separate members.
     */
    fun onScreenProductListShown(category: CategoryBO?, size: Int?, isFourColumns: Boolean?, products: List<ProductBundleBO>?, maxPositionToTrack: Int?) {
    }

    fun onScreenProductListSearchedShown(searchTerm: String?, searchCount: Int?) {
    }

    fun onScreenWishListShown(wishItemList: List<CartItemBO>?) {
    }

    fun onShowRecentScansClicked(product: ProductBundleBO?) {
    }

    /**
     * App start takes no arguments; client setup with the Application happens through
     * onInitializeClient.
     */
    fun onAppStart(){
    }

    fun onHomeScreenShown(gender: Gender?, store: StoreBO?, address: AddressBO?){
    }

    fun onScreenPrivacyPolicyShown(){
    }

    fun onScreenDropNewsletterShown(){
    }

    fun onScreenConfirmationDropNewsletterShown(){
    }

    fun onScreenSubNewsletterShown(){
    }

    fun onScreenConfirmationSubNewsletterShown(){
    }

    fun onScreenContactShown(){
    }

    fun onScreenHelpContactShown(){
    }

    fun onScreenOrdersPlacedContactShown(){
    }

    fun onScreenAddBookAddressShown(){
    }

    fun onScreenBookAddressShown(){
    }

    fun onScreenModifyBookAddressShown(){
    }

    fun onScreenAddShippingAddressShown(){
    }

    fun onScreenSelectAddressShown(){
    }

    fun onScreenModifyMailShown(){
    }

    fun onScreenModifyPasswordShown(){
    }

    fun onScreenMyAccountShown(){
    }

    fun onScreenAddCardByScanShown(){
    }

    fun onScreenAddChosenCardShown(){
    }

    /**
     * The gift card scan screen records the payment procedence, unlike the card scan screen above,
     * which takes nothing.
     */
    fun onScreenAddGiftCardByScanShown(procedence: ProcedenceAnalyticsPayment?){
    }

    /**
     * The microsite screen takes the category as separate path, name and key strings rather than a
     * CategoryBO.
     */
    fun onScreenMicrositeShown(procedenceAnalyticsMicrosite: ProcedenceAnalyticsMicrosite?, categoryFullPath: String?, categoryName: String?, categoryKeySafe: String?){
    }

    fun onScreenCampaignShown(category: CategoryBO?){
    }

    fun onScreenRepayShown(user: UserBO?, isSaved: Boolean?, cartItemCount: Int?){
    }

    fun onScreenSavePaymentShown(){
    }

    fun onScreenPaymentFormShown(paymentAnalyticsType: PaymentAnalyticsType?, procedenceAnalyticsPayment: ProcedenceAnalyticsPayment?){
    }

    fun onScreenSelectPaymentShown(){
    }

    fun onScreenGiftCardShown(){
    }

    /**
     * The payment and shipping checkout screens both take the cart count, cart, wishlist and a
     * Fast Sint flag. Shipping also takes the checkout request and hasEcommerce.
     */
    fun onScreenCheckoutPaymentShown(cartItemCount: Int?, shopCart: ShopCartBO?, wishCart: WishCartBO?, isFastInt: Boolean?){
    }

    fun onScreenCheckoutShippingShown(cartItemCount: Int?,shopCart: ShopCartBO?, wishCart: WishCartBO?, checkoutRequest: CheckoutRequestBO?, hasEcommerce: Boolean?, isFastSint: Boolean?){
    }

    fun onScreenCheckoutEmptyCartShown(){
    }

    fun onScreenMyWalletShown(){
    }

    fun onScreenQuickPurchaseShown(){
    }

    fun onScreenReceiveTicketShown(){
    }

    fun onScreenRequestEticketShown(){
    }

    fun onScreenReturnShown(){
    }

    fun onScreenScanTicketShown(){
    }

    fun onScreenWalletPurchaseDetailShown(){
    }

    fun onScreenMyTicketsShown(){
    }

    fun onScreenMyCardsShown(){
    }

    /**
     * The product detail screen reports stock and search term together with the list procedence,
     * so an implementation can tell a detail reached from search from one reached from a list.
     */
    fun onScreenProductDetailShown(product: ProductBundleBO?, categoryFullPath: String?, hasStock: Boolean?, searchTerm: String?, procedenceAnalyticList: ProcedenceAnalyticList?){
    }

    fun onScreenMoreInfoShown(product: ProductBundleBO?){
    }

    fun onScreenMultipleWishListShown(){
    }

    fun onScreenBundleSetShown(product: ProductBundleBO?, categoryFullPath: String?, procedence: ProcedenceAnalyticList?){
    }

    fun onScreenStoreStockShown(product: ProductBundleBO?, categoryFullPath: String?, selectedSize: String?, screen: ScreenStoreStock?){
    }

    fun onScreenOrderTrackingShown(orderId: String?){
    }

    fun onScreenFastSintShown(){
    }

    fun onScreenFastSintSearcherShown(){
    }

    fun onScreenFastSintNotAvailableShown(){
    }

    fun onScreenFastSintAvailableServicesShown(){
    }

    fun onScreenFastSintMoreInfoShown(){
    }

    fun onScreenFastSintScheduleShown(){
    }

    fun onScreenLookBookShown(categoryName: String?, categoryFullPath: String?, categoryKey: String?){
    }

    fun onScreenProductListShopByProductShown(category: CategoryBO?, products: List<ProductBundleBO>?, maxPositionToTrack: Int?){
    }

    fun onEmptySearchFinished(productList: List<ProductBundleBO>?,
                              procedence: ProcedenceAnalyticList?,
                              procedenceRecent: ProcedenceAnalyticsRecentProduct?,
                              searchTerm: String?) {

    }
    fun trackScreenConfirmationSetPurchase(product: ProductBundleBO?){
    }

    /**
     * The order confirmation takes a single non-null OrderConfirmationParams object, so Kotlin
     * callers must always provide one.
     */
    fun trackScreenOrderConfirmation(params: OrderConfirmationParams){
    }

    fun trackScreenProductComposition(product: ProductBO?){
    }

    fun trackScreenPurchaseBySet(product: ProductBundleBO?){
    }

    fun trackScreenSearchStoreStock(address: AddressBO?){
    }

    fun trackScreenShopByProduct(address: AddressBO?){
    }

    /**
     * Both the cart and the wishlist are required here, unlike onScreenWishListShown, which takes
     * just an optional list.
     */
    fun trackScreenWishlist(shopCart: ShopCartBO, wishCart: WishCartBO){
    }

    /**
     * Logs an error listing the keys of [nullParams] whose value is null, if there are any.
     */
    fun nullParamsCheck(methodName: String, nullParams: Map<String, Any?>) {
        // Keys are collected in the map's own iteration order. With mapOf that is insertion order,
        // so the log lists names as the caller wrote them.
        val nullParamsKeys = ArrayList<String>()
        for ((key, value) in nullParams) {
            // Only a null value counts. An empty list or blank string passed as a value is not
            // reported.
            if (value == null) {
                nullParamsKeys.add(key)
            }
        }
        // For example, mapOf("product" to null, "gender" to someGender, "category" to null) gives
        // "product, category", while a map with no null values gives an empty string.
        val nullParamsString = nullParamsKeys.joinToString(", ")
        // An empty map or one without null values produces no log at all, so the check can be
        // called on every event without adding noise.
        if (nullParamsString.isNotEmpty()) {
            // The message names the method and the joined keys, for example: Method
            // "onProductView" has received the following null parameters: product, category.
            AppUtilsObjects.logE("Indilytics", "Method \"$methodName\" has received the following null parameters: $nullParamsString.")
        }
    }

    fun onShowReturnAndShippingConditions(product: ProductBO) {

    }

    fun trackProductListScrollEnd(isSearch: Boolean, searchTerm: String?){

    }

    /**
     * Adding and clearing filters pass the same arguments: the selected attributes, the category
     * and the selected sort as a String.
     */
    fun onProductListCleanFilterClicked(selectedFilters: List<AttributeBO>?, category: CategoryBO?,
                                        selectedSort: String?){

    }

    fun onProductListNextCategoryLoaded(category: CategoryBO?){

    }

    fun onProductListPreviousCategoryLoaded(category: CategoryBO?){

    }

    fun onProductListAddFilterClicked(selectedFilters: List<AttributeBO>?,
                                      category: CategoryBO?, selectedSort: String?){

    }

    fun onLookBookProductClicked(product: ProductBundleBO?, category: CategoryBO?,
                                 procedenceMicrositeName: String?){

    }

    /**
     * The scroll depth arrives as an Int? percentage chosen by the caller; the signature sets no
     * range.
     */
    fun onLookbookScrolled(category: CategoryBO?, scrolledPercentage: Int?){

    }

    fun trackProductClickedOnShopByProduct(product: ProductBundleBO?, category: CategoryBO?,
                                           procedence: ProcedenceAnalyticList?, action: String?){

    }

    /**
     * The product list is non-null and the wallet flag is a plain Boolean; only the address may be
     * null.
     */
    fun trackProductListImpressions(products: List<ProductBundleBO>, address: AddressBO?,
                                    isWalletSetUp: Boolean){

    }

    /**
     * The stock size and stock colour events both take a non-null product and SizeBO, the colour
     * event included.
     */
    fun trackEventProductStockSize(product: ProductBundleBO, sizeBO: SizeBO){

    }

    fun trackEventProductStockColor(product: ProductBundleBO, sizeBO: SizeBO){

    }

    fun onProductDetailShowInfoClicked(product: ProductBundleBO?){

    }

    fun onProductDetailShowBuyGuideClicked(product: ProductBundleBO?){

    }

    fun onShowShippingAndReturnsClicked(product: ProductBundleBO?){

    }

    fun onShowShippingInfoClicked(product: ProductBundleBO?){

    }

    fun onShowReturnsInfoClicked(product: ProductBundleBO?){

    }

    fun onShowSizeGuide(product: ProductBundleBO?){

    }

    fun onShowCompositionAndCaresClicked(product: ProductBundleBO?){

    }

    fun onShowStockAvailavilityClicked(product: ProductBundleBO?){

    }

    /**
     * The bundle reference is passed as a String next to the selected size, so one product can be
     * tied to the bundle it was chosen from.
     */
    fun onBundleSetSizeSelected(product: ProductBundleBO?, selectedSize: SizeBO?,
                                bundleReference: String?){

    }

    fun onProductDetailNextImageShown(product: ProductBundleBO?, verticalPosition: Int?){

    }

    fun onProductDetailSelectedColorChanged(product: ProductBundleBO?, color: ColorBO?){

    }

    fun onProductDetailSelectedSizeClicked(product: ProductBundleBO?, size: SizeBO?){

    }

    fun onProductDetailProductSlided(product: ProductBundleBO?){

    }

    fun onProductDetailWorldWideButtonClicked(product: ProductBundleBO?){

    }

    /**
     * Back-soon and coming-soon clicks on the product detail take the size name as a String, not a
     * SizeBO.
     */
    fun onProductDetailShowBackSoonClicked(product: ProductBundleBO?, sizeName: String?){

    }

    fun onProductDetailShowComingSoonClicked(product: ProductBundleBO?, sizeName: String?){

    }

    fun onProductDetailGoToCartClicked(product: ProductBundleBO?){

    }

    fun onProductDetailShowNextProduct(product: ProductBundleBO?, category: CategoryBO?,
                                       procedence: ProcedenceAnalyticList?){

    }

    fun onProductDetailShowPreviousProduct(product: ProductBundleBO?, category: CategoryBO?,
                                           procedence: ProcedenceAnalyticList?){

    }

    /**
     * Sharing passes the app name with the product reference and colour id rather than a product
     * object; onProductShared reports a share with a non-null ProductBO.
     */
    fun onProductDetailShareProductClicked(appName: String?, productReference: String?, colorId: String?){

    }

    fun onProductScanClicked(productBundle: ProductBundleBO){

    }

    fun onBundleRelatedProductClicked(productBundle: ProductBundleBO?){

    }

    fun onProductWishListClicked(product: ProductBundleBO?){

    }

    /**
     * This two-argument overload is the one a two-argument call reaches, because Kotlin prefers
     * the candidate that needs no default values.
     */
    fun onScreenSelectStoreShown(store: StoreBO?, isFromChangeCountry: Boolean?){

    }

    /**
     * This overload runs only when methodName is passed explicitly, since a two-argument call
     * resolves to the overload above.
     */
    fun onScreenSelectStoreShown(store: StoreBO?, isFromChangeCountry: Boolean?,
                                 methodName: String = "onScreenSelectStoreShown"){

    }

    fun onScreenSelectLanguageShown(store: StoreBO?, isFromChangeCountry: Boolean?){

    }

    fun onScreenCountryAndLanguageShown(){

    }

    fun onScreenMakePaymentShown(){

    }

    fun onScreenMakePaymentConfirmationShown(){

    }

    fun onScreenBookingFormShown(stockManager: StockManagerBO?, category: CategoryBO?){

    }

    /**
     * Booking members pass the stock manager and category together; confirmation and details also
     * carry a ProcedenceAnalyticsBookingConfirmation.
     */
    fun onScreenBookingConfirmationShown(procedence: ProcedenceAnalyticsBookingConfirmation?,
                                         stockManager: StockManagerBO?, category: CategoryBO?){

    }

    fun onBookingFormConfirmBooking(stockManager: StockManagerBO?, category: CategoryBO?){

    }

    fun onBookingFormServerError(stockManager: StockManagerBO?, category: CategoryBO?,
                                 serverError: ServerError?){

    }

    fun onBookingDetailClicked(booking: BookingBO?, procedence: ProcedenceAnalyticsBookings?){

    }

    fun onScreenBookingDetailsShown(procedence: ProcedenceAnalyticsBookingConfirmation?){

    }

    fun onBookingDetailsCancelClicked(booking: BookingBO?){

    }

    fun onBookingDetailsCancelBookServerError(serverError: ServerError?){

    }

    fun onScreenBookingStoreShown(product: ProductBundleBO?, category: String?,
                                  screen: ScreenBookingStore?){

    }

    fun onPixleeHomeAlbumClicked(){

    }

    fun onPixleeProductHeaderClicked(product: ProductBundleBO?, category: CategoryBO?){

    }

    fun onPixleeHomeVideoClicked(videoId: String?){

    }

    /**
     * The deep link and its referrer arrive as Android Uri values, both nullable, with a non-null
     * flag for whether the link came from the search box.
     */
    fun onDeepLinkMode(uriData: Uri?, uriReferrer: Uri?, isSearchBox: Boolean){

    }

    fun onBundleClicked(product: ProductBundleBO?, procedence: ProcedenceAnalyticList?,
                        categoryFullPath: String?){

    }

    fun onScanTicketError(){

    }

    fun onDownloadPkpassClicked(){

    }

    fun onScanTicketRowClicked(){

    }

    fun onShowTicketRowClicked(){

    }

    /**
     * A set added to the cart passes the main product, the list of cart items created for it, and
     * the bundle reference, so one call can describe every item in the set.
     */
    fun onSetAddedToCart(product: ProductBundleBO?, cartItemRequestList: List<CartItemBO>?,
                         procedence: ProcedenceAnalyticList?, categoryFullPath: String?,
                         bundleReference: String?){

    }

    fun onLoginHomeScreenShown(isInCheckout: Boolean?){

    }

    fun onValidateSMSCodeShowContactClicked(isInCheckout: Boolean?){

    }

    fun onValidateSMSCodeScreenShown(isInCheckout: Boolean?){

    }

    /**
     * isSuccessForSMS separates an SMS result from another channel on the same success event, as
     * in onRecoverPasswordSuccess.
     */
    fun onValidateSMSCodeSuccess(isInCheckout: Boolean?, isSuccessForSMS: Boolean?){

    }

    fun onValidateSMSCodeServerError(isInCheckout: Boolean?, code: String?,
                                     description: String?){

    }

    fun onValidateSMSCodeRegisterClicked(isInCheckout: Boolean?){

    }

    fun onValidateSMSCodeRecoverPassClicked(isInCheckout: Boolean?){

    }

    fun onValidateSMSCodeNewEmailClicked(isInCheckout: Boolean?){

    }

    fun onValidateSMSCodeNewCodeClicked(isInCheckout: Boolean?){

    }

    fun onValidateSMSCodeFieldError(isInCheckout: Boolean?, errorField: ErrorField?){

    }

    /**
     * Buy-later events mirror the wishlist ones: single item, product click, add all to cart,
     * delete, scrolled impressions and screen view.
     */
    fun onBuyLaterAddItemToCart(cartItem: CartItemBO?, procedence: ProcedenceAnalyticList?){

    }

    fun onBuyLaterProductClicked(product: ProductBundleBO?, procedence: ProcedenceAnalyticList?){

    }

    fun onBuyLaterAddAllToCartClicked(cartItems: List<CartItemBO>?, procedence: ProcedenceAnalyticList?){

    }

    fun onBuyLaterDeleteProduct(cartItem: CartItemBO?){

    }

    fun onBuyLaterImpressionsScrolled(buyLaterList: List<CartItemBO>?, procedenceAnalyticList: ProcedenceAnalyticList?,
                                      lastPositionTrack: Int?){

    }

    fun onScreenBuyLaterShown(buyLaterList: List<CartItemBO>?){

    }

    fun onCartItemAddedToBuyLater(cartItem: CartItemBO?){

    }

    fun onCartItemEditClicked(isSummary: Boolean?, checkoutStep: ProcedenceAnalyticsCheckoutStep?){

    }

    fun onShowWishlistClicked(list: List<CartItemBO>?){

    }

    fun onProductShared(product: ProductBO){

    }

    fun onProductPixleeClicked(product: ProductBundleBO?, category: CategoryBO?, videoId: String?){

    }

    fun onProductSearchProductClicked(product: ProductBO?, searchTerm: String?){

    }
    fun onStoreSearch(){

    }

    fun onSearchScanEventCLick(){

    }

    fun onSearchPhysicalStoreListed(){

    }

    fun onSearchPhysicalStoreZeroResults(){

    }

    fun onSearchedScrollEndOfPage(searchTerm: String?){

    }

    /**
     * firstVisible, lastPositionToTrack and maxPositionToTrack are all caller-supplied positions;
     * the signature sets no relation between them.
     */
    fun onSearchProductListScrolled(firstVisible: Int?, itemList: List<ProductBundleBO>?,
                                    lastPositionToTrack: Int?, searchTerm: String?, maxPositionToTrack: Int?){

    }

    fun onSearchBundleClicked(product: ProductBundleBO?, searchTerm: String?){

    }

    fun onWishSizeSelected(sizeBO: SizeBO?, colorId: String?){

    }

    /**
     * Server errors for an external payment URL carry the repay flag, a free label and the
     * checkout request.
     */
    fun trackServerErrorNookUrl(isRepay: Boolean, serverError: ServerError?, label: String?,
                                checkoutRequest: CheckoutRequestBO?){

    }

    fun onStorePickupShippingSelected(){

    }

    fun onEditAddressFieldError(addressProcedence: AddressOpenedFrom?, errorField: ErrorField?){

    }

    fun onEditAddressServerError(code: String?, desc: String?,
                                 isNewAddress: Boolean?, isFromCheckout: Boolean?){

    }

    fun onEditAddressSuccess(address: AddressBO?, gender: Gender?, isNewAddress: Boolean?,
                             isFromCheckout: Boolean?, isFullAddressMask: Boolean?){

    }

    fun onSummaryModifyShippingDataClicked(){

    }

    fun onSummaryFormServerError(code: String?, key: String?, discountType: String?){

    }

    fun onSelectRegion(storeSelected: StoreBO?, isFromChangeCountry: Boolean?){

    }

    /**
     * isWorldWide is a non-null Boolean when a language is chosen but nullable on
     * onSelectStoreSuccess.
     */
    fun onSelectLanguage(store: StoreBO?, isWorldWide: Boolean, isFromChangeCountry: Boolean?){

    }

    fun onSelectStoreSuccess(store: StoreBO?, isWorldWide: Boolean?, isFromChangeCountry: Boolean?){

    }

    fun onSfiReturn(){

    }

    fun onSelectPaymentSuccess(procedenceAnalyticsPayment: ProcedenceAnalyticsPayment?,
                               paymentAnalyticsType: PaymentAnalyticsType?,
                               paymentName: String?, isSaved: Boolean?){

    }

    fun onSummarySelectedShipping(shippingType: String?){

    }

    fun onSummarySelectedPaymentMethod(paymentType: String?){

    }

    /**
     * Payment method server errors pass both the payment and shipping types as strings alongside
     * the enums, plus the repay flag.
     */
    fun onPaymentMethodServerError(paymentAnalyticsType: PaymentAnalyticsType?,
                                   procedenceAnalyticsPayment: ProcedenceAnalyticsPayment?, serverError: ServerError?,
                                   paymentType: String?, shippingType: String?, isRepay: Boolean?){

    }

    fun onPaymentErrorField(paymentAnalyticsType: PaymentAnalyticsType?,
                            procedenceAnalyticsPayment: ProcedenceAnalyticsPayment?, errorField: ErrorField?,
                            isRepay: Boolean?){

    }

    fun onScanTicketSuccess(){

    }

    fun onPurchaseDetailCancelOrderClicked(orderId: String?, orderStatus: String?){

    }

    fun onResetPassword() {

    }

    /**
     * Eleven arguments describe one scroll. The full category list is passed next to the visible
     * items, and there are two last-position values, one of them for lists that include bundles.
     */
    fun onProductListScrolled(firstVisible: Int?, items: List<ProductBundleBO>?,
                              currentCategoryProductList: List<ProductBundleBO>?, category: CategoryBO?,
                              address: AddressBO?, isWalletSetUp: Boolean?,
                              lastPositionToTrack: Int?, isDownScroll: Boolean?,
                              searchTerm: String?, isFourColumns: Boolean?,
                              lastPositionTrackWithBundle: Int?
    ){

    }

    fun onHomeSearchClicked(searchTerm: String?){

    }

    fun onProccessOrderClicked(product: ProductBundleBO?){

    }

    fun onSummaryCodeAddedSuccess(code: String?, discountType: String?){

    }

    /**
     * Authorising payment reports the gift ticket flag, payment and shipping types, and whether
     * this is a repay, all nullable.
     */
    fun onSummaryAuthorizePaymentClicked(hasGiftTicket: Boolean?, paymentType: String?,
                                         shippingType: String?, isRepay: Boolean?){

    }

    fun onSelectItemsFromCartClicked() {

    }

    /**
     * All four arguments are non-null. row and column are plain Ints, so a widget's grid position
     * is always reported.
     */
    fun trackClickedOnWidgetFromHome(label: String, row: Int, column: Int,
                                     isManSelected: Boolean){

    }

    fun onSendSuggestionSuccess(){

    }

    fun onSendRatedSuccess(){

    }

    fun onDroppointSearch(){

    }

    /**
     * The client lifecycle members take the Android Application with store, user, gender and
     * flavour name. Only onStoreChanged adds the isPro flag, which is non-null.
     */
    fun onStoreChanged(application: Application, store: StoreBO?, user: UserBO?,  gender: Gender?, flavorName: String?, isPro: Boolean){

    }

    fun onUserChanged(application: Application, store: StoreBO?, user: UserBO?, gender: Gender?, flavorName: String?){

    }

    fun onInitializeClient(application: Application, store: StoreBO?, user: UserBO?, gender: Gender?, flavorName: String?){

    }

    /**
     * Releasing the client takes no arguments, so an implementation must keep whatever it set up
     * in onInitializeClient if it needs it here.
     */
    fun onReleaseClient() {
    }

    /**
     * The tunnel and the waiting room each have a start and a finish member. Pairing those calls
     * is left to the caller.
     */
    fun onTunnelStarted() {

    }

    fun onTunnelFinished() {

    }

    fun onRepaySelected() {
    }

    fun onWaitingRoomStarted() {

    }

    fun onWaitingRoomFinished() {

    }

    fun onWaitingRoomCloseClicked() {

    }

    fun onScreenWaitingRoomShown() {

    }

    /**
     * The TeenPay members take non-null strings, except the server error code and description,
     * which may be null.
     */
    fun onTeenPayLinkResultOk(profileType:String,enabledNotificationTypes: String){

    }

    fun trackTeenPayLinkedUserPage(teenProfileType:String){

    }

    fun trackTeenPayFormValidationError( formName: String,fieldName: String){

    }

    fun trackTeenPayServerError(errorCode:String?, errorDescription: String?, formName: String){

    }

    /**
     * The product is non-null, so a video play is only reported for a known product.
     */
    fun onPlayVideoClick(product: ProductBundleBO){

    }

    fun onApplyFeaturedCategoryClicked(category: CategoryBO?){

    }

    fun onDeleteFeaturedCategoryClicked(category: CategoryBO?){

    }

    fun onSaleBannerClicked(category: CategoryBO?){

    }

    fun onSocialLoginAccountBindingClicked(isInCheckout: Boolean?, loginType: LoginType?){

    }

    fun onLoggedOut() {

    }

    /**
     * A single bundle item carries its size, store and an Int? quantity, together with an Android
     * Context the implementation may use.
     */
    fun addBundleItemToCart(shopCart: ShopCartBO?, context: Context?, addedProduct: ProductBundleBO?, size: SizeBO?,
                            store: StoreBO?, quantity: Int?, procedence: ProcedenceAnalyticList?,
                            categoryFullPath: String?) {

    }

    /**
     * Products are map keys, each paired with a SizeBO and a Long, so a product appears at most
     * once per call as judged by ProductBundleBO equality.
     */
    fun addItemToCart(shopCart: ShopCartBO?, context: Context?,
                      productListWithSize: Map<ProductBundleBO, Pair<SizeBO, Long>>?, store: StoreBO?,
                      procedence: ProcedenceAnalyticList?, categoryFullPath: String?, cartItem: CartItemBO?) {

    }

    fun onActivateCardErrorForm(error: ErrorField?) {
    }

    fun onActivateCardServerError(serverError: ServerError?) {
    }

    fun onActivateCardSuccess(cardType: String?) {
    }

    fun onBundleDetailProductClicked(product: ProductBundleBO?, categoryFullPath: String?,
                                     procedence: ProcedenceAnalyticList?) {
    }

    fun onBundleDetailSelectedColorChanged(product: ProductBundleBO?, color: ColorBO?) {
    }

    fun onBundleLookBookClicked(product: ProductBundleBO?) {
    }

    fun onBundleSetProcessOrderClicked(product: ProductBundleBO?) {
    }

    fun onBundleShowSizeGuide(product: ProductBundleBO?) {
    }

    fun onBundleShowSizeZaldeNexGuide(product: ProductBundleBO?) {
    }

    /**
     * This overload takes a non-null item, a plain Int count and a non-null cart, so a Kotlin call
     * with those types resolves here rather than to the nullable overload.
     */
    fun onCartItemMovedToWishList(cartItem: CartItemBO, cartItemCount: Int, shopCart: ShopCartBO) {
    }

    fun onCartPromoCodeAddedSuccess(code: String?, discountType: String?) {
    }

    fun onCartServerError(code: String?, description: String?) {
    }

    fun onConfirmationContinueShoppingClicked() {
    }

    fun onConfirmationMyPurchasesClicked() {
    }

    fun onConfirmationProductClicked(product: ProductBundleBO?, gender: Gender?, categoryFullPath: String?,
                                     procedence: ProcedenceAnalyticList?) {
    }

    fun onFailedStoreReservation(product: ProductBundleBO?, error: String?) {
    }

    /**
     * The card type is a String here, while the payment form members use PaymentAnalyticsType.
     */
    fun onGenericSelectPaymentClicked(cardType: String?, isSaved: Boolean?, procedence: ProcedenceAnalyticsPayment?) {
    }

    fun onGiftCardBuyAddCardToCartSuccess(amount: String?, cardType: GiftCardType, giftCard: ProductBundleBO?) {
    }

    fun onGiftCardBuyCardClicked(cardType: GiftCardType) {
    }

    fun onHomeBundleClicked(product: ProductBundleBO?, gender: Gender?, categoryFullPath: String?,
                            procedence: ProcedenceAnalyticList?) {
    }

    fun onHomeProductListImpressionsShown(dataList: List<ProductBundleBO>?, gender: Gender?) {
    }

    /**
     * storeId defaults to null, so existing callers can omit it. Overrides inherit that default
     * and may not restate it.
     */
    fun onLoginScreenShown(procedence: ProcedenceAnalyticsOnLoginSection?, storeId: Long? = null) {
    }

    fun onMakePaymentSelectPayment(cardType: String?) {
    }

    fun onModifyMailServerErrorType() {
    }

    fun onMostSearchedBundleClicked(searchTerm: String?, productBundle: ProductBundleBO?) {
    }

    fun onMyInfoAllBookingsClicked() {
    }

    fun onMyInfoEditMailClicked() {
    }

    fun onMyInfoEditPasswordClicked() {
    }

    fun onMyInfoEditPrimaryAddressClicked() {
    }

    fun onMyInfoScreenShown() {
    }

    fun onMyPurchasesScanTicketClicked() {
    }

    fun onMyPurchasesTicketClicked(purchaseNumber: String?) {
    }

    fun onMyTicketsShowTicketClicked() {
    }

    fun onNewsLetter() {
    }

    fun onNewsletterScreenShown() {
    }

    fun onPaymentFormCvvClicked(paymentAnalyticsType: PaymentAnalyticsType?,
                                procedenceAnalyticsPayment: ProcedenceAnalyticsPayment?) {
    }

    fun onProductListImpressionsShown(category: CategoryBO?, size: Int?, fourColumns: Boolean?,
                                      products: List<ProductBundleBO>?, maxPositionToTrack: Int?) {
    }

    fun onProductListShopByProductImpressionsShown(category: CategoryBO?, products: List<ProductBundleBO>?,
                                                   maxPositionToTrack: Int?) {
    }

    /**
     * searchTerm has a default but comes before parameters without one, so it can only be skipped
     * by passing the later arguments by name.
     */
    fun onProductListViewCreated(products: List<ProductBundleBO>?, isSearchMode: Boolean?, gridProducts: Int?,
                                 category: CategoryBO?, searchTerm: String? = null, isFourColumns: Boolean?,
                                 shouldTrackHowScreenView: Boolean?, maxPositionToTrack: Int?) {
    }

    fun onProductStoreStockSelectedSize(categoryFullPath: String?, product: ProductBundleBO?, size: SizeBO?) {
    }

    fun onPurchaseConfirmation() {
    }

    fun onPurchasesGenericShowDetailClicked(item: MyPurchaseItem?, procedence: ProcedenceAnalyticsPurchase?) {
    }

    fun onRecentScans(isAutomatic: Boolean?) {
    }

    fun onRecoverPasswordFieldError(isInCheckout: Boolean?, errorField: ErrorField?) {
    }

    fun onRecoverPasswordMailClicked() {
    }

    fun onRecoverPasswordSMSClicked() {
    }

    fun onRecoverPasswordServerError(isInCheckout: Boolean?, code: String?, description: String?) {
    }

    fun onRecoverPasswordSuccess(isInCheckout: Boolean?, isSuccessForSMS: Boolean?) {
    }

    fun onRegisterScreenShown(isInCheckout: Boolean?) {
    }

    /**
     * Related-product clicks and impressions take the list procedence and search term; impressions
     * also take a ProcedenceAnalyticsRelatedList and the part number.
     */
    fun onRelatedProductClicked(product: ProductBundleBO?, procedenceList: ProcedenceAnalyticList?,
                                categoryFullPath: String?, searchTerm: String?) {
    }

    fun onRelatedProductListImpressionsShown(productList: List<ProductBundleBO>?, category: CategoryBO?,
                                             procedenceAnalyticList: ProcedenceAnalyticList?, searchTerm: String?,
                                             product: ProductBundleBO?, partNumber: String?,
                                             procedenceAnalyticsRelated: ProcedenceAnalyticsRelatedList?) {
    }

    fun onRelatedProductListScrolled(relatedProducts: List<ProductBundleBO>?, address: AddressBO?,
                                     isWalletSetUp: Boolean?, lastPositionTrack: Int?,
                                     procedence: ProcedenceAnalyticList?, category: CategoryBO?,
                                     product: ProductBundleBO?, hasStock: Boolean?) {
    }

    fun onSaveConfirmationClicked(orderId: String?) {
    }

    /**
     * The webViewContemt argument name stands as spelled, so callers using named arguments must
     * match it exactly.
     */
    fun onScreenAccordingToWebViewShown(category: CategoryBO?, webViewContemt: WebViewContent?) {
    }

    fun onScreenCheckoutPayment(totalItemCart: Int?) {
    }

    fun onScreenDropPointListShown() {
    }

    fun onScreenFeelHomeShown(procedence: ProcedenceAnalyticsClubFeel?) {
    }

    fun onScreenFeelSettingsShown(procedence: ProcedenceAnalyticsClubFeel?) {
    }

    fun onScreenFeelTermsShown(procedence: ProcedenceAnalyticsClubFeel?) {
    }

    fun onScreenFeelWelcomeShown(procedence: ProcedenceAnalyticsClubFeel?) {
    }

    fun onScreenGenericPurchaseDetailShown(procedence: ProcedenceAnalyticsPurchase?) {
    }

    fun onScreenGenericPurchasesShown(procedence: ProcedenceAnalyticsPurchase?) {
    }

    fun onScreenGiftCardActivationBalanceShown(screenMode: GiftCardScreenMode) {
    }

    fun onScreenGiftCardBuyShown(cardType: GiftCardType, giftCard: ProductBundleBO?) {
    }

    fun onScreenModifyShippingAddressShown() {
    }

    fun onScreenMyOrdersDetailsShown() {
    }

    fun onScreenMyOrdersShown() {
    }

    fun onScreenMyPurchasesStatusShown() {
    }

    fun onScreenPixleeAlbumShown() {
    }

    fun onScreenPixleeVideoShown(videoId: String?) {
    }

    /**
     * Sizes are passed as a list with a ProductBO, not a ProductBundleBO, unlike most product
     * screen members.
     */
    fun onScreenProductStockSizeShown(categoryFullPath: String?, product: ProductBO?, sizes: List<SizeBO>?) {
    }

    fun onScreenRecoverPasswordShown(procedence: ProcedenceAnalyticsOnLoginSection?) {
    }

    fun onSelectGenderClicked(gender: Gender?) {
    }

    fun onSelectedAddress() {
    }

    fun onShopByProductClicked(categoryPath: String) {
    }

    fun onSocialLoginSuccess(user: UserBO?, gender: Gender?, address: AddressBO?, isInCheckout: Boolean?,
                             isWorldWide: Boolean?, loginType: LoginType?, isSubscribedNewsletter: Boolean?) {
    }

    fun onSocialLoginTypeClicked(isInCheckout: Boolean?, loginType: LoginType?) {
    }

    fun onSuccessStoreReservation(product: ProductBundleBO?, storeId: Long?) {
    }

    fun onSummaryErrorField(errorField: ErrorField?, discountType: String?, isRepay: Boolean?) {
    }

    fun onSummaryModifyPaymentClicked() {
    }

    fun onSummaryModifyShippingClicked() {
    }

    fun onSummaryRequestInvoiceSuccess() {
    }

    /**
     * Summary server errors carry the repay flag and both the payment and delivery types as
     * strings.
     */
    fun onSummaryServerError(isRepay: Boolean?, serverError: ServerError?, paymentType: String?,
                             deliveryType: String?) {
    }

    fun onSummaryShowGiftOptionsClicked() {
    }

    fun onSummaryShowPurchaseConditionsClicked() {
    }

    fun onValidatePromoCodeErrorFromCart(code: String?) {
    }

    fun onValidatePromoCodeErrorFromSummaryOrder(code: String?) {
    }

    fun onWalletClicked(destinationTabInfo: TabInfo?, originTabInfo: TabInfo?) {
    }

    fun onWishCartImpressionsScrolled(buyLaterList: List<CartItemBO>?,
                                      procedenceAnalyticList: ProcedenceAnalyticList?, lastPositionTrack: Int?) {
    }

    fun onWishListProductClicked(product: ProductBundleBO?) {
    }

    fun stockSearchMapViewCreated(reference: String) {
    }

    /**
     * CartEditionHelper has no import, so it resolves from this package. It is passed next to the
     * cart, count and wishlist, with the summary and step context.
     */
    fun trackChangesInCart(helper: CartEditionHelper?, shopCart: ShopCartBO?, cartItemCount: Int?,
                           wishCart: WishCartBO?, isFromSummary: Boolean?,
                           checkoutStep: ProcedenceAnalyticsCheckoutStep?) {
    }

    /**
     * trackProductClicked takes the same arguments as trackProductClickedOnShopByProduct. The
     * member called is what separates the two sources.
     */
    fun trackProductClicked(product: ProductBundleBO?, category: CategoryBO?, procedence: ProcedenceAnalyticList?,
                            action: String?) {
    }

    fun trackScreenProductMoreInfo(product: ProductBO?) {
    }
}
