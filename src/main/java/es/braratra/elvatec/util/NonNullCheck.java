package es.braratra.elvatec.util;

public class NonNullCheck {

    private NonNullCheck() {
    }

    /**
     * True when no value is null; false for no values at all.
     */
    public static boolean all(Object... values) {
        if (values == null || values.length == 0) {
            return false;
        }
        for (Object value : values) {
            if (value == null) {
                return false;
            }
        }
        return true;
    }
}
