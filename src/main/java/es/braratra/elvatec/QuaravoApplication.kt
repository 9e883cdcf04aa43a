/*
 * Starts the app's shared services and tracks activity lifecycle events for the whole process.
 * onCreate stores the singleton instance, runs dependency injection, starts the debug tools,
 * registers the class for activity callbacks and then launches the library initializers together
 * on the IO dispatcher. setStore turns the privacy client on or off. When it is on, setStore
 * initializes the privacy library with a listener that applies Firebase and Crashlytics consent,
 * reruns analytics setup and notifies observers. Companion functions read the stored instance, so
 * they depend on onCreate having assigned it first.
 */
package es.braratra.elvatec

import android.app.Activity
import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import cat.ereza.customactivityoncrash.CustomActivityOnCrash
import cat.ereza.customactivityoncrash.config.CaocConfig
import com.akamai.botman.CYFMonitor
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.pushio.manager.PushIOManager
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import es.braratra.android.project.common.android.util.Event
import es.braratra.android.project.toolsdebug.DebugTools
import es.braratra.elvatec.data.SessionData
import es.braratra.elvatec.data.bo.StoreBO
import es.braratra.elvatec.data.repository.config.AppConfiguration
import es.braratra.elvatec.di.DIManager
import es.braratra.elvatec.di.DIManager.Companion.getAppComponent
import es.braratra.elvatec.di.modules.ApiModule
import es.braratra.elvatec.inditexanalytics.AnalyticsHelper
import es.braratra.elvatec.inditexanalytics.ClientConfig
import es.braratra.elvatec.inditexcms.initializer.CMS
import es.braratra.elvatec.inditexcms.initializer.CMSOptions
import es.braratra.elvatec.inditexextensions.view.addIf
import es.braratra.elvatec.inditexprivacy.PrivacyHelper
import es.braratra.elvatec.inditexprivacy.PrivacyListener
import es.braratra.elvatec.inditexprivacy.PrivacyOptions
import es.braratra.elvatec.util.getGender
import es.braratra.elvatec.util.getUser
import es.braratra.elvatec.util.CountryUtils
import es.braratra.elvatec.util.LocaleHelper
import es.braratra.elvatec.util.LooperUtils
import es.braratra.elvatec.util.ResourceUtil
import es.braratra.elvatec.util.tracking.TrackingHelper
import io.realm.Realm
import io.realm.RealmConfiguration
import java.io.File
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import elvatec.sdos.es.imageloader.ImageLoader
import elvatec.sdos.es.imageloader.helper.ImageLoaderHelper

open class QuaravoApplication : Application(), Application.ActivityLifecycleCallbacks, HasAndroidInjector {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var debugTools: DebugTools

    /**
     * Lifecycle counters that the callbacks below only ever increment. isApplicationVisible
     * compares started against stopped, so two activities started and one stopped counts as
     * visible (2 > 1).
     */
    private var resumed = 0
    private var paused = 0
    private var started = 0
    /**
     * Public flag that this class only ever clears, inside isApplicationVisible.
     */
    var justResumed = false
    private var stopped = 0
    var lastConnectionStatus = true

    /**
     * Set on resume and cleared on pause, so it is null between one activity pausing and the next
     * one resuming.
     */
    var currentActivity: Activity? = null

    override fun onCreate() {
        // Assigned before anything else because the companion's get() reads this lateinit field,
        // and the lazy font URI and the analytics setup both call get().
        instance = this
        super.onCreate()
        // Must run before initializeDebugComponent, because that method uses the lateinit
        // debugTools field that injection fills.
        DIManager.getAppComponent().inject(this)
        initializeDebugComponent()
        initializeDebugCookies()
        registerActivityLifecycleCallbacks(this)
        initializeTools()
    }

