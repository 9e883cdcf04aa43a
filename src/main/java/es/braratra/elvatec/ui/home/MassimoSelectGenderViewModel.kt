/*
 * Backs the gender selector screen. It exposes the CMS tab list from the injected repository,
 * reports screen views to analytics, and handles a gender tap by saving it, logging it and opening
 * home. Injection runs in init, so mRepository is set before any method can use it.
 */
package es.braratra.elvatec.ui.home

import android.app.Activity

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import es.braratra.elvatec.data.repository.Resource
import es.braratra.elvatec.data.repository.cms.CMSRepository
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.inditexanalytics.AnalyticsHelper
import es.braratra.elvatec.inditexcms.repository.CMSBaseRepository

import javax.inject.Inject

class MassimoSelectGenderViewModel : ViewModel() {
    @Inject
    lateinit var mRepository: CMSRepository

    init {
        DIManager.getAppComponent().inject(this)
    }

    fun getTabList() : LiveData<Resource<List<CMSBaseRepository.CMSTabItem>>> {
        return mRepository.getTabList()
    }

    fun trackPageView(){
        AnalyticsHelper.onGenderSelectorScreenShow()
    }

    fun onGenderClick(genderPos: Int, activity: Activity) {
        val sessionData = DIManager.getAppComponent().sessionData
        val navigationManager = DIManager.getAppComponent().navigationManager
        // The tapped position is stored before getUserGender is read and before navigation runs.
        sessionData.setDataPersist("selectedGender", genderPos)
        AnalyticsHelper.onSelectGenderClicked(sessionData.getUserGender())
        navigationManager.goToHome(activity)
    }


}
