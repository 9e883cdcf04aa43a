/*
 * Adapts the headless OneTrust consent SDK to the Privacy interface. When the client is enabled,
 * initialize starts the SDK asynchronously, and the success callback loads the domain group data
 * that later lookups depend on. Every permission question goes through isActiveKey. It asks the
 * live SDK once the SDK holds data, and otherwise falls back to per-SDK-id booleans cached in
 * private SharedPreferences. After each consent change, synchronizeGroups rewrites that cache and
 * the PrivacyListener is told that permissions changed. Banners come either from the SDK's own UI
 * or from a native BannerDialog built from the SDK's banner JSON.
 */
package es.braratra.elvatec.inditexprivacy.clients.onetrust

import android.content.Context
import android.content.SharedPreferences
import android.util.Log

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.google.gson.Gson
import com.onetrust.otpublishers.headless.Public.DataModel.OTSdkParams
import com.onetrust.otpublishers.headless.Public.OTCallback
import com.onetrust.otpublishers.headless.Public.OTEventListener
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.onetrust.otpublishers.headless.Public.Response.OTResponse

import es.braratra.elvatec.inditexprivacy.Privacy
import es.braratra.elvatec.inditexprivacy.PrivacyListener
import es.braratra.elvatec.inditexprivacy.PrivacyOptions
import es.braratra.elvatec.inditexprivacy.clients.onetrust.entities.dto.BannerPrivacyDTO
import es.braratra.elvatec.inditexprivacy.clients.onetrust.entities.dto.DomainDataDTO
import es.braratra.elvatec.inditexprivacy.dialogs.BannerDialog
import es.braratra.elvatec.inditexprivacy.entities.BannerPrivacyBO

import java.lang.ref.WeakReference

/**
 * setEnabledClient(true) must come before initialize: while the client is disabled, initialize
 * returns without creating the SDK and every permission check answers true.
 */
class OneTrustClient : Privacy {

    companion object {
        private const val TAG = "PRIVACY"
        private const val API_VERSION = "6.8.0"

        /**
         * getIntFromStatus maps status strings from the domain JSON onto these ints: both "active"
         * and "always active" give 1, and any other string or null gives 0.
         */
        private const val STATUS_ACTIVE = 1
        private const val STATUS_INACTIVE = 0

        private const val STATUS_JSON_ACTIVE = "active"
        private const val STATUS_JSON_ALWAYS_ACTIVE = "always active"
        private const val STATUS_JSON_INACTIVE = "inactive"

        /**
         * Only the implied-consent model is tested by name (in onCancelNativeBanner); every other
         * model string takes the default branch there.
         */
        private const val CONSENT_MODEL_OPT_IN = "opt-in"
        private const val CONSENT_MODEL_OPT_OUT = "opt-out"
        private const val CONSENT_MODEL_IMPLIED_CONSENT = "implied consent"

        /**
         * Private preferences file whose keys are SDK ids and whose values are the consent
         * booleans last written by synchronizeGroups.
         */
        private const val PREFERENCE_NAME = "onetrust.quaravo"

        private const val DEFAULT_TEXT_COLOR = "#000000"
        private const val DEFAULT_BUTTON_COLOR = "#000000"
        private const val DEFAULT_BUTTON_TEXT_COLOR = "#FFFFFF"
        private const val DEFAULT_BACKGROUND_COLOR = "#FFFFFF"

        /**
         * Each id is searched for among the first-party cookies of the domain groups, and it is
         * also the key of its cached boolean in preferences.
         */
        private const val SDK_ID_APPS_FLYER = "5289de1e-a886-4860-845d-a9f645db382b"
        private const val SDK_ID_FIREBASE = "9fe8bbfe-e21d-42fe-9037-d14ff2e337ad"
        private const val SDK_ID_FACEBOOK = "b9835d72-a822-4741-855f-9286f6e11b5b"
        private const val SDK_ID_GOOGLE_TAG_MANAGER = "c3c11a30-276e-49b0-9ea4-b0c7a005492e"
        private const val SDK_ID_TRUE_FIT = "83809f4e-685f-422a-89ad-302019e28ebc"
        private const val SDK_ID_CRITEO = "f03013e9-1d20-454b-b6cb-0a7f2e6afe7a"
        private const val SDK_ID_NOSTROMO = "75d7d95d-2529-46dc-9166-64af7d95d55b"
        private const val SDK_ID_COLBENSON = "2183557b-efd8-4da1-89f3-960817ac4231"
        private const val SDK_ID_MECCANO = "79306aea-4bfe-4c2f-9343-32c25769f4dd"
        private const val SDK_ID_CRASHLYTICS = "1d140a25-3584-47a9-9f0b-776c56919198"
        private const val SDK_ID_FIT_ANALYTICS = "0d5a03e9-9344-4428-aaef-8d5523ec1c95"
        private const val SDK_ID_PUSH_NOTIFICATION_TAGS = "d1905fa9-6fa0-4e8d-9258-c78ed02b3c13"
        private const val SDK_ID_VUFORIA = "34cabc83-1488-4558-87f1-f18c1ae79826"
        private const val SKD_ID_PIXLEE = "3a73c73d-4986-435b-acdc-39601f37819e"
    }

