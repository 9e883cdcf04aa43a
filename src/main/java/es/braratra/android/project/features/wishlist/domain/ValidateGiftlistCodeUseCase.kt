/*
 * Checks a gift-list code for a store against the repository and exposes the resulting WishlistBO
 * as LiveData.
 */
package es.braratra.android.project.features.wishlist.domain

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import es.braratra.android.project.model.wishlist.GiftlistCodeRequestBO
import es.braratra.android.project.model.wishlist.WishlistBO
import es.braratra.android.project.repository.WishlistRepository
import es.braratra.android.project.repository.util.AsyncResult
import javax.inject.Inject

class ValidateGiftlistCodeUseCase @Inject constructor(private val repository: WishlistRepository) {
    /**
     * Only pin and sharedToken are taken from the request, and asLiveData collects the repository
     * flow while the LiveData has active observers.
     */
    suspend operator fun invoke(storeId: Long, code: GiftlistCodeRequestBO): LiveData<AsyncResult<WishlistBO>> =
        repository.validateGiftlistCode(
            storeId = storeId,
            pin = code.pin,
            sharedToken = code.sharedToken
        ).flow().asLiveData()
}
