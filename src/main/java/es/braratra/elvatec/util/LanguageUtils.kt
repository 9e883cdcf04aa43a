package es.braratra.elvatec.util

import es.braratra.elvatec.data.SessionData
import es.braratra.elvatec.data.repository.config.AppConfiguration

object LanguageUtils {

    @JvmStatic
    fun isFrenchLanguage(sessionData: SessionData?): Boolean {
        // A null session, store, language or code all give false, and only an exact lowercase "fr"
        // matches.
        return sessionData?.store?.defaultLanguage?.code?.let { languageCode ->
            return languageCode == "fr"
        }?: run { return false }
    }

    /**
     * Checks whether the current store selected language is a Colbenson enabled language or not
     * returns true if it is enabled, else false
     */
    @JvmStatic
    fun isStoreSelectedLanguageACobelsonEnabledLanguage(): Boolean {
        // The configured value is a semicolon separated list of numeric language ids, for example
        // "1;5;12".
        var enabledLanguage: String? = null
        val enabledLanguages = AppConfiguration.getEnabledColbensonLanguagesValue()
        // An empty configuration means no restriction, so every language is accepted.
        if (!enabledLanguages.isNullOrEmpty()) {
            // Each entry goes through toLong, so a blank or non numeric entry such as a trailing
            // ";" throws NumberFormatException.
            enabledLanguage = enabledLanguages.split(";").find { it.toLong() == StoreUtils.getSelectedLanguageId() }
            return enabledLanguage != null
        }

        // all languages are enabled therefore it is.
        return true
    }
}
