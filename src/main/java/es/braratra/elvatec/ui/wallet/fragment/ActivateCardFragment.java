/*
 * Implements the card activation form as an ActivateCardContract.View. The three field-enable
 * methods each show one field (expiry date, card number or CVV) and hide the others, and the brand
 * setup methods install length filters, validators and, for card numbers, a watcher that groups
 * digits with spaces. Validators report back through validationError, which fills and reveals a
 * warning banner, and text changes hide it again. The activate button forwards to
 * presenter.onNextButtonClick, values and checks are exposed through the getters and
 * validateFields, and form and server outcomes also go to an analytics view model.
 */
package es.braratra.elvatec.ui.wallet.fragment;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.bo.UseCaseErrorBO;
import es.braratra.elvatec.di.components.AppComponent;
import es.braratra.elvatec.inditexanalytics.enums.ErrorField;
import es.braratra.elvatec.ui.base.BaseContract;
import es.braratra.elvatec.ui.base.QuaravoFragment;
import es.braratra.elvatec.ui.wallet.contract.ActivateCardContract;
import es.braratra.elvatec.ui.wallet.presenter.ActivateCardPresenter;
import es.braratra.elvatec.ui.wallet.viewmodel.ActivateCardAnalyticsViewModel;
import es.braratra.elvatec.ui.widget.input.BaseInputView;
import es.braratra.elvatec.ui.widget.input.TextInputView;
import es.braratra.elvatec.ui.widget.input.validator.AmexCodeValidator;
import es.braratra.elvatec.ui.widget.input.validator.CreditCardValidator;
import es.braratra.elvatec.ui.widget.input.validator.ValidationListener;
import es.braratra.elvatec.ui.widget.input.validator.VisaMasterCardCodeValidator;
import es.braratra.elvatec.util.DialogUtils;

import java.util.Calendar;

import javax.inject.Inject;

import elvatec.sdos.es.imageloader.extensions.ImageLoaderExtension;

/**
 * Serves as its own TextWatcher for the field-enable methods and as the ValidationListener for
 * every validator and required check it installs.
 */
public class ActivateCardFragment extends QuaravoFragment implements TextWatcher, ActivateCardContract.View, ValidationListener {

    @Inject
    ActivateCardPresenter presenter;

    @BindView(R.id.activate_card_number) TextInputView numberInputView;
    @BindView(R.id.activate_card_cvv) TextInputView cvvInputView;
    @BindView(R.id.activate_card_date) TextInputView dateInputView;
    @BindView(R.id.activate_card_description) TextView descriptionView;
    /**
     * The loading indicator is bound from the com.quaravo.lefties R class rather than this app's
     * R, and setLoading toggles it.
     */
    @BindView(com.quaravo.lefties.R.id.loading) View loader;
    /**
     * paymentWarningView keeps the latest validator message; only warningContainerView is shown or
     * hidden, so the text can stay set while the banner is hidden.
     */
    @BindView(R.id.warning_text) TextView paymentWarningView;
    @BindView(R.id.warning_container) View warningContainerView;
    @BindView(R.id.activate_card_payment_method_image) ImageView paymentMethodImage;
    @BindView(R.id.activate_card_holder_name) TextView holderNameTextView;

    /**
     * Created in initializeView and scoped to this fragment. validateFields, onServerError and
     * onActivationSuccess use it, so they depend on initializeView having run first.
     */
    private ActivateCardAnalyticsViewModel analyticsViewModel;

    public static ActivateCardFragment newInstance() {
        return new ActivateCardFragment();
    }

    @Override protected void injection(AppComponent appComponent) {
        appComponent.inject(this);
    }

    @Override protected int getLayoutResource() {
        return R.layout.fragment_activate_card;
    }

    @Override protected BaseContract.Presenter getPresenter() {
        return presenter;
    }

    @Override protected void initializeView() {
        analyticsViewModel = ViewModelProviders.of(this).get(ActivateCardAnalyticsViewModel.class);
    }

    /**
     * Shows only the date field and preselects the current time, so the picker opens at today.
     * Registering this fragment as the watcher makes any edit hide the warning.
     */
    @Override public void onDateFieldEnable() {
        descriptionView.setText(R.string.activate_card_date_description);
        dateInputView.enableDateDialog(getChildFragmentManager(), true);
        dateInputView.setInputWatcher(this);
        dateInputView.setDate(Calendar.getInstance().getTimeInMillis());
        dateInputView.setVisibility(View.VISIBLE);
        numberInputView.setVisibility(View.GONE);
        cvvInputView.setVisibility(View.GONE);
    }

