/*
 * Hosts the map detail screen for a physical store, stock store, drop point or delivery point. The
 * static launch helpers pack the chosen item, a TYPE string and display flags into the intent.
 * onPostCreate reads those extras to set the toolbar title and pick the map fragment: the Baidu
 * variant in China, the other variant elsewhere. A GoogleApiClient lives from onCreate to onStop
 * and feeds a location listener, and the toolbar methods read that listener's last location to
 * show the distance to the item. getLocation passes that location to a caller-supplied callback,
 * either at once or when the next update arrives.
 */
package es.braratra.elvatec.ui.order.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationServices;
import com.quaravo.lefties.R;
import com.talnolin.underactivity.UnderActivity;

import es.braratra.elvatec.data.bo.DeliveryPointBO;
import es.braratra.elvatec.data.bo.DropPointBO;
import es.braratra.elvatec.data.bo.PhysicalStoreBO;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.inditexanalytics.AnalyticsHelper;
import es.braratra.elvatec.manager.FragmentProviderManager;
import es.braratra.elvatec.manager.LocationManager;
import es.braratra.elvatec.ui.base.QuaravoActivity;
import es.braratra.elvatec.util.CountryUtils;
import es.braratra.elvatec.util.MapUtils;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.ViewUtils;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

/**
 * Detail about a specific map location
 */
public class MapDetailActivity extends  QuaravoActivity implements GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener {


    /**
     * Used in onPostCreate to build the map fragment, so it can only be read after DIManager
     * injection has run there.
     */
    @Inject
    FragmentProviderManager fragmentProviderManager;

    /**
     * Starts as true and is overwritten in onPostCreate only when the intent carries the
     * selection-enable key. Launches without that key, such as the zip-code overload, keep true.
     */
    boolean droppointSelectionEnable = true;

    /**
     * Builds the default intent to open {@link MapDetailActivity}
     *
     * @param context
     *      Activity that launches the map detail
     */

