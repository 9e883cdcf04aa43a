/*
 * Adapts the shared phone and SMS request fragment to password recovery. Sending the phone number
 * asks the shared view model for a recovery SMS. It then swaps the send-code button for the reset
 * button. No presenter or injection is used, and the verification-code step does nothing here.
 */
package es.braratra.elvatec.ui.user.fragment

import es.braratra.elvatec.inditexextensions.view.setVisible

import es.braratra.elvatec.R
import es.braratra.elvatec.data.bo.UseCaseErrorBO
import es.braratra.elvatec.di.components.AppComponent
import es.braratra.elvatec.util.DialogUtils
import es.braratra.elvatec.util.ViewUtils

class RequestPhoneSmsRecoveryPasswordFragment : RequestPhoneSmsFragment() {

    override fun getLayoutResource(): Int {
        return R.layout.fragment_request_register_phone_sms
    }

    /**
     * Injection is skipped entirely, so this class relies only on the fields its base class sets
     * up.
     */
    override fun injection(appComponent: AppComponent?) {
        // Nothing to do
    }

    /**
     * If the view model is null, nothing happens: no SMS is requested and the buttons stay as they
     * are.
     */
    override fun actionOnSendPhoneNumber() {
        if (mLoginChineseValidationViewModel != null) {
            mLoginChineseValidationViewModel.requestSmsRecoveryPassword(mPhoneInputView.countryCodeWithPlusSymbol,
                    mPhoneInputView.value)
            // The button is both hidden and disabled, so it cannot fire a second request.
            mSendCodeButtonView.setVisible(false)
            mSendCodeButtonView.isEnabled = false
            mLoginChineseValidationViewModel.updatePasswordResetButtonVisibility(true)
        }
    }

    /**
     * The _ERR_INVALID_PARAM key is shown as an SMS validation error. Any other error, including a
     * null one, opens an OK dialog, but only when the activity can still be used. With a null
     * error the dialog description is null.
     */
    override fun processError(useCaseErrorBO: UseCaseErrorBO?) {
        if (useCaseErrorBO?.key == "_ERR_INVALID_PARAM") {
            showSMSValidationError()
        } else if (ViewUtils.canUse(activity)) {
            DialogUtils.createOkDialog(activity,
                    useCaseErrorBO?.description, false, null).show()
        }
    }

    /**
     * Returning null means this fragment has no presenter for the base class to use.
     */
    override fun getPresenter(): Nothing? {
        return null
    }

    override fun actionOnSendVerificationCode() {
        // Nothing to do...
    }

    companion object {
        fun newInstance(): RequestPhoneSmsRecoveryPasswordFragment = RequestPhoneSmsRecoveryPasswordFragment()
    }
}
