/*
 * Fetches the list of districts for a city code, scoped to the store held in session data, and
 * passes it to the callback. createCall reads the store id from the session at the moment the call
 * is built, so a store must already be set there. onSuccess unwraps the response body and wraps
 * its district list in a ResponseValue; nothing else is changed or stored.
 */
package es.braratra.elvatec.task.usecases;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.dto.object.IdNameDTO;
import es.braratra.elvatec.data.dto.response.DistrictsResponseDTO;
import es.braratra.elvatec.data.ws.AddressWs;
import es.braratra.elvatec.task.usecases.base.UseCase;
import es.braratra.elvatec.task.usecases.base.UseCaseWS;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

public class GetWsDistrictsListUC extends UseCaseWS<GetWsDistrictsListUC.RequestValues, GetWsDistrictsListUC.ResponseValue, DistrictsResponseDTO> {

    private static final String TAG = "GetWsDistrictsListUC";

    @Inject AddressWs addressWs;
    @Inject SessionData sessionData;

    @Inject
    public GetWsDistrictsListUC(){}

    @Override
    public Call createCall(RequestValues requestValues) {
        // The store id is taken from the session here rather than from the request, so this
        // class's RequestValues carries only the city code.
        return addressWs.getAddressDistricts(sessionData.getStore().getId(), requestValues.cityCode);
    }

    @Override
    public void onSuccess(Response<DistrictsResponseDTO> response, UseCaseCallback<ResponseValue> useCaseCallback) {
        DistrictsResponseDTO districtsResponseDTO = response.body();
        // The callback receives the list exactly as returned by the response object.
        useCaseCallback.onSuccess(new ResponseValue(districtsResponseDTO.getDistricts()));
    }

    public static final class ResponseValue implements UseCase.ResponseValue {
        List<IdNameDTO> districts;

        public ResponseValue(List<IdNameDTO> districts) {
            this.districts = districts;
        }

        public List<IdNameDTO> getDistricts() {
            return districts;
        }
    }

    public static final class RequestValues
            extends UseCase.RequestValues {
        /**
         * Passed as is to the districts web call; the class itself does no checks on it.
         */
        Integer cityCode;

        public RequestValues(Integer cityCode) {
            this.cityCode = cityCode;
        }
    }
}
