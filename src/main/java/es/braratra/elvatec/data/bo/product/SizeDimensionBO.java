/*
 * Holds a size name, a sku kept as text and a list of DimensionBO entries, and passes them through
 * an Android Parcel. writeToParcel and the Parcel constructor handle the three fields in the same
 * order, with the list rebuilt through DimensionBO.CREATOR.
 */
package es.braratra.elvatec.data.bo.product;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class SizeDimensionBO implements Parcelable {

    private String sizeName;
    private String sku;
    private List<DimensionBO> dimensions;

    public String getSizeName() {
        return sizeName;
    }

    public void setSizeName(String sizeName) {
        this.sizeName = sizeName;
    }

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public List<DimensionBO> getDimensions() {
        return dimensions;
    }

    public void setDimensions(List<DimensionBO> dimensions) {
        this.dimensions = dimensions;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads name, sku and then the list in this order, so both methods
        // must change together.
        dest.writeString(this.sizeName);
        dest.writeString(this.sku);
        dest.writeTypedList(this.dimensions);
    }

    public SizeDimensionBO() {
    }

    /**
     * Copies the three fields, but the new object shares other's dimension list, so a change to
     * that list shows in both; a null other throws NullPointerException.
     */
    public SizeDimensionBO(SizeDimensionBO other) {
        this.sizeName = other.sizeName;
        this.sku = other.sku;
        this.dimensions = other.dimensions;
    }

    protected SizeDimensionBO(Parcel in) {
        this.sizeName = in.readString();
        this.sku = in.readString();
        this.dimensions = in.createTypedArrayList(DimensionBO.CREATOR);
    }

    public static final Creator<SizeDimensionBO> CREATOR = new Creator<SizeDimensionBO>() {
        @Override
        public SizeDimensionBO createFromParcel(Parcel source) {
            return new SizeDimensionBO(source);
        }

        @Override
        public SizeDimensionBO[] newArray(int size) {
            return new SizeDimensionBO[size];
        }
    };
}
