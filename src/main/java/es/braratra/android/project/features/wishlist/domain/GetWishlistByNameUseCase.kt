/*
 * Exposes the repository's per-name wishlist lookup as LiveData of AsyncResult emissions.
 */
package es.braratra.android.project.features.wishlist.domain

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import es.braratra.android.project.model.wishlist.WishlistBO
import es.braratra.android.project.repository.WishlistRepository
import es.braratra.android.project.repository.util.AsyncResult
import javax.inject.Inject

class GetWishlistByNameUseCase @Inject constructor(private val repository: WishlistRepository) {

    /**
     * A null wishlistName throws NullPointerException before the repository is reached. The flow
     * is collected only while the LiveData has an active observer.
     */
    suspend operator fun invoke(storeId: Long, wishlistName: String?, forceRefresh: Boolean = false): LiveData<AsyncResult<WishlistBO>> =
        repository.getWishlistByName(storeId, wishlistName!!, forceRefresh).flow().asLiveData()
}
