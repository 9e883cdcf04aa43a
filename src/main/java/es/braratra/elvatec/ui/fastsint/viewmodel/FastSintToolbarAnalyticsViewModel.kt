/*
 * Forwards toolbar events to analytics: a screen event on resume, one when the cart is shown, and
 * one on a cart click.
 */
package es.braratra.elvatec.ui.fastsint.viewmodel

import androidx.lifecycle.ViewModel
import es.braratra.elvatec.inditexanalytics.AnalyticsHelper

class FastSintToolbarAnalyticsViewModel : ViewModel() {

    fun onResume() {
        AnalyticsHelper.onScreenFastSintMoreInfoShown()
    }

    fun onToolbarCartShow() {
        AnalyticsHelper.onFastSintToolbarCartShow()
    }

    fun onNotCheckedInCartClicked() {
        AnalyticsHelper.onFastSintToolbarCartClick()
    }
}
