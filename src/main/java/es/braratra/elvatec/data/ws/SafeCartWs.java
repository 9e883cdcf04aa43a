/*
 * Declares the saved-cart endpoints as one resource path used with three verbs: GET reads the
 * cart, PUT replaces it and DELETE removes it.
 */
package es.braratra.elvatec.data.ws;

import es.braratra.elvatec.data.dto.object.SafeCartDTO;
import es.braratra.elvatec.data.dto.object.SafeCartDeleteDTO;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface SafeCartWs {


    /**
     * Only the store id is given, so the cart returned is whichever one the server ties to the
     * request.
     */
    @GET("store/{store}/order/cart")
    Call<SafeCartDTO> getSafeCart (@Path("store") Long storeId);

    /**
     * Sends the cart as the body and parses the server's version back, so the caller can use the
     * reply instead of its local copy.
     */
    @PUT("store/{store}/order/cart")
    Call<SafeCartDTO> updateSafeCart(@Path("store") Long storeId, @Body SafeCartDTO safeCardDTO);

    @DELETE("store/{store}/order/cart")
    Call<SafeCartDeleteDTO> deleteSafeCart(@Path("store") Long storeId);

}
