/*
 * Exposes shipping-method data from an injected ShippingRepository and flattens grouped methods
 * into one list. The repository is injected in the constructor, so it is set before either getter
 * runs; a caller observes the grouped LiveData and can pass the resulting groups to processGroups
 * for a single flat list.
 */
package es.braratra.elvatec.ui.info

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import es.braratra.elvatec.data.bo.ShippingMethodBO
import es.braratra.elvatec.data.repository.Resource
import es.braratra.elvatec.data.repository.ShippingRepository
import es.braratra.elvatec.dataobject.shippingunique.bo.ShippingMethodGroupBO
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.inditexextensions.view.isNotEmpty
import javax.inject.Inject

class InfoShippingViewModel : ViewModel() {

    @Inject
    lateinit var shippingRepository: ShippingRepository

    init {
        DIManager.getAppComponent().inject(this)
    }

    fun getGroupedShippingMethodsLiveData(): LiveData<Resource<List<ShippingMethodGroupBO>>>? {
        return shippingRepository.getShippingMethodGroups(false, false)
    }

    fun getShippingMethodsLiveData(productSizeSku: Long = -1): LiveData<Resource<List<ShippingMethodBO>>> {
        return shippingRepository.getShippingMethods(productSizeSku)
    }

    /**
     * For each group, appends its shippingMethods and then its shippingMethodsFiltered converted
     * to ShippingMethodBO, keeping group order; for example, group A with 2 methods and 1 filtered
     * method, then group B with 1 method, gives 4 entries in that order. Duplicates are not
     * removed.
     */
    fun processGroups(groupList: List<ShippingMethodGroupBO>): List<ShippingMethodBO> {
        val result: MutableList<ShippingMethodBO> = mutableListOf()
        groupList.forEach {
            val shippingMethods = it.shippingMethods
            if (shippingMethods.isNotEmpty()) {
                result.addAll(shippingMethods!!)
            }
            val filteredShippingMethods =
                it.shippingMethodsFiltered?.map { filter ->
                    ShippingMethodBO(filter.id, filter.name, filter.description, filter.price)
                }
            if (filteredShippingMethods.isNotEmpty()) {
                result.addAll(filteredShippingMethods!!)
            }
        }
        return result
    }
}
