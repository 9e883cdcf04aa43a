/*
 * Describes a promotion: its id, type, name, shipping method, minimum price, several descriptions
 * and an optional ScheduleBO, and it can cross Android components as a Parcelable. isActive defers
 * to the schedule, and a promotion without one is never active. writeToParcel and the Parcel
 * constructor handle the fields in the same order.
 */
package es.braratra.elvatec.data.bo;

import android.os.Parcel;
import android.os.Parcelable;

public class PromotionBO implements Parcelable {
    /**
     * The no-argument constructor leaves id at 0, not at this value.
     */
    public static final int NO_ID = -1;

    private long id;
    private String type;
    private String name;
    private String shippingMethod;
    /**
     * Kept as a string, and this class does no numeric parsing of it.
     */
    private String minPrice;
    private String adminDesc;
    private String longDesc;
    private String shortDesc;
    private ScheduleBO schedule;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getShippingMethod() {
        return shippingMethod;
    }

    public void setShippingMethod(String shippingMethod) {
        this.shippingMethod = shippingMethod;
    }

    public String getMinPrice() {
        return minPrice;
    }

    public void setMinPrice(String minPrice) {
        this.minPrice = minPrice;
    }

    public String getAdminDesc() {
        return adminDesc;
    }

    public void setAdminDesc(String adminDesc) {
        this.adminDesc = adminDesc;
    }

    public String getLongDesc() {
        return longDesc;
    }

    public void setLongDesc(String longDesc) {
        this.longDesc = longDesc;
    }

    public String getShortDesc() {
        return shortDesc;
    }

    public void setShortDesc(String shortDesc) {
        this.shortDesc = shortDesc;
    }

    public ScheduleBO getSchedule() {
        return schedule;
    }

    public void setSchedule(ScheduleBO schedule) {
        this.schedule = schedule;
    }

    /**
     * False when no schedule is set; otherwise the schedule's own isActive decides.
     */
    public boolean isActive() {
        return schedule != null && schedule.isActive();
    }
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes id, type, name, shippingMethod, minPrice, adminDesc, longDesc, shortDesc and schedule
     * in that order, and the Parcel constructor reads them in the same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue boxes the long id as a Long, which the constructor reads back with readValue
        // and unboxes.
        dest.writeValue(this.id);
        dest.writeString(this.type);
        dest.writeString(this.name);
        dest.writeString(this.shippingMethod);
        dest.writeString(this.minPrice);
        dest.writeString(this.adminDesc);
        dest.writeString(this.longDesc);
        dest.writeString(this.shortDesc);
        dest.writeParcelable(this.schedule, flags);
    }

    public PromotionBO() {
    }

    protected PromotionBO(Parcel in) {
        // The Long from readValue is unboxed into the primitive id. This works because
        // writeToParcel always writes a boxed primitive here, never null.
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.type = in.readString();
        this.name = in.readString();
        this.shippingMethod = in.readString();
        this.minPrice = in.readString();
        this.adminDesc = in.readString();
        this.longDesc = in.readString();
        this.shortDesc = in.readString();
        // The schedule is read with this class's class loader, which must be able to load
        // ScheduleBO.
        this.schedule = in.readParcelable(getClass().getClassLoader());
    }

    /**
     * Android calls this to recreate promotions from a Parcel and to allocate arrays of them.
     */
    public static final Parcelable.Creator<PromotionBO> CREATOR = new Parcelable.Creator<PromotionBO>() {
        @Override
        public PromotionBO createFromParcel(Parcel source) {
            return new PromotionBO(source);
        }

        @Override
        public PromotionBO[] newArray(int size) {
            return new PromotionBO[size];
        }
    };
}
