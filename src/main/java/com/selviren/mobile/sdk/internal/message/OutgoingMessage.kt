/*
 * Extends the base message with seven optional single-slot payloads, a list of extra payloads and
 * a map of string extras. Callers fill them by chaining the with* builders, which all return this.
 * The internal setters can also replace or clear a slot. toMap starts from the base map and then
 * appends these entries in a fixed order, so entries added later win any clash of type keys.
 */
package com.selviren.mobile.sdk.internal.message

import com.selviren.mobile.sdk.bridge.PaymentViewAbstraction
import com.selviren.mobile.sdk.core.communication.CommunicationMessage
import com.selviren.mobile.sdk.core.communication.WebViewMessage
import com.selviren.mobile.sdk.core.webview.WebViewBridgeMessage
import com.selviren.mobile.sdk.core.webview.WebViewHandle
import com.selviren.mobile.sdk.payload.BridgeMessagePayload
import com.selviren.mobile.sdk.payload.MessagePayload
import com.selviren.mobile.sdk.payload.MessageQueueControllerPayload
import com.selviren.mobile.sdk.payload.PaymentViewPayload
import com.selviren.mobile.sdk.payload.Payload
import com.selviren.mobile.sdk.payload.WebViewMessagePayload
import com.selviren.mobile.sdk.payload.WebViewPayload
import com.selviren.mobile.sdk.payload.WebViewWrapperPayload
import com.selviren.mobile.sdk.internal.message.ControllerMessage
import com.selviren.mobile.sdk.util.put

/**
 *  An outgoing message to be sent to various analytics endpoints.
 *
 *  @property name the name of the message.
 *  @property level the remote logging level of the message.
 */
