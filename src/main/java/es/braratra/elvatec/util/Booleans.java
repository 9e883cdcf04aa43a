package es.braratra.elvatec.util;

/**
 * Util class for Booleans
 *
 */
public class Booleans {

    /**
     * Throws so that the class cannot be instantiated, even through reflection.
     */
    private Booleans() {
        throw new AssertionError();
    }

    /**
     * A null-safe method to convert from Boolean to boolean type.
     * @param booleanValue The Boolean object
     * @return booleanValue if its not null, false otherwise
     */
    public static boolean toPrimitive(Boolean booleanValue) {
        return booleanValue != null ? booleanValue : false;
    }

}
