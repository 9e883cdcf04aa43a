/*
 * Looks up a physical store's status properties in the app configuration and rewrites localized
 * section names into fixed WOMEN and MEN keys.
 */
package es.braratra.elvatec.util

import es.braratra.elvatec.R
import es.braratra.elvatec.data.bo.PhysicalStoreBO
import es.braratra.elvatec.data.bo.StoreStatusPropertiesBO
import es.braratra.elvatec.data.repository.config.AppConfiguration

object PhysicalStoreUtil {

    const val SECTION_WOMEN = "WOMEN"
    const val SECTION_MEN = "MEN"

    @JvmStatic
    fun getStatusForPhysicalStoreById(physicalStoreBO: PhysicalStoreBO): StoreStatusPropertiesBO? {
        // Returns the first configured entry whose storeIds contains this store's id. Null means
        // no configuration or no match.
        return AppConfiguration.getStoreStatusPropertiesValue()?.firstOrNull { storeStatusProperties ->
            storeStatusProperties.storeIds.any { storeId ->
                storeId == physicalStoreBO.id
            }
        }
    }

    @JvmStatic
    fun getGenderNameFromSection(sections: String): Array<String> {
        // Splits only on comma followed by space. Entries equal to the localized woman or man
        // strings become the constants, and any other entry is kept as is.
        val names = sections.split(", ").map {
            when {
                it == ResourceUtil.getString(R.string.section_woman) -> SECTION_WOMEN
                it == ResourceUtil.getString(R.string.section_man) -> SECTION_MEN
                else -> it
            }
        }
        return names.toTypedArray()
    }
}
