/*
 * Checks a typed postal code against a country's pattern, then rejects codes that match the
 * current store's restricted pattern. validate chooses the pattern. It uses the remotely
 * configured regex when one is set, compiles, and the session store's country equals this
 * validator's country. Otherwise it uses a built-in ZipCodeRegExp pattern keyed by country code. A
 * failed check stores a localized message that getErrorMessage returns, so validate must run
 * before the message is read.
 */
package es.braratra.elvatec.ui.widget.input.validator;

import android.text.TextUtils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.constants.enums.ZipCodeRegExp;
import es.braratra.elvatec.data.bo.CountryBO;
import es.braratra.elvatec.data.bo.StoreBO;
import es.braratra.elvatec.data.repository.config.AppConfiguration;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.ui.widget.input.TextInputView;
import es.braratra.elvatec.util.AppUtils;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.StoreUtils;

import java.util.regex.Pattern;

public class ZipCodeValidator extends BaseInputValidator<TextInputView> {

	public static final String HONG_KONG_ZIP_CODE = "999077";

	/**
	 * Set only by validate when the field fails while focused and shown; a later passing call
	 * leaves the previous text in place.
	 */
	private String errorMessage;

	/**
	 * Country whose pattern applies; when empty, getLocalPattern falls back to the session store's
	 * country.
	 */
	private String countryCode;

	public ZipCodeValidator(String countryCode) {
		this.countryCode = countryCode;
	}

	@Override
	public boolean validate(TextInputView textInputView) {

		String zipCode = textInputView.getValue();

		// The configured regex is used only when this matches countryCode; e.g. store "ES" with
		// validator "FR" gets the built-in FR pattern instead.
		String currentCountryCode = DIManager.getAppComponent().getSessionData().getStore().getCountryCode();
		String zipcodeRegExp = AppConfiguration.getZipcodeRegexpValidationValue();

		Pattern zipCodeValidationExpr = null;
		if (!TextUtils.isEmpty(zipcodeRegExp)) {
			zipCodeValidationExpr = getXConfPatternFromValue(zipcodeRegExp);
			if(zipCodeValidationExpr == null
					|| !currentCountryCode.equalsIgnoreCase(countryCode) ){
				zipCodeValidationExpr = getLocalPattern(countryCode);
			}
		} else {
			zipCodeValidationExpr = getLocalPattern(countryCode);
		}

		// Full-string match, so with the fallback "^.+$" any non-empty value passes and an empty
		// one fails.
		boolean isZipCodeValid = zipCodeValidationExpr.matcher(zipCode).matches();

		if(isZipCodeValid){
			StoreBO storeBO = StoreUtils.getStore();

			// The restricted pattern acts as a deny list applied only to codes that already
			// passed; it is compiled again on every call.
			if(storeBO != null && !TextUtils.isEmpty(storeBO.getZipcodeRestricted())){
				Pattern invalidZipCodePattern = Pattern.compile(storeBO.getZipcodeRestricted());
				isZipCodeValid = !invalidZipCodePattern.matcher(zipCode).matches();
			}
		}

		// A message is only produced for the field the user is on and that is visible, so
		// validating other fields in the background sets no text.
		if (!isZipCodeValid && textInputView.hasFocus() && textInputView.isShown()) {
			errorMessage = ResourceUtil.getString(R.string.validation_zipcode, textInputView.getHintText());
		}

		return isZipCodeValid;
	}

	@Override
	public boolean validate(TextInputView textInputView, CountryBO country) {
		return validate(textInputView);
	}

	/**
	 * Keeps the configured regex whole when it ends in "$" and otherwise drops its last character;
	 * e.g. "^[0-9]{5}$" is kept as is, while "^[0-9]{5}$/" becomes "^[0-9]{5}$". A syntax error is
	 * logged and yields null, which makes validate use the built-in pattern.
	 */
	private Pattern getXConfPatternFromValue(String zipcodeRegExp) {

		Pattern zipCodeValidationExpr = null;
		int patternLength = zipcodeRegExp.length();

		try{

			if (("$").equalsIgnoreCase(String.valueOf(zipcodeRegExp.charAt(patternLength - 1)))) {
				zipCodeValidationExpr = Pattern.compile(zipcodeRegExp);
			} else {
				zipCodeValidationExpr = Pattern.compile(zipcodeRegExp.substring(0, patternLength-1));
			}

		} catch (Exception e){
			AppUtils.log(e);
		}

		return zipCodeValidationExpr;
	}

