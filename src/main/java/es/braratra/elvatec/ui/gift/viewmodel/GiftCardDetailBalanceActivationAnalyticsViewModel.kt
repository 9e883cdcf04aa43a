/*
 * Reports analytics for the gift card screen that handles both card activation and balance checks.
 * It turns the caller's activation flag into the screen mode that AnalyticsHelper expects. It
 * holds no state, so each call depends only on its arguments.
 */
package es.braratra.elvatec.ui.gift.viewmodel

import androidx.lifecycle.ViewModel

import es.braratra.elvatec.inditexanalytics.AnalyticsHelper
import es.braratra.elvatec.inditexanalytics.dto.ServerError
import es.braratra.elvatec.inditexanalytics.enums.ErrorField
import es.braratra.elvatec.inditexanalytics.enums.GiftCardScreenMode

class GiftCardDetailBalanceActivationAnalyticsViewModel : ViewModel() {

    fun onResume(isGiftCardActivationMode: Boolean) {
        AnalyticsHelper.onScreenGiftCardActivationBalanceShown(getScreenMode(isGiftCardActivationMode))
    }

    fun onSuccessActionWithGiftCard(isGiftCardActivationMode: Boolean, balance: String?) {
        // Success is reported as two distinct events rather than one event with a screen mode, so
        // the balance string goes to the event that matches the flag.
        if (isGiftCardActivationMode) {
            AnalyticsHelper.onGiftCardActivationBalanceActivateCardSuccess(balance)
        } else {
            AnalyticsHelper.onGiftCardActivationBalanceShowBalanceSuccess(balance)
        }
    }

    fun onFieldError(isGiftCardActivationMode: Boolean, error: ErrorField?) {
        AnalyticsHelper.onGiftCardActivationBalanceFieldError(getScreenMode(isGiftCardActivationMode), error)
    }

    fun onServerError(isGiftCardActivationMode: Boolean, error: ServerError?) {
        AnalyticsHelper.onGiftCardActivationBalanceServerError(getScreenMode(isGiftCardActivationMode), error)
    }

    private fun getScreenMode(isGiftCardActivationMode: Boolean) : GiftCardScreenMode {
        return if (isGiftCardActivationMode) {
            GiftCardScreenMode.ACTIVATION
        } else {
            GiftCardScreenMode.BALANCE
        }
    }
}
