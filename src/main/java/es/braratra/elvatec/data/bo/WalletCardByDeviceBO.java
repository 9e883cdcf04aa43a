/*
 * Describes one card stored for a device and works both as a PaymentMethod and as a Parcelable. It
 * holds the masked number, expiry month and year, CVV, gift card balance and several flags.
 * Identity comes only from cardGuid, so equals and hashCode treat two objects with the same guid
 * as the same card, whatever their other fields. writeToParcel and the Parcel constructor share
 * one fixed field order and must be changed together.
 */
package es.braratra.elvatec.data.bo;

import android.os.Parcel;
import android.os.Parcelable;

import es.braratra.elvatec.data.bo.contract.PaymentMethod;
import es.braratra.elvatec.util.Booleans;

public class WalletCardByDeviceBO implements Parcelable, PaymentMethod {
    /**
     * isGiftCard compares paymentCode to this constant. Any other code, including null, is not a
     * gift card.
     */
    private static final String GIFT_CARD_ID = "9";

    private String paymentCode;
    private String printablePan;
    private String alias;
    private String hash;
    private String holderName;
    private String cardGuid;
    /**
     * Boxed and written with writeValue, so a null count survives a parcel round trip.
     */
    private Long attemps;
    private String expireYear;
    private String expireMonth;
    private Boolean defaultCard;
    private Boolean isEmployeeCard;
    private String paymentCodeName;
    private String secureId;
    private Boolean active;
    private String cvv;
    /**
     * isHeader and isMigratedGiftCard are not parceled, so a copy rebuilt from a Parcel always has
     * both false.
     */
    private boolean isHeader = false;
    private boolean expired;
    private boolean isMigratedGiftCard = false;
    private String giftCardBalance;

    public WalletCardByDeviceBO() {
    }

    @Override
    public String getPaymentMethodCode() {
        return paymentCode;
    }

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

    public Long getAttemps() {
        return attemps;
    }

    public void setAttemps(Long attemps) {
        this.attemps = attemps;
    }

    public String getExpireMonth() {
        return expireMonth;
    }

    public void setExpireMonth(String expireMonth) {
        this.expireMonth = expireMonth;
    }

    public String getExpireYear() {
        return expireYear;
    }

    public void setExpireYear(String expireYear) {
        this.expireYear = expireYear;
    }

    public String getHolderName() {
        return holderName;
    }

    public void setHolderName(String holderName) {
        this.holderName = holderName;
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

    public Boolean getEmployeeCard() {
        return isEmployeeCard;
    }

    public void setEmployeeCard(Boolean employeeCard) {
        isEmployeeCard = employeeCard;
    }

    public String getCardGuid() {
        return cardGuid;
    }

    public void setCardGuid(String cardGuid) {
        this.cardGuid = cardGuid;
    }

    public String getSecureId() {
        return secureId;
    }

    public void setSecureId(String secureId) {
        this.secureId = secureId;
    }

    public Boolean getActive() {
        return active;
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

    public String getHash() {
        return hash;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }

    public boolean isHeader() {
        return isHeader;
    }

    public void setIsHeader(boolean header) {
        isHeader = header;
    }

    public boolean isExpired() {
        return expired;
    }

    public void setExpired(boolean expired) {
        this.expired = expired;
    }

    public boolean isMigratedGiftCard() {
        return isMigratedGiftCard;
    }

    public void setMigratedGiftCard(boolean migratedGiftCard) {
        isMigratedGiftCard = migratedGiftCard;
    }

    public String getGiftCardBalance() {
        return giftCardBalance;
    }

    public void setGiftCardBalance(String giftCardBalance) {
        this.giftCardBalance = giftCardBalance;
    }

    /**
     * Calls equals on the constant, so a null paymentCode returns false instead of throwing.
     */
    public boolean isGiftCard(){
        return GIFT_CARD_ID.equals(this.paymentCode);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Only cardGuid decides equality, and the getClass check rejects subclasses. cardGuid must be
     * non-null on this object, or the call throws NullPointerException.
     */
    @Override
    public boolean equals(Object o) {
        if(this == o){
            return true;
        }
        if(o == null || getClass() != o.getClass()){
            return false;
        }
        WalletCardByDeviceBO that = (WalletCardByDeviceBO) o;

        return cardGuid.equals(that.cardGuid);

    }

    /**
     * Kept consistent with equals by hashing the same cardGuid. It also throws when cardGuid is
     * null, so such objects cannot be used as HashSet members or HashMap keys.
     */
    @Override
    public int hashCode() {
        return cardGuid.hashCode();
    }

    /**
     * Writes seventeen values in a fixed order that the Parcel constructor reads back one for one.
     * Adding a field means putting it at the same position on both sides.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.paymentCode);
        dest.writeString(this.alias);
        dest.writeString(this.printablePan);
        dest.writeValue(this.attemps);
        dest.writeString(this.expireMonth);
        dest.writeString(this.expireYear);
        dest.writeString(this.holderName);
        // The nullable Booleans are collapsed to one byte here, so after reading back they are
        // true or false and never null.
        dest.writeByte(Booleans.toPrimitive(this.defaultCard) ? (byte) 1 : (byte) 0);
        dest.writeString(this.paymentCodeName);
        dest.writeByte(Booleans.toPrimitive(this.isEmployeeCard) ? (byte) 1 : (byte) 0);
        dest.writeString(this.cardGuid);
        dest.writeString(this.secureId);
        dest.writeByte(Booleans.toPrimitive(this.active) ? (byte) 1 : (byte) 0);
        dest.writeString(this.cvv);
        dest.writeString(this.hash);
        dest.writeByte(this.expired ? (byte) 1 : (byte) 0);
        dest.writeString(this.giftCardBalance);
    }

    protected WalletCardByDeviceBO(Parcel in) {
        this.paymentCode = in.readString();
        this.alias = in.readString();
        this.printablePan = in.readString();
        // Long's class loader is passed so readValue can rebuild the boxed value. The cast fails
        // if anything other than a Long is ever written at this position.
        this.attemps = (Long) in.readValue(Long.class.getClassLoader());
        this.expireMonth = in.readString();
        this.expireYear = in.readString();
        this.holderName = in.readString();
        // Comparing to 1 turns the byte back into a Boolean that is never null.
        this.defaultCard = in.readByte() == 1;
        this.paymentCodeName = in.readString();
        this.isEmployeeCard = in.readByte() == 1;
        this.cardGuid = in.readString();
        this.secureId = in.readString();
        this.active = in.readByte() == 1;
        this.cvv = in.readString();
        this.hash = in.readString();
        // Uses != 0 rather than == 1. Both agree for the 0 and 1 bytes that writeToParcel
        // produces.
        this.expired = in.readByte() != 0;
        this.giftCardBalance = in.readString();
    }

    /**
     * Android looks up this static field by name to unparcel the class, so it must stay public
     * static final.
     */
    public static final Parcelable.Creator<WalletCardByDeviceBO> CREATOR = new Parcelable.Creator<WalletCardByDeviceBO>() {
        @Override
        public WalletCardByDeviceBO createFromParcel(Parcel source) {
            return new WalletCardByDeviceBO(source);
        }

        @Override
        public WalletCardByDeviceBO[] newArray(int size) {
            return new WalletCardByDeviceBO[size];
        }
    };
}
