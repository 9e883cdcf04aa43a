/*
 * Fetches the event detail of one named giftlist in a store and returns the repository's result
 * flow as LiveData, with each emission reaching observers unchanged.
 */
package es.braratra.android.project.features.wishlist.domain

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import es.braratra.android.project.model.wishlist.GiftlistEventBO
import es.braratra.android.project.repository.WishlistRepository
import es.braratra.android.project.repository.util.AsyncResult
import javax.inject.Inject

class GetGiftlistEventDetailUseCase @Inject constructor(private val repository: WishlistRepository) {

    suspend operator fun invoke(storeId: Long, wishlistName: String): LiveData<AsyncResult<GiftlistEventBO>> {
        return repository.getEventDetail(storeId, wishlistName).flow().asLiveData()

    }
}
