/*
 * Describes one size measure as three strings carried between Android components as a Parcelable.
 * writeToParcel writes id, name and value in that order and the Parcel constructor reads them in
 * the same order, so both must change together.
 */
package es.braratra.elvatec.data.bo.product;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One measure of a size: its dimension id, name and value.
 */
public class DimensionBO implements Parcelable {

    private String id;
    private String name;
    /**
     * Kept as text; no unit or number is parsed from it here.
     */
    private String value;

    public DimensionBO() {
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

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.value);
    }

    /**
     * The public no-argument constructor instead leaves all three fields null until set.
     */
    protected DimensionBO(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.value = in.readString();
    }

    /**
     * Public static CREATOR field that Android uses to rebuild DimensionBO objects.
     */
    public static final Creator<DimensionBO> CREATOR = new Creator<DimensionBO>() {
        @Override
        public DimensionBO createFromParcel(Parcel source) {
            return new DimensionBO(source);
        }

        @Override
        public DimensionBO[] newArray(int size) {
            return new DimensionBO[size];
        }
    };
}
