/*
 * Turns the app's analytics callbacks into calls on one AnalyticsManager. Each handled callback
 * picks section, page type, page title, event category, action and label strings, sometimes with a
 * nested DataLayer map, and passes them to trackScreen, trackEvent or one of the manager's
 * specialised trackers. Screen handlers usually push the section and then the page type before
 * tracking, so the manager describes the screen being reported. onInitializeClient gives the
 * manager the container ids, store, brand, flavor, user, debug flag and language; onStoreChanged,
 * onUserChanged, onFastSintMode and onDeepLinkMode later update that shared state. Many overrides
 * only forward to the Trackeable defaults through super; the rest build their own events.
 */
package es.braratra.elvatec.inditexanalytics.clients.tagmanager

import android.content.Context
import es.braratra.elvatec.constants.enums.Gender
import es.braratra.elvatec.data.bo.AddressBO
import es.braratra.elvatec.data.bo.BookingBO
import es.braratra.elvatec.data.bo.CartItemBO
import es.braratra.elvatec.data.bo.CategoryBO
import es.braratra.elvatec.data.bo.PhysicalStoreBO
import es.braratra.elvatec.data.bo.RecentProductBO
import es.braratra.elvatec.data.bo.ShopCartBO
import es.braratra.elvatec.data.bo.StockManagerBO
import es.braratra.elvatec.data.bo.StoreBO
import es.braratra.elvatec.data.bo.WalletOrderBO
import es.braratra.elvatec.data.bo.product.ColorBO
import es.braratra.elvatec.data.bo.product.ProductBundleBO
import es.braratra.elvatec.data.bo.product.SizeBO
import es.braratra.elvatec.inditexanalytics.Trackeable
import es.braratra.elvatec.inditexanalytics.dto.ServerError
import es.braratra.elvatec.inditexanalytics.enums.AddressOpenedFrom
import es.braratra.elvatec.inditexanalytics.enums.CartType
import es.braratra.elvatec.inditexanalytics.enums.ErrorField
import es.braratra.elvatec.inditexanalytics.enums.GiftCardScreenMode
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticList
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsBookings
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsCheckoutStep
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsClubFeel
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsGift
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsPurchase
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsRecentProduct
import es.braratra.elvatec.inditexanalytics.enums.TabInfo
import es.braratra.elvatec.data.bo.DropPointBO
import es.braratra.elvatec.data.bo.UserBO
import es.braratra.elvatec.data.bo.contract.MyPurchaseItem
import es.braratra.elvatec.inditexanalytics.dto.PixleeParams
import es.braratra.elvatec.inditexanalytics.enums.GiftCardType
import es.braratra.elvatec.inditexanalytics.enums.LoginType
import es.braratra.elvatec.inditexanalytics.enums.NewsletterScreenState
import es.braratra.elvatec.inditexanalytics.enums.PaymentAnalyticsType
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsLocateStoreDropPoint
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsOnLoginSection
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsPayment
import es.braratra.elvatec.inditexanalytics.enums.ShippingScreen
import es.braratra.elvatec.inditexanalytics.enums.SocialNetworkField
import es.braratra.elvatec.data.bo.product.ProductBO
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsBookingConfirmation
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsMicrosite
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsPromotion
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsScan
import es.braratra.elvatec.inditexanalytics.enums.ScreenBookingStore
import es.braratra.elvatec.inditexanalytics.enums.UserSearchType
import es.braratra.elvatec.inditexanalytics.enums.WebViewContent
import es.braratra.elvatec.data.bo.ShippingMethodBO
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsPolicyPrivacy
import es.braratra.elvatec.inditexanalytics.enums.ScreenStoreStock
import es.braratra.elvatec.inditexanalytics.enums.ShortcutInfo

import android.app.Application
import android.net.Uri

import com.google.android.gms.tagmanager.DataLayer
import es.braratra.elvatec.inditexanalytics.getGenderDimension
import es.braratra.elvatec.inditexanalytics.getPageTitleStoreDropPoint
import es.braratra.elvatec.inditexanalytics.getPurchaseStatus
import es.braratra.elvatec.inditexanalytics.getShippingScreen
import es.braratra.elvatec.inditexanalytics.isPull
import es.braratra.elvatec.inditexanalytics.enums.ChatOpenedFrom
import es.braratra.elvatec.inditexanalytics.enums.ScreenInfo
import es.braratra.elvatec.inditexextensions.view.toSnakeCase
import es.braratra.elvatec.inditexextensions.view.isNotEmpty
import es.braratra.elvatec.util.PartNumberUtils
import es.braratra.elvatec.data.bo.AttributeBO
import es.braratra.elvatec.data.dto.response.ColbensonUserSessionDTO

import es.braratra.elvatec.constants.enums.AnalyticsTracker
import es.braratra.elvatec.data.bo.CheckoutRequestBO
import es.braratra.elvatec.data.bo.WishCartBO
import es.braratra.elvatec.inditexanalytics.CartEditionHelper
import es.braratra.elvatec.inditexanalytics.dto.OrderConfirmationParams
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsRelatedList
import es.braratra.elvatec.util.AppUtilsObjects
import es.braratra.elvatec.data.bo.PaymentDataBO
import es.braratra.elvatec.data.bo.ShippingBundleBO
import es.braratra.elvatec.inditexanalytics.PrivacyPolicyFrom
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticClick
import es.braratra.elvatec.inditexanalytics.enums.ScreenClubFeel
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsTicketless
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceExceptionType
import es.braratra.elvatec.inditexanalytics.exceptions.MissingProcedenceAnalyticsValueException

// Trackeable callbacks that build and send analytics events for cart, login, home, category,
// product list and product detail screens through the AnalyticsManager.
// These tracking callbacks keep the default behaviour of the Trackeable interface.
// Google Tag Manager analytics client. The screen, list and product tracking events
// below keep the default behaviour of the Trackeable interface.
/**
 * Tracking client for Google Tag Manager. Callbacks it does not handle itself fall back
 * to the default implementations of [Trackeable].
 *
 * Part of the Google Tag Manager analytics client. This section forwards the
 * gift card, home, login, map, my-account, my-cards, my-info, newsletter,
 * payment, Pixlee and product detail tracking events to the default
 * implementations of the Trackeable interface.
 *
 * flavor is read only to build the store-and-language page title. All tracking goes through
 * analyticsManager.
 *
 * Implements Trackeable by turning each callback into Tag Manager section, page type, screen and
 * event values, and passing them to analyticsManager. brandId is only read to choose between the
 * wishlist and miniwishlist action names.
 *
 * The store is mutable and used for page titles and locate-store labels; brandId only feeds screen
 * names.
 */
