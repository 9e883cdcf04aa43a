/*
 * Runs a two-step phone check: the user enters a phone number to get an SMS code, then enters that
 * code. The send click passes an optional privacy-policy gate, checks the number, and hands off to
 * the subclass through actionOnSendPhoneNumber. It also starts a 60-second countdown that keeps
 * the send button off until it finishes. Code entry is tracked by a text watcher that reports
 * has-code changes to whichever listener is found. Errors from the shared view model's SMS request
 * reach subclasses through processError. Validator errors go to the callback set with
 * setRequestPhonseSmsValidationError.
 */
package es.braratra.elvatec.ui.user.fragment;

import android.graphics.Paint;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import org.jetbrains.annotations.NotNull;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.Optional;

import es.braratra.elvatec.R;
import es.braratra.elvatec.callbacks.SimpleTextWatcher;
import es.braratra.elvatec.data.bo.PhoneBO;
import es.braratra.elvatec.data.bo.RequestSmsBO;
import es.braratra.elvatec.data.bo.UseCaseErrorBO;
import es.braratra.elvatec.inditexextensions.view.KotlinCompat;
import es.braratra.elvatec.ui.base.QuaravoFragment;
import es.braratra.elvatec.ui.user.viewmodel.LoginChineseValidationViewModel;
import es.braratra.elvatec.ui.widget.input.PhoneInputView;
import es.braratra.elvatec.ui.widget.input.TextInputView;
import es.braratra.elvatec.ui.widget.input.validator.PhoneNumberValidator;
import es.braratra.elvatec.ui.widget.input.validator.PhoneValidationCodeValidator;
import es.braratra.elvatec.ui.widget.input.validator.ValidationListener;
import es.braratra.elvatec.ui.widget.rgpd.RgpdPolicyComponentView;
import es.braratra.elvatec.util.DialogUtils;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.StoreUtils;
import es.braratra.elvatec.util.ViewUtils;

import java.lang.ref.WeakReference;

/**
 * Subclasses supply what happens when the number or code is sent (actionOnSendPhoneNumber,
 * actionOnSendVerificationCode) and how request errors are shown (processError).
 */
public abstract class RequestPhoneSmsFragment extends QuaravoFragment {

    // ------------------------------------------------------------------------------------------------
    // VIEWS
    // ------------------------------------------------------------------------------------------------
    @BindView(R.id.request_phone_sms__input__phone)
    PhoneInputView mPhoneInputView;

    @BindView(R.id.request_phone_sms__button__send_phone)
    TextView mSendButtonView;

    @BindView(R.id.request_phone_sms__input__code)
    TextInputView mCodeInputView;

    @BindView(R.id.request_phone_sms__button__send_code)
    TextView mSendCodeButtonView;

    @Nullable @BindView(R.id.request_phone_sms__label__privacy_policy)
    RgpdPolicyComponentView requestPhoneLabelPrivacyPolicy;

    @Nullable @BindView(R.id.request_phone_sms__switch__privacy_policy)
    SwitchCompat requestPrivacySwitch;

    @Nullable @BindView(R.id.request_phone_sms__label__header_message)
    TextView mHeaderMessageView;

    @Nullable @BindView(R.id.request_phone_sms__label__information_message)
    TextView mValidationInfoMessageView;

    @BindView(com.quaravo.lefties.R.id.loading)
    View mLoading;

    @BindView(R.id.request_phone_sms__label__countdown)
    TextView countdownSmsLabel;

    @BindView(R.id.request_phone_sms__button__resend_code)
    TextView resendCodeBtn;

    @BindView(R.id.request_phone_sms__label__sms_sent)
    TextView confirmSmsLabel;

    @Nullable @BindView(R.id.request_phone_sms__label__subheader_message)
    TextView subheaderLabel;

    /**
     * The countdown length in seconds; multiplied by ONE_SECOND_IN_MILLIS to give the timer's
     * 60000 ms span, and also shown in the info message.
     */
    private static final int SECONDS_TO_RESEND_SMS = 60;

