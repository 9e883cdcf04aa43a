/*
 * Top-level wrapper whose "spots" array holds category header spots, each with its own image list.
 * The list stays null when the key is missing.
 */
package es.braratra.elvatec.data.dto.object;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MSpotCategoryHeaderListDTO {
    @SerializedName("spots")
    private List<MSpotCategoryHeaderDTO> spots;

    public List<MSpotCategoryHeaderDTO> getSpots() {
        return spots;
    }

    public void setSpots(List<MSpotCategoryHeaderDTO> spots) {
        this.spots = spots;
    }
}
