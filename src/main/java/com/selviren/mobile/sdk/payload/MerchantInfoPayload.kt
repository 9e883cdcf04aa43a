/*
 * Builds a merchant payload describing the host app from DeviceInfo and flattens it into a string
 * map. The private constructor means instances come only from fromDevice, and toMap reports
 * appName under the key "name" rather than "appName".
 */
package com.selviren.mobile.sdk.payload

import com.selviren.mobile.sdk.util.DeviceInfo

internal data class MerchantInfoPayload private constructor(
    val appName: String?,
    val packageName: String?,
    val version: String?,
    val buildNumber: String?,
) : Payload {

    override val type = "merchant"

    companion object {
        fun fromDevice(): MerchantInfoPayload {
            val deviceInfo = DeviceInfo
            // Every getter result, null included, is stored as is; nothing is cached here, so each
            // fromDevice call reads DeviceInfo again.
            return MerchantInfoPayload(
                appName = deviceInfo.getAppName(),
                packageName = deviceInfo.getPackageName(),
                version = deviceInfo.getVersionName(),
                buildNumber = deviceInfo.getVersionCode()
            )
        }
    }

    /**
     * Converts and payload data class an hash map type.
     */
    override fun toMap() = mutableMapOf<String, String?>(
        "name" to appName,
        "buildNumber" to buildNumber,
        "packageName" to packageName,
        "version" to version
    )
}
