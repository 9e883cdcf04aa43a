package es.braratra.elvatec.data.dto.response.wide_eyes;

import com.google.gson.annotations.SerializedName;

/**
 * A product of the visual search service: sent with the country and uid to ask for related products, read back with its product id.
 */
public class SimpleWideEyeProductDTO {

    @SerializedName("uid")
    private String uid;

    @SerializedName("country")
    private String country;

    @SerializedName("productId")
    private String productId;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getProductId() {
        return productId;
    }
}
