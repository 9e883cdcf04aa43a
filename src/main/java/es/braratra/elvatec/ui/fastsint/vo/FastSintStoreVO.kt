/*
 * Wraps a physical store with mutable stock, cart and delivery state; id and name are copied from
 * source once, at construction.
 */
package es.braratra.elvatec.ui.fastsint.vo

import es.braratra.elvatec.data.bo.CartItemBO
import es.braratra.elvatec.data.bo.PhysicalStoreBO
import es.braratra.elvatec.dataobject.shippingunique.bo.DeliveryInfoBO

data class FastSintStoreVO(
        val source: PhysicalStoreBO,
        val stocks: MutableList<String> = mutableListOf(),
        var stockLoaded: Boolean = false,
        var cartTotalAmount: Int = 0,
        var cartItemsWithStock: List<CartItemBO> = listOf(),
        var deliveryInfo: DeliveryInfoBO? = null,
) {
    val id: Long = source.id
    val name: String = source.name

    /**
     * True once any stock entry has been added, whatever stockLoaded says.
     */
    fun hasStock(): Boolean = stocks.isNotEmpty()
}
