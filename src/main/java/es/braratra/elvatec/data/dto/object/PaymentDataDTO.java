/*
 * Holds the fields of one payment choice, each mapped to a JSON key by Gson: method type and kind,
 * a shopper code, a payment code, an authorization token and a Google Pay token. Fields are
 * protected so that subclasses such as PaymentKlarnaDTO can set them directly in their
 * constructors. PaymentBundleDTO carries a list of these.
 */
package es.braratra.elvatec.data.dto.object;

import com.google.gson.annotations.SerializedName;

public class PaymentDataDTO {

    @SerializedName("paymentMethodType")
    protected String paymentMethodType;

    @SerializedName("paymentMethodKind")
    protected String paymentMethodKind;

    @SerializedName("eShopperCode")
    protected String eShopperCode;

    @SerializedName("paymentCode")
    protected String paymentCode;

    @SerializedName("authorizationToken")
    protected String authorizationToken;

    /**
     * JSON key googlePay_token uses an underscore, unlike the camel-case keys around it; changing
     * the annotation would stop Gson from matching it.
     */
    @SerializedName("googlePay_token")
    protected String googlePayToken;

    public String getPaymentMethodType() {
        return paymentMethodType;
    }

    public void setPaymentMethodType(String paymentMethodType) {
        this.paymentMethodType = paymentMethodType;
    }

    public String getPaymentMethodKind() {
        return paymentMethodKind;
    }

    public void setPaymentMethodKind(String paymentMethodKind) {
        this.paymentMethodKind = paymentMethodKind;
    }

    public String getPaymentCode() {
        return paymentCode;
    }

    public void setPaymentCode(String paymentCode) {
        this.paymentCode = paymentCode;
    }

    /**
     * The getter and setter capitalize the name as EShopper, while the field and the JSON key
     * begin with a lowercase e.
     */
    public String getEShopperCode() {
        return eShopperCode;
    }

    public void setEShopperCode(String eShopperCode) {
        this.eShopperCode = eShopperCode;
    }

    public String getAuthorizationToken() {
        return authorizationToken;
    }

    public void setAuthorizationToken(String authorizationToken) {
        this.authorizationToken = authorizationToken;
    }

    public String getGooglePayToken() {
        return googlePayToken;
    }

    public void setGooglePayToken(String googlePayToken) {
        this.googlePayToken = googlePayToken;
    }

    @Override
    public String toString() {
        // Prints five of the six fields, leaving out googlePayToken; null values show as the text
        // null.
        return "PaymentDataDTO{" +
                "paymentMethodType='" + paymentMethodType + '\'' +
                ", paymentMethodKind='" + paymentMethodKind + '\'' +
                ", eShopperCode='" + eShopperCode + '\'' +
                ", paymentCode='" + paymentCode + '\'' +
                ", authorizationToken='" + authorizationToken + '\'' +
                '}';
    }
}
