/*
 * Exposes the wishlist repository's shop-cart item count as LiveData; the repository is
 * field-injected from the app component while the view model is constructed.
 */
package es.braratra.elvatec.ui.category.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.ui.wishCart.repository.WishlistRepository
import javax.inject.Inject

class CategoryListViewModel : ViewModel() {

    @Inject
    lateinit var wishlistRepository: WishlistRepository

    init { DIManager.getAppComponent().inject(this) }

    fun getWishlistItemCountLiveData(): LiveData<Int>{
        return wishlistRepository.getShopCartItemCount()
    }
}
