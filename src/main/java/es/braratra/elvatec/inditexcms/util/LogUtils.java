package es.braratra.elvatec.inditexcms.util;

public class LogUtils {

    /**
     * Tag by default
     **/
    public static final String SDOS = "SDOS";

    /**
     * Logs an throwable using a default TAG
     *
     * @param e
     */
    public static void log(Throwable e) {
        // Delegates with the default "SDOS" tag.
        log(SDOS, e);
    }

    /**
     * Logs an throwable using a custom TAG
     *
     * @param e
     * @param tag
     */
    public static void log(String tag, Throwable e) {

    }

    /**
     * Logs a message using a custom TAG
     *
     * @param tag
     * @param message
     */
    public static void log(String tag, String message) {

    }
}
