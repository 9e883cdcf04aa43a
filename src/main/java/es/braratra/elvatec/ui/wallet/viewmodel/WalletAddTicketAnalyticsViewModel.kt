/*
 * Sends e-ticket request screen analytics: a screen-shown event on resume and a click event when
 * the pkpass download is tapped.
 */
package es.braratra.elvatec.ui.wallet.viewmodel

import androidx.lifecycle.ViewModel

import es.braratra.elvatec.inditexanalytics.AnalyticsHelper

class WalletAddTicketAnalyticsViewModel : ViewModel(){

    fun onResume() {
        AnalyticsHelper.onScreenRequestEticketShown()
    }

    fun onDownloadPkpassClicked() {
        AnalyticsHelper.onDownloadPkpassClicked()
    }
}
