/*
 * Shipping data for picking up in a physical store. It carries the store id and the store details,
 * and getId reports the store id as a string.
 */
package es.braratra.elvatec.data.dto.object;

import com.google.gson.annotations.SerializedName;

public class ShippingPickUpDTO extends ShippingDataDTO {

    @SerializedName("physicalStoreId")
    private String physicalStoreId;

    @SerializedName("physicalStoreInfo")
    private PhysicalStoreDTO physicalStoreInfo;


    public String getPhysicalStoreId() {
        return physicalStoreId;
    }

    /**
     * The only constructor takes the store id. There is no no-argument constructor, so Gson has to
     * create instances without calling this one.
     */
    public ShippingPickUpDTO(String physicalStoreId) {
        this.physicalStoreId = physicalStoreId;
    }

    public PhysicalStoreDTO getPhysicalStoreInfo() {
        return physicalStoreInfo;
    }

    public void setPhysicalStoreInfo(PhysicalStoreDTO physicalStoreInfo) {
        this.physicalStoreInfo = physicalStoreInfo;
    }

    /**
     * Prints only the store id and leaves out physicalStoreInfo.
     */
    @Override
    public String toString() {
        return "ShippingPickUpDTO{" +
                "physicalStoreId=" + physicalStoreId +
                '}';
    }

    /**
     * Uses String.valueOf, so a null store id comes back as the text "null".
     * ShippingDeliveryDTO.getId returns null in the same case.
     */
    @Override
    public String getId() {
        return String.valueOf(getPhysicalStoreId());
    }
}
