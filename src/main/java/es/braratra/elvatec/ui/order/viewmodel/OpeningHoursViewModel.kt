/*
 * Holds the state of the opening-hours drop-point filter screen: a filtered drop-point list
 * fetched from OpeningHoursRepository, and enable flags for the filter and clean buttons. Views
 * observe the read-only LiveData getters. The setters and getFilteredDropPoints push new values
 * into the private holders.
 */
package es.braratra.elvatec.ui.order.viewmodel

import android.location.Location

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import es.braratra.elvatec.data.bo.DropPointBO
import es.braratra.elvatec.data.repository.RepositoryCallback
import es.braratra.elvatec.data.repository.Resource
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.ui.purchase.repository.OpeningHoursRepository
import es.braratra.elvatec.util.common.QuaravoLiveData

import javax.inject.Inject

class OpeningHoursViewModel : ViewModel() {

    @Inject
    lateinit var openingHoursRepository: OpeningHoursRepository

    private val filteredHoursLiveData = QuaravoLiveData<Resource<MutableList<DropPointBO>>>()
    private val filterButtonEnabledLiveData = QuaravoLiveData<Boolean>()
    private val cleanButtonEnabledLiveData = QuaravoLiveData<Boolean>()

    init {
        DIManager.getAppComponent().inject(this)
    }

    fun getFilteredHoursLiveData(): LiveData<Resource<MutableList<DropPointBO>>> = filteredHoursLiveData

    /**
     * Each call starts a new repository request, and every Resource the callback delivers replaces
     * the list value, so observers see each state the repository reports. A null filter is passed
     * on unchanged.
     */
    fun getFilteredDropPoints(location: Location, filter: String? = null) {
        openingHoursRepository.requestDropPointsSolr(location, filter, object : RepositoryCallback<List<DropPointBO>?> {
            override fun onChange(resource: Resource<List<DropPointBO>?>?) {
                filteredHoursLiveData.value = resource as Resource<MutableList<DropPointBO>>
            }
        })
    }

    fun getFilterButtonValue(): LiveData<Boolean> = filterButtonEnabledLiveData

    fun setFilterButtonValue(enabled: Boolean) {
        filterButtonEnabledLiveData.value = enabled
    }

    fun getCleanButtonValue(): LiveData<Boolean> = cleanButtonEnabledLiveData

    fun setCleanButtonValue(enabled: Boolean) {
        cleanButtonEnabledLiveData.value = enabled
    }

}
