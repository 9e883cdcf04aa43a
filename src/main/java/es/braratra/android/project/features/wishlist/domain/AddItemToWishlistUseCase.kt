/*
 * Adds a list of items to a named wishlist for a store through the repository and exposes the
 * outcome as LiveData, passing every emitted result through checkAndFilterGiftlist before
 * observers see it.
 */
package es.braratra.android.project.features.wishlist.domain

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.asLiveData

import es.braratra.android.project.model.wishlist.WishlistBO
import es.braratra.android.project.model.wishlist.WishlistItemBO
import es.braratra.android.project.repository.WishlistRepository
import es.braratra.android.project.repository.util.AsyncResult

import javax.inject.Inject

class AddItemToWishlistUseCase @Inject constructor(
    private val repository: WishlistRepository
) {

    suspend operator fun invoke(
        storeId: Long,
        wishlistItems: List<WishlistItemBO>,
        wishlistName: String?
    ): LiveData<AsyncResult<List<WishlistBO>>> {
        // Callers must pass a non-null name, because a null one throws NullPointerException here
        // before the repository is called.
        val response = repository.addItemsToWishlist(storeId, wishlistItems, wishlistName!!)
        // asLiveData collects the repository flow only while observed, and the map runs on each
        // emission.
        return Transformations.map(response.flow().asLiveData(), ::checkAndFilterGiftlist)
    }
}
