/*
 * Sends product-view and add-to-cart events to the Meccano tracking endpoint as fire-and-forget
 * PUT calls. onInitializeClient and onStoreChanged only record the current store.
 * onScreenProductDetailShown and addItemToCart turn the product or cart item into a mocacoca code
 * and pass it to track with an event code. track reads the endpoint and key, builds the request
 * from the session CID and the stored store, and enqueues it. Store fields stay null until one of
 * the two store callbacks has run.
 */
package es.braratra.elvatec.inditexanalytics.clients.meccano

import android.app.Application
import android.content.Context
import android.util.Log
import es.braratra.elvatec.constants.enums.Gender
import es.braratra.elvatec.data.bo.CartItemBO
import es.braratra.elvatec.data.bo.ShopCartBO
import es.braratra.elvatec.data.bo.StoreBO
import es.braratra.elvatec.data.bo.UserBO
import es.braratra.elvatec.data.bo.product.ProductBundleBO
import es.braratra.elvatec.data.bo.product.SizeBO
import es.braratra.elvatec.data.dto.request.MeccanoTrackingRequestDTO
import es.braratra.elvatec.data.dto.request.MocacocaDTO
import es.braratra.elvatec.data.repository.config.AppConfiguration
import es.braratra.elvatec.inditexanalytics.Trackeable
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticList
import es.braratra.elvatec.util.PartNumberUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

private const val LOG_TAG = "Indilytics - Meccano"
private const val MECCANO_MASTER_SIZE_SPLIT_INDEX = 1
/**
 * Appended to the configured recommendations base URL to form the tracking URL, so a base ending
 * in "/rec" is sent to "/rec/t".
 */
private const val MECCANO_URL_SUFFIX = "/t"

/**
 * Client of the Meccano recommendation engine: it tells the engine which products the user views
 * (VP) and puts in the cart (MC), so its recommendations follow them. Events go to the tracking
 * endpoint beside the recommendations one, with the key of the store configuration.
 */
class MeccanoClient(val retrofit: Retrofit, private val sessionData: MeccanoSessionData, private val debug: Boolean) : Trackeable {

    /**
     * The service is created on first use, so building the client costs no Retrofit call until an
     * event is tracked.
     */
    private val meccanoTrackingWS: MeccanoTrackingWS by lazy {
        retrofit.create(MeccanoTrackingWS::class.java)
    }

    /**
     * Replaced on every store callback and read at send time, so each request carries the latest
     * store, or null storeId and countryISO before any store was given.
     */
    private var store: StoreBO? = null

    /**
     * One callback is shared by every request. Answers are logged only in debug, and failures are
     * logged as warnings without retrying or reaching the caller.
     */
    private val trackingCallback = object : Callback<Void> {
        override fun onResponse(call: Call<Void>, response: Response<Void>) {
            if (debug) {
                Log.d(LOG_TAG, "Tracking answered HTTP ${response.code()}")
            }
        }

        override fun onFailure(call: Call<Void>, t: Throwable) {
            Log.w(LOG_TAG, "Tracking failed", t)
        }
    }

    /**
     * Only the store is kept; application, user, gender and flavorName are ignored here and in
     * onStoreChanged.
     */
    override fun onInitializeClient(application: Application, store: StoreBO?, user: UserBO?, gender: Gender?, flavorName: String?) {
        this.store = store
    }

    override fun onStoreChanged(application: Application, store: StoreBO?, user: UserBO?, gender: Gender?, flavorName: String?, isPro: Boolean) {
        this.store = store
    }

    override fun onScreenProductDetailShown(product: ProductBundleBO?, categoryFullPath: String?, hasStock: Boolean?, searchTerm: String?,
                                            procedenceAnalyticList: ProcedenceAnalyticList?) {
        // When no mocacoca can be derived from the product, the view is silently not tracked.
        PartNumberUtils.getMocacoca(product)?.let { mocacoca ->
            track(MeccanoPageEventEnum.VP, listOf(MocacocaDTO(mocacoca)))
        }
    }

    override fun addItemToCart(shopCart: ShopCartBO?, context: Context?, productListWithSize: Map<ProductBundleBO, Pair<SizeBO, Long>>?,
                               store: StoreBO?, procedence: ProcedenceAnalyticList?, categoryFullPath: String?, cartItem: CartItemBO?) {
        // A null cart item or code ends the call. Size name and quantity may still be null, and
        // the Long quantity is narrowed with toInt.
        val mocacoca = PartNumberUtils.getMocacoca(cartItem) ?: return
        track(MeccanoPageEventEnum.MC, listOf(MocacocaDTO(mocacoca, cartItem?.getSelectedSize()?.name, cartItem?.quantity?.toInt())))
    }

    /**
     * Nothing is sent while the store configuration lacks the endpoint or the key.
     */
    private fun track(event: MeccanoPageEventEnum, products: List<MocacocaDTO>) {
        // Both values are read on every event, so a configuration change applies to the next event
        // without rebuilding the client.
        val baseUrl = AppConfiguration.getMeccanoRecommendationsUrlValue()
        val key = AppConfiguration.getMeccanoApiKeyValue()
        if (baseUrl.isNullOrEmpty() || key.isNullOrEmpty()) {
            return
        }
        // The CID is read from the session data at send time, not cached by the client.
        val request = MeccanoTrackingRequestDTO(
            key = key,
            cid = sessionData.meccanoCID,
            storeId = store?.id,
            countryISO = store?.countryCode,
            event = event.name,
            products = products
        )
        if (debug) {
            Log.d(LOG_TAG, request.toString())
        }
        // enqueue is asynchronous, so track returns before the server answers and the result only
        // reaches trackingCallback.
        meccanoTrackingWS.track(baseUrl + MECCANO_URL_SUFFIX, request).enqueue(trackingCallback)
    }
}
