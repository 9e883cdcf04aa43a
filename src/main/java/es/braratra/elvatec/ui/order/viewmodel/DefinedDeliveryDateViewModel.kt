/*
 * Fetches the defined delivery date ranges for a shipping method and exposes each resource the
 * repository reports through a read-only LiveData. Injection in init has to run before
 * getDefinedDeliveryDateRanges, because the repository is a lateinit field.
 */
package es.braratra.elvatec.ui.order.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import es.braratra.elvatec.data.dto.DefinedDeliveryDateInfoBO
import es.braratra.elvatec.data.repository.RepositoryCallback
import es.braratra.elvatec.data.repository.Resource
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.ui.purchase.repository.DefinedDeliveryDateRepository
import es.braratra.elvatec.util.common.QuaravoLiveData

import javax.inject.Inject

class DefinedDeliveryDateViewModel : ViewModel() {

    @Inject
    lateinit var definedDeliveryDateRepository: DefinedDeliveryDateRepository

    private val definedDeliveryDateListMutableLiveData = QuaravoLiveData<Resource<List<DefinedDeliveryDateInfoBO>>>()

    /**
     * The getter returns the mutable instance typed as LiveData, so observers can read values but
     * cannot set them.
     */
    val definedDeliveryDateListLiveDate: LiveData<Resource<List<DefinedDeliveryDateInfoBO>>>
        get() = definedDeliveryDateListMutableLiveData

    init {
        DIManager.getAppComponent().inject(this)
    }

    fun getDefinedDeliveryDateRanges(shippingMethodId: String) {
        definedDeliveryDateRepository.requestDefineDeliveryDateList(shippingMethodId, object : RepositoryCallback<List<DefinedDeliveryDateInfoBO>> {
            override fun onChange(resource: Resource<List<DefinedDeliveryDateInfoBO>>) {
                // Each reported resource overwrites the previous value, so an observer that
                // subscribes late receives only the latest one.
                definedDeliveryDateListMutableLiveData.setValue(resource)
            }
        })
    }

}
