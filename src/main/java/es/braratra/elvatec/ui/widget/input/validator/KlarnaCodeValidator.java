/*
 * Validates a Klarna code with a pattern compiled once in the constructor. When a failing field is
 * focused and shown, it records the generic invalid-field message with the field's hint.
 */
package es.braratra.elvatec.ui.widget.input.validator;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.bo.CountryBO;
import es.braratra.elvatec.ui.widget.input.TextInputView;
import es.braratra.elvatec.util.UserUtils;

import java.util.regex.Pattern;

/**
 * Checks the Klarna code against {@link #KLARNA_REG_EXP}; company users are not validated.
 */
public class KlarnaCodeValidator extends BaseInputValidator<TextInputView> {
    /**
     * Accepts eight digits, e.g. "12345678", or six digits, an optional hyphen and any four
     * characters, e.g. "123456-AB12" or "123456AB12".
     */
    private static final String KLARNA_REG_EXP = "^(\\d{8}|\\d{6}-?.{4})$";

    private String errorMessage;
    private Pattern pattern;

    public KlarnaCodeValidator() {
        pattern = Pattern.compile(KLARNA_REG_EXP);
    }

    @Override
    public boolean validate(TextInputView input) {
        Boolean validation = true;

        if (!UserUtils.isCompanyUser()) {
            String value = input.getValue();

            if (!pattern.matcher(value).matches()) {
                validation = false;
                if (input.hasFocus() && Boolean.valueOf(input.isShown())) {
                    errorMessage = input.getContext().getString(R.string.warning_invalid_field, input.getHintText());
                }
            }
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
