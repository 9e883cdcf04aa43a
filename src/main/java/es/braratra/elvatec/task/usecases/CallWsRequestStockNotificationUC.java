/*
 * Registers a stock notification request for a product with the product web service. createCall
 * takes the store id from the session and the catalog id from StoreUtils rather than from the
 * request. It adds the signed-in user's push token to the caller's StockNotificationRequestDTO and
 * sends it with the category and product ids. onSuccess ignores the empty body and returns an
 * empty ResponseValue.
 */
package es.braratra.elvatec.task.usecases;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.bo.UserBO;
import es.braratra.elvatec.data.dto.request.StockNotificationRequestDTO;
import es.braratra.elvatec.data.ws.ProductWs;
import es.braratra.elvatec.task.usecases.base.UseCase;
import es.braratra.elvatec.task.usecases.base.UseCaseWS;
import es.braratra.elvatec.util.StoreUtils;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

public class CallWsRequestStockNotificationUC extends UseCaseWS<CallWsRequestStockNotificationUC.RequestValues, CallWsRequestStockNotificationUC.ResponseValue, Void> {

    @Inject
    ProductWs productWs;
    @Inject
    SessionData sessionData;

    @Inject
    public CallWsRequestStockNotificationUC() {
    }

    @Override
    public Call createCall(RequestValues requestValues) {
        // The inherited storeId on RequestValues is not used. The store comes from sessionData, so
        // the session must hold a store before this call, or getStore().getId() fails.
        Long storeId = sessionData.getStore().getId();
        Long catalogId = StoreUtils.getCatalogId();
        UserBO userBO = sessionData.getUser();
        // With no user in the session, the DTO keeps whatever push token the caller put in it.
        // With a user, that value is overwritten.
        if (userBO != null) {
            requestValues.stockNotificationRequestDTO.setPushToken(userBO.getPushToken());
        }
        return productWs.requestStockNotification(storeId, catalogId, requestValues.categoryId, requestValues.productId, requestValues.stockNotificationRequestDTO);
    }

    @Override
    public void onSuccess(Response<Void> response, UseCaseCallback<ResponseValue> useCaseCallback) {
        useCaseCallback.onSuccess(new ResponseValue());
    }

    // ---------------------------------------------------------------------------------------------
    // Request and response values
    // ---------------------------------------------------------------------------------------------

    public static final class RequestValues extends UseCase.RequestValues {

        private Long categoryId;
        private Long productId;
        private StockNotificationRequestDTO stockNotificationRequestDTO;

        public RequestValues(Long categoryId, Long productId, StockNotificationRequestDTO stockNotificationRequestDTO) {
            this.categoryId = categoryId;
            this.productId = productId;
            this.stockNotificationRequestDTO = stockNotificationRequestDTO;
        }
    }

    public static final class ResponseValue implements es.braratra.elvatec.task.usecases.base.UseCase.ResponseValue {
        public ResponseValue() {
        }
    }
}
