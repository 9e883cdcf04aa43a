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

/**
 * Tracking client for Google Tag Manager. Callbacks it does not handle itself fall back
 * to the default implementations of [Trackeable].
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
     * Created once per client instance and not referenced by any override in this class, so every
     * callback below behaves exactly as the Trackeable defaults.
     */
    private val analyticsManager = AnalyticsManager()

    /**
     * Pure delegation to the Trackeable default. To send a Tag Manager event for bundle additions,
     * replace the super call rather than adding after it, or the default handling runs as well.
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
     * Receives the method name plus a map of parameter names to values that may be null.
     * Overriding this changes how every delegating callback reports missing arguments, so keep
     * forwarding to super unless all callers are checked.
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

    /**
     * isFromShopCart is an Int here while onCartItemClicked takes a Boolean for the same idea.
     * Callers must pass the Int form, and any mapping to an event value has to account for that.
     */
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

    /**
     * Both old and new cart items are forwarded so the default can compare them. Passing them in
     * the same order matters, because swapping oldProduct and newProduct would invert the reported
     * change.
     */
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

    /**
     * cartItem is non-null in this signature, unlike most parameters in this client. Callers
     * cannot report a size change without an item.
     */
    override fun onCartItemSizeChanged(cartItem: CartItemBO, shopCart: ShopCartBO?) {
        super.onCartItemSizeChanged(cartItem, shopCart)
    }

    /**
     * Same non-null cartItem contract as onCartItemSizeChanged. Only the size type differs, so
     * keep both in step when changing either.
     */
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

    /**
     * Mirrors onCartColorSelected with the same parameter order. An override of one usually needs
     * the matching change in the other to keep cart edit events consistent.
     */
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

    /**
     * wantsSms is passed as a String rather than a Boolean, and isComingSoon selects between the
     * two flows sharing this callback. Both are forwarded unchanged.
     */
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

    /**
     * totalAmount is typed as Gender in this signature. It is forwarded untouched, so any event
     * built from it must use the Gender value, not a numeric amount.
     */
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

    /**
     * country is typed as Gender here and in onEditAddressSuccess. isEdit and isDrop distinguish
     * editing from creating and drop-point from normal addresses, and all are forwarded as
     * received.
     */
    override fun onEditAddressScreenShown(address: AddressBO?, country: Gender?, isEdit: Boolean?, isDrop: Boolean?) {
        super.onEditAddressScreenShown(address, country, isEdit, isDrop)
    }

    /**
     * The error message and detail travel as separate strings together with the same isEdit and
     * isDrop flags as the success path, so error and success events can be matched.
     */
    override fun onEditAddressServerError(errorMsg: String?, errorDetail: String?, isEdit: Boolean?, isDrop: Boolean?) {
        super.onEditAddressServerError(errorMsg, errorDetail, isEdit, isDrop)
    }

    override fun onEditAddressSuccess(address: AddressBO?, country: Gender?, isEdit: Boolean?, isDrop: Boolean?, defaultAddress: Boolean?) {
        super.onEditAddressSuccess(address, country, isEdit, isDrop, defaultAddress)
    }

    override fun onElectronicTicketClicked() {
        super.onElectronicTicketClicked()
    }

    /**
     * Finished-search and impressions-shown share one parameter list. The third argument is a
     * recent-product procedence, not a search result object, despite its name.
     */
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

    /**
     * increased is typed as Gender. fromTab and toTab may both be null, and the pair is forwarded
     * without checking that they differ.
     */
    override fun onFooterTabClicked(fromTab: TabInfo?, toTab: TabInfo?, increased: Gender?) {
        super.onFooterTabClicked(fromTab, toTab, increased)
    }

    /**
     * The Boolean parameter is named it and is forwarded as the only payload of the gender
     * selector event.
     */
    override fun onGenderSelectorEvent(it: Boolean) {
        super.onGenderSelectorEvent(it)
    }

    override fun onGenderSelectorScreenShow() {
        super.onGenderSelectorScreenShow()
    }

}
