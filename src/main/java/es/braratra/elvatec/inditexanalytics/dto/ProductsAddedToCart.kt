/*
 * Maps each product bundle to a pair of size and Long, next to an optional cart item, for
 * tracking.
 */
package es.braratra.elvatec.inditexanalytics.dto

import es.braratra.elvatec.data.bo.CartItemBO
import es.braratra.elvatec.data.bo.product.ProductBundleBO
import es.braratra.elvatec.data.bo.product.SizeBO

class ProductsAddedToCart(
    val productListWithSize: Map<ProductBundleBO, Pair<SizeBO, Long>>?,
    val cartItem: CartItemBO?
)
