/*
 * Forwards app, catalogue, cart and order events to the Criteo event SDK through a single
 * EventService. onInitializeClient must run first, because it creates the service and sets country
 * and language; until then every send is skipped since the service is null. Store data also fixes
 * how many currency decimals prices carry, which is used to turn cart prices into units. Product
 * ids are cut from the item reference, and every event passes through sendEvent, which tags it and
 * dispatches it by type.
 */
package es.braratra.elvatec.inditexanalytics.clients.criteo

import android.app.Application
import android.net.Uri

import com.criteo.events.AppLaunchEvent
import com.criteo.events.BasketViewEvent
import com.criteo.events.DataEvent
import com.criteo.events.DeeplinkEvent
import com.criteo.events.Event
import com.criteo.events.EventService
import com.criteo.events.HomeViewEvent
import com.criteo.events.ProductListViewEvent
import com.criteo.events.ProductViewEvent
import com.criteo.events.TransactionConfirmationEvent
import com.criteo.events.product.BasketProduct
import com.criteo.events.product.Product

import es.braratra.elvatec.constants.enums.Gender
import es.braratra.elvatec.data.bo.AddressBO
import es.braratra.elvatec.data.bo.CartItemBO
import es.braratra.elvatec.data.bo.CategoryBO
import es.braratra.elvatec.data.bo.ShopCartBO
import es.braratra.elvatec.data.bo.StoreBO
import es.braratra.elvatec.data.bo.UserBO
import es.braratra.elvatec.data.bo.WishCartBO
import es.braratra.elvatec.data.bo.product.ProductBundleBO
import es.braratra.elvatec.inditexanalytics.Trackeable
import es.braratra.elvatec.inditexanalytics.dto.OrderConfirmationParams
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticList

import java.util.Locale

/**
 * Same key and value that sendEvent adds as extra data to each event.
 */
private const val SITE_KEY = "site_type"
private const val SITE_VALUE = "aa"

class CriteoClient : Trackeable {

    /**
     * Longest id kept; any longer season-free reference is cut to this many characters.
     */
    private val PRODUCT_DIGITS_COUNT = 7
    private var criteoEventService : EventService? = null
    /**
     * Stays 0 until a store is seen, so until then prices are read as whole units.
     */
    private var decimals = 0

    // region init
    override fun onInitializeClient(application: Application, store: StoreBO?, user: UserBO?, gender: Gender?, flavorName: String?) {
        criteoEventService = EventService(application.applicationContext)

        // Falls back to the device locale when the store is null or has no country or language
        // code.
        criteoEventService?.setCountry(store?.countryCode ?: Locale.getDefault().country)
        criteoEventService?.setLanguage(store?.selectedLanguageCode ?: Locale.getDefault().language)

        store?.let {
            setDecimals(it)
        }
    }

    /**
     * Price decimals, country and language follow a store change; with no store they keep their
     * current values.
     */
    override fun onStoreChanged(application: Application, store: StoreBO?, user: UserBO?, gender: Gender?, flavorName: String?, isPro: Boolean) {
        store?.let {
            criteoEventService?.setCountry(it.countryCode ?: Locale.getDefault().country)
            criteoEventService?.setLanguage(it.selectedLanguageCode ?: Locale.getDefault().language)
            setDecimals(it)
        }
    }
    //endregion init

    //region deeplink
    override fun onAppStart() {
        sendEvent(
            AppLaunchEvent()
        )
    }

    override fun onDeepLinkMode(uriData: Uri?, uriReferrer: Uri?, isSearchBox: Boolean) {
        // A null uri gives a DeeplinkEvent with a null string.
        sendEvent(DeeplinkEvent(uriData?.toString()))
    }

    override fun onProductListViewCreated(products: List<ProductBundleBO>?, isSearchMode: Boolean?, gridProducts: Int?, category: CategoryBO?, searchTerm: String?, isFourColumns: Boolean?, shouldTrackHowScreenView: Boolean?, maxPositionToTrack: Int?) {
        // Send Criteo Product List View event
        val bundleList = products?.map {
            // A product without a detail or a minPrice is reported at 0.0, and a null list sends
            // an event with an empty product list.
            Product(getProductId(it), it.productDetail?.minPrice?.toDouble() ?: 0.0)
        } ?: emptyList()
        sendEvent(ProductListViewEvent(bundleList))
    }

