package es.braratra.elvatec.inditexcms.util;

import android.content.Context;
import android.net.NetworkInfo;

/**
 * Not the platform service: a static helper that shares its simple name, so it refers to the
 * platform class by full name.
 */
public class ConnectivityManager {
    /**
     * Returns a boolean to tell if there is a wifi connection.
     *
     * @param context
     * @return true if there is a wifi connection, false otherwise
     */
    public static boolean isWifiConnected(Context context) {
        boolean isWifiConnected = false;

        if (context != null) {
            android.net.ConnectivityManager connectivityManager = (android.net.ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivityManager != null) {
                NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
                // Only the active network is checked, and it must be of Wi-Fi type and connected;
                // a null context or service gives false.
                isWifiConnected = (networkInfo != null) && (networkInfo.getType() == android.net.ConnectivityManager.TYPE_WIFI) && networkInfo.isConnected();
            }
        }
        return isWifiConnected;
    }
}
