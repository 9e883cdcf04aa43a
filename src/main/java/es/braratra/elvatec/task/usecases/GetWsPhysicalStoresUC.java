/*
 * Builds a physical-store request from either the caller's coordinates or a geocoded search text,
 * then turns the web service response into one list of stores for the callback. createCall runs
 * first for each request: it resolves the coordinates, writes the resulting current or search
 * Location into the RequestValues, and picks the radius and result limits from resources.
 * onSuccess then reads that same RequestValues: it merges favourite, last-used and closer stores
 * while dropping duplicates, and applies the checkout, fast mode and emirates filters. When
 * ordering is asked for, it sorts through StoreOrderByFavoriteDistance, which depends on the
 * Locations createCall stored. Because the instance is a singleton, per-request state lives in
 * RequestValues, not in the use case's own fields.
 */
package es.braratra.elvatec.task.usecases;

import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.text.TextUtils;
import android.util.Log;

import es.braratra.elvatec.QuaravoApplication;
import es.braratra.elvatec.R;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.bo.PhysicalStoreBO;
import es.braratra.elvatec.data.dto.response.PhysicalStoresResponseDTO;
import es.braratra.elvatec.data.mapper.PhysicalStoreMapper;
import es.braratra.elvatec.data.ws.AddressWs;
import es.braratra.elvatec.data.ws.GoogleMapsAPIWs;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.manager.CartManager;
import es.braratra.elvatec.task.usecases.base.UltimateUseCaseWS;
import es.braratra.elvatec.task.usecases.base.UseCase;
import es.braratra.elvatec.util.AppUtils;
import es.braratra.elvatec.util.CountryUtils;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.StoreUtils;
import es.braratra.elvatec.util.location.LocationUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.SortedSet;
import java.util.TreeSet;

import javax.inject.Inject;
import javax.inject.Singleton;

import kotlin.collections.CollectionsKt;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Use case that loads physical stores around a point or a typed search, merges favourite, last
 * used and closer stores, and optionally filters and orders them. It is a singleton, so the
 * locations computed for a call are kept in that call's request values.
 */
@Singleton
public class GetWsPhysicalStoresUC extends UltimateUseCaseWS<GetWsPhysicalStoresUC.RequestValues, GetWsPhysicalStoresUC.ResponseValue, PhysicalStoresResponseDTO> {

    // =========================================================================
    // Constants
    // =========================================================================

    private static final String TAG = GetWsPhysicalStoresUC.class.getSimpleName();

    // =========================================================================
    // Fields
    // =========================================================================
    @Inject
    CartManager cartManager;
    // =========================================================================
    // Constructors
    // =========================================================================
    @Inject
    public GetWsPhysicalStoresUC() {
        // required emtpy constructor
    }

    // =========================================================================
    // Abstract Methods Implementations
    // =========================================================================

    @Inject
    SessionData sessionData;
    /**
     * Web service whose getPhysicalStores call createCall returns; which overload is used depends
     * on the configured result limit.
     */
    @Inject
    AddressWs addressWs;
    @Inject
    GoogleMapsAPIWs googleMapsAPIWs;

