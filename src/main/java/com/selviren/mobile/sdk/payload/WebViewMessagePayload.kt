package com.selviren.mobile.sdk.payload

import com.selviren.mobile.sdk.core.communication.WebViewMessage

/**
 * A type of payload holding information about the WebViewMessage object.
 *
 * @property action: The message action.
 * @property sender: The sender Component.
 * @property receiver: The receiver Component.
 * @property params: Map of parameters, if any.
 * @property id: The identifier of the message.
 */
internal data class WebViewMessagePayload private constructor(
    val action: String?,
    val sender: String?,
    val receiver: String?,
    val params: Map<String, String>?,
    val id: String?,
) : Payload {

    override val type: String = "webViewMessage"

    companion object Factory {

        /**
         * A null message still yields a payload whose fields are all null.
         */
        fun create(message: WebViewMessage?): WebViewMessagePayload = WebViewMessagePayload(
            action = message?.action,
            sender = message?.sender,
            params = message?.params,
            id = message?.messageId,
            receiver = message?.receiver
        )
    }

    /**
     * A parameter named "id" lands as "param_id", so it never overwrites the message id.
     */
    override fun toMap(): Map<String, String?> {
        return mutableMapOf(
            "action" to action,
            "sender" to sender,
            "id" to id,
            "receiver" to receiver,
        ).apply {
            // Empty or missing params become a single null "params" entry; otherwise each pair is
            // flattened as "param_<key>", e.g. key "x" gives "param_x".
            if (params.isNullOrEmpty()) {
                this["params"] = null
            } else {
                params.forEach { (key: String, value: String) ->
                    this["param_$key"] = value
                }
            }
        }
    }
}
