/*
 * Backs a delivery point picker with tabs for stores and drop points. It loads pickup points near
 * a location or matching a search text, from a single combined service when StoreUtils enables it,
 * or else from separate drop point, pack station and physical store requests whose results are
 * merged. Each load rebuilds one master list in mDeliveryPoints, and the per-tab LiveData are
 * filtered from it: pickup type 4 goes to the store tab, types 5 and 6 to the drop tab. Results
 * are returned through LiveData, and the same class toggles favourite stores, sets the toolbar
 * title and sends analytics events.
 */
package es.braratra.elvatec.ui.order.viewmodel;

import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import es.braratra.elvatec.QuaravoApplication;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.bo.AddressBO;
import es.braratra.elvatec.data.bo.DeliveryPointBO;
import es.braratra.elvatec.data.bo.PhysicalStoreBO;
import es.braratra.elvatec.data.bo.ShippingBundleBO;
import es.braratra.elvatec.data.bo.UseCaseErrorBO;
import es.braratra.elvatec.data.repository.RepositoryCallback;
import es.braratra.elvatec.data.repository.Resource;
import es.braratra.elvatec.data.repository.Status;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.inditexanalytics.AnalyticsHelper;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.manager.AnalyticsManager;
import es.braratra.elvatec.manager.CronosIntegrationManager;
import es.braratra.elvatec.task.usecases.AddOrRemoveWsFavouritePhysicalStoreUC;
import es.braratra.elvatec.task.usecases.GetWsDeliveryPointList;
import es.braratra.elvatec.task.usecases.GetWsDropPointsUC;
import es.braratra.elvatec.task.usecases.GetWsPackStationsUC;
import es.braratra.elvatec.task.usecases.GetWsPhysicalStoresUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.task.usecases.base.UseCaseUiCallback;
import es.braratra.elvatec.ui.kotlinhelper.order.DPLVMHelperKt;
import es.braratra.elvatec.ui.order.repository.DeliveryPointRepository;
import es.braratra.elvatec.util.CountryUtils;
import es.braratra.elvatec.util.DeliveryUtils;
import es.braratra.elvatec.util.StoreUtils;
import es.braratra.elvatec.util.StringUtils;
import es.braratra.elvatec.util.common.QuaravoLiveData;
import es.braratra.elvatec.util.common.StandardKt;
import es.braratra.elvatec.util.location.LocationUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

public class DeliveryPointListViewModel extends ViewModel {

    private static final String TAG = "DeliveryPointListViewMo";
    /**
     * Sent as the radius value of the combined-service request built in getDPL.
     */
    private static final String RADIO_MAX = "100";
    /**
     * Distance limit applied only when search text is present: a favourite store stays in the
     * store tab only if its travel distance is below this value. Non-favourites are kept whatever
     * their distance.
     */
    private static final int RADIO_MAX_FAVOURITES = 100000;

    @Inject
    GetWsDeliveryPointList mGetWsDeliveryPointList;
    @Inject
    DeliveryPointRepository mDeliveryPointRepository;
    @Inject
    AddOrRemoveWsFavouritePhysicalStoreUC mAddOrRemoveWsFavouritePhysicalStoreUC;
    @Inject
    SessionData mSessionData;
    @Inject
    UseCaseHandler mUseCaseHandler;
    @Inject
    AnalyticsManager analyticsManager;

    /**
     * Master list for the current load; the store, drop and favourite LiveData are all filtered
     * from it or filled alongside it.
     */
    private MutableLiveData<Resource<List<DeliveryPointBO>>> mDeliveryPoints = new MutableLiveData<>();
    private MutableLiveData<Resource<List<DeliveryPointBO>>> mListStoresFilterest = new QuaravoLiveData<>();
    private MutableLiveData<Resource<List<DeliveryPointBO>>> mListDropFilterest = new MutableLiveData<>();
    /**
     * Set only when the combined service returns favourites, so an empty favourites response
     * leaves the previous value in place.
     */
    private MutableLiveData<Resource<List<DeliveryPointBO>>> mListFavFilterest = new MutableLiveData<>();

    /**
     * Last location passed to notifyFirstLocationReceived; getDPListSearchTerm reuses it, and it
     * is null until that method has been called.
     */
    private QuaravoLiveData<Location> mFirstLocationReceived = new QuaravoLiveData<>();

