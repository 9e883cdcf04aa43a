package com.selviren.mobile.sdk.core.communication.messages

/**
 * Strings used in messages to inform about the *result status*
 */
object ResultStatus {

    /**
     * The flow or action was successful
     */
    const val SUCCESS = "success"

    /**
     * The flow or action resulted in failure
     */
    const val FAILURE = "failure"

    /**
     * The flow or action has been completed
     */
    const val COMPLETED = "completed"

    /**
     * The action was dismissed
     */
    const val DISMISSED = "dismissed"

    /**
     * For other status not covering the cases above
     */
    const val OTHER = "other"
}
