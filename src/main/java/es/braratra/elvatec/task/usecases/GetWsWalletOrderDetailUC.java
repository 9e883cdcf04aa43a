/*
 * Loads the detail of one wallet order from the order web service and passes the parsed OrderDTO
 * to the caller. The base web use case calls createCall to build the request and onSuccess with
 * the server response; the DTO is wrapped unchanged in the response value.
 */
package es.braratra.elvatec.task.usecases;

import es.braratra.elvatec.data.dto.object.OrderDTO;
import es.braratra.elvatec.data.ws.OrderWs;
import es.braratra.elvatec.task.usecases.base.UseCase;
import es.braratra.elvatec.task.usecases.base.UseCaseWS;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

public class GetWsWalletOrderDetailUC extends UseCaseWS<GetWsWalletOrderDetailUC.RequestValues, GetWsWalletOrderDetailUC.ResponseValue, OrderDTO> {

    @Inject
    OrderWs orderWs;

    @Override
    public Call createCall(GetWsWalletOrderDetailUC.RequestValues requestValues) {

        // storeId is inherited from the base request values; the suborders flag is sent as given,
        // null included.
        return orderWs.getOrderDetail(requestValues.storeId, requestValues.orderId, requestValues.suborders);
    }

    @Override
    public void onSuccess(Response<OrderDTO> response, UseCaseCallback<ResponseValue> callback) {

        callback.onSuccess(new GetWsWalletOrderDetailUC.ResponseValue(response.body()));
    }

    @Inject
    public GetWsWalletOrderDetailUC() {
    }

    // Parámetros de entrada //
    public static final class RequestValues extends UseCase.RequestValues {

        private long orderId;
        /**
         * Boxed, so it may be null, while orderId is a primitive and always holds a value.
         */
        private Boolean suborders;

        public RequestValues(long orderId, Boolean suborders) {
            this.orderId = orderId;
            this.suborders = suborders;
        }
    }

    // Parámetros de salida //
    public static final class ResponseValue implements UseCase.ResponseValue {

        private OrderDTO orderDTO;

        public ResponseValue(OrderDTO orderDTO) {
            this.orderDTO = orderDTO;
        }

        public OrderDTO getOrderDTO() {
            return orderDTO;
        }
    }
}
