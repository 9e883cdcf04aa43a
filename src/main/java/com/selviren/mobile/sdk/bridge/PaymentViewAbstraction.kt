package com.selviren.mobile.sdk.bridge

/**
 * What the SDK reads of a payment view, whichever its kind.
 */
interface PaymentViewAbstraction {
    val category: String?
    val isAvailable: Boolean?
    val isLoaded: Boolean?
}
