/*
 * Derives a single wishlist from the repository's full wishlist list for a store, re-mapping each
 * emitted AsyncResult as it arrives.
 */
package es.braratra.android.project.features.wishlist.domain

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.asLiveData
import es.braratra.android.project.model.wishlist.WishlistBO
import es.braratra.android.project.repository.WishlistRepository
import es.braratra.android.project.repository.util.AsyncResult
import es.braratra.android.project.repository.util.changeData
import javax.inject.Inject

class GetWishlistUseCase @Inject constructor(private val repository: WishlistRepository) {

    /**
     * If no name matches, or the result has no data yet, null is passed to changeData. A null
     * wishlistName matches only a wishlist whose name is null. With names A, B, A and "A", the
     * first A is picked.
     */
    suspend operator fun invoke(storeId: Long, wishlistName: String?, forceRefresh: Boolean = false, shouldFilterBuyLater: Boolean = false): LiveData<AsyncResult<WishlistBO>> {
        // Keeps only the first wishlist whose name matches
        return Transformations.map(repository.getWishlists(storeId, forceRefresh, shouldFilterBuyLater).flow().asLiveData()) { input ->
            input.changeData(input.data?.firstOrNull { it.name == wishlistName })
        }
    }
}
