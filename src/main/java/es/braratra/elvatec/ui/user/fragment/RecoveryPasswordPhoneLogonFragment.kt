/*
 * Resets a password through phone and SMS verification, with a link to switch to email recovery
 * instead. It nests a child fragment that collects the phone number and SMS code, and owns the
 * new-password input itself. An activity-scoped view model does two jobs: it shows or hides the
 * password field through LiveData, and it sends the reset request. On success it opens a success
 * screen that leads back to a fresh category list.
 */
package es.braratra.elvatec.ui.user.fragment

import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import butterknife.BindView
import butterknife.OnClick

import es.braratra.elvatec.inditexextensions.view.setVisible

import es.braratra.elvatec.R
import es.braratra.elvatec.constants.ValidationConstants
import es.braratra.elvatec.di.components.AppComponent
import es.braratra.elvatec.manager.NavigationManager
import es.braratra.elvatec.ui.base.BaseFragment
import es.braratra.elvatec.ui.category.activity.CategoryListActivity
import es.braratra.elvatec.ui.user.viewmodel.LoginChineseValidationViewModel
import es.braratra.elvatec.ui.widget.input.TextInputView
import es.braratra.elvatec.ui.widget.input.validator.PatternValidator
import es.braratra.elvatec.util.CompatWrapper
import es.braratra.elvatec.util.ResourceUtil
import es.braratra.elvatec.util.common.ResourceObserver

import javax.inject.Inject

class RecoveryPasswordPhoneLogonFragment : BaseFragment() {

    @Inject
    lateinit var navigationManager: NavigationManager

    @BindView(R.id.recovery_password_phone_logon__label__email_recovery)
    lateinit var emailRecoveryLabel: TextView
    @BindView(R.id.recovery_password_phone_logon__frame__sms_validation)
    lateinit var smsValidationFrameLayout: FrameLayout
    @BindView(R.id.recovery_password_phone_logon__text_input_view__password)
    lateinit var passwordInput: TextInputView

    /**
     * One lazily created instance is used for the child transaction, for validation and for
     * reading the phone and code on submit. These must all be the same object.
     */
    private val requestPhoneSmsRecoveryPasswordFragment by lazy { RequestPhoneSmsRecoveryPasswordFragment.newInstance() }
    /**
     * The view model is scoped to the host activity, not to this fragment, so it outlives the
     * fragment's view. It throws if it is first used while the fragment is detached.
     */
    private val loginChineseValidationViewModel: LoginChineseValidationViewModel by lazy {
        ViewModelProviders.of(activity!!)[LoginChineseValidationViewModel::class.java]
    }

    /**
     * A null value from the LiveData hides the password input, the same as false.
     */
    private val passwordInputVisibilityObserver = Observer<Boolean> { isVisible ->
        passwordInput.setVisible(isVisible == true)
    }

    /**
     * On success it passes an intent with CLEAR_TASK and NEW_TASK, so leaving the success screen
     * starts a new task at the category list.
     */
    private val requestResetPasswordObserver = object : ResourceObserver<Void>(this) {
        override fun success(data: Void?) {
            val intent = Intent(activity, CategoryListActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            }
            navigationManager.goToSuccess(
                    activity,
                    getString(R.string.password_updated),
                    getString(R.string.password_updated_description),
                    getString(R.string.return_home),
                    intent)
        }
    }

    override fun getLayoutResource(): Int {
        return R.layout.fragment_recovery_password_phone_logon
    }

    override fun injection(appComponent: AppComponent) {
        appComponent.inject(this)
    }

    override fun initializeView(savedInstanceState: Bundle?) {
        passwordInput.setRequiredInput(true)
        val patternValidator = PatternValidator(ValidationConstants.PASSWORD_PATTERN).apply {
            setInvalidMsg(R.string.validation_password)
        }
        passwordInput.setInputValidator(patternValidator)

        // commitNow adds the child fragment synchronously, so it is attached before the observers
        // below are set and before any click reaches validateInputs.
        childFragmentManager.beginTransaction()
                .add(smsValidationFrameLayout.id, requestPhoneSmsRecoveryPasswordFragment)
                .commitNow()

        // Observing with viewLifecycleOwner stops updates when the view is destroyed, even though
        // the view model lives on with the activity.
        loginChineseValidationViewModel.updateResetPasswordInputVisibilityLiveData
                .observe(viewLifecycleOwner, passwordInputVisibilityObserver)

        // The string resource holds HTML markup, which is turned into styled text for the label.
        emailRecoveryLabel.text = CompatWrapper.fromHtml(ResourceUtil.getString(R.string.recovery_password_with_email))
    }

    /**
     * The phone and SMS code are checked first. The password is validated only if both pass, and
     * on failure the password field gets focus. A bad phone or code therefore hides any password
     * error.
     */
    private fun validateInputs(): Boolean {
        var isValid = requestPhoneSmsRecoveryPasswordFragment.run { isValidPhone() && isValidSmsCode() }
        if (isValid) {
            isValid = passwordInput.validate()
            if (!isValid) {
                passwordInput.requestInputFocus()
            }
        }
        return isValid
    }

    @OnClick(R.id.recovery_password_phone_logon__label__email_recovery)
    fun onClickEmailRecovery() {
        // If the fragment is not attached, fragmentManager is null and the tap does nothing.
        fragmentManager?.beginTransaction()?.apply {
            setCustomAnimations(R.anim.slide_from_right_enter, R.anim.slide_from_left_exit)
            replace(R.id.main_content, RecoverPasswordFragment())
        }?.commit()
    }

    @OnClick(R.id.recovery_password_phone_logon__button_view__apply)
    fun onClickApplyButton() {
        // The LiveData returned for each request is observed separately, and each success opens
        // the success screen.
        if (validateInputs()) {
            loginChineseValidationViewModel.requestResetPassword(
                    requestPhoneSmsRecoveryPasswordFragment.phone.completePhone,
                    requestPhoneSmsRecoveryPasswordFragment.smsCode,
                    passwordInput.value
            ).observe(viewLifecycleOwner, requestResetPasswordObserver)
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): RecoveryPasswordPhoneLogonFragment = RecoveryPasswordPhoneLogonFragment()
    }
}
