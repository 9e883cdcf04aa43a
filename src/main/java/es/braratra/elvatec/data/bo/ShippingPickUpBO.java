/*
 * A ShippingDataBO for collecting an order at a store, with the store's id and its details.
 */
package es.braratra.elvatec.data.bo;

public class ShippingPickUpBO extends ShippingDataBO {
    private Long physicalStoreId;
    private PhysicalStoreBO physicalStoreInfo;

    public Long getPhysicalStoreId() {
        return physicalStoreId;
    }

    /**
     * Returns this, typed as ShippingDataBO, so the call can be chained with the inherited
     * setters.
     */
    public ShippingDataBO setPhysicalStoreId(Long physicalStoreId) {
        this.physicalStoreId = physicalStoreId;
        return this;
    }

    public PhysicalStoreBO getPhysicalStoreInfo() {
        return physicalStoreInfo;
    }

    public void setPhysicalStoreInfo(PhysicalStoreBO physicalStoreBO) {
        this.physicalStoreInfo = physicalStoreBO;
    }
}
