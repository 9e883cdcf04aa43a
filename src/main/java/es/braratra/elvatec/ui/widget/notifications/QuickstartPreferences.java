/*
 * String constants naming registration-state keys, with no behavior of their own.
 */
package es.braratra.elvatec.ui.widget.notifications;

public class QuickstartPreferences {

    public static final String REGISTRATION_COMPLETE = "registrationComplete";
    public static final String SENT_TOKEN_TO_SERVER = "sentTokenToServer";

}
