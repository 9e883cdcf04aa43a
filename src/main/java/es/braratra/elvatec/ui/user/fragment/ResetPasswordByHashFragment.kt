/*
 * Lets a user set a new password using a hash code passed in the fragment arguments. It validates
 * the new-password and confirmation fields, then sends the change through a view model scoped to
 * the host activity. The view model's observed result drives the screen: a loading view while it
 * is pending, an error dialog on failure, and a success screen or inline confirmation when data
 * arrives. The path is ok, then checkFieldValidations, then updatePassword, then the observer,
 * then onPasswordUpdated. initializeView must run before any button handler, because it assigns
 * the view model and the hash code.
 */
package es.braratra.elvatec.ui.user.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import butterknife.BindView
import butterknife.OnClick
import butterknife.Optional
import es.braratra.elvatec.R
import es.braratra.elvatec.constants.ValidationConstants
import es.braratra.elvatec.constants.enums.NavigationFrom
import es.braratra.elvatec.data.repository.Resource
import es.braratra.elvatec.data.repository.Status
import es.braratra.elvatec.di.components.AppComponent
import es.braratra.elvatec.manager.NavigationManager
import es.braratra.elvatec.ui.base.BaseContract
import es.braratra.elvatec.ui.base.QuaravoFragment
import es.braratra.elvatec.ui.user.activity.ChangePasswordActivity
import es.braratra.elvatec.ui.user.activity.RecoverPasswordActivity
import es.braratra.elvatec.ui.user.viewmodel.RecoveryCodePasswordViewModel
import es.braratra.elvatec.ui.widget.input.TextInputView
import es.braratra.elvatec.ui.widget.input.validator.PatternValidator
import es.braratra.elvatec.ui.widget.input.validator.ValidationListener
import es.braratra.elvatec.util.DialogUtils
import es.braratra.elvatec.util.KeyboardUtils
import es.braratra.elvatec.util.ResourceUtil
import es.braratra.elvatec.util.ViewUtils
import javax.inject.Inject

class ResetPasswordByHashFragment : QuaravoFragment(), TextView.OnEditorActionListener, TextWatcher, ValidationListener {

    /**
     * Fetched from the activity's ViewModelProviders scope in initializeView, so any other
     * fragment of the same activity that asks for this class gets the same instance.
     */
    lateinit var recoveryCodePasswordViewModel: RecoveryCodePasswordViewModel

    @BindView(R.id.reset_password__input__new_pass)
    lateinit var newPasswordInputView: TextInputView
    @BindView(R.id.reset_password__input__confirm_new_pass)
    lateinit var newPasswordConfirmInputView: TextInputView
    @BindView(R.id.reset_password__container__updated_password)
    lateinit var updatedPasswordView: View
    @BindView(R.id.warning_text)
    lateinit var changePassView: TextView
    @BindView(R.id.warning_container)
    lateinit var wariningContainerView: View
    @BindView(com.quaravo.lefties.R.id.loading)
    lateinit var loadingView: View
    @BindView(R.id.loading_text)
    lateinit var loadingTextView: TextView

    @Inject
    lateinit var navigationManager: NavigationManager

    /**
     * Read from the "HASHCODE_PASS" argument that newInstance writes; while it is null or empty,
     * updatePassword sends nothing.
     */
    private var hashcodePass: String? = null


    /**
     * Handles each emitted resource. A null resource or a LOADING status shows the loading view.
     * An error takes precedence over data. An error whose description is null shows nothing. Data
     * without an error completes the flow.
     */
    private val resetPasswordObserver =
            Observer<Resource<RecoveryCodePasswordViewModel.RecoveryPasswordData>> { recoveryPasswordDataResource ->
                // Nullable comparison because if resource is null we must set loading in progress
                setLoading(recoveryPasswordDataResource == null || recoveryPasswordDataResource.status == Status.LOADING)

                if (recoveryPasswordDataResource == null) return@Observer

                val error = recoveryPasswordDataResource.error
                if (error != null) {
                    error.description?.also { errorMessage ->
                        showErrorMessage(errorMessage)
                    }
                } else if (recoveryPasswordDataResource.data != null) {
                    onPasswordUpdated()
                }
            }


