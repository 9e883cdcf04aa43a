package es.braratra.elvatec.util;

/**
 * Links to documents: they open in the web view through an online document viewer, since the web
 * view can't show them itself.
 */
public class QuaravoLinkMovement {

    /**
     * Viewer that shows the document whose url is appended.
     */
    public static final String URL_PDF = "https://docs.google.com/viewer?embedded=true&url=";
    /**
     * Word documents, shown through the same viewer.
     */
    public static final String URL_DOC = ".doc";

    private QuaravoLinkMovement() {
    }
}
