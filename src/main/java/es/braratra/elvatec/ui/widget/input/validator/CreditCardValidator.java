/*
 * Checks a card number against the rule set chosen by the numeric code given at construction. Each
 * check method adds its allowed prefixes and lengths to shared lists and sets checkDigit.
 * validateCard then tests the space-stripped number against those rules, runs the Luhn check
 * through CreditCardUtils when checkDigit is set, and clears the lists. On failure, while the
 * field is focused and shown, an error message is chosen; code 89 gets a special text when a
 * resource flag enables it.
 */
package es.braratra.elvatec.ui.widget.input.validator;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.bo.CountryBO;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.ui.widget.input.TextInputView;
import es.braratra.elvatec.ui.widget.input.validator.utils.CreditCardUtils;
import es.braratra.elvatec.util.ResourceUtil;

import java.util.ArrayList;
import java.util.List;

public class CreditCardValidator extends BaseInputValidator<TextInputView> {

    private String errorMessage;

    /**
     * These lists hold the rules of the current check and are cleared once that check has run.
     */
    private List<Integer> lengths = new ArrayList<>();
    private List<Integer> prefixes = new ArrayList<>();
    /**
     * validateCard does not clear this flag. It holds whatever the last check method set, or false
     * if no check method has set it.
     */
    private Boolean checkDigit = false;

    private final int LENGTH_EIGHT = 8;
    private final int LENGTH_NINE = 9;
    private final int LENGTH_TEN = 10;
    private final int LENGTH_THIRTEEN = 13;
    private final int LENGTH_FOURTEEN = 14;
    private final int LENGTH_FIFTEEN = 15;
    private final int LENGTH_SIXTEEN = 16;
    private final int LENGTH_SEVENTEEN = 17;
    private final int LENGTH_EIGHTEEN = 18;
    private final int LENGTH_NINETEEN = 19;

    /**
     * Fixed for the instance, since the class has no setter for it.
     */
    private Integer code;

    public CreditCardValidator(Integer code) {
        this.code = code;
    }

    @Override
    public boolean validate(TextInputView input) {
        Boolean validCard  = true;
        // Any code without a case leaves validCard true, so unlisted codes accept every number.
        switch (code) {
            case 1:
            case 19:
            case 103:
                validCard = checkVisa(input);
                break;
            case 72:
                // Each check runs with only its own lengths and prefixes.
                validCard = checkVisa(input) || checkMasterCard(input);
                break;
            case 2:
            case 20:
            case 104:
                validCard = checkMasterCard(input);
                break;
            case 3:
            case 28:
            case 102:
                validCard = checkAmex(input);
                break;
            case 4:
                validCard = checkDiscover(input);
                break;
            case 5:
            case 105:
                validCard = checkDiners(input);
                break;
            case 6:
                validCard = checkJCB(input);
                break;
            case 7:
            case 23:
                validCard = checkAffinity(input);
                break;
            case 9:
                validCard = checkGiftCard(input);
                break;
            case 89:
                validCard = checkCarteBancaire(input);
                break;
            case 90:
                if (input != null) {
                    validCard = checkMaestro(input);
                }
                break;
            case 106:
                validCard = checkIsraCard(input);
                break;
        }

        // The message is updated only for failures while the field is focused and shown; otherwise
        // getErrorMessage returns the previous message.
        if (!validCard && Boolean.valueOf(input.hasFocus() && input.isShown())) {
            errorMessage = getErrorMessageWhenIsCarteBancarie(input);
        }

        return validCard;
    }

    @Override
    public boolean validate(TextInputView viewToValidate, CountryBO countryBO) {
        return validate(viewToValidate);
    }

    private boolean checkVisa(TextInputView input) {
        // Example: "4111 1111 1111 1111" becomes 16 digits that start with prefix 4, match length
        // 16 and pass Luhn, so checkVisa returns true.
        prefixes.add(Integer.valueOf(4));

        lengths.add(Integer.valueOf(13));
        lengths.add(Integer.valueOf(16));
        lengths.add(Integer.valueOf(19));

        checkDigit = true;

        return validateCard(input);
    }

    @Deprecated
    private boolean checkMasterCard(TextInputView input) {
        prefixes.add(Integer.valueOf(5));

        lengths.add(Integer.valueOf(16));

        checkDigit = true;

        return validateCard(input);
    }

    private boolean checkGiftCard(TextInputView input) {
        // With no prefix and no Luhn check, any 16-character value passes.
        lengths.add(Integer.valueOf(16));

        checkDigit = false;

        return validateCard(input);
    }

