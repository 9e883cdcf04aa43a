package com.selviren.mobile.sdk.internal.message

import com.selviren.mobile.sdk.payload.ErrorInfoPayload
import com.selviren.mobile.sdk.payload.PaymentErrorPayload

/**
 *  An outgoing error message to be sent to various analytics endpoints.
 *
 *  @property errorInfoPayload the [ErrorInfoPayload] with the information of the error.
 */
class InternalErrorMessage internal constructor(
    internal val errorInfoPayload: ErrorInfoPayload?
) : OutgoingMessage(name = "internalError", level = AnalyticsEventType.Error) {

    private var paymentErrorPayload: PaymentErrorPayload? = null

    /**
     * Adds the [PaymentErrorPayload] into the message.
     */
    internal fun withPaymentError(paymentErrorPayload: PaymentErrorPayload): InternalErrorMessage {
        this.paymentErrorPayload = paymentErrorPayload
        return this
    }

    override fun toMap(): MutableMap<String, Map<String, String?>> {
        // Error entries are added after every inherited entry, so they replace any earlier entry
        // that has the same type.
        val map = super.toMap()

        errorInfoPayload?.let {
            map[it.type] = it.toMap()
        }

        paymentErrorPayload?.let {
            map[it.type] = it.toMap()
        }

        return map
    }
}
