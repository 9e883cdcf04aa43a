/*
 * Fetches the city list for a state from the address web service and hands only the cities list
 * from the response to the callback. The store id sent is the session's store id unless the
 * request carries its own store id, which lets callers ask for the cities of another country's
 * store.
 */
package es.braratra.elvatec.task.usecases;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.dto.object.IdNameDTO;
import es.braratra.elvatec.data.dto.response.CitiesResponseDTO;
import es.braratra.elvatec.data.ws.AddressWs;
import es.braratra.elvatec.task.usecases.base.UseCase;
import es.braratra.elvatec.task.usecases.base.UseCaseWS;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Retrieve the Cities List
 *
 * @param stateCode State chosen for getting the cities in this
 */
public class GetWsCitiesListUC extends UseCaseWS<GetWsCitiesListUC.RequestValues, GetWsCitiesListUC.ResponseValue, CitiesResponseDTO> {

    private static final String TAG = GetWsCitiesListUC.class.getSimpleName();

    @Inject
    AddressWs addressWs;

    @Inject
    SessionData sessionData;

    @Inject
    public GetWsCitiesListUC() {
    }

    @Override
    public Call createCall(RequestValues requestValues) {

        // The session store is read even when an override is given, so the session must hold a
        // store in both cases. Example: session store 11 with override 22 sends 22; with no
        // override it sends 11.
        Long storeId = sessionData.getStore().getId();
        if (requestValues.selectedCountryStoreId != null) {
            storeId = requestValues.selectedCountryStoreId;
        }

        return addressWs.getAddressCities(storeId, requestValues.stateCode);
    }


    @Override
    public void onSuccess(Response<CitiesResponseDTO> response, UseCaseCallback<ResponseValue> callback) {
        CitiesResponseDTO citiesResponseDTO = response.body();
        // Only the cities list is passed on; any other data in the response body is dropped.
        callback.onSuccess(new ResponseValue(citiesResponseDTO.getCities()));
    }


    public static final class ResponseValue implements UseCase.ResponseValue {

        List<IdNameDTO> cities;

        public ResponseValue(List<IdNameDTO> cities) {
            this.cities = cities;
        }

        public List<IdNameDTO> getCities() {
            return cities;
        }
    }

    public static final class RequestValues extends UseCase.RequestValues {
        String stateCode;
        /**
         * Null means the session store is used; the one-argument constructor leaves it null.
         */
        private Long selectedCountryStoreId = null;

        public RequestValues(String stateCode) {
            this.stateCode = stateCode;
        }

        public RequestValues(String stateCode, Long selectedCountryStoreId) {
            this(stateCode);
            this.selectedCountryStoreId = selectedCountryStoreId;
        }
    }
}
