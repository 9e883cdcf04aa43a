/*
 * Asks the order web service to return an order and reports the id of the return it creates.
 * createCall builds the Retrofit call from the session's current store, the order id and the
 * return payload carried in RequestValues. onSuccess reads the id from the response body and wraps
 * it in ResponseValue for the callback. Both injected fields must be set before createCall runs.
 */
package es.braratra.elvatec.task.usecases;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.dto.object.ReturnSuccessDTO;
import es.braratra.elvatec.data.dto.request.ReturnRequestDTO;
import es.braratra.elvatec.data.ws.OrderWs;
import es.braratra.elvatec.task.usecases.base.UseCase;
import es.braratra.elvatec.task.usecases.base.UseCaseWS;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

public class CallWsReturnOrderUC extends UseCaseWS<CallWsReturnOrderUC.RequestValues, CallWsReturnOrderUC.ResponseValue, ReturnSuccessDTO> {

    //region CONSTRUCTORS
    @Inject public CallWsReturnOrderUC(){
    }
    //endregion

    //region VARIABLES AND CONSTANTS
    private static final String TAG = "callWsReturnOrderUC";
    @Inject OrderWs orderWs;
    @Inject
    SessionData sessionData;
    //endregion

    //region INHERITANCE
    @Override
    public Call createCall(RequestValues requestValues) {
        // The session must already hold a store, since getStore() is dereferenced without a check.
        return orderWs.returnOrder(sessionData.getStore().getId(),requestValues.orderId, requestValues.returnRequestDTO);
    }

    @Override
    public void onSuccess(Response<ReturnSuccessDTO> response, UseCaseCallback<ResponseValue> callback) {
        // Falls back to 0 when there is no response, no body or no id. For example, a body id of
        // 512 gives rmaId 512, and a null body gives 0.
        long id = 0;
        if (response != null && response.body() != null && response.body().getId() != null) {
            id = response.body().getId();
        }
        callback.onSuccess(new ResponseValue(id));

    }

    public static final class RequestValues extends UseCase.RequestValues {
        Long orderId;
        ReturnRequestDTO returnRequestDTO;

        public RequestValues(Long orderId, ReturnRequestDTO returnRequestDTO){
            this.orderId = orderId;
            this.returnRequestDTO = returnRequestDTO;
        }
    }

    public static final class ResponseValue implements UseCase.ResponseValue {
        private long rmaId;

        /**
         * The argument is unboxed into the primitive field; onSuccess always passes a boxed
         * primitive, so that path never hands in null.
         */
        public ResponseValue(Long id){
            this.rmaId = id;
        }

        public long getRmaId() {
            return rmaId;
        }
    }
    //endregion
}
