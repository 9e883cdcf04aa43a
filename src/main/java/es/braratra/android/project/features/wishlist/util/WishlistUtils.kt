/*
 * Reloads the session's wishlists for one store by running the wishlist use case in a global
 * coroutine, so the caller returns before the reload finishes.
 */
package es.braratra.android.project.features.wishlist.util

import es.braratra.android.project.features.wishlist.domain.GetWishlistsUseCase
import es.braratra.elvatec.di.DIManager
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class WishlistUtils {
    companion object {
        @JvmStatic
        fun refreshWishlists(getWishlistsUseCase: GetWishlistsUseCase, storeId: Long) {
            GlobalScope.launch {
                DIManager.getAppComponent().sessionLiveData.wishlists.changeSource(getWishlistsUseCase(storeId, true))
            }
        }
    }
}
