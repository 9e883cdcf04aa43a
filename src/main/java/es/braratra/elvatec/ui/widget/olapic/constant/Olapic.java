/*
 * Constants for a remote photo API: its base URL, plus a nested request protocol, API version and
 * sorting option.
 */
package es.braratra.elvatec.ui.widget.olapic.constant;

public class Olapic {


    public static final String
            BASE_URL = "https://photorankapi-a.akamaihd.net";

    public class Request {
        public static final String
                PROTOCOL = "https:",
                VERSION = "v2.2",
                SORTING_OPTION = "media_position";
    }
}