	private Pattern getLocalPattern(String countryCode) {

		String compilador;

		// An empty or null code is replaced by the store's country before the switch, since
		// switching on null throws.
		if(TextUtils.isEmpty(countryCode)){
			countryCode = DIManager.getAppComponent().getSessionData().getStore().getCountryCode();
		}

		switch (countryCode) {
			case "AT":
				compilador = ZipCodeRegExp.AT.getRegExp();
				break;
			case "BE":
				compilador = ZipCodeRegExp.BE.getRegExp();
				break;
			case "CH":
				compilador = ZipCodeRegExp.CH.getRegExp();
				break;
			case "DE":
				compilador = ZipCodeRegExp.DE.getRegExp();
				break;
			case "DK":
				compilador = ZipCodeRegExp.DK.getRegExp();
				break;
			// Several codes share one pattern: "IC" and "ESCN" use the ES expression, and "TK"
			// below uses the TR one.
			case "ES":
			case "IC":
			case "ESCN":
				compilador = ZipCodeRegExp.ES.getRegExp();
				break;
			case "FR":
				compilador = ZipCodeRegExp.FR.getRegExp();
				break;
			case "GB":
				compilador = ZipCodeRegExp.GB.getRegExp();
				break;
			case "GR":
				compilador = ZipCodeRegExp.GR.getRegExp();
				break;
			case "IE":
				compilador = ZipCodeRegExp.IE.getRegExp();
				break;
			case "IT":
				compilador = ZipCodeRegExp.IT.getRegExp();
				break;
			case "LU":
				compilador = ZipCodeRegExp.LU.getRegExp();
				break;
			case "MC":
				compilador = ZipCodeRegExp.MC.getRegExp();
				break;
			case "PL":
				compilador = ZipCodeRegExp.PL.getRegExp();
				break;
			case "US":
				compilador = ZipCodeRegExp.US.getRegExp();
				break;
			case "CA":
				compilador = ZipCodeRegExp.CA.getRegExp();
				break;
			case "TK":
			case "TR":
				compilador = ZipCodeRegExp.TR.getRegExp();
				break;
			case "CN":
				compilador = ZipCodeRegExp.CN.getRegExp();
				break;
			case "PT":
				compilador = ZipCodeRegExp.PT.getRegExp();
				break;
			case "NL":
				compilador = ZipCodeRegExp.NL.getRegExp();
				break;
			case "NO":
				compilador = ZipCodeRegExp.NO.getRegExp();
				break;
			case "SE":
				compilador = ZipCodeRegExp.SE.getRegExp();
				break;
			case "RU":
				compilador = ZipCodeRegExp.RU.getRegExp();
				break;
			case "MX":
				compilador = ZipCodeRegExp.MX.getRegExp();
				break;
			case "FI":
				compilador = ZipCodeRegExp.FI.getRegExp();
				break;
			case "SA":
				compilador = ZipCodeRegExp.SA.getRegExp();
				break;
			case "ZA":
				compilador = ZipCodeRegExp.ZA.getRegExp();
				break;
			case "RS":
				compilador = ZipCodeRegExp.RS.getRegExp();
				break;
			case "UA":
				compilador = ZipCodeRegExp.UA.getRegExp();
				break;
			case "ID":
				compilador = ZipCodeRegExp.ID.getRegExp();
				break;
			case "CL":
				compilador = ZipCodeRegExp.CL.getRegExp();
				break;
			case "CZ":
				compilador = ZipCodeRegExp.CH.getRegExp();
				break;
			// Countries not listed get a pattern that accepts any non-empty string.
			default:
				compilador = "^.+$";
		}

		return Pattern.compile(compilador);
	}

	@Override
	public String getErrorMessage() {
		return errorMessage;
	}
}
