package es.braratra.elvatec.ui.purchase.util

/**
 * The aim of this class is to return a list of
 * purchases types that will be shown in the tabs of My Purchases modal.
 */
class DefaultPurchaseTabsTypesFactory : PurchaseTabsTypesFactory() {

    // Purchase types: 2 = orders, 1 = receipts
    override fun createPurchaseTypesToShow(onlyShowOnlineOrders: Boolean): List<Int> {
        // Orders always come first, so the first tab is orders whichever flag is passed.
        return if (onlyShowOnlineOrders) {
            mutableListOf(2)
        } else {
            mutableListOf(2, 1)
        }
    }
}
