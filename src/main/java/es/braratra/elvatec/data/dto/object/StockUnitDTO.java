package es.braratra.elvatec.data.dto.object;

import com.google.gson.annotations.SerializedName;

/**
 * The stock of one sku: its availability status and stock threshold type.
 */
public class StockUnitDTO {

    @SerializedName("id")
    private Long id;

    @SerializedName("availability")
    private String availability;

    @SerializedName("typeThreshold")
    private String typeThreshold;

    public Long getId() {
        return id;
    }

    public String getAvailability() {
        return availability;
    }

    public String getTypeThreshold() {
        return typeThreshold;
    }
}
