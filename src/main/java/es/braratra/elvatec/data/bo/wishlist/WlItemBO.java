/*
 * A wishlist line item holding a catalog entry id, a quantity and a product id, which can be
 * passed between Android components as a Parcelable. writeToParcel writes the three longs in the
 * order catentry, quantity, product, and the Parcel constructor reads them back in that same
 * order, so the two must always change together. Quantity is the only mutable field, and
 * getTotalQuantity reports it for ItemQuantity.
 */
package es.braratra.elvatec.data.bo.wishlist;

import android.os.Parcel;
import android.os.Parcelable;

import es.braratra.elvatec.interfaces.ItemQuantity;

public class WlItemBO implements ItemQuantity, Parcelable {

    private long mCatentryId;

    private long mQuantity;

    private long mProductId;

    public WlItemBO(long catentryId, long quantity, long productId) {
        this.mCatentryId = catentryId;
        this.mQuantity = quantity;
        this.mProductId = productId;
    }

    /**
     * Reads must follow writeToParcel's order exactly; because all three fields are longs, a
     * mismatch would silently swap values rather than fail.
     */
    protected WlItemBO(Parcel in) {
        mCatentryId = in.readLong();
        mQuantity = in.readLong();
        mProductId = in.readLong();
    }

    public long getCatentryId() {
        return mCatentryId;
    }

    public long getQuantity() {
        return mQuantity;
    }

    public void setQuantity(long quantity) {
        mQuantity = quantity;
    }

    public long getProductId() {
        return mProductId;
    }

    /**
     * True only for another WlItemBO with the same catentry id and the same product id. Quantity
     * is ignored, so two items for one entry with quantities 1 and 3 match.
     */
    public boolean sameProductSize(Object obj) {
        return obj instanceof WlItemBO && getCatentryId() == ((WlItemBO) obj).getCatentryId() &&  getProductId() == ((WlItemBO) obj).getProductId();
    }

    @Override
    public long getTotalQuantity() {
        return mQuantity;
    }

    public static final Creator<WlItemBO> CREATOR = new Creator<WlItemBO>() {
        @Override
        public WlItemBO createFromParcel(Parcel in) {
            return new WlItemBO(in);
        }

        @Override
        public WlItemBO[] newArray(int size) {
            return new WlItemBO[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(mCatentryId);
        dest.writeLong(mQuantity);
        dest.writeLong(mProductId);
    }
}
