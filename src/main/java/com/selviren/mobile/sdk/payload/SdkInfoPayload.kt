/*
 * Gathers the SDK's package name, version, integration name and deprecation flag, plus the payment
 * actions it supports, into one payload of type "sdk". Factory.create reads these values at call
 * time, and toMap flattens them into string pairs.
 */
package com.selviren.mobile.sdk.payload

import com.selviren.mobile.sdk.deviceid.PaymentComponentController
import com.selviren.mobile.sdk.util.DeviceInfo
import com.selviren.mobile.sdk.util.toJsonArray

/**
 * A type of payload holding information about the SDK package and its integration.
 */
internal data class SdkInfoPayload(
    val packageName: String?,
    val version: String?,
    val buildNumber: String?,
    val integration: String?,
    val deprecated: Boolean?,
    val featureSet: List<String>?
) : Payload {

    override val type = "sdk"

    companion object Factory {

        fun create(): SdkInfoPayload {
            val packageName = DeviceInfo.getSdkPackage()
            val version = DeviceInfo.getSdkVersion()
            // DeviceInfo keeps no build number of the SDK.
            val buildNumber: String? = null
            // With no integration instance, both the integration name and the deprecated flag
            // become null.
            val integration = DeviceInfo.getInstance()
            return SdkInfoPayload(
                packageName,
                version,
                buildNumber,
                integration?.name,
                integration?.isDeprecated(),
                PaymentComponentController.getSupportedActions()
            )
        }
    }

    /**
     * A null deprecated flag becomes the text "null", but a null feature set stays a real null;
     * otherwise the list is converted with toJsonArray and stored as its string form.
     */
    override fun toMap(): Map<String, String?> {
        return mutableMapOf(
            "packageName" to packageName,
            "version" to version,
            "buildNumber" to buildNumber,
            "integration" to integration,
            "deprecated" to deprecated.toString(),
            "featureset" to featureSet?.toJsonArray()?.toString()
        )
    }
}
