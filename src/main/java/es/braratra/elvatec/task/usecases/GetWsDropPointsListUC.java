/*
 * Requests drop points from an address web service and turns the answer into business objects for
 * a callback. createCall builds the request from RequestValues. It takes the store id from the
 * session store, and takes the country code from there too when the request has none. onSuccess
 * flattens the response, which is grouped by provider key, into one list and tags each point with
 * its key. It then removes null entries and maps the rest to DropPointBO. Depending on resource
 * flags, it computes distances from the searched coordinates and filters for Arab Emirates
 * countries. Finally it passes the points and a per-key provider list to the callback.
 */
package es.braratra.elvatec.task.usecases;

import android.location.Location;
import android.text.TextUtils;

import com.google.gson.Gson;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.bo.DropOffPointBO;
import es.braratra.elvatec.data.bo.DropPointBO;
import es.braratra.elvatec.data.dto.object.solr.DropPointInfo;
import es.braratra.elvatec.data.dto.object.solr.DropPointInfoList;
import es.braratra.elvatec.data.dto.object.solr.DropPointListDTO;
import es.braratra.elvatec.data.mapper.DropPointMapper;
import es.braratra.elvatec.data.ws.AddressWs;
import es.braratra.elvatec.data.ws.GoogleMapsAPIWs;
import es.braratra.elvatec.inditexextensions.view.KotlinCompat;
import es.braratra.elvatec.manager.ReturnManager;
import es.braratra.elvatec.task.usecases.base.UltimateUseCaseWS;
import es.braratra.elvatec.task.usecases.base.UseCase;
import es.braratra.elvatec.util.CollectionUtils;
import es.braratra.elvatec.util.CountryUtils;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.StoreUtils;
import es.braratra.elvatec.util.common.Predicate;
import es.braratra.elvatec.util.location.LocationUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Use case to request drop points from the WS.
 */
@Singleton
public class GetWsDropPointsListUC extends UltimateUseCaseWS<GetWsDropPointsListUC.RequestValues, GetWsDropPointsListUC.ResponseValue, DropPointListDTO> {

    /**
     * Dagger sets these fields after construction through the generated members injector, so they
     * are still null while the constructor runs.
     */
    @Inject
    AddressWs addressWs;
    @Inject
    GoogleMapsAPIWs googleMapsAPIWs;
    @Inject
    Gson gson;
    @Inject
    SessionData sessionData;
    @Inject
    ReturnManager returnManager;

    @Inject
    public GetWsDropPointsListUC() {
    }

    /**
     * Every call takes the solr path, and the request values are passed on unchanged.
     */
    @Override
    public Call createCall(final RequestValues requestValues) {
        return createSolrCall(requestValues);
    }

    /**
     * Creation of the solr call
     */
    private Call createSolrCall(GetWsDropPointsListUC.RequestValues requestValues) {

        Double latitude = requestValues.latitude;
        Double longitude = requestValues.longitude;
        String postalCode = requestValues.postalCode;
        String city = requestValues.city;
        String countryCode = requestValues.countryCode;
        // A false flag is sent as null rather than false, so the call only ever sees true or null.
        Boolean isReturn = requestValues.isReturn ? true : null;

        // The store id always comes from the session store, never from the request.
        Long storeId = sessionData.getStore().getId();
        // An empty or null country code falls back to the store's country; for example, a
        // postal-code request built without a country code uses the session store's code.
        final String myCountryCode = TextUtils.isEmpty(countryCode) ? sessionData.getStore().getCountryCode() : countryCode;

        // Coordinates, postal code and city are passed as given and may be null, depending on
        // which constructor built the request.
        return addressWs.getDropPointLists(storeId, latitude, longitude, postalCode, city, myCountryCode,
                requestValues.openingHoursFilter, isReturn);
    }

    /**
     * The solr response groups the drop points by provider key; each drop point
     * is tagged with the key of its provider.
     */
    @Override
    public void onSuccess(GetWsDropPointsListUC.RequestValues requestValues, Response<DropPointListDTO> response,
            final UseCase.UseCaseCallback<GetWsDropPointsListUC.ResponseValue> callback) {

        // Flattens the map in its iteration order. For example, key A holding two points and key B
        // holding one give a list of three, the first two tagged A and the last one B.
        List<DropPointInfo> dropPoints = new ArrayList<>();

        Map<String, DropPointInfoList> dropPointListDto = response.body().getDropPoints();
        for (String key : dropPointListDto.keySet()) {
            for (DropPointInfo dropPointInfo : dropPointListDto.get(key).getDroppointInfo()) {
                // The provider tag is set on the DTO object in place, before the object is added
                // to the list.
                dropPointInfo.setProvider(key);
                dropPoints.add(dropPointInfo);
            }
        }

        List<DropPointBO> dropPointBOs = map(dropPoints);

        // Distances are computed only when both coordinates were given, so postal-code searches
        // skip this step. They are also computed only when the travel-time resource flag is on.
        if (requestValues.latitude != null && requestValues.longitude != null) {
            if (ResourceUtil.getBoolean(R.bool.physical_store_show_travel_time)) {
                LocationUtils.findDropPointsDistance(dropPointBOs,
                        LocationUtils.buildLocation(requestValues.latitude, requestValues.longitude));
            }
        }

        // Only an Arab Emirates country with the filter flag set goes through the store filter. In
        // that case the callback fires from inside the filter's lambda instead of directly.
        if (CountryUtils.isAnArabEmirateCountry() && ResourceUtil.getBoolean(R.bool.should_filter_anothers_arab_emirates_stores)) {

            StoreUtils.filterAnotherEmiratesCountryMapItems(dropPointBOs,
                    mapStoresFiltered -> { //at this point contains all stores solr return
                        // The provider list is built from the full response map, so the filter
                        // does not shorten it.
                        List<DropOffPointBO> dropPointsProvidersList = getDropOffProvidersFromDropPointInfoList(
                                dropPointListDto);
                        // The filtered result is cast back to a list of DropPointBO before it is
                        // wrapped.
                        callback.onSuccess(new GetWsDropPointsListUC.ResponseValue(((List<DropPointBO>)
                                mapStoresFiltered), dropPointsProvidersList, requestValues.searchedLocation));
                    });
        } else {
            // Otherwise the callback gets the mapped list as it is, together with the same kind of
            // provider list.
            List<DropOffPointBO> dropPointsProvidersList = getDropOffProvidersFromDropPointInfoList(dropPointListDto);
            callback.onSuccess(
                    new ResponseValue(dropPointBOs, dropPointsProvidersList, requestValues.searchedLocation));
        }
    }

