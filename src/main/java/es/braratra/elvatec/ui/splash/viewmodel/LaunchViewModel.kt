/*
 * Handles the launch screen's startup work: it exposes the store list from the CMS repository,
 * accepts a CMS path override from a deep link, and marks a push notification as read when the app
 * is opened from one. All four collaborators are injected in the initializer, and every public
 * method reads them. checkDeepLinks always drops any override left from an earlier launch before
 * it looks at the new intent. The override is accepted only in debug or preproduction builds.
 * Reading notifications is fire-and-forget: its outcome is only logged.
 */
package es.braratra.elvatec.ui.splash.viewmodel

import android.content.Intent
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import es.braratra.elvatec.QuaravoApplication
import es.braratra.elvatec.data.SessionData
import es.braratra.elvatec.data.bo.StoreBO
import es.braratra.elvatec.data.bo.UseCaseErrorBO
import es.braratra.elvatec.data.repository.Resource
import es.braratra.elvatec.data.repository.cms.CMSRepository
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.inditexanalytics.AnalyticsHelper
import es.braratra.elvatec.task.usecases.base.UseCase
import es.braratra.elvatec.task.usecases.base.UseCaseHandler
import es.braratra.elvatec.task.usecases.push.ReadNotificationsUC
import es.braratra.elvatec.util.tracking.TrackingHelper
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import javax.inject.Inject

class LaunchViewModel : ViewModel() {

    @Inject
    lateinit var sessionData: SessionData

    @Inject
    lateinit var cmsRepository: CMSRepository

    @Inject
    lateinit var useCaseHandler: UseCaseHandler

    @Inject
    lateinit var readNotificationsUC: ReadNotificationsUC

    /**
     * Fills the lateinit fields at construction; without this call every method below would throw
     * UninitializedPropertyAccessException.
     */
    init {
        DIManager.getAppComponent().inject(this)
    }


    /**
     * Hands back the repository's LiveData as is, so observers see its loading and error states
     * directly.
     */
    fun getStoreList(): LiveData<Resource<List<StoreBO>>> {
        return cmsRepository.getStoreList()
    }

    /**
     * Both callbacks only log under the NPush tag, so a failed read never changes the launch flow.
     */
    private fun callQuaravoReadNotifications(uuid: String) {
        this.useCaseHandler.execute(
            readNotificationsUC,
            ReadNotificationsUC.RequestValues(uuid),
            object : UseCase.UseCaseCallback<ReadNotificationsUC.ResponseValue> {
                override fun onSuccess(response: ReadNotificationsUC.ResponseValue?) {
                    Log.d("NPush", "LaunchViewModel - callQuaravoReadNotifications - onSuccess")
                }

                override fun onError(useCaseErrorBO: UseCaseErrorBO?) {
                    Log.d("NPush", "LaunchViewModel - callQuaravoReadNotifications - onError")
                }
            })
    }

    /**
     * Returns true only when a non-empty cmsPath query parameter arrives in a debug or
     * preproduction build and URL-decodes without error.
     */
    fun checkDeepLinks(intent: Intent?): Boolean {
        val hasDeepLink: Boolean

        // A stale override from a previous launch is removed and the repository cleared before the
        // new intent is examined.
        if (sessionData.getString("CMS_URL_FROM_DEEP_LINK")?.isNotEmpty() == true) {
            sessionData.clearData("CMS_URL_FROM_DEEP_LINK")
            cmsRepository.resetData()
        }

        val application = QuaravoApplication.get()
        val uri = intent?.data
        val path = uri?.getQueryParameter("cmsPath")

        // Example: data "...?cmsPath=a%2Fb" in a debug build stores "a/b" and returns true, while
        // the same intent in a release build returns false and stores nothing.
        hasDeepLink = if ((application.isDebugVersion() || application.isPreproductionVersion) && !path.isNullOrEmpty()) {
            val stored = try {
                val decodedPath = URLDecoder.decode(path, "UTF-8")
                sessionData.setData("CMS_URL_FROM_DEEP_LINK", decodedPath)
                true
            } catch (e: UnsupportedEncodingException) {
                TrackingHelper.trackNonFatalException(e)
                false
            }

            //Reset CMSRepository
            cmsRepository.resetData()
            // The repository is reset even when decoding fails; the result only reflects whether
            // the path was stored.
            stored
        } else {
            false
        }

        return hasDeepLink
    }

    fun checkNotificationOrigin(intent: Intent?) {

        intent?.let { intentNotNull ->
            val pushKey = intentNotNull.extras?.getString("FROM_NOTIFICATION_KEY")
            // The FROM_NOTIFICATION_KEY value is sent as the uuid to mark as read, and the
            // intent's data URI, when present, is reported to analytics.
            if (intentNotNull.extras != null && !pushKey.isNullOrEmpty()) {
                callQuaravoReadNotifications(pushKey!!)
                intentNotNull.data?.let { data -> AnalyticsHelper.onDeepLinkMode(data, null, false) }
            }
        }
    }
}
