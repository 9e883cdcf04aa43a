package es.braratra.elvatec.constants.enums;

/**
 * Shared view timing constants.
 */
public class ViewConstants {

    /**
     * Constant to time between user clicks when is interacting with the view.
     */
    public static final long TIME_TO_AVOID_DOUBLE_CLICKS = 1000;


}
