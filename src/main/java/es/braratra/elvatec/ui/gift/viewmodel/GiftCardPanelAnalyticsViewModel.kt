/*
 * Forwards the gift card panel's screen-shown event and its activate, check-balance and buy button
 * clicks to AnalyticsHelper. Each method sends one event and none keeps state. Only the buy click
 * carries a card type.
 */
package es.braratra.elvatec.ui.gift.viewmodel

import androidx.lifecycle.ViewModel

import es.braratra.elvatec.inditexanalytics.AnalyticsHelper
import es.braratra.elvatec.inditexanalytics.enums.GiftCardType

class GiftCardPanelAnalyticsViewModel : ViewModel() {

    fun onResume() {
        AnalyticsHelper.onScreenGiftCardShown()
    }

    fun onActivateCardButtonClicked() {
        AnalyticsHelper.onGiftCardActivateCardClicked()
    }

    fun onCheckBalanceButtonClicked() {
        AnalyticsHelper.onGiftCardCheckBalanceClicked()
    }

    fun onBuyCardButtonClicked(cardType: GiftCardType) {
        AnalyticsHelper.onGiftCardBuyCardClicked(cardType)
    }
}
