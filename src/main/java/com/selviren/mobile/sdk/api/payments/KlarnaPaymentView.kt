package com.selviren.mobile.sdk.api.payments

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import com.selviren.mobile.sdk.api.KlarnaMobileSDKCommon
import com.selviren.mobile.sdk.bridge.PaymentViewAbstraction
import com.selviren.mobile.sdk.core.communication.WebViewMessage
import com.selviren.mobile.sdk.core.communication.messages.ComponentMessages
import com.selviren.mobile.sdk.core.communication.messages.WrapperNames
import com.selviren.mobile.sdk.internal.config.ConfigManager
import com.selviren.mobile.sdk.internal.payments.PaymentAction
import com.selviren.mobile.sdk.logging.logError
import com.selviren.mobile.sdk.message.approved
import com.selviren.mobile.sdk.message.authorizationToken
import com.selviren.mobile.sdk.message.error
import com.selviren.mobile.sdk.message.errorMessage
import com.selviren.mobile.sdk.message.finalizeRequired
import com.selviren.mobile.sdk.message.invalidFields
import com.selviren.mobile.sdk.message.isFatal
import org.json.JSONObject

/**
 * The payment view: a web view running the payments component named by the SDK configuration.
 * The steps (initialize, load, authorize) are sent to the component as messages, and its
 * responses come back to the registered callbacks on the main thread.
 */
@SuppressLint("SetJavaScriptEnabled")
class KlarnaPaymentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), PaymentViewAbstraction {

    override var category: String? = null

    override var isAvailable: Boolean? = null
        private set

    override var isLoaded: Boolean? = null
        private set

    private val callbacks = mutableListOf<KlarnaPaymentViewCallback>()
    private val webView = WebView(context)
    private var pageReady = false
    private val pendingMessages = mutableListOf<WebViewMessage>()

    init {
        if (KlarnaMobileSDKCommon.application == null) {
            KlarnaMobileSDKCommon.application = context.applicationContext as? Application
        }
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.addJavascriptInterface(ComponentBridge(), BRIDGE_NAME)
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String?) {
                pageReady = true
                pendingMessages.forEach { postToComponent(it) }
                pendingMessages.clear()
            }
        }
        addView(webView, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    fun registerPaymentViewCallback(callback: KlarnaPaymentViewCallback) {
        if (!callbacks.contains(callback)) callbacks.add(callback)
    }

    /**
     * Opens the payment session of the client token. Without a payments component in the
     * configuration the view is not available and the callbacks get a fatal error.
     * @param returnUrl the app's url the payment pages return to; it must contain "://"
     */
    fun initialize(clientToken: String, returnUrl: String) {
        if (!returnUrl.contains("://")) {
            notifyError("InvalidReturnUrl", "The return url must contain \"://\"", PaymentAction.Initialize)
            return
        }
        val componentUrl = ConfigManager.getInstance().configFile?.configuration?.klarnaSdk?.payments?.componentUrl
        if (componentUrl == null) {
            isAvailable = false
            notifyError("ComponentNotAvailable", "No payments component is configured", PaymentAction.Initialize)
            return
        }
        pageReady = false
        webView.loadUrl(componentUrl)
        send(
            ComponentMessages.INITIALIZE,
            "clientToken" to clientToken, "returnUrl" to returnUrl, "category" to category
        )
    }

    fun load(sessionData: String?) {
        send(ComponentMessages.LOAD, "sessionData" to sessionData)
    }

    fun authorize(autoFinalize: Boolean, sessionData: String?) {
        send(ComponentMessages.AUTHORIZE, "autoFinalize" to autoFinalize.toString(), "sessionData" to sessionData)
    }

    /**
     * Parameters with a null value are left out.
     */
    private fun send(action: String, vararg params: Pair<String, String?>) {
        val message = WebViewMessage(
            action = action,
            sender = WrapperNames.NATIVE,
            receiver = WrapperNames.PAYMENTS_WRAPPER,
            params = params.mapNotNull { (key, value) -> value?.let { key to it } }.toMap()
        )
        if (pageReady) postToComponent(message) else pendingMessages.add(message)
    }

    private fun postToComponent(message: WebViewMessage) {
        val json = JSONObject()
            .put("action", message.action)
            .put("sender", message.sender)
            .put("receiver", message.receiver)
            .put("messageId", message.messageId)
            .put("params", JSONObject(message.params))
        webView.evaluateJavascript("window.postMessage($json, '*');", null)
    }

    private fun handle(action: String, params: Map<String, String>) {
        when (action) {
            ComponentMessages.INITIALIZE_RESPONSE -> {
                isAvailable = true
                callbacks.toList().forEach { it.onInitialized(this) }
            }
            ComponentMessages.LOAD_RESPONSE -> {
                isLoaded = true
                callbacks.toList().forEach { it.onLoaded(this) }
            }
            ComponentMessages.AUTHORIZE_RESPONSE -> callbacks.toList().forEach {
                it.onAuthorized(this, params.approved ?: false, params.authorizationToken, params.finalizeRequired)
            }
            ComponentMessages.REAUTHORIZE_RESPONSE -> callbacks.toList().forEach {
                it.onReauthorized(this, params.approved ?: false, params.authorizationToken)
            }
            ComponentMessages.FINALIZED_RESPONSE -> callbacks.toList().forEach {
                it.onFinalized(this, params.approved ?: false, params.authorizationToken)
            }
            ComponentMessages.ERROR_RESPONSE -> {
                val error = KlarnaPaymentsSDKError(
                    params.error ?: "UnknownError", params.errorMessage, params.isFatal,
                    params["action"], params.invalidFields
                )
                callbacks.toList().forEach { it.onErrorOccurred(this, error) }
            }
        }
    }

    private fun notifyError(name: String, message: String, action: PaymentAction) {
        logError(message)
        val error = KlarnaPaymentsSDKError(name, message, true, action.name, null)
        post { callbacks.toList().forEach { it.onErrorOccurred(this, error) } }
    }

    /**
     * Receives the component's messages, as JSON with "action" and "params", on a background
     * thread, and hands them to the main thread.
     */
    private inner class ComponentBridge {
        @JavascriptInterface
        fun postMessage(json: String) {
            try {
                val message = JSONObject(json)
                val action = message.getString("action")
                val params = mutableMapOf<String, String>()
                message.optJSONObject("params")?.let { p ->
                    p.keys().forEach { key -> params[key] = p.getString(key) }
                }
                post { handle(action, params) }
            } catch (th: Throwable) {
                logError("Failed to read component message, exception: ${th.message}")
            }
        }
    }

    private companion object {
        const val BRIDGE_NAME = "SelvirenNative"
    }
}
