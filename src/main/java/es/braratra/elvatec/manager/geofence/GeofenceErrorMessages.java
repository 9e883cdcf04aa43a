package es.braratra.elvatec.manager.geofence;

import android.content.Context;

import com.google.android.gms.location.GeofenceStatusCodes;

/**
 * Readable text for the error codes of the geofencing service, for the log.
 */
public class GeofenceErrorMessages {

    private GeofenceErrorMessages() {
    }

    public static String getErrorString(Context context, int errorCode) {
        return GeofenceStatusCodes.getStatusCodeString(errorCode);
    }
}
