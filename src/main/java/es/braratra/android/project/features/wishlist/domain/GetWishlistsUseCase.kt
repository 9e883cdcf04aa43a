/*
 * Streams the store's wishlists as LiveData, passing each AsyncResult through
 * checkAndFilterGiftlist before observers see it.
 */
package es.braratra.android.project.features.wishlist.domain

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.asLiveData
import es.braratra.android.project.model.wishlist.WishlistBO
import es.braratra.android.project.repository.WishlistRepository
import es.braratra.android.project.repository.util.AsyncResult
import javax.inject.Inject

class GetWishlistsUseCase @Inject constructor(private val repository: WishlistRepository) {

    /**
     * Unlike GetWishlistUseCase, this call passes no shouldFilterBuyLater argument, so the
     * repository's default for it applies.
     */
    suspend operator fun invoke(storeId: Long, forceRefresh: Boolean = false): LiveData<AsyncResult<List<WishlistBO>>> =
        Transformations.map(repository.getWishlists(storeId, forceRefresh).flow().asLiveData()) { checkAndFilterGiftlist(it) }
}