    private val privacyListener: PrivacyListener = object : PrivacyListener {
        override fun onInitializeSuccess() {
            Log.d(TAG, "Privacy library initialized successfully")
            updateFirebasePermission(PrivacyHelper.hasFirebasePermission())
            updateCrashlyticsPermission(PrivacyHelper.hasCrashlyticsPermission())
        }

        override fun onInitializeFailure(errorCode: Int, errorDescription: String) {
            TrackingHelper.trackNonFatalException(ExceptionInInitializerError("Error initializing the privacy library error: $errorCode message: $errorDescription"))
        }

        override fun onUnknownError(throwable: Throwable) {
            TrackingHelper.trackNonFatalException(throwable)
        }

        // Runs when consent changes. It reapplies both collection flags, reruns both analytics
        // setups and then publishes a new event to observers.
        override fun onPrivacyPermissionsChanged() {
            updateFirebasePermission(PrivacyHelper.hasFirebasePermission())
            updateCrashlyticsPermission(PrivacyHelper.hasCrashlyticsPermission())
            initializeOldAnalyticManager()
            initializeAnalyticModule()
            val event = Event(true)
            // LiveData.value may only be set on the main thread. From any other thread, postValue
            // queues the event for the main thread instead.
            if (LooperUtils.isUi()) {
                getAppComponent().sessionLiveData.privacyStatusChanged.value = event
            } else {
                getAppComponent().sessionLiveData.privacyStatusChanged.postValue(event)
            }
        }
    }

    /**
     * Applies one consent flag both to Firebase's app-wide default data collection and to
     * Analytics collection.
     */
    private fun updateFirebasePermission(active: Boolean) {
        //Firebase
        FirebaseApp.getInstance().setDataCollectionDefaultEnabled(active)
        FirebaseAnalytics.getInstance(instance.applicationContext).setAnalyticsCollectionEnabled(active)
    }

    private fun updateCrashlyticsPermission(active: Boolean) {
        //Crashlytics
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(active)
    }

    private fun initializeTools() {
        // The getter builds a new client on each read, so it is read once here and the same client
        // goes to both the image loader and the CMS.
        val okHttpClientToImages = this.okHttpClientToImages
        // A null argument makes it fall back to the endpoint saved in session data. This runs
        // synchronously, before any background initializer starts.
        setupEndpoint(null)
        // All initializers run concurrently; their results are awaited in a fixed order
        GlobalScope.launch(Dispatchers.IO) {
            val imId = async { initializeBrandComponents() }
            val omId = async { initializeOldAnalyticManager() }
            val anId = async { initializeAnalyticModule() }
            val pmId = async { setupCrashLoggers() }
            val aiId = async { initializeNotificationChannels() }
            val rmId = async { setupRealm() }
            val iiId = async { initializeImageLoader(okHttpClientToImages) }
            val sdId = async { initializeSessionColbenson() }
            val afbId = async { setupFacebook() }
            val cmsId = async { initializeCMS(okHttpClientToImages) }
            val pushId = async { initializePushIOManager() }
            val spm = async { initializeAkamaiBM() }
            // Each initializer shown here returns true. A false result from an override such as
            // initializeBrandComponents stops the remaining awaits and skips the final log,
            // although the tasks already started keep running.
            if (!imId.await()) return@launch
            if (!pmId.await()) return@launch
            if (!aiId.await()) return@launch
            if (!rmId.await()) return@launch
            if (!iiId.await()) return@launch
            if (!omId.await()) return@launch
            if (!sdId.await()) return@launch
            if (!afbId.await()) return@launch
            if (!cmsId.await()) return@launch
            if (!anId.await()) return@launch
            if (!pushId.await()) return@launch
            if (!spm.await()) return@launch
            Log.d(TAG, "onCreate Application finished")
        }
    }

    private fun initializeDebugCookies() {
    }

    private fun initializeDebugComponent() {
        debugTools.initialize(this)
    }

    /**
     * Also called from the privacy listener. It returns true even when it does nothing, and
     * requests the default tracker only when tag-manager consent and the resource flag are both
     * set.
     */
    internal fun initializeOldAnalyticManager(): Boolean {
        if (PrivacyHelper.hasGoogleTagManagerPermission() && ResourceUtil.getBoolean(R.bool.app__initialize_old_analytic_module)) {
            getAppComponent().analyticsManager.getDefaultTracker(instance)
        }
        return true
    }

