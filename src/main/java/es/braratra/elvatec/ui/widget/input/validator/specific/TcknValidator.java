/*
 * Validates a field by requiring its whole value to match the TURKEY_TCKN expression from
 * NifRegExp. On failure, if the field is focused and its own visibility is VISIBLE, it stores a
 * localized message built from the field's hint, and getErrorMessage returns that message. A later
 * passing call leaves the message unchanged.
 */
package es.braratra.elvatec.ui.widget.input.validator.specific;

import android.view.View;

import es.braratra.elvatec.R;
import es.braratra.elvatec.constants.enums.NifRegExp;
import es.braratra.elvatec.data.bo.CountryBO;
import es.braratra.elvatec.ui.widget.input.TextInputView;
import es.braratra.elvatec.ui.widget.input.validator.BaseInputValidator;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TcknValidator extends BaseInputValidator<TextInputView> {

    private String errorMessage;

    @Override
    public boolean validate(TextInputView textInputView) {

        // The pattern is compiled anew on every call.
        Pattern pattern = Pattern.compile(NifRegExp.TURKEY_TCKN.getRegExp());
        Matcher matcher = pattern.matcher(textInputView.getValue());

        Boolean isValid = matcher.matches();

        if(!isValid && textInputView.hasFocus() && textInputView.getVisibility() == View.VISIBLE){
            errorMessage = textInputView.getContext().getString(R.string.warning_invalid_field, textInputView.getHintText());
        }

        return isValid;
    }

    @Override
    public boolean validate(TextInputView textInputView, CountryBO country) {
        return validate(textInputView);
    }

    @Override
    public String getErrorMessage() {
        return errorMessage;
    }
}
