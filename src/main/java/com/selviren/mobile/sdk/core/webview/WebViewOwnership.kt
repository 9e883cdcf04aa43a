package com.selviren.mobile.sdk.core.webview

/**
 * Who owns a web view wrapped in a [WebViewHandle].
 */
internal enum class WebViewOwnership {
    FULLSCREEN
}