    /**
     * Becomes true only after onPasswordUpdated falls back to the inline confirmation view; the
     * getter never yields null despite the nullable type.
     */
    val isPasswordUpdated: Boolean?
        get() = updatedPasswordView.visibility == View.VISIBLE


    override fun getLayoutResource(): Int {
        return R.layout.fragment_reset_password_by_hash
    }

    override fun getPresenter(): BaseContract.Presenter<*>? {
        return null
    }

    override fun injection(appComponent: AppComponent?) {
        if(appComponent != null){
            appComponent.inject(this)
        }
    }

    override fun initializeView() {
        ViewUtils.canUse(activity)

        // Throws if the fragment is not attached to an activity at this point.
        val activity = activity!!

        recoveryCodePasswordViewModel = ViewModelProviders.of(activity).get(RecoveryCodePasswordViewModel::class.java)
        // Registered with this fragment as the lifecycle owner, so results are delivered only
        // while the fragment's lifecycle allows it.
        recoveryCodePasswordViewModel.recoveryData.observe(this, resetPasswordObserver)

        arguments?.containsKey("HASHCODE_PASS")
        hashcodePass = arguments?.getString("HASHCODE_PASS")


        // Only the new-password input gets the required mark, the text watcher, the required check
        // and the pattern validator here; the confirmation field is checked only in
        // checkFieldValidations.
        val requiredMark = getString(R.string.optional_required_field_mark)
        newPasswordInputView.hintText = newPasswordInputView.hintText + requiredMark
        newPasswordInputView.setInputWatcher(this)
        newPasswordInputView.setRequiredInput(true)
        newPasswordInputView.setRequiredValidationListener(this)

        // Pattern failures come back through validationError carrying the invalid message set on
        // the next lines.
        val passValidator = PatternValidator(ValidationConstants.PASSWORD_PATTERN)
        passValidator.setValidationListener(this)
        passValidator.setInvalidMsg(R.string.change_pass_warning_new_pass_pattern)
        newPasswordInputView.setInputValidator(passValidator)
    }

    /**
     * Finishes the host activity, exactly as the return button does.
     */
    @OnClick(R.id.reset_password__bt__accept)
    @Optional
    fun onAcceptButtonClick() {
        if (ViewUtils.canUse(activity)) {
            activity?.finish()
        }
    }

    @OnClick(R.id.reset_password__bt__ok)
    @Optional
    fun ok(v: View) {
        // A failed check shows the warning container, provided a warning text exists; on success
        // the keyboard is hidden before the request is sent.
        val valid = checkFieldValidations()
        showWarningMessage(!valid)
        if (valid) {
            KeyboardUtils.hideSoftKeyboard(v)
            updatePassword()
        }
    }

    @OnClick(R.id.reset_password__bt__return)
    @Optional
    fun onReturnClick() {
        if (ViewUtils.canUse(activity)) {
            activity?.finish()
        }
    }

    @OnClick(R.id.reset_password__bt__remember)
    @Optional
    fun remember() {
        RecoverPasswordActivity.startActivity(activity, NavigationFrom.HOME)
    }

    /**
     * Returns true only when the new password passes its validators, the confirmation field
     * validates, and both texts are equal. For example, "abc1" against "abc2" shows the mismatch
     * dialog first, moves focus to the confirmation field and returns false. The mismatch dialog
     * appears even when the new password itself is invalid, and in that case focus goes to the
     * new-password field.
     */
    fun checkFieldValidations(): Boolean {
        if(!confirmPasswordMatches()){
            showErrorMessage(resources.getString(R.string.must_insert_same_pass_as_before))
        }

        var isConfirmPassValid = false
        val isNewPassValid = newPasswordInputView.validate()
        if (!isNewPassValid) {
            newPasswordInputView.requestInputFocus()
        } else {
            isConfirmPassValid = newPasswordConfirmInputView.validate()
            if(isConfirmPassValid){
                isConfirmPassValid = confirmPasswordMatches()

            }
            if (!isConfirmPassValid) {
                newPasswordConfirmInputView.requestInputFocus()
            }
        }
        return isConfirmPassValid
    }

