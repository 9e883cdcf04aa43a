/*
 * Holds a phone as a country code and a subscriber number, filled by Gson from the annotated keys
 * or built with chained setters, and passed between Android components as a Parcelable. The parcel
 * constructor and writeToParcel must handle the fields in the same order.
 */
package es.braratra.elvatec.data.dto.object;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PhoneDTO implements Parcelable, Serializable {

    @SerializedName("countryCode")
    private String countryCode;

    @SerializedName("subscriberNumber")
    private String subscriberNumber;

    public PhoneDTO() {
    }

    public String getCountryCode() {
        return countryCode;
    }

    /**
     * Returns this so setters chain, as in new
     * PhoneDTO().setCountryCode("34").setSubscriberNumber("600").
     */
    public PhoneDTO setCountryCode(String countryCode) {
        this.countryCode = countryCode;
        return this;
    }

    public String getSubscriberNumber() {
        return subscriberNumber;
    }

    public PhoneDTO setSubscriberNumber(String subscriberNumber) {
        this.subscriberNumber = subscriberNumber;
        return this;
    }

    /**
     * Joins the two parts with one space, so "34" and "600" give "34 600"; a null part is printed
     * as the text null.
     */
    public String getAllPhone() {
        return countryCode + " " + subscriberNumber;
    }





    /****************** PARCELABLE *************************/

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Writes countryCode then subscriberNumber, the order the Parcel constructor reads them
        // back in; reordering only one side would swap the two values.
        out.writeString(countryCode);
        out.writeString(subscriberNumber);
    }

    protected PhoneDTO(Parcel in) {
        this.countryCode = in.readString();
        this.subscriberNumber = in.readString();
    }

    public static final Parcelable.Creator<PhoneDTO> CREATOR = new Parcelable.Creator<PhoneDTO>() {
        public PhoneDTO createFromParcel(Parcel source) {
            return new PhoneDTO(source);
        }

        public PhoneDTO[] newArray(int size) {
            return new PhoneDTO[size];
        }
    };






}
