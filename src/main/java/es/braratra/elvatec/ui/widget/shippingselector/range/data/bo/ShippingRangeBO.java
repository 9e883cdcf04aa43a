/*
 * Holds one shipping time range and exposes it as a selector item: the description is what a list
 * shows, and the time range id, as text, is the value sent.
 */
package es.braratra.elvatec.ui.widget.shippingselector.range.data.bo;

import es.braratra.elvatec.data.dto.object.InputSelectorItem;

public class ShippingRangeBO implements InputSelectorItem {

    private Integer idTimeRange;
    private String description;
    /**
     * Filled by the mapper from the DTO field read from the JSON key shipmodeId.
     */
    private Integer shipmodelId;
    private Integer idType;

    public Integer getIdTimeRange() {
        return idTimeRange;
    }

    public void setIdTimeRange(Integer idTimeRange) {
        this.idTimeRange = idTimeRange;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Integer getShipmodelId() {
        return shipmodelId;
    }

    public void setShipmodelId(Integer shipmodelId) {
        this.shipmodelId = shipmodelId;
    }

    public Integer getIdType() {
        return idType;
    }

    public void setIdType(Integer idType) {
        this.idType = idType;
    }

    @Override
    public String getVisualName() {
        return description;
    }

    @Override
    public String getSendCode() {
        // Example: idTimeRange 7 gives "7"; a null idTimeRange throws NullPointerException here.
        return idTimeRange.toString();
    }
}
