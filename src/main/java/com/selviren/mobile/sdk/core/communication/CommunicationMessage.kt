package com.selviren.mobile.sdk.core.communication

/**
 * State of a message queue, reported with the analytics events.
 */
interface CommunicationMessage {
    fun getReceiverName(): String?

    fun isReady(): Boolean
}
