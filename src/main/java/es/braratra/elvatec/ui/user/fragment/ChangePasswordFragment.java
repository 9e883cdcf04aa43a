/*
 * Runs the change-password form: an old and a new password field, an optional captcha (present
 * when the layout has a captcha image), and warning, loading and success views. A submit goes
 * through checkFieldValidations, which checks old password, then new password, then captcha,
 * focuses and reports to analytics only the first failing field, and then updatePassword hands the
 * values to the injected presenter. The presenter answers through the ChangePassContract.View
 * callbacks: loading state, captcha bitmap, error dialogs and onPasswordUpdated. The success path
 * depends on the navigation manager and resource flags, and a RESULT_OK from the success screen
 * ends in presenter.logOut.
 */
package es.braratra.elvatec.ui.user.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import es.braratra.elvatec.R;
import es.braratra.elvatec.constants.ValidationConstants;
import es.braratra.elvatec.constants.enums.NavigationFrom;
import es.braratra.elvatec.di.components.AppComponent;
import es.braratra.elvatec.inditexanalytics.enums.ErrorField;
import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.ui.base.BaseContract;
import es.braratra.elvatec.ui.base.SecureQuaravoFragment;
import es.braratra.elvatec.ui.user.activity.ChangePasswordActivity;
import es.braratra.elvatec.ui.user.activity.PasswordChangedSuccessActivity;
import es.braratra.elvatec.ui.user.activity.RecoverPasswordActivity;
import es.braratra.elvatec.ui.user.contract.ChangePassContract;
import es.braratra.elvatec.ui.user.viewmodel.ChangePasswordAnalyticsViewModel;
import es.braratra.elvatec.ui.widget.input.TextInputView;
import es.braratra.elvatec.ui.widget.input.validator.PatternValidator;
import es.braratra.elvatec.ui.widget.input.validator.ValidationListener;
import es.braratra.elvatec.ui.widget.passwordstatus.PasswordStatus;
import es.braratra.elvatec.util.DialogUtils;
import es.braratra.elvatec.util.KeyboardUtils;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.ViewUtils;

import javax.inject.Inject;

/**
 * The fragment is itself the text watcher of both password inputs, the editor-action listener of
 * the captcha field and the validation listener for the required and pattern checks, so several of
 * its callbacks are driven by the input widgets rather than called directly.
 */
public class ChangePasswordFragment extends SecureQuaravoFragment implements ChangePassContract.View, TextView.OnEditorActionListener, TextWatcher, ValidationListener {

    private static final long                           VIBRATION_TIME                 = 1000;

    /**
     * Filled by injection() through the app component; getPresenter hands it to the base class.
     */
    @Inject
    ChangePassContract.Presenter presenter;
    @Inject
    NavigationManager            navigationManager;

    @BindView(R.id.change_pass_old_pass_input_view)
    TextInputView       oldPasswordInputView;
    @BindView(R.id.change_pass_new_pass_input_view)
    TextInputView       newPasswordInputView;
    @BindView(R.id.change_pass_captcha_loader)
    @Nullable
    View						loaderCaptchaView;
    @BindView(R.id.change_pass_refresh_captcha)
    @Nullable
    View						refreshCaptchaView;
    @BindView(R.id.change_pass_captcha)
    @Nullable
    EditText				captchaInputView;
    @BindView(R.id.change_pass_captcha_divider)
    @Nullable
    View                captchaDividerView;
    @BindView(R.id.change_pass_captcha_image)
    @Nullable
    ImageView						captchaImageView;
    @BindView(R.id.warning_container)
    @Nullable
    View								wariningContainerView;
    @BindView(R.id.warning_text)
    @Nullable
    TextView                  			changePassView;
    @BindView(com.quaravo.lefties.R.id.loading)
    View                loadingView;
    @BindView(R.id.loading_text)
    TextView    				loadingTextView;
    @BindView(R.id.change_pass_updated_password_container)
    View                updatedPasswordView;
    @BindView(R.id.change_pass__status__pass)
    @Nullable
    PasswordStatus      changePassStatusView;
    @BindView(R.id.change_pass_button_update)
    @Nullable
    View                changePassButtonAccept;

    /**
     * Created in initializeView; the analytics calls in onResume and in the validation paths rely
     * on that having happened first.
     */
    private ChangePasswordAnalyticsViewModel analyticsViewModel;

