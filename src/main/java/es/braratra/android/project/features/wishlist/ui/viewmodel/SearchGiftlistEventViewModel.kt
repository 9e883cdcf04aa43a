/*
 * Runs gift list searches by PIN and name for the current session's store, and exposes the outcome
 * as observable async results. Injection in the constructor fills the lateinit fields before any
 * search can run. Each search launches on the IO dispatcher and swaps the source that feeds the
 * exposed LiveData.
 */
package es.braratra.android.project.features.wishlist.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import es.braratra.android.project.common.android.util.MutableSourceLiveData
import es.braratra.android.project.features.wishlist.domain.SearchGiftlistUseCase
import es.braratra.android.project.model.wishlist.WishlistBO
import es.braratra.android.project.repository.AppDispatchers
import es.braratra.android.project.repository.util.AsyncResult
import es.braratra.elvatec.di.DIManager
import kotlinx.coroutines.launch
import javax.inject.Inject

class SearchGiftlistEventViewModel : ViewModel() {

    @Inject
    lateinit var dispatchers: AppDispatchers

    @Inject
    lateinit var searchGiftlistUseCase: SearchGiftlistUseCase

    private val mutableSearchGiftlistLiveData = MutableSourceLiveData<AsyncResult<List<WishlistBO>>>()
    val searchGiftlistLiveData: LiveData<AsyncResult<List<WishlistBO>>>
        get() = mutableSearchGiftlistLiveData.liveData()

    init {
        DIManager.getAppComponent().inject(this)
    }
    
    fun searchGiftlist(pin: String, name: String) = viewModelScope.launch(dispatchers.io) {
        with(DIManager.getAppComponent().sessionData) {
            // The store id is read from the app component's session data at call time. Observers
            // keep the same LiveData while its source changes.
            mutableSearchGiftlistLiveData.changeSource(searchGiftlistUseCase(store.id, pin, name))
        }
    }
}
