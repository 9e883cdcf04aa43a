package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.data.bo.BookingBO
import es.braratra.elvatec.data.bo.CartItemBO
import es.braratra.elvatec.data.bo.CategoryBO
import es.braratra.elvatec.data.bo.RecentProductBO
import es.braratra.elvatec.data.bo.StockManagerBO
import es.braratra.elvatec.data.bo.product.ProductBundleBO
import es.braratra.elvatec.data.bo.product.SizeBO
import es.braratra.elvatec.inditexanalytics.dto.ServerError
import es.braratra.elvatec.inditexanalytics.enums.AddressOpenedFrom
import es.braratra.elvatec.inditexanalytics.enums.CartType
import es.braratra.elvatec.inditexanalytics.enums.ErrorField
import es.braratra.elvatec.inditexanalytics.enums.LoginType
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticList
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsBookingConfirmation
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsGift
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsOnLoginSection
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsPayment
import es.braratra.elvatec.inditexanalytics.enums.UserSearchType

/**
 * Implements Trackeable by forwarding every event through executeAnalyticMethod, which runs each
 * block with the receiver as it. No override here checks, filters or changes its arguments, so
 * nulls reach the receiver as given and any null handling belongs there.
 */
class AnalyticsHelper(
    private val currentSessionAnalyticsData: CurrentSessionAnalyticsData
) : Trackeable {
    /**
     * Both flags are Boolean?, so null stays distinct from false and is passed on as null rather
     * than read as false.
     */
    override fun onAddGiftClicked(
        shouldIncludeGiftTicket: Boolean?,
        shouldIncludeMessage: Boolean?,
        procedenceAnalytics: ProcedenceAnalyticsGift?
    ) = executeAnalyticMethod {
        it.onAddGiftClicked(shouldIncludeGiftTicket, shouldIncludeMessage, procedenceAnalytics)
    }

    override fun onCartModifyClicked() = executeAnalyticMethod {
        it.onCartModifyClicked()
    }

    override fun onCartNextClicked() = executeAnalyticMethod {
        it.onCartNextClicked()
    }

    /**
     * Nothing is read from recentProduct here; the whole object goes to the receiver, so any field
     * lookups happen there.
     */
    override fun onCartRecentProductClicked(recentProduct: RecentProductBO?, cartType: CartType?) = executeAnalyticMethod {
        it.onCartRecentProductClicked(recentProduct, cartType)
    }

    /**
     * Code and description go through as two separate strings, unlike the login and booking
     * errors, which pass a ServerError object.
     */
    override fun onCartServerError(code: String?, description: String?) = executeAnalyticMethod {
        it.onCartServerError(code, description)
    }

    override fun onScreenBuyLaterShown(buyLaterList: List<CartItemBO>?) = executeAnalyticMethod {
        it.onScreenBuyLaterShown(buyLaterList)
    }

    override fun onCartShowGiftOptionClicked() = executeAnalyticMethod {
        it.onCartShowGiftOptionClicked()
    }

    override fun onCartShowHelpClicked() = executeAnalyticMethod {
        it.onCartShowHelpClicked()
    }

    override fun onScreenGiftOptionsShown() = executeAnalyticMethod {
        it.onScreenGiftOptionsShown()
    }

    override fun onCartSavedProductClicked(cartType: CartType?) = executeAnalyticMethod {
        it.onCartSavedProductClicked(cartType)
    }

    override fun onCartShowSizeGuide(productReference: String?, currentColorId: String?) = executeAnalyticMethod {
        it.onCartShowSizeGuide(productReference, currentColorId)
    }

    override fun onCartShowZaldeNexSizeGuide(productReference: String?, currentColorId: String?) = executeAnalyticMethod {
        it.onCartShowZaldeNexSizeGuide(productReference, currentColorId)
    }

    override fun onCartLoginClicked(hasItems: Boolean?) = executeAnalyticMethod {
        it.onCartLoginClicked(hasItems)
    }

    override fun onRegisterFieldError(addressProcedence: AddressOpenedFrom?, errorField: ErrorField?) = executeAnalyticMethod {
        it.onRegisterFieldError(addressProcedence, errorField)
    }

    override fun onRegisterServerError(isInCheckout: Boolean?, code: String?, desc: String?) = executeAnalyticMethod {
        it.onRegisterServerError(isInCheckout, code, desc)
    }

    override fun onLoginScreenShown(procedence: ProcedenceAnalyticsOnLoginSection?, storeId: Long?) = executeAnalyticMethod {
        it.onLoginScreenShown(procedence, storeId)
    }

    override fun onLoginHomeScreenShown(isInCheckout: Boolean?) = executeAnalyticMethod {
        it.onLoginHomeScreenShown(isInCheckout)
    }

    override fun onMyAccountLoginClicked(isInCheckout: Boolean?) = executeAnalyticMethod {
        it.onMyAccountLoginClicked(isInCheckout)
    }

    override fun onMyAccountLoginFacebookClicked(isInCheckout: Boolean?) = executeAnalyticMethod {
        it.onMyAccountLoginFacebookClicked(isInCheckout)
    }

    override fun onMyAccountRegisterClicked(isInCheckout: Boolean?) = executeAnalyticMethod {
        it.onMyAccountRegisterClicked(isInCheckout)
    }

    override fun onRegisterPolicyClicked(isInCheckout: Boolean?) = executeAnalyticMethod {
        it.onRegisterPolicyClicked(isInCheckout)
    }

    override fun onLoginFieldError(isInCheckout: Boolean?, errorField: ErrorField?) = executeAnalyticMethod {
        it.onLoginFieldError(isInCheckout, errorField)
    }

    /**
     * serverError is handed over as the object itself, and loginType lets the receiver tell which
     * login path failed.
     */
    override fun onLoginServerError(isInCheckout: Boolean?, serverError: ServerError?, loginType: LoginType?) = executeAnalyticMethod {
        it.onLoginServerError(isInCheckout, serverError, loginType)
    }

    override fun onUseMyCurrentPositionToFillAddressClicked(procedence: AddressOpenedFrom?) = executeAnalyticMethod {
        it.onUseMyCurrentPositionToFillAddressClicked(procedence)
    }

    override fun onLoginRecoverPasswordClicked(isInCheckout: Boolean?) = executeAnalyticMethod {
        it.onLoginRecoverPasswordClicked(isInCheckout)
    }

    override fun onLoginCreateAccountClicked(isInCheckout: Boolean?) = executeAnalyticMethod {
        it.onLoginCreateAccountClicked(isInCheckout)
    }

    override fun onScreenPrivacyPolicyShown() = executeAnalyticMethod {
        it.onScreenPrivacyPolicyShown()
    }
    override fun onSocialLoginTypeClicked(isInCheckout: Boolean?, loginType: LoginType?) = executeAnalyticMethod {
        it.onSocialLoginTypeClicked(isInCheckout, loginType)
    }

    /**
     * This is one of the few events with non-null parameters, so callers must supply a label, both
     * grid indices and the selection flag. row and column are forwarded as given, with no range
     * check or change of base.
     */
    override fun trackClickedOnWidgetFromHome(label: String, row: Int, column: Int, isManSelected: Boolean) = executeAnalyticMethod {
        it.trackClickedOnWidgetFromHome(label, row, column, isManSelected)
    }

    override fun onWishSizeSelected(sizeBO: SizeBO?, colorId: String?) = executeAnalyticMethod {
        it.onWishSizeSelected(sizeBO, colorId)
    }

    override fun onShowShippingAndReturnsClicked(product: ProductBundleBO?) = executeAnalyticMethod {
        it.onShowShippingAndReturnsClicked(product)
    }

    override fun onShowReturnsInfoClicked(product: ProductBundleBO?) = executeAnalyticMethod {
        it.onShowReturnsInfoClicked(product)
    }

    override fun onVisualFilterClicked(category: CategoryBO?) = executeAnalyticMethod {
        it.onVisualFilterClicked(category)
    }

    override fun onSwitchedToManualScan() = executeAnalyticMethod {
        it.onSwitchedToManualScan()
    }

    /**
     * isAutomatic is non-null here but nullable in onScanLabelSuccess, so a screen event always
     * carries the scan mode while a success event may not.
     */
    override fun onScanScreenShown(isAutomatic: Boolean) = executeAnalyticMethod {
        it.onScanScreenShown(isAutomatic)
    }

    override fun onScanLabelSuccess(product: ProductBundleBO?, isAutomatic: Boolean?, procedence: ProcedenceAnalyticList?) = executeAnalyticMethod {
        it.onScanLabelSuccess(product, isAutomatic, procedence)
    }

    override fun onSwitchedToAutomaticScan() = executeAnalyticMethod {
        it.onSwitchedToAutomaticScan()
    }

    override fun onScreenBookingFormShown(stockManager: StockManagerBO?, category: CategoryBO?) = executeAnalyticMethod {
        it.onScreenBookingFormShown(stockManager, category)
    }

    /**
     * The procedence, stockManager and category arguments keep this order on both sides. Swapping
     * two parameters of the same type would still compile but send the wrong data.
     */
    override fun onScreenBookingConfirmationShown(
        procedence: ProcedenceAnalyticsBookingConfirmation?,
        stockManager: StockManagerBO?,
        category: CategoryBO?
    )
        = executeAnalyticMethod {
        it.onScreenBookingConfirmationShown(procedence, stockManager, category)
    }

    override fun onScreenBookingDetailsShown(procedence: ProcedenceAnalyticsBookingConfirmation?) = executeAnalyticMethod {
        it.onScreenBookingDetailsShown(procedence)
    }

    override fun onBookingDetailsCancelBookServerError(serverError: ServerError?) = executeAnalyticMethod {
        it.onBookingDetailsCancelBookServerError(serverError)
    }

    override fun onBookingDetailsCancelClicked(booking: BookingBO?) = executeAnalyticMethod {
        it.onBookingDetailsCancelClicked(booking)
    }

    /**
     * The stockManager and category pair is passed in the same order as in the other booking form
     * events, with the error last.
     */
    override fun onBookingFormServerError(stockManager: StockManagerBO?, category: CategoryBO?, serverError: ServerError?) = executeAnalyticMethod {
        it.onBookingFormServerError(stockManager, category, serverError)
    }

    override fun onBookingFormConfirmBooking(stockManager: StockManagerBO?, category: CategoryBO?) = executeAnalyticMethod {
        it.onBookingFormConfirmBooking(stockManager, category)
    }

    override fun onShowCompositionAndCaresClicked(product: ProductBundleBO?) = executeAnalyticMethod {
        it.onShowCompositionAndCaresClicked(product)
    }

    override fun onShowShippingInfoClicked(product: ProductBundleBO?) = executeAnalyticMethod {
        it.onShowShippingInfoClicked(product)
    }

    override fun onMyAccountContactClicked() = executeAnalyticMethod {
        it.onMyAccountContactClicked()
    }

    override fun onMyAccountPaymentClicked() = executeAnalyticMethod {
        it.onMyAccountPaymentClicked()
    }

    override fun onProductDetailProductSlided(product: ProductBundleBO?) = executeAnalyticMethod {
        it.onProductDetailProductSlided(product)
    }

    override fun onSuccessStoreReservation(product: ProductBundleBO?, storeId: Long?) = executeAnalyticMethod {
        it.onSuccessStoreReservation(product, storeId)
    }

    override fun onFailedStoreReservation(product: ProductBundleBO?, error: String?) = executeAnalyticMethod {
        it.onFailedStoreReservation(product, error)
    }


    override fun onScreenBookAddressShown() = executeAnalyticMethod {
        it.onScreenBookAddressShown()
    }

    override fun onScreenAddBookAddressShown() = executeAnalyticMethod {
        it.onScreenAddBookAddressShown()
    }

    override fun onScreenModifyBookAddressShown() = executeAnalyticMethod {
        it.onScreenModifyBookAddressShown()
    }

    override fun onScreenAddShippingAddressShown() = executeAnalyticMethod {
        it.onScreenAddShippingAddressShown()
    }

    override fun onScreenModifyShippingAddressShown() = executeAnalyticMethod {
        it.onScreenModifyShippingAddressShown()
    }

    /**
     * isScreenMap is required but storeListSize may be null, so a missing count is passed on as
     * null rather than 0.
     */
    override fun onScreenFavoriteStoresShown(isScreenMap: Boolean, storeListSize: Int?) = executeAnalyticMethod {
        it.onScreenFavoriteStoresShown(isScreenMap, storeListSize)
    }

    /**
     * Five values go through in declared order. searchTerm and lastSearchTerm are both String? and
     * the two zero-result flags are both Boolean?, so a mix-up inside either pair would not cause
     * a compile error.
     */
    override fun onProductSearchedResultsObtained(
        searchTerm: String?,
        hasZeroResults: Boolean?,
        searchType: UserSearchType?,
        lastSearchTerm: String?,
        lastSearchHadZeroResults: Boolean?
    ) = executeAnalyticMethod {
        it.onProductSearchedResultsObtained(searchTerm, hasZeroResults, searchType, lastSearchTerm, lastSearchHadZeroResults)
    }

    /**
     * This is a separate event from onProductSearchedResultsObtained, even though that one also
     * carries hasZeroResults. Which events a caller fires for a zero-result search depends on the
     * caller, not on this class.
     */
    override fun onProductSearchZeroResultsFound(searchTerm: String?) = executeAnalyticMethod {
        it.onProductSearchZeroResultsFound(searchTerm)
    }

    override fun onScreenReturnShown() = executeAnalyticMethod {
        it.onScreenReturnShown()
    }

    override fun onScreenMyOrdersShown() = executeAnalyticMethod {
        it.onScreenMyOrdersShown()
    }

    override fun onScreenMyOrdersDetailsShown() = executeAnalyticMethod {
        it.onScreenMyOrdersDetailsShown()
    }

    override fun onScreenCountryAndLanguageShown() = executeAnalyticMethod {
        it.onScreenCountryAndLanguageShown()
    }

    override fun onScreenMyWalletShown() = executeAnalyticMethod {
        it.onScreenMyWalletShown()
    }

    override fun onMyWalletShowMyCardsClicked() = executeAnalyticMethod {
        it.onMyWalletShowMyCardsClicked()
    }

    override fun onMyWalletShowMyTicketsClicked() = executeAnalyticMethod {
        it.onMyWalletShowMyTicketsClicked()
    }

    override fun onMyWalletReceiveTicketClicked() = executeAnalyticMethod {
        it.onMyWalletReceiveTicketClicked()
    }

    override fun onMyWalletScanTicketClicked() = executeAnalyticMethod {
        it.onMyWalletScanTicketClicked()
    }

    override fun onMyWalletMakePaymentClicked() = executeAnalyticMethod {
        it.onMyWalletMakePaymentClicked()
    }

    override fun onScanTicketRowClicked() = executeAnalyticMethod {
        it.onScanTicketRowClicked()
    }

    override fun onShowTicketRowClicked() = executeAnalyticMethod {
        it.onShowTicketRowClicked()
    }
    override fun onMyWalletActivateCardClicked() = executeAnalyticMethod {
        it.onMyWalletActivateCardClicked()
    }

    override fun onScreenOrderTrackingShown(orderId: String?) = executeAnalyticMethod {
        it.onScreenOrderTrackingShown(orderId)
    }

    override fun onScreenMyCardsShown() = executeAnalyticMethod {
        it.onScreenMyCardsShown()
    }

    override fun onMyCardsAddCardClicked() = executeAnalyticMethod {
        it.onMyCardsAddCardClicked()
    }

    /**
     * cardType is a free String?, not an enum, so the receiver gets exactly what the caller
     * passed.
     */
    override fun onMyCardsRemoveCardClicked(cardType: String?) = executeAnalyticMethod {
        it.onMyCardsRemoveCardClicked(cardType)
    }

    override fun onMyCardsActivateCardClicked(cardType: String?) = executeAnalyticMethod {
        it.onMyCardsActivateCardClicked(cardType)
    }

    override fun onScreenMakePaymentShown() = executeAnalyticMethod {
        it.onScreenMakePaymentShown()
    }

    override fun onMakePaymentSelectPayment(cardType: String?) = executeAnalyticMethod {
        it.onMakePaymentSelectPayment(cardType)
    }

    override fun onScreenMakePaymentConfirmationShown() = executeAnalyticMethod {
        it.onScreenMakePaymentConfirmationShown()
    }

    override fun onScreenWalletPurchaseDetailShown() = executeAnalyticMethod {
        it.onScreenWalletPurchaseDetailShown()
    }

    override fun onScreenAddChosenCardShown() = executeAnalyticMethod {
        it.onScreenAddChosenCardShown()
    }

    override fun onScreenAddCardByScanShown() = executeAnalyticMethod {
        it.onScreenAddCardByScanShown()
    }

    override fun onScreenAddGiftCardByScanShown(procedence: ProcedenceAnalyticsPayment?) = executeAnalyticMethod {
        it.onScreenAddGiftCardByScanShown(procedence)
    }

    override fun onScreenMyTicketsShown() = executeAnalyticMethod {
        it.onScreenMyTicketsShown()
    }

    override fun onMyTicketsShowTicketClicked() = executeAnalyticMethod {
        it.onMyTicketsShowTicketClicked()
    }

    /**
     * orderStatus is passed as a raw string alongside orderId, with no mapping here.
     */
    override fun onMyTicketDetailCancelOrderClicked(orderId: String?, orderStatus: String?) = executeAnalyticMethod {
        it.onMyTicketDetailCancelOrderClicked(orderId, orderStatus)
    }

    override fun onMyTicketDetailShowInvoiceClicked(orderId: String?) = executeAnalyticMethod {
        it.onMyTicketDetailShowInvoiceClicked(orderId)
    }

    override fun onScreenScanTicketShown() = executeAnalyticMethod {
        it.onScreenScanTicketShown()
    }

    override fun onScanTicketSuccess() = executeAnalyticMethod {
        it.onScanTicketSuccess()
    }

    override fun onScanTicketError() = executeAnalyticMethod {
        it.onScanTicketError()
    }

    override fun onScreenReceiveTicketShown() = executeAnalyticMethod {
        it.onScreenReceiveTicketShown()
    }

    override fun onScreenHelpContactShown() = executeAnalyticMethod {
        it.onScreenHelpContactShown()
    }

    override fun onScreenNearbyStoresSearcherShown() = executeAnalyticMethod {
        it.onScreenNearbyStoresSearcherShown()
    }

    /**
     * storeListSize is passed as given. Null and 0 stay distinct, and null is never changed to an
     * empty count.
     */
    override fun onScreenNearbyStoresListShown(storeListSize: Int?) = executeAnalyticMethod {
        it.onScreenNearbyStoresListShown(storeListSize)
    }

}
