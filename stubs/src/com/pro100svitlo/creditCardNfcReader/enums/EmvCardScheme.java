// Stand-in for creditCardNfcReader (JCenter/JitPack-only, not served by Maven Central): card schemes, told apart by the leading digits of the card number.
package com.pro100svitlo.creditCardNfcReader.enums;

import java.util.regex.Pattern;

public enum EmvCardScheme {
    VISA("Visa", "^4[0-9]{6,}$"),
    NAB_VISA("Visa (NAB)", null),
    MASTER_CARD("Master card", "^(5[1-5][0-9]{5,}|2(22[1-9]|2[3-9][0-9]|[3-6][0-9]{2}|7[01][0-9]|720)[0-9]{3,})$"),
    AMERICAN_EXPRESS("American express", "^3[47][0-9]{5,}$"),
    UNKNOWN("UNKNOWN", null);

    private final String name;
    private final Pattern numberPattern;

    EmvCardScheme(String name, String numberPattern) {
        this.name = name;
        this.numberPattern = numberPattern != null ? Pattern.compile(numberPattern) : null;
    }

    public String getName() {
        return name;
    }

    /** The scheme whose number prefix the digits match; UNKNOWN when none does. */
    public static EmvCardScheme getCardTypeByCardNumber(String cardNumber) {
        if (cardNumber != null) {
            String digits = cardNumber.replaceAll("[ -]", "");
            for (EmvCardScheme scheme : values()) {
                if (scheme.numberPattern != null && scheme.numberPattern.matcher(digits).matches()) {
                    return scheme;
                }
            }
        }
        return UNKNOWN;
    }
}
