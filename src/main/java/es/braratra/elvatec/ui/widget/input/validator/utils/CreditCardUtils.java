/*
 * Luhn checksum over a whole card number, check digit included.
 */
package es.braratra.elvatec.ui.widget.input.validator.utils;

public class CreditCardUtils {

	/**
	 * Input must be digits only. For example, with "18" the 1 doubles to 2, and 2+8=10 divides by
	 * 10, so it passes; an empty string sums to 0 and also passes.
	 */
	public static boolean validateLuhn(String ccnLessCheckDigit) {

		char[] digits = ccnLessCheckDigit.toCharArray();

		int[] digits_int = new int[digits.length];

		for (int i = 0; i < digits.length; i++) {
			digits_int[i] = Character.getNumericValue(digits[i]);
		}

		int step_a_total = digits_int.length;

		// Double every second digit counting from the right, excluding the last one
		int f = step_a_total - 2;
		while (f > -1) {
			digits_int[f] *= 2;
			if (digits_int[f] > 9) {
				digits_int[f] -= 9;
			}
			f -= 2;
		}

		int sum_total = 0;
		for (int g = 0; g < step_a_total; g++) {
			sum_total += digits_int[g];
		}

		return (sum_total % 10 == 0);
	}
}