    internal fun setupCrashLoggers(): Boolean {
        // Inside this branch isPreproductionVersion is already true, so showErrorDetails always
        // receives true.
        if (isPreproductionVersion) {
            CustomActivityOnCrash.install(this)
            CaocConfig.Builder.create()
                .backgroundMode(CaocConfig.BACKGROUND_MODE_SILENT)
                .showErrorDetails(isPreproductionVersion)
                .apply()
        }
        return true
    }

    internal fun initializeNotificationChannels(): Boolean {
        // Notification channels exist only from API 26 (O), so older versions create nothing. The
        // platform allows creating the same CHANNEL_ID again on every launch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager = getSystemService(NOTIFICATION_SERVICE) as? NotificationManager
            notificationManager?.createNotificationChannel(NotificationChannel(CHANNEL_ID, NOTIFICATION_NAME, NotificationManager.IMPORTANCE_DEFAULT))
            //Register Notification channel
        }
        return true
    }

    internal fun setupRealm(): Boolean {
        Realm.init(this)
        // deleteRealmIfMigrationNeeded drops the local database instead of migrating it when the
        // schema changes, so anything stored there must be recoverable.
        Realm.setDefaultConfiguration(RealmConfiguration.Builder().deleteRealmIfMigrationNeeded().name(QUARAVO_REALM).build())
        return true
    }

    internal fun initializeImageLoader(okHttpClient: OkHttpClient): Boolean {
        ImageLoader.initialize(okHttpClient, this, ImageLoaderHelper())
        return true
    }

    internal fun initializeSessionColbenson(): Boolean {
        // Clears USER_COLBENSON at every process start. The explicit cast chooses the String
        // overload of setData.
        getAppComponent().sessionData.setData("USER_COLBENSON", null as String?)
        return true
    }

    internal fun setupFacebook(): Boolean {
        getAppComponent().socialManager.setupFacebook()
        return true
    }

    internal fun initializeCMS(okHttpClientToImages: OkHttpClient): Boolean {
        // Combines resource flags, the shared image client, the font directory URI and the
        // injected holder factory into one options object for CMS.init.
        val openLateralMenuCategoryFromSlider = resources.getBoolean(R.bool.open_lateral_menu_category_from_slider)
        val akamaiImpolicy = getString(R.string.akamai_impolicy)
        val forceCmsToVerticalSlide = ResourceUtil.getBoolean(R.bool.force_cms_to_vertical_slide)
        CMS.init(
            CMSOptions(
                okHttpClientToImages,
                openLateralMenuCategoryFromSlider,
                akamaiImpolicy,
                cmsBaseFontUri,
                forceCmsToVerticalSlide,
                DIManager.getAppComponent().cmsHolderFactory
            )
        )
        return true
    }

    internal fun initializePushIOManager(): Boolean {
        // Called only for its side effect of creating the manager with the application context.
        PushIOManager.getInstance(applicationContext)
        return true
    }

    internal fun initializeAkamaiBM(): Boolean {
        // Bot-manager monitoring starts only when the resource flag turns it on.
        if (ResourceUtil.getBoolean(R.bool.akamai_bot_manager_is_active)) {
            CYFMonitor.setLogLevel(15)
            CYFMonitor.initialize(this)
        }
        return true
    }

    private fun initializePrivacy() {
        // The language is read from the default locale when a store is set, not at startup.
        val locale = Locale.getDefault()
        val appLanguage = locale.language
        val privacyOptions = PrivacyOptions(
            this.getString(R.string.one_trust_cdn),
            this.getString(R.string.one_trust_production_id),
            appLanguage
        )
        PrivacyHelper.initialize(this, privacyListener, privacyOptions)
    }

    fun isApplicationVisible(): Boolean {
        // x and not x is false for either value of x, so every call clears justResumed. Visibility
        // is then started > stopped, for example 3 starts and 2 stops gives true.
        justResumed = justResumed and justResumed.not()
        return started > stopped
    }

    /**
     * Customs methods for the app
     */
    fun setStore(store: StoreBO?, message: String?) {
        val sessionData: SessionData = getAppComponent().sessionData
        val oldStore = sessionData.getStore()
        // Recent products survive only when the old and new stores both have equal, non-null ids.
        // Going from id 5 to 5 keeps them, while a first store (old store null) or a change to 7
        // clears them.
        if (oldStore == null || oldStore.id == null || store == null || store.id == null || oldStore.id != store.id) {
            getAppComponent().recentProductRepository.clear()
        }
        sessionData.setStore(store, message)
        getAppComponent().socialManager.setupFacebook()

        // The privacy client's enabled state follows configuration on every store change.
        // privacyListener is registered only while it is enabled, so its callbacks cannot fire
        // while configuration keeps it off.
        val oneTrustEnabled = AppConfiguration.isOneTrustEnabled()
        PrivacyHelper.setEnabledClient(oneTrustEnabled)
        if (oneTrustEnabled) initializePrivacy()
    }

    fun isDebugVersion(): Boolean {
        return BuildConfig.BUILD_TYPE == "debug"
    }

    /**
     * The comparison ignores case, so a build type written Preproduction also matches.
     */
    val isPreproductionVersion: Boolean
        get() = PREPRODUCTION_VERSION.equals(BuildConfig.BUILD_TYPE, ignoreCase = true)

    /**
     * Every build type except release, in any letter case, takes the unsafe branch of
     * okHttpClientToImages.
     */
    fun canUseUnsafeClient(): Boolean {
        return !BuildConfig.BUILD_TYPE.equals("release", ignoreCase = true)
    }

    /**
     * Compares the current endpoint, which setupEndpoint may replace, with a production URL chosen
     * by CountryUtils.isChina().
     */
    val isProductionServer: Boolean
        get() = if (CountryUtils.isChina()) {
            BrandConstants.ENDPOINT.equals("https://www.shopbrand-cn.example/itxrest/", ignoreCase = true)
        } else {
            BrandConstants.ENDPOINT.equals("https://www.shopbrand.example/itxrest/", ignoreCase = true)
        }

    /**
     * Open so that subclasses can replace the fixed client IDs passed to initializeClients on a
     * full analytics run.
     */
    open fun getAnalyticsClientsIds(): IntArray { return intArrayOf(1000) }

    /**
     * Each addIf call depends on a configuration flag, so the list holds zero, one or two IDs.
     */
    protected open fun getDynamicClients(): MutableList<Int> {
        return ArrayList<Int>()
            .addIf(AppConfiguration.isMeccanoAnalyticsEnabled(), 1006)
            .addIf(AppConfiguration.isColbensonEnabled(), 1008)
    }

    /**
     * Subclass hook, awaited first in initializeTools. Returning false stops the remaining awaits
     * there.
     */
    protected open fun initializeBrandComponents(): Boolean = true

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    override fun onActivityPaused(activity: Activity) {
        currentActivity = null
        paused++
        TrackingHelper.trackOnActivityLifeCycle(activity, "PAUSED")
    }

    override fun onActivityResumed(activity: Activity) {
        resumed++
        currentActivity = activity
        TrackingHelper.trackOnActivityLifeCycle(activity, "RESUMED")
    }

    override fun onActivityStarted(activity: Activity) {
        started++
        TrackingHelper.trackOnActivityLifeCycle(activity, "STARTED")
    }

    override fun onActivityDestroyed(activity: Activity) {
        TrackingHelper.trackOnActivityLifeCycle(activity, "DESTROYED")
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        TrackingHelper.trackOnActivityLifeCycle(activity, "SAVE_INSTANCE_STATE", outState)
    }

    override fun onActivityStopped(activity: Activity) {
        stopped++
        TrackingHelper.trackOnActivityLifeCycle(activity, "STOPPED")
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        TrackingHelper.trackOnActivityLifeCycle(activity, "CREATED", savedInstanceState)
    }

    /**
     * Null until session data holds a store, so analytics configured before setStore gets null for
     * this field.
     */
    private val facebookAppId: String?
        get() = if (getAppComponent().sessionData.getStore() != null) AppConfiguration.getFacebookAppIdValue() else null

    companion object {
        const val CHANNEL_ID = "Channel9"
        private const val NOTIFICATION_NAME = "ChannelShopbrand"
        private const val TAG = "QuaravoApplication"
        private const val QUARAVO_REALM = "quaravo.realm"
        private const val PREPRODUCTION_VERSION = "preproduction"

        /**
         * Lazy, so the path is built on first access. Building it calls get(), which needs the
         * instance assigned in onCreate.
         */
        val cmsBaseFontUri: Uri by lazy { Uri.parse(File(get().filesDir, "cmsCustomFonts/").absolutePath) }

        private lateinit var instance: QuaravoApplication

        @JvmStatic
        fun get(): QuaravoApplication = instance

        @kotlin.jvm.JvmStatic
        fun setupEndpoint(endPointSelected: String?): Boolean {
            var endPoint = endPointSelected
            if (endPoint.isNullOrEmpty()) {
                endPoint = getAppComponent().sessionData.getString("ENDPOINT")
            }
            if (!endPoint.isNullOrEmpty()) {
                BrandConstants.ENDPOINT = endPoint
                ApiModule.ENDPOINT = "${BrandConstants.ENDPOINT}2/"
            }
            return true
        }

        @kotlin.jvm.JvmStatic
        fun resetAnalyticsDynamicClientsOnStoreChanged(store: StoreBO) {
            initializeAnalyticModule(true)
            AnalyticsHelper.onStoreChanged(
                get(),
                store, getUser(), getGender(),
                "shopbrand", getAppComponent().sessionData.isProEnvironment
            )
        }

        /** @return true if initialization successful otherwise false */
        @JvmOverloads
        fun initializeAnalyticModule(onlyDynamicClients: Boolean = false): Boolean {
            // Reads store, user, gender and environment at call time, so a call after a store or
            // consent change picks up the current values.
            val sessionData = getAppComponent().sessionData
            val store = sessionData.getStore()
            val user = sessionData.getUser()
            val gender = sessionData.getUserGender()
            val isProEnv = sessionData.isProEnvironment()
            val config = ClientConfig(
                application = get(),
                store = store,
                brandId = "9",
                gtmContainerId = getGtmContainerId(),
                gtmId = getGtmContainer(),
                flavor = "shopbrand",
                debug = false,
                language = LocaleHelper.getLanguage(get()),
                appFlyerId = BrandConstants.APPS_FLYER_ID,
                facebookAppId = get().facebookAppId,
                retrofit = getAppComponent().retrofit,
                sessionData = sessionData,
                isProEnvironment = isProEnv,
                clientFactory = getAppComponent().analyticsClientFactory,
                user = user,
                gender = gender
            )
            // The fixed client set is initialized only on a full run, while the dynamic clients
            // are set up on every call.
            if (!onlyDynamicClients) {
                AnalyticsHelper.initializeClients(
                    config,
                    *get().getAnalyticsClientsIds()
                )
            }
            AnalyticsHelper.initializeDynamicClients(config, get().getDynamicClients())
            return true
        }

        private fun getGtmContainerId(): String {
            return ResourceUtil.getString(R.string.gtm_container_id_pro)
        }

        private fun getGtmContainer(): Int {
            return R.raw.gtm_container_pro
        }
    }

    /**
     * Because this is a getter, every read builds a new client. Non-release builds start from the
     * unsafe builder, and release builds start from a builder that follows HTTP and HTTPS
     * redirects. Either builder goes through enableTls12OnPreLollipop before build().
     */
    private val okHttpClientToImages: OkHttpClient
        get() = ApiModule.enableTls12OnPreLollipop(
            if (canUseUnsafeClient()) ApiModule.getUnsafeOkHttpClient()
            else OkHttpClient.Builder()
                .followRedirects(true)
                .followSslRedirects(true)
        ).build()
}
