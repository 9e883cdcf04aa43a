// Stand-in for play-services-location's LocationServices (its fused provider runs in the Google Play services app, which the JVM host lacks): the fused provider reads the platform's location providers.
package com.google.android.gms.location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.IBinder;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.PendingResults;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.IAccountAccessor;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Reads the platform LocationManager through the application context saved by the API's client
 * builder, so a GoogleApiClient for API must be built before any provider or settings call; the
 * Play services API has no such order.
 */
public class LocationServices {

    private static Context context;

    public static final Api<Api.ApiOptions.NoOptions> API = new Api<>("LocationServices.API", new Api.AbstractClientBuilder<HostClient, Api.ApiOptions.NoOptions>() {
        @Override
        public HostClient buildClient(Context context, Looper looper, ClientSettings settings, Api.ApiOptions.NoOptions options,
                                      GoogleApiClient.ConnectionCallbacks callbacks, GoogleApiClient.OnConnectionFailedListener failed) {
            LocationServices.context = context.getApplicationContext();
            return new HostClient(looper, callbacks);
        }
    }, new Api.ClientKey<HostClient>());

    public static final FusedProvider FusedLocationApi = new FusedProvider();

    public static final Settings SettingsApi = new Settings();

    public static GeofencingClient getGeofencingClient(Context context) {
        return new GeofencingClient(context);
    }

    private static android.location.LocationManager platform() {
        return (android.location.LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /** The fused provider: the newest fix of the platform's providers; updates follow the GPS provider. */
    @SuppressLint("MissingPermission")
    public static final class FusedProvider {
        private final Map<LocationListener, android.location.LocationListener> listeners = new HashMap<>();

        public Location getLastLocation(GoogleApiClient client) {
            Location best = null;
            for (String provider : platform().getProviders(true)) {
                Location location = platform().getLastKnownLocation(provider);
                if (location != null && (best == null || location.getTime() > best.getTime())) {
                    best = location;
                }
            }
            return best;
        }

        public PendingResult<Status> requestLocationUpdates(GoogleApiClient client, LocationRequest request, LocationListener listener) {
            removeLocationUpdates(client, listener);
            android.location.LocationListener forward = listener::onLocationChanged;
            listeners.put(listener, forward);
            // Only the request's fastest interval is used, as the GPS provider's minimum time, and
            // its priority and interval are ignored; the Play services fused provider picks its
            // sources and update rate from the whole request.
            platform().requestLocationUpdates(android.location.LocationManager.GPS_PROVIDER, request.getFastestInterval(), 0f, forward, Looper.getMainLooper());
            Location last = getLastLocation(client);
            if (last != null) {
                new android.os.Handler(Looper.getMainLooper()).post(() -> {
                    if (listeners.get(listener) == forward) {
                        listener.onLocationChanged(last);
                    }
                });
            }
            return PendingResults.immediatePendingResult(Status.RESULT_SUCCESS);
        }

        public PendingResult<Status> removeLocationUpdates(GoogleApiClient client, LocationListener listener) {
            android.location.LocationListener forward = listeners.remove(listener);
            if (forward != null) {
                platform().removeUpdates(forward);
            }
            return PendingResults.immediatePendingResult(Status.RESULT_SUCCESS);
        }
    }

    /** The settings check: satisfied while the platform's location is switched on. */
    public static final class Settings {
        public PendingResult<LocationSettingsResult> checkLocationSettings(GoogleApiClient client, LocationSettingsRequest request) {
            // The request is ignored and only the GPS provider's switch counts; the Play services
            // check tests the requested settings and, where the user can change them, returns
            // RESOLUTION_REQUIRED with a resolution rather than SETTINGS_CHANGE_UNAVAILABLE.
            boolean on = platform().isProviderEnabled(android.location.LocationManager.GPS_PROVIDER);
            Status status = new Status(on ? LocationSettingsStatusCodes.SUCCESS : LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE);
            return PendingResults.immediatePendingResult(new LocationSettingsResult(status, null));
        }
    }

    /** The client a GoogleApiClient holds for this API: it needs no Play services and connects at once. */
    static final class HostClient implements Api.Client {
        private final Looper looper;
        private final GoogleApiClient.ConnectionCallbacks callbacks;
        private boolean connected;

        HostClient(Looper looper, GoogleApiClient.ConnectionCallbacks callbacks) {
            this.looper = looper;
            this.callbacks = callbacks;
        }

        /** Reported on the client's thread, as a bound service reports it. */
        @Override
        public void connect(BaseGmsClient.ConnectionProgressReportCallbacks progress) {
            connected = true;
            new android.os.Handler(looper).post(() -> progress.onReportServiceBinding(ConnectionResult.RESULT_SUCCESS));
        }

        @Override
        public void disconnect() {
            connected = false;
        }

        @Override
        public void disconnect(String reason) {
            connected = false;
        }

        @Override
        public boolean isConnected() {
            return connected;
        }

        @Override
        public boolean isConnecting() {
            return false;
        }

        @Override
        public boolean requiresGooglePlayServices() {
            return false;
        }

        @Override
        public boolean requiresSignIn() {
            return false;
        }

        @Override
        public boolean requiresAccount() {
            return false;
        }

        @Override
        public boolean providesSignIn() {
            return false;
        }

        @Override
        public int getMinApkVersion() {
            return 0;
        }

        @Override
        public Intent getSignInIntent() {
            return null;
        }

        @Override
        public IBinder getServiceBrokerBinder() {
            return null;
        }

        @Override
        public String getEndpointPackageName() {
            return "";
        }

        @Override
        public String getLastDisconnectMessage() {
            return null;
        }

        @Override
        public Set<Scope> getScopesForConnectionlessNonSignIn() {
            return Collections.emptySet();
        }

        @Override
        public void getRemoteService(IAccountAccessor accessor, Set<Scope> scopes) {
            new android.os.Handler(looper).post(() -> callbacks.onConnected(null));
        }

        @Override
        public void onUserSignOut(BaseGmsClient.SignOutCallbacks callbacks) {
        }

        @Override
        public void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
        }

        @Override
        public Feature[] getAvailableFeatures() {
            return new Feature[0];
        }

        @Override
        public Feature[] getRequiredFeatures() {
            return new Feature[0];
        }
    }
}
