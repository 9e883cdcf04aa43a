package com.selviren.mobile.sdk.core.io.configuration.sdk

import com.google.gson.annotations.SerializedName

/**
 * Debugging settings of the SDK configuration.
 */
data class Debugging(
    @SerializedName("console")
    val console: Console?
) {
    /**
     * Console logging: the level ("off", "error" or "verbose") and the privacy ("private" or
     * "public").
     */
    data class Console(
        @SerializedName("level")
        val level: String?,
        @SerializedName("privacy")
        val privacy: String?
    )
}
