/*
 * Reads single values out of a parsed ConfigFile tree through static companion functions. Each
 * function takes nullable input and walks the tree with safe calls, so a missing level gives false
 * or null instead of throwing.
 */
package com.selviren.mobile.sdk.core.io.configuration

import com.selviren.mobile.sdk.core.io.configuration.sdk.TextItem

class ConfigFileHelper {

    companion object {

        /**
         * Returns false both when the flag is false and when configFile or any level on the path
         * is null.
         */
        fun isCardScanningEnabled(configFile: ConfigFile?): Boolean {
            return configFile?.configuration?.klarnaSdk?.features?.cardScanning?.enabled ?: false
        }

        // Falls back to the "default" localization when the requested locale has no value
        fun readLocalizationValue(textItem: TextItem?, locale: String = "default"): String? {
            // Example: with the entries de to Hallo and default to Hello, locale de gives Hallo
            // and locale fr gives Hello. A null textItem gives null. When several entries share a
            // locale, the first in list order wins.
            return textItem?.localizations?.firstOrNull { location ->
                location.locale == locale
            }?.value ?: textItem?.localizations?.firstOrNull { location ->
                location.locale == "default"
            }?.value
        }

        /**
         * The name match is exact and case-sensitive, and the first matching item is returned. The
         * result is null when nothing matches or any level is null.
         */
        fun readTextObject(configFile: ConfigFile?, name: String): TextItem? {
            return configFile?.configuration?.klarnaSdk?.texts?.firstOrNull { textItem ->
                textItem.name == name
            }
        }
    }

}
