/*
 * Runs a password-recovery screen where the user enters an email and asks for recovery by email
 * or, when the layout and configuration allow it, by an SMS code that may be gated by a captcha.
 * Click handlers validate the inputs, hide the keyboard and pass the values to the injected
 * presenter. The presenter answers through the View methods to toggle loading, show or hide the
 * captcha, deliver its bitmap, report errors, or signal success or the SMS step. The navigation
 * origin read from the hosting activity is shared by analytics in onResume and by the SMS-code
 * navigation. Captcha and SMS views may be absent from the layout, so several uses of them are
 * null-checked.
 */
package es.braratra.elvatec.ui.user.fragment;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import es.braratra.elvatec.R;
import es.braratra.elvatec.constants.ValidationConstants;
import es.braratra.elvatec.constants.enums.NavigationFrom;
import es.braratra.elvatec.data.repository.config.AppConfiguration;
import es.braratra.elvatec.di.components.AppComponent;
import es.braratra.elvatec.inditexaccessibility.AccessibilityHelper;
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsOnLoginSection;
import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.ui.base.BaseContract;
import es.braratra.elvatec.ui.base.QuaravoFragment;
import es.braratra.elvatec.ui.user.activity.RecoverPasswordActivity;
import es.braratra.elvatec.ui.user.contract.RecoverPasswordContract;
import es.braratra.elvatec.ui.widget.input.TextInputView;
import es.braratra.elvatec.ui.widget.input.validator.PatternValidator;
import es.braratra.elvatec.ui.widget.input.validator.ValidationListener;
import es.braratra.elvatec.util.DialogUtils;
import es.braratra.elvatec.util.KeyboardUtils;

import javax.inject.Inject;

public class RecoverPasswordFragment extends QuaravoFragment implements RecoverPasswordContract.View, ValidationListener {

    @Inject
    RecoverPasswordContract.Presenter presenter;
    @Inject
    NavigationManager navigationManager;

    @BindView(R.id.login_email_input)
    TextInputView emailInput;
    @BindView(com.quaravo.lefties.R.id.loading)
    View loading;
    @BindView(R.id.login_captcha_loader)
    View loaderCaptchaView;
    @BindView(R.id.login_refresh_captcha)
    View refreshCaptchaView;
    @BindView(R.id.login_captcha_input)
    TextInputView captchaInputView;
    @BindView(R.id.login_captcha_image)
    ImageView captchaImageView;
    @BindView(R.id.login_captcha_container)
    View captchaContainer;
    @BindView(R.id.login_recover_password_sms)
    View recoverSms;
    @BindView(R.id.login_recover_password)
    View recoverPasswordButton;

