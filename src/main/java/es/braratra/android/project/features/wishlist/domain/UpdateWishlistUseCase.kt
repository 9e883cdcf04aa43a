/*
 * Forwards a wishlist update for a store to the repository and exposes the repository flow as
 * LiveData.
 */
package es.braratra.android.project.features.wishlist.domain

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import es.braratra.android.project.model.wishlist.WishlistBO
import es.braratra.android.project.repository.WishlistRepository
import es.braratra.android.project.repository.util.AsyncResult
import javax.inject.Inject

class UpdateWishlistUseCase @Inject constructor(private val repository: WishlistRepository) {
    /**
     * oldName must be non-null, because the !! throws NullPointerException before the repository
     * is called.
     */
    suspend operator fun invoke(storeId: Long, wishlist: WishlistBO, oldName: String?): LiveData<AsyncResult<WishlistBO>> =
        repository.updateWishlist(
            storeId = storeId,
            wishlist = wishlist,
            oldName = oldName!!
        ).flow().asLiveData()
}
