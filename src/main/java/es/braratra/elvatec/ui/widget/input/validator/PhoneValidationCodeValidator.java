/*
 * Always rejects the input and notifies listeners with the message given at construction.
 */
package es.braratra.elvatec.ui.widget.input.validator;

import es.braratra.elvatec.data.bo.CountryBO;
import es.braratra.elvatec.ui.widget.input.TextInputView;

public class PhoneValidationCodeValidator extends BaseInputValidator<TextInputView> {

    private String mErrorMessage;

    public PhoneValidationCodeValidator(String errorMessage) {
        mErrorMessage = errorMessage;
    }

    @Override
    public boolean validate(TextInputView input) {
        // Listeners get the fixed message on every call whatever the value, and the result is
        // false even for correct input.
        notifyListeners(getErrorMessage());
        return false;
    }

    @Override
    public boolean validate(TextInputView view, CountryBO country) {
        return validate(view);
    }
    @Override
    public String getErrorMessage() {
        return mErrorMessage;
    }
}
