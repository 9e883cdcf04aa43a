/*
 * Replaces the cart's gift options through a chain of synchronous order-service calls. The first
 * call clears whatever gift packing and message the current cart holds. When that succeeds,
 * onSuccess either re-adds packing or a message (for the whole cart or per SKU) and then sets the
 * gift ticket, or goes straight to the ticket. Each step runs only if the one before it succeeded,
 * and the chain ends in the inherited getShopCartDetail. Every step after the first reads the
 * request from the requestValues field that createCall stores, so createCall must run before
 * onSuccess.
 */
package es.braratra.elvatec.task.usecases;

import android.text.TextUtils;
import android.util.Log;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.bo.ShopCartBO;
import es.braratra.elvatec.data.dto.UseCaseErrorDTO;
import es.braratra.elvatec.data.mapper.UseCaseErrorMapper;
import es.braratra.elvatec.data.ws.OrderWs;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;
import es.braratra.elvatec.manager.CartManager;
import es.braratra.elvatec.task.usecases.base.ShopCartUseCaseWS;
import es.braratra.elvatec.task.usecases.base.UseCase;
import es.braratra.elvatec.task.usecases.base.UseCaseSynchronousCallback;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

public class UpdateWsGiftUC extends ShopCartUseCaseWS<UpdateWsGiftUC.RequestValues, UpdateWsGiftUC.ResponseValue> {

    private static final String TAG = "AddWsGiftPackingUC";

    @Inject
    OrderWs orderWs;

    @Inject
    SessionData sessionData;

    @Inject
    AddWsGiftPackingUC mAddWsGiftPackingUC;

    /**
     * Set by createCall and read by onSuccess and every helper step, so a second createCall on the
     * same instance replaces the request that the later steps read.
     */
    private RequestValues requestValues;

    @Inject
    public UpdateWsGiftUC() {
    }

    @Override
    public Call createCall(RequestValues requestValues) {
        this.requestValues = requestValues;
        // Both flags describe the cart as it is now, so the delete call only asks to remove what
        // is actually set: a cart with packing but a blank message sends true for packing and
        // false for the message.
        boolean hasGiftPacking = shouldDeleteGiftPacking();
        boolean hasMessage = shouldDeleteMessage();
        CartManager cartManager = DIManager.getAppComponent().getCartManager();
        // The message sent here is the new one from the request, while the two flags describe the
        // old state of the cart.
        return orderWs.deleteGiftPacking(requestValues.storeId, cartManager.getShopCart().getId(), requestValues.message, hasMessage, hasGiftPacking);
    }

    @Override
    public void onSuccess(Response<ResponseValue> response, UseCaseCallback<ShopCartUseCaseWS.ResponseValue> callback) {
        // The ticket-only flag overrides the other two: with addPacking true and
        // shouldOnlyUpdateGiftTicket true, the packing step is skipped and only the ticket is
        // sent.
        if ((requestValues.addPacking || requestValues.onlyMessage) && !requestValues.shouldOnlyUpdateGiftTicket) {
            addGiftPacking(callback, requestValues);
        } else {
            updateGiftTicket(callback);
        }
    }

    /**
     * True only when a cart exists and reports gift packing; with no cart, the delete call is told
     * there is no packing to remove.
     */
    private boolean shouldDeleteGiftPacking() {
        CartManager cartManager = DIManager.getAppComponent().getCartManager();
        ShopCartBO shopCartBO = cartManager.getShopCart();
        if (shopCartBO != null) {
            return shopCartBO.isGiftPacking();
        }
        return false;
    }

    private boolean shouldDeleteMessage() {
        CartManager cartManager = DIManager.getAppComponent().getCartManager();
        ShopCartBO shopCartBO = cartManager.getShopCart();
        // A missing cart counts as an empty message, so TextUtils.isEmpty makes the flag false for
        // a null cart as well as for a null or empty message.
        String message = shopCartBO != null ? shopCartBO.getMessage() : "";
        return !TextUtils.isEmpty(message);
    }

    /**
     * Only the two constructors set these fields and nothing in this class changes them
     * afterwards; the storeId read by the calls is inherited from UseCase.RequestValues.
     */
    public static final class RequestValues extends UseCase.RequestValues {

        private String message = null;
        private boolean addPacking;
        private Integer addTicket;
        private boolean onlyMessage;
        private List<Long> mSku;
        private boolean shouldOnlyUpdateGiftTicket;

        public RequestValues(String message, boolean onlyMessage, boolean addPacking, Integer addTicket, List<Long> sku) {
            this.addPacking = addPacking;
            this.addTicket = addTicket;
            // A null message leaves the field at its null default.
            if (message != null) {
                this.message = message;
            }
            this.onlyMessage = onlyMessage;
            this.mSku = sku;
            // With this five-argument form, the packing step always runs when addPacking or
            // onlyMessage is set.
            shouldOnlyUpdateGiftTicket = false;
        }

