/*
 * Carries one size's stock entry, with its data type, size id, quantity and size label, and can be
 * passed through an Android Parcel. writeToParcel and the Parcel constructor use the same
 * four-field order. sizeId and quantity go through writeValue and readValue, so a null value stays
 * null after the round trip.
 */
package es.braratra.elvatec.data.bo;

import android.os.Parcel;
import android.os.Parcelable;

public class SizeStocksBO implements Parcelable {

    private String datatype;

    private Long sizeId;

    private Integer quantity;

    private String size;

    public String getDatatype() {
        return datatype;
    }

    public void setDatatype(String datatype) {
        this.datatype = datatype;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public Long getSizeId() {
        return sizeId;
    }

    public void setSizeId(Long sizeId) {
        this.sizeId = sizeId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The field order here must match the Parcel constructor, or the values are read into the
        // wrong fields.
        parcel.writeString(datatype);
        parcel.writeValue(sizeId);
        parcel.writeValue(quantity);
        parcel.writeString(size);
    }

    public SizeStocksBO() {
    }

    /**
     * The read order mirrors writeToParcel: datatype, sizeId, quantity, then size.
     */
    protected SizeStocksBO(Parcel in) {
        this.datatype = in.readString();
        this.sizeId = (Long) in.readValue(Long.class.getClassLoader());
        this.quantity = (Integer) in.readValue(Integer.class.getClassLoader());
        this.size = in.readString();
    }

    /**
     * Android uses this creator to rebuild entries and arrays of entries from a Parcel.
     */
    public static final Parcelable.Creator<SizeStocksBO> CREATOR = new Parcelable.Creator<SizeStocksBO>() {
        @Override
        public SizeStocksBO createFromParcel(Parcel source) {
            return new SizeStocksBO(source);
        }

        @Override
        public SizeStocksBO[] newArray(int size) {
            return new SizeStocksBO[size];
        }
    };
}
