/*
 * Shared base for the newsletter stepper fragments. It sets up a required email input with pattern
 * validation and an observer that reacts to a Resource by toggling the loading view. On success it
 * hands control to the subclass's doOnSuccessCase, and on error it shows an OK dialog. Validation
 * errors reach the same dialog only when the show_validation_dialog boolean resource is true.
 * mResponse is protected so subclasses can attach it to their own requests.
 */
package es.braratra.elvatec.ui.newsletter.fragment;

import android.view.View;

import androidx.lifecycle.Observer;

import butterknife.BindView;

import es.braratra.elvatec.R;
import es.braratra.elvatec.constants.ValidationConstants;
import es.braratra.elvatec.data.repository.Resource;
import es.braratra.elvatec.data.repository.Status;
import es.braratra.elvatec.ui.base.QuaravoFragment;
import es.braratra.elvatec.ui.widget.input.TextInputView;
import es.braratra.elvatec.ui.widget.input.validator.PatternValidator;
import es.braratra.elvatec.ui.widget.input.validator.ValidationListener;
import es.braratra.elvatec.util.DialogUtils;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.ViewUtils;

public abstract class NewsLetterStepperFragment extends QuaravoFragment implements ValidationListener {

    @BindView(R.id.newsletter_stepper__input__email)
    TextInputView mEmailInput;
    @BindView(com.quaravo.lefties.R.id.loading)
    View          mLoadingView;

    protected final Observer<Resource> mResponse = new Observer<Resource>() {
        @Override
        public void onChanged(Resource resource) {
            // The loading view stays visible for a null resource or for LOADING and is hidden for
            // anything else; for example, an ERROR with no error object hides the spinner and
            // shows nothing.
            mLoadingView.setVisibility(resource == null || (resource.status == Status.LOADING) ? View.VISIBLE : View.GONE);
            if (resource != null) {
                switch (resource.status) {
                    case SUCCESS:
                        doOnSuccessCase();
                        break;
                    case ERROR:
                        if (resource.error != null) {
                            showErrorMessage(resource.error.getDescription());
                        }
                        break;
                    default:
                        break;
                }
            }
        }
    };

    /**
     * Package-private, so concrete steps must live in this package.
     */
    abstract void doOnSuccessCase();

    @Override
    protected void initializeView() {
        setupEmailInput();
    }

    protected void showErrorMessage(String msg) {
        // Skips the dialog when ViewUtils.canUse rejects the current activity.
        if (ViewUtils.canUse(getActivity())) {
            DialogUtils.createOkDialog(getActivity(), msg, false, null).show();
        }
    }

    protected void setupEmailInput() {
        mEmailInput.setRequiredInput(true);

        PatternValidator emailInputValidator = new PatternValidator(ValidationConstants.EMAIL_PATTERN);
        emailInputValidator.setInvalidMsg(R.string.validation_email);
        // Registering this fragment routes a failed pattern check to validationError below.
        emailInputValidator.setValidationListener(this);
        mEmailInput.setInputValidator(emailInputValidator);
    }

    @Override
    public void validationError(String errorDescription) {
        // With the flag false, validation failures show no dialog from here.
        if (ResourceUtil.getBoolean(R.bool.show_validation_dialog)) {
            showErrorMessage(errorDescription);
        }
    }
}
