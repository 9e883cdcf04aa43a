/*
 * Fetches the confirmation of one order by store, catalog and order id and passes the reply body
 * unchanged to the callback. createCall keeps the request values and builds the call for the base
 * class.
 */
package es.braratra.elvatec.task.usecases;

import es.braratra.elvatec.data.dto.object.OrderDTO;
import es.braratra.elvatec.data.ws.OrderWs;
import es.braratra.elvatec.task.usecases.base.UseCase;
import es.braratra.elvatec.task.usecases.base.UseCaseWS;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

public class GetWsOrderSummaryUC extends UseCaseWS<GetWsOrderSummaryUC.RequestValues, GetWsOrderSummaryUC.ResponseValue, OrderDTO> {

    @Inject
    OrderWs orderWs;

    private RequestValues requestValues;

    @Inject
    public GetWsOrderSummaryUC() {

    }

    @Override
    public Call createCall(RequestValues requestValues) {
        this.requestValues = requestValues;
        return orderWs.getOrderConfirmation(requestValues.storeId,requestValues.catalogId, requestValues.orderId);
    }

    @Override
    public void onSuccess(Response<OrderDTO> response, UseCaseCallback<ResponseValue> callback) {
        // The body is not checked, so a null body reaches the callback as a response holding null.
        OrderDTO orderDTO = response.body();

        callback.onSuccess(new ResponseValue(orderDTO));
    }

    @Override
    protected void onError(RequestValues requestValues, UseCaseCallback<ResponseValue> callback, Response response) {

        super.onError(requestValues, callback, response);
    }

    public static final class ResponseValue implements UseCase.ResponseValue {

        OrderDTO orderDTO;

        public OrderDTO getOrderDTO() {
            return orderDTO;
        }

        public void setOrderDTO(OrderDTO orderDTO) {
            this.orderDTO = orderDTO;
        }

        public ResponseValue(OrderDTO orderDTO) {
            this.orderDTO = orderDTO;
        }
    }

    public static final class RequestValues extends UseCase.RequestValues {

        private Long orderId;

        public RequestValues(Long orderId) {

            this.orderId = orderId;
        }
    }
}
