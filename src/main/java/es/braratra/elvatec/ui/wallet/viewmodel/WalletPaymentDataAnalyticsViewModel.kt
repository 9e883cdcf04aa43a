/*
 * Sends My Cards analytics: a page view, an add-card click and a remove-card click carrying the
 * card type, passed on even when null.
 */
package es.braratra.elvatec.ui.wallet.viewmodel

import androidx.lifecycle.ViewModel

import es.braratra.elvatec.inditexanalytics.AnalyticsHelper

class WalletPaymentDataAnalyticsViewModel: ViewModel() {

    fun trackPageView() {
        AnalyticsHelper.onScreenMyCardsShown()
    }

    fun onAddCardClick() {
        AnalyticsHelper.onMyCardsAddCardClicked()
    }

    fun onRemoveCardClick(cardType: String?) {
        AnalyticsHelper.onMyCardsRemoveCardClicked(cardType)
    }
}
