package com.selviren.mobile.sdk.core.webview.clients

import android.content.Context
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.selviren.mobile.sdk.core.webview.WebViewHandle

/**
 * Client of a fullscreen web view: pages load in place, and the callback is told each url the
 * page navigates to.
 */
internal class HybridFullscreenWebViewClient(
    private val handle: WebViewHandle,
    private val parent: Context
) : WebViewClient() {

    private var callback: ((String) -> Unit)? = null

    fun setCallback(callback: (String) -> Unit) {
        this.callback = callback
    }

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        callback?.invoke(request.url.toString())
        return false
    }
}
