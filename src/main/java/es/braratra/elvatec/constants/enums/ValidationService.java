/*
 * Pairs numeric validation codes with dotted field keys under "address." or "card.". fromKey turns
 * a code into its constant and getValue returns that constant's key. The codes do not follow
 * declaration order: CITY (18), PASSWORD (19) and REGISTRATION_NUMBER (20) sit among lower codes.
 * Because of this, ordinal() does not match the code, and only the explicit switch in fromKey can
 * translate between them.
 */
package es.braratra.elvatec.constants.enums;

public enum ValidationService {
    FIRST_NAME(1, "address.firstName"),
    LAST_NAME(2, "address.lastname"),
    MIDDLENAME(3, "address.middlename"),
    EMAIL(4, "address.email"),
    ADDRESS_1(5, "address.address1"),
    ADDRESS_2(6, "address.address2"),
    CITY(18, "address.city"),
    ZIP_CODE(7, "address.zipCode"),
    PHONE_1(8, "address.phone1"),
    PHONE_2(9, "address.phone2"),
    COMPANY_NAME(10, "address.companyName"),
    COMPANY_VATIN(11, "address.companyVatin"),
    VATIN(12, "address.vatin"),
    DATE(13, "address.date"),
    PASSWORD(19, "address.password"),
    CVV(14, "card.cvv"),
    CVV_AMEX(15, "card.cvvAMEX"),
    CREDIT_CARD(16, "card.creditCard"),
    CREDIT_CARD_AMEX(17, "card.creditCardAMEX"),
    REGISTRATION_NUMBER(20, "address.companyRegistrationNumber");

    final int mKey;
    final String mValue;


    ValidationService(int key, String value) {
        this.mKey = key;
        this.mValue = value;
    }

    /**
     * Each code from 1 to 20 maps to exactly one constant; any other code leaves the result null,
     * so callers must check for null before calling getValue. Example: fromKey(18) gives CITY,
     * whose value is "address.city"; fromKey(0) gives null.
     */
    public static ValidationService fromKey(int code) {

        ValidationService resultValidation = null;

        switch (code) {
            case 1 :
                resultValidation = FIRST_NAME;
                break;
            case 2:
                resultValidation = LAST_NAME;
                break;
            case 3:
                resultValidation = MIDDLENAME;
                break;
            case 4 :
                resultValidation = EMAIL;
                break;
            case 5 :
                resultValidation = ADDRESS_1;
                break;
            case 6 :
                resultValidation = ADDRESS_2;
                break;
            case 7 :
                resultValidation = ZIP_CODE;
                break;
            case 8 :
                resultValidation = PHONE_1;
                break;
            case 9 :
                resultValidation = PHONE_2;
                break;
            case 10 :
                resultValidation = COMPANY_NAME;
                break;
            case 11 :
                resultValidation = COMPANY_VATIN;
                break;
            case 12 :
                resultValidation = VATIN;
                break;
            case 13 :
                resultValidation = DATE;
                break;
            case 14 :
                resultValidation = CVV;
                break;
            case 15 :
                resultValidation = CVV_AMEX;
                break;
            case 16 :
                resultValidation = CREDIT_CARD;
                break;
            case 17 :
                resultValidation = CREDIT_CARD_AMEX;
                break;
            case 18 :
                resultValidation = CITY;
                break;
            case 19 :
                resultValidation = PASSWORD;
                break;
            case 20 :
                resultValidation = REGISTRATION_NUMBER;
                break;
        }

        // A single exit point returns whichever constant the switch chose, or null when no case
        // matched.
        return resultValidation;

    }

    /**
     * Returns the dotted field key that belongs to the constant; the numeric code has no getter
     * here.
     */
    public String getValue() {
        return mValue;
    }
}
