/*
 * Adjusts a language code for Colbenson. Only when the resource flag colbenson_languages_bug is
 * true does checkLanguage replace a generic Spanish or English code with the regional code for
 * Mexico, Colombia or the USA.
 */
package es.braratra.elvatec.util

import es.braratra.elvatec.R
import es.braratra.elvatec.data.enums.LanguageCodeEnum

object ColbensonUtils {

    // Maps generic language codes to the regional variants of the current country
    @JvmStatic
    fun checkLanguage(lang: String): String? =
            if (CountryUtils.isMexico() && LanguageCodeEnum.SPANISH.codeValue == lang) LanguageCodeEnum.SPANISH_MEX.codeValue
            else if (CountryUtils.isColombia() && LanguageCodeEnum.SPANISH.codeValue == lang) LanguageCodeEnum.SPANISH_COLOMBIA.codeValue
            else if (CountryUtils.isUSA() && LanguageCodeEnum.ENGLISH.codeValue == lang) LanguageCodeEnum.ENGLISH_USA.codeValue
            else lang

    @JvmStatic
    fun getLanguageForColbenson(lang: String?): String? =
            if (ResourceUtil.getBoolean(R.bool.colbenson_languages_bug)) {
                // Null stays null. For example, with the flag on in Colombia, the Spanish code
                // becomes SPANISH_COLOMBIA's code.
                lang?.let { checkLanguage(it) }
            } else {
                lang
            }

}
