/*
 * Sends wallet card analytics: the same My Wallet screen-shown event on resume, and a make-payment
 * click.
 */
package es.braratra.elvatec.ui.wallet.viewmodel

import androidx.lifecycle.ViewModel

import es.braratra.elvatec.inditexanalytics.AnalyticsHelper

class MyWalletCardAnalyticsViewModel: ViewModel() {

    fun onResume() {
        AnalyticsHelper.onScreenMyWalletShown()
    }

    fun onPayButtonClicked() {
        AnalyticsHelper.onMyWalletMakePaymentClicked()
    }
}
