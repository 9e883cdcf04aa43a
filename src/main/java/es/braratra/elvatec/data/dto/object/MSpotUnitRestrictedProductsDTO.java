/*
 * Reads the string list under JSON key unitRestrictedProducts; getProducts returns null when that
 * key is missing.
 */
package es.braratra.elvatec.data.dto.object;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MSpotUnitRestrictedProductsDTO {

    @SerializedName("unitRestrictedProducts")
    private List<String> products;

    public List<String> getProducts() {
        return products;
    }

}
