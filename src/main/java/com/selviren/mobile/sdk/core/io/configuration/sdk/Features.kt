package com.selviren.mobile.sdk.core.io.configuration.sdk

import com.google.gson.annotations.SerializedName

/**
 * Features of the SDK that the configuration switches on or off.
 */
data class Features(
    @SerializedName("card-scanning")
    val cardScanning: Feature?
) {
    data class Feature(
        @SerializedName("enabled")
        val enabled: Boolean?
    )
}
