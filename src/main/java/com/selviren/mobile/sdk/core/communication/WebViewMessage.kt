package com.selviren.mobile.sdk.core.communication

import java.util.UUID

/**
 * A message exchanged between the native side and the web components: an action from a sender to
 * a receiver, with string parameters.
 */
data class WebViewMessage(
    val action: String,
    val sender: String,
    val receiver: String? = null,
    val method: String = String(),
    val message: String = String(),
    val params: Map<String, String> = emptyMap(),
    val messageId: String = UUID.randomUUID().toString()
)
