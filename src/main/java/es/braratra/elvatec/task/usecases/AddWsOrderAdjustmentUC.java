/*
 * Posts a gift-card payment to the web service as an order adjustment, then refreshes the locally
 * held shopping cart before reporting the adjustments. createCall builds the request from the
 * current cart id and keeps the request values, which onSuccess needs later, so createCall must
 * run first on the same instance. onSuccess maps the returned adjustments and then fetches a cart
 * synchronously: the teen-pay completed order or the regular cart, depending on the stored
 * checkout request. If that fetch succeeds, the cart is stored in CartManager and the callback
 * receives the adjustments; otherwise the error path runs.
 */
package es.braratra.elvatec.task.usecases;

import es.braratra.elvatec.data.bo.AdjustmentBO;
import es.braratra.elvatec.data.bo.CheckoutRequestBO;
import es.braratra.elvatec.data.bo.PaymentGiftCardBO;
import es.braratra.elvatec.data.bo.ShopCartBO;
import es.braratra.elvatec.data.dto.object.PaymentDataDTO;
import es.braratra.elvatec.data.dto.object.ShopCartDTO;
import es.braratra.elvatec.data.dto.request.PaymentDataRequestDTO;
import es.braratra.elvatec.data.dto.response.AdjustmentResponseDTO;
import es.braratra.elvatec.data.mapper.AdjustmentMapper;
import es.braratra.elvatec.data.mapper.PaymentGiftCardMapper;
import es.braratra.elvatec.data.mapper.ShopCartMapper;
import es.braratra.elvatec.data.ws.CartWs;
import es.braratra.elvatec.data.ws.OrderWs;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.manager.CartManager;
import es.braratra.elvatec.task.usecases.base.UseCase;
import es.braratra.elvatec.task.usecases.base.UseCaseWS;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

public class AddWsOrderAdjustmentUC extends UseCaseWS<AddWsOrderAdjustmentUC.RequestValues, AddWsOrderAdjustmentUC.ResponseValue, AdjustmentResponseDTO> {

    @Inject
    CartWs cartWs;
    @Inject
    OrderWs orderWs;
    @Inject
    CartManager cartManager;
    @Inject
    GetWsTeenPayCompleteOrderUC getWsTeenPayCompleteOrderUC;

    private RequestValues requestValues;

    @Inject
    public AddWsOrderAdjustmentUC() {
    }

    @Override
    public Call createCall(RequestValues requestValues) {
        // Kept because onSuccess receives only the response and callback, and the cart refresh
        // needs the store id from these values.
        this.requestValues = requestValues;
        // The cart id comes from the cart already held by CartManager, so a cart must be loaded
        // before this call is built.
        return orderWs.addOrderAdjustmentByCard(requestValues.storeId, cartManager.getShopCart().getId(), requestValues.paymentDataRequest);
    }

    @Override
    public void onSuccess(Response<AdjustmentResponseDTO> response, UseCaseCallback<ResponseValue> callback) {
        List<AdjustmentBO> adjustments = AdjustmentMapper.dtoToBO(response.body().getAdjustments());
        // The adjustments are held until the cart refresh finishes, and the caller sees them only
        // if that second request also succeeds.
        requestShopCart(requestValues, callback, adjustments);
    }

    private void requestShopCart(RequestValues values, UseCaseCallback<ResponseValue> callback, List<AdjustmentBO> adjustments) {
        // Declared outside the try block so the catch block can pass whatever response was
        // obtained to onError.
        Response response = null;

        try {
            CheckoutRequestBO checkoutRequest = DIManager.getAppComponent().getCartRepository().getChekoutRequestValue();

            // The checkout request decides which endpoint returns the updated cart. Teen-pay
            // checkouts read the completed order, and every other case, including a missing
            // checkout request, reads the shopping cart for the store.
            if (checkoutRequest != null && checkoutRequest.getIsTeenPay()) {
                // Retrofit's execute() blocks, so this request runs on the calling thread instead
                // of going through another callback.
                response = getWsTeenPayCompleteOrderUC.createCall(new GetWsTeenPayCompleteOrderUC.RequestValues(checkoutRequest.getTeenPayOrderId())).execute();
            } else {
                response = cartWs.getShoppingCart(values.storeId).execute();
            }

            if (response.isSuccessful()) {
                // The body is cast to ShopCartDTO whichever of the two endpoints answered.
                ShopCartDTO shopCartDTO = (ShopCartDTO) response.body();

                ShopCartBO shopCartBO = ShopCartMapper.dtoToBO(shopCartDTO);
                // The cart is replaced before the callback is notified, so listeners already see
                // the updated cart when onSuccess runs.
                cartManager.setShopCartBO(shopCartBO);

                callback.onSuccess(new ResponseValue(adjustments));
            } else {
                onError(values, callback, response);
            }

        } catch (Exception e) {
            // An exception from the fetch, the mapping or the cast goes to the same onError as an
            // unsuccessful HTTP status.
            onError(values, callback, response);
        }
    }

    /**
     * Wraps one gift card as the single entry in the payment data list sent to the service.
     */
    public static final class RequestValues extends UseCase.RequestValues {

        private PaymentDataRequestDTO paymentDataRequest;

        public RequestValues(PaymentGiftCardBO paymentGiftCard) {
            paymentDataRequest = new PaymentDataRequestDTO();

            List<PaymentDataDTO> paymentDatas = new ArrayList<>();
            paymentDatas.add(PaymentGiftCardMapper.boToDTO(paymentGiftCard));

            paymentDataRequest.setPaymentData(paymentDatas);
        }
    }

    /**
     * Carries the adjustments from the first response through to the caller once the cart refresh
     * has succeeded.
     */
    public static final class ResponseValue implements UseCase.ResponseValue {

        List<AdjustmentBO> adjustments;

        public ResponseValue(List<AdjustmentBO> adjustments) {
            this.adjustments = adjustments;
        }

        public List<AdjustmentBO> getAdjustments() {
            return adjustments;
        }
    }
}
