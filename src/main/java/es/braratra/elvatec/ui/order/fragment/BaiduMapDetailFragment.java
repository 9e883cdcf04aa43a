/*
 * Shows stores or pickup points on a Baidu map with a scrolling detail list below it, and reports
 * user actions to an analytics view model. initializeView reads the launch intent and arguments,
 * builds the MapView, wires a cluster manager for the markers and sets up the list. The presenter
 * then pushes in an adapter through setMapDetailAdapter and markers through addItems. Each time
 * the map reports a finished status change, onMapStatusChangeFinish asks the presenter for markers
 * around the new centre, and a tapped marker is matched back to its item by coordinates. Camera
 * moves requested before the map exists are kept in moveToPosition and replayed in onMapLoaded.
 */
package es.braratra.elvatec.ui.order.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BaiduMapOptions;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.google.android.gms.maps.model.LatLng;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.bo.PhysicalStoreBO;
import es.braratra.elvatec.data.bo.contract.MapItem;
import es.braratra.elvatec.di.components.AppComponent;
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsLocateStoreDropPoint;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.ui.base.BaseContract;
import es.braratra.elvatec.ui.base.QuaravoFragment;
import es.braratra.elvatec.ui.order.adapter.MapDetailAdapter;
import es.braratra.elvatec.ui.order.contract.MapDetailContract;
import es.braratra.elvatec.ui.order.contract.MapItemBaidu;
import es.braratra.elvatec.ui.order.controller.LinearLayoutManagerWithSmoothScroller;
import es.braratra.elvatec.ui.order.viewmodel.MapDetailAnalyticsViewModel;
import es.braratra.elvatec.util.AnalyticsUtil;
import es.braratra.elvatec.util.DialogUtils;
import es.braratra.elvatec.util.LooperUtils;
import es.braratra.elvatec.util.StoreUtils;
import es.braratra.elvatec.util.ViewUtils;
import es.braratra.elvatec.util.clusterutil.clustering.Cluster;
import es.braratra.elvatec.util.clusterutil.clustering.ClusterManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * a {@link QuaravoFragment} to display map detail
 *
 */
