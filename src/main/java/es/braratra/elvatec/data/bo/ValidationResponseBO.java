/*
 * Wraps a list of ValidationBO pairs and lets callers look up the validation text for a given
 * input. It parcels the list by delegating each element to ValidationBO.CREATOR.
 */
package es.braratra.elvatec.data.bo;

import android.os.Parcel;
import android.os.Parcelable;

import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;

import java.util.List;

public class ValidationResponseBO implements Parcelable {

    private List<ValidationBO> validations;


    public List<ValidationBO> getValidations() {
        return validations;
    }

    public void setValidations(List<ValidationBO> validations) {
        this.validations = validations;
    }

    /**
     * Scans the whole list with no early exit, so when several entries share an input the last one
     * wins: entries (email, A) and (email, B) return B. Returns null when nothing matches, when
     * isNotEmpty rejects the list, or when input is null, since String.equals(null) is false.
     */
    public String getValidations(String input) {
        String validation = null;
        if (CollectionExtensions.isNotEmpty(validations)) {
            for (ValidationBO validationBO : validations) {
                if (validationBO.getInput() != null && validationBO.getInput().equals(input)) {
                    validation = validationBO.getValidation();
                }
            }
        }
        return validation;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.validations);
    }

    public ValidationResponseBO() {
    }

    protected ValidationResponseBO(Parcel in) {
        this.validations = in.createTypedArrayList(ValidationBO.CREATOR);
    }

    public static final Parcelable.Creator<ValidationResponseBO> CREATOR = new Parcelable.Creator<ValidationResponseBO>() {
        @Override
        public ValidationResponseBO createFromParcel(Parcel source) {
            return new ValidationResponseBO(source);
        }

        @Override
        public ValidationResponseBO[] newArray(int size) {
            return new ValidationResponseBO[size];
        }
    };
}
