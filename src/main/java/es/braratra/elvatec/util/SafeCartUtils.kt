/*
 * Merges cart lines that share a SKU into a single line whose quantity is the group's total.
 */
@file:JvmName("SafeCartUtils")

package es.braratra.elvatec.util

import es.braratra.elvatec.data.dto.`object`.CartItemDTO
import es.braratra.elvatec.inditexextensions.view.isNotEmpty

fun groupItemsBySku(items: List<CartItemDTO>): List<CartItemDTO> {
    val groupedItemBySkuMap = items.groupBy { it.sku }

    return groupedItemBySkuMap.filterValues { it.isNotEmpty() }
        .map {
            val firstCartItem = it.value.first()
            // Mutates the first item of each group: A with 2, B with 1 and A with 3 give A with 5,
            // then B, in order of first appearance.
            firstCartItem.quantity = it.value.sumOf { data -> data.quantity.toInt() }.toLong()
            firstCartItem
        }
}
