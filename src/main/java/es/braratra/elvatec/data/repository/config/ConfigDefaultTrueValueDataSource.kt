/*
 * Ignores the key and returns the string "true" for every lookup.
 */
package es.braratra.elvatec.data.repository.config

class ConfigDefaultTrueValueDataSource: AppConfigDataSource {
    override fun getValue(key: String): String {
        return true.toString()
    }
}
