package es.braratra.elvatec.inditexanalytics.clients.tagmanager

import es.braratra.elvatec.constants.enums.Gender
import es.braratra.elvatec.data.bo.AddressBO
import es.braratra.elvatec.data.bo.CartItemBO
import es.braratra.elvatec.data.bo.CategoryBO
import es.braratra.elvatec.data.bo.ShippingMethodBO
import es.braratra.elvatec.data.bo.ShopCartBO
import es.braratra.elvatec.data.bo.StockManagerBO
import es.braratra.elvatec.data.bo.StoreBO
import es.braratra.elvatec.data.bo.UserBO
import es.braratra.elvatec.data.bo.product.ProductBO
import es.braratra.elvatec.data.bo.product.ProductBundleBO
import es.braratra.elvatec.data.bo.product.SizeBO
import es.braratra.elvatec.inditexanalytics.Trackeable
import es.braratra.elvatec.inditexanalytics.dto.ServerError
import es.braratra.elvatec.inditexanalytics.enums.AddressOpenedFrom
import es.braratra.elvatec.inditexanalytics.enums.ErrorField
import es.braratra.elvatec.inditexanalytics.enums.LoginType
import es.braratra.elvatec.inditexanalytics.enums.PaymentAnalyticsType
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticList
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsLocateStoreDropPoint
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsOnLoginSection
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsPayment
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsPolicyPrivacy
import es.braratra.elvatec.inditexanalytics.enums.ScreenStoreStock
import es.braratra.elvatec.inditexanalytics.enums.ShippingScreen
import es.braratra.elvatec.inditexanalytics.enums.ShortcutInfo
import es.braratra.elvatec.inditexanalytics.enums.SocialNetworkField
import es.braratra.elvatec.inditexanalytics.enums.TabInfo

// These tracking callbacks keep the default behaviour of the Trackeable interface.
open class GoogleTagManagerClient : Trackeable {

    /**
     * Each override here only forwards its arguments unchanged to the default body in Trackeable.
     * Since the class is open, a subclass can override any one callback and reach the interface
     * default through this layer. Nullable arguments are passed through as received, so any
     * handling of null or empty lists is left to the interface default.
     */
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

    /**
     * methodName is non-null, unlike the other parameters. Kotlin rejects a null at compile time,
     * and a platform-typed null from Java fails at entry before super is reached.
     */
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

    /**
     * The scroll position, first visible item and visible item count are forwarded as they are,
     * with no range check. A null or negative value reaches the default implementation unchanged.
     */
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

    /**
     * This register callback carries a remember flag that the plain login success callback has
     * only in one of its two overloads.
     */
    override fun onSocialLoginRegisterSuccess(bo: UserBO?, gender: Gender?, address: AddressBO?, isUserClick: Boolean?, subscribedNews: Boolean?, loginType: LoginType?, remember: Boolean?) {
        super.onSocialLoginRegisterSuccess(bo, gender, address, isUserClick, subscribedNews, loginType, remember)
    }

    override fun onSocialLoginServerError(flag: Boolean?, error: ServerError?, type: LoginType?) {
        super.onSocialLoginServerError(flag, error, type)
    }

    override fun onSocialLoginSubscribeNewsletter(flag: Boolean?, type: LoginType?) {
        super.onSocialLoginSubscribeNewsletter(flag, type)
    }

    /**
     * This overload has no remember parameter. Callers that do not know the flag land here. Both
     * overloads forward separately, so overriding one in a subclass does not affect the other.
     */
    override fun onSocialLoginSuccess(bo: UserBO?, gender: Gender?, address: AddressBO?, isUserClick: Boolean?, subscribedNews: Boolean?, loginType: LoginType?) {
        super.onSocialLoginSuccess(bo, gender, address, isUserClick, subscribedNews, loginType)
    }

    /**
     * This overload adds remember. Keep both overloads in step when changing behaviour, because a
     * caller picks one by arity and the other will not run.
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

    /**
     * reference is non-null while the cart is nullable. A caller without a reference cannot reach
     * this callback, and the cart may still be null.
     */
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

    /**
     * cartItem is non-null in all four undo callbacks, while the cart stays nullable. The same
     * split applies to the size change, size type change and deletion undos below.
     */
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

    /**
     * fromClothing is a non-null Boolean. Unlike most flags in this class, it cannot arrive as an
     * unknown third state.
     */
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

    /**
     * isFromWaitingRoom is nullable in every SMS code callback. Null is forwarded as is and is not
     * folded into false here.
     */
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

    /**
     * The wish cart and wish list impression callbacks share the same shape. The quantity is
     * forwarded without being compared to the size of cartItems, so the two may disagree.
     */
    override fun onWishCartImpressionsScrolled(cartItems: List<CartItemBO>?, list: ProcedenceAnalyticList?, quantity: Int?) {
        super.onWishCartImpressionsScrolled(cartItems, list, quantity)
    }

    override fun onWishListAddAllToCart(items: List<CartItemBO>?, list: ProcedenceAnalyticList?) {
        super.onWishListAddAllToCart(items, list)
    }

    override fun onWishListImpressionsScrolled(cartItems: List<CartItemBO>?, list: ProcedenceAnalyticList?, quantity: Int?) {
        super.onWishListImpressionsScrolled(cartItems, list, quantity)
    }
}
