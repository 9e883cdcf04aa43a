/*
 * Stateless forwarder that reports the quick purchase screen on resume, and add-card clicks, to
 * AnalyticsHelper.
 */
package es.braratra.elvatec.ui.base.viewmodel

import androidx.lifecycle.ViewModel

import es.braratra.elvatec.inditexanalytics.AnalyticsHelper

class PaymentMethodUserAnalyticsViewModel : ViewModel() {

    fun onResume() {
        AnalyticsHelper.onScreenQuickPurchaseShown()
    }

    fun onAddCardClicked() {
        AnalyticsHelper.onAddCardClicked()
    }

}
