package es.braratra.elvatec.data.dto.object;

import com.google.gson.annotations.SerializedName;

/**
 * The stock of one size in a physical store; size is the numeric size id.
 */
public class SizeStocksDTO {

    @SerializedName("size")
    private Long size;

    @SerializedName("quantity")
    private Integer quantity;

    public Long getSize() {
        return size;
    }

    public Integer getQuantity() {
        return quantity;
    }
}
