package com.selviren.mobile.sdk.core.communication

/**
 * A component registered with a [MessageRouter] under its name.
 */
internal interface MessageReceiver {
    val componentName: String

    /**
     * @return whether the message was handled
     */
    fun handleMessage(message: WebViewMessage): Boolean
}
