/*
 * Backs up fast-sint cart items by converting each one into a wishlist item and saving the batch
 * to a buy-later wishlist through the injected wishlist data source. Reading and deleting do no
 * work here. The target wishlist name comes from an overridable property, so a subclass can change
 * it without touching the save path.
 */
package es.braratra.android.project.api.fastsint

import es.braratra.android.project.data.datasource.fastsint.FastSintCartDataSource
import es.braratra.android.project.data.datasource.wishlist.WishlistRemoteDataSource
import es.braratra.android.project.model.fastsint.CartItemFastSintBackupBO
import es.braratra.android.project.model.wishlist.WishlistItemBO

open class FastSintCartItemApiDataSourceImpl(
    private val wishlistDatasource: WishlistRemoteDataSource
) : FastSintCartDataSource {

    companion object {
        private const val BUY_LATER = "buylater"
    }

    /**
     * Read on each save, so a subclass override is the name sent to saveInBuyLater.
     */
    open val buyLaterName: String
        get() = BUY_LATER

    override suspend fun saveCartItems(
        cartItemFastSintBackupBOList: List<CartItemFastSintBackupBO>,
        storeId: Long
    ): Boolean {
        val itemsConverted = convertItemsForWishlist(cartItemFastSintBackupBOList)
        // An empty input list still reaches this call with an empty list. Both flags are fixed to
        // true for every backup.
        wishlistDatasource.saveInBuyLater(
            storeId = storeId,
            wishlistItems = itemsConverted,
            wishlistName = buyLaterName,
            shouldOverrideQuantity = true,
            isSubTypeBuyLater = true
        )

        // An exception from saveInBuyLater propagates to the caller. Otherwise true is returned
        // without using any result of the wishlist call.
        return true
    }

    private fun convertItemsForWishlist(
        cartItemFastSintBackupBOList: List<CartItemFastSintBackupBO>
    ): List<WishlistItemBO> {
        return cartItemFastSintBackupBOList.map {
            // The sku becomes catentryId and parentId becomes productId. Any other WishlistItemBO
            // fields keep their constructor defaults.
            WishlistItemBO(
                categoryId = it.categoryId,
                catentryId = it.sku,
                productId = it.parentId,
                quantity = it.quantity,
                partnumber = it.partNumber
            )
        }
    }

    override suspend fun getCartItems(): List<CartItemFastSintBackupBO> {
        // Not needed for winding up fastsint with intent of saving entries in buylater
        return emptyList()
    }

    override suspend fun deleteItems(): Boolean {
        // Not needed for winding up fastsint with intent of saving entries in buylater
        return true
    }
}
