package com.selviren.mobile.sdk.payload

import com.selviren.mobile.sdk.core.webview.WebViewBridgeMessage

/**
 *  To describe a payload with information on a [WebViewBridgeMessage].
 *
 *  @property action The action performed by the message.
 *  @property receiverName The receiving end of the message.
 *  @property bridgeVersion The version of the bridge.
 *  @property bridgeEndpointsAnalyticEndpointStaging The analytics endpoint for the staging environment.
 *  @property bridgeEndpointsAnalyticEndpointProduction The analytics endpoint for the production environment.
 *  @property bridgeEndpointsDeviceInfoStaging The device info endpoint for the staging environment.
 *  @property bridgeEndpointsDeviceInfoProduction The device info endpoint for the production environment.
 */
class BridgeMessagePayload private constructor(
    val action: String?,
    val receiverName: String?,
    val bridgeVersion: String?,
    val bridgeEndpointsAnalyticEndpointStaging: String?,
    val bridgeEndpointsAnalyticEndpointProduction: String?,
    val bridgeEndpointsDeviceInfoStaging: String?,
    val bridgeEndpointsDeviceInfoProduction: String?
) : Payload {

    companion object {
        /**
         * A null message is accepted and gives a payload whose fields are all null; every nested
         * step is null-safe, so a missing bridge data, details or endpoints object only nulls the
         * fields below it.
         */
        internal fun fromMessage(message: WebViewBridgeMessage?): BridgeMessagePayload {
            return BridgeMessagePayload(
                action = message?.action,
                receiverName = message?.receiverName,
                bridgeVersion = message?.bridgeData?.version,
                bridgeEndpointsAnalyticEndpointStaging = message?.bridgeData?.bridgeDetails?.analyticEndpoints?.staging,
                bridgeEndpointsAnalyticEndpointProduction = message?.bridgeData?.bridgeDetails?.analyticEndpoints?.production,
                bridgeEndpointsDeviceInfoStaging = message?.bridgeData?.bridgeDetails?.deviceInfoEndpoints?.staging,
                bridgeEndpointsDeviceInfoProduction = message?.bridgeData?.bridgeDetails?.deviceInfoEndpoints?.production
            )
        }
    }

    /**
     * This is the key under which this payload sits in the outgoing message map, so changing it
     * renames that entry.
     */
    private val payloadName = "bridgeMessage"

    override val type: String
        get() = payloadName

    /**
     * Every key is always present, even when its value is null, so consumers see a fixed key set.
     */
    override fun toMap(): MutableMap<String, String?> {
        return mutableMapOf(
            "action" to action,
            "receiverName" to receiverName,
            "bridgeVersion" to bridgeVersion,
            "bridgeEndpointsAnalyticEndpointStaging" to bridgeEndpointsAnalyticEndpointStaging,
            "bridgeEndpointsAnalyticEndpointProduction" to bridgeEndpointsAnalyticEndpointProduction,
            "bridgeEndpointsDeviceInfoStaging" to bridgeEndpointsDeviceInfoStaging,
            "bridgeEndpointsDeviceInfoProduction" to bridgeEndpointsDeviceInfoProduction
        )
    }
}
