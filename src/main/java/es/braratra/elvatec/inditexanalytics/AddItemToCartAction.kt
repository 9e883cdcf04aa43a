/*
 * Holds a cart addition that may span several bundles, each with its own size and quantity, and
 * replays it by passing all seven values to the client's addItemToCart.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.data.bo.product.ProductBundleBO
import es.braratra.elvatec.data.bo.product.SizeBO
import android.content.Context
import es.braratra.elvatec.data.bo.CartItemBO
import es.braratra.elvatec.data.bo.ShopCartBO
import es.braratra.elvatec.data.bo.StoreBO
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticList

/**
 * Only procedence, categoryFullPath and cartItem are non-null; the cart, context, bundle map and
 * store may be null and are handed on unchecked.
 */
internal class AddItemToCartAction(
    private val shopCart: ShopCartBO?,
    private val context: Context?,
    private val productListWithSize: Map<ProductBundleBO, Pair<SizeBO, Long>>?,
    private val store: StoreBO?,
    private val procedence: ProcedenceAnalyticList,
    private val categoryFullPath: String,
    private val cartItem: CartItemBO
) : (Trackeable) -> Unit {
    /**
     * Each bundle maps to its chosen size and quantity.
     */
    override fun invoke(client: Trackeable) =
        client.addItemToCart(shopCart, context, productListWithSize, store, procedence, categoryFullPath, cartItem)
}
