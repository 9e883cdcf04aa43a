/*
 * Describes one shipping option: identity, name and description, prices, codes, flags, an optional
 * promotion, delivery info and a group id. Two instances are equal exactly when their ids are
 * equal, whatever their other fields hold, so sets and maps treat methods with the same id as one
 * entry. isExpress and isDelivery classify a method from its dbcode and kind strings. It travels
 * as a Parcelable, and only the fields listed in writeToParcel are carried across.
 */
package es.braratra.elvatec.data.bo;

import android.os.Parcel;
import android.os.Parcelable;

import es.braratra.elvatec.dataobject.shippingunique.bo.DeliveryInfoBO;
import es.braratra.elvatec.dataobject.shippingunique.bo.OrderItemShippingBO;
import es.braratra.elvatec.util.Booleans;

import java.util.List;
import java.util.Map;

public class ShippingMethodBO implements Parcelable {

    public static final long NO_ID = -1;
    public static final String EXPRESS = "Express";
    public static final String SUPER_EXPRESS = "SuperExpress";
    private Integer id;
    private String name;
    private String description;
    private Integer price;
    private String dbcode;
    private String kind;
    private boolean firstInType = false;
    private String code;
    private Boolean isDefault;
    private String maxDeliveryDays;
    private String usedForWallet;
    private Boolean airShipping;
    private PromotionBO promotionBO;
    /**
     * Primitive, so it is false until set.
     */
    private boolean isShipMethodEnabled;
    private Integer priceWithDiscounts;
    private DeliveryInfoBO deliveryInfo;
    private String minDeliveryDays;

    /**
     * Neither the order items nor the per-item map is written to the parcel, so a recreated
     * instance has both as null.
     */
    private List<OrderItemShippingBO> orderItems;
    private Map<Long, DeliveryInfoBO> deliveryInfoByOrderItem;

    /** Used for grouping shipping methods.*/
    private int groupId = -1;

    /**
     * Not parceled, so a recreated instance reports false.
     */
    private boolean isDDDAllowed = false;

    public ShippingMethodBO() {}

