package es.braratra.elvatec.util;

public class QuaravoStringUtil {

    private static final String NULL_TEXT = "null";

    private QuaravoStringUtil() {
    }

    /**
     * A value is valid when it holds more than blanks and is not the text "null", which services
     * send for missing fields.
     */
    public static Boolean validValue(String value) {
        return value != null && !value.trim().isEmpty() && !NULL_TEXT.equalsIgnoreCase(value.trim());
    }

    /**
     * The value when it is valid, else "", so it can be shown or joined without printing "null".
     */
    public static String getParsedValue(String value) {
        return validValue(value) ? value : "";
    }
}
