/*
 * Wraps the repository wishlist search in LiveData and filters each emitted result before
 * observers see it.
 */
package es.braratra.android.project.features.wishlist.domain

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.asLiveData
import es.braratra.android.project.model.wishlist.WishlistBO
import es.braratra.android.project.repository.WishlistRepository
import es.braratra.android.project.repository.util.AsyncResult
import javax.inject.Inject

class SearchGiftlistUseCase @Inject constructor(private val repository: WishlistRepository) {
    /**
     * Transformations.map runs checkAndFilterGiftlist on every AsyncResult, so gift-list entries
     * are removed from each emission whenever isGiftlistEnabled is false at that moment.
     */
    suspend operator fun invoke(
        storeId: Long,
        pin: String?,
        name: String?
    ): LiveData<AsyncResult<List<WishlistBO>>> =
        Transformations.map(
            repository.searchWishlist(
                storeId = storeId,
                pin = pin,
                name = name
            ).flow().asLiveData(), ::checkAndFilterGiftlist
        )

}
