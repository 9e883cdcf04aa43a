/*
 * Runs the form where the signed-in user changes their email by entering a new address and their
 * password. Both fields are validated locally and then handed to the injected presenter, which
 * reports back through setLoading, success, showErrorMessage and the analytics callbacks.
 * Submission can come from an update button, an OK button or a toolbar item, and all of them reach
 * updateEmail. Some layouts lack the current-email label or the update button, so those views are
 * null-checked throughout. onResume uses the analytics view model created in initializeView.
 */
package es.braratra.elvatec.ui.user.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import es.braratra.elvatec.R;
import es.braratra.elvatec.constants.ValidationConstants;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.di.components.AppComponent;
import es.braratra.elvatec.inditexanalytics.enums.ErrorField;
import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.ui.base.BaseContract;
import es.braratra.elvatec.ui.base.SecureQuaravoFragment;
import es.braratra.elvatec.ui.user.contract.UpdateEmailContract;
import es.braratra.elvatec.ui.user.viewmodel.UpdateEmailAnalyticsViewModel;
import es.braratra.elvatec.ui.widget.input.TextInputView;
import es.braratra.elvatec.ui.widget.input.validator.PatternValidator;
import es.braratra.elvatec.ui.widget.input.validator.ValidationListener;
import es.braratra.elvatec.util.DialogUtils;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.ViewUtils;

import javax.inject.Inject;

public class UpdateEmailFragment extends SecureQuaravoFragment implements UpdateEmailContract.View, ValidationListener, TextWatcher {

    @Inject
    UpdateEmailContract.Presenter presenter;

    @BindView(R.id.update_email_container)
    View container;

    @BindView(com.quaravo.lefties.R.id.loading)
    View loading;

    @BindView(R.id.success)
    View success;

    @BindView(R.id.update_email_password)
    TextInputView passwordInput;

    @BindView(R.id.update_email_new_email)
    TextInputView emailInput;

    @BindView(R.id.loading_text)
    TextView loadingTextView;

    @BindView(R.id.update_email_current_email)
    TextView currentEmail;

    @BindView(R.id.update_email_button_update)
    TextView updateEmailAcceptButton;

    @Inject
    NavigationManager navigationManager;

