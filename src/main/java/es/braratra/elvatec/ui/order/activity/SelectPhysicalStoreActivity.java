/*
 * Shows a screen for picking a physical store for shipping: it hosts a SelectPhysicalStoreFragment
 * and feeds it the user's location. The static launchers put the search-visibility, from-summary
 * and fast-mode flags into the Intent, and onPostCreate reads them back to build the fragment. A
 * GoogleApiClient for the location services API connects in onStart and disconnects in onStop.
 * Once it connects, LocationManager is given the shared locationListener, which passes the last
 * known location to the fragment or, when there is none, asks the view model to continue with a
 * null location. Permission and settings results restart the request, and the toolbar menu toggles
 * search or opens the map screen.
 */
package es.braratra.elvatec.ui.order.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationServices;
import com.quaravo.lefties.R;
import com.talnolin.underactivity.UnderActivity;

import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsLocateStoreDropPoint;
import es.braratra.elvatec.manager.AnalyticsManager;
import es.braratra.elvatec.manager.LocationManager;
import es.braratra.elvatec.ui.base.QuaravoActivity;
import es.braratra.elvatec.ui.order.fragment.SelectPhysicalStoreFragment;
import es.braratra.elvatec.ui.order.viewmodel.ListStoreAnalyticsViewModel;
import es.braratra.elvatec.ui.order.viewmodel.SelectPhysicalStoreViewModel;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.ViewUtils;

import javax.inject.Inject;

public class SelectPhysicalStoreActivity extends QuaravoActivity implements GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener {

    /**
     * Intent extra key for whether the search view starts visible; onPostCreate reads it with a
     * default of true.
     */
    public static final String KEY_SEARCHVIEW_VISIBLE = "KEY_SEARCHVIEW_VISIBLE";
    /**
     * Read with a default of true in configureActivityBuilder and goToPhysicalStoreMap; neither
     * launcher in this class sets it, so a screen started through them sees true.
     */
    public static final String KEY_SELECTION_ACTIVITY = "SELECTION_ACTIVITY";

    /**
     * Built once in onCreate; its connection follows onStart and onStop.
     */
    protected GoogleApiClient googleApiClient;
    /**
     * Overwritten on every listener callback with the client's last known location, which may be
     * null.
     */
    protected Location currentLocation;
    /**
     * Tracks whether the fragment's search view is shown; the search menu item toggles it and it
     * decides that item's icon.
     */
    protected boolean searchVisible;
    protected SelectPhysicalStoreViewModel mViewModel;
    protected ListStoreAnalyticsViewModel listStoreAnalyticsViewModel;

    /**
     * Created in onPostCreate, so the menu handlers and the location callback expect onPostCreate
     * to have run first.
     */
    protected SelectPhysicalStoreFragment selectPhysicalStoreFragment;

    @BindView(R.id.toolbar_title)
    protected TextView title;

    /**
     * Filled by DIManager in onPostCreate, not in onCreate, so it stays null until then.
     */
    @Inject
    AnalyticsManager analyticsManager;

    /**
     * Starts the screen with the given search and summary flags, copies the caller's
     * FROM_EDIT_TEEN value as read by ViewUtils, and plays a slide-in-from-right transition.
     */
    public static void startActivity(Activity activity, boolean searchViewVisible, boolean isFromSummaryFragment) {
        Intent intent = new Intent(activity, SelectPhysicalStoreActivity.class);

        intent.putExtra(KEY_SEARCHVIEW_VISIBLE, searchViewVisible);
        intent.putExtra("KEY_FROM_SUMMARY", isFromSummaryFragment);
        intent.putExtra("FROM_EDIT_TEEN",ViewUtils.getBooleanExtraOfIntent(activity,"FROM_EDIT_TEEN"));

        activity.startActivity(intent);
        activity.overridePendingTransition(es.braratra.elvatec.R.anim.slide_from_right_enter, es.braratra.elvatec.R.anim.slide_from_left_exit_slow);
    }

