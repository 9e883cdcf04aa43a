/*
 * Lists the tab actions a navigator can take, each selecting one tab and, for all but search,
 * moving to that tab's screen.
 */
package es.braratra.elvatec.ui.base.contract;

public interface TabsPresenterNavigatorContract {
    void searchTabSelected();
    void productTabSelectedAndNavigateToCategoryList();
    void wishListTabSelectedAndNavigateToWishList();
    void myAccountTabSelectedAndNavigateToMyAccount();
    void walletTabSelectedAndNavigateToMyWallet();
    void nearbyStoresTabSelectedAndNavigateToNearbyStores();
}
