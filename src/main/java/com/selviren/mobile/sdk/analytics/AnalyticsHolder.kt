/*
 * Holds an AnalyticsDispatcher and can read the session id of the Integration from
 * DeviceInfo.getInstance(), returning null when there is none.
 */
package com.selviren.mobile.sdk.analytics

import com.selviren.mobile.sdk.payment.Integration
import com.selviren.mobile.sdk.util.DeviceInfo

internal class AnalyticsHolder(val logger: AnalyticsDispatcher) {
    private fun getCurrentSessionId(): String? {
        val integration: Integration? = DeviceInfo.getInstance()
        return integration?.sessionId
    }
}
