/*
 * Acts as the native endpoint of a message router. It registers itself, sends a handshake, and
 * passes each incoming web view message to every registered MessageHandler that accepts it,
 * logging an analytics error when none does. It also builds and shows a separate fullscreen dialog
 * from the context of the first unowned primary web view. It tracks web views through weak
 * references in WebViewStorage and through keys in the global WebViewRegistry. Component key,
 * config and payment state live in ComponentData, and persistent values come from an SDK-scoped
 * SharedPrefsStore. The router must already be live at construction, because init registers and
 * sends the handshake immediately.
 */
package com.selviren.mobile.sdk.deviceid

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.ViewGroup

import com.selviren.mobile.sdk.api.KlarnaMobileSDKCommon
import com.selviren.mobile.sdk.analytics.AnalyticsHolder
import com.selviren.mobile.sdk.analytics.AnalyticsUtils2
import com.selviren.mobile.sdk.analytics.EventBuilder
import com.selviren.mobile.sdk.base.analytics.model.payload.fullscreen.FullscreenConfigurationPayload
import com.selviren.mobile.sdk.base.component.bridge.MessageBridge
import com.selviren.mobile.sdk.base.component.config.ConfigStore
import com.selviren.mobile.sdk.base.component.config.SharedPrefsStore
import com.selviren.mobile.sdk.base.component.fullscreen.ComponentData
import com.selviren.mobile.sdk.base.component.fullscreen.FullscreenConfiguration
import com.selviren.mobile.sdk.base.component.fullscreen.SeparateFullscreen
import com.selviren.mobile.sdk.payment.dispatcher.CoroutineDispatchers
import com.selviren.mobile.sdk.logging.logError
import com.selviren.mobile.sdk.core.communication.MessageReceiver
import com.selviren.mobile.sdk.core.communication.MessageRouter
import com.selviren.mobile.sdk.core.communication.WebViewMessage
import com.selviren.mobile.sdk.core.webview.FullscreenWebView
import com.selviren.mobile.sdk.core.webview.WebViewHandle
import com.selviren.mobile.sdk.core.webview.WebViewManager
import com.selviren.mobile.sdk.core.webview.WebViewOwnership
import com.selviren.mobile.sdk.core.webview.WebViewRegistry
import com.selviren.mobile.sdk.core.webview.clients.HybridFullscreenWebViewClient
import com.selviren.mobile.sdk.util.DeviceInfo

import java.lang.ref.WeakReference
import java.net.MalformedURLException
import java.net.URL

/**
 * The router is held weakly, so every registration, send and lookup reads it again and falls back
 * to error logging once it has been collected.
 */
