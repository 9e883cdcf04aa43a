/*
 * Accepts a card security code only by its length of three characters and reports a fixed warning
 * from string resources.
 */
package es.braratra.elvatec.ui.widget.input.validator;

import android.text.TextUtils;

import es.braratra.elvatec.QuaravoApplication;
import es.braratra.elvatec.R;
import es.braratra.elvatec.data.bo.CountryBO;
import es.braratra.elvatec.ui.widget.input.TextInputView;

public class VisaMasterCardCodeValidator extends BaseInputValidator<TextInputView> {
    @Override
    public boolean validate(TextInputView input) {
        String value = input.getValue();
        // Length alone decides: "123" and "12a" pass, while "" and "1234" fail.
        Boolean result = !TextUtils.isEmpty(value) && value.length() == 3;

        if(!result && input.hasFocus() && input.isShown()){
            //does nothing
        }
        return result;
    }

    @Override
    public boolean validate(TextInputView view, CountryBO country) {
        return validate(view);
    }

    @Override
    public String getErrorMessage() {
        // The message is fixed and read on every call, whether or not validate ran or failed.
        return QuaravoApplication.get().getString(R.string.add_payment_cvv_warning);
    }
}
