/*
 * Looks up physical stores around a point and returns them merged, filtered and sorted. createCall
 * works out the point in one of two ways: it uses the request's coordinates, or for a text search
 * it geocodes the text plus the session store's country. It records that point on the request and
 * asks the address service for stores. onSuccess merges favourite, last-used and closer stores
 * without repeats, drops unusable stores when inside checkout, and orders them by favourite flag
 * and distance before handing the list to the callback. onSuccess reads the location that
 * createCall wrote onto the same RequestValues, so createCall must run first for that request.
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

import retrofit2.Call;
import retrofit2.Response;

/**
 * Get nearby physical stores
 */
@Singleton
public class GetWsNearbyPhysicalStoresUC extends UltimateUseCaseWS<GetWsNearbyPhysicalStoresUC.RequestValues, GetWsNearbyPhysicalStoresUC.ResponseValue, PhysicalStoresResponseDTO> {

    private static final String TAG = "GetWsPhysicalStoresUC";

    @Inject
    SessionData sessionData;
    @Inject
    AddressWs addressWs;
    @Inject
    GoogleMapsAPIWs googleMapsAPIWs;
    @Inject
    CartManager cartManager;

    @Inject
    public GetWsNearbyPhysicalStoresUC() {
        super();
    }

    /**
     * Builds the store request. When the session has no store, the store id, country name and
     * country code all stay null, and the call is still made with those nulls.
     */
    @Override
    public Call createCall(RequestValues requestValues) {
        Double lat = requestValues.latitude;
        Double lon = requestValues.longitude;
        Long idSession = null;
        String countryId = null;
        String countryCode = null;
        if (sessionData.getStore() != null) {
            idSession = sessionData.getStore().getId();
            countryId = sessionData.getStore().getCountryName();
            countryCode = sessionData.getStore().getCountryCode();
        }

        // True marks a coordinate lookup; a text search sends null in this position instead.
        Boolean storeSearchType = true;
        if (requestValues.isSearch()) {
            // The geocoder is asked for at most one match of the search text, a comma, and the
            // cleaned country name. When nothing matches, or an IOException is logged, lat and lon
            // keep the request's values, which are null for the text constructors.
            Geocoder geocoder = new Geocoder(QuaravoApplication.get(), Locale.getDefault());
            try {
                List<Address> addressList = geocoder.getFromLocationName(requestValues.search + ", " + CountryUtils
                        .getCleanCountryName(countryId), 1);
                if (CollectionExtensions.isNotEmpty(addressList)) {
                    lon = addressList.get(0).getLongitude();
                    lat = addressList.get(0).getLatitude();
                }
            } catch (IOException ex) {
                AppUtils.log(ex);
            }
            storeSearchType = null;
        }
        // Saved on the request so the comparator in onSuccess can measure distances; it stays null
        // unless both coordinates are known.
        requestValues.location = lat != null && lon != null ? LocationUtils.buildLocation(lat, lon) : null;
        Integer metrosLimit = 100;
        // The configured radius is sent only when positive; 0 or a negative value sends null.
        Integer physical_store_call_max_radius =
            ResourceUtil.getInteger(R.integer.physical_store_call_max_radius) > 0 ? ResourceUtil.getInteger(R.integer.physical_store_call_max_radius) : null;
        // The third and seventh arguments are always null here, and the limit is fixed at 100.
        return addressWs.getPhysicalStores(idSession, storeSearchType, null, lat, lon, metrosLimit, null, countryCode, physical_store_call_max_radius);
    }