    /**
     * Gates initialize and isActiveKey; it starts false, so nothing runs until
     * setEnabledClient(true).
     */
    private var isEnabled = false
    /**
     * Set only by initialize; while it is null, isInitialized is false and the preferences
     * delegate yields null.
     */
    private var appContext: Context? = null
    private var otPublishersHeadlessSDK: OTPublishersHeadlessSDK? = null
    private var domainData: DomainDataDTO? = null
    private var listener: PrivacyListener? = null
    /**
     * Held weakly so this client does not keep a dialog reachable after its fragment manager has
     * let it go.
     */
    private var bannerDialogWR: WeakReference<BannerDialog>? = null

    /**
     * The lazy block runs once, on first access; if that access happens before initialize sets
     * appContext, the null result is kept for the life of this client.
     */
    private val preferences: SharedPreferences? by lazy {
        appContext?.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
    }

    override fun isEnabled(): Boolean = isEnabled

    /**
     * Acts only on a real change. Disabling an initialized client clears the SDK's stored data;
     * enabling does nothing more, so initialize must still be called.
     */
    override fun setEnabledClient(enabled: Boolean) {
        if (isEnabled != enabled) {
            isEnabled = enabled
            if (!enabled && isInitialized()) otPublishersHeadlessSDK?.clearOTSDKData()
        }
    }

    /**
     * Country and region codes are passed only when non-empty. The event listener is attached
     * before initOTSDKData, and the outcome arrives later through oneTrustInitializationListener.
     */
    override fun initialize(context: Context, privacyListener: PrivacyListener, options: PrivacyOptions) {
        if (isEnabled) {
            appContext = context.applicationContext
            listener = privacyListener

            val builder = OTSdkParams.SdkParamsBuilder.newInstance()
            if (!options.countryCode.isNullOrEmpty()) builder.setOTCountryCode(options.countryCode)
            if (!options.regionCode.isNullOrEmpty()) builder.setOTRegionCode(options.regionCode)
            builder.setAPIVersion(API_VERSION)

            val params = builder.build()
            // Each call builds a new SDK instance and replaces any earlier one held in the field.
            otPublishersHeadlessSDK = OTPublishersHeadlessSDK(context.applicationContext).also {
                it.addEventListener(oneTrustListener)
            }
            otPublishersHeadlessSDK?.initOTSDKData(
                options.domainURL,
                options.domainId,
                options.languageCode,
                params,
                oneTrustInitializationListener
            )
        }
    }

    override fun showWebBannerUI(activity: AppCompatActivity) {
        if (isAllReadyToShowInteraction(activity)) {
            otPublishersHeadlessSDK?.showBannerUI(activity)
        }
    }

