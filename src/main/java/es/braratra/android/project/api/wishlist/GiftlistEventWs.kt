/*
 * Retrofit endpoints for gift-list events within a store: create an event, fetch one by its shared
 * token, load event types from a caller-given URL, and email a wishlist. Each is a suspend call
 * that returns the parsed body.
 */
package es.braratra.android.project.api.wishlist

import es.braratra.android.project.api.wishlist.dto.CreateGiftlistEventRequestDTO
import es.braratra.android.project.api.wishlist.dto.CreateGiftlistEventResponseDTO
import es.braratra.android.project.api.wishlist.dto.GiftlistEventDTO
import es.braratra.android.project.api.wishlist.dto.GiftlistEventTypeDTO
import es.braratra.android.project.api.wishlist.dto.WishlistRequestShareDTO
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Url

interface GiftlistEventWs {

    @Headers("NO_INCLUDE_LANGUAGE_CATALOG: Use")
    @POST("wish/store/{storeId}/wishlist/event")
    suspend fun createEvent(
        @Path("storeId") storeId: Long,
        @Body request: CreateGiftlistEventRequestDTO
    ): CreateGiftlistEventResponseDTO

    @Headers("NO_INCLUDE_LANGUAGE_CATALOG: Use")
    @GET("wish/store/{storeId}/wishlist/event/{sharedToken}")
    suspend fun getEvent(
        @Path("storeId") storeId: Long,
        @Path("sharedToken") sharedToken: String
    ): GiftlistEventDTO

    @Headers("NO_INCLUDE_LANGUAGE_CATALOG: Use")
    @GET
    suspend fun getEventTypeList(@Url url: String): List<GiftlistEventTypeDTO>

    /**
     * Carries a different header name from the other three calls. It returns no body, so the only
     * sign of failure is the exception Retrofit throws.
     */
    @Headers(value = ["NO_INCLUDE_CATALOG: Use"])
    @POST("wish/store/{storeId}/wishlist/sendemail")
    suspend fun shareWishList(
        @Path("storeId") storeId: Long?,
        @Body requestDTO: WishlistRequestShareDTO
    )
}