    /**
     * Builds the final list in stages: merge the three response lists, filter for checkout, sort,
     * then optionally add travel distance and apply the emirates filter before calling back.
     */
    @Override
    public void onSuccess(final RequestValues requestValues, Response<PhysicalStoresResponseDTO> response, UseCaseCallback<ResponseValue> useCaseCallback) {
        PhysicalStoresResponseDTO physicalStoresResponseDTO = response.body();

        List<PhysicalStoreBO> storesList = new ArrayList<>();

        // First step, we add the favourite stores
        if (CollectionExtensions.isNotEmpty(physicalStoresResponseDTO.getFavouriteStores())) {
            // Favourites are mapped with the flag true, which the sort later reads back through
            // isFavourite; translateSection comes from the request.
            List<PhysicalStoreBO> auxiliarFavouriteStoresBoList = PhysicalStoreMapper.dtoToBo(physicalStoresResponseDTO.getFavouriteStores(), true, requestValues.translateSection);
            storesList.addAll(auxiliarFavouriteStoresBoList);
        }

        // Second step, we add the last used stores, skipping those already added before.
        List <PhysicalStoreBO > lastUsedBo = null;
        if (CollectionExtensions.isNotEmpty(physicalStoresResponseDTO.getLastUsedStores())) {
            lastUsedBo = PhysicalStoreMapper.dtoToBo(physicalStoresResponseDTO.getLastUsedStores(), false, requestValues.translateSection);

            // Duplicates are found with contains, i.e. equals, against the stores already merged.
            // After a removal, i is stepped back so the element that slides into slot i is still
            // checked. For example, with [A, B] and A already present, A is removed and B is then
            // checked at index 0.
            for (int i = 0; i < lastUsedBo.size(); i++) {
                if (storesList.contains(lastUsedBo.get(i))) {
                    lastUsedBo.remove(i);
                    i--;
                }
            }

            storesList.addAll(lastUsedBo);
        }
        // Final step, we add the stores near to us, skipping those included in the two lists above.
        if (CollectionExtensions.isNotEmpty(physicalStoresResponseDTO.getCloserStores())) {
            List<PhysicalStoreBO> closerStores = PhysicalStoreMapper.dtoToBo(physicalStoresResponseDTO.getCloserStores(), false, requestValues.translateSection);
            // Same removal as above, now checked against favourites and last-used stores together;
            // duplicates within a single response list are not looked for.
            for (int i = 0; i < closerStores.size(); i++) {
                if (storesList.contains(closerStores.get(i))) {
                    closerStores.remove(i);
                    i--;
                }
            }

            storesList.addAll(closerStores);
        }

        // Filter physical stores
        List<PhysicalStoreBO> filteredList = new ArrayList<>();
        Log.v("ALLOWED_NEAR", "value: " + requestValues.isInsideCheckout);
        // Inside checkout, a store is kept only if it allows pickup and, when blocked, only if the
        // show_store_blocked resource is true; outside checkout every merged store passes.
        if (requestValues.isInsideCheckout) {
            for (PhysicalStoreBO physicalStoreBO : storesList) {

                if(physicalStoreBO.isBlocked() && !ResourceUtil.getBoolean(R.bool.show_store_blocked)){
                    continue;
                }

                if(!physicalStoreBO.isPickupAllowed()){
                    continue;
                }

                filteredList.add(physicalStoreBO);
            }
        } else {
            filteredList.addAll(storesList);
        }

        // Order list of stores
        SortedSet<PhysicalStoreBO> orderedList = new TreeSet<>(new Comparator<PhysicalStoreBO>() {
            @Override
            public int compare(PhysicalStoreBO o1, PhysicalStoreBO o2) {
                // Read on every comparison, so the same setting applies to each pair compared.
                boolean showFavoritesFirst = ResourceUtil.getBoolean(R.bool.activity_phisical_stores_order_favourite_first);

                // Same item
                if (o1.equals(o2) && showFavoritesFirst) {
                    return 0;
                } else {
                    // Order depends on favourite parametter
                    if (o1.isFavourite() && !o2.isFavourite() && showFavoritesFirst) {
                        return -1;
                    } else if (!o1.isFavourite() && o2.isFavourite() && showFavoritesFirst) {
                        return 1;
                    }

                    if (requestValues.location != null) {
                        Float distance1 = Float.valueOf(requestValues.location.distanceTo(o1.getLocation()));
                        Float distance2 = Float.valueOf(requestValues.location.distanceTo(o2.getLocation()));

                        int compareDistances = distance1.compareTo(distance2);
                        if (compareDistances != 0) {
                            return compareDistances;
                        } else {
                            return o1.getId().compareTo(o2.getId());
                        }
                    } else {
                        return o1.getId().compareTo(o2.getId());
                    }
                }
            }
        });
        orderedList.addAll(filteredList);

        // Copied into a list in sorted order; this same list is what the distance and emirates
        // utilities below receive.
        ArrayList<PhysicalStoreBO> storeList = new ArrayList<>(orderedList);

        // Travel distance uses only the request's own coordinates. A text search has none, so its
        // geocoded point drives the sort but not this step.
        if (requestValues.latitude != null && requestValues.longitude != null && ResourceUtil.getBoolean(R.bool.physical_store_show_travel_time)) {
                Location userLocation = LocationUtils.buildLocation(requestValues.latitude, requestValues.longitude);

                LocationUtils.findDistance(storeList, userLocation);
        }

        // For emirate countries with the filter resource on, the callback fires from the
        // StoreUtils lambda with its filtered list instead of directly.
        if (CountryUtils.isAnArabEmirateCountry() && ResourceUtil.getBoolean(R.bool.should_filter_anothers_arab_emirates_stores)) {
                StoreUtils.filterAnotherEmiratesCountryMapItems(storeList, filteredStores -> useCaseCallback.onSuccess(new ResponseValue(filteredStores)));
        } else {
            useCaseCallback.onSuccess(new ResponseValue(storeList));
        }
    }

