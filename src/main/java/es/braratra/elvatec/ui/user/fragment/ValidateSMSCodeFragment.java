/*
 * Completes a password reset with an SMS code. The user enters the received code and a new
 * password, and after validation both are sent to the presenter along with the email passed in the
 * arguments. Other actions resend the code, request recovery by email, dial the store's support
 * phone or open registration. Each action also reports to an analytics view model, tagged with
 * whether the host activity was opened from the cart, which getFrom reads from the activity
 * intent. After a successful reset, the dialog's OK leads to the login form.
 */
package es.braratra.elvatec.ui.user.fragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import es.braratra.elvatec.R;
import es.braratra.elvatec.constants.ValidationConstants;
import es.braratra.elvatec.constants.enums.NavigationFrom;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.di.components.AppComponent;
import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.ui.base.BaseContract;
import es.braratra.elvatec.ui.base.QuaravoFragment;
import es.braratra.elvatec.ui.user.contract.ValidateSMSCodeContract;
import es.braratra.elvatec.ui.user.viewmodel.ValidateSMSCodeAnalyticsViewModel;
import es.braratra.elvatec.ui.widget.input.TextInputView;
import es.braratra.elvatec.ui.widget.input.validator.PatternValidator;
import es.braratra.elvatec.util.DialogUtils;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.ViewUtils;

import javax.inject.Inject;

public class ValidateSMSCodeFragment extends QuaravoFragment implements ValidateSMSCodeContract.View {

    /**
     * These are argument keys written by newInstance and read back in initializeView.
     */
    public static final String EXTRA_PHONE = "EXTRA_PHONE";
    public static final String EXTRA_EMAIL = "EXTRA_EMAIL";

    @Inject
    ValidateSMSCodeContract.Presenter presenter;

    @BindView(R.id.login_code_input)
    TextInputView codeInput;

    @BindView(R.id.login_new_pass_input_view)
    TextInputView newPasswordInput;

    @BindView(R.id.login_header)
    TextView header;

    @BindView(com.quaravo.lefties.R.id.loading)
    View loading;

    @Inject
    NavigationManager navigationManager;

    @Inject
    SessionData sessionData;

