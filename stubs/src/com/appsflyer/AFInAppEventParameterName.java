// Stand-in for the AppsFlyer SDK (not served by Maven Central): in-app event parameter names.
package com.appsflyer;

public final class AFInAppEventParameterName {
    public static final String CONTENT_ID = "af_content_id";
    public static final String CONTENT_TYPE = "af_content_type";
    public static final String CURRENCY = "af_currency";
    public static final String PRICE = "af_price";

    private AFInAppEventParameterName() {
    }
}
