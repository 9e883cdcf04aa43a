package com.selviren.mobile.sdk.internal.config

import com.google.gson.Gson
import com.selviren.mobile.sdk.api.KlarnaMobileSDKCommon
import com.selviren.mobile.sdk.core.io.configuration.ConfigFile
import com.selviren.mobile.sdk.logging.logError

/**
 * Gives the SDK configuration, read from the app's asset [CONFIG_ASSET]; null when the app has
 * none or it can't be read.
 */
internal class ConfigManager private constructor() {

    private var loaded: ConfigFile? = null

    /**
     * Read on first use once the application is known, then kept.
     */
    val configFile: ConfigFile?
        @Synchronized get() = loaded ?: read()?.also { loaded = it }

    private fun read(): ConfigFile? {
        val application = KlarnaMobileSDKCommon.application ?: return null
        return try {
            application.assets.open(CONFIG_ASSET).bufferedReader().use {
                Gson().fromJson(it, ConfigFile::class.java)
            }
        } catch (th: Throwable) {
            logError("Failed to read config file, exception: ${th.message}")
            null
        }
    }

    companion object {
        const val CONFIG_ASSET = "selviren-sdk-config.json"

        private val instance = ConfigManager()

        fun getInstance(): ConfigManager = instance
    }
}
