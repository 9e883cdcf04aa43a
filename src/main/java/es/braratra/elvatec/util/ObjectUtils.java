package es.braratra.elvatec.util;

import java.util.LinkedHashMap;
import java.util.Map;

public class ObjectUtils {

    private ObjectUtils() {
    }

    /**
     * Equal and both non-null: two nulls are not equal here.
     */
    public static boolean areEqualNN(Object first, Object second) {
        return first != null && second != null && first.equals(second);
    }

    /**
     * Different and both non-null: a null on either side gives false.
     */
    public static boolean areNotEqualNN(Object first, Object second) {
        return first != null && second != null && !first.equals(second);
    }

    public static boolean noneIsNull(Object... objects) {
        if (objects == null) {
            return false;
        }
        for (Object object : objects) {
            if (object == null) {
                return false;
            }
        }
        return true;
    }

    @SafeVarargs
    public static <T> T getFirstNonNull(T... objects) {
        if (objects != null) {
            for (T object : objects) {
                if (object != null) {
                    return object;
                }
            }
        }
        return null;
    }

    public static boolean isTrue(Boolean value) {
        return Boolean.TRUE.equals(value);
    }

    /**
     * Map that keeps at most maxEntries entries, dropping the least recently used one first.
     */
    public static <K, V> Map<K, V> createLRUMap(final int maxEntries) {
        return new LinkedHashMap<K, V>(maxEntries + 1, 1f, true) {
            @Override
            protected boolean removeEldestEntry(Map.Entry<K, V> eldest) {
                return size() > maxEntries;
            }
        };
    }
}
