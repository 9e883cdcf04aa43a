package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.constants.enums.Gender
import es.braratra.elvatec.data.bo.AddressBO
import es.braratra.elvatec.data.bo.CartItemBO
import es.braratra.elvatec.data.bo.CategoryBO
import es.braratra.elvatec.data.bo.CheckoutRequestBO
import es.braratra.elvatec.data.bo.StoreBO
import es.braratra.elvatec.data.bo.product.ColorBO
import es.braratra.elvatec.data.bo.product.ProductBO
import es.braratra.elvatec.data.bo.product.ProductBundleBO
import es.braratra.elvatec.data.bo.product.SizeBO
import es.braratra.elvatec.inditexanalytics.dto.ServerError
import es.braratra.elvatec.inditexanalytics.enums.ErrorField
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticClick
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticList
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsClubFeel
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsOnLoginSection
import es.braratra.elvatec.inditexanalytics.enums.ShortcutInfo
import es.braratra.elvatec.inditexanalytics.enums.TabInfo

// Trackeable overrides that report user and screen events by handing each call to executeAnalyticMethod.
class AnalyticsHelper : Trackeable {

    /**
     * No-argument events pass a function reference to executeAnalyticMethod. The reference is
     * invoked on each Trackeable it is given, so adding a new event only needs the matching
     * Trackeable member.
     */
    override fun onBalanceGiftCard() {
        executeAnalyticMethod(Trackeable::onBalanceGiftCard)
    }
    override fun onActivateGiftCard() {
        executeAnalyticMethod(Trackeable::onActivateGiftCard)
    }

    override fun onWorldWide() {
        executeAnalyticMethod(Trackeable::onWorldWide)
    }

    /**
     * The four values are captured by the lambda and passed on unchanged and in the same order. No
     * null is filtered here, so each Trackeable receives exactly what the caller gave, including
     * nulls.
     */
    override fun onServerError(cf: String?, category: String?, errorCode: String?, errorDescription: String?) {
        executeAnalyticMethod { trackeable: Trackeable -> trackeable.onServerError(cf, category, errorCode, errorDescription) }
    }

