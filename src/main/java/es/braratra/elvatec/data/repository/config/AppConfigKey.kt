/*
 * Pairs a configuration key string with a ConfigOrigin value.
 */
package es.braratra.elvatec.data.repository.config

class AppConfigKey(val origin: ConfigOrigin, val key: String)