    /**
     * Fills only the four fields given; every other field keeps its default.
     */
    public ShippingMethodBO(Integer id, String name, String description, Integer price) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.price = price;
    }

    public String getKind() {
        return kind;
    }

    public String getDbcode() {
        return dbcode;
    }

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public Integer getPrice() {
        return price;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setPrice(Integer price) {
        this.price = price;
    }

    public void setDbcode(String dbcode) {
        this.dbcode = dbcode;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public Boolean getDefault() {
        return isDefault;
    }

    public void setDefault(Boolean aDefault) {
        isDefault = aDefault;
    }

    public String getMaxDeliveryDays() {
        return maxDeliveryDays;
    }

    public void setMaxDeliveryDays(String maxDeliveryDays) {
        this.maxDeliveryDays = maxDeliveryDays;
    }

    public String getUsedForWallet() {
        return usedForWallet;
    }

    public void setUsedForWallet(String usedForWallet) {
        this.usedForWallet = usedForWallet;
    }

    public Boolean getAirShipping() {
        return airShipping;
    }

    public void setAirShipping(Boolean airShipping) {
        this.airShipping = airShipping;
    }

    public boolean isFirstInType() {
        return firstInType;
    }

    public void setFirstInType(boolean firstInType) {
        this.firstInType = firstInType;
    }

    public PromotionBO getPromotionBO() {
        return promotionBO;
    }

    public void setPromotionBO(PromotionBO promotionBO) {
        this.promotionBO = promotionBO;
    }

    public boolean isShipMethodEnabled() {
        return isShipMethodEnabled;
    }

    public void setShipMethodEnabled(boolean shipMethodEnabled) {
        isShipMethodEnabled = shipMethodEnabled;
    }

    public Integer getPriceWithDiscounts() {
        return priceWithDiscounts;
    }

    public void setPriceWithDiscounts(Integer priceWithDiscounts) {
        this.priceWithDiscounts = priceWithDiscounts;
    }

    public DeliveryInfoBO getDeliveryInfo() {
        return deliveryInfo;
    }

    public void setDeliveryInfo(DeliveryInfoBO deliveryInfo) {
        this.deliveryInfo = deliveryInfo;
    }


    public Map<Long, DeliveryInfoBO> getDeliveryInfoByOrderItem() {
        return deliveryInfoByOrderItem;
    }

    /**
     * @param deliveryInfoByOrderItem  Map with each delivery info keyed by its order item id
     */
    public void setDeliveryInfoByOrderItem(Map<Long, DeliveryInfoBO> deliveryInfoByOrderItem) {
        this.deliveryInfoByOrderItem = deliveryInfoByOrderItem;
    }

    public List<OrderItemShippingBO> getOrderItems() {
        return orderItems;
    }

    public void setOrderItems(List<OrderItemShippingBO> orderItems) {
        this.orderItems = orderItems;
    }


    /**
     * Compares dbcode without regard to case. For example, "express" and "SUPEREXPRESS" both
     * return true, while a null dbcode returns false because equalsIgnoreCase(null) is false.
     */
    public boolean isExpress(){
        return EXPRESS.equalsIgnoreCase(getDbcode()) || SUPER_EXPRESS.equalsIgnoreCase(getDbcode());
    }

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    /**
     * Exact, case-sensitive match on kind: "Delivery" or a null kind returns false.
     */
    public boolean isDelivery() {
        return "delivery".equals(kind);
    }

    public boolean isDDDAllowed() {
        return isDDDAllowed;
    }

    public void setDDDAllowed(boolean DDDAllowed) {
        isDDDAllowed = DDDAllowed;
    }

    /**
     * Only id is compared. The getClass check means an instance of a subclass is never equal to a
     * plain ShippingMethodBO. Two null ids count as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ShippingMethodBO that = (ShippingMethodBO) o;

        return id != null ? id.equals(that.id) : that.id == null;
    }

    /**
     * Hashes id only, with 0 for null, which keeps it consistent with equals.
     */
    @Override
    public int hashCode() {
        return id != null ? id.hashCode() : 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Written in the exact order the Parcel constructor reads. writeValue tags each Integer with
     * its type, so a null id, price or priceWithDiscounts comes back null. minDeliveryDays,
     * orderItems, deliveryInfoByOrderItem and isDDDAllowed are not written.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.id);
        dest.writeString(this.name);
        dest.writeString(this.description);
        dest.writeValue(this.price);
        dest.writeString(this.dbcode);
        dest.writeString(this.kind);
        dest.writeByte(this.firstInType ? (byte) 1 : (byte) 0);
        dest.writeString(this.code);
        dest.writeByte(Booleans.toPrimitive(this.isDefault) ? (byte) 1 : (byte) 0);
        dest.writeString(this.maxDeliveryDays);
        dest.writeString(this.usedForWallet);
        dest.writeByte(Booleans.toPrimitive(this.airShipping) ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.promotionBO, flags);
        dest.writeParcelable(this.deliveryInfo, flags);
        dest.writeByte(this.isShipMethodEnabled ? (byte) 1 : (byte) 0);
        dest.writeValue(this.priceWithDiscounts);
        dest.writeInt(this.groupId);
    }

    /**
     * isDefault and airShipping are rebuilt from byte == 1, so after a round trip they are always
     * non-null Booleans.
     */
    protected ShippingMethodBO(Parcel in) {
        this.id = (Integer) in.readValue(Integer.class.getClassLoader());
        this.name = in.readString();
        this.description = in.readString();
        this.price = (Integer) in.readValue(Integer.class.getClassLoader());
        this.dbcode = in.readString();
        this.kind = in.readString();
        this.firstInType = in.readByte() != 0;
        this.code = in.readString();
        this.isDefault = in.readByte() == 1;
        this.maxDeliveryDays = in.readString();
        this.usedForWallet = in.readString();
        this.airShipping = in.readByte() == 1;
        this.promotionBO = in.readParcelable(PromotionBO.class.getClassLoader());
        this.deliveryInfo = in.readParcelable(DeliveryInfoBO.class.getClassLoader());
        this.isShipMethodEnabled = in.readByte() != 0;
        this.priceWithDiscounts = (Integer) in.readValue(Integer.class.getClassLoader());
        this.groupId = in.readInt();
    }

    /**
     * Used by the Android framework to rebuild instances and arrays through the protected
     * constructor.
     */
    public static final Creator<ShippingMethodBO> CREATOR = new Creator<ShippingMethodBO>() {
        @Override
        public ShippingMethodBO createFromParcel(Parcel source) {
            return new ShippingMethodBO(source);
        }

        @Override
        public ShippingMethodBO[] newArray(int size) {
            return new ShippingMethodBO[size];
        }
    };

    public String getMinDeliveryDays() {
        return minDeliveryDays;
    }

    public void setMinDeliveryDays(String minDeliveryDays) {
        this.minDeliveryDays = minDeliveryDays;
    }
}
