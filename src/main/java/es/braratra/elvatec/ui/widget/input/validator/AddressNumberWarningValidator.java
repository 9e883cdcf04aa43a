/*
 * Raises a warning when an address has no number. The check passes when the address is empty, or
 * when the address or its auxiliary text matches the number pattern.
 */
package es.braratra.elvatec.ui.widget.input.validator;

import android.text.TextUtils;

import es.braratra.elvatec.QuaravoApplication;
import es.braratra.elvatec.R;
import es.braratra.elvatec.constants.ValidationConstants;
import es.braratra.elvatec.data.bo.CountryBO;
import es.braratra.elvatec.ui.widget.input.AddressInputView;
import es.braratra.elvatec.ui.widget.input.TextInputView;

public class AddressNumberWarningValidator extends BaseWarningValidator<TextInputView> {
    /**
     * Resolved once, when the validator is constructed, from the application's resources.
     */
    private String errorMessage = QuaravoApplication.get().getString(R.string.address_input_warning_no_number);

    @Override
    public boolean validate(TextInputView input) {
        boolean validate = false;
        // Only an AddressInputView is checked; any other TextInputView yields false.
        if (input instanceof AddressInputView) {
            AddressInputView addressInputView = (AddressInputView) input;
            String address = addressInputView.getValue();
            // Because of short-circuit order, the aux text is read only when the address is
            // non-empty and fails the pattern itself.
            if (TextUtils.isEmpty(address) || hasNumber(address) || hasNumber(addressInputView.getAuxText())) {
                validate = true;
            }
        }

        return validate;
    }

    private boolean hasNumber(String text) {
        // matches() requires the whole text to fit CONTAINS_NUMBER_PATTERN, not just a substring
        // of it.
        return ValidationConstants.CONTAINS_NUMBER_PATTERN.matcher(text).matches();
    }

    @Override
    public boolean validate(TextInputView cardEditText, CountryBO countryBO) {
        return validate(cardEditText);
    }

    @Override
    public String getErrorMessage() {
        return errorMessage;
    }
}
