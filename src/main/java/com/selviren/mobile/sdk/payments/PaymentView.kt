package com.selviren.mobile.sdk.payments

/**
 * The deprecated kind of payment view; a payment view of this kind is reported as deprecated.
 */
internal interface PaymentView
