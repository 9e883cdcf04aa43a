package es.braratra.elvatec.util.vuforia;

/**
 * Failure while starting or running the AR session, with a code and a text for the log and the
 * user.
 */
public class ARException extends Exception {

    public static final int INITIALIZATION_FAILURE = 0;
    public static final int VUFORIA_ALREADY_INITIALIZATED = 1;
    public static final int TRACKERS_INITIALIZATION_FAILURE = 2;
    public static final int LOADING_TRACKERS_FAILURE = 3;
    public static final int UNLOADING_TRACKERS_FAILURE = 4;
    public static final int TRACKERS_DEINITIALIZATION_FAILURE = 5;
    public static final int CAMERA_INITIALIZATION_FAILURE = 6;
    public static final int SET_FOCUS_MODE_FAILURE = 7;
    public static final int ACTIVATE_FLASH_FAILURE = 8;

    private final int code;
    private final String string;

    public ARException(int code, String description) {
        super(description);
        this.code = code;
        this.string = description;
    }

    public int getCode() {
        return code;
    }

    public String getString() {
        return string;
    }
}
