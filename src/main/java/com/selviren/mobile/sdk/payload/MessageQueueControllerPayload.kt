/*
 * Captures a communication channel's receiver name and readiness for reporting. fromCommunication
 * fills the first two fields from a CommunicationMessage and leaves missingQueueName null, so only
 * a direct constructor call sets it.
 */
package com.selviren.mobile.sdk.payload

import com.selviren.mobile.sdk.core.communication.CommunicationMessage

internal data class MessageQueueControllerPayload(
    val queueReceiverName: String?,
    val queueIsReady: Boolean?,
    val missingQueueName: String?
) : Payload {

    override val type = "messageQueueController"

    companion object {
        internal fun fromCommunication(communication: CommunicationMessage?):
            MessageQueueControllerPayload {
            return MessageQueueControllerPayload(
                queueReceiverName = communication?.getReceiverName(),
                queueIsReady = communication?.isReady(),
                missingQueueName = null
            )
        }
    }

    /**
     * Converts and payload data class a hash map.
     */
    override fun toMap(): MutableMap<String, String?> {
        // Readiness is turned into "true" or "false", and stays null when unknown or when the
        // communication was null.
        return mutableMapOf(
            "queueReceiverName" to queueReceiverName,
            "queueIsReady" to queueIsReady?.toString(),
            "missingQueueName" to missingQueueName
        )
    }
}
