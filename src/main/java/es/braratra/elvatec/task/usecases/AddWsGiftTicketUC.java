/*
 * Sets a gift ticket value on the current shop cart through the order web service and then reloads
 * the cart. createCall stores the request and sends the store id, the cart id from the injected
 * CartManager, and the ticket. onSuccess passes the stored request to getShopCartDetail, so it
 * relies on createCall having run earlier on the same instance.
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

public class AddWsGiftTicketUC extends ShopCartUseCaseWS<AddWsGiftTicketUC.RequestValues, AddWsGiftTicketUC.ResponseValue> {
    private static final String TAG = AddWsGiftTicketUC.class.getSimpleName();
    @Inject
    SessionData sessionData;
    @Inject
    OrderWs orderWs;
    @Inject
    CartManager cartManager;

    /**
     * Holds the last request so that onSuccess can reload the cart with the same store id. A later
     * createCall replaces it.
     */
    private RequestValues requestValues;

    @Inject
    public AddWsGiftTicketUC() {
    }

    @Override
    public Call createCall(RequestValues requestValues) {
        this.requestValues = requestValues;
        return orderWs.addGiftTicket(requestValues.storeId, cartManager.getShopCart().getId(), requestValues.ticket);
    }

    @Override
    public void onSuccess(Response<ResponseValue> response, UseCaseCallback<ShopCartUseCaseWS.ResponseValue> callback) {
        getShopCartDetail(requestValues, callback);
    }

    public static final class RequestValues extends UseCase.RequestValues {

        /**
         * A boxed Integer, so a null ticket is passed to addGiftTicket unchanged.
         */
        private Integer ticket;

        public RequestValues(Integer ticket) {
            this.ticket = null;
            this.ticket = ticket;
        }
    }

    public static final class ResponseValue implements UseCase.ResponseValue {
    }
}
