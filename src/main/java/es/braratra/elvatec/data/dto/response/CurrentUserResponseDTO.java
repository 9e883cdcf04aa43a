/*
 * Response for the current user, of which only the shop cart is read here. A static helper checks
 * a whole Retrofit response for a cart.
 */
package es.braratra.elvatec.data.dto.response;

import com.google.gson.annotations.SerializedName;

import es.braratra.elvatec.data.dto.object.ShopCartDTO;

import retrofit2.Response;

public class CurrentUserResponseDTO {

    @SerializedName("shopCart")
    private ShopCartDTO shopCart;

    public ShopCartDTO getShopCart() {
        return shopCart;
    }

    public void setShopCart(ShopCartDTO shopCart) {
        this.shopCart = shopCart;
    }

    /**
     * Short-circuit order matters here. A failed response or a null body returns false before
     * getShopCart is reached, so no NullPointerException can arise. The result is true only when
     * the call succeeded and the body has a non-null cart.
     */
    public static boolean hasShopCart(Response<CurrentUserResponseDTO> response) {
        return response.isSuccessful()
                && response.body() != null
                && response.body().getShopCart() != null;
    }

}
