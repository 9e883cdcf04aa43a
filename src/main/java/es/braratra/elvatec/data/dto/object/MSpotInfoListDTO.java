/*
 * Top-level wrapper that maps the "spots" JSON array to a list of info spots, each holding its own
 * texts.
 */
package es.braratra.elvatec.data.dto.object;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MSpotInfoListDTO {
    @SerializedName("spots")
    private List<MSpotInfoDTO> spots;

    public List<MSpotInfoDTO> getSpots() {
        return spots;
    }

    public void setSpots(List<MSpotInfoDTO> spots) {
        this.spots = spots;
    }
}
