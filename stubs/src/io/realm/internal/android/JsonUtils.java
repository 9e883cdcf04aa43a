// Stand-in for Realm (native database; can't run on the JVM host): JSON value parsing for the generated proxies.
package io.realm.internal.android;

import android.util.Base64;

import java.util.Date;

public class JsonUtils {

    /**
     * Milliseconds since the epoch, plain ("1500000000000") or as "/Date(1500000000000)/".
     */
    public static Date stringToDate(String date) {
        if (date == null || date.isEmpty()) {
            return null;
        }
        String millis = date.startsWith("/Date(") && date.endsWith(")/") ? date.substring(6, date.length() - 2) : date;
        try {
            return new Date(Long.parseLong(millis));
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException("Not a date in milliseconds: " + date, e);
        }
    }

    public static byte[] stringToBytes(String str) {
        return str == null || str.isEmpty() ? new byte[0] : Base64.decode(str, Base64.DEFAULT);
    }
}
