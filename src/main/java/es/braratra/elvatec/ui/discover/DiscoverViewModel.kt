/*
 * Exposes the discover tabs through LiveData, building them only on the first request and reusing
 * that list for the life of this ViewModel.
 */
package es.braratra.elvatec.ui.discover

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import es.braratra.elvatec.data.repository.Resource
import es.braratra.elvatec.di.DIManager

class DiscoverViewModel : ViewModel() {

    private val tabListLiveData = MutableLiveData<Resource<List<DiscoverTab>>>()

    private val tabsData by lazy {
        generateDiscoverTabs()
    }

    init {
        DIManager.getAppComponent().inject(this)
    }

    fun getTabList(): LiveData<Resource<List<DiscoverTab>>> {
        // Loading is set and then replaced by success on the same call, so an observer that
        // attaches afterwards sees only the success state.
        tabListLiveData.value = Resource.loading()
        tabListLiveData.value = Resource.success(tabsData)
        return tabListLiveData
    }
}
