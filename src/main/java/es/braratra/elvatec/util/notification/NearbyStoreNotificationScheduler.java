/*
 * Ties a notification to a circular geofence around a fixed point: scheduling registers the
 * geofence under the key with a 100 m radius, and unscheduling removes the geofence with that same
 * key, so the key must not change between the two calls.
 */
package es.braratra.elvatec.util.notification;

import com.google.android.gms.maps.model.LatLng;

import es.braratra.elvatec.di.DIManager;

public class NearbyStoreNotificationScheduler extends NotificationScheduler {

    private static final float GEOFENCE_RADIUS_IN_METERS = 100.0f;

    private String key;
    private final double lat;
    private final double lng;

    public NearbyStoreNotificationScheduler(String key, QuaravoNotification notification, double lat, double lng) {
        super(notification);
        this.key = key;
        this.lat = lat;
        this.lng = lng;
    }

    @Override
    public void schedule() {
        DIManager.getAppComponent().getGeofenceManager().createGeofence(key, new LatLng(lat, lng), GEOFENCE_RADIUS_IN_METERS);
    }

    @Override
    public void unschedule() {
        DIManager.getAppComponent().getGeofenceManager().removeGeofence(key);
    }

    @Override
    public String getKey() {
        return key;
    }
}
