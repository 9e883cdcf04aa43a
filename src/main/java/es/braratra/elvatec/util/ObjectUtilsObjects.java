package es.braratra.elvatec.util;

import java.util.Arrays;

public class ObjectUtilsObjects {

    private ObjectUtilsObjects() {
    }

    /**
     * Equal and both non-null: two nulls are not equal here.
     */
    public static boolean areEqualNN(Object first, Object second) {
        return first != null && second != null && first.equals(second);
    }

    /**
     * Null-safe equality: two nulls are equal.
     */
    public static boolean equals(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    public static int hash(Object... values) {
        return Arrays.hashCode(values);
    }
}
