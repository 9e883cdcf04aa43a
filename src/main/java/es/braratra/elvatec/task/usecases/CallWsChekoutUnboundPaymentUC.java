/*
 * Sends a payment bundle to the order service to check out the current shopping cart, and returns
 * the cart the server sends back as a business object. Building the request needs the store id
 * from the session and the cart id from the cart repository, which is reached through the app
 * component. Both must therefore be set before createCall runs. onError only defers to the
 * inherited handling.
 */
package es.braratra.elvatec.task.usecases;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.bo.ShopCartBO;
import es.braratra.elvatec.data.dto.object.PaymentBundleDTO;
import es.braratra.elvatec.data.dto.object.ShopCartDTO;
import es.braratra.elvatec.data.mapper.ShopCartMapper;
import es.braratra.elvatec.data.ws.OrderWs;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.task.usecases.base.UseCase;
import es.braratra.elvatec.task.usecases.base.UseCaseWS;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

public class CallWsChekoutUnboundPaymentUC extends UseCaseWS<CallWsChekoutUnboundPaymentUC.RequestValues, CallWsChekoutUnboundPaymentUC.ResponseValue, ShopCartDTO> {

    private static final String TAG = CallWsChekoutUnboundPaymentUC.class.getSimpleName();

    @Inject
    SessionData sessionData;
    @Inject
    OrderWs orderWs;

    @Inject
    public CallWsChekoutUnboundPaymentUC(){}


    @Override
    public Call createCall(RequestValues requestValues) {
        Long storeId = sessionData.getStore().getId();
        // The cart is taken from the app component's repository, not injected, so the id is
        // whatever cart is held when createCall runs. If getShoppingCartValue returns null, getId
        // throws here.
        Long cartId = DIManager.getAppComponent().getCartRepository().getShoppingCartValue().getId();
        return orderWs.chekoutUnboundPayment(storeId, cartId, requestValues.getPaymentBundleDTO());
    }

    @Override
    public void onSuccess(Response<ShopCartDTO> response, UseCaseCallback<ResponseValue> callback) {
        // Passes the reply body straight to ShopCartMapper.dtoToBO and returns the mapped cart in
        // the ResponseValue. This method stores nothing itself.
        callback.onSuccess(new ResponseValue(ShopCartMapper.dtoToBO(response.body())));
    }

    @Override
    protected void onError(RequestValues requestValues, UseCaseCallback<ResponseValue> callback, Response response) {
        super.onError(requestValues, callback, response);
    }

    public static final class RequestValues extends UseCase.RequestValues {
        /**
         * Sent to the order service unchanged as the checkout payload.
         */
        PaymentBundleDTO paymentBundleDTO;

        public RequestValues(PaymentBundleDTO paymentBundleDTO) {
            this.paymentBundleDTO = paymentBundleDTO;
        }

        public PaymentBundleDTO getPaymentBundleDTO() {
            return paymentBundleDTO;
        }
    }

    public static final class ResponseValue implements UseCase.ResponseValue {

        ShopCartBO shopCart;

        public ResponseValue(ShopCartBO shopCart) {
            this.shopCart = shopCart;
        }

        public ShopCartBO getShopCart() {
            return shopCart;
        }
    }

}
