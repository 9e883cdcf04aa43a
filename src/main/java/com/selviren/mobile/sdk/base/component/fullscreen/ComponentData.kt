package com.selviren.mobile.sdk.base.component.fullscreen

import com.selviren.mobile.sdk.core.communication.WebViewMessage
import com.selviren.mobile.sdk.deviceid.PaymentComponents

/**
 * What the controller knows of its payment component: the views, the key its web view sends
 * messages under and the configuration the component sent.
 */
internal class ComponentData {

    private var paymentComponents = PaymentComponents()
    private var componentKey: String? = null
    private val config = mutableMapOf<String, String>()

    fun getConfig(): Map<String, String> = config

    fun setPaymentComponents(paymentComponents: PaymentComponents) {
        this.paymentComponents = paymentComponents
    }

    fun getComponentKey(): String? = componentKey

    fun setComponentKey(key: String?) {
        componentKey = key
    }

    /**
     * Messages from the component's own web view only.
     */
    fun shouldHandleMessage(message: WebViewMessage): Boolean =
        componentKey != null && message.sender == componentKey

    /**
     * Keeps the parameters the component sent as its configuration.
     */
    fun handleMessage(message: WebViewMessage?) {
        message?.let { config.putAll(it.params) }
    }

    fun setViewScale(scale: Float) {
        paymentComponents.webView?.setInitialScale((scale * 100).toInt())
    }

    fun isComponentWebViewSet(): Boolean = paymentComponents.webView != null

    fun isPaymentViewSet(): Boolean = paymentComponents.paymentView != null

    fun isPaymentViewRefSet(): Boolean = paymentComponents.paymentViewRef != null

    /**
     * Null without a web view; else whether it has loaded a page.
     */
    fun isPrimaryWebViewInitialized(): Boolean? = paymentComponents.webView?.let { it.url != null }
}
