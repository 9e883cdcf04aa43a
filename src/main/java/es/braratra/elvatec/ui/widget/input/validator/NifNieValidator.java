/*
 * Checks a tax identification number typed into a text input against a rule chosen by country
 * code. Both validate entry points upper-case the input and pass it to validateCountryNif. One
 * takes the code from the given country, the other from the session store. The switch sends
 * Spanish codes to the Validador library and Mexico and Turkey to a pair of patterns where either
 * may match; the other listed codes use a single NifRegExp pattern and unlisted codes pass. A
 * failed check on a visible view stores a formatted warning for getErrorMessage.
 */
package es.braratra.elvatec.ui.widget.input.validator;

import com.aeat.valida.Validador;

import es.braratra.elvatec.R;
import es.braratra.elvatec.constants.enums.NifRegExp;
import es.braratra.elvatec.data.bo.CountryBO;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.ui.widget.input.TextInputView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class NifNieValidator extends BaseInputValidator<TextInputView> {
    /**
     * Written only when a check fails on a shown view and never cleared here, so after a later
     * success it still holds the earlier warning; null until the first such failure.
     */
    private String errorMessage;
    @Override
    public boolean validate(TextInputView view, CountryBO country) {
        // The value is upper-cased before any check, so "ab12" and "AB12" always get the same
        // result.
        return validateCountryNif(view, view.getValue().toUpperCase(), country.getCode());
    }

    /**
     * The string switch needs a non-null countryCode; a code missing from every case, such as
     * "IT", falls to default and is accepted.
     */
    private Boolean validateCountryNif(TextInputView view, String value, String countryCode) {
        Boolean result = true;

        switch (countryCode) {
            case "ESCN":
            case "IC":
            case "ES":
                result = checkSpanishNifValidation(value);
                break;
            case "RU": result = checkRegExpNifValidation(value,NifRegExp.RUSSIA.getRegExp()); break;
            case "FR": result =  checkRegExpNifValidation(value, NifRegExp.FRANCE.getRegExp()); break;
            case "DE": result =  checkRegExpNifValidation(value, NifRegExp.GERMANY.getRegExp());  break;
            case "GB": result = checkRegExpNifValidation(value, NifRegExp.UNITED_KINGDOM.getRegExp()); break;
            case "IE": result =  checkRegExpNifValidation(value, NifRegExp.IRELAND.getRegExp());  break;
            case "AT": result =   checkRegExpNifValidation(value, NifRegExp.AUSTRIA.getRegExp());  break;
            case "BE": result =   checkRegExpNifValidation(value, NifRegExp.BELGIUM.getRegExp());  break;
            case "DK": result =  checkRegExpNifValidation(value, NifRegExp.DENMARK.getRegExp()); break;
            case "GR": result =    checkRegExpNifValidation(value, NifRegExp.GREECE.getRegExp()); break;
            case "LU": result =  checkRegExpNifValidation(value, NifRegExp.LUXEMBOURG.getRegExp()); break;
            case "NL": result =  checkRegExpNifValidation(value, NifRegExp.NETHERLAND.getRegExp()); break;
            case "PT": result = checkRegExpNifValidation(value, NifRegExp.PORTUGAL.getRegExp()); break;
            case "RO": result =  checkRegExpNifValidation(value, NifRegExp.ROMANIA.getRegExp()); break;
            case "SE": result =  checkRegExpNifValidation(value, NifRegExp.SWEDEN.getRegExp()); break;
            case "MX": result = checkMexicanNifValidation(value); break;
            case "TR": result = checkTurkNifValidation(value);  break;
            case "EE": result =  checkRegExpNifValidation(value,NifRegExp.ESTONIA.getRegExp()); break;
            case "LT": result =  checkRegExpNifValidation(value,NifRegExp.LITHUANIA.getRegExp()); break;
            case "LV": result =  checkRegExpNifValidation(value,NifRegExp.LATVIA.getRegExp()); break;
            case "CO": result =  checkRegExpNifValidation(value,NifRegExp.COLOMBIA.getRegExp()); break;
            case "MA":
            case "SA":
            // MA and SA fall through to AE, so all three share one pattern.
            case "AE": result =  checkRegExpNifValidation(value,NifRegExp.ARAB_EMIRATES_UNITED.getRegExp()); break;
            case "LB": result =  checkRegExpNifValidation(value,NifRegExp.LEBANON.getRegExp()); break;
            case "CL": result =  checkRegExpNifValidation(value,NifRegExp.CHILE.getRegExp()); break;
            default: result = true; break;
        }

        // Only isShown is checked, not focus; the view's hint text is formatted into the shared
        // invalid-field string.
        if(!result && view.isShown()){
            errorMessage = view.getContext().getString(R.string.warning_invalid_field, view.getHintText());
        }

        return result;
    }


    @Override
    public boolean validate(TextInputView view) {
        String value = view.getValue().toUpperCase();
        // Without a country argument the code comes from the current session's store, so changing
        // store changes which rule applies.
        String countryCode = DIManager.getAppComponent().getSessionData().getStore().getCountryCode();

        return validateCountryNif(view, value, countryCode);
    }

    /**
     * Validate a spanish nif/nie.
     *
     * @return True if is valid spanish nif/nie.
     */
    private Boolean checkSpanishNifValidation(String nif) {
        Validador aeatValidator = new Validador();
        // checkNif returns an int; any value above zero counts as valid, zero or below as invalid.
        return aeatValidator.checkNif(nif) > 0;
    }

    /**
     * Validate a russian nif.
     *
     * @return True if is valid russian nif.
     */
    private Boolean checkRussianNifValidation(String nif) {
        Pattern pattern2 = Pattern.compile(NifRegExp.RUSSIA.getRegExp());
        Matcher matcher2 = pattern2.matcher(nif);
        return matcher2.matches();
    }

    /**
     * Validate a mexican nif.
     *
     * @return True if is valid mexican nif.
     */
    private Boolean checkMexicanNifValidation(String nif) {
        Pattern pattern2 = Pattern.compile(NifRegExp.MEXICO_CIF.getRegExp());
        Matcher matcher2 = pattern2.matcher(nif);
        Pattern pattern3 = Pattern.compile(NifRegExp.MEXICO_NIF.getRegExp());
        Matcher matcher3 = pattern3.matcher(nif);

        // Both patterns are compiled and matched against the whole string; the value passes if it
        // fits either form.
        return matcher2.matches() || matcher3.matches();
    }

    /**
     * Validate a turk nif.
     *
     * @return True if is valid turk nif.
     */
    private Boolean checkTurkNifValidation(String nif) {
        Pattern pattern2 = Pattern.compile(NifRegExp.TURKEY_TCKN.getRegExp());
        Matcher matcher2 = pattern2.matcher(nif);
        Pattern pattern3 = Pattern.compile(NifRegExp.TURKEY_VKN.getRegExp());
        Matcher matcher3 = pattern3.matcher(nif);

        return matcher2.matches() || matcher3.matches();
    }

    /**
     * Validate a nif with a regular expresion
     *
     * @return True if is valid
     */
    private Boolean checkRegExpNifValidation(String nif, String regExp) {
        // The pattern is compiled on every call, and matches() needs the whole value to fit, not
        // just a substring.
        Pattern pattern2 = Pattern.compile(regExp);
        Matcher matcher2 = pattern2.matcher(nif);
        return matcher2.matches();
    }


    @Override
    public String getErrorMessage() {
        return errorMessage;
    }
}
