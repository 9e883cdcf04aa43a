/*
 * Holds one shipping method that Gson reads from the shipping data. Each field is read-only after
 * parsing and is null when its key is absent.
 */
package es.braratra.elvatec.data.dto.object;

import com.google.gson.annotations.SerializedName;

/**
 * A shipping method as the shipping data returns it.
 */
public class ShippingDTO {

    @SerializedName("identifier")
    private String identifier;

    @SerializedName("name")
    private String name;

    @SerializedName("description")
    private String description;

    @SerializedName("kind")
    private String kind;

    /**
     * A whole number of days. An absent key leaves null, not zero, and a fractional value in the
     * JSON makes Gson fail on this Integer field.
     */
    @SerializedName("maxDeliveryDays")
    private Integer maxDeliveryDays;

    @SerializedName("shippingMethodId")
    private Long shippingMethodId;

    public String getIdentifier() {
        return identifier;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getKind() {
        return kind;
    }

    public Integer getMaxDeliveryDays() {
        return maxDeliveryDays;
    }

    public Long getShippingMethodId() {
        return shippingMethodId;
    }
}
