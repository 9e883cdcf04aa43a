/*
 * Shares a giftlist by email. shareGiftListByEmails builds a request from the signed-in user's
 * email and first name, the recipient addresses, a true flag and the list name. It then runs the
 * share use case on the IO dispatcher and hands the result to the live data read through
 * getShareWishlistLiveData.
 */
package es.braratra.android.project.features.wishlist.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import es.braratra.android.project.common.android.util.MutableSourceLiveData
import es.braratra.android.project.features.wishlist.domain.ShareWishlistUseCase
import es.braratra.android.project.model.wishlist.WishlistRequestShareBO
import es.braratra.android.project.repository.AppDispatchers
import es.braratra.android.project.repository.util.AsyncResult
import es.braratra.elvatec.data.SessionData
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.manager.NavigationManager

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class GiftlistShareViewModel : ViewModel() {

    @Inject
    lateinit var navigationManager: NavigationManager
    @Inject
    lateinit var sessionData: SessionData
    @Inject
    lateinit var shareWishlistUseCase: ShareWishlistUseCase
    @Inject
    lateinit var dispatchers: AppDispatchers
    private val wishlistShareLiveData = MutableSourceLiveData<AsyncResult<Boolean>>()

    init {
        // The fields are injected in init, so they are set from construction on.
        DIManager.getAppComponent().inject(this)
    }

    fun getShareWishlistLiveData(): LiveData<AsyncResult<Boolean>> {
        return wishlistShareLiveData.liveData()
    }

    /**
     * Each call starts a separate coroutine, and the returned Job lets the caller cancel or wait
     * for it.
     */
    fun shareGiftListByEmails(emails: List<String>, giftlistName: String): Job {
        return viewModelScope.launch(dispatchers.io) {
            // The store and user are read from the session when the coroutine runs.
            val storeId = sessionData.store.id
            val currentUser = sessionData.user
            val giftlistShareBO = WishlistRequestShareBO(
                currentUser.email,
                currentUser.firstName,
                emails, true, giftlistName
            )
            // The use case's result becomes the source that getShareWishlistLiveData observers
            // see.
            wishlistShareLiveData.changeSource(shareWishlistUseCase.invoke(storeId, giftlistShareBO))
        }
    }
}