    private static final int ONE_SECOND_IN_MILLIS = 1000;
    // ------------------------------------------------------------------------------------------------
    // AUXILIAR ATTRIBUTES
    // ------------------------------------------------------------------------------------------------

    protected LoginChineseValidationViewModel mLoginChineseValidationViewModel;

    /**
     * Shared by the phone and code inputs and by showSMSValidationError; it drops empty messages
     * and messages that arrive before a callback is registered.
     */
    protected ValidationListener mValidationListener = new ValidationListener() {
        @Override
        public void validationError(String errorMessage) {
            if (!TextUtils.isEmpty(errorMessage) && mRequestPhonseSmsValidationError != null) {
                mRequestPhonseSmsValidationError.onSmsValidationError(errorMessage);
            }
        }
    };

    /**
     * Stays null until setRequestPhonseSmsValidationError is called, and validation errors are
     * dropped until then.
     */
    private RequestPhonseSmsValidationError mRequestPhonseSmsValidationError;

    /**
     * Passes only the error part of each non-null emission to the subclass; null emissions are
     * ignored.
     */
    private Observer<RequestSmsBO> mRequestSmsObserver = new Observer<RequestSmsBO>() {
        @Override
        public void onChanged(RequestSmsBO entity) {
            if (entity != null) {
                processError(entity.getError());
            }
        }
    };
    /**
     * Set only when the parent fragment implements the interface; when null,
     * onSendPhoneButtonClick skips the parent's privacy check.
     */
    private RequestPhoneSmsForRegisterInterface requestPhoneSmsForRegisterInterface;
    private TextWatcher smsVerificationCodeTextWatcher;

    // ------------------------------------------------------------------------------------------------
    // INITIALIZE FRAGMENT STUFF
    // ------------------------------------------------------------------------------------------------

    @Override protected void initializeView() {
        // The view model is scoped to the activity, so other fragments of the same activity get
        // the same instance and see the same SMS request data. It must be fetched before
        // setupInputPhone, which reads the country code from it.
        FragmentActivity activity = getActivity();
        if (ViewUtils.canUse(activity)) {
            mLoginChineseValidationViewModel = ViewModelProviders.of(activity).get(LoginChineseValidationViewModel.class);
            mLoginChineseValidationViewModel.getRequestSmsLiveData().observe(this, mRequestSmsObserver);
        }

        if (getParentFragment() instanceof RequestPhoneSmsForRegisterInterface) {
            requestPhoneSmsForRegisterInterface = (RequestPhoneSmsForRegisterInterface) getParentFragment();
        }

        ViewUtils.setText(mValidationInfoMessageView, getString(R.string.sms_validation_info, String.valueOf(SECONDS_TO_RESEND_SMS)));
        setupInputPhone();
        setupSendCodeButton();
        setupInputCode();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaches the watcher added in setupInputCode, so a later view does not collect a second
        // copy.
        mCodeInputView.getInput().removeTextChangedListener(smsVerificationCodeTextWatcher);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops pending ticks so onTick and onFinish don't touch views after the fragment is gone.
        mCountDownTimer.cancel();
    }

    // ------------------------------------------------------------------------------------------------
    // HELPER GETTERS METHODS
    // ------------------------------------------------------------------------------------------------

    @NonNull
    public String getSmsCode() {
        // Each getter returns "" instead of null when the view is not bound, matching its @NonNull
        // contract.
        return mCodeInputView != null ? mCodeInputView.getValue() : "";
    }

    @NonNull
    public String getCountryCode() {
        return mPhoneInputView != null ? mPhoneInputView.getCountryCodeWithPlusSymbol() : "";
    }

    @NonNull
    public String getPhoneNumber() {
        return mPhoneInputView != null ? mPhoneInputView.getValue() : "";
    }

    /**
     * Builds a fresh PhoneBO from the current input values each call; the country code includes
     * the leading plus sign.
     */
    public PhoneBO getPhone() {
        PhoneBO phoneBO = new PhoneBO();
        phoneBO.setCountryCode(getCountryCode());
        phoneBO.setSubscriberNumber(getPhoneNumber());
        return phoneBO;
    }

