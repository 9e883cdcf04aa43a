/*
 * Reports register screen events. It keeps the checkout flag from the last onResume, so later taps
 * and errors carry it without the caller passing it again.
 */
package es.braratra.elvatec.ui.user.viewmodel

import androidx.lifecycle.ViewModel
import es.braratra.elvatec.inditexanalytics.AnalyticsHelper
import es.braratra.elvatec.inditexanalytics.getAddressProcedence
import es.braratra.elvatec.inditexanalytics.dto.ServerError
import es.braratra.elvatec.inditexanalytics.enums.ErrorField

class RegisterAnalyticsViewModel : ViewModel() {

    /**
     * Stays false until onResume is first called, so events sent before that count as outside
     * checkout.
     */
    private var isInCheckout = false

    fun onResume(isInCheckout: Boolean) {
        this.isInCheckout = isInCheckout
        trackPageView()
    }

    fun onPrivacyPolicyClicked() {
        AnalyticsHelper.onRegisterPolicyClicked(isInCheckout)
    }

    /**
     * A null error still sends the event, with a null code and a null key.
     */
    fun onServerError(serverError: ServerError?) {
        AnalyticsHelper.onRegisterServerError(
            isInCheckout,
            serverError?.code,
            serverError?.key
        )
    }

    /**
     * A non-null fromCheckout overrides the stored flag. When it is null, the flag from the last
     * onResume is used; the other two getAddressProcedence arguments are always true and false.
     */
    fun onFormFieldError(errorField: ErrorField, fromCheckout: Boolean?) {
        if (fromCheckout != null) {
            AnalyticsHelper.onRegisterFieldError(
                getAddressProcedence(fromCheckout, true, false),
                errorField
            )
        } else {
            AnalyticsHelper.onRegisterFieldError(
                getAddressProcedence(isInCheckout, true, false),
                errorField
            )
        }
    }

    private fun trackPageView() {
        AnalyticsHelper.onRegisterScreenShown(isInCheckout)
    }
}
