/*
 * Room access for wishlists and their items, which live in two tables joined by the wishlist name.
 * Reads and deletes are plain queries. Saving a wishlist first stamps it with the current time and
 * then inserts it through BaseDao's insert. Items are written separately through saveItems.
 */
package es.braratra.android.project.local.wishlist

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import es.braratra.android.project.local.BaseDao
import es.braratra.android.project.local.wishlist.dbo.WishlistDBO
import es.braratra.android.project.local.wishlist.dbo.WishlistItemDBO
import java.util.Date

@Dao
abstract class WishlistDao: BaseDao<WishlistDBO>() {

    @Query("Select * from wishlist")
    abstract suspend fun getWishlists(): List<WishlistDBO>

    @Query("Select * from wishlist where name = :name")
    abstract suspend fun getWishlist(name: String): WishlistDBO?

    @Query("Select * from wishlist_item where wishlist_name = :wishlistName")
    abstract suspend fun getItemsFromWishlist(wishlistName: String): List<WishlistItemDBO>

    /**
     * Sets lastRefreshed to the current time before inserting, so the stored row records when it
     * was last saved.
     */
    suspend fun save(wishlist: WishlistDBO) {
        wishlist.lastRefreshed = Date()
        insert(wishlist)
    }

    /**
     * Each wishlist gets its own Date while the loop runs. The whole list is then inserted in one
     * call.
     */
    suspend fun save(wishlists: List<WishlistDBO>) {
        wishlists.forEach { it.lastRefreshed = Date() }
        insert(wishlists)
    }

    /**
     * With REPLACE, an item whose primary key already exists overwrites the stored row instead of
     * failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun saveItems(items: List<WishlistItemDBO>)

    @Query("Delete from wishlist")
    abstract suspend fun clearWishlists()

    @Query("Delete from wishlist_item")
    abstract suspend fun clearWishlistItems()

}