    /**
     * Returns the store-list call and must run before onSuccess for the same RequestValues,
     * because it fills currentLocation and searchLocation there, which the comparator and the
     * response read later. Outside search mode the coordinates sent are the caller's latitude and
     * longitude. In search mode they are the first geocoder hit, and both are sent as null when
     * geocoding finds nothing or fails.
     */
    @Override
    public Call createCall(RequestValues values) {
        Double latitude = null;
        Double longitude = null;

        Location searchLocation = null;
        Location currentLocation = null;

        // Caller coordinates are sent only outside search mode; in search mode they are ignored
        // here but still feed the travel-time step in onSuccess.
        if (!values.isSearch()) {
            latitude = values.latitude;
            longitude = values.longitude;
        }

        Long storeId = sessionData.getStore().getId();
        String countryCode = sessionData.getStore().getCountryCode();
        String countryName = sessionData.getStore().getCountryName();

        if(!values.isSearch()) {
            // A current Location exists only when both coordinates are present; with either one
            // null it stays null, and ordering falls back to the favourite flag and id.
            if(longitude != null && latitude != null) {
                currentLocation = new Location("");
                currentLocation.setLongitude(longitude);
                currentLocation.setLatitude(latitude);
            }
        } else {
            // Geocoding runs synchronously on whatever thread calls createCall, using the
            // application context and the device locale.
            Geocoder geoCoder = new Geocoder(QuaravoApplication.get(), Locale.getDefault());

            try {
                // The query appends the session country's cleaned name to the search text, so
                // "Main Street" becomes "Main Street, " plus that name. It asks for at most one
                // match, whose coordinates replace the null latitude and longitude.
                List<Address> addresses = geoCoder.getFromLocationName(values.search + ", " + CountryUtils.getCleanCountryName(countryName), 1);
                if (CollectionExtensions.isNotEmpty(addresses)) {
                    longitude = addresses.get(0).getLongitude();
                    latitude = addresses.get(0).getLatitude();
                }

                // Created only when geocoding found an address. Otherwise, as on IOException, it
                // stays null and latitude and longitude stay null.
                if(latitude != null && longitude != null) {
                    searchLocation = new Location("");
                    searchLocation.setLatitude(latitude);
                    searchLocation.setLongitude(longitude);
                }

            } catch (IOException ex) {
                // The error is only logged; createCall still returns a call, with null
                // coordinates.
                AppUtils.log(ex);
            }
        }

        // Both are written on every call, including as null, so values reused from an earlier
        // request never keep a stale Location.
        values.currentLocation = currentLocation;
        values.searchLocation = searchLocation;

        int minResultsOfCall = ResourceUtil.getInteger(R.integer.physical_store_call_min_of_result);
        int maxLimit = ResourceUtil.getInteger(R.integer.physical_store_call_max_of_result);
        // A configured radius of zero or less means no radius (null), and a non-null
        // fastSintModeMaxRadious from the request overrides either case. For example, resource 0
        // and request 5 gives 5, while resource 10 and request null gives 10.
        Integer maxRadius = ResourceUtil.getInteger(R.integer.physical_store_call_max_radius) > 0 ? Integer.valueOf(ResourceUtil.getInteger(R.integer.physical_store_call_max_radius)) : null;
        maxRadius = values.fastSintModeMaxRadious != null ? values.fastSintModeMaxRadious : maxRadius;

        // A max limit of zero selects the overload without a limit argument; any other value is
        // passed as the limit.
        if (maxLimit == 0) {
            return addressWs.getPhysicalStores(storeId, true, null, latitude, longitude, minResultsOfCall, null, countryCode, maxRadius);
        } else {
            return addressWs.getPhysicalStores(storeId, true, null, latitude, longitude, minResultsOfCall, maxLimit, null, countryCode, maxRadius);
        }

    }

