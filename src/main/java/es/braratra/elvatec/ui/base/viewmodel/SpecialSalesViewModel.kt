/*
 * Backs special-sales dialogs. It exposes the app status stream and the start and stop of config
 * synchronization from AppConfigRepository. It also builds dialog titles and messages from CMS
 * translation keys paired with bundled string resources. Dependencies are injected in init through
 * DIManager, so the app component must exist before this view model is created.
 */
package es.braratra.elvatec.ui.base.viewmodel

import androidx.lifecycle.ViewModel

import es.braratra.android.project.common.android.util.Event
import es.braratra.android.project.model.appconfig.StatusApp
import es.braratra.elvatec.R
import es.braratra.elvatec.data.repository.config.AppConfigRepository
import es.braratra.elvatec.data.repository.config.CMSTranslationsRepository
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.util.ResourceUtil
import es.braratra.elvatec.util.common.QuaravoLiveData

import javax.inject.Inject

class SpecialSalesViewModel : ViewModel() {

    /**
     * CMS translation keys; each is paired with a string resource in the getters below.
     */
    companion object {
        private const val BLACK_FRIDAY_TITLE_DIALOG = "bf_reload.modal.title"
        private const val BLACK_FRIDAY_SUBTITLE_DIALOG= "bf_reload.modal.subtitle"
        private const val VIP_TITLE_DIALOG = "vip.modal.title"
        private const val VIP_SUBTITLE_DIALOG= "vip.modal.subtitle"
    }

    @Inject
    lateinit var CMSTranslationsRepository: CMSTranslationsRepository

    @Inject
    lateinit var appConfigRepository: AppConfigRepository

    /**
     * Fills both lateinit repositories; touching either before injection throws
     * UninitializedPropertyAccessException.
     */
    init {
        DIManager.getAppComponent().inject(this)
    }

    fun getStatusAppLiveData(): QuaravoLiveData<Event<StatusApp>> {
        return appConfigRepository.statusAppLiveData
    }

    fun stopConfigSynchronizationProcess(){
        appConfigRepository.stopSynchronizingProcess()
    }

    fun startSynchronizingProcess(){
        appConfigRepository.startSynchronizingConfigProcess()
    }

    /**
     * The resource string is resolved on every call and passed with the key to getTranslations.
     */
    fun getTitleForBlackFridayDialog():String{
        return CMSTranslationsRepository.getTranslations(BLACK_FRIDAY_TITLE_DIALOG, ResourceUtil.getString(
                R.string.bf_reload_modal_title)
        )
    }

    fun getMessageForBlackFridayDialog():String{
        return CMSTranslationsRepository.getTranslations(BLACK_FRIDAY_SUBTITLE_DIALOG, ResourceUtil.getString(
                R.string.bf_reload_modal_subtitle)
        )
    }

    fun getTitleForVipDialog():String{
        return CMSTranslationsRepository.getTranslations(VIP_TITLE_DIALOG, ResourceUtil.getString(
                R.string.vip_modal_title)
        )
    }

    fun getMessageForVipDialog():String{
        return CMSTranslationsRepository.getTranslations(VIP_SUBTITLE_DIALOG, ResourceUtil.getString(
                R.string.vip_modal_subtitle)
        )
    }

    /**
     * Reads the session flag on each call; a missing value yields false.
     */
    fun isUserInCheckout(): Boolean {
        val sessionData = DIManager.getAppComponent().sessionData
        return sessionData.getData("USER_IS_IN_CHECKOUT_PROCESS", Boolean::class.java)
                ?: false
    }
}