    /**
     * Result count shown on the tab: filterByStores and filterByDrop set it to 0 when the search
     * text is empty, otherwise to the size of the list they built.
     */
    private final MutableLiveData<Integer> totalFounds = new QuaravoLiveData<>();

    private final MutableLiveData<String> toolbarName = new QuaravoLiveData<>();

    private MutableLiveData<Resource<DeliveryPointBO>> mDeliveryPoint = new MutableLiveData<>();
    /**
     * Read only by filterByStores, which updates totalFounds only when this is 0.
     */
    private int tabSelected;

    /**
     * Recomputed at the start of every getDPL call; when true, loading states and filtering target
     * only the drop tab.
     */
    private boolean hasOnlyDroppointShipping = false;

    public DeliveryPointListViewModel() {
        // Injection happens in the constructor, so every @Inject field is set before any other
        // method runs.
        DIManager.getAppComponent().inject(this);
    }

    public MutableLiveData<Resource<List<DeliveryPointBO>>> getDeliveryPoints() {
        return mDeliveryPoints;
    }

    public MutableLiveData<Resource<List<DeliveryPointBO>>> getListStoresFilterest() {
        return mListStoresFilterest;
    }

    public MutableLiveData<Resource<List<DeliveryPointBO>>> getListDropFilterest() {
        return mListDropFilterest;
    }

    public MutableLiveData<Resource<List<DeliveryPointBO>>> getListFavFilterest() {
        return mListFavFilterest;
    }

    public MutableLiveData<Resource<DeliveryPointBO>> getDeliveryPoint() {
        return mDeliveryPoint;
    }

    public LiveData<Integer> getTotalFounds() {
        return totalFounds;
    }

    public int getTabSelected() {
        return tabSelected;
    }

    public void setTabSelected(int tabSelected) {
        this.tabSelected = tabSelected;
    }

    public boolean hasOnlyDroppointShipping() {
        return hasOnlyDroppointShipping;
    }

    public MutableLiveData<String> getToolbarName() {
        return toolbarName;
    }

