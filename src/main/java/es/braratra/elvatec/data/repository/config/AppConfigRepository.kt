/*
 * Loads the CMS configuration, caches it in session data, and runs a repeating background check of
 * whether the user's private-sales status has changed. fillConfigurations runs the config use case
 * asynchronously and, on success, either starts the check loop or cancels it. The loop runs
 * checkUserCallback on a dedicated HandlerThread: each run refetches config synchronously,
 * compares private-sales status before and after a synchronous web-service call, and reschedules
 * itself. A status change clears the CMS, category and product caches and posts a StatusApp event
 * on statusAppLiveData.
 */
package es.braratra.elvatec.data.repository.config

import android.os.Handler
import android.os.HandlerThread
import com.google.gson.reflect.TypeToken
import es.braratra.android.project.common.android.util.Event
import es.braratra.android.project.model.appconfig.ActionType
import es.braratra.android.project.model.appconfig.StatusApp
import es.braratra.elvatec.QuaravoApplication
import es.braratra.elvatec.R
import es.braratra.elvatec.data.bo.UseCaseErrorBO
import es.braratra.elvatec.data.bo.configuration.AppConfigurationBO
import es.braratra.elvatec.data.logic.SpecialSalesChecker
import es.braratra.elvatec.data.repository.ProductRepository
import es.braratra.elvatec.data.repository.RepositoryCallback
import es.braratra.elvatec.data.repository.Resource
import es.braratra.elvatec.data.repository.cms.CMSRepository
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.task.usecases.CallWsShowPrivateSalesUC
import es.braratra.elvatec.task.usecases.GetAkamaiTimeUC
import es.braratra.elvatec.task.usecases.GetWsCmsConfigUC
import es.braratra.elvatec.task.usecases.base.UseCase
import es.braratra.elvatec.task.usecases.base.UseCaseHandler
import es.braratra.elvatec.task.usecases.base.UseCaseSynchronousCallback
import es.braratra.elvatec.ui.category.CategoryRepository
import es.braratra.elvatec.util.AppUtils
import es.braratra.elvatec.util.FileUtils
import es.braratra.elvatec.util.ResourceUtil
import es.braratra.elvatec.util.UserUtils
import es.braratra.elvatec.util.common.QuaravoLiveData
import java.lang.reflect.Type
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class AppConfigRepository() {

    /**
     * Starts from the configurations already saved in session data, so it can be non-null before
     * any fetch.
     */
    var cachedConfig: List<AppConfigurationBO>? = DIManager.getAppComponent().sessionData.cmsConfigurations

    val statusAppLiveData = QuaravoLiveData<Event<StatusApp>>()

    private val handlerThread = HandlerThread(THREAD_NAME)

    private lateinit var checkUserHandler: Handler

    init {
        DIManager.getAppComponent().inject(this)
        handlerThread.start()
        // The looper exists only after start(), so the thread must be started first; every
        // checkUserCallback run executes on this thread, off the main thread.
        checkUserHandler = Handler(handlerThread.looper)
    }

    @Inject
    lateinit var getWsCmsConfigUC: GetWsCmsConfigUC

    @Inject
    lateinit var useCaseHandler: UseCaseHandler

    @Inject
    lateinit var CMSTranslationsRepository: CMSTranslationsRepository

    @Inject
    lateinit var specialSalesChecker: SpecialSalesChecker

    @Inject
    lateinit var getAkamaiTimeUC: GetAkamaiTimeUC

    @Inject
    lateinit var categoryRepository: CategoryRepository

    @Inject
    lateinit var cmsRepository: CMSRepository

    @Inject
    lateinit var productRepository: ProductRepository

    @Inject
    lateinit var updateShowPrivateSales: CallWsShowPrivateSalesUC

    @JvmOverloads
    fun fillConfigurations(repositoryCallback: RepositoryCallback<Void?>? = null) {
        repositoryCallback?.onChange(Resource.loading())
        useCaseHandler.execute(getWsCmsConfigUC, GetWsCmsConfigUC.RequestValues(), object : UseCase.UseCaseCallback<GetWsCmsConfigUC.ResponseValue> {

            override fun onSuccess(response: GetWsCmsConfigUC.ResponseValue?) {
                // A null response stores null, not an empty list. The sync path keeps the cached
                // list instead.
                cachedConfig = response?.bunchOfCmsConfig
                DIManager.getAppComponent().sessionData.saveCmsConfigurations(cachedConfig)
                if (ResourceUtil.getBoolean(R.bool.localizable_manager__should_use_cms_translation)) {
                    CMSTranslationsRepository.fillTranslationsSyncMode()
                }
                if (specialSalesChecker.shouldActivateSyncProcess()) {
                    // we trigger the first attemp without delay
                    synchronizeUserWithServer(false)
                } else {
                    // Cancels any pending loop run when the checker says syncing is not needed.
                    stopSynchronizingProcess()
                }
                repositoryCallback?.onChange(Resource.success())
            }

            override fun onError(error: UseCaseErrorBO) {
                AppUtils.log(error)
                repositoryCallback?.onChange(Resource.error(error))
            }
        })
    }

    /**
     * A null response leaves cachedConfig untouched; a response with a null list stores an empty
     * list.
     */
    private fun fillConfigurationsSyncMode() {
        val synchronousCallback: UseCaseSynchronousCallback<GetWsCmsConfigUC.ResponseValue> =
            getWsCmsConfigUC.executeSynchronous(GetWsCmsConfigUC.RequestValues())
        val responseValue = synchronousCallback.response ?: return
        cachedConfig = responseValue.bunchOfCmsConfig ?: listOf()
        DIManager.getAppComponent().sessionData.saveCmsConfigurations(cachedConfig)
    }

    /**
     * startTimerDelayed removes any pending run before posting, so repeated calls leave at most
     * one run scheduled.
     */
    fun synchronizeUserWithServer(showAdviseIfUserChanges: Boolean = true) {
        checkVipStatus(showAdviseIfUserChanges)
        startTimerDelayed()
    }

    /**
     * Re-posts itself through synchronizeUserWithServer, so the loop continues until the reload
     * interval is zero or below, or stopSynchronizingProcess is called.
     */
    private val checkUserCallback = object : Runnable {
        override fun run() {
            requestCmsConfigSynchronousMode()
            synchronizeUserWithServer()
        }
    }

    fun stopSynchronizingProcess() {
        checkUserHandler.removeCallbacks(checkUserCallback)
    }

    fun startSynchronizingConfigProcess() {
        fillConfigurations()
    }

    fun notifyStatus(status: StatusApp) {
        statusAppLiveData.postValue(Event(status))
    }

    private fun checkVipStatus(fromTimer: Boolean = true) {
        // This check makes a blocking web-service call, so it belongs on a background thread such
        // as the handler thread.
        if (userHasChangedHisVipStatus()) {
            val actionToDoWhenUserIsVip = getActionToDoWhenUserIsVip(
                UserUtils.isInPrivateSales(),
                requestAkamaiTimeSynchronously(),
                getTimeZones()
            )
            clearNecessaryCacheWhenVipStatusHasChanged()
            statusAppLiveData.postValue(Event(StatusApp(actionToDoWhenUserIsVip, fromTimer)))
        }
    }

    /**
     * If the update throws, it is only logged, the status stays the same and this returns false.
     */
    private fun userHasChangedHisVipStatus(): Boolean {
        val userCurrentInPrivateSales = UserUtils.isInPrivateSales()
        requestPrivateSalesUpdateSynchronously()
        val updatedUserInPrivateSales = UserUtils.isInPrivateSales()
        return userCurrentInPrivateSales != updatedUserInPrivateSales
    }

    private fun requestCmsConfigSynchronousMode() {
        fillConfigurationsSyncMode()
        if (ResourceUtil.getBoolean(R.bool.localizable_manager__should_use_cms_translation)) {
            CMSTranslationsRepository.fillTranslationsSyncMode()
        }
    }

    private fun requestPrivateSalesUpdateSynchronously() {
        try {
            val privateSalesRequestValues = CallWsShowPrivateSalesUC.RequestValues()
            updateShowPrivateSales.executeSynchronous(privateSalesRequestValues)
        } catch (e: Throwable) {
            AppUtils.log(e)
        }
    }

    private fun requestAkamaiTimeSynchronously(): String? {
        return try {
            // Yields null if the call throws or returns no response.
            getAkamaiTimeUC.executeSynchronous(GetAkamaiTimeUC.RequestValues())?.response?.dateString
        } catch (e: Throwable) {
            AppUtils.log(e)
            null
        }
    }

    private fun getActionToDoWhenUserIsVip(
        userCurrentInPrivateSales: Boolean,
        akamaiTime: String?,
        countryCodeTimeZone: String
    ): ActionType {
        // Example: a user now in private sales during the Black Friday period gets
        // RELOAD_CAUSE_OF_BLACK_FRIDAY_PERIOD_HAS_STARTED, outside it
        // RELOAD_CAUSE_OF_VIP_PERIOD_HAS_STARTED; a user no longer in private sales gets
        // RELOAD_CAUSE_OF_SALES_PERIOD_HAS_ENDED.
        return if (userCurrentInPrivateSales) {
            if (specialSalesChecker.isInBlackFridayPeriod(akamaiTime, countryCodeTimeZone)) {
                ActionType.RELOAD_CAUSE_OF_BLACK_FRIDAY_PERIOD_HAS_STARTED
            } else {
                ActionType.RELOAD_CAUSE_OF_VIP_PERIOD_HAS_STARTED
            }
        } else {
            ActionType.RELOAD_CAUSE_OF_SALES_PERIOD_HAS_ENDED
        }
    }

    private fun clearNecessaryCacheWhenVipStatusHasChanged() {
        cmsRepository.clearCachedData()
        categoryRepository.clear()
        productRepository.clear()
    }

    private fun getTimeZones(): String {
        // Reads and parses the asset map from country code to time zone on every call.
        val jsonFromFile = FileUtils.getDataFromAssetFile(QuaravoApplication.get(), "json/time_zone.json")
        val listType: Type = object : TypeToken<Map<String, String>>() {
        }.type
        val timeZones: Map<String, String> = DIManager.getAppComponent().gson.fromJson(jsonFromFile, listType)
        // Falls back to "UTC" when there is no store, no country code, or no entry for that code.
        return (DIManager.getAppComponent().sessionData.store?.countryCode)?.let {
            timeZones.get(it)
        } ?: "UTC"
    }

    private fun startTimerDelayed() {
        stopSynchronizingProcess()
        val minutesToReloadBlackFridayConfig = specialSalesChecker.getMinutesToReloadBlackFridayConfig()
        // Zero or negative minutes schedule nothing, ending the loop; for example 5 minutes posts
        // the callback after 300000 ms.
        if (minutesToReloadBlackFridayConfig > 0) {
            checkUserHandler.postDelayed(
                checkUserCallback, TimeUnit.MINUTES.toMillis(minutesToReloadBlackFridayConfig.toLong())
            )
        }
    }

    companion object {
        private const val THREAD_NAME = "app_config_thread"
    }
}
