/*
 * Resolves a config key against the cached CMS configuration held by appConfigRepository. A
 * scheduled value whose date window contains the current time wins over the plain value. A missing
 * cache, key or value gives an empty string.
 */
package es.braratra.elvatec.data.repository.config

import es.braratra.elvatec.data.bo.configuration.AppConfigurationBO
import es.braratra.elvatec.data.bo.configuration.AppScheduledValueBO
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.util.DateUtils
import java.util.Date

class CmsConfigDataSource: AppConfigDataSource {
    override fun getValue(key: String): String {
        val cachedConfig = DIManager.getAppComponent().appConfigRepository.cachedConfig
        val searchedConfig = cachedConfig?.find { it.key == key }

        // With no scheduled values the plain value is used. Otherwise the first in-range scheduled
        // entry is used. If every entry has expired, the lookup falls back to the plain value.
        return if (searchedConfig?.scheduledValues.isNullOrEmpty()) {
            searchedConfig?.value ?: ""
        } else {
            getScheduledConfig(searchedConfig)?.value ?: searchedConfig?.value ?: ""
        }
    }

    private fun getScheduledConfig(searchedConfig: AppConfigurationBO?): AppScheduledValueBO? {
        val scheduledValues = searchedConfig?.scheduledValues ?: return null
        return scheduledValues.find {
            // Entries lacking either date are skipped, and the dates are read as epoch
            // milliseconds. Because find stops at the first match, overlapping windows resolve by
            // list order.
            it.fromDate != null &&
                    it.toDate != null &&
                    DateUtils.isDateInRange(Date(it.fromDate!!), Date(it.toDate!!), Date())
        }
    }
}
