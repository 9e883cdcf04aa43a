/*
 * Fetches pack-station drop points for the current store from a web service, keyed by a postal
 * code. createCall picks that code: from the request when it carries one, otherwise by
 * reverse-geocoding the request's latitude and longitude with the Android Geocoder, and "-1" when
 * neither yields a value. onSuccess maps the returned stations to business objects. For a
 * postal-code search it also reports the first station's coordinates as the search location.
 * createCall stores the request and resets the search location in instance fields that onSuccess
 * later reads, so the two must run in that order for the same request.
 */
package es.braratra.elvatec.task.usecases;

import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.text.TextUtils;
import android.util.Log;

import es.braratra.elvatec.QuaravoApplication;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.bo.DropPointBO;
import es.braratra.elvatec.data.dto.object.DropPointDTO;
import es.braratra.elvatec.data.dto.object.PackStationDTO;
import es.braratra.elvatec.data.mapper.PackstationMapper;
import es.braratra.elvatec.data.ws.AddressWs;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.task.usecases.base.UseCase;
import es.braratra.elvatec.task.usecases.base.UseCaseWS;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Singleton;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Singleton-scoped use case whose type arguments are, in order, the request object, the response
 * handed to the callback, and the body type of the Retrofit response.
 */
@Singleton
public class GetWsPackStationsUC extends UseCaseWS<GetWsPackStationsUC.RequestValues, GetWsPackStationsUC.ResponseValue, PackStationDTO> {

    @Inject
    SessionData sessionData;

    @Inject
    AddressWs addressWs;

    @Inject
    public GetWsPackStationsUC() {}

    /**
     * Kept from createCall so that onSuccess can tell whether the request searched by postal code.
     */
    RequestValues requestValues;
    /**
     * Set only for postal-code searches, and cleared at the start of every createCall.
     */
    private Location searchLocation;

    Location currentLocation;

    @Override
    public Call createCall(RequestValues requestValue) {
        this.requestValues = requestValue;
        // Clears the location left by an earlier search, so a coordinate request does not report
        // it.
        searchLocation = null;
        String zipCode = null;
        Double latitude = requestValue.latitude;
        Double longitude = requestValue.longitude;
        // The store id and country code both come from the session store, so a store must be set
        // in the session before this runs.
        Long storeId = sessionData.getStore().getId();
        String countryCode = sessionData.getStore().getCountryCode();
        Geocoder geocoder = new Geocoder(QuaravoApplication.get(), Locale.getDefault());

        // A postal code in the request takes priority, and any coordinates are then ignored.
        // Coordinates are used only when both are non-null.
        if (requestValue.isSearch()) {
            zipCode = requestValue.zipCode;
        } else if (latitude != null && longitude != null) {
            try {
                // Asks for at most one address. Its postal code can itself be null or empty, which
                // the fallback below handles.
                List<Address> addressList = geocoder.getFromLocation(latitude, longitude, 1);
                if (CollectionExtensions.isNotEmpty(addressList)) {
                    zipCode = addressList.get(0).getPostalCode();
                }
            } catch (IOException e) {
                // A geocoding failure is only logged, and zipCode stays null so the "-1" fallback
                // applies.
                Log.i("WsDropPoints", "Geocoder error", e);
            }
        }

        // TextUtils.isEmpty treats null and "" alike. For example, coordinates that resolve to no
        // address leave zipCode null, so "-1" is sent.
        if (TextUtils.isEmpty(zipCode)) {
            zipCode = "-1";
        }

        return addressWs.getPackStation(storeId, zipCode, countryCode);
    }

    @Override
    public void onSuccess(Response<PackStationDTO> response,
            final UseCase.UseCaseCallback<ResponseValue> callback) {

        PackStationDTO packStationDTO = response.body();
        // requestValues.zipCode is non-empty exactly when isSearch() was true, so this branch runs
        // only for postal-code searches.
        if (!TextUtils.isEmpty(requestValues.zipCode)) {
            if (CollectionExtensions.isNotEmpty(packStationDTO.getPackStations())) {
                // The first station in the response stands in for the searched area. An empty or
                // null list leaves searchLocation null.
                DropPointDTO dropPointDTO = packStationDTO.getPackStations().get(0);
                searchLocation = new Location("");
                searchLocation.setLatitude(dropPointDTO.getLatitude());
                searchLocation.setLongitude(dropPointDTO.getLongitude());
            }
        }

        // For coordinate requests searchLocation is null here, because createCall cleared it.
        GetWsPackStationsUC.ResponseValue responseValue = new GetWsPackStationsUC.ResponseValue(PackstationMapper.dtoToBO(packStationDTO.getPackStations()), searchLocation);

        callback.onSuccess(responseValue);
    }

    /**
     * Each constructor fills either the coordinates or the postal code. The others stay null, and
     * isSearch() tells the two cases apart.
     */
    public static final class RequestValues extends UseCase.RequestValues {
        private Double latitude; // Location latitude
        private Double longitude; //Location longitude
        private String zipCode;

        public RequestValues(Double latitude, Double longitude) {
            this.latitude = latitude;
            this.longitude = longitude;
        }

        /**
         * Copies the location's coordinates as boxed Doubles, so both are non-null on this path.
         */
        public RequestValues(Location location) {
            this.latitude = location.getLatitude();
            this.longitude = location.getLongitude();
        }

        public RequestValues(String zipCode) {
            this.zipCode = zipCode;
        }

        public boolean isSearch() {
            return !TextUtils.isEmpty(zipCode);
        }
    }

    public static final class ResponseValue implements UseCase.ResponseValue {
        private List<DropPointBO> dropPointBOs;
        private Location searchLocation;

        public ResponseValue(List<DropPointBO> dropPointBOs, Location searchLocation) {
            this.searchLocation = searchLocation;
            this.dropPointBOs = dropPointBOs;
        }

        public List<DropPointBO> getDropPointBOs() {
            return dropPointBOs;
        }

        public Location getSearchLocation() {
            return searchLocation;
        }
    }
}
