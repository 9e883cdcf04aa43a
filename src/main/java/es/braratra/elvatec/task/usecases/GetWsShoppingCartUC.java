/*
 * Fetches the shopping cart for a store and turns it into a ShopCartBO before reporting it.
 * onSuccess maps the body, marks items for the size-guide alert, filters out gift products, can
 * add stock through getWsProductStockListUC, and stores the deferred-delivery count in sessionData
 * before it calls back. All three injected fields must be set before the use case runs.
 */
package es.braratra.elvatec.task.usecases;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.bo.CartItemBO;
import es.braratra.elvatec.data.bo.CartItemUtils;
import es.braratra.elvatec.data.bo.ShopCartBO;
import es.braratra.elvatec.data.dto.object.ShopCartDTO;
import es.braratra.elvatec.data.mapper.ShopCartMapper;
import es.braratra.elvatec.data.ws.CartWs;
import es.braratra.elvatec.task.usecases.base.UseCase;
import es.braratra.elvatec.task.usecases.base.UseCaseWS;
import es.braratra.elvatec.util.ResourceUtil;
import es.braratra.elvatec.util.ShopCartExtensions;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

public class GetWsShoppingCartUC extends UseCaseWS<GetWsShoppingCartUC.RequestValues, GetWsShoppingCartUC.ResponseValue, ShopCartDTO> {

    private static final String TAG = "GetWsShoppingCartUC";

    @Inject
    CartWs cartWs;

    @Inject
    GetWsProductStockListUC getWsProductStockListUC;

    @Inject
    SessionData sessionData;

    @Inject
    public GetWsShoppingCartUC() {}

    @Override
    public Call createCall(RequestValues requestValues) {
        // storeId is not declared in RequestValues, so it is the field inherited from
        // UseCase.RequestValues.
        return cartWs.getShoppingCart(requestValues.storeId);
    }

    @Override
    public void onSuccess(Response<ShopCartDTO> response, UseCase.UseCaseCallback<GetWsShoppingCartUC.ResponseValue> callback) {
        // The body goes to the mapper without a check, and getItems is called on the result, so
        // the mapped cart must not be null.
        ShopCartBO shopcart = ShopCartMapper.dtoToBO(response.body());
        List<CartItemBO> filteredItems = shopcart.getItems();

        // Marking runs before gift products are filtered out, so it sees every item returned by
        // the server.
        CartItemUtils.markIfShouldShowSizeGuideAlert(filteredItems);

        shopcart.setItems(ShopCartBO.filterGiftProducts(filteredItems));

        // When this boolean resource is set, the stock step runs in line, before the session
        // update and the callback.
        if(ResourceUtil.getBoolean(es.braratra.elvatec.R.bool.stock_request_on_cart)){
            ShopCartExtensions.addStockSynchronous(shopcart, getWsProductStockListUC);
        }

        // Stored under the NUM_DEFERRED_ITEMS key so other code can read it from the session.
        sessionData.setData("NUM_DEFERRED_ITEMS", shopcart.getCountDeferredDelivery());

        callback.onSuccess(new GetWsShoppingCartUC.ResponseValue(shopcart));
    }



    public static final class RequestValues extends UseCase.RequestValues {

    }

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
