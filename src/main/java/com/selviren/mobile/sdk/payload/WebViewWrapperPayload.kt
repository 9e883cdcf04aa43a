package com.selviren.mobile.sdk.payload

import com.selviren.mobile.sdk.core.webview.WebViewHandle

/**
 * A type of payload holding information about the WebView wrapper.
 *
 * @property wrapperInstanceId: The WebView wrapper instance id.
 */
internal class WebViewWrapperPayload(
    val wrapperInstanceId: String?
) : Payload {

    override val type = "webViewWrapper"

    companion object Factory {
        /**
         * A null handle gives a payload with a null instance id.
         */
        fun create(handle: WebViewHandle?): WebViewWrapperPayload =
            WebViewWrapperPayload(handle?.instanceId())
    }

    override fun toMap(): Map<String, String?> {
        return mutableMapOf(
            "wrapperInstanceId" to wrapperInstanceId
        )
    }
}
