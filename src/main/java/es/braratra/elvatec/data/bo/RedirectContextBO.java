/*
 * Describes a redirect: its URL, method, new-tab flag and payment parameters. getPostData turns
 * the parameters into a form-encoded string, and getGoodName reads one entry from them.
 */
package es.braratra.elvatec.data.bo;

import android.text.TextUtils;

import es.braratra.elvatec.util.AppUtilsObjects;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Set;

public class RedirectContextBO {

    public static final String GOOD_NAME = "good_name";

    private String url;

    private String method;

    private Boolean newTab;

    private PaymentParametersBO paymentParameters;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public PaymentParametersBO getPaymentParameters() {
        return paymentParameters;
    }

    public void setPaymentParameters(PaymentParametersBO paymentParameters) {
        this.paymentParameters = paymentParameters;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public Boolean getNewTab() {
        return newTab;
    }

    public void setNewTab(Boolean newTab) {
        this.newTab = newTab;
    }

    /**
     * Joins each non-empty parameter as key=value with & between pairs, URL-encoding the value as
     * UTF-8 but not the key; the order follows the map's iteration order. For {a="1 2", b=""} the
     * result is "a=1+2". Any exception, including one from a null map, is logged, and whatever was
     * built up to that point is returned, which may be empty.
     */
    public String getPostData() {
        StringBuilder postData = new StringBuilder();

        try {
            // This assignment compiles only because PaymentParametersBO is a HashMap; using the
            // raw type is what makes the casts below necessary.
            HashMap paymentParametersMap = getPaymentParameters();

            for (String key : (Set<String>) paymentParametersMap.keySet()) {
                if (!TextUtils.isEmpty((CharSequence) paymentParametersMap.get(key))) {
                    if (!TextUtils.isEmpty(postData.toString())) {
                        postData.append("&");
                    }
                    postData.append(String.format("%s=%s", key, URLEncoder.encode((String) paymentParametersMap.get(key), "UTF-8")));
                }
            }
        } catch (Exception e) {
            AppUtilsObjects.log(e);
        }

        return postData.toString();
    }

    /**
     * Returns "" when the good_name entry is absent or null. It needs paymentParameters to be set;
     * with a null map it throws NullPointerException.
     */
    public String getGoodName(){
        return getPaymentParameters().get(GOOD_NAME) != null ? getPaymentParameters().get(GOOD_NAME) : "";
    }
}