    /**
     * Shows only the number field. The three enable methods hide each other's fields, and
     * validateFields relies on that because it checks only visible fields.
     */
    @Override public void onNumberFieldEnable() {
        descriptionView.setText(R.string.activate_card_number_description);
        numberInputView.setInputWatcher(this);
        dateInputView.setVisibility(View.GONE);
        numberInputView.setVisibility(View.VISIBLE);
        cvvInputView.setVisibility(View.GONE);
    }

    /**
     * Shows only the CVV field, with this fragment watching it so edits hide the warning.
     */
    @Override public void onCvvFieldEnable() {
        descriptionView.setText(R.string.activate_card_cvv_description);
        cvvInputView.setInputWatcher(this);
        dateInputView.setVisibility(View.GONE);
        numberInputView.setVisibility(View.GONE);
        cvvInputView.setVisibility(View.VISIBLE);
    }

    /**
     * Only afterTextChanged does any work; the other two callbacks are required by TextWatcher.
     */
    @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Any edit in a watched field hides the banner; the message text stays in paymentWarningView
     * until the next validationError.
     */
    @Override public void afterTextChanged(Editable s) {
        showWarningMessage(false);
    }


    @Override
    public void showWarningMessage(Boolean isVisible) {
        // The banner shows only when asked and a message exists; for example,
        // showWarningMessage(true) with an empty warning text still hides it.
        if (isVisible && !TextUtils.isEmpty(paymentWarningView.getText().toString())) {
            warningContainerView.setVisibility(View.VISIBLE);
        } else {
            warningContainerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showActivationErrorMessage() {
        // Uses the same OK dialog as showErrorMessage, with a fixed activation error string.
        showErrorMessage(getString(R.string.activate_card_activation_error));
    }

    /**
     * show loading
     *
     * @param isLoading
     */
    @Override
    public void setLoading(boolean isLoading) {
        if (isLoading) {
            this.loader.setVisibility(View.VISIBLE);
        } else {
            this.loader.setVisibility(View.GONE);
        }
    }

    /**
     * show error dialog
     *
     * @param message error message to be show in the dialog
     */
    @Override
    public void showErrorMessage(String message) {
        // The dialog needs an activity, so a call made while the fragment has no activity does
        // nothing.
        if (getActivity() != null) {
            DialogUtils.createOkDialog(getActivity(), message, false, null).show();
        }
    }

    @Override
    public Calendar getDateValue() {
        return dateInputView.getDateSelected();
    }

    @Override
    public String getCvvValue() {
        return cvvInputView.getValue();
    }

    @Override
    public String getNumberValue() {
        return numberInputView.getValue();
    }

    @Override
    public Boolean validateFields() {
        // Checks CVV, then date, then number, skips hidden fields and stops at the first failure,
        // so each call logs at most one analytics form error. For example, with only the CVV
        // visible and invalid, CVV is reported and false is returned. With no field visible the
        // result is true.
        boolean formIsValid = true;

        if (cvvInputView.isShown()) {
            formIsValid = cvvInputView.validate();
            if (!formIsValid) {
                analyticsViewModel.onFormError(ErrorField.CVV);
            }
        }

        if (formIsValid && dateInputView.isShown()) {
            formIsValid = dateInputView.validate();
            if (!formIsValid) {
                analyticsViewModel.onFormError(ErrorField.EXPIRATION_DATE);
            }
        }

        if (formIsValid && numberInputView.isShown()) {
            formIsValid = numberInputView.validate();
            if (!formIsValid) {
                analyticsViewModel.onFormError(ErrorField.CARD_NUMBER);
            }
        }

        return formIsValid;
    }

    @Override
    public void setupVisacardData() {
        // Visa setup: the CVV is required, checked by VisaMasterCardCodeValidator and capped at 3
        // characters. This fragment receives both required-field and validator messages.
        cvvInputView.setRequiredInput(true);
        cvvInputView.setRequiredValidationListener(this);
        VisaMasterCardCodeValidator visaMasterCardCodeValidator = new VisaMasterCardCodeValidator();
        visaMasterCardCodeValidator.setValidationListener(this);
        cvvInputView.setInputValidator(visaMasterCardCodeValidator);
        cvvInputView.setFilters(new InputFilter[] { new InputFilter.LengthFilter(3) });

        // 19 characters hold 16 digits plus the 3 spaces the watcher inserts between groups of
        // four.
        numberInputView.setFilters(new InputFilter[] { new InputFilter.LengthFilter(19) });
        // Installs a watcher that hides the warning on every change and inserts the grouping
        // spaces.
        numberInputView.setInputWatcher(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                showWarningMessage(false);
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Spaces are added only while the input reports the WRITTING status; any other
                // status leaves the text as it is.
                if (BaseInputView.TextChangeStatus.WRITTING.equals(numberInputView.getTextChangeStatus())) {
                    // At lengths 5, 10 and 15 a space goes before the character just typed. For
                    // example, 1234 plus 5 becomes 1234 5, and 1234 5678 plus 9 becomes 1234 5678
                    // 9. The insert fires the watcher again, but the new length (6, 11 or 16)
                    // matches no case, so it does not repeat.
                    switch (editable.length()) {
                        case 5:
                        case 10:
                        case 15:
                            editable.insert(editable.length() - 1, " ");
                            break;
                    }
                }
            }
        });
        numberInputView.setRequiredInput(true);
        numberInputView.setRequiredValidationListener(this);
        // Each brand passes its own integer to CreditCardValidator: 1 here, 3 for Amex, 2 for
        // Mastercard, 72 for Postepay, 9 for gift and 7 for affinity.
        CreditCardValidator creditCardValidator = new CreditCardValidator(1);
        creditCardValidator.setValidationListener(this);
        numberInputView.setInputValidator(creditCardValidator);

    }