    private void getDPL(String searchTerms, Location searchLocation, String CohDropPoint, int positionPage, int shippingMethodId) {
        // Computed first because the filters called from the response callbacks read it through
        // hasOnlyDroppointShipping().
        hasOnlyDroppointShipping = DeliveryUtils.hasOnlyDroppointDelivery(shippingMethodId, CohDropPoint);

        Double locationLatitude = null;
        Double locationLongitude = null;
        if (searchLocation != null) {
            locationLatitude = searchLocation.getLatitude();
            locationLongitude = searchLocation.getLongitude();
        }
        if (!hasOnlyDroppointShipping) {
            // Only the list of the page being shown is set to loading; a position other than 0 or
            // 1 leaves both tabs unchanged.
            switch (positionPage) {
                case 0:
                    mListStoresFilterest.setValue(Resource.loading());
                    break;
                case 1:
                    mListDropFilterest.setValue(Resource.loading());
                    break;
                default:
                    break;
            }
        } else {
            mListDropFilterest.setValue(Resource.loading());
        }

        // The combined service returns favourites and nearby points in one response, while the
        // legacy branch below issues separate requests.
        if (StoreUtils.isDroppointsSolrEnabled()) {
            mUseCaseHandler.execute(mGetWsDeliveryPointList, new GetWsDeliveryPointList.RequestValues(locationLatitude, locationLongitude,
                    "", "", searchTerms, RADIO_MAX, null), new UseCaseUiCallback<GetWsDeliveryPointList.ResponseValue>() {

                @Override
                protected void onUiSuccess(GetWsDeliveryPointList.ResponseValue response) {

                    // A null response or payload leaves every LiveData as it was, including the
                    // loading state set above.
                    if (response != null && response.getResponse() != null) {
                        if (CollectionExtensions.isNotEmpty(response.getResponse().getFavouritePickupPoints())) {
                            mListFavFilterest.setValue(Resource.success(response.getResponse().getFavouritePickupPoints()));
                        }

                        // Runs before mDeliveryPoints is replaced below, so it filters the list
                        // held from the previous load; the calls after the merge filter the new
                        // one.
                        filterByStores(searchTerms, false);

                        if (CollectionExtensions.isNotEmpty(response.getResponse().getFavouritePickupPoints())) {
                            List<DeliveryPointBO> pickUpPoints = new ArrayList<>(response.getResponse().getFavouritePickupPoints());
                            // Le añadimos el encabezado

                            if (TextUtils.isEmpty(searchTerms)) {
                                // The favourites header (id "0") is added only when no search text
                                // is given. It then also gets the favourite flag in the loop
                                // below.
                                pickUpPoints.add(0, generateHeaderFav());
                            }

                            for (int i = 0, size = pickUpPoints.size(); i < size; i++) {
                                // Necesitamos marcarlos como favoritos
                                pickUpPoints.get(i).setFavourite(true);
                            }

                            // The search header (id "1") is added only when there are more nearby
                            // points than favourites, with empty search text. Example: 1 favourite
                            // and 2 nearby points gives [fav header, favourite, search header].
                            if (CollectionExtensions.isNotEmpty(response.getResponse().getCloserPickupPoints()) &&
                                    response.getResponse().getCloserPickupPoints().size() > response.getResponse().getFavouritePickupPoints().size() &&
                                    TextUtils.isEmpty(searchTerms)) {
                                pickUpPoints.add(generateHeaderSearch());
                            }

                            List<DeliveryPointBO> deliveryPoints = new ArrayList<>(response.getResponse().getCloserPickupPoints());

                            // LinkedHashMap keeps insertion order, so favourites and headers stay
                            // first and the nearby points follow in response order.
                            Map<String, DeliveryPointBO> pickUpPointsMap = new LinkedHashMap<>();

                            // Generamos un mapa auxiliar por id para evitar duplicados
                            int i = 0;
                            // Favourites and headers go in first, so a nearby store with the same
                            // id as a favourite is dropped and the copy flagged as favourite is
                            // kept.
                            while (i < pickUpPoints.size()) {
                                pickUpPointsMap.put(pickUpPoints.get(i).getId(), pickUpPoints.get(i));
                                i++;
                            }

                            i = 0;
                            while (i < deliveryPoints.size()) {
                                // Type 4 entries are matched by id. Example: favourites [A id "7"]
                                // and nearby stores [B id "7", C id "9"] give [fav header "0", A,
                                // search header "1", C].
                                if (deliveryPoints.get(i).getPickUpType() == 4) {
                                    if (!pickUpPointsMap.containsKey(deliveryPoints.get(i).getId())) {
                                        pickUpPointsMap.put(deliveryPoints.get(i).getId(), deliveryPoints.get(i));
                                    }
                                } else {// Droppoints o MAPs

                                    if (!pickUpPointsMap.containsKey(deliveryPoints.get(i).getInternalId())) {
                                        pickUpPointsMap.put(deliveryPoints.get(i).getId(), deliveryPoints.get(i));
                                    }
                                }
                                i++;
                            }

                            // Reconstruimos la lista a partir del mapa, sin duplicados
                            Iterator entries = pickUpPointsMap.entrySet().iterator();

                            // pickUpPoints is reused as the output list, so it is cleared before
                            // the map is copied back in its order.
                            pickUpPoints.clear();

                            while (entries.hasNext()) {
                                Map.Entry entry = (Map.Entry) entries.next();
                                pickUpPoints.add((DeliveryPointBO) entry.getValue());
                                entries.remove();
                            }
                            mDeliveryPoints.setValue(Resource.success(pickUpPoints));
                        } else {

                            // Without favourites, the nearby points are published unchanged and
                            // get no headers.
                            mDeliveryPoints.setValue(Resource.success(response.getResponse().getCloserPickupPoints()));
                        }

                        // Both branches refresh the drop tab; only the mixed case also refreshes
                        // the store tab, this time from the list just published.
                        if (hasOnlyDroppointShipping) {
                            filterByDrop(searchTerms);
                        } else {
                            filterByDrop(searchTerms);
                            filterByStores(searchTerms, false);
                        }
                    }

                }

                @Override
                protected void onUiError(UseCaseErrorBO errorBO) {
                    // Only the master list gets the error; the tab lists keep whatever value they
                    // held, including a loading state set above.
                    mDeliveryPoints.setValue(Resource.error(errorBO));
                }
            });
        } else {
            // The merge step in combineLegacyDeliveryPoints reads the master list, and a loading
            // resource holds no prior points, so each legacy load starts from an empty list.
            mDeliveryPoints.setValue(Resource.loading());
            // "none" must match exactly and skips the drop point request; "dropbox" in any case
            // uses pack stations, and any other value, null included, requests drop points.
            if (!"none".equals(CohDropPoint)) {
                if ("dropbox".equalsIgnoreCase(CohDropPoint)) {
                    getLegacyDropbox(getParams(searchTerms, searchLocation), searchLocation, positionPage);
                } else {
                    getLegacyDroppoint(searchTerms, searchLocation, positionPage);
                }
            }
            // Stores are always requested in the legacy branch, in parallel with the drop point
            // request, and each callback merges its own results into the master list.
            getLegacyStores(searchTerms, searchLocation, positionPage);
        }
    }

