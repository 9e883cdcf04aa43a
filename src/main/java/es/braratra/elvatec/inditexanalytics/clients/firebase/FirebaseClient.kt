package es.braratra.elvatec.inditexanalytics.clients.firebase

import android.app.Application
import android.net.Uri
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import es.braratra.elvatec.constants.enums.Gender
import es.braratra.elvatec.data.bo.StoreBO
import es.braratra.elvatec.data.bo.UserBO
import es.braratra.elvatec.inditexanalytics.AnalyticsUtils
import es.braratra.elvatec.inditexanalytics.Trackeable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

open class FirebaseClient(
    val application: Application,
    val brandId: String,
    var store: StoreBO?,
    val flavor: String?,
    val isDebug: Boolean,
) : Trackeable {

    private val firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(application.applicationContext)

    private var isFirstEvent: Boolean = true
    private var isSearchBox: Boolean = false
    private var uriData: Uri? = null
    private var uriReferrer: Uri? = null
    protected var fastSintStoreId: Long? = null

    companion object {
        const val PHOTO = "foto"
        const val PICKUP = "pickup"
        private const val MOCA = "moca"
        const val MOCACO = "mocaco"
        const val DROPPOINT = "droppoint"

        private const val BUNDLE = "bundle"
        private const val LOG_TAG = "Indilytics - Firebase"

        const val FIRST_MAX_IMPRESSIONS = 4
        const val MAX_IMPRESSIONS = 15
    }

    /**
     * Keeps the given store, if any
     */
    override fun onInitializeClient(application: Application, store: StoreBO?, user: UserBO?, gender: Gender?, flavorName: String?) {
        // A null store leaves the previous store in place rather than clearing it, so the store id
        // reported for later events stays the last non-null one.
        store?.let {
            this.store = it
        }
    }

    /**
     * Keeps the given store, if any
     */
    override fun onStoreChanged(application: Application, store: StoreBO?, user: UserBO?, gender: Gender?, flavorName: String?, isPro: Boolean) {
        store?.let {
            this.store = it
        }
    }

    /**
     * Create a generic event
     * @param category
     * @param section
     * @param action
     */
    protected fun onGenericAnalyticsEvent(
        cf: String?,
        category: String?,
        section: String?,
        type: String?,
        pageName: String?,
        action: String?,
        label: String? = null,
        params: Bundle? = null,
        methodName: String,
        ecommerceEvent: String? = null,
    ) {
        // A caller-supplied bundle is filled in place, so the keys set here overwrite any of the
        // same name the caller put in params.
        val bundle = params ?: Bundle()
        bundle.putString("im_event_data_cf", cf)
        bundle.putString("im_event_data_category", category)
        bundle.putString("im_event_data_action", action)

        // With a null label the key is left out entirely, instead of being stored with a null
        // value like cf, category and action.
        label?.let {
            bundle.putString("im_event_data_label", label)
        }

        putCommonEventParams(bundle, section, type, pageName)

        // With no ecommerceEvent the name falls back to im_analytics_event; a given name replaces
        // it, while the params stay the same.
        sendEvent(bundle, ecommerceEvent ?: "im_analytics_event", methodName)
    }

    /**
     * Create a generic screen view event
     * @param section
     * @param type
     * @param name
     */
    protected fun onGenericAnalyticsScreenShow(
        section: String?,
        type: String?,
        name: String?,
        params: Bundle? = null,
        methodName: String,
        ecommerceEvent: String? = null
    ) {
        val bundle = params ?: Bundle()
        putCommonEventParams(bundle, section, type, name)
        sendEvent(bundle, ecommerceEvent ?: "im_screen_view", methodName)
    }

    private fun putCommonEventParams(
        bundle: Bundle,
        section: String?,
        type: String?,
        pageName: String?,
    ) {
        bundle.putString("im_local_store_id", AnalyticsUtils.generateStoreIdToAnalytics(store, brandId))
        bundle.putString("im_page_section", section)
        bundle.putString("im_page_type", type)
        putSafeString(bundle, "im_screen_name", pageName)

        // The timestamp is built at send time in the device's default time zone, to the second; 14
        // digits, e.g. 20240131235959 for 23:59:59 on that day.
        val timestampFormat = "yyyyMMddHHmmss"
        // A new formatter is made on every call, so no SimpleDateFormat instance is shared between
        // threads.
        val formatterT = SimpleDateFormat(timestampFormat, Locale.getDefault())
        val timestamp = formatterT.format(Date())
        bundle.putString("im_timestamp", timestamp)

        // This runs before the UTM step, so its keys are written first and the UTM params are
        // added after them.
        putCommonEventParamsExceptionsBrands(bundle, section, type, pageName)

        // UTM params are only added to the first event sent
        if (isFirstEvent) {
            putUtmParams(bundle, uriData, uriReferrer, isSearchBox)
            isFirstEvent = false
        }
    }

    /**
     * Keeps the deep link data, used for the UTM params of the first event
     */
    override fun onDeepLinkMode(uriData: Uri?, uriReferrer: Uri?, isSearchBox: Boolean) {
        this.uriData = uriData
        this.uriReferrer = uriReferrer
        this.isSearchBox = isSearchBox
    }

    override fun onFastSintMode(fastSintStoreId: Long?) {
        this.fastSintStoreId = fastSintStoreId
    }
}