    override fun onItemAddedToWishList(cartItem: CartItemBO?, procedenceAnalytic: ProcedenceAnalyticClick?, categoryFullPath: String?) {
        executeAnalyticMethod { trackeable: Trackeable -> trackeable.onItemAddedToWishList(cartItem, procedenceAnalytic, categoryFullPath) }
    }
    /**
     * Unlike onItemAddedToWishList, procedenceAnalytic is non-null here. Callers must supply a
     * ProcedenceAnalyticClick, and the forwarded call keeps that guarantee.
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

    override fun onPrivacyPolicyClicked(from: PrivacyPolicyFrom?, isInCheckout: Boolean?) {
        executeAnalyticMethod { trackeable: Trackeable -> trackeable.onPrivacyPolicyClicked(from, isInCheckout) }
    }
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
     * isRepay is a plain Boolean, so it always reaches the Trackeable as true or false. The other
     * three arguments may arrive as null.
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
     * The list is passed by reference, not copied. If the caller changes cartItemRequestList after
     * this call, a Trackeable that reads it later sees those changes.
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
    override fun onRecoverPasswordServerError(isInCheckout: Boolean?, code: String?, description: String?) {
        executeAnalyticMethod { trackeable: Trackeable -> trackeable.onRecoverPasswordServerError(isInCheckout, code, description) }
    }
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
     * product is non-null, while the similar set-purchase events accept null. Passing a null
     * ProductBundleBO here is a compile error, not a silent no-op.
     */
    override fun onContinueSetPurchaseClicked(product: ProductBundleBO) {
        executeAnalyticMethod { trackeable: Trackeable -> trackeable.onContinueSetPurchaseClicked(product) }
    }
    override fun onScanError(isAutomatic: Boolean?, scanCode: String?, isNotFound: Boolean?) {
        executeAnalyticMethod { trackeable: Trackeable -> trackeable.onScanError(isAutomatic, scanCode, isNotFound) }
    }
    /**
     * isSearch is non-null and searchTerm may be null. A non-search list can report scroll end
     * without a term.
     */
    override fun trackProductListScrollEnd(isSearch: Boolean, searchTerm: String?) {
        executeAnalyticMethod { trackeable: Trackeable -> trackeable.trackProductListScrollEnd(isSearch, searchTerm) }
    }
    override fun onGenderSelectorScreenShow() {
        executeAnalyticMethod(Trackeable::onGenderSelectorScreenShow)
    }
    override fun onGenderSelectorEvent(isManSelected: Boolean) {
        executeAnalyticMethod { trackeable: Trackeable -> trackeable.onGenderSelectorEvent(isManSelected) }
    }
    override fun onSelectStoreSuccess(store: StoreBO?, isWorldWide: Boolean?, isFromChangeCountry: Boolean?) {
        executeAnalyticMethod { trackeable: Trackeable -> trackeable.onSelectStoreSuccess(store, isWorldWide, isFromChangeCountry) }
    }
    /**
     * isWorldWide is a non-null Boolean here, but it is Boolean? in onSelectStoreSuccess. A caller
     * holding a nullable flag must resolve it before calling this method.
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
    override fun onUserQuickBuy(quickBuy: Boolean) {
        executeAnalyticMethod { trackeable: Trackeable -> trackeable.onUserQuickBuy(quickBuy) }
    }
    /**
     * socialId is non-null. An empty string is still forwarded as given, because no value check is
     * done before delegating.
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
     * itemsCount is forwarded as given. A zero or negative count is not rejected here.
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
     * onProductShared and onShowReturnAndShippingConditions take a non-null ProductBO, not the
     * nullable ProductBundleBO used by most product-detail events.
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
     * verticalPosition is nullable. A missing position reaches the Trackeable as null, not as a
     * default index.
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
     * The share event carries plain strings, not a product object. Any of the three may be null
     * and is forwarded as is.
     */
    override fun onProductDetailShareProductClicked(appName: String?, productReference: String?, colorId: String?) {
        executeAnalyticMethod { trackeable: Trackeable -> trackeable.onProductDetailShareProductClicked(appName, productReference, colorId) }
    }
    override fun onProductDetailShowComingSoonClicked(product: ProductBundleBO?, sizeName: String?) {
        executeAnalyticMethod { trackeable: Trackeable -> trackeable.onProductDetailShowComingSoonClicked(product, sizeName) }
    }
    override fun onProductDetailShowBackSoonClicked(product: ProductBundleBO?, sizeName: String?) {
        executeAnalyticMethod { trackeable: Trackeable -> trackeable.onProductDetailShowBackSoonClicked(product, sizeName) }
    }
    /**
     * product must be non-null for a video click, so a null bundle cannot be reported through this
     * method.
     */
    override fun onPlayVideoClick(product: ProductBundleBO) {
        executeAnalyticMethod { trackeable: Trackeable -> trackeable.onPlayVideoClick(product) }
    }
    override fun onRegisterScreenShown(isInCheckout: Boolean?) {
        executeAnalyticMethod { trackeable: Trackeable -> trackeable.onRegisterScreenShown(isInCheckout) }
    }
    /**
     * This lambda is equivalent to the function-reference form used by the other no-argument
     * overrides. Both call onTunnelStarted on each Trackeable given.
     */
    override fun onTunnelStarted() {
        executeAnalyticMethod { trackeable: Trackeable -> trackeable.onTunnelStarted() }
    }
    /**
     * The tunnel end is reported separately from its start. This class does not check that each
     * finish follows a start.
     */
    override fun onTunnelFinished() {
        executeAnalyticMethod { trackeable: Trackeable -> trackeable.onTunnelFinished() }
    }
    /**
     * Both the destination and the origin tab are forwarded, so a Trackeable can tell which tab
     * was left and which was opened. Either may be null.
     */
    override fun onFooterTabClicked(destinationTabInfo: TabInfo?, originTabInfo: TabInfo?, gender: Gender?) {
        executeAnalyticMethod { trackeable: Trackeable -> trackeable.onFooterTabClicked(destinationTabInfo, originTabInfo, gender) }
    }
    /**
     * originTabInfo identifies the tab the shortcut was used from, and it may be null.
     */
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
     * code is forwarded without checking it, so a null or empty code is reported as given.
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
}