open class OutgoingMessage internal constructor(name: String, level: AnalyticsEventType) :
    BaseMessage(name, level) {

    private var viewInfoPayload: WebViewPayload? = null

    private var webViewDataPayload: WebViewWrapperPayload? = null

    private var controllerPayload: MessagePayload? = null

    private var messagePayload: WebViewMessagePayload? = null

    private var bridgePayload: BridgeMessagePayload? = null

    private var paymentViewPayload: PaymentViewPayload? = null

    private var communicationPayload: MessageQueueControllerPayload? = null

    /**
     * Holds at most one payload per runtime class, enforced by addPayload rather than by the list
     * itself.
     */
    private val payloads = mutableListOf<Payload>()

    /**
     * Values are non-null by type; withExtra filters nulls before anything reaches this map.
     */
    private val extraParams = mutableMapOf<String, String>()

    internal fun getViewInfoPayload(): WebViewPayload? {
        return viewInfoPayload
    }

    internal fun getWebViewDataPayload(): WebViewWrapperPayload? {
        return webViewDataPayload
    }

    internal fun getControllerPayload(): MessagePayload? {
        return controllerPayload
    }

    internal fun getMessagePayload(): WebViewMessagePayload? {
        return messagePayload
    }

    internal fun getBridgePayload(): BridgeMessagePayload? {
        return bridgePayload
    }

    internal fun getPaymentViewPayload(): PaymentViewPayload? {
        return paymentViewPayload
    }

    internal fun getCommunicationPayload(): MessageQueueControllerPayload? {
        return communicationPayload
    }

    /**
     * Unlike the with* builders, which always build a new payload from a source object, these
     * setters take a ready-made payload or null, so they can also empty a slot.
     */
    internal fun setViewInfoPayload(payload: WebViewPayload?) {
        viewInfoPayload = payload
    }

    internal fun setWebViewDataPayload(payload: WebViewWrapperPayload?) {
        webViewDataPayload = payload
    }

    internal fun setControllerPayload(payload: MessagePayload?) {
        controllerPayload = payload
    }

    internal fun setMessagePayload(payload: WebViewMessagePayload?) {
        messagePayload = payload
    }

    internal fun setBridgePayload(payload: BridgeMessagePayload?) {
        bridgePayload = payload
    }

    internal fun setPaymentViewPayload(payload: PaymentViewPayload?) {
        paymentViewPayload = payload
    }

    internal fun setCommunicationPayload(payload: MessageQueueControllerPayload?) {
        communicationPayload = payload
    }

    override fun toMap(): MutableMap<String, Map<String, String?>> {
        val map = super.toMap()

        viewInfoPayload?.let {
            map[it.type] = it.toMap()
        }

        webViewDataPayload?.let {
            map[it.type] = it.toMap()
        }

        messagePayload?.let {
            map[it.type] = it.toMap()
        }

        bridgePayload?.let {
            map[it.type] = it.toMap()
        }

        paymentViewPayload?.let {
            map[it.type] = it.toMap()
        }

        controllerPayload?.let {
            map[it.type] = it.toMap()
        }

        communicationPayload?.let {
            map[it.type] = it.toMap()
        }

        // List payloads come after the dedicated slots, so one whose type matches a slot's type
        // replaces that slot's entry in the result.
        payloads.forEach {
            map[it.type] = it.toMap()
        }

        // Add extra params when non-empty
        if (extraParams.isNotEmpty()) map["extraParams"] = extraParams

        return map
    }

    /**
     * Adds into the outgoing message the [webViewInfo] for a sender [WebView].
     */
    fun withViewInfo(webViewInfo: WebViewInfo): OutgoingMessage {
        // WebViewInfo reads the URL and hash when it is constructed, so this payload reflects the
        // WebView at that moment, not at send time.
        viewInfoPayload = WebViewPayload.create(webViewInfo)
        return this
    }

    override fun withWebView(webView: WebViewHandle): OutgoingMessage {
        // Calling super first also fills the base class's bridge slot from the same handle, so one
        // call sets two entries.
        super.withWebView(webView)
        webViewDataPayload = WebViewWrapperPayload.create(webView)
        return this
    }

    /**
     * Adds into the outgoing message the [ControllerMessage] from which it originated.
     */
    internal fun withController(message: ControllerMessage): OutgoingMessage {
        controllerPayload = MessagePayload.fromMessageData(message)
        return this
    }

    /**
     * Adds into the outgoing message the [CommunicationMessage] from which it originated.
     */
    fun withCommunication(communicationMessage: CommunicationMessage): OutgoingMessage {
        communicationPayload = MessageQueueControllerPayload.fromCommunication(communicationMessage)
        return this
    }

    /**
     * Adds into the outgoing message the [WebViewMessage] from which it originated.
     */
    fun withMessage(message: WebViewMessage): OutgoingMessage {
        messagePayload = WebViewMessagePayload.create(message)
        return this
    }

    override fun withBridgeMessage(message: WebViewBridgeMessage): OutgoingMessage {
        // Super overwrites the base bridge slot, replacing anything an earlier withWebView put
        // there; bridgePayload below keeps its own separate record of the message.
        super.withBridgeMessage(message)
        bridgePayload = BridgeMessagePayload.fromMessage(message)
        return this
    }

    /**
     * Adds into the outgoing message information regarding the [PaymentViewAbstraction] which sent it.
     */
    fun withPaymentView(payment: PaymentViewAbstraction): OutgoingMessage {
        paymentViewPayload = PaymentViewPayload.fromAbstraction(payment)
        return this
    }

    /**
     * A pair with a null value is dropped without error; for example, withExtra("a" to null)
     * leaves extraParams unchanged.
     */
    fun withExtra(extra: Pair<String, String?>): OutgoingMessage {
        extra.second?.let {
            extraParams.put(extra.first to it)
        }
        return this
    }

    /**
     * putAll overwrites existing keys; for example, withExtra("a" to "0") followed by
     * withExtras(mapOf("a" to "1")) leaves "a" mapped to "1".
     */
    fun withExtras(extras: Map<String, String>): OutgoingMessage {
        extraParams.putAll(extras)
        return this
    }

    /**
     * Adds a [Payload] to the outgoing message.
     */
    internal fun addPayload(payload: Payload): OutgoingMessage {
        // Compares exact runtime classes, not type strings or field values: after one
        // DeviceInfoPayload is added, a second one is ignored even if its fields differ, so the
        // first one stays.
        if (payloads.none { it::class.java == payload::class.java }) payloads.add(payload)
        return this
    }

    /**
     * Adds a list of [Payload]s to the outgoing message.
     */
    internal fun addPayloads(payloads: List<Payload>): OutgoingMessage {
        // The parameter shadows the field of the same name, so this loop walks the argument while
        // addPayload writes to the field; duplicates within the argument are dropped too, keeping
        // the first of each class.
        payloads.forEach {
            addPayload(it)
        }
        return this
    }
}