    @Override
    public void setupAmexData() {
        // Amex differs from Visa: a 4-character CVV checked by AmexCodeValidator, a 17-character
        // number and a different space layout.
        cvvInputView.setRequiredInput(true);
        cvvInputView.setRequiredValidationListener(this);
        AmexCodeValidator amexCodeValidator = new AmexCodeValidator();
        amexCodeValidator.setValidationListener(this);
        cvvInputView.setInputValidator(amexCodeValidator);
        cvvInputView.setFilters(new InputFilter[] { new InputFilter.LengthFilter(4) });

        // 17 characters hold 15 digits plus 2 spaces, which gives a 4-6-5 grouping.
        numberInputView.setFilters(new InputFilter[] { new InputFilter.LengthFilter(17) });
        numberInputView.setInputWatcher(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                showWarningMessage(false);
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (BaseInputView.TextChangeStatus.WRITTING.equals(numberInputView.getTextChangeStatus())) {
                    switch (editable.length()) {
                        // Spaces are inserted at lengths 5 and 12. For example, 1234 567890 plus 1
                        // reaches 12 and becomes 1234 567890 1. The re-fired watcher then sees 6
                        // or 13 and stops.
                        case 5:
                        case 12:
                            editable.insert(editable.length() - 1, " ");
                            break;
                    }
                }
            }
        });
        numberInputView.setRequiredInput(true);
        numberInputView.setRequiredValidationListener(this);
        CreditCardValidator creditCardValidator = new CreditCardValidator(3);
        creditCardValidator.setValidationListener(this);
        numberInputView.setInputValidator(creditCardValidator);
    }

    @Override
    public void setupMastercardData() {
        // Same CVV and number formatting as Visa; only the CreditCardValidator argument differs.
        cvvInputView.setRequiredInput(true);
        cvvInputView.setRequiredValidationListener(this);
        VisaMasterCardCodeValidator visaMasterCardCodeValidator = new VisaMasterCardCodeValidator();
        visaMasterCardCodeValidator.setValidationListener(this);
        cvvInputView.setInputValidator(visaMasterCardCodeValidator);
        cvvInputView.setFilters(new InputFilter[] { new InputFilter.LengthFilter(3) });

        numberInputView.setFilters(new InputFilter[] { new InputFilter.LengthFilter(19) });
        numberInputView.setInputWatcher(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                showWarningMessage(false);
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (BaseInputView.TextChangeStatus.WRITTING.equals(numberInputView.getTextChangeStatus())) {
                    switch (editable.length()) {
                        case 5:
                        case 10:
                        case 15:
                            editable.insert(editable.length() - 1, " ");
                            break;
                    }
                }
            }
        });
        numberInputView.setRequiredInput(true);
        numberInputView.setRequiredValidationListener(this);
        CreditCardValidator creditCardValidator = new CreditCardValidator(2);
        creditCardValidator.setValidationListener(this);
        numberInputView.setInputValidator(creditCardValidator);
    }

    @Override
    public void setupPostepaycardData() {
        // Identical to the Visa setup apart from the CreditCardValidator argument.
        cvvInputView.setRequiredInput(true);
        cvvInputView.setRequiredValidationListener(this);
        VisaMasterCardCodeValidator visaMasterCardCodeValidator = new VisaMasterCardCodeValidator();
        visaMasterCardCodeValidator.setValidationListener(this);
        cvvInputView.setInputValidator(visaMasterCardCodeValidator);
        cvvInputView.setFilters(new InputFilter[] { new InputFilter.LengthFilter(3) });

        numberInputView.setFilters(new InputFilter[] { new InputFilter.LengthFilter(19) });
        numberInputView.setInputWatcher(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                showWarningMessage(false);
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (BaseInputView.TextChangeStatus.WRITTING.equals(numberInputView.getTextChangeStatus())) {
                    switch (editable.length()) {
                        case 5:
                        case 10:
                        case 15:
                            editable.insert(editable.length() - 1, " ");
                            break;
                    }
                }
            }
        });
        numberInputView.setRequiredInput(true);
        numberInputView.setRequiredValidationListener(this);
        CreditCardValidator creditCardValidator = new CreditCardValidator(72);
        creditCardValidator.setValidationListener(this);
        numberInputView.setInputValidator(creditCardValidator);
    }

    @Override
    public void setupGiftData() {
        // Gift setup requires both fields but adds no length filters or spacing watcher. The CVV
        // gets only the required check, with no format validator set here.
        cvvInputView.setRequiredInput(true);
        cvvInputView.setRequiredValidationListener(this);

        numberInputView.setRequiredInput(true);
        numberInputView.setRequiredValidationListener(this);
        CreditCardValidator creditCardValidator = new CreditCardValidator(9);
        creditCardValidator.setValidationListener(this);
        numberInputView.setInputValidator(creditCardValidator);
    }

    @Override
    public void setupAffinityData() {
        // Affinity setup touches only the number field and leaves the CVV settings as they were.
        numberInputView.setRequiredInput(true);
        numberInputView.setRequiredValidationListener(this);
        CreditCardValidator creditCardValidator = new CreditCardValidator(7);
        creditCardValidator.setValidationListener(this);
        numberInputView.setInputValidator(creditCardValidator);
    }

    @Override
    public void setupImageIconByPaymentMethod(String paymentMethodIcon) {
        // The image is loaded only when both the bound view and the icon are non-null; otherwise
        // it stays unchanged.
        if (paymentMethodImage != null && paymentMethodIcon != null) {
            ImageLoaderExtension.loadImage(paymentMethodImage, paymentMethodIcon);
        }
    }

    @Override
    public void setupHolderNameByPaymentMethod(String holderName) {
        // Only the view is null-checked; holderName goes to setText as given.
        if (holderNameTextView != null) {
            holderNameTextView.setText(holderName);
        }
    }

    @Override
    public void onServerError(UseCaseErrorBO useCaseErrorBO) {
        // A dialog appears only for a non-null error, but analytics is notified either way,
        // including for null.
        if (useCaseErrorBO != null) {
            showErrorMessage(useCaseErrorBO.getDescription());
        }
        analyticsViewModel.onServerError(useCaseErrorBO);
    }

    @Override
    public void onActivationSuccess(String currentCVVCode) {
        // Only forwards to analytics; the screen itself does not change here.
        analyticsViewModel.onActivationSuccess(currentCVVCode);
    }

    /**
     * *********************************************************************************************
     * ValidationListener
     **********************************************************************************************
     */
    @Override public void validationError(String textMessage) {
        // The text is stored even when empty, and only a non-empty message reveals the banner.
        paymentWarningView.setText(textMessage);
        if (!TextUtils.isEmpty(textMessage)) {
            showWarningMessage(true);
        }
    }

    @Optional @OnClick(R.id.activate_card_button) public void onActivateClicked() {
        presenter.onNextButtonClick();
    }
}