    /**
     * Pack station search input: the location and postal code may come from geocoding the search
     * text instead of the caller.
     */
    public static class Params {

        final Location searchLocation;
        final String searchTerms;
        final String postalCode;

        public Params(Location searchLocation, String searchTerms, String postalCode) {
            this.searchLocation = searchLocation;
            this.searchTerms = searchTerms;
            this.postalCode = postalCode;
        }
    }

    /**
     * Geocodes the search text with the store's country appended and takes the first match; its
     * postal code and coordinates replace the passed location. With empty text, or no match, the
     * caller's location and a null postal code are returned.
     */
    private Params getParams(String searchTerms, Location searchLocation) {
        String postalCode = null;

        Geocoder geocoder = new Geocoder(QuaravoApplication.get(), Locale.getDefault());

        if (StringUtils.isNotEmpty(searchTerms)) {
            try {
                // Geocoder.getFromLocationName blocks the calling thread until the lookup returns;
                // at most one result is asked for.
                List<Address> locations = geocoder.getFromLocationName(addCountryName(searchTerms), 1);
                if (CollectionExtensions.isNotEmpty(locations)) {
                    Address address = locations.get(0);
                    postalCode = address.getPostalCode();
                    searchLocation = LocationUtils.buildLocation(address.getLatitude(), address.getLongitude());
                }
            } catch (IOException exception) {
                // On a lookup failure the error is only logged and the caller's location is kept.
                Log.i(TAG, "Geocoder error", exception);
            }
        }
        return new Params(searchLocation, searchTerms, postalCode);
    }

    private void getLegacyDroppoint(final String searchTerms, final Location searchLocation, final int positionPage) {
        // With empty search text the drop point request is built from searchLocation, so no
        // request is made without one.
        if (TextUtils.isEmpty(searchTerms) && searchLocation == null) {
            return;
        }
        // Search text takes precedence; the request is built from coordinates only when the text
        // is empty.
        GetWsDropPointsUC.RequestValues params = !TextUtils.isEmpty(searchTerms)
                ? new GetWsDropPointsUC.RequestValues(searchTerms)
                : GetWsDropPointsUC.buildRequestValuesDependingOnCountry(searchLocation.getLatitude(), searchLocation.getLongitude());
        mDeliveryPoints.setValue(Resource.loading());
        mDeliveryPointRepository.requestDefaultDropPoints(params, new RepositoryCallback<List<DeliveryPointBO>>() {
            @Override
            public void onChange(Resource<List<DeliveryPointBO>> resource) {
                if (resource != null && Status.SUCCESS.equals(resource.status)) {
                    // The drop tab gets the raw service results before the merge, and
                    // filterByDrop("") then replaces them with the drop entries of the merged
                    // master list.
                    mListDropFilterest.postValue(Resource.success(resource.data));
                    combineLegacyDeliveryPoints(resource, searchTerms, searchLocation, positionPage);
                    filterByDrop("");
                } else if (resource != null && resource.error != null && Status.ERROR.equals(resource.status)) {
                    mDeliveryPoints.setValue(Resource.error(resource.error));
                }
            }
        });
    }

