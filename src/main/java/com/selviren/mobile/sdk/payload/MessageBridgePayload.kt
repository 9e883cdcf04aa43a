/*
 * Records a message-bridge version, taken either from a received bridge message or from a web view
 * handle, and exposes it under the single key "version".
 */
package com.selviren.mobile.sdk.payload

import com.selviren.mobile.sdk.core.webview.WebViewBridgeMessage
import com.selviren.mobile.sdk.core.webview.WebViewHandle

internal data class MessageBridgePayload(
    val version: String?
) : Payload {

    override val type = "messageBridge"

    companion object {
        fun fromBridgeMessage(message: WebViewBridgeMessage?): MessageBridgePayload {
            // A null message or null bridgeData gives a null version instead of failing.
            return MessageBridgePayload(message?.bridgeData?.version)
        }

        fun fromWebViewSource(source: WebViewHandle?): MessageBridgePayload {
            // A null source likewise gives a null version.
            return MessageBridgePayload(source?.getBridgeVersion())
        }
    }

    /**
     * Converts and payload data class an hash map type.
     */
    override fun toMap() = mutableMapOf<String, String?>("version" to version)
}
