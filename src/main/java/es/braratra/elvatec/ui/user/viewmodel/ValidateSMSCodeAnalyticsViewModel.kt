/*
 * Reports events from the SMS code validation screen, and the caller passes the checkout flag on
 * every call because nothing is stored. Some methods send only inside checkout or only outside it,
 * so the same tap can produce an event in one flow and none in the other.
 */
package es.braratra.elvatec.ui.user.viewmodel

import androidx.lifecycle.ViewModel
import es.braratra.elvatec.inditexanalytics.AnalyticsHelper
import es.braratra.elvatec.inditexanalytics.enums.ErrorField

class ValidateSMSCodeAnalyticsViewModel : ViewModel() {

    fun onResume(isInCheckout: Boolean) {
        AnalyticsHelper.onValidateSMSCodeScreenShown(isInCheckout)
    }

    /**
     * Both field errors use one helper call and differ only in the fixed ErrorField: CODE here,
     * NEW_PASSWORD in the next method.
     */
    fun onCodeError(isInCheckout: Boolean) {
        AnalyticsHelper.onValidateSMSCodeFieldError(isInCheckout, ErrorField.CODE)
    }

    fun onNewPasswordError(isInCheckout: Boolean) {
        AnalyticsHelper.onValidateSMSCodeFieldError(isInCheckout, ErrorField.NEW_PASSWORD)
    }

    fun onCallSupportClicked(isInCheckout: Boolean) {
        AnalyticsHelper.onValidateSMSCodeShowContactClicked(isInCheckout)
    }

    fun onNewAccountClicked(isInCheckout: Boolean) {
        AnalyticsHelper.onValidateSMSCodeRegisterClicked(isInCheckout)
    }

    fun onNewCodeClicked(isInCheckout: Boolean) {
        // Sends only outside checkout, so the flag passed on is always false.
        if (!isInCheckout) {
            AnalyticsHelper.onValidateSMSCodeNewCodeClicked(isInCheckout)
        }
    }

    fun onNewEmailClicked(isInCheckout: Boolean) {
        if (!isInCheckout) {
            AnalyticsHelper.onValidateSMSCodeNewEmailClicked(isInCheckout)
        }
    }

    fun onRequestOtherMessage(isInCheckout: Boolean) {
        // Sends only inside checkout, reported as a success with true; onRequestEmail does the
        // same with false.
        if (isInCheckout) {
            AnalyticsHelper.onValidateSMSCodeSuccess(isInCheckout, true)
        }
    }

    fun onRequestEmail(isInCheckout: Boolean) {
        if (isInCheckout) {
            AnalyticsHelper.onValidateSMSCodeSuccess(isInCheckout, false)
        }
    }

    fun onChangePassword(isInCheckout: Boolean) {
        AnalyticsHelper.onValidateSMSCodeRecoverPassClicked(isInCheckout)
    }

    fun onServerError(isInCheckout: Boolean, code: String?, description: String?) {
        AnalyticsHelper.onValidateSMSCodeServerError(isInCheckout, code, description)
    }
}
