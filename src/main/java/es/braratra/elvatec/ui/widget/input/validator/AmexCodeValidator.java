/*
 * Accepts a card security code only when it is exactly four characters long; the error message is
 * fixed at construction.
 */
package es.braratra.elvatec.ui.widget.input.validator;

import android.text.TextUtils;

import es.braratra.elvatec.QuaravoApplication;
import es.braratra.elvatec.R;
import es.braratra.elvatec.data.bo.CountryBO;
import es.braratra.elvatec.ui.widget.input.TextInputView;

public class AmexCodeValidator extends BaseInputValidator<TextInputView> {

    private String errorMessage = QuaravoApplication.get().getString(R.string.add_payment_cid_warning);

    @Override
    public boolean validate(TextInputView input) {

        String value = input.getValue();

        // Only the length is tested, so "1234" and "12ab" both pass while "" and "123" fail.
        final Boolean amexCode = !TextUtils.isEmpty(value) && value.length() == 4;

        if (!amexCode && input.hasFocus()) {
            input.isShown();
        }

        return amexCode;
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
