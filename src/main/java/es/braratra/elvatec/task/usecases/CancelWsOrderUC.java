/*
 * Cancels an order, or a single suborder of it, and then reloads the order so that the caller and
 * the local store get its new status. createCall picks the cancel endpoint and keeps the request
 * in a field. onSuccess reads that field to fetch the order detail synchronously, maps it to a
 * WalletOrderBO, updates the saved status through WalletOrderDAO and hands the object to the
 * callback. createCall must therefore run before onSuccess on the same instance.
 */
package es.braratra.elvatec.task.usecases;

import es.braratra.elvatec.data.bo.WalletOrderBO;
import es.braratra.elvatec.data.dao.WalletOrderDAO;
import es.braratra.elvatec.data.dto.object.OrderDTO;
import es.braratra.elvatec.data.mapper.WalletOrderMapper;
import es.braratra.elvatec.data.ws.OrderWs;
import es.braratra.elvatec.task.usecases.base.UseCase;
import es.braratra.elvatec.task.usecases.base.UseCaseWS;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * This class makes the network request for requesting data
 */

public class CancelWsOrderUC extends UseCaseWS<CancelWsOrderUC.RequestValues, CancelWsOrderUC.ResponseValue, Void> {

    /**
     * This field is set by the members injector after construction, not from the constructor's
     * argument.
     */
    @Inject OrderWs orderWs;

    /**
     * Kept from createCall so that onSuccess, whose parameters carry no request, can load the
     * detail for the same store and order.
     */
    private RequestValues requestValues;

    @Inject
    public CancelWsOrderUC(OrderWs Ws) {
    }

    public static final class RequestValues extends UseCase.RequestValues {

        private Long orderId;
        private Long suborderId;

        public RequestValues(Long orderId, Long suborderId) {

            this.orderId = orderId;
            this.suborderId = suborderId;
        }
    }

    public static final class ResponseValue implements UseCase.ResponseValue {

        private WalletOrderBO walletOrderBO;

        public ResponseValue(WalletOrderBO walletOrderBO) {

            this.walletOrderBO = walletOrderBO;
        }

        public WalletOrderBO getWalletOrderBO() {
            return walletOrderBO;
        }
    }

    @Override
    public Call createCall(RequestValues requestValues) {

        this.requestValues = requestValues;

        Call call;

        // For example, suborderId 7 cancels only suborder 7, while null, 0 or a negative value
        // cancels the whole order by orderId.
        if (requestValues.suborderId != null && requestValues.suborderId > 0) {
            call = orderWs.cancelSuborder(requestValues.storeId, requestValues.orderId, requestValues.suborderId);

        } else {
            call = orderWs.cancelOrder(requestValues.storeId, requestValues.orderId);
        }

        return call;
    }

    @Override
    public void onSuccess(Response<Void> response, UseCaseCallback<ResponseValue> callback) {

        requestOrderDetail(requestValues, callback);
    }

    private void requestOrderDetail(final RequestValues requestValues, final UseCaseCallback<ResponseValue> callback) {

        Response<OrderDTO> response = null;

        try {

            // This runs synchronously after the cancel has already succeeded, so a completed
            // cancellation can still end in onError if this lookup fails.
            response = orderWs.getOrderDetail(requestValues.storeId, requestValues.orderId, false).execute();

            if (response.isSuccessful()) {

                WalletOrderBO walletOrderBO = WalletOrderMapper.dtoToBO(response.body());

                // The local copy is updated before the callback so that listeners read the new
                // status.
                WalletOrderDAO.updateOrderStatus(walletOrderBO);

                callback.onSuccess(new ResponseValue(walletOrderBO));

            } else {
                //Cannot continue if the order detail is not available
                onError(requestValues, callback, response);
            }

        } catch (Exception e) {
            //Cannot continue if the order detail is not available
            onError(requestValues, callback, response);
        }
    }
}
