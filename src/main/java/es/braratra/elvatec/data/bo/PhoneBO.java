/*
 * Stores a phone number as a country code and a subscriber number, with chainable setters and a
 * Parcelable form. getCompletePhone joins the two parts. writeToParcel and the Parcel constructor
 * write and read the two strings in the same order.
 */
package es.braratra.elvatec.data.bo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Represents a phone number.
 */
public class PhoneBO implements Parcelable {

    private String countryCode;
    private String subscriberNumber;

    public PhoneBO() {
    }

    public String getCountryCode() {
        return countryCode;
    }

    /**
     * Returns this so that calls can be chained, as in new
     * PhoneBO().setCountryCode(a).setSubscriberNumber(b).
     */
    public PhoneBO setCountryCode(String countryCode) {
        this.countryCode = countryCode;
        return this;
    }

    public String getSubscriberNumber() {
        return subscriberNumber;
    }

    public PhoneBO setSubscriberNumber(String subscriberNumber) {
        this.subscriberNumber = subscriberNumber;
        return this;
    }

    /**
     * Joins the two parts with no separator, so "34" and "123" give "34123". If either part is
     * null the result is the empty string, not a partial number.
     */
    public String getCompletePhone() {
        return countryCode != null && subscriberNumber != null ? countryCode + subscriberNumber : "";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.countryCode);
        dest.writeString(this.subscriberNumber);
    }

    protected PhoneBO(Parcel in) {
        this.countryCode = in.readString();
        this.subscriberNumber = in.readString();
    }

    public static final Creator<PhoneBO> CREATOR = new Creator<PhoneBO>() {
        @Override
        public PhoneBO createFromParcel(Parcel source) {
            return new PhoneBO(source);
        }

        @Override
        public PhoneBO[] newArray(int size) {
            return new PhoneBO[size];
        }
    };
}
