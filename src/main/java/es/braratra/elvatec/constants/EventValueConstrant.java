package es.braratra.elvatec.constants;

/**
 * Here there is a list of the more used values declared as constants. YES and NO for binary
 * questions.
 */
public class EventValueConstrant {

    /**
     * YES and NO for binary questions
     */
    public static final String YES = "1";
    /**
     * Binary answers are sent as the strings 1 and 0, not as booleans.
     */
    public static final String NO = "0";
}
