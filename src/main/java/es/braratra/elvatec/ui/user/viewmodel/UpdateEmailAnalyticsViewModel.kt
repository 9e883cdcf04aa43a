/*
 * Reports each step of changing the email, from the screen being shown to field errors, server
 * errors and success, by passing its arguments unchanged to AnalyticsHelper. No state is kept.
 */
package es.braratra.elvatec.ui.user.viewmodel

import androidx.lifecycle.ViewModel
import es.braratra.elvatec.inditexanalytics.AnalyticsHelper
import es.braratra.elvatec.inditexanalytics.enums.ErrorField

class UpdateEmailAnalyticsViewModel : ViewModel() {

    fun onResume() {
        AnalyticsHelper.onScreenModifyMailShown()
    }

    fun onModifyEmailServerError(code: String?, desc: String?) {
        AnalyticsHelper.onModifyMailServerError(code, desc)
    }

    fun onModifyEmailError(errorType: ErrorField?) {
        AnalyticsHelper.onModifyMailError(errorType)
    }

    fun onMofifyEmailSuccess() {
        AnalyticsHelper.onModifyMailSuccess()
    }
}
