/*
 * Describes one composition entry as four strings that can cross between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor handle the fields in the same order, id,
 * name, description, percentage, and any new field has to be added to both at the same position.
 */
package es.braratra.elvatec.data.bo.composition;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One material (or ingredient, or warning) of a product and its percentage, kept as text.
 */
public class CompositionBO implements Parcelable {

    private String id;
    private String name;
    private String description;
    /**
     * Text that is never parsed here, so "100" and "100%" are both kept exactly as given.
     */
    private String percentage;

    public CompositionBO() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getPercentage() {
        return percentage;
    }

    public void setPercentage(String percentage) {
        this.percentage = percentage;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.description);
        dest.writeString(this.percentage);
    }

    /**
     * Reads back in write order; a null written by writeString comes back as null.
     */
    protected CompositionBO(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.description = in.readString();
        this.percentage = in.readString();
    }

    /**
     * Android looks up this public static field by name to rebuild instances from a Parcel.
     */
    public static final Creator<CompositionBO> CREATOR = new Creator<CompositionBO>() {
        @Override
        public CompositionBO createFromParcel(Parcel source) {
            return new CompositionBO(source);
        }

        @Override
        public CompositionBO[] newArray(int size) {
            return new CompositionBO[size];
        }
    };
}
