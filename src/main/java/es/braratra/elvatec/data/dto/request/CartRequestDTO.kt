package es.braratra.elvatec.data.dto.request

import com.google.gson.annotations.SerializedName
import es.braratra.elvatec.data.dto.`object`.CartItemDTO

/**
 * Body of the cart and wish list updates: the items to add, change or (with quantity 0) remove.
 * The list starts empty so callers can add to it.
 */
class CartRequestDTO {

    @SerializedName("cartItems")
    @set:JvmName("assignCartItems")
    var cartItems: List<CartItemDTO> = ArrayList()

    /**
     * Returns this so the request can be built in one expression.
     */
    fun setCartItems(cartItems: List<CartItemDTO>): CartRequestDTO {
        this.cartItems = cartItems
        return this
    }
}
