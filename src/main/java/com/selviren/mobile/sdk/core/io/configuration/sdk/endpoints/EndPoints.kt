package com.selviren.mobile.sdk.core.io.configuration.sdk.endpoints

import com.google.gson.annotations.SerializedName

/**
 * Test and production urls of a service.
 */
data class EndPoints(
    @SerializedName("test-endpoint-url")
    val testEndpointUrl: String?,
    @SerializedName("prod-endpoint-url")
    val prodEndPointUrl: String?
)
