/*
 * Backs a store-picking checkout screen. It exposes the repository's store list, passes
 * nearby-store searches on to the repository, and runs two background flows whose results are
 * published as AsyncResult LiveData. Dependencies are injected in init before the store list is
 * read, so every lateinit field is set for the rest of the object's life. Picking a store saves
 * it, runs the out-of-stock use case, then suspends until the repository's selectStore callback
 * gives a final resource. Every failure along that path is reported as the same connection error.
 */
package es.braratra.elvatec.ui.fastsint.viewmodel

import android.location.Location

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import es.braratra.android.project.common.android.util.MutableSourceLiveData
import es.braratra.android.project.features.fastsint.domain.RestoreOutOfStockFastSintItemsUseCase
import es.braratra.android.project.features.fastsint.domain.SaveOutOfStockFastSintItemsUseCase
import es.braratra.android.project.model.error.AsyncError
import es.braratra.android.project.repository.AppDispatchers
import es.braratra.android.project.repository.util.AsyncResult
import es.braratra.elvatec.R
import es.braratra.elvatec.data.Session
import es.braratra.elvatec.data.bo.PhysicalStoreBO
import es.braratra.elvatec.data.repository.RepositoryCallback
import es.braratra.elvatec.data.repository.Resource
import es.braratra.elvatec.data.repository.Status
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.ui.fastsint.repository.FastSintCheckoutRepository
import es.braratra.elvatec.ui.fastsint.vo.FastSintStoreVO
import es.braratra.elvatec.util.ResourceUtil
import es.braratra.elvatec.util.StoreUtils
import es.braratra.elvatec.util.common.QuaravoLiveData

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

import kotlin.coroutines.resume

class FastSintCheckoutStoresViewModel: ViewModel() {

    @Inject
    lateinit var dispatchers: AppDispatchers

    @Inject
    lateinit var repository: FastSintCheckoutRepository

    @Inject
    lateinit var saveOutOfStockFastSintItemsUseCase: SaveOutOfStockFastSintItemsUseCase

    @Inject
    lateinit var restoreOutOfStockFastSintItemsUseCase: RestoreOutOfStockFastSintItemsUseCase

    /**
     * Assigned once in init from repository.getStores(), so observers keep the same LiveData
     * object for the view model's whole life.
     */
    val stores: LiveData<Resource<List<FastSintStoreVO>>>

    private val saveOutOfStockResultLiveDataSource =
        QuaravoLiveData<AsyncResult<Boolean>>()
    /**
     * Read-only view of the private source, so only this class can post loading, error or success
     * values.
     */
    val saveOutOfStockResultLiveData: LiveData<AsyncResult<Boolean>>
        get() = saveOutOfStockResultLiveDataSource

    private val restoreOutOfStockResultLiveData =
        MutableSourceLiveData<AsyncResult<Int>>()

    init {
        // Injection must come first, because the next line reads repository, and reading a
        // lateinit field before it is set throws UninitializedPropertyAccessException.
        DIManager.getAppComponent().inject(this)

        stores = repository.getStores()
    }

    fun findNearbyStores(location: Location, forceUpdate: Boolean, search: String?) {
        // Latitude and longitude are passed as separate doubles, the third argument is always
        // false, and forceUpdate and search pass through unchanged.
        repository.requestPhysicalStores(location.latitude, location.longitude, false, forceUpdate, search)
    }

    fun getRestoreOutOfStockResultLiveData(): LiveData<AsyncResult<Int>> = restoreOutOfStockResultLiveData.liveData()

    fun restoreOutOfStockFastSintItems() {
        viewModelScope.launch(dispatchers.io) {
            restoreOutOfStockResultLiveData.changeSource(restoreOutOfStockFastSintItemsUseCase())
        }
    }

    fun saveStoreAndFilterCart(store: PhysicalStoreBO) {
        // With no session store nothing happens: the store is not saved and no result is posted,
        // not even a loading state.
        Session.store()?.let { sessionStore ->

            StoreUtils.saveFastSintStore(store)

            viewModelScope.launch(dispatchers.io) {
                saveOutOfStockResultLiveDataSource.postValue(AsyncResult.loading(false))

                // The use case is given the id of the session store, not the id of the store being
                // picked.
                val filterResult = saveOutOfStockFastSintItemsUseCase(sessionStore.id)
                // Any status other than SUCCESS ends the flow here, so selectStore is never
                // called.
                if (filterResult.status != AsyncResult.Status.SUCCESS) {
                    postConnectionError()

                    return@launch
                }

                // Waits until the repository reports a final (non-loading) result for the selected store
                val checkOptionDtoResponse = suspendCancellableCoroutine<Resource<Boolean>> {
                    repository.selectStore(store, object :
                        RepositoryCallback<Boolean> {
                        override fun onChange(resource: Resource<Boolean>) {
                            // Any non-loading resource with data resumes the wait, for example
                            // SUCCESS carrying true or false.
                            if (resource.status != Status.LOADING && resource.data != null) {
                                it.resume(resource)
                            } else if (resource.status == Status.ERROR) {
                                it.resume(resource)
                                StoreUtils.clearFastSintStore()
                            }
                        }
                    })
                }

                // An error resource is reported as a connection error; otherwise the posted value is
                // a success carrying the resource data.
                if (checkOptionDtoResponse.status == Status.ERROR) {
                    postConnectionError()
                } else {
                    // Only ERROR can resume without data, so the Boolean posted here is never
                    // null.
                    saveOutOfStockResultLiveDataSource.postValue(AsyncResult.success(checkOptionDtoResponse.data))
                }
            }
        }
    }

    /**
     * Both failure points use this, so observers get the same error built from
     * R.string.default_error whichever step failed.
     */
    private fun postConnectionError() {
        saveOutOfStockResultLiveDataSource.postValue(
            AsyncResult.error(AsyncError.ConnectionError(ResourceUtil.getString(R.string.default_error)), false)
        )
    }
}
