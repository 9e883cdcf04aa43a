/*
 * Describes one care instruction as three strings that can be passed between Android components as
 * a Parcelable. writeToParcel writes id, name and description in that order, and the Parcel
 * constructor reads them back in the same order.
 */
package es.braratra.elvatec.data.bo.product;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A care instruction of a product: its icon id, name and text.
 */
public class CareBO implements Parcelable {

    private String id;
    private String name;
    private String description;

    /**
     * Leaves every field null until its setter runs.
     */
    public CareBO() {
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.description);
    }

    /**
     * Reordering these reads without changing writeToParcel would put each value in the wrong
     * field.
     */
    protected CareBO(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.description = in.readString();
    }

    /**
     * Android looks up this public static field to recreate CareBO objects from a Parcel.
     */
    public static final Creator<CareBO> CREATOR = new Creator<CareBO>() {
        @Override
        public CareBO createFromParcel(Parcel source) {
            return new CareBO(source);
        }

        @Override
        public CareBO[] newArray(int size) {
            return new CareBO[size];
        }
    };
}
