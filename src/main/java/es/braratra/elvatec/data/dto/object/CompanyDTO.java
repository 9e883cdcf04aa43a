/*
 * Carries a company's tax and registration identifiers, bound to JSON by Gson and passable between
 * Android components as a Parcelable. writeToParcel writes the four string fields to a Parcel, and
 * the protected constructor reads them back in the same order; CREATOR calls that constructor.
 */
package es.braratra.elvatec.data.dto.object;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CompanyDTO implements Parcelable {

    @SerializedName("vatin")
    private String vatin;

    @SerializedName("name")
    private String name;

    @SerializedName("taxOffice")
    private String taxOffice;

    @SerializedName("registrationNumber")
    private String registrationNumber;

    public String getVatin() {
        return vatin;
    }

    /**
     * The setters return this, so all four values can be set in one chain.
     */
    public CompanyDTO setVatin(String vatin) {
        this.vatin = vatin;
        return this;
    }

    public String getName() {
        return name;
    }

    public CompanyDTO setName(String name) {
        this.name = name;
        return this;
    }

    public String getTaxOffice() {
        return taxOffice;
    }

    public CompanyDTO setTaxOffice(String taxOffice) {
        this.taxOffice = taxOffice;
        return this;
    }

    public String getRegistrationNumber() {
        return registrationNumber;
    }

    public CompanyDTO setRegistrationNumber(String registrationNumber) {
        this.registrationNumber = registrationNumber;
        return this;
    }

    @Override
    public int describeContents() {
        // Zero declares that the parcel holds no file descriptors.
        return 0;
    }

    /**
     * Writes vatin, name, taxOffice and registrationNumber, in that order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.vatin);
        dest.writeString(this.name);
        dest.writeString(this.taxOffice);
        dest.writeString(this.registrationNumber);
    }

    public CompanyDTO() {
    }

    /**
     * Must read in exactly the order writeToParcel writes. All four values are strings, so a
     * swapped read raises no error and silently puts, say, name into vatin.
     */
    protected CompanyDTO(Parcel in) {
        this.vatin = in.readString();
        this.name = in.readString();
        this.taxOffice = in.readString();
        this.registrationNumber = in.readString();
    }

    /**
     * Android looks up this public static field by name to rebuild instances from a Parcel;
     * newArray only allocates an array of nulls.
     */
    public static final Parcelable.Creator<CompanyDTO> CREATOR = new Parcelable.Creator<CompanyDTO>() {
        @Override
        public CompanyDTO createFromParcel(Parcel source) {
            return new CompanyDTO(source);
        }

        @Override
        public CompanyDTO[] newArray(int size) {
            return new CompanyDTO[size];
        }
    };
}
