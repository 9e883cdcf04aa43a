/*
 * Holds one shipping option with its identity, price, delivery timing and flags, and can cross
 * Android component boundaries as a Parcelable. writeToParcel and the Parcel constructor must
 * handle the same seventeen values in the same order, and CREATOR connects that constructor to
 * Android's unparcelling. Nullable Long and Integer fields go through ParcelableUtils, nested
 * objects through writeParcelable/readParcelable with their own class loaders, and booleans as
 * single bytes. hasDeliveryInfoData and getOneLineDescription are the only methods that derive
 * anything.
 */
package es.braratra.elvatec.data.bo;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import es.braratra.elvatec.dataobject.shippingunique.bo.DeliveryInfoBO;
import es.braratra.elvatec.dataobject.shippingunique.bo.OrderItemShippingBO;
import es.braratra.elvatec.util.ParcelableUtils;

import java.util.List;

public class ShippingBundleBO implements Parcelable {

	protected Long shippingMethodId;

    protected String name;

    protected String kind;

    protected Integer maxDeliveryDays;

    protected String dbcode;

    protected String description;

    protected ShippingDataBO shippingData;

    private int mPrice;

    /**
     * Starts at -1 and keeps that value until setPriceWithDiscount is called; it is parcelled as
     * it is, so -1 survives a round trip.
     */
    private int priceWithDiscounts = -1;

    private Long dateTime;

    private Integer idRangeTime;

    private String deliveryDateInfo;

    private DeliveryInfoBO mDeliveryInfo;

    /**
     * Neither isOnlyEmployee nor orderItems is written to the Parcel, so an instance rebuilt from
     * a Parcel has false and null for them.
     */
    private boolean isOnlyEmployee;

    private boolean isPostOffice;

    private RequestDeliveryInfoBO requestDeliveryInfo;

    private boolean isDDDAllowed = false;

    private boolean isFastSint;
    private List<OrderItemShippingBO> orderItems;

    public ShippingBundleBO() {
    }

    /**
     * Reads in exactly the order writeToParcel writes, which differs from the field declaration
     * order; for example, mDeliveryInfo comes fifth, after deliveryDateInfo and before
     * maxDeliveryDays. It is protected, so subclasses can call it.
     */
    protected ShippingBundleBO(Parcel in) {
        this.shippingMethodId = ParcelableUtils.readLong(in);
        this.name = in.readString();
        this.kind = in.readString();
        this.dbcode = in.readString();
        this.deliveryDateInfo = in.readString();
        this.mDeliveryInfo = in.readParcelable(DeliveryInfoBO.class.getClassLoader());
        this.maxDeliveryDays = ParcelableUtils.readInteger(in);
        this.description = in.readString();
        this.shippingData = in.readParcelable(ShippingDataBO.class.getClassLoader());
        this.dateTime = ParcelableUtils.readLong(in);
        this.idRangeTime = ParcelableUtils.readInteger(in);
        this.mPrice = in.readInt();
        this.priceWithDiscounts = in.readInt();
        // A boolean is stored as one byte, and any non-zero value reads as true, which matches the
        // 1 or 0 that writeToParcel writes.
        this.isPostOffice = in.readByte() != 0;
        this.requestDeliveryInfo = in.readParcelable(RequestDeliveryInfoBO.class.getClassLoader());
        isDDDAllowed = in.readByte() != 0;
        isFastSint = in.readByte() != 0;
    }

    public Long getShippingMethodId() {
        return shippingMethodId;
    }

