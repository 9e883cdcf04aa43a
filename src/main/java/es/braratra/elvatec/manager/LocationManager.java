/*
 * Starts and stops fused location updates through a GoogleApiClient, asking for the fine location
 * permission or a settings change first when needed. Everything is static. requestLocation()
 * either asks for the permission, starts updates at once, or first checks the device's location
 * settings and reacts in a callback. createLocationRequest() registers the listener, and
 * removeLocationRequest() or disconnect() undo that. The shared state is the last built
 * LocationRequest and the isPermissionAsked flag, which limits the settings path to one permission
 * prompt. Answers arrive in the calling activity under REQUEST_CODE_LOCATION_PERMISSION and
 * REQUEST_LOCATION, and the activity must handle them itself.
 */
package es.braratra.elvatec.manager;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;

import es.braratra.elvatec.util.ViewUtils;

public class LocationManager {

    /**
     * Request code for the settings resolution dialog; its result comes back through the
     * activity's onActivityResult.
     */
    public static final int REQUEST_LOCATION = 199;
    /**
     * Request code for the permission dialog, delivered to the activity's
     * onRequestPermissionsResult.
     */
    public static final int REQUEST_CODE_LOCATION_PERMISSION = 1;
    private static LocationRequest mLocationRequest;
    /**
     * Set once the settings path has shown the permission prompt; no method here clears it, and
     * being public and static, it is shared by every caller.
     */
    public static boolean isPermissionAsked;

    /**
     * Told when the settings path ends without permission after the prompt was already shown once.
     */
    public interface LocationPermissionListener {
        void permissionDenied();
    }

    /**
     * A null Boolean here fails when unboxed for the call below; no denial listener is attached.
     */
    public static void requestLocation(final Activity activity, final GoogleApiClient mGoogleApiClient, final LocationListener locationListener, Boolean fromButtonOnClick) {
        requestLocation(activity, mGoogleApiClient, locationListener, fromButtonOnClick, null);
    }

    public static void requestLocation(final Activity activity, final GoogleApiClient mGoogleApiClient, final LocationListener locationListener, final boolean fromButtonOnClick, final LocationPermissionListener locationPermissionListener) {
        // Stops before touching permissions when there is no activity or it is closing, since both
        // the prompt and the callback need a live activity.
        if (activity == null || activity.isFinishing()) return;

        boolean havePermission = ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;


        // A user tap or an existing grant takes the direct path: with the grant, updates start at
        // once; after a tap without it, only the system prompt is shown, and the activity receives
        // the answer.
        if (fromButtonOnClick || havePermission) {

            if (!havePermission) {
                ActivityCompat.requestPermissions(activity,
                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                        REQUEST_CODE_LOCATION_PERMISSION
                );
            } else {
                createLocationRequest(mGoogleApiClient, locationListener);
            }

        } else {
            // With no tap and no permission, the device settings are checked first, so a disabled
            // location service can be resolved before any prompt appears.
            mLocationRequest = buildLocationRequest();
            LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                    .addLocationRequest(mLocationRequest);

            builder.setAlwaysShow(false);

            PendingResult<LocationSettingsResult> result =
                    LocationServices.SettingsApi.checkLocationSettings(mGoogleApiClient, builder.build());
            result.setResultCallback(new ResultCallback<LocationSettingsResult>() {
                @Override
                public void onResult(LocationSettingsResult result) {

                    try {
                        // The callback can arrive after the activity is gone, so it stops here
                        // when ViewUtils.canUse() rejects the activity.
                        if (!ViewUtils.canUse(activity)) {
                            return;
                        }

                        final Status status = result.getStatus();
                        switch (status.getStatusCode()) {
                            case LocationSettingsStatusCodes.SUCCESS:
                                // The first time through without a grant, the flag is set and the
                                // prompt shown, and the method then returns, leaving the answer to
                                // the activity.
                                if ((ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION)
                                        != PackageManager.PERMISSION_GRANTED) && !isPermissionAsked) {
                                    isPermissionAsked = true;
                                    ActivityCompat.requestPermissions(activity,
                                            new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                                            REQUEST_CODE_LOCATION_PERMISSION
                                    );

                                    return;
                                } else if ((((ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION)
                                        == PackageManager.PERMISSION_GRANTED) && (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION)
                                        != PackageManager.PERMISSION_DENIED)) || !isPermissionAsked)) {
                                    createLocationRequest(mGoogleApiClient, locationListener);

                                } else {
                                    mGoogleApiClient.disconnect();
                                    if (locationPermissionListener != null) {
                                        locationPermissionListener.permissionDenied();
                                    }
                                }
                                break;
                            case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                                // Opens the system dialog for switching location on; the answer
                                // arrives with REQUEST_LOCATION, and no updates are started here.
                                status.startResolutionForResult(activity, REQUEST_LOCATION);
                                break;
                            // Nothing is started and no listener is told; any other status code
                            // passes through the switch the same way.
                            case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                                break;
                        }
                    } catch (Throwable e) {
                        // Anything thrown in the callback is only logged, even when it has no
                        // message.
                        Log.e(this.getClass().getSimpleName(), String.valueOf(e.getMessage()), e);
                    }
                }
            });
        }
    }

    /**
     * Same as passing fromButtonOnClick false, so without a grant the call goes through the
     * settings check.
     */
    public static void requestLocation(final Activity activity, final GoogleApiClient mGoogleApiClient, final LocationListener locationListener) {
        requestLocation(activity, mGoogleApiClient, locationListener, false);
    }

    /**
     * Overwrites the shared request and registers the listener with the fused provider through the
     * given client.
     */
    public static void createLocationRequest(GoogleApiClient mGoogleApiClient, LocationListener locationListener) {
        mLocationRequest = buildLocationRequest();
        LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient, mLocationRequest, locationListener);
    }

    /**
     * Stops updates for this listener without disconnecting; does nothing when either argument is
     * null.
     */
    public static void removeLocationRequest(GoogleApiClient mGoogleApiClient, LocationListener locationListener) {
        if (mGoogleApiClient != null && locationListener!=null ) {
            LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient, locationListener);
        }
    }

    public static void disconnect(GoogleApiClient mGoogleApiClient,LocationListener locationListener,
                                  GoogleApiClient.ConnectionCallbacks connectionCallbacks,
                                  GoogleApiClient.OnConnectionFailedListener connectionFailedListener){
        // Skipped entirely unless the client is connected and a listener is given, so in that case
        // the callbacks stay registered.
        if (mGoogleApiClient != null && mGoogleApiClient.isConnected() && locationListener!=null) {
            mGoogleApiClient.unregisterConnectionCallbacks(connectionCallbacks);
            mGoogleApiClient.unregisterConnectionFailedListener(connectionFailedListener);
            // Updates are removed through the client while it is still connected, before
            // disconnect() below.
            LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient, locationListener);
            mGoogleApiClient.disconnect();
        }
    }

    private static LocationRequest buildLocationRequest() {
        LocationRequest locationRequest = new LocationRequest();
        // Values are in milliseconds: updates about every 30 s and never faster than every 15 s,
        // at high accuracy.
        locationRequest.setInterval(30000);
        locationRequest.setFastestInterval(15000);
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        return locationRequest;
    }

}
