/*
 * Requests the store's default shipping methods through OrderWs and returns them as
 * ShippingMethodBO objects. createCall needs no request input: it takes the store id from the
 * injected SessionData and the catalog id from StoreUtils, and returns the Retrofit Call.
 * onSuccess maps the DTO list in the response body with ShippingMethodMapper and passes a
 * ResponseValue holding it to the callback. Unlike the zip-code use case, it reads no address from
 * the session.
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

public class GetWsInfoShippingMethodsDefaultUC extends UseCaseWS<GetWsInfoShippingMethodsDefaultUC.RequestValues,
                                                                  GetWsInfoShippingMethodsDefaultUC.ResponseValue, ShippingMethodsResponseDTO> {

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
    public GetWsInfoShippingMethodsDefaultUC() {
    }

    @Override
    public Call createCall(RequestValues requestValues) {
        // Only the store has to be present in SessionData here; a null store would fail on getId.
        return orderWs.getInfoShippingMethodsDefault(sessionData.getStore().getId(), StoreUtils.getCatalogId());
    }

    @Override
    public void onSuccess(Response<ShippingMethodsResponseDTO> response, UseCaseCallback<ResponseValue> callback) {
        callback.onSuccess(new ResponseValue(ShippingMethodMapper.dtoToBO(response.body().getShippingMethods())));
    }
}
