package es.braratra.elvatec.ui.purchase.util

/**
 * This class will be used in Massimo brand. The aim of this class is to return a list of
 * purchases types that will be shown in the tabs of My Purchases modal.
 */
class MassimoPurchaseTabsTypesFactory : PurchaseTabsTypesFactory() {

    // Purchase types: 2 = orders, 1 = receipts
    override fun createPurchaseTypesToShow(onlyShowOnlineOrders: Boolean): List<Int> {
        // Same result as the default factory: orders only, or orders then receipts.
        return if (onlyShowOnlineOrders) {
            mutableListOf(2)
        } else {
            mutableListOf(2, 1)
        }
    }
}
