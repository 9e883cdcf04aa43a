/*
 * Sends a gift-list event creation request for a store to the repository and returns the resulting
 * flow, unmapped, as LiveData of AsyncResult<WishlistBO>.
 */
package es.braratra.android.project.features.wishlist.domain

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData

import es.braratra.android.project.model.wishlist.CreateGiftlistEventRequestBO
import es.braratra.android.project.model.wishlist.WishlistBO
import es.braratra.android.project.repository.WishlistRepository
import es.braratra.android.project.repository.util.AsyncResult

import javax.inject.Inject

class CreateGiftlistEventUseCase @Inject constructor(
    private val repository: WishlistRepository
) {
    suspend operator fun invoke(
        storeId: Long,
        request: CreateGiftlistEventRequestBO
    ): LiveData<AsyncResult<WishlistBO>> {
        // The request is built inside the suspend call, but its flow is collected only once the
        // LiveData has an active observer.
        val response = repository.createGiftlistEvent(storeId, request)
        return response.flow().asLiveData()
    }
}