    /**
     * The searchLocation argument is the caller's location, used for distance sorting, while
     * params.searchLocation may be the geocoded one used for the request.
     */
    private void getLegacyDropbox(final Params params, final Location searchLocation, final int positionPage) {
        // With no postal code and no location the pack station request cannot be built, so none
        // is made.
        if (TextUtils.isEmpty(params.postalCode) && params.searchLocation == null) {
            return;
        }
        mDeliveryPoints.setValue(Resource.loading());
        // A postal code from geocoding takes precedence over coordinates.
        GetWsPackStationsUC.RequestValues requestValues = !TextUtils.isEmpty(params.postalCode)
                ? new GetWsPackStationsUC.RequestValues(params.postalCode)
                : new GetWsPackStationsUC.RequestValues(params.searchLocation);
        mDeliveryPointRepository.requestLegacyDropBox(requestValues, new RepositoryCallback<List<DeliveryPointBO>>() {
            @Override
            public void onChange(Resource<List<DeliveryPointBO>> resource) {
                if (resource != null && Status.SUCCESS.equals(resource.status)) {
                    mListDropFilterest.postValue(Resource.success(resource.data));
                    combineLegacyDeliveryPoints(resource, params.searchTerms, searchLocation, positionPage);
                } else if (resource != null && resource.error != null && Status.ERROR.equals(resource.status)) {
                    mDeliveryPoints.setValue(Resource.error(resource.error));
                }
            }
        });
    }

    /**
     * Example: "Gran Via" becomes "Gran Via, " followed by the store's country name as cleaned by
     * CountryUtils.
     */
    private String addCountryName(String searchTerms) {
        return searchTerms + ", " +
                CountryUtils.getCleanCountryName(
                        mSessionData.getStore().getCountryName());
    }

    private void getLegacyStores(final String searchTerms, final Location searchLocation, final int positionPage) {
        // Nothing is requested, and no LiveData changes, when there is neither search text nor a
        // location.
        if (StringUtils.isNotEmpty(searchTerms) || searchLocation != null) {

            // Without a location, 0 and 0 are sent as coordinates alongside the search text.
            double latitude = 0, longitude = 0;

            if (searchLocation != null) {
                latitude = searchLocation.getLatitude();
                longitude = searchLocation.getLongitude();
            }

            GetWsPhysicalStoresUC.RequestValues requestValues;
            requestValues = new GetWsPhysicalStoresUC.RequestValues(searchTerms,
                    latitude, longitude, true, false);
            mDeliveryPointRepository.requestPhysicalStores(requestValues, null, new RepositoryCallback<List<DeliveryPointBO>>() {
                @Override
                public void onChange(Resource<List<DeliveryPointBO>> resource) {
                    if (resource != null && Status.SUCCESS.equals(resource.status)) {
                        // Store results are merged into the current list, which getDPL resets
                        // before the requests are made.
                        combineLegacyDeliveryPoints(resource, searchTerms, searchLocation, positionPage);
                    } else if (resource != null && resource.error != null && Status.ERROR.equals(resource.status)) {
                        mDeliveryPoints.setValue(Resource.error(resource.error));
                    }
                }
            });
        }
    }

    /**
     * Merges one legacy response into the master list, adds headers when the search text is empty,
     * sorts by distance from searchLocation, publishes the result and then refreshes the tab at
     * positionPage.
     */
    private void combineLegacyDeliveryPoints(Resource<List<DeliveryPointBO>> resource, String searchTerms, Location searchLocation, int positionPage) {
        // If the master list has no value at all, the response is ignored.
        if (mDeliveryPoints.getValue() != null) {
            List<DeliveryPointBO> result = mDeliveryPoints.getValue().data;
            // Covers the first response after getDPL published a loading resource with no data.
            if (CollectionExtensions.isNullOrEmpty(result)) {
                result = new ArrayList<>();
            }

            if (resource != null && resource.data != null) {
                // Merging by id lets store and drop point responses arriving in either order build
                // up one list.
                result = StandardKt.merge(result, resource.data, DeliveryPointBO::getId);
            }
            // The header checks run on the merged list, so each response may add a header that the
            // helper reports as needed.
            if (DPLVMHelperKt.needsFavHeader(result) && TextUtils.isEmpty(searchTerms)) {
                result.add(0, generateHeaderFav());
            }
            if (DPLVMHelperKt.needsSearchHeader(result) && TextUtils.isEmpty(searchTerms)) {
                result.add(generateHeaderSearch());
            }
            // The sorted list is what gets published and passed to the tab filter.
            List<DeliveryPointBO> distances = LocationUtils.findDistanceAndSort(result, searchLocation);
            mDeliveryPoints.setValue(Resource.success(distances));
            filterByTabPosition(positionPage, searchTerms, distances);
        }
    }

