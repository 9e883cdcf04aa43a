package com.selviren.mobile.sdk.core.communication

/**
 * Delivers messages between the registered components by receiver name.
 */
internal class MessageRouter : CommunicationMessage {

    private val components = mutableMapOf<String, MessageReceiver>()

    fun registerComponent(receiver: MessageReceiver, name: String) {
        components[name] = receiver
    }

    fun hasComponent(name: String): Boolean = components.containsKey(name)

    /**
     * Hands the message to its receiver, or to every other component when it names none.
     * @return whether a component handled it
     */
    fun sendMessage(message: WebViewMessage, sender: MessageReceiver): Boolean {
        val receiver = message.receiver
        if (receiver != null) {
            return components[receiver]?.handleMessage(message) ?: false
        }
        var handled = false
        for (component in components.values.toList()) {
            if (component !== sender && component.handleMessage(message)) {
                handled = true
            }
        }
        return handled
    }

    override fun getReceiverName(): String? = components.keys.firstOrNull()

    override fun isReady(): Boolean = components.isNotEmpty()
}
