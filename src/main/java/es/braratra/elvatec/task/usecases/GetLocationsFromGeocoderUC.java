/*
 * Looks up addresses with the platform Geocoder. It either reverse-geocodes a coordinate or
 * forward-geocodes text that is qualified with the current store's country. executeUseCase picks
 * one lookup from the RequestValues and always answers through callback.onSuccess. The list is
 * empty when there is nothing to search, no geocoding backend, or any failure.
 */
package es.braratra.elvatec.task.usecases;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.text.TextUtils;

import es.braratra.elvatec.QuaravoApplication;
import es.braratra.elvatec.data.bo.StoreBO;
import es.braratra.elvatec.task.usecases.base.UseCase;
import es.braratra.elvatec.util.AppUtils;
import es.braratra.elvatec.util.StoreUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class GetLocationsFromGeocoderUC extends UseCase<GetLocationsFromGeocoderUC.RequestValues, GetLocationsFromGeocoderUC.ResponseValue> {

    @Inject
    public GetLocationsFromGeocoderUC() {
    }

    @Override
    public void executeUseCase(RequestValues requestValues, UseCaseCallback<ResponseValue> callback) throws IOException {
        Context context = QuaravoApplication.get().getApplicationContext();
        // Empty text with no location, or no geocoding backend on the device, yields an empty
        // list. The backend check also applies to a Geocoder supplied in the request.
        if ((TextUtils.isEmpty(requestValues.textToSearch) && requestValues.location == null) || !Geocoder.isPresent()) {
            callback.onSuccess(getEmptyResponse());
            return;
        }

        try {
            // A Geocoder from the request is used as is; otherwise one is built on the application
            // context with the default locale.
            Geocoder geocoder = requestValues.geocoder != null ? requestValues.geocoder : new Geocoder(context, Locale.getDefault());
            List<Address> addresses = new ArrayList<>();
            // Location wins over text: when both are set, the text is ignored.
            if (requestValues.location != null) {
                addresses = geocoder.getFromLocation(requestValues.location.getLatitude(), requestValues.location.getLongitude(), requestValues.maxResults);
            } else {
                StoreBO currentStore = StoreUtils.getStore();
                String searchText = requestValues.textToSearch;
                if (currentStore != null) {
                    String country = currentStore.getCountryName();
                    // For example, "Main Street" with a store in "Spain" is sent as "Main Street,
                    // Spain"; with no current store the text goes unchanged.
                    searchText = String.format("%s, %s", requestValues.textToSearch, country);
                }
                addresses = geocoder.getFromLocationName(searchText, requestValues.maxResults);
            }
            callback.onSuccess(new ResponseValue(addresses));

        } catch (Throwable e) {
            // Any Throwable, including I/O errors from the Geocoder, is logged and reported as an
            // empty result, the same as no matches.
            AppUtils.log(e);
            callback.onSuccess(getEmptyResponse());
        }

    }

    private ResponseValue getEmptyResponse() {
        // TODO: What's better? An empty response with an empty list, or a null response?
        return new ResponseValue(new ArrayList<>());
    }


    public static final class RequestValues extends UseCase.RequestValues {

        int maxResults;
        String textToSearch;
        Location location;
        Geocoder geocoder;

        public RequestValues(String textToSearch, Location location, int maxResults) {
            this.textToSearch = textToSearch;
            this.location = location;
            this.maxResults = maxResults;
        }

        /**
         * Leaves location null, so requests built this way always take the text branch.
         */
        public RequestValues(String textToSearch, int maxResults, Geocoder geocoder) {
            this.textToSearch = textToSearch;
            this.maxResults = maxResults;
            this.geocoder = geocoder;
        }
    }

    public final static class ResponseValue implements UseCase.ResponseValue {

        private List<Address> addressList;

        public ResponseValue(List<Address> addressList) {
            this.addressList = addressList;
        }

        public List<Address> getAddressList() {
            return addressList;
        }
    }
}
