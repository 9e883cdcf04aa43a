/*
 * Retrofit endpoints for a store's wishlists: write and read the user's lists, fetch one list by
 * its shared token, search by pin and name, and validate a gift-list access request. Reads, writes
 * and searches all use the same wrapper type, while the token lookup and validation return a
 * single WishlistDTO.
 */
package es.braratra.android.project.api.wishlist

import es.braratra.android.project.api.wishlist.dto.GiftlistCodeRequestDTO
import es.braratra.android.project.api.wishlist.dto.WishlistDTO
import es.braratra.android.project.api.wishlist.dto.WishlistRequestAndResponseDTO
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface WishlistServCartWs {

    @PUT("store/{storeId}/wishlist")
    suspend fun writeWishlists(
        @Path("storeId") storeId: Long,
        @Body request: WishlistRequestAndResponseDTO?
    ): WishlistRequestAndResponseDTO

    /**
     * index travels as a query parameter, e.g. index 0 requests store/{storeId}/wishlist?index=0.
     */
    @GET("store/{storeId}/wishlist")
    suspend fun readWishlists(
        @Path("storeId") storeId: Long,
        @Query("index") index: Int
    ): WishlistRequestAndResponseDTO


    @GET("store/{storeId}/shared-wishlist/{sharedToken}")
    suspend fun getWishlistFromSharedToken(
        @Path("storeId") storeId: Long,
        @Path("sharedToken") sharedToken: String
    ): WishlistDTO

    /**
     * Retrofit leaves out a query parameter whose value is null, so pin or name can be sent on its
     * own.
     */
    @GET("store/{storeId}/search-wishlist")
    suspend fun searchWishlist(
        @Path("storeId") storeId: Long,
        @Query("pin") pin: String?,
        @Query("name") name: String?
    ): WishlistRequestAndResponseDTO

    /**
     * Posts the access request as the body and receives the matching wishlist on success.
     */
    @POST("store/{storeId}/wishlist-validation")
    suspend fun validateGiftlist(
        @Path("storeId") storeId: Long,
        @Body request: GiftlistCodeRequestDTO
    ): WishlistDTO
}
