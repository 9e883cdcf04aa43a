package com.selviren.mobile.sdk.analytics

import com.selviren.mobile.sdk.internal.message.AnalyticsEventType
import com.selviren.mobile.sdk.internal.message.ReportBuilder

/**
 * Starts the analytics events; the object logged from is added when the event is logged.
 */
internal object EventBuilder {
    fun createEvent(from: Any, name: String): ReportBuilder =
        ReportBuilder(name, AnalyticsEventType.Info)

    fun createErrorEvent(from: Any, name: String, message: String): ReportBuilder =
        ReportBuilder(name, AnalyticsEventType.Error, message)
}
