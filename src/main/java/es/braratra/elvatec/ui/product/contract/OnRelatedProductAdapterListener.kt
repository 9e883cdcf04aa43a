/*
 * Receives wishlist and cart actions triggered on a related product inside an adapter.
 */
package es.braratra.elvatec.ui.product.contract

import es.braratra.elvatec.data.bo.product.ProductBundleBO

interface OnRelatedProductAdapterListener {

    fun onAddRelatedToWishlist(relatedProduct: ProductBundleBO)

    fun onAddRelatedToCart(relatedProduct: ProductBundleBO)
}
