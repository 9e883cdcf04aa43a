package com.selviren.mobile.sdk.core.webview

/**
 * A message of the bridge script running in a web view: its action, the receiver it names and
 * the bridge data it announced.
 */
data class WebViewBridgeMessage(
    val action: String?,
    val receiverName: String?,
    val bridgeData: BridgeData?
) {
    data class BridgeData(
        val version: String?,
        val bridgeDetails: BridgeDetails?
    )

    data class BridgeDetails(
        val analyticEndpoints: Endpoints?,
        val deviceInfoEndpoints: Endpoints?
    )

    data class Endpoints(
        val staging: String?,
        val production: String?
    )
}
