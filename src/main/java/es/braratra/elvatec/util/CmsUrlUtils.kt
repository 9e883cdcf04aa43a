/*
 * Builds a CMS page URL as the configuration URL plus path, followed by
 * /mobile/<countryCode>-<selectedLanguageCode>.json for the current store.
 */
package es.braratra.elvatec.util

object CmsUrlUtils {
    @JvmStatic
    fun getCmsPageUrl(path: String): String {
        val store = StoreUtils.getStore()
        return String.format("%s/mobile/%s-%s.json", StoreUtils.getCMSConfigurationUrl() + path, store.countryCode, store.selectedLanguageCode)
    }
}
