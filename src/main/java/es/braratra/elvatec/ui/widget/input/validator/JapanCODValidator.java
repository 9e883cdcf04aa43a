/*
 * Checks the field value against the regular expression of JapanCOD.COD_FORM, requiring a full
 * match.
 */
package es.braratra.elvatec.ui.widget.input.validator;

import es.braratra.elvatec.R;
import es.braratra.elvatec.constants.enums.JapanCOD;
import es.braratra.elvatec.data.bo.CountryBO;
import es.braratra.elvatec.ui.widget.input.TextInputView;

import java.util.regex.Pattern;

public class JapanCODValidator extends BaseInputValidator<TextInputView> {
    private String errorMessage;

	@Override
    public boolean validate(TextInputView input) {
        String cod = input.getValue();

        // The pattern is compiled again on every call.
        Pattern pattern = Pattern.compile(JapanCOD.COD_FORM.getRegExp());
        Boolean validation = pattern.matcher(cod).matches();

        if(!validation){
            // Here the message is set on every failure, whatever the focus or visibility of the
            // field.
            errorMessage = input.getContext().getString(R.string.invalid_format);
        }

        return validation;
    }

    @Override
    public boolean validate(TextInputView viewToValidate, CountryBO countryBO) {
        return validate(viewToValidate);
    }

    @Override
    public String getErrorMessage() {
        return errorMessage;
    }
}