    private String phone;
    private String email;
    private ValidateSMSCodeAnalyticsViewModel analyticsViewModel;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_validate_sms_code;
    }

    public static ValidateSMSCodeFragment newInstance(String phone, String email) {
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_PHONE, phone);
        bundle.putString(EXTRA_EMAIL, email);
        ValidateSMSCodeFragment fragment = new ValidateSMSCodeFragment();
        fragment.setArguments(bundle);
        return fragment;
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
    protected void initializeView() {
        // The presenter receives the view before the inputs are configured and the arguments are
        // read.
        presenter.initializeView(this);

        newPasswordInput.setRequiredInput(true);
        // Only the new password gets a pattern validator; the code input is only marked as
        // required.
        newPasswordInput.setInputValidator(new PatternValidator(ValidationConstants.PASSWORD_PATTERN));
        codeInput.setRequiredInput(true);

        analyticsViewModel = ViewModelProviders.of(this).get(ValidateSMSCodeAnalyticsViewModel.class);

        Bundle bundle = getArguments();
        // Without arguments, phone and email stay null, and the header and every presenter call
        // receive null.
        if(null != bundle) {
            this.email = bundle.getString(EXTRA_EMAIL);
            this.phone = bundle.getString(EXTRA_PHONE);
        }
        header.setText(ResourceUtil.getString(R.string.message_send_to, phone));
    }

    @Override
    public void onResume() {
        super.onResume();

        analyticsViewModel.onResume(NavigationFrom.CART.equals(getFrom()));
    }

    @Override
    public void setLoading(boolean loading) {
        this.loading.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showErrorMessage(String message) {
        if (getActivity() != null) {
            DialogUtils.createOkDialog(getActivity(), message, false, null).show();
        }
    }

    @OnClick(R.id.login_reset_button)
    public void onValidateClicked() {
        // Both inputs are validated before either result is checked, so both show their errors.
        // For example, an empty code and an invalid password log both onCodeError and
        // onNewPasswordError, and nothing is sent.
        boolean codeValid = codeInput.validate();
        boolean newPasswordValid = newPasswordInput.validate();

        boolean fromCart = NavigationFrom.CART.equals(getFrom());
        if (!codeValid) {
            analyticsViewModel.onCodeError(fromCart);
        }
        if (!newPasswordValid) {
            analyticsViewModel.onNewPasswordError(fromCart);
        }

        if(codeValid && newPasswordValid){
            presenter.validateCode(email, codeInput.getValue(), newPasswordInput.getValue(), fromCart);
        }
    }

    @OnClick(R.id.sms_validation_resend_action)
    public void onNewCodeClicked() {
        // The same cart flag goes to the presenter and to analytics so both record one origin.
        boolean fromCart = NavigationFrom.CART.equals(getFrom());
        presenter.sendValidationCode(email, fromCart);
        analyticsViewModel.onNewCodeClicked(fromCart);
    }

    @OnClick(R.id.sms_validation_restore_action)
    public void onNewEmailClicked() {
        boolean fromCart = NavigationFrom.CART.equals(getFrom());
        presenter.recoverPassword(email, fromCart);
        analyticsViewModel.onNewEmailClicked(fromCart);
    }

    @OnClick(R.id.sms_validation_modify_action)
    public void onCallSupportClicked() {
        // Spaces are removed so the tel URI holds a contiguous number; for example, "900 123 456"
        // becomes "900123456". ACTION_DIAL opens the dialer with the number filled in rather than
        // placing the call.
        String phoneSupport = sessionData.getStore().getSupportPhone().replaceAll(" ", "");
        analyticsViewModel.onCallSupportClicked(NavigationFrom.CART.equals(getFrom()));
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phoneSupport, null)));
    }

    @OnClick(R.id.sms_validation_create_account_action)
    public void onNewAccountClicked() {
        analyticsViewModel.onNewAccountClicked(NavigationFrom.CART.equals(getFrom()));
        // Registration is always opened with HOME as the origin, whatever getFrom returns.
        navigationManager.goToRegister(this, NavigationFrom.HOME);
    }

    @Override
    public void resetSuccess(String successMessage) {
        // Navigation to login happens only when the dialog's OK listener runs.
        DialogUtils.createOkDialog(getActivity(), successMessage, false,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        goToLogin();
                    }
                }).show();
    }

    @Override
    public void onRequestOtherMessage(boolean fromCart) {
        analyticsViewModel.onRequestOtherMessage(fromCart);
    }

    @Override
    public void onRequestEmail(boolean fromCart) {
        analyticsViewModel.onRequestEmail(fromCart);
    }

    @Override
    public void onChangePassword(boolean fromCart) {
        analyticsViewModel.onChangePassword(fromCart);
    }

    @Override
    public void onServerError(boolean fromCart, String errorCode, String errorMessage) {
        analyticsViewModel.onServerError(fromCart, errorCode, errorMessage);
    }

    private void goToLogin() {
        navigationManager.goToLoginForm(this, NavigationFrom.HOME, true);
    }

    /**
     * Returns null when the activity is unusable, has no extras, or lacks the INTENT_FROM key.
     * Callers use CART.equals(getFrom()), so null counts as not from the cart. The cast assumes
     * the stored value is a NavigationFrom.
     */
    public NavigationFrom getFrom() {
        NavigationFrom navigationFrom = null;

        Activity activity = getActivity();
        if(ViewUtils.canUse(activity) && null != activity.getIntent()) {
            Bundle bundle = activity.getIntent().getExtras();
            if (bundle != null && bundle.containsKey("INTENT_FROM")) {
                navigationFrom = (NavigationFrom) bundle.getSerializable("INTENT_FROM");
            }
        }
        return navigationFrom;
    }
}
