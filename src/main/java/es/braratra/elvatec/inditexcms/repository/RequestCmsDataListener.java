/*
 * Callbacks reporting a CMS data load, or its failure with an error code and text, for a country
 * and language.
 */
package es.braratra.elvatec.inditexcms.repository;

public interface RequestCmsDataListener {
    void onGetCmsData(String country, String language);
    void onErrorGettingCmsData(String country, String language, int error, String description);
}
