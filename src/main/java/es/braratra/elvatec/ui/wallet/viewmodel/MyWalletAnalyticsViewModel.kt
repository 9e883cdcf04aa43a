/*
 * Sends My Wallet analytics: a screen-shown event on resume, and for the main button either a
 * make-payment or an activate-card click, chosen by whether an active card exists.
 */
package es.braratra.elvatec.ui.wallet.viewmodel

import androidx.lifecycle.ViewModel

import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.inditexanalytics.AnalyticsHelper

class MyWalletAnalyticsViewModel : ViewModel(){

    fun onResume() {

        AnalyticsHelper.onScreenMyWalletShown()
    }

    fun onMyWalletActivateOrPay() {

        val walletManager = DIManager.getAppComponent().walletManager
        if (walletManager.hasActiveCard()) {
            AnalyticsHelper.onMyWalletMakePaymentClicked()
        } else {
            AnalyticsHelper.onMyWalletActivateCardClicked()
        }
    }
}
