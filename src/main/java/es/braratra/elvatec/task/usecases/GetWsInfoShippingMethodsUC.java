/*
 * Loads the shipping methods set up for the current store through OrderWs and returns them as
 * ShippingMethodBO objects. createCall passes only the store id from the injected SessionData,
 * with no catalog id or address, and returns the Retrofit Call. onSuccess converts the DTO list in
 * the body with ShippingMethodMapper and reports it to the callback inside a ResponseValue.
 */
package es.braratra.elvatec.task.usecases;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.bo.ShippingMethodBO;
import es.braratra.elvatec.data.dto.response.ShippingMethodsResponseDTO;
import es.braratra.elvatec.data.mapper.ShippingMethodMapper;
import es.braratra.elvatec.data.ws.OrderWs;
import es.braratra.elvatec.task.usecases.base.UseCase;
import es.braratra.elvatec.task.usecases.base.UseCaseWS;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

public class GetWsInfoShippingMethodsUC extends UseCaseWS<GetWsInfoShippingMethodsUC.RequestValues, GetWsInfoShippingMethodsUC.ResponseValue, ShippingMethodsResponseDTO> {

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
    /**
     * Read in createCall, so the session must hold a store before the call is created.
     */
    @Inject
    SessionData sessionData;

    @Inject
    public GetWsInfoShippingMethodsUC() {
    }

    @Override
    public Call createCall(RequestValues requestValues) {
        return orderWs.getInfoShippingMethods(sessionData.getStore().getId());
    }

    @Override
    public void onSuccess(Response<ShippingMethodsResponseDTO> response, UseCaseCallback<ResponseValue> callback) {
        // The list reaches the callback exactly as the mapper returns it, with no filtering.
        callback.onSuccess(new ResponseValue(ShippingMethodMapper.dtoToBO(response.body().getShippingMethods())));
    }
}
