package com.selviren.mobile.sdk.payload

import android.webkit.WebView
import com.selviren.mobile.sdk.internal.message.WebViewInfo

/**
 * A type of payload holding information about the active WebView hash-code and its URL.
 *
 * @property webViewUrl: The current URL of the WebView.
 * @property webViewInstanceId: The WebView instance id (as hash-code).
 */
internal class WebViewPayload private constructor(
    val webViewUrl: String?,
    val webViewInstanceId: String?
) : Payload {

    override val type = "webView"

    companion object Factory {
        @Deprecated(
            "Because of webview cabability to be run only on main thread " +
                "use #from(webViewPayloadWrapper: WebViewPayloadWrapper?) instead"
        )
        /**
         * Reads the URL directly from the WebView, which must happen on the main thread.
         */
        fun create(view: WebView?): WebViewPayload = if (view != null) {
            // The instance id is the view's hash code as a string, so it identifies the instance
            // only within this process.
            WebViewPayload(view.url, view.hashCode().toString())
        } else {
            WebViewPayload(null, null)
        }

        /**
         * Uses values already captured in WebViewInfo, so no WebView access is needed here.
         */
        fun create(info: WebViewInfo?): WebViewPayload = if (info != null) {
            WebViewPayload(info.url, info.webViewHash.toString())
        } else {
            WebViewPayload(null, null)
        }
    }

    override fun toMap(): Map<String, String?> {
        return mutableMapOf(
            "webViewUrl" to webViewUrl,
            "webViewInstanceId" to webViewInstanceId
        )
    }
}
