/*
 * Ignores the key and returns the string "false" for every lookup.
 */
package es.braratra.elvatec.data.repository.config

class ConfigDefaultFalseValueDataSource: AppConfigDataSource {
    override fun getValue(key: String): String {
        return false.toString()
    }
}
