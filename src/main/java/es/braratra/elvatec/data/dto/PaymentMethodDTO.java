/*
 * Gson data object that describes one payment method or saved card, as read from and written to
 * JSON. Each field carries the JSON key named in its annotation and has a plain getter and setter
 * with no validation, so any field may be null when its key is absent. The only derived value is
 * getFormattedReference, which turns the raw reference into display text.
 */
package es.braratra.elvatec.data.dto;

import com.google.gson.annotations.SerializedName;

public class PaymentMethodDTO {

    @SerializedName("id")
    private Long id;

    @SerializedName("name")
    private String name;

    @SerializedName("type")
    private String type;

    @SerializedName("kind")
    private String kind;

    @SerializedName("code")
    private String code;

    /**
     * Read from the key "is3dSecure", with a lowercase d. The getter is named is3DSecure and
     * returns a nullable Boolean.
     */
    @SerializedName("is3dSecure")
    private Boolean is3DSecure;

    /**
     * Held as a String rather than a Boolean; no conversion happens in this class.
     */
    @SerializedName("billingAddressMandatory")
    private String billingAddressMandatory;

    /**
     * section and channel are raw Integers and are not mapped to named values in this class.
     */
    @SerializedName("section")
    private Integer section;

    @SerializedName("channel")
    private Integer channel;

    /**
     * Has no annotation, so Gson uses the field name itself as the JSON key unless its naming
     * policy says otherwise.
     */
    private Boolean isPhonePurchaseAvailable;

    @SerializedName("defaultCard")
    private Boolean defaultCard;

    @SerializedName("reference")
    private String reference;

    @SerializedName("entity")
    private String entity;

    /**
     * This amount, like netAmount and discountedAmount, is kept as a string; nothing here parses
     * or formats it.
     */
    @SerializedName("amount")
    private String amount;

    /**
     * Stored as an Integer, not a Boolean; its values are not interpreted here.
     */
    @SerializedName("usedForWallet")
    private Integer usedForWallet;

    @SerializedName("barcode")
    private String barcode;

    @SerializedName("cardHolder")
    private String cardHolder;

    /**
     * On reading, either "redirectURL" or "redirectUrl" fills this field. On writing, Gson uses
     * the primary name "redirectURL".
     */
    @SerializedName(value = "redirectURL", alternate = {"redirectUrl"})
    private String redirectURL;

    /**
     * The m-prefixed field name does not matter to Gson, which uses the annotated key "netAmount".
     */
    @SerializedName("netAmount")
    private String mNetAmount;

    @SerializedName("discountedAmount")
    private String mDiscountedAmount;

    @SerializedName("alias")
    private String alias;

    /**
     * Filled from the JSON key "maskedAccount".
     */
    @SerializedName("maskedAccount")
    private String cardNumberMasked;


    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getKind() {
        return kind;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public Boolean is3DSecure() {
        return is3DSecure;
    }

    public void setIs3DSecure(Boolean is3DSecure) {
        this.is3DSecure = is3DSecure;
    }

    public String getBillingAddressMandatory() {
        return billingAddressMandatory;
    }

    public void setBillingAddressMandatory(String billingAddressMandatory) {
        this.billingAddressMandatory = billingAddressMandatory;
    }

    public Integer getSection() {
        return section;
    }

    public void setSection(Integer section) {
        this.section = section;
    }

    public Integer getChannel() {
        return channel;
    }

    public void setChannel(Integer channel) {
        this.channel = channel;
    }

    public Boolean getPhonePurchaseAvailable() {
        return isPhonePurchaseAvailable;
    }

    public void setPhonePurchaseAvailable(Boolean phonePurchaseAvailable) {
        isPhonePurchaseAvailable = phonePurchaseAvailable;
    }

    public Boolean getDefaultCard() {
        return defaultCard;
    }

    public void setDefaultCard(Boolean defaultCard) {
        this.defaultCard = defaultCard;
    }

    public String getReference() {
        return reference;
    }

    /**
     * Never returns null. A null reference gives an empty string; otherwise every "+" becomes a
     * space, so "12+345+6" turns into "12 345 6".
     */
    public String getFormattedReference() {
        String result = "";
        if (getReference() != null) {
            result = getReference().replace("+", " ");
        }
        return result;
    }


    public void setReference(String reference) {
        this.reference = reference;
    }

    public String getEntity() {
        return entity;
    }

    public void setEntity(String entity) {
        this.entity = entity;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public Integer getUsedForWallet() {
        return usedForWallet;
    }

    public void setUsedForWallet(Integer usedForWallet) {
        this.usedForWallet = usedForWallet;
    }

    public String getBarcode() {
        return barcode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public String getCardHolder() {
        return cardHolder;
    }

    public void setCardHolder(String cardHolder) {
        this.cardHolder = cardHolder;
    }

    public String getRedirectURL() {
        return redirectURL;
    }

    public void setRedirectURL(String redirectURL) {
        this.redirectURL = redirectURL;
    }

    public String getNetAmount() {
        return mNetAmount;
    }

    public void setNetAmount(String netAmount) {
        mNetAmount = netAmount;
    }

    public String getDiscountedAmount() {
        return mDiscountedAmount;
    }

    public void setDiscountedAmount(String discountedAmount) {
        mDiscountedAmount = discountedAmount;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getCardNumberMasked() {
        return cardNumberMasked;
    }

    public void setCardNumberMasked(String cardNumberMasked) {
        this.cardNumberMasked = cardNumberMasked;
    }
}
