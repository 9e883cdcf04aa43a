/*
 * Lets any object send a report through the shared dispatcher, tagged with its class name under
 * loggedFrom. Any failure is printed and the report is dropped.
 */
package com.selviren.mobile.sdk.analytics

import com.selviren.mobile.sdk.internal.message.ReportBuilder

internal fun Any.logAnalyticEvent(event: ReportBuilder) {
    try {
        event.addExtra("loggedFrom" to this.javaClass.name)
        AnalyticsDispatcher.requireInstance().dispatch(event)
    } catch (e: java.lang.IllegalStateException) {
        e.printStackTrace()
    } catch (th: Throwable) {
        th.printStackTrace()
    }
}