    public abstract void processError(UseCaseErrorBO error);

    public void showErrorMessage(final String errorMessage) {
        FragmentActivity activity = getActivity();
        if (ViewUtils.canUse(activity)) {
            DialogUtils.createOkDialog(activity, errorMessage, false, null).show();
        }
    }

    public void showSMSValidationError() {
        // Puts a "code not valid" validator on the code input just long enough to run validate(),
        // so the error shows and is reported through mValidationListener. The validator is then
        // removed, so later validate calls no longer run it.
        PhoneValidationCodeValidator phoneValidationCodeValidator = new PhoneValidationCodeValidator(ResourceUtil.getString(R.string.sms_validation_code_not_valid));
        phoneValidationCodeValidator.setValidationListener(mValidationListener);
        mCodeInputView.setInputValidator(phoneValidationCodeValidator);
        mCodeInputView.validate();
        mCodeInputView.setInputValidator(null);
    }

    // ------------------------------------------------------------------------------------------------
    // VALIDATE METHODS
    // ------------------------------------------------------------------------------------------------

    public boolean isValidPhone() {
        // Unlike the plain validate() calls in the click handlers, these move focus to the failing
        // input.
        boolean isPhoneValid = mPhoneInputView.validate();
        if (!isPhoneValid) {
            mPhoneInputView.requestInputFocus();
        }
        return isPhoneValid;
    }

    public boolean isValidSmsCode() {
        boolean isSmsCodeValid = mCodeInputView.validate();
        if (!isSmsCodeValid) {
            mCodeInputView.requestInputFocus();
        }
        return isSmsCodeValid;
    }

    public void setRequestPhonseSmsValidationError(RequestPhonseSmsValidationError requestPhonseSmsValidationError) {
        mRequestPhonseSmsValidationError = requestPhonseSmsValidationError;
    }

    // ------------------------------------------------------------------------------------------------
    // LISTENERS
    // ------------------------------------------------------------------------------------------------

