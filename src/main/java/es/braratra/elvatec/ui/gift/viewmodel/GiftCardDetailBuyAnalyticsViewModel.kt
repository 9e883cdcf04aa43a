/*
 * Sends analytics events for the gift card purchase screen, converting the physical-card flag into
 * a GiftCardType for each AnalyticsHelper call. Its one piece of state makes onGiftCardReceived
 * fire the screen-shown event only once per instance.
 */
package es.braratra.elvatec.ui.gift.viewmodel

import androidx.lifecycle.ViewModel

import es.braratra.elvatec.data.bo.product.ProductBundleBO
import es.braratra.elvatec.inditexanalytics.AnalyticsHelper
import es.braratra.elvatec.inditexanalytics.dto.ServerError
import es.braratra.elvatec.inditexanalytics.enums.ErrorField
import es.braratra.elvatec.inditexanalytics.enums.GiftCardType

class GiftCardDetailBuyAnalyticsViewModel : ViewModel() {
    /**
     * Set by the first onGiftCardReceived call and never reset, so later received cards report
     * nothing. Direct onResume calls ignore it and report every time.
     */
    private var hasGiftCardBeenLoaded = false

    fun onResume(isPhysicalCard: Boolean, giftCard: ProductBundleBO?) {
        AnalyticsHelper.onScreenGiftCardBuyShown(getGiftCardType(isPhysicalCard), giftCard)
    }

    fun onFieldError(isPhysical: Boolean, error: ErrorField) {
        AnalyticsHelper.onGiftCardBuyFieldError(getGiftCardType(isPhysical), error)
    }

    fun onServerError(isPhysical: Boolean, error: ServerError?) {
        AnalyticsHelper.onGiftCardBuyServerError(getGiftCardType(isPhysical), error)
    }

    /**
     * Add-to-cart success uses a fixed type in each method rather than a flag, so callers must
     * choose the method that matches the card that was added.
     */
    fun onAddPhysicalGiftCard(amount: String?, giftCard: ProductBundleBO?) {
        AnalyticsHelper.onGiftCardBuyAddCardToCartSuccess(amount, GiftCardType.PHYSICAL, giftCard)
    }

    fun onAddVirtualGiftCard(amount: String?, giftCard: ProductBundleBO?) {
        AnalyticsHelper.onGiftCardBuyAddCardToCartSuccess(amount, GiftCardType.VIRTUAL, giftCard)
    }

    fun onPurchaseTermsButtonClicked(isPhysicalCard: Boolean) {
        AnalyticsHelper.onGiftCardBuyShowPurchaseTerms(getGiftCardType(isPhysicalCard))
    }

    fun onGiftCardTermsButtonClicked(isPhysicalCard: Boolean) {
        AnalyticsHelper.onGiftCardBuyShowGiftCardTerms(getGiftCardType(isPhysicalCard))
    }

    fun onGiftCardReceived(giftCard: ProductBundleBO?, isPhysicalCard: Boolean) {
        if(!hasGiftCardBeenLoaded) {
            onResume(isPhysicalCard, giftCard)
            hasGiftCardBeenLoaded = true
        }
    }

    private fun getGiftCardType(isPhysical: Boolean) =
        if(isPhysical) GiftCardType.PHYSICAL else GiftCardType.VIRTUAL
}
