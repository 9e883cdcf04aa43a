package es.braratra.elvatec.inditexanalytics.clients.tagmanager

import es.braratra.elvatec.constants.enums.Gender
import es.braratra.elvatec.data.bo.CartItemBO
import es.braratra.elvatec.data.bo.CategoryBO
import es.braratra.elvatec.data.bo.ShopCartBO
import es.braratra.elvatec.data.bo.StockManagerBO
import es.braratra.elvatec.data.bo.UserBO
import es.braratra.elvatec.data.bo.product.ProductBO
import es.braratra.elvatec.data.bo.product.ProductBundleBO
import es.braratra.elvatec.data.bo.product.SizeBO
import es.braratra.elvatec.inditexanalytics.Trackeable
import es.braratra.elvatec.inditexanalytics.enums.AddressOpenedFrom
import es.braratra.elvatec.inditexanalytics.enums.ErrorField
import es.braratra.elvatec.inditexanalytics.enums.GiftCardScreenMode
import es.braratra.elvatec.inditexanalytics.enums.GiftCardType
import es.braratra.elvatec.inditexanalytics.enums.PaymentAnalyticsType
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticList
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsBookingConfirmation
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsCheckoutStep
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsClubFeel
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsLocateStoreDropPoint
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsMicrosite
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsPayment
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsPromotion
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsScan
import es.braratra.elvatec.inditexanalytics.enums.ScreenBookingStore
import es.braratra.elvatec.inditexanalytics.enums.ShippingScreen
import es.braratra.elvatec.inditexanalytics.enums.UserSearchType
import es.braratra.elvatec.inditexanalytics.enums.WebViewContent

// Google Tag Manager analytics client. The screen, list and product tracking events
// below keep the default behaviour of the Trackeable interface.
class GoogleTagManagerClient : Trackeable {

    /**
     * Each override only forwards to the Trackeable default, so any tracking for this client
     * starts inside these bodies. A super call like this compiles only while the interface still
     * gives the method a default body.
     */
    override fun onProductListCategoryFilterClicked(category: CategoryBO?) {
        super.onProductListCategoryFilterClicked(category)
    }

    /**
     * Parameter types and nullability must match the interface declaration exactly for this to
     * stay an override. Changing Int? to Int, for example, would stop it compiling.
     */
    override fun onProductListChangeGrid(integer: Int?, b: Boolean?, category: CategoryBO?) {
        super.onProductListChangeGrid(integer, b, category)
    }

    override fun onProductListFilterClicked(category: CategoryBO?) {
        super.onProductListFilterClicked(category)
    }

    /**
     * All five arguments go to the default unchanged, so null category, list or counts reach it as
     * they arrived. No checks happen here.
     */
    override fun onProductListImpressionsShown(category: CategoryBO?, integer: Int?, b: Boolean?, list: List<ProductBundleBO>?, integer1: Int?) {
        super.onProductListImpressionsShown(category, integer, b, list, integer1)
    }

    override fun onProductListShopByProductImpressionsShown(category: CategoryBO?, list: List<ProductBundleBO>?, integer: Int?) {
        super.onProductListShopByProductImpressionsShown(category, list, integer)
    }

    /**
     * The cart, item and quantity are passed through untouched. Any null handling is left to the
     * default implementation.
     */
    override fun onProductQuantityChanged(cartItem: CartItemBO?, l: Long?, shopCart: ShopCartBO?, b: Boolean?, step: ProcedenceAnalyticsCheckoutStep?) {
        super.onProductQuantityChanged(cartItem, l, shopCart, b, step)
    }

    override fun onProductRemovedFromCartFromSwipe(cartItem: CartItemBO?, shopCart: ShopCartBO?) {
        super.onProductRemovedFromCartFromSwipe(cartItem, shopCart)
    }

    override fun onProductSearchByVoice(s: String?, b: Boolean?, s1: String?) {
        super.onProductSearchByVoice(s, b, s1)
    }

    override fun onProductSearchOpenListStoreClicked(s: String?, b: Boolean?) {
        super.onProductSearchOpenListStoreClicked(s, b)
    }

    override fun onProductSearchOpenScanClicked(scan: ProcedenceAnalyticsScan?, s: String?, b: Boolean?, gender: Gender?) {
        super.onProductSearchOpenScanClicked(scan, s, b, gender)
    }

