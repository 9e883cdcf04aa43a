/*
 * Drives a multi-step password recovery screen whose current step comes from an activity-scoped
 * view model. The fragment observes that model's recovery data and shows the input group matching
 * the step. It forwards Continue, resend and back actions to the model after validating only the
 * field of the visible step. When the model reports that the password has been changed, the
 * fragment logs in through the injected login presenter, and a successful login opens the account
 * screen. Analytics events go to a second activity-scoped view model, which stays null until
 * onActivityCreated finds an activity.
 */
package es.braratra.elvatec.ui.user.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import es.braratra.elvatec.R;
import es.braratra.elvatec.constants.ValidationConstants;
import es.braratra.elvatec.constants.enums.NavigationFrom;
import es.braratra.elvatec.data.bo.UseCaseErrorBO;
import es.braratra.elvatec.data.repository.Resource;
import es.braratra.elvatec.data.repository.Status;
import es.braratra.elvatec.di.components.AppComponent;
import es.braratra.elvatec.inditexaccessibility.AccessibilityHelper;
import es.braratra.elvatec.inditexanalytics.enums.ErrorField;
import es.braratra.elvatec.inditexanalytics.enums.LoginType;
import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.task.usecases.CallWsSocialLoginUC;
import es.braratra.elvatec.ui.base.BaseContract;
import es.braratra.elvatec.ui.base.QuaravoFragment;
import es.braratra.elvatec.ui.user.activity.RecoverPasswordActivity;
import es.braratra.elvatec.ui.user.contract.LoginContract;
import es.braratra.elvatec.ui.user.viewmodel.RecoveryCodePasswordAnalyticsViewModel;
import es.braratra.elvatec.ui.user.viewmodel.RecoveryCodePasswordViewModel;
import es.braratra.elvatec.ui.widget.captcha.view.CaptchaView;
import es.braratra.elvatec.ui.widget.input.TextInputView;
import es.braratra.elvatec.ui.widget.input.validator.PatternValidator;
import es.braratra.elvatec.ui.widget.input.validator.ValidationListener;
import es.braratra.elvatec.util.DialogUtils;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.ViewUtils;

import javax.inject.Inject;