    override fun showNativeBannerUI(activity: AppCompatActivity, parentFragmentManager: FragmentManager, targetFragment: Fragment) {
        // shouldShowBanner already requires initialization. If the banner JSON cannot be parsed,
        // getBannerData returns null and no dialog is shown.
        if (activity != null && !activity.isFinishing && shouldShowBanner()) {
            getBannerData()?.also {
                val bannerDialog = BannerDialog.newInstance(it, targetFragment)
                // Kept so that preference-center outcomes can dismiss this dialog through
                // hideBannerDialog.
                bannerDialogWR = WeakReference(bannerDialog)
                bannerDialog.show(parentFragmentManager, null)
            }
        }
    }

    override fun showPreferenceCenterUI(activity: AppCompatActivity) {
        if (isAllReadyToShowInteraction(activity)) {
            otPublishersHeadlessSDK?.showPreferenceCenterUI(activity)
        }
    }

    private fun getBannerData(): BannerPrivacyBO? {
        var bannerData: BannerPrivacyBO? = null
        if (isInitialized()) {
            // The SDK's JSON object is turned into a string and parsed by Gson. Any exception from
            // reading or mapping is swallowed here, leaving the result null.
            runCatching {
                val jsonObject = otPublishersHeadlessSDK?.bannerData
                val dto = Gson().fromJson(jsonObject.toString(), BannerPrivacyDTO::class.java)
                bannerData = getBannerPrivacyBO(dto)
            }
        }
        return bannerData
    }

    override fun acceptAllCookies() {
        if (isInitialized()) {
            // acceptAll runs first so that synchronizeGroups caches the new consent values rather
            // than the old ones.
            otPublishersHeadlessSDK?.acceptAll()
            synchronizeGroups()
            notifyChangeStatusDynamicsSDKs()
        }
    }

    /**
     * Initialization is checked before the SDK is asked; a null SDK instance also yields false.
     */
    override fun shouldShowBanner(): Boolean =
        isInitialized() && otPublishersHeadlessSDK?.shouldShowBanner() ?: false

    /**
     * All the permission getters below delegate to isActiveKey with a fixed SDK id.
     */
    override fun hasAppsFlyerPermission(): Boolean = isActiveKey(SDK_ID_APPS_FLYER)

    override fun hasFirebasePermission(): Boolean = isActiveKey(SDK_ID_FIREBASE)

    override fun hasFacebookPermission(): Boolean = isActiveKey(SDK_ID_FACEBOOK)

    override fun hasGoogleTagManagerPermission(): Boolean = isActiveKey(SDK_ID_GOOGLE_TAG_MANAGER)

    override fun hasZaldeNexPermission(): Boolean = isActiveKey(SDK_ID_TRUE_FIT)

    override fun hasCriteoPermission(): Boolean = isActiveKey(SDK_ID_CRITEO)

    override fun hasNostromoPermission(): Boolean = isActiveKey(SDK_ID_NOSTROMO)

    override fun hasColbensonPermission(): Boolean = isActiveKey(SDK_ID_COLBENSON)

    override fun hasMeccanoPermission(): Boolean = isActiveKey(SDK_ID_MECCANO)

    override fun hasCrashlyticsPermission(): Boolean = isActiveKey(SDK_ID_CRASHLYTICS)

    override fun hasFitAnalyticsPermission(): Boolean = isActiveKey(SDK_ID_FIT_ANALYTICS)

    override fun hasPushNotificationTagsPermission(): Boolean = isActiveKey(SDK_ID_PUSH_NOTIFICATION_TAGS)

    override fun hasVideoFitPermission(): Boolean = isActiveKey(SDK_ID_VUFORIA)

    override fun hasPixleePermission(): Boolean = isActiveKey(SKD_ID_PIXLEE)

    override fun onUnknownError(throwable: Throwable) {
        listener?.onUnknownError(throwable)
    }