        public RequestValues(String message, boolean onlyMessage, boolean addPacking, Integer addTicket, List<Long> sku, boolean shouldOnlyUpdateGiftTicket) {
            this.addPacking = addPacking;
            this.addTicket = addTicket;
            if (message != null) {
                this.message = message;
            }
            this.onlyMessage = onlyMessage;
            this.mSku = sku;
            this.shouldOnlyUpdateGiftTicket = shouldOnlyUpdateGiftTicket;
        }
    }

    public static final class ResponseValue implements UseCase.ResponseValue {
    }

    /**
     * Sends one gift-packing request for the whole SKU list, joined by commas; a null or empty
     * list sends nothing.
     */
    private void requestGiftPackingSku(String message, boolean onlyMessage, List<Long> skuList) {
        if (CollectionExtensions.isNotEmpty(skuList)) {
            AddWsGiftPackingUC.RequestValues requestValues = null;
            String skuNumbers = "";
            for (int i = 0; i < skuList.size(); i++) {
                // Each pass appends one id, plus a comma unless it is the last, and rebuilds the
                // request, so the request left after the loop carries the full list: [10, 20, 30]
                // gives "10", then "10,20", then "10,20,30".
                skuNumbers += String.format("%s%s", skuList.get(i), (i < (skuList.size() - 1)) ? "," : "");
                requestValues = new AddWsGiftPackingUC.RequestValues(message, onlyMessage, skuNumbers);
            }
            if(requestValues != null){
                try {
                    // Runs on the calling thread, so addGiftPacking moves on only after this
                    // request has finished.
                    UseCaseSynchronousCallback<ShopCartUseCaseWS.ResponseValue> useCaseSynchronousCallback = mAddWsGiftPackingUC.executeSynchronous(requestValues);
                    ShopCartUseCaseWS.ResponseValue response = useCaseSynchronousCallback.getResponse();
                    // A missing response and an IOException both end as IllegalStateException,
                    // which the catch in addGiftPacking turns into the default error.
                    if (response == null) {
                        throw new IllegalStateException("Failing giftpacking skus");
                    }
                    useCaseSynchronousCallback.onSuccess(response);
                } catch (IOException e) {
                    Log.e(TAG, "Failing giftpacking skus");
                    throw new IllegalStateException("Failing giftpacking skus", e);
                }
            }
        }
    }

    /**
     * Takes the per-SKU path when the request has SKUs and the per-cart call otherwise; both
     * finish before the ticket step starts.
     */
    private void addGiftPacking(UseCase.UseCaseCallback<ShopCartUseCaseWS.ResponseValue> callback, RequestValues requestValues) {
        try {
            List<Long> skuList=requestValues.mSku;
            Response<Void> response = null;
            if(requestValues.mSku!=null && requestValues.mSku.size()>0){
                requestGiftPackingSku(this.requestValues.message, this.requestValues.onlyMessage,skuList);
            }else {
                CartManager cartManager = DIManager.getAppComponent().getCartManager();
                // Sends cart-level packing with the request's message and onlyMessage flag.
                response = orderWs.addGiftPacking(this.requestValues.storeId,
                        cartManager.getShopCart().getId(),
                        this.requestValues.message,
                        this.requestValues.onlyMessage).execute();
            }
            // With SKUs present, response stays null; a failed per-SKU request throws, so reaching
            // here means the ticket update follows.
            if ((response != null && response.isSuccessful()) || CollectionExtensions.isNotEmpty(requestValues.mSku)) {
                updateGiftTicket(callback);
            } else {
                // Reached only on the per-cart path, when the response was not successful.
                onError(requestValues, callback, response);
            }

        } catch (Exception e) {
            // Any exception, including those thrown for a failed SKU request, is reported as the
            // default error and the ticket step is skipped.
            callback.onError(UseCaseErrorMapper.dtoToBO(UseCaseErrorDTO.buildDefaultError()));
        }
    }

    /**
     * Last call of the chain; it sends addTicket as given, which may be null, and on success hands
     * over to getShopCartDetail.
     */
    private void updateGiftTicket(UseCase.UseCaseCallback<ShopCartUseCaseWS.ResponseValue> callback) {
        try {
            CartManager cartManager = DIManager.getAppComponent().getCartManager();
            Response<Void> response = orderWs.addGiftTicket(this.requestValues.storeId,
                    cartManager.getShopCart().getId(),
                    this.requestValues.addTicket).execute();
            if (response.isSuccessful()) {
                getShopCartDetail(this.requestValues, callback);
            } else {
                // A failed server response goes through the inherited onError, while exceptions
                // thrown by the call are reduced to the default error below.
                onError(requestValues, callback, response);
            }

        } catch (Exception e) {
            callback.onError(UseCaseErrorMapper.dtoToBO(UseCaseErrorDTO.buildDefaultError()));
        }
    }

}
