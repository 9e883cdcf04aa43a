// Stand-in for Google Pay (play-services-wallet, not served by Maven Central): the result of a payment sheet; none is ever produced.
package com.google.android.gms.wallet;

public final class PaymentData {
    private PaymentData() {
    }
}
