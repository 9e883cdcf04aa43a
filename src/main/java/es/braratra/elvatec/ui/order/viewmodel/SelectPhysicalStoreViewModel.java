/*
 * Backs a store picker: callers start a lookup by location or by text query, the view model runs
 * one of two store-listing use cases through the UseCaseHandler, and the UI callback splits the
 * result into search, default and favourites-only LiveData lists. Some state carries over between
 * calls. requestFromLocation stores the last location and a pickup flag, and requestFromSearch
 * reuses both. A search made before any location request therefore sends null coordinates and a
 * pickup flag of false. Toggling a favourite patches whichever list currently holds data and
 * republishes it. A use case error with a non-empty description is posted to errorMessage.
 */
package es.braratra.elvatec.ui.order.viewmodel;

import android.location.Location;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import es.braratra.elvatec.data.bo.PhysicalStoreBO;
import es.braratra.elvatec.data.bo.UseCaseErrorBO;
import es.braratra.elvatec.data.repository.Resource;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.manager.AnalyticsManager;
import es.braratra.elvatec.manager.NavigationManager;
import es.braratra.elvatec.task.usecases.AddOrRemoveWsFavouritePhysicalStoreUC;
import es.braratra.elvatec.task.usecases.GetWsNearbyPhysicalStoresUC;
import es.braratra.elvatec.task.usecases.GetWsPhysicalStoresUC;
import es.braratra.elvatec.task.usecases.base.UseCaseHandler;
import es.braratra.elvatec.task.usecases.base.UseCaseUiCallback;
import es.braratra.elvatec.ui.order.repository.DeliveryPointRepository;
import es.braratra.elvatec.util.BrandsUtils;
import es.braratra.elvatec.util.common.QuaravoLiveData;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SelectPhysicalStoreViewModel extends ViewModel {

    /**
     * The injected fields are written by the constructor's call into the app component, so they
     * are null until that call returns and no field initializer below may read them.
     */
    @Inject
    DeliveryPointRepository mDeliveryPointRepository;
    @Inject
    AnalyticsManager analyticsManager;
    @Inject
    UseCaseHandler useCaseHandler;
    @Inject
    GetWsPhysicalStoresUC getWsPhysicalStoresUC;
    @Inject
    GetWsNearbyPhysicalStoresUC getWsNearbyPhysicalStoresUC;
    @Inject
    AddOrRemoveWsFavouritePhysicalStoreUC addOrRemoveWsFavouritePhysicalStoreUC;
    @Inject
    NavigationManager navigationManager;


    /**
     * Set to the inverse of needMyStore by requestFromLocation and overwritten by
     * getSearchedLocation. requestFromSearch sends it with every query.
     */
    private boolean isStorePickup = false;
    /**
     * Written only through notifyFirstLocationReceived; nothing in this class reads it back.
     */
    private QuaravoLiveData<Location> mFirstLocationReceived = new QuaravoLiveData<>();
    /**
     * Posted only when a general store listing returns both a search location and a non-empty
     * store list.
     */
    private QuaravoLiveData<Location> mSearchLocationLiveData = new QuaravoLiveData<>();
    /**
     * Receives results whose request was a search. Once it holds data it is also the list that
     * onFavourite patches.
     */
    private QuaravoLiveData<Resource<List<PhysicalStoreBO>>> searchStoreList = new QuaravoLiveData<>();
    /**
     * Receives non-search results in full, while preferedStoreList receives only the favourite
     * subset of the same response.
     */
    private QuaravoLiveData<Resource<List<PhysicalStoreBO>>> defaultStoreList = new QuaravoLiveData<>();
    private QuaravoLiveData<Resource<List<PhysicalStoreBO>>> preferedStoreList = new QuaravoLiveData<>();
    private QuaravoLiveData<String> errorMessage = new QuaravoLiveData<>();
    private QuaravoLiveData<Resource<PhysicalStoreBO>> favouritePhysicalStoreLiveData = new QuaravoLiveData<>();

    /**
     * The last location passed to requestFromLocation, possibly null. requestFromSearch sends its
     * coordinates along with the query.
     */
    private Location myLastLocation;
    /**
     * Set by a general listing that found stores and had a search location. Cleared by any
     * successful nearby response, and returned by getSearchedLocation.
     */
    private Location searchLocation = null;

    public SelectPhysicalStoreViewModel() {
        // Injection runs first so that every @Inject field is set before any other method can use
        // it.
        DIManager.getAppComponent().inject(this);
    }

    public LiveData<Resource<List<PhysicalStoreBO>>> getSearchStoreList() {
        return searchStoreList;
    }

    public QuaravoLiveData<Resource<PhysicalStoreBO>> getFavouritePhysicalStoreLiveData() {
        return favouritePhysicalStoreLiveData;
    }

    public QuaravoLiveData<Location> getFirstLocationReceived() {
        return mFirstLocationReceived;
    }

    public QuaravoLiveData<Location> getSearchLocationLiveData() {
        return mSearchLocationLiveData;
    }

    public LiveData<Resource<List<PhysicalStoreBO>>> getDefaultStoreList() {
        return defaultStoreList;
    }

    public LiveData<Resource<List<PhysicalStoreBO>>> getPreferedStoreList() {
        return preferedStoreList;
    }

    public LiveData<String> getErrorMessage() {
        return errorMessage;
    }

    public void notifyFirstLocationReceived(Location location) {
        mFirstLocationReceived.setValue(location);
    }

    /**
     * Sends the general store-listing request and routes its result into the LiveData fields. The
     * brand checks below adjust the request's order flag before it is sent.
     */
    private void requestPhysicalStores(GetWsPhysicalStoresUC.RequestValues requestValues) {
        // For the first brand check, search requests go unordered. The second check then forces
        // ordering on every request, so it wins if both checks are true.
        if (BrandsUtils.isZaraHome() && requestValues.isSearch()) {
            requestValues.setOrderResult(false);
        }
        if (BrandsUtils.isPull()) {
            requestValues.setOrderResult(true);
        }
        useCaseHandler.execute(getWsPhysicalStoresUC, requestValues, new UseCaseUiCallback<GetWsPhysicalStoresUC.ResponseValue>() {

            @Override
            protected void onUiSuccess(GetWsPhysicalStoresUC.ResponseValue responseValue) {
                // The location is recorded only when stores were found, so an empty search keeps
                // the previous searchLocation and leaves mSearchLocationLiveData unchanged.
                if (responseValue.getSearchLocation() != null && CollectionExtensions.isNotEmpty(responseValue.getResponse())) {
                    searchLocation = responseValue.getSearchLocation();
                    mSearchLocationLiveData.setValue(searchLocation);
                }
                // requestValues is captured from the enclosing call, so isSearch here is the flag
                // of the request that produced this response.
                setDataStore(responseValue.getResponse(), requestValues.isSearch());

            }

            @Override
            protected void onUiError(UseCaseErrorBO errorBO) {
                // An error without a description changes nothing, so the lists set to loading by
                // the caller stay in that state.
                if (!TextUtils.isEmpty(errorBO.getDescription())) {
                    errorMessage.setValue(errorBO.getDescription());
                }
            }
        });
    }

    /**
     * Search results go only to searchStoreList. Otherwise the full list feeds defaultStoreList
     * and its favourites feed preferedStoreList. For example, three stores with one favourite and
     * isSearch false publish three to the default list and one to the preferred list. A null
     * stores list throws inside the filter, and a null isSearch throws when unboxed.
     */
    public void setDataStore(List<PhysicalStoreBO> stores, Boolean isSearch) {
        List<PhysicalStoreBO> favoriteStores = getPreferedPhysicalStore(stores, true);
        if (isSearch) {
            searchStoreList.setValue(Resource.success(stores));
        } else {
            defaultStoreList.setValue(Resource.success(stores));
            preferedStoreList.setValue(Resource.success(favoriteStores));
        }
    }

    /**
     * Copies the stores whose favourite flag equals isFavorite into a new list, in input order,
     * and leaves the input untouched. An empty input gives an empty list.
     */
    private List<PhysicalStoreBO> getPreferedPhysicalStore(List<PhysicalStoreBO> physicalStores, Boolean isFavorite) {
        List<PhysicalStoreBO> favoriteStores = new ArrayList<>();
        for (PhysicalStoreBO physicalStoreBO : physicalStores) {
            if (physicalStoreBO.isFavourite() == isFavorite.booleanValue()) {
                favoriteStores.add(physicalStoreBO);
            }
        }
        return favoriteStores;
    }

    /**
     * Same as the three-argument form with withAvailableSizes set to false.
     */
    public void requestFromLocation(Location location, boolean needMyStore) {
        requestFromLocation(location, needMyStore, false);
    }

    /**
     * needMyStore picks the nearby use case and false picks the general listing. In either case a
     * null location sends a request without coordinates.
     */
    public void requestFromLocation(Location location, boolean needMyStore, boolean withAvailableSizes) {
        isStorePickup = !needMyStore;
        myLastLocation = location;

        // Both lists go to loading before the asynchronous call. The response later replaces only
        // the list or lists that its isSearch flag selects.
        defaultStoreList.setValue(Resource.loading(null));
        searchStoreList.setValue(Resource.loading(null));
        if (needMyStore) {
            if (location == null) {
                requestPhysicalStoresNearby(new GetWsNearbyPhysicalStoresUC.RequestValues(isStorePickup));
            } else {
                requestPhysicalStoresNearby(new GetWsNearbyPhysicalStoresUC.RequestValues(location.getLatitude(), location.getLongitude(), isStorePickup));
            }
        } else {
            if (location == null) {
                requestPhysicalStores(new GetWsPhysicalStoresUC.RequestValues(isStorePickup, withAvailableSizes));
            } else {
                requestPhysicalStores(new GetWsPhysicalStoresUC.RequestValues(location.getLatitude(), location.getLongitude(), isStorePickup, false, withAvailableSizes));
            }
        }

    }

    /**
     * Builds the query request from the coordinates and pickup flag left by the last
     * requestFromLocation or getSearchedLocation call, and sends null coordinates when no location
     * was stored.
     */
    public void requestFromSearch(String query, boolean withAvailableSizes) {
        // The query is tracked before the request is made, so a search that later fails is still
        // counted.
        analyticsManager.trackPickUpStoreSearch("localizador_tiendas", "envio", "localizar_tiendas", query);
        defaultStoreList.setValue(Resource.loading(null));
        searchStoreList.setValue(Resource.loading(null));
        if (myLastLocation == null) {
            requestPhysicalStores(new GetWsPhysicalStoresUC.RequestValues(query, null, null, isStorePickup, withAvailableSizes));
        } else {
            requestPhysicalStores(new GetWsPhysicalStoresUC.RequestValues(query, myLastLocation.getLatitude(), myLastLocation.getLongitude(), isStorePickup, withAvailableSizes));
        }
    }

    /**
     * Returns the search list once it holds data, else the default list. A search list still in
     * loading state has null data, so that case also falls back to the default list.
     */
    private QuaravoLiveData<Resource<List<PhysicalStoreBO>>> getActualData() {
        if (searchStoreList.getValue() != null && searchStoreList.getValue().data != null) {
            return searchStoreList;
        } else {
            return defaultStoreList;
        }
    }

    /**
     * Toggles the store's favourite state through the use case. On success it flips the local flag
     * and swaps the store into the current list, matching by id.
     */
    public void onFavourite(final PhysicalStoreBO physicalStoreBO) {
        // The target list is chosen now, before the asynchronous call, so the callback patches the
        // list that was on show when the toggle started.
        final QuaravoLiveData<Resource<List<PhysicalStoreBO>>> actualData = getActualData();

        // Keeps the current data inside the loading wrapper, so observers can keep showing the
        // list during the call.
        actualData.setValue(Resource.loading(Resource.getData(actualData)));


        useCaseHandler.execute(addOrRemoveWsFavouritePhysicalStoreUC, new AddOrRemoveWsFavouritePhysicalStoreUC.RequestValues(physicalStoreBO), new UseCaseUiCallback<AddOrRemoveWsFavouritePhysicalStoreUC.ResponseValue>() {
            @Override
            protected void onUiSuccess(AddOrRemoveWsFavouritePhysicalStoreUC.ResponseValue responseValue) {
                // The flag flips only after the server call succeeds. The same object the caller
                // passed in is mutated and then emitted.
                physicalStoreBO.setFavourite(!physicalStoreBO.isFavourite());
                favouritePhysicalStoreLiveData.setValue(Resource.success(physicalStoreBO));
                // Reads the list as it is when the callback runs, so this assumes the chosen list
                // still holds data at that point.
                List<PhysicalStoreBO> physicalStoreBOList = actualData.getValue().data;

                // Only the first store with a matching id is replaced. If no id matches, the list
                // is republished unchanged.
                for (int i = 0; i < physicalStoreBOList.size(); i++) {
                    if (physicalStoreBOList.get(i).getId().equals(physicalStoreBO.getId())) {
                        physicalStoreBOList.set(i, physicalStoreBO);
                        break;
                    }
                }
                actualData.setValue(Resource.success(physicalStoreBOList));
            }

            @Override
            protected void onUiError(UseCaseErrorBO errorBO) {
                // On failure the list keeps the loading wrapper set above, with its data intact,
                // and the store's flag is not flipped.
                if (!TextUtils.isEmpty(errorBO.getDescription())) {
                    errorMessage.setValue(errorBO.getDescription());
                }
            }
        });
    }

    /**
     * Unlike the general listing, a successful nearby response always clears searchLocation and
     * never posts to mSearchLocationLiveData.
     */
    private void requestPhysicalStoresNearby(final GetWsNearbyPhysicalStoresUC.RequestValues requestValues) {
        useCaseHandler.execute(getWsNearbyPhysicalStoresUC, requestValues, new UseCaseUiCallback<GetWsNearbyPhysicalStoresUC.ResponseValue>() {

            @Override
            protected void onUiSuccess(GetWsNearbyPhysicalStoresUC.ResponseValue responseValue) {
                searchLocation = null;
                setDataStore(responseValue.getResponse(), requestValues.isSearch());

            }

            @Override
            protected void onUiError(UseCaseErrorBO errorBO) {
                if (!TextUtils.isEmpty(errorBO.getDescription())) {
                    errorMessage.setValue(errorBO.getDescription());
                }
            }
        });
    }

    /**
     * Also stores the given pickup flag, which the next requestFromSearch will send. Returns null
     * until a general listing with results has recorded a search location, or after a nearby
     * response has cleared it.
     */
    public Location getSearchedLocation(boolean isStorePickup) {
        this.isStorePickup = isStorePickup;
        return searchLocation;
    }

    /**
     * Only hands the chosen store to NavigationManager; no analytics call is made here.
     */
    public void trackEventOnClickStore(PhysicalStoreBO physicalStoreBO) {
        navigationManager.setPhysicalStoreBO(physicalStoreBO);
    }
}