    /**
     * Maps the response body into the final list and delivers it through the callback, directly
     * or, in the emirates branch, from inside StoreUtils. A null body yields an empty list that
     * still passes through the fast mode and emirates filters.
     */
    @Override
    public void onSuccess(final RequestValues values, Response<PhysicalStoresResponseDTO> response, final UseCaseCallback<ResponseValue> callback) {
        List<PhysicalStoreBO> physicalStores = new ArrayList<>();
        List<PhysicalStoreBO> stores;
        PhysicalStoresResponseDTO dto = response.body();
        if (dto != null) {
            List<PhysicalStoreBO> allStores = new ArrayList<>();

            // Favourite and last-used stores are merged only outside search mode, so a search
            // result holds only closer stores.
            if(!values.isSearch()) {
                if (CollectionExtensions.isNotEmpty(dto.getFavouriteStores())) {
                    // Favourites go in first, so when a store repeats in a later list, the later
                    // copy is the one dropped.
                    stores = PhysicalStoreMapper.dtoToBo(dto.getFavouriteStores(), true, values.translateSection);
                    allStores.addAll(stores);
                }

                if (CollectionExtensions.isNotEmpty(dto.getLastUsedStores())) {
                    stores = PhysicalStoreMapper.dtoToBo(dto.getLastUsedStores(), false, values.translateSection);

                    // Removes last-used stores already present by equals. Stepping i back after a
                    // removal stops the element that shifted into slot i from being skipped:
                    // removing b from [a, b, c] moves c to index 1, which is checked next.
                    for (int i = 0; i < stores.size(); i++) {
                        if (allStores.contains(stores.get(i))) {
                            stores.remove(i);
                            i--;
                        }
                    }
                    allStores.addAll(stores);
                }
            }

            if (CollectionExtensions.isNotEmpty(dto.getCloserStores())) {
                stores = PhysicalStoreMapper.dtoToBo(dto.getCloserStores(), false, values.translateSection);

                // Outside search mode, closer stores already listed as favourite or last used are
                // dropped the same way. In search mode nothing precedes them, so instead each one
                // is flagged as favourite when the response's favourites contain it.
                if (TextUtils.isEmpty(values.search)) {

                    for (int i = 0; i < stores.size(); i++) {
                        if (allStores.contains(stores.get(i))) {
                            stores.remove(i);
                            i--;
                        }
                    }
                } else {
                    List<PhysicalStoreBO> storesFavourites = PhysicalStoreMapper.dtoToBo(dto.getFavouriteStores(), true, values.translateSection);
                    checkFavoriteStores(storesFavourites, stores);
                }
                allStores.addAll(stores);
            }

            List<PhysicalStoreBO> newAllStores = new ArrayList<>();

            Log.v("ALLOWED", "value: " + values.isInsideCheckout);
            // Inside checkout, a store is kept only if it allows pickup and, when blocked, only if
            // the show_store_blocked resource is true. Outside checkout every merged store is
            // kept.
            if(values.isInsideCheckout)
            { // Check only have to be done inside checkout
                for (PhysicalStoreBO s: allStores) {
                    if(s.isBlocked() && !ResourceUtil.getBoolean(R.bool.show_store_blocked)) {
                        continue;
                    }
                    if(!s.isPickupAllowed())
                        continue;

                    newAllStores.add(s);
                }
            }
            else
            {
                newAllStores.addAll(allStores);
            }

            Comparator<PhysicalStoreBO> comparator = new StoreOrderByFavoriteDistance(values);

            // With ordering on, the TreeSet sorts by the comparator and also discards any store
            // that compares as 0 to one already added, such as two equal stores under
            // favourite-first ordering. Without it, the merged order (favourites, last used,
            // closer) is kept.
            if (values.orderResult) {
                SortedSet<PhysicalStoreBO> sortedSet = new TreeSet<>(comparator);
                sortedSet.addAll(newAllStores);
                physicalStores.addAll(sortedSet);
            } else {
                physicalStores.addAll(newAllStores);
            }

            // Travel distances use the request's own coordinates, not the geocoded search point.
            // They are handed to LocationUtils only when both coordinates are set and the
            // travel-time resource is true.
            if (values.latitude != null && values.longitude != null && ResourceUtil.getBoolean(R.bool.physical_store_show_travel_time)) {
                LocationUtils.findDistance(physicalStores, LocationUtils.buildLocation(values.latitude, values.longitude));
            }
        }

        // Runs after ordering, and also on the empty list produced by a null body.
        if (values.shouldFilterByFastSintMode) {
            physicalStores = filterByFastSintMode(physicalStores);
        }

        // For emirates countries with filtering enabled, the callback is reached from the lambda
        // given to StoreUtils, with the list it supplies; otherwise the list is delivered
        // directly. Both pair the list with the search Location that createCall stored.
        if(CountryUtils.isAnArabEmirateCountry() && ResourceUtil.getBoolean(R.bool.should_filter_anothers_arab_emirates_stores)) {
            StoreUtils.filterAnotherEmiratesCountryMapItems(physicalStores,
                    value -> callback.onSuccess(new ResponseValue(value, values.searchLocation)));
        } else {
            callback.onSuccess(new ResponseValue(physicalStores, values.searchLocation));
        }
    }

    /**
     * Keeps stores whose isAllowFastSintMode is true and returns them as a new list, leaving the
     * input list as it was.
     */
    private List<PhysicalStoreBO> filterByFastSintMode(List<PhysicalStoreBO> physicalStoreBOList) {
        return CollectionsKt.filter(new ArrayList<>(physicalStoreBOList), PhysicalStoreBO::isAllowFastSintMode);
    }

