/*
 * Feeds an address picker that narrows down in three levels: states first, then the cities of a
 * chosen state code, then the districts of a chosen city code. Each request goes to
 * AddressRepository, and its results land in the matching LiveData, which the screen observes. The
 * levels are independent requests, so the caller supplies the code picked at the level above.
 */
package es.braratra.elvatec.ui.order.viewmodel

import androidx.lifecycle.ViewModel
import es.braratra.elvatec.data.dto.`object`.IdNameDTO
import es.braratra.elvatec.data.dto.`object`.NameCodeDTO
import es.braratra.elvatec.data.repository.AddressRepository
import es.braratra.elvatec.data.repository.RepositoryCallback
import es.braratra.elvatec.data.repository.Resource
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.util.common.QuaravoLiveData
import javax.inject.Inject

class SelectZipcodeViewModel : ViewModel() {

    @Inject
    lateinit var addressRepository: AddressRepository

    /**
     * These are public vars; assigning a new instance leaves observers of the old one with no
     * further updates.
     */
    var stateListLiveData: QuaravoLiveData<Resource<List<NameCodeDTO>>> = QuaravoLiveData()
    var citiesListLiveData: QuaravoLiveData<Resource<List<IdNameDTO>>> = QuaravoLiveData()
    var districtsListLiveData: QuaravoLiveData<Resource<List<IdNameDTO>>> = QuaravoLiveData()

    init {
        DIManager.getAppComponent().inject(this)
    }

    fun getStateList() {
        addressRepository.requestStatesList(object : RepositoryCallback<List<NameCodeDTO>> {
            override fun onChange(resource: Resource<List<NameCodeDTO>>) {
                stateListLiveData.value = resource
            }
        })
    }

    /**
     * Only citiesListLiveData changes here; districts loaded for an earlier city stay until
     * getDistrictsList is called again.
     */
    fun getCitiesList(stateCode: String) {
        addressRepository.requestCitiesList(stateCode, object : RepositoryCallback<List<IdNameDTO>> {
            override fun onChange(resource: Resource<List<IdNameDTO>>) {
                citiesListLiveData.value = resource
            }
        })
    }

    /**
     * Takes an Int city code, unlike the String state code used for cities.
     */
    fun getDistrictsList(cityCode: Int) {
        addressRepository.requestDistrictsList(cityCode, object : RepositoryCallback<List<IdNameDTO>> {
            override fun onChange(resource: Resource<List<IdNameDTO>>) {
                districtsListLiveData.value = resource
            }
        })
    }
}