    override fun onProductView(product: ProductBundleBO, address: AddressBO?, isWalletSetUp: Boolean, mustTrackListContext: Boolean, price: Float?, procedenceAnalyticList: ProcedenceAnalyticList?) {
        // Send Criteo Product View event
        sendEvent(ProductViewEvent(getProductId(product), product.productDetail?.minPrice?.toDouble() ?: 0.0))
    }
    //endregion deeplink

    //region transaction
    override fun onCartViewShown(cartItemCount: Int, shopCart: ShopCartBO, wishCart: WishCartBO) {
        // Send Criteo Basket View event
        val bundleList = shopCart.items?.map {
            // Example: a price of 1995 with 2 decimals gives 19.95, and the quantity is converted
            // to Int. A cart with null items sends a null list.
            BasketProduct(getProductId(it), getFloatPrice(it.price).toDouble(), it.quantity.toInt())
        }
        sendEvent(BasketViewEvent(bundleList))
    }
    //endregion transaction

    private fun sendEvent(event: Event) {
        event.addExtraData("site_type", "aa")
        // The SDK's send is overloaded per event class, so each branch's smart cast picks the
        // right overload; any other Event subtype throws IllegalArgumentException.
        when (event) {
            is AppLaunchEvent -> criteoEventService?.send(event)
            is BasketViewEvent -> criteoEventService?.send(event)
            is HomeViewEvent -> criteoEventService?.send(event)
            is ProductListViewEvent -> criteoEventService?.send(event)
            is ProductViewEvent -> criteoEventService?.send(event)
            is TransactionConfirmationEvent -> criteoEventService?.send(event)
            is DataEvent -> criteoEventService?.send(event)
            is DeeplinkEvent -> criteoEventService?.send(event)
            else -> throw IllegalArgumentException("Criteo event type no supported, implement please")
        }
    }

    override fun onHomeScreenShown(gender: Gender?, store: StoreBO?, address: AddressBO?) {
        // Send Criteo Open Home event
        sendEvent(HomeViewEvent())
    }

    override fun trackScreenOrderConfirmation(params: OrderConfirmationParams) {
        // Send Criteo Transaction event
        val bundleList = params.shopCart?.items?.map {
            BasketProduct(getProductId(it), getFloatPrice(it.price).toDouble(), it.quantity.toInt())
        }
        // With no cart the id becomes the text "null", since calling toString on a null value
        // returns that string.
        sendEvent(TransactionConfirmationEvent(params.shopCart?.id.toString(), bundleList))
    }

    private fun getProductId(product: ProductBundleBO): String {
        return getProductIdFromReference(product.reference)
    }

    private fun getProductId(cartItemBO: CartItemBO): String {
        return getProductIdFromReference(cartItemBO.reference)
    }

    // Criteo ids are built from the reference without season, trimmed to the product digits
    private fun getProductIdFromReference(reference: String): String {
        // Example: "123456789-X" becomes "123456789", which is longer than 7, so substring(1, 8)
        // drops the first character and anything past the eighth, giving "2345678". References of
        // 7 or fewer characters pass through unchanged.
        var referenceWithoutSeason = getReferenceWithoutSeason(reference)
        if (referenceWithoutSeason.length > PRODUCT_DIGITS_COUNT) {
            referenceWithoutSeason = referenceWithoutSeason.substring(1, PRODUCT_DIGITS_COUNT + 1)
        }
        return referenceWithoutSeason
    }

    private fun getReferenceWithoutSeason(reference: String): String {
        // Without a dash the whole reference is returned, since split always yields at least one
        // element.
        return reference.split("-")[0]
    }

    // Prices come as integers scaled by the store's currency decimals
    private fun getFloatPrice(price: Int?): Float {
        if (price != null) {
            // abs makes a negative decimals count divide the same way as a positive one, and a
            // null price gives 0.
            return price.toFloat() / Math.pow(10.0, Math.abs(decimals).toDouble()).toFloat()
        }
        return 0f
    }

    private fun setDecimals(store: StoreBO) {
        // Read from the store's locale on each init or store change.
        decimals = store.locale.currencyDecimals
    }

}
