/*
 * Presenter for a map screen where the user browses and picks a physical store, a store with stock
 * for a chosen size, a drop point, a drop box or a delivery point. The mode comes from the
 * KEY_TYPE extra of the host activity's Intent. initializeView restores a preselected item or
 * centres the map on the user. loadMarkers fetches items near a position through use cases run by
 * UseCaseHandler, and the results reach the map through view.addItems. onMarkerClick builds the
 * detail card and saves the tapped item back into the Intent. ok then commits the selection by
 * saving it into the order, opening booking, or saving the drop point; currentType,
 * physicalStoreBO and the Intent extras are the state these steps share.
 */
package es.braratra.elvatec.ui.order.presenter;

import android.app.Activity;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.google.android.gms.maps.model.LatLng;

import es.braratra.elvatec.QuaravoApplication;
import es.braratra.elvatec.R;
import es.braratra.elvatec.constants.enums.NavigationFrom;
import es.braratra.elvatec.data.Session;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.bo.AddressBO;
import es.braratra.elvatec.data.bo.DeliveryPointBO;
import es.braratra.elvatec.data.bo.DropPointBO;
import es.braratra.elvatec.data.bo.PhysicalStoreBO;
import es.braratra.elvatec.data.bo.ShippingBundleBO;
import es.braratra.elvatec.data.bo.StockManagerBO;
import es.braratra.elvatec.data.bo.StockPhysicalBO;
import es.braratra.elvatec.data.bo.UseCaseErrorBO;
import es.braratra.elvatec.data.bo.contract.MapItem;
import es.braratra.elvatec.data.dao.DroppointDAO;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.interactor.shipping.ShippingMethodsInteractor;
import es.braratra.elvatec.manager.AnalyticsManager;
import es.braratra.elvatec.manager.CartManager;
import es.braratra.elvatec.manager.CronosIntegrationManager;
import es.braratra.elvatec.manager.DroppointShippingManager;
import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.manager.StockManager;
import es.braratra.elvatec.task.usecases.AddOrRemoveWsFavouritePhysicalStoreUC;
import es.braratra.elvatec.task.usecases.GetWsDeliveryPointList;
import es.braratra.elvatec.task.usecases.GetWsDropPointsListUC;
import es.braratra.elvatec.task.usecases.GetWsDropPointsUC;
import es.braratra.elvatec.task.usecases.GetWsNearbyPhysicalStoresUC;
import es.braratra.elvatec.task.usecases.GetWsPackStationsUC;
import es.braratra.elvatec.task.usecases.GetWsPhysicalStockUC;
import es.braratra.elvatec.task.usecases.GetWsPhysicalStoresUC;
import es.braratra.elvatec.task.usecases.SetWsShippingMethodUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.task.usecases.base.UseCaseUiCallback;
import es.braratra.elvatec.ui.base.BaseContract;
import es.braratra.elvatec.ui.base.BasePresenter;
import es.braratra.elvatec.ui.book.activity.BookingFormActivity;
import es.braratra.elvatec.ui.order.activity.DroppointFormActivity;
import es.braratra.elvatec.ui.order.activity.MapDetailActivity;
import es.braratra.elvatec.ui.order.activity.ScheduleActivity;
import es.braratra.elvatec.ui.order.activity.SelectReturnProductsActivity;
import es.braratra.elvatec.ui.order.adapter.DropPointDetailAdapter;
import es.braratra.elvatec.ui.order.adapter.MapDetailAdapter;
import es.braratra.elvatec.ui.order.adapter.PhysicalStoreDetailAdapter;
import es.braratra.elvatec.ui.order.contract.MapDetailContract;
import es.braratra.elvatec.ui.order.repository.DeliveryPointRepository;
import es.braratra.elvatec.ui.teenpay.activity.TeenPayTeenDetailActivity;
import es.braratra.elvatec.util.BrandsUtils;
import es.braratra.elvatec.util.DialogUtils;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.StoreUtils;
import es.braratra.elvatec.util.ViewUtils;
import es.braratra.elvatec.util.common.Callback;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * Handles map, detail-card and contract callbacks in one object. The view field used throughout
 * comes from BasePresenter and is read after initializeView has run.
 */
