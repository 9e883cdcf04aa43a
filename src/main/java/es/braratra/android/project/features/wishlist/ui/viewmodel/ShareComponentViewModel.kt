/*
 * Holds the open or closed state of the share component and the wishlist it should share, as two
 * LiveData values for the UI to observe. Both open and close update these values with setValue, so
 * they must be called from the main thread.
 */
package es.braratra.android.project.features.wishlist.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import es.braratra.android.project.features.wishlist.domain.ShareWishlistUseCase
import es.braratra.android.project.model.wishlist.WishlistBO
import es.braratra.android.project.repository.AppDispatchers
import javax.inject.Inject

class ShareComponentViewModel : ViewModel() {

    @Inject
    lateinit var dispatchers: AppDispatchers

    @Inject
    lateinit var shareWishlistUseCase: ShareWishlistUseCase

    private val targetWishlistToShare = MutableLiveData<WishlistBO>()
    val targetWishlistToShareLiveData:LiveData<WishlistBO>
        get() = targetWishlistToShare

    private val openComponentLiveData = MutableLiveData<Boolean>()
    val openLiveData: LiveData<Boolean>
        get() = openComponentLiveData


    fun open(wishlist: WishlistBO){
        // The target is set before the open flag, so an observer reacting to true already finds
        // the wishlist.
        targetWishlistToShare.value = wishlist
        openComponentLiveData.value = true
    }

    fun close(){
        targetWishlistToShare.value = null
        openComponentLiveData.value = false
    }
    
}
