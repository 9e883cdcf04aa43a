/*
 * Holds one message name, equal in value to ResultStatus.COMPLETED.
 */
package com.selviren.mobile.sdk.core.communication.messages

object CompletedMessage {

    const val COMPLETED = "completed"
}
