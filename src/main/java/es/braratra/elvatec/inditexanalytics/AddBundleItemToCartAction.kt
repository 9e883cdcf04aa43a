/*
 * Captures an add-to-cart event for one bundle item and, when applied to a Trackeable client,
 * passes all eight captured values to its addBundleItemToCart in constructor order. Because the
 * class is itself a function of Trackeable, one instance can be applied to several clients.
 */
package es.braratra.elvatec.inditexanalytics

import android.content.Context
import es.braratra.elvatec.data.bo.ShopCartBO
import es.braratra.elvatec.data.bo.StoreBO
import es.braratra.elvatec.data.bo.product.ProductBundleBO
import es.braratra.elvatec.data.bo.product.SizeBO
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticList

internal class AddBundleItemToCartAction(
    private val shopCart: ShopCartBO,
    private val context: Context,
    private val addedProduct: ProductBundleBO,
    private val size: SizeBO,
    private val store: StoreBO?,
    private val quantity: Int?,
    private val procedence: ProcedenceAnalyticList,
    private val categoryFullPath: String?
) : (Trackeable) -> Unit {
    override fun invoke(client: Trackeable) =
        client.addBundleItemToCart(shopCart, context, addedProduct, size, store, quantity, procedence, categoryFullPath)
}