    public void setShippingMethodId(Long shippingMethodId) {
        this.shippingMethodId = shippingMethodId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getKind() {
        return kind;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    public Integer getMaxDeliveryDays() {
        return maxDeliveryDays;
    }

    public void setMaxDeliveryDays(Integer maxDeliveryDays) {
        this.maxDeliveryDays = maxDeliveryDays;
    }

    public String getDbcode() {
        return dbcode;
    }

    public void setDbcode(String dbcode) {
        this.dbcode = dbcode;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public ShippingDataBO getShippingData() {
        return shippingData;
    }

    public int getPrice() {
        return mPrice;
    }

    public void setPrice(int price) {
        this.mPrice = price;
    }

    public void setShippingData(ShippingDataBO shippingData) {
        this.shippingData = shippingData;
    }

    public Long getDateTime() {
        return dateTime;
    }

    public void setDateTime(Long dateTime) {
        this.dateTime = dateTime;
    }

    public Integer getIdRangeTime() {
        return idRangeTime;
    }

    public void setIdRangeTime(Integer idRangeTime) {
        this.idRangeTime = idRangeTime;
    }

    public String getDeliveryDateInfo() {
        return deliveryDateInfo;
    }

    public void setDeliveryDateInfo(String deliveryDateInfo) {
        this.deliveryDateInfo = deliveryDateInfo;
    }

    public DeliveryInfoBO getDeliveryInfo() {
        return mDeliveryInfo;
    }

    public void setDeliveryInfo(DeliveryInfoBO deliveryInfo) {
        mDeliveryInfo = deliveryInfo;
    }

    public RequestDeliveryInfoBO getRequestDeliveryInfo() {
        return requestDeliveryInfo;
    }

    public void setRequestDeliveryInfo(RequestDeliveryInfoBO requestDeliveryInfo) {
        this.requestDeliveryInfo = requestDeliveryInfo;
    }

    public int getPriceWithDiscounts() {
        return priceWithDiscounts;
    }

    public void setPriceWithDiscount(int priceWithDiscounts) {
        this.priceWithDiscounts = priceWithDiscounts;
    }

    public boolean isOnlyEmployee() {
        return isOnlyEmployee;
    }

    public void setOnlyEmployee(boolean onlyEmployee) {
        this.isOnlyEmployee = onlyEmployee;
    }

    public boolean isPostOffice() {
        return isPostOffice;
    }

    public void setPostOffice(boolean postOffice) {
    }

    /**
     * && binds tighter than ||, so this is true when deliveryDateInfo is non-empty, or else when
     * mDeliveryInfo exists and has a non-empty delivery date. With deliveryDateInfo "" and a
     * DeliveryInfoBO whose date is "Mon", it returns true; if both are empty, or mDeliveryInfo is
     * null and deliveryDateInfo is empty, it returns false.
     */
    public boolean hasDeliveryInfoData() {
        return !TextUtils.isEmpty(deliveryDateInfo) || mDeliveryInfo != null && !TextUtils.isEmpty(mDeliveryInfo.getDeliveryDate());
    }

    public boolean isDDDAllowed() {
        return isDDDAllowed;
    }

    public void setDDDAllowed(boolean DDDAllowed) {
        this.isDDDAllowed = DDDAllowed;
    }

    public boolean isFastSint() {
        return isFastSint;
    }

    public void setFastSint(boolean fastSint) {
        isFastSint = fastSint;
    }

    public List<OrderItemShippingBO> getOrderItems() {
        return orderItems;
    }

    public void setOrderItems(List<OrderItemShippingBO> orderItems) {
        this.orderItems = orderItems;
    }

    /**
     * Delegates to shippingData, so it throws NullPointerException when no ShippingDataBO has been
     * set.
     */
    public String getOneLineDescription() {
        return getShippingData().getOneLineDescription();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelableUtils.writeLong(dest, shippingMethodId);
        dest.writeString(this.name);
        dest.writeString(this.kind);
        dest.writeString(this.dbcode);
        dest.writeString(this.deliveryDateInfo);
        dest.writeParcelable(this.mDeliveryInfo, flags);
        ParcelableUtils.writeInteger(dest, maxDeliveryDays);
        dest.writeString(this.description);
        dest.writeParcelable(this.shippingData, flags);
        ParcelableUtils.writeLong(dest, dateTime);
        ParcelableUtils.writeInteger(dest, idRangeTime);
        dest.writeInt(this.mPrice);
        dest.writeInt(this.priceWithDiscounts);
        dest.writeByte(this.isPostOffice ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.requestDeliveryInfo, flags);
        dest.writeByte(this.isDDDAllowed ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isFastSint ? (byte) 1 : (byte) 0);
    }

    /**
     * Rebuilds instances through the protected Parcel constructor; newArray only allocates, so its
     * slots start as null.
     */
    public static final Creator<ShippingBundleBO> CREATOR = new Creator<ShippingBundleBO>() {
        @Override
        public ShippingBundleBO createFromParcel(Parcel source) {
            return new ShippingBundleBO(source);
        }

        @Override
        public ShippingBundleBO[] newArray(int size) {
            return new ShippingBundleBO[size];
        }
    };
}
