/*
 * Checks a giftlist pin together with a shared token and exposes the resulting wishlist as an
 * observable result. A coroutine in the view model's scope builds the request and reads the
 * current store id. It then switches the exposed LiveData's source to the use case's result.
 * Observers keep the same LiveData across calls, because only its source is replaced.
 */
package es.braratra.android.project.features.wishlist.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import es.braratra.android.project.common.android.util.MutableSourceLiveData
import es.braratra.android.project.features.wishlist.domain.ValidateGiftlistCodeUseCase
import es.braratra.android.project.model.wishlist.GiftlistCodeRequestBO
import es.braratra.android.project.model.wishlist.WishlistBO
import es.braratra.android.project.repository.AppDispatchers
import es.braratra.android.project.repository.util.AsyncResult
import es.braratra.elvatec.data.SessionData
import es.braratra.elvatec.di.DIManager
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class EnterGiftlistFromSharedTokenViewModel : ViewModel() {

    @Inject
    lateinit var dispatchers: AppDispatchers

    @Inject
    lateinit var validateGiftlistCodeUseCase: ValidateGiftlistCodeUseCase

    @Inject
    lateinit var sessionData: SessionData

    init {
        DIManager.getAppComponent().inject(this)
    }

    /**
     * Observers attach once through requestValidateCodeLiveData; each validation swaps what feeds
     * it instead of creating a new LiveData.
     */
    private val validateCodeLiveData = MutableSourceLiveData<AsyncResult<WishlistBO>>()

    /**
     * The returned Job lets callers cancel or wait for the source switch. It is cancelled with the
     * view model's scope.
     */
    fun onValidateEnvent(pin: String, sharedToken: String): Job =
        viewModelScope.launch(dispatchers.main) {
            val bo = GiftlistCodeRequestBO(pin, sharedToken)
            // The store id comes from the session at call time, so each validation uses the store
            // current when it starts.
            val storeId = DIManager.getAppComponent().sessionData.getStore().id

            withContext(dispatchers.io) {
                // The use case is invoked on the io dispatcher, and its result becomes the new
                // source of the exposed LiveData.
                validateCodeLiveData.changeSource(validateGiftlistCodeUseCase.invoke(storeId, bo))
            }
        }

    fun requestValidateCodeLiveData(): LiveData<AsyncResult<WishlistBO>> {
        return validateCodeLiveData.liveData()
    }
}