    @OnClick({R.id.request_phone_sms__button__send_phone,R.id.request_phone_sms__button__resend_code})
    @Optional
    public void onSendPhoneButtonClick() {
        // Privacy gate: it blocks only when a register parent exists, reports the policy
        // unchecked, and the local switch is missing or off. For example, parent unchecked but
        // switch on goes ahead; with no parent there is no gate at all.
        if (requestPhoneSmsForRegisterInterface != null && !requestPhoneSmsForRegisterInterface.isPrivacyPolicyChecked()) {
            if(requestPrivacySwitch == null || !requestPrivacySwitch.isChecked()) {
                if (requestPhoneSmsForRegisterInterface != null && !requestPhoneSmsForRegisterInterface.isPrivacyPolicyChecked()) {
                    requestPhoneSmsForRegisterInterface.showPrivacyPolicyError();
                }
                return;
            }
        }

        // The code is requested only for a valid number and when the view model reports email
        // validation or the China phone login store flag is set; otherwise the click does nothing.
        if (mPhoneInputView.validate() && (mLoginChineseValidationViewModel.isValidateEmail() || StoreUtils.isPhoneRegisterAndLoginForChina())) {
            // The send button stays disabled until the countdown's onFinish turns it back on.
            mSendButtonView.setEnabled(false);
            mCountDownTimer.start();
            mSendCodeButtonView.setVisibility(View.VISIBLE);
            mSendCodeButtonView.setEnabled(true);
            ViewUtils.setVisible(true,resendCodeBtn,confirmSmsLabel);
            // The subheader is shown only when the layout has no confirmation label; otherwise it
            // is hidden.
            ViewUtils.setVisible(confirmSmsLabel == null,subheaderLabel);
            actionOnSendPhoneNumber();
            mCodeInputView.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.request_phone_sms__button__send_code)
    public void onSendCodeButtonClick() {
        // Checks both inputs again, so changing the phone number after the code was sent can still
        // block sending the code.
        if (mPhoneInputView.validate() && mCodeInputView.validate()) {
            actionOnSendVerificationCode();
        }
    }

    // ------------------------------------------------------------------------------------------------
    // SETTUP METHODS
    // ------------------------------------------------------------------------------------------------

    private void setupInputPhone() {
        mPhoneInputView.setRequiredInput(true);
        mPhoneInputView.setRequiredValidationListener(mValidationListener);
        PhoneNumberValidator phoneNumberValidator = new PhoneNumberValidator();
        phoneNumberValidator.setValidationListener(mValidationListener);
        mPhoneInputView.setInputValidator(phoneNumberValidator);
        // Shows the view model's country code as the input's auxiliary text; this needs
        // mLoginChineseValidationViewModel to be set in initializeView.
        String phoneCountryCode = mLoginChineseValidationViewModel.getPhoneCountryCode();
        mPhoneInputView.setAuxText(phoneCountryCode);
    }

    // Enables or disables the phone input and its send button
    public void setEnabledPhoneValidation(boolean isEnabled) {
        // Turns on or off the inner input, the wrapper, the send button and the auxiliary input
        // when there is one.
        mPhoneInputView.getInput().setEnabled(isEnabled);
        mPhoneInputView.setEnabled(isEnabled);
        mSendButtonView.setEnabled(isEnabled);
        if (mPhoneInputView.getAuxInput() != null) {
            mPhoneInputView.getAuxInput().setEnabled(isEnabled);
        }
        if(!isEnabled) {
            // When disabling, the error style is cleared so a locked field does not keep showing a
            // stale error.
            mPhoneInputView.removeErrorStyle();
            mPhoneInputView.invalidate();
        }
    }

    private void setupSendCodeButton() {
        // With a privacy switch in the layout, sending starts disabled and is then driven by
        // onPrivacySwitchChange.
        if(requestPrivacySwitch != null) {
            mSendButtonView.setEnabled(false);
        }
    }

    @Optional
    @OnCheckedChanged(R.id.request_phone_sms__switch__privacy_policy)
    public void onPrivacySwitchChange(boolean isChecked) {
        if(requestPrivacySwitch != null) {
            mSendButtonView.setEnabled(isChecked);
        }
    }

    /**
     * Counts down 60000 ms, ticking every 75 ms. The frequent ticks are reduced to one UI update
     * per displayed second by comparing with mSecondsLeft.
     */
    protected final CountDownTimer mCountDownTimer = new CountDownTimer(SECONDS_TO_RESEND_SMS * ONE_SECOND_IN_MILLIS, 75) {
        @Override
        public void onTick(long l) {
            // Rounds to the nearest second: l = 59930 gives 59.93, which shows "60"; l = 59490
            // gives "59". Ticks that round to the value already in mSecondsLeft make no UI change.
            int secondsLeft = Math.round(l/1000f);
            if(secondsLeft != mSecondsLeft) {
                mSecondsLeft = Math.round(l * 0.001f);
                String smsLabel = getString(R.string.sms_validation_resend_verification_code,String.valueOf(mSecondsLeft));
                boolean showCountdownMessage = true;
                ViewUtils.setVisible(showCountdownMessage,countdownSmsLabel);
                ViewUtils.setText(countdownSmsLabel,getString(R.string.sms_validation_info, String.valueOf(mSecondsLeft)));
                // While counting, the send button's text carries the resend countdown, and the
                // send and resend buttons are hidden whenever a resend button exists.
                mSendButtonView.setText(smsLabel);
                if(resendCodeBtn != null){
                    ViewUtils.setVisible(false,mSendButtonView,resendCodeBtn);
                }
                if(requestPrivacySwitch != null) {
                    // The privacy switch is locked during the countdown, so the gate can't be
                    // flipped between sends.
                    requestPrivacySwitch.setEnabled(false);
                }
            }
        }

        @Override
        public void onFinish() {
            // When the countdown ends, resending is allowed again: the original button text comes
            // back, the resend button is shown underlined, and the countdown label is hidden.
            mSendButtonView.setText(R.string.sms_validation_send_verification_code);
            mSendButtonView.setEnabled(true);
            ViewUtils.setVisible(true,resendCodeBtn);
            if(resendCodeBtn != null){
                resendCodeBtn.setPaintFlags(
                        resendCodeBtn.getPaintFlags()| Paint.UNDERLINE_TEXT_FLAG);
                boolean isResendCodeVisible = false;
                ViewUtils.setVisible(isResendCodeVisible,countdownSmsLabel);
            }
            if(requestPrivacySwitch != null) {
                requestPrivacySwitch.setEnabled(true);
            }
        }
    };

    /**
     * Holds the last displayed second; it starts at 0, so the first tick of the first run always
     * updates the views.
     */
    protected int mSecondsLeft = 0;

    // ------------------------------------------------------------------------------------------------
    // ABSTRACT METHODS
    // ------------------------------------------------------------------------------------------------

    public abstract void actionOnSendPhoneNumber();

    public abstract void actionOnSendVerificationCode();


    // ------------------------------------------------------------------------------------------------
    // CODE SMS WATCHER
    // ------------------------------------------------------------------------------------------------
    private void setupInputCode() {
        // The watcher starts reporting only after it is attached; reportHasSmsCode(false) then
        // sends the empty starting state once.
        smsVerificationCodeTextWatcher = new SMSVerificationCodeTextWatcher(this);
        mCodeInputView.setRequiredInput(true);
        mCodeInputView.setRequiredValidationListener(mValidationListener);
        mCodeInputView.getInput().addTextChangedListener(smsVerificationCodeTextWatcher);
        reportHasSmsCode(false);
    }

    /**
     * Holds the fragment through a WeakReference, so the watcher on the view does not keep the
     * fragment reachable by itself. It reports only while the fragment is still usable.
     */
    private static class SMSVerificationCodeTextWatcher extends SimpleTextWatcher {

        private final WeakReference<RequestPhoneSmsFragment> fragmentWR;

        SMSVerificationCodeTextWatcher(RequestPhoneSmsFragment parent) {
            fragmentWR = new WeakReference<>(parent);
        }

        @Override
        public void onTextChanged(@NotNull CharSequence s, int start, int before, int count) {
            RequestPhoneSmsFragment requestPhoneSmsFragment = fragmentWR.get();
            if (requestPhoneSmsFragment != null && ViewUtils.canUse(requestPhoneSmsFragment)) {
                // Any non-empty text counts as having a code; the length and content are not
                // checked here.
                Boolean isCodeValid = !KotlinCompat.isEmpty(s);
                requestPhoneSmsFragment.reportHasSmsCode(isCodeValid);
            }
        }
    }

    private void reportHasSmsCode(boolean hasCode) {
        OnVerificationCodeChangedListener listener = getVerificationListener();
        if (listener != null) {
            listener.onVerificationCodeChanged(hasCode);
        }
    }

    /**
     * Looks for a listener in this order: target fragment, then parent fragment, then activity.
     * The first that implements the interface wins; if none does, nothing is reported.
     */
    private OnVerificationCodeChangedListener getVerificationListener() {
        if (getTargetFragment() instanceof OnVerificationCodeChangedListener) {
            return (OnVerificationCodeChangedListener) getTargetFragment();
        } else if (getParentFragment() instanceof OnVerificationCodeChangedListener) {
            return (OnVerificationCodeChangedListener) getParentFragment();
        } else if (getActivity() instanceof OnVerificationCodeChangedListener) {
            return (OnVerificationCodeChangedListener) getActivity();
        }
        return null;
    }

    // ------------------------------------------------------------------------------------------------
    // LISTENERS AND CALLBACK SYSTEM
    // ------------------------------------------------------------------------------------------------

    public interface RequestPhonseSmsValidationError {
        void onSmsValidationError(String errorMessage);
    }

    public interface RequestPhoneSmsForRegisterInterface {
        void showPrivacyPolicyError();
        boolean isPrivacyPolicyChecked();
    }
    public interface OnSendPhoneButtonWithoutPrivacyPolicyClickListener {
        void onSendPhoneButtonClicked();
    }

    public interface OnVerificationCodeChangedListener {
        void onVerificationCodeChanged(boolean hasVerificationCode);
    }

}