    /**
     * Synthetic row that marks the start of search results; it carries id "1", pickup type 4 and
     * zero coordinates so it passes the store filter and distance handling.
     */
    private DeliveryPointBO generateHeaderSearch() {
        //Cabecera de busqueda
        DeliveryPointBO deliveryPointBO = new DeliveryPointBO();
        deliveryPointBO.setId("1");
        deliveryPointBO.setPickUpType(4);

        AddressBO addressBO = new AddressBO();
        addressBO.setLatitude("0");
        addressBO.setLongitude("0");
        deliveryPointBO.setAddressBO(addressBO);

        deliveryPointBO.setHeaderSearch(true);
        return deliveryPointBO;
    }

    /**
     * Synthetic row heading the favourites; id "0" and pickup type 4 place it in the store tab.
     */
    private DeliveryPointBO generateHeaderFav() {
        //Cabecera de favoritos
        DeliveryPointBO deliveryPointBO = new DeliveryPointBO();
        deliveryPointBO.setId("0");
        deliveryPointBO.setPickUpType(4);
        deliveryPointBO.setHeaderFav(true);

        AddressBO addressBO = new AddressBO();
        addressBO.setLatitude("0");
        addressBO.setLongitude("0");
        deliveryPointBO.setAddressBO(addressBO);

        return deliveryPointBO;
    }

    /**
     * Toggles a store's favourite status through the service and, on success, updates the matching
     * entry of the master list in place without publishing a new value.
     */
    public void onFavourite(final DeliveryPointBO deliveryPointBO) {
        final PhysicalStoreBO physicalStoreBO = CronosIntegrationManager.deliveryPointToPhysicalStoreBOBuilder(deliveryPointBO);
        mUseCaseHandler.execute(mAddOrRemoveWsFavouritePhysicalStoreUC,
                new AddOrRemoveWsFavouritePhysicalStoreUC.RequestValues(physicalStoreBO),
                new UseCaseUiCallback<AddOrRemoveWsFavouritePhysicalStoreUC.ResponseValue>() {

                    @Override
                    protected void onUiSuccess(AddOrRemoveWsFavouritePhysicalStoreUC.ResponseValue response) {
                        List<DeliveryPointBO> deliveryPoints = getData(mDeliveryPoints);

                        // indexOf relies on DeliveryPointBO equality; if the point is no longer in
                        // the master list, nothing is changed and no event is tracked.
                        if (deliveryPoints != null && deliveryPoints.indexOf(deliveryPointBO) >= 0) {
                            DeliveryPointBO dpBO = deliveryPoints.get(deliveryPoints.indexOf(deliveryPointBO));
                            // The flag is set to the negation of the converted store's flag, so
                            // the converted value counts as the state before the toggle.
                            dpBO.setFavourite(!physicalStoreBO.isFavourite());

                            trackOnFavouriteEventClick(physicalStoreBO);
                        }
                    }

                    @Override
                    protected void onUiError(UseCaseErrorBO errorBO) {
                        List<DeliveryPointBO> deliveryPoints = getData(mDeliveryPoints);
                        // The current points are kept inside the error resource so observers still
                        // have the list to show.
                        mDeliveryPoints.setValue(Resource.error(errorBO, deliveryPoints));
                    }
                });
    }

    private List<DeliveryPointBO> getData(MutableLiveData<Resource<List<DeliveryPointBO>>> mDeliveryPoints) {
        return Resource.getData(mDeliveryPoints);
    }

    /**
     * Uses the stored location, which may be null; then only the search text drives the requests.
     */
    public void getDPListSearchTerm(String searchTerms, String CohDropPoint, int positionPage, int shippingMethodId) {
        getDPL(searchTerms, mFirstLocationReceived.getValue(), CohDropPoint, positionPage, shippingMethodId);
    }

    /**
     * Re-publishes the current points as a success, which also replaces an error or loading status
     * as long as a value exists.
     */
    public void noFilter() {
        if (mDeliveryPoints.getValue() != null) {
            mDeliveryPoints.setValue(Resource.success(mDeliveryPoints.getValue().data));
        }
    }

