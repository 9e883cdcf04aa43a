// Stand-in for Google Pay (play-services-wallet, not served by Maven Central): the payment task never succeeds, so no payment sheet is opened and no result is sent.
package com.google.android.gms.wallet;

import android.app.Activity;

import com.google.android.gms.tasks.Task;

public final class AutoResolveHelper {
    private AutoResolveHelper() {
    }

    public static void resolveTask(Task<PaymentData> task, Activity activity, int requestCode) {
    }
}
