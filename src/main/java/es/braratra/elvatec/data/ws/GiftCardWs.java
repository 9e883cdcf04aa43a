/*
 * Wraps one store's gift card endpoints. They read a virtual card's data, add a physical or
 * virtual card to the cart and return the updated cart, activate a card, query its balance, and
 * load a catalog's virtual or physical card bundle.
 */
package es.braratra.elvatec.data.ws;

import es.braratra.elvatec.data.dto.object.PaymentGiftCardCvvDTO;
import es.braratra.elvatec.data.dto.object.PaymentGiftCardDTO;
import es.braratra.elvatec.data.dto.object.ProductBundleDTO;
import es.braratra.elvatec.data.dto.object.ShopCartDTO;
import es.braratra.elvatec.data.dto.request.GiftCardRequestDTO;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface GiftCardWs {
    @GET("giftcard/store/{storeId}/virtualgiftcard/{giftCardId}/data")
    Call<GiftCardRequestDTO> getVirtualGiftCardDetail(@Path("storeId") Long storeId, @Path("giftCardId") Long giftCardId);

    @POST("giftcard/store/{storeId}/cart/physicalgiftcard")
    Call<ShopCartDTO> addPhysicalCardToCard(@Path("storeId") Long storeId, @Body GiftCardRequestDTO requestDTO);

    @POST("giftcard/store/{storeId}/cart/virtualgiftcard")
    Call<ShopCartDTO> addVirtualCardToCard(@Path("storeId") Long storeId, @Body GiftCardRequestDTO requestDTO);

    /**
     * The two overloads share this PUT path and differ only in body type, so the argument's static
     * type picks which DTO is serialized. The two balance calls below work the same way.
     */
    @PUT("giftcard/store/{storeId}/activate")
    Call<Void> activateGiftCard(@Path("storeId") Long storeId, @Body PaymentGiftCardDTO paymentGiftCardDTO);

    @PUT("giftcard/store/{storeId}/activate")
    Call<Void> activateGiftCard(@Path("storeId") Long storeId, @Body PaymentGiftCardCvvDTO paymentGiftCardDTO);

    @PUT("giftcard/store/{storeId}/balance")
    Call<PaymentGiftCardDTO> getGiftCardBalanceCvv2(@Path("storeId") Long storeId, @Body PaymentGiftCardDTO paymentGiftCardDTO);

    @PUT("giftcard/store/{storeId}/balance")
    Call<PaymentGiftCardDTO> getGiftCardBalanceCvv(@Path("storeId") Long storeId, @Body PaymentGiftCardCvvDTO paymentGiftCardDTO);

    /**
     * Here catalogId fills the second path segment, so store 10 and catalog 20 give
     * giftcard/store/10/20/virtualgiftcard.
     */
    @GET("giftcard/store/{storeId}/{catalogId}/virtualgiftcard")
    Call<ProductBundleDTO> getVirtualGiftCard(@Path("storeId") Long storeId, @Path("catalogId") Long catalogId);

    @GET("giftcard/store/{storeId}/{catalogId}/physicalgiftcard")
    Call<ProductBundleDTO> getPhysicalGiftCard(@Path("storeId") Long storeId, @Path("catalogId") Long catalogId);
}