    public void filterByStores(String searchTerms, boolean filterDisabled) {
        // postValue dispatches on the main thread later, and only the last value posted before
        // dispatch reaches observers, so this loading state may be replaced by the success below
        // before any observer sees it.
        mListStoresFilterest.postValue(Resource.loading());
        if (mDeliveryPoints.getValue() != null && mDeliveryPoints.getValue().data != null) {
            List<DeliveryPointBO> userTypeParcelShops = new ArrayList<>();
            for (int i = 0, size = mDeliveryPoints.getValue().data.size(); i < size; i++) {
                if (mDeliveryPoints.getValue().data.get(i).getPickUpType() == 4) {
                    // With empty search text every type 4 entry is kept, headers included.
                    if (TextUtils.isEmpty(searchTerms)) {
                        userTypeParcelShops.add(mDeliveryPoints.getValue().data.get(i));
                    } else {
                        if (mDeliveryPoints.getValue().data.get(i).isFavourite() &&
                                mDeliveryPoints.getValue().data.get(i).getTravelDistanceFloat() < RADIO_MAX_FAVOURITES) {
                            userTypeParcelShops.add(mDeliveryPoints.getValue().data.get(i));
                        } else if (!mDeliveryPoints.getValue().data.get(i).isFavourite()) {
                            userTypeParcelShops.add(mDeliveryPoints.getValue().data.get(i));
                        }
                    }
                }
            }

            for (int i = 0, size = userTypeParcelShops.size(); i < size; i++) {
                if (mListFavFilterest != null && mListFavFilterest.getValue() != null && CollectionExtensions.isNotEmpty(mListFavFilterest.getValue().data)) {
                    for (int j = 0, sizeFav = mListFavFilterest.getValue().data.size(); j < sizeFav; j++) {
                        if (userTypeParcelShops.get(i).getId() != null) {
                            userTypeParcelShops.get(i).getId().equals(mListFavFilterest.getValue().data.get(j).getId());
                        }
                    }
                }
            }

            //Marcar resultados tab
            if (tabSelected == 0 && !hasOnlyDroppointShipping()) {
                if (TextUtils.isEmpty(searchTerms)) {
                    totalFounds.setValue(0);
                } else {
                    totalFounds.setValue(userTypeParcelShops.size());
                }
            }

            // With filterDisabled, DeliveryUtils drops the disabled stores before the list is
            // posted.
            List<DeliveryPointBO> finalList = filterDisabled ? DeliveryUtils.filterStoreListDisabled(userTypeParcelShops) : userTypeParcelShops;

            mListStoresFilterest.postValue(Resource.success(finalList));
        }
    }

    /**
     * Builds the drop tab from entries of type 5 or 6 in the master list, keeping the search
     * header as well; it uses setValue, so it must run on the main thread.
     */
    public void filterByDrop(String searchTerms) {
        if (mDeliveryPoints.getValue() != null && mDeliveryPoints.getValue().data != null) {
            List<DeliveryPointBO> userTypeParcelShops = new ArrayList<>();
            for (int i = 0; i < mDeliveryPoints.getValue().data.size(); i++) {
                if (mDeliveryPoints.getValue().data.get(i).isHeaderSearch() ||
                        mDeliveryPoints.getValue().data.get(i).getPickUpType() == 5 ||
                        mDeliveryPoints.getValue().data.get(i).getPickUpType() == 6) {
                    userTypeParcelShops.add(mDeliveryPoints.getValue().data.get(i));
                }
            }

            mListDropFilterest.setValue(Resource.success(userTypeParcelShops));

            // Marcar el número de resultados del tab
            if (TextUtils.isEmpty(searchTerms)) {
                totalFounds.setValue(0);
            } else {
                totalFounds.setValue(userTypeParcelShops.size());
            }

        }
    }

    /**
     * Stores the location for later searches and runs an unfiltered load for page 0.
     */
    public void notifyFirstLocationReceived(Location location, String CohDropPoint, int shippingMethodId) {
        mFirstLocationReceived.setValue(location);
        getDPL("", mFirstLocationReceived.getValue(), CohDropPoint, 0, shippingMethodId);
    }

    public void resetSelected() {
        // Clears the selected point; nothing else in this class sets mDeliveryPoint.
        mDeliveryPoint.setValue(null);
    }

    /**
     * Positions other than 0 and 1 publish the merged list without refreshing either tab.
     */
    private void filterByTabPosition(int positionPage, String searchTerms, List<DeliveryPointBO> legacyDeliveryPoints) {
        switch (positionPage) {
            case 0:
                filterByStores(searchTerms, false);
                break;
            case 1:
                filterByDropList(legacyDeliveryPoints);
                break;
        }
    }