    override fun onProductSearchProductClicked(product: ProductBO?, s: String?) {
        super.onProductSearchProductClicked(product, s)
    }

    override fun onProductSearchRecentSearchClicked(s: String?, b: Boolean?, s1: String?) {
        super.onProductSearchRecentSearchClicked(s, b, s1)
    }

    override fun onProductSearchShowTopSearchClicked(s: String?) {
        super.onProductSearchShowTopSearchClicked(s)
    }

    override fun onProductSearchTrendingTopicClicked(s: String?, b: Boolean?, s1: String?) {
        super.onProductSearchTrendingTopicClicked(s, b, s1)
    }

    override fun onProductSearchZeroResultsFound(s: String?) {
        super.onProductSearchZeroResultsFound(s)
    }

    override fun onProductSearchZeroResultsScreenShown(s: String?) {
        super.onProductSearchZeroResultsScreenShown(s)
    }

    override fun onProductSearchedResultsObtained(s: String?, b: Boolean?, type: UserSearchType?, s1: String?, b1: Boolean?) {
        super.onProductSearchedResultsObtained(s, b, type, s1, b1)
    }

    override fun onProductStoreStockSelectedSize(s: String?, bundle: ProductBundleBO?, size: SizeBO?) {
        super.onProductStoreStockSelectedSize(s, bundle, size)
    }

    override fun onProductWishListClicked(bundle: ProductBundleBO?) {
        super.onProductWishListClicked(bundle)
    }

    override fun onPromoCodeAddedError(promotion: ProcedenceAnalyticsPromotion?, s: String?) {
        super.onPromoCodeAddedError(promotion, s)
    }

    override fun onPromoCodeAddedSuccess(promotion: ProcedenceAnalyticsPromotion?, s: String?) {
        super.onPromoCodeAddedSuccess(promotion, s)
    }

    /**
     * This takes no arguments, so nothing about the purchase reaches this client through this
     * call.
     */
    override fun onPurchaseConfirmation() {
        super.onPurchaseConfirmation()
    }

    override fun onRecentScans(b: Boolean?) {
        super.onRecentScans(b)
    }

    override fun onRecoverPasswordFieldError(b: Boolean?, field: ErrorField?) {
        super.onRecoverPasswordFieldError(b, field)
    }

    override fun onRecoverPasswordMailClicked() {
        super.onRecoverPasswordMailClicked()
    }

    override fun onRecoverPasswordSMSClicked() {
        super.onRecoverPasswordSMSClicked()
    }

    override fun onRecoverPasswordServerError(b: Boolean?, s: String?, s1: String?) {
        super.onRecoverPasswordServerError(b, s, s1)
    }

    override fun onRecoverPasswordSuccess(b: Boolean?, b1: Boolean?) {
        super.onRecoverPasswordSuccess(b, b1)
    }

    override fun onRegisterFieldError(from: AddressOpenedFrom?, field: ErrorField?) {
        super.onRegisterFieldError(from, field)
    }

    override fun onRegisterNewsletterSubscription(b: Boolean?) {
        super.onRegisterNewsletterSubscription(b)
    }

    override fun onRegisterPolicyClicked(b: Boolean?) {
        super.onRegisterPolicyClicked(b)
    }

    override fun onRegisterScreenShown(b: Boolean?) {
        super.onRegisterScreenShown(b)
    }

    override fun onRegisterServerError(b: Boolean?, s: String?, s1: String?) {
        super.onRegisterServerError(b, s, s1)
    }

    /**
     * Release is forwarded like every other event, and this class holds no state of its own to
     * clear first. Any cleanup added later should stay alongside the super call.
     */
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

    override fun onSaveConfirmationClicked(s: String?) {
        super.onSaveConfirmationClicked(s)
    }

    override fun onSavePaymentSuccess(user: UserBO?, s: String?) {
        super.onSavePaymentSuccess(user, s)
    }

    override fun onScanError(b: Boolean?, s: String?, b1: Boolean?) {
        super.onScanError(b, s, b1)
    }

    override fun onScanLabelSuccess(bundle: ProductBundleBO?, b: Boolean?, list: ProcedenceAnalyticList?) {
        super.onScanLabelSuccess(bundle, b, list)
    }

    override fun onScanPaymentSuccess(type: PaymentAnalyticsType?, payment: ProcedenceAnalyticsPayment?, s: String?) {
        super.onScanPaymentSuccess(type, payment, s)
    }

