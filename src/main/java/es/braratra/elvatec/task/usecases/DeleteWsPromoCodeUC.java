/*
 * Removes a promo code from the current shop cart through a web-service call and then reloads the
 * cart. createCall builds the request from the request's store id, the id of the cart held by
 * CartManager and the code, and keeps the request values. onSuccess ignores the response body and
 * hands those stored values to getShopCartDetail, so the caller receives the refreshed cart
 * through the callback.
 */
package es.braratra.elvatec.task.usecases;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.ws.OrderWs;
import es.braratra.elvatec.manager.CartManager;
import es.braratra.elvatec.task.usecases.base.ShopCartUseCaseWS;
import es.braratra.elvatec.task.usecases.base.UseCase;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

public class DeleteWsPromoCodeUC extends ShopCartUseCaseWS<DeleteWsPromoCodeUC.RequestValues, DeleteWsPromoCodeUC.ResponseValue> {

    private static final String TAG = "DeleteWsPromoCodeUC";

    @Inject
    OrderWs orderWs;

    @Inject
    CartManager cartManager;

    @Inject
    SessionData sessionData;

    private DeleteWsPromoCodeUC.RequestValues requestValues;

    @Inject
    public DeleteWsPromoCodeUC() {
    }

    @Override
    public Call createCall(DeleteWsPromoCodeUC.RequestValues values) {
        // Kept because onSuccess only gets the response and the callback, yet the cart refresh
        // needs the original request; a later createCall on the same instance overwrites it.
        this.requestValues = values;
        // storeId is not declared in RequestValues, so it comes from UseCase.RequestValues;
        // cartManager.getShopCart() must return a cart here, since its id is read directly.
        return orderWs.deletePromoCode(values.storeId, cartManager.getShopCart().getId(), values.promoCode);
    }

    @Override
    public void onSuccess(Response<ResponseValue> response, UseCaseCallback<ShopCartUseCaseWS.ResponseValue> callback) {

        // Refresh cart information
        getShopCartDetail(requestValues, callback);
    }

    @SuppressWarnings("WeakerAccess")
    public static final class RequestValues extends UseCase.RequestValues {

        private String promoCode;

        public RequestValues(String promoCode) {
            this.promoCode = promoCode;
        }
    }

    @SuppressWarnings("NullableProblems")
    public static final class ResponseValue implements UseCase.ResponseValue {

    }
}
