/*
 * Treats a field as filled only when its value is non-empty and not a lone "-", so a "-"
 * placeholder counts as missing.
 */
package es.braratra.elvatec.ui.widget.input.validator.specific;

import android.text.TextUtils;

import es.braratra.elvatec.QuaravoApplication;
import es.braratra.elvatec.R;
import es.braratra.elvatec.data.bo.CountryBO;
import es.braratra.elvatec.ui.widget.input.TextInputView;
import es.braratra.elvatec.ui.widget.input.validator.BaseInputValidator;

public class TrRequiredValidValueValidator extends BaseInputValidator<TextInputView> {


    @Override
    public boolean validate(TextInputView textInputView) {

        boolean isValid = !TextUtils.isEmpty(textInputView.getValue()) && !"-".equalsIgnoreCase(textInputView.getValue());

        return isValid;
    }

    @Override
    public boolean validate(TextInputView textInputView, CountryBO country) {
        return validate(textInputView);
    }

    @Override
    public String getErrorMessage() {
        // Returns the same generic empty-field text whatever validate returned, read from the
        // application context on each call.
        return QuaravoApplication.get().getString(R.string.validation_empty);
    }
}