    /**
     * Unlike most parameters here, this Boolean is non-null. Callers always supply a value, and
     * the signature has to keep that to match the interface.
     */
    override fun onScanScreenShown(z: Boolean) {
        super.onScanScreenShown(z)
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

    override fun onScreenBookingStoreShown(bundle: ProductBundleBO?, s: String?, store: ScreenBookingStore?) {
        super.onScreenBookingStoreShown(bundle, s, store)
    }

    override fun onScreenCampaignShown(category: CategoryBO?) {
        super.onScreenCampaignShown(category)
    }

    override fun onScreenCheckoutPayment(integer: Int?) {
        super.onScreenCheckoutPayment(integer)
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

    override fun onScreenEmptyListStoreShown(point: ProcedenceAnalyticsLocateStoreDropPoint?, integer: Int?, stock: StockManagerBO?, s: String?, s1: String?, b: Boolean?) {
        super.onScreenEmptyListStoreShown(point, integer, stock, s, s1, b)
    }

    /**
     * The first argument is a non-null Boolean while the count is nullable. Both must keep these
     * types for the override to compile.
     */
    override fun onScreenFavoriteStoresShown(z: Boolean, integer: Int?) {
        super.onScreenFavoriteStoresShown(z, integer)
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

    /**
     * The screen mode is non-null in this signature. No null case reaches here from this
     * parameter.
     */
    override fun onScreenGiftCardActivationBalanceShown(screenMode: GiftCardScreenMode) {
        super.onScreenGiftCardActivationBalanceShown(screenMode)
    }

    /**
     * The card type is non-null but the bundle may be null. The default receives both exactly as
     * given.
     */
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

    override fun onScreenLookBookShown(s: String?, s1: String?, s2: String?) {
        super.onScreenLookBookShown(s, s1, s2)
    }

    override fun onScreenMakePaymentConfirmationShown() {
        super.onScreenMakePaymentConfirmationShown()
    }

    override fun onScreenMakePaymentShown() {
        super.onScreenMakePaymentShown()
    }

    /**
     * Six values are passed in the same order they were received. Reordering the three plain
     * String arguments would still compile, so their positions need care.
     */
    override fun onScreenMapShown(point: ProcedenceAnalyticsLocateStoreDropPoint?, screen: ShippingScreen?, s: String?, s1: String?, stock: StockManagerBO?, s2: String?) {
        super.onScreenMapShown(point, screen, s, s1, stock, s2)
    }

    /**
     * The three String parameters share a type, so swapping them in the super call would compile
     * silently. Keep the order as received.
     */
    override fun onScreenMicrositeShown(microsite: ProcedenceAnalyticsMicrosite?, s: String?, s1: String?, s2: String?) {
        super.onScreenMicrositeShown(microsite, s, s1, s2)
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

    override fun onScreenNearbyStoresListShown(integer: Int?) {
        super.onScreenNearbyStoresListShown(integer)
    }

    override fun onScreenNearbyStoresMapShown(point: ProcedenceAnalyticsLocateStoreDropPoint?) {
        super.onScreenNearbyStoresMapShown(point)
    }

    override fun onScreenNearbyStoresSearcherShown() {
        super.onScreenNearbyStoresSearcherShown()
    }

    override fun onScreenOrderTrackingShown(s: String?) {
        super.onScreenOrderTrackingShown(s)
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

    /**
     * As with the other wide signatures, the two Strings and the Boolean are positional. A mix-up
     * would still type-check.
     */
    override fun onScreenProductDetailShown(bundle: ProductBundleBO?, s: String?, b: Boolean?, s1: String?, list: ProcedenceAnalyticList?) {
        super.onScreenProductDetailShown(bundle, s, b, s1, list)
    }

    override fun onScreenProductListSearchedShown(s: String?, integer: Int?) {
        super.onScreenProductListSearchedShown(s, integer)
    }

    override fun onScreenProductListShopByProductShown(category: CategoryBO?, list: List<ProductBundleBO>?, integer: Int?) {
        super.onScreenProductListShopByProductShown(category, list, integer)
    }

    /**
     * The two Int? parameters are passed in the same order they were received. Swapping them would
     * not be caught by the compiler.
     */
    override fun onScreenProductListShown(category: CategoryBO?, integer: Int?, b: Boolean?, list: List<ProductBundleBO>?, integer1: Int?) {
        super.onScreenProductListShown(category, integer, b, list, integer1)
    }
}