    /**
     * Refreshes the drop tab from the sorted legacy list, but only once that tab already holds
     * non-empty data.
     */
    private void filterByDropList(List<DeliveryPointBO> distances) {
        if (CollectionExtensions.isNotEmpty(distances)) {
            List<DeliveryPointBO> userTypeParcelShops = new ArrayList<>();
            for (int i = 0; i < distances.size(); i++) {
                if ((distances.get(i).getPickUpType() == 5 ||
                        distances.get(i).getPickUpType() == 6)) {
                    userTypeParcelShops.add(distances.get(i));
                }
            }

            if (mListDropFilterest.getValue() != null && CollectionExtensions.isNotEmpty(mListDropFilterest.getValue().data)) {
                // filterByDrop also resets totalFounds to 0, after which the line below replaces
                // its list with one that has no search header.
                filterByDrop("");

                mListDropFilterest.setValue(Resource.success(userTypeParcelShops));
            }
        }
    }

    /**
     * The same section and page type go both to the injected manager and to the AnalyticsHelper
     * singleton; only the manager records the screen.
     */
    public void trackScreen() {
        analyticsManager.pushSection("checkout");
        analyticsManager.pushPageType("envio");
        analyticsManager.trackScreen("localizador/localizar/lista");

        AnalyticsHelper.INSTANCE.pushSection("checkout");
        AnalyticsHelper.INSTANCE.pushPageType("envio");

    }

    private void trackOnFavouriteEventClick(PhysicalStoreBO physicalStoreBO) {
        // Reads the flag of the converted store, the same value onFavourite negated, to choose
        // between the add and remove event.
        if (physicalStoreBO.isFavourite()) {
            analyticsManager.trackPickUpStorePhysicalStore("perfil_comprador",
                    "envio",
                    "anadir_tienda_favorita",
                    String.valueOf(physicalStoreBO.getId()));
        } else {
            analyticsManager.trackPickUpStorePhysicalStore("perfil_comprador",
                    "envio",
                    "eliminar_tienda_favorita",
                    String.valueOf(physicalStoreBO.getId()));
        }
    }

    /**
     * Page 0 is the store tab and page 1 the drop tab; any other position sends the generic event
     * name.
     */
    public void trackSearch(String searchTerms, int positionPage) {
        String personalizedEvent;
        switch (positionPage) {
            case 0:
                personalizedEvent = "localizar_tiendas";
                break;
            case 1:
                personalizedEvent = "localizar_droppoint";
                break;
            default:
                personalizedEvent = "localizar";
        }

        analyticsManager.trackPickUpStoreSearch("localizador", "envio", personalizedEvent, searchTerms);
    }

    public void trackPageChanged(int positionPage) {
        String eventName;
        switch (positionPage) {
            case 0:
                eventName = "ir_a_localizador_tiendas";
                break;
            case 1:
                eventName = "ir_a_localizador_droppoint";
                break;
            default:
                eventName = "ir_a_localizador";
        }
        analyticsManager.trackEvent("localizador", "envio", eventName, null);
    }

    /**
     * Takes the title from the shipping methods saved in the session: page 0 uses the regular one
     * unless only drop point delivery applies, page 1 the drop one. In any other case the title is
     * left unchanged.
     */
    public void changeToolbarTitle(int positionPage) {
        ShippingBundleBO savedDropShipping = mSessionData.getData("SHIPPING_METHOD_SELECTED_DROP", ShippingBundleBO.class);
        ShippingBundleBO savedShipping = mSessionData.getData("SHIPPING_METHOD_SELECTED", ShippingBundleBO.class);
        if (positionPage == 0 && savedShipping != null && !hasOnlyDroppointShipping) {
            toolbarName.setValue(savedShipping.getName());
        } else if (positionPage == 1 && savedDropShipping != null) {
            toolbarName.setValue(savedDropShipping.getName());
        }
    }

    /**
     * True only when the current store tab list, after removing disabled stores, still has at
     * least one entry.
     */
    public boolean isAnyStoreEnabled() {
        return mListStoresFilterest.getValue() != null && mListStoresFilterest.getValue().data != null &&
                CollectionExtensions.isNotEmpty(DeliveryUtils.filterStoreListDisabled(mListStoresFilterest.getValue().data));

    }
}
