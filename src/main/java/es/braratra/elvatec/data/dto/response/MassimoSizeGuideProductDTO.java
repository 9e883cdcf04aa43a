package es.braratra.elvatec.data.dto.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A product type of a size guide subcategory and its measures for each size.
 */
public class MassimoSizeGuideProductDTO {

    @SerializedName("name")
    private String name;

    @SerializedName("sizes")
    private List<MassimoSizeGuideSizesProductsDTO> sizes;

    public String getName() {
        return name;
    }

    public List<MassimoSizeGuideSizesProductsDTO> getSizes() {
        return sizes;
    }
}
