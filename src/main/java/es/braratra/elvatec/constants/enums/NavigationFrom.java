/*
 * Names the origins of a navigation, each with a fixed flag and a mutable value string.
 */
package es.braratra.elvatec.constants.enums;

public enum NavigationFrom {
    CATEGORY_LIST,
    CART,
    BOOKING,
    MICROSITE,
    NEARBY_STORES_LIST,
    SCAN,
    WALLET,
    CLICK_AND_COLLECT,
    WALLET_TICKET,
    HOME,
    /**
     * Constants built with true report true from isQuaravoLoggedActivity; the others use the
     * no-argument constructor and report false.
     */
    MY_PURCHASES(true),
    WISHLIST(true),
    YOUPAY_REQUEST,
    YOUPAY_ORDER,
    ERROR_CRED_CART,
    ERROR_CRED,
    CART_DEEP,
    ORDER_DEEP,
    RECEIPT_DEEP,
    GIFTLIST_FROM_SHARED_TOKEN(true),
    MY_ACCOUNT,
    LOGIN,
    REGISTER,
    CRM_DEEPLINK,
    CART_BUY_LATER,
    HOME_CRM,
    LOGIN_SEE_RECEIPT,
    SHORCUT_MENU,
    STYLE_ADVISOR,
    CUSTOMIZABLE,
    FAST_SINT;

    /**
     * Enum constants are shared singletons, so a value set through setValue is seen by every user
     * of that constant until it is set again; it starts as null.
     */
    private String value;
    private boolean isQuaravoLoggedActivity;

    NavigationFrom(boolean isQuaravoLoggedActivity) {
        this.isQuaravoLoggedActivity = isQuaravoLoggedActivity;
    }
    NavigationFrom(){
        this.isQuaravoLoggedActivity = false;
    }
    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean isQuaravoLoggedActivity() {
        return isQuaravoLoggedActivity;
    }
}
