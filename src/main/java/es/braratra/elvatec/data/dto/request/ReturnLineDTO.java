/*
 * Carries one line of a return request; Gson writes it as JSON by reflection on the private
 * fields, so the annotated keys, not the field names, fix the wire format.
 */
package es.braratra.elvatec.data.dto.request;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One returned item: its sku, quantity and the reason given; setters return this for chaining.
 */
public class ReturnLineDTO implements Serializable {

    /**
     * sku and quantity are boxed Longs, so a line can be built with either left null.
     */
    @SerializedName("sku")
    private Long sku;

    @SerializedName("quantity")
    private Long quantity;

    @SerializedName("reasonId")
    private Long reasonId;

    @SerializedName("reasonDescription")
    private String reasonDescription;

    public Long getSku() {
        return sku;
    }

    public ReturnLineDTO setSku(Long sku) {
        this.sku = sku;
        return this;
    }

    public Long getQuantity() {
        return quantity;
    }

    public ReturnLineDTO setQuantity(Long quantity) {
        this.quantity = quantity;
        return this;
    }

    public Long getReasonID() {
        return reasonId;
    }

    /**
     * The accessor pair is spelled ReasonID while the field and key use reasonId; Gson reads the
     * field, so the accessor names do not change the JSON.
     */
    public ReturnLineDTO setReasonID(Long reasonId) {
        this.reasonId = reasonId;
        return this;
    }

    public String getReasonDescription() {
        return reasonDescription;
    }

    public ReturnLineDTO setReasonDescription(String reasonDescription) {
        this.reasonDescription = reasonDescription;
        return this;
    }
}