    private boolean checkJCB(TextInputView input) {
        prefixes.add(Integer.valueOf(35));

        lengths.add(Integer.valueOf(16));

        checkDigit = true;

        return validateCard(input);
    }

    private boolean checkDiscover(TextInputView input) {
        // Prefixes have different widths, and each is compared with that many leading characters,
        // so 6011, 622, 64 and 65 are tested as 4-, 3-, 2- and 2-digit starts.
        prefixes.add(Integer.valueOf(6011));
        prefixes.add(Integer.valueOf(622));
        prefixes.add(Integer.valueOf(64));
        prefixes.add(Integer.valueOf(65));

        lengths.add(Integer.valueOf(16));

        checkDigit = true;

        return validateCard(input);

    }

    private boolean checkDiners(TextInputView input) {

        prefixes.add(Integer.valueOf(305));
        prefixes.add(Integer.valueOf(36));
        prefixes.add(Integer.valueOf(38));
        prefixes.add(Integer.valueOf(54));
        prefixes.add(Integer.valueOf(55));

        lengths.add(Integer.valueOf(14));
        lengths.add(Integer.valueOf(16));

        checkDigit = true;

        return validateCard(input);
    }

    private boolean checkAmex(TextInputView input) {
        // No prefixes are added, so any 15-character number that passes Luhn is accepted.
        lengths.add(Integer.valueOf(15));
        checkDigit = true;

        return validateCard(input);
    }

    private boolean checkAffinity(TextInputView input) {
        lengths.add(16);

        checkDigit = false;

        return validateCard(input);
    }

    private boolean checkMaestro(TextInputView input) {
        lengths.add(14);
        lengths.add(15);
        lengths.add(16);
        lengths.add(17);
        lengths.add(18);
        lengths.add(19);

        checkDigit = true;

        return validateCard(input);
    }

    private boolean checkIsraCard(TextInputView input) {
        // checkDigit is never set here, and code never changes, so for code 106 it stays at its
        // initial false and no Luhn check runs; any value of 8 to 10 characters passes.
        lengths.add(8);
        lengths.add(9);
        lengths.add(10);

        return validateCard(input);
    }

    private boolean checkCarteBancaire(TextInputView input) {
        // As with code 106, checkDigit stays false for code 89. With no lengths set, any value
        // longer than one character that starts with 2, 4 or 5 passes.
        prefixes.add(2);
        prefixes.add(4);
        prefixes.add(5);

        return validateCard(input);
    }

    private Boolean validateCard(TextInputView input) {
        // Spaces are removed before any rule runs, so the lengths count only the remaining
        // characters.
        String cardNumber = input.getValue().replace(" ", "");

        Boolean validate = true;

        //Validate digit check
        if (checkDigit && (!checkDigit(cardNumber))) {
            validate = false;
        }
        //Validate length (any length is accepted when none is set)
        Boolean validLenght = CollectionExtensions.isNullOrEmpty(lengths);

        for (Integer lengthIt : lengths) {
            if (lengthIt.equals(cardNumber.length())) {
                validLenght = true;
                break;
            }
        }

        //Validate prefixes
        Boolean validPrefix = CollectionExtensions.isNullOrEmpty(prefixes);

        for (Integer prefixIt : prefixes) {
            int lengthPrefix = prefixIt.toString().length();

            // The prefix must be strictly shorter than the number, so "4" alone fails the Visa
            // prefix even though it starts with 4.
            if (lengthPrefix < cardNumber.length() && cardNumber.substring(0, lengthPrefix).equals(prefixIt.toString())) {
                validPrefix = true;
                break;
            }
        }

        // Clearing here lets the next check start from empty lists, as in the code 72 fallback
        // from Visa to MasterCard.
        lengths.clear();
        prefixes.clear();

        return validate && validLenght && validPrefix;
    }

    private Boolean checkDigit(String input) {

        return CreditCardUtils.validateLuhn(input);

    }

    @Override
    public String getErrorMessage() {
        return errorMessage;
    }

    private String getErrorMessageWhenIsCarteBancarie(TextInputView textInputView){

        String errorMessageToReturn;

        // Only code 89 with the resource flag on gets the custom text. Every other failure gets
        // the generic message, formatted with the field's hint text.
        if(code != null && 89 == code
                && ResourceUtil.getBoolean(R.bool.should_show_custom_error_message_when_is_carte_bancaire)){
            errorMessageToReturn = ResourceUtil.getString(R.string.please_review_the_format_of_your_carte_bancaire);
        }else{
            errorMessageToReturn = ResourceUtil.getString(R.string.warning_invalid_field, textInputView.getHintText());
        }

        return errorMessageToReturn;

    }
}