    override fun onCancelNativeBanner() {
        val data = domainData

        // Needs loaded domain data: if the domain JSON failed to parse, closing the banner records
        // nothing and sends no notification.
        if (isInitialized() && data != null) {
            when(data.consentModel) {
                CONSENT_MODEL_IMPLIED_CONSENT -> otPublishersHeadlessSDK?.acceptAll()
                else -> otPublishersHeadlessSDK?.saveDefaultConsentValues()
            }
            notifyChangeStatusDynamicsSDKs()
        }
    }

    // *** EVENT LISTENERS ***

    private val oneTrustInitializationListener = object : OTCallback {
        // A parse failure leaves domainData null. After that, getGroupByKey finds no group, so
        // every key counts as active once the SDK is initialized, and synchronizeGroups writes
        // nothing.
        override fun onSuccess(otSuccessResponse: OTResponse) {
            domainData = runCatching {
                val data = otPublishersHeadlessSDK?.domainGroupData
                Gson().fromJson(data.toString(), DomainDataDTO::class.java)
            }.getOrNull()
            synchronizeGroups()
            listener?.onInitializeSuccess()
        }

        // Forwards the SDK's response code and message; domainData and the cache are left
        // untouched.
        override fun onFailure(otErrorResponse: OTResponse) {
            listener?.onInitializeFailure(otErrorResponse.responseCode, otErrorResponse.responseMessage)
        }
    }

    /**
     * Only accept, reject and confirm outcomes refresh the cache and notify. Preference-center
     * outcomes also dismiss a live native dialog, and the remaining callbacks do nothing.
     */
    private val oneTrustListener = object : OTEventListener {
        override fun onShowBanner() { }

        override fun onHideBanner() { }

        override fun onBannerClickedAcceptAll() {
            synchronizeGroups()
            notifyChangeStatusDynamicsSDKs()
        }

        override fun onBannerClickedRejectAll() {
            synchronizeGroups()
            notifyChangeStatusDynamicsSDKs()
        }

        override fun onShowPreferenceCenter() { }

        override fun onHidePreferenceCenter() { }

        override fun onVendorConfirmChoices() { }

        override fun onPreferenceCenterAcceptAll() {
            synchronizeGroups()
            notifyChangeStatusDynamicsSDKs()
            hideBannerDialog()
        }

        override fun onPreferenceCenterRejectAll() {
            synchronizeGroups()
            notifyChangeStatusDynamicsSDKs()
            hideBannerDialog()
        }

        override fun onPreferenceCenterConfirmChoices() {
            synchronizeGroups()
            notifyChangeStatusDynamicsSDKs()
            hideBannerDialog()
        }

        override fun onVendorListVendorConsentChanged(customKey: String?, status: Int) { }

        override fun onVendorListVendorLegitimateInterestChanged(vendorId: String?, status: Int) { }

        override fun onPreferenceCenterPurposeLegitimateInterestChanged(purposeId: String?, status: Int) { }

        override fun onPreferenceCenterPurposeConsentChanged(purposeId: String?, status: Int) { }

        override fun onHideVendorList() { }

        override fun onShowVendorList() { }

    }

    // *** FUNCTIONS ***

    private fun isAllReadyToShowInteraction(activity: AppCompatActivity) =
        isInitialized().takeIf { it && !activity.isFinishing } ?: run {
            // The result is true only when the SDK is initialized and the activity is not
            // finishing. A finishing activity returns false without logging; only missing
            // initialization is logged.
            if (!isInitialized()) {
                Log.e(TAG, "The method showBannerUI was called but the sdk is not started")
            }
            false
        }

    /**
     * The SDK object exists right after initialize but counts as initialized only once it reports
     * non-empty data, which happens after its asynchronous download.
     */
    private fun isInitialized() =
        appContext != null && !otPublishersHeadlessSDK?.otSDKData.isNullOrEmpty()


