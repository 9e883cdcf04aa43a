package es.braratra.elvatec.inditexanalytics.clients.colbenson

import android.app.Application
import android.util.Log
import es.braratra.elvatec.constants.enums.Gender
import es.braratra.elvatec.data.bo.StoreBO
import es.braratra.elvatec.data.bo.UserBO
import es.braratra.elvatec.data.bo.product.ProductBundleBO
import es.braratra.elvatec.data.dto.response.ColbensonUserSessionDTO
import es.braratra.elvatec.inditexanalytics.Trackeable
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

/**
 * Page value kept as a String because the tracking endpoints declare their page parameter as
 * String?.
 */
private const val PAGE = "0"

private const val LOG_TAG = "Indilytics - Colbenson"

/**
 * Client of the Colbenson search engine: it reports which product of a search the user opened, so
 * the engine can learn from it.
 */
class ColbensonClient(val retrofit: Retrofit) : Trackeable {

    /**
     * The service is created on first use, so building the client costs no Retrofit call until an
     * event is tracked.
     */
    private val colbensonWs: ColbensonWs by lazy {
        retrofit.create(ColbensonWs::class.java)
    }

    private var store: StoreBO? = null

    private val trackingCallback = object : Callback<Void> {
        override fun onResponse(call: Call<Void>, response: Response<Void>) {
            if (!response.isSuccessful) {
                Log.w(LOG_TAG, "Tracking refused with HTTP ${response.code()}")
            }
        }

        override fun onFailure(call: Call<Void>, t: Throwable) {
            Log.w(LOG_TAG, "Tracking failed", t)
        }
    }

    override fun onInitializeClient(application: Application, store: StoreBO?, user: UserBO?, gender: Gender?, flavorName: String?) {
        this.store = store
    }

    override fun onStoreChanged(application: Application, store: StoreBO?, user: UserBO?, gender: Gender?, flavorName: String?, isPro: Boolean) {
        this.store = store
    }

    /**
     * Sends the click to the search endpoint of the store; without an endpoint or a store there is
     * nowhere to send it.
     */
    override fun onSearchProductClicked(product: ProductBundleBO?, searchTerm: String?, userSession: ColbensonUserSessionDTO?,
                                        colbensonEndpoint: String?, lang: String?) {
        val storeId = store?.id
        if (colbensonEndpoint.isNullOrEmpty() || storeId == null) {
            return
        }
        colbensonWs.trackingClickProductSearchedProductList(
            colbensonEndpoint + URL_TRACKING_COLBENSON_CLICK,
            searchTerm,
            product?.name,
            null,
            SCOPE_TRACKING_COLBENSON,
            userSession?.userId,
            userSession?.sessionId,
            PAGE,
            lang,
            storeId
        ).enqueue(trackingCallback)
    }
}
