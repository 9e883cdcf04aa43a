/*
 * Requests the sods of one order for a store from OrderWs. It maps the response body with a new
 * SodMapper into a list of SodBO and wraps that list in the response value. Built on
 * UltimateUseCaseWS, whose onSuccess also receives the request values, though this class does not
 * read them.
 */
package es.braratra.elvatec.task.usecases;

import es.braratra.elvatec.data.mapper.rmareq.SodMapper;
import es.braratra.elvatec.data.ws.OrderWs;
import es.braratra.elvatec.dataobject.rmareq.bo.SodBO;
import es.braratra.elvatec.dataobject.rmareq.dto.SodResponseDTO;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.task.usecases.base.UltimateUseCaseWS;
import es.braratra.elvatec.task.usecases.base.UseCase;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import retrofit2.Call;
import retrofit2.Response;

@Singleton
public class GetWsUserRmaReqByOrderUC extends UltimateUseCaseWS<GetWsUserRmaReqByOrderUC.RequestValues, GetWsUserRmaReqByOrderUC.ResponseValue, SodResponseDTO> {

    @Inject
    OrderWs mOrderWs;

    @Inject
    public GetWsUserRmaReqByOrderUC() {}

    @Override public Call createCall(RequestValues requestValues) {
        // The store id comes from the inherited request field, and the order id from the
        // RequestValues constructor.
        return mOrderWs.getUserSodsByOrder(requestValues.storeId, requestValues.mOrderId);
    }

    @Override
    public void onSuccess(RequestValues requestValues, Response<SodResponseDTO> response, UseCaseCallback<ResponseValue> callback) {
        SodResponseDTO sodResponseDTO = response.body();
        // A fresh mapper is created for every response.
        callback.onSuccess(new ResponseValue(new SodMapper().map(sodResponseDTO)));
    }

    public static final class RequestValues extends UseCase.RequestValues {

        Long mOrderId;

        public RequestValues(Long orderId) {
            this.mOrderId = orderId;
        }
    }

    public static final class ResponseValue implements UseCase.ResponseValue{

        /**
         * Defaults to an empty list, which stays in place whenever CollectionExtensions.isNotEmpty
         * rejects the mapped list. An empty result is therefore reported as a new empty list
         * rather than the list that was passed in.
         */
        private List<SodBO> mRmaRequests = new ArrayList<>();

        public ResponseValue(List<SodBO> mRmaRequests) {
            if(CollectionExtensions.isNotEmpty(mRmaRequests)) {
                this.mRmaRequests = mRmaRequests;
            }
        }

        public List<SodBO> getSods() {
            return mRmaRequests;
        }
    }


}
