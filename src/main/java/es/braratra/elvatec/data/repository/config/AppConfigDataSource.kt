/*
 * Contract for looking up a configuration value by string key, returning a nullable string.
 */
package es.braratra.elvatec.data.repository.config

interface AppConfigDataSource {

    fun getValue(key: String): String?

}
