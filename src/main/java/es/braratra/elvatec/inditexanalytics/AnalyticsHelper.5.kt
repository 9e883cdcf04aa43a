package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.constants.enums.Gender
import es.braratra.elvatec.data.bo.AddressBO
import es.braratra.elvatec.data.bo.BookingBO
import es.braratra.elvatec.data.bo.CartItemBO
import es.braratra.elvatec.data.bo.ShippingMethodBO
import es.braratra.elvatec.data.bo.ShopCartBO
import es.braratra.elvatec.data.bo.UserBO
import es.braratra.elvatec.data.bo.contract.MyPurchaseItem
import es.braratra.elvatec.inditexanalytics.dto.ServerError
import es.braratra.elvatec.inditexanalytics.enums.AddressOpenedFrom
import es.braratra.elvatec.inditexanalytics.enums.ErrorField
import es.braratra.elvatec.inditexanalytics.enums.LoginType
import es.braratra.elvatec.inditexanalytics.enums.PaymentAnalyticsType
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticList
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsBookings
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsCheckoutStep
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsClubFeel
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsPayment
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsPurchase
import es.braratra.elvatec.inditexanalytics.enums.TabInfo

/**
 * Every override forwards its arguments unchanged, nulls included, to executeAnalyticMethod, with
 * a lambda that calls the same-named method on the receiver it is handed. No override reads,
 * checks or defaults any argument, so any null handling is left to that receiver.
 */
class AnalyticsHelper : Trackeable {

    /**
     * Five arguments are forwarded in the order they are declared here. cartItemCount and
     * isFromSummary are nullable, and a null is passed on rather than replaced with a default.
     */
    override fun onProductRemovedFromCart(cartItem: CartItemBO?, cartItemCount: Int?, shopCart: ShopCartBO?, isFromSummary: Boolean?, checkoutStep: ProcedenceAnalyticsCheckoutStep?) {
        executeAnalyticMethod { it.onProductRemovedFromCart(cartItem, cartItemCount, shopCart, isFromSummary, checkoutStep) }
    }

    override fun onProductRemovedFromCartFromSwipe(cartItem: CartItemBO?, shopCart: ShopCartBO?) {
        executeAnalyticMethod { it.onProductRemovedFromCartFromSwipe(cartItem, shopCart) }
    }

    override fun onRecentScans(isAutomatic: Boolean?) {
        executeAnalyticMethod { it.onRecentScans(isAutomatic) }
    }

    /**
     * This overload carries the summary flag and checkout step and forwards both as they are. Keep
     * its argument order matched to the receiver's method of the same shape.
     */
    override fun onCartItemMovedToWishList(cartItem: CartItemBO?, shopCart: ShopCartBO?, isSummary: Boolean?, checkoutStep: ProcedenceAnalyticsCheckoutStep?) {
        executeAnalyticMethod { it.onCartItemMovedToWishList(cartItem, shopCart, isSummary, checkoutStep) }
    }

    /**
     * This overload takes non-null arguments and an item count, while the one above takes nullable
     * ones plus summary and checkout-step context. A call with nullable arguments resolves to the
     * other overload, so each one needs to keep forwarding to its own counterpart.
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

    override fun onWalletClicked(destinationTabInfo: TabInfo?, originTabInfo: TabInfo?) {
        executeAnalyticMethod { it.onWalletClicked(destinationTabInfo, originTabInfo) }
    }

    override fun onWishListItemMovedToCart(cartItem: CartItemBO?, shopCart: ShopCartBO?) {
        executeAnalyticMethod { it.onWishListItemMovedToCart(cartItem, shopCart) }
    }

    /**
     * The list is declared MutableList<out CartItemBO>, so it accepts lists of CartItemBO
     * subtypes. It is passed on as the same reference, and this method adds nothing to it.
     */
    override fun onWishListAddAllToCart(cartItemList: MutableList<out CartItemBO>?, procedence: ProcedenceAnalyticList?) {
        executeAnalyticMethod { it.onWishListAddAllToCart(cartItemList, procedence) }
    }

    /**
     * Unlike most methods here, both parameters are non-null String, so callers must supply values
     * before this point.
     */
    override fun onTeenPayLinkResultOk(profileType: String, enabledNotificationTypes: String) {
        executeAnalyticMethod { it.onTeenPayLinkResultOk(profileType, enabledNotificationTypes) }
    }

    /**
     * formName is non-null, while the error code and description may be null and are forwarded as
     * null.
     */
    override fun trackTeenPayServerError(errorCode: String?, errorDescription: String?, formName: String) {
        executeAnalyticMethod { it.trackTeenPayServerError(errorCode, errorDescription, formName) }
    }

