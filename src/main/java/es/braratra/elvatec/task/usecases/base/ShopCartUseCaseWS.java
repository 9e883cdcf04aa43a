/*
 * Loads the current shopping cart from the web services and returns it to the caller's callback as
 * a ResponseValue. getShopCartDetail stores the request, then reads the checkout request from the
 * cart repository to choose between two blocking calls: the TeenPay completed-order call when the
 * checkout is marked TeenPay, or the regular cart call by store id. Both paths map the DTO to a
 * ShopCartBO and pass it to onItemAddedToCart, which by default saves it in the cart repository.
 * Non-successful responses go through UseCase.onError, and I/O failures become the default error.
 */
package es.braratra.elvatec.task.usecases.base;

import es.braratra.elvatec.R;
import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.WalletOrderRealm;
import es.braratra.elvatec.data.bo.CheckoutRequestBO;
import es.braratra.elvatec.data.bo.ShopCartBO;
import es.braratra.elvatec.data.bo.UseCaseErrorBO;
import es.braratra.elvatec.data.bo.WalletOrderBO;
import es.braratra.elvatec.data.dao.WalletOrderDAO;
import es.braratra.elvatec.data.dto.UseCaseErrorDTO;
import es.braratra.elvatec.data.dto.object.ShopCartDTO;
import es.braratra.elvatec.data.mapper.ShopCartMapper;
import es.braratra.elvatec.data.mapper.UseCaseErrorMapper;
import es.braratra.elvatec.data.mapper.WalletOrderMapper;
import es.braratra.elvatec.data.repository.CartRepository;
import es.braratra.elvatec.data.ws.CartWs;
import es.braratra.elvatec.di.DIManager;
import es.braratra.elvatec.task.usecases.GetWsProductStockListUC;
import es.braratra.elvatec.task.usecases.GetWsTeenPayCompleteOrderUC;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.ShopCartExtensions;

import io.realm.RealmList;

import java.io.IOException;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Abstract base whose response type is fixed to the ResponseValue wrapper below, so every subclass
 * reports a ShopCartBO; Q is the subclass's request type and E is the body type forwarded to
 * UseCaseWS.
 */
public abstract class ShopCartUseCaseWS<Q extends UseCase.RequestValues, E> extends UseCaseWS<Q, ShopCartUseCaseWS.ResponseValue, E> {

    @Inject
    protected CartWs cartWs;

    @Inject
    protected SessionData sessionData;

    @Inject
    GetWsProductStockListUC getWsProductStockListUC;

    @Inject
    GetWsTeenPayCompleteOrderUC mGetWsTeenPayCompleteOrderUC;

    /**
     * Request of the current fetch, set by getShopCartDetail. Both fetch paths read it, for the
     * store id and for error routing, so it must be assigned before either path runs.
     */
    private Q requestValues;

    protected void getShopCartDetail(final Q requestValues, final UseCaseCallback<ResponseValue> useCaseCallback) {
        // Delegates with the flag false, so the stored TeenPay wallet order is left untouched.
        getShopCartDetail(requestValues, useCaseCallback, false);
    }

    /**
     * Get the shop/cart info, from the TeenPay order when the checkout request is a TeenPay one, or the normal shop cart otherwise
     *
     * @param requestValues
     * @param useCaseCallback
     * @param shouldUpdateOnlyIfTeenPayIsFinish whether the stored TeenPay order is updated with the downloaded cart
     */
    protected void getShopCartDetail(final Q requestValues,
                                     final UseCaseCallback<ResponseValue> useCaseCallback,
                                     boolean shouldUpdateOnlyIfTeenPayIsFinish) {

        this.requestValues = requestValues;
        CheckoutRequestBO checkoutRequestBO = getCartRepository().getChekoutRequestValue();
        // A null checkout request, or one not marked TeenPay, falls back to the regular cart.
        if (checkoutRequestBO != null && checkoutRequestBO.getIsTeenPay()) {
            getTeenPayShopCartDetail(checkoutRequestBO.getTeenPayOrderId(), useCaseCallback, shouldUpdateOnlyIfTeenPayIsFinish);
        } else {
            getNormalShopCart(useCaseCallback);
        }
    }

