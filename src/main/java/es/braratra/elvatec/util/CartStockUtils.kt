/*
 * Helpers for cart items. They check stock against the item's color and size data, reorder a
 * refreshed cart to keep earlier positions, build CartItemBO values for single products and
 * multi-size set bundles, and check the current cart for a mix of gift cards and regular products.
 * The stock checks return false whenever the item or its color data is missing.
 */
@file:JvmName("CartStockUtils")

package es.braratra.elvatec.util

import es.braratra.elvatec.R
import es.braratra.elvatec.data.bo.CartItemBO
import es.braratra.elvatec.data.bo.CustomizationBO
import es.braratra.elvatec.data.bo.product.ProductBundleBO
import es.braratra.elvatec.data.bo.product.SizeBO
import es.braratra.elvatec.di.DIManager

/**
 * Sizes are searched across every color, not only the item's own. The result is true only when the
 * size matching the sku has no stock and is flagged back soon or coming soon; if no size matches,
 * it is false.
 */
fun isComingSoonOrBackSoon(cartItem: CartItemBO?) = cartItem
    ?.let { cartItem.colors }
    ?.let { colorList ->
        colorList.flatMap { it.sizes }
            .find { it -> it.sku == cartItem.sku }
            ?.let { sizeBO -> sizeBO.hasStock().not() && (sizeBO.isBackSoon || sizeBO.isComingSoon) } ?: false
    } ?: false

/**
 * Only the color whose id equals the item's colorId is checked. A missing color gives false, but a
 * color with an empty size list gives true, because none is true on empty.
 */
fun isAllSizeOutStock(cartItem: CartItemBO?) = cartItem
    ?.let { cartItem.colors }
    ?.let { colorList ->
        val color = colorList.find { it.id == cartItem.colorId }
        val sizeList = color?.sizes
        sizeList?.none { it.hasStock() }
    } ?: false

// Keeps the order of the old list for items still present, then appends the new ones
fun sortCartItemByOldList(newList: List<CartItemBO>, oldList: List<CartItemBO>) : List<CartItemBO> {
    val sortCartItemList = mutableListOf<CartItemBO>()
    // Example: old [A, B, C] and new [C, D, A] give [A, C, D]. A sku matched from the old list
    // appears once even if it repeats in the new list.
    newList.toList().let { cartItems ->
        oldList.toList().forEach { cartItemOld ->
            cartItems.find { cartItemNew ->
                cartItemNew.sku == cartItemOld.sku && !sortCartItemList.any { it.sku == cartItemNew.sku }
            }?.let { sortCartItemList.add(it) }
        }
        cartItems.filter { cartItem ->
            !sortCartItemList.any { it.sku == cartItem.sku }
        }.forEach {
            sortCartItemList.add(it)
        }
    }
    return sortCartItemList
}


fun buildCartItem(productBundle: ProductBundleBO,
                  size: SizeBO?,
                  quantity: Long,
                  style: String?,
                  customizationList: List<CustomizationBO>?): CartItemBO {

    // A resource flag picks the richer constructor. That one adds inner id, category and color
    // name, and turns a null style into "". The short constructor passes style as it is.
    val canSendRichCart =
        ResourceUtil.getBoolean(R.bool.send_detailed_cart_to_backend)

    return if (canSendRichCart) {
        CartItemBO(
            productBundle.id,
            productBundle.innerIdOrId,
            productBundle.categoryId,
            size?.sku,
            quantity,
            style.orEmpty(),
            productBundle.currentColorName,
            customizationList
        )
    } else {
        CartItemBO(
            productBundle.id,
            size?.sku,
            quantity,
            style,
            customizationList
        )
    }
}

/**
 * Used when the master size id or a bundle size sku is absent or cannot be parsed.
 */
private const val INVALID_VALUE = 0L
fun buildCartItemForMultisizeSetBundle(parentProduct: ProductBundleBO,
                  size: SizeBO?,
                  quantity: Long): List<CartItemBO> {
    val setParentMasterCatentryId = size?.mastersSizeId?.let {
        NumberUtils.asLongOrNull(it)
    } ?: INVALID_VALUE
    val parentProductID = parentProduct.id
    val bundleList = parentProduct.productBundles

    // One cart item is built per non-null bundle. All of them share quantity, parent id and master
    // size id. A null bundle id becomes 0.
    return bundleList.filterNotNull().map { productBundle ->
        val productBundleId = productBundle.id ?: 0
        val bundleSizeSku =
            size?.getBundleSizeSku(productBundleId) ?: INVALID_VALUE

        // The color is looked up by the bundle size sku; if none is found, the name is empty.
        val colorName = productBundle.getColorBySku(bundleSizeSku)?.name ?: ""


        // parentProductID!! throws when the parent product has no id.
        val returnVal =
            CartItemBO(
                productBundleId,
                bundleSizeSku,
                quantity,
                colorName,
                parentProductID!!,
                setParentMasterCatentryId
            )
           returnVal
    }
}

/**
 * Reads the cart repository's current value. The result is true only when both gift cards and
 * regular products are present, so an empty cart gives false.
 */
fun hasVirtualGiftCardAndRegularProductsInCart(): Boolean {
    val shoppingCart = DIManager.getAppComponent().cartRepository.shoppingCartValue
    val items = shoppingCart.items
    val hasVirtualGiftCard = items.any { it.isVirtualGiftCard }
    val hasRegularProducts = items.any { !it.isVirtualGiftCard }
    return hasVirtualGiftCard && hasRegularProducts
}
