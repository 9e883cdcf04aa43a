/*
 * Describes a redirect read from JSON: the target url, the request method, whether to open a new
 * tab, and a payment parameters object.
 */
package es.braratra.elvatec.data.dto.object;

import com.google.gson.annotations.SerializedName;

import es.braratra.elvatec.data.bo.PaymentParametersBO;

public class RedirectContextDTO {

    /**
     * The JSON key is new_tab, in snake case; the Java field and its accessors use newTab.
     */
    @SerializedName("new_tab")
    private Boolean newTab;

    @SerializedName("method")
    private String method;

    /**
     * Typed as PaymentParametersBO from the bo package, not as the nested PaymentParameters class
     * declared below.
     */
    @SerializedName("paymentParameters")
    private PaymentParametersBO paymentParameters;

    @SerializedName("url")
    private String url;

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

    public static class PaymentParameters{

    }
}
