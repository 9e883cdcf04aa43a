/*
 * Reports the version from the current config file's meta section; a null anywhere in that chain
 * gives a null version.
 */
package com.selviren.mobile.sdk.payload

import com.selviren.mobile.sdk.internal.config.ConfigManager

internal data class SdkConfigPayload(
    val version: String?
) : Payload {

    override val type = "sdkConfig"

    companion object {
        fun fromCurrentConfig(): SdkConfigPayload {
            return SdkConfigPayload(ConfigManager.getInstance().configFile?.meta?.version)
        }
    }

    /**
     * Converts and payload data class an hash map type.
     */
    override fun toMap() = mutableMapOf<String, String?>("version" to version)
}
