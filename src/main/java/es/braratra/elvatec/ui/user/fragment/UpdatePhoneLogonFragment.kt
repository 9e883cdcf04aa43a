/*
 * Changes the phone number used to log on, by combining a password field with a child fragment
 * that handles phone entry and the SMS code. initializeView sets up password validation and
 * attaches the child fragment. On click, validateInputs checks the password and the child's phone
 * and code flags before calling the view model. The returned data is observed, and on success the
 * form group is hidden and the success group shown.
 */
package es.braratra.elvatec.ui.user.fragment

import android.os.Bundle
import android.widget.FrameLayout

import androidx.constraintlayout.widget.Group
import androidx.lifecycle.ViewModelProviders

import butterknife.BindView
import butterknife.OnClick

import es.braratra.elvatec.inditexextensions.view.setVisible

import es.braratra.elvatec.R
import es.braratra.elvatec.constants.ValidationConstants
import es.braratra.elvatec.ui.base.BaseFragment
import es.braratra.elvatec.ui.user.viewmodel.LoginChineseValidationViewModel
import es.braratra.elvatec.ui.widget.input.TextInputView
import es.braratra.elvatec.ui.widget.input.validator.PatternValidator
import es.braratra.elvatec.util.common.ResourceObserver

class UpdatePhoneLogonFragment : BaseFragment() {

    @BindView(R.id.update_phone_logon__group__form) lateinit var formGroup: Group
    @BindView(R.id.update_phone_logon__group__success) lateinit var successGroup: Group
    @BindView(R.id.update_phone_logon__frame__sms_validation) lateinit var smsValidationFrameLayout: FrameLayout
    @BindView(R.id.update_phone_logon__text_input_view__password) lateinit var passwordInput: TextInputView

    /**
     * Reuses a child fragment already in the frame, for example one restored with the fragment
     * manager. Otherwise it creates a register variant; the safe cast also falls back to a new
     * instance if the frame holds some other fragment type.
     */
    private val smsPhoneValidationFragment: RequestPhoneSmsFragment by lazy {
        childFragmentManager.findFragmentById(R.id.update_phone_logon__frame__sms_validation) as? RequestPhoneSmsFragment
                ?: RequestPhoneSmsForRegisterFragment.newInstance()
    }

    private val loginChineseValidationViewModel: LoginChineseValidationViewModel by lazy {
        ViewModelProviders.of(this).get(LoginChineseValidationViewModel::class.java)
    }

    /**
     * Only success is handled here, and it replaces the form with the success group.
     */
    private val updatePhoneLogonObserver = object : ResourceObserver<Void>(this) {
        override fun success(data: Void?) {
            formGroup.setVisible(false)
            successGroup.setVisible(true)
        }
    }

    override fun getLayoutResource() = R.layout.fragment_update_phone_logon

    override fun initializeView(savedInstanceState: Bundle?) {
        passwordInput.setRequiredInput(true)
        passwordInput.setInputValidator(PatternValidator(ValidationConstants.PASSWORD_PATTERN).apply {
            setInvalidMsg(R.string.validation_password)
        })
        // The isAdded check stops a reused child from being added twice. commitNow attaches the
        // child synchronously, so it is present before any click reads its phone or code.
        if (!smsPhoneValidationFragment.isAdded) {
            childFragmentManager.beginTransaction()
                    .add(smsValidationFrameLayout.id, smsPhoneValidationFragment)
                    .commitNow()
        }
    }

    private fun validateInputs(): Boolean {
        val validInputs = passwordInput.validate()
        // Focus moves only for a bad password; a bad phone or SMS code leaves focus where it is.
        if (!validInputs) passwordInput.requestInputFocus()
        // Example: a valid password with an unverified SMS code returns false, so no request is
        // sent.
        return validInputs && smsPhoneValidationFragment.isValidPhone && smsPhoneValidationFragment.isValidSmsCode
    }

    @OnClick(R.id.update_phone_logon__btn__update_phone)
    fun updateLogonPhoneClick() {
        if (validateInputs()) {
            // Every valid click starts a new request and observation. Observation is tied to the
            // view lifecycle, so it stops when the view is destroyed.
            loginChineseValidationViewModel.updatePhoneLogon(
                    smsPhoneValidationFragment.phone.completePhone,
                    passwordInput.value,
                    smsPhoneValidationFragment.smsCode
            ).observe(viewLifecycleOwner, updatePhoneLogonObserver)
        }
    }

    companion object {
        @JvmStatic
        fun newInstance() = UpdatePhoneLogonFragment()
    }
}
