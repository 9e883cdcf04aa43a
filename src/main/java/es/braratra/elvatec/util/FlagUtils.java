/*
 * Treats an int as a bit set, with static helpers that add, test, clear and flip bits using OR,
 * AND-NOT and XOR.
 */
package es.braratra.elvatec.util;

public class FlagUtils {

    private FlagUtils() {
    }

    public static int addFlag(int flags, int flag) {
        return flags | flag;
    }

    public static boolean containsFlag(int flags, int flag) {
        // True only when every bit of flag is already set, so flag 0 always yields true.
        return (flags | flag) == flags;
    }

    public static int removeFlag(int flags, int flag) {
        return flags & ~flag;
    }

    public static int toggleFlag(int flags, int flag) {
        return flags ^ flag;
    }

}
