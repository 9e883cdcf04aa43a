package com.selviren.mobile.sdk.core.webview

import android.webkit.WebView
import java.lang.ref.WeakReference
import java.util.UUID

/**
 * Wraps a web view without keeping it alive, with its ownership and the message bridge version
 * its page reported.
 */
class WebViewHandle internal constructor(
    webView: WebView,
    internal val ownership: WebViewOwnership
) {
    private val webViewRef = WeakReference(webView)
    private val instanceId = UUID.randomUUID().toString()
    private var destroyed = false
    private var bridgeVersion: String? = null

    /**
     * @return the web view, or null once it is destroyed or collected
     */
    fun getWebView(): WebView? = if (destroyed) null else webViewRef.get()

    fun setDestroyed(destroyed: Boolean) {
        this.destroyed = destroyed
    }

    fun instanceId(): String = instanceId

    fun getBridgeVersion(): String? = bridgeVersion

    fun setBridgeVersion(version: String?) {
        bridgeVersion = version
    }
}
