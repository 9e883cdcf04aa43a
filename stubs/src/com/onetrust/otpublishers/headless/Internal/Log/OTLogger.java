// Stand-in for the OneTrust consent SDK (not served by Maven Central): its logger, written to the Android log.
package com.onetrust.otpublishers.headless.Internal.Log;

import android.util.Log;

public final class OTLogger {
    private OTLogger() {
    }

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }
}
