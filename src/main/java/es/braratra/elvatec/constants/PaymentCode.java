/*
 * Integer codes that identify payment methods, alongside the string forms kept in PaymentKind and
 * PaymentType. Every value in the class is distinct, so the codes can serve together as switch
 * case labels without clashing.
 */
package es.braratra.elvatec.constants;

/**
 * Constants to specify the different types of payment an order can use.
 */
public class PaymentCode {

    // GENERAL PAYMENT CODES
    public static final int VISA = 1;

    public static final int AFFINITY = 7;
    public static final int COD = 70;

    public static final int GIFT_CARD = 9;

    public static final int DINERS_CLUB = 5;
    public static final int DINERS_CLUB_UNIQUE_ID = 105;

    public static final int DISCOVER = 4;

    public static final int CARTE_BANCAIRE = 89;

    public static final int MAESTRO = 90;
    public static final int AMEX = 3;

    public static final int MASTER_CARD = 2;

    public static final int JCB = 6;

    public static final int AFFINITY_MASTERCARD = 109;

    public static final int AFFINITY_INST = 23;
    public static final int MASTER_CARD_INST = 20;
    public static final int AMEX_INST = 28;
    public static final int VISA_INST_INST = 19;

    public static final int POSTEPAY_INST = 72;

    /**
     * Each unique-ID code differs from its brand's base code (VISA is 1 but VISA_UNIQUE_ID is
     * 103), so matching a brand must check both codes.
     */
    public static final int VISA_UNIQUE_ID = 103;
    public static final int MASTER_CARD_UNIQUE_ID = 104;

    public static final int AMEX_UNIQUE_ID = 102;

    public static final int ISRACARD = 106;

    /**
     * The empty private constructor keeps the class from being instantiated.
     */
    private PaymentCode() {
        // do nothing
    }
}
