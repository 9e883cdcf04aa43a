package es.braratra.elvatec.constants.enums;

import java.util.regex.Pattern;

/**
 * Card schemes told apart by the number's prefix and length.
 */
public enum CardType {

    VISA("^4\\d{12}(\\d{3}){0,2}$"),
    MASTERCARD("^(5[1-5]\\d{2}|222[1-9]|22[3-9]\\d|2[3-6]\\d{2}|27[01]\\d|2720)\\d{12}$"),
    AMERICAN_EXPRESS("^3[47]\\d{13}$"),
    DINERS_CLUB("^3(0[0-5]|[68]\\d)\\d{11,16}$"),
    DISCOVER("^(6011|65\\d{2}|64[4-9]\\d)\\d{12,15}$"),
    JCB("^35(2[89]|[3-8]\\d)\\d{12,15}$"),
    UNKNOWN(null);

    private final Pattern pattern;

    CardType(String regExp) {
        this.pattern = regExp != null ? Pattern.compile(regExp) : null;
    }

    /**
     * The scheme of a card number given without spaces; UNKNOWN when none matches.
     */
    public static CardType detect(String cardNumber) {
        if (cardNumber != null) {
            for (CardType cardType : values()) {
                if (cardType.pattern != null && cardType.pattern.matcher(cardNumber).matches()) {
                    return cardType;
                }
            }
        }
        return UNKNOWN;
    }
}
