/*
 * Holds process-wide logging settings in a companion object: a logging level and an access level,
 * set directly or read from the SDK configuration file. formatError writes to Android's error log
 * only while the level is not Off, returning a line tagged with the access level's name, and
 * returns an empty string otherwise.
 */
package com.selviren.mobile.sdk.logging

import android.util.Log
import com.selviren.mobile.sdk.api.KlarnaLoggingLevel
import com.selviren.mobile.sdk.internal.config.ConfigManager
import com.selviren.mobile.sdk.core.io.configuration.sdk.debugging.toKlarnaAccessLevel
import com.selviren.mobile.sdk.core.io.configuration.sdk.debugging.toKlarnaLoggingLevel

internal class Logger {
    private enum class LogLevel {
        Off, Error, Verbose
    }

    companion object {
        private var level: KlarnaLoggingLevel = KlarnaLoggingLevel.Off

        private var accessLevel: AccessLevel = AccessLevel.Private

        fun setLevel(level: KlarnaLoggingLevel) {
            this.level = level
        }

        fun setAccessLevel(accessLevel: AccessLevel) {
            this.accessLevel = accessLevel
        }

        fun updateFromConfig() {
            try {
                val configFile = ConfigManager.getInstance().configFile

                val configurationLevel = configFile?.configuration?.klarnaSdk?.debugging?.console?.level
                // Each setting is replaced only when its config value is present and converts;
                // otherwise the previous value is kept.
                configurationLevel?.toKlarnaLoggingLevel()?.let { level = it }

                val configurationAccessLevel = configFile?.configuration?.klarnaSdk?.debugging?.console?.privacy
                configurationAccessLevel?.toKlarnaAccessLevel()?.let { accessLevel = it }

            } catch (throwable: Throwable) {
                // This goes through formatError, so it only shows when the level is not Off.
                logError("Failed to update config file, exception: ${throwable.message}")
            }
        }

        fun formatError(from: Any, message: String): String {
            var output = ""
            if (level != KlarnaLoggingLevel.Off) {
                Log.e(from.javaClass.simpleName, message)
                // Example: access level Public and message "x" give "error, Public, x".
                output = "error, ${accessLevel.name}, $message"
            }
            return output
        }

        // Debug output is never produced.
        fun formatSilent(from: Any, message: String): String {
            return ""
        }
    }
}
