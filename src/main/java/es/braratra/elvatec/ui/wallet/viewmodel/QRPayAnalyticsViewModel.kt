/*
 * Sends the make-payment screen-shown analytics event when the screen resumes.
 */
package es.braratra.elvatec.ui.wallet.viewmodel

import androidx.lifecycle.ViewModel

import es.braratra.elvatec.inditexanalytics.AnalyticsHelper

class QRPayAnalyticsViewModel: ViewModel(){

    fun onResume() {

        AnalyticsHelper.onScreenMakePaymentShown()
    }

}
