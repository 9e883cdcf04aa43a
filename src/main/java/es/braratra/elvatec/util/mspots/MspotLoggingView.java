/*
 * Spot view that only writes received values and failures to the debug log under the inherited
 * spot key and shows nothing itself.
 */
package es.braratra.elvatec.util.mspots;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;

public class MspotLoggingView extends BaseMspotView {

    private static final String TAG = "MspotLoggingView";

    public MspotLoggingView(Context context) {
        super(context);
    }

    public MspotLoggingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MspotLoggingView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public MspotLoggingView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void onValueReceived(String key, String value) {
        if (!TextUtils.isEmpty(value)) {
            // Logs the raw value in full; empty or null values are logged as EMPTY instead.
            Log.d(TAG, "onValueReceived: for key: " + spotKey + " VALUE: " + value);
        } else {
            Log.d(TAG, "onValueReceived: for key: " + spotKey + " VALUE: EMPTY");
        }
    }

    @Override
    public void onCallFailed(String errorMessage) {
        // Replaces the base failure handling. When the inherited retry check allows it, the
        // request is retried; otherwise only an error line is logged.
        if (shouldRetry()) {
            Log.d(TAG, "onCallFailed: for key: " + spotKey + " RETRYING");
            retry();
        } else {
            Log.d(TAG, "onCallFailed: for key: " + spotKey + " ERROR");
        }
    }
}
