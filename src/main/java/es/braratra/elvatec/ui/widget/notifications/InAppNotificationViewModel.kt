/*
 * Picks the in-app notification a screen should show and publishes it through a LiveData. A
 * pending notification in sessionData comes first. Otherwise, when the welcome message is enabled,
 * a returning installation reuses the welcome message kept in sessionData. A first run instead
 * asks mSpotsManager for the welcome-discount spot, then parses the JSON with gson, stores the
 * result and shows it. deleteNotification clears whichever source is set, checking the pending
 * notification first. Injection runs in init, so the injected fields are set before any method
 * runs.
 */
package es.braratra.elvatec.ui.widget.notifications

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import es.braratra.elvatec.R
import es.braratra.elvatec.data.SessionData
import es.braratra.elvatec.data.bo.InAppNotificationBO
import es.braratra.elvatec.data.dto.push.NotificationExtraContentDTO
import es.braratra.elvatec.data.mapper.NotificationDataMapper
import es.braratra.elvatec.data.repository.config.AppConfiguration
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.util.AppUtils
import es.braratra.elvatec.util.ResourceUtil
import es.braratra.elvatec.util.common.QuaravoLiveData
import es.braratra.elvatec.util.mspots.MSpotsManager
import javax.inject.Inject

class InAppNotificationViewModel : ViewModel() {

    @Inject
    lateinit var gson: Gson
    @Inject
    lateinit var mSpotsManager: MSpotsManager
    @Inject
    lateinit var sessionData: SessionData

    init {
        DIManager.getAppComponent().inject(this)
    }

    private val inAppNotificationLiveData = QuaravoLiveData<InAppNotificationBO>()
    /**
     * Read from AppConfiguration once per view model, on first use, and not refreshed afterwards.
     */
    private val shouldShowWelcomeMessage by lazy { AppConfiguration.isWelcomeMessageEnabled() }

    fun getInAppNotificationLiveData(): LiveData<InAppNotificationBO> {
        // The flag is read before the next line persists it as true. On a fresh install the first
        // call sees false and loads the spot, while every later call sees true and uses the stored
        // message.
        val oldInstallation = sessionData.isOldInstallation
        sessionData.setOldInstallationPersist(true)
        if (sessionData.inAppNotification != null) {
            inAppNotificationLiveData.value = sessionData.inAppNotification
        } else if (shouldShowWelcomeMessage) {
            if (oldInstallation) {
                // If no welcome message was stored, nothing is emitted and the LiveData keeps
                // whatever value it had.
                recoverWelcomeMessageDB()?.also { showWelcomeMessage(it) }
            } else {
                loadMSpotData()
            }
        }
        return inAppNotificationLiveData
    }

    fun deleteNotification() {
        if (sessionData.inAppNotification != null) {
            sessionData.clearInAppNotification()
        } else if (sessionData.welcomeMessage != null) {
            // Runs only when there is no pending notification; passing null removes the stored
            // welcome message.
            saveWelcomeMessage(null)
        }
    }

    private fun loadMSpotData() {
        mSpotsManager.getMSpotValue(
            ResourceUtil.getString(R.string.mspot__welcome_discount), true,
            object : MSpotsManager.MSpotValueListener {
                override fun onValueReceived(spotKey: String?, valueString: String?) {
                    // A null value is ignored, so neither the store nor the LiveData changes.
                    valueString?.let { str ->
                        parseMSpotData(str)?.also {
                            saveWelcomeMessage(it)
                            showWelcomeMessage(it)
                        }
                    }
                }
                override fun onCallFailed(spotKey: String?) {
                    // When the spot call fails, the last stored welcome message is shown instead,
                    // if there is one.
                    recoverWelcomeMessageDB()?.also { showWelcomeMessage(it) }
                }
            })
    }

    private fun parseMSpotData(data: String): InAppNotificationBO? =
        try {
            gson.fromJson(data, NotificationExtraContentDTO::class.java).let { NotificationDataMapper.dtoToBo(it) }
        } catch (e: Throwable) {
            AppUtils.log(e)
            null
        }

    private fun saveWelcomeMessage(notification: InAppNotificationBO?) {
        sessionData.welcomeMessage = notification
    }

    private fun recoverWelcomeMessageDB(): InAppNotificationBO? = sessionData.welcomeMessage

    private fun showWelcomeMessage(inAppNotificationBO: InAppNotificationBO) {
        inAppNotificationLiveData.value = inAppNotificationBO
    }

}
