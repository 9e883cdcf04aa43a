/*
 * Declares the Retrofit endpoints for a store's wish list. The wishlist path is read with GET,
 * added to with POST and updated with PUT, and each of these returns the resulting WishCartDTO.
 * The addorder and sendemail replies carry no body.
 */
package es.braratra.elvatec.data.ws;

import es.braratra.elvatec.data.dto.object.WishCartDTO;
import es.braratra.elvatec.data.dto.request.CartRequestDTO;
import es.braratra.elvatec.data.dto.request.ShareWishlistRequestDTO;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface WishWs {

	// GET
	@GET("wish/store/{storeId}/wishlist")
	Call<WishCartDTO> getWishList(@Path("storeId")Long storeId);

	// POST
	@POST("wish/store/{storeId}/wishlist")
	Call<WishCartDTO> addWishList(@Path("storeId")Long storeId, @Body CartRequestDTO body);

	@POST("wish/store/{storeId}/wishlist/addorder")
	Call<Void> addProductWishListToCart(@Path("storeId")Long storeId, @Body CartRequestDTO body);

	@POST("wish/store/{storeId}/wishlist/sendemail")
	Call<Void> shareWishList(@Path("storeId")Long storeId, @Body ShareWishlistRequestDTO body);

	// PUT
	@PUT("wish/store/{storeId}/wishlist")
	Call<WishCartDTO> updateWishList(@Path("storeId")Long storeId, @Body CartRequestDTO body);
}