internal class PaymentComponentController(
    private val dispatchers: CoroutineDispatchers,
    private var messageQueueController: WeakReference<MessageRouter>,
    var webViewStateController: WebViewManager,
    val analyticsManager: AnalyticsHolder
) : MessageReceiver {

    companion object {
        /**
         * Only this one action name is advertised, and getSupportedActions returns the same list
         * instance on every call.
         */
        private val supportedActions = listOf("enhanced_3ds")

        fun getSdkVersion() = DeviceInfo.getSdkVersion()

        fun getSupportedActions(): List<String> {
            return supportedActions
        }
    }

    /**
     * Used both as the sender on outgoing messages and as the name this controller registers under
     * with the router.
     */
    val senderName: String = "Native"

    override val componentName: String = "Native"

    /**
     * Holds the component key, config, view scale and payment components; most of the status
     * properties below only delegate to it.
     */
    private var componentData: ComponentData = ComponentData()

    /**
     * Null until openSeparateFullscreen first runs, so until then the fullscreen setters below do
     * nothing and hasSeparateFullscreenOpen is false.
     */
    private var separateFullscreen: SeparateFullscreen? = null

    private var fullscreenClient: HybridFullscreenWebViewClient? = null

    var returnUrl: String? = null

    var sessionToken: String? = null

    private var configStore: ConfigStore? = null

    /**
     * Only applied when a fullscreen client is created, so a callback set later does not reach a
     * client that already exists.
     */
    private var fullscreenCallback: ((String) -> Unit)? = null

    private var messageBridge = MessageBridge(this)

    private var paymentComponents: PaymentComponents = PaymentComponents()

    private var webViewStorage: WebViewStorage = WebViewStorage()

    /**
     * Checked in insertion order by handleMessage. Every delegate that accepts a message receives
     * it, not just the first one.
     */
    private val messageHandlers = mutableListOf<MessageHandler>()

    /**
     * Property initializers above run before this block, so the bridge, storage and payment
     * components exist when the handshake goes out. The handshake is still attempted if
     * registration failed, and in that case sendMessage only logs.
     */
    init {
        initConfigStore()
        registerWithMessageQueue()
        sendHandshake()
    }
    private fun initConfigStore() {
        configStore = SharedPrefsStore(SharedPrefsStore.StorageScope.SDK)
    }

    /**
     * Method, message and params are empty, so only the action and the sender identify the
     * handshake.
     */
    private fun createHandshakeMessage(): WebViewMessage {
        return WebViewMessage(
            action = "handshake",
            sender = senderName,
            method = String(),
            message = String(),
            params = mapOf()
        )
    }

    private fun registerWithMessageQueue() {
        val messageQueue = messageQueueController.get()
        if (messageQueue != null) {
            messageQueue.registerComponent(this, senderName)
        } else {
            // Without a router this controller can never receive messages. The failure is reported
            // to the log and analytics but not thrown.
            logError("Message queue shouldn't be null")
            val analyticsEvent = EventBuilder.createErrorEvent(
                this,
                "missingMessageQueueController",
                "Message queue shouldn't be null"
            )
            // During init paymentComponents still holds its defaults, so the payment view attached
            // to this event is null.
            AnalyticsUtils2.logAnalyticEvent(
                this,
                analyticsEvent.withPaymentView(paymentComponents.paymentViewRef?.get())
            )
        }
    }

    private fun sendHandshake() {
        val handshake = createHandshakeMessage()
        sendMessage(handshake)
    }

    /**
     * Both URL loaders target only the fullscreen web view. They do nothing when none is stored or
     * its handle has been collected.
     */
    fun loadUrl(url: String) {
        webViewStorage.fullscreenWebView?.get()?.getWebView()?.loadUrl(url)
    }

    fun openUrl(url: URL) {
        webViewStorage.fullscreenWebView?.get()?.getWebView()?.loadUrl(url.toString())
    }

    val dispatcherProvider: CoroutineDispatchers
        get() = dispatchers

    val componentConfig
        get() = componentData.getConfig()

    fun hasSeparateFullscreenOpen() = separateFullscreen?.isShowing() ?: false

    val isMessageQueueControllerAttached: Boolean
        get() = messageQueueController.get() != null

    fun hasSessionToken() = sessionToken != null

    /**
     * Entries are weak, and collected ones stay in the list as empty references. Entry 0 is the
     * parent whose context every separate fullscreen is built from.
     */
    fun addPrimaryUnownedWebView(wrapper: WebViewHandle) {
        webViewStorage.primaryUnownedWebViews.add(WeakReference(wrapper))
    }

    fun addPrimaryOwnedWebView(wrapper: WebViewHandle) {
        webViewStorage.primaryOwnedWebView.add(WeakReference(wrapper))
    }

    /**
     * Replaces both the stored fullscreen web view and the dialog. handleKey is the registry key
     * that getWebViewId later returns for teardown.
     */
    fun openSeparateFullscreen(wrapper: WebViewHandle, handleKey: Int) {
        webViewStorage.fullscreenWebView = WeakReference(wrapper)
        separateFullscreen = SeparateFullscreen(this, handleKey, analyticsManager)
    }

    /**
     * Only prepares a fullscreen: it builds the web view, its FULLSCREEN wrapper, its client and
     * its registry entry. Nothing appears until showSeparateFullscreen is called.
     */
    fun openFullscreenFromParent() {
        if (webViewStorage.primaryUnownedWebViews.isEmpty()) {
            val analyticsEvent = EventBuilder.createErrorEvent(
                this,
                "failedToShowSeparateFullscreen",
                "Missing parent web view to show separate fullscreen dialog from"
            )
            AnalyticsUtils2.logAnalyticEvent(
                this,
                analyticsEvent.withPaymentView(paymentComponents.paymentViewRef?.get())
            )
            return
        }
        // If the first parent has been collected, this returns without an analytics event, unlike
        // the empty-list case above.
        val parentContext =
            webViewStorage.primaryUnownedWebViews[0].get()?.getWebView()?.context ?: return

        val webView = FullscreenWebView(parentContext)
        val wrapper = webViewStateController.createWrapper(
            webView = webView,
            webViewOwnership = WebViewOwnership.FULLSCREEN
        )

        // The client is built with the parent context and whatever fullscreen callback is
        // currently set.
        webView.webViewClient = createFullscreenClient(wrapper, parentContext)

        // The key returned by register is the one closeSeparateFullscreen later uses to find and
        // release this wrapper.
        openSeparateFullscreen(wrapper, WebViewRegistry.getInstance().register(wrapper))
    }

    fun setFullscreenBounds(
        width: Int,
        height: Int,
        topMargin: Int,
        bottomMargin: Int,
        dismissible: Boolean
    ) {
        separateFullscreen?.setBounds(width, height, topMargin, bottomMargin, dismissible)
    }

    fun setFullscreenScale(density: Float) {
        separateFullscreen?.setScale(density)
    }

    fun loadFullscreenHtml(htmlSnippet: String, url: String) {
        separateFullscreen?.loadHtml(htmlSnippet, url)
    }

    /**
     * True means a parent context was found, not that a dialog exists. If separateFullscreen is
     * null, show is skipped and the method still returns true.
     */
    fun showSeparateFullscreen(fullscreenConfiguration: FullscreenConfiguration): Boolean {
        if (webViewStorage.primaryUnownedWebViews.isEmpty()) {
            val analyticsEvent = EventBuilder.createErrorEvent(
                this,
                "failedToShowSeparateFullscreen",
                "Missing parent web view to show separate fullscreen dialog from"
            )
            AnalyticsUtils2.logAnalyticEvent(
                this,
                analyticsEvent.withPaymentView(paymentComponents.paymentViewRef?.get())
                    .withPayload(FullscreenConfigurationPayload.from(fullscreenConfiguration))
            )
            return false
        }
        val parentContext =
            webViewStorage.primaryUnownedWebViews[0].get()?.getWebView()?.context ?: return false

        // A second show is reported to analytics but not blocked; show is still called below on
        // the same dialog.
        if (hasSeparateFullscreenOpen()) {
            val event = EventBuilder.createErrorEvent(
                this,
                "tryingToShowSeparateFullscreenTwice",
                "Tried to show a separate fullscreen while another one is already showing"
            ).withPaymentView(paymentComponents.paymentView).withWebView(paymentComponents.webView)

            AnalyticsUtils2.logAnalyticEvent(this, event)
        }

        separateFullscreen?.show(parentContext, fullscreenConfiguration)
        return true
    }

    // Tears down the current fullscreen web view and prepares a fresh one before notifying the fullscreen.
    fun closeSeparateFullscreen(url: String) {
        // openFullscreenFromParent reassigns separateFullscreen, so the outgoing dialog has to be
        // held here first.
        val current = separateFullscreen
        separateFullscreen?.let {
            val handleKey = it.getWebViewId()
            // If the key is no longer registered, nothing is torn down or rebuilt, but the
            // captured dialog is still dismissed.
            WebViewRegistry.getInstance().getWrapper(handleKey)
                ?.apply {
                    // Teardown order: mark the wrapper destroyed, release it from the manager,
                    // drop its registry entry, then detach the web view from its parent and
                    // destroy it.
                    setDestroyed(true)
                    webViewStateController.releaseWrapper(this)
                    WebViewRegistry.getInstance().removeWrapper(handleKey)
                    val webView = getWebView()
                    (webView?.parent as? ViewGroup)?.removeView(webView)
                    webView?.removeAllViews()
                    webView?.destroy()
                    // Rebuilding replaces separateFullscreen; the dismiss below still acts on the
                    // dialog whose web view was just destroyed.
                    openFullscreenFromParent()
                }
        }
        current?.dismiss(url)
    }

    /**
     * Keeps the local copy used for analytics events and the copy inside ComponentData in step.
     */
    fun setPaymentComponents(pc: PaymentComponents) {
        this.paymentComponents = pc
        componentData.setPaymentComponents(pc)
    }

    fun setFullscreenCallback(callback: (String) -> Unit) {
        fullscreenCallback = callback
    }

    /**
     * With no component key set, every sender is accepted. Otherwise the sender must equal the
     * key: key "abc" accepts sender "abc" only.
     */
    fun isMessageFromCurrentSender(message: WebViewMessage): Boolean {
        if (!hasComponentWebView) return true
        return message.sender == componentData.getComponentKey()
    }

    /**
     * Returns null, not false, when the router has been collected.
     */
    fun isComponentSupported(component: String): Boolean? {
        return messageQueueController.get()?.hasComponent(component)
    }

    fun shouldHandleComponentMessage(message: WebViewMessage): Boolean {
        return componentData.shouldHandleMessage(message)
    }

    fun handleComponentMessage(message: WebViewMessage? = null) {
        componentData.handleMessage(message)
    }

    fun handleBridgeMessage(message: WebViewMessage) {
        messageBridge.handleMessage(message)
    }

    /**
     * Returns true when at least one delegate handled the message. With no delegates registered,
     * every message is logged as unhandled and false is returned.
     */
    override fun handleMessage(message: WebViewMessage): Boolean {
        var handled = false
        for (delegate in messageHandlers) {
            if (delegate.canHandleMessage(message)) {
                delegate.handleMessage(message, this)
                handled = true
            }
        }

        if (!handled) {
            logError("Unhandled message with action ${message.action}")
            val analyticsEvent =
                EventBuilder.createErrorEvent(
                    this,
                    "failedToFindHandlerForAction",
                    "Unhandled message with action ${message.action}"
                ).withMessage(message)
            AnalyticsUtils2.logAnalyticEvent(
                this,
                analyticsEvent
            )
        }

        return handled
    }

    /**
     * Messages sent after the router is gone are dropped once logged; nothing queues them for a
     * later retry.
     */
    fun sendMessage(message: WebViewMessage) {
        val messageQueue = messageQueueController.get()
        if (messageQueue != null) {
            messageQueue.sendMessage(message, this)
        } else {
            logError("Message queue shouldn't be null")
            val analyticsEvent =
                EventBuilder.createErrorEvent(
                    this,
                    "missingMessageQueueController",
                    "Message queue shouldn't be null"
                ).withPaymentView(paymentComponents.paymentViewRef?.get()).withMessage(message)
            AnalyticsUtils2.logAnalyticEvent(
                this,
                analyticsEvent
            )
        }
    }

    @Throws(MalformedURLException::class)
    fun setValidatedReturnUrl(returnURL: String) {
        if (!returnURL.contains("://")) {
            AnalyticsUtils2.logAnalyticEvent(
                this,
                EventBuilder.createErrorEvent(
                    this,
                    "invalidReturnUrl",
                    "URL must contain \":\\\\\""
                ).withParam("url" to returnURL)
            )
            throw MalformedURLException("Invalid return url")
        } else {
            val analyticsEvent = EventBuilder.createEvent(this, "returnUrlSet").withParam("url" to returnURL)
            AnalyticsUtils2.logAnalyticEvent(this, analyticsEvent)
            returnUrl = returnURL
        }
    }

    fun setViewScale(scale: Float) {
        componentData.setViewScale(scale)
    }

    /**
     * Duplicates are not filtered, so a delegate added twice handles each matching message twice.
     */
    fun addMessageHandler(delegate: MessageHandler) {
        messageHandlers.add(delegate)
    }

    fun getConfigValueOrDefault(key: String, defaultValue: String?): String? =
        configStore?.getValueOrDefault(key, defaultValue, true)

    val isComponentWebViewSet: Boolean
        get() = componentData.isComponentWebViewSet()

    fun setComponentKey(key: String?) {
        componentData.setComponentKey(key)
    }

    val componentKey: String?
        get() = componentData.getComponentKey()

    // True while a component key is set.
    val hasComponentWebView: Boolean
        get() = componentData.getComponentKey() != null

    val isPaymentViewSet: Boolean
        get() = componentData.isPaymentViewSet()

    val isPaymentViewRefSet: Boolean
        get() = componentData.isPaymentViewRefSet()

    val isPrimaryWebViewInitialized: Boolean?
        get() = componentData.isPrimaryWebViewInitialized()

    /**
     * Starting an activity from the application context rather than an activity requires
     * FLAG_ACTIVITY_NEW_TASK. When no application is stored, the URI is ignored without logging.
     */
    fun openExternalUri(uri: Uri) {
        KlarnaMobileSDKCommon.application?.let { app ->
            val intent =
                Intent(Intent.ACTION_VIEW, uri)
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            app.startActivity(intent)
        }
    }

    fun getConfigValue(key: String): String? {
        return configStore?.getValue(key, true)
    }

    /**
     * Records the new client in fullscreenClient and attaches the callback set so far.
     */
    private fun createFullscreenClient(
        handle: WebViewHandle,
        parent: Context
    ): HybridFullscreenWebViewClient =
        HybridFullscreenWebViewClient(handle, parent).also {
            fullscreenClient = it
            fullscreenCallback?.let { callback -> it.setCallback(callback) }
        }

    /**
     * Resets the existing bridge instance in place; the bridge is not recreated.
     */
    fun resetMessageBridge() {
        messageBridge.reset()
    }
}
