/*
 * Sends a wishlist share request for a store to the repository and returns the outcome as LiveData
 * of a Boolean result.
 */
package es.braratra.android.project.features.wishlist.domain

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import es.braratra.android.project.model.wishlist.WishlistRequestShareBO
import es.braratra.android.project.repository.WishlistRepository
import es.braratra.android.project.repository.util.AsyncResult
import javax.inject.Inject

class ShareWishlistUseCase @Inject constructor(private val repository: WishlistRepository) {
    /**
     * Mutates the passed request in place, so the trimmed list replaces mailRecipientList on the
     * caller's object, and a null list stays null.
     */
    suspend operator fun invoke(storeId: Long, wishlistRequestShareBO: WishlistRequestShareBO) :
            LiveData<AsyncResult<Boolean>> {
        // Strip surrounding whitespace from every recipient address before sharing.
        wishlistRequestShareBO.mailRecipientList =
            wishlistRequestShareBO.mailRecipientList?.map { it.trim() }
        return repository.shareWishlist(
            storeId = storeId,
            wishlistRequestShare = wishlistRequestShareBO
        ).flow().asLiveData()
    }
}
