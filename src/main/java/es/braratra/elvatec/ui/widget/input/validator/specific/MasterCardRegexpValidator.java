/*
 * Accepts a card number only if, once spaces are removed, it has the 16-digit Mastercard shape and
 * passes the Luhn checksum in CreditCardUtils. A failure on a focused, shown field stores a
 * localized message for getErrorMessage.
 */
package es.braratra.elvatec.ui.widget.input.validator.specific;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.bo.CountryBO;
import es.braratra.elvatec.ui.widget.input.TextInputView;
import es.braratra.elvatec.ui.widget.input.validator.BaseInputValidator;
import es.braratra.elvatec.ui.widget.input.validator.utils.CreditCardUtils;

import java.util.regex.Pattern;

public class MasterCardRegexpValidator extends BaseInputValidator<TextInputView> {

	/**
	 * The first six digits must fall in 510000–559999 or 222100–272099, followed by ten more
	 * digits, 16 in all.
	 */
	private static String MASTERCARD_REGEXP = "^(?:5[1-5][0-9]{4}|222[1-9][0-9]{2}|22[3-9][0-9]{3}|2[3-6][0-9]{4}|27[01][0-9]{3}|2720[0-9]{2})\\d{10}$";

	private static Pattern MASTERCARD_PATTERN = Pattern
			.compile(MASTERCARD_REGEXP);

	private String errorMessage;

	@Override
	public boolean validate(TextInputView textInputView) {

		String ccValue = getText(textInputView);

		// The && short-circuits, so the Luhn sum only runs on strings the pattern has already
		// shown to be all digits.
		boolean isValid = MASTERCARD_PATTERN.matcher(ccValue).matches()
				&& CreditCardUtils.validateLuhn(ccValue);

		if (!isValid && textInputView.hasFocus() && textInputView.isShown()) {
			errorMessage = textInputView.getContext().getString(R.string.warning_invalid_field, textInputView.getHintText());
		}

		return isValid;
	}

	@Override
	public boolean validate(TextInputView textInputView, CountryBO country) {
		return validate(textInputView);
	}

	private String getText(TextInputView textInputView) {
		String ccValue = textInputView.getValue();
		return ccValue.replace(" ", ""); //remove any possible white spaces
	}

	@Override
	public String getErrorMessage() {
		return errorMessage;
	}
}
