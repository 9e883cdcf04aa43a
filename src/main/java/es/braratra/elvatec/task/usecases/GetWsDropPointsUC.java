/*
 * Fetches drop points from the address web service and hands them back mapped, optionally with
 * distances, and filtered for some countries. createCall chooses between two request shapes: an
 * Itx request sent as state, municipality, colony and postal code, or a default request. In the
 * default request the Android Geocoder turns search text or coordinates into coordinates, postal
 * code and locality. The default path stores the geocoded point in the instance field
 * searchedLocation, and onSuccess returns it with the results, so createCall must run before
 * onSuccess for the same request. buildRequestValuesDependingOnCountry picks which request shape a
 * caller gets.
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
import es.braratra.elvatec.data.bo.DropPointBO;
import es.braratra.elvatec.data.dto.request.ItxDropPointsRequestDTO;
import es.braratra.elvatec.data.dto.response.DropPointResponseDTO;
import es.braratra.elvatec.data.mapper.DropPointMapper;
import es.braratra.elvatec.data.ws.AddressWs;
import es.braratra.elvatec.data.ws.GoogleMapsAPIWs;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.task.usecases.base.UltimateUseCaseWS;
import es.braratra.elvatec.task.usecases.base.UseCase;
import es.braratra.elvatec.util.CountryUtils;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.StoreUtils;
import es.braratra.elvatec.util.location.LocationUtils;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Singleton;

import retrofit2.Call;
import retrofit2.Response;

@Singleton
public class GetWsDropPointsUC extends UltimateUseCaseWS<GetWsDropPointsUC.RequestValues, GetWsDropPointsUC.ResponseValue, DropPointResponseDTO> {

    @Inject SessionData sessionData;

    @Inject AddressWs addressWs;

    @Inject GoogleMapsAPIWs googleMapsAPIWs;

    /**
     * Written only by createDefaultCall and read by onSuccess, so its value is shared between the
     * two calls of one request on this single instance.
     */
    private Location searchedLocation;

    @Inject
    public GetWsDropPointsUC() {
    }

    @Override
    public Call createCall(RequestValues values) {
        // An Itx DTO takes priority. The constructors only ever fill one request shape, so this
        // also separates the shapes.
        if (values.isItxRequest()) {
            return createItxCall(values);
        }
        return createDefaultCall(values);
    }

    private Call createDefaultCall(RequestValues values) {
        String postalCode = null;
        String locality = null;
        // Reset first so that a point from an earlier request is not returned with this one.
        searchedLocation = null;
        Double latitude = values.latitude;
        Double longitude = values.longitude;
        Long storeId = sessionData.getStore().getId();
        String countryCode = sessionData.getStore().getCountryCode();

        Geocoder geocoder = new Geocoder(QuaravoApplication.get(), Locale.getDefault());
        if (values.isSearch()) {
            try {
                // The store's country code is appended to the search text to narrow the match, and
                // only the first result is requested. For example, a search of "Madrid" in a store
                // with code ES is geocoded as "Madrid ES".
                List<Address> addresses = geocoder.getFromLocationName(values.search + " " + countryCode, 1);
                if (CollectionExtensions.isNotEmpty(addresses)) {
                    Address address = addresses.get(0);
                    // Any coordinates that came with the request are replaced by the geocoded
                    // ones.
                    longitude = address.getLongitude();
                    latitude = address.getLatitude();
                    postalCode = address.getPostalCode();
                    locality = address.getLocality();
                }
                //If the name search gave no postal code, look it up by coordinates
                if (postalCode == null && latitude != null && longitude != null) {
                    // If the name lookup found nothing and the request had no coordinates,
                    // latitude and longitude are still null here, so this lookup is skipped.
                    addresses = geocoder.getFromLocation(latitude, longitude, 1);
                    if (CollectionExtensions.isNotEmpty(addresses)) {
                        Address address = addresses.get(0);
                        postalCode = address.getPostalCode();
                    }
                }

            } catch (IOException e) {
                // The error is only logged. The call is still built from whatever values were
                // found before the failure.
                Log.i("WsDropPoints", "Geocoder error", e);
            }

            // Built even when geocoding failed, from the request's own coordinates; left null
            // when no coordinates are known.
            if (latitude != null && longitude != null) {
                searchedLocation = new Location("");
                searchedLocation.setLongitude(longitude);
                searchedLocation.setLatitude(latitude);
            }

        } else if (latitude != null && longitude != null) {
            try {
                List<Address> addresses = geocoder.getFromLocation(latitude, longitude, 1);
                if (CollectionExtensions.isNotEmpty(addresses)) {
                    Address address = addresses.get(0);
                    postalCode = address.getPostalCode();
                    locality = address.getLocality();
                }
            } catch (IOException e) {
                Log.i("WsDropPoints", "Geocoder error", e);
            }
        }


        // "-1" is sent whenever no postal code came from geocoding, for example when the geocoder
        // failed or returned no address.
        if (postalCode == null) {
            postalCode = "-1";
        }


        // latitude and longitude can still be null here, for a search that found nothing and had
        // no coordinates.
        return addressWs.getDropPoints(storeId, latitude, longitude, postalCode, locality, countryCode);
    }

    private Call createItxCall(RequestValues values) {
        Long storeId = sessionData.getStore().getId();
        String countryCode = sessionData.getStore().getCountryCode();

        // No geocoding on this path: the DTO's fields are sent as they are.
        return addressWs.getItxDropPoints(storeId, countryCode, values.itxDropPointsRequestDTO.getState(),
                        values.itxDropPointsRequestDTO.getMunicipality(),
                        values.itxDropPointsRequestDTO.getColony(),
                        values.itxDropPointsRequestDTO.getPostalCode());

    }


    @Override
    public void onSuccess(RequestValues values, Response<DropPointResponseDTO> response, UseCase.UseCaseCallback<ResponseValue> useCaseCallback) {
        // Assumes a non-null body.
        List<DropPointBO> result = DropPointMapper.dtoToBO(response.body().getDropPoints());
        // Distances use the request's own coordinates, not the geocoded ones. A search-only
        // request has null coordinates, so its drop points get no distances.
        if (values.latitude != null && values.longitude != null && ResourceUtil.getBoolean(R.bool.physical_store_show_travel_time)) {
            Location location = LocationUtils.buildLocation(values.latitude, values.longitude);
            LocationUtils.findDropPointsDistance(result, location);
        }

        if (CountryUtils.isAnArabEmirateCountry() && ResourceUtil.getBoolean(R.bool.should_filter_anothers_arab_emirates_stores)) {
            // On this branch the callback is not called here. It is passed inside the lambda given
            // to StoreUtils.filterAnotherEmiratesCountryMapItems, with the list that helper
            // supplies.
            StoreUtils.filterAnotherEmiratesCountryMapItems(result, stores -> useCaseCallback.onSuccess(new ResponseValue(stores, searchedLocation)));
        } else {
            useCaseCallback.onSuccess(new ResponseValue(result, searchedLocation));
        }
    }


    /**
     * Returns null for Mexico when geocoding throws, finds no address or finds no postal code, so
     * callers must handle null. For Mexico the coordinates are used only to obtain the postal code
     * for an Itx request. Other countries get a plain coordinate request.
     */
    public static RequestValues buildRequestValuesDependingOnCountry(double lat, double lon) {
        RequestValues requestValues = null;
        if (CountryUtils.isMexico()) {
            Geocoder geocoder;
            List<Address> addresses;
            geocoder = new Geocoder(QuaravoApplication.get(), Locale.getDefault());
            try {
                addresses = geocoder.getFromLocation(lat, lon, 1);
                if (CollectionExtensions.isNotEmpty(addresses)) {
                    Address address = addresses.get(0);
                    String postalCode = address.getPostalCode();
                    if (postalCode != null) {
                        requestValues = new RequestValues(new ItxDropPointsRequestDTO(postalCode, true));
                        Log.d("postalCode", postalCode);
                    }
                }
            } catch (IOException e) {
                Log.i("SelectDropPointPresent", "Geocoder error", e);
            }

        } else {
            requestValues = new RequestValues(lat, lon);
        }
        return requestValues;
    }


    /**
     * Holds exactly one of three inputs: coordinates, search text or an Itx DTO. The no-arg
     * constructor leaves all of them null, which leads to a default call with no coordinates.
     */
    public static final class RequestValues extends UseCase.RequestValues {

        private Double latitude;
        private Double longitude;
        private String search;
        private ItxDropPointsRequestDTO itxDropPointsRequestDTO;

        public RequestValues() {
        }

        /**
         * Request with a geoPoint.
         */
        public RequestValues(Double latitude, Double longitude) {
            this.latitude = latitude;
            this.longitude = longitude;
            search = null;
        }

        public RequestValues(String search) {
            this.search = search;
        }

        public RequestValues(ItxDropPointsRequestDTO itxDropPointsRequestDTO) {
            this.itxDropPointsRequestDTO = itxDropPointsRequestDTO;
        }

        //region getters & setters
        public boolean isSearch() {
            if (isItxRequest()) {
                return itxDropPointsRequestDTO.isSearch();
            }
            return !TextUtils.isEmpty(search);
        }

        public boolean isItxRequest() {
            return itxDropPointsRequestDTO != null;
        }
        //endregion
    }


    /**
     * Carries the mapped drop points and the point the search resolved to, which is null when
     * there was no search or no coordinates were known.
     */
    public static final class ResponseValue implements UseCase.ResponseValue {
        private List<DropPointBO> dropPointBOs;
        private Location searchedLocation;

        public ResponseValue(List<DropPointBO> dropPointBOs, Location searchedLocation) {
            this.searchedLocation = searchedLocation;
            this.dropPointBOs = dropPointBOs;
        }

        //region getters & setters
        public List<DropPointBO> getDropPointBOs() {
            return dropPointBOs;
        }

        public Location getSearchedLocation() {
            return searchedLocation;
        }
        //endregion
    }
}
