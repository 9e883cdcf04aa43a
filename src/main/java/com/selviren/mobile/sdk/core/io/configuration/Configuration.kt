/*
 * Wraps the SDK settings object, which Gson maps from its hyphenated JSON key.
 */
package com.selviren.mobile.sdk.core.io.configuration

import com.google.gson.annotations.SerializedName

data class Configuration(
    @SerializedName("klarna-sdk")
    val klarnaSdk: KlarnaSDK
)
