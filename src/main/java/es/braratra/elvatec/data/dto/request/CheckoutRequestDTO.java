/*
 * Collects what one checkout or repay call sends, and Gson serializes the fields under their
 * annotated names. Callers set only what the chosen flow needs, and unset reference fields stay
 * null. The payment and shipping bundles have getters, so later steps can read back the objects
 * set earlier. acceptedPolicy can only be switched on, through applyAcceptedPolicies.
 */
package es.braratra.elvatec.data.dto.request;

import com.google.gson.annotations.SerializedName;

import es.braratra.elvatec.data.dto.object.PaymentBundleDTO;
import es.braratra.elvatec.data.dto.object.ShippingBundleDTO;

import java.math.BigInteger;

/**
 * Body of the checkout and repay calls: payment and shipping bundles, billing address and extra flags.
 */
public class CheckoutRequestDTO {

    @SerializedName("addressId")
    private String addressId;

    @SerializedName("deviceChannel")
    private String deviceChannel;

    @SerializedName("invoice")
    private String invoice;

    @SerializedName("jsReturn")
    private String jsReturn;

    @SerializedName("password")
    private String password;

    @SerializedName("paymentBundle")
    private PaymentBundleDTO paymentBundle;

    @SerializedName("shippingBundle")
    private ShippingBundleDTO shippingBundle;

    /**
     * BigInteger lets the store location id go beyond long range, and Gson still writes it as a
     * JSON number.
     */
    @SerializedName("stlocId")
    private BigInteger stlocId;

    @SerializedName("vatin")
    private String vatin;

    @SerializedName("walletCardName")
    private String walletCardName;

    @SerializedName("walletCheckBox")
    private String walletCheckBox;

    /**
     * Boxed Booleans give three states: null when unset, true or false.
     */
    @SerializedName("joinLife")
    private Boolean joinLife;

    /**
     * Has no setter; only applyAcceptedPolicies writes it, so the value is either null or true.
     */
    @SerializedName("acceptedPolicy")
    private Boolean acceptedPolicy;

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public void setDeviceChannel(String deviceChannel) {
        this.deviceChannel = deviceChannel;
    }

    public void setInvoice(String invoice) {
        this.invoice = invoice;
    }

    public void setJsReturn(String jsReturn) {
        this.jsReturn = jsReturn;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public PaymentBundleDTO getPaymentBundle() {
        return paymentBundle;
    }

    public void setPaymentBundle(PaymentBundleDTO paymentBundle) {
        this.paymentBundle = paymentBundle;
    }

    public ShippingBundleDTO getShippingBundle() {
        return shippingBundle;
    }

    public void setShippingBundle(ShippingBundleDTO shippingBundle) {
        this.shippingBundle = shippingBundle;
    }

    public void setStlocId(BigInteger stlocId) {
        this.stlocId = stlocId;
    }

    public void setVatin(String vatin) {
        this.vatin = vatin;
    }

    public void setWalletCardName(String walletCardName) {
        this.walletCardName = walletCardName;
    }

    public void setWalletCheckBox(String walletCheckBox) {
        this.walletCheckBox = walletCheckBox;
    }

    public void setJoinLife(Boolean joinLife) {
        this.joinLife = joinLife;
    }

    /**
     * Marks the store policies as accepted, for the countries whose checkout requires it.
     */
    public void applyAcceptedPolicies() {
        // Autoboxes to Boolean.TRUE, and calling it more than once has the same effect as calling
        // it once.
        this.acceptedPolicy = true;
    }

    /**
     * Prints a subset of the fields for logging, showing the nested bundles through their own
     * toString. password, jsReturn, vatin and acceptedPolicy are not included.
     */
    @Override
    public String toString() {
        return "CheckoutRequestDTO{" +
                "addressId='" + addressId + '\'' +
                ", deviceChannel='" + deviceChannel + '\'' +
                ", invoice='" + invoice + '\'' +
                ", paymentBundle=" + paymentBundle +
                ", shippingBundle=" + shippingBundle +
                ", stlocId=" + stlocId +
                ", walletCardName='" + walletCardName + '\'' +
                ", walletCheckBox='" + walletCheckBox + '\'' +
                ", joinLife=" + joinLife +
                '}';
    }
}
