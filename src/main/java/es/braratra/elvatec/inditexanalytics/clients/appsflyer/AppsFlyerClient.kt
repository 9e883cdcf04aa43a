/*
 * Sends add-to-cart and recently-viewed-product clicks to an AppsFlyerManager as event maps. Each
 * handler puts a price into a new map, then fills the shared content keys through
 * addSessionAFEventValueParams, then calls the manager's matching track method. The client builds
 * one manager from the application and id, and onReleaseClient releases it.
 */
package es.braratra.elvatec.inditexanalytics.clients.appsflyer

import android.app.Application
import android.content.Context
import es.braratra.elvatec.constants.enums.Gender
import es.braratra.elvatec.data.bo.CartItemBO
import es.braratra.elvatec.data.bo.CategoryBO
import es.braratra.elvatec.data.bo.RecentProductBO
import es.braratra.elvatec.data.bo.ShopCartBO
import es.braratra.elvatec.data.bo.StoreBO
import es.braratra.elvatec.data.bo.product.ProductBundleBO
import es.braratra.elvatec.data.bo.product.SizeBO
import es.braratra.elvatec.inditexanalytics.Trackeable
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticList
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticsRecentProduct
import es.braratra.elvatec.util.getFloatPrice
import es.braratra.elvatec.util.PartNumberUtils

class AppsFlyerClient(val application: Application, appFlyerId: String) : Trackeable {

    /**
     * Built once when the client is constructed, so each event from this client goes through the
     * same manager until it is released.
     */
    private val appFlyerManager: AppsFlyerManager = AppsFlyerManager(application, appFlyerId)

    override fun onReleaseClient() {
        this.appFlyerManager.release()
    }

    override fun addItemToCart(
        shopCart: ShopCartBO?,
        context: Context?,
        productListWithSize: Map<ProductBundleBO, Pair<SizeBO, Long>>?,
        store: StoreBO?,
        procedence: ProcedenceAnalyticList?,
        categoryFullPath: String?,
        cartItem: CartItemBO?
    ) {
        // cartItem is the only parameter left out of this checked map.
        nullParamsCheck("addItemToCart", mapOf(
                "shopCart" to shopCart,
                "context" to context,
                "productListWithSize" to productListWithSize,
                "store" to store,
                "procedence" to procedence,
                "categoryFullPath" to categoryFullPath
        ))

        // Sends one add-to-cart event per product entry, so a null or empty map sends nothing.
        // Only the size in each pair is read, and the Long beside it is ignored.
        productListWithSize?.entries?.forEach {
            val partNumberMocakoca = PartNumberUtils.getMocacoca(it.value.first)
            // This is null when the size or its price is null.
            val price = it.value.first?.price?.toFloat()
            val eventValue =
                hashMapOf<String, Any?>("af_price" to getFloatPrice(store, price))
            addSessionAFEventValueParams(partNumberMocakoca, eventValue, store?.locale?.currencyCode)
            // Falls back to the application when no context is given.
            appFlyerManager.trackEventAddToCart(context ?: application, eventValue)
        }

    }

    override fun onRecentProductClicked(
        recentProduct: RecentProductBO,
        currencyCode: String?,
        gender: Gender?,
        procedenceAnalyticsRecentProduct: ProcedenceAnalyticsRecentProduct?,
        product: ProductBundleBO?,
        searchTerm: String?,
        category: CategoryBO?,
        shopCart: ShopCartBO?
    ) {
        val partNumberMocakoca = PartNumberUtils.getMocacoca(recentProduct)
        val eventValue =
            hashMapOf<String, Any?>("af_price" to recentProduct.price)
        addSessionAFEventValueParams(partNumberMocakoca, eventValue, currencyCode)
        // Always uses the application as the context, unlike addItemToCart.
        appFlyerManager.trackEventContentView(application, eventValue)
    }

    /**
     * Writes into the caller's map in place and overwrites any existing values for these three
     * keys. It must run before tracking so the keys are in the event. Null ids or currency codes
     * are stored as null.
     */
    private fun addSessionAFEventValueParams(partNumberMocakoca : String?, eventValue: HashMap<String, Any?>, currencyCode: String?) {
        eventValue["af_content_type"] = "product"
        eventValue["af_content_id"] = (partNumberMocakoca)
        eventValue["af_currency"] = (currencyCode)
    }

}
