/*
 * Deletes the named wishlists of a store through the repository and exposes the result stream as
 * LiveData, handing every emitted result to checkAndFilterGiftlist and passing on what it returns.
 */
package es.braratra.android.project.features.wishlist.domain

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.asLiveData
import es.braratra.android.project.model.wishlist.WishlistBO
import es.braratra.android.project.repository.WishlistRepository
import es.braratra.android.project.repository.util.AsyncResult
import javax.inject.Inject

class DeleteWishlistsUseCase @Inject constructor(private val repository: WishlistRepository) {

    suspend operator fun invoke(storeId: Long, wishlistToDeleteNames: List<String>): LiveData<AsyncResult<List<WishlistBO>>> {
        val result = repository.deleteWishlists(storeId, wishlistToDeleteNames).flow().asLiveData()
        // The mapping runs once per emission of the repository flow, not once per call.
        return Transformations.map(result) { input: AsyncResult<List<WishlistBO>> ->
            return@map checkAndFilterGiftlist(input)
        }
    }
}
