/*
 * Holds one tax line, meaning its name, a numeric price and a price string ready for display, and
 * moves them through an Android Parcel in a fixed field order.
 */
package es.braratra.elvatec.data.bo;

import android.os.Parcel;
import android.os.Parcelable;

public class TaxBO implements Parcelable {

    private String name;
    /**
     * Boxed so the price can be null.
     */
    private Integer price;
    private String formattedPrice;

    public final static Creator<TaxBO> CREATOR = new Creator<TaxBO>() {
        public TaxBO createFromParcel(Parcel in) {
            return new TaxBO(in);
        }

        public TaxBO[] newArray(int size) {
            return new TaxBO[size];
        }
    };

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getPrice() {
        return price;
    }

    public void setPrice(Integer price) {
        this.price = price;
    }

    public String getFormattedPrice() {
        return formattedPrice;
    }

    public void setFormattedPrice(String formattedPrice) {
        this.formattedPrice = formattedPrice;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        // writeValue tags the value with its type, so a null price survives the round trip, which
        // writeInt could not do.
        dest.writeValue(this.price);
        dest.writeString(this.formattedPrice);
    }

    public TaxBO() {
    }

    protected TaxBO(Parcel in) {
        this.name = in.readString();
        // The cast matches the Integer written by writeValue; a null written there reads back as
        // null.
        this.price = (Integer) in.readValue(Integer.class.getClassLoader());
        this.formattedPrice = in.readString();
    }
}
