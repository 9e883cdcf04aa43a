/*
 * Sends a list of cart items to the web service for the selected store. On success it stores any
 * identity returned with the cart, then asks the base class to load the full cart detail.
 * createCall must run first on the same instance, because it saves the request values that
 * onSuccess and the cart-detail call reuse. Errors are split: an out-of-stock cart error goes
 * straight to the callback, and every other error goes to the shared handling in
 * ShopCartUseCaseWS.
 */
package es.braratra.elvatec.task.usecases;

import es.braratra.elvatec.data.bo.CartItemBO;
import es.braratra.elvatec.data.bo.UserBO;
import es.braratra.elvatec.data.dto.UseCaseErrorDTO;
import es.braratra.elvatec.data.dto.object.IdentityDTO;
import es.braratra.elvatec.data.dto.object.ShopCartDTO;
import es.braratra.elvatec.data.dto.request.CartRequestDTO;
import es.braratra.elvatec.data.mapper.CartItemMapper;
import es.braratra.elvatec.data.mapper.UseCaseErrorMapper;
import es.braratra.elvatec.task.usecases.base.ShopCartUseCaseWS;
import es.braratra.elvatec.task.usecases.base.UseCase;
import es.braratra.elvatec.util.CartUtils;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Add to WS Shopping Cart products list selected in the app
 * Response contains cart information, including added products.
 *
 */
public class AddWsProductListToCartUC extends ShopCartUseCaseWS<AddWsProductListToCartUC.RequestValues, ShopCartDTO> {
    private static final String TAG = "GetWsCategoryListUC";

    /**
     * Set in createCall and read in onSuccess, which receives no request values of its own.
     */
    private RequestValues requestValues;

    @Inject
    public AddWsProductListToCartUC() {
    }

    @Override
    public Call createCall(RequestValues values) {
        this.requestValues = values;
        return cartWs.addProductsToCart(values.storeId, values.cartItems);
    }

    @Override
    public void onSuccess(Response<ShopCartDTO> response, UseCaseCallback<ShopCartUseCaseWS.ResponseValue> callback) {

        // Save auto-login ids
        IdentityDTO identityDTO = response.body().getIdentity();
        // The identity in the response is optional, and when it is absent the session user is left
        // unchanged.
        if (identityDTO != null) {

            UserBO userBO = new UserBO();
            userBO.setUserId(identityDTO.getUserId());
            userBO.setWCPersistent(identityDTO.getWCPersistent());
            userBO.setWCToken(identityDTO.getWCToken());
            userBO.setWCTrustedToken(identityDTO.getWCTrustedToken());

            // Replaces the session user with a new object that carries only these four values, so
            // other user fields held in the session before are not copied over.
            sessionData.setUser(userBO);
        }

        getShopCartDetail(requestValues, callback);
    }

    @Override
    protected void onError(RequestValues values, UseCaseCallback<ShopCartUseCaseWS.ResponseValue> callback, Response response) {
        UseCaseErrorDTO useCaseError = getUseCaseError(response);

        // Only the out-of-stock case skips the base handler, so the caller receives the server's
        // error code and key mapped directly.
        if(CartUtils.isOutOfStockCartError(useCaseError.getCode(), useCaseError.getKey())) {
            callback.onError(UseCaseErrorMapper.dtoToBO(useCaseError));
        } else {
            super.onError(values, callback, response);
        }

    }

    public static final class RequestValues extends UseCase.RequestValues {

        private CartRequestDTO cartItems;

        /**
         * The item list is mapped once, here, so the request body is fixed when these values are
         * built.
         */
        public RequestValues(List<CartItemBO> cartItems) {
            this.cartItems = new CartRequestDTO();
            this.cartItems.setCartItems(CartItemMapper.boToDTO(cartItems));
        }
    }

}
