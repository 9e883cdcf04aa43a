package es.braratra.elvatec.data.dto.response;

import com.google.gson.annotations.SerializedName;

import es.braratra.elvatec.data.dto.object.ProductBundleDTO;

import java.util.List;

/**
 * @description Data Transfer Object for getting related product list answer
 */
public class ProductRelatedListResponseDTO {

    /**
     * Field name differs from the key "relatedProducts" and the getter name.
     */
    @SerializedName("relatedProducts")
    private List<ProductBundleDTO> products;

    public List<ProductBundleDTO> getRelatedProducts() {
        return products;
    }
}
