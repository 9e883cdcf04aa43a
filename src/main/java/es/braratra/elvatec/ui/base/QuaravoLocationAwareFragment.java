/*
 * Abstract fragment that keeps the latest device location while it is resumed, through a Google
 * Play services API client. onResume builds the client and listener if they are missing, then
 * connects. On connection, LocationManager requests location, at most once per fragment instance,
 * and each update is stored in currentLocation. onPause unregisters the callbacks, removes the
 * request, disconnects and drops a connected client, so the next resume builds a new one. Passing
 * true under KEY_DISABLED_LOCATION_BOOLEAN turns all of this off.
 */
package es.braratra.elvatec.ui.base;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationServices;

import es.braratra.elvatec.manager.LocationManager;

import java.lang.ref.WeakReference;

public abstract class QuaravoLocationAwareFragment extends QuaravoFragment implements LocationManager.LocationPermissionListener {

	private static final String TAG = "QuaravoLocationAwareFra";

	/**
	 * Argument key. A missing key reads as false, so location stays enabled.
	 */
	public static final String KEY_DISABLED_LOCATION_BOOLEAN = "KEY_DISABLED_LOCATION_BOOLEAN";

	private boolean enabledLocationServices = true;

	protected GoogleApiClient googleApiClient;

	// Gotten location
	protected Location currentLocation = null;

	/**
	 * Rebuilt together with the client in setup. It holds this fragment only weakly.
	 */
	private MyLocationListener locationListener = null;

	/**
	 * Never reset. Later connections of this instance, including those of a rebuilt client, skip
	 * the request.
	 */
	private boolean locationHasAlreadyBeenRequested = false;

	private final GoogleApiClient.ConnectionCallbacks connectionCallbacks = new GoogleApiClient.ConnectionCallbacks() {
		@Override
		public void onConnected(Bundle connectionHint) {
			if (googleApiClient != null && !locationHasAlreadyBeenRequested) {
				locationHasAlreadyBeenRequested = true;

				// Passes this fragment as the permission listener, and its permissionDenied does
				// nothing.
				LocationManager.requestLocation(getActivity(), googleApiClient, locationListener, false, QuaravoLocationAwareFragment.this);
			}
		}

		@Override
		public void onConnectionSuspended(int i) {
			// Reconnects after a suspension. The onConnected that follows returns early because
			// the request flag is already set.
			if (googleApiClient != null) {
				googleApiClient.connect();
			}
		}
	};

	/**
	 * Failures are only logged with their error code, and no retry is made.
	 */
	private final GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener = connectionResult -> Log.i(TAG, "onConnectionFailed: ConnectionResult.getErrorCode() = "
			+ connectionResult.getErrorCode());

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        if (getArguments() != null){
		    // The value is stored inverted: the argument marks disabling, while the field marks
		    // enabling.
		    enabledLocationServices = !getArguments().getBoolean(KEY_DISABLED_LOCATION_BOOLEAN);
        }
	}

	@Override
	public void onResume() {
		super.onResume();

		// Get location process
		if (enabledLocationServices) {
			setup(getActivity());
			connect();
		}

	}

	@Override
	public void onPause() {
		super.onPause();

		if (enabledLocationServices) {
			disconnect();
		}

	}

	public void setup(Context context) {

		// Builds only when no client exists, so a resume with a surviving client reuses it. The
		// application context keeps the client from holding the activity.
		if (googleApiClient == null) {
			// Building google api client
			googleApiClient = new GoogleApiClient.Builder(context.getApplicationContext())
					.addConnectionCallbacks(connectionCallbacks)
					.addOnConnectionFailedListener(onConnectionFailedListener)
					.addApi(LocationServices.API)
					.build();

			// Creating location listener class
			locationListener = new MyLocationListener(this);
		}
	}

	public void connect() {
		if (googleApiClient != null && !googleApiClient.isConnected()) {
			googleApiClient.connect();
		}
	}

	// Location changed callback
	public void onLocationChange(Location location) {
		currentLocation = location;
	}

	public void disconnect() {
		// Only a connected client is torn down and cleared. One that is still connecting stays in
		// place and is reused by the next setup and connect.
		if (googleApiClient != null && googleApiClient.isConnected()) {
			googleApiClient.unregisterConnectionCallbacks(connectionCallbacks);
			googleApiClient.unregisterConnectionFailedListener(onConnectionFailedListener);
			LocationManager.removeLocationRequest(googleApiClient, locationListener);
			googleApiClient.disconnect();
			googleApiClient = null;
		}
	}

    @Override
    public void permissionDenied() {

    }

    private static class MyLocationListener implements LocationListener {
		/**
		 * A weak reference lets the fragment be collected while the listener is still registered.
		 * Updates that arrive after that are dropped.
		 */
		private WeakReference<QuaravoLocationAwareFragment> fragmentWeakRef;

		public MyLocationListener(QuaravoLocationAwareFragment fragment) {
			fragmentWeakRef = new WeakReference<>(fragment);
		}

		@Override
		public void onLocationChanged(Location location) {
			QuaravoLocationAwareFragment fragment = null;
			if (fragmentWeakRef != null) {
				fragment = fragmentWeakRef.get();
			}

			if (fragment != null) {
				fragment.onLocationChange(location);
			}
		}
	}
}
