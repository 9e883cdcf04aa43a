/*
 * Accepts a name of at most 50 characters, read directly from the inner input's text; the error
 * message is looked up on each getErrorMessage call.
 */
package es.braratra.elvatec.ui.widget.input.validator;

import es.braratra.elvatec.QuaravoApplication;
import es.braratra.elvatec.R;
import es.braratra.elvatec.data.bo.CountryBO;
import es.braratra.elvatec.ui.widget.input.TextInputView;

public class NameValidator extends BaseInputValidator<TextInputView> {

    @Override
    public boolean validate(TextInputView input) {

        // Length counts UTF-16 chars, so 50 characters pass and 51 fail, and an empty name passes.
        Boolean validation = input.getInput().getText().toString().length() <= 50;

        if (!validation && input.hasFocus()) {

            input.isShown();

        }

        return validation;
    }

    @Override
    public boolean validate(TextInputView viewToValidate, CountryBO countryBO) {
        return validate(viewToValidate);
    }

    @Override
    public String getErrorMessage() {
        return QuaravoApplication.get().getString(R.string.validation_name_length);
    }
}