    private static Intent defaultIntent(Activity context) {
        // With CLEAR_TOP and SINGLE_TOP, an instance already in the task is brought forward: the
        // activities above it are cleared and it receives the new intent instead of a second copy
        // being created.
        Intent intent = new Intent(context, MapDetailActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        return intent;
    }

    private static Intent newTaksIntent(Activity context) {
        Intent intent = new Intent(context, MapDetailActivity.class);
        // NEW_TASK lets the delivery-point launcher start the screen in a separate task rather
        // than stacking it over the caller.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    public static void startActivity(Activity context, DeliveryPointBO deliveryPointBO, boolean dropPointSelectionEnable) {
        Intent intent = newTaksIntent(context);
        if (deliveryPointBO != null) {
            intent.putExtra("DELIVERY_POINT", deliveryPointBO);
        }
        // Passes along the caller's own FROM_EDIT_TEEN value, as read by
        // ViewUtils.getBooleanExtraOfIntent, so the flag survives this extra hop.
        intent.putExtra("FROM_EDIT_TEEN", ViewUtils.getBooleanExtraOfIntent(context, "FROM_EDIT_TEEN"));
        intent.putExtra("TYPE", "TYPE_DELIVERY_POINT");
        intent.putExtra("MapDetailPresenter.KEY_DROPPOINT_SELECTION_ENABLE", dropPointSelectionEnable);
        context.startActivity(intent);
    }

    public static void startActivity(Activity context, DropPointBO dropPointBO, boolean dropPointSelectionEnable) {
        Intent intent = defaultIntent(context);
        if (dropPointBO != null) {
            intent.putExtra("DROP-POINT", dropPointBO);
        }
        intent.putExtra("TYPE", "TYPE_DROP_POINT");
        intent.putExtra("MapDetailPresenter.KEY_DROPPOINT_SELECTION_ENABLE", dropPointSelectionEnable);
        context.startActivity(intent);
    }

    public static void startActivity(Activity context, DropPointBO dropPointBO, boolean dropPointSelectionEnable, boolean fromUrgentshipping) {
        // Nothing is launched when ViewUtils.canUse rejects the context.
        if (ViewUtils.canUse(context)) {
            Intent intent = defaultIntent(context);
            if (dropPointBO != null) {
                intent.putExtra("DROP-POINT", dropPointBO);
            }
            intent.putExtra("TYPE", "TYPE_DROP_POINT");
            intent.putExtra("MapDetailPresenter.KEY_DROPPOINT_SELECTION_ENABLE", dropPointSelectionEnable);
            intent.putExtra("KEY_RETURN_DROP_OFF", fromUrgentshipping);
            context.startActivity(intent);
        }
    }

    /**
     * Sets no selection-enable extra, so droppointSelectionEnable keeps its default of true on the
     * new screen.
     */
    public static void startActivity(Activity context, String zipCode) {
        Intent intent = defaultIntent(context);
        if (!TextUtils.isEmpty(zipCode)) {
            intent.putExtra("KEY_ZIPCODE", zipCode);
        }
        intent.putExtra("TYPE", "TYPE_DROP_POINT");
        context.startActivity(intent);
    }

    public static void startActivity(Activity context, PhysicalStoreBO physicalStoreBO, boolean searchLocation, boolean fromSummary, boolean modeFastSint) {

        // Passes a code of -1, so the branch below launches with plain startActivity and no result
        // comes back.
        startActivity(context, null, physicalStoreBO, searchLocation, true, -1, fromSummary, modeFastSint);
    }

    public static void startActivity(Activity context, Fragment fragment, PhysicalStoreBO physicalStoreBO, boolean searchLocation, boolean isUpdateTitle, int code, boolean fromSummary, boolean modeFastSint) {
        if (ViewUtils.canUse(context)) {
            // Callers pass (isRoot, fromSummary) here, as goToPhysicalStoreMap passes them to the
            // overload below: they become forceHideOkButton and fromSummary.
            startActivity(context, fragment, physicalStoreBO, searchLocation, isUpdateTitle, code, fromSummary, modeFastSint, false);
        }
    }

    public static void startActivity(Activity context, Fragment fragment, PhysicalStoreBO physicalStoreBO, boolean searchLocation, boolean isUpdateTitle, int code, boolean forceHideOkButton, boolean fromSummary, boolean modeFastSint) {
        // When a fragment is given, its host activity builds the intent and runs the transition,
        // but the fragment starts the activity so any result goes to that fragment.
        Activity activity = fragment != null ? fragment.getActivity() : context;
        Intent intent = defaultIntent(activity);
        if (physicalStoreBO != null) {
            intent.putExtra("PHYSICAL-STORE", physicalStoreBO);
        }
        intent.putExtra("KEY_FROM_SUMMARY", fromSummary);

        // The flag is added only to suppress the title. showDefaultTitle and updateToolbar test
        // whether the key is present, not its value.
        if (!isUpdateTitle) {
            intent.putExtra("KEY_NO_AUTO_UPDATE_TOOLBAR", true);
        }
        intent.putExtra("FROM_EDIT_TEEN", ViewUtils.getBooleanExtraOfIntent(activity, "FROM_EDIT_TEEN"));
        intent.putExtra("SELECTION_ACTIVITY", searchLocation);
        intent.putExtra("TYPE", "TYPE_PHYSICAL_STORE");
        intent.putExtra("MODE_FAST_SINT", modeFastSint);
        intent.putExtra("FORCE_HIDE_OK_BUTTON", forceHideOkButton);
        // Only a positive code asks for a result. For example, -1 from the short overload takes
        // the plain startActivity branch.
        if (code > 0) {
            if (fragment != null) {
                fragment.startActivityForResult(intent, code);
            } else {
                activity.startActivityForResult(intent, code);
            }
        } else {
            if (fragment != null) {
                fragment.startActivity(intent);
            } else {
                activity.startActivity(intent);
            }
        }
        // Slides the new screen in from the right while the caller exits slowly to the left.
        // onBackPressed plays the reverse pair.
        activity.overridePendingTransition(es.braratra.elvatec.R.anim.slide_from_right_enter, es.braratra.elvatec.R.anim.slide_from_left_exit_slow);
    }

    public static void startActivity(Activity context, PhysicalStoreBO physicalStoreBO, boolean searchLocation, String type) {
        startActivity(context, null, physicalStoreBO, searchLocation, type, null, false, false, -1);
    }

    public static void startActivity(Activity context, Fragment fragment, PhysicalStoreBO physicalStoreBO, boolean searchLocation, String type, int code) {
        startActivity(context, fragment, physicalStoreBO, searchLocation, type, null, false, false, code);
    }


    /**
     * The store travels under the PHYSICAL-STOCK key. updateToolbar reads that key only when TYPE
     * is TYPE_PHYSICAL_STOCK, which this method always sets.
     */
    public static void startPhysicalWithStockActivity(Activity context, PhysicalStoreBO physicalStoreStockBO, boolean searchLocation, Bundle bundle) {
        if (ViewUtils.canUse(context)) {
            Intent intent = defaultIntent(context);
            if (physicalStoreStockBO != null) {
                intent.putExtra("PHYSICAL-STOCK", physicalStoreStockBO);
            }
            intent.putExtra("TYPE", "TYPE_PHYSICAL_STOCK");
            // The selection extra is added only when searchLocation is false.
            if (!searchLocation) {
                intent.putExtra("SELECTION_ACTIVITY", searchLocation);
            }
            // The analytics bundle is reused in onPostCreate, where the pickup type is added to it
            // before it goes to the fragment.
            intent.putExtra("ANALYTICS_BUNDLE", bundle);
            context.startActivity(intent);
            context.overridePendingTransition(es.braratra.elvatec.R.anim.slide_from_right_enter, es.braratra.elvatec.R.anim.slide_from_left_exit_slow);
        }//Activity can not be used
    }

    public static void startActivity(Activity context, String type, boolean searchLocation, boolean droppointsSelectionEnable) {

        startActivity(context, null, null, searchLocation, type, null, droppointsSelectionEnable, false, -1);
    }

    public static void startActivity(Activity context, String type, boolean searchLocation, Location searchedLocation, boolean droppointsSelectionEnable, boolean fromSummary) {
        startActivity(context, null, null, searchLocation, type, searchedLocation, droppointsSelectionEnable, fromSummary, -1, false);
    }

    public static void startActivity(Activity context, String type, boolean searchLocation, Location searchedLocation, boolean droppointsSelectionEnable, boolean fromSummary, boolean modeFastSint) {
        startActivity(context, null, null, searchLocation, type, searchedLocation, droppointsSelectionEnable, fromSummary, -1, modeFastSint);
    }

    public static void startActivity(Activity context, Fragment fragment, PhysicalStoreBO physicalStoreBO, boolean searchLocation, String type, Location searchedLocation, boolean droppointSelectionEnable, boolean fromSummary, int code) {
        startActivity(context, fragment, physicalStoreBO, searchLocation, type, searchedLocation, droppointSelectionEnable, fromSummary, code, false);
    }

    /**
     * Always launches for a result. The short overloads pass -1, and Android treats a negative
     * request code as a launch that returns no result.
     */
    public static void startActivity(Activity context, Fragment fragment, PhysicalStoreBO physicalStoreBO, boolean searchLocation, String type, Location searchedLocation, boolean droppointSelectionEnable, boolean fromSummary, int code, boolean modeFastSint) {
        Intent intent = defaultIntent(context);
        intent.putExtra("SELECTION_ACTIVITY", searchLocation);
        if (physicalStoreBO != null) {
            intent.putExtra("PHYSICAL-STORE", physicalStoreBO);
        }
        // TYPE is left out when type is null. onPostCreate then passes a null type to the fragment
        // provider, and updateToolbar falls back to TYPE_PHYSICAL_STORE.
        if (type != null) {
            intent.putExtra("TYPE", type);
        }
        if (searchedLocation != null) {
            intent.putExtra("MapDetailPresenter.KEY_SEARCHED_LOCATION", searchedLocation);
        }
        intent.putExtra("MapDetailPresenter.KEY_DROPPOINT_SELECTION_ENABLE", droppointSelectionEnable);
        intent.putExtra("KEY_FROM_SUMMARY", fromSummary);
        intent.putExtra("MODE_FAST_SINT", modeFastSint);
        intent.putExtra("FROM_EDIT_TEEN", ViewUtils.getBooleanExtraOfIntent(context, "FROM_EDIT_TEEN"));
        if (fragment != null) {
            fragment.startActivityForResult(intent, code);
        } else {
            context.startActivityForResult(intent, code);
        }
        context.overridePendingTransition(es.braratra.elvatec.R.anim.slide_from_right_enter, es.braratra.elvatec.R.anim.slide_from_left_exit_slow);
    }

    public static void startActivityForResultWithStoreAndDropPointParams(Fragment fragment, boolean isBundleSelectionActivity, String type, boolean droppointSelectionEnable, boolean isAnyStoreEnabled, boolean isDropPointEnabled, int requestCode) {
        // Every step reads fragment.getActivity(), so nothing is launched unless ViewUtils.canUse
        // accepts that activity.
        if (ViewUtils.canUse(fragment.getActivity())) {
            Intent intent = defaultIntent(fragment.getActivity());
            intent.putExtra("SELECTION_ACTIVITY", isBundleSelectionActivity);
            intent.putExtra("TYPE", type);
            intent.putExtra("MapDetailPresenter.KEY_DROPPOINT_SELECTION_ENABLE", droppointSelectionEnable);
            intent.putExtra("FROM_EDIT_TEEN", ViewUtils.getBooleanExtraOfIntent(fragment.getActivity(), "FROM_EDIT_TEEN"));
            intent.putExtra("MapDetailPresenter.KEY_IS_ANY_STORE_ENABLED", isAnyStoreEnabled);
            intent.putExtra("MapDetailPresenter.KEY_IS_DROP_POINT_ENABLED", isDropPointEnabled);
            fragment.startActivityForResult(intent, requestCode);
            fragment.getActivity().overridePendingTransition(es.braratra.elvatec.R.anim.slide_from_right_enter, es.braratra.elvatec.R.anim.slide_from_left_exit_slow);
        }
    }

    /**
     * Callback through which getLocation hands back a device location, either cached or from a
     * later update.
     */
    public interface RequestLocation {
        void onLocationReceived(Location currentLocation);
    }

    /**
     * Built once in onCreate, connected in onStart and disconnected in onStop.
     * onConnectionSuspended reconnects it.
     */
    @Nullable
    private GoogleApiClient googleApiClient;

    /**
     * Holds the latest known location. The toolbar distance methods and getLocation all read from
     * it.
     */
    private MyLocationListener myLocationListener;

    /**
     * The callback most recently passed to getLocation when no location was cached. It is null
     * until then.
     */
    RequestLocation requestLocation;

    @BindView(R.id.toolbar_title)
    TextView title;

    @BindView(es.braratra.elvatec.R.id.toolbar_subtitle)
    TextView toolbarSubtitle;

    @Override
    protected UnderActivity.Builder configureActivityBuilder(UnderActivity.Builder builder){
        // Turns on the toolbar back control on top of the base activity's builder setup.
        super.configureActivityBuilder(builder)
                .setToolbarBack(true);

        return builder;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Initialises the Baidu map library before super.onCreate runs, only in China, matching
        // the Baidu fragment chosen in onPostCreate.
        if (CountryUtils.isChina()) {
            MapUtils.initializeBaiduMaps();
        }
        super.onCreate(savedInstanceState);

        // The client is built only if none exists, with this activity registered for both
        // connection success and failure.
        if (googleApiClient == null) {
            googleApiClient = new GoogleApiClient.Builder(getApplicationContext())
                    .addConnectionCallbacks(this)
                    .addOnConnectionFailedListener(this)
                    .addApi(LocationServices.API)
                    .build();
        }

        // requestLocation is normally still null here. getLocation later supplies a callback
        // through updateRequestLocation.
        myLocationListener = new MyLocationListener(googleApiClient, this, requestLocation);
    }
    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        //Setup view
        ButterKnife.bind(this);
        //Inject dependencies
        DIManager.getAppComponent().inject(this);

        // Must follow ButterKnife.bind, because showDefaultTitle and the toolbar methods write to
        // title and toolbarSubtitle. It runs before updateToolbar, which may replace the
        // type-based title with the item's own name.
        showDefaultTitle();
        toolbarSubtitle.setVisibility(View.GONE);
        updateToolbar();

        String type = null;
        // With no extras, type stays null and the selection flag keeps its default.
        Bundle extras = getIntent().getExtras();
        if (extras != null && extras.containsKey("TYPE")) {
            type = extras.getString("TYPE");
        }
        if (extras != null && extras.containsKey("MapDetailPresenter.KEY_DROPPOINT_SELECTION_ENABLE")) {
            droppointSelectionEnable = extras.getBoolean("MapDetailPresenter.KEY_DROPPOINT_SELECTION_ENABLE");
        }

        // Reuses the caller's analytics bundle when there is one, otherwise starts an empty
        // bundle, so the pickup-type entry below can always be added.
        Bundle analyticsBundle = extras != null && extras.containsKey("ANALYTICS_BUNDLE") ? extras.getBundle("ANALYTICS_BUNDLE") : new Bundle();
        // getPickupType returns 0 when the intent has neither a drop point nor a delivery point.
        analyticsBundle.putInt("MapDetailPresenter.KEY_ANALYTICS_PICKUP_TYPE", getPickupType(extras));


        if (CountryUtils.isChina()) {
            setFragment(fragmentProviderManager.retrieveBaiduMapDetailFragment(type, droppointSelectionEnable, analyticsBundle));
        } else {
            // A missing FORCE_HIDE_OK_BUTTON extra reads as false, as does a missing extras
            // bundle.
            setFragment(fragmentProviderManager.retrieveMapDetailFragment(type, droppointSelectionEnable, extras != null && extras.getBoolean("FORCE_HIDE_OK_BUTTON"), analyticsBundle));
        }


        // The base onPostCreate runs only after the views are bound, dependencies injected and the
        // fragment set.
        super.onPostCreate(savedInstanceState);
    }

