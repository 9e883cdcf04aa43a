package es.braratra.elvatec.ui.order.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationServices;
import com.quaravo.lefties.R;
import com.talnolin.underactivity.UnderActivity;

import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.manager.LocationManager;
import es.braratra.elvatec.ui.base.QuaravoActivity;
import es.braratra.elvatec.ui.order.contract.SelectDropPointContract;
import es.braratra.elvatec.ui.order.fragment.SelectDroppointFragment;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

/**
 * Shows the drop points where the order can be collected and feeds the device location to the
 * fragment through Google Play services location updates.
 */
public class SelectDroppointActivity extends QuaravoActivity implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

	/**
	 * Read with a default of true, so a missing extra shows the back button.
	 */
	public static final String KEY_SELECTION_ACTIVITY = "SELECTION_ACTIVITY";

	public static final String KEY_SEARCHVIEW_VISIBLE = "KEY_SEARCHVIEW_VISIBLE";

	/*
	 *	Inject
	 */

	@Inject SelectDropPointContract.Presenter presenter;

	private SelectDroppointFragment selectDroppointFragment;

	private Location currentLocation;

	private GoogleApiClient googleApiClient;

	private MyLocationListener locationListener;

	protected boolean searchVisible;


	public static void startActivity(final Activity originActivity, boolean searchVisibility) {

		Intent intent = new Intent(originActivity, SelectDroppointActivity.class);
		intent.putExtra(KEY_SEARCHVIEW_VISIBLE, searchVisibility);
		originActivity.startActivity(intent);
		originActivity.overridePendingTransition(es.braratra.elvatec.R.anim.slide_from_right_enter, es.braratra.elvatec.R.anim.slide_from_left_exit_slow);
	}

	@Override
	protected UnderActivity.Builder configureActivityBuilder(final UnderActivity.Builder builder) {
		// Toolbar back follows the SELECTION_ACTIVITY extra; absent means true.
		return super.configureActivityBuilder(builder)
				.setToolbarBack(getIntent().getBooleanExtra(KEY_SELECTION_ACTIVITY, true));
	}

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		DIManager.getAppComponent().inject(this);

		// The client and listener are built together, so listener is never null while the client
		// exists.
		if (googleApiClient == null) {

			// Uses the application context so the client does not hold this activity.
			googleApiClient = new GoogleApiClient.Builder(getApplicationContext())
				.addConnectionCallbacks(this)
				.addOnConnectionFailedListener(this)
				.addApi(LocationServices.API)
				.build();

			locationListener = new MyLocationListener(googleApiClient, this);
		}
	}

	@Override
    protected void onStart() {
		super.onStart();
		// Connects on every start; onConnected then requests updates or asks for permission.
		googleApiClient.connect();
	}

	@Override
    protected void onStop() {
		super.onStop();
		// Updates are removed only while connected, and before disconnecting, since removal needs
		// a live client.
		if (googleApiClient.isConnected()) {
			LocationManager.removeLocationRequest(googleApiClient, locationListener);

			googleApiClient.disconnect();
		}
	}



	/*
	  Activity Methods
	 */
	@Override
	public void onPostCreate(final Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		TextView title = findViewById(R.id.toolbar_title);
		if (title != null) {
			title.setText(es.braratra.elvatec.R.string.droppoint_title);
		}

		// getExtras can only be non-null when started through startActivity, which always puts
		// this extra.
		this.searchVisible = getIntent().getExtras().getBoolean(KEY_SEARCHVIEW_VISIBLE, true);
		// The fragment is kept because the search toggle and location updates are sent to it
		// later.
		this.selectDroppointFragment = SelectDroppointFragment.newInstance(searchVisible);
		setFragment(selectDroppointFragment);
	}

	@Override
	public boolean onCreateOptionsMenu (final Menu menu) {

		getMenuInflater().inflate(es.braratra.elvatec.R.menu.menu_map, menu);

		MenuItem menuItemSearch = menu.findItem(es.braratra.elvatec.R.id.fragment_menu__search_container);
		// Menu layouts without the search item are tolerated.
		if(menuItemSearch != null){
			updateSearchMenuItemIcon(menuItemSearch);
		}

		return true;
	}


	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int itemId = item.getItemId();
		if (itemId == es.braratra.elvatec.R.id.fragment_menu__search_container) {
			// Toggles state first so the icon and fragment both reflect the new value.
			searchVisible = !searchVisible;
			updateSearchMenuItemIcon(item);
			selectDroppointFragment.setSearchViewVisible(searchVisible);
			return true;
		} else if (itemId == es.braratra.elvatec.R.id.menu_map) {
			// Opens the map around the presenter's searched location.
			navigationManager.goToDroppointMap(this, null, presenter.getSearchedLocation());
			return true;
		} else {
			return super.onOptionsItemSelected(item);
		}
	}


	private void updateSearchMenuItemIcon(MenuItem item) {
		if(searchVisible){
			item.setIcon(es.braratra.elvatec.R.drawable.ic_close);
		}else {
			item.setIcon(es.braratra.elvatec.R.drawable.ic_search_browser);
		}
	}

	@Override
	public void onBackPressed() {
		finish();
		overridePendingTransition(es.braratra.elvatec.R.anim.slide_from_left_enter_slow, es.braratra.elvatec.R.anim.slide_from_right_exit);
	}

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {

    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {

        // Without fine location permission it asks for it with request code 1; updates start from
        // onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(this,
            Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED)
        {
            // Request missing location permission.
            ActivityCompat.requestPermissions(this,
                new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
        }
        else
        {
            LocationManager.createLocationRequest(googleApiClient, locationListener);
        }

    }

    @Override /*If connection is suspended trying to reconnect*/
    public void onConnectionSuspended(int i) {
        // Reconnecting triggers onConnected again, which re-creates the location request.
        googleApiClient.connect();
    }


	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

		// Code 1 matches the request made in onConnected.
		if (requestCode == 1) {

			// An empty result array means the request was cancelled, so updates are not started.
			if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                LocationManager.createLocationRequest(googleApiClient, locationListener);
			}
		}
	}

	protected void onLocationRequested() {
		// Reads the last known location rather than the one passed to the listener; it may be
		// null.
		currentLocation = LocationServices.FusedLocationApi.getLastLocation(googleApiClient);

        // A location can arrive before onPostCreate creates the fragment.
        if(selectDroppointFragment != null){
            selectDroppointFragment.onLocationReceived(currentLocation);
        }

	}

   /**
    * Static with weak references so pending location callbacks do not keep the activity alive.
    */
   private static class MyLocationListener implements LocationListener {

       private WeakReference<GoogleApiClient> googleApiClientWeakRef;
       private WeakReference<SelectDroppointActivity> activityWeakRef;

       public MyLocationListener(GoogleApiClient apiClient, SelectDroppointActivity activity) {
           this.googleApiClientWeakRef = new WeakReference<GoogleApiClient>(apiClient);
           this.activityWeakRef = new WeakReference<SelectDroppointActivity>(activity);
       }

       @Override
       public void onLocationChanged (final Location location) {
           // Only the activity reference is dereferenced; a collected activity makes the callback
           // a no-op.
           if (googleApiClientWeakRef != null && activityWeakRef != null) {
               SelectDroppointActivity activity = activityWeakRef.get();
               if (activity != null) {
                   activity.onLocationRequested();
               }
           }
       }
   }
}
