/*
 * Holds a product bundle and its cart items, both nullable, for tracking.
 */
package es.braratra.elvatec.inditexanalytics.dto

import es.braratra.elvatec.data.bo.CartItemBO
import es.braratra.elvatec.data.bo.product.ProductBundleBO

class BundleBuySetParams(
    val productBundle: ProductBundleBO?,
    val cartList: List<CartItemBO>?
)
