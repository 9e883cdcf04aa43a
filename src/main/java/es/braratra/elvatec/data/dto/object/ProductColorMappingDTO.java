package es.braratra.elvatec.data.dto.object;

import com.google.gson.annotations.SerializedName;

/**
 * Which product colours (by a regular expression on the colour id) belong to a colour range, for a product type.
 */
public class ProductColorMappingDTO {

    @SerializedName("productColorIdRegexp")
    private String productColorIdRegexp;

    @SerializedName("productType")
    private String productType;

    public String getProductColorIdRegexp() {
        return productColorIdRegexp;
    }

    public String getProductType() {
        return productType;
    }
}