    /**
     * Opens the screen in fast mode: search visible, not from summary and MODE_FAST_SINT true. It
     * does nothing when ViewUtils.canUse rejects the activity, and unlike startActivity it does
     * not pass FROM_EDIT_TEEN.
     */
    public static void startActivityInFastSintMode(Activity activity) {
        if(ViewUtils.canUse(activity)) {
            Intent intent = new Intent(activity, SelectPhysicalStoreActivity.class);

            intent.putExtra(KEY_SEARCHVIEW_VISIBLE, true);
            intent.putExtra("KEY_FROM_SUMMARY", false);
            intent.putExtra("MODE_FAST_SINT", true);

            activity.startActivity(intent);
            activity.overridePendingTransition(es.braratra.elvatec.R.anim.slide_from_right_enter, es.braratra.elvatec.R.anim.slide_from_left_exit_slow);
        }
    }

    @Override
    protected UnderActivity.Builder configureActivityBuilder(UnderActivity.Builder builder) {
        // The toolbar back button shows unless the Intent carries KEY_SELECTION_ACTIVITY set
        // explicitly to false.
        return super.configureActivityBuilder(builder).setToolbarBack(getIntent().getBooleanExtra(KEY_SELECTION_ACTIVITY, true));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both view models are scoped to this activity, so the same instances return after a
        // configuration change.
        mViewModel = ViewModelProviders.of(this).get(SelectPhysicalStoreViewModel.class);
        listStoreAnalyticsViewModel = ViewModelProviders.of(this).get(ListStoreAnalyticsViewModel.class);
        // Tags this view model's analytics with the SHIPPING_STORE origin.
        listStoreAnalyticsViewModel.initViewModel(ProcedenceAnalyticsLocateStoreDropPoint.SHIPPING_STORE);

        // Because of the null check, the client is built at most once per instance. It uses the
        // application context, so the client does not reach this activity through its context.
        if (googleApiClient == null) {
            // Builds google api client
            googleApiClient = new GoogleApiClient.Builder(getApplicationContext())
                    .addConnectionCallbacks(this)
                    .addOnConnectionFailedListener(this)
                    .addApi(LocationServices.API)
                    .build();
        }
    }

    /**
     * Connecting here pairs with the disconnect in onStop; success arrives in onConnected and
     * failure in onConnectionFailed.
     */
    @Override
    protected void onStart() {
        super.onStart();

        // Connects google api client for getting user's location
        googleApiClient.connect();
    }