    private void getNormalShopCart(UseCaseCallback<ResponseValue> useCaseCallback) {
        try {
            Call<ShopCartDTO> wsShopCartRequest = cartWs.getShoppingCart(requestValues.storeId);
            // execute() blocks the current thread until the HTTP response arrives, so this path
            // has to run on a background thread.
            Response<ShopCartDTO> wsResponse = wsShopCartRequest.execute();
            if (wsResponse.isSuccessful()) {

                ShopCartBO shopCartBO = ShopCartMapper.dtoToBO(wsResponse.body());
                // Replaces the item list with the list returned by filterGiftProducts before the
                // cart reaches the callback or the repository.
                shopCartBO.setItems(ShopCartBO.filterGiftProducts(shopCartBO.getItems()));

                if (useCaseCallback != null) {
                    // Stock is added with another blocking call, and only when the resource flag
                    // enables it and a callback is present.
                    if (ResourceUtil.getBoolean(R.bool.stock_request_on_cart)) {
                        ShopCartExtensions.addStockSynchronous(shopCartBO, getWsProductStockListUC);
                    }

                    ResponseValue responseValue = new ResponseValue(shopCartBO);
                    useCaseCallback.onSuccess(responseValue);
                }
                // Runs after the callback, and even when the callback is null, so the repository
                // is updated whether or not anyone awaits the result.
                onItemAddedToCart(shopCartBO);
            } else {
                onError(requestValues, useCaseCallback, wsResponse);
            }
        } catch (IOException e) {
            // An I/O failure is reported as the default error; with a null callback it is dropped.
            if (useCaseCallback != null) {
                UseCaseErrorBO useCaseErrorBO = UseCaseErrorMapper.dtoToBO(UseCaseErrorDTO.buildDefaultError());
                useCaseCallback.onError(useCaseErrorBO);
            }
        }
    }

    private void getTeenPayShopCartDetail(long orderId, UseCaseCallback<ShopCartUseCaseWS.ResponseValue> useCaseCallback, boolean shouldUpdateOnlyIfTeenPayIsFinish) {
        try {

            GetWsTeenPayCompleteOrderUC.RequestValues values = new GetWsTeenPayCompleteOrderUC.RequestValues(orderId);

            // Builds the request through the other use case's createCall and runs it here in the
            // same blocking way, instead of scheduling that use case.
            Response<? extends ShopCartDTO> wsResponse = mGetWsTeenPayCompleteOrderUC.createCall(values).execute();

            if (wsResponse.isSuccessful()) {
                ShopCartBO shopCartBO = ShopCartMapper.dtoToBO(wsResponse.body());

                // Unlike the regular path, the repository is updated before the wallet order is
                // saved and before the callback runs.
                onItemAddedToCart(shopCartBO);

                // The stored order is refreshed only when the flag is set and the cart id is
                // positive; for example, id 0 skips the refresh.
                if (shopCartBO.getId() > 0 && shouldUpdateOnlyIfTeenPayIsFinish) {
                    // Copies the downloaded totals, date, shipping price and items onto the
                    // locally stored order with the same id.
                    WalletOrderBO walletOrderBO = WalletOrderDAO.getOrder(orderId);
                    walletOrderBO.setLastUpdate(shopCartBO.getLastUpdate());
                    walletOrderBO.setTotalOrder(shopCartBO.getTotalOrder());
                    walletOrderBO.setTotalAdjustment(shopCartBO.getTotalAdjustment());
                    walletOrderBO.setDate(shopCartBO.getDate());
                    walletOrderBO.setShippingPrice(shopCartBO.getShippingPrice());
                    walletOrderBO.setItems(shopCartBO.getItems());
                    walletOrderBO.setTotalProduct(shopCartBO.getTotalProduct());

                    // The single order is converted to its Realm form and wrapped in a one-element
                    // list, because the DAO persists lists.
                    RealmList<WalletOrderRealm> orders = new RealmList<>();
                    orders.add(WalletOrderMapper.boToRealm(walletOrderBO));

                    WalletOrderDAO.copyOrdersToRealm(orders);
                }

                ResponseValue responseValue = new ResponseValue(shopCartBO);
                useCaseCallback.onSuccess(responseValue);
            } else {
                onError(requestValues, useCaseCallback, wsResponse);
            }
        } catch (IOException e) {
            e.printStackTrace();

            UseCaseErrorBO useCaseErrorBO = UseCaseErrorMapper.dtoToBO(UseCaseErrorDTO.buildDefaultError());
            useCaseCallback.onError(useCaseErrorBO);
        }

    }

    /**
     * When the error come from the server side.
     *
     * @param requestValuesError the requestValues used in the call.
     * @param useCaseCallback    the callback.
     * @param response           response of ws.
     */
    @Override
    protected void onError(Q requestValuesError, UseCaseCallback<ResponseValue> useCaseCallback, Response response) {
        // Kept as an override point; all routing by status code happens in UseCase.onError.
        super.onError(requestValuesError, useCaseCallback, response);
    }

    /**
     * Stores the received shop cart in the cart repository. Can be overridden.
     */
    protected void onItemAddedToCart(ShopCartBO shopCartBO) {
        // Both fetch paths call this hook. An override that skips super leaves the cart repository
        // unchanged.
        getCartRepository().setShopCartBO(shopCartBO);
    }

    private CartRepository getCartRepository() {
        // Fetched from the app component on every call rather than injected into a field.
        return DIManager.getAppComponent().getCartRepository();
    }

    /**
     * Result passed to onSuccess; it holds the mapped cart as given.
     */
    public static final class ResponseValue implements UseCase.ResponseValue {

        private ShopCartBO shopcart;

        public ResponseValue(ShopCartBO shopcart) {
            this.shopcart = shopcart;
        }

        public ShopCartBO getShopcart() {
            return shopcart;
        }
    }
}
