/*
 * Reads app config from an ordered list of keys, each tied to its own data source. It takes the
 * value of the first key whose source value passes isNotEmpty. The boolean, list, int and long
 * readers all build on that one lookup.
 */
package es.braratra.elvatec.data.logic

import es.braratra.elvatec.data.repository.config.AppConfigKey
import es.braratra.elvatec.inditexextensions.view.isNotEmpty

object AppConfigChecker {
    /**
     * The enabled strings are "1" and "true", and the check ignores case, so "TRUE" also counts.
     */
    private val enabledValues = listOf(1.toString(), true.toString())

    fun isEnabled(configKeysToCheck: List<AppConfigKey>): Boolean {
        val value = getValue(configKeysToCheck)
        return enabledValues.any { it.equals(value, ignoreCase = true) }
    }

    fun getValue(configKeysToCheck: List<AppConfigKey>): String {
        return getString(configKeysToCheck).orEmpty()
    }

    /**
     * Strips spaces and square brackets, then splits on commas, so "[a, b]" becomes [a, b]. A
     * missing value gives an empty list, but "[ ]" gives a list with one empty string.
     */
    fun getListValue(configKeysToCheck: List<AppConfigKey>): List<String> {
        return getString(configKeysToCheck)
            ?.replace(LIST_VALUE__REPLACE_PATTERN.toRegex(), LIST_VALUE__REPLACEMENT)
            ?.split(LIST_VALUE__SPLIT_DELIMITERS)
            .orEmpty()
    }

    fun getIntValue(configKeysToCheck: List<AppConfigKey>): Int? {
        // A missing key becomes the empty string, so it gives null, as does any non-numeric text.
        return getValue(configKeysToCheck).toIntOrNull()
    }

    fun getLongValue(configKeysToCheck: List<AppConfigKey>): Long? {
        return getValue(configKeysToCheck).toLongOrNull()
    }

    /**
     * The chosen key's source is queried twice, once in the filter and once to return the value.
     */
    private fun getString(configKeysToCheck: List<AppConfigKey>): String? {
        return configKeysToCheck
            .firstOrNull { it.origin.dataSource.getValue(it.key).isNotEmpty() }
            ?.run {
                origin.dataSource.getValue(key)
            }
    }

    private const val LIST_VALUE__REPLACE_PATTERN = "[ \\[\\]]"
    private const val LIST_VALUE__REPLACEMENT = ""
    private const val LIST_VALUE__SPLIT_DELIMITERS = ","
}