    /**
     * Removes null entries in place from the list it is given, then maps the rest; for example,
     * three entries with one null leave two for the mapper.
     */
    private List<DropPointBO> map(List<DropPointInfo> dropPointInfoList) {
        CollectionUtils.removeIf(dropPointInfoList, new Predicate<DropPointInfo>() {
            @Override
            public boolean test(DropPointInfo dropPointInfo) {
                return dropPointInfo == null;
            }
        });
        return DropPointMapper.dtoInfoToBO(dropPointInfoList);
    }

    /**
     * Builds one DropOffPointBO per provider key, numbered by position. Keys A and B give ids 0
     * and 1 with names A and B and an empty string as the third argument. The ids follow the map's
     * entry order.
     */
    public List<DropOffPointBO> getDropOffProvidersFromDropPointInfoList(Map<String, DropPointInfoList> dropPoints) {

        List<String> dropPoinstProvidersKeyList = KotlinCompat
                .mapNotNull(dropPoints, Map.Entry::getKey);

        List<DropOffPointBO> dropPointsProvidersList = KotlinCompat
                .mapIndexed(dropPoinstProvidersKeyList, (index, keyProvider) -> new DropOffPointBO(Long.valueOf(index), keyProvider,
                        ""));

        return dropPointsProvidersList;
    }

    /**
     * Search parameters. Each constructor sets either coordinates or postal code and city, and
     * leaves the other pair null.
     */
    public static final class RequestValues extends UseCase.RequestValues {

        private Double latitude;
        private Double longitude;
        private String openingHoursFilter = null;
        private boolean isPostalCode; // True for a postal code search, false for a latitude and longitude search
        private boolean isReturn = false;
        private Location searchedLocation;
        private String postalCode;
        private String city;
        private String countryCode;

        /**
         * Leaves every field at its default, so neither coordinates nor a postal code are set.
         */
        public RequestValues() {

        }

        //Search dropPoint based on latitude and longitude values
        public RequestValues(Double latitude, Double longitude) {
            this.latitude = latitude;
            this.longitude = longitude;
            this.isPostalCode = false;
        }

        //Search dropPoint based on postal code values
        public RequestValues(String postalCode, String city) {
            this.postalCode = postalCode;
            this.city = city;
            this.isPostalCode = true;
        }

        /**
         * Coordinate search that also carries a location to report back, an opening hours filter
         * and the return flag.
         */
        public RequestValues(Double latitude, Double longitude, Location searchedLocation,
                String openingHoursFilter, boolean isReturn) {
            this(latitude, longitude);
            this.searchedLocation = searchedLocation;
            this.openingHoursFilter = openingHoursFilter;
            this.isReturn = isReturn;
        }

        /**
         * Postal-code search. isReturn stays false here.
         */
        public RequestValues(String postalCode, String city, Location searchedLocation,
                String openingHoursFilter) {
            this(postalCode, city);
            this.searchedLocation = searchedLocation;
            this.openingHoursFilter = openingHoursFilter;
        }

        /**
         * Postal-code search with an explicit country, which replaces the store's country in the
         * request. searchedLocation stays null, so isSearch returns false.
         */
        public RequestValues(String postalCode, String city, String countryCode,
                String openingHoursFilter) {
            this(postalCode, city);
            this.countryCode = countryCode;
            this.openingHoursFilter = openingHoursFilter;
        }

        /**
         * True only when a searched location was given. The two-argument constructors and the
         * country-code constructor never set one.
         */
        public boolean isSearch() {
            return this.searchedLocation != null;
        }
    }

    /**
     * Result passed to the callback: the mapped points, the provider list and the searched
     * location copied from the request.
     */
    public static final class ResponseValue implements UseCase.ResponseValue {
        private final List<DropPointBO> dropPoints;
        private List<DropOffPointBO> dropPointsProvidersList;
        private Location searchedLocation;

        public ResponseValue(List<DropPointBO> dropPoints,
                List<DropOffPointBO> dropPointsProvidersList, Location searchedLocation) {
            this.searchedLocation = searchedLocation;
            this.dropPointsProvidersList = dropPointsProvidersList;
            this.dropPoints = dropPoints;

        }

        public Location getSearchedLocation() {
            return this.searchedLocation;
        }

        public List<DropOffPointBO> getDropPointsProvidersList() {
            return dropPointsProvidersList;
        }

        public List<DropPointBO> getDropPointBOs() {
            return dropPoints;
        }

    }
}