    @Override
    protected void onStop() {
        super.onStop();

        // Closes connection with google api client and removes locationRequest when activity is stopped
        if (googleApiClient.isConnected()) {
            // Location updates are removed before the client disconnects. When the client is not
            // connected, nothing is removed or disconnected.
            LocationManager.removeLocationRequest(googleApiClient, getLocationListener());
            googleApiClient.disconnect();
        }
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        // Injection happens here, after super.onPostCreate, so analyticsManager is usable only
        // from this point. ButterKnife must bind title before the setText below.
        DIManager.getAppComponent().inject(this);
        ButterKnife.bind(this);

        title.setText(es.braratra.elvatec.R.string.shipping_near_store);

        // Both launchers put these extras; a missing key falls back to search visible and not from
        // summary.
        searchVisible = getIntent().getExtras().getBoolean(KEY_SEARCHVIEW_VISIBLE, true);
        boolean fromSummary = getIntent().getExtras().getBoolean("KEY_FROM_SUMMARY", false);
        // The fragment gets the two Intent flags plus fast mode and is then shown through
        // setFragment.
        selectPhysicalStoreFragment = SelectPhysicalStoreFragment.newInstance(searchVisible, fromSummary, isFastSintMode());

        setFragment(selectPhysicalStoreFragment);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The menu is inflated only when the show_map_menu resource is true; otherwise the screen
        // has no items, but the method still returns true.
        if (ResourceUtil.getBoolean(es.braratra.elvatec.R.bool.show_map_menu)) {
            getMenuInflater().inflate(es.braratra.elvatec.R.menu.menu_activity_poi_list, menu);

            MenuItem item = menu.findItem(es.braratra.elvatec.R.id.fragment_menu__search_container);
            // Sets the search icon to match searchVisible; the item may be absent from the
            // inflated menu.
            if (item != null) updateSearchMenuItemIcon(item);
        }

        return true;

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int itemId = item.getItemId();
        if (itemId == es.braratra.elvatec.R.id.fragment_menu__search_container) {
            // Flips the flag first, then the icon and the fragment, so all three agree. For
            // example, true becomes false, the icon turns to the search icon, and the fragment
            // hides its search view.
            searchVisible = !searchVisible;
            updateSearchMenuItemIcon(item);
            selectPhysicalStoreFragment.setSearchViewVisible(searchVisible);
            return true;
        } else if (itemId == es.braratra.elvatec.R.id.menu_map) {
            goToPhysicalStoreMap();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Records the click through analyticsManager and the analytics view model, then opens the map
     * screen. It passes the selection flag, the view model's searched location, the summary flag
     * and fast mode, so the map screen continues in the same mode.
     */
    public void goToPhysicalStoreMap() {
        trackEventClickOnMapMenu();
        listStoreAnalyticsViewModel.onMapButtonClicked();
        navigationManager.goToPhysicalStoreMap(this, null, null, getIntent().getBooleanExtra(KEY_SELECTION_ACTIVITY, true), mViewModel.getSearchedLocation(false), false, getIntent().getBooleanExtra("KEY_FROM_SUMMARY", false), isFastSintMode());
    }

    /**
     * Close icon while search is shown, search icon while it is hidden.
     */
    private void updateSearchMenuItemIcon(MenuItem item) {
        if (searchVisible) {
            item.setIcon(es.braratra.elvatec.R.drawable.ic_close);
        } else {
            item.setIcon(es.braratra.elvatec.R.drawable.ic_search_browser);
        }
    }

    @Override
    public void onBackPressed() {
        // Finishes instead of calling super, so back always closes this screen, with the reverse
        // slide animation.
        finish();
        overridePendingTransition(es.braratra.elvatec.R.anim.slide_from_left_enter_slow, es.braratra.elvatec.R.anim.slide_from_right_exit);
    }

    @Override
    public void onConnected(Bundle bundle) {

        // Starts location updates through LocationManager; they are delivered to locationListener.
        LocationManager.requestLocation(getActivity(), googleApiClient, getLocationListener());
    }

    /**
     * After a suspension the client reconnects, and onConnected then starts the location request
     * again.
     */
    @Override
    public void onConnectionSuspended(int i) {

        // Tries to connect google api client again
        googleApiClient.connect();
    }

    @Override
    public void onConnectionFailed(ConnectionResult result) {
        // Without a client, the view model is asked to go on with a null location, so store
        // loading does not wait for a position.
        mViewModel.requestFromLocation(null, false);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        switch (requestCode) {
            // Only request code 1 is handled; results for any other code are ignored.
            case 1: {

                // If permission is granted and the client is connected, the request is created
                // directly. If it is neither connected nor connecting, it connects and onConnected
                // makes the request. While it is connecting, nothing is done here. A denial or an
                // empty result array falls back to a null location.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (googleApiClient.isConnected()) {
                        LocationManager.createLocationRequest(googleApiClient, getLocationListener());
                    } else if (!googleApiClient.isConnecting()) {
                        googleApiClient.connect();
                    }
                } else {
                    mViewModel.requestFromLocation(null, false);
                }

            }
        }
    }

    /**
     * Returns the same listener instance every time, so the request and the removal in onStop
     * refer to one object.
     */
    public LocationListener getLocationListener() {
        return locationListener;
    }

    // *********************** Location management ***************** //
    private final LocationListener locationListener = new LocationListener() {

        @Override
        public void onLocationChanged(Location location) {

            // Ignores the location passed in and reads the client's last known location instead,
            // which can be null.
            currentLocation = LocationServices.FusedLocationApi.getLastLocation(googleApiClient);

            if (currentLocation != null) {

                // Needs selectPhysicalStoreFragment, so the callback relies on onPostCreate having
                // run.
                selectPhysicalStoreFragment.onLocationReceived(currentLocation);

            } else {

                mViewModel.requestFromLocation(null, false);
            }
        }
    };

    public void trackEventClickOnMapMenu() {
        // Sends category, action and label strings, with null as the last argument.
        analyticsManager.trackEvent("localizador_tiendas", "envio", "ver_mapa", null);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result, whatever its result code, that returns under REQUEST_LOCATION asks
        // LocationManager for a location again, passing true as the extra flag.
        if (requestCode == LocationManager.REQUEST_LOCATION) {
            LocationManager.requestLocation(getActivity(), googleApiClient, getLocationListener(), true);
        }
    }

    /**
     * Only startActivityInFastSintMode sets MODE_FAST_SINT; the method returns false when the
     * Intent has no extras or no such key.
     */
    private boolean isFastSintMode(){
        Bundle extras = getIntent().getExtras();
        return extras != null ? extras.getBoolean("MODE_FAST_SINT", false) : false;
    }
}
