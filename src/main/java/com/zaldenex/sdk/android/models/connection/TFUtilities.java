/*
 * Static helpers for the connection models. They build query strings, walk nested JSON objects by
 * key path, read typed values as required or optional, and format string arrays. The path walkers
 * return null when a key is missing, while the typed readers throw JSONException for a missing
 * required key or a wrong type.
 */
package com.zaldenex.sdk.android.models.connection;

import android.net.Uri;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class TFUtilities {
    /**
     * Adds each map entry as an encoded query parameter on top of any query already in the URL.
     * The parameter order follows the map's iteration order.
     */
    static String parseURL(String urlString, Map<String, String> data) {
        // Transform data into encoded data query
        Uri.Builder url = Uri.parse(urlString).buildUpon();
        for (String key: data.keySet()) {
            url.appendQueryParameter(key, data.get(key));
        }

        return url.build().toString();
    }

    /**
     * Skips null values and joins the encoded pairs with "&". For example, {a:"x y", b:null} gives
     * "a=x%20y".
     */
    static String buildParamsString(Map<String, String> params) {
        StringBuilder paramsString = new StringBuilder();
        boolean appendStr = false;
        for (String key: params.keySet()) {
            String value = params.get(key);
            if (null == value) {
                continue;
            }

            String keyValueStr = Uri.encode(key, null) + "=" + Uri.encode(value, null);
            // The flag adds "&" only before a pair that follows one already written, so a skipped
            // null entry at the start leaves no leading separator.
            if (appendStr) {
                paramsString.append("&");
            }
            else {
                appendStr = true;
            }
            paramsString.append(keyValueStr);
        }

        return paramsString.toString();
    }

    /**
     * Intermediate keys descend through optJSONObject and the last key is read with optString. A
     * missing key or a non-object step breaks out with null; an empty path also returns null.
     */
    static String getStringFromPathInBundle(String[] path, JSONObject bundle) {
        String val = null;
        for(int i = 0; i < path.length; i++){
            String compoundKey = path[i];
            if (bundle == null || !bundle.has(compoundKey)) {
                break;
            }

            if (i == path.length - 1) {
                val = bundle.optString(compoundKey, null);
            }
            else {
                bundle = bundle.optJSONObject(compoundKey);
            }
        }
        return val;
    }

    /**
     * An empty path returns the given bundle unchanged. A key whose value is not an object makes
     * the next step, or the result, null.
     */
    static JSONObject getObjectFromPathInBundle(String[] path, JSONObject bundle) {
        for(String compoundKey : path){
            if (bundle == null || !bundle.has(compoundKey)) {
                return null;
            }
            bundle = bundle.optJSONObject(compoundKey);
        }
        return bundle;
    }

    static Integer getIntegerFromJSON(String key, JSONObject obj, boolean isRequired) throws JSONException {
        // An optional missing key gives null. A required missing key falls through, and getInt
        // then throws JSONException.
        if (!obj.has(key) && !isRequired) {
            return null;
        }
        return obj.getInt(key);
    }

    static Double getDoubleFromJSON(String key, JSONObject obj, boolean isRequired) throws JSONException {
        if (!obj.has(key) && !isRequired) {
            return null;
        }
        return obj.getDouble(key);
    }

    static Boolean getBooleanFromJSON(String key, JSONObject obj, boolean isRequired) throws JSONException {
        if (!obj.has(key) && !isRequired) {
            return null;
        }
        return obj.getBoolean(key);
    }

    static String getStringFromJSON(String key, JSONObject obj, boolean isRequired) throws JSONException {
        if (!obj.has(key) && !isRequired) {
            return null;
        }
        return obj.getString(key);
    }

    /**
     * Used for readable output, not JSON: {"a","b"} becomes Array = [ "a",  "b"], and the values
     * are not escaped.
     */
    static String toStringFromStringArray(String[] arr) {
        StringBuilder json = new StringBuilder();
        json.append("Array = [");

        Boolean first = true;
        for (String val : arr) {
            if (!first) {
                json.append(", ");
            }
            json.append(" \"" + val + "\"");
            first = false;
        }
        json.append("]");

        return json.toString();
    }
}
