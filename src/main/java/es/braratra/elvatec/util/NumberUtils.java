/*
 * The OrNull parsers are the base for the rest: asInteger, isInteger, isLong and
 * isPositiveLongNonNull build on asIntegerOrNull or asLongOrNull, and positiveNumber(s) build on
 * asDouble with 0 as the default, so null or unparseable values count as not positive.
 * deleteDecimals works apart from them, on BigDecimal text. No state is kept between calls.
 */
package es.braratra.elvatec.util;

import java.math.BigDecimal;

/**
 * Reads numbers out of the loosely typed values that the services and screens hand around: a
 * Number is taken as it is, anything else through its text, trimmed. Values that don't parse give
 * the default (or null, or false).
 */
public class NumberUtils {

    private NumberUtils() {
    }

    /**
     * Trimming lets " 12 " parse, since Integer.valueOf and Long.valueOf reject surrounding
     * blanks.
     */
    private static String asText(Object value) {
        return value == null ? null : value.toString().trim();
    }

    public static Integer asIntegerOrNull(Object value) {
        if (value instanceof Number) {
            // intValue truncates and can wrap: 3.9 gives 3, and a Long beyond the int range wraps
            // instead of failing, so isInteger is true for any Number.
            return ((Number) value).intValue();
        }
        try {
            return value == null ? null : Integer.valueOf(asText(value));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public static int asInteger(Object value, int defaultValue) {
        Integer result = asIntegerOrNull(value);
        return result != null ? result : defaultValue;
    }

    public static Long asLongOrNull(Object value) {
        // Float and Double go through their text instead, so 5.0 becomes "5.0", which Long.valueOf
        // rejects: the result is null rather than a truncated 5.
        if (value instanceof Long || value instanceof Integer || value instanceof Short || value instanceof Byte) {
            return ((Number) value).longValue();
        }
        try {
            return value == null ? null : Long.valueOf(asText(value));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public static long asLong(Object value, long defaultValue) {
        Long result = asLongOrNull(value);
        return result != null ? result : defaultValue;
    }

    public static float asFloat(Object value, float defaultValue) {
        if (value instanceof Number) {
            return ((Number) value).floatValue();
        }
        try {
            return value == null ? defaultValue : Float.parseFloat(asText(value));
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public static double asDouble(Object value, double defaultValue) {
        if (value instanceof Number) {
            return ((Number) value).doubleValue();
        }
        try {
            return value == null ? defaultValue : Double.parseDouble(asText(value));
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public static boolean isLong(Object value) {
        return asLongOrNull(value) != null;
    }

    public static boolean isInteger(Object value) {
        return asIntegerOrNull(value) != null;
    }

    /**
     * Digits only, with an optional sign: "12" is, "12.0" and "" are not.
     */
    public static boolean isNumericInt(String value) {
        return value != null && value.matches("[-+]?\\d+");
    }

    public static boolean isPositiveLongNonNull(Object value) {
        Long result = asLongOrNull(value);
        return result != null && result > 0;
    }

    public static boolean positiveNumber(Object value) {
        // A NaN, from the text "NaN", compares false with 0 and so counts as not positive.
        return asDouble(value, 0) > 0;
    }

    public static boolean positiveNumbers(Object... values) {
        // No values at all gives false rather than a vacuous true.
        if (values == null || values.length == 0) {
            return false;
        }
        for (Object value : values) {
            if (!positiveNumber(value)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Drops a zero fraction: "500.0" gives "500", while "1.5" and text that is no number stay as
     * they are.
     */
    public static String deleteDecimals(Object value) {
        String text = asText(value);
        if (text == null) {
            return "";
        }
        try {
            BigDecimal number = new BigDecimal(text);
            // For "500.0" the scale is 1, but stripTrailingZeros gives 5E+2 with scale -2, so the
            // plain "500" is returned. For "0.00" the signum is 0, giving "0". ROUND_UNNECESSARY
            // is safe because every fraction that reaches this line is zero.
            if (number.signum() == 0 || number.scale() <= 0 || number.stripTrailingZeros().scale() <= 0) {
                return number.setScale(0, BigDecimal.ROUND_UNNECESSARY).toPlainString();
            }
            // The original text is returned, so "1.50" keeps its trailing zero.
            return text;
        } catch (NumberFormatException | ArithmeticException e) {
            return text;
        }
    }
}
