/*
 * Declares the suspend operations on wishlists and gift-list events. Each one is scoped by a store
 * id and wraps its result in RepositoryResponse. Wishlists are looked up by name, by PIN and name,
 * or by shared token. Gift-list events have their own detail lookup, type list and creation
 * request.
 */
package es.braratra.android.project.repository

import es.braratra.android.project.data.repository.util.RepositoryResponse
import es.braratra.android.project.model.wishlist.CreateGiftlistEventRequestBO
import es.braratra.android.project.model.wishlist.GiftlistEventBO
import es.braratra.android.project.model.wishlist.GiftlistEventTypeBO
import es.braratra.android.project.model.wishlist.WishlistBO
import es.braratra.android.project.model.wishlist.WishlistItemBO
import es.braratra.android.project.model.wishlist.WishlistRequestShareBO

interface WishlistRepository {

    suspend fun getEventDetail(storeId: Long, wishlistName: String): RepositoryResponse<GiftlistEventBO>

    suspend fun getEventTypeList(url: String): RepositoryResponse<List<GiftlistEventTypeBO>>

    suspend fun createGiftlistEvent(
        storeId: Long,
        request: CreateGiftlistEventRequestBO
    ): RepositoryResponse<WishlistBO>

    /**
     * forceRefresh defaults to false, so a plain call leaves it to the implementation whether
     * previously loaded data is reused.
     */
    suspend fun getWishlistByName(storeId: Long, wishlistName: String, forceRefresh: Boolean = false): RepositoryResponse<WishlistBO>

    /**
     * Both flags have defaults: forceRefresh is false and filterBuyLater is true, so a call that
     * omits them passes the filter enabled.
     */
    suspend fun getWishlists(storeId: Long, forceRefresh: Boolean = false, filterBuyLater: Boolean = true): RepositoryResponse<List<WishlistBO>>

    /**
     * The previous name is passed separately from the wishlist object, since wishlists are
     * addressed by name elsewhere in this contract.
     */
    suspend fun updateWishlist(storeId: Long, wishlist: WishlistBO, oldName:String): RepositoryResponse<WishlistBO>

    /**
     * Deleting and creating both yield a list of wishlists rather than only the affected one.
     */
    suspend fun deleteWishlists(storeId: Long, wishlistToDeleteNames: List<String>): RepositoryResponse<List<WishlistBO>>

    suspend fun createWishlist(storeId: Long, wishlistName: String, isPublicWishlist: Boolean): RepositoryResponse<List<WishlistBO>>

    /**
     * pin and name are both nullable, so a search may supply either one, both or neither.
     */
    suspend fun searchWishlist(storeId: Long, pin: String?, name: String?): RepositoryResponse<List<WishlistBO>>

    suspend fun getWishlistFromSharedToken(storeId: Long, sharedToken: String): RepositoryResponse<WishlistBO>

    suspend fun shareWishlist(storeId: Long, wishlistRequestShare: WishlistRequestShareBO): RepositoryResponse<Boolean>

    suspend fun validateGiftlistCode(storeId: Long, pin: String, sharedToken: String): RepositoryResponse<WishlistBO>

    /**
     * Both flags default to true. Unlike addItemsToWishlist, this method returns a single wishlist
     * rather than a list.
     */
    suspend fun addItemsToWishlistBuyLater(storeId: Long, wishlistItems: List<WishlistItemBO>, wishlistName: String, shouldOverrideQuantity: Boolean = true, isSubTypeBuyLater: Boolean = true): RepositoryResponse<WishlistBO>

    suspend fun addItemsToWishlist(storeId: Long, wishlistItems: List<WishlistItemBO>, wishlistName: String): RepositoryResponse<List<WishlistBO>>
}
