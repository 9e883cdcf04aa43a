/*
 * Gathers compiled regex patterns for input validation, two of them taken from Android's Patterns
 * class.
 */
package es.braratra.elvatec.constants;

import android.util.Patterns;

import java.util.regex.Pattern;

public class ValidationConstants {

	private ValidationConstants(){}

	/**
	 * Needs a digit, a lowercase and an uppercase letter, no whitespace and at least 8 characters:
	 * "Passw0rd" matches, "passw0rd" does not.
	 */
	public static final Pattern PASSWORD_PATTERN = Pattern.compile("^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])(?=\\S+$).{8,}$");
	public static final Pattern CONTAINS_LOWER_CASE_CHAR_PATTERN = Pattern.compile(".*[a-z].*");
	public static final Pattern CONTAINS_UPPER_CASE_CHAR_PATTERN = Pattern.compile(".*[A-Z].*");
	public static final Pattern CONTAINS_NUMBER_PATTERN = Pattern.compile(".*\\d+.*");
	public static final Pattern EMAIL_PATTERN = Patterns.EMAIL_ADDRESS;
	/**
	 * Allows 0 to 35 characters; "." skips line terminators, so a line break before the end fails.
	 */
	public static final Pattern MAX_ADDRESS_LINES_CHARS = Pattern.compile("^.{0,35}$");
	/**
	 * Digits only, 9 to 19 of them.
	 */
	public static final Pattern BANK_NUMBER_PATTERN = Pattern.compile("^\\d{9,19}$");
	/**
	 * Exactly 6 or 7 uppercase letters or digits.
	 */
	public static final Pattern ITALY_PEC_PATTERN = Pattern.compile("^[A-Z0-9]{6,7}$");
	public static final Pattern PHONE_PATTERN = Patterns.PHONE;
}
