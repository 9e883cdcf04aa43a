/*
 * Holds the three string values of a payment-mode request (number, vatin and amount) and lets
 * Android pass them between components as a Parcelable. writeToParcel and the Parcel constructor
 * must handle the fields in the same order, because a Parcel stores values by position. CREATOR is
 * what the platform calls to rebuild the object.
 */
package es.braratra.elvatec.data.bo;

import android.os.Parcel;
import android.os.Parcelable;

public class PaymentModeRequestBO implements Parcelable {

    private String number;
    private String vatin;
    private String amount;

    /**
     * Android uses this to rebuild instances, and it delegates to the protected Parcel
     * constructor.
     */
    public static final Creator<PaymentModeRequestBO> CREATOR = new Creator<PaymentModeRequestBO>() {
        @Override
        public PaymentModeRequestBO createFromParcel(Parcel in) {
            return new PaymentModeRequestBO(in);
        }

        @Override
        public PaymentModeRequestBO[] newArray(int size) {
            return new PaymentModeRequestBO[size];
        }
    };

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getVatin() {
        return vatin;
    }

    public void setVatin(String vatin) {
        this.vatin = vatin;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes number, vatin and amount in that order, and the Parcel constructor reads them back in
     * the same order, so adding a field means changing both places.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.number);
        dest.writeString(this.vatin);
        dest.writeString(this.amount);
    }

    public PaymentModeRequestBO() {
    }

    protected PaymentModeRequestBO(Parcel in) {
        this.number = in.readString();
        this.vatin = in.readString();
        this.amount = in.readString();
    }
}
