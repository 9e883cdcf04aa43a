/*
 * Holds session-wide observable state for the wishlists, the buy-later wishlist and privacy status
 * changes. clear() only detaches the two wishlist holders from their current sources.
 */
package es.braratra.android.project.common.android.data

import androidx.lifecycle.MutableLiveData
import es.braratra.android.project.common.android.util.Event
import es.braratra.android.project.common.android.util.MutableSourceLiveData
import es.braratra.android.project.model.wishlist.WishlistBO
import es.braratra.android.project.repository.util.AsyncResult

class SessionLiveData {
    val wishlists = MutableSourceLiveData<AsyncResult<List<WishlistBO>>>()
    val wishlistBuyLater = MutableSourceLiveData<AsyncResult<WishlistBO>>()
    val privacyStatusChanged = MutableLiveData<Event<Boolean>>()

    /**
     * Gives each wishlist holder a new MutableLiveData source that has no value yet.
     * privacyStatusChanged is left as it is.
     */
    fun clear(){
        wishlists.changeSource(MutableLiveData())
        wishlistBuyLater.changeSource(MutableLiveData())
    }
}
