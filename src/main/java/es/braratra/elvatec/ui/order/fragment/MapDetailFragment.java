/*
 * Shows a map of stores or drop points with a detail list laid over it, and ties the map
 * callbacks, the list and the presenter together. Whenever the camera settles, the presenter loads
 * markers for the camera target and sends results back through addItems, setMapDetailAdapter and
 * the camera setters. Items and a pending camera target are held until the asynchronous map is
 * ready. A marker tap is mapped back to its item for the presenter, and OK hands the adapter to
 * the presenter. A favourite change is returned to the caller as an activity result on back.
 */
package es.braratra.elvatec.ui.order.fragment;

import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.bo.PhysicalStoreBO;
import es.braratra.elvatec.data.bo.contract.MapItem;
import es.braratra.elvatec.di.components.AppComponent;
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsLocateStoreDropPoint;
import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.ui.base.BaseContract;
import es.braratra.elvatec.ui.base.QuaravoFragment;
import es.braratra.elvatec.ui.order.adapter.MapDetailAdapter;
import es.braratra.elvatec.ui.order.contract.MapDetailContract;
import es.braratra.elvatec.ui.order.controller.LinearLayoutManagerWithSmoothScroller;
import es.braratra.elvatec.ui.order.viewmodel.MapDetailAnalyticsViewModel;
import es.braratra.elvatec.util.AnalyticsUtil;
import es.braratra.elvatec.util.DialogUtils;
import es.braratra.elvatec.util.LooperUtils;
import es.braratra.elvatec.util.StoreUtils;
import es.braratra.elvatec.util.ViewUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * Map of stores or drop points (Google Maps) with the detail list of the selected one over it.
 * Twin of {@link BaiduMapDetailFragment}: markers come from the presenter around the camera
 * target, a marker tap selects the item, and OK (menu or select button) confirms it.
 */