    /**
     * Sets each store's favourite flag to whether favourites contains it by equals, overwriting
     * the flag from mapping. With a null or empty favourites list, every flag is left untouched.
     */
    private void checkFavoriteStores(List<PhysicalStoreBO> favourites, List<PhysicalStoreBO> stores) {
        if (favourites != null && favourites.size() > 0) {
            int sizeStores = stores.size();
            for (int i = 0; i < sizeStores; i++) {
                PhysicalStoreBO store = stores.get(i);
                store.setFavourite(favourites.contains(store));
            }
        }
    }

    /**
     * Adds nothing to the base error handling.
     */
    @Override
    protected void onError(final RequestValues values, final UseCaseCallback<ResponseValue> callback,
                           Response response) {
        super.onError(values, callback, response);
    }

    // =========================================================================
    // Subclasses
    // =========================================================================

    public static final class RequestValues extends UseCase.RequestValues {

        /**
         * Non-empty text switches createCall to geocoding and onSuccess to closer stores only.
         */
        private String search;
        /**
         * Outside search mode these coordinates are sent to the service; in every mode, having
         * both set enables travel distances.
         */
        private Double latitude;
        private Double longitude;
        /**
         * These initial values matter only for the two-argument constructor; the others set each
         * flag or chain to the nine-argument one.
         */
        private boolean orderResult = true;
        private boolean translateSection = true;
        private boolean isFavouriteModeOn;
        private boolean isInsideCheckout = true;
        private boolean shouldFilterByFastSintMode = false;
        /**
         * Overrides the resource radius in createCall when non-null.
         */
        private Integer fastSintModeMaxRadious = null;
        /**
         * Written only by createCall and read by the comparator and the response; no constructor
         * sets them.
         */
        private Location currentLocation;
        private Location searchLocation;

        /**
         * Every other constructor except the two-argument one chains here. They pass orderResult
         * and translateSection as true and isFavouriteModeOn as false unless given, and the fast
         * mode filter as false and the radius as null unless given.
         */
        public RequestValues(String search, Double latitude, Double longitude, boolean orderResult, boolean translateSection, boolean isFavouriteModeOn, boolean isInsideCheckout, boolean shouldFilterByFastSintMode, Integer radious) {
            this.search = search;
            this.latitude = latitude;
            this.longitude = longitude;
            this.orderResult = orderResult;
            this.translateSection = translateSection;
            this.isFavouriteModeOn = isFavouriteModeOn;
            this.isInsideCheckout = isInsideCheckout;
            this.shouldFilterByFastSintMode = shouldFilterByFastSintMode;
            this.fastSintModeMaxRadious = radious;
        }

        /**
         * Leaves search and coordinates null, so createCall sends no coordinates and ordering uses
         * only the favourite flag and id.
         */
        public RequestValues(boolean isInsideCheckout, boolean shouldFilterByFastSintMode) {
            this.isInsideCheckout = isInsideCheckout;
            this.shouldFilterByFastSintMode = shouldFilterByFastSintMode;
        }

        public RequestValues(Double latitude, Double longitude, boolean isInsideCheckout, boolean shouldFilterByFastSintMode) {
            this(null, latitude, longitude, true, true, false, isInsideCheckout, shouldFilterByFastSintMode, null);
        }

        public RequestValues(String search, Double latitude, Double longitude, boolean isInsideCheckout, Integer radious) {
            this(search, latitude, longitude, true, true, false, isInsideCheckout, false, radious);
        }

        public RequestValues(Double latitude, Double longitude, boolean isInsideCheckout) {
            this(null, latitude, longitude, true, true, false, isInsideCheckout, false, null);
        }

        public RequestValues(Double latitude, Double longitude, boolean orderResult, boolean isInsideCheckout, boolean shouldFilterByFastSintMode) {
            this(null, latitude, longitude, orderResult, true, false, isInsideCheckout, shouldFilterByFastSintMode, null);
        }

        public RequestValues(String search, Double latitude, Double longitude, boolean isInsideCheckout, boolean shouldFilterByFastSintMode) {
            this(search, latitude, longitude, true, true, false, isInsideCheckout, shouldFilterByFastSintMode, null);
        }

