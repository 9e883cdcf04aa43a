/*
 * Gson model of a saved wallet card: display fields, payment code and method, expiry data, payment
 * modes and two lists of trusted address and trusted physical store strings. Every member can be
 * changed through a setter, and any key absent from the JSON stays null. It shares several keys
 * with WalletCardByDeviceDTO. It carries a single "expiredDate" string and the trusted lists
 * instead of separate month and year and the employee, attempt, cvv2 and gift card fields.
 */
package es.braratra.elvatec.data.dto.object;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WalletCardDTO {

    @SerializedName("paymentCode")
    private String paymentCode;

    @SerializedName("alias")
    private String alias;

    @SerializedName("printablePan")
    private String printablePan;

    @SerializedName("holderName")
    private String holderName;

    @SerializedName("hash")
    private String hash;

    @SerializedName("defaultCard")
    private Boolean defaultCard;

    @SerializedName("paymentCodeName")
    private String paymentCodeName;

    @SerializedName("paymentMethod")
    private String paymentMethod;

    /**
     * "expiredDate" holds the expiry as one string, separate from the "expired" key further down.
     * Neither string is parsed here.
     */
    @SerializedName("expiredDate")
    private String expiredDate;

    /**
     * Kept as a raw string. Nothing in this class parses or checks its contents.
     */
    @SerializedName("requestPaymentDetails")
    private String requestPaymentDetails;

    @SerializedName("paymentModes")
    private List<PaymentModeDTO> paymentModes;

    /**
     * Both trusted lists hold plain strings. The setters store the given list reference, so later
     * changes to that list are visible through this object.
     */
    @SerializedName("trustedAddresses")
    private List<String> trustedAddresses;

    @SerializedName("trustedPhysicalStores")
    private List<String> trustedPhysicalStores;

    /**
     * The m prefix exists only in Java. The accessors are getExpired and setExpired, and the JSON
     * key is "expired".
     */
    @SerializedName("expired")
    private String mExpired;

    public String getPaymentCode() {
        return paymentCode;
    }

    public void setPaymentCode(String paymentCode) {
        this.paymentCode = paymentCode;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getPrintablePan() {
        return printablePan;
    }

    public void setPrintablePan(String printablePan) {
        this.printablePan = printablePan;
    }

    public String getHolderName() {
        return holderName;
    }

    public void setHolderName(String holderName) {
        this.holderName = holderName;
    }

    public String getHash() {
        return hash;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }

    public Boolean getDefaultCard() {
        return defaultCard;
    }

    public void setDefaultCard(Boolean defaultCard) {
        this.defaultCard = defaultCard;
    }

    public String getPaymentCodeName() {
        return paymentCodeName;
    }

    public void setPaymentCodeName(String paymentCodeName) {
        this.paymentCodeName = paymentCodeName;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public String getExpiredDate() {
        return expiredDate;
    }

    public void setExpiredDate(String expiredDate) {
        this.expiredDate = expiredDate;
    }

    public String getRequestPaymentDetails() {
        return requestPaymentDetails;
    }

    public void setRequestPaymentDetails(String requestPaymentDetails) {
        this.requestPaymentDetails = requestPaymentDetails;
    }

    public List<PaymentModeDTO> getPaymentModes() {
        return paymentModes;
    }

    public void setPaymentModes(List<PaymentModeDTO> paymentModes) {
        this.paymentModes = paymentModes;
    }

    public List<String> getTrustedAddresses() {
        return trustedAddresses;
    }

    public void setTrustedAddresses(List<String> trustedAddresses) {
        this.trustedAddresses = trustedAddresses;
    }

    public List<String> getTrustedPhysicalStores() {
        return trustedPhysicalStores;
    }

    public void setTrustedPhysicalStores(List<String> trustedPhysicalStores) {
        this.trustedPhysicalStores = trustedPhysicalStores;
    }

    public String getExpired() {
        return mExpired;
    }

    public void setExpired(String expired) {
        this.mExpired = expired;
    }
}
