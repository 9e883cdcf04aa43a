// Stand-in for Google Pay (play-services-wallet, not served by Maven Central): the result of a payment sheet; none is ever produced.
package com.google.android.gms.wallet;

import android.content.Intent;

public final class PaymentData {
    private final String json;

    private PaymentData(String json) {
        this.json = json;
    }

    /** No payment sheet ever completes here, so no result is carried by any intent. */
    public static PaymentData getFromIntent(Intent data) {
        return null;
    }

    public String toJson() {
        return json;
    }
}
