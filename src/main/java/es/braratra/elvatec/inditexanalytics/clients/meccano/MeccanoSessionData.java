/*
 * Exposes a single accessor for the session's Meccano CID string.
 */
package es.braratra.elvatec.inditexanalytics.clients.meccano;

public interface MeccanoSessionData {
    String getMeccanoCID();
}
