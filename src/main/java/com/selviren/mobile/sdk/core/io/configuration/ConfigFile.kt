/*
 * Root of the parsed configuration JSON, holding a meta block and a configuration block.
 */
package com.selviren.mobile.sdk.core.io.configuration

import com.google.gson.annotations.SerializedName

data class ConfigFile(
    @SerializedName("meta")
    val meta: Meta,
    @SerializedName("configuration")
    val configuration: Configuration
)
