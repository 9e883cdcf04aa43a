/*
 * Runs Club Feel account requests through UserCrmRepository and exposes their results as LiveData.
 * Most request methods give the repository a callback that writes the Resource into a LiveData
 * field owned by this class, then return that field. Each operation therefore keeps one instance:
 * a repeated call returns the same object, and the newest result replaces the old one.
 * Dependencies are injected in init, which must finish before any method runs.
 */
package es.braratra.elvatec.ui.user.viewmodel

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.google.zxing.BarcodeFormat
import es.braratra.elvatec.data.Session
import es.braratra.elvatec.data.SessionData
import es.braratra.elvatec.data.bo.AcceptShowClubFeelBO
import es.braratra.elvatec.data.bo.UserQRClubFeelBO
import es.braratra.elvatec.data.repository.RepositoryCallback
import es.braratra.elvatec.data.repository.Resource
import es.braratra.elvatec.data.repository.config.CMSTranslationsRepository
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.manager.Managers
import es.braratra.elvatec.ui.user.repository.UserCrmRepository
import es.braratra.elvatec.util.common.QuaravoLiveData
import es.braratra.elvatec.util.newsletter.NewsletterScope
import javax.inject.Inject

class ClubFeelViewModel : ViewModel() {

    @Inject
    open lateinit var CMSTranslationsRepository: CMSTranslationsRepository
    @Inject
    open lateinit var sessionData: SessionData

    @Inject
    open lateinit var userCrmRepository: UserCrmRepository

    /**
     * Properties initialize in declaration order, so this runs before the LiveData fields below
     * are created. Injection only sets the lateinit fields, so that order causes no problem.
     */
    init {
        DIManager.getAppComponent().inject(this)
    }

    private val acceptShowClubFeel = QuaravoLiveData<Resource<Void>>()
    private val stateNewsletter = QuaravoLiveData<Resource<String>>()
    private val subscribeClubFeel = QuaravoLiveData<Resource<Void>>()
    private val unsubscribeClubFeel = QuaravoLiveData<Resource<Void>>()
    private val activePaperlessClubFeel = QuaravoLiveData<Resource<Void>>()

    /**
     * Unlike the request methods below, this returns the repository's LiveData directly rather
     * than a field of this class. The request carries the user's email and the QR_CRM tag and asks
     * for QR_CODE format with QR_SIZE as both width and height, which gives 400 by 400.
     */
    fun generateClubFeelQrCode(): LiveData<Resource<Uri>> {
        // If no user is signed in, the email is passed as empty and the repository decides what to
        // do with it.
        val bo = UserQRClubFeelBO(Session.user()?.email ?: "", QR_CRM)

        return userCrmRepository.generateClubFeelQrCode(bo, BarcodeFormat.QR_CODE, QR_SIZE, QR_SIZE)
    }

    /**
     * The callback may fire after this method returns, so callers should observe the returned
     * LiveData instead of reading its value at once.
     */
    fun updateShareDataCrm(acceptShowClubFeelBO: AcceptShowClubFeelBO): LiveData<Resource<Void>> {
        userCrmRepository.setShareDataCrm(acceptShowClubFeelBO, object : RepositoryCallback<Void> {
            override fun onChange(resource: Resource<Void>) {
                acceptShowClubFeel.setValue(resource)
            }
        })
        return acceptShowClubFeel
    }

    fun checkStateNewsletter(): LiveData<Resource<String>> {
        userCrmRepository.checkStateNewsletter(object : RepositoryCallback<String> {
            override fun onChange(resource: Resource<String>) {
                stateNewsletter.setValue(resource)
            }
        })
        return stateNewsletter
    }

    fun subscribeClubFeel(): LiveData<Resource<Void>> {
        userCrmRepository.subscribeClubFeel(object : RepositoryCallback<Void> {
            override fun onChange(resource: Resource<Void>) {
                subscribeClubFeel.setValue(resource)
            }
        })
        return subscribeClubFeel
    }

    fun unsubscribeClubFeel(): LiveData<Resource<Void>> {
        userCrmRepository.unsubscribeClubFeel(object : RepositoryCallback<Void> {
            override fun onChange(resource: Resource<Void>) {
                unsubscribeClubFeel.setValue(resource)
            }
        })
        return unsubscribeClubFeel
    }

    /**
     * Nothing is returned, so the caller gets no result. The newsletter origin is looked up for
     * the CLUB_FEEL scope on every call.
     */
    fun subscribeNewsletter(email: String, accept: Boolean, section: String){
        userCrmRepository.subscribeNewsletter(email, accept, section,
                Managers.newsLetterOriginProvider().getNewsletterOrigin(NewsletterScope.CLUB_FEEL)
        )
    }

    /**
     * Hands out the repository's own LiveData, and the return type allows null.
     */
    fun isUserActiveInClubFeel(): QuaravoLiveData<Boolean>? {
        return userCrmRepository.isUserActiveInClubFeelLiveData
    }

    fun updateIsPaperless(isPaperless: Boolean): LiveData<Resource<Void>> {
        userCrmRepository.setPaperlessActive(isPaperless, object : RepositoryCallback<Void> {
            override fun onChange(resource: Resource<Void>) {
                activePaperlessClubFeel.setValue(resource)
            }
        })
        return activePaperlessClubFeel
    }

    fun getCMSTranslation(keyText: String): String {
        return CMSTranslationsRepository.getTranslations(keyText)
    }

    companion object {
        private const val QR_CRM = "QR_CRM"
        /**
         * Used as both width and height, so the code is square.
         */
        private const val QR_SIZE = 400
    }
}
