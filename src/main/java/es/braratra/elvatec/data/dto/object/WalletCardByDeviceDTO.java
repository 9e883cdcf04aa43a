/*
 * Gson model of a wallet card listed for a device: display data (alias, printable PAN, holder
 * name, expiry month and year), status flags, payment modes and several identifiers. Every field
 * is a boxed type or a reference, so a key missing from the JSON leaves null rather than false or
 * 0. Gson fills the fields directly by reflection, so the getter and setter names do not have to
 * match the JSON keys. The setters store the given value or list reference as is.
 */
package es.braratra.elvatec.data.dto.object;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import javax.annotation.Nullable;

public class WalletCardByDeviceDTO {

    @SerializedName("paymentCode")
    private String paymentCode;

    @SerializedName("alias")
    private String alias;

    @SerializedName("printablePan")
    private String printablePan;

    /**
     * Month and year arrive as two separate strings, not a parsed date. Nothing in this class
     * compares or formats them.
     */
    @SerializedName("expireMonth")
    private String expireMonth;

    @SerializedName("expireYear")
    private String expireYear;

    @SerializedName("holderName")
    private String holderName;

    @SerializedName("hash")
    private String hash;

    /**
     * This is boxed, so an absent "defaultCard" reads as null. Testing it directly in an if
     * statement would unbox null and throw.
     */
    @SerializedName("defaultCard")
    private Boolean defaultCard;

    @SerializedName("paymentCodeName")
    private String paymentCodeName;

    @SerializedName("paymentModes")
    private List<PaymentModeDTO> paymentModes;

    /**
     * The JSON key is "isEmployeeCard" and the accessors are getEmployeeCard and setEmployeeCard.
     * Renaming the field leaves the key unchanged because the annotation fixes it.
     */
    @SerializedName("isEmployeeCard")
    private Boolean isEmployeeCard;

    @SerializedName("cardGuid")
    private String cardGuid;

    /**
     * Read as a Long count. A fractional JSON value such as 1.5 here makes Gson fail the whole
     * parse.
     */
    @SerializedName("attempts")
    private Long attempts;

    @SerializedName("active")
    private Boolean active;

    /**
     * The Java name is cvv but the JSON key is "cvv2", and serializing writes the value back under
     * "cvv2".
     */
    @SerializedName("cvv2")
    private String cvv;

    /**
     * This expiry state is a string, not a Boolean. Its text is kept exactly as received and never
     * interpreted here.
     */
    @SerializedName("expired")
    private String expired;

    @SerializedName("secureId")
    private String secureId;

    @SerializedName("isMigratedGiftCard")
    private Boolean isMigratedGiftCard;

    /**
     * The field and its accessors are spelled gifCardBalance, while the JSON key is
     * "giftCardBalance". The balance stays a string, so no numeric conversion happens here.
     */
    @SerializedName("giftCardBalance")
    private String gifCardBalance;

    public String getPaymentCode() {
        return paymentCode;
    }

    public String getAlias() {
        return alias;
    }

    public String getPrintablePan() {
        return printablePan;
    }

    public String getExpireMonth() {
        return expireMonth;
    }

    public String getExpireYear() {
        return expireYear;
    }

    public String getHolderName() {
        return holderName;
    }

    public String getHash() {
        return hash;
    }

    public Boolean getDefaultCard() {
        return defaultCard;
    }

    public String getPaymentCodeName() {
        return paymentCodeName;
    }

    public List<PaymentModeDTO> getPaymentModes() {
        return paymentModes;
    }

    public Boolean getEmployeeCard() {
        return isEmployeeCard;
    }

    public String getCardGuid() {
        return cardGuid;
    }

    public String getSecureId() {
        return secureId;
    }

    public Long getAttempts() {
        return attempts;
    }

    public Boolean getActive() {
        return active;
    }

    public void setPaymentCode(String paymentCode) {
        this.paymentCode = paymentCode;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setPrintablePan(String printablePan) {
        this.printablePan = printablePan;
    }

    public void setExpireMonth(String expireMonth) {
        this.expireMonth = expireMonth;
    }

    public void setExpireYear(String expireYear) {
        this.expireYear = expireYear;
    }

    public void setHolderName(String holderName) {
        this.holderName = holderName;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }

    public void setDefaultCard(Boolean defaultCard) {
        this.defaultCard = defaultCard;
    }

    public void setPaymentCodeName(String paymentCodeName) {
        this.paymentCodeName = paymentCodeName;
    }

    public void setPaymentModes(List<PaymentModeDTO> paymentModes) {
        this.paymentModes = paymentModes;
    }

    public void setEmployeeCard(Boolean employeeCard) {
        isEmployeeCard = employeeCard;
    }

    public void setCardGuid(String cardGuid) {
        this.cardGuid = cardGuid;
    }

    public void setSecureId(String secureId) {
        this.secureId = secureId;
    }

    public void setAttempts(Long attempts) {
        this.attempts = attempts;
    }

    public void setActive(Boolean active) {
        this.active = active;
    }

    public String getCvv() {
        return cvv;
    }

    public void setCvv(String cvv) {
        this.cvv = cvv;
    }

    public String getExpired() {
        return expired;
    }

    public void setExpired(String expired) {
        this.expired = expired;
    }

    /**
     * This is an is-style accessor that returns a boxed Boolean, so callers receive null as well
     * as true or false.
     */
    @Nullable
    public Boolean isMigratedGiftCard() {
        return isMigratedGiftCard;
    }

    public void setMigratedGiftCard(@Nullable Boolean migratedGiftCard) {
        isMigratedGiftCard = migratedGiftCard;
    }

    @Nullable
    public String getGifCardBalance() {
        return gifCardBalance;
    }

    public void setGifCardBalance(String gifCardBalance) {
        this.gifCardBalance = gifCardBalance;
    }
}
