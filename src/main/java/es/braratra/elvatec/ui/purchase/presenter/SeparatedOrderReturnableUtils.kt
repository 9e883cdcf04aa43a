/*
 * Selects the cart items of a wallet order that can be returned. A split order is checked suborder
 * by suborder and an unsplit order as a whole. A null order, a non-returnable unsplit order or
 * null items all yield an empty list, never null.
 */
@file:JvmName("SeparatedOrderReturnableUtils")

package es.braratra.elvatec.ui.purchase.presenter

import es.braratra.elvatec.data.bo.CartItemBO
import es.braratra.elvatec.data.bo.SubOrderBO
import es.braratra.elvatec.data.bo.WalletOrderBO
import es.braratra.elvatec.util.wallet.WalletUtils

fun filterNonReturnableItems(order: WalletOrderBO?): List<CartItemBO> {
    return (if (order != null) {
        val containsAnySubitemsPartOfAMultisizeSetBundle =
            WalletUtils.containsAnySubitemsPartOfAMultisizeSetBundle(order)
        if (order.subOrders.isNotEmpty()) {
            val returnableIds = returnableItemIds(order.subOrders)
            // When any subitem belongs to a multisize set bundle, this flag makes the filter keep
            // every item, whatever the suborders say.
            order.items?.filter { cartItem ->
                returnableIds.contains(
                    cartItem.id
                ) || containsAnySubitemsPartOfAMultisizeSetBundle
            }
        } else if (es.braratra.elvatec.util.wallet.WalletUtils.isReturnable(order)) {
            order.items
        } else {
            null
        }
    } else null)
        ?: ArrayList()
}

private fun returnableItemIds(subOrders: List<SubOrderBO>) =
    subOrders
        .filter { es.braratra.elvatec.util.wallet.WalletUtils.isReturnable(it) }
        .flatMap { it.items }
