package com.selviren.mobile.sdk.core.io.configuration.sdk

import com.google.gson.annotations.SerializedName

/**
 * Payments settings of the SDK configuration.
 */
data class Payments(
    /** Page that runs the payment component in the payment view. */
    @SerializedName("component-url")
    val componentUrl: String?
)
