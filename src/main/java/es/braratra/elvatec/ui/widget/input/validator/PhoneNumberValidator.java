/*
 * Checks a phone number typed into a text input against a pattern chosen by the session store's
 * country code. Both validate methods end in the one-argument version, which ignores any
 * CountryBO. Pattern choice, an emptiness rule controlled by ignoreEmptyError and a full-string
 * match combine into one result. On failure in a focused, visible view a country-specific warning
 * is stored for getErrorMessage, and setErrorMessage can also overwrite it.
 */
package es.braratra.elvatec.ui.widget.input.validator;

import android.text.TextUtils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.constants.enums.PhoneNumberRegExp;
import es.braratra.elvatec.data.bo.CountryBO;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.ui.widget.input.TextInputView;
import es.braratra.elvatec.util.CountryUtils;
import es.braratra.elvatec.util.ResourceUtil;

import java.util.regex.Pattern;

public class PhoneNumberValidator extends BaseInputValidator<TextInputView> {

	public static final String PREFIX_CHINA = "+86";

	private String errorMessage;

	/**
	 * When true, an empty value passes the emptiness rule and is then judged by the pattern alone.
	 */
	private boolean ignoreEmptyError;

	/**
	 * Defaults ignoreEmptyError to false, so an empty number fails.
	 */
	public PhoneNumberValidator() {
		this(false);
	}

	public PhoneNumberValidator(boolean ignoreEmptyError) {
		this.ignoreEmptyError = ignoreEmptyError;
	}

	@Override
	public boolean validate(TextInputView view, CountryBO country) {
		// The country argument is ignored; the code is always read from the session store.
		return validate(view);
	}

	@Override
	public boolean validate(TextInputView view) {
		String phoneNumber = view.getValue();
		String countryCode = DIManager.getAppComponent().getSessionData().getStore().getCountryCode();
		Pattern pattern;
		// Several codes share a pattern: ESCN, ES and IC use ES, CZ uses CH, and TK uses TR. Codes
		// without a case accept digits only, so "600123" passes and "+600123" fails.
		switch (countryCode) {
			case "ESCN":
			case "ES":
			case "IC":
				pattern = Pattern.compile(PhoneNumberRegExp.ES.getRegExp()); break;
			case "FR": pattern = Pattern.compile(PhoneNumberRegExp.FR.getRegExp()); break;
			case "GB": pattern = Pattern.compile(PhoneNumberRegExp.GB.getRegExp()); break;
			case "IE": pattern = Pattern.compile(PhoneNumberRegExp.IE.getRegExp()); break;
			case "DE": pattern = Pattern.compile(PhoneNumberRegExp.DE.getRegExp()); break;
			case "AT": pattern = Pattern.compile(PhoneNumberRegExp.AT.getRegExp()); break;
			case "BE": pattern = Pattern.compile(PhoneNumberRegExp.BE.getRegExp()); break;
			case "DK": pattern = Pattern.compile(PhoneNumberRegExp.DK.getRegExp()); break;
			case "MC": pattern = Pattern.compile(PhoneNumberRegExp.MC.getRegExp()); break;
			case "IT": pattern = Pattern.compile(PhoneNumberRegExp.IT.getRegExp()); break;
			case "LU": pattern = Pattern.compile(PhoneNumberRegExp.LU.getRegExp()); break;
			case "GR": pattern = Pattern.compile(PhoneNumberRegExp.GR.getRegExp()); break;
			case "CZ":
			case "CH": pattern = Pattern.compile(PhoneNumberRegExp.CH.getRegExp()); break;
			case "PL": pattern = Pattern.compile(PhoneNumberRegExp.PL.getRegExp()); break;
			case "US": pattern = Pattern.compile(PhoneNumberRegExp.US.getRegExp()); break;
			case "CA": pattern = Pattern.compile(PhoneNumberRegExp.CA.getRegExp()); break;
			case "RU": pattern = Pattern.compile(PhoneNumberRegExp.RU.getRegExp()); break;
			case "TK":
			case "TR": pattern = Pattern.compile(PhoneNumberRegExp.TR.getRegExp()); break;
			case "CN": pattern = Pattern.compile(PhoneNumberRegExp.CN.getRegExp()); break;
			case "LB": pattern = Pattern.compile(PhoneNumberRegExp.LB.getRegExp()); break;
			case "AE": pattern = Pattern.compile(PhoneNumberRegExp.AE.getRegExp()); break;
			case "MA": pattern = Pattern.compile(PhoneNumberRegExp.MA.getRegExp()); break;
			case "SA": pattern = Pattern.compile(PhoneNumberRegExp.SA.getRegExp()); break;
			case "KW": pattern = Pattern.compile(PhoneNumberRegExp.KW.getRegExp()); break;
			case "JO": pattern = Pattern.compile(PhoneNumberRegExp.JO.getRegExp()); break;
			case "BH": pattern = Pattern.compile(PhoneNumberRegExp.BH.getRegExp()); break;
			case "QA": pattern = Pattern.compile(PhoneNumberRegExp.QA.getRegExp()); break;
			case "EG": pattern = Pattern.compile(PhoneNumberRegExp.EG.getRegExp()); break;
			case "IL": pattern = Pattern.compile(PhoneNumberRegExp.IL.getRegExp()); break;
			case "HK": pattern = Pattern.compile(PhoneNumberRegExp.HK.getRegExp()); break;
			case "RS": pattern = Pattern.compile(PhoneNumberRegExp.RS.getRegExp()); break;
			case "UA": pattern = Pattern.compile(PhoneNumberRegExp.UA.getRegExp()); break;
			case "CO": pattern = Pattern.compile(PhoneNumberRegExp.CO.getRegExp()); break;
			case "ID": pattern = Pattern.compile(PhoneNumberRegExp.ID.getRegExp()); break;
			case "CL": pattern = Pattern.compile(PhoneNumberRegExp.CL.getRegExp()); break;
			default: pattern = Pattern.compile("^[0-9]+$"); break;
		}

		// With ignoreEmptyError true an empty value reaches the pattern, so it passes only if that
		// country's pattern matches an empty string; the default "^[0-9]+$" does not.
		boolean result = emptyValidation(phoneNumber) && pattern.matcher(phoneNumber).matches();

		// The message is stored only when the view has focus and is shown; otherwise the previous
		// message stays.
		if(!result && view.hasFocus() && view.isShown()){
			errorMessage = getErrorMessageByCountry(view, countryCode);
		}
		return result;
	}

	private String getErrorMessageByCountry(TextInputView view, String countryCode) {
		// The generic message with the hint text is built first, but codes that
		// CountryUtils.isArabEmirates accepts get a dedicated phone warning instead.
		String error = ResourceUtil.getString(R.string.warning_invalid_field, view.getHintText());
		if(CountryUtils.isArabEmirates(countryCode)) {
			return ResourceUtil.getString(R.string.warning_invalid_field_phone_emirates);
		}
		return error;
	}

	private boolean emptyValidation(String phoneNumber) {
		return !TextUtils.isEmpty(phoneNumber) || ignoreEmptyError;
	}

	@Override
	public String getErrorMessage() {
		return errorMessage;
	}

	/**
	 * Lets callers set or clear the stored message; the next focused, visible failure overwrites
	 * it.
	 */
	public void setErrorMessage(String string){
		this.errorMessage = string;
	}
}
