package com.selviren.mobile.sdk.deviceid

import com.selviren.mobile.sdk.core.webview.WebViewHandle

import java.lang.ref.WeakReference

/**
 * Web view handles grouped by ownership, all weak so stored handles do not outlive their views.
 */
internal data class WebViewStorage(
    /**
     * The primary web views owned by the component.
     */
    var primaryOwnedWebView: MutableList<WeakReference<WebViewHandle>> = mutableListOf(),

    /**
     * The primary web views not owned by the component.
     */
    var primaryUnownedWebViews: MutableList<WeakReference<WebViewHandle>> = mutableListOf(),
    /**
     * The fullscreen web view, if displaying.
     */
    var fullscreenWebView: WeakReference<WebViewHandle>? = null
)
