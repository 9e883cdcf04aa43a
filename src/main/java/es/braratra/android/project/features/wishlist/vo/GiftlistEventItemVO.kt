/*
 * Pairs a gift list event item with a cart item and works out how many more units can still be
 * bought.
 */
package es.braratra.android.project.features.wishlist.vo

import es.braratra.android.project.model.wishlist.GiftlistEventItemBO
import es.braratra.elvatec.data.bo.CartItemBO

data class GiftlistEventItemVO(
        val giftlistEventItem: GiftlistEventItemBO,
        val cartItemBO: CartItemBO
    ) {

    fun getMaxPurchaseQuantity(): Int {
        var maxPurchaseQuantity = giftlistEventItem.quantity.toInt()

        // Quantity 5 with inputs 2 and null gives 3.
        for (giftlistEventItemInput in giftlistEventItem.inputs)
            maxPurchaseQuantity -= giftlistEventItemInput.quantity ?: 0

        return maxPurchaseQuantity
    }
}
