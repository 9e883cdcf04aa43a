/*
 * Forwards an add-items request, along with a quantity flag and a sub-type flag, to the
 * repository's buy-later call. It exposes that call's flow as LiveData of a single WishlistBO
 * result, with no extra mapping.
 */
package es.braratra.android.project.features.wishlist.domain

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData

import es.braratra.android.project.model.wishlist.WishlistBO
import es.braratra.android.project.model.wishlist.WishlistItemBO
import es.braratra.android.project.repository.WishlistRepository
import es.braratra.android.project.repository.util.AsyncResult

import javax.inject.Inject

class AddItemsToWishlistBuyLaterUseCase @Inject constructor(
    private val repository: WishlistRepository
) {

    /**
     * Both flags default to true, so a call with only store, items and name overrides quantities
     * and sets the buy-later sub-type.
     */
    suspend operator fun invoke(
        storeId: Long,
        wishlistItems: List<WishlistItemBO>,
        wishlistName: String?,
        shouldOverrideQuantity: Boolean = true,
        isSubTypeBuyLater: Boolean = true
    ): LiveData<AsyncResult<WishlistBO>> {
        // A null wishlistName throws NullPointerException here.
        val response = repository.addItemsToWishlistBuyLater(
            storeId, wishlistItems, wishlistName!!, shouldOverrideQuantity, isSubTypeBuyLater
        )
        return response.flow().asLiveData()
    }
}