    /**
     * Sets the given string resource as toolbar title
     */
    public void setDefaultTitle(int defaultTitle) {
        // Does nothing when the toolbar title view is not bound.
        if (title != null) {
            title.setText(defaultTitle);
        }
    }

    /**
     * Show the default title based on the activity bundle
     */
    public void showDefaultTitle() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // A present KEY_NO_AUTO_UPDATE_TOOLBAR key leaves the title alone, whatever its value.
            // An unknown type also sets no title, but the subtitle is still hidden at the end.
            if (!extras.containsKey("KEY_NO_AUTO_UPDATE_TOOLBAR")) {
                String type = getIntent().getStringExtra("TYPE");
                // The type match ignores case. Each branch logs a store search or a drop-point
                // search event to match the title it sets.
                if ("TYPE_PHYSICAL_STORE".equalsIgnoreCase(type)
                        || "TYPE_PHYSICAL_STOCK".equalsIgnoreCase(type)) {
                    title.setText(es.braratra.elvatec.R.string.shipping_near_store);

                    AnalyticsHelper.INSTANCE.onStoreSearch();
                } else if ("TYPE_DROP_POINT".equalsIgnoreCase(type)) {
                    title.setText(es.braratra.elvatec.R.string.droppoint_title);

                    AnalyticsHelper.INSTANCE.onDroppointSearch();
                } else if ("TYPE_DELIVERY_POINT".equalsIgnoreCase(type)) {
                    DeliveryPointBO deliveryPoint = extras.getParcelable("DELIVERY_POINT");
                    if (deliveryPoint != null) {
                        // Pickup types 5 and 6 get the drop-point title. Any other value, or a
                        // missing delivery point, gets the store browser title.
                        if(deliveryPoint.getPickUpType() == 5 || deliveryPoint.getPickUpType() == 6){
                            title.setText(es.braratra.elvatec.R.string.droppoint_title);

                            AnalyticsHelper.INSTANCE.onDroppointSearch();
                        }else{
                            title.setText(es.braratra.elvatec.R.string.store__browser);

                            AnalyticsHelper.INSTANCE.onStoreSearch();
                        }

                    }else {
                        title.setText(es.braratra.elvatec.R.string.store__browser);

                        AnalyticsHelper.INSTANCE.onStoreSearch();
                    }
                }
            }
        }
        toolbarSubtitle.setVisibility(View.GONE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        googleApiClient.connect();
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (googleApiClient.isConnected()) {
            LocationManager.removeLocationRequest(googleApiClient, myLocationListener);
            googleApiClient.disconnect();
        }
    }
    public void getLocation(RequestLocation requestLocation) {
        // Hands over a cached location at once. Otherwise the callback is stored and fires on the
        // next location update.
        Location currentLocation = myLocationListener.getCurrentLocation();
        if (currentLocation != null) {
            requestLocation.onLocationReceived(currentLocation);
        } else {
            this.requestLocation = requestLocation;
            myLocationListener.updateRequestLocation(requestLocation);
            // If the client is already connected, onConnectionResult will not arrive again, so a
            // location request is started here at once. A client that is not yet connected starts
            // one from its own onConnected.
            if (googleApiClient.isConnected()) {
                onConnected(null);
            }
        }
    }

    public void updateToolbar() {
        Bundle extras = getIntent().getExtras();
        // A delivery point in the intent blocks only the generic choose-location title below. Its
        // own title comes from showDefaultTitle or updateDeliveryPointToolbar.
        DeliveryPointBO deliveryPointBO = getIntent().getParcelableExtra("DELIVERY_POINT");
        if (extras != null) {
            if (!extras.containsKey("KEY_NO_AUTO_UPDATE_TOOLBAR")) {
                // A missing TYPE counts as TYPE_PHYSICAL_STORE. A drop point alone therefore gets
                // its toolbar only when TYPE_DROP_POINT is set explicitly.
                String type = extras.getString("TYPE", "TYPE_PHYSICAL_STORE");
                // A store extra alone is enough, but a stock extra counts only when the type is
                // physical stock.
                if (getIntent().hasExtra("PHYSICAL-STORE") || (getIntent().hasExtra("PHYSICAL-STOCK") && type.equals("TYPE_PHYSICAL_STOCK"))) {
                    updatePhysicalStoreToolbar();
                } else if (getIntent().hasExtra("DROP-POINT") && type.equals("TYPE_DROP_POINT")) {
                    updateDroppointToolbar();
                } else if (title != null && deliveryPointBO == null) {
                    title.setText(ResourceUtil.getString(es.braratra.elvatec.R.string.map_choose_location));
                }
            }
        }
    }

    private void updatePhysicalStoreToolbar() {
        // The store extra is preferred, and the stock extra is read only when no store was passed.
        PhysicalStoreBO physicalStoreBO = getIntent().getParcelableExtra("PHYSICAL-STORE");
        if (physicalStoreBO == null) {
            physicalStoreBO = getIntent().getParcelableExtra("PHYSICAL-STOCK");
        }

        if (physicalStoreBO != null) {
            if (title != null && physicalStoreBO.getName() != null) {
                // The show_store_name resource decides whether the store's own name or a generic
                // store-detail title is shown.
                if (ResourceUtil.getBoolean(es.braratra.elvatec.R.bool.show_store_name)) {
                    title.setText(physicalStoreBO.getName());
                } else {
                    title.setText(ResourceUtil.getString(es.braratra.elvatec.R.string.store_detail));
                }
            }

            Location currentLocation = myLocationListener.getCurrentLocation();

            // The distance subtitle needs a current location, a store location and the
            // activity_map_show_toolbar_subtitle resource. Otherwise the subtitle is cleared and
            // hidden.
            if (currentLocation != null && physicalStoreBO.getLocation() != null && ResourceUtil.getBoolean(es.braratra.elvatec.R.bool.activity_map_show_toolbar_subtitle)) {
                float distance = physicalStoreBO.getLocation().distanceTo(currentLocation);
                int resource = es.braratra.elvatec.R.string.m;
                // Metres switch to kilometres only above 1000. For example, 2500 m shows as 2.5
                // with the km string, while exactly 1000 stays as 1000 with the m string.
                if (distance > 1000) {
                    distance = distance / 1000;
                    resource = es.braratra.elvatec.R.string.km;
                }

                if (toolbarSubtitle != null) {
                    toolbarSubtitle.setText(ResourceUtil.getString(resource, distance));
                    toolbarSubtitle.setVisibility(View.VISIBLE);
                }
            } else {
                if (toolbarSubtitle != null) {
                    toolbarSubtitle.setText("");
                    toolbarSubtitle.setVisibility(View.GONE);
                }
            }
        }
    }

    private void updateDroppointToolbar() {
        DropPointBO dropPointBO = getIntent().getParcelableExtra("DROP-POINT");
        if (dropPointBO != null) {
            if (title != null && dropPointBO.getName() != null) {
                title.setText(dropPointBO.getName());
            }

            Location currentLocation = myLocationListener.getCurrentLocation();

            // The position check gates the distance. The distance itself is measured from a
            // Location built from the drop point's latitude and longitude.
            if (currentLocation != null && dropPointBO.getPosition() != null) {
                Location dropPosition = new Location("dp");
                dropPosition.setLatitude(dropPointBO.getLatitude());
                dropPosition.setLongitude(dropPointBO.getLongitude());
                showDistance(dropPosition);
            } else {
                if (toolbarSubtitle != null) {
                    toolbarSubtitle.setText("");
                    toolbarSubtitle.setVisibility(View.GONE);
                }
            }
        }
    }
    /**
     * Public so other code can retitle the toolbar for a delivery point. It does nothing when the
     * point is null or the title view is not bound.
     */
    public void updateDeliveryPointToolbar(DeliveryPointBO deliveryPointBO){
        if(deliveryPointBO!=null && title!=null){
            if(deliveryPointBO.getPickUpType() == 5 || deliveryPointBO.getPickUpType() == 6) {
                title.setText(es.braratra.elvatec.R.string.nearby_droppoints);
            }else{
                title.setText(ResourceUtil.getString(es.braratra.elvatec.R.string.store_detail));
            }
            Location currentLocation = myLocationListener.getCurrentLocation();

            if (currentLocation != null && deliveryPointBO.getPosition() != null) {
                Location position = new Location("dp");
                // The address stores its coordinates as strings. A non-numeric or null value makes
                // Double.parseDouble throw instead of hiding the subtitle.
                position.setLatitude(Double.parseDouble(deliveryPointBO.getAddressBO().getLatitude()));
                position.setLongitude(Double.parseDouble(deliveryPointBO.getAddressBO().getLongitude()));
                showDistance(position);

            } else {
                if (toolbarSubtitle != null) {
                    toolbarSubtitle.setText("");
                }
                ViewUtils.setVisible(false , toolbarSubtitle);
            }

        }
    }
    public void showDistance(Location location) {
        // Nothing changes until the listener has a location. The subtitle keeps its previous text
        // and visibility until then.
        Location currentLocation = myLocationListener.getCurrentLocation();
        if (currentLocation != null) {
            // Uses the same metres-to-kilometres rule as updatePhysicalStoreToolbar. For example,
            // 800 m stays in the m string and 1500 m becomes 1.5 km.
            float distance = location.distanceTo(currentLocation);
            int resource = es.braratra.elvatec.R.string.m;
            if (distance > 1000) {
                distance = distance / 1000;
                resource = es.braratra.elvatec.R.string.km;
            }
            toolbarSubtitle.setText(ResourceUtil.getString(resource, distance));
            toolbarSubtitle.setVisibility(View.VISIBLE);
        }
    }

    /**
     * To trace the context/source of the activity (Droppoint/Store)
     */
    private int getPickupType(Bundle extras){
        // Defaults to 0 when there are no extras or no matching item.
        int pickupType = 0;
        if(extras != null){
            // A drop point takes priority over a delivery point when both keys are present.
            if(extras.containsKey("DROP-POINT")){
                DropPointBO dropPointBO = getIntent().getParcelableExtra("DROP-POINT");
                if(dropPointBO != null){
                    pickupType = dropPointBO.getPickUpType();
                }
            }else if(extras.containsKey("DELIVERY_POINT")){
                DeliveryPointBO deliveryPoint = extras.getParcelable("DELIVERY_POINT");
                if (deliveryPoint != null) {
                    pickupType = deliveryPoint.getPickUpType();
                }
            }
        }
        return pickupType;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Calls finish after the base handling and then plays the reverse of the slide used when
        // the screen was launched.
        finish();
        overridePendingTransition(es.braratra.elvatec.R.anim.slide_from_left_enter_slow, es.braratra.elvatec.R.anim.slide_from_right_exit);
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        /**
         * Method from GoogleApiClient, connection failures are ignored
         */
    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {
        // Runs both as the connection callback and directly from getLocation, which passes a null
        // bundle, so the bundle is never read.
        LocationManager.requestLocation(getActivity(), googleApiClient, myLocationListener);

    }

    /**
     * Callback received when a permissions request has been completed.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // Handles only the location permission request code. The location request is created only
        // if the first requested permission was granted.
        if (requestCode == LocationManager.REQUEST_CODE_LOCATION_PERMISSION) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                LocationManager.createLocationRequest(googleApiClient, myLocationListener);
            }
        }
    }

    @Override
    public void onConnectionSuspended(int i) {
        // A suspended connection is reopened at once, so location updates resume without waiting
        // for onStart.
        googleApiClient.connect();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On return from the location request screen, asks again for location with the extra flag
        // set to true.
        if (requestCode == LocationManager.REQUEST_LOCATION) {
            LocationManager.requestLocation(getActivity(), googleApiClient, myLocationListener, true);
        }
    }

    /**
     * Being a static nested class with weak references, it holds no strong link to the activity or
     * client. It keeps the last location for the toolbar and getLocation.
     */
    private static class MyLocationListener implements LocationListener {

        @Nullable
        private WeakReference<GoogleApiClient> googleApiClientWeakRef;
        private WeakReference<MapDetailActivity> mapDetailActivityWeakRef;
        private Location currentLocation;
        private RequestLocation requestLocation;

        public MyLocationListener(GoogleApiClient googleApiClient, MapDetailActivity mapDetailActivity, RequestLocation requestLocation) {
            this.requestLocation = requestLocation;
            googleApiClientWeakRef = new WeakReference<>(googleApiClient);
            mapDetailActivityWeakRef = new WeakReference<>(mapDetailActivity);
        }

        @Override
        public void onLocationChanged(Location location) {
            if (googleApiClientWeakRef != null && mapDetailActivityWeakRef != null) {
                // The location passed in is not stored. currentLocation is refreshed from
                // FusedLocationApi.getLastLocation on the referenced client.
                currentLocation = LocationServices.FusedLocationApi.getLastLocation(googleApiClientWeakRef.get());
                // Refreshes the toolbar so the distance subtitle reflects the new location.
                mapDetailActivityWeakRef.get().updateToolbar();
                // The callback is not cleared after use, so it fires again on every later update
                // until another getLocation call replaces it.
                if (requestLocation != null) {
                    requestLocation.onLocationReceived(currentLocation);
                }
            }
        }

        void updateRequestLocation(RequestLocation requestLocation){
            // Replaces the pending callback. getLocation calls this when no location is cached
            // yet.
            this.requestLocation = requestLocation;
        }

        Location getCurrentLocation(){
            return currentLocation;
        }

    }


}
