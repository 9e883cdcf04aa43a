/*
 * Finds the key among the current store's configurations by parametro and returns its valor. No
 * store, no configurations or no match gives an empty string.
 */
package es.braratra.elvatec.data.repository.config

import es.braratra.elvatec.util.StoreUtils

class StoreConfigDataSource : AppConfigDataSource {
    override fun getValue(key: String): String {
        val store = StoreUtils.getStore() ?: return ""
        val configurations = store.configurations ?: return ""
        return configurations.find { it.parametro == key }?.valor ?: ""
    }
}
