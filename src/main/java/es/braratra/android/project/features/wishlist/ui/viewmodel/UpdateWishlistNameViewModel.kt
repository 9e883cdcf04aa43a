/*
 * Loads one wishlist by name for the session's store and saves edits to it, publishing each result
 * through its own async LiveData. Injection in the constructor fills the lateinit fields first.
 * Each request then launches on the IO dispatcher and replaces the source behind either
 * wishlistDataLiveData or updateStatusLiveData, so fetch results and update results stay apart.
 */
package es.braratra.android.project.features.wishlist.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import es.braratra.android.project.common.android.util.MutableSourceLiveData
import es.braratra.android.project.features.wishlist.domain.GetWishlistUseCase
import es.braratra.android.project.features.wishlist.domain.UpdateWishlistUseCase
import es.braratra.android.project.model.wishlist.WishlistBO
import es.braratra.android.project.repository.AppDispatchers
import es.braratra.android.project.repository.util.AsyncResult
import es.braratra.elvatec.data.SessionData
import es.braratra.elvatec.di.DIManager
import kotlinx.coroutines.launch
import javax.inject.Inject

class UpdateWishlistNameViewModel : ViewModel() {

    @Inject
    lateinit var dispatchers: AppDispatchers
    
    @Inject
    lateinit var sessionData: SessionData
    
    @Inject
    lateinit var updateWishlistUseCase: UpdateWishlistUseCase

    @Inject
    lateinit var getWishlistUseCase: GetWishlistUseCase

    /*
    * Attributes
    * */
    private val wishlistData = MutableSourceLiveData<AsyncResult<WishlistBO>>()

    val wishlistDataLiveData: LiveData<AsyncResult<WishlistBO>>
        get() = wishlistData.liveData()

    private val updateStatus = MutableSourceLiveData<AsyncResult<WishlistBO>>()

    val updateStatusLiveData: LiveData<AsyncResult<WishlistBO>>
        get() = updateStatus.liveData()

    init {
        DIManager.getAppComponent().inject(this)
    }
    
    fun requestWishlist(wishlistName: String) = viewModelScope.launch(dispatchers.io) {
        with(DIManager.getAppComponent().sessionData) {
            // The store id is read through the app component's session data at call time, not
            // through the injected sessionData field.
            wishlistData.changeSource(getWishlistUseCase(store.id, wishlistName))
        }
    }

    fun onUpdateWishlist(oldName: String, wishlist: WishlistBO) = viewModelScope.launch(dispatchers.io) {
        with(DIManager.getAppComponent().sessionData) {
            // Arguments go to the use case in the order store id, wishlist, old name, which
            // differs from this method's own parameter order.
            updateStatus.changeSource(updateWishlistUseCase(store.id, wishlist, oldName))
        }
    }
}
