/*
 * Moves products from the wishlist into the shopping cart and then removes them from the wishlist.
 * createCall stores the request and sends its cart request to the wish service; onSuccess uses the
 * stored request to send a blocking wishlist update and then loads the cart through the inherited
 * getShopCartDetail. The requestValues field is what links the two steps, so createCall must run
 * before onSuccess on the same instance.
 */
package es.braratra.elvatec.task.usecases;

import es.braratra.elvatec.data.SessionData;
import es.braratra.elvatec.data.dto.object.CartItemDTO;
import es.braratra.elvatec.data.dto.object.WishCartDTO;
import es.braratra.elvatec.data.dto.request.CartRequestDTO;
import es.braratra.elvatec.data.repository.CartRepository;
import es.braratra.elvatec.data.ws.UserWs;
import es.braratra.elvatec.data.ws.WishWs;
import es.braratra.elvatec.task.usecases.base.ShopCartUseCaseWS;
import es.braratra.elvatec.task.usecases.base.UseCase;
import es.braratra.elvatec.util.AppUtils;

import java.io.IOException;
import java.util.Collections;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

public class CallWsAddProductWishlistToCartUC extends ShopCartUseCaseWS<CallWsAddProductWishlistToCartUC.RequestValues, CallWsAddProductWishlistToCartUC.ResponseValue> {

    @Inject
    WishWs wishWs;
    @Inject
    UserWs userWs;
    @Inject
    SessionData sessionData;
    @Inject
    CartRepository cartRepository;

    private RequestValues requestValues;


    @Inject
    public CallWsAddProductWishlistToCartUC() {
    }

    @Override
    public Call createCall(RequestValues request) {
        requestValues = request;
        return wishWs.addProductWishListToCart(request.storeId, request.cartRequestDTO);
    }

    @Override
    public void onSuccess(Response<ResponseValue> response, UseCaseCallback<ShopCartUseCaseWS.ResponseValue> callback) {
        // Wishlist removal runs before the cart detail is loaded, and it blocks the calling
        // thread.
        deleteProducts(requestValues.storeId, requestValues.cartRequestDTO);
        getShopCartDetail(requestValues, callback);
    }

    // Removes the moved products from the wishlist: only the given item, or all items by setting quantity to 0
    private void deleteProducts(Long storeId, CartRequestDTO cartRequestDTO) {
        // Both branches change the DTO passed to the constructor: a single delete item replaces
        // the whole item list, otherwise each listed item gets quantity 0.
        if (requestValues.deleteItem != null) {
            cartRequestDTO.setCartItems(Collections.singletonList(requestValues.deleteItem));
        } else {
            for (CartItemDTO cartItemDTO : cartRequestDTO.getCartItems()) {
                cartItemDTO.setQuantity(0L);
            }
        }

        Call<WishCartDTO> call = wishWs.updateWishList(storeId, cartRequestDTO);
        // A failed wishlist update is only logged; the cart detail is still fetched and the
        // callback is not told about the failure.
        try {
            call.execute();
        } catch (IOException e) {
            AppUtils.log(e);
        }
    }

    public static final class RequestValues extends UseCase.RequestValues {

        private CartRequestDTO cartRequestDTO;
        private CartItemDTO deleteItem;

        public RequestValues(CartRequestDTO cartRequestDTO, CartItemDTO deleteItem) {

            this.cartRequestDTO = cartRequestDTO;
            this.deleteItem = deleteItem;
        }
    }

    public static final class ResponseValue implements UseCase.ResponseValue {
    }
}
