package es.braratra.elvatec.data.dto.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A subcategory of a size guide section: its name, the size labels and the products measured.
 */
public class MassimoSizeGuideSubcategoryDTO {

    @SerializedName("nameCategory")
    private String nameCategory;

    @SerializedName("sizes")
    private List<String> sizes;

    @SerializedName("products")
    private List<MassimoSizeGuideProductDTO> products;

    public String getNameCategory() {
        return nameCategory;
    }

    public List<String> getSizes() {
        return sizes;
    }

    public List<MassimoSizeGuideProductDTO> getProducts() {
        return products;
    }
}
