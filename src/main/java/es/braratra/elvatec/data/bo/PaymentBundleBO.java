/*
 * Holds a list of payment data entries and carries it across an Android Parcel, writing the list
 * as a typed list and rebuilding it with the PaymentDataBO creator. hasPaymentKind scans the same
 * list for an entry whose kind matches a given string.
 */
package es.braratra.elvatec.data.bo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class PaymentBundleBO implements Parcelable {

    private List<PaymentDataBO> paymentData = new ArrayList<PaymentDataBO>();

    public List<PaymentDataBO> getPaymentData() {
        return paymentData;
    }

    public void setPaymentData(List<PaymentDataBO> paymentData) {
        this.paymentData = paymentData;
    }


    public PaymentBundleBO() {
    }


    /**
     * Returns true at the first entry whose kind equals the argument. An empty list gives false. A
     * null argument throws NullPointerException as soon as the list has one entry, since equals is
     * called on the argument.
     */
    public boolean hasPaymentKind(String requiredPaymentKind) {
        for ( PaymentDataBO paymentData : getPaymentData() ) {
            if ( requiredPaymentKind.equals(paymentData.getPaymentMethodKind()) ) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel( Parcel dest, int flags ) {
        dest.writeTypedList( this.paymentData );
    }

    protected PaymentBundleBO( Parcel in ) {
        // Reads the entries back with the PaymentDataBO creator, mirroring the writeTypedList call
        // in writeToParcel.
        this.paymentData = in.createTypedArrayList( PaymentDataBO.CREATOR );
    }

    public static final Creator<PaymentBundleBO> CREATOR = new Creator<PaymentBundleBO>() {
        @Override
        public PaymentBundleBO createFromParcel( Parcel source ) {
            return new PaymentBundleBO( source);
        }

        @Override
        public PaymentBundleBO[] newArray( int size ) {
            return new PaymentBundleBO[size];
        }
    };
}
