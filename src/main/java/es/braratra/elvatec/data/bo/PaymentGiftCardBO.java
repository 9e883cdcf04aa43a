/*
 * Gift card used as a payment, built on PaymentDataBO. Card number, CVV, expiry date, balance and
 * variant are strings, and an AdjustmentBO carries the amount the card covers, which getCardAmount
 * returns as an Integer. Parcelling writes the parent's fields first and then the six fields here,
 * and the Parcel constructor reads them back in the same order after super(in); CREATOR builds
 * instances through that constructor.
 */
package es.braratra.elvatec.data.bo;

import android.os.Parcel;

/**
 * A gift card used as a payment. The amount it covers comes from the order adjustment the
 * backend returns for the card.
 */
public class PaymentGiftCardBO extends PaymentDataBO {

    private String number;
    private String cvv;
    private String expirationDate;
    /**
     * Balance is stored as text and is not used to work out the amount the card pays.
     */
    private String balance;
    private String variant;
    private AdjustmentBO adjustment;

    /**
     * Leaves every field null, for filling in through setters.
     */
    public PaymentGiftCardBO() {
    }

    /**
     * Sets only number and CVV; expiry, balance, variant and adjustment stay null.
     */
    public PaymentGiftCardBO(String number, String cvv) {
        this.number = number;
        this.cvv = cvv;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getCvv() {
        return cvv;
    }

    public void setCvv(String cvv) {
        this.cvv = cvv;
    }

    public String getExpirationDate() {
        return expirationDate;
    }

    public void setExpirationDate(String expirationDate) {
        this.expirationDate = expirationDate;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getVariant() {
        return variant;
    }

    public void setVariant(String variant) {
        this.variant = variant;
    }

    public AdjustmentBO getAdjustment() {
        return adjustment;
    }

    public void setAdjustment(AdjustmentBO adjustment) {
        this.adjustment = adjustment;
    }

    /**
     * The amount of the order this card pays, from its adjustment; null while no adjustment or
     * amount is known.
     */
    public Integer getCardAmount() {
        if (adjustment == null || adjustment.getCardAmount() == null) {
            return null;
        }
        // The guard above ensures Integer.valueOf never gets a null amount here.
        return Integer.valueOf(adjustment.getCardAmount());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent fields go first, matching super(in) in the Parcel constructor.
        super.writeToParcel(dest, flags);
        // These five strings must be written in the same order the Parcel constructor reads them;
        // writeString accepts null values.
        dest.writeString(this.number);
        dest.writeString(this.cvv);
        dest.writeString(this.expirationDate);
        dest.writeString(this.balance);
        dest.writeString(this.variant);
        // writeParcelable records the adjustment's class and allows null; it is read back with
        // AdjustmentBO's class loader.
        dest.writeParcelable(this.adjustment, flags);
    }

    /**
     * super(in) must run first so the parent consumes its own fields before this class reads
     * number, CVV and the rest.
     */
    protected PaymentGiftCardBO(Parcel in) {
        super(in);
        this.number = in.readString();
        this.cvv = in.readString();
        this.expirationDate = in.readString();
        this.balance = in.readString();
        this.variant = in.readString();
        this.adjustment = in.readParcelable(AdjustmentBO.class.getClassLoader());
    }

    /**
     * Parcel looks up this static field by name to rebuild a PaymentGiftCardBO, so it cannot be
     * removed or renamed.
     */
    public static final Creator<PaymentGiftCardBO> CREATOR = new Creator<PaymentGiftCardBO>() {
        @Override
        public PaymentGiftCardBO createFromParcel(Parcel source) {
            return new PaymentGiftCardBO(source);
        }

        @Override
        public PaymentGiftCardBO[] newArray(int size) {
            // Returns an array of size slots, all null.
            return new PaymentGiftCardBO[size];
        }
    };
}
