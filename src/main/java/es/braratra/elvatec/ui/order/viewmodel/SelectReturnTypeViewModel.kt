/*
 * Loads the available return types from ReturnRepository into a LiveData that the screen observes,
 * and writes the user's choice back to the same repository. The SFI check reads the return shop
 * cart that this repository holds.
 */
package es.braratra.elvatec.ui.order.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import es.braratra.elvatec.data.bo.ReturnTypeBO
import es.braratra.elvatec.data.repository.RepositoryCallback
import es.braratra.elvatec.data.repository.Resource
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.ui.order.repository.ReturnRepository
import es.braratra.elvatec.util.StoreUtils
import es.braratra.elvatec.util.common.QuaravoLiveData
import javax.inject.Inject

class SelectReturnTypeViewModel : ViewModel() {
    @Inject
    lateinit var repository: ReturnRepository

    /**
     * Holds only the latest resource; each repository callback replaces the previous value.
     */
    private val returnTypesLiveData: QuaravoLiveData<Resource<List<ReturnTypeBO>>> =
        QuaravoLiveData()


    init {
        DIManager.getAppComponent().inject(this)
    }

    /**
     * The repository's loading, success or error result is passed on as it is.
     */
    fun requestReturnTypes() {
        repository.getReturnTypes(object : RepositoryCallback<List<ReturnTypeBO>> {
            override fun onChange(resource: Resource<List<ReturnTypeBO>>) {
                returnTypesLiveData.value = resource
            }

        })
    }

    fun getReturnTypes(): LiveData<Resource<List<ReturnTypeBO>>> {
        return returnTypesLiveData
    }

    fun onReturnTypeSelected(type: String?) {
        // A null type is passed to the repository unchanged.
        repository.setReturnType(type)
    }

    /**
     * SFI is judged on the repository's return shop cart, not on an order passed in.
     */
    fun hasSfi(): Boolean {
        return StoreUtils.sfiEnabled(repository.getReturnShopcart())
    }
}
