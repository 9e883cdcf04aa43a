/*
 * Sends the password-change screen's analytics events to AnalyticsHelper, one method per event,
 * and holds no state of its own.
 */
package es.braratra.elvatec.ui.user.viewmodel

import androidx.lifecycle.ViewModel
import es.braratra.elvatec.inditexanalytics.AnalyticsHelper
import es.braratra.elvatec.inditexanalytics.enums.ErrorField

class ChangePasswordAnalyticsViewModel : ViewModel() {

    /**
     * Each resume sends two events: the reset-password event first, then the modify-password
     * screen view.
     */
    fun onResume() {
        AnalyticsHelper.onResetPassword()
        AnalyticsHelper.onScreenModifyPasswordShown()
    }

    fun onModifyPasswordSuccess() {
        AnalyticsHelper.onModifyPasswordSuccess()
    }

    fun onModifyPasswordError(errorType: ErrorField?) {
        AnalyticsHelper.onModifyPasswordError(errorType)
    }

    fun onModifyPasswordServerError(code: String?, desc: String?) {
        AnalyticsHelper.onModifyPasswordServerError(code, desc)
    }
}
