/*
 * Wraps the "products" list of ProductBundleDTO from a response; the list is null when the key is
 * missing.
 */
package es.braratra.elvatec.data.dto.response;

import com.google.gson.annotations.SerializedName;

import es.braratra.elvatec.data.dto.object.ProductBundleDTO;

import java.util.List;

/**
 * Wrapper class for a product list response
 */
public class ProductListResponseDTO {

    @SerializedName("products")
    private List<ProductBundleDTO> products;

    public List<ProductBundleDTO> getProducts() {
        return products;
    }
}
