/*
 * Adds gift packing to the current shop cart through the order web service and then reloads the
 * cart. createCall stores the request, reads the cart id from the app-wide CartManager, and
 * chooses the SKU endpoint when a SKU string is given, otherwise the endpoint without SKUs.
 * onSuccess passes the stored request to the base class's getShopCartDetail, so createCall must
 * run on the same instance before onSuccess.
 */
package es.braratra.elvatec.task.usecases;

import android.text.TextUtils;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.ws.OrderWs;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.manager.CartManager;
import es.braratra.elvatec.task.usecases.base.ShopCartUseCaseWS;
import es.braratra.elvatec.task.usecases.base.UseCase;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

public class AddWsGiftPackingUC extends ShopCartUseCaseWS<AddWsGiftPackingUC.RequestValues, AddWsGiftPackingUC.ResponseValue> {
    private static final String TAG = AddWsGiftPackingUC.class.getSimpleName();
    @Inject
    SessionData sessionData;
    @Inject
    OrderWs orderWs;

    /**
     * Kept from createCall to onSuccess because onSuccess receives only the response, not the
     * request. A second createCall on the same instance overwrites it.
     */
    private RequestValues requestValues;

    @Inject
    public AddWsGiftPackingUC() {
    }

    @Override
    public Call createCall(RequestValues requestValues) {
        this.requestValues = requestValues;
        CartManager cartManager = DIManager.getAppComponent().getCartManager();
        // Both null and "" select addGiftPacking, which takes no SKU argument. Any non-empty
        // string, even one made only of spaces, selects addGiftPackingSku.
        if(requestValues.mStringSkusConcatenated != null && !requestValues.mStringSkusConcatenated.isEmpty()) {
            return orderWs.addGiftPackingSku(requestValues.storeId, cartManager.getShopCart().getId(), requestValues.mStringSkusConcatenated, requestValues.message, requestValues.onlyMessage);
        }else{
            return orderWs.addGiftPacking (requestValues.storeId, cartManager.getShopCart().getId(), requestValues.message, requestValues.onlyMessage);
        }
    }

    @Override
    public void onSuccess(Response<ResponseValue> response, UseCaseCallback<ShopCartUseCaseWS.ResponseValue> callback) {
        getShopCartDetail(requestValues, callback);
    }

    public static final class RequestValues extends UseCase.RequestValues {

        private String message;

        private boolean onlyMessage;

        private String mStringSkusConcatenated;

        /**
         * An empty message is stored as null, so "" and null reach the web service in the same
         * form. The SKU string is stored unchanged.
         */
        public RequestValues(String message, boolean onlyMessage, String productString) {
            this.message = null;
            if (message != null && !TextUtils.isEmpty(message)){
                this.message = message;
            }
            this.onlyMessage = onlyMessage;
            this.mStringSkusConcatenated = productString;
        }
    }

    public static final class ResponseValue implements UseCase.ResponseValue {
    }
}
