/*
 * Gives a screen showing one linked user access to the repository's live data for a given teenager
 * and for the current sponsor. The repository is injected in `init`, so both getters can be called
 * as soon as the ViewModel exists.
 */
package es.braratra.elvatec.ui.teenpay.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import es.braratra.elvatec.data.bo.teenpay.TeenPaySponsorBO
import es.braratra.elvatec.data.bo.teenpay.TeenPayTeenagerBO
import es.braratra.elvatec.data.repository.Resource
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.ui.teenpay.repository.TeenPayRepository

import javax.inject.Inject

class TeenPayLinkedUserDataViewModel : ViewModel() {

    @Inject
    lateinit var mRepository: TeenPayRepository

    init {
        DIManager.getAppComponent().inject(this)
    }

    fun getCurrentTeen(teenId: Long): LiveData<Resource<TeenPayTeenagerBO?>> {
        return mRepository.getCurrentTeenLiveData(teenId)
    }

    fun getCurrentSponsor(): LiveData<Resource<TeenPaySponsorBO?>> {
        return mRepository.currentSponsorLiveData
    }
}
