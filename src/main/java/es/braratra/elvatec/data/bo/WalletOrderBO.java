/*
 * Models a placed order on top of the cart model it extends, adding delivery, return, tracking,
 * sub-order, teen-payment and nullify state, and can be passed between Android components as a
 * Parcelable. Derived values come from the inherited cart items: the first product, the total
 * units, and the cart items that belong to a sub-order, found by matching the sub-order's item ids
 * against the cart items. Equality and hashing use only the inherited id. Parcelling writes the
 * superclass fields first and then this class's fields in a fixed order, which the Parcel
 * constructor must read back in that same order.
 */
package es.braratra.elvatec.data.bo;

import android.os.Parcel;
import android.os.Parcelable;

import es.braratra.elvatec.data.bo.contract.MyPurchaseItem;
import es.braratra.elvatec.data.bo.contract.XMediaProduct;
import es.braratra.elvatec.data.bo.teenpay.TeenPayTeenagerBO;
import es.braratra.elvatec.inditexextensions.view.CollectionExtensions;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class WalletOrderBO extends ShopCartBO implements MyPurchaseItem, Parcelable {

    private boolean isPaperless;
    private String deliveryDate;
    private Integer isEnabledReturnableDateLimit;
    private Integer isReturnableDate;
    private OrderTrackingBO orderTrackingBO;
    private List<SubOrderBO> mSubOrders;
    private TeenPayTeenagerBO mTeen;
    private boolean mIsPhonePurchase = false;
    private long mTeenUserId;
    private String mTeenUserDisplayName;
    private boolean mIsReplacement = false;
    private PhysicalStoreBO physicalStoreBO;
    private boolean isReturned = false;
    private String addressName;
    private boolean hasReturnRequest = false;
    private long eventId;
    /**
     * Holds one of the NullifyStatus constants and starts as NON_NULLIFYABLE until a setter
     * changes it.
     */
    private @NullifyStatus int nullifyStatus = NullifyStatus.NON_NULLIFYABLE;
    private long totalInitialOrder;
    private long totalDeletedOrder;

    /**
     * Int constants grouped in an annotation that is kept only in source, so the field stays a
     * plain int at runtime and nothing stops other values from being stored.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface NullifyStatus {
        int NON_NULLIFYABLE = 0;
        int NULLIFYABLE = 1;
        int NULLIFIED = 2;
    }

    public WalletOrderBO() {
    }


    public OrderTrackingBO getOrderTrackingBO() {
        return orderTrackingBO;
    }

    public WalletOrderBO setOrderTrackingBO(OrderTrackingBO orderTrackingBO) {
        this.orderTrackingBO = orderTrackingBO;
        return this;
    }

    /**
     * @return true if the purchase was done in Store/Phone
     */
    public boolean isPhonePurchase() {
        return mIsPhonePurchase;
    }

    /**
     * @param isPhonePurchase used to indicate if the purchase was done in Store/Phone
     */
    public void setIsPhonePurchase(boolean isPhonePurchase) {
        this.mIsPhonePurchase = isPhonePurchase;
    }

    /** returns first product item */
    @Override
    public XMediaProduct getFirstXMediaProduct() {
        // Returns null when the item list is null or empty; otherwise the first cart item is cast
        // to XMediaProduct.
        return CollectionExtensions.isNotEmpty(getItems()) ? (XMediaProduct) getItems().get(0) : null;
    }

    /**
     * @return the sum of the quantities of all items
     */
    @Override
    public int getUnitsCount() {
        // Adds each item's quantity rather than counting items, so items with quantities 2 and 3
        // give 5; a null list gives 0.
        List<CartItemBO> items = getItems();
        int size = 0;
        if (items != null) {
            for (int i = 0, l = items.size(); i < l; i++) {
                size += items.get(i).getQuantity();
            }
        }
        return size;
    }

    @Override
    public Date getDate() {
        return date;
    }

    @Override
    public void setDate(Date date) {
        this.date = date;
    }

    public String getDeliveryDate() {
        return deliveryDate;
    }

    public void setDeliveryDate(String deliveryDate) {
        this.deliveryDate = deliveryDate;
    }

    public Integer getIsEnabledReturnableDateLimit() {
        return isEnabledReturnableDateLimit;
    }

    public void setIsEnabledReturnableDateLimit(Integer isEnabledReturnableDateLimit) {
        this.isEnabledReturnableDateLimit = isEnabledReturnableDateLimit;
    }

    @Override
    public TeenPayTeenagerBO getTeen() {
        return mTeen;
    }

    @Override
    public void setTeen(TeenPayTeenagerBO mTeen) {
        this.mTeen = mTeen;
    }

    @Override
    public List<SubOrderBO> getSubOrders() {
        // A null field yields a new empty list that is not stored, so adding to that returned list
        // does not change this order; use setSubOrders to attach sub-orders.
        return mSubOrders == null ? new ArrayList<SubOrderBO>() : mSubOrders;
    }

    public void setSubOrders(List<SubOrderBO> mSubOrders) {
        this.mSubOrders = mSubOrders;
    }

    /**
     * Linear scan that returns the first sub-order whose id equals idSuborder, or null when there
     * is no match or the list is null or empty.
     */
    public SubOrderBO getSuborder(long idSuborder){
        if(CollectionExtensions.isNotEmpty(mSubOrders)){
            for(SubOrderBO mSubOrder : mSubOrders){
                if(idSuborder == mSubOrder.getId()){
                    return mSubOrder;
                }
            }
        }

        return null;
    }

    /**
     * Resolves a sub-order's item ids to the order's cart items; an unknown sub-order id gives an
     * empty list, never null.
     */
    public List<CartItemBO> getSuborderProduct(long idSuborder){
        List<CartItemBO> productList = new ArrayList<>();
        SubOrderBO subOrderBO = getSuborder(idSuborder);

        if (subOrderBO != null) {
            List<CartItemBO> cartItemBOS = getItems();
            // Output follows the sub-order's id order; an id with no matching cart item is
            // skipped, and a repeated id adds the same cart item twice.
            for (Long itemId : subOrderBO.getItems()) {
                for (CartItemBO cartItemBO : cartItemBOS) {
                    if (itemId.equals(cartItemBO.getId())) {
                        productList.add(cartItemBO);
                        // Only the first cart item with a given id is taken.
                        break;
                    }
                }
            }
        }
        return productList;
    }

    public Integer getIsReturnableDate() {
        return isReturnableDate;
    }

    public void setIsReturnableDate(Integer isReturnableDate) {
        this.isReturnableDate = isReturnableDate;
    }

    @Override
    public Date getSortingDate() {
        // Prefers the last update time and falls back to the purchase date when no update is
        // recorded.
        return getLastUpdate() != null ? getLastUpdate() : date;
    }

    @Override
    public Date getPurchaseDate() {
        return date;
    }

    @Override
    public String getPurchaseNumber() {
        // The inherited id must be set; a null id throws NullPointerException here.
        return id.toString();
    }

    public String getAddressName() {
        return addressName;
    }

    public void setAddressName(String addressName) {
        this.addressName = addressName;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Exact class match, so an instance of a subclass never equals a WalletOrderBO.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        WalletOrderBO order = (WalletOrderBO) o;

        // Orders with the same id are equal whatever their other fields hold; hashCode uses the
        // same id so the two stay consistent in hash-based collections.
        return id.equals(order.id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }

    public boolean getPaperless() {
        return isPaperless;
    }

    public void setPaperless(boolean paperless) {
        isPaperless = paperless;
    }

    public long getTotalInitialOrder() {
        return totalInitialOrder;
    }

    public void setTotalInitialOrder(long totalInitialOrder) {
        this.totalInitialOrder = totalInitialOrder;
    }

    public long getTotalDeletedOrder() {
        return totalDeletedOrder;
    }

    public void setTotalDeletedOrder(long totalDeletedOrder) {
        this.totalDeletedOrder = totalDeletedOrder;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass writes its part first; the Parcel constructor calls super(in) first for
        // the same reason.
        super.writeToParcel(dest, flags);
        dest.writeByte(this.isPaperless ? (byte) 1 : (byte) 0);
        dest.writeString(this.deliveryDate);
        // writeValue is used for the boxed Integers so a null survives the round trip.
        dest.writeValue(this.isEnabledReturnableDateLimit);
        dest.writeValue(this.isReturnableDate);
        dest.writeParcelable(this.orderTrackingBO, flags);
        // A null list is written as a marker, and createTypedArrayList returns null for it on the
        // read side.
        dest.writeTypedList(this.mSubOrders);
        dest.writeByte(this.mIsReplacement ? (byte) 1 : (byte) 0);
        dest.writeByte(this.mIsPhonePurchase ? (byte) 1 : (byte) 0);
        dest.writeLong(this.mTeenUserId);
        dest.writeString(this.mTeenUserDisplayName);
        dest.writeByte(this.isReturned ? (byte) 1 : (byte) 0);
        dest.writeString(this.addressName);
        dest.writeByte(this.hasReturnRequest ? (byte) 1 : (byte) 0);
        dest.writeLong(this.eventId);
        dest.writeInt(this.nullifyStatus);
        // totalDeletedOrder is written before totalInitialOrder, and the reader must keep that
        // order or the two values swap.
        dest.writeLong(this.totalDeletedOrder);
        dest.writeLong(this.totalInitialOrder);
    }

    protected WalletOrderBO(Parcel in) {
        super(in);
        // Booleans are written as 1 or 0, so comparing with 1 here and with non-zero below gives
        // the same result.
        this.isPaperless = in.readByte() == 1;
        this.deliveryDate = in.readString();
        this.isEnabledReturnableDateLimit = (Integer)in.readValue(Integer.class.getClassLoader());
        this.isReturnableDate = (Integer)in.readValue(Integer.class.getClassLoader());
        this.orderTrackingBO = in.readParcelable(OrderTrackingBO.class.getClassLoader());
        this.mSubOrders = in.createTypedArrayList(SubOrderBO.CREATOR);
        this.mIsReplacement = in.readByte() != 0;
        this.mIsPhonePurchase = in.readByte() != 0;
        this.mTeenUserId = in.readLong();
        this.mTeenUserDisplayName = in.readString();
        this.isReturned = in.readByte() != 0;
        this.addressName = in.readString();
        this.hasReturnRequest = in.readByte() != 0;
        this.eventId = in.readLong();
        this.nullifyStatus = in.readInt();
        this.totalDeletedOrder = in.readLong();
        this.totalInitialOrder = in.readLong();
    }

    public static final Creator<WalletOrderBO> CREATOR = new Creator<WalletOrderBO>() {
        @Override
        public WalletOrderBO createFromParcel(Parcel source) {
            return new WalletOrderBO(source);
        }

        @Override
        public WalletOrderBO[] newArray(int size) {
            return new WalletOrderBO[size];
        }
    };

    public boolean isReplacement() {
        return mIsReplacement;
    }

    public void setReplacement(boolean isReplacement) {
        this.mIsReplacement = isReplacement;
    }

    @Override
    public long getTeenUserId() {
        return mTeenUserId;
    }

    /**
     * A null id is stored as -1, which isTeenpayOrder treats as not a teen order.
     */
    public void setTeenUserId(Long teenUserId) {
        if (teenUserId != null){
            this.mTeenUserId = teenUserId;
        }else{
            this.mTeenUserId = -1;
        }
    }

    public PhysicalStoreBO getPhysicalStoreBO() {
        return physicalStoreBO;
    }

    public void setPhysicalStoreBO(PhysicalStoreBO physicalStoreBO) {
        this.physicalStoreBO = physicalStoreBO;
    }

    @Override
    public boolean isTeenpayOrder() {
        // Only positive ids count, so the default 0 and the -1 set for null both give false.
        return mTeenUserId > 0;
    }

    public boolean isReturned() {
        return isReturned;
    }

    public void setReturned(boolean isReturned) {
        this.isReturned = isReturned;
    }

    public boolean isHasReturnRequest() {
        return hasReturnRequest;
    }

    public void setHasReturnRequest(boolean hasReturnRequest) {
        this.hasReturnRequest = hasReturnRequest;
    }

    @Override
    public String getTeenUserDisplayName() {
        return mTeenUserDisplayName;
    }

    @Override
    public void setTeenUserDisplayName(String teenUserDisplayName) {
        this.mTeenUserDisplayName = teenUserDisplayName;
    }

    @Override
    public long getEventId() {
        return eventId;
    }

    public void setEventId(long eventId) {
        this.eventId = eventId;
    }

    public int getNullifyStatus() {
        return nullifyStatus;
    }

    public void setNullifyStatus(int nullifyStatus) {
        this.nullifyStatus = nullifyStatus;
    }

    /**
     * Both checks compare against a single exact constant, so any other stored int makes both
     * return false.
     */
    public boolean isNullifyable() {
        return nullifyStatus == NullifyStatus.NULLIFYABLE;
    }

    public boolean isNullified() {
        return nullifyStatus == NullifyStatus.NULLIFIED;
    }

    public boolean hasSuborders() {
        // True only with two or more sub-orders; a single sub-order or a null list gives false.
        return getSubOrders().size() > 1;
    }
}
