/*
 * Checks an upper-cased registration number against a RegistrationNumberExp pattern for the
 * session store's country; only EE, LV and LT have one and any other code passes. On failure in a
 * focused, visible view it stores a warning built from the view's hint text.
 */
package es.braratra.elvatec.ui.widget.input.validator;

import es.braratra.elvatec.R;
import es.braratra.elvatec.constants.enums.RegistrationNumberExp;
import es.braratra.elvatec.data.bo.CountryBO;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.ui.widget.input.TextInputView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RegistrationNumberValidator extends BaseInputValidator<TextInputView> {
    private String errorMessage;

    @Override
    public boolean validate(TextInputView view, CountryBO country) {
        // The CountryBO argument is ignored; the country comes from the session store.
        return validate(view);
    }


    @Override
    public boolean validate(TextInputView view) {
        String value = view.getValue().toUpperCase();

        String countryCode = DIManager.getAppComponent().getSessionData().getStore().getCountryCode();
        Boolean result;

        switch (countryCode) {
            case "EE": result =  checkRegExpRegistrationNumberValidation(value,RegistrationNumberExp.ESTONIA.getRegExp()); break;
            case "LV": result =  checkRegExpRegistrationNumberValidation(value,RegistrationNumberExp.LATVIA.getRegExp()); break;
            case "LT": result =  checkRegExpRegistrationNumberValidation(value,RegistrationNumberExp.LITHUANIA.getRegExp()); break;
            // Codes without a pattern return true, so "ES" accepts any text, empty included.
            default: result = true; break;
        }

        if(!result && view.hasFocus() && view.isShown()){
            errorMessage = view.getContext().getString(R.string.warning_invalid_field, view.getHintText());
        }
        return result;
    }

    /**
     * Validate a registration number with a regular expresion
     * @return True if is valid
     */
    private Boolean checkRegExpRegistrationNumberValidation(String number, String regExp){
        // The pattern is compiled on each call, and matches() needs the whole value to fit it.
        Pattern pattern2 = Pattern.compile(regExp);
        Matcher matcher2 = pattern2.matcher(number);
        return matcher2.matches();
    }

    @Override
    public String getErrorMessage() {
        return errorMessage;
    }

}