open class GoogleTagManagerClient(
    val brandId: String,
    private val gtmContainerId: String,
    private val gtmId: Int,
    private val flavor: String,
    private val debug: Boolean,
    private val language: String,
    private var store: StoreBO?
)
    : Trackeable {
    /**
     * A single manager per client. Every handler below reaches analytics through this instance, so
     * whatever state it keeps is seen by every later callback on the same client. That includes
     * flags assigned directly here, such as isScanProduct, isRelatedSelected and uriData, and
     * values handed over by setStore, setUser, setSearchMode and the push calls. Nothing in this
     * class creates a second manager or resets the first.
     */
    private val analyticsManager = AnalyticsManager()

    /**
     * This override and the long run that follows only call the Trackeable default through super,
     * with the same arguments in the same order. Members marked override stay open inside an open
     * class, so a subclass can replace any one of them and leave the others on the interface
     * behaviour.
     */
    override fun addBundleItemToCart(shopCart: ShopCartBO?, context: Context?, bundleBO: ProductBundleBO?, size: SizeBO?, storeBO: StoreBO?, quantity: Int?, procedence: ProcedenceAnalyticList?, message: String?) {
        super.addBundleItemToCart(shopCart, context, bundleBO, size, storeBO, quantity, procedence, message)
    }

    override fun onGiftCardActivationBalanceServerError(screenMode: GiftCardScreenMode, error: ServerError?) {
        super.onGiftCardActivationBalanceServerError(screenMode, error)
    }

    override fun onGiftCardActivationBalanceShowBalanceSuccess(giftCardNumber: String?) {
        super.onGiftCardActivationBalanceShowBalanceSuccess(giftCardNumber)
    }

    override fun onGiftCardActivationBalanceActivateCardSuccess(giftCardNumber: String?) {
        super.onGiftCardActivationBalanceActivateCardSuccess(giftCardNumber)
    }

    override fun onGiftCardActivationBalanceFieldError(screenMode: GiftCardScreenMode, field: ErrorField?) {
        super.onGiftCardActivationBalanceFieldError(screenMode, field)
    }

    override fun onGiftCardActivateCardClicked() {
        super.onGiftCardActivateCardClicked()
    }

    override fun onBalanceGiftCard() {
        super.onBalanceGiftCard()
    }

    override fun onAddGiftClicked(isCartEmpty: Boolean?, isLoggedUser: Boolean?, procedence: ProcedenceAnalyticsGift?) {
        super.onAddGiftClicked(isCartEmpty, isLoggedUser, procedence)
    }

    override fun onActivateCardSuccess(message: String?) {
        super.onActivateCardSuccess(message)
    }

    override fun onActivateCardServerError(error: ServerError?) {
        super.onActivateCardServerError(error)
    }

    override fun onActivateCardErrorForm(field: ErrorField?) {
        super.onActivateCardErrorForm(field)
    }

    override fun onActivateGiftCard() {
        super.onActivateGiftCard()
    }

    /**
     * Many handlers below call this with their own method name and a map from argument names to
     * values before they track. They carry on to the tracking call afterwards, so the check runs
     * in front of the event. Any subclass override of it applies to every handler that calls it.
     */
    override fun nullParamsCheck(methodName: String, nullParams: Map<String, Any?>) {
        super.nullParamsCheck(methodName, nullParams)
    }

    override fun onAddCardClicked() {
        super.onAddCardClicked()
    }

    override fun onAddNewAddressClicked() {
        super.onAddNewAddressClicked()
    }

    override fun onAllProductRemovedFromCart(fromItems: List<CartItemBO>?, isFromShopCart: Int?, screenProcedence: ShopCartBO?) {
        super.onAllProductRemovedFromCart(fromItems, isFromShopCart, screenProcedence)
    }

    override fun onAppStart() {
        super.onAppStart()
    }

    override fun onApplyFeaturedCategoryClicked(category: CategoryBO?) {
        super.onApplyFeaturedCategoryClicked(category)
    }

    override fun onBookingDetailClicked(bookingBO: BookingBO?, procedence: ProcedenceAnalyticsBookings?) {
        super.onBookingDetailClicked(bookingBO, procedence)
    }

    override fun onBookingDetailsCancelBookServerError(error: ServerError?) {
        super.onBookingDetailsCancelBookServerError(error)
    }

    override fun onBookingDetailsCancelClicked(bookingBO: BookingBO?) {
        super.onBookingDetailsCancelClicked(bookingBO)
    }

    override fun onBookingFormConfirmBooking(stockManager: StockManagerBO?, category: CategoryBO?) {
        super.onBookingFormConfirmBooking(stockManager, category)
    }

    override fun onBookingFormServerError(bookingBO: StockManagerBO?, category: CategoryBO?, error: ServerError?) {
        super.onBookingFormServerError(bookingBO, category, error)
    }

    override fun onBundleDetailProductClicked(bundleBO: ProductBundleBO?, message: String?, procedence: ProcedenceAnalyticList?) {
        super.onBundleDetailProductClicked(bundleBO, message, procedence)
    }

    override fun onBundleDetailSelectedColorChanged(bundleBO: ProductBundleBO?, colorBO: ColorBO?) {
        super.onBundleDetailSelectedColorChanged(bundleBO, colorBO)
    }

    override fun onBundleLookBookClicked(bundleBO: ProductBundleBO?) {
        super.onBundleLookBookClicked(bundleBO)
    }

    override fun onBundleRelatedProductClicked(bundleBO: ProductBundleBO?) {
        super.onBundleRelatedProductClicked(bundleBO)
    }

    override fun onBundleSetProcessOrderClicked(bundleBO: ProductBundleBO?) {
        super.onBundleSetProcessOrderClicked(bundleBO)
    }

    override fun onBundleShowSizeGuide(bundleBO: ProductBundleBO?) {
        super.onBundleShowSizeGuide(bundleBO)
    }

    override fun onBundleShowSizeZaldeNexGuide(bundleBO: ProductBundleBO?) {
        super.onBundleShowSizeZaldeNexGuide(bundleBO)
    }

    override fun onBuyLaterAddAllToCartClicked(items: List<CartItemBO>?, procedence: ProcedenceAnalyticList?) {
        super.onBuyLaterAddAllToCartClicked(items, procedence)
    }

    override fun onBuyLaterDeleteProduct(items: CartItemBO?) {
        super.onBuyLaterDeleteProduct(items)
    }

    override fun onBuyLaterImpressionsScrolled(items: List<CartItemBO>?, procedence: ProcedenceAnalyticList?, page: Int?) {
        super.onBuyLaterImpressionsScrolled(items, procedence, page)
    }

    override fun onBuyLaterProductClicked(item: ProductBundleBO?, procedence: ProcedenceAnalyticList?) {
        super.onBuyLaterProductClicked(item, procedence)
    }

    override fun onCMSHomePrivacyPolicyClicked() {
        super.onCMSHomePrivacyPolicyClicked()
    }

    override fun onCMSHomePurchaseConditionsClicked() {
        super.onCMSHomePurchaseConditionsClicked()
    }

    override fun onCancelOrderClicked(orderBO: WalletOrderBO?, procedence: ProcedenceAnalyticsPurchase?) {
        super.onCancelOrderClicked(orderBO, procedence)
    }

    override fun onCartColorSelected(oldProduct: CartItemBO?, newProduct: CartItemBO?, screenProcedence: ShopCartBO?, isCartEmpty: Boolean?, procedence: ProcedenceAnalyticsCheckoutStep?) {
        super.onCartColorSelected(oldProduct, newProduct, screenProcedence, isCartEmpty, procedence)
    }

    override fun onCartItemClicked(bundleBO: CartItemBO?, isFromShopCart: Boolean?) {
        super.onCartItemClicked(bundleBO, isFromShopCart)
    }

    override fun onCartItemEditClicked(isCartEmpty: Boolean?, procedence: ProcedenceAnalyticsCheckoutStep?) {
        super.onCartItemEditClicked(isCartEmpty, procedence)
    }

    override fun onCartItemMovedToWishList(productCartBO: CartItemBO?, shopCart: ShopCartBO?, isCartEmpty: Boolean?, procedence: ProcedenceAnalyticsCheckoutStep?) {
        super.onCartItemMovedToWishList(productCartBO, shopCart, isCartEmpty, procedence)
    }

    override fun onCartItemSizeChanged(cartItem: CartItemBO, shopCart: ShopCartBO?) {
        super.onCartItemSizeChanged(cartItem, shopCart)
    }

    override fun onCartItemSizeTypeChanged(cartItem: CartItemBO, shopCart: ShopCartBO?) {
        super.onCartItemSizeTypeChanged(cartItem, shopCart)
    }

    override fun onCartLoginClicked(isGiftCardCart: Boolean?) {
        super.onCartLoginClicked(isGiftCardCart)
    }

    override fun onCartModifyClicked() {
        super.onCartModifyClicked()
    }

    override fun onCartNextClicked() {
        super.onCartNextClicked()
    }

    override fun onCartPromoCodeAddedSuccess(promoCode: String?, promoDetail: String?) {
        super.onCartPromoCodeAddedSuccess(promoCode, promoDetail)
    }

    override fun onCartRecentProductClicked(product: RecentProductBO?, cartType: CartType?) {
        super.onCartRecentProductClicked(product, cartType)
    }

    override fun onCartSavedProductClicked(cartType: CartType?) {
        super.onCartSavedProductClicked(cartType)
    }

    override fun onCartServerError(errorMsg: String?, errorDetail: String?) {
        super.onCartServerError(errorMsg, errorDetail)
    }

    override fun onCartShowBackSoonClicked(productCartBO: CartItemBO?) {
        super.onCartShowBackSoonClicked(productCartBO)
    }

    override fun onCartShowGiftOptionClicked() {
        super.onCartShowGiftOptionClicked()
    }

    override fun onCartShowHelpClicked() {
        super.onCartShowHelpClicked()
    }

    override fun onCartShowSizeGuide(productId: String?, productName: String?) {
        super.onCartShowSizeGuide(productId, productName)
    }

    override fun onCartShowZaldeNexSizeGuide(productId: String?, productName: String?) {
        super.onCartShowZaldeNexSizeGuide(productId, productName)
    }

    override fun onCartSizeSelected(oldProduct: CartItemBO?, newProduct: CartItemBO?, screenProcedence: ShopCartBO?, isCartEmpty: Boolean?, procedence: ProcedenceAnalyticsCheckoutStep?) {
        super.onCartSizeSelected(oldProduct, newProduct, screenProcedence, isCartEmpty, procedence)
    }

    override fun onCartWishListItemMovedToCart(productCartBO: CartItemBO?, isCartEmpty: Boolean?) {
        super.onCartWishListItemMovedToCart(productCartBO, isCartEmpty)
    }

    override fun onCatalogGridScrollEndOfPage(category: CategoryBO?) {
        super.onCatalogGridScrollEndOfPage(category)
    }

    override fun onCheckoutShipping() {
        super.onCheckoutShipping()
    }

    override fun onCheckoutSummary() {
        super.onCheckoutSummary()
    }

    override fun onCleanRecentScansClicked() {
        super.onCleanRecentScansClicked()
    }

    override fun onClubFeelGoToHomeFeelClicked(procedence: ProcedenceAnalyticsClubFeel?) {
        super.onClubFeelGoToHomeFeelClicked(procedence)
    }

    override fun onClubFeelGoToSuscribeClicked(procedence: ProcedenceAnalyticsClubFeel?) {
        super.onClubFeelGoToSuscribeClicked(procedence)
    }

    override fun onClubFeelHowToUseClicked(procedence: ProcedenceAnalyticsClubFeel?) {
        super.onClubFeelHowToUseClicked(procedence)
    }

    override fun onClubFeelMyAccountClicked() {
        super.onClubFeelMyAccountClicked()
    }

    override fun onClubFeelMyInfoClicked() {
        super.onClubFeelMyInfoClicked()
    }

    override fun onClubFeelMyPurchasesClicked(procedence: ProcedenceAnalyticsClubFeel?) {
        super.onClubFeelMyPurchasesClicked(procedence)
    }

    override fun onClubFeelServerError(error: ServerError?, procedence: ProcedenceAnalyticsClubFeel?) {
        super.onClubFeelServerError(error, procedence)
    }

    override fun onComingSoonAndBackSoonNewsLetterOk(email: String?, phone: String?, wantsSms: String?, isComingSoon: Boolean?) {
        super.onComingSoonAndBackSoonNewsLetterOk(email, phone, wantsSms, isComingSoon)
    }

    override fun onCompanyLinkClicked(gender: Gender?) {
        super.onCompanyLinkClicked(gender)
    }

    override fun onConfirmationCancelOrderClicked(orderBO: String?, orderIdentification: String?) {
        super.onConfirmationCancelOrderClicked(orderBO, orderIdentification)
    }

    override fun onConfirmationContinueShoppingClicked() {
        super.onConfirmationContinueShoppingClicked()
    }

    override fun onConfirmationMyPurchasesClicked() {
        super.onConfirmationMyPurchasesClicked()
    }

    override fun onConfirmationProductClicked(bundleBO: ProductBundleBO?, totalAmount: Gender?, deliveryType: String?, procedence: ProcedenceAnalyticList?) {
        super.onConfirmationProductClicked(bundleBO, totalAmount, deliveryType, procedence)
    }

    override fun onContactCallClicked(phoneNumber: String?) {
        super.onContactCallClicked(phoneNumber)
    }

    override fun onContactChatClicked() {
        super.onContactChatClicked()
    }

    override fun onContactFaqClicked() {
        super.onContactFaqClicked()
    }

    override fun onContactView() {
        super.onContactView()
    }

    override fun onDeleteFeaturedCategoryClicked(category: CategoryBO?) {
        super.onDeleteFeaturedCategoryClicked(category)
    }

    override fun onDropOutNewsletterOK(email: String?) {
        super.onDropOutNewsletterOK(email)
    }

    override fun onDroppointSearch() {
        super.onDroppointSearch()
    }

    override fun onEditAddressFieldError(procedence: AddressOpenedFrom?, fieldError: ErrorField?) {
        super.onEditAddressFieldError(procedence, fieldError)
    }

    override fun onEditAddressScreenShown(address: AddressBO?, country: Gender?, isEdit: Boolean?, isDrop: Boolean?) {
        super.onEditAddressScreenShown(address, country, isEdit, isDrop)
    }

    override fun onEditAddressServerError(errorMsg: String?, errorDetail: String?, isEdit: Boolean?, isDrop: Boolean?) {
        super.onEditAddressServerError(errorMsg, errorDetail, isEdit, isDrop)
    }

    override fun onEditAddressSuccess(address: AddressBO?, country: Gender?, isEdit: Boolean?, isDrop: Boolean?, defaultAddress: Boolean?) {
        super.onEditAddressSuccess(address, country, isEdit, isDrop, defaultAddress)
    }

    override fun onElectronicTicketClicked() {
        super.onElectronicTicketClicked()
    }

    override fun onEmptySearchFinished(searchProductBO: List<ProductBundleBO>?, procedence: ProcedenceAnalyticList?, emptySearchBO: ProcedenceAnalyticsRecentProduct?, query: String?) {
        super.onEmptySearchFinished(searchProductBO, procedence, emptySearchBO, query)
    }

    override fun onEmptySearchedImpressionsShown(searchProductBO: List<ProductBundleBO>?, procedence: ProcedenceAnalyticList?, emptySearchBO: ProcedenceAnalyticsRecentProduct?, query: String?) {
        super.onEmptySearchedImpressionsShown(searchProductBO, procedence, emptySearchBO, query)
    }

    override fun onFailedStoreReservation(bundleBO: ProductBundleBO?, message: String?) {
        super.onFailedStoreReservation(bundleBO, message)
    }

    override fun onFastSintGoToCartClicked() {
        super.onFastSintGoToCartClicked()
    }

    override fun onFastSintStoreSelected(physicalStoreBO: PhysicalStoreBO?) {
        super.onFastSintStoreSelected(physicalStoreBO)
    }

    override fun onFastSintToolbarCartClick() {
        super.onFastSintToolbarCartClick()
    }

    override fun onFastSintToolbarCartShow() {
        super.onFastSintToolbarCartShow()
    }

    override fun onFastSintToolbarStoreSearch(terminalId: String?) {
        super.onFastSintToolbarStoreSearch(terminalId)
    }

    override fun onFooterTabClicked(fromTab: TabInfo?, toTab: TabInfo?, increased: Gender?) {
        super.onFooterTabClicked(fromTab, toTab, increased)
    }

    override fun onGenderSelectorEvent(it: Boolean) {
        super.onGenderSelectorEvent(it)
    }

    override fun onGenderSelectorScreenShow() {
        super.onGenderSelectorScreenShow()
    }


    //Gift card tracking.

    override fun onGiftCardBuyCardClicked(cardType: GiftCardType) {
        super.onGiftCardBuyCardClicked(cardType)
    }

    override fun onGiftCardBuyFieldError(cardType: GiftCardType, errorField: ErrorField?) {
        super.onGiftCardBuyFieldError(cardType, errorField)
    }

    override fun onGiftCardBuyServerError(cardType: GiftCardType, serverError: ServerError?) {
        super.onGiftCardBuyServerError(cardType, serverError)
    }

    override fun onGiftCardBuyAddCardToCartSuccess(
        moreText: String?,
        cardType: GiftCardType,
        product: ProductBundleBO?
    ) {
        super.onGiftCardBuyAddCardToCartSuccess(moreText, cardType, product)
    }

    override fun onGiftCardBuyShowGiftCardTerms(cardType: GiftCardType) {
        super.onGiftCardBuyShowGiftCardTerms(cardType)
    }

    override fun onGiftCardBuyShowPurchaseTerms(cardType: GiftCardType) {
        super.onGiftCardBuyShowPurchaseTerms(cardType)
    }

    override fun onGiftCardCheckBalanceClicked() {
        super.onGiftCardCheckBalanceClicked()
    }

    override fun onGoToProductSearchClicked() {
        super.onGoToProductSearchClicked()
    }

    //Home tracking.

    override fun onHelpedLinkClicked(gender: Gender?) {
        super.onHelpedLinkClicked(gender)
    }

    override fun onHomeGoToSearcherClicked() {
        super.onHomeGoToSearcherClicked()
    }

    override fun onHomeNewsLetterClicked(gender: Gender?) {
        super.onHomeNewsLetterClicked(gender)
    }

    override fun onHomeProductListImpressionsShown(products: List<ProductBundleBO>?, gender: Gender?) {
        super.onHomeProductListImpressionsShown(products, gender)
    }

    override fun onHomeProductListScrolled(
        products: List<ProductBundleBO>?,
        lastPosition: Int?,
        gender: Gender?
    ) {
        super.onHomeProductListScrolled(products, lastPosition, gender)
    }

    override fun onHomeScrollEnd(gender: Gender?) {
        super.onHomeScrollEnd(gender)
    }

    //Map tracking.

    override fun onLocateDropPointOpenMapClicked(
        dropPoint: DropPointBO?,
        procedence: ProcedenceAnalyticsLocateStoreDropPoint?,
        onFeelSection: Boolean?
    ) {
        super.onLocateDropPointOpenMapClicked(dropPoint, procedence, onFeelSection)
    }

    override fun onLocateDropPointSearched(
        city: String?,
        code: String?,
        query: String?,
        initialSearch: String?,
        procedence: ProcedenceAnalyticsLocateStoreDropPoint?,
        onFeelSection: Boolean?
    ) {
        super.onLocateDropPointSearched(city, code, query, initialSearch, procedence, onFeelSection)
    }

    //Login tracking.

    override fun onLogOut() {
        super.onLogOut()
    }

    override fun onLoggedOut() {
        super.onLoggedOut()
    }

    override fun onLoginCreateAccountClicked(onPurchaseSection: Boolean?) {
        super.onLoginCreateAccountClicked(onPurchaseSection)
    }

    override fun onLoginHomeScreenShown(onPurchaseSection: Boolean?) {
        super.onLoginHomeScreenShown(onPurchaseSection)
    }

    override fun onLoginRecoverPasswordClicked(onPurchaseSection: Boolean?) {
        super.onLoginRecoverPasswordClicked(onPurchaseSection)
    }

    override fun onLoginScreenShown(procedence: ProcedenceAnalyticsOnLoginSection?, time: Long?) {
        super.onLoginScreenShown(procedence, time)
    }

    override fun onLoginServerError(
        onPurchaseSection: Boolean?,
        error: ServerError?,
        loginType: LoginType?
    ) {
        super.onLoginServerError(onPurchaseSection, error, loginType)
    }

    override fun onLoginSocialId(socialId: String) {
        super.onLoginSocialId(socialId)
    }

    override fun onLoginSuccess(
        loginUserBO: UserBO?,
        gender: Gender?,
        addressBO: AddressBO?,
        isNecessary: Boolean?,
        onFeelSection: Boolean?,
        loginType: LoginType?
    ) {
        super.onLoginSuccess(loginUserBO, gender, addressBO, isNecessary, onFeelSection, loginType)
    }

    override fun onLogoutClicked() {
        super.onLogoutClicked()
    }

    override fun onLookBookEndOfPage(name: String?) {
        super.onLookBookEndOfPage(name)
    }

    override fun onLookBookProductClicked(
        productBundle: ProductBundleBO?,
        categoryBO: CategoryBO?,
        name: String?
    ) {
        super.onLookBookProductClicked(productBundle, categoryBO, name)
    }

    override fun onLookbookScrolled(category: CategoryBO?, lastIndex: Int?) {
        super.onLookbookScrolled(category, lastIndex)
    }

    override fun onMakePaymentSelectPayment(methodAnalytics: String?) {
        super.onMakePaymentSelectPayment(methodAnalytics)
    }

    override fun onMapCallToStoreClicked(
        storeName: String?,
        procedence: ProcedenceAnalyticsLocateStoreDropPoint?,
        phone: String?
    ) {
        super.onMapCallToStoreClicked(storeName, procedence, phone)

    }
    override fun onMapHowToGoClicked(
        storeName: String?,
        procedence: ProcedenceAnalyticsLocateStoreDropPoint?,
        codeGps: String?
    ) {
        super.onMapHowToGoClicked(storeName, procedence, codeGps)

    }
    override fun onMapOpenMapClicked(name: String?, procedence: ProcedenceAnalyticsLocateStoreDropPoint?, codeGps: String?) {
        super.onMapOpenMapClicked(name, procedence, codeGps)
    }

    override fun onMapSelectedDropPoint(
        procedence: ProcedenceAnalyticsLocateStoreDropPoint?,
        phone: String?,
        name: String?
    ) {
        super.onMapSelectedDropPoint(procedence, phone, name)
    }

    override fun onMapSelectedStore(
        procedence: ProcedenceAnalyticsLocateStoreDropPoint?,
        phone: String?,
        name: String?
    ) {
        super.onMapSelectedStore(procedence, phone, name)
    }

    override fun onMapSelectedStoreDropPoint(
        procedence: ProcedenceAnalyticsLocateStoreDropPoint?,
        screen: ShippingScreen?,
        phone: String?,
        name: String?
    ) {
        super.onMapSelectedStoreDropPoint(procedence, screen, phone, name)
    }

    //Menu tracking.
    override fun onMenuPageView() {
        super.onMenuPageView()
    }

    //Modify address and mail tracking.

    override fun onModifyAddressClicked() {
        super.onModifyAddressClicked()
    }

    override fun onModifyMailError(errorField: ErrorField?) {
        super.onModifyMailError(errorField)
    }

    override fun onModifyMailServerError(id: String?, message: String?) {
        super.onModifyMailServerError(id,message)
    }

    override fun onModifyMailServerErrorType() {
        super.onModifyMailServerErrorType()
    }

    override fun onModifyMailSuccess() {
        super.onModifyMailSuccess()
    }

    //ChangePassword tracking.

    override fun onModifyPasswordError(errorField: ErrorField?) {
        super.onModifyPasswordError(errorField)
    }

    override fun onModifyPasswordServerError(field: String?, message: String?) {
        super.onModifyPasswordServerError(field,message)
    }

    override fun onModifyPasswordSuccess() {
        super.onModifyPasswordSuccess()
    }

    override fun onMostSearchedBundleClicked(query: String?, productBundle: ProductBundleBO?) {
        super.onMostSearchedBundleClicked(query, productBundle)
    }

    override fun onMostSearchedBundleClickedAfterZeroResultSearch(
        query: String?,
        productBundleBO: ProductBundleBO?
    ) {
        super.onMostSearchedBundleClickedAfterZeroResultSearch(query, productBundleBO)
    }

    override fun onMostSearchedProductClickedAfterZeroResultSearch(
        query: String?,
        productBundleBO: ProductBundleBO?
    ) {
        super.onMostSearchedProductClickedAfterZeroResultSearch(query, productBundleBO)
    }

    //My Account tracking.

    override fun onMyAccount() {
        super.onMyAccount()
    }

    override fun onMyAccountConfiguration() {
        super.onMyAccountConfiguration()
    }

    override fun onMyAccountContactClicked() {
        super.onMyAccountContactClicked()
    }

    override fun onMyAccountDropNewsletterClicked(email: String?) {
        super.onMyAccountDropNewsletterClicked(email)
    }

    override fun onMyAccountLoginClicked(isConfiguration: Boolean?) {
        super.onMyAccountLoginClicked(isConfiguration)
    }

    override fun onMyAccountLoginFacebookClicked(isConfiguration: Boolean?) {
        super.onMyAccountLoginFacebookClicked(isConfiguration)
    }

    override fun onMyAccountLogout() {
        super.onMyAccountLogout()
    }

    override fun onMyAccountNewsletter() {
        super.onMyAccountNewsletter()
    }

    override fun onMyAccountPaymentClicked() {
        super.onMyAccountPaymentClicked()
    }

    override fun onMyAccountPurchasesClicked() {
        super.onMyAccountPurchasesClicked()
    }

    override fun onMyAccountRateAppClicked() {
        super.onMyAccountRateAppClicked()
    }

    override fun onMyAccountRegisterClicked(isConfiguration: Boolean?) {
        super.onMyAccountRegisterClicked(isConfiguration)
    }

    override fun onMyAccountReturnsClicked() {
        super.onMyAccountReturnsClicked()
    }

    override fun onMyAccountShareAppClicked() {
        super.onMyAccountShareAppClicked()
    }

    override fun onMyAccountSubNewsletterClicked(email: String?) {
        super.onMyAccountSubNewsletterClicked(email)
    }

    override fun onMyAccountWallet() {
        super.onMyAccountWallet()
    }

    override fun onMyCardsActivateCardClicked(cardType: String?) {
        super.onMyCardsActivateCardClicked(cardType)
    }

    override fun onMyCardsAddCardClicked() {
        super.onMyCardsAddCardClicked()
    }

    override fun onMyCardsRemoveCardClicked(password: String?) {
        super.onMyCardsRemoveCardClicked(password)
    }

    // User info tracking.

    override fun onMyInfoAddAddressClicked() {
        super.onMyInfoAddAddressClicked()
    }

    override fun onMyInfoAllBookingsClicked() {
        super.onMyInfoAllBookingsClicked()
    }

    override fun onMyInfoClicked(procedence: ProcedenceAnalyticsClubFeel?) {
        super.onMyInfoClicked(procedence)
    }

    override fun onMyInfoEditMailClicked() {
        super.onMyInfoEditMailClicked()
    }

    override fun onMyInfoEditPasswordClicked() {
        super.onMyInfoEditPasswordClicked()
    }

    override fun onMyInfoEditPrimaryAddressClicked() {
        super.onMyInfoEditPrimaryAddressClicked()
    }

    override fun onMyInfoScreenShown() {
        super.onMyInfoScreenShown()
    }

    override fun onMyInfoServerErrorThrown(requestName: String?, shortMessage: String?) {
        super.onMyInfoServerErrorThrown(requestName, shortMessage)
    }

    override fun onMyPurchasesScanTicketClicked() {
        super.onMyPurchasesScanTicketClicked()
    }

    override fun onMyPurchasesStatusShowDetailClicked(item: MyPurchaseItem?) {
        super.onMyPurchasesStatusShowDetailClicked(item)
    }

    override fun onMyTicketDetailCancelOrderClicked(orderId: String?, shopId: String?) {
        super.onMyTicketDetailCancelOrderClicked(orderId, shopId)
    }

    override fun onMyTicketDetailShowInvoiceClicked(ticketCode: String?) {
        super.onMyTicketDetailShowInvoiceClicked(ticketCode)
    }

    override fun onMyTicketsShowTicketClicked() {
        super.onMyTicketsShowTicketClicked()
    }

    override fun onMyWalletActivateCardClicked() {
        super.onMyWalletActivateCardClicked()
    }

    override fun onMyWalletMakePaymentClicked() {
        super.onMyWalletMakePaymentClicked()
    }

    override fun onMyWalletReceiveTicketClicked() {
        super.onMyWalletReceiveTicketClicked()
    }

    override fun onMyWalletScanTicketClicked() {
        super.onMyWalletScanTicketClicked()
    }

    override fun onMyWalletShowMyCardsClicked() {
        super.onMyWalletShowMyCardsClicked()
    }

    override fun onMyWalletShowMyTicketsClicked() {
        super.onMyWalletShowMyTicketsClicked()
    }

    //Newsletter tracking.

    override fun onNewsLetter() {
        super.onNewsLetter()
    }

    override fun onNewsletterFormError(fieldName: String?, type: NewsletterScreenState?) {
        super.onNewsletterFormError(fieldName, type)
    }

    override fun onNewsletterGoToSocialNetwork(socialNetwork: SocialNetworkField?, procedence: NewsletterScreenState?) {
        super.onNewsletterGoToSocialNetwork(socialNetwork, procedence)
    }

    override fun onNewsletterPolicyView() {
        super.onNewsletterPolicyView()
    }

    override fun onNewsletterScreenShown() {
        super.onNewsletterScreenShown()
    }

    override fun onNewsletterServerError(serverError: ServerError?, procedence: NewsletterScreenState?) {
        super.onNewsletterServerError(serverError, procedence)
    }

    override fun onPaymentAddSuccess(type: PaymentAnalyticsType?, procedence: ProcedenceAnalyticsPayment?, paymentName: String?, onPurchaseSection: Boolean?) {
        super.onPaymentAddSuccess(type,procedence, paymentName, onPurchaseSection)
    }

    override fun onPaymentErrorField(type: PaymentAnalyticsType?, procedence: ProcedenceAnalyticsPayment?, errorField: ErrorField?, onPurchaseSection: Boolean?) {
        super.onPaymentErrorField(type, procedence,errorField, onPurchaseSection)
    }

    override fun onPaymentFormCvvClicked(type: PaymentAnalyticsType?, procedence: ProcedenceAnalyticsPayment?) {
        super.onPaymentFormCvvClicked(type, procedence)
    }

    override fun onPaymentMethodServerError(type: PaymentAnalyticsType?, procedence: ProcedenceAnalyticsPayment?, serverError: ServerError?, paymentName: String?, shortMessage: String?, onPurchaseSection: Boolean?) {
        super.onPaymentMethodServerError(type, procedence,serverError,paymentName, shortMessage, onPurchaseSection)
    }

    override fun onPaymentStarted(paymentName: String?) {
        super.onPaymentStarted(paymentName)
    }

    override fun onPhysicalGiftCard() {
        super.onPhysicalGiftCard()
    }

    override fun onPixleePageChanged(
        lastPosition: Int?,
        pixleeParams: PixleeParams?
    ) {
        super.onPixleePageChanged(lastPosition, pixleeParams)
    }

    override fun onPixleeProductClicked
                (productId: String?, verticalSetIds: String?, pixleeParams: PixleeParams?) {
        super.onPixleeProductClicked(productId, verticalSetIds, pixleeParams)
    }

    override fun onProductDetailFitAnalyticsClicked(productBundleBo: ProductBundleBO?) {
        super.onProductDetailFitAnalyticsClicked(productBundleBo)
    }

    override fun onProductDetailGoToCartClicked(productBundleBO: ProductBundleBO?) {
        super.onProductDetailGoToCartClicked(productBundleBO)
    }

    override fun onProductDetailNextImageShown(product: ProductBundleBO?, lastPosition: Int?) {
        super.onProductDetailNextImageShown(product, lastPosition)
    }

    override fun onProductDetailProductSlided(productBundle: ProductBundleBO?) {
        super.onProductDetailProductSlided(productBundle)
    }

    override fun onProductDetailShareProductClicked(productGroupCode: String?, productCode: String?, sourceCta: String?) {
        super.onProductDetailShareProductClicked(productGroupCode,productCode,sourceCta)
    }

    override fun onProductDetailShowBackSoonClicked(product: ProductBundleBO?, productColorCode: String?) {
        super.onProductDetailShowBackSoonClicked(product,productColorCode)
    }

    override fun onProductDetailShowBuyGuideClicked(productBundle: ProductBundleBO?) {
        super.onProductDetailShowBuyGuideClicked(productBundle)
    }

    override fun onProductDetailShowComingSoonClicked(product: ProductBundleBO?, productColorCode: String?) {
        super.onProductDetailShowComingSoonClicked(product,productColorCode)
    }

    override fun onProductDetailShowNextProduct(
        product: ProductBundleBO?,
        nextCategory: CategoryBO?,
        analyticsList: ProcedenceAnalyticList?
    ) {
        super.onProductDetailShowNextProduct(product, nextCategory,analyticsList)
    }

    override fun onProductDetailShowPreviousProduct(
        product: ProductBundleBO?,
        previousCategory: CategoryBO?,
        analyticsList: ProcedenceAnalyticList?
    ) {
        super.onProductDetailShowPreviousProduct(product, previousCategory,analyticsList)
    }

    override fun onProductListCategoryClicked(categoryBo: CategoryBO?) {
        super.onProductListCategoryClicked(categoryBo)
    }


    override fun onProductListCategoryFilterClicked(category: CategoryBO?) {
        super.onProductListCategoryFilterClicked(category)
    }

    override fun onProductListChangeGrid(gridProducts: Int?, isFourColumns: Boolean?, category: CategoryBO?) {
        super.onProductListChangeGrid(gridProducts, isFourColumns, category)
    }

    override fun onProductListFilterClicked(category: CategoryBO?) {
        super.onProductListFilterClicked(category)
    }

    override fun onProductListImpressionsShown(category: CategoryBO?, size: Int?, fourColumns: Boolean?, list: List<ProductBundleBO>?, maxPositionToTrack: Int?) {
        super.onProductListImpressionsShown(category, size, fourColumns, list, maxPositionToTrack)
    }

    override fun onProductListShopByProductImpressionsShown(category: CategoryBO?, list: List<ProductBundleBO>?, maxPositionToTrack: Int?) {
        super.onProductListShopByProductImpressionsShown(category, list, maxPositionToTrack)
    }

    override fun onProductQuantityChanged(cartItem: CartItemBO?, changedQuantity: Long?, shopCart: ShopCartBO?, isFromSummary: Boolean?, step: ProcedenceAnalyticsCheckoutStep?) {
        super.onProductQuantityChanged(cartItem, changedQuantity, shopCart, isFromSummary, step)
    }

    override fun onProductRemovedFromCartFromSwipe(cartItem: CartItemBO?, shopCart: ShopCartBO?) {
        super.onProductRemovedFromCartFromSwipe(cartItem, shopCart)
    }

    override fun onProductSearchByVoice(searchTerm: String?, isEmptyScreen: Boolean?, lastSearchTerm: String?) {
        super.onProductSearchByVoice(searchTerm, isEmptyScreen, lastSearchTerm)
    }

    override fun onProductSearchOpenListStoreClicked(searchTerm: String?, hasZeroResult: Boolean?) {
        super.onProductSearchOpenListStoreClicked(searchTerm, hasZeroResult)
    }

    override fun onProductSearchOpenScanClicked(scan: ProcedenceAnalyticsScan?, searchTerm: String?, hasZeroResult: Boolean?, gender: Gender?) {
        super.onProductSearchOpenScanClicked(scan, searchTerm, hasZeroResult, gender)
    }

    override fun onProductSearchProductClicked(product: ProductBO?, searchTerm: String?) {
        super.onProductSearchProductClicked(product, searchTerm)
    }

    override fun onProductSearchRecentSearchClicked(searchTerm: String?, isEmptyList: Boolean?, lastSearchTerm: String?) {
        super.onProductSearchRecentSearchClicked(searchTerm, isEmptyList, lastSearchTerm)
    }

    override fun onProductSearchShowTopSearchClicked(searchTerm: String?) {
        super.onProductSearchShowTopSearchClicked(searchTerm)
    }

    override fun onProductSearchTrendingTopicClicked(searchTerm: String?, isEmptyScreen: Boolean?, lastSearchTerm: String?) {
        super.onProductSearchTrendingTopicClicked(searchTerm, isEmptyScreen, lastSearchTerm)
    }

    override fun onProductSearchZeroResultsFound(searchTerm: String?) {
        super.onProductSearchZeroResultsFound(searchTerm)
    }

    override fun onProductSearchZeroResultsScreenShown(searchTerm: String?) {
        super.onProductSearchZeroResultsScreenShown(searchTerm)
    }

    override fun onProductSearchedResultsObtained(searchTerm: String?, hasZeroResults: Boolean?, type: UserSearchType?, lastSearchTerm: String?, lastSearchHadZeroResults: Boolean?) {
        super.onProductSearchedResultsObtained(searchTerm, hasZeroResults, type, lastSearchTerm, lastSearchHadZeroResults)
    }

    override fun onProductStoreStockSelectedSize(categoryFullPath: String?, bundle: ProductBundleBO?, size: SizeBO?) {
        super.onProductStoreStockSelectedSize(categoryFullPath, bundle, size)
    }

    override fun onProductWishListClicked(bundle: ProductBundleBO?) {
        super.onProductWishListClicked(bundle)
    }

    override fun onPromoCodeAddedError(promotion: ProcedenceAnalyticsPromotion?, code: String?) {
        super.onPromoCodeAddedError(promotion, code)
    }

    override fun onPromoCodeAddedSuccess(promotion: ProcedenceAnalyticsPromotion?, code: String?) {
        super.onPromoCodeAddedSuccess(promotion, code)
    }

    override fun onPurchaseConfirmation() {
        super.onPurchaseConfirmation()
    }

    override fun onRecentScans(isAutomatic: Boolean?) {
        super.onRecentScans(isAutomatic)
    }

    override fun onRecoverPasswordFieldError(isInCheckout: Boolean?, field: ErrorField?) {
        super.onRecoverPasswordFieldError(isInCheckout, field)
    }

    override fun onRecoverPasswordMailClicked() {
        super.onRecoverPasswordMailClicked()
    }

    override fun onRecoverPasswordSMSClicked() {
        super.onRecoverPasswordSMSClicked()
    }

    override fun onRecoverPasswordServerError(isInCheckout: Boolean?, code: String?, description: String?) {
        super.onRecoverPasswordServerError(isInCheckout, code, description)
    }

    override fun onRecoverPasswordSuccess(isInCheckout: Boolean?, isSuccessForSMS: Boolean?) {
        super.onRecoverPasswordSuccess(isInCheckout, isSuccessForSMS)
    }

    override fun onRegisterFieldError(from: AddressOpenedFrom?, field: ErrorField?) {
        super.onRegisterFieldError(from, field)
    }

    override fun onRegisterNewsletterSubscription(isInCheckout: Boolean?) {
        super.onRegisterNewsletterSubscription(isInCheckout)
    }

    override fun onRegisterPolicyClicked(isInCheckout: Boolean?) {
        super.onRegisterPolicyClicked(isInCheckout)
    }

    override fun onRegisterScreenShown(isInCheckout: Boolean?) {
        super.onRegisterScreenShown(isInCheckout)
    }

    override fun onRegisterServerError(isInCheckout: Boolean?, code: String?, desc: String?) {
        super.onRegisterServerError(isInCheckout, code, desc)
    }

    override fun onReleaseClient() {
        super.onReleaseClient()
    }

    override fun onRepaySelected() {
        super.onRepaySelected()
    }

    override fun onResetPassword() {
        super.onResetPassword()
    }

    override fun onReturnPurchase() {
        super.onReturnPurchase()
    }

    override fun onSaveConfirmationClicked(orderId: String?) {
        super.onSaveConfirmationClicked(orderId)
    }

    override fun onSavePaymentSuccess(user: UserBO?, paymentType: String?) {
        super.onSavePaymentSuccess(user, paymentType)
    }

    override fun onScanError(isAutomatic: Boolean?, scanCode: String?, isNotFound: Boolean?) {
        super.onScanError(isAutomatic, scanCode, isNotFound)
    }

    override fun onScanLabelSuccess(bundle: ProductBundleBO?, isAutomatic: Boolean?, list: ProcedenceAnalyticList?) {
        super.onScanLabelSuccess(bundle, isAutomatic, list)
    }

    override fun onScanPaymentSuccess(type: PaymentAnalyticsType?, payment: ProcedenceAnalyticsPayment?, paymentName: String?) {
        super.onScanPaymentSuccess(type, payment, paymentName)
    }

    override fun onScanScreenShown(isAutomatic: Boolean) {
        super.onScanScreenShown(isAutomatic)
    }

    override fun onScanTicketError() {
        super.onScanTicketError()
    }

    override fun onScanTicketRowClicked() {
        super.onScanTicketRowClicked()
    }

    override fun onScanTicketSuccess() {
        super.onScanTicketSuccess()
    }

    override fun onScreenAccordingToWebViewShown(category: CategoryBO?, content: WebViewContent?) {
        super.onScreenAccordingToWebViewShown(category, content)
    }

    override fun onScreenAddBookAddressShown() {
        super.onScreenAddBookAddressShown()
    }

    override fun onScreenAddCardByScanShown() {
        super.onScreenAddCardByScanShown()
    }

    override fun onScreenAddChosenCardShown() {
        super.onScreenAddChosenCardShown()
    }

    override fun onScreenAddGiftCardByScanShown(payment: ProcedenceAnalyticsPayment?) {
        super.onScreenAddGiftCardByScanShown(payment)
    }

    override fun onScreenAddShippingAddressShown() {
        super.onScreenAddShippingAddressShown()
    }

    override fun onScreenBookAddressShown() {
        super.onScreenBookAddressShown()
    }

    override fun onScreenBookingConfirmationShown(confirmation: ProcedenceAnalyticsBookingConfirmation?, stock: StockManagerBO?, category: CategoryBO?) {
        super.onScreenBookingConfirmationShown(confirmation, stock, category)
    }

    override fun onScreenBookingDetailsShown(confirmation: ProcedenceAnalyticsBookingConfirmation?) {
        super.onScreenBookingDetailsShown(confirmation)
    }

    override fun onScreenBookingFormShown(stock: StockManagerBO?, category: CategoryBO?) {
        super.onScreenBookingFormShown(stock, category)
    }

    override fun onScreenBookingStoreShown(bundle: ProductBundleBO?, category: String?, store: ScreenBookingStore?) {
        super.onScreenBookingStoreShown(bundle, category, store)
    }

    override fun onScreenCampaignShown(category: CategoryBO?) {
        super.onScreenCampaignShown(category)
    }

    override fun onScreenCheckoutPayment(totalItemCart: Int?) {
        super.onScreenCheckoutPayment(totalItemCart)
    }

    override fun onScreenConfirmationDropNewsletterShown() {
        super.onScreenConfirmationDropNewsletterShown()
    }

    override fun onScreenConfirmationSubNewsletterShown() {
        super.onScreenConfirmationSubNewsletterShown()
    }

    override fun onScreenContactShown() {
        super.onScreenContactShown()
    }

    override fun onScreenCountryAndLanguageShown() {
        super.onScreenCountryAndLanguageShown()
    }

    override fun onScreenDropNewsletterShown() {
        super.onScreenDropNewsletterShown()
    }

    override fun onScreenDropPointListShown() {
        super.onScreenDropPointListShown()
    }

    override fun onScreenDropPointMapDetail(point: ProcedenceAnalyticsLocateStoreDropPoint?) {
        super.onScreenDropPointMapDetail(point)
    }

    override fun onScreenEmptyListDropPointShown(point: ProcedenceAnalyticsLocateStoreDropPoint?) {
        super.onScreenEmptyListDropPointShown(point)
    }

    override fun onScreenEmptyListStoreShown(point: ProcedenceAnalyticsLocateStoreDropPoint?, storeNumber: Int?, stock: StockManagerBO?, categoryFullPath: String?, partNumber: String?, isDefaultSearch: Boolean?) {
        super.onScreenEmptyListStoreShown(point, storeNumber, stock, categoryFullPath, partNumber, isDefaultSearch)
    }

    override fun onScreenFavoriteStoresShown(isScreenMap: Boolean, storeListSize: Int?) {
        super.onScreenFavoriteStoresShown(isScreenMap, storeListSize)
    }

    override fun onScreenFeelHomeShown(feel: ProcedenceAnalyticsClubFeel?) {
        super.onScreenFeelHomeShown(feel)
    }

    override fun onScreenFeelTermsShown(feel: ProcedenceAnalyticsClubFeel?) {
        super.onScreenFeelTermsShown(feel)
    }

    override fun onScreenFeelWelcomeShown(feel: ProcedenceAnalyticsClubFeel?) {
        super.onScreenFeelWelcomeShown(feel)
    }

    override fun onScreenGiftCardActivationBalanceShown(screenMode: GiftCardScreenMode) {
        super.onScreenGiftCardActivationBalanceShown(screenMode)
    }

    override fun onScreenGiftCardBuyShown(cardType: GiftCardType, bundle: ProductBundleBO?) {
        super.onScreenGiftCardBuyShown(cardType, bundle)
    }

    override fun onScreenGiftCardShown() {
        super.onScreenGiftCardShown()
    }

    override fun onScreenGiftOptionsShown() {
        super.onScreenGiftOptionsShown()
    }

    override fun onScreenHelpContactShown() {
        super.onScreenHelpContactShown()
    }

    override fun onScreenListDropPointShown(point: ProcedenceAnalyticsLocateStoreDropPoint?) {
        super.onScreenListDropPointShown(point)
    }

    override fun onScreenLookBookShown(categoryName: String?, categoryFullPath: String?, categoryKey: String?) {
        super.onScreenLookBookShown(categoryName, categoryFullPath, categoryKey)
    }

    override fun onScreenMakePaymentConfirmationShown() {
        super.onScreenMakePaymentConfirmationShown()
    }

    override fun onScreenMakePaymentShown() {
        super.onScreenMakePaymentShown()
    }

    override fun onScreenMapShown(point: ProcedenceAnalyticsLocateStoreDropPoint?, screen: ShippingScreen?, id: String?, partNumber: String?, stock: StockManagerBO?, categoryFullPath: String?) {
        super.onScreenMapShown(point, screen, id, partNumber, stock, categoryFullPath)
    }

    override fun onScreenMicrositeShown(microsite: ProcedenceAnalyticsMicrosite?, categoryFullPath: String?, categoryName: String?, categoryKeySafe: String?) {
        super.onScreenMicrositeShown(microsite, categoryFullPath, categoryName, categoryKeySafe)
    }

    override fun onScreenModifyBookAddressShown() {
        super.onScreenModifyBookAddressShown()
    }

    override fun onScreenModifyMailShown() {
        super.onScreenModifyMailShown()
    }

    override fun onScreenModifyPasswordShown() {
        super.onScreenModifyPasswordShown()
    }

    override fun onScreenModifyShippingAddressShown() {
        super.onScreenModifyShippingAddressShown()
    }

    override fun onScreenMoreInfoShown(bundle: ProductBundleBO?) {
        super.onScreenMoreInfoShown(bundle)
    }

    override fun onScreenMultipleWishListShown() {
        super.onScreenMultipleWishListShown()
    }

    override fun onScreenMyAccountShown() {
        super.onScreenMyAccountShown()
    }

    override fun onScreenMyCardsShown() {
        super.onScreenMyCardsShown()
    }

    override fun onScreenMyOrdersDetailsShown() {
        super.onScreenMyOrdersDetailsShown()
    }

    override fun onScreenMyOrdersShown() {
        super.onScreenMyOrdersShown()
    }

    override fun onScreenMyPurchasesStatusShown() {
        super.onScreenMyPurchasesStatusShown()
    }

    override fun onScreenMyTicketsShown() {
        super.onScreenMyTicketsShown()
    }

    override fun onScreenMyWalletShown() {
        super.onScreenMyWalletShown()
    }

    override fun onScreenNearbyStoresListShown(storeListSize: Int?) {
        super.onScreenNearbyStoresListShown(storeListSize)
    }

    override fun onScreenNearbyStoresMapShown(point: ProcedenceAnalyticsLocateStoreDropPoint?) {
        super.onScreenNearbyStoresMapShown(point)
    }

    override fun onScreenNearbyStoresSearcherShown() {
        super.onScreenNearbyStoresSearcherShown()
    }

    override fun onScreenOrderTrackingShown(orderId: String?) {
        super.onScreenOrderTrackingShown(orderId)
    }

    override fun onScreenOrdersPlacedContactShown() {
        super.onScreenOrdersPlacedContactShown()
    }

    override fun onScreenPaymentFormShown(type: PaymentAnalyticsType?, payment: ProcedenceAnalyticsPayment?) {
        super.onScreenPaymentFormShown(type, payment)
    }

    override fun onScreenPrivacyPolicyShown() {
        super.onScreenPrivacyPolicyShown()
    }

    override fun onScreenProductDetailShown(bundle: ProductBundleBO?, categoryFullPath: String?, hasStock: Boolean?, searchTerm: String?, list: ProcedenceAnalyticList?) {
        super.onScreenProductDetailShown(bundle, categoryFullPath, hasStock, searchTerm, list)
    }

    override fun onScreenProductListSearchedShown(searchTerm: String?, searchCount: Int?) {
        super.onScreenProductListSearchedShown(searchTerm, searchCount)
    }

    override fun onScreenProductListShopByProductShown(category: CategoryBO?, list: List<ProductBundleBO>?, maxPositionToTrack: Int?) {
        super.onScreenProductListShopByProductShown(category, list, maxPositionToTrack)
    }

    override fun onScreenProductListShown(category: CategoryBO?, size: Int?, isFourColumns: Boolean?, list: List<ProductBundleBO>?, maxPositionToTrack: Int?) {
        super.onScreenProductListShown(category, size, isFourColumns, list, maxPositionToTrack)
    }


    override fun onScreenProductStockSizeShown(screenName: String?, bo: ProductBO?, sizes: List<SizeBO>?) {
        super.onScreenProductStockSizeShown(screenName, bo, sizes)
    }

    override fun onScreenQuickPurchaseShown() {
        super.onScreenQuickPurchaseShown()
    }

    override fun onScreenReceiveTicketShown() {
        super.onScreenReceiveTicketShown()
    }

    override fun onScreenRecentScans(bundles: List<ProductBundleBO>?) {
        super.onScreenRecentScans(bundles)
    }

    override fun onScreenRecoverPasswordShown(section: ProcedenceAnalyticsOnLoginSection?) {
        super.onScreenRecoverPasswordShown(section)
    }

    override fun onScreenRepayShown(bo: UserBO?, flag: Boolean?, count: Int?) {
        super.onScreenRepayShown(bo, flag, count)
    }

    override fun onScreenReturnShown() {
        super.onScreenReturnShown()
    }

    override fun onScreenSavePaymentShown() {
        super.onScreenSavePaymentShown()
    }

    override fun onScreenScanTicketShown() {
        super.onScreenScanTicketShown()
    }

    override fun onScreenSearchDropPointShown(screen: ShippingScreen?, point: ProcedenceAnalyticsLocateStoreDropPoint?, text: String?) {
        super.onScreenSearchDropPointShown(screen, point, text)
    }

    override fun onScreenSelectAddressShown() {
        super.onScreenSelectAddressShown()
    }

    override fun onScreenSelectPaymentShown() {
        super.onScreenSelectPaymentShown()
    }

    override fun onScreenSelectStoreShown(bo: StoreBO?, flag: Boolean?, methodName: String) {
        super.onScreenSelectStoreShown(bo, flag, methodName)
    }

    override fun onScreenShippingStoreSearcherShown() {
        super.onScreenShippingStoreSearcherShown()
    }

    override fun onScreenSocialLoginRegisterShown(flag: Boolean?, type: LoginType?) {
        super.onScreenSocialLoginRegisterShown(flag, type)
    }

    override fun onScreenSocialLoginShown(flag: Boolean?, type: LoginType?) {
        super.onScreenSocialLoginShown(flag, type)
    }

    override fun onScreenStoreListShown(count: Int?) {
        super.onScreenStoreListShown(count)
    }

    override fun onScreenStoreMapDetail(point: ProcedenceAnalyticsLocateStoreDropPoint?, dropID: String?, dropName: String?, bo: StockManagerBO?, principalKey: String?) {
        super.onScreenStoreMapDetail(point, dropID, dropName, bo, principalKey)
    }

    override fun onScreenStoreSearcherShown() {
        super.onScreenStoreSearcherShown()
    }

    override fun onScreenStoreStockShown(bo: ProductBundleBO?, storeId: String?, storeName: String?, stock: ScreenStoreStock?) {
        super.onScreenStoreStockShown(bo, storeId, storeName, stock)
    }

    override fun onScreenSubNewsletterShown() {
        super.onScreenSubNewsletterShown()
    }

    override fun onScreenWaitingRoomShown() {
        super.onScreenWaitingRoomShown()
    }

    override fun onScreenWalletPurchaseDetailShown() {
        super.onScreenWalletPurchaseDetailShown()
    }

    override fun onScreenWishListShown(items: List<CartItemBO>?) {
        super.onScreenWishListShown(items)
    }

    override fun onSearchBundleClicked(bo: ProductBundleBO?, previousTerm: String?) {
        super.onSearchBundleClicked(bo, previousTerm)
    }

    override fun onSearchFocused() {
        super.onSearchFocused()
    }

    override fun onSearchPhysicalStoreListed() {
        super.onSearchPhysicalStoreListed()
    }

    override fun onSearchPhysicalStoreZeroResults() {
        super.onSearchPhysicalStoreZeroResults()
    }

    override fun onSearchProductListScrolled(pos: Int?, bundles: List<ProductBundleBO>?, firstVisibleItem: Int?, word: String?, visibleItemCount: Int?) {
        super.onSearchProductListScrolled(pos, bundles, firstVisibleItem, word, visibleItemCount)
    }

    override fun onSearchedScrollEndOfPage(term: String?) {
        super.onSearchedScrollEndOfPage(term)
    }

    override fun onSelectGenderClicked(gender: Gender?) {
        super.onSelectGenderClicked(gender)
    }

    override fun onSelectItemsFromCartClicked() {
        super.onSelectItemsFromCartClicked()
    }

    override fun onSelectPaymentSuccess(type: ProcedenceAnalyticsPayment?, paymentId: PaymentAnalyticsType?, paymentMethod: String?, oldFlow: Boolean?) {
        super.onSelectPaymentSuccess(type, paymentId, paymentMethod, oldFlow)
    }

    override fun onSelectedAddress() {
        super.onSelectedAddress()
    }

    override fun onSendRatedSuccess() {
        super.onSendRatedSuccess()
    }

    override fun onSendSuggestionSuccess() {
        super.onSendSuggestionSuccess()
    }

    override fun onSfiReturn() {
        super.onSfiReturn()
    }

    override fun onShippingMethodSelected(shipPayMethodBo: ShippingMethodBO?) {
        super.onShippingMethodSelected(shipPayMethodBo)
    }

    override fun onShippingMethodsClicked(bo: ShippingMethodBO?) {
        super.onShippingMethodsClicked(bo)
    }

    override fun onShortcutClicked(shortcut: ShortcutInfo?, tab: TabInfo?) {
        super.onShortcutClicked(shortcut, tab)
    }

    override fun onShowPrivacyPolicyClicked(section: ProcedenceAnalyticsPolicyPrivacy?, typePrivacy: String?) {
        super.onShowPrivacyPolicyClicked(section, typePrivacy)
    }

    override fun onShowRecentScansClicked(bundle: ProductBundleBO?) {
        super.onShowRecentScansClicked(bundle)
    }

    override fun onShowTicketRowClicked() {
        super.onShowTicketRowClicked()
    }

    override fun onShowWishlistClicked(items: List<CartItemBO>?) {
        super.onShowWishlistClicked(items)
    }

    override fun onSocialLoginAccountBindingClicked(flag: Boolean?, type: LoginType?) {
        super.onSocialLoginAccountBindingClicked(flag, type)
    }

    override fun onSocialLoginFieldError(flag: Boolean?, field: ErrorField?, type: LoginType?) {
        super.onSocialLoginFieldError(flag, field, type)
    }

    override fun onSocialLoginPrivacyPolicyClicked(flag: Boolean?, type: LoginType?) {
        super.onSocialLoginPrivacyPolicyClicked(flag, type)
    }

    override fun onSocialLoginRegisterFieldError(flag: Boolean?, field: ErrorField?, type: LoginType?) {
        super.onSocialLoginRegisterFieldError(flag, field, type)
    }

    override fun onSocialLoginRegisterPrivacyPolicyClicked(flag: Boolean?, type: LoginType?) {
        super.onSocialLoginRegisterPrivacyPolicyClicked(flag, type)
    }

    override fun onSocialLoginRegisterServerError(flag: Boolean?, error: ServerError?, type: LoginType?) {
        super.onSocialLoginRegisterServerError(flag, error, type)
    }

    override fun onSocialLoginRegisterSubscribeNewsletter(flag: Boolean?, type: LoginType?) {
        super.onSocialLoginRegisterSubscribeNewsletter(flag, type)
    }

    override fun onSocialLoginRegisterSuccess(bo: UserBO?, gender: Gender?, address: AddressBO?, isUserClick: Boolean?, subscribedNews: Boolean?, loginType: LoginType?, remember: Boolean?) {
        super.onSocialLoginRegisterSuccess(bo, gender, address, isUserClick, subscribedNews, loginType, remember)
    }

    override fun onSocialLoginServerError(flag: Boolean?, error: ServerError?, type: LoginType?) {
        super.onSocialLoginServerError(flag, error, type)
    }

    override fun onSocialLoginSubscribeNewsletter(flag: Boolean?, type: LoginType?) {
        super.onSocialLoginSubscribeNewsletter(flag, type)
    }

    override fun onSocialLoginSuccess(bo: UserBO?, gender: Gender?, address: AddressBO?, isUserClick: Boolean?, subscribedNews: Boolean?, loginType: LoginType?) {
        super.onSocialLoginSuccess(bo, gender, address, isUserClick, subscribedNews, loginType)
    }

    /**
     * This overload adds the remember flag; Kotlin picks it over the six-argument version when a
     * caller passes seven arguments. Both overloads forward unchanged to their Trackeable
     * defaults.
     */
    override fun onSocialLoginSuccess(bo: UserBO?, gender: Gender?, address: AddressBO?, isUserClick: Boolean?, subscribedNews: Boolean?, loginType: LoginType?, remember: Boolean?) {
        super.onSocialLoginSuccess(bo, gender, address, isUserClick, subscribedNews, loginType, remember)
    }

    override fun onSocialLoginTypeClicked(flag: Boolean?, type: LoginType?) {
        super.onSocialLoginTypeClicked(flag, type)
    }

    override fun onSocialNetworkLinkClicked(forUser: Gender?, field: SocialNetworkField?) {
        super.onSocialNetworkLinkClicked(forUser, field)
    }

    override fun onSortByClicked(path: CategoryBO?) {
        super.onSortByClicked(path)
    }

    override fun onStorePickupShippingSelected() {
        super.onStorePickupShippingSelected()
    }

    override fun onStoreSearch() {
        super.onStoreSearch()
    }

    override fun onSubscriptionNewsletterOK(typeSubscription: String?) {
        super.onSubscriptionNewsletterOK(typeSubscription)
    }

    override fun onSuccessComingSoonNotificationFromCart(reference: String, bundle: ShopCartBO?) {
        super.onSuccessComingSoonNotificationFromCart(reference, bundle)
    }

    override fun onSuccessStoreReservation(bundle: ProductBundleBO?, storeId: Long?) {
        super.onSuccessStoreReservation(bundle, storeId)
    }

    override fun onSummaryAuthorizePaymentClicked(fromEcom: Boolean?, idPayment: String?, title: String?, fromOneClick: Boolean?) {
        super.onSummaryAuthorizePaymentClicked(fromEcom, idPayment, title, fromOneClick)
    }

    override fun onSummaryCodeAddedSuccess(method: String?, code: String?) {
        super.onSummaryCodeAddedSuccess(method, code)
    }

    override fun onSummaryErrorField(field: ErrorField?, method: String?, isAddGiftCard: Boolean?) {
        super.onSummaryErrorField(field, method, isAddGiftCard)
    }

    override fun onSummaryFormServerError(error: String?, typeList: String?, method: String?) {
        super.onSummaryFormServerError(error, typeList, method)
    }

    override fun onSummaryModifyPaymentClicked() {
        super.onSummaryModifyPaymentClicked()
    }

    override fun onSummaryModifyShippingClicked() {
        super.onSummaryModifyShippingClicked()
    }

    override fun onSummaryModifyShippingDataClicked() {
        super.onSummaryModifyShippingDataClicked()
    }

    override fun onSummaryRequestInvoiceSuccess() {
        super.onSummaryRequestInvoiceSuccess()
    }

    override fun onSummarySelectedPaymentMethod(method: String?) {
        super.onSummarySelectedPaymentMethod(method)
    }

    override fun onSummarySelectedShipping(shipping: String?) {
        super.onSummarySelectedShipping(shipping)
    }

    override fun onSummaryServerError(needRestartBag: Boolean?, error: ServerError?, method: String?, typeList: String?) {
        super.onSummaryServerError(needRestartBag, error, method, typeList)
    }

    override fun onSummaryShowGiftOptionsClicked() {
        super.onSummaryShowGiftOptionsClicked()
    }

    override fun onSummaryShowPurchaseConditionsClicked() {
        super.onSummaryShowPurchaseConditionsClicked()
    }

    override fun onSwitchedToAutomaticScan() {
        super.onSwitchedToAutomaticScan()
    }

    override fun onSwitchedToManualScan() {
        super.onSwitchedToManualScan()
    }

    override fun onTunnelFinished() {
        super.onTunnelFinished()
    }

    override fun onTunnelStarted() {
        super.onTunnelStarted()
    }

    override fun onUndoAddToWishlistFromCart(cartItem: CartItemBO, bundle: ShopCartBO?) {
        super.onUndoAddToWishlistFromCart(cartItem, bundle)
    }

    override fun onUndoCartItemSizeChanged(cartItem: CartItemBO, bundle: ShopCartBO?) {
        super.onUndoCartItemSizeChanged(cartItem, bundle)
    }

    override fun onUndoCartItemSizeTypeChanged(cartItem: CartItemBO, bundle: ShopCartBO?) {
        super.onUndoCartItemSizeTypeChanged(cartItem, bundle)
    }

    override fun onUndoItemDeletedFromCart(cartItem: CartItemBO, bundle: ShopCartBO?) {
        super.onUndoItemDeletedFromCart(cartItem, bundle)
    }

    override fun onUseMyCurrentPositionToFillAddressClicked(from: AddressOpenedFrom?) {
        super.onUseMyCurrentPositionToFillAddressClicked(from)
    }

    override fun onUserQuickBuy(fromClothing: Boolean) {
        super.onUserQuickBuy(fromClothing)
    }

    override fun onValidatePromoCodeErrorFromCart(error: String?) {
        super.onValidatePromoCodeErrorFromCart(error)
    }

    override fun onValidatePromoCodeErrorFromSummaryOrder(error: String?) {
        super.onValidatePromoCodeErrorFromSummaryOrder(error)
    }

    override fun onValidateSMSCodeFieldError(isFromWaitingRoom: Boolean?, field: ErrorField?) {
        super.onValidateSMSCodeFieldError(isFromWaitingRoom, field)
    }

    override fun onValidateSMSCodeNewCodeClicked(isFromWaitingRoom: Boolean?) {
        super.onValidateSMSCodeNewCodeClicked(isFromWaitingRoom)
    }

    override fun onValidateSMSCodeNewEmailClicked(isFromWaitingRoom: Boolean?) {
        super.onValidateSMSCodeNewEmailClicked(isFromWaitingRoom)
    }

    override fun onValidateSMSCodeRecoverPassClicked(isFromWaitingRoom: Boolean?) {
        super.onValidateSMSCodeRecoverPassClicked(isFromWaitingRoom)
    }

    override fun onValidateSMSCodeRegisterClicked(isFromWaitingRoom: Boolean?) {
        super.onValidateSMSCodeRegisterClicked(isFromWaitingRoom)
    }

    override fun onValidateSMSCodeScreenShown(isFromWaitingRoom: Boolean?) {
        super.onValidateSMSCodeScreenShown(isFromWaitingRoom)
    }

    override fun onValidateSMSCodeServerError(isFromWaitingRoom: Boolean?, typeFlow: String?, error: String?) {
        super.onValidateSMSCodeServerError(isFromWaitingRoom, typeFlow, error)
    }

    override fun onValidateSMSCodeShowContactClicked(isFromWaitingRoom: Boolean?) {
        super.onValidateSMSCodeShowContactClicked(isFromWaitingRoom)
    }

    override fun onValidateSMSCodeSuccess(isFromWaitingRoom: Boolean?, isUser: Boolean?) {
        super.onValidateSMSCodeSuccess(isFromWaitingRoom, isUser)
    }

    override fun onVirtualGiftCard() {
        super.onVirtualGiftCard()
    }

    override fun onWaitingRoomCloseClicked() {
        super.onWaitingRoomCloseClicked()
    }

    override fun onWaitingRoomFinished() {
        super.onWaitingRoomFinished()
    }

    override fun onWaitingRoomStarted() {
        super.onWaitingRoomStarted()
    }

    override fun onWalletClicked(firstTab: TabInfo?, secondTab: TabInfo?) {
        super.onWalletClicked(firstTab, secondTab)
    }

    override fun onWishCartImpressionsScrolled(cartItems: List<CartItemBO>?, list: ProcedenceAnalyticList?, quantity: Int?) {
        super.onWishCartImpressionsScrolled(cartItems, list, quantity)
    }

    override fun onWishListAddAllToCart(items: List<CartItemBO>?, list: ProcedenceAnalyticList?) {
        super.onWishListAddAllToCart(items, list)
    }

    override fun onWishListImpressionsScrolled(cartItems: List<CartItemBO>?, list: ProcedenceAnalyticList?, quantity: Int?) {
        super.onWishListImpressionsScrolled(cartItems, list, quantity)
    }

    override fun onInitializeClient(
        application: Application,
        store: StoreBO?,
        user: UserBO?,
        gender: Gender?,
        flavorName: String?
    ) {
        // This is the only place where gtmContainerId, gtmId, debug and language reach the
        // manager, so it has to run before the tracking handlers. The manager gets the application
        // context rather than the Application. The flavor it receives comes from the constructor,
        // not from flavorName, and gender is not passed on. The client's own store field is not
        // updated here; it keeps the constructor value until onHomeScreenShown replaces it.
        this.analyticsManager.initialize(
            application.applicationContext,
            gtmContainerId,
            gtmId,
            store,
            brandId,
            flavor,
            user,
            debug,
            language
        )
    }

    override fun onStoreChanged(
        application: Application,
        store: StoreBO?,
        user: UserBO?,
        gender: Gender?,
        flavorName: String?,
        isPro: Boolean
    ) {
        // Only a non-null store is handed over, so a null store leaves the manager with whatever
        // store it already had instead of clearing it. The client's store field is not touched
        // here. getLabelForLocateStore, trackScreenWishlist and onPixleeHomeAlbumClicked therefore
        // keep reading the older value until onHomeScreenShown runs. Only the store argument
        // reaches the manager; user, gender, flavorName and isPro do not.
        if (store != null) {
            this.analyticsManager.setStore(store)
        }
    }

    override fun onFastSintMode(fastSintStoreId: Long?) {
        // The id is forwarded as it comes, null included; no check is made on this side.
        this.analyticsManager.onFastSintMode(fastSintStoreId)
    }

    override fun onUserChanged(
        application: Application,
        store: StoreBO?,
        user: UserBO?,
        gender: Gender?,
        flavorName: String?
    ) {
        // Unlike onStoreChanged, there is no null guard, so a null user is passed straight to
        // setUser. Only the user argument reaches the manager.
        this.analyticsManager.setUser(user)
    }

    override fun onProductDetailWorldWideButtonClicked(product: ProductBundleBO?) {
        // nullParamsCheck runs first, but the event is sent whatever it finds, because the
        // tracking call below is unconditional.
        nullParamsCheck("onProductDetailWorldWideButtonClicked", mapOf("product" to product))
        // The page title is the product-detail title built by getPageTitleForProductDetail. The
        // fixed strings fill the cf, category, action and label slots, and the extra map is null.
        this.analyticsManager.trackEvent(
            getPageTitleForProductDetail(product),
            "configuracion",
            "ficha_producto",
            "worldwide",
            "acceder_ok",
            "onProductDetailWorldWideButtonClicked",
            null
        )
    }

    override fun onHomeProductClicked(
        product: ProductBundleBO?,
        gender: Gender?,
        categoryFullPath: String?,
        procedence: ProcedenceAnalyticList?
    ) {
        // Only product is listed for the null check; gender, categoryFullPath and procedence are
        // not checked.
        nullParamsCheck("onHomeProductClicked", mapOf("product" to product))
        // With the default hooks, title is "home" and the page title below is "pagina_inicio". A
        // subclass that overrides the two gender hooks changes both values.
        var title = getCategoryHomeAccordingGender(gender)
        // The cf slot is "catalogo" and the label is the value getMocacoca returns for the
        // product. The extra map nests three groups: category.linkType is always "foto",
        // product.reference repeats the label, and look.bundleReference is product?.id.toString().
        // That last value is the text "null" when product is null, because toString on a nullable
        // receiver yields "null".
        this.analyticsManager.trackEvent(
            getTitleHomeAccordingGender(gender),
            "catalogo",
            title,
            "ver_producto",
            PartNumberUtils.getMocacoca(product),
            "onHomeProductClicked",
            DataLayer.mapOf(
                "category", DataLayer.mapOf("linkType", "foto"),
                "product", DataLayer.mapOf("reference", PartNumberUtils.getMocacoca(product)),
                "look", DataLayer.mapOf("bundleReference", product?.id.toString())
            )
        )
    }

    override fun onHomeBundleClicked(
        product: ProductBundleBO?,
        gender: Gender?,
        categoryFullPath: String?,
        procedence: ProcedenceAnalyticList?
    ) {
        nullParamsCheck("onHomeBundleClicked", mapOf("product" to product, "procedence" to procedence))

        // pushPageTypeAndSection takes the page type first, so this sets page type "home" and
        // section "entrada". This happens before the null checks, so the page context changes even
        // when no bundle event follows.
        pushPageTypeAndSection("home", "entrada")
        // The home-category flag is set to true on every call, including calls where product or
        // procedence is null and nothing is tracked.
        this.analyticsManager.setHomeCategory(true)

        // The bundle event needs both product and procedence. If either is missing, the only
        // effects are the push and the flag above.
        if (product != null && procedence != null) {
            // The list name is built as "pagina_inicio_" followed by whatever getGenderDimension
            // returns for the product. The category comes from the overridable gender hook, which
            // returns "home" unless a subclass changes it.
            this.analyticsManager.trackOnBundleClicked(
                product,
                procedence,
                getCategoryHomeAccordingGender(gender),
                "pagina_inicio_" + getGenderDimension(product)
            )
        }
    }

    override fun stockSearchMapViewCreated(reference: String) {
        // The reference is reduced through PartNumberUtils.getMocaca and then used as the start of
        // the screen title.
        val mocaca = PartNumberUtils.getMocaca(reference)
        // Section "catalogo" is pushed before page type "disponibilidad_en_tienda", the same order
        // that pushPageTypeAndSection uses.
        this.analyticsManager.pushSection("catalogo")
        this.analyticsManager.pushPageType("disponibilidad_en_tienda")
        // The screen title is the reduced reference followed by "/consulta_stock/map". The extra
        // data is built by getCD20Single from the full reference, not from the reduced one.
        this.analyticsManager.trackScreen(
            "$mocaca/consulta_stock/map",
            null,
            this.analyticsManager.getCD20Single(reference)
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
    ) {
        // Every argument except cartItem goes into the check. Only productListWithSize and
        // procedence affect the events sent below.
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
        // Sends one add-to-cart event per map entry, in the map's iteration order. A null map or
        // an empty map sends nothing. Each entry pairs a product with its chosen size and a
        // quantity.
        productListWithSize?.forEach { (product, productSize) ->
            var productTemp = ProductBundleBO.copy(product)
            // The writes that follow go to productTemp, the object returned by
            // ProductBundleBO.copy, and not to the map key.
            val sizeBO = productSize.first
            // The default colour is worked out from the size's part number, so a null size gives
            // getColorByPartNumber a null argument.
            productTemp.defaultColorId = this.analyticsManager.getColorByPartNumber(sizeBO?.partnumber)
            // Three-character size ids keep only their last two characters
            var correctSizeByRegion = if (sizeBO != null && sizeBO.mastersSizeId != null && sizeBO.mastersSizeId!!.length == 3) {
                // For example, a mastersSizeId of "038" becomes "38", while "M", "42" or "1234"
                // pass through unchanged. A null size or a null id gives a null result.
                sizeBO.mastersSizeId!!.substring(1, 3)
            } else {
                sizeBO?.mastersSizeId
            }
            // The adjusted size is written into the copy's productDetail.description. When
            // productDetail is null, the write is skipped by the safe call.
            productTemp.productDetail?.description = correctSizeByRegion
            // The Long quantity is narrowed with toInt, so 3L becomes 3. A null quantity counts as
            // 1. Values outside the Int range wrap, following Kotlin's Long-to-Int conversion.
            val quant = productSize.second?.toInt() ?: 1
            // A missing size yields an empty part number rather than null, because
            // trackEventAddProductToCart takes a non-null string here.
            val partNumber = sizeBO?.partnumber ?: ""
            // A null procedence is replaced with NOT_DEFINED_BY_DEVELOPER, so each add always
            // carries some list value.
            this.analyticsManager.trackEventAddProductToCart(
                productTemp,
                quant,
                partNumber,
                procedence
                    ?: ProcedenceAnalyticList.NOT_DEFINED_BY_DEVELOPER
            )
        }
    }

    override fun onToolbarCartClicked(
        genderType: Gender?,
        screen: ScreenInfo?,
        category: CategoryBO?,
        searchTerm: String?,
        product: ProductBundleBO?
    ) {
        // Only the screen argument reaches the manager. Gender, category, search term and product
        // are not passed on.
        this.analyticsManager.trackCartItemClickAndNavigateToCart(screen)
    }

    override fun showContactClick() {
        // Every slot is fixed. The label is the literal text "undefined", not null.
        this.analyticsManager.trackEvent(
            "recuperar_contrasena/sms",
            "navegacion",
            "acceso_login",
            "ver_contacto",
            "undefined",
            "showContactClick",
            null
        )
    }

    override fun onShowSizeGuide(product: ProductBundleBO?) {
        // The check lists product, but the event below is sent even when product is null.
        nullParamsCheck("onShowSizeGuide", mapOf("product" to product))
        // The same title shape as getPageTitleForProductDetail, built inline: the getMocacoca
        // value followed by "/detalles_producto".
        val screenName: String =
            PartNumberUtils.getMocacoca(product) + "/detalles_producto"
        this.analyticsManager.trackEvent(
            screenName,
            "ayuda",
            "ficha_producto",
            "ver_guia_tallas",
            null,
            "onShowSizeGuide",
            null
        )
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
        // The checkout flag picks the profile string: only true gives "perfil_comprador", while
        // false and null give "perfil_usuario". The string then fills the first argument of
        // trackEventLoginUser.
        val loginType = if (isInCheckout == true) "perfil_comprador" else "perfil_usuario"
        // A null isWalletSetUp is sent as false. The address and gender pass through unchanged.
        // The user and isWorldWide arguments do not reach this call.
        this.analyticsManager.trackEventLoginUser(
            loginType,
            "acceso_login",
            "registrarse_ok",
            null,
            address,
            gender,
            isWalletSetUp == true
        )
        // The newsletter sign-up event is an extra event after the register event, sent only when
        // the box was explicitly true. False and null send nothing more.
        if (isNewsLetterChecked == true) {
            this.analyticsManager.trackEvent(
                "registro",
                "newsletter",
                "acceso_login",
                "alta_newsletter_ok",
                null,
                "onRegisterSuccess",
                null
            )
        }
    }

    override fun homeWomanClick() {
        // A fixed home-link event with the woman home title and label; homeManClick below sends
        // the matching man variant.
        this.analyticsManager.trackEvent(
            "pagina_inicio_woman",
            "navegacion",
            "menu_principal",
            "click_enlace_home",
            "home_woman",
            "homeWomanClick",
            null
        )
    }

    override fun homeManClick() {
        this.analyticsManager.trackEvent(
            "pagina_inicio_man",
            "navegacion",
            "menu_principal",
            "click_enlace_home",
            "home_man",
            "homeManClick",
            null
        )
    }

    override fun onChatOpened(product: ProductBundleBO?, from: ChatOpenedFrom?) {
        // A null origin sends nothing. PRODUCT_DETAIL and MENU are the only values routed to
        // events; any other ChatOpenedFrom value falls into the empty else branch.
        from?.let {
            when (it) {
                ChatOpenedFrom.PRODUCT_DETAIL -> {
                    // Only this branch uses the product, to build the product-detail page title.
                    onChatOpenedFromProductDetail(product)
                }
                ChatOpenedFrom.MENU -> {
                    onChatOpenedFromMenu()
                }
                else -> {}
            }
        }
    }

    override fun onHomeCategoryClicked(
        category: CategoryBO?,
        isImage: Boolean?,
        gender: Gender?,
        position: String?
    ) {
        // The check runs before the null guard below, so a null category is still reported to
        // nullParamsCheck even though no event is sent.
        nullParamsCheck("onHomeCategoryClicked", mapOf("category" to category))
        category?.let {
            // The label is the full slash path of the category as built by the manager. isImage
            // and position are not used, and the extra map always says linkType "foto".
            val categoryName: String =
                this.analyticsManager.getCategoryPathSlashFull(category)
            this.analyticsManager.trackEvent(
                getTitleHomeAccordingGender(gender),
                "navegacion",
                "menu_principal",
                "click_categoria",
                categoryName,
                "onHomeCategoryClicked",
                DataLayer.mapOf(
                    "photo", DataLayer.mapOf("linkType", "foto")
                )
            )
        }
    }

    override fun onHomeMenuCategoryClicked(category: CategoryBO?, gender: Gender?) {
        nullParamsCheck("onHomeMenuCategoryClicked", mapOf("category" to category))
        // Unlike onHomeCategoryClicked, a null category still sends the event below, with a null
        // label.
        val categoryName: String? = category?.let {
            this.analyticsManager.getCategoryPathSlashFull(
                it
            )
        }
        this.analyticsManager.trackEvent(
            getTitleHomeAccordingGender(gender),
            "navegacion",
            "menu_principal",
            "click_categoria",
            categoryName,
            "onHomeMenuCategoryClicked",
            DataLayer.mapOf(
                "photo", DataLayer.mapOf("linkType", "foto")
            )
        )
    }

    override fun onSaleBannerClicked(category: CategoryBO?) {
        nullParamsCheck("onSaleBannerClicked", mapOf("category" to category))
        // Both strings are built by concatenation, so null parts appear as the text "null". A
        // category named X with full path a/b and id 12 gives the action
        // "aplicar_filtro_rebajas_X" and the label "category-a/b__12".
        val switchOffer = "aplicar_filtro_rebajas_" + category?.name
        val data = "category-" + category?.productCategoryFullPath + "__" + category?.id
        // The page title and the category slot are both "parrilla", and the cf slot is "catalogo".
        this.analyticsManager.trackEvent(
            "parrilla",
            "catalogo",
            "parrilla",
            switchOffer,
            data,
            "onSaleBannerClicked",
            null
        )
    }

    override fun onProductListNextCategoryLoaded(category: CategoryBO?) {
        // A non-null category sends two events: this load-next event with the category path as
        // label, then the end-of-page event below.
        if (category != null) {
            this.analyticsManager.trackEvent(
                category.productCategoryFullPath,
                "catalogo",
                "parrilla",
                "cargar_parrilla_siguiente",
                this.analyticsManager.getCategoryPathSlash(category),
                "onProductListNextCategoryLoaded",
                null
            )
        }
        // This end-of-page event is sent on every call. With a null category its page title is
        // null.
        this.analyticsManager.trackEvent(
            category?.productCategoryFullPath,
            "navegacion",
            "parrilla",
            "final_pagina",
            null,
            "onProductListNextCategoryLoaded",
            null
        )
    }

    override fun onProductListPreviousCategoryLoaded(category: CategoryBO?) {
        // Only the load-previous event is sent; unlike the next-category handler there is no
        // end-of-page event. A null category sends nothing.
        if (category != null) {
            this.analyticsManager.trackEvent(
                category.productCategoryFullPath,
                "catalogo",
                "parrilla",
                "cargar_parrilla_anterior",
                this.analyticsManager.getCategoryPathSlash(category),
                "onProductListPreviousCategoryLoaded",
                null
            )
        }
    }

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
        // A null or empty list sends nothing at all, including no section or page type push.
        if (!products.isNullOrEmpty()) {
            // Only the first four products with product data are tracked
            val trackedProducts = ArrayList<ProductBundleBO>()
            // Only positions 0 to 3 are examined, and items without productBO are skipped. For six
            // products where index 1 has no productBO, the tracked positions are 0, 2 and 3.
            for (i in 0..3) {
                if (i < products.size && products[i].productBO != null) {
                    val product = products[i]
                    // indexOf returns the first element equal to this one, so for distinct items
                    // gridPosition equals i. The assignment writes into the caller's list element.
                    product.gridPosition = products.indexOf(products[i])
                    trackedProducts.add(product)
                }
            }
            if (category != null) {
                this.analyticsManager.getCategoryPathSlashFull(category)
            }
            this.analyticsManager.pushSection("catalogo")
            // Only an explicit true selects the search page type; false and null both select
            // "parrilla".
            if (isSearchMode == true) {
                this.analyticsManager.pushPageType("buscador")
            } else {
                this.analyticsManager.pushPageType("parrilla")
            }
            // In look-book mode, the title is gridPath plus "/parrilla_looks", snake-cased. It
            // falls back to the raw text if toSnakeCase returns null.
            val screenName: String = if (this.analyticsManager.isLookBook) {
                (this.analyticsManager.gridPath + "/parrilla_looks").toSnakeCase()
                    ?: (this.analyticsManager.gridPath + "/parrilla_looks")
            } else {
                // Outside look-book mode, getFormattedList receives the snake-cased gridPath, or
                // the raw gridPath when snake-casing returns null, together with the category id.
                this.analyticsManager.getFormattedList(
                    this.analyticsManager.gridPath.toSnakeCase()
                        ?: this.analyticsManager.gridPath,
                    category?.id
                )
            }
            // A null gridProducts becomes 0 and a null search term becomes an empty string.
            // isFourColumns, shouldTrackHowScreenView and maxPositionToTrack are not passed on.
            this.analyticsManager.trackScreenCategory(
                screenName,
                gridProducts ?: 0,
                trackedProducts,
                searchTerm ?: "",
                category?.id
            )
        }
    }

    override fun onProductDetailShowInfoClicked(product: ProductBundleBO?) {
        // The product goes to trackShowContact unchanged, null included.
        this.analyticsManager.trackShowContact(product)
    }

    override fun onShowShippingAndReturnsClicked(product: ProductBundleBO?) {
        // The product goes to trackShowReturnConditions unchanged, null included.
        this.analyticsManager.trackShowReturnConditions(product)
    }

    override fun onChangedGridVisualization(changeScaleGrid: Int?, categoryBO: CategoryBO?) {
        // The label is changeScaleGrid.toString(), so 4 becomes "4" and null becomes "null". The
        // page title is the category's full path, or null without a category.
        this.analyticsManager.trackEvent(
            categoryBO?.productCategoryFullPath,
            "catalogo",
            "parrilla",
            "cambio_vista",
            changeScaleGrid.toString(),
            "onChangedGridVisualization",
            null
        )
    }

    override fun onScreenBundleDetailShown(
        product: ProductBundleBO?,
        categoryFullPath: String?,
        isWalletSetUp: Boolean?,
        procedenceAnalyticList: ProcedenceAnalyticList?
    ) {
        // The title is built before the null check below. A null product gives no event, so the
        // value is then not used.
        val screenName = PartNumberUtils.getMocacoca(product) + "/detalles_producto"
        // The page type depends on the manager's look-book flag at the moment of the call, not on
        // any argument.
        val pageType = if (this.analyticsManager.isLookBook) "ficha_look" else "ficha_producto"
        // A null product skips the pushes as well as the screen, so the page context stays as it
        // was.
        if (product != null) {
            this.analyticsManager.pushSection("catalogo")
            this.analyticsManager.pushPageType(pageType)
            if (procedenceAnalyticList != null) {
                // Both branches send no address and always ask for list context with true. A null
                // isWalletSetUp is sent as false. The procedence variant is used only when a list
                // value is present.
                this.analyticsManager.trackScreenProductDetailProcedence(
                    screenName,
                    product,
                    null,
                    isWalletSetUp ?: false,
                    true,
                    procedenceAnalyticList
                )
            } else {
                this.analyticsManager.trackScreenProductDetail(
                    screenName,
                    product,
                    null,
                    isWalletSetUp ?: false,
                    true
                )
            }
        }
    }

    /**
     * The title is sent as it comes; no section or page type is pushed first, and no extra data is
     * added.
     */
    override fun onCategoryViewCreated(pageTitle: String) {
        this.analyticsManager.trackScreen(pageTitle, null)
    }

    override fun onDeepLinkMode(uriData: Uri?, uriReferrer: Uri?, isSearchBox: Boolean) {
        // All three deep-link values are stored on the manager, and none is tracked here. uriData
        // is assigned as a property while the other two go through setters.
        this.analyticsManager.setQuickSearchBox(isSearchBox)
        this.analyticsManager.setUriReferrer(uriReferrer)
        this.analyticsManager.uriData = uriData
    }

    override fun onProductView(
        product: ProductBundleBO,
        address: AddressBO?,
        isWalletSetUp: Boolean,
        mustTrackListContext: Boolean,
        price: Float?,
        procedenceAnalyticList: ProcedenceAnalyticList?
    ) {
        // The screen name stays null when both getMocacoca and getMocacocaDefaultColor return null
        // for the product. The manager then receives a null title.
        var screenName: String? = null
        // getMocacoca is called twice, once for the test and once for the value. The
        // default-colour version is tried only when the first result is null.
        if (PartNumberUtils.getMocacoca(product) != null) {
            screenName = PartNumberUtils.getMocacoca(product) + "/detalles_producto"
        } else if (PartNumberUtils.getMocacocaDefaultColor(product) != null) {
            screenName = PartNumberUtils.getMocacocaDefaultColor(product) + "/detalles_producto"
        }
        val pageType = if (this.analyticsManager.isLookBook) "ficha_look" else "ficha_producto"
        // Section and page type are pushed on every call, since product is non-null here. The page
        // type follows the manager's look-book flag.
        this.analyticsManager.pushSection("catalogo")
        this.analyticsManager.pushPageType(pageType)
        // The procedence variant is used when a list value is present; otherwise the plain
        // product-detail screen is tracked. Both receive the caller's address, wallet flag and
        // list-context flag.
        if (procedenceAnalyticList != null) {
            this.analyticsManager.trackScreenProductDetailProcedence(
                screenName,
                product,
                address,
                isWalletSetUp,
                mustTrackListContext,
                procedenceAnalyticList
            )
        } else {
            this.analyticsManager.trackScreenProductDetail(
                screenName,
                product,
                address,
                isWalletSetUp,
                mustTrackListContext
            )
        }
    }

    override fun onHomeScanEventClick(genderType: Gender?) {
        // The page title comes from the gender hook, which returns "pagina_inicio" by default. The
        // cf slot is "catalogo" and the category is "header".
        this.analyticsManager.trackEvent(
            getTitleHomeAccordingGender(genderType),
            "catalogo",
            "header",
            "ir_a_scan",
            null,
            "onHomeScanEventClick",
            null
        )
    }

    override fun onHomeSearchClicked(searchTerm: String?) {
        nullParamsCheck("onHomeSearchClicked", mapOf("searchTerm" to searchTerm))
        // This sets page type "buscador" and section "catalogo" before the event.
        pushPageTypeAndSection("buscador", "catalogo")
        // For "jeans" the title is "resultados/lista?q=jeans". A null term gives
        // "resultados/lista?q=null", because string concatenation prints null as text.
        val screenName = "resultados/lista?q=" + searchTerm
        // The search term fills the label and is repeated in the extra map under
        // searchEngine.searchTerm.
        this.analyticsManager.trackEvent(
            screenName,
            "catalogo",
            "buscador",
            "buscar",
            searchTerm,
            "onHomeSearchClicked",
            DataLayer.mapOf("searchEngine", DataLayer.mapOf("searchTerm", searchTerm))
        )
    }


    override fun onMostSearchedProductClicked(searchTerm: String?, product: ProductBundleBO?) {
        nullParamsCheck("onMostSearchedProductClicked",
                mapOf("product" to product, "searchTerm" to searchTerm))

        // The event goes out only for a non-null product, always under the SEARCHER__RECENT list.
        // The search term is only checked, not sent.
        product?.let {
            analyticsManager.trackRelatedProductDetail(it, ProcedenceAnalyticList.SEARCHER__RECENT)
        }
    }

    override fun onProductSearchScreenShown(searchTerm: String?, searchedProducts: List<ProductBundleBO>?, category: CategoryBO?, maxPositionToTrack: Int?) {
        nullParamsCheck("onProductSearchScreenShown",
                mapOf("searchTerm" to searchTerm, "searchedProducts" to searchedProducts))

        val sectionValue = "catalogo"
        val categoryValue = "buscador"

        // Same title shape as onHomeSearchClicked: "resultados/lista?q=" followed by the term, or
        // by "null".
        val callPageTitleSearch = "resultados/lista?q=" + searchTerm

        // The arguments are page type "buscador" and section "catalogo", pushed section first.
        pushPageTypeAndSection(categoryValue, sectionValue)

        // The result count is sent as text. Twelve products give "12", and a null list gives
        // "null", because toString is applied to a nullable Int.
        val valuesCategory = DataLayer.mapOf("searchTerm", searchTerm,
                "searchResultNr", searchedProducts?.size.toString())
        val values = DataLayer.mapOf("searchEngine", valuesCategory)
        // The screen carries the search map under searchEngine and no address. category and
        // maxPositionToTrack are not used.
        analyticsManager.trackScreen(callPageTitleSearch, null, values)
    }

    override fun onScreenPixleeAlbumShown() {
        val pageType = "lookbook"
        val pageSection = "catalogo"
        val pageTitle = "stradishoppers"

        // The push is page type "lookbook" and section "catalogo", followed by a screen with the
        // fixed album title.
        pushPageTypeAndSection(pageType, pageSection)
        analyticsManager.trackScreen(pageTitle)
    }

    override fun onScreenPixleeVideoShown(videoId: String?) {
        nullParamsCheck("onScreenPixleeVideoShown", mapOf("videoId" to videoId))

        // The string template prints a null video id as "null", so the title still has the album
        // prefix.
        val pageTitle = "stradishoppers/$videoId"
        val pageType = "lookbook"
        val pageSection = "catalogo"

        pushPageTypeAndSection(pageType, pageSection)
        analyticsManager.trackScreen(pageTitle)
    }

    override fun onProductPixleeClicked(product: ProductBundleBO?, category: CategoryBO?, videoId: String?) {
        nullParamsCheck("onProductPixleeClicked", mapOf("product" to product, "category" to category, "videoId" to videoId))

        // The title, and the label on the next line, are built from videoId and product?.id by
        // concatenation. A video id v1 with product id 7 yields a label ending in "_v1_7".
        val pageTitle = "stradishoppers/$videoId"
        val labelValue = "stradishoppers_" + videoId + "_" + product?.id
        val pageSection = "catalogo"
        val pageType = "lookbook"

        // The push happens even when product is null and no event follows.
        pushPageTypeAndSection(pageType, pageSection)
        product?.let {
            // The event uses the PIXLEE list, the album title, section "catalogo", page type
            // "parrilla" and the built label. The category argument is only checked.
            analyticsManager.trackProductDetailWithLabel(it, "ver_producto",
                null, ProcedenceAnalyticList.PIXLEE,
                pageTitle, pageSection, "parrilla", labelValue)
        }
    }

    override fun onSearchProductClicked(product: ProductBundleBO?, searchTerm: String?, userSession: ColbensonUserSessionDTO?, colbensonEndpoint: String?, lang: String?) {
        nullParamsCheck("onSearchProductClicked",
                mapOf("product" to product, "searchTerm" to searchTerm))

        val sectionValue = "catalogo"
        val categoryValue = "buscador"
        val eventActionValue = "ver_producto"

        // The arguments are page type "buscador" and section "catalogo".
        pushPageTypeAndSection(categoryValue, sectionValue)

        // The reference is taken from the first colour's first size. A null at any step yields
        // null, but first() throws NoSuchElementException if colors or sizes is an empty list.
        val stockManagerBO = product?.productDetail?.colors?.first()?.sizes?.first()
        val eventLabelRef = PartNumberUtils.getMocacoca(stockManagerBO)

        // The season and the reduced reference both come from that first size, as does the label
        // above.
        val extraParams = DataLayer.mapOf("category", DataLayer.mapOf("season", PartNumberUtils.getSeason(stockManagerBO)),
                "product", DataLayer.mapOf("reference", PartNumberUtils.getMocaca(stockManagerBO)))

        val callPageTitleSearch = "resultados/lista?q=" + searchTerm
        // The title is "resultados/lista?q=" followed by the term. Only the product and the search
        // term feed this event; the session, endpoint and lang arguments do not.
        analyticsManager.trackEvent(callPageTitleSearch, sectionValue, categoryValue, eventActionValue, eventLabelRef, "onSearchProductClicked", extraParams)
    }

    override fun onProductListAddFilterClicked(selectedFilters: List<AttributeBO>?, category: CategoryBO?, selectedSort: String?) {
        val eventAction = "aplicar_filtro"
        val eventCategory = "parrilla"
        val sectionName = "catalogo"

        // Filters are forwarded only when the list is non-null; an empty list is still forwarded.
        // Category and sort are not sent.
        selectedFilters?.let { filters ->
            analyticsManager.trackEventPutFilter(sectionName, eventCategory, eventAction, filters)
        }
    }

    override fun onVisualFilterClicked(category: CategoryBO?) {
        val sectionName = "catalogo"

        // A null category sends nothing; otherwise section "catalogo" and the category go to the
        // manager.
        category?.let {
            analyticsManager.onVisualFilterClicked(sectionName, it)
        }
    }

    override fun onProductListCleanFilterClicked(selectedFilters: List<AttributeBO>?, category: CategoryBO?, selectedSort: String?) {
        val eventAction = "limpiar_filtro"
        val eventCategory = "parrilla"
        val sectionName = "catalogo"

        // Same rule as the add-filter handler: a non-null list, even an empty one, is forwarded
        // with the action "limpiar_filtro".
        selectedFilters?.let {
            analyticsManager.trackEventCleanFilter(sectionName, eventCategory, eventAction, it)
        }
    }

    override fun onProductScanClicked(productBundle: ProductBundleBO) {
        // The scan flag is set before the event and is never cleared anywhere in this class. It
        // stays true on the manager from then on.
        analyticsManager.isScanProduct = true
        // The page title comes from scanPageTitle, so it reads "automatico" or "manual" depending
        // on the manager's isAutoScan at this moment.
        analyticsManager.trackEventScan("catalogo", "scan", "ver_producto", scanPageTitle, productBundle)
    }

    override fun onFastSintActivateClicked(isHome: Boolean?, gender: Gender?) {
        nullParamsCheck("onFastSintActivateClicked", mapOf("category" to isHome, "gender" to gender))

        // Only an explicit true takes the home branch; false and null both take the user-menu
        // branch.
        if (isHome == true) {
            val categoryHome = getTitleHomeAccordingGender(gender)
            val sectionName = "home"
            val eventCategory = "navegacion"
            val eventAction = onFastSintActivateClickedActionExceptionBrands()
            val extra = DataLayer.mapOf("photo", DataLayer.mapOf("foto", "banner"))
            // In the home branch the page title comes from the gender hook, the cf slot is
            // "navegacion" and the category is "home". The action comes from the overridable
            // onFastSintActivateClickedActionExceptionBrands.
            analyticsManager.trackEvent(categoryHome, eventCategory, sectionName, eventAction, null, "onFastSintActivateClicked", extra)

        } else {
            // This branch pushes page type "perfil_usuario" and section "menu_usuario", then sends
            // the event with a null page title.
            pushPageTypeAndSection("perfil_usuario", "menu_usuario")
            val sectionName = "menu_usuario"
            val eventCategory = "navegacion"
            val eventAction = onFastSintActivateClickedActionExceptionBrands()
            val extra = DataLayer.mapOf("photo", DataLayer.mapOf("foto", "banner"))
            analyticsManager.trackEvent(null, eventCategory, sectionName, eventAction, null, "onFastSintActivateClicked", extra)
        }
    }

    override fun onFastSintActivateFastSintModeClicked() {
        val eventLabelValue = "tienda_fisica"
        val eventCategoryValue = "catalogo"
        val pageTitle = "more_info"
        val eventActionValue = "servicios_disponibles"

        // The value held in eventLabelValue fills the category argument and the label stays null.
        // The same argument layout repeats in the fast-sint click handlers below.
        analyticsManager.trackEvent(pageTitle, eventCategoryValue, eventLabelValue, eventActionValue, null, "onFastSintActivateFastSintModeClicked", null)
    }

    override fun onFastSintChangePhysicalStoreClicked() {
        val eventCategoryValue = "catalogo"
        val eventLabelValue = "tienda_fisica"
        val eventActionValue = "cambiar_tienda_fisica"

        // Unlike the previous handler, this event has no page title.
        analyticsManager.trackEvent(null, eventCategoryValue, eventLabelValue, eventActionValue, null, "onFastSintChangePhysicalStoreClicked", null)
    }

    override fun onFastSintCheckoutClicked() {
        val pageTitle = "more_info"
        val eventCategoryValue = "catalogo"
        val eventLabelValue = "tienda_fisica"
        val eventActionValue = "tramitar_pedido_fisico"

        // Same action as onFastSintGoToShoppingCartClicked, but this one carries the "more_info"
        // page title while that one sends null.
        analyticsManager.trackEvent(pageTitle, eventCategoryValue, eventLabelValue, eventActionValue, null, "onFastSintCheckoutClicked", null)
    }

    override fun onScreenFastSintMoreInfoShown() {
        // This pushes page type "tienda_fisica" and section "catalogo" before the screen.
        pushPageTypeAndSection("tienda_fisica", "catalogo")
        analyticsManager.trackScreen("more_info")
    }

    override fun onScreenFastSintNotAvailableShown() {
        // Here the arguments are page type "catalogo" and section "tienda_fisica".
        pushPageTypeAndSection("catalogo", "tienda_fisica")
        analyticsManager.trackScreen("localizador_no_disponible")
    }

    override fun onScreenFastSintSearcherShown() {
        // Same push as the not-available screen: page type "catalogo" and section "tienda_fisica".
        pushPageTypeAndSection("catalogo", "tienda_fisica")
        analyticsManager.trackScreen("buscador")
    }

    override fun onFastSintMakeAnAppointmentClicked() {
        val eventCategoryValue = "catalogo"
        val eventLabelValue = "tienda_fisica"
        val eventActionValue = "pedir_cita"

        // A fixed event with a null page title, like the other fast-sint clicks that follow.
        analyticsManager.trackEvent(null, eventCategoryValue, eventLabelValue, eventActionValue, null, "onFastSintMakeAnAppointmentClicked", null)
    }

    override fun onFastSintAvailableServicesClicked() {
        val eventCategoryValue = "catalogo"
        val eventLabelValue = "tienda_fisica"
        val eventActionValue = "servicios_disponibles"

        // Same action as onFastSintActivateFastSintModeClicked, but sent without a page title.
        analyticsManager.trackEvent(null, eventCategoryValue, eventLabelValue, eventActionValue, null, "onFastSintAvailableServicesClicked", null)
    }

    override fun onFastSintBackOnlineShopClicked() {
        val eventCategoryValue = "catalogo"
        val eventLabelValue = "tienda_fisica"
        val eventActionValue = "volver_tienda_online"

        // A fixed event with no page title and no label.
        analyticsManager.trackEvent(null, eventCategoryValue, eventLabelValue, eventActionValue, null, "onFastSintBackOnlineShopClicked", null)
    }

    override fun onFastSintBookingProductsClicked() {
        val eventCategoryValue = "catalogo"
        val eventLabelValue = "tienda_fisica"
        val eventActionValue = "reservar_articulos"

        // A fixed event with no page title and no label.
        analyticsManager.trackEvent(null, eventCategoryValue, eventLabelValue, eventActionValue, null, "onFastSintBookingProductsClicked", null)
    }

    override fun onFastSintDisableFastSintModeClicked() {
        val eventCategoryValue = "catalogo"
        val eventLabelValue = "tienda_fisica"
        val eventActionValue = "desactivar_modo_tienda"

        // A fixed event with no page title and no label.
        analyticsManager.trackEvent(null, eventCategoryValue, eventLabelValue, eventActionValue, null, "onFastSintDisableFastSintModeClicked", null)
    }

    override fun onFastSintGoToCatalogClicked() {
        val eventCategoryValue = "catalogo"
        val eventLabelValue = "tienda_fisica"
        val eventActionValue = "ir_a_catalogo"

        // A fixed event with no page title and no label.
        analyticsManager.trackEvent(null, eventCategoryValue, eventLabelValue, eventActionValue, null, "onFastSintGoToCatalogClicked", null)
    }

    override fun onFastSintShowScheduleClicked() {
        val eventCategoryValue = "catalogo"
        val eventLabelValue = "tienda_fisica"
        val eventActionValue = "ver_horario"

        // A fixed event with no page title and no label.
        analyticsManager.trackEvent(null, eventCategoryValue, eventLabelValue, eventActionValue, null, "onFastSintShowScheduleClicked", null)
    }

    override fun onFastSintGoToShoppingCartClicked() {
        val eventCategoryValue = "catalogo"
        val eventLabelValue = "tienda_fisica"
        val eventActionValue = "tramitar_pedido_fisico"

        // Shares its action with onFastSintCheckoutClicked, but sends no page title.
        analyticsManager.trackEvent(null, eventCategoryValue, eventLabelValue, eventActionValue, null, "onFastSintGoToShoppingCartClicked", null)
    }

    override fun onScreenFastSintAvailableServicesShown() {
        // This pushes page type "tienda_fisica" and section "catalogo".
        pushPageTypeAndSection("tienda_fisica", "catalogo")
        analyticsManager.trackScreen("servicios_disponibles")
    }

    override fun onScreenFastSintScheduleShown() {
        // This pushes page type "tienda_fisica" and section "catalogo".
        pushPageTypeAndSection("tienda_fisica", "catalogo")
        analyticsManager.trackScreen("horarios")
    }

    override fun onScreenFastSintShown() {
        pushPageTypeAndSection("tienda_fisica", "catalogo")
        // The screen is tracked with a null title after the push, so only the pushed page type and
        // section describe it.
        analyticsManager.trackScreen(null)
    }

    override fun onScreenListStoreShown(procedenceAnalyticsLocateStoreDropPoint: ProcedenceAnalyticsLocateStoreDropPoint?, storeNumber: Int?, stockManager: StockManagerBO?, categoryFullPath: String?, partNumber: String?, isDefaultSearch: Boolean?) {
        // The shipping screen is resolved with a false second argument. isDefaultSearch is not
        // passed on.
        onScreenLocateStoreDropShown(getShippingScreen(procedenceAnalyticsLocateStoreDropPoint, false), procedenceAnalyticsLocateStoreDropPoint, storeNumber, stockManager, categoryFullPath, partNumber)
    }

    override fun onScreenLocateStoreDropShown(shippingScreen: ShippingScreen?,
                                              procedenceAnalyticsLocateStoreDropPoint: ProcedenceAnalyticsLocateStoreDropPoint?,
                                              storeNumber: Int?,
                                              stockManager: StockManagerBO?,
                                              categoryFullPath: String?,
                                              partNumber: String?) {
        nullParamsCheck("onScreenLocateStoreDropShown",
                mapOf("shippingScreen" to shippingScreen, "procedenceAnalyticsLocateStoreDropPoint" to procedenceAnalyticsLocateStoreDropPoint))

        // A null procedence yields empty strings for both page type and section, and those empty
        // strings are still pushed.
        val pageType = procedenceAnalyticsLocateStoreDropPoint?.pageType ?: ""
        val pageSection = procedenceAnalyticsLocateStoreDropPoint?.section?: ""

        pushPageTypeAndSection(pageType, pageSection)

        // The title is built from the procedence, the shipping screen and the reference that
        // PartNumberUtils.getReference makes from stockManager.reference. storeNumber,
        // categoryFullPath and partNumber do not reach it.
        analyticsManager.trackScreen(getPageTitleStoreDropPoint(procedenceAnalyticsLocateStoreDropPoint, shippingScreen, PartNumberUtils.getReference(stockManager?.reference)))
    }

    override fun onMapAddFavouriteClicked(storeId: String?, procedence: ProcedenceAnalyticsLocateStoreDropPoint?, partNumber: String?, isScreenMap: Boolean?) {
        // The title is built before nullParamsCheck runs. isScreenMap is passed by name to
        // getShippingScreen.
        val pageTitle = getPageTitleStoreDropPoint(procedence, getShippingScreen(procedence, isScreenMap = isScreenMap), PartNumberUtils.getReference(partNumber))
        val extraParams = DataLayer.mapOf("store", DataLayer.mapOf("storeId", storeId))

        nullParamsCheck("onMapAddFavouriteClicked", mapOf("procedence" to procedence, "storeId" to storeId, "partNumber" to partNumber))

        // The cf slot is always "perfil_comprador", the category falls back to an empty string,
        // and the store id is both the label and extra.store.storeId.
        analyticsManager.trackEvent(pageTitle, "perfil_comprador", procedence?.category ?: "",
                "anadir_tienda_favorita", storeId, "onMapAddFavouriteClicked", extraParams)
    }

    override fun onMapDropFavouriteClicked(storeId: String?, procedence: ProcedenceAnalyticsLocateStoreDropPoint?, partNumber: String?, isScreenMap: Boolean?) {
        // Same layout as the add-favourite handler, with the removal action. Here the flag is
        // passed positionally.
        val pageTitle = getPageTitleStoreDropPoint(procedence, getShippingScreen(procedence, isScreenMap), PartNumberUtils.getReference(partNumber))
        val extraParams = DataLayer.mapOf("store", DataLayer.mapOf("storeId", storeId))

        nullParamsCheck("onMapDropFavouriteClicked", mapOf("procedence" to procedence, "storeId" to storeId, "partNumber" to partNumber))

        analyticsManager.trackEvent(pageTitle, "perfil_comprador", procedence?.category ?: "",
                "eliminar_tienda_favorita", storeId, "onMapDropFavouriteClicked", extraParams)
    }

    override fun onLocateStoreSearched(state: String?,
                                       zipCode: String?,
                                       city: String?,
                                       searchTerm: String?,
                                       procedenceAnalyticsLocateStoreDropPoint: ProcedenceAnalyticsLocateStoreDropPoint?,
                                       isEmpty: Boolean?,
                                       partNumber: String?) {
        // isEmpty is the value getShippingScreen receives as its second argument when the title is
        // built.
        val pageTitle = getPageTitleStoreDropPoint(procedenceAnalyticsLocateStoreDropPoint, getShippingScreen(procedenceAnalyticsLocateStoreDropPoint, isEmpty), PartNumberUtils.getReference(partNumber))
        // The label joins location fields with hyphens; getLabelForLocateStore shows the rule and
        // an example.
        val label = getLabelForLocateStore(procedenceAnalyticsLocateStoreDropPoint, state, searchTerm, city, zipCode, partNumber)
        val extraParams = DataLayer.mapOf("store", DataLayer.mapOf("zipCode", zipCode))

        nullParamsCheck("onLocateStoreSearched", mapOf("procedenceAnalyticsLocateStoreDropPoint" to procedenceAnalyticsLocateStoreDropPoint,
                "state" to state, "zipCode" to zipCode, "city" to city, "searchTerm" to searchTerm,
                "isEmpty" to isEmpty, "partNumber" to partNumber))

        // The cf and category come from the procedence, with empty strings when it is null. The
        // zip code also travels in extra.store.zipCode.
        analyticsManager.trackEvent(pageTitle, procedenceAnalyticsLocateStoreDropPoint?.cf ?: "", procedenceAnalyticsLocateStoreDropPoint?.category ?: "",
                "localizar_tiendas", label, "onLocateStoreSearched", extraParams)
    }

    override fun onLocateStoreOpenMapClicked(storeId: String?, procedenceAnalyticsLocateStoreDropPoint: ProcedenceAnalyticsLocateStoreDropPoint?, isEmpty: Boolean?, partNumber: String?) {
        val pageTitle = getPageTitleStoreDropPoint(procedenceAnalyticsLocateStoreDropPoint, getShippingScreen(procedenceAnalyticsLocateStoreDropPoint, isEmpty), PartNumberUtils.getReference(partNumber))
        val extraParams = DataLayer.mapOf("store", DataLayer.mapOf("storeId", storeId))

        nullParamsCheck("onLocateStoreOpenMapClicked", mapOf("storeId" to storeId,
                "procedenceAnalyticsLocateStoreDropPoint" to procedenceAnalyticsLocateStoreDropPoint,
                "isEmpty" to isEmpty, "partNumber" to partNumber))

        // FAST_SINT reports "seleccionar_tienda", and every other procedence, null included,
        // reports "desplegar_mapa".
        analyticsManager.trackEvent(pageTitle, procedenceAnalyticsLocateStoreDropPoint?.cf ?: "",
                procedenceAnalyticsLocateStoreDropPoint?.category ?: "",
                if (procedenceAnalyticsLocateStoreDropPoint == ProcedenceAnalyticsLocateStoreDropPoint.FAST_SINT) {
                    "seleccionar_tienda"
                } else {
                    "desplegar_mapa"
                },
                storeId, "onLocateStoreOpenMapClicked", extraParams)
    }

    override fun onLocateStoreShowMapClicked(procedenceAnalyticsLocateStoreDropPoint: ProcedenceAnalyticsLocateStoreDropPoint?, isEmpty: Boolean?, partNumber: String?) {
        val pageTitle = getPageTitleStoreDropPoint(procedenceAnalyticsLocateStoreDropPoint, getShippingScreen(procedenceAnalyticsLocateStoreDropPoint, isEmpty), PartNumberUtils.getReference(partNumber))

        nullParamsCheck("onLocateStoreShowMapClicked", mapOf("partNumber" to partNumber, "isEmpty" to isEmpty, "procedenceAnalyticsLocateStoreDropPoint" to procedenceAnalyticsLocateStoreDropPoint))

        // FAST_SINT reports "desplegar_mapa" here, so that action string names different clicks
        // depending on the procedence. Every other procedence reports "ver_mapa". There is no
        // label or extra map.
        analyticsManager.trackEvent(pageTitle, procedenceAnalyticsLocateStoreDropPoint?.cf
                ?: "", procedenceAnalyticsLocateStoreDropPoint?.category ?: "",
                if (procedenceAnalyticsLocateStoreDropPoint == ProcedenceAnalyticsLocateStoreDropPoint.FAST_SINT) {
                    "desplegar_mapa"
                } else {
                    "ver_mapa"
                },
                null, "onLocateStoreShowMapClicked", null)
    }

    override fun onScreenSelectStoreShown(store: StoreBO?, isFromChangeCountry: Boolean?) {
        // The section is pushed before the page type, and the title is built from the constructor
        // flavor only.
        analyticsManager.pushSection("entrada")
        analyticsManager.pushPageType("worldwide")
        analyticsManager.trackScreen(AnalyticsConstants.PageTitleConstants.getPageTitleStoreAndLang(flavor))
    }

    override fun onScreenSelectLanguageShown(store: StoreBO?, isFromChangeCountry: Boolean?) {
        // The language screen sends exactly the same screen as the store screen.
        onScreenSelectStoreShown(store, isFromChangeCountry)
    }


    override fun trackScreenOrderConfirmation(params: OrderConfirmationParams) {
        // The push is section "checkout" and page type "confirmacion". The manager then gets the
        // fixed title "datos_pedido" with the caller's params.
        analyticsManager.pushSection("checkout")
        analyticsManager.pushPageType("confirmacion")
        analyticsManager.trackScreenOrderConfirmation("datos_pedido", params)
    }

    override fun onScreenCartWithItemsShown(
            cartItemCount: Int?,
            shopCart: ShopCartBO?,
            wishCart: WishCartBO?,
            isLogged: Boolean?,
            isSummary: Boolean?,
            checkoutStep: ProcedenceAnalyticsCheckoutStep?,
            isFastSint: Boolean?) {

        nullParamsCheck("onScreenCartWithItemsShown", mapOf(
                "wishCart" to wishCart,
                "shopCart" to shopCart))

        // The carts are forwarded even when null; only the check above looks at them. isLogged,
        // isSummary, checkoutStep and isFastSint are not passed on.
        analyticsManager.pushSection("checkout")
        analyticsManager.pushPageType("cesta")
        analyticsManager.trackScreenCheckout("lista_de_productos",
                AnalyticsTracker.STEP1, cartItemCount, shopCart, wishCart, null, null)
    }

    override fun onScreenCheckoutEmptyCartShown() {
        analyticsManager.pushSection("checkout")
        analyticsManager.pushPageType("cesta")
        // The empty cart is reported as the same first step, with every data argument null.
        analyticsManager.trackScreenCheckout("vacia",
                AnalyticsTracker.STEP1, null, null, null, null, null)
    }

    override fun onScreenBuyLaterShown(buyLaterList: List<CartItemBO>?) {
        nullParamsCheck("onScreenBuyLaterShown", mapOf("buyLaterList" to buyLaterList))
        analyticsManager.pushSection("checkout")
        analyticsManager.pushPageType("cesta")
        // The count is the list size, or null for a null list. The list travels in the last
        // argument instead of the carts.
        analyticsManager.trackScreenCheckout("productos_guardados",
                AnalyticsTracker.STEP1, buyLaterList?.size, null, null, null, buyLaterList)
    }

    override fun onScreenCheckoutShippingShown(cartItemCount: Int?, shopCart: ShopCartBO?,
                                               wishCart: WishCartBO?, checkoutRequest: CheckoutRequestBO?,
                                               hasEcommerce: Boolean?, isFastSint: Boolean?) {
        // Section and page type are pushed even when a cart is null and no screen follows.
        analyticsManager.pushSection("checkout")
        analyticsManager.pushPageType("envio")
        // The shipping screen needs both carts, and it is the only checkout screen here that
        // passes checkoutRequest.
        if (shopCart != null && wishCart != null) {
            analyticsManager.trackScreenCheckout("datos_envio",
                    AnalyticsTracker.STEP2, cartItemCount, shopCart, wishCart, checkoutRequest, null)
        }
    }

    override fun onScreenCheckoutPaymentShown(cartItemCount: Int?, shopCart: ShopCartBO?,
                                              wishCart: WishCartBO?, isFastSint: Boolean?) {
        // Unlike the shipping screen, the pushes also depend on both carts being present.
        if (shopCart != null && wishCart != null) {
            analyticsManager.pushSection("checkout")
            analyticsManager.pushPageType("pago")
            analyticsManager.trackScreenCheckout("datos_pago",
                    AnalyticsTracker.STEP3, cartItemCount, shopCart, wishCart, null, null)
        }
    }

    override fun trackScreenWishlist(shopCart: ShopCartBO, wishCart: WishCartBO) {
        analyticsManager.pushSection("catalogo")
        analyticsManager.pushPageType("wishlist")
        // The store comes from the client's own field, which only the constructor and
        // onHomeScreenShown set.
        analyticsManager.trackScreenWishlist(shopCart, wishCart, store)
    }

    override fun onCartViewShown(cartItemCount: Int, shopCart: ShopCartBO, wishCart: WishCartBO) {

        // A null items list sends nothing. An empty list reports "vacia", and any item reports
        // "lista_de_productos", both as the first step.
        shopCart.items?.let {
            val stepName = if (it.isNotEmpty()) "lista_de_productos" else "vacia"
            analyticsManager.pushSection("checkout")
            analyticsManager.pushPageType("cesta")
            analyticsManager.trackScreenCheckout(stepName, AnalyticsTracker.STEP1, cartItemCount, shopCart, wishCart, null, null)
        }
    }

    override fun onCartProductClicked(product: ProductBundleBO?) {
        nullParamsCheck("onCartProductClicked", mapOf("product" to product))
        // The event is sent only for a non-null product: page title "lista_de_productos", section
        // "checkout", page type "cesta", CART list.
        product?.let { prod ->
                analyticsManager.trackProductDetail(prod, "ver_producto",
                        null, ProcedenceAnalyticList.CART, "lista_de_productos",
                        "checkout", "cesta")
            }
    }

    override fun onCartItemAddedToBuyLater(cartItem: CartItemBO?) {
        nullParamsCheck("onCartItemAddedToBuyLater", mapOf("cartItem" to cartItem))
        // The label is the cart item's reference, and the item itself is passed as the product.
        // Both are null when cartItem is null.
        analyticsManager.trackEventProduct("checkout", "cesta",
                "guardar_producto", cartItem?.reference, AnalyticsTracker.PRODUCT_ADD_TO_WISH,
                cartItem, null, null, null, null)
    }

    override fun onBuyLaterAddItemToCart(cartItem: CartItemBO?, procedence: ProcedenceAnalyticList?) {
        nullParamsCheck("onBuyLaterAddItemToCart", mapOf("cartItem" to cartItem, "procedence" to procedence))
        // procedence is only checked; the event does not carry it.
        analyticsManager.trackEventProduct("checkout", "cesta",
                "anadir_producto_guardado_cesta", cartItem?.reference, AnalyticsTracker.PRODUCT_ADD_FROM_WISH,
                cartItem, null, null, null, null)
    }

    override fun onHomeScreenShown(gender: Gender?, store: StoreBO?, address: AddressBO?) {
        // The store field is replaced with whatever arrives, null included. Later wishlist
        // screens, locate-store labels and album screen names read this value.
        this.store = store
        analyticsManager.pushSection("entrada")
        analyticsManager.pushPageType("home")

        // For brands where isPull is true, only MALE gives the man title; every other gender, null
        // included, gives the woman title. Other brands use the hook, which returns
        // "pagina_inicio" unless overridden.
        val title = if(isPull(brandId)) {
            if (gender == Gender.MALE) {
                "pagina_inicio_man"
            } else {
                "pagina_inicio_woman"
            }
        } else {
            getTitleHomeAccordingGender(gender)
        }
        // The address travels with the home screen; gender only shapes the title.
        analyticsManager.trackScreen(title, address)
    }

    override fun homeTrendingCategoryClick(category: CategoryBO) {

        // The category is non-null here, so the label is always its full slash path. The page
        // title is its full category path.
        val categoryPath: String = analyticsManager.getCategoryPathSlashFull(category)
        analyticsManager.trackEvent(category.productCategoryFullPath,
                "navegacion", "menu_principal",
                "click_categoria_icono", categoryPath,
                "homeTrendingCategoryClick", null)
    }

    override fun onMenuPageExpandIconsClicked(category: CategoryBO?) {
        nullParamsCheck("onMenuPageExpandIconsClicked", mapOf("category" to category))
        // A null category still sends the event, with a null page title.
        analyticsManager.trackEvent(category?.productCategoryFullPath,
                "navegacion", "menu_principal",
                "desplegar_iconos", null,
                "onMenuPageExpandIconsClicked", null)
    }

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
        // Any Exception thrown while building or sending the event is logged and not rethrown, so
        // the caller never sees it.
        try {
            // The event is sent only when the recent product has an analyticsReference. It carries
            // the gender and the label getMocacoca makes from the recent product. The other
            // arguments are not used.
            if (recentProduct.analyticsReference != null) {
                analyticsManager.trackEventProduct("catalogo", "parrilla", "ver_producto", PartNumberUtils.getMocacoca(recentProduct),
                        AnalyticsTracker.PRODUCT_RECENTLY, recentProduct, gender, null, null, null)
            }
        } catch (ex: Exception) {
            AppUtilsObjects.log(ex)
        }
    }

    override fun onProductClicked(product: ProductBundleBO?, gender: Gender?, procedence: ProcedenceAnalyticList?,
                                  category: CategoryBO?, action: String?) {
        // All three of product, detailReference and procedence must be non-null. A missing action
        // defaults to "ver_producto".
        product?.let { prod ->
            prod.detailReference?.let {
                procedence?.let {
                    analyticsManager.trackProductDetail(prod, action ?: "ver_producto", gender, it,
                            category?.productCategoryFullPath, "catalogo", null)
                }
            }
        }
    }

    override fun onBundleClicked(product: ProductBundleBO?,
                                 procedence: ProcedenceAnalyticList?,
                                 categoryFullPath: String?) {
        nullParamsCheck("onBundleClicked", mapOf("product" to product, "procedence" to procedence))
        // The push is page type "parrilla" and section "catalogo", made before the checks, so it
        // happens even when nothing is tracked.
        pushPageTypeAndSection("parrilla", "catalogo")
        procedence?.let { proced ->
            if (product != null && product.hasSeveralProductBundles()) {
                // Only bundles that report several product bundles are tracked. A single-product
                // bundle, a null product or a null procedence sends nothing.
                analyticsManager.trackOnBundleClicked(product, proced, "parrilla", categoryFullPath)
            }
        }
    }

    override fun onBundleBuySetProductClicked(selectedProduct: ProductBundleBO?, currentProduct: ProductBundleBO?, procedence: ProcedenceAnalyticList?, categoryFullPath:String?) {
        nullParamsCheck("onBundleBuySetProductClicked", mapOf("selectedProduct" to selectedProduct ))
        selectedProduct?.let {
            // The list is always LOOKBOOK and the page title is fixed, whatever procedence,
            // currentProduct or categoryFullPath say.
            analyticsManager.trackProductDetail(it, "ver_producto", null, ProcedenceAnalyticList.LOOKBOOK, "/compra_look/lista_articulos", "catalogo", "ficha_bundle")
        }
    }

    override fun onRelatedProductClicked(product: ProductBundleBO?, procedenceList: ProcedenceAnalyticList?, categoryFullPath: String?, searchTerm: String?) {
        product?.let {
            // Only products with a detailReference are tracked, always under the RELATED list. The
            // caller's list, path and term are not used.
            if (it.detailReference != null) {
                analyticsManager.trackRelatedProductDetail(it, ProcedenceAnalyticList.RELATED)
            }
        }
    }

    override fun onRelatedProductListImpressionsShown(
            productList: List<ProductBundleBO>?,
            category: CategoryBO?,
            procedenceAnalyticList: ProcedenceAnalyticList?,
            searchTerm: String?,
            product: ProductBundleBO?,
            partNumber: String?,
            procedenceAnalyticsRelated: ProcedenceAnalyticsRelatedList?
    ) {
        nullParamsCheck("onRelatedProductListImpressionsShown", mapOf("productList" to productList, "procedenceAnalyticList" to procedenceAnalyticList, "procedenceAnalyticsRelated" to procedenceAnalyticsRelated))
        // Page type and section come from the related-list procedence, which is pushed only when
        // it is present.
        procedenceAnalyticsRelated?.let {
            pushPageTypeAndSection(it.pageType, it.section)
        }

        productList?.let { prodList ->
            val pageTitle = getPageTitleRelatedProduct(procedenceAnalyticsRelated, partNumber, product, searchTerm)
            // The page title comes from getPageTitleRelatedProduct and may be null for unmapped
            // procedences. The list name is null when procedenceAnalyticList is null.
            analyticsManager.trackProductDetailImpressions(prodList,null, false, category?.id, pageTitle, procedenceAnalyticList?.listName)
        }
    }

    override fun onRecentProductImpressionsShown(productList: List<RecentProductBO>?, procedenceAnalyticList: ProcedenceAnalyticList?,
                                                 procedenceAnalyticsRecentProduct: ProcedenceAnalyticsRecentProduct?,
                                                 product: ProductBundleBO?, searchTerm: String?, category: CategoryBO?, shopCart: ShopCartBO?,
                                                 hasStock: Boolean?, isLogged: Boolean?) {

        nullParamsCheck("onRecentProductImpressionsShown", mapOf("productList" to productList, "procedenceAnalyticList" to procedenceAnalyticList,
                "procedenceAnalyticsRelated" to procedenceAnalyticsRecentProduct))
        // Here the recent-product procedence supplies the type and section for the push.
        procedenceAnalyticsRecentProduct?.let {
            pushPageTypeAndSection(it.type, it.section)
        }

        productList?.let { prodList ->
            val pageTitle = getPageTitleRecentProduct(procedenceAnalyticsRecentProduct, product, searchTerm)
            // Same layout as the related impressions, with titles from getPageTitleRecentProduct.
            // shopCart, hasStock and isLogged are not passed on.
            analyticsManager.trackRecentProductImpressions(prodList,null, false, category?.id, pageTitle, procedenceAnalyticList?.listName)
        }
    }

    override fun onMostSearchedProductListImpressionsShown(items: List<ProductBundleBO>?,
                                                           procedence: ProcedenceAnalyticList?,
                                                           searchTerm: String?,
                                                           isEmptyView: Boolean?) {
        nullParamsCheck("onMostSearchedProductListImpressionsShown", mapOf("items" to items, "procedence" to procedence))
        // The push is page type "buscador" and section "catalogo", made before the null check on
        // items.
        pushPageTypeAndSection("buscador", "catalogo")
        items?.let { itemsList ->
            val title = if (searchTerm.isNotEmpty()) {
                if (isEmptyView == true) "sin_resultados?q=$searchTerm" else "resultados/lista?q=$searchTerm"
            } else null
            // The list name is always SEARCHER__RECENT; the procedence argument is only checked.
            analyticsManager.trackProductDetailImpressions(itemsList,null, false, null, title, ProcedenceAnalyticList.SEARCHER__RECENT.listName)
        }
    }

    override fun onCompleteYourLookProductClicked(product: ProductBundleBO?){
        // The non-null product goes to the complete-your-look tracker, and null sends nothing.
        product?.let {
            analyticsManager.trackCompleteYourLookProductDetail(product)
        }
    }

    override fun onProductListScrolled(
            firstVisible: Int?,
            items:List<ProductBundleBO>?,
            currentCategoryProductList:  List<ProductBundleBO>?,
            category: CategoryBO?,
            address: AddressBO?, isWalletSetUp: Boolean?,
            lastPositionToTrack: Int?,
            isDownScroll: Boolean?, searchTerm: String?,
            isFourColumns: Boolean?,
            lastPositionTrackWithBundle: Int?
    ) {
        try {
            // Impressions are sent only with both category and address present and no
            // lastPositionToTrack. A null firstVisible counts as 0, null lists become empty lists,
            // and a null wallet flag becomes false.
            if (category != null && address != null && lastPositionToTrack == null) {
                analyticsManager.trackImpressionsOnProductListScrolled(firstVisible ?: 0,
                        items ?: listOf(),
                        currentCategoryProductList ?: listOf(),
                        category,
                        address,
                        isWalletSetUp ?: false)
            }
        } catch (thr: Throwable) {
            throw thr
        }
    }

    override fun onRelatedProductListScrolled(relatedProducts: List<ProductBundleBO>?,
                                              address: AddressBO?,
                                              isWalletSetUp: Boolean?,
                                              lastPositionTrack: Int?,
                                              procedence: ProcedenceAnalyticList?,
                                              category: CategoryBO?,
                                              product: ProductBundleBO?,
                                              hasStock: Boolean?
    ) {
        // Tracking needs a related list and a wallet flag, and both lastPositionTrack and
        // procedence must be null. The address may be null.
        if (relatedProducts != null && isWalletSetUp != null && lastPositionTrack == null && procedence == null) {
            analyticsManager.trackImpressionsOnRelatedProductListScrolled(relatedProducts, address, isWalletSetUp)
        }
    }

    override fun onWishListScrolled(cartItems: List<CartItemBO>, position: Int, address: AddressBO?, isWalletSetUp: Boolean) {
        // Every argument is forwarded unchanged.
        analyticsManager.trackImpressionsOnWishListScrolled(cartItems, position, address, isWalletSetUp)
    }

    override fun trackProductListImpressions(products: List<ProductBundleBO>, address: AddressBO?, isWalletSetUp: Boolean) {
        // The fourth argument to the manager is always null from this entry point.
        analyticsManager.trackProductListImpressions(products, address, isWalletSetUp, null)
    }

    override fun trackChangesInCart(helper: CartEditionHelper?,
                                    shopCart: ShopCartBO?,
                                    cartItemCount: Int?,
                                    wishCart: WishCartBO?,
                                    isFromSummary: Boolean?,
                                    checkoutStep: ProcedenceAnalyticsCheckoutStep?) {

        // The change is reported only with both helper and shopCart. A null cartItemCount or
        // wishCart is forwarded as null.
        if (helper != null && shopCart != null) {
            analyticsManager.onChangeCartItem(helper, shopCart, cartItemCount, wishCart)
        }
    }

    override fun onProductRemovedFromCart(cartItem: CartItemBO?,
                                          cartItemCount: Int?,
                                          shopCart: ShopCartBO?,
                                          isFromSummary: Boolean?,
                                          checkoutStep: ProcedenceAnalyticsCheckoutStep?) {

        nullParamsCheck("onProductRemovedFromCart", mapOf("cartItem" to cartItem, "cartItemCount" to cartItemCount, "shopCart" to shopCart, "isFromSummary" to isFromSummary))

        // Only an explicit true marks the summary screen; false and null give
        // "lista_de_productos".
        val path = if (isFromSummary == true) "datos_pedido" else "lista_de_productos"
        // Two events are sent in order: this product-level delete with the item, count and cart,
        // then the cart-modified event below with the chosen path as page title.
        analyticsManager.trackEventProduct("checkout", "cesta",
                "eliminar", cartItem?.reference, AnalyticsTracker.PRODUCT_DELETE_CART_SLIDE,
                cartItem, null, cartItemCount, shopCart, null)

        analyticsManager.trackEvent(path, "checkout",
                "cesta", "modificar_cesta",
                null, "onProductRemovedFromCart", null)
    }

    override fun onCartItemMovedToWishList(cartItem: CartItemBO, cartItemCount: Int, shopCart: ShopCartBO) {

        // The same save-to-wishlist event as onCartItemAddedToBuyLater, here with the cart count
        // and cart attached.
        analyticsManager.trackEventProduct("checkout", "cesta",
                "guardar_producto", cartItem.reference, AnalyticsTracker.PRODUCT_ADD_TO_WISH,
                cartItem, null, cartItemCount, shopCart, null)
    }

    override fun onWishListItemMovedToCart(cartItem: CartItemBO?, shopCart: ShopCartBO?) {
        // A null item sends nothing and pushes nothing.
        cartItem?.let { nnCartItem ->
            analyticsManager.pushSection("catalogo")
            analyticsManager.pushPageType("wishlist")
            // The pushed page context is catalogue and wishlist, while the event itself uses cf
            // "checkout" and category "wishlist".
            analyticsManager.trackEventProduct("checkout", "wishlist",
                    "anadir_producto_cesta", nnCartItem.reference, AnalyticsTracker.PRODUCT_ADD_FROM_WISH,
                    nnCartItem, null, null, null, null)
        }
    }

    override fun trackTeenPayLinkedUserPage(teenProfileType: String) {
        // The push is page type "cuenta_compartida" and section "perfil_usuario" before the
        // linked-user page.
        pushPageTypeAndSection("cuenta_compartida", "perfil_usuario")
        analyticsManager.trackTeenPayLinkedUserPage(teenProfileType)
    }

    override fun onTeenPayLinkResultOk(profileType: String, enabledNotificationTypes: String) {
        // Two calls in order: the profile type first, then the notification types.
        analyticsManager.onTeenPayLinkResultOk(profileType)
        analyticsManager.trackTeenPayNotificationsEnabled(enabledNotificationTypes)
    }

    override fun trackTeenPayFormValidationError(formName: String, fieldName: String) {
        // Both names are forwarded unchanged.
        analyticsManager.trackTeenPayFormValidationError(formName, fieldName)
    }

    override fun trackTeenPayServerError(errorCode: String?, errorDescription: String?, formName: String) {
        // The code and description may be null; the form name may not.
        analyticsManager.trackTeenPayServerError(errorCode, errorDescription, formName)
    }

    override fun pushSection(section: String) {
        analyticsManager.pushSection(section)
    }

    override fun pushPageType(pageType: String) {
        analyticsManager.pushPageType(pageType)
    }

    /**
     * The page type comes first in the parameters, but the section is pushed first. Callers must
     * pass (pageType, section), not (section, pageType).
     */
    override fun pushPageTypeAndSection(pageType: String, section: String) {
        analyticsManager.pushSection(section)
        analyticsManager.pushPageType(pageType)
    }


