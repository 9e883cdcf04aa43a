// Stand-in for the AppsFlyer SDK (not served by Maven Central): in-app event names.
package com.appsflyer;

public final class AFInAppEventType {
    public static final String ADD_PAYMENT_INFO = "af_add_payment_info";
    public static final String ADD_TO_CART = "af_add_to_cart";
    public static final String CONTENT_VIEW = "af_content_view";
    public static final String INITIATED_CHECKOUT = "af_initiated_checkout";
    public static final String PURCHASE = "af_purchase";

    private AFInAppEventType() {
    }
}
