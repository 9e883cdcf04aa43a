/*
 * Creates a wishlist for a store through the repository and exposes the result stream as LiveData,
 * rewriting each emission so its list holds only WISHLIST-type entries.
 */
package es.braratra.android.project.features.wishlist.domain

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.asLiveData
import es.braratra.android.project.model.wishlist.WishlistBO
import es.braratra.android.project.model.wishlist.WishlistTypeBO
import es.braratra.android.project.repository.WishlistRepository
import es.braratra.android.project.repository.util.AsyncResult
import es.braratra.android.project.repository.util.changeData
import javax.inject.Inject

class CreateWishlistUseCase @Inject constructor(private val repository: WishlistRepository) {

    suspend operator fun invoke(storeId: Long, wishlistToCreateName: String, isPublicWishlist: Boolean): LiveData<AsyncResult<List<WishlistBO>>> {
        // asLiveData collects the flow only while the returned LiveData has active observers.
        val result =  repository.createWishlist(storeId, wishlistToCreateName, isPublicWishlist).flow().asLiveData()

        // Emissions with null data are returned unchanged, so only results that carry a list are
        // filtered and rebuilt through changeData.
        return Transformations.map(result) { input: AsyncResult<List<WishlistBO>> ->
            if (input.data != null) {
                val filteredData = input.data?.filter { it.wishlistType == WishlistTypeBO.WISHLIST }
                return@map input.changeData(filteredData)
            }

            return@map input
        }
    }
}