    /**
     * Assigned in initializeView; onResume and the validation path dereference it, so it must be
     * set before either runs.
     */
    private UpdateEmailAnalyticsViewModel mAnalyticsViewModel;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_update_email_form;
    }

    /**
     * The arguments bundle is empty; nothing in this fragment reads arguments back.
     */
    public static UpdateEmailFragment newInstance() {
        Bundle bundle = new Bundle();
        UpdateEmailFragment fragment = new UpdateEmailFragment();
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
        initializeInputs();

        loadingTextView.setText(R.string.updating);

        // currentEmail is bound optionally and may be null. The address shown is read from the
        // session's user when the view is built, not refreshed later.
        if(null != currentEmail) {
            currentEmail.setText(
                    DIManager.getAppComponent().getSessionData().getUser().getEmail());
        }

        mAnalyticsViewModel = ViewModelProviders.of(this).get(UpdateEmailAnalyticsViewModel.class);
    }

    private void initializeInputs(){

        emailInput.setRequiredInput(true);
        // Both inputs are required and pattern-checked. The fragment registers itself as
        // ValidationListener, so validator messages arrive in validationError.
        PatternValidator validator = new PatternValidator(ValidationConstants.EMAIL_PATTERN);
        validator.setInvalidMsg(R.string.validation_email);
        validator.setValidationListener(this);
        emailInput.setInputValidator(validator);

        passwordInput.setRequiredInput(true);
        PatternValidator passwordValidator = new PatternValidator(ValidationConstants.PASSWORD_PATTERN);
        passwordValidator.setInvalidMsg(R.string.validation_password);
        passwordValidator.setValidationListener(this);
        passwordInput.setInputValidator(passwordValidator);


        // Only the password hint gets the asterisk marker; the email hint is left as the layout
        // defines it.
        passwordInput.setHintText(passwordInput.getHintText()+ "*");

        // The watchers exist only to toggle the update button, so they are skipped when that
        // button is absent.
        if(null != updateEmailAcceptButton){
            passwordInput.getInput().addTextChangedListener(this);
            emailInput.getInput().addTextChangedListener(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        mAnalyticsViewModel.onResume();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The OK item is inflated only when this boolean resource is true; otherwise
        // onOptionsItemSelected never receives menu_ok.
        boolean shouldShowMenuOptions = ResourceUtil.getBoolean(R.bool.next_ok_action_in_update_email_toolbar);
        if(shouldShowMenuOptions) {
            inflater.inflate(R.menu.menu_ok, menu);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_ok) {
            updateEmail();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // This checks only for non-empty text, not the patterns. For example, email "a@b" with an
        // empty password keeps the button disabled, but any non-empty pair enables it, and
        // validate still runs on submit.
        if(null != updateEmailAcceptButton) {
            updateEmailAcceptButton.setEnabled(!emailInput.getValue().isEmpty() && !passwordInput.getValue().isEmpty());
        }
    }

    @Optional
    @OnClick(R.id.change__btn__accept)
    public void onAcceptButtonClick(){
        // The activity is finished only if the fragment is attached and the activity is not
        // already finishing.
        if(null != getActivity() && !getActivity().isFinishing()){
            getActivity().finish();
        }
    }

    @Optional
    @OnClick(R.id.update_email_button_update)
    public void onUpdateClick(){
        updateEmail();
    }

    @Optional
    @OnClick(R.id.update_email_ok)
    public void updateEmail() {
        // While a request is in flight, taps are ignored, so the presenter cannot receive
        // duplicate updates.
        if (loading.getVisibility() == View.VISIBLE) {
            return;
        }

        // Once the inline success view is shown, the same action closes the screen instead of
        // submitting again.
        if (success.getVisibility() == View.VISIBLE) {
            if (ViewUtils.canUse(getActivity())) {
                getActivity().finish();
            }
        } else if (validate()) {
            presenter.updateEmail(emailInput.getValue(), passwordInput.getValue());
        }
    }

    private boolean validate() {
        // The password is checked first, and the email is validated only if the password passes.
        // At most one field gets focus and one analytics error is logged per attempt.
        boolean validPassword = passwordInput.validate();
        boolean validInputs = true;

        // The email is only validated once the password is valid
        if (!validPassword) {
            passwordInput.requestInputFocus();
            mAnalyticsViewModel.onModifyEmailError(ErrorField.PASSWORD);
            validInputs = false;
        }
        else if (!emailInput.validate()) {
            emailInput.requestInputFocus();
            mAnalyticsViewModel.onModifyEmailError(ErrorField.NEW_EMAIL);
            validInputs = false;
        }

        return validInputs;
    }

    @Override
    public void setLoading(boolean loading) {
        // The parameter shadows the field, so this.loading is needed to reach the view.
        this.loading.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void success() {
        // When the navigation manager returns true, the activity is closed. Otherwise the inline
        // success view is shown and the spinner hidden, which turns updateEmail into a close
        // action.
        boolean showFloatingDialog = navigationManager.goToSuccess(getActivity(),
                R.string.my_info_new_email_success_header, R.string.my_info_new_email_success, R.string.ok, null);
        if (showFloatingDialog) {
            getActivity().finish();
        } else {
            success.setVisibility(View.VISIBLE);
            setLoading(false);
        }
    }

    @Override
    public void showErrorMessage(String message) {
        // No dialog is shown when the fragment is detached, so late presenter callbacks are
        // dropped.
        if (getActivity() != null) {
            DialogUtils.createOkDialog(getActivity(), message, false, null).show();
        }
    }

    @Override
    public void validationError(String message) {
        // Validator messages appear as a dialog only when this resource flag is true; otherwise
        // this method does nothing with them.
        boolean showValidationDialog = ResourceUtil.getBoolean(R.bool.show_validation_dialog);
        if (showValidationDialog) {
            showErrorMessage(message);
        }
    }

    @Override
    public void onModifyMailSuccess() {
        // Presenter outcomes are forwarded unchanged to the analytics view model.
        mAnalyticsViewModel.onMofifyEmailSuccess();
    }

    @Override
    public void onModifyEmailServerError(String errorType, String errorMessage) {
        mAnalyticsViewModel.onModifyEmailServerError(errorType, errorMessage);
    }
}
