/*
 * Delegates the controller checks in turn for each incoming web view message: canHandleMessage
 * first, then handleMessage.
 */
package com.selviren.mobile.sdk.deviceid

import com.selviren.mobile.sdk.core.communication.WebViewMessage

internal interface MessageHandler {

    fun handleMessage(
        message: WebViewMessage,
        emitterController: PaymentComponentController
    )

    fun canHandleMessage(message: WebViewMessage): Boolean
}
