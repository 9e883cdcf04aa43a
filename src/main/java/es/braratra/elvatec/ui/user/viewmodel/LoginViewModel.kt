/*
 * Starts WeChat login through the injected ILoginRepository and publishes the outcome in a
 * LiveData that the screen observes.
 */
package es.braratra.elvatec.ui.user.viewmodel

import androidx.lifecycle.ViewModel
import es.braratra.elvatec.data.SessionData
import es.braratra.elvatec.data.repository.RepositoryCallback
import es.braratra.elvatec.data.repository.Resource
import es.braratra.elvatec.data.repository.login.ILoginRepository
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.util.common.QuaravoLiveData
import javax.inject.Inject

class LoginViewModel : ViewModel() {

    @Inject open lateinit var loginRepository : ILoginRepository
    @Inject open lateinit var sessionData: SessionData

    /**
     * Public so the screen can observe it. One instance serves every attempt, so each result
     * replaces the previous one.
     */
    val wechatLoginLiveData = QuaravoLiveData<Resource<Void>>()

    init {
        DIManager.getAppComponent().inject(this)
    }

    /**
     * phoneNumber and smsCode default to null, so a call with only the token code passes null for
     * both to the repository.
     */
    fun doSocialWeChatLogin(weChatSocialTokenCode: String, phoneNumber: String? = null, smsCode: String? = null) {
        loginRepository.requestLoginWeChat(weChatSocialTokenCode, phoneNumber, smsCode, object: RepositoryCallback<Void> {
            override fun onChange(resource: Resource<Void>) {
                wechatLoginLiveData.value = resource
            }
        })
    }
}
