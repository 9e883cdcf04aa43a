/*
 * Reports which payment action failed and which fields were invalid, serialising the field list as
 * a JSON array string.
 */
package com.selviren.mobile.sdk.payload

import com.selviren.mobile.sdk.internal.payments.PaymentAction
import com.selviren.mobile.sdk.util.toJsonArray

internal data class PaymentErrorPayload(
    val action: PaymentAction?,
    val invalidFields: List<String>?
) : Payload {

    override val type = "paymentsError"

    companion object {
        fun create(action: PaymentAction?, invalidFields: List<String>?) = PaymentErrorPayload(
            action = action,
            invalidFields = invalidFields
        )
    }

    /**
     * Converts and payload data class an hash map type.
     */
    override fun toMap(): MutableMap<String, String?> {
        // The action is reported by its name, and a null field list stays null instead of becoming
        // an array.
        return mutableMapOf(
            "action" to action?.name,
            "invalidFields" to invalidFields?.toJsonArray()?.toString()
        )
    }
}
