/*
 * Asks the server to remove gift packing and/or the gift message from the current shop cart, then
 * reloads the cart detail. createCall keeps the request values in an instance field and builds the
 * orderWs call from the store id, the cart id held by cartManager, the message and the two flags.
 * On success, the inherited getShopCartDetail is given those same stored values and reports to the
 * callback. Because requestValues lives in a field between the two steps, createCall must run
 * before onSuccess, and overlapping requests on one instance would share it.
 */
package es.braratra.elvatec.task.usecases;

import android.text.TextUtils;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.ws.OrderWs;
import es.braratra.elvatec.manager.CartManager;
import es.braratra.elvatec.task.usecases.base.ShopCartUseCaseWS;
import es.braratra.elvatec.task.usecases.base.UseCase;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

public class DeleteWsGiftPackingUC extends ShopCartUseCaseWS<DeleteWsGiftPackingUC.RequestValues, DeleteWsGiftPackingUC.ResponseValue> {

    private static final String TAG = "DeleteWsGiftPackingUC";

    @Inject
    OrderWs orderWs;

    @Inject
    CartManager cartManager;

    @Inject
    SessionData sessionData;

    private RequestValues requestValues;

    @Inject
    public DeleteWsGiftPackingUC() {
    }

    @Override
    public Call createCall(RequestValues requestValues) {
        // Kept because onSuccess receives no request values of its own and needs them for the cart
        // reload.
        this.requestValues = requestValues;
        // Needs cartManager to already hold a shop cart; if getShopCart() returns null this call
        // fails before any request is made.
        return orderWs.deleteGiftPacking(requestValues.storeId, cartManager.getShopCart().getId(), requestValues.message, requestValues.onlyMessage, requestValues.onlyGiftPacking);
    }

    @Override
    public void onSuccess(Response<ResponseValue> response, UseCaseCallback<ShopCartUseCaseWS.ResponseValue> callback) {
        // The response body is not read; the cart is fetched again instead, so the callback gets
        // the server's view of the cart after the removal.
        getShopCartDetail(requestValues, callback);
    }

    public static final class RequestValues extends UseCase.RequestValues{
        private String message = null;
        /**
         * A Boolean object, so null is allowed and is passed to the web service as is, unlike
         * onlyGiftPacking.
         */
        private Boolean onlyMessage;
        private boolean onlyGiftPacking = false;

        public RequestValues(String message, Boolean onlyMessage, boolean onlyGiftPacking) {
            // A null or empty message leaves the field null, so for example "" is sent as null
            // rather than as an empty string.
            if(message != null && !TextUtils.isEmpty(message)){
                this.message = message;
            }
            this.onlyMessage = onlyMessage;
            this.onlyGiftPacking = onlyGiftPacking;
        }
    }

    public static final class ResponseValue implements UseCase.ResponseValue{

    }
}
