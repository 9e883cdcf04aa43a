package es.braratra.elvatec.data.bo

import es.braratra.elvatec.data.bo.product.SizeBO

object CartItemUtils {

    /**
     * From all possible SizeBO instances of a CartItemBO, gets the one which SKU matches CartItemBO's
     *
     * @param cartItem Target CartItemBO
     * @return Behavior explained above
     */
    @JvmStatic
    fun getSelectedSize(cartItem: CartItemBO?): SizeBO {
        /*
        Let's get all SizeBO from the colors attached to the cartItem instance
        and try to match CartItemBO.sku with SizeBO.sku or with any SizeBO.associatedSizes.sku
        */
        cartItem?.colors?.run {
            // An empty or null colors list falls through to the default SizeBO below.
            if (isNotEmpty()) {
                val selectedSizes = mutableListOf<SizeBO>()
                // Sizes from every color are flattened so a SKU found in any color matches, first
                // hit wins.
                forEach { selectedSizes.addAll(it.sizes) }

                return selectedSizes.find { size ->
                    size.sku == cartItem.sku || size.associatedSizes.any { it.sku == cartItem.sku }
                } ?: SizeBO()
            }
        }
        // Callers never get null, but must treat an empty SizeBO as "no match".
        return SizeBO() // Returns a default SizeBO instead of null
    }

    /**
     * Groups the received CartItemBO's by their parentId; for every group with two or more items
     * only the last one gets the shouldShowSizeGuideAlert flag set to true, so the alert is shown once per group.
     *
     * @param cartItems List of CartItemBO
     */
    @JvmStatic
    fun markIfShouldShowSizeGuideAlert(cartItems: List<CartItemBO>) {
        // groupBy keeps input order inside each group, so last() is the last item in the list
        // order.
        cartItems.groupBy { it.parentId }.forEach { (_, associatedCartItems) ->
            if (associatedCartItems.size > 1) {
                associatedCartItems.last().shouldShowSizeGuideAlert = true
            }
        }
    }

    @JvmStatic
    fun getTotalQuantity(cartItems: List<CartItemBO>): Int {
        // Int sum may overflow on huge quantities; an empty list gives zero.
        var total = 0
        for (cartItem in cartItems) {
            total += cartItem.quantity.toInt()
        }
        return total
    }

}
