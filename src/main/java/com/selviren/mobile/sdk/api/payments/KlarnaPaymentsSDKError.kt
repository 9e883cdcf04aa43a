package com.selviren.mobile.sdk.api.payments

/**
 * An error of a payment view step: its name and message, whether the view can still be used,
 * and the form fields found invalid, if any.
 */
data class KlarnaPaymentsSDKError(
    val name: String,
    val message: String?,
    val isFatal: Boolean,
    val action: String?,
    val invalidFields: List<String>?
)
