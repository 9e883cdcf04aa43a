/*
 * Builds the common part of every outgoing analytics message as a set of typed payloads. Five of
 * them are created when the message is constructed, and a sixth is attached later from a WebView
 * handle or a bridge message. toMap flattens all of them into one map of maps, keyed by each
 * payload's type. Subclasses extend that map after calling super.
 */
package com.selviren.mobile.sdk.internal.message

import com.selviren.mobile.sdk.core.webview.WebViewBridgeMessage
import com.selviren.mobile.sdk.core.webview.WebViewHandle
import com.selviren.mobile.sdk.payload.DeviceInfoPayload
import com.selviren.mobile.sdk.payload.MerchantInfoPayload
import com.selviren.mobile.sdk.payload.MessageBridgePayload
import com.selviren.mobile.sdk.payload.MetaPayload
import com.selviren.mobile.sdk.payload.SdkConfigPayload
import com.selviren.mobile.sdk.payload.SdkInfoPayload

/**
 *  Base message for all outgoing messages.
 *
 *  @property name The name of the message sent towards remote endpoints.
 *  @property level The verbosity level of the message.
 *
 */
open class BaseMessage internal constructor(
    internal val name: String,
    internal val level: AnalyticsEventType
) {

    /**
     * Created once at construction from this message's own name and level; no method shown
     * reassigns it or the four fields below.
     */
    private var sessionPayload: MetaPayload? = MetaPayload.create(name, level)

    private var deviceInfoPayload: DeviceInfoPayload? = DeviceInfoPayload.create()

    private var sdkInfoPayload: MerchantInfoPayload? = MerchantInfoPayload.fromDevice()

    private var stateInfoPayload: SdkInfoPayload? = SdkInfoPayload.create()

    private var appStatePayload: SdkConfigPayload? = SdkConfigPayload.fromCurrentConfig()

    /**
     * Starts null and is written only by withWebView or withBridgeMessage; both write this one
     * field, so whichever is called last decides what it holds.
     */
    private var webViewPayload: MessageBridgePayload? = null

    internal fun getSessionPayload(): MetaPayload? {
        return sessionPayload
    }

    fun getDeviceInfoPayload(): DeviceInfoPayload? {
        return deviceInfoPayload
    }

    internal fun getSdkInfoPayload(): MerchantInfoPayload? {
        return sdkInfoPayload
    }

    internal fun getStateInfoPayload(): SdkInfoPayload? {
        return stateInfoPayload
    }

    internal fun getAppStatePayload(): SdkConfigPayload? {
        return appStatePayload
    }

    internal fun getWebViewPayload(): MessageBridgePayload? {
        return webViewPayload
    }

    /**
     * Each non-null payload becomes one entry under its type string, in field order, so if two
     * payloads report the same type the later one replaces the earlier. A fresh mutable map is
     * returned so overrides can add entries after calling super.
     */
    open fun toMap(): MutableMap<String, Map<String, String?>> {
        val map = mutableMapOf<String, Map<String, String?>>()

        sessionPayload?.let {
            map[it.type] = it.toMap()
        }

        deviceInfoPayload?.let {
            map[it.type] = it.toMap()
        }

        sdkInfoPayload?.let {
            map[it.type] = it.toMap()
        }

        stateInfoPayload?.let {
            map[it.type] = it.toMap()
        }

        appStatePayload?.let {
            map[it.type] = it.toMap()
        }

        webViewPayload?.let {
            map[it.type] = it.toMap()
        }

        return map
    }

    /**
     * Returns the same instance for chaining; OutgoingMessage overrides this to fill a second
     * payload from the same handle.
     */
    open fun withWebView(webView: WebViewHandle): BaseMessage {
        webViewPayload = MessageBridgePayload.fromWebViewSource(webView)
        return this
    }

    open fun withBridgeMessage(message: WebViewBridgeMessage): BaseMessage {
        webViewPayload = MessageBridgePayload.fromBridgeMessage(message)
        return this
    }
}
