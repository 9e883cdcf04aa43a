package com.zaldenex.sdk.android.models.connection;

import org.json.JSONObject;

/**
 * A point of measure of a size: one body measurement and how the size fits there, kept as sent.
 */
public class TFPom {
    private final JSONObject mValues;

    TFPom(JSONObject obj) {
        mValues = obj;
    }

    public String toString() {
        return "TFPom[" + mValues + "]";
    }
}
