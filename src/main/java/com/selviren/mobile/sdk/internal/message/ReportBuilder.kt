package com.selviren.mobile.sdk.internal.message

import android.webkit.WebView
import com.selviren.mobile.sdk.bridge.PaymentViewAbstraction
import com.selviren.mobile.sdk.core.communication.WebViewMessage
import com.selviren.mobile.sdk.payload.ErrorInfoPayload
import com.selviren.mobile.sdk.payload.Payload
import com.selviren.mobile.sdk.payload.PaymentViewPayload
import com.selviren.mobile.sdk.payload.WebViewMessagePayload

/**
 * Collects what an analytics event carries; [buildReport] makes the message to send. The views
 * are read when they are added, on the caller's thread, since the report is built later on a
 * background thread.
 */
internal class ReportBuilder(
    private val name: String,
    val level: AnalyticsEventType,
    private val errorMessage: String? = null
) {
    private val payloads = mutableListOf<Payload>()
    private var webViewInfo: WebViewInfo? = null
    private val extras = mutableMapOf<String, String>()

    fun withPaymentView(paymentView: PaymentViewAbstraction?): ReportBuilder {
        paymentView?.let { payloads.add(PaymentViewPayload.fromAbstraction(it)) }
        return this
    }

    fun withWebView(webView: WebView?): ReportBuilder {
        webView?.let { webViewInfo = WebViewInfo(it) }
        return this
    }

    fun withMessage(message: WebViewMessage): ReportBuilder {
        payloads.add(WebViewMessagePayload.create(message))
        return this
    }

    fun withPayload(payload: Payload): ReportBuilder {
        payloads.add(payload)
        return this
    }

    /**
     * A pair with a null value is left out.
     */
    fun withParam(param: Pair<String, String?>): ReportBuilder {
        param.second?.let { extras[param.first] = it }
        return this
    }

    fun addExtra(extra: Pair<String, String?>) {
        withParam(extra)
    }

    /**
     * An error event is sent as an internal error naming it; other events under their own name.
     */
    fun buildReport(): OutgoingMessage {
        val message = if (level == AnalyticsEventType.Error) {
            InternalErrorMessage(ErrorInfoPayload(name, errorMessage))
        } else {
            OutgoingMessage(name, level)
        }
        webViewInfo?.let { message.withViewInfo(it) }
        return message.addPayloads(payloads).withExtras(extras)
    }
}
