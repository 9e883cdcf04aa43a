/*
 * Declares the gift-registry wishlist endpoints for reading a page and writing the list back.
 */
package es.braratra.elvatec.data.ws;

import es.braratra.elvatec.data.dto.object.wishlist.WlResponseDTO;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ServCartWs {
    //region GIFT REGISTRY

    @GET("store/{storeId}/wishlist")
    Call<WlResponseDTO> getList(@Path("storeId") Long storeId, @Query("index") Integer index);

    /**
     * The same WlResponseDTO type is sent and returned, so a list read with getList can be changed
     * and sent back as is.
     */
    @PUT("store/{storeId}/wishlist")
    Call<WlResponseDTO> putList(@Path("storeId") Long storeId, @Body WlResponseDTO wlResponse);

    //endregion
}