    /**
     * Compares the raw texts, so case and whitespace count and two empty fields match.
     */
    private fun confirmPasswordMatches(): Boolean {
        val newPass1 = newPasswordConfirmInputView.input.text.toString()
        val newPass2 = newPasswordInputView.input.text.toString()
        return newPass1 == newPass2
    }

    fun showWarningMessage(show: Boolean) {
        // The warning is shown only when its text is non-empty, so a blank warning box never
        // appears.
        val showWarning = show && changePassView.text.toString().isNotEmpty()
        ViewUtils.setVisible(showWarning, wariningContainerView)
    }

    fun setLoading(loading: Boolean) {
        if (loading) {
            // The label is only set when showing the loader; hiding it leaves the text unchanged.
            loadingTextView.setText(R.string.updating)
        }
        ViewUtils.setVisible(loading, loadingView)
    }

    fun showErrorMessage(errorMessage: String) {
        if (ViewUtils.canUse(activity)) {
            DialogUtils.createOkDialog(activity, errorMessage, false, null).show()
        }
    }

    fun updatePassword() {
        if (!hashcodePass.isNullOrEmpty()) {
            // Sends the hash code and the new password value with the other two arguments null;
            // the result arrives through resetPasswordObserver.
            recoveryCodePasswordViewModel.changePassword(null, hashcodePass, newPasswordInputView.value, null)
        }
    }

    fun onPasswordUpdated() {
        if (ViewUtils.canUse(activity)) {
            // goToSuccess reports whether navigation happened. If it did, the activity is
            // finished; otherwise the inline updated-password view is shown, which
            // isPasswordUpdated then reports.
            val success = navigationManager.goToSuccess(activity, R.string.change_pass_pass_updated_header,
                    R.string.change_pass_pass_updated, R.string.ok, null)
            if (success) {
                activity?.finish()
            } else {
                updatedPasswordView.visibility = View.VISIBLE
            }
        }
    }

    override fun onEditorAction(textView: TextView, actionId: Int, keyEvent: KeyEvent): Boolean {

        // Only the search action with non-empty text is consumed. It requires the host to be
        // ChangePasswordActivity; any other host makes the cast throw.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            val pass = textView.text.toString()
            if (pass.isNotEmpty()) {
                val changePasswordActivity = activity as ChangePasswordActivity
                changePasswordActivity.onOkButtonClick()
                return true
            }
        }

        return false
    }

    override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
        // Not necessary
    }

    override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
        // Any edit hides the warning until the next failed validation.
        showWarningMessage(false)
    }

    override fun afterTextChanged(editable: Editable) {
        // Not necessary
    }

    /**
     * Empty messages are ignored, and non-empty ones are shown only when the
     * show_validation_dialog flag is true, by filling and revealing the warning view.
     */
    override fun validationError(message: String) {
        if (message.isNotEmpty()) {
            if (ResourceUtil.getBoolean(R.bool.show_validation_dialog)) {
                changePassView.text = message
                showWarningMessage(true)
            }
        }
    }

    companion object {

        /**
         * Stores the hash under the same key initializeView reads back.
         */
        fun newInstance(hashCodePass: String): ResetPasswordByHashFragment {
            val resetPasswordByHashFragment = ResetPasswordByHashFragment()
            val args = Bundle()
            args.putString("HASHCODE_PASS", hashCodePass)
            resetPasswordByHashFragment.arguments = args
            return resetPasswordByHashFragment
        }
    }

}
