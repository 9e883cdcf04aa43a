/*
 * Describes the shipping method chosen for a cart: method id, name, kind, delivery days, delivery
 * info, the address or store data, a date and time range, and flags. Gson fills its fields from
 * the JSON keys in the annotations. ShopCartDTO holds one of these as its shipping.
 */
package es.braratra.elvatec.data.dto.object;

import com.google.gson.annotations.SerializedName;

import es.braratra.elvatec.dataobject.shippingunique.dto.DeliveryInfoDTO;

public class ShippingBundleDTO {

    @SerializedName("shippingMethodId")
	protected Long shippingMethodId;

    @SerializedName("name")
	protected String name;

    @SerializedName("kind")
	protected String kind;

    @SerializedName("maxDeliveryDays")
	protected Integer maxDeliveryDays;

    /**
     * Read and written through getDeliveryInfo and setDeliveryInfo, even though the field name
     * carries an m prefix.
     */
    @SerializedName("deliveryInfo")
    private DeliveryInfoDTO mDeliveryInfo;

    @SerializedName("description")
	protected String description;

    /**
     * Can hold a ShippingDeliveryDTO or a ShippingPickUpDTO, since both extend ShippingDataDTO.
     * getId on it then gives the address id or the physical store id.
     */
    @SerializedName("shippingData")
	protected ShippingDataDTO shippingDataDTO;

    /**
     * Boxed, so it stays null when the JSON has no datetime. The units are not set by this class.
     */
    @SerializedName("datetime")
    private Long dateTime;

    @SerializedName("idTimeRange")
    private Integer idRangeTime;

    /**
     * Only a setter exists for this field in this class, and toString leaves it out.
     */
    @SerializedName("isFastSint")
    private Boolean isFastSint;

    /**
     * The JSON key is isEstafeta, but the field and its accessors use the PostOffice name.
     */
    @SerializedName("isEstafeta")
    private Boolean isPostOffice;

    @SerializedName("requestDeliveryInfoTO")
    private RequestDeliveryInfoDTO requestDeliveryInfo;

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

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
    public ShippingDataDTO getShippingDataDTO() {
        return shippingDataDTO;
    }

    public void setShippingDataDTO(ShippingDataDTO shippingDataDTO) {
        this.shippingDataDTO = shippingDataDTO;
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

    public DeliveryInfoDTO getDeliveryInfo() {
        return this.mDeliveryInfo;
    }

    public void setDeliveryInfo(DeliveryInfoDTO deliveryInfo) {
        this.mDeliveryInfo = deliveryInfo;
    }

    public void setFastSint(Boolean fastSint) {
        isFastSint = fastSint;
    }

    /**
     * Returns a primitive, so a missing value reads as false. Unboxing the null Boolean directly
     * would throw a NullPointerException.
     */
    public boolean getPostOffice() {
        return this.isPostOffice != null ? this.isPostOffice :  false;
    }

    public void setPostOffice(Boolean postOffice) {
        this.isPostOffice = postOffice;
    }

    public RequestDeliveryInfoDTO getRequestDeliveryInfo() {
        return requestDeliveryInfo;
    }

    public void setRequestDeliveryInfo(RequestDeliveryInfoDTO requestDeliveryInfo) {
        this.requestDeliveryInfo = requestDeliveryInfo;
    }

    /**
     * Leaves out isFastSint, isPostOffice and requestDeliveryInfo, so those values never show up
     * in logs built from this string.
     */
    @Override
    public String toString() {
        return "ShippingBundleDTO{" +
                "shippingMethodId=" + shippingMethodId +
                ", name='" + name + '\'' +
                ", kind='" + kind + '\'' +
                ", maxDeliveryDays=" + maxDeliveryDays +
                ", deliveryInfo=" + mDeliveryInfo +
                ", description='" + description + '\'' +
                ", shippingDataDTO=" + shippingDataDTO +
                ", dateTime=" + dateTime +
                ", idRangeTime=" + idRangeTime +
                '}';
    }
}
