package com.selviren.mobile.sdk.payload

import com.selviren.mobile.sdk.analytics.AnalyticsDispatcher
import com.selviren.mobile.sdk.internal.message.AnalyticsEventType

/**
 * Wrapper for the information attached to all the analytic events payload.
 */
internal class MetaPayload(
    val timestamp: String?,
    val eventName: String?,
    val sessionId: String,
    val level: AnalyticsEventType
) : Payload {

    override val type = "meta"

    companion object {

        /**
         * Meta payload for given analytic event name.
         */
        fun create(eventName: String, level: AnalyticsEventType): MetaPayload {
            // The timestamp is seconds with a fraction, for example 1500 millis gives "1.500000";
            // the format follows the default locale, so the separator may differ.
            return MetaPayload(
                timestamp = String.format(
                    "%f",
                    System.currentTimeMillis() / 1000.0
                ), // divided by 1000 since currentTimeMillis returns millis
                eventName = eventName,
                sessionId = AnalyticsDispatcher.getOrCreateSessionId(),
                level = level
            )
        }
    }

    /**
     * The session id and level are never null here, unlike the timestamp and event name; level is
     * sent as its enum name.
     */
    override fun toMap(): Map<String, String?> {
        return mutableMapOf(
            "timestamp" to timestamp,
            "eventName" to eventName,
            "sessionId" to sessionId,
            "level" to level.name
        )
    }
}
