/*
 * Validates a card expiry selection. It fails when the value text is empty or when the selected
 * month lies before the current month.
 */
package es.braratra.elvatec.ui.widget.input.validator;

import android.text.TextUtils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.bo.CountryBO;
import es.braratra.elvatec.ui.widget.input.TextInputView;

import java.util.Calendar;
import java.util.Locale;

public class CardDateValidator extends BaseInputValidator<TextInputView> {

    private String errorMessage;

    @Override
    public boolean validate(TextInputView input) {

        Boolean validation = true;

        //Validate selection
        String selection = input.getValue();

        if (TextUtils.isEmpty(selection)) {
            if (input.hasFocus() && input.isShown()) {
                // errorMessage is set only while the view is focused and shown; otherwise it keeps
                // its previous value, which is null before any such failure.
                errorMessage = input.getContext().getString(R.string.add_payment_date_warning);
            }

            validation = false;
        }

        //Validate date
        Calendar dateSelected = input.getDateSelected();
        Calendar cardDate = Calendar.getInstance(Locale.getDefault());

        Boolean validDate = true;
        // Calendar.MONTH is zero-based on both sides. With current year Y and month 5, any year
        // before Y fails, Y with month 4 fails, and Y with month 5 passes; any later year skips
        // this block and passes.
        if (dateSelected.get(Calendar.YEAR) <= cardDate.get(Calendar.YEAR)){
            if ((dateSelected.get(Calendar.YEAR) != cardDate.get(Calendar.YEAR)) || (dateSelected.get(Calendar.MONTH) < cardDate.get(Calendar.MONTH))) {
                validDate = false;
            }
        }

        //Validate review required
        if (validation && !validDate) {

            if (input.hasFocus() && input.isShown()) {
                errorMessage = input.getContext().getString(R.string.add_payment_date_warning);
            }

            validation = false;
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
