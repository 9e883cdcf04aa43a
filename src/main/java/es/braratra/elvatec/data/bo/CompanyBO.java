/*
 * Holds a company's vatin, name, tax office and registration number as strings and can travel
 * between Android components as a Parcelable. Its setters return the same instance, so values can
 * be chained, as in new CompanyBO().setName(n).setVatin(v).
 */
package es.braratra.elvatec.data.bo;

import android.os.Parcel;
import android.os.Parcelable;

public class CompanyBO implements Parcelable {

    public static final Parcelable.Creator<CompanyBO> CREATOR = new Parcelable.Creator<CompanyBO>() {

        @Override
        public CompanyBO createFromParcel(Parcel in) {
            return new CompanyBO(in);
        }

        @Override
        public CompanyBO[] newArray(int size) {
            return new CompanyBO[size];
        }
    };
    private String vatin;
    private String name;
    private String taxOffice;
    private String registrationNumber;

    /**
     * Reads the four strings in the order writeToParcel writes them: vatin, name, taxOffice,
     * registrationNumber. Changing one order without the other mixes up the fields.
     */
    protected CompanyBO(Parcel in) {
        vatin = in.readString();
        name = in.readString();
        taxOffice = in.readString();
        registrationNumber = in.readString();
    }

    public CompanyBO() {
    }

    public String getVatin() {
        return vatin;
    }

    /**
     * Returns this rather than void, which is what allows the chained calls; the other setters
     * follow the same pattern.
     */
    public CompanyBO setVatin(String vatin) {
        this.vatin = vatin;
        return this;
    }

    public String getName() {
        return name;
    }

    public CompanyBO setName(String name) {
        this.name = name;
        return this;
    }

    public String getTaxOffice() {
        return taxOffice;
    }

    public CompanyBO setTaxOffice(String taxOffice) {
        this.taxOffice = taxOffice;
        return this;
    }

    public String getRegistrationNumber() {
        return registrationNumber;
    }

    public CompanyBO setRegistrationNumber(String registrationNumber) {
        this.registrationNumber = registrationNumber;
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(vatin);
        dest.writeString(name);
        dest.writeString(taxOffice);
        dest.writeString(registrationNumber);
    }
}
