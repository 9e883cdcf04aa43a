/*
 * Starts the out-of-stock restore use case on the IO dispatcher and publishes its AsyncResult<Int>
 * to observers through LiveData. The injected use case and dispatchers must be set before
 * restoreOutOfStockFastSintItems is called. Each call swaps in the use case's new result as the
 * LiveData source.
 */
package es.braratra.elvatec.ui.fastsint.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import es.braratra.android.project.common.android.util.MutableSourceLiveData
import es.braratra.android.project.features.fastsint.domain.RestoreOutOfStockFastSintItemsUseCase
import es.braratra.android.project.repository.AppDispatchers
import es.braratra.android.project.repository.util.AsyncResult
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.ui.fastsint.repository.FastSintCheckoutRepository
import javax.inject.Inject
import kotlinx.coroutines.launch

class FastSintCartViewModel : ViewModel() {

    /**
     * Fills the lateinit fields below, so it must run before any method touches them; otherwise
     * they throw.
     */
    init {
        DIManager.getAppComponent().inject(this)
    }

    @Inject
    lateinit var repository: FastSintCheckoutRepository

    @Inject
    lateinit var restoreOutOfStockFastSintItemsUseCase: RestoreOutOfStockFastSintItemsUseCase

    @Inject
    lateinit var dispatchers: AppDispatchers

    private val restoreOutOfStockResultLiveData = MutableSourceLiveData<AsyncResult<Int>>()

    fun getRestoreOutOfStockResultLiveData(): LiveData<AsyncResult<Int>> =
        restoreOutOfStockResultLiveData.liveData()

    fun restoreOutOfStockFastSintItems() {
        // Launched in viewModelScope, so the work is cancelled when this ViewModel is cleared.
        viewModelScope.launch(dispatchers.io) {
            restoreOutOfStockResultLiveData.changeSource(
                restoreOutOfStockFastSintItemsUseCase()
            )
        }
    }
}
