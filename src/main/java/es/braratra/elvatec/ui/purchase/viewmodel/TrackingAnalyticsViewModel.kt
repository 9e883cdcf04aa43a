/*
 * Reports the order tracking screen to analytics on resume; a null orderId is sent as the string
 * "null".
 */
package es.braratra.elvatec.ui.purchase.viewmodel

import androidx.lifecycle.ViewModel

import es.braratra.elvatec.inditexanalytics.AnalyticsHelper

class TrackingAnalyticsViewModel: ViewModel() {
    fun onResume(orderId: Long?) {
        AnalyticsHelper.onScreenOrderTrackingShown(orderId.toString())
    }
}