    override fun pushSection(section: String) {
        executeAnalyticMethod { it.pushSection(section) }
    }

    override fun pushPageType(pageType: String) {
        executeAnalyticMethod { it.pushPageType(pageType) }
    }

    /**
     * This does not call pushPageType and pushSection in turn. It forwards a single combined call,
     * so the receiver sees both values in one call.
     */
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
     * All six arguments are nullable and are forwarded in order. The two Booleans, isInCheckout
     * and isWorldWide, could be swapped without a compile error.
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
     * The six arguments are forwarded in the declared order. paymentType and shippingType are
     * plain strings, and their order must match the receiver's parameters because swapping them
     * still compiles.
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
     * The parameter order differs from onPaymentAddSuccess, with procedence first and type second.
     * Each is forwarded in its own declared order.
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
     * code and desc are forwarded in that order. Both are Strings, so swapping them would still
     * compile without error.
     */
    override fun onMyInfoServerErrorThrown(code: String?, desc: String?) {
        executeAnalyticMethod { it.onMyInfoServerErrorThrown(code, desc) }
    }

    override fun onScreenGenericPurchasesShown(procedence: ProcedenceAnalyticsPurchase?) {
        executeAnalyticMethod { it.onScreenGenericPurchasesShown(procedence) }
    }

    override fun onPurchasesGenericShowDetailClicked(item: MyPurchaseItem?, procedence: ProcedenceAnalyticsPurchase?) {
        executeAnalyticMethod { it.onPurchasesGenericShowDetailClicked(item, procedence) }
    }

    override fun onScreenGenericPurchaseDetailShown(procedence: ProcedenceAnalyticsPurchase?) {
        executeAnalyticMethod { it.onScreenGenericPurchaseDetailShown(procedence) }
    }

    override fun onMyInfoAllBookingsClicked() {
        executeAnalyticMethod { it.onMyInfoAllBookingsClicked() }
    }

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

    override fun onMyPurchasesTicketClicked(purchaseNumber: String?) {
        executeAnalyticMethod { it.onMyPurchasesTicketClicked(purchaseNumber) }
    }

    override fun onMyAccount() {
        executeAnalyticMethod { it.onMyAccount() }
    }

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

    override fun onModifyPasswordError(errorField: ErrorField?) {
        executeAnalyticMethod { it.onModifyPasswordError(errorField) }
    }

    /**
     * As with the other server-error methods, code comes before desc and either may be null.
     */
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
     * This variant takes no arguments and is separate from onModifyMailServerError, which carries
     * a code and a description.
     */
    override fun onModifyMailServerErrorType() {
        executeAnalyticMethod { it.onModifyMailServerErrorType() }
    }

    /**
     * address, gender and the two flags may each be null and are forwarded unchanged.
     */
    override fun onEditAddressScreenShown(address: AddressBO?, gender: Gender?, isFromCheckout: Boolean?, isFullAddressMask: Boolean?) {
        executeAnalyticMethod { it.onEditAddressScreenShown(address, gender, isFromCheckout, isFullAddressMask) }
    }

    /**
     * isNewAddress separates creating an address from editing one. Its position before
     * isFromCheckout must match the receiver, since all three flags are Boolean.
     */
    override fun onEditAddressSuccess(address: AddressBO?, gender: Gender?, isNewAddress: Boolean?, isFromCheckout: Boolean?, isFullAddressMask: Boolean?) {
        executeAnalyticMethod { it.onEditAddressSuccess(address, gender, isNewAddress, isFromCheckout, isFullAddressMask) }
    }

    /**
     * This method takes AddressOpenedFrom rather than the Boolean flags that the other address
     * methods use.
     */
    override fun onEditAddressFieldError(addressProcedence: AddressOpenedFrom?, errorField: ErrorField?) {
        executeAnalyticMethod { it.onEditAddressFieldError(addressProcedence, errorField) }
    }

    /**
     * The two Strings are followed by two Booleans. Within each pair the order must match the
     * receiver, because a swap still type-checks.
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

    override fun onShippingMethodsClicked(shippingMethod: ShippingMethodBO?) {
        executeAnalyticMethod { it.onShippingMethodsClicked(shippingMethod) }
    }

    override fun onStorePickupShippingSelected() {
        executeAnalyticMethod { it.onStorePickupShippingSelected() }
    }

    override fun onVirtualGiftCard() {
        executeAnalyticMethod { it.onVirtualGiftCard() }
    }
}
