/*
 * Holds one input and validation string pair and makes it Parcelable so it can travel inside an
 * Android Bundle or Intent. writeToParcel and the Parcel constructor must handle the two fields in
 * the same order.
 */
package es.braratra.elvatec.data.bo;

import android.os.Parcel;
import android.os.Parcelable;

public class ValidationBO implements Parcelable {

    private String input;

    private String validation;

    public String getInput() {
        return input;
    }

    public void setInput(String input) {
        this.input = input;
    }

    public String getValidation() {
        return validation;
    }

    public void setValidation(String validation) {
        this.validation = validation;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is input, then validation. The Parcel constructor reads in that same
        // order, so reordering one side would swap the two values.
        dest.writeString(this.input);
        dest.writeString(this.validation);
    }

    public ValidationBO() {
    }

    protected ValidationBO(Parcel in) {
        this.input = in.readString();
        this.validation = in.readString();
    }

    public static final Parcelable.Creator<ValidationBO> CREATOR = new Parcelable.Creator<ValidationBO>() {
        @Override
        public ValidationBO createFromParcel(Parcel source) {
            return new ValidationBO(source);
        }

        @Override
        public ValidationBO[] newArray(int size) {
            return new ValidationBO[size];
        }
    };
}
