/*
 * Declares the contract for choosing which numeric purchase types appear as tabs.
 */
package es.braratra.elvatec.ui.purchase.util

abstract class PurchaseTabsTypesFactory {
    abstract fun createPurchaseTypesToShow(onlyShowOnlineOrders: Boolean): List<Int>
}
