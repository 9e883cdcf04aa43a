/*
 * Reports password recovery events and works out from the screen the user came from whether they
 * are in checkout. No state is kept, so the caller passes that origin to every call that needs it.
 */
package es.braratra.elvatec.ui.user.viewmodel

import androidx.lifecycle.ViewModel
import es.braratra.elvatec.constants.enums.NavigationFrom
import es.braratra.elvatec.inditexanalytics.AnalyticsHelper
import es.braratra.elvatec.inditexanalytics.enums.ErrorField
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsOnLoginSection

class RecoveryCodePasswordAnalyticsViewModel : ViewModel() {

    fun onMailClicked() {
        AnalyticsHelper.onRecoverPasswordMailClicked()
    }

    fun onSMSClicked() {
        AnalyticsHelper.onRecoverPasswordSMSClicked()
    }

    fun onFieldError(from: NavigationFrom?, errorField: ErrorField?) {
        // A null origin yields null rather than false, so the helper gets a three-way flag: true
        // only for CART, false for any other origin, null for none.
        val fromCheout = from?.let { it == NavigationFrom.CART }
        AnalyticsHelper.onRecoverPasswordFieldError(fromCheout, errorField)
    }

    fun onServerError(from: NavigationFrom?, code: String?, description: String?) {
        val fromCheout = from?.let { it == NavigationFrom.CART }
        AnalyticsHelper.onRecoverPasswordServerError(fromCheout, code, description)
    }

    fun onSuccess(from: NavigationFrom?) {
        val fromCheout = from?.let { it == NavigationFrom.CART }
        // The second argument is always null here.
        AnalyticsHelper.onRecoverPasswordSuccess(fromCheout, null)
    }

    fun onResume(from: NavigationFrom?) {
        // Unlike the flag in the other methods, a null origin falls to MYACCOUNT, so only CART
        // gives CHECKOUT.
        val section = if (from != null && from == NavigationFrom.CART) {
            ProcedenceAnalyticsOnLoginSection.CHECKOUT
        } else {
            ProcedenceAnalyticsOnLoginSection.MYACCOUNT
        }
        AnalyticsHelper.onScreenRecoverPasswordShown(section)
    }
}
