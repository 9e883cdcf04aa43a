/*
 * Groups the payment view, its web view and its callbacks, which the controller attaches to
 * analytics events. Only the payment view is held weakly, and paymentView reads through that
 * reference, giving null once it is collected.
 */
package com.selviren.mobile.sdk.deviceid

import android.webkit.WebView

import com.selviren.mobile.sdk.api.payments.KlarnaPaymentViewCallback
import com.selviren.mobile.sdk.bridge.PaymentViewAbstraction

import java.lang.ref.WeakReference

internal data class PaymentComponents (
    var paymentViewRef: WeakReference<PaymentViewAbstraction>? = null,
    var webView: WebView? = null,
    var callbacks: List<KlarnaPaymentViewCallback>? = null
) {
    val paymentView: PaymentViewAbstraction?
        get() = paymentViewRef?.get()
}