public class MapDetailPresenter extends BasePresenter<MapDetailContract.View> implements PhysicalStoreDetailAdapter.PhysicalStoreAdapterClicks,
        DropPointDetailAdapter.DroppointAdapterClicks, MapDetailContract.Presenter {

    //region Intent Extras
    public static final String KEY_TYPE = "TYPE";
    /**
     * Values of the KEY_TYPE extra, which currentType is compared against in initializeView, ok
     * and loadMarkers. A value that matches none of them falls through every switch and does
     * nothing. A missing extra leaves currentType null, and a switch on a null String throws
     * NullPointerException.
     */
    public static final String TYPE_PHYSICAL_STOCK = "TYPE_PHYSICAL_STOCK";
    public static final String TYPE_PHYSICAL_STORE = "TYPE_PHYSICAL_STORE";
    public static final String TYPE_PHYSICAL_STORE_NEARBY = "TYPE_PHYSICAL_STORE_NEARBY";
    public static final String TYPE_DROP_POINT = "TYPE_DROP_POINT";
    public static final String TYPE_DROP_BOX = "TYPE_DROP_BOX";
    public static final String TYPE_DELIVERY_POINT = "TYPE_DELIVERY_POINT";

    /**
     * Intent extra keys. The item keys KEY_PHYSICAL_STORE, KEY_PHYSICAL_STOCK, KEY_DROP_POINT and
     * KEY_DELIVERY_POINT hold the last tapped item; onMarkerClick writes them and the initializers
     * read them back, so a selection is shown again when the screen is initialized again.
     */
    public static final String KEY_RETURN_DROP_OFF = "KEY_RETURN_DROP_OFF";
    /**
     * When present, requestDropBoxs uses this value as the zip code instead of reverse geocoding
     * the map position.
     */
    public static final String KEY_ZIPCODE = "KEY_ZIPCODE";
    public static final String KEY_NO_AUTO_UPDATE_TOOLBAR = "KEY_NO_AUTO_UPDATE_TOOLBAR";
    public static final String KEY_DELIVERY_POINT = "DELIVERY_POINT";
    public static final String KEY_DROP_POINT = "DROP-POINT";
    public static final String KEY_PHYSICAL_STORE = "PHYSICAL-STORE";
    public static final String KEY_PHYSICAL_STOCK = "PHYSICAL-STOCK";
    public static final String KEY_DROPPOINT_SELECTION_ENABLE = "MapDetailPresenter.KEY_DROPPOINT_SELECTION_ENABLE";
    public static final String KEY_SEARCHED_LOCATION = "MapDetailPresenter.KEY_SEARCHED_LOCATION";
    public static final String KEY_SELECTION_ACTIVITY = "SELECTION_ACTIVITY";
    public static final String KEY_ANALYTICS_PICKUP_TYPE = "MapDetailPresenter.KEY_ANALYTICS_PICKUP_TYPE";
    public static final String KEY_IS_DROP_POINT_ENABLED = "MapDetailPresenter.KEY_IS_DROP_POINT_ENABLED";
    public static final String KEY_IS_ANY_STORE_ENABLED = "MapDetailPresenter.KEY_IS_ANY_STORE_ENABLED";
    public static final String FORCE_HIDE_OK_BUTTON = "MapDetailPresenter.FORCE_HIDE_OK_BUTTON";
    //endregion

    private static final String RADIO_MAX = "500";

    /**
     * Compared with the store's getIdStoreType in ok. On a match, and only if the
     * should_show_warning_booking_in_airport resource is true, a confirmation dialog appears
     * before the store is saved.
     */
    private static final int PHYSICAL_STORE_AIRPORT = 5;

    /**
     * Filled by field injection. physicalStoreDetailAdapter is also replaced from the app
     * component in initializeView and set to null in onDestroy.
     */
    @Inject
    NavigationManager navigationManager;
    @Inject
    GetWsPhysicalStoresUC getWsPhysicalStoresUC;
    @Inject
    GetWsNearbyPhysicalStoresUC getWsNearbyPhysicalStoresUC;
    @Inject
    GetWsDropPointsUC getWsDropPointsUC;
    @Inject
    GetWsDropPointsListUC getWsDropPointsListUC;
    @Inject
    AddOrRemoveWsFavouritePhysicalStoreUC addOrRemoveWsFavouritePhysicalStoreUC;
    /**
     * Runs the stock request started by requestPhysicalStock once the store list has arrived.
     */
    @Inject
    GetWsPhysicalStockUC mGetWsPhysicalStockUC;
    @Inject
    StockManager mStockManager;
    @Inject
    SessionData sessionData;
    @Inject
    PhysicalStoreDetailAdapter physicalStoreDetailAdapter;
    @Inject
    DeliveryPointRepository deliveryPointRepository;
    @Inject
    GetWsPackStationsUC getWsPackStationsUC;
    @Inject
    GetWsDeliveryPointList mGetWsDeliveryPointList;
    @Inject
    StockManager stockManager;
    @Inject
    CartManager cartManager;
    @Inject
    ShippingMethodsInteractor shippingMethodsInteractor;
    @Inject
    UseCaseHandler useCaseHandler;
    @Inject
    SetWsShippingMethodUC setWsShippingMethodUC;
    @Inject
    DroppointShippingManager droppointShippingManager;
    @Inject
    AnalyticsManager analyticsManager;

    /**
     * Written only through enableOrDisableDroppointSelection. It is protected, so subclasses can
     * read it.
     */
    protected boolean mIsDroppointSelectionEnable = true;

    /**
     * The store the user has chosen. ok sets it from the adapter's selection, and
     * updatePhysicalStoreBO fills it only while it is null, so once set it is not replaced there.
     * acceptListener saves this value when the airport dialog is confirmed.
     */
    private PhysicalStoreBO physicalStoreBO;

    /**
     * Copy of the KEY_TYPE extra. updateCurrentType refreshes it at the start of initializeView
     * and loadMarkers, and it keeps its old value whenever the activity cannot be used.
     */
    private String currentType;

    /**
     * Store-id query built by requestPhysicalStores for the stock request. The next two strings
     * are the separator placed before the first id and the one placed before each later id.
     */
    String mPhysicalStoresIds = "";
    String physicalStoreIdZero = "?physicalStoreId=";
    String physicalStore = "&physicalStoreId=";

    /**
     * OK handler of the airport warning dialog. It checks the held store and isFinished again
     * because the tap can come after the presenter has finished; in that case nothing is saved.
     */
    private final View.OnClickListener acceptListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if ((physicalStoreBO != null) && !isFinished()) {
                savePhysicalStoreInOrder(physicalStoreBO, view);
            }
        }
    };


    @Override
    public void initializeView(final MapDetailContract.View view) {
        super.initializeView(view);

        // The type is read through the view, so this call must follow super.initializeView and
        // must come before the switch below.
        updateCurrentType();

        // Replaces the injected adapter with the app component's instance, so onMarkerClick and
        // goToBooking all use this one object.
        physicalStoreDetailAdapter = DIManager.getAppComponent().getPhysicalStoreAdapter();

        // All three store modes share one initializer, which restores a handed-over or saved store
        // or else centres the map on the user.
        switch (currentType) {
            case TYPE_PHYSICAL_STORE_NEARBY:
            case TYPE_PHYSICAL_STORE:
            case TYPE_PHYSICAL_STOCK:
                initializePhysicalStores();
                break;

            case TYPE_DROP_POINT:
                initializeDroppoints();
                break;

            case TYPE_DROP_BOX:
                initializeDropBox();
                break;

            case TYPE_DELIVERY_POINT:
                initializeDeliveryPoints();
                break;
        }
    }

    /**
     * Clearing the adapter makes onMarkerClick, goToBooking and updatePhysicalStoreBO skip it
     * afterwards, because each of them checks it for null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        physicalStoreDetailAdapter = null;
    }

    /**
     * Commits the current selection, choosing the path by the adapter's class. With a
     * PhysicalStoreDetailAdapter, the store and nearby modes save the store into the order and the
     * stock mode opens booking. With a DropPointDetailAdapter, the selected drop point is saved,
     * or converted and saved as a store.
     */
    @Override
    public void ok(final MapDetailAdapter adapterClick) {
        if (adapterClick instanceof PhysicalStoreDetailAdapter) {
            switch (currentType) {
                case TYPE_PHYSICAL_STORE_NEARBY:
                case TYPE_PHYSICAL_STORE:
                    // When the adapter has no selection, the previously held physicalStoreBO is
                    // used instead.
                    if (((PhysicalStoreDetailAdapter) adapterClick).getSelectStore() != null) {
                        physicalStoreBO = ((PhysicalStoreDetailAdapter) adapterClick).getSelectStore();
                    }

                    // Copies the store's employee-only flag onto the session's chosen shipping
                    // method and writes it back under the same session key. This happens only when
                    // both values exist.
                    ShippingBundleBO shippingSel = Session.shippingMethodSelected();
                    if (shippingSel != null && physicalStoreBO != null) {
                        shippingSel.setOnlyEmployee(physicalStoreBO.getOnlyEmployees());
                        sessionData.setData("SHIPPING_METHOD_SELECTED", shippingSel);
                    }


                    if (physicalStoreBO != null && !isFinished()) {
                        if (view != null) {
                            view.obtainIdStoreDropPoint(physicalStoreBO.getStringId());
                        }

                        // FastSint mode keeps the store locally and in StoreUtils and then
                        // navigates to that home screen, instead of saving the store into the
                        // order.
                        if (view.isFastSintStoreModeSelection()) {
                            view.onSaveFastSintStore(physicalStoreBO);
                            StoreUtils.saveFastSintStore(physicalStoreBO);
                            navigationManager.goToFastSintHome(view.getActivity());
                        } else if (ResourceUtil.getBoolean(R.bool.should_show_warning_booking_in_airport)
                                && physicalStoreBO.getIdStoreType() != null && physicalStoreBO.getIdStoreType().longValue() == PHYSICAL_STORE_AIRPORT) {
                            // Airport store: acceptListener saves physicalStoreBO only when OK is
                            // tapped. Cancel has no listener, so nothing is saved.
                            DialogUtils.createAcceptAndCancelDialog(view.getActivity(),
                                    R.string.warning_booking_in_airport,
                                    true,
                                    R.string.ok,
                                    acceptListener,
                                    R.string.cancel,
                                    null,
                                    R.layout.dialog_accept_and_cancel,
                                    false).show();
                        } else {
                            // Ordinary case: save the store into the order, or open the teen
                            // editor when the FROM_EDIT_TEEN extra is true.
                            savePhysicalStoreInOrder(physicalStoreBO, view);
                        }
                    }

                    break;

                // Stock mode books instead of saving. The adapter selection, when present,
                // replaces the held physicalStoreBO.
                case TYPE_PHYSICAL_STOCK:
                    if (((PhysicalStoreDetailAdapter) adapterClick).getSelectStore() != null) {
                        physicalStoreBO = ((PhysicalStoreDetailAdapter) adapterClick).getSelectStore();
                    }
                    // goToBooking reads the store from the adapter, not from physicalStoreBO.
                    // Navigation starts before the store id is reported to the view.
                    goToBooking();
                    if (view != null && physicalStoreBO != null) {
                        view.obtainIdStoreDropPoint(physicalStoreBO.getStringId());
                    }
                    break;
            }
        }
        if (adapterClick instanceof DropPointDetailAdapter) {
            // Delivery points also end up here, because onMarkerClick shows them with a
            // DropPointDetailAdapter after converting them.
            DropPointBO dropPointBO = ((DropPointDetailAdapter) adapterClick).getSelectedDropPoint();
            if (dropPointBO != null) {
                if (view != null) {
                    view.obtainIdStoreDropPoint(dropPointBO.getId());
                }
                // A drop point with pick-up type 4 is converted to a physical store and saved
                // through the store path, but only when the map_detail__need_to_process_store
                // resource is true. Every other drop point goes to saveDroppointInOrder.
                if (dropPointBO.getPickUpType() == 4 && ResourceUtil.getBoolean(R.bool.map_detail__need_to_process_store)) {
                    processStore(dropPointBO);
                } else {
                    saveDroppointInOrder(dropPointBO);
                }

            }
        }

    }

    @Override
    public void trackDroppointPageView() {
        // If this method is needed it should be overriden in the subclass.
    }

    /**
     * Requests the items around the given map position for the current mode. Replies arrive
     * asynchronously and each is passed to view.addItems, so the delivery-point mode can add
     * several lists to the same map.
     */
    @Override
    public void loadMarkers(LatLng latLng) {
        updateCurrentType();

        switch (currentType) {
            case TYPE_PHYSICAL_STORE:
                requestPhysicalStores(latLng.latitude, latLng.longitude, false);
                break;

            // Stock mode sends the same store request. The callback sees the type and adds a stock
            // request before anything is shown.
            case TYPE_PHYSICAL_STOCK:
                requestPhysicalStores(latLng.latitude, latLng.longitude, false);
                break;

            case TYPE_PHYSICAL_STORE_NEARBY:
                requestPhysicalStoresNearby(latLng.latitude, latLng.longitude);
                break;

            case TYPE_DROP_POINT:
                requestDroppoints(latLng.latitude, latLng.longitude);
                break;

            case TYPE_DROP_BOX:
                requestDropBoxs(latLng.latitude, latLng.longitude);
                break;

            case TYPE_DELIVERY_POINT:

                // With the Solr flag on, one delivery-point request covers every kind. Otherwise
                // stores are requested and converted to delivery points, then drop boxes or drop
                // points are added. Drop boxes take precedence when both are activated, and
                // neither is requested when neither is activated.
                if (StoreUtils.isDroppointsSolrEnabled()) {
                    requestDeliveryPoint(latLng.latitude, latLng.longitude);
                } else {
                    requestPhysicalStores(latLng.latitude, latLng.longitude, true);

                    boolean hasDropBoxesActivated = CronosIntegrationManager.hasDropBoxActivated();
                    boolean hasDropPointsActivated = CronosIntegrationManager.hasDropPointActivated();

                    if (hasDropBoxesActivated) {
                        requestDropBoxs(latLng.latitude, latLng.longitude);
                    } else if (hasDropPointsActivated) {
                        requestDroppoints(latLng.latitude, latLng.longitude);
                    }
                }
                break;
        }
    }

    /**
     * When the activity cannot be used, currentType keeps its previous value, which may still be
     * null.
     */
    private void updateCurrentType() {
        if (ViewUtils.canUseActivity(view)) {
            currentType = view.getActivity().getIntent().getStringExtra(KEY_TYPE);
        }
    }

    /**
     * Builds the detail card for a tapped marker and stores the item in the Intent. The
     * initializers also call it to reopen a saved selection. An item of any other MapItem type
     * leaves adapter null, and nothing on screen changes.
     */
    @Override
    public void onMarkerClick(MapItem mapItem) {
        MapDetailAdapter adapter = null;

        if (mapItem instanceof PhysicalStoreBO) {
            PhysicalStoreBO physicalStoreItem = (PhysicalStoreBO) mapItem;

            // In case we enter without this initialice, don't crash but don't show any store, it's a problem in design.
            if (physicalStoreDetailAdapter != null) {
                adapter = physicalStoreDetailAdapter
                        .setPhysicalStoreBO(physicalStoreItem)
                        .setListener(this);

                // The select button is enabled only for a store that is not blocked and allows
                // pickup.
                view.updateSelectButton(!physicalStoreItem.isBlocked() && physicalStoreItem.isPickupAllowed());
            }

            // The same store is put under both store keys, so the store initializers and
            // initializeDropBox can each find it.
            view.getActivity().getIntent().putExtra(KEY_PHYSICAL_STORE, physicalStoreItem);
            view.getActivity().getIntent().putExtra(KEY_PHYSICAL_STOCK, physicalStoreItem);

        } else if (mapItem instanceof DropPointBO) {
            DropPointBO dropPointItem = (DropPointBO) mapItem;
            // Each drop point gets a new adapter, whereas stores reuse the single store adapter.
            adapter = new DropPointDetailAdapter(dropPointItem)
                    .setListener(this);

            view.getActivity().getIntent().putExtra(KEY_DROP_POINT, dropPointItem);

        } else if (mapItem instanceof DeliveryPointBO) {
            DeliveryPointBO deliveryPointBO = (DeliveryPointBO) mapItem;

            // A delivery point is shown through the drop-point card after conversion. The Intent
            // still keeps the original DeliveryPointBO so initializeDeliveryPoints can restore it.
            DropPointBO dropPointBO = CronosIntegrationManager.deliveryPointToDropPointBuilder(deliveryPointBO);
            adapter = new DropPointDetailAdapter(dropPointBO)
                    .setListener(this);

            if (ViewUtils.canUseActivity(view)) {
                view.getActivity().getIntent().putExtra(KEY_DELIVERY_POINT, deliveryPointBO);
            }
        }

        if (adapter != null) {
            view.setMapDetailAdapter(adapter);
            // The toolbar is refreshed only when the host is a MapDetailActivity; other hosts just
            // receive the adapter.
            if (ViewUtils.canUseActivity(view) && view.getActivity() instanceof MapDetailActivity) {
                ((MapDetailActivity) view.getActivity()).updateToolbar();
            }
        }
    }

    /**
     * Applies any store or drop point handed over through NavigationManager while the screen was
     * paused. The initializers clear each hand-over after applying it, so it is shown once.
     */
    @Override
    public void onResume() {
        super.onResume();
        trackPageView();
        // Runs before initializePhysicalStores clears the handed-over store, so physicalStoreBO
        // can still pick that store up when it is empty.
        updatePhysicalStoreBO();

        if (navigationManager.getPhysicalStoreBO() != null) {
            initializePhysicalStores();
        }

        if (navigationManager.getDropPointBO() != null) {
            initializeDroppoints();
        }
    }

    /**
     * Here page tracking only makes sure physicalStoreBO is filled.
     */
    @Override
    public void trackPageView() {
        updatePhysicalStoreBO();
    }

    private void onCallClick() {
        updatePhysicalStoreBO();
    }

    private void onHowToGeTClick() {
        updatePhysicalStoreBO();
    }

    /**
     * Fills physicalStoreBO only while it is null. The adapter's selection is preferred over
     * NavigationManager's store, and if neither exists the field stays null.
     */
    @Nullable
    private void updatePhysicalStoreBO() {
        if (physicalStoreBO == null) {
            if (physicalStoreDetailAdapter != null && physicalStoreDetailAdapter.getSelectStore() != null) {
                physicalStoreBO = physicalStoreDetailAdapter.getSelectStore();
            } else if (navigationManager != null && navigationManager.getPhysicalStoreBO() != null) {
                physicalStoreBO = navigationManager.getPhysicalStoreBO();
            }
        }
    }

    /**
     * Chooses the first content to show, in this order: a store handed over through
     * NavigationManager, a store saved under KEY_PHYSICAL_STORE, one saved under
     * KEY_PHYSICAL_STOCK, and otherwise the user's location. Nothing happens when the activity
     * cannot be used.
     */
    private void initializePhysicalStores() {
        // This local variable hides the field, so physicalStoreBO the field is not changed here.
        PhysicalStoreBO physicalStoreBO = navigationManager.getPhysicalStoreBO();

        if (ViewUtils.canUseActivity(view)) {
            if (physicalStoreBO != null) {
                view.getActivity().getIntent().putExtra(KEY_PHYSICAL_STORE, physicalStoreBO);

                // Unless the grouped delivery point list resource is on, the type extra is
                // rewritten to TYPE_PHYSICAL_STORE, which the next updateCurrentType will read.
                if (!ResourceUtil.getBoolean(R.bool.use_new_grouped_delivery_point_list)) {
                    view.getActivity().getIntent().putExtra(KEY_TYPE, TYPE_PHYSICAL_STORE);
                }

                onMarkerClick(physicalStoreBO);
                // Clears the hand-over so later onResume calls do not apply it again.
                navigationManager.setPhysicalStoreBO(null);
            } else if (view.getActivity().getIntent().hasExtra(KEY_PHYSICAL_STORE)) {
                PhysicalStoreBO physicalStoreBOSaved = view.getActivity().getIntent().getParcelableExtra(KEY_PHYSICAL_STORE);
                onMarkerClick(physicalStoreBOSaved);
                // A restored selection is also highlighted on the map, which the hand-over branch
                // above does not do.
                view.setSelectedItem(physicalStoreBOSaved);
            } else if (view.getActivity().getIntent().hasExtra(KEY_PHYSICAL_STOCK)) {
                PhysicalStoreBO physicalStoreBOSaved = view.getActivity().getIntent().getParcelableExtra(KEY_PHYSICAL_STOCK);
                onMarkerClick(physicalStoreBOSaved);
                view.setSelectedItem(physicalStoreBOSaved);
            } else if (view.getActivity() instanceof MapDetailActivity) {
                ((MapDetailActivity) view.getActivity()).getLocation(new MapDetailActivity.RequestLocation() {
                    @Override
                    public void onLocationReceived(Location location) {
                        if (location != null) {
                            LatLng position = new LatLng(location.getLatitude(), location.getLongitude());
                            view.setUserPosition(position);
                        }
                    }
                });
            }
        }
    }

    /**
     * Toggles the store's favourite state on the server. Only on success is the local flag flipped
     * and the view told; an error leaves the flag unchanged and shows the message if it has one.
     * The callback may be null.
     */
    @Override
    public void onFavourite(final PhysicalStoreBO physicalStoreBO, final Callback callback) {

        useCaseHandler.execute(addOrRemoveWsFavouritePhysicalStoreUC,
                new AddOrRemoveWsFavouritePhysicalStoreUC.RequestValues(physicalStoreBO),
                new UseCaseUiCallback<AddOrRemoveWsFavouritePhysicalStoreUC.ResponseValue>() {
                    @Override
                    protected void onUiSuccess(AddOrRemoveWsFavouritePhysicalStoreUC.ResponseValue response) {
                        // Example: a store with isFavourite false becomes true, and
                        // onChangeFavourite receives its id together with true.
                        physicalStoreBO.setFavourite(!physicalStoreBO.isFavourite());
                        view.obtainPhysicalStoreFavourite(physicalStoreBO);
                        view.onChangeFavourite(physicalStoreBO.getId(), physicalStoreBO.isFavourite());
                        if (callback != null) {
                            callback.call();
                        }
                    }

                    @Override
                    protected void onUiError(final UseCaseErrorBO errorBO) {
                        if (!isFinished() && !TextUtils.isEmpty(errorBO.getDescription())) {
                            view.showErrorMessage(errorBO.getDescription());
                        }
                    }
                });

    }

    /**
     * Starts the phone call first, then fills physicalStoreBO if it is still empty. onCallClicked
     * receives the held store, which may differ from the one the number came from, or may be null.
     */
    @Override
    public void onCall(String phoneNumber) {
        navigationManager.callPhone(view.getActivity(), phoneNumber);
        onCallClick();

        if (view != null) {
            view.onCallClicked(physicalStoreBO);
        }
    }

    /**
     * Opens directions to the location, then fills physicalStoreBO if it is still empty, before
     * telling the view.
     */
    @Override
    public void onDirections(Location location) {
        navigationManager.howToGet(view.getActivity(), location);
        onHowToGeTClick();

        if (view != null) {
            view.onHowToGetClicked();
        }
    }

    /**
     * Saves the given store directly, without the airport warning, the FastSint handling or the
     * employee-only flag copy that ok performs.
     */
    @Override
    public void onSelect(PhysicalStoreBO physicalStoreBO) {
        savePhysicalStoreInOrder(physicalStoreBO, view);

        if (view != null) {
            view.obtainSelectedStore(physicalStoreBO);
        }
    }

    private void goToEditTeen(PhysicalStoreBO physicalStoreBO) {
        if (ViewUtils.canUseActivity(view)) {
            TeenPayTeenDetailActivity.startActivity(view.getActivity(), physicalStoreBO);
        }
    }

    /**
     * Does nothing when the store has no opening hours.
     */
    @Override
    public void onSchedule(PhysicalStoreBO physicalStoreBO) {
        if (physicalStoreBO.getOpeningHours() != null) {
            ScheduleActivity.startActivity(view.getActivity(), physicalStoreBO.getOpeningHours());
        }
    }

    @Override
    @Nullable
    public StockManagerBO getStockManager() {
        return stockManager.getStockManagerBO();
    }

    /**
     * Routes a chosen store. If the host Intent has FROM_EDIT_TEEN set to true, the teen detail
     * screen opens with the store. Otherwise the interactor saves the store into the order and
     * uses the given view to show loading.
     */
    public void savePhysicalStoreInOrder(final PhysicalStoreBO physicalStoreBO, BaseContract.LoadingView loadingView) {
        final BaseContract.LoadingView currentLoadingView = loadingView;

        if (ViewUtils.getBooleanExtraOfIntent(currentLoadingView, "FROM_EDIT_TEEN")) {
            goToEditTeen(physicalStoreBO);
        } else {
            shippingMethodsInteractor.savePhysicalStoreInOrder(physicalStoreBO, currentLoadingView);
        }
    }

    private void requestPhysicalStores(double latitude, double longitude, final boolean deliveryPoint) {
        // The third request argument is false only in stock mode. From the callers in loadMarkers
        // it is true for TYPE_PHYSICAL_STORE and TYPE_DELIVERY_POINT. currentType must not be null
        // here.
        useCaseHandler.execute(getWsPhysicalStoresUC,
                new GetWsPhysicalStoresUC.RequestValues(latitude, longitude, !currentType.equals(TYPE_PHYSICAL_STORE_NEARBY) && !currentType.equals(TYPE_PHYSICAL_STOCK), view.isFastSintStoreModeSelection()),
                new UseCaseUiCallback<GetWsPhysicalStoresUC.ResponseValue>() {
                    @Override
                    protected void onUiSuccess(GetWsPhysicalStoresUC.ResponseValue response) {
                        if (!isFinished() && response.getResponse() != null) {

                            List<PhysicalStoreBO> listPhysicalStore = response.getResponse();

                            // Stock mode with a selected size builds the id query and fetches
                            // stock first; requestPhysicalStock then adds the stores. Without a
                            // selected size, the stores are added directly.
                            if (TYPE_PHYSICAL_STOCK.equalsIgnoreCase(currentType) && stockManager.getStockManagerBO() != null
                                    && stockManager.getStockManagerBO().getSizeSelected() != null) {

                                // Example: ids 11, 22 and 33 give
                                // "?physicalStoreId=11&physicalStoreId=22&physicalStoreId=33". An
                                // empty list skips the loop, and the field keeps its current
                                // value.
                                for (int i = 0; i < listPhysicalStore.size(); i++) {
                                    if (i == 0) {
                                        mPhysicalStoresIds = physicalStoreIdZero + listPhysicalStore.get(i).getId();
                                    } else {
                                        mPhysicalStoresIds += physicalStore + listPhysicalStore.get(i).getId();
                                    }
                                }
                                requestPhysicalStock(mPhysicalStoresIds, response.getResponse(), stockManager.getStockManagerBO().getSizeSelected());
                            } else if (deliveryPoint) {
                                // In the delivery-point mode the stores are converted to
                                // DeliveryPointBO, so they sit on the map next to drop points and
                                // boxes.
                                view.addItems(StoreUtils.physicalStoreBOListToDeliveryPointBO(response.getResponse()));
                            } else {
                                view.addItems(response.getResponse());
                            }
                        }
                    }

                    @Override
                    protected void onUiError(UseCaseErrorBO errorBO) {
                        if (!isFinished() && !TextUtils.isEmpty(errorBO.getDescription())) {
                            view.showErrorMessage(errorBO.getDescription());
                        }
                    }
                });
    }

    /**
     * Joins stock to stores by id. Each stock entry's size stocks are copied onto every store
     * whose id equals the entry's physicalStoreId. Example: a stock entry for store 22 goes onto
     * store 22, and a store with no entry keeps what it had.
     */
    private void requestPhysicalStock(String mPhysicalStoresIds, final List<PhysicalStoreBO> listPhysicalStore, String sizeSelected) {
        GetWsPhysicalStockUC.RequestValues requestValues = new GetWsPhysicalStockUC.RequestValues(sizeSelected, mPhysicalStoresIds);
        useCaseHandler.execute(mGetWsPhysicalStockUC, requestValues, new UseCaseUiCallback<GetWsPhysicalStockUC.ResponseValue>() {
            @Override
            protected void onUiSuccess(GetWsPhysicalStockUC.ResponseValue result) {
                if (!isFinished()) {
                    List<StockPhysicalBO> listStockPhysicalBO = result.getStocks();


                    for (int i = 0; i < listStockPhysicalBO.size(); i++) {
                        for (int j = 0; j < listPhysicalStore.size(); j++) {
                            listStockPhysicalBO.get(i).getPhysicalStoreId();

                            if (listStockPhysicalBO.get(i).getPhysicalStoreId().equals(listPhysicalStore.get(j).getId())) {
                                listPhysicalStore.get(j).setSizeStocksBOs(listStockPhysicalBO.get(i).getSizeStocks());
                            }
                        }
                    }

                    // When StockManager has size-stock data, the store list is passed through
                    // StoreUtils.deleteStoreEmptyStockMultiSize before display; otherwise every
                    // store is shown.
                    if (CollectionExtensions.isNotEmpty(stockManager.getSizeStock())) {
                        view.addItems(StoreUtils.deleteStoreEmptyStockMultiSize(sessionData, stockManager, listPhysicalStore));
                    } else {
                        view.addItems(listPhysicalStore);
                    }
                }
            }

            @Override
            protected void onUiError(UseCaseErrorBO errorBO) {
            }
        });
    }

    /**
     * Called only for TYPE_PHYSICAL_STORE_NEARBY, so the third request argument is false on that
     * path.
     */
    private void requestPhysicalStoresNearby(double latitude, double longitude) {
        useCaseHandler.execute(getWsNearbyPhysicalStoresUC,
                new GetWsNearbyPhysicalStoresUC.RequestValues(latitude, longitude, !currentType.equals(TYPE_PHYSICAL_STORE_NEARBY)),
                new UseCaseUiCallback<GetWsNearbyPhysicalStoresUC.ResponseValue>() {
                    @Override
                    protected void onUiSuccess(GetWsNearbyPhysicalStoresUC.ResponseValue response) {
                        if (!isFinished()) {
                            view.addItems(response.getResponse());
                        }
                    }

                    @Override
                    protected void onUiError(UseCaseErrorBO errorBO) {
                        if (!isFinished() && !TextUtils.isEmpty(errorBO.getDescription())) {
                            view.showErrorMessage(errorBO.getDescription());
                        }
                    }
                });
    }

    /**
     * Same order as the store initializer: handed-over drop point, then KEY_DROP_POINT, then the
     * user's location. A restored drop point reopens its card but is not highlighted on the map.
     */
    private void initializeDroppoints() {
        DropPointBO dropPointBO = navigationManager.getDropPointBO();
        if (ViewUtils.canUseActivity(view)) {
            if (dropPointBO != null) {
                view.getActivity().getIntent().putExtra(KEY_DROP_POINT, dropPointBO);

                // Unless the grouped list resource is on, the type extra is rewritten to
                // TYPE_DROP_POINT for the next updateCurrentType.
                if (!ResourceUtil.getBoolean(R.bool.use_new_grouped_delivery_point_list)) {
                    view.getActivity().getIntent().putExtra(KEY_TYPE, TYPE_DROP_POINT);
                }

                onMarkerClick(dropPointBO);
                navigationManager.setDropPointBO(null);
            } else if (view.getActivity().getIntent().hasExtra(KEY_DROP_POINT)) {
                onMarkerClick(
                        (DropPointBO) view.getActivity().getIntent().getParcelableExtra(KEY_DROP_POINT)
                );
            } else if (view.getActivity() instanceof MapDetailActivity) {
                ((MapDetailActivity) view.getActivity()).getLocation(new MapDetailActivity.RequestLocation() {
                    @Override
                    public void onLocationReceived(Location location) {
                        if (location != null) {
                            LatLng position = new LatLng(location.getLatitude(), location.getLongitude());
                            view.setUserPosition(position);
                        }
                    }
                });
            }
        }
    }

    /**
     * The Solr flag chooses between the list use case and the country-dependent drop-point
     * request.
     */
    private void requestDroppoints(double latitude, double longitude) {
        if (StoreUtils.isDroppointsSolrEnabled()) {
            requestDropPointsSolr(latitude, longitude);
        } else {
            requestDroppointsDefault(latitude, longitude);
        }
    }

    private void requestDroppointsDefault(double latitude, double longitude) {
        // A null result means no request is made, and the map gets no drop points from this path.
        GetWsDropPointsUC.RequestValues requestValues = GetWsDropPointsUC.buildRequestValuesDependingOnCountry(latitude, longitude);
        if (requestValues != null) {
            useCaseHandler.execute(getWsDropPointsUC, requestValues, new UseCaseUiCallback<GetWsDropPointsUC.ResponseValue>() {
                @Override
                protected void onUiSuccess(GetWsDropPointsUC.ResponseValue response) {
                    if (!isFinished()) {
                        view.addItems(response.getDropPointBOs());
                    }
                }

                @Override
                protected void onUiError(UseCaseErrorBO errorBO) {
                    if (!isFinished() && !TextUtils.isEmpty(errorBO.getDescription())) {
                        view.showErrorMessage(errorBO.getDescription());
                    }
                }
            });
        }
    }

    /**
     * In postal-code-or-city mode the position is reverse geocoded to one address. A request goes
     * out only if that address has a non-empty postal code, and the city may be null. In the other
     * mode the coordinates are sent as they are.
     */
    private void requestDropPointsSolr(Double latitude, Double longitude) {

        if (StoreUtils.isDroppointsSolrPostalCodeOrCityMode()) {
            Geocoder geocoder;
            geocoder = new Geocoder(QuaravoApplication.get(), Locale.getDefault());
            try {
                // Geocoder.getFromLocation is a blocking call that runs on the calling thread.
                List<Address> addressList = geocoder.getFromLocation(latitude, longitude, 1);

                if (CollectionExtensions.isNotEmpty(addressList)) {
                    Address address = addressList.get(0);
                    String postalCode = address.getPostalCode();
                    String city = address.getLocality();


                    if (!TextUtils.isEmpty(postalCode)) {
                        GetWsDropPointsListUC.RequestValues request = new GetWsDropPointsListUC.RequestValues(postalCode, city);
                        requestDropPointsSolrDefault(request);
                    }
                }
            } catch (IOException e) {
                // A geocoder failure is only logged: no request is sent and no error is shown.
                Log.i("SelectDpointPresenter", "Geocoder error", e);
            }
        } else {
            GetWsDropPointsListUC.RequestValues request = new GetWsDropPointsListUC.RequestValues(latitude, longitude);
            requestDropPointsSolrDefault(request);
        }
    }

    /**
     * Shows loading before the request and clears it on success and on error, but only while the
     * presenter is not finished.
     */
    private void requestDropPointsSolrDefault(GetWsDropPointsListUC.RequestValues request) {
        if (!isFinished()) {
            view.setLoading(true);
        }

        useCaseHandler.execute(getWsDropPointsListUC, request, new UseCaseUiCallback<GetWsDropPointsListUC.ResponseValue>() {
            @Override
            protected void onUiSuccess(GetWsDropPointsListUC.ResponseValue response) {
                if (!isFinished()) {
                    view.setLoading(false);
                    view.addItems(response.getDropPointBOs());
                }
            }

            @Override
            protected void onUiError(UseCaseErrorBO errorBO) {
                if (!isFinished()) {
                    view.setLoading(false);
                    if (!TextUtils.isEmpty(errorBO.getDescription())) {
                        view.showErrorMessage(errorBO.getDescription());
                    }
                }
            }
        });
    }

    /**
     * Drop-point favourites are stored locally through DroppointDAO, added or removed according to
     * the current flag. The flag is then flipped and the callback is run. Unlike the store
     * version, this callback must not be null.
     */
    @Override
    public void onFavourite(DropPointBO dropPointBO, Callback callback) {
        if (dropPointBO.isFavourite()) {
            DroppointDAO.remove(dropPointBO);
        } else {
            DroppointDAO.add(dropPointBO);
        }

        dropPointBO.setFavourite(!dropPointBO.isFavourite());
        callback.call();
    }

    //region saveDroppointInOrder
    protected void saveDroppointInOrder(DropPointBO dropPointBO) {
        // The courier id is set first, even if the presenter has finished. The steps below decide
        // whether the drop point can be saved at once or the form must collect more data;
        // launchDropoint records that decision, and the form opens at the end.
        DIManager.getAppComponent().getReturnManager().setEcomCourierId(dropPointBO.getEcomCourierId());

        if (!isFinished()) {
            AddressBO addressBO = DIManager.getAppComponent().getSessionData().getAddress();
            Activity activity = view.getActivity();
            boolean launchDropoint = false;

            // When this brand check is true, the only choice is between the returns flow and the
            // form, and the session address is not examined.
            if (BrandsUtils.isZaraHome()) {
                // In Zara Home, this activity can start two flows:
                //      - MyReturns.
                //      - Standard droppoint.
                if (activity.getIntent().getBooleanExtra(KEY_RETURN_DROP_OFF, false)) {
                    SelectReturnProductsActivity.startActivity(activity);
                } else {
                    launchDropoint = true;
                }
            } else {
                // A drop point with extra params, or with pick-up type 6 while the Solr flag is
                // off, always goes to the form.
                if (dropPointBO.hasExtraParams() || (!StoreUtils.isDroppointsSolrEnabled() && 6 == dropPointBO.getPickUpType())) {
                    launchDropoint = true;
                } else {
                    // Validate that all info exists. If not, go to the form to get the info.
                    if (addressBO != null
                            && addressBO.existsPhone()
                            && addressBO.exitsPrimaryInfo(DIManager.getAppComponent().getSessionData().getStore())) {
                        // Optional values from the drop point's extra params; each stays null when
                        // it has none.
                        String dropPointCustomerId = null;
                        String externalDestinationEmail = null;
                        String externalDestinationCode = null;
                        String externalDestinationPhone = null;

                        if (dropPointBO.getExtraParamsBO() != null) {
                            dropPointCustomerId = dropPointBO.getExtraParamsBO().getDropPointCustomerId();
                            externalDestinationEmail = dropPointBO.getExtraParamsBO().getExternalDestinationEmail();
                            externalDestinationCode = dropPointBO.getExtraParamsBO().getExternalDestinationCode();
                            externalDestinationPhone = dropPointBO.getExtraParamsBO().getExternalDestinationPhone();
                        }

                        // The billing address is saved from the session address with its first
                        // phone. existsPhone is checked above before that phone is read.
                        droppointShippingManager.saveBillingAddress(view,
                                addressBO.getFirstName(),
                                addressBO.getLastName(),
                                addressBO.getPhones().get(0).getCountryCode(),
                                addressBO.getPhones().get(0).getSubscriberNumber(),
                                addressBO.getMiddleName(),
                                dropPointCustomerId,
                                externalDestinationEmail,
                                externalDestinationCode,
                                externalDestinationPhone,
                                dropPointBO);
                    } else {
                        launchDropoint = true;
                    }
                }
            }

            if (launchDropoint) {
                DroppointFormActivity.startActivity(activity, dropPointBO);
            }


        }
    }
    //endregion saveDroppointInOrder

    private void goToBooking() {
        // Copies the adapter's selected store into StockManager, then opens the booking form. When
        // no user is logged in, login opens first with BOOKING as the origin.
        if (physicalStoreDetailAdapter != null) {
            stockManager.setStoreDataInStockManagerBO(physicalStoreDetailAdapter.getSelectStore());
        }

        if (!sessionData.isUserLogged()) {
            DIManager.getAppComponent().getNavigationManager().goToLoginHome(view, NavigationFrom.BOOKING, null);
        } else {
            BookingFormActivity.startActivity(view.getActivity());
        }
    }

    private void requestDropBoxs(double latitude, double longitude) {
        String zipCode = null;
        // A KEY_ZIPCODE extra wins even if its value is empty. An empty value is not replaced by
        // geocoding, so no request is sent.
        if (view.getActivity().getIntent().hasExtra(KEY_ZIPCODE)) {
            zipCode = view.getActivity().getIntent().getStringExtra(KEY_ZIPCODE);
        } else {
            Geocoder geocoder;
            geocoder = new Geocoder(QuaravoApplication.get(), Locale.getDefault());
            try {
                List<Address> addressList = geocoder.getFromLocation(latitude, longitude, 1);

                if (CollectionExtensions.isNotEmpty(addressList)) {
                    Address address = addressList.get(0);

                    if (address.getPostalCode() != null) {
                        zipCode = address.getPostalCode();
                    }
                }
            } catch (IOException e) {
                Log.i("SelectDropBoxPresent", "Geocoder error", e);
            }
        }

        // Without a zip code no drop boxes are requested. Errors add nothing to the map.
        if (!TextUtils.isEmpty(zipCode)) {
            useCaseHandler.execute(getWsPackStationsUC,
                    new GetWsPackStationsUC.RequestValues(zipCode),
                    new UseCaseUiCallback<GetWsPackStationsUC.ResponseValue>() {
                        @Override
                        protected void onUiSuccess(GetWsPackStationsUC.ResponseValue response) {
                            if (!isFinished()) {
                                view.addItems(response.getDropPointBOs());
                            }
                        }

                        @Override
                        protected void onUiError(UseCaseErrorBO errorBO) {
                        }
                    });
        }
    }

    private void requestDeliveryPoint(Double latitude, Double longitude) {
        // Sends the position with three empty strings, RADIO_MAX and null. Only the closer points
        // are shown; the favourite list is used only to flag entries of that list.
        GetWsDeliveryPointList.RequestValues request = new GetWsDeliveryPointList.RequestValues(latitude, longitude, "", "", "", RADIO_MAX, null);
        useCaseHandler.execute(mGetWsDeliveryPointList, request, new UseCaseUiCallback<GetWsDeliveryPointList.ResponseValue>() {
            @Override
            protected void onUiSuccess(GetWsDeliveryPointList.ResponseValue response) {
                if (!isFinished() && response.getResponse() != null) {
                    List<DeliveryPointBO> listDeliveryPoint = response.getResponse().getCloserPickupPoints();

                    List<DeliveryPointBO> listFavPointDeliveryPoint = response.getResponse().getFavouritePickupPoints();

                    setFavoriteData(listDeliveryPoint, listFavPointDeliveryPoint);

                    view.addItems(listDeliveryPoint);
                }
            }

            @Override
            protected void onUiError(UseCaseErrorBO errorBO) {
            }
        });
    }

    /**
     * Marks each closer point whose id equals, ignoring case, the id of any favourite. Example:
     * favourite "AB1" flags a closer point "ab1". Favourites with a null id are skipped, and flags
     * are only set to true, never cleared. Both lists must not be null when favourites exist.
     */
    private void setFavoriteData(List<DeliveryPointBO> listDeliveryPoint, List<DeliveryPointBO> listFavPointDeliveryPoint) {

        if (CollectionExtensions.isNotEmpty(listFavPointDeliveryPoint)) {
            for (DeliveryPointBO deliveryPointFav : listFavPointDeliveryPoint) {

                for (DeliveryPointBO deliveryPointBO : listDeliveryPoint) {

                    if (deliveryPointFav.getId() != null && deliveryPointFav.getId().equalsIgnoreCase(deliveryPointBO.getId())) {
                        deliveryPointBO.setFavourite(true);
                    }
                }
            }
        }
    }

    /**
     * Restores a store saved under KEY_PHYSICAL_STORE, which is also highlighted, or one saved
     * under KEY_PHYSICAL_STOCK, which is not. Otherwise the map is centred on the user's location.
     */
    private void initializeDropBox() {
        if (view.getActivity().getIntent().hasExtra(KEY_PHYSICAL_STORE)) {
            PhysicalStoreBO physicalStoreBOSaved = view.getActivity().getIntent().getParcelableExtra(KEY_PHYSICAL_STORE);
            onMarkerClick(physicalStoreBOSaved);

            view.setSelectedItem(physicalStoreBOSaved);
        } else if (view.getActivity().getIntent().hasExtra(KEY_PHYSICAL_STOCK)) {
            PhysicalStoreBO physicalStoreBOSaved = view.getActivity().getIntent().getParcelableExtra(KEY_PHYSICAL_STOCK);
            onMarkerClick(physicalStoreBOSaved);
        } else if (view.getActivity() instanceof MapDetailActivity) {
            ((MapDetailActivity) view.getActivity()).getLocation(new MapDetailActivity.RequestLocation() {
                @Override
                public void onLocationReceived(Location location) {
                    if (location != null) {
                        LatLng position = new LatLng(location.getLatitude(), location.getLongitude());
                        view.setUserPosition(position);
                    }
                }
            });
        }
    }

    /**
     * Restores a saved delivery point, opening its card and highlighting it. A null parcel is
     * ignored, and without the extra the map is centred on the user.
     */
    private void initializeDeliveryPoints() {
        if (ViewUtils.canUseActivity(view)) {
            if (view.getActivity().getIntent().hasExtra(KEY_DELIVERY_POINT)) {
                DeliveryPointBO deliveryPointBO = view.getActivity().getIntent().getParcelableExtra(KEY_DELIVERY_POINT);
                if (deliveryPointBO != null) {
                    onMarkerClick(deliveryPointBO);
                    view.setSelectedItem(deliveryPointBO);
                }
            } else if (view.getActivity() instanceof MapDetailActivity) {
                ((MapDetailActivity) view.getActivity()).getLocation(new MapDetailActivity.RequestLocation() {
                    @Override
                    public void onLocationReceived(Location location) {
                        if (location != null) {
                            LatLng position = new LatLng(location.getLatitude(), location.getLongitude());
                            view.setUserPosition(position);
                        }
                    }
                });
            }
        }
    }

    @Override
    public void enableOrDisableDroppointSelection(boolean value) {
        this.mIsDroppointSelectionEnable = value;
    }

    @Override
    public void notifyOnListEventClick() {
    }

    /**
     * Null until updateCurrentType has read a type from a usable activity.
     */
    @Override
    public String getCurrentType() {
        return currentType;
    }

    /**
     * Returns the selected size of the first size-stock entry, or null when the list is empty or
     * its first entry is null.
     */
    @Override
    @Nullable
    public String getPartNumber() {
        return CollectionExtensions.areNotEmpty(stockManager.getSizeStock()) && stockManager.getSizeStock().get(0) != null
                ? stockManager.getSizeStock().get(0).getSizeSelected() : null;
    }

    /**
     * Converts the drop point into a PhysicalStoreBO and saves it through the store path, so the
     * FROM_EDIT_TEEN redirect applies here too.
     */
    private void processStore(DropPointBO dropPointBO) {
        savePhysicalStoreInOrder(DeliveryPointBO.dropPointToPhysicalStoreBOBuilder(dropPointBO), view);
    }
}
