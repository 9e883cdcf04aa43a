/*
 * Exposes the repository's lookup of a wishlist by shared token as LiveData of AsyncResult
 * emissions.
 */
package es.braratra.android.project.features.wishlist.domain

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import es.braratra.android.project.model.wishlist.WishlistBO
import es.braratra.android.project.repository.WishlistRepository
import es.braratra.android.project.repository.util.AsyncResult
import javax.inject.Inject

class GetWishlistFromSharedTokenUseCase @Inject constructor(private val repository: WishlistRepository) {

    /**
     * A null sharedToken throws NullPointerException here. Unlike the name lookup, this call has
     * no forceRefresh option.
     */
    suspend operator fun invoke(storeId: Long, sharedToken: String?): LiveData<AsyncResult<WishlistBO>> =
        repository.getWishlistFromSharedToken(storeId, sharedToken!!).flow().asLiveData()
}
