/*
 * Maps store status property transfer objects, singly or as a list, into business objects carrying
 * store ids, a colour, a text key and that key's translation.
 */
package es.braratra.elvatec.data.mapper

import es.braratra.android.project.common.kotlin.util.safeParseColor
import es.braratra.elvatec.data.bo.StoreStatusPropertiesBO
import es.braratra.elvatec.data.dto.`object`.StoreStatusPropertiesDTO
import es.braratra.elvatec.di.DIManager

class StoreStatusPropertiesMapper {

    companion object {
        /**
         * Taken from the app component on first companion use, so that component must exist before
         * any mapping.
         */
        private val translationRepository = DIManager.getAppComponent().cMSTranslationsRepository

        @JvmStatic
        fun dtoToBo(dtoList: List<StoreStatusPropertiesDTO>?): List<StoreStatusPropertiesBO>?{
            return dtoList?.map { dto ->
                dtoToBo(dto)
            }
        }

        @JvmStatic
        fun dtoToBo(dto: StoreStatusPropertiesDTO): StoreStatusPropertiesBO{
            // Null ids give an empty list and other nulls give empty strings; with no key, no
            // translation lookup is made.
            return StoreStatusPropertiesBO(
                    storeIds = dto.sotoreIds?.toMutableList() ?: arrayListOf(),
                    color = dto.color.safeParseColor() ?: "",
                    keyText = dto.keyText ?: "",
                    text = dto.keyText?.let { translationRepository.getTranslations(it) } ?: ""
            )
        }
    }
}
