/*
 * Holds four optional strings that a drop point can carry: a customer id and an external
 * destination email, phone and code. Each isXRequired method reports a value as required exactly
 * when it is non-empty. The four strings are parceled in a fixed order that the Parcel constructor
 * reads back.
 */
package es.braratra.elvatec.data.bo;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class DropPointExtraParamsBO implements Parcelable {

    /**
     * Each of the four fields may be null; the checks below treat null and "" the same way.
     */
    private String mDropPointCustomerId;
    private String mExternalDestinationEmail;
    private String mExternalDestinationPhone;
    private String mExternalDestinationCode;

    public String getDropPointCustomerId() {
        return mDropPointCustomerId;
    }

    public void setDropPointCustomerId(String dropPointCustomerId) {
        mDropPointCustomerId = dropPointCustomerId;
    }

    public String getExternalDestinationEmail() {
        return mExternalDestinationEmail;
    }

    public void setExternalDestinationEmail(String externalDestinationEmail) {
        mExternalDestinationEmail = externalDestinationEmail;
    }

    public String getExternalDestinationPhone() {
        return mExternalDestinationPhone;
    }

    public void setExternalDestinationPhone(String externalDestinationPhone) {
        mExternalDestinationPhone = externalDestinationPhone;
    }

    public String getExternalDestinationCode() {
        return mExternalDestinationCode;
    }

    public void setExternalDestinationCode(String externalDestinationCode) {
        mExternalDestinationCode = externalDestinationCode;
    }

    /**
     * A customer id of "ABC" makes this true; null or "" makes it false. The other three checks
     * follow the same rule for their own field.
     */
    public boolean isDropPointCustomerIdRequired(){
        return !isEmpty(mDropPointCustomerId);
    }

    public boolean isExternalDestinationEmailRequired(){
        return !isEmpty(mExternalDestinationEmail);
    }

    public boolean isExternalDestinationPhoneRequired(){
        return !isEmpty(mExternalDestinationPhone);
    }

    public boolean isExternalDestinationCodeRequired(){
        return !isEmpty(mExternalDestinationCode);
    }

    /**
     * Wraps TextUtils.isEmpty, which is true for null and for a zero-length string but false for
     * whitespace such as " ".
     */
    private boolean isEmpty(String value) {
        return TextUtils.isEmpty(value);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the read order in the Parcel constructor; swapping two
        // lines would exchange their values after unparceling.
        dest.writeString(this.mDropPointCustomerId);
        dest.writeString(this.mExternalDestinationEmail);
        dest.writeString(this.mExternalDestinationPhone);
        dest.writeString(this.mExternalDestinationCode);
    }

    public DropPointExtraParamsBO() {
    }

    /**
     * Takes the four values as given, with no emptiness check; the isXRequired methods judge them
     * later.
     */
    public DropPointExtraParamsBO(String dropPointCustomerId, String externalDestinationEmail, String externalDestinationPhone, String externalDestinationCode) {
        mDropPointCustomerId = dropPointCustomerId;
        mExternalDestinationEmail = externalDestinationEmail;
        mExternalDestinationPhone = externalDestinationPhone;
        mExternalDestinationCode = externalDestinationCode;
    }

    protected DropPointExtraParamsBO(Parcel in) {
        this.mDropPointCustomerId = in.readString();
        this.mExternalDestinationEmail = in.readString();
        this.mExternalDestinationPhone = in.readString();
        this.mExternalDestinationCode = in.readString();
    }

    /**
     * The Android Parcelable framework uses this CREATOR to rebuild this object, for example when
     * it is read back nested inside a DropPointBO.
     */
    public static final Parcelable.Creator<DropPointExtraParamsBO> CREATOR = new Parcelable.Creator<DropPointExtraParamsBO>() {
        @Override
        public DropPointExtraParamsBO createFromParcel(Parcel source) {
            return new DropPointExtraParamsBO(source);
        }

        @Override
        public DropPointExtraParamsBO[] newArray(int size) {
            return new DropPointExtraParamsBO[size];
        }
    };
}
