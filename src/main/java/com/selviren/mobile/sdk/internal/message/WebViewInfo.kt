package com.selviren.mobile.sdk.internal.message

import android.webkit.WebView

/**
 * Wrapper used to extract information from a WebView.
 *
 * @property webViewHash The integer hash of the webView object as calculated through `hashCode()`.
 * @property url The current url as returned by WebView.getUrl() at the time of wrapping or null if nothing is loaded.
 */
class WebViewInfo internal constructor(webView: WebView) {
    /**
     * Read once at construction; later navigation in the WebView does not change this value.
     */
    internal val url: String? = webView.url
    /**
     * An identity value for the instance only, not stable across process restarts.
     */
    internal val webViewHash = webView.hashCode()
}
