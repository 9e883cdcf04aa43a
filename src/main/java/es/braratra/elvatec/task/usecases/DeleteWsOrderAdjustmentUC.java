/*
 * Sends a payment-data update for the current shop cart through orderWs.putOrderAdjustmentByCard,
 * then on success removes a payment from the local cart state and reloads the cart detail.
 * createCall stores the request values in a field because onSuccess needs the saved paymentDataBO
 * and passes the same values on to the inherited getShopCartDetail. RequestValues has two
 * constructors that build the request differently: one wraps a single gift card, the other sends a
 * whole payment list and fills store, brand and language from the session. createCall must run
 * before onSuccess on the same instance, since onSuccess reads the field it sets.
 */
package es.braratra.elvatec.task.usecases;

import es.braratra.elvatec.data.bo.AdjustmentBO;
import es.braratra.elvatec.data.bo.PaymentDataBO;
import es.braratra.elvatec.data.bo.PaymentGiftCardBO;
import es.braratra.elvatec.data.bo.StoreBO;
import es.braratra.elvatec.data.dto.object.PaymentDataDTO;
import es.braratra.elvatec.data.dto.request.PaymentDataRequestDTO;
import es.braratra.elvatec.data.dto.response.AdjustmentResponseDTO;
import es.braratra.elvatec.data.mapper.PaymentDataMapper;
import es.braratra.elvatec.data.mapper.PaymentGiftCardMapper;
import es.braratra.elvatec.data.ws.OrderWs;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.manager.CartManager;
import es.braratra.elvatec.task.usecases.base.ShopCartUseCaseWS;
import es.braratra.elvatec.task.usecases.base.UseCase;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

public class DeleteWsOrderAdjustmentUC extends ShopCartUseCaseWS<DeleteWsOrderAdjustmentUC.RequestValues, AdjustmentResponseDTO> {

    @Inject
    OrderWs orderWs;

    @Inject
    CartManager cartManager;

    private RequestValues requestValues;

    @Inject
    public DeleteWsOrderAdjustmentUC() {
    }

    /**
     * Needs cartManager to hold a shop cart; the body sent is the PaymentDataRequestDTO built by
     * the chosen RequestValues constructor.
     */
    @Override
    public Call createCall(RequestValues requestValues) {
        this.requestValues = requestValues;
        return orderWs.putOrderAdjustmentByCard(requestValues.storeId, cartManager.getShopCart().getId(), requestValues.paymentDataRequest);
    }

    /**
     * The AdjustmentResponseDTO body is not read; the cart is reloaded from the server instead.
     */
    @Override
    public void onSuccess(Response<AdjustmentResponseDTO> response, UseCaseCallback<ShopCartUseCaseWS.ResponseValue> callback) {
        // Runs before the reload is requested, using the object saved by the second constructor;
        // with the first constructor paymentDataBO is null and that null is what gets passed here.
        cartManager.removePaymentData(requestValues.paymentDataBO);
        getShopCartDetail(requestValues,callback);
    }

    public static final class RequestValues extends UseCase.RequestValues{

        private PaymentDataRequestDTO paymentDataRequest;
        private PaymentDataBO paymentDataBO;

        /**
         * Sends a one-element list built from the gift card only, and sets neither paymentDataBO
         * nor store, brand or language ids, so those keep whatever the base RequestValues holds.
         */
        public RequestValues(PaymentGiftCardBO bo) {
            paymentDataRequest = new PaymentDataRequestDTO();
            List<PaymentDataDTO> list = new ArrayList<>();
            list.add(PaymentGiftCardMapper.boToDTO(bo));
            paymentDataRequest.setPaymentData(list);
        }

        public RequestValues(PaymentGiftCardBO bo, List<PaymentDataBO> list) {

            // Reads the store from the session at construction time, so a session with no store,
            // or a store with no selected language, fails here with a null dereference.
            StoreBO store = DIManager.getAppComponent().getSessionData().getStore();

            this.paymentDataBO = bo;
            this.storeId = store.getId();
            // Fixed string value, the same for every request built this way.
            this.brandId = "9";
            this.languageId = store.getSelectedLanguage().getId();

            paymentDataRequest = new PaymentDataRequestDTO();
            // The whole given list is mapped and sent; bo is not added to it, so it is only
            // included if the caller already put it in the list.
            paymentDataRequest.setPaymentData(PaymentDataMapper.boToDTO(list));
        }
    }

    /**
     * Holds the list it is given as is; getAdjustments returns that same reference, so changes to
     * it are visible to everyone holding it.
     */
    public static final class ResponseValue implements UseCase.ResponseValue{
        List<AdjustmentBO> adjustments;

        public ResponseValue(List<AdjustmentBO> adjustments) {
            this.adjustments = adjustments;
        }

        public List<AdjustmentBO> getAdjustments() {
            return adjustments;
        }
    }
}