    /**
     * Null colors fall back to the defaults. The accept and settings buttons default to shown and
     * the close button to hidden; titles, texts and links pass through even when null.
     */
    private fun getBannerPrivacyBO(bannerPrivacyDTO: BannerPrivacyDTO) =
        BannerPrivacyBO(
            bannerPrivacyDTO.bannerTitle,
            bannerPrivacyDTO.alertNoticeText,
            bannerPrivacyDTO.cookieSettingButtonText,
            bannerPrivacyDTO.alertAllowCookiesText,
            bannerPrivacyDTO.textColor ?: DEFAULT_TEXT_COLOR,
            bannerPrivacyDTO.buttonColor ?: DEFAULT_BUTTON_COLOR,
            bannerPrivacyDTO.buttonTextColor ?: DEFAULT_BUTTON_TEXT_COLOR,
            bannerPrivacyDTO.backgroundColor ?: DEFAULT_BACKGROUND_COLOR,
            bannerPrivacyDTO.showBannerAcceptButton ?: true,
            bannerPrivacyDTO.showBannerCookieSettings ?: true,
            bannerPrivacyDTO.showBannerCloseButton ?: false,
            bannerPrivacyDTO.bannerLink,
            bannerPrivacyDTO.bannerLinkText,
            bannerPrivacyDTO.bannerLinksTextColor
        )

    /**
     * Collects all writes in one editor and applies them once. For example, a group with cookies
     * whose sdkIds are "x" and "" stores only "x", with the value isActiveKey gives it now.
     */
    private fun synchronizeGroups() {
        val preferences = getPreferences()?.edit()
        domainData?.groups?.forEach { group ->
            group.firstPartyCookies?.forEach { fpc ->
                fpc.sdkId.takeIf { !it.isNullOrEmpty() }?.apply {
                    preferences?.putBoolean(this, isActiveKey(this))
                }
            }
        }
        preferences?.apply()
    }

    /**
     * Disabled gives true. Enabled but not initialized gives the cached boolean, which is false
     * when missing or when preferences are null. Initialized with the key in a group gives true
     * only for SDK status exactly 1 (0 or -1 give false). Initialized with the key in no group
     * gives true.
     */
    private fun isActiveKey(key: String): Boolean  =
        if (isEnabled) {
            if (!isInitialized()) {
                getPreferences()?.getBoolean(key, false) ?: false
            }else if (getGroupByKey(key) != null) {
                otPublishersHeadlessSDK?.getConsentStatusForSDKId(key).takeIf { it == 1 } != null
            } else {
                true
            }
        } else {
            true
        }


    /**
     * Returns the first group having a first-party cookie with that exact sdkId; null groups or
     * null cookie lists give null.
     */
    private fun getGroupByKey(key: String) =
        domainData?.groups?.find {
            it.firstPartyCookies?.any { cookie ->
                cookie.sdkId == key
            } == true
        }

    /**
     * True only for "active" or "always active"; null and every other string give false.
     */
    private fun getBooleanFromStatus(status: String?) = getIntFromStatus(status) == STATUS_ACTIVE

    private fun getIntFromStatus(status: String?) =
            when(status) {
                STATUS_JSON_ACTIVE, STATUS_JSON_ALWAYS_ACTIVE -> STATUS_ACTIVE
                else -> STATUS_INACTIVE
            }

    /**
     * The single point where the listener hears of consent changes; callers run synchronizeGroups
     * first so that cached values are already current.
     */
    private fun notifyChangeStatusDynamicsSDKs() {
        listener?.onPrivacyPermissionsChanged()
    }

    private fun hideBannerDialog() {
        // If the dialog has already been collected, get returns null and nothing is dismissed;
        // clearing afterwards stops a later event from reaching the same dialog.
        bannerDialogWR?.get()?.dismiss()
        bannerDialogWR?.clear()
    }

    /**
     * The JVM name keeps this function from clashing with the generated getter of the delegated
     * preferences property, since both would otherwise be called getPreferences.
     */
    @JvmName("readPreferences")
    private fun getPreferences() =
        preferences

}
