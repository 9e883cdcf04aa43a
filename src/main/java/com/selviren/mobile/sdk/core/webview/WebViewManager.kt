package com.selviren.mobile.sdk.core.webview

import android.webkit.WebView

/**
 * Creates the handles of the web views in use and forgets them when released.
 */
internal class WebViewManager {

    private val wrappers = mutableListOf<WebViewHandle>()

    fun createWrapper(webView: WebView, webViewOwnership: WebViewOwnership): WebViewHandle =
        WebViewHandle(webView, webViewOwnership).also { wrappers.add(it) }

    fun releaseWrapper(handle: WebViewHandle) {
        wrappers.remove(handle)
    }
}