    /**
     * Delegates unchanged to the base class error handling.
     */
    @Override
    protected void onError(RequestValues requestValues, UseCaseCallback<ResponseValue> useCaseCallback, Response response) {
        super.onError(requestValues, useCaseCallback, response);
    }

    /**
     * Inputs for one lookup: either coordinates or search text, plus the mapping and checkout
     * flags. No constructor sets location; createCall fills it.
     */
    public static final class RequestValues extends UseCase.RequestValues {
        private Double latitude;
        private Double longitude;
        private String search;
        private Location location;

        // This value indicates if it will use a translatable title
        private boolean translateSection = true;
        /**
         * Selects the checkout filter in onSuccess.
         */
        private boolean isInsideCheckout = true;

        public RequestValues(Double lat, Double lon, boolean isInsideCheckout) {
            this(lat, lon, true, isInsideCheckout);
        }

        public RequestValues(String search, boolean isInsideCheckout) {
            this(search, true, isInsideCheckout);
        }

        public RequestValues(Double lat, Double lon, boolean translateSection, boolean isInsideCheckout) {
            this.latitude = lat;
            this.longitude = lon;
            this.translateSection = translateSection;
            this.isInsideCheckout = isInsideCheckout;
        }

        public RequestValues(String search, boolean translateSection, boolean isInsideCheckout) {
            this.search = search;
            this.translateSection = translateSection;
            this.isInsideCheckout = isInsideCheckout;
        }

        /**
         * Leaves coordinates and search null. No geocoding runs, the service gets null lat and
         * lon, and the sort falls back to id order.
         */
        public RequestValues(boolean isInsideCheckout) {
            this.isInsideCheckout = isInsideCheckout;
        }

        /**
         * True only for non-null, non-empty text; an empty string is handled as a coordinate
         * lookup.
         */
        public boolean isSearch() {
            return !TextUtils.isEmpty(search);
        }
    }

    /**
     * Carries the sorted, possibly emirate-filtered store list back to the caller.
     */
    public static final class ResponseValue implements UseCase.ResponseValue {
        List<PhysicalStoreBO> response;

        public ResponseValue(List<PhysicalStoreBO> response) {
            this.response = response;
        }

        public List<PhysicalStoreBO> getResponse() {
            return response;
        }
    }
}
