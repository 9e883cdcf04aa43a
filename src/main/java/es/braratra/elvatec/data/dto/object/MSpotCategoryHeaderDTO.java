/*
 * Wraps the "images" JSON array of one category header spot as a list of MSpotCategoryImageDTO.
 * The list stays null when the key is absent.
 */
package es.braratra.elvatec.data.dto.object;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MSpotCategoryHeaderDTO {

    @SerializedName("images")
    private List<MSpotCategoryImageDTO> images;

    public List<MSpotCategoryImageDTO> getImages() {
        return images;
    }

    public void setImages(List<MSpotCategoryImageDTO> images) {
        this.images = images;
    }
}
