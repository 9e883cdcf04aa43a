/*
 * Converts lists of language DTOs into LanguageBO objects, copying each field and possibly
 * rewriting the language code. The public list method drops null entries and passes each one to
 * the private single-item mapper. That mapper sends the code through setStoreLangCode, which
 * changes it only when the change_store_language_code boolean resource is true.
 */
package es.braratra.elvatec.data.mapper

import es.braratra.elvatec.R
import es.braratra.elvatec.data.bo.LanguageBO
import es.braratra.elvatec.data.dto.`object`.LanguageDTO
import es.braratra.elvatec.inditexextensions.view.isNotEmpty
import es.braratra.elvatec.util.ResourceUtil
import kotlin.jvm.JvmStatic

object LanguageMapper {

    /**
     * "iw" and "in" are the legacy Java Locale codes for Hebrew and Indonesian; "he" and "id" are
     * the current ISO 639-1 codes.
     */
    private const val CORRECT_ISRAEL_CODE = "he"
    private const val INCORRECT_ISRAEL_CODE = "iw"

    private const val CORRECT_INDONESIA_CODE = "id"
    private const val INCORRECT_INDONESIA_CODE = "in"

    @JvmStatic
fun dtoToBO(languageDTOList: List<LanguageDTO>?): List<LanguageBO>? {
        // A null list gives null, not an empty list.
        return languageDTOList?.filterNotNull()?.map { dtoToBO(
            it
        ) }
    }

    private fun dtoToBO(languageDTO: LanguageDTO): LanguageBO {
        return LanguageBO().apply {
            code = setStoreLangCode(languageDTO.code)
            countryName = languageDTO.getCountryName()
            id = languageDTO.getId()
            name = languageDTO.getName()
            localCode = languageDTO.getLocalCode()
            localeName = languageDTO.getLocaleName()
            setRTL(languageDTO.isRTL)
        }
    }

    private fun setStoreLangCode(code: String?): String? {
        // The match ignores case, so with the flag on "IW" becomes "he". With the flag off, or an
        // empty code, the code is returned unchanged.
        return if (ResourceUtil.getBoolean(R.bool.change_store_language_code) && code.isNotEmpty()
        ) {
            when {
                code.equals(
                    INCORRECT_ISRAEL_CODE, ignoreCase = true
                ) -> CORRECT_ISRAEL_CODE
                code.equals(
                    INCORRECT_INDONESIA_CODE, ignoreCase = true
                ) -> CORRECT_INDONESIA_CODE
                else -> code
            }
        } else code
    }
}
