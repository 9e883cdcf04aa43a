/*
 * Adds stock information to every item of a shop cart using a single request made through
 * executeSynchronous. The request is keyed by each item's parent id, and the response is matched
 * back to each item by parent id and SKU.
 */
@file:JvmName("ShopCartExtensions")

package es.braratra.elvatec.util

import es.braratra.elvatec.data.bo.ShopCartBO
import es.braratra.elvatec.task.usecases.GetWsProductStockListUC
import es.braratra.elvatec.ui.product.controller.ProductStockFilter

fun ShopCartBO?.addStockSynchronous(uc: GetWsProductStockListUC) {
    this?.items?.let {
        // A null cart, null items or an empty item list means no request is made.
        val items = it.takeIf { items -> items.isNotEmpty() } ?: return@let
        val parentsId = items.map { item -> item.parentId }
        uc.executeSynchronous(GetWsProductStockListUC.RequestValues(parentsId))
                ?.response
                ?.stocks
                ?.let { productStockMap ->
                    items.forEach { item ->
                        item.typeThreshold = productStockMap[item.parentId]?.stocks?.get(item.sku)?.typeThreshold
                        // Every size of every color receives the parent's stock entry; sizes are
                        // left unchanged when that parent is absent from the response.
                        item.colors?.flatMap { color -> color.sizes }?.forEach { size ->
                            productStockMap[item.parentId]?.let { ProductStockFilter.addStockDataToSize(size, it) }
                        }
                    }
                }
    }
}
