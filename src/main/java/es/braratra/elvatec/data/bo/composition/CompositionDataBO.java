/*
 * Carries a part label and its list of composition entries, and writes both into an Android
 * Parcel. writeToParcel and the Parcel constructor must keep the same field order, part then list.
 */
package es.braratra.elvatec.data.bo.composition;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class CompositionDataBO implements Parcelable {

    private String part;
    private List<CompositionBO> composition;

    public String getPart() {
        return part;
    }

    public void setPart(String part) {
        this.part = part;
    }

    public List<CompositionBO> getComposition() {
        return composition;
    }

    public void setComposition(List<CompositionBO> composition) {
        this.composition = composition;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.part);
        // writeTypedList writes each element through its own writeToParcel without storing class
        // names. Reading must therefore go through CompositionBO.CREATOR, as the constructor does.
        dest.writeTypedList(composition);
    }

    public CompositionDataBO() {
    }

    protected CompositionDataBO(Parcel in) {
        this.part = in.readString();
        // Uses the element CREATOR to match writeTypedList. This format differs from the writeList
        // format used in CompositionZoneBO, so the two cannot read each other's data.
        this.composition = in.createTypedArrayList(CompositionBO.CREATOR);
    }

    public static final Parcelable.Creator<CompositionDataBO> CREATOR = new Parcelable.Creator<CompositionDataBO>() {
        public CompositionDataBO createFromParcel(Parcel source) {
            return new CompositionDataBO(source);
        }

        public CompositionDataBO[] newArray(int size) {
            return new CompositionDataBO[size];
        }
    };
}
