package com.selviren.mobile.sdk.core.communication.messages

/**
 * Wrappers with a fixed name
 */
object WrapperNames {
    /**
     * These values are matched as exact strings, so renaming one changes which wrapper a message
     * is routed to.
     */
    const val PAYMENTS_WRAPPER = "KlarnaPaymentsWrapper"

    const val NATIVE = "Native"
}
