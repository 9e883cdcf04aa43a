/*
 * Holds one SKU dimension as three strings (an id, a name and a value) and lets Android pass it
 * between components as a Parcelable. The Parcel constructor rebuilds an instance for CREATOR,
 * which the framework calls to restore instances.
 */
package es.braratra.elvatec.data.bo;

import android.os.Parcel;
import android.os.Parcelable;

public class SkuDimensionBO implements Parcelable {

    private String mDimesionId;
    private String mDimensionName;
    private String mValue;

    public SkuDimensionBO() { }

    public String getDimesionId() {
        return mDimesionId;
    }

    public void setDimesionId(String dimesionId) {
        this.mDimesionId = dimesionId;
    }

    public String getDimensionName() {
        return mDimensionName;
    }

    public void setDimensionName(String dimensionName) {
        this.mDimensionName = dimensionName;
    }

    public String getValue() {
        return mValue;
    }

    public void setValue(String value) {
        this.mValue = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes id, name, then value; the Parcel constructor reads them back in exactly this
        // order, so reordering either side swaps the fields on arrival.
        dest.writeString(this.mDimesionId);
        dest.writeString(this.mDimensionName);
        dest.writeString(this.mValue);
    }

    protected SkuDimensionBO(Parcel in) {
        this.mDimesionId = in.readString();
        this.mDimensionName = in.readString();
        this.mValue = in.readString();
    }

    public static final Creator<SkuDimensionBO> CREATOR = new Creator<SkuDimensionBO>() {
        @Override
        public SkuDimensionBO createFromParcel(Parcel source) {
            return new SkuDimensionBO(source);
        }

        @Override
        public SkuDimensionBO[] newArray(int size) {
            return new SkuDimensionBO[size];
        }
    };
}
