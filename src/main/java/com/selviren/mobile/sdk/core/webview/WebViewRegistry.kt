package com.selviren.mobile.sdk.core.webview

/**
 * Process-wide table of web view handles by an integer key, so a handle can be found again from
 * a key passed around instead of the view.
 */
internal class WebViewRegistry private constructor() {

    private val wrappers = mutableMapOf<Int, WebViewHandle>()
    private var nextKey = 0

    @Synchronized
    fun register(handle: WebViewHandle): Int {
        val key = nextKey++
        wrappers[key] = handle
        return key
    }

    @Synchronized
    fun getWrapper(key: Int): WebViewHandle? = wrappers[key]

    @Synchronized
    fun removeWrapper(key: Int) {
        wrappers.remove(key)
    }

    companion object {
        private val instance = WebViewRegistry()

        fun getInstance(): WebViewRegistry = instance
    }
}
