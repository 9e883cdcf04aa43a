/*
 * Maps WishlistBO models to and from Room rows through WishlistDao. On read, each wishlist row is
 * joined with the item rows that share its name. On write, items are tagged with the wishlist's
 * name. saveAll empties both tables before inserting, so the stored data ends up matching the
 * given list.
 */
package es.braratra.android.project.local.wishlist

import es.braratra.android.project.data.datasource.wishlist.WishlistLocalDataSource
import es.braratra.android.project.model.wishlist.WishlistBO

class WishlistLocalDataSourceImpl(
    private val wishlistDao: WishlistDao,
): WishlistLocalDataSource {
    /**
     * Runs one extra item query per stored wishlist, so 3 wishlists cost 4 queries. Each model is
     * a copy that carries its mapped items.
     */
    override suspend fun getWishlists(): List<WishlistBO> {
        val wishlists = mutableListOf<WishlistBO>()
        wishlistDao.getWishlists().forEach {
            val wishlist = it.toModel()
            wishlistDao.getItemsFromWishlist(it.name).apply {
                wishlists.add(wishlist.copy(items = this.map { dbo ->
                    dbo.toModel()
                }))
            }
        }
        return wishlists
    }

    /**
     * Returns null when no row has this name. Otherwise the return inside apply exits the whole
     * function with the model and its items.
     */
    override suspend fun getWishlist(name: String): WishlistBO? {
        wishlistDao.getWishlist(name)?.let { wishlist ->
            return wishlist.toModel().also {
                wishlistDao.getItemsFromWishlist(name).apply {
                    return it.copy(items = this.map { dbo ->
                        dbo.toModel()
                     })
                }
            }
        }
        return null
    }

    /**
     * The wishlist row is written before its items, and each item is keyed by wishlist.name.
     */
    override suspend fun save(wishlist: WishlistBO) {
        wishlistDao.save(wishlist.toDbo())
        wishlistDao.saveItems(wishlist.items.map { wishlistItem ->
            wishlistItem.toDbo(wishlist.name)
        })
    }

    /**
     * Both tables are cleared first, so wishlists missing from the list are gone afterwards. An
     * empty list leaves both tables empty.
     */
    override suspend fun saveAll(wishlists: List<WishlistBO>) {
        wishlistDao.apply {
            clearWishlists()
            clearWishlistItems()
            save(wishlists.map { wishlistBO -> wishlistBO.toDbo() })
        }
        wishlists.forEach { wishlist ->
            wishlistDao.saveItems(wishlist.items.map {
                it.toDbo(wishlist.name)
            })
        }
    }
}