public class BaiduMapDetailFragment extends QuaravoFragment
        implements MapDetailAdapter.MapDetailAdapterSwitchListener, MapDetailContract.View,
        BaiduMap.OnMapLoadedCallback, BaiduMap.OnMapStatusChangeListener,
        ClusterManager.OnClusterClickListener, ClusterManager.OnClusterItemClickListener<MapItemBaidu> {

    /**
     * Distance threshold in metres for minDistance, since Location.distanceBetween reports metres;
     * 40000 is 40 km.
     */
    private static final float MIN_DITANCE_TO_REQUEST = 40000;
    /**
     * Zoom level applied by every camera move in moveCamera.
     */
    private static final float ZOOM_LEVEL = 14f;

    @BindView(R.id.baidu_map_container) FrameLayout baiduMapContainerView;
    @BindView(com.quaravo.lefties.R.id.loading) View loadingView;
    @BindView(R.id.recycler)  RecyclerView recycler;

    private BaiduMap map;
    private MapView mapView;
    private ClusterManager<MapItemBaidu> baiduClusterManager;
    private LinearLayoutManager linearLayoutManager;
    private MapItem itemToSelect = null;
    private MapDetailAdapter detailAdapter;
    private boolean storeSelectable;
    /**
     * Items already handed to the cluster manager; addItems uses it to drop duplicates and
     * onClusterItemClick uses it to map a tapped marker back to its item. It stays null until the
     * first addItems call.
     */
    private Collection<MapItem> addedItems;
    /**
     * Camera target waiting for onMapLoaded, set from the searched location in the intent or by
     * moveCamera while map is still null.
     */
    private LatLng moveToPosition;
    private boolean droppointSelectionEnable;
    private com.baidu.mapapi.model.LatLng previusLoadPosition;
    private boolean isFromSummary = false;

    private String mapType = null;

    /**
     * Set by onChangeFavourite; while it is null, onInterceptBackPressed sets no activity result.
     */
    @Nullable
    private Long idPhysicalStore = null;
    private boolean isFavourite = false;

    @Inject
    MapDetailContract.Presenter presenter;

        /**
     * Creates a new instance from the provided arguments.
     * @param type type for the map type.
     * @param droppointSelectionEnable boolean to control if selection fot droppoint is enable
     * @param analyticsBundle bundle to complete analytics data
     * @return a new instance of the fragment.
     */
    public static BaiduMapDetailFragment newInstance(String type, boolean droppointSelectionEnable, @Nullable Bundle analyticsBundle) {
        // TYPE is stored only when the type is non-empty, so a null or empty type leaves the key
        // absent. The drop-point flag is always stored, so the containsKey check in initializeView
        // passes for fragments built here.
        Bundle bundle = new Bundle();
        if (!TextUtils.isEmpty(type)) {
            bundle.putString("TYPE", type);
        }
        bundle.putBoolean("MapDetailPresenter.KEY_DROPPOINT_SELECTION_ENABLE", droppointSelectionEnable);
        bundle.putBundle("ANALYTICS_BUNDLE", analyticsBundle);

        BaiduMapDetailFragment fragment = new BaiduMapDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_physical_store_detail_baidu;
    }

    @Override
    protected void injection(AppComponent appComponent) {
        appComponent.inject(this);
    }

    @Override
    protected BaseContract.Presenter getPresenter() {
        return presenter;
    }

    @Override
    protected void initializeView() {
        // Intent and argument values are read before the map is built because storeSelectable and
        // initializeViewModel depend on mapType; when ViewUtils.canUse rejects the activity,
        // mapType stays null and storeSelectable stays false.
        FragmentActivity activity = getActivity();
        if (ViewUtils.canUse(activity)) {
            if (activity.getIntent().hasExtra("MapDetailPresenter.KEY_SEARCHED_LOCATION")) {
                // The searched location becomes a pending camera target, applied in onMapLoaded,
                // and it also stops setUserPosition from moving the camera.
                Location location = activity.getIntent().getParcelableExtra("MapDetailPresenter.KEY_SEARCHED_LOCATION");
                moveToPosition = new LatLng(location.getLatitude(), location.getLongitude());
            }

            if (getArguments().containsKey("MapDetailPresenter.KEY_DROPPOINT_SELECTION_ENABLE")) {
                droppointSelectionEnable = getArguments().getBoolean("MapDetailPresenter.KEY_DROPPOINT_SELECTION_ENABLE");
            }

            mapType = activity.getIntent().getStringExtra("TYPE");
            // Selection is allowed for every map type except the nearby-store and stock lists; the
            // stock list becomes selectable when booking is enabled.
            storeSelectable = (!"TYPE_PHYSICAL_STORE_NEARBY".equals(mapType) && !"TYPE_PHYSICAL_STOCK".equals(mapType))
                    || canBook(mapType);
        }

        // The MapView is created in code and added to the container; its lifecycle is forwarded in
        // onResume, onPause and onDestroy.
        mapView = new MapView(activity, new BaiduMapOptions());
        baiduMapContainerView.addView(mapView);

        map = mapView.getMap();
        map.setOnMapLoadedCallback(this);
        map.setOnMapStatusChangeListener(this);
        // Needs mapType, read above, and the injected presenter, whose part number it reads.
        initializeViewModel();

        baiduClusterManager = new ClusterManager<>(activity, map);
        // Marker taps go to the cluster manager, which has this fragment as both its cluster and
        // its item click listener.
        map.setOnMarkerClickListener(baiduClusterManager);
        baiduClusterManager.setOnClusterClickListener(this);
        baiduClusterManager.setOnClusterItemClickListener(this);


        linearLayoutManager = new LinearLayoutManagerWithSmoothScroller(activity);
        recycler.setLayoutManager(linearLayoutManager);
        recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // When scrolling stops the list snaps: resting on the first row collapses the
                // layout and returns to the top, while any other row expands it and scrolls to the
                // row that switchLayout(true) returns.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (linearLayoutManager.findFirstVisibleItemPosition() == 0) {
                        detailAdapter.switchLayout(false);
                        recyclerView.smoothScrollToPosition(0);
                    } else {
                        recyclerView.smoothScrollToPosition(detailAdapter.switchLayout(true));
                    }
                }
            }
        });

        ((SimpleItemAnimator) recycler.getItemAnimator()).setSupportsChangeAnimations(false);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The confirm menu is shown unless the intent sets SELECTION_ACTIVITY to false; a missing
        // extra counts as true.
        if (getActivity().getIntent().getBooleanExtra("SELECTION_ACTIVITY", true)) {
            inflater.inflate(R.menu.menu_activity_map, menu);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_ok) {
            // The tap is ignored while the loading view is visible, but it is still reported as
            // handled.
            if (loadingView.getVisibility() != View.VISIBLE) {
                presenter.ok(detailAdapter);
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void setLoading(boolean show) {
        if (getActivity() != null) {
            if (show) {
                loadingView.setVisibility(View.VISIBLE);
            } else {
                loadingView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void showErrorMessage(String message) {
        if (getActivity() != null) {
            DialogUtils.createOkDialog(getActivity(), message, false, null).show();
        }
    }

    @Override
    public void setUserPosition(LatLng position) {
        // A searched location takes priority: the user's own position moves the camera only when
        // no searched location was passed in.
        if (!getActivity().getIntent().hasExtra("MapDetailPresenter.KEY_SEARCHED_LOCATION")) {
            moveCamera(position);
        }
    }

    private void moveCamera(LatLng position) {
        if (map != null) {
            // The target sits 0.02 degrees of latitude north of the given point, so the point lies
            // south of the view centre; for example latitude 40.00 becomes 40.02 with the
            // longitude unchanged.
            com.baidu.mapapi.model.LatLng latLng = new com.baidu.mapapi.model.LatLng(position.latitude + 0.02, position.longitude);
            MapStatus mMapStatus = new MapStatus.Builder()
                    .zoom(ZOOM_LEVEL).target(latLng)
                    .build();

            MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);
            map.animateMapStatus(mMapStatusUpdate);
        } else {
            // Before the map exists the position is kept for onMapLoaded, and a later call
            // overwrites an earlier pending one.
            moveToPosition = position;
        }
    }


    @Override
    public void setMapDetailAdapter(MapDetailAdapter adapter) {
        detailAdapter = adapter;
        detailAdapter.setSelectionEnabled(storeSelectable);
        // The adapter is put into its expanded layout and the list jumps to the row
        // switchLayout(true) returns; whatever setSwitchListener returns is what the RecyclerView
        // gets.
        int positionToMove = detailAdapter.switchLayout(true);
        recycler.setAdapter(detailAdapter.setSwitchListener(this));
        recycler.scrollToPosition(positionToMove);

        moveCamera(detailAdapter.getPosition());

        // After 250 ms, switchLayoutState toggles the layout once more, based on which row is
        // first visible at that moment.
        LooperUtils.runOnUiDelayed(new Runnable() {
            @Override
            public void run() {
                switchLayoutState();
            }
        }, 250);

        // The map view is handed to the adapter only if initializeView has already created it.
        if (mapView != null) {
            detailAdapter.setBehindView(mapView);
        }
    }

    @Override
    public <T extends MapItem> void addItems(Collection<T> items) {
        // The first call keeps the passed collection itself, not a copy, so cleanMap later empties
        // the caller's collection too.
        if (addedItems == null) {
            addedItems = (Collection<MapItem>) items;
        } else {
            // Known items are removed from the caller's collection by equals before the rest is
            // recorded and clustered; with addedItems {A, B} and items {B, C}, only C is added and
            // clustered.
            items.removeAll(addedItems);
            addedItems.addAll(items);
        }

        // Items arriving before the cluster manager exists are only recorded here.
        if (baiduClusterManager != null) {
            addItemToCluster((Collection<MapItem>) items);
        }
    }

    @Override
    public void setSelectedItem(MapItem item) {
        itemToSelect = item;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return recycler;
    }

    @Override
    public void cleanMap() {
        // Both the bookkeeping set and the markers already given to the cluster manager are
        // cleared; the next addItems clusters the new set.
        if (CollectionExtensions.isNotEmpty(addedItems)) {
            addedItems.clear();
        }
        baiduClusterManager.clearItems();
    }

    @Override
    public void obtainPhysicalStoreFavourite(@Nullable PhysicalStoreBO physicalStoreBO) {
        // The analytics calls in this class are skipped while the view model is null, that is
        // before initializeView has run.
        if (mapDetailAnalyticsViewModel != null) {
            mapDetailAnalyticsViewModel.trackOnFavouriteEventClicked(physicalStoreBO);
        }
    }

    @Override
    public void obtainSelectedStore(@Nullable PhysicalStoreBO physicalStoreBO) {
        if(mapDetailAnalyticsViewModel != null) {
            mapDetailAnalyticsViewModel.trackOnStoreEventClicked(physicalStoreBO);
        }
    }

    @Override
    public void obtainIdStoreDropPoint(@Nullable String idStoreDropPoint) {
        if(mapDetailAnalyticsViewModel != null) {
            mapDetailAnalyticsViewModel.trackSelectedStoreDropPoint(idStoreDropPoint);
        }
    }

    @Override
    public void onChangeFavourite(Long id, boolean isFavourite) {
        // Remembered so onInterceptBackPressed can return the latest favourite change to the
        // calling activity.
        idPhysicalStore = id;
        this.isFavourite = isFavourite;
    }

    @Override
    public void onCallClicked(@Nullable PhysicalStoreBO physicalStoreBO) {
        if (mapDetailAnalyticsViewModel != null) {
            FragmentActivity activity = getActivity();
            // A null intent is passed on when the activity can't be used.
            Intent intent = ViewUtils.canUse(activity) ? activity.getIntent(): null;
            mapDetailAnalyticsViewModel.onCallClicked(physicalStoreBO, intent);
        }
    }

    @Override
    public void onHowToGetClicked() {
        if (mapDetailAnalyticsViewModel != null) {
            FragmentActivity activity = getActivity();
            Intent intent = ViewUtils.canUse(activity) ? activity.getIntent(): null;
            String idStoreDropPoint = AnalyticsUtil.getStoreDropPointId(detailAdapter);
            mapDetailAnalyticsViewModel.onHowToGetClicked(idStoreDropPoint, intent);
        }
    }

    @Override
    public void updateSelectButton(boolean shouldBeVisible) {
    }

    @Override
    public void switchLayoutState() {
        // Toggles the list: on the first row it expands and scrolls to the row switchLayout(true)
        // returns, and on any other row it collapses and scrolls back to the top.
        if (linearLayoutManager.findFirstVisibleItemPosition() == 0) {
            recycler.smoothScrollToPosition(detailAdapter.switchLayout(true));
        } else {
            detailAdapter.switchLayout(false);
            recycler.smoothScrollToPosition(0);
        }
    }

    @Override
    public void onMapLoaded() {
        // A pending target is applied once and then cleared so it is not replayed on a later load.
        if (moveToPosition != null) {
            moveCamera(moveToPosition);
            moveToPosition = null;
        }

        // Permission is checked at runtime only from Android M on; below that level the
        // my-location layer is not enabled here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                map.setMyLocationEnabled(true);
            }
        }

        if (addedItems != null) {
            baiduClusterManager.cluster();
        }

        // Calling the status-finish handler directly requests markers for the initial centre
        // before any user gesture.
        onMapStatusChangeFinish(map.getMapStatus());
    }

    @Override
    public void onMapStatusChangeStart(MapStatus status) {
        // Not necessary
    }

    @Override
    public void onMapStatusChangeStart(MapStatus status, int reason) {
        // Not necessary
    }

    @Override
    public void onMapStatusChange(MapStatus status) {
        // Not necessary
    }

    @Override
    public void onSaveFastSintStore(@Nullable PhysicalStoreBO physicalStoreBO) {
        mapDetailAnalyticsViewModel.onFastSintMode(physicalStoreBO);
    }

    @Override
    public boolean isFastSintStoreModeSelection() {
        return false;
    }

    /**
     * Wraps each item in a MapItemBaidu for the cluster manager, then reclusters.
     */
    private void addItemToCluster(Collection<MapItem> items) {
        List<MapItemBaidu> itemsToAdd = new ArrayList<>();

        for (MapItem one : items) {
            itemsToAdd.add(new MapItemBaidu(one));
        }
        baiduClusterManager.addItems(itemsToAdd);
        baiduClusterManager.cluster();
    }

    @Override
    public void onMapStatusChangeFinish(MapStatus mapStatus) {
        // Converts Baidu's LatLng to the Google type the presenter takes and requests markers
        // around the new centre, remembering that centre afterwards.
        LatLng latLng = new LatLng(mapStatus.target.latitude, mapStatus.target.longitude);

        presenter.loadMarkers(latLng);

        previusLoadPosition = mapStatus.target;
    }

    private boolean minDistance(com.baidu.mapapi.model.LatLng current, com.baidu.mapapi.model.LatLng movedTo) {
        // Returns true when the surface distance between the two points is more than 40 km; points
        // 50 km apart give true, 30 km apart give false.
        float distance[] = new float[1];
        Location.distanceBetween(current.latitude, current.longitude, movedTo.latitude, movedTo.longitude, distance);

        return distance[0] > MIN_DITANCE_TO_REQUEST;
    }

    @Override
    public boolean onClusterItemClick(MapItemBaidu mapItemBaidu) {
        // The tapped marker is matched to the first recorded item with exactly equal latitude and
        // longitude; returning false reports the click as not consumed.
        for(MapItem mapItem: addedItems) {
            if(mapItem.getPosition().latitude == mapItemBaidu.getPosition().latitude &&
                    mapItem.getPosition().longitude == mapItemBaidu.getPosition().longitude) {
                presenter.onMarkerClick(mapItem);
                break;
            }
        }

        return false;
    }

    @Override
    public boolean onClusterClick(Cluster cluster) {
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // mapView is created in initializeView, so these lifecycle calls require that
        // initializeView has run.
        mapView.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();

        if(mapDetailAnalyticsViewModel != null) {
            // On resume the analytics view model gets the drop-point id derived from the adapter
            // and the presenter's stock manager.
            String idStoreDropPoint = AnalyticsUtil.getStoreDropPointId(detailAdapter);
            mapDetailAnalyticsViewModel.onResume(idStoreDropPoint, presenter.getStockManager());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }


    private boolean canBook(@Nullable String mapType) {
        // Booking applies only to the stock map type, and only while StoreUtils reports booking as
        // enabled.
        return "TYPE_PHYSICAL_STOCK".equals(mapType) && StoreUtils.isBookingEnabled();
    }

    private MapDetailAnalyticsViewModel mapDetailAnalyticsViewModel = null;

    private void initializeViewModel() {
        FragmentActivity activity = getActivity();
        // Read from the KEY_FROM_SUMMARY intent extra; it stays false when there is no activity or
        // intent.
        boolean isFromSummary = false;
        if (activity != null && activity.getIntent() != null) {
            isFromSummary = activity.getIntent().getBooleanExtra("KEY_FROM_SUMMARY", false);
        }

        // ViewModelProviders scopes the view model to this fragment, so the same instance survives
        // configuration changes.
        mapDetailAnalyticsViewModel = ViewModelProviders.of(this).get(MapDetailAnalyticsViewModel.class);
        String partNumber = presenter.getPartNumber();

        // Analytics values stay 0 or null when the arguments or the analytics bundle are missing.
        long categoryId = 0;
        long productId = 0;
        String productColorId = null;
        String categoryFullPath = null;
        int analyticsPickupType = 0;
        Bundle arguments = getArguments();
        if (arguments != null) {
            Bundle analyticsBundle = arguments.getBundle("ANALYTICS_BUNDLE");
            if (analyticsBundle != null) {
                productId = analyticsBundle.getLong("ProductStockSizeFragment_ANALYTICS_PRODUCT_ID", 0L);
                categoryId = analyticsBundle.getLong("ProductStockSizeFragment_ANALYTICS_CATEGORY_ID", 0L);
                productColorId = analyticsBundle.getString("ProductStockSizeFragment_ANALYTICS_PRODUCT_COLOR_ID");
                categoryFullPath = analyticsBundle.getString("ProductStockSizeFragment_ANALYTICS_CATEGORY_FULL_PATH");
                analyticsPickupType = analyticsBundle.getInt("MapDetailPresenter.KEY_ANALYTICS_PICKUP_TYPE", 0);
            }
        }

        ProcedenceAnalyticsLocateStoreDropPoint procedence = AnalyticsUtil.getProcedenceAnalyticsLocateStoreDropPointToMap(mapType,
                isFromSummary, false, analyticsPickupType);

        mapDetailAnalyticsViewModel.initViewModel(procedence, partNumber, categoryId, productId, productColorId, categoryFullPath);
    }


    @Override
    public boolean onInterceptBackPressed() {
        Activity activity = getActivity();
        if (ViewUtils.canUse(activity)) {
            // A recorded favourite change is returned to the calling activity with RESULT_OK and
            // the back press is reported as intercepted; otherwise false is returned.
            if (idPhysicalStore != null) {
                Intent data = new Intent();
                data.putExtra("ID_PHYSICAL_STORE", idPhysicalStore);
                data.putExtra("IS_FAVORITE", isFavourite);
                activity.setResult(Activity.RESULT_OK, data);

                return true;
            }
        }

        return false;
    }
}