/**
 * String tags used by several handlers below for cf or category slots.
 */
private companion object{
        private const val TAG_FICHA_PRODUCTO = "ficha_producto"
        private const val TAG_CHECKOUT = "checkout"
        private const val TAG_CATALOGO = "catalogo"
    }

    override fun onServerError(cf: String?, category: String?, errorCode: String?, errorDescription: String?) {
        val nullParams = mapOf(
            "cf" to cf,
            "category" to category,
            "errorCode" to errorCode,
            "errorDescription" to errorDescription)
        nullParamsCheck("onServerError", nullParams)

        // A code 500 with description timeout gives "cod_500-desc_timeout". Null parts appear as
        // "null".
        val errorDesc = "cod_$errorCode-desc_$errorDescription"
        // The page title is always "datos_pago", whatever screen raised the error. A null cf or
        // category becomes "undefined".
        analyticsManager.trackEvent("datos_pago", cf?: "undefined", category?: "undefined", "error_servidor", errorDesc, "onServerError", null)
    }

    override fun onScreenBundleSetShown(productBundleBO: ProductBundleBO?, categoryFullPath: String?, procedence: ProcedenceAnalyticList?) {
        nullParamsCheck("onScreenBundleSetShown", mapOf("product" to productBundleBO))

        // The push is page type "ficha_bundle" and section "catalogo", made even for a null
        // bundle.
        pushPageTypeAndSection("ficha_bundle", "catalogo")
        // A null bundle gives "null/compra_look/lista_articulos", because the nullable plus prints
        // null as text. The same reference travels in look.bundleReference.
        val product = productBundleBO?.reference+"/compra_look/lista_articulos"
        analyticsManager.trackScreen(product, null, DataLayer.mapOf("look", DataLayer.mapOf("bundleReference", productBundleBO?.reference)))
    }

    override fun onScreenProductStock(product: ProductBundleBO?, category: CategoryBO?, selectedSize: String?, address: AddressBO?,
                                      screen: ScreenStoreStock?, isPaymentUsedForWallet: Boolean, mustTrackListContext: Boolean) {
        // The push and the screen both need a selected size and a product. Category and screen are
        // not passed on.
        selectedSize?.let {
            product?.let {
                pushPageTypeAndSection("disponibilidad_en_tienda", "catalogo")
                analyticsManager.trackScreenProductStock(product, selectedSize, address, isPaymentUsedForWallet, mustTrackListContext)
            }
        }
    }

    override fun onProductStockSizeSelectedSize(product: ProductBundleBO?, sizeBO: SizeBO?) {
        // The page title and the category slot are both "disponibilidad_en_tienda", for the size
        // selection.
        analyticsManager.trackEventProductSizeColor(
                "disponibilidad_en_tienda", "disponibilidad_en_tienda", "seleccionar_talla",
                AnalyticsTracker.PRODUCT_SELECT_SIZE, product, sizeBO)
    }

    override fun trackEventProductStockColor(product: ProductBundleBO, sizeBO: SizeBO) {
        // Same layout as the size handler, for colour selection, with non-null arguments.
        analyticsManager.trackEventProductSizeColor(
                "disponibilidad_en_tienda", "disponibilidad_en_tienda", "seleccionar_color",
                AnalyticsTracker.PRODUCT_SELECT_COLOR, product, sizeBO)
    }

    override fun trackScreenSearchStoreStock(address: AddressBO?) {
        // The push is page type "localizar" and section "localizador_tiendas".
        pushPageTypeAndSection("localizar", "localizador_tiendas")
        analyticsManager.trackScreenSearchStoreStock(address)
    }

    override fun onScreenComingSoonProductShown(product: ProductBundleBO?, category: CategoryBO?, size: SizeBO?, isComingSoon: Boolean) {
        // Only a non-null product is tracked; category, size and the coming-soon flag are not
        // passed on.
        product?.let { analyticsManager.trackScreenComingSoonProduct(product) }
    }

    override fun trackScreenShopByProduct(address: AddressBO?) {
        // The address is forwarded unchanged, and nothing is pushed first.
        analyticsManager.trackScreenShopByProduct(address)
    }

    override fun onShopByProductClicked(categoryPath: String) {
        // The path is forwarded unchanged.
        analyticsManager.onShopByProductClicked(categoryPath)
    }

    override fun onItemAddedToWishList(cartItem: CartItemBO?, procedenceAnalytic: ProcedenceAnalyticClick?, categoryFullPath: String?) {
        // Additions from CART are reported as product-detail additions. WISHLIST, any other value
        // and null send nothing.
        when(procedenceAnalytic){
            ProcedenceAnalyticClick.PRODUCT -> onWishlistItemAddedFromProductDetail(cartItem)
            ProcedenceAnalyticClick.GRID -> onWishlistItemAddedFromGrid(cartItem)
            ProcedenceAnalyticClick.CART -> onWishlistItemAddedFromProductDetail(cartItem)
            else -> Unit
        }
    }

    private fun onWishlistItemAddedFromProductDetail(cartItem: CartItemBO?){
        // The label comes from getMocacoca applied to the reference string, not to the item.
        analyticsManager.trackEventProduct("wishlist", "ficha_producto", "anadir_producto_wishlist",
            PartNumberUtils.getMocacoca(cartItem?.reference),
            AnalyticsTracker.PRODUCT_ADD_TO_WISH, cartItem, null, null, null, null)
    }

    private fun onWishlistItemRemoveFromProductDetail(cartItem: CartItemBO?){
        // The same label rule as additions: getMocacoca on the reference, under category
        // ficha_producto.
        analyticsManager.trackEventProduct("wishlist", "ficha_producto", "eliminar_producto_wishlist",
            PartNumberUtils.getMocacoca(cartItem?.reference),
            AnalyticsTracker.PRODUCT_DELETE_WISHLIST, cartItem, null, null, null, null)
    }

    private fun onWishlistItemAddedFromGrid(cartItem: CartItemBO?){
        // The grid addition differs from the product-detail one only in the category slot,
        // "parrilla".
        analyticsManager.trackEventProduct("wishlist", "parrilla", "anadir_producto_wishlist",
            PartNumberUtils.getMocacoca(cartItem?.reference),
            AnalyticsTracker.PRODUCT_ADD_TO_WISH, cartItem, null, null, null, null)
    }

    override fun onItemRemovedFromWishList(cartItem: CartItemBO?, procedenceAnalytic: ProcedenceAnalyticClick, categoryFullPath: String?) {
        // Any origin other than PRODUCT and GRID, CART included, is reported as a removal from the
        // wishlist screen.
        when(procedenceAnalytic){
            ProcedenceAnalyticClick.WISHLIST -> onWishlistItemRemoveFromWishlist(cartItem)
            ProcedenceAnalyticClick.PRODUCT -> onWishlistItemRemoveFromProductDetail(cartItem)
            ProcedenceAnalyticClick.GRID -> onWishlistItemRemoveFromGrid(cartItem)
            else -> onWishlistItemRemoveFromWishlist(cartItem)
        }
    }

    private fun onWishlistItemRemoveFromGrid(cartItem: CartItemBO?){
        // Unlike the product-detail removal, the label here is the raw reference, not passed
        // through getMocacoca.
        analyticsManager.trackEventProduct("wishlist", "parrilla", "eliminar_producto_wishlist", cartItem?.reference, AnalyticsTracker.PRODUCT_DELETE_WISHLIST, cartItem, null, null, null, null)
    }

    private fun onWishlistItemRemoveFromWishlist(cartItem: CartItemBO?){
        // When isPull(brandId) is true the action is "eliminar_producto_miniwishlist"; otherwise
        // it is "eliminar_producto_wishlist".
        val name = if(!isPull(brandId)) "eliminar_producto_wishlist" else "eliminar_producto_miniwishlist"
        analyticsManager.trackEventProduct("wishlist", "wishlist", name, cartItem?.reference, AnalyticsTracker.PRODUCT_DELETE_WISHLIST, cartItem, null, null, null, null)
    }

    override fun onWishSizeSelected(sizeBO: SizeBO?, colorId: String?) {
        // The label comes from getMocacocacota with the size's part number and the colour id, and
        // the size itself is passed as the item.
        analyticsManager.trackEventProduct("catalogo", "wishlist", "seleccionar_talla", PartNumberUtils.getMocacocacota(sizeBO?.partnumber, colorId), AnalyticsTracker.WISHLIST_SELECT_SIZE, sizeBO, null, null, null, null)
    }

    override fun onComingSoonAndBackSoonNotification(sku: String?, productReference: String?, productColorId: String?, productSize: String?, isComingSoon: Boolean?) {
        // Only the sku reaches the manager; a null sku sends nothing.
        sku?.let { analyticsManager.trackEventNotifyAvailability(sku) }
    }

    override fun onPrivacyPolicyClicked(from: PrivacyPolicyFrom?, isInCheckout: Boolean?) {
        // Only FROM_REGISTER and FROM_COMING_SOON are tracked; any other origin, or null, sends
        // nothing. The checkout flag is not used.
        from?.let{
            when(from){
                PrivacyPolicyFrom.FROM_REGISTER -> privacyPolicyClickedFromRegister()
                PrivacyPolicyFrom.FROM_COMING_SOON -> privacyPolicyClickedFromComingSoon()
                else -> Unit
            }
        }
    }

    private fun privacyPolicyClickedFromComingSoon() {
        // The coming-soon case is delegated entirely to the manager.
        analyticsManager.trackPolicyPrivacyClick()
    }

    private fun privacyPolicyClickedFromRegister() {
        // A fixed legal event with page title "registro"; there is no label.
        analyticsManager.trackEvent("registro", "legal", "acceso_login", "ver_politica_privacidad", null, "privacyPolicyClickedFromRegister", null)
    }

    override fun onComingSoonFormError(errorField: ErrorField?, product: ProductBundleBO?, isComingSoon: Boolean?) {
        // A missing field or field name becomes an empty string.
        analyticsManager.trackComingSoonFormError(errorField?.fieldName?: "")
    }

    override fun onComingSoonServerError(serverError: ServerError?, product: ProductBundleBO?, isComingSoon: Boolean?) {
        // The code and key each fall back to an empty string.
        analyticsManager.trackComingSoonFormServerError(serverError?.code?: "", serverError?.key?: "")
    }

    override fun trackServerErrorNookUrl(isRepay: Boolean, serverError: ServerError?, label: String?, checkoutRequest: CheckoutRequestBO?) {
        // The repay flag selects the screen name, "repago" or "resumen_compra".
        val screen = if (isRepay) "repago" else "resumen_compra"
        // The code E1 gives "error_servidor-E1"; a missing error or code gives
        // "error_servidor-null".
        val errorCode = "error_servidor-${serverError?.code}"
        analyticsManager.trackEventError(TAG_CHECKOUT, screen, errorCode, label, checkoutRequest)
    }

    override fun trackScreenConfirmationSetPurchase(product: ProductBundleBO?) {
        // Only a non-null product is tracked.
        product?.let { product -> analyticsManager.trackScreenConfirmationSetPurchase(product) }
    }

    override fun onScreenSummaryShown(user: UserBO?, isPaymentUsedForWallet: Boolean?, isSaved: Boolean?, shippingBundleBO: ShippingBundleBO?,
                                      cartItemCount: Int?, shopCart: ShopCartBO?, wishCart: WishCartBO?) {
        analyticsManager.pushSection(TAG_CHECKOUT)
        analyticsManager.pushPageType("resumen_compra")
        // The summary is reported as step two with "datos_pedido", the same step number the
        // shipping screen uses with "datos_envio".
        analyticsManager.trackScreenCheckout("datos_pedido", AnalyticsTracker.STEP2, cartItemCount, shopCart, wishCart, null, null)
    }

    override fun onEditSetClicked() {
        // This runs with no arguments.
        analyticsManager.trackEventSetEdition()
    }

    override fun onSetAddedToCart(product: ProductBundleBO?, cartItemRequestList: List<CartItemBO>?, procedence: ProcedenceAnalyticList?, categoryFullPath: String?, bundleReference: String?) {
        // The event needs both the product and the item list; the procedence, path and bundle
        // reference are not passed on.
        if(product != null && cartItemRequestList != null) analyticsManager.trackEventSetAddedToCart(product, cartItemRequestList)
    }

    override fun trackScreenPurchaseBySet(product: ProductBundleBO?) {
        // Only a non-null product is tracked.
        product?.let { analyticsManager.trackScreenSetPurchase(product) } }

    override fun onContinueSetPurchaseClicked(product: ProductBundleBO) {
        // The product is non-null and forwarded unchanged.
        analyticsManager.trackSelectItemsFromSet(product)
    }

    override fun onClubFeelSubscribe(procedence: ProcedenceAnalyticsClubFeel?) {
        // The page title is the joined string "fidelizacion/condiciones". The procedence argument
        // is not used.
        analyticsManager.trackEvent("fidelizacion/" + "condiciones", "newsletter", "fidelizacion", "alta_fidelizacion_ok", null, "onClubFeelSubscribe", null)
    }

    override fun onScreenFeelSettingsShown(procedence: ProcedenceAnalyticsClubFeel?) {
        // Section and type come from the procedence and are pushed as null when it is null. The
        // screen title is always the FEEL_DETAILS title.
        analyticsManager.pushSection(procedence?.section)
        analyticsManager.pushPageType(procedence?.type)
        analyticsManager.trackScreen(ScreenClubFeel.FEEL_DETAILS.title)
    }

    override fun onClubFeelBenefitsMoreInfoClick(procedence: ProcedenceAnalyticsClubFeel?, tag:String?) {
        // Every benefits handler from here pushes the procedence's section and type, then sends an
        // event on the FEEL_DETAILS title with cf "perfil_usuario" and category "fidelizacion".
        // This one also carries tag as the label.
        analyticsManager.pushSection(procedence?.section)
        analyticsManager.pushPageType(procedence?.type)
        analyticsManager.trackEvent(ScreenClubFeel.FEEL_DETAILS.title, "perfil_usuario", "fidelizacion", "ver_informacion",tag, "onClubFeelBenefitsMoreInfoClick", null)
    }

    override fun onClubFeelBenefitsContactWhatsappClick(procedence: ProcedenceAnalyticsClubFeel?) {
        analyticsManager.pushSection(procedence?.section)
        analyticsManager.pushPageType(procedence?.type)
        // Same layout, with the contact action and no label.
        analyticsManager.trackEvent(ScreenClubFeel.FEEL_DETAILS.title, "perfil_usuario", "fidelizacion", "contacto_whatsapp", null, "onClubFeelBenefitsContactWhatsappClick", null)
    }

    override fun onClubFeelBenefitsEnablePaperlessClick(procedence: ProcedenceAnalyticsClubFeel?) {
        analyticsManager.pushSection(procedence?.section)
        analyticsManager.pushPageType(procedence?.type)
        // Same layout, with the enable action.
        analyticsManager.trackEvent(ScreenClubFeel.FEEL_DETAILS.title, "perfil_usuario", "fidelizacion", "activar_paperless", null, "onClubFeelBenefitsEnablePaperlessClick", null)
    }

    override fun onClubFeelBenefitsDisablePaperlessClick(procedence: ProcedenceAnalyticsClubFeel?) {
        analyticsManager.pushSection(procedence?.section)
        analyticsManager.pushPageType(procedence?.type)
        // Same layout, with the disable action.
        analyticsManager.trackEvent(ScreenClubFeel.FEEL_DETAILS.title, "perfil_usuario", "fidelizacion", "desactivar_paperless", null, "onClubFeelBenefitsDisablePaperlessClick", null)
    }

    override fun onClubFeelUnsuscribeClicked(procedence: ProcedenceAnalyticsClubFeel?) {
        analyticsManager.pushSection(procedence?.section)
        analyticsManager.pushPageType(procedence?.type)
        // Same layout, with the unsubscribe action.
        analyticsManager.trackEvent(ScreenClubFeel.FEEL_DETAILS.title, "perfil_usuario", "fidelizacion", "baja_fidelizacion", null, "onClubFeelUnsuscribeClicked", null)
    }

    override fun trackProductListScrollEnd(isSearch: Boolean, searchTerm: String?) {
        var pageTypeLabel: String? = null
        // A search with a term gives the title "resultados/lista?q=term" under "buscador". A
        // search without a term gives a null title. A non-search list gives a null title under
        // "parrilla".
        val sectionLabel = if (isSearch) {
            pageTypeLabel = if(searchTerm != null) "resultados/lista?q=$searchTerm" else null
             "buscador"
        } else {
            "parrilla"
        }

        analyticsManager.trackEvent(pageTypeLabel, "navegacion", sectionLabel, "final_pagina", null, "trackProductListScrollEnd", null)
    }

    override fun trackSearchProduct(searchTerm: String, itemsCount: Int) {
        // Two manager flags are set before the event: related selection off and search mode on.
        // Neither is reset in this class.
        analyticsManager.isRelatedSelected = false
        analyticsManager.setSearchMode(true)
        // The search term fills two consecutive arguments of trackEventSearchProduct, and the
        // count goes last.
        analyticsManager.trackEventSearchProduct(TAG_CATALOGO, "buscador", "buscar", searchTerm, searchTerm, itemsCount)
    }

    override fun onSearchScanEventCLick() {
        // A fixed event whose page title is "automatico".
        analyticsManager.trackEvent("automatico", "catalogo", "buscador", "ir_a_scan", null, "onSearchScanEventCLick", null)
    }

    override fun onProductShared(product: ProductBO) {
        // The action string is "compartir_" with its trailing underscore. The label comes from
        // getMocacoca on the ProductBO.
        analyticsManager.trackEventProduct("social", "ficha_producto", "compartir_", PartNumberUtils.getMocacoca(product), AnalyticsTracker.PRODUCT_AVIABILITY, product, null, null, null, null)
    }

    override  fun onShowReturnAndShippingConditions(product: ProductBO) {
        // The same label is used for both events below.
        val mocacoca = PartNumberUtils.getMocacoca(product)
        // Two events in order, shipping first and returns second, both with a null page title.
        analyticsManager.trackEvent(null, "ayuda", "ficha_producto", "ver_envio", mocacoca, "onShowReturnAndShippingConditions", null)
        analyticsManager.trackEvent(null, "ayuda", "ficha_producto", "ver_devolucion", mocacoca, "onShowReturnAndShippingConditions", null)
    }

    override fun onPaymentAccepted(procedenceAnalyticsPayment: ProcedenceAnalyticsPayment?,
                                paymentData: PaymentDataBO?,
                                checkoutRequest: CheckoutRequestBO?,
                                isPaymentUsedForWallet: Boolean,
                                shopCart: ShopCartBO?) {
        // Every argument is forwarded unchanged to the manager.
        analyticsManager.trackEventPaymentAccepted(procedenceAnalyticsPayment, paymentData, checkoutRequest, isPaymentUsedForWallet, shopCart)
    }

    override fun onPaymentAcceptedAddingGiftTicket(procedenceAnalyticsPayment: ProcedenceAnalyticsPayment?,
                                                checkoutRequest: CheckoutRequestBO?,
                                                isPaymentUsedForWallet: Boolean,
                                                shopCart: ShopCartBO?) {
        // This forwards the same arguments as onPaymentAccepted minus paymentData.
        analyticsManager.trackEventPaymentAcceptedAddingGiftTicket(procedenceAnalyticsPayment, checkoutRequest, isPaymentUsedForWallet, shopCart)
    }

    override fun onShowStockAvailavilityClicked(product: ProductBundleBO?) {
        val mocacoca = PartNumberUtils.getMocacoca(product)
        // The page title is the getMocacoca value followed by "/more_info", the cf slot is
        // "disponibilidad_en_tienda", and that same value is the label.
        analyticsManager.trackEvent("$mocacoca/more_info","disponibilidad_en_tienda",TAG_FICHA_PRODUCTO,"ver_disponibilidad_tienda",mocacoca, "onShowStockAvailavilityClicked", null)
    }

    override fun onCheckOutFlowStarted(shopCart: ShopCartBO?) {
        // The cart is forwarded unchanged, null included.
        analyticsManager.trackEventCheckout(shopCart)
    }

    override fun onProductDetailSelectedColorChanged(product: ProductBundleBO?, color: ColorBO?) {
        // The label comes from getMocacocaco with the product and the chosen colour.
        analyticsManager.trackEventProduct(TAG_CATALOGO, TAG_FICHA_PRODUCTO, "seleccionar_color", PartNumberUtils.getMocacocaco(product, color), AnalyticsTracker.PRODUCT_SELECT_COLOR, product, null, null, null, null)
    }

    override fun onBundleSetSizeSelected(product: ProductBundleBO?, selectedSize: SizeBO?, bundleReference: String?) {
        nullParamsCheck("onBundleSetSizeSelected", mapOf("product" to product, "selectedSize" to selectedSize))

        // The size, not the product, is passed as the item. The label comes from getMocacocata,
        // and bundleReference is not sent.
        analyticsManager.trackEventProduct(TAG_CATALOGO, "ficha_bundle", "seleccionar_talla", PartNumberUtils.getMocacocata(product, selectedSize), AnalyticsTracker.BUNDLE_SELECT_SIZE, selectedSize, null, null, null, null)
    }

    override fun onProductDetailSelectedSizeClicked(product: ProductBundleBO?, size: SizeBO?) {
        nullParamsCheck("onProductDetailSelectedSizeClicked", mapOf("product" to product, "size" to size))

        // Products that report several product bundles are skipped, as is a null product. Only
        // single products send the size event.
        if (product != null && !product.hasSeveralProductBundles()) {
            analyticsManager.trackEventProduct(TAG_CATALOGO, TAG_FICHA_PRODUCTO, "seleccionar_talla", PartNumberUtils.getMocacocata(product, size), AnalyticsTracker.PRODUCT_SELECT_SIZE, size, null, null, null, null)
        }
    }

    override fun onProccessOrderClicked(product: ProductBundleBO?) {
        val mocacoca = PartNumberUtils.getMocacoca(product)
        // The page title is the getMocacoca value followed by "/detalles_bundle", with that value
        // as the label.
        val label = "$mocacoca/detalles_bundle"
        analyticsManager.trackEvent(label,"checkout", TAG_FICHA_PRODUCTO, "tramitar_pedido",mocacoca, "onProccessOrderClicked", null)
    }


    override fun onCartGooglePayClicked() {
        // The method name reported in the event is "onGooglePayClicked", not this override's name.
        analyticsManager
            .trackEvent(
                "lista_de_productos",
                "checkout",
                "minicesta",
                "google_pay",
                null,
                "onGooglePayClicked",
                null
            )
    }

    override fun onStorePurchasesClicked() {
        // A fixed event: page title "lista/online", action "ver_pedidos_tienda".
        analyticsManager
            .trackEvent(
                "lista/online",
                "perfil_comprador",
                "pedidos_realizados",
                "ver_pedidos_tienda",
                null,
                "onStorePurchasesClicked",
                null
            )
    }

    override fun onStorePurchasesScreenShown(storePurchasesQuantity: Int?) {
        // The push is page type "pedidos_realizados" and section "perfil_usuario".
        pushPageTypeAndSection(
            "pedidos_realizados",
            "perfil_usuario"
        )
        // The count is sent as text under user.eTicketTotal, so 3 becomes "3" and null becomes
        // "null".
        analyticsManager
            .trackScreen(
                "lista/tienda",
                null,
                DataLayer.mapOf(
                    "user",
                    DataLayer.mapOf(
                        "eTicketTotal", storePurchasesQuantity.toString()
                    )
                )
            )
    }

    override fun onScreenGenericPurchasesShown(procedence: ProcedenceAnalyticsPurchase?) {
        // USER_PROFILE tracks the list screen, NOT_DEFINED_BY_DEVELOPER throws, and any other
        // value, or null, does nothing.
        when (procedence) {
            ProcedenceAnalyticsPurchase.USER_PROFILE -> onMyPurchasesScreenShown()
            ProcedenceAnalyticsPurchase.NOT_DEFINED_BY_DEVELOPER -> throw MissingProcedenceAnalyticsValueException(
                ProcedenceExceptionType.PURCHASE
            )
            else -> {}
        }
    }

    private fun onMyPurchasesScreenShown() {
        pushPageTypeAndSection(
            "pedidos_realizados",
            "perfil_usuario"
        )
        // The online purchases list is tracked after the same push used for the store list.
        analyticsManager.trackScreen("lista/online")
    }

    override fun onScreenGenericPurchaseDetailShown(procedence: ProcedenceAnalyticsPurchase?) {
        // Same three-way rule as the list screen: track, throw on NOT_DEFINED_BY_DEVELOPER, or
        // ignore.
        when (procedence) {
            ProcedenceAnalyticsPurchase.USER_PROFILE -> onScreenPurchaseDetailShown()
            ProcedenceAnalyticsPurchase.NOT_DEFINED_BY_DEVELOPER -> throw MissingProcedenceAnalyticsValueException(
                ProcedenceExceptionType.PURCHASE
            )
            else -> {}
        }
    }

    private fun onScreenPurchaseDetailShown() {
        pushPageTypeAndSection(
            "pedidos_realizados",
            "perfil_usuario"
        )
        // The detail screen uses the same page type and section as the lists.
        analyticsManager.trackScreen("detalles_pedido")
    }

    override fun onMyPurchasesShowStatusClicked() {
        // A fixed event with page title "detalles_pedido"; there is no label.
        analyticsManager
            .trackEvent(
                "detalles_pedido",
                "perfil_comprador",
                "pedidos_realizados",
                "ver_seguimiento_pedido",
                null,
                "onMyPurchasesShowStatusClicked",
                null
            )
    }

    override fun onPurchaseDetailCancelOrderClicked(orderId: String?, orderStatus: String?) {
        // The order id is the label and appears again under order.orderId, next to the given
        // status.
        analyticsManager
            .trackEvent(
                "detalles_pedido",
                "perfil_comprador",
                "pedidos_realizados",
                "cancelar_pedido",
                orderId,
                "onPurchaseDetailCancelOrderClicked",
                DataLayer.mapOf(
                    "order",
                    DataLayer.mapOf(
                        "orderId", orderId,
                        "orderState", orderStatus
                    )
                )
            )
    }

    override fun onMyPurchasesTicketClicked(purchaseNumber: String?) {
        // The purchase number is both the label and order.orderId.
        analyticsManager
            .trackEvent(
                "detalles_pedido",
                "perfil_comprador",
                "pedidos_realizados",
                "descargar_ticket_electronico",
                purchaseNumber,
                "onMyPurchasesTicketClicked",
                DataLayer.mapOf(
                    "order",
                    DataLayer.mapOf(
                        "orderId", purchaseNumber
                    )
                )
            )
    }

    override fun onReturnOrderClicked(orderId: String?, procedence: ProcedenceAnalyticsPurchase?) {
        // Here only USER_PROFILE is accepted. Every other value, null included, throws, unlike the
        // list handlers, which ignore unknown values.
        when (procedence) {
            ProcedenceAnalyticsPurchase.USER_PROFILE -> onPurchaseDetailReturnOrderClicked(orderId)
            else -> throw MissingProcedenceAnalyticsValueException(ProcedenceExceptionType.PURCHASE)
        }
    }

    private fun onPurchaseDetailReturnOrderClicked(orderId: String?) {
        // The order id is the label; there is no extra map.
        analyticsManager
            .trackEvent(
                "detalles_pedido",
                "perfil_comprador",
                "pedidos_realizados",
                "devolver_pedido",
                orderId,
                "onPurchaseDetailReturnOrderClicked",
                null
            )
    }

    override fun onPurchasesGenericShowDetailClicked(
        item: MyPurchaseItem?,
        procedence: ProcedenceAnalyticsPurchase?
    ) {
        // Same rule as onScreenGenericPurchasesShown: track, throw on NOT_DEFINED_BY_DEVELOPER, or
        // ignore.
        when (procedence) {
            ProcedenceAnalyticsPurchase.USER_PROFILE -> onMyPurchasesShowDetailClicked(item)
            ProcedenceAnalyticsPurchase.NOT_DEFINED_BY_DEVELOPER -> throw MissingProcedenceAnalyticsValueException(
                ProcedenceExceptionType.PURCHASE
            )
            else -> {}
        }
    }

    override fun onMyPurchasesShowDetailClicked(order: MyPurchaseItem?) {
        // The purchase number is the label and order.orderId. orderState comes from
        // getPurchaseStatus on the item.
        analyticsManager
            .trackEvent(
                "lista",
                "perfil_comprador",
                "pedidos_realizados",
                "ver_detalles_pedido",
                order?.purchaseNumber,
                "onMyPurchasesShowDetailClicked",
                DataLayer.mapOf(
                    "order",
                    DataLayer.mapOf(
                        "orderId", order?.purchaseNumber,
                        "orderState", getPurchaseStatus(order)
                    )
                )
            )
    }

    override fun onGenericSelectPaymentClicked(
        cardType: String?, isSaved: Boolean?,
        procedence: ProcedenceAnalyticsPayment?
    ) {
        // The procedence is not used; every call goes to the cart payment event.
        onCartSelectPaymentClicked(cardType, isSaved)
    }

    private fun onCartSelectPaymentClicked(cardType: String?, isSaved: Boolean?) {
        // The card type is the label and order.payment. The action depends on the saved flag.
        analyticsManager
            .trackEvent(
                "datos_pago",
                "checkout",
                "pago",
                getPaymentAction(isSaved),
                cardType,
                "onCartSelectPaymentClicked",
                DataLayer.mapOf(
                    "order", DataLayer.mapOf(
                        "payment", cardType
                    )
                )
            )
    }

    private fun getPaymentAction(savedData: Boolean?): String? {
        // Only true selects the saved-payment action; false and null select "seleccionar_pago".
        return if (savedData == true) "seleccionar_pago_guardado" else "seleccionar_pago"
    }

    private val scanPageTitle: String
        /**
         * The getter is evaluated on each read, so it follows isAutoScan at the moment the title
         * is used.
         */
        private get() = if (analyticsManager.isAutoScan) "automatico" else "manual"

    private fun getPageTitleForProductDetail(product: ProductBundleBO?): String {
        // The getMocacoca value for the product, followed by "/detalles_producto".
        return PartNumberUtils.getMocacoca(product) + "/detalles_producto"
    }

    private fun getPageTitleRelatedProduct(
        procedenceAnalyticsRelatedProduct: ProcedenceAnalyticsRelatedList?,
        partNumber: String? = null,
        product: ProductBundleBO? = null,
        searchTerm: String? = null
    ): String? {
        var pageTitle: String? = null
        // The two soon cases prefix partNumber, so "123" gives "123/back_soon", and null gives
        // "null/back_soon". Unlisted procedences, and null, yield a null title.
        when (procedenceAnalyticsRelatedProduct) {
            ProcedenceAnalyticsRelatedList.CART -> pageTitle =
                "lista_de_productos"
            ProcedenceAnalyticsRelatedList.PRODUCT_DETAIL -> pageTitle =
                getPageTitleForProductDetail(product)
            ProcedenceAnalyticsRelatedList.BACK_SOON -> pageTitle =
                partNumber + "/back_soon"
            ProcedenceAnalyticsRelatedList.COMING_SOON -> pageTitle =
                partNumber + "/coming_soon"
            ProcedenceAnalyticsRelatedList.SEARCHER -> pageTitle =
                "resultados/lista?q=" + (searchTerm ?: "")
            else -> {}
        }
        return pageTitle
    }

    private fun getPageTitleRecentProduct(
        procedenceAnalyticsRecentProduct: ProcedenceAnalyticsRecentProduct?,
        product: ProductBundleBO? = null,
        searchTerm: String? = null
    ): String? {
        var pageTitle: String? = null
        // CART and CART_BUY_LATER give "lista_de_productos" and "productos_guardados". Both
        // empty-cart cases give "vacia" through getPageTitleCart's fallback. Unlisted values give
        // null.
        when (procedenceAnalyticsRecentProduct) {
            ProcedenceAnalyticsRecentProduct.CART -> pageTitle =
                getPageTitleCart(CartType.PRODUCT_LIST)
            ProcedenceAnalyticsRecentProduct.CART_BUY_LATER -> pageTitle =
                getPageTitleCart(CartType.BUY_LATER)
            ProcedenceAnalyticsRecentProduct.EMPTY_CART -> pageTitle =
                getPageTitleCart(CartType.EMPTY_CART)
            ProcedenceAnalyticsRecentProduct.EMPTY_CART_BUY_LATER -> pageTitle =
                getPageTitleCart(CartType.EMPTY_CART_BUY_LATER)
            ProcedenceAnalyticsRecentProduct.PRODUCT_DETAIL -> pageTitle =
                getPageTitleForProductDetail(product)
            ProcedenceAnalyticsRecentProduct.SEARCHER -> pageTitle =
                "resultados/lista?q=" + (searchTerm ?: "")
            ProcedenceAnalyticsRecentProduct.NOT_RESULTS_SEARCHER -> pageTitle =
                "sin_resultados?q=" + (searchTerm ?: "")
            else -> {}
        }
        return pageTitle
    }

    private fun getPageTitleCart(cartType: CartType?): String? {
        // Anything other than the two listed types, null included, maps to "vacia".
        return when (cartType) {
            CartType.PRODUCT_LIST -> "lista_de_productos"
            CartType.BUY_LATER -> "productos_guardados"
            else -> "vacia"
        }
    }

    private fun onChatOpenedFromProductDetail(product: ProductBundleBO?) {
        // The event is sent even when the check reports a null product, with the detail title
        // built from it.
        nullParamsCheck("onChatOpenedFromProductDetail", mapOf("product" to product))
        analyticsManager
            .trackEvent(
                getPageTitleForProductDetail(product),
                "ayuda",
                "ficha_producto",
                "abrir_chat",
                null,
                "onChatOpenedFromProductDetail",
                null
            )
    }

    private fun onChatOpenedFromMenu() {
        // A fixed chat event on the plain home title, with no label.
        analyticsManager
            .trackEvent(
                "pagina_inicio",
                "ayuda",
                "menu_principal",
                "abrir_chat",
                null,
                "onChatOpenedFromMenu",
                null
            )
    }

    // The current store's country name, when known, takes the place of the given state
    private fun getLabelForLocateStore(
        procedence: ProcedenceAnalyticsLocateStoreDropPoint?,
        state: String?, searchTerm: String?, city: String?, zipCode: String?, partNumber: String?
    ): String {
        var label = ""
        // Null pieces appear as "null". For example, country "ES", term "Madrid" and zip "28001"
        // give "ES-Madrid-28001". STOCK appends a fourth piece made by getSizeReference from the
        // part number.
        label = if (ProcedenceAnalyticsLocateStoreDropPoint.STOCK === procedence) {
            (store?.countryName ?: state) + '-' + searchTerm + '-' + zipCode + '-' + PartNumberUtils.getSizeReference(partNumber)
        } else {
            (store?.countryName ?: state) + '-' + searchTerm + '-' + zipCode
        }
        return label
    }

    override fun onShowReturnsInfoClicked(product: ProductBundleBO?) {
        // The page title is built even for a null product; only the label is explicitly null in
        // that case.
        analyticsManager
            .trackEvent(
                getPageTitleForProductDetail(product),
                "ayuda",
                "ficha_producto",
                "ver_devolucion",
                if (product != null) PartNumberUtils.getMocacoca(product) else null,
                "onShowReturnsInfoClicked",
                null
            )
    }

    override fun onShowCompositionAndCaresClicked(product: ProductBundleBO?) {
        // Two events in order, composition first and care second; a null product sends neither.
        if (product != null) {
            onShowComposition(product)
            onShowCares(product)
        }
    }

    private fun onShowComposition(product: ProductBundleBO?) {
        // The page title is the getMocacoca value followed by "/more_info", and that value is the
        // label.
        analyticsManager
            .trackEvent(
                PartNumberUtils.getMocacoca(product) + "/more_info",
                "ayuda",
                "ficha_producto",
                "ver_composicion",
                PartNumberUtils.getMocacoca(product),
                "onShowComposition",
                null
            )
    }

    private fun onShowCares(product: ProductBundleBO?) {
        // Same layout as the composition event, with the care action.
        analyticsManager
            .trackEvent(
                PartNumberUtils.getMocacoca(product) + "/more_info",
                "ayuda",
                "ficha_producto",
                "ver_cuidados",
                PartNumberUtils.getMocacoca(product),
                "onShowCares",
                null
            )
    }

    override fun onShowShippingInfoClicked(product: ProductBundleBO?) {
        // The page title is the detail title built inline, and the getMocacoca value is the label.
        analyticsManager
            .trackEvent(
                PartNumberUtils.getMocacoca(product) + "/detalles_producto",
                "ayuda",
                "ficha_producto",
                "ver_envio",
                PartNumberUtils.getMocacoca(product),
                "onShowShippingInfoClicked",
                null
            )
    }

    override fun onProductDetailZoom(
        url: String?,
        product: ProductBundleBO?,
        verticalPosition: Int?
    ) {
        // The label is the manager's auxiliary photo position turned into text by concatenating it
        // with an empty string. The URL goes last. The product and vertical position are not
        // passed on.
        analyticsManager
            .trackEventAuxPhotoClick(
                "catalogo",
                "ficha_producto",
                "ver_zoom",
                "" + analyticsManager.getAuxPhotoPosition(),
                url
            )
    }

    override fun onPlayVideoClick(product: ProductBundleBO) {
        // The event uses the HOME list with a null page title, and "video" and "campana" fill the
        // slots where onCartProductClicked passes "checkout" and "cesta".
        analyticsManager
            .trackProductDetail(
                product, "play_video", null,
                ProcedenceAnalyticList.HOME, null, "video", "campana"
            )
    }

    override fun onLoginFieldError(isInCheckout: Boolean?, errorField: ErrorField?) {
        nullParamsCheck(
            "onLoginFieldError",
            mapOf(
                "isInCheckout" to isInCheckout,
                "errorField" to errorField
            )
        )
        // Only a checkout flag of true selects "perfil_comprador"; false and null select
        // "perfil_usuario".
        val category: String
        category = if (isInCheckout == true) {
            "perfil_comprador"
        } else {
            "perfil_usuario"
        }
        // The field name is the label, or null when no error field is given.
        analyticsManager
            .trackEvent(
                "login",
                category,
                "acceso_login",
                "error_login",
                errorField?.fieldName,
                "onLoginFieldError",
                null
            )
    }

    override fun onSelectLanguage(
        store: StoreBO?,
        isWorldWide: Boolean,
        isFromChangeCountry: Boolean?
    ) {
        nullParamsCheck(
            "onSelectLanguage",
            mapOf("isFromChangeCountry" to isFromChangeCountry)
        )
        // Coming from a country change sends no page title; otherwise the store-and-language title
        // is used.
        val pageTitle: String? =
            if (isFromChangeCountry == true) null else "seleccion_tienda_e_idioma"
        // The label is the store's selected language code, or null without a store. isWorldWide is
        // not used.
        analyticsManager
            .trackEvent(
                pageTitle,
                "configuracion",
                "worldwide",
                "seleccionar_idioma",
                if (store != null) store.getSelectedLanguageCode() else null,
                "onSelectLanguage",
                null
            )
    }

    override fun onSelectRegion(storeSelected: StoreBO?, isFromChangeCountry: Boolean?) {
        nullParamsCheck(
            "onSelectRegion",
            mapOf(
                "storeSelected" to storeSelected,
                "isFromChangeCountry" to isFromChangeCountry
            )
        )
        // The same page-title rule as the language choice.
        val pageTitle: String? =
            if (isFromChangeCountry == true) null else "seleccion_tienda_e_idioma"
        // The label is the chosen store's country code, or null.
        val field = if (storeSelected != null) storeSelected.getCountryCode() else null
        analyticsManager
            .trackEvent(
                pageTitle,
                "configuracion",
                "worldwide",
                "seleccionar_region",
                field,
                "onSelectRegion",
                null
            )
    }

    override fun onSelectStoreSuccess(
        store: StoreBO?,
        isWorldWide: Boolean?,
        isFromChangeCountry: Boolean?
    ) {
        nullParamsCheck("onSelectStoreSuccess", mapOf("store" to store))
        // Two events in order: the region choice, then "acceder_ok". Both always use the
        // store-and-language title, whatever isFromChangeCountry says.
        analyticsManager
            .trackEvent(
                "seleccion_tienda_e_idioma",
                "configuracion",
                "worldwide",
                "seleccionar_region",
                if (store != null) store.getCountryCode() else null,
                "onSelectStoreSuccess",
                null
            )
        analyticsManager
            .trackEvent(
                "seleccion_tienda_e_idioma",
                "configuracion",
                "worldwide",
                "acceder_ok",
                null,
                "onSelectStoreSuccess",
                null
            )
    }

    override fun onPixleeAlbumTabClicked(category: CategoryBO?) {
        if (category != null) {
            // The event needs a category; its short slash path becomes the page title.
            val categoryPathSlash: String = analyticsManager.getCategoryPathSlash(category)
            analyticsManager
                .trackEvent(
                    categoryPathSlash,
                    "catalogo",
                    "parrilla",
                    "repositorio_stradishoppers",
                    null,
                    "onPixleeAlbumTabClicked",
                    null
                )
        }
    }

    override fun onPixleeProductHeaderClicked(product: ProductBundleBO?, category: CategoryBO?) {
        nullParamsCheck("onPixleeProductHeaderClicked", mapOf("product" to product))
        // A non-null product is tracked with the CATEGORY_PATH list, the category's full path as
        // title, and "catalogo" and "parrilla" as context.
        if (product != null) {
            analyticsManager
                .trackProductDetail(
                    product,
                    "cabecera_stradishoppers",
                    null,
                    ProcedenceAnalyticList.CATEGORY_PATH,
                    category?.productCategoryFullPath,
                    "catalogo",
                    "parrilla"
                )
        }
    }

    override fun onPixleeHomeAlbumClicked() {
        // The screen name is built from the client's store field and brandId, so it follows the
        // store last set by the constructor or onHomeScreenShown. It becomes the label.
        val screenName: String = AnalyticsConstants.PageTitleConstants.getScreenName(
            store,
            brandId,
            "stradishoppers",
            "catalogo",
            "lookbook"
        )
        analyticsManager
            .trackEvent(
                "pagina_inicio",
                "catalogo",
                "home",
                "Modulo_1_b",
                screenName,
                "onPixleeHomeAlbumClicked",
                null
            )
    }

    override fun onPixleeHomeVideoClicked(videoId: String?) {
        nullParamsCheck("onPixleeHomeVideoClicked", mapOf("videoId" to videoId))
        // The label is the album prefix joined to the video id, and "null" when the id is missing.
        analyticsManager
            .trackEvent(
                "pagina_inicio",
                "catalogo",
                "home",
                "Modulo_1_a",
                "stradishoppers/" + videoId,
                "onPixleeHomeVideoClicked",
                null
            )
    }

    override fun onShowInvoiceFromOrderClicked(
        orderId: String?,
        procedence: ProcedenceAnalyticsPurchase?
    ) {
        // Only USER_PROFILE is accepted; anything else, null included, throws.
        when (procedence) {
            ProcedenceAnalyticsPurchase.USER_PROFILE -> onPurchaseDetailShowInvoiceClicked(orderId)
            else -> throw MissingProcedenceAnalyticsValueException(ProcedenceExceptionType.PURCHASE)
        }
    }

    private fun onPurchaseDetailShowInvoiceClicked(orderId: String?) {
        // The page title and the category slot are both "pedidos_realizados". The order id is the
        // label and order.orderId.
        analyticsManager
            .trackEvent(
                "pedidos_realizados",
                "perfil_comprador",
                "pedidos_realizados",
                "descargar_factura",
                orderId,
                "onPurchaseDetailShowInvoiceClicked",
                DataLayer.mapOf(
                    "order", DataLayer.mapOf(
                        "orderId", orderId
                    )
                )
            )
    }

    override fun onScreenRequestEticketShown() {
        // The push is page type "ticket_electronico" and section "perfil_usuario".
        pushPageTypeAndSection("ticket_electronico", "perfil_usuario")
        analyticsManager.trackScreen("solicitar")
    }

    override fun onDownloadPkpassClicked() {
        // A fixed event with page title "solicitar"; there is no label.
        analyticsManager
            .trackEvent(
                "solicitar",
                "perfil_comprador",
                "eticket",
                "descargar_pkpass",
                null,
                "onDownloadPkpassClicked",
                null
            )
    }

    override fun onReceiveEticketClicked(procedence: ProcedenceAnalyticsTicketless?) {
        // The event needs a procedence, whose cf fills the cf slot. The reported method name is
        // "onMyAccountReceiveEticketClicked".
        if (procedence != null) {
            analyticsManager
                .trackEvent(
                    null,
                    procedence.cf,
                    "menu_usuario",
                    "solicitar_ticket_electronico",
                    null,
                    "onMyAccountReceiveEticketClicked",
                    null
                )
        }
    }

    /**
     * This is protected open so that a subclass can return a gender-based category. This default
     * ignores gender and always returns "home".
     */
    protected open fun getCategoryHomeAccordingGender(gender: Gender?): String {
        return "home"
    }

    /**
     * This default page title for home events ignores gender. onHomeScreenShown bypasses it for
     * brands where isPull is true.
     */
    protected open fun getTitleHomeAccordingGender(gender: Gender?): String {
        return "pagina_inicio"
    }

    /**
     * This is open so that a subclass can supply a different action for the fast-sint activation
     * click. Both branches of onFastSintActivateClicked read it.
     */
    open fun onFastSintActivateClickedActionExceptionBrands(): String {
        return "ir_a_modo_tienda"
    }

}