public class RecoveryCodePasswordFragment extends QuaravoFragment
        implements ValidationListener, TextWatcher, LoginContract.View {

    /**
     * Used only after a successful login, to open the account screen.
     */
    @Inject
    NavigationManager mNavigationManager;

    /**
     * Login presenter: it gets this view in initializeView and is used by makeLogin to sign in
     * with the recovered credentials. getPresenter returns null, so it is reached only through
     * this field.
     */
    @Inject LoginContract.Presenter presenter;

    //////////////////////////////////////
    //          BIND VIEWS              //
    //////////////////////////////////////

    @BindView(R.id.recovery__button__continue) View continueButton;
    @BindView(R.id.recovery__button__return) View backToLoginButton;
    /**
     * The title, the sent-code subtitle and the resend confirmation label are bound as optional
     * views, which is why the observer and updateTypeViewToShow check them for null before use.
     */
    @BindView(R.id.recovery__label__title) TextView mTitleLabel;
    /**
     * For step codes 100 to 103 exactly one of these four groups is visible; onContinueClick reads
     * their visibility to know which step is on screen.
     */
    @BindView(R.id.recovery__group__mail) Group mMailGroup;
    @BindView(R.id.recovery__group__target_code) Group mTargetGroup;
    @BindView(R.id.recovery__group__enter_code) Group mEnterCodeGroup;
    @BindView(R.id.recovery__group__enter_password) Group mChangePasswordGroup;
    @BindView(R.id.recovery__input__email) TextInputView mMailView;
    /**
     * The email and SMS boxes are kept mutually exclusive by their click handlers, and only the
     * email box's checked state is passed to the view model.
     */
    @BindView(R.id.recovery__check__code_email) CompoundButton mMailCheckBox;
    @BindView(R.id.recovery__check__code_sms) CompoundButton mSmsCheckBox;
    @BindView(R.id.recovery__input__code) TextInputView mVerificationCodeView;
    /**
     * Loading overlay, shown while the recovery resource is null or loading.
     */
    @BindView(com.quaravo.lefties.R.id.loading) View mLoading;
    @BindView(R.id.recovery__label__sub_title_code) TextView mSentMessageText;
    @BindView(R.id.recovery__input__password) TextInputView mNewPasswordView;
    @BindView(R.id.recovery__view__captcha) CaptchaView mCaptchaView;
    @BindView(R.id.recovery__label__resend_code) TextView mResendCodeView;
    @BindView(R.id.recovery__label__resend_code_confirmation) TextView resendCodeConfirmation;

    //////////////////////////////////////
    //           ATTRIBUTES             //
    //////////////////////////////////////

    private RecoveryCodePasswordViewModel mViewModel;
    /**
     * Null until onActivityCreated finds an activity, so every analytics call checks it first.
     */
    private RecoveryCodePasswordAnalyticsViewModel analyticsViewModel;//analytics

    /**
     * True from a resend request until the screen leaves the enter-code step (102); on that step
     * it decides whether the resend confirmation is shown.
     */
    private boolean resend = false;

    //////////////////////////////////////
    //            METHODS               //
    //////////////////////////////////////

    public static RecoveryCodePasswordFragment newInstance() {
        return new RecoveryCodePasswordFragment();
    }

    //////////////////////////////////////
    //      OBSERVE METHODS             //
    //////////////////////////////////////

    private Observer<Resource<RecoveryCodePasswordViewModel.RecoveryPasswordData>> mTypeViewToShowObserver
            = new Observer<Resource<RecoveryCodePasswordViewModel.RecoveryPasswordData>>() {
        @Override
        public void onChanged(Resource<RecoveryCodePasswordViewModel.RecoveryPasswordData> recoveryPasswordDataResource) {

            // A null resource counts as loading, so the overlay stays up until a non-loading value
            // arrives.
            setLoading(recoveryPasswordDataResource == null || recoveryPasswordDataResource.status == Status.LOADING);

            if (recoveryPasswordDataResource != null) {

                //show error
                if (recoveryPasswordDataResource.error != null) {
                    // A resource can carry both an error and data; both are handled, with the
                    // error dialog first.
                    showErrorMessage(recoveryPasswordDataResource.error.getDescription());
                    if (analyticsViewModel != null)
                        analyticsViewModel.onServerError(getFrom(), String.valueOf(recoveryPasswordDataResource.error.getCode().toString()), recoveryPasswordDataResource.error.getKey());
                }

                //get data
                if (recoveryPasswordDataResource.data != null) {
                    //navigate to show
                    int typeViewToShow = recoveryPasswordDataResource.data.getTypeViewToShow();
                    // 104: password changed, log in with the new one
                    if (typeViewToShow == 104) {
                        // No title, group or subtitle is updated for this step; what follows
                        // depends on the login result.
                        makeLogin();
                    } else {
                        //update title
                        if (mTitleLabel != null && !TextUtils.isEmpty(recoveryPasswordDataResource.data.getTitle())) {
                            mTitleLabel.setText(recoveryPasswordDataResource.data.getTitle());
                            //set icon for title
                            if (recoveryPasswordDataResource.data.getIconResourceTitle() > 0) {
                                // The icon goes in the left slot, and a resource id of 0 or less
                                // leaves any earlier icon in place.
                                mTitleLabel.setCompoundDrawablesWithIntrinsicBounds(recoveryPasswordDataResource.data.getIconResourceTitle(), 0, 0, 0);
                            }
                        }
                        //update view
                        updateTypeViewToShow(typeViewToShow);
                        //update subtitle
                        if (mSentMessageText != null)
                            mSentMessageText.setText(recoveryPasswordDataResource.data.getVerificationMessage());
                        // Unlike the subtitle, this label is a required binding, so it is set
                        // without a null check.
                        mResendCodeView.setText(recoveryPasswordDataResource.data.getResendMessage());
                    }
                }
            }
        }
    };

    // 100: enter email, 101: choose code target, 102: enter code, 103: enter new password
    private void updateTypeViewToShow(int typeViewToShow) {
        // Example: typeViewToShow 102 shows only the enter-code group, and any value outside 100
        // to 103 hides all four.
        mMailGroup.setVisibility(typeViewToShow == 100 ? View.VISIBLE : View.GONE);
        mTargetGroup.setVisibility(typeViewToShow == 101 ? View.VISIBLE : View.GONE);
        mEnterCodeGroup.setVisibility(typeViewToShow == 102 ? View.VISIBLE : View.GONE);
        mChangePasswordGroup.setVisibility(typeViewToShow == 103 ? View.VISIBLE : View.GONE);
        // The flag is false only when the step is 102 and resend is set; every other combination
        // passes true to ViewUtils.setInvisible.
        ViewUtils.setInvisible(typeViewToShow != 102 || !resend, resendCodeConfirmation);

        // Reaching the new-password step loads a fresh captcha; onResume does the same when the
        // screen comes back to this step.
        if (mChangePasswordGroup.getVisibility() == View.VISIBLE) {
            mCaptchaView.refreshCaptcha();
        }

        // Leaving the code step clears resend, so a later return to step 102 does not show an old
        // confirmation.
        if (typeViewToShow != 102) {
            resend = false;
        } else {
            if (resendCodeConfirmation != null) {
                // The confirmation text is read from the view model each time step 102 is shown.
                resendCodeConfirmation.setText(mViewModel.getResentConfirmationMessage());
            }
        }
    }


    //////////////////////////////////////
    //          FRAGMENT                //
    //////////////////////////////////////

    @Override
    public void onResume() {
        super.onResume();
        // The captcha is reloaded each time the screen resumes while the password step is shown.
        if (mChangePasswordGroup.getVisibility() == View.VISIBLE) {
            mCaptchaView.refreshCaptcha();
        }

        // analytics
        if (analyticsViewModel != null) {
            analyticsViewModel.onResume(getFrom());
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        FragmentActivity activity = getActivity();
        if (activity != null) {
            //analytics
            analyticsViewModel = ViewModelProviders.of(activity).get(RecoveryCodePasswordAnalyticsViewModel.class);

            mViewModel = ViewModelProviders.of(activity).get(RecoveryCodePasswordViewModel.class);
            // The observer is tied to this fragment's lifecycle, so it gets values only while the
            // fragment is started.
            mViewModel.getRecoveryData().observe(this, mTypeViewToShowObserver);
            // Lets the view model restore its state from the bundle that onSaveInstanceState
            // filled.
            mViewModel.onActivityCreated(savedInstanceState);
        }

        //configure inputs
        //email input
        mMailView.setRequiredInput(true);
        // Email is required and must match EMAIL_PATTERN; a mismatch reports
        // R.string.validation_email through validationError.
        PatternValidator patternValidator = new PatternValidator(ValidationConstants.EMAIL_PATTERN);
        patternValidator.setInvalidMsg(R.string.validation_email);
        patternValidator.setValidationListener(this);
        mMailView.setInputValidator(patternValidator);
        //verification credentials code input
        mVerificationCodeView.setRequiredInput(true);
        //new password input
        mNewPasswordView.setInputWatcher(this);
        mNewPasswordView.setRequiredInput(true);
        // Failures of both the required check and the pattern check for the new password come back
        // through validationError.
        mNewPasswordView.setRequiredValidationListener(this);
        PatternValidator patternValidatorNewPassword = new PatternValidator(ValidationConstants.PASSWORD_PATTERN);
        patternValidatorNewPassword.setValidationListener(this);
        patternValidatorNewPassword.setInvalidMsg(R.string.change_pass_warning_new_pass_pattern);
        mNewPasswordView.setInputValidator(patternValidatorNewPassword);

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The view model is null when onActivityCreated found no activity.
        if (mViewModel != null) mViewModel.onSaveInstanceState(outState);
    }

    @Override
    protected void injection(AppComponent appComponent) {
        appComponent.inject(this);
    }

    @Override
    protected BaseContract.Presenter getPresenter() {
        return null;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.recovery_code_password;
    }

    @Override
    protected void initializeView() {
        // Binds this fragment as the login presenter's view, so login results come back through
        // onLoginSuccessful and the other LoginContract callbacks.
        presenter.initializeView(this);

    }

    @Override
    public void setLoading(boolean loading) {
        mLoading.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showErrorMessage(String errorMessage) {
        FragmentActivity activity = getActivity();
        // The dialog is built only when ViewUtils.canUse accepts the activity; otherwise the
        // message is dropped.
        if (ViewUtils.canUse(activity)) {
            DialogUtils.createOkDialog(activity, errorMessage, false, null).show();
        }
    }

    @OnClick(R.id.recovery__button__continue)
    public void onContinueClick() {
        if (mViewModel != null) {
            // Starts true so the target-choice step, which has no field to check, always proceeds.
            boolean isLastFieldValid = true;
            if (mMailGroup.getVisibility() == View.VISIBLE) {
                isLastFieldValid = mMailView.validate();
            } else if (mTargetGroup.getVisibility() == View.VISIBLE) {
                //nothing to do
            } else if (mEnterCodeGroup.getVisibility() == View.VISIBLE) {
                isLastFieldValid = mVerificationCodeView.validate();
            } else if (mChangePasswordGroup.getVisibility() == View.VISIBLE) {
                // The captcha is checked only if the password passes, because && short-circuits.
                isLastFieldValid = mNewPasswordView.validate() && mCaptchaView.validateCapcha(true);
            }

            if (isLastFieldValid) {
                // Every field's value is sent whatever the step, together with the email view
                // itself and the typed captcha text.
                mViewModel.onContinueClick(mMailView, mMailView.getValue(), mMailCheckBox.isChecked(), mVerificationCodeView.getValue(), mNewPasswordView.getValue(), mCaptchaView.getCodeLabel().getText().toString());
            } else {
                //analytics
                if (analyticsViewModel != null && mMailGroup.getVisibility() == View.VISIBLE) {
                    // A validation failure is reported as an email field error only on the email
                    // step.
                    analyticsViewModel.onFieldError(getFrom(), ErrorField.EMAIL);
                }
            }
        }
    }

    @OnClick(R.id.recovery__button__return)
    @Optional
    public void onReturnClick() {
        FragmentActivity activity = getActivity();
        // This ends the host activity rather than going back one step; the back key instead goes
        // through onInterceptBackPressed.
        if (activity != null && !activity.isFinishing()) activity.finish();
    }

    @OnClick(R.id.recovery__check__code_email)
    public void onCheckMailClick(View view) {
        // Tapping either box forces it on and the other off, so the pair behaves like a radio
        // group and both can't be cleared.
        mMailCheckBox.setChecked(true);
        mSmsCheckBox.setChecked(false);

        //analytics
        if (analyticsViewModel != null) analyticsViewModel.onMailClicked();
    }

    @OnClick(R.id.recovery__check__code_sms)
    public void onCheckSmsClick(View view) {
        mSmsCheckBox.setChecked(true);
        mMailCheckBox.setChecked(false);

        //analytics
        if (analyticsViewModel != null) analyticsViewModel.onSMSClicked();
    }

    @Override
    public void validationError(String errorMessage) {
        // Validation messages appear as dialogs only when the activity_login_validation_dialog
        // boolean resource is true; otherwise nothing is shown here.
        if (ResourceUtil.getBoolean(R.bool.activity_login_validation_dialog)) {
            showErrorMessage(errorMessage);
        }
    }

    @OnClick(R.id.recovery__label__resend_code)
    public void onResendCodeClick() {
        if (mViewModel != null) {
            // Set before the request so that the step-102 update which follows shows the resend
            // confirmation.
            resend = true;
            mViewModel.resendCode();
        }
    }

    @Override
    public boolean onInterceptBackPressed() {
        // Whether the back press is consumed is left entirely to the view model.
        return mViewModel.onBackPressed();
    }

    @Override
    public void afterTextChanged(Editable editable) {
        //nothing to do
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        //nothing to do
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        //nothing to do
    }

    @Override
    public void onLoginSuccessful(boolean redirect, LoginType loginType) {
        // Both arguments are ignored, so every successful login goes to the account screen.
        mNavigationManager.goToMyAccount(getActivity());
    }

    @Override
    public void showSocialPolicyConfirmation(String message, CallWsSocialLoginUC.RequestValues requestValues) {
        //nothing to do
    }


    /**
     * Logs in with the current mail and the new password once the password has been changed.
     */
    private void makeLogin() {
        String currentMail = mViewModel.getCurrentMail();
        String currentPassword = mViewModel.getCurrentPassword();
        // Login is tried only when the host is a usable RecoverPasswordActivity and both mail and
        // password are non-empty; the last argument is true when the flow was opened from the
        // cart.
        if (ViewUtils.canUse(getActivity()) && !TextUtils.isEmpty(currentMail) && !TextUtils.isEmpty(currentPassword) && getActivity() instanceof RecoverPasswordActivity) {
            presenter.login(currentMail, currentPassword, null, NavigationFrom.CART.equals(((RecoverPasswordActivity) getActivity()).getFrom()));
        }

        //analytics
        if (analyticsViewModel != null) {
            // Sent whether or not the login call above was made.
            analyticsViewModel.onSuccess(getFrom());
        }
    }

    @Override
    public void onServerError(UseCaseErrorBO error, LoginType type) {
        //nothing to do
    }

    @Override
    public NavigationFrom getFrom() {
        // Returns null when the activity can't be used; otherwise it casts the host to
        // RecoverPasswordActivity.
        return ViewUtils.canUse(getActivity()) ? ((RecoverPasswordActivity) getActivity()).getFrom() : null;
    }

    @Override
    public void goBackWithPhoneAndSmsCode(String phone, String smsCode) {
        //nothing to do
    }

    @Override
    protected void configureViewAccessibility() {
        super.configureViewAccessibility();
        // The continue button is always bound, so only the return button needs the null check.
        if (backToLoginButton != null) AccessibilityHelper.simulateElementAsButtonForAccessibility(backToLoginButton);
        AccessibilityHelper.simulateElementAsButtonForAccessibility(continueButton);
    }

}
