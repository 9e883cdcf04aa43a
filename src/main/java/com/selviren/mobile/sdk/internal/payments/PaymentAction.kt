package com.selviren.mobile.sdk.internal.payments

/**
 * The step of a payment view an error happened in.
 */
internal enum class PaymentAction {
    Initialize,
    Load,
    LoadPaymentReview,
    Authorize,
    Reauthorize,
    Finalize
}