    public ChangePasswordFragment() {
    }

    public static ChangePasswordFragment newInstance() {
        return new ChangePasswordFragment();
    }

    @Override
    protected void injection(AppComponent appComponent) {
        appComponent.inject(this);
    }

    @Override
    protected BaseContract.Presenter getPresenter() {
        return presenter;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_change_pass;
    }

    @Override
    protected void initializeView() {
        // ViewModelProviders.of(this) scopes the model to this fragment, so it is kept across
        // configuration changes instead of being recreated.
        analyticsViewModel = ViewModelProviders.of(this).get(ChangePasswordAnalyticsViewModel.class);
        // The success container starts hidden because isPasswordUpdated uses its visibility as the
        // "already updated" flag.
        updatedPasswordView.setVisibility(View.GONE);
        oldPasswordInputView.setInputWatcher(this);
        oldPasswordInputView.setRequiredInput(true);
        oldPasswordInputView.setRequiredValidationListener(this);
        // The mark stays empty unless the boolean resource asks for it, and the same suffix is
        // appended to both hints.
        String requiredMark = "";
        if (ResourceUtil.getBoolean(R.bool.is_password_field_mark_required)){
            requiredMark = getString(R.string.optional_required_field_mark);
        }
        oldPasswordInputView.setHintText(oldPasswordInputView.getHintText() + requiredMark);
        newPasswordInputView.setHintText(newPasswordInputView.getHintText() + requiredMark);
        newPasswordInputView.setInputWatcher(this);
        newPasswordInputView.setRequiredInput(true);
        newPasswordInputView.setRequiredValidationListener(this);
        // The new password must also match PASSWORD_PATTERN; a mismatch reports
        // change_pass_warning_new_pass_pattern through validationError.
        PatternValidator patternValidator = new PatternValidator(ValidationConstants.PASSWORD_PATTERN);
        patternValidator.setValidationListener(this);
        patternValidator.setInvalidMsg(R.string.change_pass_warning_new_pass_pattern);
        newPasswordInputView.setInputValidator(patternValidator);
        // When present, the password status widget follows both focus and text changes of the
        // new-password field to update its display.
        if (changePassStatusView != null) {
            newPasswordInputView.setTextInputOnFocusChangeListener(changePassStatusView);
            newPasswordInputView.setInputWatcher(changePassStatusView);
        }

        // Captcha listeners are wired only when the layout has a captcha image and an input for
        // it.
        if (haveCaptcha() && captchaInputView != null) {
            captchaInputView.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    // Any edit to the captcha clears its red divider and hides the warning, before
                    // the new text is applied.
                    captchaValidationStyle(true);
                    showWarningMessage(false);
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });
            captchaInputView.setOnEditorActionListener(this);
            captchaInputView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean hasFocus) {
                    if (hasFocus) {
                        // Focusing the captcha validates it with errors shown. An empty field
                        // turns the divider red, sets the mandatory warning text and logs a
                        // CAPTCHA error.
                        validateCapcha(true);
                    }
                }
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        analyticsViewModel.onResume();
    }

    /**
     * Returns true only when the captcha has text and showError is true. checkFieldValidations
     * passes its running result as showError, so an earlier failure forces false and suppresses
     * the captcha message. Example: an invalid old password gives valid=false, and
     * validateCapcha(false) then only restyles the divider and returns false.
     */
    private Boolean validateCapcha(Boolean showError) {
        Boolean captchaOK = captchaInputView != null && !TextUtils.isEmpty(captchaInputView.getText().toString());
        captchaValidationStyle(captchaOK);
        // Only the warning text is set here; making it visible is left to showWarningMessage.
        if (!captchaOK && showError && changePassView != null && captchaInputView != null) {
            changePassView.setText(R.string.change_pass_warning_mandatory);
            captchaInputView.requestFocus();
            analyticsViewModel.onModifyPasswordError(ErrorField.CAPTCHA);
        }
        return captchaOK && showError;
    }

    @OnClick(R.id.change__btn__accept)
    @Optional
    public void onAcceptButtonClick() {
        // The finishing check keeps finish from being called again on an activity that is already
        // closing.
        if(getActivity() != null && !getActivity().isFinishing()) {
            getActivity().finish();
        }
    }

    @OnClick(R.id.change_pass_refresh_captcha)
    @Optional
    public void onRefreshCaptchaClick() {
        presenter.onRefreshCaptchaClick();
    }

    @OnClick(R.id.change_pass_ok)
    @Optional
    public void ok(View v) {
        // This is an alternate submit button. The keyboard is hidden using the clicked view, and
        // the warning is shown only on failure.
        Boolean valid = checkFieldValidations();
        showWarningMessage(!valid);

        if (valid) {
            KeyboardUtils.hideSoftKeyboard(v);
            updatePassword();
        }
    }

    @OnClick(R.id.change_pass_return)
    @Optional
    public void onReturnClick() {
        FragmentActivity activity = getActivity();
        if (ViewUtils.canUse(activity)) {
            activity.finish();
        }
    }

    @OnClick(R.id.change_pass_remember)
    @Optional
    public void remember() {
        // Opens password recovery, tagged as coming from HOME.
        RecoverPasswordActivity.startActivity(this.getActivity(), NavigationFrom.HOME);
    }

    public Boolean checkFieldValidations() {
        Boolean valid = true;
        // validate() runs on both password fields on every call. Focus and the analytics event go
        // to the new password only while valid is still true, so at most one password error is
        // reported per submit.
        if (!oldPasswordInputView.validate()) {
            oldPasswordInputView.requestInputFocus();
            valid = false;
            analyticsViewModel.onModifyPasswordError(ErrorField.OLD_PASSWORD);
        }

        if (!newPasswordInputView.validate() && valid) {
            newPasswordInputView.requestInputFocus();
            analyticsViewModel.onModifyPasswordError(ErrorField.NEW_PASSWORD);
            valid = false;
        }

        // The captcha result replaces valid, so the final answer requires all earlier checks and a
        // non-empty captcha.
        if (haveCaptcha()) {
            valid = validateCapcha(valid);
        }

        return valid;
    }

    /**
     * Gray divider when the captcha is acceptable, red otherwise; this does nothing when the
     * layout has no divider.
     */
    private void captchaValidationStyle(Boolean pinOK) {
        if (captchaDividerView != null) {
            if (pinOK) {
                captchaDividerView.setBackgroundResource(R.color.gray_light);
            } else {
                captchaDividerView.setBackgroundResource(R.color.red);
            }
        }
    }

    public void showWarningMessage(Boolean show) {
        if (wariningContainerView != null) {
            // The container is shown only when asked and when the warning text is non-empty, so
            // the text must be set first (by validationError or validateCapcha). Any other case
            // hides it.
            if (show && changePassView != null && !TextUtils.isEmpty(changePassView.getText().toString())) {
                wariningContainerView.setVisibility(View.VISIBLE);
            } else {
                wariningContainerView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void showCaptchaLoader(Boolean show) {
        FragmentActivity activity = getActivity();
        if (ViewUtils.canUse(activity)) {
            // The loader and the captcha image swap visibility: while loading, the loader shows
            // and the image is invisible.
            ViewUtils.setInvisible(!show, loaderCaptchaView);
            ViewUtils.setInvisible(show, captchaImageView);
        }
    }

    @Override
    public void setLoading(boolean isLoading) {
        FragmentActivity activity = getActivity();
        if (ViewUtils.canUse(activity)) {
            if(isLoading){
                // The "updating" text is set only when loading starts; stopping just hides the
                // loading view.
                loadingTextView.setText(R.string.updating);
            }
            ViewUtils.setVisible(isLoading, loadingView);
            if (haveCaptcha()) {
                // The captcha image is hidden while the update request is loading.
                ViewUtils.setVisible(!isLoading, captchaImageView);
            }
        }
    }

    @Override
    public void showErrorMessage(String message) {
        if (getActivity() != null) {
            DialogUtils.createOkDialog(getActivity(), message, false, null).show();
        }
    }

    @Override
    public void onCaptchaBitmapReceived(Bitmap bitmap) {
        FragmentActivity activity = getActivity();
        // A null bitmap is ignored, so the previous captcha image stays.
        if (ViewUtils.canUse(activity) && captchaImageView != null && bitmap != null) {
            captchaImageView.setImageBitmap(bitmap);
        }
    }

    /**
     * Ok button.
     */
    @OnClick(R.id.change_pass_button_update)
    @Optional
    public void onOkButtonClick() {
        // Once the success container is visible, this button acts as back through
        // onInterceptBackPressed. Otherwise it runs the same validation and submit as ok(), but
        // hides the keyboard using the warning text view.
        if (isPasswordUpdated()) {
            onInterceptBackPressed();
        } else {
            Boolean valid = checkFieldValidations();
            showWarningMessage(!valid);
            if (valid) {
                KeyboardUtils.hideSoftKeyboard(changePassView);
                updatePassword();
            }
        }
    }

    public void updatePassword() {
        String newPass = newPasswordInputView.getValue();
        final String oldPass = oldPasswordInputView.getValue();
        // Captcha is null when the form has none. The same new-password value is sent twice, as
        // the form has a single new-password field.
        String captcha = haveCaptcha() && captchaInputView != null ? captchaInputView.getText().toString() : null;
        presenter.onUpdateButtonClick(oldPass, newPass, newPass, captcha);
    }

    @Override
    public void onPasswordUpdated() {
        // Success is logged before the activity check, so it is recorded even if the activity can
        // no longer be used.
        analyticsViewModel.onModifyPasswordSuccess();
        FragmentActivity activity = getActivity();
        if (ViewUtils.canUse(activity)) {
            // There are three outcomes. If the navigation manager handles success, the activity
            // finishes. Otherwise, if the resource flag is set, a success activity starts for a
            // result. Otherwise the inline success container and a dialog whose button goes back
            // are shown.
            if(navigationManager.goToSuccess(activity, R.string.change_pass_pass_updated_header, R.string.change_pass_pass_updated, R.string.ok, null)) {
                activity.finish();
            }else if (ResourceUtil.getBoolean(R.bool.should_go_to_change_password_success)){
                PasswordChangedSuccessActivity.startActivityForResult(this);
            } else {
                // Showing this container also makes isPasswordUpdated true, which turns the update
                // button into a back action.
                updatedPasswordView.setVisibility(View.VISIBLE);
                ((ChangePasswordActivity)activity).hiddeCancelButton();
                DialogUtils.createDialog(activity, ResourceUtil.getString(R.string.change_pass_pass_updated),
                        ResourceUtil.getString(R.string.ok),
                        true, v -> activity.onBackPressed()).show();
            }
        }
    }

    @Override
    public void onModifyPasswordServerError(String errorCode, String errorMessage) {
        analyticsViewModel.onModifyPasswordServerError(errorCode, errorMessage);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK from the success screen logs out; every other result goes to the default
        // handling.
        if (requestCode == PasswordChangedSuccessActivity.PASSWORD_CHANGED_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            presenter.logOut();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public boolean haveCaptcha() {
        // The captcha is decided purely by whether the inflated layout contains the captcha image.
        return captchaImageView != null;
    }

    public Boolean isPasswordUpdated() {
        return updatedPasswordView.getVisibility() == View.VISIBLE;
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        FragmentActivity activity = getActivity();
        if (ViewUtils.canUse(activity)) {
            // The IME search action with non-empty text submits through the host activity's ok
            // handler and consumes the event. Any other case returns false so default editor
            // handling continues.
            if (actionId == EditorInfo.IME_ACTION_SEARCH && !TextUtils.isEmpty(textView.getText().toString())) {
                ((ChangePasswordActivity) getActivity()).onOkButtonClick();
                return true;
            }
        }
        return false;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Do nothing
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Typing in either password field hides the warning. The update button is enabled only
        // when both fields are non-empty; for example, old "abc" with an empty new field leaves it
        // disabled.
        showWarningMessage(false);
        if (changePassButtonAccept != null) {
            Boolean passFill = !newPasswordInputView.getValue().isEmpty()
                    && !oldPasswordInputView.getValue().isEmpty();
            changePassButtonAccept.setEnabled(passFill);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Do nothing
    }

    @Override
    public void validationError(String errorMessage) {
        // The message is shown only when the warning view exists, the message is non-empty and the
        // show_validation_dialog flag is on.
        if (changePassView != null && !TextUtils.isEmpty(errorMessage) && ResourceUtil.getBoolean(R.bool.show_validation_dialog)) {
            changePassView.setText(errorMessage);
            showWarningMessage(true);
        }
    }

}
