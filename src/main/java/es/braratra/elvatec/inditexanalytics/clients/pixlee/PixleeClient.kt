/*
 * Implements Trackeable with empty bodies for client setup, two Pixlee gallery events, add-to-cart
 * and the order-confirmation screen, so calls routed here record nothing. It keeps no state and
 * needs no call order.
 */
package es.braratra.elvatec.inditexanalytics.clients.pixlee

import android.app.Application
import android.content.Context

import es.braratra.elvatec.constants.enums.Gender
import es.braratra.elvatec.data.bo.CartItemBO
import es.braratra.elvatec.data.bo.ShopCartBO
import es.braratra.elvatec.data.bo.StoreBO
import es.braratra.elvatec.data.bo.UserBO
import es.braratra.elvatec.data.bo.product.ProductBundleBO
import es.braratra.elvatec.data.bo.product.SizeBO
import es.braratra.elvatec.inditexanalytics.Trackeable
import es.braratra.elvatec.inditexanalytics.dto.OrderConfirmationParams
import es.braratra.elvatec.inditexanalytics.dto.PixleeParams
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticList

import kotlin.Pair

// Only these events are silenced; every other event keeps the Trackeable default behaviour.
class PixleeClient : Trackeable {

    /**
     * Ignores every argument and builds no state, so the other methods never depend on this having
     * run.
     */
    override fun onInitializeClient(application: Application, store: StoreBO?, user: UserBO?, gender: Gender?, flavorName: String?) {}

    override fun onPixleeProductClicked(albumPhotoId: String?, url: String?, params: PixleeParams?) {}

    /**
     * A null page number or params is accepted and discarded.
     */
    override fun onPixleePageChanged(albumPage: Int?, params: PixleeParams?) {}

    /**
     * Every argument is nullable and unused, including the map of bundles to size pairs.
     */
    override fun addItemToCart(
            shopCart: ShopCartBO?,
            context: Context?,
            productListWithSize: Map<ProductBundleBO, Pair<SizeBO, Long>>?,
            store: StoreBO?,
            procedence: ProcedenceAnalyticList?,
            categoryFullPath: String?,
            cartItem: CartItemBO?
    ) {
    }

    /**
     * Unlike the other parameters, params is non-null, so callers must still supply one even
     * though it is unused.
     */
    override fun trackScreenOrderConfirmation(params: OrderConfirmationParams) {}
}
