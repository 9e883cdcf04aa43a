/*
 * Gson-mapped description of one shipping method offered for a cart. It covers prices, codes,
 * delivery info (overall and per order item), delivery-day bounds, flags and the order items it
 * applies to. Most fields have only getters, so they hold whatever the JSON supplied. Only
 * delivery info, the per-item map, the enabled flag and the order items can be replaced
 * afterwards.
 */
package es.braratra.elvatec.data.dto.object;

import com.google.gson.annotations.SerializedName;

import es.braratra.elvatec.dataobject.shippingunique.dto.DeliveryInfoDTO;

import java.util.List;
import java.util.Map;

public class ShippingMethodDTO {

    @SerializedName("id")
    private Integer id;

    @SerializedName("name")
    private String name;

    @SerializedName("kind")
    private String kind;

    @SerializedName("code")
    private String code;

    @SerializedName("description")
    private String description;

    /**
     * Both prices are boxed integers, stored as sent. Nothing here works out priceWithDiscounts
     * from price.
     */
    @SerializedName("price")
    private Integer price;

    @SerializedName("priceWithDiscounts")
    private Integer priceWithDiscounts;

    @SerializedName("dbcode")
    private String dbcode;

    @SerializedName("deliveryInfo")
    private DeliveryInfoDTO deliveryInfo;

    /**
     * Gson reads each JSON object key as a Long, so the keys must be numeric strings.
     */
    @SerializedName("deliveryInfoByOrderitem")
    private Map<Long, DeliveryInfoDTO> deliveryInfoByOrderItem;

    @SerializedName("usedForWallet")
    private String usedForWallet;

    /**
     * Boxed and returned boxed by getShipMethodEnabled, so a missing flag comes back as null, not
     * false.
     */
    @SerializedName("isShipMethodEnabled")
    private Boolean isShipMethodEnabled;

    @SerializedName("airShipping")
    private Boolean airShipping;

    @SerializedName("isDefault")
    private Boolean isDefault;

    /**
     * Both day bounds are strings here, while ShippingBundleDTO keeps maxDeliveryDays as an
     * Integer. Any conversion between the two is up to the caller.
     */
    @SerializedName("maxDeliveryDays")
    private String maxDeliveryDays;

    @SerializedName("minDeliveryDays")
    private String minDeliveryDays;

    @SerializedName("isDDDAllowed")
    private Boolean isDDDAllowed;

    @SerializedName("orderItems")
    private List<OrderItemShippingDTO> orderItems;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getKind() {
        return kind;
    }

    public String getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    public Integer getPrice() {
        return price;
    }

    public Integer getPriceWithDiscounts() {
        return priceWithDiscounts;
    }

    public String getDbcode() {
        return dbcode;
    }

    public String getUsedForWallet() {
        return usedForWallet;
    }

    /**
     * Can return null. Using it directly in a condition would throw when it is unboxed.
     */
    public Boolean getShipMethodEnabled() {
        return isShipMethodEnabled;
    }

    public Boolean getAirShipping() {
        return airShipping;
    }

    public Boolean getDefault() {
        return isDefault;
    }

    public String getMaxDeliveryDays() {
        return maxDeliveryDays;
    }

    public DeliveryInfoDTO getDeliveryInfo() {
        return deliveryInfo;
    }

    public void setDeliveryInfo(DeliveryInfoDTO deliveryInfo) {
        this.deliveryInfo = deliveryInfo;
    }

    public void setShipMethodEnabled(Boolean shipMethodEnabled) {
        isShipMethodEnabled = shipMethodEnabled;
    }

    public Map<Long, DeliveryInfoDTO> getDeliveryInfoByOrderItem() {
        return deliveryInfoByOrderItem;
    }

    public void setDeliveryInfoByOrderItem(Map<Long, DeliveryInfoDTO> deliveryInfoByOrderItem) {
        this.deliveryInfoByOrderItem = deliveryInfoByOrderItem;
    }

    /**
     * Unlike the other flag getters in this class, a missing value reads as false.
     */
    public boolean isDDDAllowed() {
        return isDDDAllowed != null ? isDDDAllowed : false;
    }

    public String getMinDeliveryDays() {
        return minDeliveryDays;
    }

    public List<OrderItemShippingDTO> getOrderItems() {
        return this.orderItems;
    }

    public void setOrderItems(List<OrderItemShippingDTO> orderItems) {
        this.orderItems = orderItems;
    }
}
