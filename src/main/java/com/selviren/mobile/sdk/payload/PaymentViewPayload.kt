/*
 * Describes a payment view's category, availability, load state and whether it is the deprecated
 * PaymentView type, as a string map for reporting.
 */
package com.selviren.mobile.sdk.payload

import com.selviren.mobile.sdk.bridge.PaymentViewAbstraction
import com.selviren.mobile.sdk.payments.PaymentView

internal data class PaymentViewPayload(
    val category: String?,
    val isAvailable: Boolean?,
    val isLoaded: Boolean?,
    val deprecated: Boolean?,
) : Payload {

    override val type = "paymentView"

    /**
     * Converts and payload data class a hash map.
     */
    override fun toMap(): MutableMap<String, String?> {
        // Booleans become "true" or "false" strings; null ones stay null.
        return mutableMapOf(
            "category" to category,
            "isAvailable" to isAvailable?.toString(),
            "isLoaded" to isLoaded?.toString(),
            "deprecated" to deprecated?.toString()

        )
    }

    companion object {
        internal fun fromAbstraction(abstraction: PaymentViewAbstraction?): PaymentViewPayload {
            // deprecated is true only when the abstraction is a PaymentView. A null abstraction
            // gives false rather than null, while the other three fields become null.
            return PaymentViewPayload(
                category = abstraction?.category,
                isAvailable = abstraction?.isAvailable,
                isLoaded = abstraction?.isLoaded,
                deprecated = (abstraction is PaymentView)
            )
        }
    }
}