public class MapDetailFragment extends QuaravoFragment
        implements MapDetailAdapter.MapDetailAdapterSwitchListener, MapDetailContract.View, OnMapReadyCallback,
        GoogleMap.OnMarkerClickListener, GoogleMap.OnCameraIdleListener {

    /**
     * Zoom used by every camera move, since moveCamera is the only place that animates the camera.
     */
    private static final float ZOOM_LEVEL = 14f;
    private static final String KEY_TYPE = "TYPE";
    private static final String KEY_DROPPOINT_SELECTION_ENABLE = "MapDetailPresenter.KEY_DROPPOINT_SELECTION_ENABLE";
    private static final String KEY_FORCE_HIDE_OK_BUTTON = "MapDetailPresenter.FORCE_HIDE_OK_BUTTON";
    private static final String KEY_ANALYTICS_BUNDLE = "ANALYTICS_BUNDLE";
    /**
     * Intent extra read from the host activity, not from the arguments; when present it sets the
     * first camera target and makes setUserPosition skip its move.
     */
    private static final String KEY_SEARCHED_LOCATION = "MapDetailPresenter.KEY_SEARCHED_LOCATION";

    /**
     * Required view; while it is visible, onSelectBtnClick ignores taps.
     */
    @BindView(R.id.loading)
    View loading;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    /**
     * Optional in the layout; shown only when OK is not forced hidden and stores are selectable,
     * and enabled or disabled by updateSelectButton.
     */
    @Nullable
    @BindView(R.id.select_store__btn__select)
    Button selectBtn;
    @Nullable
    @BindView(R.id.fragment_map__label__view_map)
    TextView viewList;
    @Nullable
    @BindView(R.id.physical_store_detail__label__distance)
    TextView distanceLabel;
    @Nullable
    @BindView(R.id.physical_store_detail__label__title)
    TextView addressTitleLabel;

    @Inject
    MapDetailContract.Presenter presenter;
    @Inject
    NavigationManager navigationManager;

    /**
     * Null until onMapReady; every path that touches it checks first, and addMarkers relies on its
     * callers to do so.
     */
    private GoogleMap map;
    private LinearLayoutManager linearLayoutManager;
    private MapDetailAdapter detailAdapter;
    private MapDetailAnalyticsViewModel mapDetailAnalyticsViewModel;
    /**
     * Every non-null item received through addItems since the last cleanMap, kept even before the
     * map exists so onMapReady can draw them, and used to drop repeats by equals.
     */
    private final Collection<MapItem> addedItems = new ArrayList<>();
    /**
     * Links each drawn marker to its item so onMarkerClick can resolve a tap and cleanMap can
     * remove the markers.
     */
    private final Map<Marker, MapItem> markerItems = new HashMap<>();
    /**
     * Camera target waiting for the map; only the latest one is kept, and onMapReady consumes it.
     */
    private LatLng moveToPosition;
    /**
     * Whether the list allows selection; stays false unless initializeView could use the activity.
     */
    private boolean storeSelectable;
    private boolean forceHideOkButton;
    private String mapType;

    /**
     * Set by onChangeFavourite; when non-null, a back press returns it to the caller together with
     * isFavourite.
     */
    @Nullable
    private Long idPhysicalStore = null;
    private boolean isFavourite = false;

    /**
     * Short form with the OK action shown and no analytics data.
     */
    public static MapDetailFragment newInstance(String type, boolean droppointSelectionEnable) {
        return newInstance(type, droppointSelectionEnable, false, null);
    }

    /**
     * @param type                     map type (stores, stock, drop points…)
     * @param droppointSelectionEnable whether a drop point may be selected, not only shown
     * @param forceHideOkButton        hides the OK action, for a map that only informs
     * @param analyticsBundle          product data for analytics, may be null
     */
    public static MapDetailFragment newInstance(String type, boolean droppointSelectionEnable, boolean forceHideOkButton,
                                                @Nullable Bundle analyticsBundle) {
        Bundle bundle = new Bundle();
        // An empty or null type is left out of the arguments.
        if (!TextUtils.isEmpty(type)) {
            bundle.putString(KEY_TYPE, type);
        }
        bundle.putBoolean(KEY_DROPPOINT_SELECTION_ENABLE, droppointSelectionEnable);
        bundle.putBoolean(KEY_FORCE_HIDE_OK_BUTTON, forceHideOkButton);
        // A null bundle is stored as null, which initializeViewModel treats as no product data.
        bundle.putBundle(KEY_ANALYTICS_BUNDLE, analyticsBundle);
        MapDetailFragment fragment = new MapDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_physical_store_detail;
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
        FragmentActivity activity = getActivity();
        if (ViewUtils.canUse(activity)) {
            // A searched location in the activity intent becomes the pending camera target; the
            // map may not exist yet, so it is only stored here.
            if (activity.getIntent().hasExtra(KEY_SEARCHED_LOCATION)) {
                Location location = activity.getIntent().getParcelableExtra(KEY_SEARCHED_LOCATION);
                if (location != null) {
                    moveToPosition = new LatLng(location.getLatitude(), location.getLongitude());
                }
            }
            // The map type comes from the activity intent, and initializeViewModel below reads it,
            // so this must run first.
            mapType = activity.getIntent().getStringExtra(KEY_TYPE);
            // For example, a nearby-stores map gives false, a stock map gives the result of
            // canBook, and a null or any other type gives true.
            storeSelectable = (!"TYPE_PHYSICAL_STORE_NEARBY".equals(mapType) && !"TYPE_PHYSICAL_STOCK".equals(mapType))
                    || canBook(mapType);
        }
        if (getArguments() != null) {
            forceHideOkButton = getArguments().getBoolean(KEY_FORCE_HIDE_OK_BUTTON, false);
            if (getArguments().containsKey(KEY_DROPPOINT_SELECTION_ENABLE)) {
                // Only passed on when the key is present; both newInstance methods always set it.
                presenter.enableOrDisableDroppointSelection(getArguments().getBoolean(KEY_DROPPOINT_SELECTION_ENABLE));
            }
        }
        // Menu callbacks run only when OK is not forced hidden; onCreateOptionsMenu checks the
        // flag again.
        setHasOptionsMenu(!forceHideOkButton);
        initializeViewModel();

        // Reuses a map fragment the child manager already holds, so a recreated view does not add
        // a second one.
        SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map_detail__container__map);
        if (mapFragment == null) {
            mapFragment = SupportMapFragment.newInstance();
            getChildFragmentManager().beginTransaction().replace(R.id.map_detail__container__map, mapFragment).commit();
        }
        // The map arrives later in onMapReady; until then markers and camera moves are held back.
        mapFragment.getMapAsync(this);

        linearLayoutManager = new LinearLayoutManagerWithSmoothScroller(activity);
        recycler.setLayoutManager(linearLayoutManager);
        recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // When scrolling stops, a list resting at its first item is reset with
                // switchLayout(false) and scrolled to the top; otherwise switchLayout(true) is
                // applied and the list scrolls to the position it returns. switchLayoutState makes
                // the opposite choice for the same check.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && detailAdapter != null) {
                    if (linearLayoutManager.findFirstVisibleItemPosition() == 0) {
                        detailAdapter.switchLayout(false);
                        recyclerView.smoothScrollToPosition(0);
                    } else {
                        recyclerView.smoothScrollToPosition(detailAdapter.switchLayout(true));
                    }
                }
            }
        });
        // Change animations are turned off so updated items redraw in place without the default
        // cross-fade.
        if (recycler.getItemAnimator() instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) recycler.getItemAnimator()).setSupportsChangeAnimations(false);
        }
        ViewUtils.setVisible(!forceHideOkButton && storeSelectable, selectBtn);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The OK menu appears unless OK is forced hidden or the host activity sets
        // SELECTION_ACTIVITY to false; a missing extra counts as true.
        if (!forceHideOkButton && getActivity() != null && getActivity().getIntent().getBooleanExtra("SELECTION_ACTIVITY", true)) {
            inflater.inflate(R.menu.menu_activity_map, menu);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_ok) {
            // Menu OK goes through the same checks as the select button.
            onSelectBtnClick();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Optional
    @OnClick(R.id.select_store__btn__select)
    public void onSelectBtnClick() {
        // Ignored while loading is shown or before the presenter has supplied an adapter.
        if (loading.getVisibility() != View.VISIBLE && detailAdapter != null) {
            presenter.ok(detailAdapter);
        }
    }

    @Optional
    @OnClick(R.id.fragment_map__label__view_map)
    public void onViewListClick() {
        // The presenter is told first, then the screen closes with a back press.
        presenter.notifyOnListEventClick();
        Activity activity = getActivity();
        if (ViewUtils.canUse(activity)) {
            activity.onBackPressed();
        }
    }

    //region GoogleMap

    @Override
    public void onMapReady(GoogleMap googleMap) {
        map = googleMap;
        map.setOnMarkerClickListener(this);
        map.setOnCameraIdleListener(this);
        // Items that arrived before the map existed are drawn now.
        if (!addedItems.isEmpty()) {
            addMarkers(addedItems);
        }
        if (moveToPosition != null) {
            LatLng position = moveToPosition;
            // Cleared before moving so that moveCamera, which now has a map, animates instead of
            // storing the target again. With no pending target, onCameraIdle is called directly so
            // markers load for the current camera target.
            moveToPosition = null;
            moveCamera(position);
        } else {
            onCameraIdle();
        }
    }

    @Override
    public void onCameraIdle() {
        if (map != null && map.getCameraPosition() != null) {
            // Each time the camera settles, the presenter is asked for markers around the new
            // centre; addItems then draws only items not yet shown.
            presenter.loadMarkers(map.getCameraPosition().target);
        }
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        MapItem item = markerItems.get(marker);
        if (item != null) {
            presenter.onMarkerClick(item);
        }
        // Returning false lets the map still run its default handling of the tap.
        return false;
    }

    private void moveCamera(LatLng position) {
        // Null positions are ignored, so items without a position never move the camera.
        if (position == null) {
            return;
        }
        if (map != null) {
            map.animateCamera(CameraUpdateFactory.newLatLngZoom(position, ZOOM_LEVEL));
        } else {
            // Without a map the target is kept; a later call replaces it.
            moveToPosition = position;
        }
    }

    /**
     * Needs a non-null map, and callers check for it. Items without a position are skipped and
     * never get a marker, though they stay in addedItems.
     */
    private void addMarkers(Collection<? extends MapItem> items) {
        for (MapItem item : items) {
            if (item == null || item.getPosition() == null) {
                continue;
            }
            // Drop points get their name as title and their own icon; stores get the standard icon
            // and no title.
            MarkerOptions options = new MarkerOptions()
                    .position(item.getPosition())
                    .title(item.isDroppoint() ? item.getDroppointName() : null)
                    .icon(BitmapDescriptorFactory.fromResource(item.isDroppoint() ? R.drawable.ic_map_marker_droppoint : R.drawable.ic_map_marker));
            Marker marker = map.addMarker(options);
            markerItems.put(marker, item);
        }
    }

    //endregion

    //region MapDetailContract.View

    @Override
    public void setLoading(boolean show) {
        // Skipped once the fragment is detached from its activity.
        if (getActivity() != null) {
            loading.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void showErrorMessage(String message) {
        if (getActivity() != null) {
            DialogUtils.createOkDialog(getActivity(), message, false, null).show();
        }
    }

    @Override
    public void setSelectedItem(MapItem item) {
        if (item != null) {
            moveCamera(item.getPosition());
        }
    }

    @Override
    public void setUserPosition(LatLng position) {
        FragmentActivity activity = getActivity();
        // A searched location from the intent takes priority over the user's position.
        if (activity != null && !activity.getIntent().hasExtra(KEY_SEARCHED_LOCATION)) {
            moveCamera(position);
        }
    }

    @Override
    public RecyclerView getRecyclerView() {
        return recycler;
    }

    @Override
    public void onChangeFavourite(Long idFavorite, boolean mustNotify) {
        // Kept until back is pressed, when onInterceptBackPressed returns both values to the
        // caller.
        idPhysicalStore = idFavorite;
        isFavourite = mustNotify;
    }

    @Override
    public void obtainIdStoreDropPoint(String idStore) {
        if (mapDetailAnalyticsViewModel != null) {
            mapDetailAnalyticsViewModel.trackSelectedStoreDropPoint(idStore);
        }
    }

    @Override
    public void obtainSelectedStore(PhysicalStoreBO physicalStoreDTO) {
        if (mapDetailAnalyticsViewModel != null) {
            mapDetailAnalyticsViewModel.trackOnStoreEventClicked(physicalStoreDTO);
        }
    }

    @Override
    public void obtainPhysicalStoreFavourite(PhysicalStoreBO physicalStoreBO) {
        if (mapDetailAnalyticsViewModel != null) {
            mapDetailAnalyticsViewModel.trackOnFavouriteEventClicked(physicalStoreBO);
        }
    }

    @Override
    public void onHowToGetClicked() {
        if (mapDetailAnalyticsViewModel != null) {
            FragmentActivity activity = getActivity();
            // The intent is null when the activity cannot be used.
            Intent intent = ViewUtils.canUse(activity) ? activity.getIntent() : null;
            mapDetailAnalyticsViewModel.onHowToGetClicked(AnalyticsUtil.getStoreDropPointId(detailAdapter), intent);
        }
    }

    @Override
    public void onCallClicked(PhysicalStoreBO physicalStoreBO) {
        if (mapDetailAnalyticsViewModel != null) {
            FragmentActivity activity = getActivity();
            Intent intent = ViewUtils.canUse(activity) ? activity.getIntent() : null;
            mapDetailAnalyticsViewModel.onCallClicked(physicalStoreBO, intent);
        }
    }

    @Override
    public void updateSelectButton(boolean enabled) {
        if (selectBtn != null) {
            selectBtn.setEnabled(enabled);
        }
    }

    @Override
    public void cleanMap() {
        // Clears the held items too, so items sent again later are treated as new.
        addedItems.clear();
        // Markers are removed from the map before the marker table is emptied.
        for (Marker marker : markerItems.keySet()) {
            marker.remove();
        }
        markerItems.clear();
    }

    @Override
    public void setMapDetailAdapter(MapDetailAdapter mapDetailAdapter) {
        detailAdapter = mapDetailAdapter;
        // Selection is set before the adapter is attached.
        detailAdapter.setSelectionEnabled(storeSelectable);
        // switchLayout(true) is applied first, and the position it returns is where the list
        // starts.
        int positionToMove = detailAdapter.switchLayout(true);
        // The return value of setSwitchListener is what the list displays.
        recycler.setAdapter(detailAdapter.setSwitchListener(this));
        recycler.scrollToPosition(positionToMove);

        // The camera follows the adapter's position; moveCamera ignores a null one.
        moveCamera(detailAdapter.getPosition());

        // Lets the list lay out before the first visible position is read.
        LooperUtils.runOnUiDelayed(new Runnable() {
            @Override
            public void run() {
                // Skipped if the fragment has left its activity during the 250 ms wait.
                if (getActivity() != null) {
                    switchLayoutState();
                }
            }
        }, 250);

        // The map container is handed to the adapter only when the fragment's view exists.
        View mapView = getView() != null ? getView().findViewById(R.id.map_detail__container__map) : null;
        if (mapView != null) {
            detailAdapter.setBehindView(mapView);
        }
        // The address title is only made visible here, once the adapter has a position.
        if (addressTitleLabel != null && detailAdapter.getPosition() != null) {
            addressTitleLabel.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public <T extends MapItem> void addItems(Collection<T> items) {
        // Null collections are ignored, and null items and items already in addedItems (by equals)
        // are dropped. For example, receiving A and B, then B and C, adds only C the second time.
        if (items == null) {
            return;
        }
        Collection<MapItem> newItems = new ArrayList<>();
        for (T item : items) {
            if (item != null && !addedItems.contains(item)) {
                newItems.add(item);
            }
        }
        addedItems.addAll(newItems);
        // Before the map is ready the items are only held; onMapReady draws them.
        if (map != null) {
            addMarkers(newItems);
        }
    }

    @Override
    public boolean isFastSintStoreModeSelection() {
        FragmentActivity activity = getActivity();
        // False unless the host activity passes MODE_FAST_SINT as true.
        return activity != null && activity.getIntent().getBooleanExtra("MODE_FAST_SINT", false);
    }

    @Override
    public void onSaveFastSintStore(PhysicalStoreBO physicalStoreBO) {
        if (mapDetailAnalyticsViewModel != null) {
            mapDetailAnalyticsViewModel.onFastSintMode(physicalStoreBO);
        }
    }

    //endregion

    @Override
    public void switchLayoutState() {
        if (detailAdapter == null) {
            return;
        }
        // The opposite of the idle handler: at the first item the list gets switchLayout(true) and
        // scrolls to its result; elsewhere it is reset with switchLayout(false) and scrolled to
        // the top.
        if (linearLayoutManager.findFirstVisibleItemPosition() == 0) {
            recycler.smoothScrollToPosition(detailAdapter.switchLayout(true));
        } else {
            detailAdapter.switchLayout(false);
            recycler.smoothScrollToPosition(0);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mapDetailAnalyticsViewModel != null) {
            mapDetailAnalyticsViewModel.onResume(AnalyticsUtil.getStoreDropPointId(detailAdapter), presenter.getStockManager());
        }
    }

    @Override
    public boolean onInterceptBackPressed() {
        Activity activity = getActivity();
        // Only when a favourite change was recorded is RESULT_OK set with the store id and flag
        // and true returned; otherwise the method returns false.
        if (ViewUtils.canUse(activity) && idPhysicalStore != null) {
            Intent data = new Intent();
            data.putExtra("ID_PHYSICAL_STORE", idPhysicalStore);
            data.putExtra("IS_FAVORITE", isFavourite);
            activity.setResult(Activity.RESULT_OK, data);
            return true;
        }
        return false;
    }

    private boolean canBook(@Nullable String mapType) {
        // True only for the stock map when booking is enabled.
        return "TYPE_PHYSICAL_STOCK".equals(mapType) && StoreUtils.isBookingEnabled();
    }

    private void initializeViewModel() {
        FragmentActivity activity = getActivity();
        // KEY_FROM_SUMMARY counts as false when missing.
        boolean isFromSummary = activity != null && activity.getIntent() != null
                && activity.getIntent().getBooleanExtra("KEY_FROM_SUMMARY", false);

        // Scoped to this fragment, so the same instance is returned after a configuration change.
        mapDetailAnalyticsViewModel = ViewModelProviders.of(this).get(MapDetailAnalyticsViewModel.class);

        // Defaults sent when no analytics bundle was given: zero ids, null colour and path, and
        // pickup type 0.
        long categoryId = 0;
        long productId = 0;
        String productColorId = null;
        String categoryFullPath = null;
        int analyticsPickupType = 0;
        Bundle arguments = getArguments();
        Bundle analyticsBundle = arguments != null ? arguments.getBundle(KEY_ANALYTICS_BUNDLE) : null;
        if (analyticsBundle != null) {
            productId = analyticsBundle.getLong("ProductStockSizeFragment_ANALYTICS_PRODUCT_ID", 0L);
            categoryId = analyticsBundle.getLong("ProductStockSizeFragment_ANALYTICS_CATEGORY_ID", 0L);
            productColorId = analyticsBundle.getString("ProductStockSizeFragment_ANALYTICS_PRODUCT_COLOR_ID");
            categoryFullPath = analyticsBundle.getString("ProductStockSizeFragment_ANALYTICS_CATEGORY_FULL_PATH");
            analyticsPickupType = analyticsBundle.getInt("MapDetailPresenter.KEY_ANALYTICS_PICKUP_TYPE", 0);
        }

        // The procedence depends on mapType, so initializeView must set mapType before calling
        // this.
        ProcedenceAnalyticsLocateStoreDropPoint procedence = AnalyticsUtil.getProcedenceAnalyticsLocateStoreDropPointToMap(mapType,
                isFromSummary, false, analyticsPickupType);
        mapDetailAnalyticsViewModel.initViewModel(procedence, presenter.getPartNumber(), categoryId, productId, productColorId, categoryFullPath);
    }
}
