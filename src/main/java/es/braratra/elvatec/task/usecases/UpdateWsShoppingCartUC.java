/*
 * Sends an item update for the shopping cart and then reloads the cart. createCall stores the
 * request and sends the mapped item list through CartWs. onSuccess ignores the returned body and
 * passes the stored request to the inherited getShopCartDetail. Out-of-stock failures are reported
 * with their own error code, while every other failure follows the inherited handling.
 */
package es.braratra.elvatec.task.usecases;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.bo.CartItemBO;
import es.braratra.elvatec.data.dto.UseCaseErrorDTO;
import es.braratra.elvatec.data.dto.object.ShopCartDTO;
import es.braratra.elvatec.data.dto.request.CartRequestDTO;
import es.braratra.elvatec.data.mapper.CartItemMapper;
import es.braratra.elvatec.data.mapper.UseCaseErrorMapper;
import es.braratra.elvatec.data.ws.CartWs;
import es.braratra.elvatec.task.usecases.base.ShopCartUseCaseWS;
import es.braratra.elvatec.task.usecases.base.UseCase;
import es.braratra.elvatec.util.CartUtils;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

public class UpdateWsShoppingCartUC extends ShopCartUseCaseWS<UpdateWsShoppingCartUC.RequestValues, ShopCartDTO> {

    private static final String TAG = "UpdateWsShoppingCartUC";

    @Inject
    CartWs cartWs;

    @Inject
    SessionData sessionData;

    /**
     * Kept so that onSuccess can pass the same request to getShopCartDetail; createCall must run
     * first.
     */
    private RequestValues requestValues;

    @Inject
    public UpdateWsShoppingCartUC() {
    }

    @Override
    public Call createCall(RequestValues requestValues) {
        this.requestValues = requestValues;
        return cartWs.updateItemCart(this.requestValues.storeId, requestValues.cartRequestDTO);
    }

    @Override
    public void onSuccess(Response<ShopCartDTO> response, UseCase.UseCaseCallback<ShopCartUseCaseWS.ResponseValue> callback) {
        getShopCartDetail(this.requestValues, callback, true);
    }

    @Override
    protected void onError(RequestValues requestValues, UseCase.UseCaseCallback<ShopCartUseCaseWS.ResponseValue> callback, Response errorResponse) {
        // For this one status, the parsed error is given the HTTP status as its code, so receivers
        // can compare it with CartUtils.CART_ERROR_OUT_OF_STOCK_CODE.
        if (errorResponse.code() == CartUtils.CART_ERROR_OUT_OF_STOCK_CODE) {
            UseCaseErrorDTO useCaseError = getUseCaseError(errorResponse);
            useCaseError.setCode(errorResponse.code());

            callback.onError(UseCaseErrorMapper.dtoToBO(useCaseError));

        } else {
            super.onError(requestValues, callback, errorResponse);
        }
    }

    public static final class RequestValues extends UseCase.RequestValues {

        private CartRequestDTO cartRequestDTO;

        /**
         * The BO list is mapped to DTOs once, when the request is built.
         */
        public RequestValues(List<CartItemBO> cartItems) {
            cartRequestDTO = new CartRequestDTO();
            cartRequestDTO.setCartItems(CartItemMapper.boToDTO(cartItems));
        }

    }

}
