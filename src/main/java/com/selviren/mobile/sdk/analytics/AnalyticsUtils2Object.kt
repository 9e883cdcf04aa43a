package com.selviren.mobile.sdk.analytics

import com.selviren.mobile.sdk.internal.message.ReportBuilder

/**
 * For callers that name the object logged from as an argument; see [logAnalyticEvent].
 */
internal object AnalyticsUtils2 {
    fun logAnalyticEvent(from: Any, event: ReportBuilder) {
        from.logAnalyticEvent(event)
    }
}
