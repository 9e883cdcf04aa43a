/*
 * Holds one sub-order, meaning its id, status text, a list of item ids and its tracking data, and
 * moves them through an Android Parcel. writeToParcel and the Parcel constructor must keep the
 * same field order, because the Parcel stores values by position.
 */
package es.braratra.elvatec.data.bo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class SubOrderBO implements Parcelable {

    /**
     * Not final and has no initialiser, so it reads 0 until some code assigns it.
     */
    public static long INVALID_SUBORDER_ID;

    private long mId;
    private String mStatus;
    /**
     * Item ids, held as Long values.
     */
    private List<Long> mItems;
    private OrderTrackingBO mOrderTrackingBO;

    public static final Creator<SubOrderBO> CREATOR = new Creator<SubOrderBO>() {
        @Override
        public SubOrderBO createFromParcel(Parcel source) {
            return new SubOrderBO(source);
        }

        @Override
        public SubOrderBO[] newArray(int size) {
            return new SubOrderBO[size];
        }
    };

    public long getId() {
        return mId;
    }

    public String getStatus() {
        return mStatus;
    }

    public List<Long> getItems() {
        return mItems;
    }

    public void setId(long id) {
        this.mId = id;
    }

    public void setStatus(String status) {
        this.mStatus = status;
    }

    public void setItems(List<Long> items) {
        this.mItems = items;
    }

    public OrderTrackingBO getOrderTrackingBO() {
        return mOrderTrackingBO;
    }

    public void setOrderTrackingBO(OrderTrackingBO orderTrackingBO) {
        this.mOrderTrackingBO = orderTrackingBO;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.mId);
        dest.writeString(this.mStatus);
        // writeList writes each Long as a tagged value, which readList reads back in the
        // constructor.
        dest.writeList(this.mItems);
        dest.writeParcelable(this.mOrderTrackingBO, flags);
    }

    public SubOrderBO() {
    }

    protected SubOrderBO(Parcel in) {
        this.mId = in.readLong();
        this.mStatus = in.readString();
        // readList adds into an existing list rather than returning one, so a new ArrayList is
        // created first.
        this.mItems = new ArrayList<>();
        in.readList(this.mItems, Long.class.getClassLoader());
        // Read with OrderTrackingBO's class loader, matching writeParcelable above, which also
        // records the class name.
        this.mOrderTrackingBO = in.readParcelable(OrderTrackingBO.class.getClassLoader());
    }
}
