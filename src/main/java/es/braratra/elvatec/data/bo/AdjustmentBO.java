/*
 * Carries one gift card applied to an order between Android components as a Parcelable.
 * writeToParcel writes the five fields in a fixed order, and the Parcel constructor, reached
 * through CREATOR, reads them back in that same order. A field added to one side must be added to
 * the other at the same position, or every later field reads the wrong value.
 */
package es.braratra.elvatec.data.bo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A gift card applied to the order: its number, CVV, variant, balance and the amount it covers.
 * Amount and balance are kept as the strings the backend sends.
 */
public class AdjustmentBO implements Parcelable {

    private String cardNumber;
    private Integer cardCvv;
    private String cardVariant;
    private String cardBalance;
    private String cardAmount;

    public AdjustmentBO() {
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public Integer getCardCvv() {
        return cardCvv;
    }

    public void setCardCvv(Integer cardCvv) {
        this.cardCvv = cardCvv;
    }

    public String getCardVariant() {
        return cardVariant;
    }

    public void setCardVariant(String cardVariant) {
        this.cardVariant = cardVariant;
    }

    public String getCardBalance() {
        return cardBalance;
    }

    public void setCardBalance(String cardBalance) {
        this.cardBalance = cardBalance;
    }

    public String getCardAmount() {
        return cardAmount;
    }

    public void setCardAmount(String cardAmount) {
        this.cardAmount = cardAmount;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.cardNumber);
        // Uses writeValue, not writeInt, because it writes a type tag that lets a null CVV survive
        // the round trip.
        dest.writeValue(this.cardCvv);
        dest.writeString(this.cardVariant);
        dest.writeString(this.cardBalance);
        dest.writeString(this.cardAmount);
    }

    protected AdjustmentBO(Parcel in) {
        this.cardNumber = in.readString();
        // readValue returns Object, hence the cast; the class loader resolves the tagged type.
        this.cardCvv = (Integer) in.readValue(Integer.class.getClassLoader());
        this.cardVariant = in.readString();
        this.cardBalance = in.readString();
        this.cardAmount = in.readString();
    }

    /**
     * Android finds this field by the name CREATOR to rebuild the object and arrays of it.
     */
    public static final Creator<AdjustmentBO> CREATOR = new Creator<AdjustmentBO>() {
        @Override
        public AdjustmentBO createFromParcel(Parcel source) {
            return new AdjustmentBO(source);
        }

        @Override
        public AdjustmentBO[] newArray(int size) {
            return new AdjustmentBO[size];
        }
    };
}
