/*
 * Declares the remote wishlist operations, each scoped by a store id except the event-type lookup.
 * These cover fetching, saving, updating, sharing and searching wishlists, opening one through a
 * shared token, and creating or reading giftlist events.
 */
package es.braratra.android.project.data.datasource.wishlist

import es.braratra.android.project.model.wishlist.CreateGiftlistEventRequestBO
import es.braratra.android.project.model.wishlist.GiftlistEventBO
import es.braratra.android.project.model.wishlist.GiftlistEventTypeBO
import es.braratra.android.project.model.wishlist.WishlistBO
import es.braratra.android.project.model.wishlist.WishlistItemBO
import es.braratra.android.project.model.wishlist.WishlistRequestShareBO

interface WishlistRemoteDataSource {
    suspend fun getWishlists(storeId: Long): List<WishlistBO>

    suspend fun getWishlistFromSharedToken(storeId: Long, sharedToken: String): WishlistBO

    suspend fun saveWishlists(storeId: Long, wishlists: List<WishlistBO>): List<WishlistBO>

    suspend fun createGiftlistEvent(storeId: Long, request: CreateGiftlistEventRequestBO): Long

    suspend fun getGiftlistEvent(storeId: Long, wishlistName: String): GiftlistEventBO

    /**
     * Takes a full URL rather than a store id, unlike every other call here.
     */
    suspend fun getGiftlistEventTypeList(url: String): List<GiftlistEventTypeBO>

    /**
     * The previous name is passed separately from the wishlist object carrying the new values.
     */
    suspend fun updateWishlist(storeId: Long, wishlist: WishlistBO, oldName: String): WishlistBO

    suspend fun shareWishList(storeId: Long, wishlistRequestShare: WishlistRequestShareBO)

    /**
     * The only call here whose result may be null; both flags are passed through unchanged.
     */
    suspend fun saveInBuyLater(storeId: Long, wishlistItems: List<WishlistItemBO>, wishlistName: String, shouldOverrideQuantity: Boolean, isSubTypeBuyLater: Boolean): WishlistBO?

    suspend fun searchWishlist(storeId: Long, pin: String?, name: String?): List<WishlistBO>

    /**
     * Unlike the search, the pin is required here, together with the shared token.
     */
    suspend fun validateGiftlist(storeId: Long, pin: String, sharedToken: String): WishlistBO
}
