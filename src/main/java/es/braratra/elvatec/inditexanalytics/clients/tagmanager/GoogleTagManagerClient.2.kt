package es.braratra.elvatec.inditexanalytics.clients.tagmanager

import es.braratra.elvatec.constants.enums.Gender
import es.braratra.elvatec.data.bo.AddressBO
import es.braratra.elvatec.data.bo.CategoryBO
import es.braratra.elvatec.data.bo.DropPointBO
import es.braratra.elvatec.data.bo.UserBO
import es.braratra.elvatec.data.bo.contract.MyPurchaseItem
import es.braratra.elvatec.data.bo.product.ProductBundleBO
import es.braratra.elvatec.inditexanalytics.Trackeable
import es.braratra.elvatec.inditexanalytics.dto.PixleeParams
import es.braratra.elvatec.inditexanalytics.dto.ServerError
import es.braratra.elvatec.inditexanalytics.enums.ErrorField
import es.braratra.elvatec.inditexanalytics.enums.GiftCardType
import es.braratra.elvatec.inditexanalytics.enums.LoginType
import es.braratra.elvatec.inditexanalytics.enums.NewsletterScreenState
import es.braratra.elvatec.inditexanalytics.enums.PaymentAnalyticsType
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticList
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsClubFeel
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsLocateStoreDropPoint
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsOnLoginSection
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsPayment
import es.braratra.elvatec.inditexanalytics.enums.ShippingScreen
import es.braratra.elvatec.inditexanalytics.enums.SocialNetworkField

/**
 * Part of the Google Tag Manager analytics client. This section forwards the
 * gift card, home, login, map, my-account, my-cards, my-info, newsletter,
 * payment, Pixlee and product detail tracking events to the default
 * implementations of the Trackeable interface.
 */
class GoogleTagManagerClient : Trackeable {

    //Gift card tracking.

    override fun onGiftCardBuyCardClicked(cardType: GiftCardType) {
        // Every override in this class only calls the Trackeable default with its arguments
        // unchanged, so this client's behaviour for these events is whatever the interface default
        // does. Client-specific handling belongs in place of the super call.
        super.onGiftCardBuyCardClicked(cardType)
    }

    /**
     * A null errorField is passed on as is. No null check happens here, so null handling is left
     * to the default.
     */
    override fun onGiftCardBuyFieldError(cardType: GiftCardType, errorField: ErrorField?) {
        super.onGiftCardBuyFieldError(cardType, errorField)
    }

    override fun onGiftCardBuyServerError(cardType: GiftCardType, serverError: ServerError?) {
        super.onGiftCardBuyServerError(cardType, serverError)
    }

    /**
     * The arguments are forwarded in the same order they are declared. A nullable moreText and
     * product go through untouched, while cardType is non-null by signature.
     */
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

    /**
     * A null or empty products list reaches the default unchanged. This client does no filtering
     * or deduplication of impressions.
     */
    override fun onHomeProductListImpressionsShown(products: List<ProductBundleBO>?, gender: Gender?) {
        super.onHomeProductListImpressionsShown(products, gender)
    }

    /**
     * The nullable lastPosition is not bounded or checked against the size of products before
     * being forwarded.
     */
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
        // The nullable onFeelSection flag is forwarded as a Boolean? and not collapsed to false.
        // Null therefore stays distinct from false for the default.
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

    /**
     * The nullable time is forwarded without conversion, so its unit is whatever the caller and
     * the default agree on.
     */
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

    /**
     * socialId is the only non-null String parameter in the login group. A caller cannot pass null
     * here, unlike the sibling login events.
     */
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
        // Six parameters are forwarded positionally. Reordering them in the signature without
        // updating this call would pass values into the wrong slots wherever adjacent types match,
        // such as the two Boolean? flags.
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
        // The store phone number is forwarded unchanged along with the store name.
        super.onMapCallToStoreClicked(storeName, procedence, phone)

    }
    /**
     * Here the third argument is codeGps, while onMapCallToStoreClicked takes phone in the same
     * position. Both are String?, so swapping them would still compile.
     */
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

    /**
     * onMapSelectedDropPoint and onMapSelectedStore share the same (procedence, phone, name)
     * shape, and only the method chosen tells the events apart.
     */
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

    /**
     * id and message are both String?, so the compiler cannot catch them being swapped at a call
     * site.
     */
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

    /**
     * field and message are both String?, so the compiler cannot catch them being swapped at a
     * call site.
     */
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

    /**
     * The email is forwarded unchanged to the default.
     */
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

    /**
     * The password value is passed on to the default exactly as received. This method does not
     * mask or drop it.
     */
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
        // The four arguments keep their declared order. onPurchaseSection stays nullable, so it is
        // passed as null rather than false when unknown.
        super.onPaymentAddSuccess(type,procedence, paymentName, onPurchaseSection)
    }

    override fun onPaymentErrorField(type: PaymentAnalyticsType?, procedence: ProcedenceAnalyticsPayment?, errorField: ErrorField?, onPurchaseSection: Boolean?) {
        super.onPaymentErrorField(type, procedence,errorField, onPurchaseSection)
    }

    override fun onPaymentFormCvvClicked(type: PaymentAnalyticsType?, procedence: ProcedenceAnalyticsPayment?) {
        super.onPaymentFormCvvClicked(type, procedence)
    }

    override fun onPaymentMethodServerError(type: PaymentAnalyticsType?, procedence: ProcedenceAnalyticsPayment?, serverError: ServerError?, paymentName: String?, shortMessage: String?, onPurchaseSection: Boolean?) {
        // Six arguments are forwarded positionally. paymentName and shortMessage are both String?,
        // so their order must match the interface declaration.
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
        // Both lastPosition and pixleeParams may be null and are forwarded without defaults.
        super.onPixleePageChanged(lastPosition, pixleeParams)
    }

    /**
     * productId and verticalSetIds are both String?, so swapping them at a call site would still
     * compile.
     */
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

    /**
     * The three String? identifiers are forwarded in the order group code, product code, source
     * CTA. Mixing them up would still compile.
     */
    override fun onProductDetailShareProductClicked(productGroupCode: String?, productCode: String?, sourceCta: String?) {
        super.onProductDetailShareProductClicked(productGroupCode,productCode,sourceCta)
    }

    /**
     * The color code is forwarded separately from the product bundle and is not derived from it
     * here.
     */
    override fun onProductDetailShowBackSoonClicked(product: ProductBundleBO?, productColorCode: String?) {
        super.onProductDetailShowBackSoonClicked(product,productColorCode)
    }

    override fun onProductDetailShowBuyGuideClicked(productBundle: ProductBundleBO?) {
        super.onProductDetailShowBuyGuideClicked(productBundle)
    }

    override fun onProductDetailShowComingSoonClicked(product: ProductBundleBO?, productColorCode: String?) {
        super.onProductDetailShowComingSoonClicked(product,productColorCode)
    }

    /**
     * This method mirrors onProductDetailShowPreviousProduct, differing only in the event invoked.
     */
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
}
