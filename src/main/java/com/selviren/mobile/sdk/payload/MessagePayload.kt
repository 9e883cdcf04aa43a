/*
 * Wraps a Message's action and its string payload so both can be reported as one flat map; the
 * private constructor means instances come only from fromMessageData.
 */
package com.selviren.mobile.sdk.payload

import com.selviren.mobile.sdk.message.Message

internal data class MessagePayload private constructor(
    val action: String?,
    val payload: Map<String, String>?
) : Payload {

    override val type = "message"

    companion object {
        /**
         * Creates an instance from a message.
         */
        fun fromMessageData(message: Message?): MessagePayload {
            return MessagePayload(message?.action, message?.payload)
        }
    }

    override fun toMap(): Map<String, String?> {
        val result = mutableMapOf<String, String?>("action" to action)
        val payload = payload
        // A null or empty payload still writes a "payload" key mapped to null, so the key is
        // present either way.
        if (payload.isNullOrEmpty()) {
            result["payload"] = null
        } else {
            run {
                payload.forEach {
                    // Each entry is prefixed, so {"id": "7"} becomes "payload_id" -> "7", and no
                    // entry can overwrite the "action" key.
                    result["payload_${it.key}"] = it.value
                }
            }
        }
        return result
    }
}
