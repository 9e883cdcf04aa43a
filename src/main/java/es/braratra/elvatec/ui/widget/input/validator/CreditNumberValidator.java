/*
 * Validates that a typed card number is non-empty and that CardType.detect reports the card type
 * given at construction, recording a warning when the field is focused and shown. A separate
 * static helper, isBankCardValid, checks a raw number against fixed comma-separated lengths and
 * prefixes plus a Luhn checksum, without using any view.
 */
package es.braratra.elvatec.ui.widget.input.validator;

import android.text.TextUtils;

import es.braratra.elvatec.R;
import es.braratra.elvatec.constants.enums.CardType;
import es.braratra.elvatec.data.bo.CountryBO;
import es.braratra.elvatec.ui.widget.input.TextInputView;

import java.util.Arrays;
import java.util.List;

public class CreditNumberValidator extends BaseInputValidator<TextInputView> {

    private CardType cardType;
    private String errorMessage;

    public CreditNumberValidator(CardType cardType) {
        this.cardType = cardType;
    }

    @Override
    public boolean validate(TextInputView input) {

        //Clean spaces
        String cardNumber = input.getValue();
        cardNumber = cardNumber.replace(" ", "");

        Boolean validation = true;

        if (TextUtils.isEmpty(cardNumber)) {


            if (input.hasFocus() && input.isShown()) {
                errorMessage = input.getContext().getString(R.string.add_payment_account_empty_warning);
            }

            validation = false;
        }

        //Check if type do not match type selected
        if (validation && !this.cardType.equals(CardType.detect(cardNumber))) {

            if (input.hasFocus() && input.isShown()) {
                errorMessage = input.getContext().getString(R.string.add_payment_account_warning);
            }

            validation = false;
        }

        return validation;
    }

    @Override
    public boolean validate(TextInputView viewToValidate, CountryBO countryBO) {

        return validate(viewToValidate);

    }

    public static boolean isBankCardValid(String bankCard) {
        String bankCardLengths = "16,14,15";
        // Prefixes are tried from the start of the number in list order, and "4" and "5" cover
        // every number that begins with those digits.
        String bankCardPrifix = "305,36,38,54,55,4,5,6011,622,64,65,35";

        return isCardValid(bankCard, bankCardLengths, bankCardPrifix, true);
    }

    private static boolean isCardValid(String card, String lengthsString, String prefixList, boolean checkDigit) {
        String cardNumber = card;
        // A null lengths string or a null prefix string skips that rule entirely.
        if (lengthsString != null) {
            List<String> lengths = Arrays.asList(lengthsString.split(","));
            // The length is compared as text against the split list, with no spaces removed, so
            // "4111 1111 1111 1111" (19 characters) fails.
            if (!lengths.contains(String.valueOf(cardNumber.length()))) {
                return false;
            }
        }
        if (prefixList != null) {
            String[] prefixes = prefixList.split(",");
            boolean validPrefix = false;

            for (int index = 0; index < prefixes.length; ++index) {
                String prefix = prefixes[index];
                // indexOf returning 0 means the number starts with the prefix; a prefix equal to
                // the whole number also passes.
                if (cardNumber.indexOf(prefix) == 0) {
                    validPrefix = true;
                    break;
                }
            }

            if (!validPrefix) {
                return false;
            }
        }

        // Luhn checksum
        if (checkDigit) {
            int[] digits = new int[cardNumber.length()];
            char[] chars = cardNumber.toCharArray();

            for (int index = 0; index < chars.length; ++index) {
                digits[index] = Character.getNumericValue(chars[index]);
            }

            // Doubling starts at the second-to-last digit and takes every other digit leftwards; a
            // doubled value above 9 drops by 9. For 4111111111111111, the doubled positions give 8
            // plus seven 2s and the rest give eight 1s, a sum of 30, which divides by 10, so the
            // number passes.
            for (int index = digits.length - 2; index > -1; index -= 2) {
                digits[index] *= 2;
                if (digits[index] > 9) {
                    digits[index] -= 9;
                }
            }

            int sum = 0;

            for (int index = 0; index < digits.length; ++index) {
                int num = digits[index];
                sum += num;
            }

            if (sum % 10 != 0) {
                return false;
            }
        }

        return true;
    }

    @Override
    public String getErrorMessage() {
        return errorMessage;
    }
}
