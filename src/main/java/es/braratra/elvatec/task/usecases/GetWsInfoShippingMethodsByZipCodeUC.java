/*
 * Fetches the shipping methods for the session's address by zip code through OrderWs and returns
 * them as ShippingMethodBO objects. createCall reads the store id and zip code from the injected
 * SessionData, adds the catalog id from StoreUtils, and returns the Retrofit Call. onSuccess maps
 * the DTO list in the response body and wraps it in a ResponseValue for the callback.
 * RequestValues is empty, so every input comes from session state at the moment createCall runs.
 */
package es.braratra.elvatec.task.usecases;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.bo.ShippingMethodBO;
import es.braratra.elvatec.data.dto.response.ShippingMethodsResponseDTO;
import es.braratra.elvatec.data.mapper.ShippingMethodMapper;
import es.braratra.elvatec.data.ws.OrderWs;
import es.braratra.elvatec.task.usecases.base.UseCase;
import es.braratra.elvatec.task.usecases.base.UseCaseWS;
import es.braratra.elvatec.util.StoreUtils;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

public class GetWsInfoShippingMethodsByZipCodeUC extends UseCaseWS<GetWsInfoShippingMethodsByZipCodeUC.RequestValues,
        GetWsInfoShippingMethodsByZipCodeUC.ResponseValue, ShippingMethodsResponseDTO> {

    // Input Parameters
    public static final class RequestValues extends UseCase.RequestValues {

        public RequestValues() {
        }
    }

    // Output Parameters
    public static final class ResponseValue implements UseCase.ResponseValue {

        private List<ShippingMethodBO> shippingMethods;

        public ResponseValue(List<ShippingMethodBO> shippingMethods) {
            this.shippingMethods = shippingMethods;
        }

        public List<ShippingMethodBO> getShippingMethods() {
            return shippingMethods;
        }

    }

    @Inject
    OrderWs orderWs;
    @Inject
    SessionData sessionData;

    @Inject
    public GetWsInfoShippingMethodsByZipCodeUC() {
    }

    @Override
    public Call createCall(RequestValues requestValues) {
        // SessionData must already hold a store and an address, because both are dereferenced
        // here; the trailing 0 is passed unchanged on every call.
        return orderWs.getInfoShippingMethodsByZipCode(sessionData.getStore().getId(), StoreUtils.getCatalogId(), sessionData.getAddress().getZipCode(), 0);
    }

    @Override
    public void onSuccess(Response<ShippingMethodsResponseDTO> response, UseCaseCallback<ResponseValue> callback) {
        callback.onSuccess(new ResponseValue(ShippingMethodMapper.dtoToBO(response.body().getShippingMethods())));
    }
}
