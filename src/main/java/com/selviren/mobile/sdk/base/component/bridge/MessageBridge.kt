package com.selviren.mobile.sdk.base.component.bridge

import com.selviren.mobile.sdk.analytics.AnalyticsEvents
import com.selviren.mobile.sdk.analytics.AnalyticsUtils2
import com.selviren.mobile.sdk.analytics.EventBuilder
import com.selviren.mobile.sdk.core.communication.WebViewMessage
import com.selviren.mobile.sdk.deviceid.PaymentComponentController

/**
 * Follows the start of the message bridge of the web views: the first bridge message starts it,
 * later ones find it started, until [reset].
 */
internal class MessageBridge(private val controller: PaymentComponentController) {

    private var started = false

    fun handleMessage(message: WebViewMessage) {
        val eventName = if (started) {
            AnalyticsEvents.RECEIVED_BRIDGE_ALREADY_STARTED_MESSAGE
        } else {
            started = true
            AnalyticsEvents.RECEIVED_BRIDGE_WILL_START_MESSAGE
        }
        AnalyticsUtils2.logAnalyticEvent(
            controller,
            EventBuilder.createEvent(controller, eventName).withMessage(message)
        )
    }

    fun reset() {
        started = false
    }
}
