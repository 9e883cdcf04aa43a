/*
 * Fetches the drop-off point providers from ReturnRepository and exposes the result as read-only
 * LiveData. Each request replaces the exposed value with the repository's latest resource.
 */
package es.braratra.elvatec.ui.order.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import es.braratra.elvatec.data.bo.DropOffPointBO
import es.braratra.elvatec.data.repository.RepositoryCallback
import es.braratra.elvatec.data.repository.Resource
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.ui.order.repository.ReturnRepository
import es.braratra.elvatec.util.common.QuaravoLiveData
import javax.inject.Inject

class SelectReturnViewModel : ViewModel() {
    @Inject
    lateinit var repository: ReturnRepository

    private val _dropOffProviderListLiveData: QuaravoLiveData<Resource<List<DropOffPointBO>>> =
        QuaravoLiveData()


    init {
        DIManager.getAppComponent().inject(this)
    }

    fun getDropOffProviderListLiveData(): LiveData<Resource<List<DropOffPointBO>>> {
        return _dropOffProviderListLiveData
    }

    fun requestDropOffProvider() {
        repository.getDropOffPointProviders(object : RepositoryCallback<List<DropOffPointBO>> {
            override fun onChange(resource: Resource<List<DropOffPointBO>>?) {
                // A null resource becomes a success with null data. Observers therefore always
                // receive a Resource and read this case as no providers rather than as a failure.
                _dropOffProviderListLiveData.setValue(resource ?: Resource.success(null))
            }
        })
    }
}