        public RequestValues(String search, Double latitude, Double longitude, boolean translateSection, boolean isFavouriteModeOn, boolean isInsideCheckout) {
            this(search, latitude, longitude, true, translateSection, isFavouriteModeOn, isInsideCheckout, false, null);
        }

        /**
         * Whitespace-only text still counts as a search, since only null and empty text are
         * rejected.
         */
        public boolean isSearch() {
            return !TextUtils.isEmpty(search);
        }

        /**
         * Lets a caller turn off sorting, and the TreeSet de-duplication that comes with it, after
         * construction.
         */
        public void setOrderResult(boolean orderResult) {
            this.orderResult = orderResult;
        }
    }

    /**
     * Pairs the store list with the geocoded search point, which is null outside search mode or
     * when geocoding found nothing.
     */
    public static final class ResponseValue implements UseCase.ResponseValue {
        List<PhysicalStoreBO> response;
        private Location searchLocation;

        public ResponseValue(List<PhysicalStoreBO> response, Location searchLocation) {
            this.response = response;
            this.searchLocation = searchLocation;
        }

        /**
         * Get physical stores response bo.
         *
         * @return the physical stores response bo
         */
        public List<PhysicalStoreBO> getResponse() {
            return response;
        }

        public void setSearchLocation(Location searchLocation) {
            this.searchLocation = searchLocation;
        }

        public Location getSearchLocation() {
            return searchLocation;
        }
    }

    /**
     * Orders stores for the TreeSet. When the favourite-first resource is true, favourites come
     * before the rest; then, if a reference Location exists, nearer stores come first, and any
     * remaining ties fall back to store id.
     */
    private class StoreOrderByFavoriteDistance implements Comparator<PhysicalStoreBO> {

        private final Location requestSearchLocation;
        private final Location requestCurrentLocation;

        /**
         * Captures the Locations that createCall wrote, so it must be built after createCall for
         * the same request.
         */
        StoreOrderByFavoriteDistance(RequestValues values) {
            this.requestSearchLocation = values.searchLocation;
            this.requestCurrentLocation = values.currentLocation;
        }

        @Override
        public int compare(PhysicalStoreBO store1, PhysicalStoreBO store2) {
            float distance1, distance2;
            boolean storesAreTheSame;
            Location currentLocation;
            // The resource is read again on every comparison.
            boolean favoriteOrder = ResourceUtil.getBoolean(R.bool.activity_phisical_stores_order_favourite_first);
            // A search point takes precedence over the caller's current location.
            if (requestSearchLocation != null) {
                currentLocation = requestSearchLocation;
            } else if(requestCurrentLocation != null) {
                currentLocation = requestCurrentLocation;
            } else {
                currentLocation = null;
            }

            storesAreTheSame = store1.equals(store2);
            // With the flag on, favourite A at 5 km against non-favourite B at 1 km gives -1, so A
            // comes first. With the flag off, the distance rule puts B first.
            if (storesAreTheSame && favoriteOrder) {
                return 0;
            } else if (store1.isFavourite() && !store2.isFavourite() && favoriteOrder) {
                return -1;
            } else if (!store1.isFavourite() && store2.isFavourite() && favoriteOrder) {
                return 1;
            } else if (currentLocation != null) {

                //STORE 1
                if(store1.getLocation() != null) {
                    distance1 = currentLocation.distanceTo(store1.getLocation());

                } else {
                    // A store without location counts as the farthest, so it sorts after every
                    // located store.
                    distance1 = Float.MAX_VALUE;
                }

                //STORE 2
                if(store2.getLocation() != null) {
                    distance2 = currentLocation.distanceTo(store2.getLocation());
                } else {
                    distance2 = Float.MAX_VALUE;
                }

                // Two stores that both lack a location compare equal here, both at MAX_VALUE, and
                // fall through to id order.
                int distanceCompare = Float.compare(distance1, distance2);

                if (distanceCompare != 0)
                    return distanceCompare;
                else
                    return store1.getId().compareTo(store2.getId());

            } else {
                // Without any reference Location, and once the favourite rule has not decided,
                // order is by id alone.
                return store1.getId().compareTo(store2.getId());
            }
        }
    }

}
