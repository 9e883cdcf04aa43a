/*
 * Declares local wishlist storage: listing all, looking one up by name (nullable), and saving one
 * or many.
 */
package es.braratra.android.project.data.datasource.wishlist

import es.braratra.android.project.model.wishlist.WishlistBO

interface WishlistLocalDataSource {

    suspend fun getWishlists(): List<WishlistBO>

    suspend fun getWishlist(name: String): WishlistBO?

    suspend fun saveAll(wishlists: List<WishlistBO>)

    suspend fun save(wishlist: WishlistBO)
}
