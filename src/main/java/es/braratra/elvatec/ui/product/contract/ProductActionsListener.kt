/*
 * Product wishlist and cart actions and notifications; every member has an empty default, so
 * implementers override only what they need.
 */
package es.braratra.elvatec.ui.product.contract

import es.braratra.elvatec.data.bo.product.ProductBundleBO

interface ProductActionsListener {

    fun addProductToWishlist(targetProduct: ProductBundleBO) { }

    fun addProductToCart(targetProduct: ProductBundleBO) { }

    fun onProductAddedToWishlist() { }

    fun onProductAddedToCart(isNotification: Boolean) { }

    /**
     * Defaults to no product until an implementer supplies one.
     */
    fun getTargetProduct(): ProductBundleBO? = null

    fun onGoToCartClicked() {}

    fun onCartCheckoutTopPanelViewSlided(showing: Boolean) {}
}
