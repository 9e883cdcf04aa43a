/*
 * Bundles a product, an optional cart item list, a procedence value, a category path and a bundle
 * reference, and passes all five to onSetAddedToCart on the Trackeable it is applied to.
 */
package es.braratra.elvatec.inditexanalytics

import es.braratra.elvatec.data.bo.CartItemBO
import es.braratra.elvatec.data.bo.product.ProductBundleBO
import es.braratra.elvatec.inditexanalytics.enums.ProcedenceAnalyticList

class SetAddedToCartCallback (
  private val product: ProductBundleBO,
  private val cartItemRequestList: List<CartItemBO>?,
  private val procedence: ProcedenceAnalyticList,
  private val categoryFullPath: String,
  private val bundleReference: String
) : (Trackeable) -> Unit {
    override fun invoke(client: Trackeable) {
        client.onSetAddedToCart(product, cartItemRequestList, procedence, categoryFullPath, bundleReference)
    }
}
