/*
 * Gson model for one shipping range in a server response, copied field by field into
 * ShippingRangeBO by the mapper.
 */
package es.braratra.elvatec.ui.widget.shippingselector.range.data.dto;

import com.google.gson.annotations.SerializedName;

public class ShippingRangeDTO {

    @SerializedName("idTimeRange")
    private Integer idTimeRange;

    @SerializedName("description")
    private String description;

    /**
     * The JSON key is shipmodeId while the field is shipmodelId; the annotation carries the
     * mapping, so renaming the field keeps parsing intact but changing the key string does not.
     */
    @SerializedName("shipmodeId")
    private Integer shipmodelId;

    @SerializedName("idType")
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
}
