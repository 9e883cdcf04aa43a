/*
 * Posts a store's gift list checkout request and returns its payment status; a null storeId or
 * body makes Retrofit throw before sending anything.
 */
package es.braratra.elvatec.data.ws;

import es.braratra.elvatec.data.dto.object.PaymentStatusDTO;
import es.braratra.elvatec.data.dto.object.wishlist.GiftListCheckoutRequestDTO;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface GiftListWs {

    @POST("wish/store/{storeId}/wishlist/event-checkout")
    Call<PaymentStatusDTO> checkoutGiftList(@Path("storeId") Long storeId, @Body GiftListCheckoutRequestDTO checkoutRequestDTO);

}
