package es.braratra.elvatec.data.dto.object;

import com.google.gson.annotations.SerializedName;

/**
 * A banner described in a JSON text: its image path and whether it takes double width.
 */
public class BannerDTO {

    @SerializedName("image")
    private String image;

    @SerializedName("double")
    private Boolean isDouble;

    public String getImage() {
        return image;
    }

    public Boolean getDouble() {
        return isDouble;
    }
}
