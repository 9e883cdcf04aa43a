/*
 * Fetches a size recommendation for one product from the TF SDK and exposes it as LiveData. The
 * SDK is set up lazily by the first request that finds it uninitialized. Setup uses the
 * application name and TLA strings from resources and a locale built from the session store. The
 * request is asynchronous: the LiveData is returned at once and filled later by the SDK callback.
 */
package es.braratra.android.project.features.zaldenex

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.quaravo.lefties.R
import com.zaldenex.sdk.android.models.connection.TF
import com.zaldenex.sdk.android.models.connection.TFAPI
import com.zaldenex.sdk.android.models.connection.TFSDKSettings
import es.braratra.android.project.features.zaldenex.domain.ZaldeNexRecommendationBO
import es.braratra.android.project.repository.util.AsyncResult
import es.braratra.elvatec.QuaravoApplication
import es.braratra.elvatec.data.Session
import es.braratra.elvatec.util.ResourceUtil

class ZaldeNexRepository {

    private val api: TFAPI by lazy {
        TFAPI()
    }

    private fun initialize() {
        val appName = ResourceUtil.getString(R.string.true_fit__application_name)
        // Locale in the form "<language>_<country>"
        val locale = "${Session.store()?.selectedLanguage?.code?.toLowerCase()}_${Session.store()?.countryCode}"

        TF.init(QuaravoApplication.get(), ResourceUtil.getString(R.string.true_fit__tla))
        TF.setApplicationName(appName)
        TF.setEnvironment(TFAPI.TFAPIEnvironment.Production)
        TF.setLocale(locale)

        val settings = TFSDKSettings.shared()
        settings.applicationName = appName
        settings.debugMode = false
    }

    fun getRecommendation(productId: Long): LiveData<AsyncResult<ZaldeNexRecommendationBO>> {
        // Setup runs only while the SDK reports itself uninitialized, so repeated requests do not
        // configure it again.
        if (!TF.initialized()) {
            initialize()
        }

        val liveData = MutableLiveData<AsyncResult<ZaldeNexRecommendationBO>>()

        api.getRecommendations(
            arrayOf(productId.toString()), null
        ) {
            // Stays null when the response is null or has no entry for this product id; a success
            // with a null value is still posted and no error is ever posted.
            var recommendation: ZaldeNexRecommendationBO? = null

            it?.get(productId.toString())?.let { zaldenexRecommendation ->
                recommendation = ZaldeNexRecommendationBO(
                    zaldenexRecommendation.ctaurl,
                    zaldenexRecommendation.ctaLinkText,
                    zaldenexRecommendation.size
                )
            }

            // postValue works from any thread, so the result is delivered whichever thread runs
            // the callback.
            liveData.postValue(AsyncResult.success(recommendation))
        }

        return liveData
    }
}
