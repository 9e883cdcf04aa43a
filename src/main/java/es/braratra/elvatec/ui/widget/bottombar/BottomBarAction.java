/*
 * Actions a bottom-bar tab can carry, used to find tabs by action; NONE makes setTabSelected clear
 * the selection.
 */
package es.braratra.elvatec.ui.widget.bottombar;

public enum BottomBarAction {HOME,
    WISHLIST,
    NEAR_STORES,
    WALLET,
    MY_ACCOUNT,
    SCAN,
    WALLET_TICKET,
    SEARCH,
    MENU,
    CALL,
    DISCOVER,
    CART,
    SETTING,
    STORE,
    NONE;

}
