package com.selviren.mobile.sdk.core.webview

import android.annotation.SuppressLint
import android.content.Context
import android.webkit.WebView

/**
 * Web view of a separate fullscreen dialog; runs the component scripts.
 */
@SuppressLint("SetJavaScriptEnabled")
internal class FullscreenWebView(context: Context) : WebView(context) {
    init {
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
    }
}
