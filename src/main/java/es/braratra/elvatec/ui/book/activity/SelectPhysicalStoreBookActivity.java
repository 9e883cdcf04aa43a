/*
 * Lets the user pick a physical store for a product while tracking device location through a
 * Google Play services GoogleApiClient. onCreate builds the client, onStart registers this
 * activity's callbacks and connects, and onConnected asks LocationManager for updates delivered to
 * locationListener, which forwards the last known location to the hosted
 * SelectPhysicalStoreBookFragment. onStop removes the update request and disconnects. Permission
 * and settings results request location again when the client is connected.
 */
package es.braratra.elvatec.ui.book.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationServices;
import com.quaravo.lefties.R;
import com.talnolin.underactivity.UnderActivity;

import es.braratra.elvatec.manager.LocationManager;
import es.braratra.elvatec.ui.base.QuaravoActivity;
import es.braratra.elvatec.ui.book.fragment.SelectPhysicalStoreBookFragment;

public class SelectPhysicalStoreBookActivity extends QuaravoActivity implements GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener{

    //region VARIABLES
    @BindView(R.id.toolbar_title)
    TextView title;
    private SelectPhysicalStoreBookFragment selectPhysicalStoreBookFragment;
    //endregion

    public final static String PRODUCT_DETAIL_EXTRA = "PRODUCT_DETAIL_EXTRA";

    //region LOCATION VARIABLES
    private GoogleApiClient googleApiClient;
    /**
     * Last known location, null until an update arrives; it is protected, so subclasses can read
     * it.
     */
    protected Location currentLocation;
    private final LocationListener locationListener = new com.google.android.gms.location.LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            // The callback's own location argument is unused; the client's last location, possibly
            // null, is what gets forwarded.
            currentLocation = LocationServices.FusedLocationApi.getLastLocation(googleApiClient);
            // The fragment exists only after onPostCreate, so updates that arrive earlier are
            // dropped.
            if (selectPhysicalStoreBookFragment != null) {
                selectPhysicalStoreBookFragment.onLocationReceived(currentLocation);
            }
        }
    };
    //endregion

    //region CONSTRUCTORS
    public static void startActivity(Activity activity, String productDetail, Bundle analyticsBundle){
        // onPostCreate reads both extras back to build the fragment.
        Intent intent = new Intent(activity, SelectPhysicalStoreBookActivity.class);
        intent.putExtra(PRODUCT_DETAIL_EXTRA, productDetail);
        intent.putExtra("ANALYTICS_BUNDLE", analyticsBundle);
        activity.startActivity(intent);
        activity.overridePendingTransition(es.braratra.elvatec.R.anim.slide_from_right_enter, es.braratra.elvatec.R.anim.slide_from_left_exit_slow);
    }
    //endregion

    @Override
    protected UnderActivity.Builder configureActivityBuilder(UnderActivity.Builder activityBuilder) {
        return super.configureActivityBuilder(activityBuilder).setToolbarBack(true);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The null check builds the client only once per activity instance.
        if (googleApiClient == null) {
            googleApiClient = new GoogleApiClient.Builder(getApplicationContext())
                    .addConnectionCallbacks(this)
                    .addOnConnectionFailedListener(this)
                    .addApi(LocationServices.API)
                    .build();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registering again on each start pairs with the unregister in onStop, so the callbacks
        // come back after a stop and restart.
        googleApiClient.registerConnectionCallbacks(this);
        googleApiClient.registerConnectionFailedListener(this);
        googleApiClient.connect();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Cleanup runs only while connected. The callbacks are unregistered here and are
        // registered again in onStart before the client reconnects.
        if (googleApiClient.isConnected()) {
            googleApiClient.unregisterConnectionCallbacks(this);
            googleApiClient.unregisterConnectionFailedListener(this);
            LocationManager.removeLocationRequest(googleApiClient, locationListener);
            googleApiClient.disconnect();
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        ButterKnife.bind(this);

        this.title.setText(es.braratra.elvatec.R.string.stock_physical_store);
        // Relies on the extras set by startActivity, and keeps the fragment reference so
        // locationListener can reach it.
        this.setFragment(selectPhysicalStoreBookFragment = SelectPhysicalStoreBookFragment.newInstance(getIntent().getExtras().getString(PRODUCT_DETAIL_EXTRA), getIntent().getExtras().getBundle("ANALYTICS_BUNDLE")));
    }

    //region LOCATION METHODS
    @Override
    public void onConnected(Bundle bundle) {
        // Runs on every successful connect, including reconnects after onConnectionSuspended.
        LocationManager.requestLocation(getActivity(), googleApiClient, locationListener);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // 1: location permission request
        if (requestCode == LocationManager.REQUEST_CODE_LOCATION_PERMISSION && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (googleApiClient.isConnected()) {
                LocationManager.createLocationRequest(googleApiClient, locationListener);
            }
        }
    }

    @Override
    public void onConnectionFailed(ConnectionResult result) {

    }

    @Override
    public void onConnectionSuspended(int i) {
        // Reconnecting leads back to onConnected, which requests location again.
        googleApiClient.connect();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 199: location settings request
        if (requestCode == LocationManager.REQUEST_LOCATION && googleApiClient.isConnected()) {
            LocationManager.requestLocation(this.getActivity(), googleApiClient, locationListener, true);
        }
    }

    @Override
    public void onBackPressed() {
        // finish plus a custom transition mirrors the slide-in animation used by startActivity.
        finish();
        overridePendingTransition(es.braratra.elvatec.R.anim.slide_from_left_enter_slow, es.braratra.elvatec.R.anim.slide_from_right_exit);
    }
    //endregion
}