    /**
     * Stays null unless initializeView finds a RecoverPasswordActivity host; with null, onResume
     * reports MYACCOUNT because CART.equals(null) is false.
     */
    private NavigationFrom from = null;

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
        return R.layout.fragment_recover_password;
    }

    @Override
    protected void initializeView() {
        emailInput.setRequiredInput(true);
        // The validator shows R.string.validation_email on a mismatch and reports to this fragment
        // as its ValidationListener.
        PatternValidator emailValidator = new PatternValidator(ValidationConstants.EMAIL_PATTERN);
        emailValidator.setInvalidMsg(R.string.validation_email);
        emailValidator.setValidationListener(this);
        emailInput.setInputValidator(emailValidator);

        // The SMS option is only ever made visible here, so it needs both the view in the layout
        // and the configuration flag; otherwise it keeps the visibility set in the layout.
        if(recoverSms!=null && AppConfiguration.isResetPasswordBySmsEnabled()){
            recoverSms.setVisibility(View.VISIBLE);
        }

        if(captchaInputView!=null){
            captchaInputView.setRequiredInput(true);
        }

        // Under any other host activity, from keeps its null value.
        if(getActivity() instanceof RecoverPasswordActivity){
            from = ((RecoverPasswordActivity)getActivity()).getFrom();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // For example, from == CART gives CHECKOUT, while any other origin, null included, gives
        // MYACCOUNT.
        ProcedenceAnalyticsOnLoginSection section =
                NavigationFrom.CART.equals(from)?ProcedenceAnalyticsOnLoginSection.CHECKOUT:ProcedenceAnalyticsOnLoginSection.MYACCOUNT;
        presenter.trackPageView(section);
    }

    @OnClick(R.id.login_recover_password)
    public void recoverPassword() {
        // The click is tracked before validation, so invalid attempts are counted too.
        presenter.trackMailClicked();
        if (emailInput.validate()) {
            KeyboardUtils.hideSoftKeyboard(emailInput);
            presenter.recoverPassword(emailInput.getValue());
        } else {
            presenter.mailInvalid();

        }
    }

    @Optional
    @OnClick(R.id.login_recover_password_sms)
    public void recoverPasswordSms() {
        presenter.trackSMSClicked();
        // Checks the email, and the captcha too when the captcha container is visible or absent.
        if(isValidateInput()) {
            KeyboardUtils.hideSoftKeyboard(emailInput);
            // The captcha answer is sent only when the container exists and is VISIBLE; otherwise
            // the presenter receives null for it.
            if(haveCaptcha()){
                presenter.sendValidationCode(emailInput.getValue(), captchaInputView.getValue());
            } else{
                presenter.sendValidationCode(emailInput.getValue(), null);
            }

        } else {
            // Reached also when the email passed and only the captcha failed, so mailInvalid is
            // reported in that case as well.
            presenter.mailInvalid();
            emailInput.validate();

        }
    }

    /**
     * With the container GONE or INVISIBLE only the email counts; when it is visible, &&
     * short-circuits, so the captcha is not validated once the email has failed.
     */
    private boolean isValidateInput(){
        // A null container counts as visible; a null captcha input then checks only the email.
        if(captchaContainer==null || captchaContainer.getVisibility()==View.VISIBLE){
            return emailInput.validate() && (captchaInputView==null || captchaInputView.validate());
        }else{
            return emailInput.validate();
        }
    }

    @Optional
    @OnClick(R.id.login_refresh_captcha)
    public void onRefreshCaptchaClick(){
        presenter.onRefreshCaptchaClick();
    }

    @Override
    public void showCaptchaLoader(Boolean isVisible){
        // Skipped while the fragment has no activity.
        if(getActivity()!=null) {
            // The loader and the image swap using INVISIBLE, not GONE, so each keeps its space and
            // the container does not resize while the captcha loads.
            captchaContainer.setVisibility(View.VISIBLE);
            if(isVisible){
                loaderCaptchaView.setVisibility(View.VISIBLE);
                captchaImageView.setVisibility(View.INVISIBLE);
            }else{
                loaderCaptchaView.setVisibility(View.INVISIBLE);
                captchaImageView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void showCaptcha(Boolean isVisible){
        if(captchaContainer!=null) {
            if(isVisible){
                captchaContainer.setVisibility(View.VISIBLE);
            }else {
                // Once GONE, haveCaptcha returns false, so the SMS request skips the captcha check
                // and sends null for it.
                captchaContainer.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public void onCaptchaBitmapReceived(Bitmap bmpCaptcha){
        // A null bitmap is ignored; a new image clears the previous answer and moves focus to the
        // captcha input, so the user types against the fresh image.
        if(getActivity()!=null && bmpCaptcha!=null) {
            captchaImageView.setImageBitmap(bmpCaptcha);
            captchaInputView.setValue("");
            captchaInputView.requestInputFocus();
        }


    }

    @Override
    public boolean haveCaptcha(){
        // The null check comes first, so isCaptchaVisible is never reached from here with a null
        // container.
        return captchaContainer!=null && isCaptchaVisible();
    }

    @Override
    public boolean isCaptchaVisible(){
        return captchaContainer.getVisibility() == View.VISIBLE;
    }

    @Override
    public void setLoading(boolean value) {
        loading.setVisibility(value ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showErrorMessage(String message) {
        if (getActivity() != null) {
            DialogUtils.createOkDialog(getActivity(), message, false, null).show();
        }
    }

    @Override
    public void recoverSuccess() {
        if (getActivity() != null) {
            // goToSuccess returns true when it handled the success screen, and the activity closes
            // at once; on false, a dialog is shown and the activity finishes only when its OK is
            // clicked.
            if (navigationManager.goToSuccess(getActivity(), R.string.request_sended, R.string.success_recover_password, R.string.ok, null)) {
                getActivity().finish();
            } else {
                DialogUtils.createOkDialog(getActivity(), getString(R.string.success_recover_password), false, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        getActivity().finish();
                    }
                }).show();
            }
        }
    }

    @Override
    public void validateCode(String token, String email) {
        if (getActivity() != null) {
            // Passes the stored origin on, so the code-validation screen also knows where the flow
            // started.
            navigationManager.goToValidateSmsCode(getActivity(), email, token, from);
        }
    }

    @Override
    public void validationError(String errorMessage) {
        showErrorMessage(errorMessage);
    }

    @Override
    protected void configureViewAccessibility(){
        super.configureViewAccessibility();

        AccessibilityHelper.simulateElementAsButtonForAccessibility(recoverSms);
        AccessibilityHelper.simulateElementAsButtonForAccessibility(recoverPasswordButton);
    }

}
